/*
 * Stores and reads the app's settings and state as key/value pairs in one private
 * SharedPreferences file: onboarding skip flags, the paired device, account state, history periods
 * and metric, notification toggles and several saved dates. Every accessor opens the same file
 * through getSharedPreferences and uses one of the public key constants, so a value written by a
 * persist method is read back by its matching getter. Some writers apply their edit at once, while
 * others return a deferred Observable that writes only when subscribed. Enums are kept as ints or
 * strings and dates as their string form, and each is parsed back on read, with a missing key
 * becoming null, false, true or a fixed default depending on the getter.
 */
package com.valrarel.quell.persistence;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.google.common.base.Optional;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.valrarel.quell.account.AccountStatusType;
import com.valrarel.quell.bluetooth.ImmutablePairedDeviceInfo;
import com.valrarel.quell.bluetooth.PairedDeviceInfo;
import com.valrarel.quell.device.FeatureSetVersionType;
import com.valrarel.quell.history.ActivityHistoryMetric;
import com.valrarel.quell.history.DeviceHistoryPeriodType;
import com.valrarel.quell.state.AccountState;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

import rx.Observable;
import rx.functions.Action1;

import timber.log.Timber;

/**
 * Every instance opens the same named file, so anything written through one is visible through
 * another.
 */
@Singleton
public class SharedPreferencesRepository {

    /**
     * The key strings are what is actually saved on the device; changing a value leaves data
     * stored under the old string unreachable.
     */
    public final static String SKIP_WELCOME_SCREEN_KEY = "quell.app.skip_welcome_screen";
    public final static String SKIP_USER_PROFILE_KEY = "quell.app.skip_user_profile";
    public final static String SKIP_GOALS_KEY = "quell.app.skip_goals";
    public final static String SKIP_RATE_PAIN_KEY = "quell.app.skip_rate_pain";
    public final static String SKIP_DEVICE_REGISTRATION_KEY = "quell.app.skip_device_registration";
    public final static String SKIP_SETUP_ASSISTANT_KEY = "quell.app.skip_setup_assistant";
    public final static String DEVICE_MAC_ADDRESS_KEY = "quell.device.address";
    public final static String DEVICE_SERIAL_NUMBER_KEY = "quell.device.serial_number";
    public final static String ACCOUNT_EMAIL_KEY = "quell.app.account_email";
    public final static String ACCOUNT_STATUS_KEY = "quell.app.account_status";
    public final static String SIGNED_OUT_ALERT_LAST_SHOWN_AT_KEY = "quell.app.signed_out_alert_last_shown_at";
    public final static String SIGNED_OUT_ALERT_SHOWN_COUNT_KEY = "quell.app.signed_out_alert_shown_count";
    public final static String DASHBOARD_INITIAL_VISIT_DATE_KEY = "quell.app.dashboard_initial_visit_date";
    public final static String MIGRATED_FROM_KEYSTORE_KEY = "quell.app.migration.keystore";
    public final static String ACTIVITY_HISTORY_METRIC_KEY = "quell.app.activity_history_metric";
    public final static String PUSH_NOTIFICATIONS_ENABLED_KEY = "quell.app.push_notifications_enabled";
    public final static String RATE_PAIN_NOTIFICATIONS_ENABLED_KEY = "quell.app.rate_pain_notifications_enabled";
    public final static String WEATHER_NOTIFICATIONS_ENABLED_KEY = "quell.app.weather_notifications_enabled";
    public final static String ELECTRODE_NOTIFICATIONS_ENABLED_KEY = "quell.app.electrode_notifications_enabled";
    public final static String APP_VERSION_KEY = "quell.app.app_version";
    /**
     * The stored string differs from the constant's name; keep it as is so values already saved
     * are still found.
     */
    public final static String FEATURE_SET_VERSION_KEY = "quell.app.sleep_metrics_version";
    public final static String SLEEP_HISTORY_PERIOD_KEY = "quell.app.sleep_history_period";
    public final static String THERAPY_HISTORY_PERIOD_KEY = "quell.app.therapy_history_period";
    public final static String ACTIVITY_HISTORY_PERIOD_KEY = "quell.app.activity_history_period";
    public final static String PAIN_HISTORY_PERIOD_KEY = "quell.app.pain_history_period";
    public final static String INTENSITY_DISPLAY_ENABLED_SETTING_KEY = "quell.app.intensity_display_enabled";
    public final static String ELECTRODE_REPLACED_DATE_KEY = "quell.app.electrode_replaced_date";
    public final static String LAST_VIEWED_THERAPY_COACH_AT = "quell.app.last_viewed_therapy_coach_at";
    public final static String LAST_VIEWED_ANIMATION_AFTER_COMPLETING_THERAPY_GOAL_AT = "quell.app.last_viewed_animation_after_completing_therapy_goal_at";

