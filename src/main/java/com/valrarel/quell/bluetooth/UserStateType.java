/*
 * Eight constants, each holding one distinct bit from 0x01 to 0x80; there is no lookup method,
 * only value() to expose each bit for masking.
 */
package com.valrarel.quell.bluetooth;

public enum UserStateType {

    CONFIGURED(0x01),
    ON_SKIN(0x02),
    REDUCED_INTENSITY(0x04),
    SKIN_ALERT(0x08),
    RECUMBENT_NOW(0x10),
    RECUMBENT_SLEEP(0x20),
    MUSCLE_TWITCH_NOW(0x40),
    WALKING_NOW(0x80);

    private final int value;

    UserStateType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
