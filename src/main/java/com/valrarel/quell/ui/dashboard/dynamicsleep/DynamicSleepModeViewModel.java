/*
 * Drives the dashboard status for dynamic sleep mode, whose circle shows a start-therapy button
 * only while the app's available features include therapy control. The feature set from the shared
 * app state is reduced to one boolean, and each change of that boolean rebuilds the circle config.
 * The info signal calls the navigation coordinator and the lower-left button command calls the
 * virtual button commander, both lazily.
 */
package com.valrarel.quell.ui.dashboard.dynamicsleep;

import com.valrarel.quell.R;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.device.VirtualButtonCommander;
import com.valrarel.quell.monitors.featurerules.AvailableFeatureType;
import com.valrarel.quell.rx.RxCommand;
import com.valrarel.quell.ui.NavigationCoordinator;
import com.valrarel.quell.ui.dashboard.BaseStatusViewModel;
import com.valrarel.quell.ui.dashboard.CircleConfig;
import com.valrarel.quell.ui.dashboard.ImmutableCircleConfig;
import com.valrarel.quell.util.UserCommand;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

import timber.log.Timber;

public class DynamicSleepModeViewModel extends BaseStatusViewModel {

    private final Observable<CircleConfig> circleConfigSignal;
    private final Observable<Void> showInfoSignal;
    private final UserCommand<Void> lowerLeftUtilityButtonCommand;

    @Inject
    public DynamicSleepModeViewModel(
            final AppContext appContext,
            final NavigationCoordinator navigationCoordinator,
            final VirtualButtonCommander virtualButtonCommander) {
        super(appContext, R.string.dashboard_dynamic_sleep_mode);
        // distinctUntilChanged keeps the circle config from being rebuilt when the feature set
        // changes without THERAPY_CONTROL being added or removed.
        Observable<Boolean> showTherapySignal = appContext.appStateHolder().availableFeaturesSignal()
                .map(featureTypeSet -> featureTypeSet.contains(AvailableFeatureType.THERAPY_CONTROL))
                .distinctUntilChanged();

        // defer postpones the coordinator call until something subscribes, and repeats it for each
        // subscription.
        this.showInfoSignal = Observable.defer(() -> navigationCoordinator.handleDynamicSleepModeInfoButtonClicked());
        this.circleConfigSignal = showTherapySignal.map((Func1<Boolean, CircleConfig>) aBoolean -> {
            Timber.d("DynamicSleepModeViewModel - should show therapy controls: " + aBoolean);
            return ImmutableCircleConfig.builder()
                    .outerCircleFillColorId(R.color.circle_background_gray)
                    .lowerLeftUtilityButtonId(aBoolean ? R.id.dashboard_start_therapy_button : null)
                    .build();
        });

        // Because the source is deferred, startTherapy is not called at construction but each time
        // the command's observable is subscribed.
        this.lowerLeftUtilityButtonCommand = new UserCommand<Void>()
                .command(new RxCommand<>(Observable.defer(() -> virtualButtonCommander.startTherapy(appContext))));
    }

    @Override
    public Observable<CircleConfig> circleConfigSignal() {
        return circleConfigSignal;
    }

    @Override
    public Observable<Void> showInfoSignal() {
        return showInfoSignal;
    }

    @Override
    public UserCommand<Void> lowerLeftUtilityButtonCommand() {
        return lowerLeftUtilityButtonCommand;
    }
}