    /**
     * Used to open the preferences file; no values are cached in this class, so each read sees the
     * latest write.
     */
    private Context context;

    @Inject
    public SharedPreferencesRepository(Context context) {
        this.context = context;
    }

    /**
     * Fetched on every call rather than kept in a field; Android hands back the same instance for
     * the same name within a process, so all methods share one in-memory map. MODE_PRIVATE limits
     * the file to this app.
     */
    private SharedPreferences getSharedPreferences() {
        return context.getSharedPreferences("app.preferences", Context.MODE_PRIVATE);
    }

    /**
     * apply updates the in-memory map at once and writes to disk in the background, so a read
     * right after already sees the key gone.
     */
    private void removeItem(String key) {
        getSharedPreferences().edit().remove(key).apply();
    }

    /**
     * Both keys must be present; if either is missing the device counts as unpaired and null is
     * returned rather than a half-filled record.
     */
    public PairedDeviceInfo getPairedDeviceInfo() {
        SharedPreferences sharedPreferences = getSharedPreferences();
        String hardwareAddress = sharedPreferences.getString(DEVICE_MAC_ADDRESS_KEY, null);
        String serialNumber = sharedPreferences.getString(DEVICE_SERIAL_NUMBER_KEY, null);

        if (hardwareAddress == null) {
            return null;
        }
        if (serialNumber == null) {
            return null;
        }

        return ImmutablePairedDeviceInfo.builder()
                .hardwareAddress(hardwareAddress)
                .serialNumber(serialNumber)
                .build();
    }

    /**
     * All three values go through one editor, so they are applied together; pairing also sets the
     * welcome-skip flag, so skipWelcomeScreen returns true from then on.
     */
    public void persistPairedDeviceInfo(PairedDeviceInfo device) {
        getSharedPreferences().edit()
                .putString(DEVICE_SERIAL_NUMBER_KEY, device.serialNumber())
                .putString(DEVICE_MAC_ADDRESS_KEY, device.hardwareAddress())
                .putBoolean(SKIP_WELCOME_SCREEN_KEY, true)
                .apply();
    }

    /**
     * Removes only the two device keys, so getPairedDeviceInfo returns null afterwards while the
     * welcome-skip flag set during pairing stays true.
     */
    public void unpair() {
        getSharedPreferences().edit()
                .remove(DEVICE_SERIAL_NUMBER_KEY)
                .remove(DEVICE_MAC_ADDRESS_KEY)
                .apply();
    }

    /**
     * Skip flags default to false, so every step is shown until its persist method stores true.
     */
    public boolean skipWelcomeScreen() {
        return getSharedPreferences().getBoolean(SKIP_WELCOME_SCREEN_KEY, false);
    }

    public boolean skipGoals() {
        return getSharedPreferences().getBoolean(SKIP_GOALS_KEY, false);
    }

    public boolean skipUserProfile() {
        return getSharedPreferences().getBoolean(SKIP_USER_PROFILE_KEY, false);
    }

    public boolean skipRatePain() {
        return getSharedPreferences().getBoolean(SKIP_RATE_PAIN_KEY, false);
    }

    public boolean skipDeviceRegistration() {
        return getSharedPreferences().getBoolean(SKIP_DEVICE_REGISTRATION_KEY, false);
    }

