package com.valrarel.quell.history;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DailyHistoryValueMerger {

    @Inject
    public DailyHistoryValueMerger() {}

    /**
     * Existing null always merges; a null new value never does. A server value merges if it
     * differs; a device value merges only into an open, different existing record.
     */
    public boolean shouldMerge(DailyHistoryValue existingValue, DailyHistoryValue newDailyValue) {
        final boolean newDailyValueIsNotNull = newDailyValue != null;
        if (existingValue == null) {
            return true;
        } else if (!newDailyValueIsNotNull) {
            return false;
        } else if (newDailyValue.source() == DailyHistoryValueSourceType.SERVER) {
            return !isExactSameThing(existingValue, newDailyValue);
        } else if (!existingValue.closed()) {
            return !isExactSameThing(existingValue, newDailyValue);
        }
        return false;
    }

    /**
     *
     * @param existingValue the existing DailyHistoryValue (must not be null)
     * @param newDailyValue the new DailyHistoryValue (must not be null)
     * @return true if both values match apart from their keys (a new value of 255 counts as null), false otherwise
     */
    private boolean isExactSameThing(DailyHistoryValue existingValue,
                                     DailyHistoryValue newDailyValue) {
        // Keys are cleared on both sides so records with the same content but different keys
        // compare equal.
        ImmutableDailyHistoryValue existingWithNullUuid =
                ImmutableDailyHistoryValue.builder().from(existingValue)
                        .key(null)
                        .build();

        ImmutableDailyHistoryValue newWithNullUUIDAndParsedValue = ImmutableDailyHistoryValue.builder().from(newDailyValue)
                .key(null)
                .value(newDailyValue.value() == null || newDailyValue.value() != 255 ? newDailyValue.value() : null)
                .build();

        return existingWithNullUuid.equals(newWithNullUUIDAndParsedValue);
    }

}
