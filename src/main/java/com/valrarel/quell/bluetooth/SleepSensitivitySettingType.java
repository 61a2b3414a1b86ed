/*
 * The two sleep sensitivity setting values; unlike the neighbouring enums, they carry no numeric
 * code.
 */
package com.valrarel.quell.bluetooth;

public enum SleepSensitivitySettingType {

    NORMAL,
    LOW
}