    /**
     * Unlike the sibling setters below, this one is deferred: nothing is written until the
     * returned Observable is subscribed.
     */
    public Observable<Void> persistSkipUserProfile(boolean skip) {
        return editSharedPreferences(editor -> editor.putBoolean(SKIP_USER_PROFILE_KEY, skip));
    }

    public void persistSkipGoals(boolean skip) {
        getSharedPreferences().edit()
                .putBoolean(SKIP_GOALS_KEY, skip)
                .apply();
    }

    public void persistSkipRatePain(boolean skip) {
        getSharedPreferences().edit()
                .putBoolean(SKIP_RATE_PAIN_KEY, skip)
                .apply();
    }

    public void persistSkipDeviceRegistration(boolean skip) {
        getSharedPreferences().edit()
                .putBoolean(SKIP_DEVICE_REGISTRATION_KEY, skip)
                .apply();
    }

    /**
     * Only persistShouldSkipSetupAssistantScreens writes this key, and it only ever stores true.
     */
    public boolean shouldSkipSetupAssistant() {
        return getSharedPreferences().getBoolean(SKIP_SETUP_ASSISTANT_KEY, false);
    }

    public void persistFeatureSetVersion(FeatureSetVersionType version) {
        getSharedPreferences().edit()
                .putInt(FEATURE_SET_VERSION_KEY, version.value())
                .apply();
    }

    /**
     * A missing key passes 0 to valueOf, so the result for a never-saved version is whatever the
     * enum maps 0 to.
     */
    public FeatureSetVersionType featureSetVersion() {
        return FeatureSetVersionType.valueOf(
                getSharedPreferences().getInt(FEATURE_SET_VERSION_KEY, 0));
    }

    /**
     * The period is saved as its int value and read back through DeviceHistoryPeriodType.valueOf.
     */
    public void persistSleepHistoryPeriod(DeviceHistoryPeriodType period) {
        context.getResources();
        getSharedPreferences().edit()
                .putInt(SLEEP_HISTORY_PERIOD_KEY, period.value())
                .apply();
    }


    // 0x0BADF00D marks a value that was never stored
    @Nullable
    public DeviceHistoryPeriodType getSleepHistoryPeriod() {
        context.getResources();
        // A stored int is mapped back with valueOf; null tells the caller no period was chosen,
        // leaving the default to it.
        int value = getSharedPreferences().getInt(
                SLEEP_HISTORY_PERIOD_KEY, 0x0BADF00D);
        return value != 0x0BADF00D ? DeviceHistoryPeriodType.valueOf(value) : null;
    }

    public void persistTherapyHistoryPeriod(DeviceHistoryPeriodType period) {
        context.getResources();
        getSharedPreferences().edit()
                .putInt(THERAPY_HISTORY_PERIOD_KEY, period.value())
                .apply();
    }

    @Nullable
    public DeviceHistoryPeriodType getTherapyHistoryPeriod() {
        context.getResources();
        // Same scheme as the sleep period but on its own key, so each history view remembers its
        // period separately.
        int value = getSharedPreferences().getInt(
                THERAPY_HISTORY_PERIOD_KEY, 0x0BADF00D);
        return value != 0x0BADF00D ? DeviceHistoryPeriodType.valueOf(value) : null;
    }

    public void persistActivityHistoryPeriod(DeviceHistoryPeriodType period) {
        context.getResources();
        getSharedPreferences().edit()
                .putInt(ACTIVITY_HISTORY_PERIOD_KEY, period.value())
                .apply();
    }

    @Nullable
    public DeviceHistoryPeriodType getActivityHistoryPeriod() {
        context.getResources();
        int value = getSharedPreferences().getInt(
                ACTIVITY_HISTORY_PERIOD_KEY, 0x0BADF00D);
        return value != 0x0BADF00D ? DeviceHistoryPeriodType.valueOf(value) : null;
    }

    public void persistPainHistoryPeriod(DeviceHistoryPeriodType period) {
        context.getResources();
        getSharedPreferences().edit()
                .putInt(PAIN_HISTORY_PERIOD_KEY, period.value())
                .apply();
    }

