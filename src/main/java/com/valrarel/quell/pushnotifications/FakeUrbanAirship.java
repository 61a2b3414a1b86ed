/*
 * Implements PushNotificationService without any network calls, logging each call and keeping its
 * state in fields that the public accessors expose. Tags are staged in a pending map per group.
 * They become visible through tagsInGroup only after updateRegistration makes the pending map the
 * committed one. Each record method increments its own counter, except
 * recordFirstTimeCalibrationEvent, which increments two. State changes run under the instance
 * lock.
 */
package com.valrarel.quell.pushnotifications;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.valrarel.quell.util.MapUtils;

import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class FakeUrbanAirship implements PushNotificationService {
    /**
     * Only stored and returned; it does not gate tags or events.
     */
    private boolean pushNotificationsEnabled;
    /**
     * Group used by the one-argument addTag.
     */
    private static final String DEVICE_TAG_GROUP = "__device";
    /**
     * Committed tags, replaced as a whole by updateRegistration; starts empty.
     */
    private Map<String, Set<String>> tagsByGroup = ImmutableMap.of();
    /**
     * Tags staged by addTag and setTags; tagsInGroup does not see them until registration.
     */
    private Map<String, Set<String>> pendingTagsByGroup =  ImmutableMap.of();
    private int countUpdateRegistration = 0;
    private int countFirstTimeCalibrationEvents;
    /**
     * Has no record method of its own; only recordFirstTimeCalibrationEvent raises it.
     */
    private int countCalibrationAchievementEvents;
    private int countActivityAchievementEvents;
    private int countBrokeStreakEvents;
    private int countPainRatingAchievementEvents;
    private int countProfileAchievementEvents;
    private int countSleepAchievementEvents;
    private int countStartedStreakEvents;
    private int countStreakAchievementEvents;
    private int countTherapyHoursAchievementEvents;

    @Inject
    public FakeUrbanAirship() {
    }

    @Override
    public boolean getUserPushNotificationsEnabled() {
        return pushNotificationsEnabled;
    }

    @Override
    public void setUserPushNotificationsEnabled(boolean enabled) {
        Timber.i("Opting %s Urban Airship push notifications",
                enabled ? "in to" : "out of");
        this.pushNotificationsEnabled = enabled;
    }

    @Override
    public void addTag(String tag) {
        addTag(tag, DEVICE_TAG_GROUP);
    }

    /**
     * Builds on the pending set, not the committed one, so several adds before one
     * updateRegistration all survive. Example: addTag("a") then addTag("b") leaves {a, b} pending.
     * Adding a tag that is already present leaves the set unchanged, because ImmutableSet.Builder
     * drops duplicates. The lock is reentrant, so calling setTags while holding it does not block.
     */
    private void addTag(String tag, String tagGroup) {
        synchronized (this) {
            Timber.i("Adding Urban Airship tag: %s", tag);
            Set<String> tagsInGroup = pendingTagsByGroup.get(tagGroup);
            if (tagsInGroup == null) {
                tagsInGroup = ImmutableSet.of();
            }
            setTags(ImmutableSet.<String>builder()
                    .addAll(tagsInGroup)
                    .add(tag)
                    .build(), tagGroup);
        }
    }

    @Override
    public void setTags(Set<String> tags, String tagGroup) {
        synchronized (this) {
            Timber.i("Setting Urban Airship tags in group %s: %s", tagGroup, tags.toString());
            pendingTagsByGroup = MapUtils.updateMap(pendingTagsByGroup, tagGroup, tags);
        }
    }

    @Override
    public void updateRegistration() {
        synchronized (this) {
            Timber.i("Updating Urban Airship registration");
            Timber.v("Pending tags by group: %s", pendingTagsByGroup);
            Timber.v("Tags by group: %s", tagsByGroup);
            // Makes the pending map reference the committed one, so committed tags reflect every
            // addTag and setTags call made before this point.
            tagsByGroup = pendingTagsByGroup;
            countUpdateRegistration++;
        }
    }

    @Override
    public void recordFirstTimeCalibrationEvent() {
        synchronized (this) {
            Timber.i("Recording Urban Airship first-calibration event and achievement");
            countFirstTimeCalibrationEvents++;
            countCalibrationAchievementEvents++;
        }
    }

    @Override
    public void recordProfileAchievementEarnedEvent() {
        synchronized (this) {
            Timber.i("Recording Urban Airship profile achievement earned event");
            countProfileAchievementEvents++;
        }
    }

    @Override
    public void recordTherapyHoursAchievementEarnedEvent() {
        synchronized (this) {
            Timber.i("Recording Urban Airship therapy hours achievement earned event");
            countTherapyHoursAchievementEvents++;
        }
    }

    @Override
    public void recordSleepAchievementEarnedEvent() {
        synchronized (this) {
            Timber.i("Recording Urban Airship sleep achievement earned event");
            countSleepAchievementEvents++;
        }
    }

    @Override
    public void recordActivityAchievementEarnedEvent() {
        synchronized (this) {
            Timber.i("Recording Urban Airship activity achievement earned event");
            countActivityAchievementEvents++;
        }
    }

    @Override
    public void recordPainRatingAchievementEarnedEvent() {
        synchronized (this) {
            Timber.i("Recording Urban Airship pain rating achievement earned event");
            countPainRatingAchievementEvents++;
        }
    }

    @Override
    public void recordStreakAchievementEarnedEvent() {
        synchronized (this) {
            Timber.i("Recording Urban Airship streak achievement earned event");
            countStreakAchievementEvents++;
        }
    }

    @Override
    public void recordStartedNewStreakEvent() {
        synchronized (this) {
            Timber.i("Recording Urban Airship started new streak event");
            countStartedStreakEvents++;
        }
    }

    @Override
    public void recordBrokeStreakEvent() {
        synchronized (this) {
            Timber.i("Recording Urban Airship broke streak event");
            countBrokeStreakEvents++;
        }
    }

    /**
     * Reads committed tags only and returns an empty set, not null, for an unknown group. Example:
     * after addTag("x") alone, tagsInGroup("__device") stays empty until updateRegistration runs.
     */
    public Set<String> tagsInGroup(String tagGroup) {
        synchronized (this) {
            Set<String> value = tagsByGroup.get(tagGroup);
            if (value == null) {
                value = ImmutableSet.of();
            }
            return value;
        }
    }

    /**
     * Number of updateRegistration calls so far.
     */
    public int countUpdateRegistration() {
        return countUpdateRegistration;
    }

    public int countFirstTimeCalibrationEvents() {
        return countFirstTimeCalibrationEvents;
    }

    public int countCalibrationAchievementEvents() {
        return countCalibrationAchievementEvents;
    }

    public int countActivityAchievementEvents() {
        return countActivityAchievementEvents;
    }

    public int countBrokeStreakEvents() {
        return countBrokeStreakEvents;
    }

    public int countPainRatingAchievementEvents() {
        return countPainRatingAchievementEvents;
    }

    public int countProfileAchievementEvents() {
        return countProfileAchievementEvents;
    }

    public int countSleepAchievementEvents() {
        return countSleepAchievementEvents;
    }

    public int countStartedStreakEvents() {
        return countStartedStreakEvents;
    }

    public int countStreakAchievementEvents() {
        return countStreakAchievementEvents;
    }

    public int countTherapyHoursAchievementEvents() {
        return countTherapyHoursAchievementEvents;
    }
}
