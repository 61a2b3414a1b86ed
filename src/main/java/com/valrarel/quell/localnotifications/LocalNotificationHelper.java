/*
 * Collects the integer ids used for local notifications: three fixed electrode reminder ids, the
 * ids reported by the injected rate-pain schedule, and two request codes for notification tap
 * actions. allNotificationIDs joins the first two groups so a caller can walk every notification
 * id in one list.
 */
package com.valrarel.quell.localnotifications;

import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.inject.Inject;

public class LocalNotificationHelper {
    static final public int NOTIFICATION_ELECTRODE_FIRST = 100;
    static final public int NOTIFICATION_ELECTRODE_SECOND = 101;
    static final public int NOTIFICATION_ELECTRODE_THIRD = 102;
    static final public int ACTION_RATE_PAIN = 0;
    static final public int ACTION_DEFAULT = 50;

    private final RatePainRemindersSchedule ratePainRemindersSchedule;

    @Inject
    public LocalNotificationHelper(
        RatePainRemindersSchedule ratePainRemindersSchedule
    ) {
        this.ratePainRemindersSchedule = ratePainRemindersSchedule;
    }


    static public List<Integer> electrodeNotificationIDs(){
        return ImmutableList.of(NOTIFICATION_ELECTRODE_FIRST,
                NOTIFICATION_ELECTRODE_SECOND,
                NOTIFICATION_ELECTRODE_THIRD);
    }

    public List<Integer> allNotificationIDs(){
        // Pain ids come first and electrode ids last. A list builder keeps duplicates, so an id
        // present in both groups appears twice.
        return ImmutableList.<Integer>builder()
                .addAll(ratePainRemindersSchedule.painNotificationIds())
                .addAll(electrodeNotificationIDs())
                .build();
    }

}