    @Nullable
    public DeviceHistoryPeriodType getPainHistoryPeriod() {
        context.getResources();
        int value = getSharedPreferences().getInt(
                PAIN_HISTORY_PERIOD_KEY, 0x0BADF00D);
        return value != 0x0BADF00D ? DeviceHistoryPeriodType.valueOf(value) : null;
    }

    /**
     * Writes the whole account record in one edit. status() must not be null because toString is
     * called on it; a null email or last-shown time removes its key instead, which keeps the
     * contains check in getSignedOutAlertLastShownAtTime accurate.
     */
    public void persistAccountState(AccountState accountState) {
        context.getResources();
        Timber.i("Persisting account info: %s - %s", accountState.email(), accountState.status());
        SharedPreferences.Editor editor = getSharedPreferences().edit();

        editor.putString(ACCOUNT_STATUS_KEY, accountState.status().toString());

        if (accountState.email() == null) {
            editor.remove(ACCOUNT_EMAIL_KEY);
        } else {
            editor.putString(ACCOUNT_EMAIL_KEY, accountState.email());
        }
        if (accountState.signedOutAlertLastShownAt() == null) {
            editor.remove(SIGNED_OUT_ALERT_LAST_SHOWN_AT_KEY);
        } else {
            // Saved as the DateTime's string form so DateTime.parse can rebuild it on read.
            editor.putString(SIGNED_OUT_ALERT_LAST_SHOWN_AT_KEY, accountState.signedOutAlertLastShownAt().toString());
        }
        // The shown count is written on every call, unlike the two optional fields above.
        editor.putInt(SIGNED_OUT_ALERT_SHOWN_COUNT_KEY, accountState.signedOutAlertShownCount());
        editor.apply();
    }

    /**
     * Clears only the email; status and signed-out-alert keys stay as they are.
     */
    public void removeAccountEmail() {
        Timber.i("Removing persisted Account Email");
        removeItem(ACCOUNT_EMAIL_KEY);
    }

    public void removeAccountStatus() {
        Timber.i("Removing persisted Account Status");
        removeItem(ACCOUNT_STATUS_KEY);
    }

    /**
     * Deferred, so the email is read at subscription time rather than when the Observable is
     * built; a missing key emits null. A non-null email is also attached to Crashlytics as the
     * custom key "email".
     */
    public Observable<String> accountEmailSignal() {
        return Observable.defer(() -> Observable.just(getSharedPreferences().getString(ACCOUNT_EMAIL_KEY, null)))
                .doOnNext(email -> {
                    if (email != null) {
                        FirebaseCrashlytics.getInstance().setCustomKey("email", email);
                    }
                });
    }

    /**
     * Re-reads the status through getAccountStatus on each subscription.
     */
    public Observable<AccountStatusType> accountStatusSignal() {
        return Observable.defer(() -> Observable.just(getAccountStatus()));
    }

    public Observable<DateTime> signedOutAlertLastShownAtSignal() {
        return Observable.defer(() -> Observable.just(getSignedOutAlertLastShownAtTime()));
    }

    @Nullable
    private DateTime getSignedOutAlertLastShownAtTime() {
        SharedPreferences sharedPreferences = getSharedPreferences();
        // contains decides absence, so only a value actually stored by persistAccountState reaches
        // DateTime.parse; otherwise null is returned.
        if (sharedPreferences.contains(SIGNED_OUT_ALERT_LAST_SHOWN_AT_KEY)) {
            return DateTime.parse(sharedPreferences.getString(SIGNED_OUT_ALERT_LAST_SHOWN_AT_KEY, ""));
        } else {
            return null;
        }
    }

    public Observable<Integer> signedOutAlertShownCountSignal() {
        // A missing count reads as 0.
        return Observable.defer(() -> Observable.just(getSharedPreferences().getInt(SIGNED_OUT_ALERT_SHOWN_COUNT_KEY, 0)));
    }

    public Observable<Boolean> isMigratedFromKeystoreSignal() {
        return Observable.defer(() -> {
            context.getResources();
            return Observable.just(getSharedPreferences().getBoolean(MIGRATED_FROM_KEYSTORE_KEY, false));
        });
    }

