/*
 * Builds a live AppState stream from persisted settings and account data plus the paired device's
 * serial number. loadAppStateWithDeviceInfo feeds eighteen AppRepository observables into
 * combineLatest. It casts each latest value by its position in the list and copies the values into
 * an ImmutableAppState builder with a nested AccountState. Once every source has emitted at least
 * once, a new snapshot follows each emission from any source.
 */
package com.valrarel.quell.state;

import com.google.common.collect.ImmutableList;
import com.valrarel.quell.account.AccountInformation;
import com.valrarel.quell.achievements.Achievement;
import com.valrarel.quell.bluetooth.PairedDeviceInfo;
import com.valrarel.quell.device.FeatureSetVersionType;
import com.valrarel.quell.history.ActivityHistoryMetric;
import com.valrarel.quell.history.DeviceHistoryPeriodType;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.profile.UserProfile;
import com.valrarel.quell.util.ActionUtils;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

import rx.Observable;

/**
 * One loader is shared per Dagger component, and it holds no state beyond the repository, so each
 * call returns an independent stream.
 */
@Singleton
public class AppStateLoader {

    private final AppRepository appRepository;

    @Inject
    public AppStateLoader(AppRepository appRepository) {
        this.appRepository = appRepository;
    }

    /**
     * The suppression covers the unchecked cast of values[16] to ImmutableList<Achievement>. The
     * returned Observable does nothing until subscribed, and each subscription subscribes to all
     * eighteen sources.
     */
    @SuppressWarnings("unchecked")
    public Observable<AppState> loadAppStateWithDeviceInfo(PairedDeviceInfo pairedDeviceInfo) {
        // Combines the persisted values into an app state; the index of each value below matches its position in this list
        return Observable.combineLatest(ImmutableList.<Observable<?>>of(
                appRepository.readFeatureSetVersion(),
                appRepository.readSleepHistoryPeriod(),
                appRepository.readTherapyHistoryPeriod(),
                appRepository.readPainHistoryPeriod(),
                appRepository.readActivityHistoryPeriod(),
                appRepository.readActivityHistoryMetric(),
                appRepository.accountInformation(),
                appRepository.retrieveUserProfile(),
                appRepository.readDisplayTherapyIntensityEnabled(),
                appRepository.dashboardInitialVisitDate(),
                appRepository.readRatePainNotificationsEnabled(),
                appRepository.readPushNotificationsEnabled(),
                appRepository.readWeatherNotificationsEnabled(),
                appRepository.readElectrodeNotificationsEnabled(),
                appRepository.readElectrodeDateReplaced(),
                appRepository.readLastViewedTherapyCoachAt(),
                appRepository.retrieveAchievements(),
                appRepository.readLastViewedAnimationAfterCompletingTherapyGoalAt()
        ), values -> {

            // The casts depend on list order, so moving or inserting a source shifts every later
            // index. A wrong cast then throws ClassCastException, or it silently swaps values of
            // the same type, such as the four DeviceHistoryPeriodType entries at 1 to 4 or the
            // Boolean flags at 8 and 10 to 13.
            final FeatureSetVersionType featureSetVersionType = (FeatureSetVersionType) values[0];
            final DeviceHistoryPeriodType sleepHistoryPeriod = (DeviceHistoryPeriodType) values[1];
            final DeviceHistoryPeriodType therapyHistoryPeriod = (DeviceHistoryPeriodType) values[2];
            final DeviceHistoryPeriodType painHistoryPeriod = (DeviceHistoryPeriodType) values[3];
            final DeviceHistoryPeriodType activityHistoryPeriod = (DeviceHistoryPeriodType) values[4];
            final ActivityHistoryMetric activityHistoryMetric = (ActivityHistoryMetric) values[5];
            // Account information and the profile feed the nested AccountState, not top-level
            // AppState attributes.
            final AccountInformation accountInformation = (AccountInformation) values[6];
            final UserProfile userProfile = (UserProfile) values[7];
            final Boolean displayTherapyIntensityEnabled = (Boolean) values[8];
            final DateTime dateTime = (DateTime) values[9];
            final Boolean ratePainNotificationsEnabled = (Boolean) values[10];
            final Boolean pushNotificationsEnabled = (Boolean) values[11];
            final Boolean weatherNotificationsEnabled = (Boolean) values[12];
            final Boolean electrodeNotificationsEnabled = (Boolean) values[13];
            final LocalDate electrodeReplacedDate = (LocalDate) values[14];
            final LocalDate lastViewedTherapyCoachAt = (LocalDate) values[15];
            // Achievements alone get an explicit null fallback here: a null latest value becomes
            // an empty list.
            final ImmutableList<Achievement> achievements = values[16] != null ? (ImmutableList<Achievement>) values[16] : ImmutableList.<Achievement>of();
            final LocalDate lastViewedAnimationAfterCompletingTherapyGoalAt = (LocalDate) values[17];

            // The serial number and feature set version are set directly, not through
            // ActionUtils.with, and the serial number comes from the argument, not the repository.
            final ImmutableAppState.Builder builder = ImmutableAppState.builder()
                    .persistedSerialNumber(pairedDeviceInfo == null ? null : pairedDeviceInfo.serialNumber())
                    .featureSetVersion(featureSetVersionType);

            // When ActionUtils.with does not forward a value, the setter is not called and the
            // attribute keeps its AppState default, for example DAILY for sleepHistoryPeriod or
            // true for pushNotificationsEnabled.
            ActionUtils.with(sleepHistoryPeriod, builder::sleepHistoryPeriod);
            ActionUtils.with(therapyHistoryPeriod, builder::therapyHistoryPeriod);
            ActionUtils.with(painHistoryPeriod, builder::painHistoryPeriod);
            ActionUtils.with(activityHistoryPeriod, builder::activityHistoryPeriod);
            ActionUtils.with(activityHistoryMetric, builder::activityHistoryMetric);
            ActionUtils.with(displayTherapyIntensityEnabled, builder::displayTherapyIntensityEnabled);
            ActionUtils.with(dateTime, builder::dashboardInitialVisitDate);
            ActionUtils.with(ratePainNotificationsEnabled, builder::ratePainNotificationsEnabled);
            ActionUtils.with(pushNotificationsEnabled, builder::pushNotificationsEnabled);
            ActionUtils.with(weatherNotificationsEnabled, builder::weatherNotificationsEnabled);
            ActionUtils.with(electrodeNotificationsEnabled, builder::electrodeReplacementNotificationsEnabled);
            ActionUtils.with(electrodeReplacedDate, builder::electrodeReplacedDate);
            ActionUtils.with(lastViewedTherapyCoachAt, builder::lastViewedTherapyCoachAt);
            ActionUtils.with(lastViewedAnimationAfterCompletingTherapyGoalAt, builder::lastViewedAnimationAfterCompletingTherapyGoalAt);

            // Rebuilt on every emission from the latest account values. lastArchived,
            // isAllowedToDownloadHistory, rootLocator and session are not set, so they take their
            // defaults or stay absent.
            builder.accountState(ImmutableAccountState.builder()
                    .email(accountInformation.email())
                    .status(accountInformation.status())
                    .permissions(accountInformation.permissions())
                    .userProfile(userProfile)
                    .signedOutAlertLastShownAt(accountInformation.signedOutAlertLastShownAt())
                    .signedOutAlertShownCount(accountInformation.signedOutAlertShownCount())
                    .achievements(achievements)
                    .build()
            );
            // Each emission yields a new immutable snapshot, leaving earlier snapshots held by
            // subscribers unchanged.
            return builder.build();
        });
    }
}
