/*
 * Builds a fixed, ordered list of 55 reminder definitions once, at construction, and answers
 * lookups over it. The definitions come in three groups: one with interval 2, four with interval
 * 3, then fifty with interval 7. Ids run from 0 to 54 in list order, so an id also gives a
 * reminder's position. Text is produced only when a definition's function is called, and that
 * function reads strings from the AppContext captured here.
 */
package com.valrarel.quell.localnotifications;

import com.google.common.collect.Collections2;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;
import com.valrarel.quell.R;
import com.valrarel.quell.application.AppContext;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The set of reminder notifications that the user may receive to rate their pain.
 */
@Singleton
public class RatePainRemindersSchedule {

    private final ImmutableList<ImmutableRatePainReminderDefinition> reminders;

    private static final int NUM_TWO_DAY_REMINDERS = 1;
    private static final int NUM_THREE_DAY_REMINDERS = 4;
    private static final int NUM_WEEKLY_REMINDERS = 50;

    @Inject
    public RatePainRemindersSchedule(AppContext appContext) {
        ImmutableList.Builder<ImmutableRatePainReminderDefinition> builder = ImmutableList.builder();
        // Shared across all three loops so ids keep counting where the previous group stopped: the
        // interval-3 group gets ids 1 to 4, and the interval-7 group gets 5 to 54.
        int currentId = 0;

        for (int index = 0; index < NUM_TWO_DAY_REMINDERS; index++) {
            builder.add(
                    ImmutableRatePainReminderDefinition.builder()
                            .interval(2)
                            .indexForInterval(index)
                            .id(currentId)
                            .textForNotifcation(
                                    (Integer interval) -> appContext.getString(R.string.rate_pain_reminder_first_message)
                            )
                            .build()
            );
            currentId++;
        }

        for (int index = 0; index < NUM_THREE_DAY_REMINDERS; index++) {
            builder.add(
                    ImmutableRatePainReminderDefinition.builder()
                            .interval(3)
                            .indexForInterval(index)
                            .id(currentId)
                            .textForNotifcation(
                                    (Integer interval) -> appContext.getString(R.string.rate_pain_reminder_second_message)
                            ).build()
            );
            currentId++;
        }

        for (int index = 0; index < NUM_WEEKLY_REMINDERS; index++) {
            // The number passed to the plural lookup starts at 3, so index 0 yields 3 and index 49
            // yields 52. A fresh local is needed on each pass because the lambda can only capture
            // an effectively final variable.
            int finalIndex = index + 3;
            builder.add(
                    ImmutableRatePainReminderDefinition.builder()
                            .interval(7)
                            .indexForInterval(index)
                            .id(currentId)
                            .textForNotifcation(
                                    (Integer interval) -> appContext.getQuantityString(
                                            R.plurals.rate_pain_reminder_third_message,
                                            finalIndex,
                                            finalIndex)
                            )
                            .build()
            );
            currentId++;
        }

        this.reminders = builder.build();
    }

    public ImmutableList<ImmutableRatePainReminderDefinition> painNotificationReminders() {
        return reminders;
    }

    /**
     * Ids are distinct by construction, so the set holds the same 55 values as the list.
     */
    public ImmutableSet<Integer> painNotificationIds() {
        return ImmutableSet.copyOf(
                Collections2.transform(
                        reminders,
                        ImmutableRatePainReminderDefinition::id
                )
        );
    }

    /**
     * Linear scan over the list. Guava's Iterables.find throws NoSuchElementException when nothing
     * matches, so the id should come from painNotificationIds.
     */
    public ImmutableRatePainReminderDefinition getDefinitionById(int id) {
        return Iterables.find(
                reminders,
                definition -> definition != null && definition.id() == id);
    }
}