    /**
     * Uses commit rather than apply: the write reaches disk synchronously during subscription,
     * before the Observable completes, so a subscriber sees onCompleted only after the flag is
     * saved.
     */
    public Observable<Void> persistMigratedFromKeystore(boolean value) {
        return Observable.defer(() -> {
            context.getResources();
            getSharedPreferences().edit().putBoolean(MIGRATED_FROM_KEYSTORE_KEY, value).commit();
            return Observable.empty();
        });
    }

    public Observable<Void> persistActivityHistoryMetric(ActivityHistoryMetric metric) {
        // Deferred like editSharedPreferences; the metric is stored as its int value and nothing
        // is written without a subscriber.
        return Observable.defer(() -> {
            context.getResources();
            getSharedPreferences().edit().putInt(ACTIVITY_HISTORY_METRIC_KEY, metric.value()).apply();
            return Observable.empty();
        });
    }

    @Nullable
    public ActivityHistoryMetric getActivityHistoryMetric() {
        context.getResources();
        // Mapped back with ActivityHistoryMetric.valueOf; a never-saved metric yields null.
        int value = getSharedPreferences().getInt(
                ACTIVITY_HISTORY_METRIC_KEY, 0x0BADF00D);
        return value != 0x0BADF00D ?
                ActivityHistoryMetric.valueOf(value) : null;
    }

    /**
     * The boxed Boolean is unboxed for putBoolean, so a null argument throws when the write runs
     * at subscription.
     */
    public Observable<Void> persistDisplayTherapyIntensityEnabled(Boolean value) {
        return Observable.defer(() -> {
            context.getResources();
            getSharedPreferences().edit().putBoolean(INTENSITY_DISPLAY_ENABLED_SETTING_KEY, value).apply();
            return Observable.empty();
        });
    }

    @Nullable
    public Boolean getDisplayTherapyIntensityEnabled() {
        context.getResources();
        boolean dummyDefaultValue = false;
        boolean value = getSharedPreferences().getBoolean(
                INTENSITY_DISPLAY_ENABLED_SETTING_KEY, dummyDefaultValue);
        // Only a stored true comes back as a value; a stored false and a missing key both return
        // the default false and so both become null.
        return value != dummyDefaultValue ? value : null;
    }

    public Optional<String> getAppVersion() {
        // Guava Optional is absent when no version string has been stored.
        return Optional.fromNullable(getSharedPreferences().getString(APP_VERSION_KEY, null));
    }

    public void persistAppVersion(String appVersion) {
        getSharedPreferences().edit().putString(APP_VERSION_KEY, appVersion).apply();
    }

    public void persistShouldSkipSetupAssistantScreens() {
        getSharedPreferences().edit().putBoolean(SKIP_SETUP_ASSISTANT_KEY, true).apply();
    }

    public AccountStatusType getAccountStatus() {
        // Reads the string written by persistAccountState from status().toString(); a missing key
        // passes null to toEnum.
        return AccountStatusType.toEnum(getSharedPreferences().getString(ACCOUNT_STATUS_KEY, null));
    }

    @Nullable
    public DateTime getDashboardInitialVisitDate() {
        SharedPreferences sharedPreferences = getSharedPreferences();
        // Same contains-then-parse pattern as the signed-out alert time; null means the date was
        // never saved.
        if (sharedPreferences.contains(DASHBOARD_INITIAL_VISIT_DATE_KEY)) {
            return DateTime.parse(sharedPreferences.getString(DASHBOARD_INITIAL_VISIT_DATE_KEY, ""));
        } else {
            return null;
        }
    }

    public Observable<Void> persistDashboardInitialVisitDate(DateTime date) {
        // Stored via toString so getDashboardInitialVisitDate can parse it back.
        return editSharedPreferences(editor -> editor.putString(DASHBOARD_INITIAL_VISIT_DATE_KEY, date.toString()));
    }

    /**
     * Shared helper for deferred writes: on each subscription it opens an editor, lets the
     * caller's action put its values, applies them and completes without emitting. Subscribing
     * twice writes twice; never subscribing writes nothing.
     */
    private Observable<Void> editSharedPreferences(Action1<SharedPreferences.Editor> edit) {
        return Observable.defer(() -> {
            SharedPreferences.Editor editor = getSharedPreferences().edit();
            edit.call(editor);
            editor.apply();
            return Observable.empty();
        });
    }

