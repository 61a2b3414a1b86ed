/*
 * Rating kinds with int codes; a static map filled from values() turns a code back into its
 * constant.
 */
package com.valrarel.quell.rating;

import java.util.HashMap;
import java.util.Map;

public enum RatingEntryType {
    UNKNOWN(0),
    PAIN(1);

    private final int value;
    private static Map<Integer, RatingEntryType> map = new HashMap<>();

    RatingEntryType(int value) {
        this.value = value;
    }

    static {
        for (RatingEntryType ratingEntryType : RatingEntryType.values()) {
            map.put(ratingEntryType.value, ratingEntryType);
        }
    }

    /**
     * Codes with no constant, such as 7, return null rather than UNKNOWN.
     */
    public static RatingEntryType valueOf(int ratingEntryType) {
        return map.get(ratingEntryType);
    }

    public int value() {
        return value;
    }
}
