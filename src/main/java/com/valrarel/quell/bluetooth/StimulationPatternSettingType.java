/*
 * Maps stimulation pattern codes to constants through a HashMap filled in the static block, and
 * offers them as single-pick setting values. INVALID's own code is 0xff, so valueOf(0xff) and any
 * unknown code both return INVALID.
 */
package com.valrarel.quell.bluetooth;

import com.google.common.base.Optional;
import com.valrarel.quell.ui.settings.SinglePickEnum;

import java.util.HashMap;
import java.util.Map;

public enum StimulationPatternSettingType implements SinglePickEnum {

    STANDARD(0x00),
    BURST(0x01),
    SENSITIVE(0x02),
    HIGH_FREQUENCY(0x03),
    INVALID(0xff);

    private static Map<Integer, StimulationPatternSettingType> map = new HashMap<>();

    static {
        for (StimulationPatternSettingType stimulationPattern : StimulationPatternSettingType.values()) {
            map.put(stimulationPattern.value, stimulationPattern);
        }
    }

    private final int value;

    StimulationPatternSettingType(int value) {
        this.value = value;
    }

    public static StimulationPatternSettingType valueOf(int stimulationPattern) {
        // The int is autoboxed for the map lookup. A miss gives null, which Optional replaces with
        // INVALID, so this never returns null.
        return Optional.fromNullable(map.get(stimulationPattern)).or(INVALID);
    }

    public int value() {
        return value;
    }
}
