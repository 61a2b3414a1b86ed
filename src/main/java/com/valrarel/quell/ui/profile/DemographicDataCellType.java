/*
 * Three constants, INVALID, DATA and PICKER, with no attached behavior.
 */
package com.valrarel.quell.ui.profile;

public enum DemographicDataCellType {
    INVALID,
    DATA,
    PICKER
}
