/*
 * Maps achievement record kinds to the integers stored in AchievementRecord, with a static table
 * for reverse lookup.
 */
package com.valrarel.quell.persistence.models;

import java.util.HashMap;
import java.util.Map;

public enum AchievementRecordType {
    LocalAchievementRecord(0),
    RemoteAchievementRecord(1),
    MergedAchievementRecord(2);

    private final int value;
    private static Map<Integer,AchievementRecordType> map = new HashMap<>();

    AchievementRecordType(int value)
    {
        this.value = value;
    }

    static {
        for (AchievementRecordType eventItem : AchievementRecordType.values()) {
            map.put(eventItem.value, eventItem);
        }
    }

    public int getValue() {
        return value;
    }

    /**
     * Returns null for an integer that has no constant, such as 3 or -1.
     */
    public static AchievementRecordType valueOf(int eventItem) {
        return map.get(eventItem);
    }
}
