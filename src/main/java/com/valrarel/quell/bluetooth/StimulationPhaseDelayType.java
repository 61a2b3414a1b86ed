/*
 * Maps phase delay codes 0x00 and 0x01 to constants through a HashMap. Every other code, including
 * 0xff, which is INVALID's own code, returns INVALID.
 */
package com.valrarel.quell.bluetooth;

import com.google.common.base.Optional;

import java.util.HashMap;
import java.util.Map;

public enum StimulationPhaseDelayType {

    DELAY_30_USEC(0x00),
    DELAY_100_USEC(0x01),
    INVALID(0xff);

    private static Map<Integer, StimulationPhaseDelayType> map = new HashMap<>();

    static {
        for (StimulationPhaseDelayType stimulationPhaseDelay : StimulationPhaseDelayType.values()) {
            map.put(stimulationPhaseDelay.value, stimulationPhaseDelay);
        }
    }

    private final int value;

    StimulationPhaseDelayType(int value) {
        this.value = value;
    }

    /**
     * Never returns null. For example, 0x02 gives INVALID.
     */
    public static StimulationPhaseDelayType valueOf(int stimulationPhaseDelay) {
        return Optional.fromNullable(map.get(stimulationPhaseDelay)).or(INVALID);
    }

    public int value() {
        return value;
    }
}
