/*
 * Enumerates the calibration overlay's states, from NONE through END.
 */
package com.valrarel.quell.ui.overlay.calibration;

public enum CalibrationOverlayStateType {
    NONE,
    START_CALIBRATION,
    IN_CALIBRATION,
    OFF_SKIN,
    SUCCESS,
    FAILURE,
    END,
}