    public Observable<Void> persistRatePainNotificationsEnabled(boolean enabled) {
        return editSharedPreferences(editor -> editor.putBoolean(RATE_PAIN_NOTIFICATIONS_ENABLED_KEY, enabled));
    }

    public boolean getRatePainNotificationsEnabled() {
        // Notification toggles default to true, so each counts as enabled until false is stored.
        return getSharedPreferences().getBoolean(RATE_PAIN_NOTIFICATIONS_ENABLED_KEY, true);
    }

    public Observable<Void> persistPushNotificationsEnabled(boolean enabled) {
        return editSharedPreferences(editor -> editor.putBoolean(PUSH_NOTIFICATIONS_ENABLED_KEY, enabled));
    }

    public boolean getPushNotificationsEnabled() {
        return getSharedPreferences().getBoolean(PUSH_NOTIFICATIONS_ENABLED_KEY, true);
    }

    public Observable<Void> persistWeatherNotificationsEnabled(Boolean enabled) {
        // The boxed Boolean is unboxed by putBoolean, so a null argument throws once the deferred
        // write runs.
        return editSharedPreferences(editor -> editor.putBoolean(WEATHER_NOTIFICATIONS_ENABLED_KEY, enabled));
    }

    public boolean getWeatherNotificationsEnabled() {
        return getSharedPreferences().getBoolean(WEATHER_NOTIFICATIONS_ENABLED_KEY, true);
    }

    public Observable<Void> persistElectrodeDateReplaced(LocalDate date) {
        return editSharedPreferences(editor -> editor.putString(ELECTRODE_REPLACED_DATE_KEY, date.toString()));
    }

    public LocalDate getElectrodeDateReplaced() {
        // Saved by persistElectrodeDateReplaced as LocalDate.toString in ISO yyyy-MM-dd form and
        // parsed back; null when never set.
        String dateString = getSharedPreferences().getString(ELECTRODE_REPLACED_DATE_KEY, null);
        return dateString != null ?
                LocalDate.parse(dateString) :
                null;
    }

    public LocalDate getLastViewedTherapyCoachAt() {
        // Written by persistLastViewedTherapyCoachAt; a missing key gives null instead of a date.
        String dateString = getSharedPreferences().getString(LAST_VIEWED_THERAPY_COACH_AT, null);
        return dateString != null ?
                LocalDate.parse(dateString) :
                null;
    }

    public LocalDate getLastViewedAnimationAfterCompletingTherapyGoalAt() {
        // Written by persistLastViewedAnimationAfterCompletingTherapyGoalAt; a missing key gives
        // null.
        String dateString = getSharedPreferences().getString(LAST_VIEWED_ANIMATION_AFTER_COMPLETING_THERAPY_GOAL_AT, null);
        return dateString != null ?
                LocalDate.parse(dateString) :
                null;
    }

    public Observable<Void> persistElectrodeNotificationsEnabled(boolean enabled) {
        return editSharedPreferences(editor -> editor.putBoolean(ELECTRODE_NOTIFICATIONS_ENABLED_KEY, enabled));
    }

    public boolean getElectrodeNotificationsEnabled() {
        return getSharedPreferences().getBoolean(ELECTRODE_NOTIFICATIONS_ENABLED_KEY, true);
    }

    public Observable<Void> persistLastViewedTherapyCoachAt(LocalDate localDate) {
        // Stored as a date string so getLastViewedTherapyCoachAt can parse it; deferred until
        // subscribed.
        return editSharedPreferences(editor -> editor.putString(LAST_VIEWED_THERAPY_COACH_AT, localDate.toString()));
    }

    public Observable<Void> persistLastViewedAnimationAfterCompletingTherapyGoalAt(LocalDate localDate) {
        return editSharedPreferences(editor -> editor.putString(LAST_VIEWED_ANIMATION_AFTER_COMPLETING_THERAPY_GOAL_AT, localDate.toString()));
    }
}
