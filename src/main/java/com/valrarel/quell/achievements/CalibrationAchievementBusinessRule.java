/*
 * Decides when the calibration-completed achievement is earned and describes its current state for
 * display. monitorAchievementEarned first asks the repository for a stored achievement of that
 * type. If none exists, it watches the device-calibrated signal and emits a single achievement
 * stamped with the clock's current time the first time calibration is true.
 * currentAchievementSignal works separately, mapping every account-state update to an
 * AchievementInfo with complete or incomplete texts and icon, depending on whether the account's
 * achievement list contains that type.
 */
package com.valrarel.quell.achievements;

import com.valrarel.quell.R;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.time.Clock;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class CalibrationAchievementBusinessRule implements AchievementBusinessRule {

    private AppContext appContext;
    private AppRepository appRepository;
    private Clock clock;

    @Inject
    public CalibrationAchievementBusinessRule(AppContext appContext, AppRepository appRepository, Clock clock) {
        this.appContext = appContext;
        this.appRepository = appRepository;
        this.clock = clock;
    }

    @Override
    public Observable<Achievement> monitorAchievementEarned() {
        // When the repository already holds a calibration achievement, the inner stream is empty,
        // so the monitor emits nothing for that repository emission.
        return appRepository.retrieveAchievement(AchievementType.AchievementTypeCalibrationCompleted).flatMap(achievement -> {
            if (achievement.isPresent()) {
                return Observable.empty();
            }

            return appContext.appStateHolder().deviceCalibratedSignal()
                    .map(isCalibrated -> {
                                if (isCalibrated) {
                                    return ImmutableAchievement.builder()
                                            .achievementType(AchievementType.AchievementTypeCalibrationCompleted)
                                            .dateAchieved(clock.now())
                                            .build();
                                } else {
                                    // null stands for a false calibration signal; the filter below
                                    // drops it, so take(1) waits for the first true value, emits
                                    // one achievement and completes.
                                    return null;
                                }
                            }
                    )
                    .filter(achievement1 -> achievement1 != null)
                    .take(1);
        });
    }

    @Override
    public Observable<AchievementInfo> currentAchievementSignal() {
        return appContext.appStateHolder().accountStateSignal().map(accountState -> {
            for (Achievement achievement : accountState.achievements()) {
                if (achievement.achievementType() == AchievementType.AchievementTypeCalibrationCompleted) {
                    return achievement;
                }
            }
            // null means the account has no calibration achievement and selects the incomplete
            // texts and icon in createAchievementInfo.
            return null;
        }).map(this::createAchievementInfo);
    }

    /**
     * Only the complete variant sets dateAchieved; the incomplete one leaves it null, which the
     * info builder accepts because that field is not required.
     */
    private AchievementInfo createAchievementInfo(Achievement achievement) {
        if (achievement != null) {
            return ImmutableAchievementInfo.builder()
                    .title(appContext.getString(R.string.calibration_achievement_complete_title))
                    .dateAchieved(achievement.dateAchieved())
                    .body(appContext.getString(R.string.calibration_achievement_complete_body))
                    .testLabel("Calibration Complete")
                    .iconResourceId(R.drawable.icon_calibration_complete)
                    .build();
        } else {
            return ImmutableAchievementInfo.builder()
                    .title(appContext.getString(R.string.calibration_achievement_incomplete_title))
                    .body(appContext.getString(R.string.calibration_achievement_incomplete_body))
                    .testLabel("Calibration Incomplete")
                    .iconResourceId(R.drawable.icon_calibration_incomplete)
                    .build();
        }
    }
}
