/*
 * Alert kinds produced by the detectors; NONE means no alert and is filtered out before alerts
 * reach the model's list.
 */
package com.valrarel.quell.monitors.statusalerts;

public enum StatusAlertType {
    STATUS_ALERT_THERAPY_HALTED_ELECTRODE_OFF,
    STATUS_ALERT_THERAPY_HALTED_OVERLOAD,
    STATUS_ALERT_THERAPY_HALTED_COMPLIANCE,
    STATUS_ALERT_THERAPY_HALTED_ELECTRODE_PEEL,
    STATUS_ALERT_THERAPY_HALTED_ELECTRODE_SHUNT,
    STATUS_ALERT_THERAPY_HALTED_LOW_BATTERY,
    STATUS_ALERT_SKIN_WARNING,
    STATUS_ALERT_LOW_INTENSITY,
    NONE,
}
