/*
 * Implements PushNotificationService on the Urban Airship SDK, reaching it through
 * UAirship.shared() on each call and logging each action with Timber. addTag edits plain channel
 * tags, while setTags edits a single named tag group. The record methods add named custom
 * analytics events, and updateRegistration only logs.
 */
package com.valrarel.quell.pushnotifications;

import com.urbanairship.UAirship;
import com.urbanairship.analytics.CustomEvent;

import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class RealUrbanAirship implements PushNotificationService {

    @Inject
    public RealUrbanAirship() {}

    @Override
    public boolean getUserPushNotificationsEnabled() {
        return UAirship.shared().getPushManager().getUserNotificationsEnabled();
    }

    @Override
    public void setUserPushNotificationsEnabled(boolean enabled) {
        Timber.i("Opting %s Urban Airship push notifications", enabled ? "in to" : "out of");
        UAirship.shared().getPushManager().setUserNotificationsEnabled(enabled);
    }

    @Override
    public void addTag(String tag) {
        Timber.i("Adding Urban Airship tag: %s", tag);
        // Adds one tag and leaves the others untouched; apply() commits the edit.
        UAirship.shared().getChannel().editTags().addTag(tag).apply();
    }

    @Override
    public void setTags(Set<String> tags, String tagGroup) {
        Timber.i("Setting Urban Airship tags in group %s: %s", tagGroup, tags.toString());
        // Writes into the named group, not the plain channel tags; the given set, even an empty
        // one, becomes that group's tags.
        UAirship.shared().getChannel().editTagGroups().setTags(tagGroup, tags).apply();
    }

    @Override
    public void updateRegistration() {
        // Does nothing beyond logging, so the monitor's debounced call leaves the SDK unchanged.
        Timber.i("NOT updating Urban Airship registration, SDK should do it automatically");
    }

    // Events

    @Override
    public void recordFirstTimeCalibrationEvent() {
        Timber.i("Recording Urban Airship first-calibration event");
        CustomEvent event = new CustomEvent.Builder("first-calibration").build();
        UAirship.shared().getAnalytics().addEvent(event);

        // Treat it like the calibration achievement was earned, too
        CustomEvent achievementEvent = new CustomEvent.Builder("achievement-calibration").build();
        UAirship.shared().getAnalytics().addEvent(achievementEvent);
    }

    @Override
    public synchronized void recordProfileAchievementEarnedEvent() {
        Timber.i("Recording Urban Airship profile achievement earned event");
        CustomEvent event = new CustomEvent.Builder("achievement-profile").build();
        UAirship.shared().getAnalytics().addEvent(event);
    }

    @Override
    public synchronized void recordTherapyHoursAchievementEarnedEvent() {
        Timber.i("Recording Urban Airship therapy hours achievement earned event");
        CustomEvent event = new CustomEvent.Builder("achievement-therapy-hours").build();
        UAirship.shared().getAnalytics().addEvent(event);
    }

    @Override
    public synchronized void recordSleepAchievementEarnedEvent() {
        Timber.i("Recording Urban Airship sleep achievement earned event");
        CustomEvent event = new CustomEvent.Builder("achievement-sleep").build();
        UAirship.shared().getAnalytics().addEvent(event);
    }

    @Override
    public synchronized void recordActivityAchievementEarnedEvent() {
        Timber.i("Recording Urban Airship activity achievement earned event");
        CustomEvent event = new CustomEvent.Builder("achievement-activity").build();
        UAirship.shared().getAnalytics().addEvent(event);
    }

    @Override
    public synchronized void recordPainRatingAchievementEarnedEvent() {
        Timber.i("Recording Urban Airship pain rating achievement earned event");
        CustomEvent event = new CustomEvent.Builder("achievement-pain-rating").build();
        UAirship.shared().getAnalytics().addEvent(event);
    }

    @Override
    public synchronized void recordStreakAchievementEarnedEvent() {
        Timber.i("Recording Urban Airship streak achievement earned event");
        CustomEvent event = new CustomEvent.Builder("achievement-streak").build();
        UAirship.shared().getAnalytics().addEvent(event);
    }

    @Override
    public synchronized void recordStartedNewStreakEvent() {
        Timber.i("Recording Urban Airship started new streak event");
        CustomEvent event = new CustomEvent.Builder("started-streak").build();
        UAirship.shared().getAnalytics().addEvent(event);
    }

    @Override
    public synchronized void recordBrokeStreakEvent() {
        Timber.i("Recording Urban Airship broke streak event");
        CustomEvent event = new CustomEvent.Builder("broke-streak").build();
        UAirship.shared().getAnalytics().addEvent(event);
    }

}
