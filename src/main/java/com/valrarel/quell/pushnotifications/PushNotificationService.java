/*
 * Push notification contract: an opt-in flag, tag calls that the shown implementation applies only
 * on updateRegistration, and one record method per calibration, achievement or streak event that
 * AnalyticsMonitor triggers.
 */
package com.valrarel.quell.pushnotifications;

import java.util.Set;

public interface PushNotificationService {
    boolean getUserPushNotificationsEnabled();
    void setUserPushNotificationsEnabled(boolean enabled);
    void addTag(String tag);
    void setTags(Set<String> tag, String tagScope);
    void updateRegistration();
    void recordFirstTimeCalibrationEvent();
    void recordProfileAchievementEarnedEvent();
    void recordTherapyHoursAchievementEarnedEvent();
    void recordSleepAchievementEarnedEvent();
    void recordActivityAchievementEarnedEvent();
    void recordPainRatingAchievementEarnedEvent();
    void recordStreakAchievementEarnedEvent();
    void recordStartedNewStreakEvent();
    void recordBrokeStreakEvent();
}
