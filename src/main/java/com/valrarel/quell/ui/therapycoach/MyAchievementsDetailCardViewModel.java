/*
 * Turns one AchievementInfo into the signals and command the detail card binds to. init wraps the
 * info in Observable.just and derives everything from it. The button's label and visibility both
 * depend on whether buttonInfo is present, and the command maps the button's destination to a
 * navigation observable. All getters return null until init has been called.
 */
package com.valrarel.quell.ui.therapycoach;

import android.view.View;

import com.valrarel.quell.achievements.AchievementInfo;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.rx.RxCommand;
import com.valrarel.quell.ui.NavigationCoordinator;
import com.valrarel.quell.ui.history.HistoryScreenViewType;

import javax.inject.Inject;

import rx.Observable;

public class MyAchievementsDetailCardViewModel {

    private Observable<AchievementInfo> achievementInfoSignal;
    private RxCommand<Void> achievementDestinationCommand;
    private Observable<String> achievementButtonTextSignal;
    private Observable<Integer> achievementButtonVisibilitySignal;
    private NavigationCoordinator navigationCoordinator;
    private AppContext appContext;

    @Inject
    public MyAchievementsDetailCardViewModel(NavigationCoordinator navigationCoordinator,
                                                     AppContext appContext) {
        this.navigationCoordinator = navigationCoordinator;
        this.appContext = appContext;
    }

    public void init(AchievementInfo achievementInfo) {
        // Observable.just emits the same info to each subscriber, so every derived signal sees the
        // same value.
        achievementInfoSignal = Observable.just(achievementInfo);
        achievementDestinationCommand = new RxCommand<>(
                achievementInfoSignal.flatMap(achievementInfo1 -> {

                    // Without button info the command completes empty and navigates nowhere.
                    if (achievementInfo1.buttonInfo() == null) {
                        return Observable.empty();
                    }

                    switch (achievementInfo1.buttonInfo().destination()) {
                        case PROFILE:
                            return navigationCoordinator.handleNavigateToProfile();
                        case TRACKING_ACTIVITY_STEPS:
                            // The history view type is set to ACTIVITY before the history
                            // navigation observable is returned, so the state is already updated
                            // when that observable is subscribed.
                            appContext.appStateHolder().updateState(builder -> builder.historyScreenViewType(HistoryScreenViewType.ACTIVITY));
                            return navigationCoordinator.handleNavigateToHistory();
                        case SETTINGS_SLEEP_MODE:
                            return navigationCoordinator.handleSettingsSleepModeTapped();
                        // Destinations not listed here also yield an empty result.
                        default:
                            return Observable.empty();
                    }

                }));
        achievementButtonTextSignal = achievementInfoSignal.map(achievementInfo1 -> {
            if (achievementInfo1.buttonInfo() == null) {
                // Null label when there is no button; the visibility signal hides the button in
                // that case.
                return null;
            } else {
                return achievementInfo1.buttonInfo().labelText();
            }
        });
        achievementButtonVisibilitySignal = achievementInfoSignal.map(achievementInfo1 -> {
            // Visible exactly when buttonInfo exists, matching the label and command checks above.
            if (achievementInfo1.buttonInfo() != null) {
                return View.VISIBLE;
            } else {
                return View.GONE;
            }
        });
    }

    public Observable<AchievementInfo> achievementInfoSignal() {
        return achievementInfoSignal;
    }

    public RxCommand<Void> achievementDestinationCommand() {
        return achievementDestinationCommand;
    }

    public Observable<String> achievementButtonTextSignal() { return achievementButtonTextSignal; }

    public Observable<Integer> achievementButtonVisibilitySignal() { return achievementButtonVisibilitySignal; }

}
