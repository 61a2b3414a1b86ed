/*
 * Turns a start date or time into the local notification configs to schedule: a fixed series of
 * electrode reminders at noon, and a chain of rate-pain reminders at 08:00 driven by
 * RatePainRemindersSchedule. Clock gives the current time, used to roll past or drop reminders
 * that would already have fired. Both methods return immutable lists and keep no state between
 * calls.
 */
package com.valrarel.quell.localnotifications;

import com.google.common.collect.Collections2;
import com.google.common.collect.ImmutableList;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.time.Clock;

import java.util.Collection;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.LocalTime;
import org.joda.time.MutableDateTime;

import rx.Observable;

@Singleton
public class LocalNotificationConfigBuilder {
    private final AppContext appContext;
    private final Clock clock;
    private final RatePainRemindersSchedule ratePainRemindersSchedule;


    @Inject
    public LocalNotificationConfigBuilder(final AppContext appContext,
                                          final Clock clock,
                                          final RatePainRemindersSchedule ratePainRemindersSchedule) {
        this.appContext = appContext;
        this.clock = clock;
        this.ratePainRemindersSchedule = ratePainRemindersSchedule;
    }

    public Collection<LocalNotificationConfig> buildElectrodeReminderConfigs(final LocalDate startDate) {
        final LocalTime reminderTimeOfDay = new LocalTime(12, 0, 0);

        ImmutableLocalNotificationConfig notif0 = ImmutableLocalNotificationConfig.builder()
                .id(LocalNotificationHelper.NOTIFICATION_ELECTRODE_FIRST)
                .fireDate(startDate.plusDays(14).toDateTime(reminderTimeOfDay))
                .repeatInterval(NotificationRepeatIntervalType.NONE)
                .build();

        ImmutableLocalNotificationConfig notif1 = ImmutableLocalNotificationConfig.builder()
                .id(LocalNotificationHelper.NOTIFICATION_ELECTRODE_SECOND)
                .fireDate(startDate.plusDays(17).toDateTime(reminderTimeOfDay))
                .repeatInterval(NotificationRepeatIntervalType.NONE)
                .build();

        // The weekly reminder's first fire is stepped forward a week at a time from day 20 until
        // it is not before now; for example, at day 30 09:00 it goes from day 20 to day 27 to day
        // 34, all at noon.
        DateTime recurringFireDate = startDate.plusDays(20).toDateTime(reminderTimeOfDay);
        final DateTime now = clock.now();
        while (recurringFireDate.isBefore(now)) {
            recurringFireDate = recurringFireDate.plusWeeks(1).withTime(reminderTimeOfDay);
        }

        ImmutableLocalNotificationConfig notif2 = ImmutableLocalNotificationConfig.builder()
                .id(LocalNotificationHelper.NOTIFICATION_ELECTRODE_THIRD)
                .fireDate(recurringFireDate)
                .repeatInterval(NotificationRepeatIntervalType.WEEKLY)
                .build();

        Collection<LocalNotificationConfig> unfilteredIntervals = ImmutableList.of(
                notif0,
                notif1,
                notif2);

        // Keeps only reminders strictly after a fresh clock reading, so in the day-30 example days
        // 14 and 17 are dropped. A recurring date exactly equal to now is dropped too.
        return ImmutableList.copyOf(Collections2.filter(
                unfilteredIntervals,
                candidate -> candidate != null && candidate.fireDate().isAfter(clock.now())));
    }

    /**
     * Runs synchronously: toBlocking().first() waits for the one collected list, and because
     * collect emits its builder even for an empty schedule, that case gives an empty list.
     */
    public Collection<LocalNotificationConfig> buildRatePainReminderConfigs(final DateTime startTime) {
        // Reminders fire at 08:00; each definition's interval is added on top of the previous fire date.
        final MutableDateTime builderTime = new MutableDateTime(startTime);
        builderTime.setSecondOfDay(28800);

        // builderTime is mutated inside map, so schedule order matters: intervals 1, 2 and 4 give
        // fires at day +1, +3 and +7, each at 08:00. repeatInterval is never set, so it falls back
        // to NONE.
        return (Collection) Observable.from(ratePainRemindersSchedule.painNotificationReminders())
                .map(reminderDef -> {
                            builderTime.addDays(reminderDef.interval());
                            return ImmutableLocalNotificationConfig.builder()
                                    .fireDate(builderTime.toDateTime())
                                    .id(reminderDef.id())
                                    .build();
                        }
                )
                .collect(
                        ImmutableList::builder,
                        ImmutableList.Builder::add)
                .map(ImmutableList.Builder::build)
                .toBlocking()
                .first();
    }
}
