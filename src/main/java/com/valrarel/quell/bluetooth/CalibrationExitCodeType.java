/*
 * Maps one-byte calibration exit codes to named constants, with a reverse lookup table that is
 * built once when the enum loads.
 */
package com.valrarel.quell.bluetooth;

import com.google.common.base.Optional;

import java.util.HashMap;
import java.util.Map;

public enum CalibrationExitCodeType
{
    OK(0x00),
    ERROR_TRIP(0x01),
    UNUSED1(0x02),
    ERROR_TIMEOUT(0x03),
    INIT(0x04),
    REPEAT(0x05),
    UNUSED2(0x06),
    USB_CONNECT(0x07),
    BUTTON_PRESS(0x08),
    VIRTUAL_BUTTON_HALT(0x09),
    HEARTBEAT_HALT(0x0A),
    INVALID(0xFE),
    ;

    private static Map<Integer, CalibrationExitCodeType> map =
            new HashMap<>();

    static
    {
        // Runs after every constant exists, so values() is complete; each code is distinct, so no
        // entry overwrites another.
        for (CalibrationExitCodeType t : CalibrationExitCodeType
                .values())
        {
            map.put(t.value(), t);
        }
    }

    private final int code;

    CalibrationExitCodeType(int code)
    {
        this.code = code;
    }

    public static CalibrationExitCodeType valueOf(int code)
    {
        // 0xFF yields null rather than INVALID; any other unlisted code, for example 0x0B, falls
        // back to INVALID.
        if (code == 0xFF)
        {
            return null;
        }
        return Optional.fromNullable(map.get(code))
                .or(INVALID);
    }

    public int value()
    {
        return code;
    }
}
