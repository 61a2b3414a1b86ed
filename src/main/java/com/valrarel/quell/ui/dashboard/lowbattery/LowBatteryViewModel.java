/*
 * Supplies the dashboard status card for low battery. It passes a fixed title resource to the base
 * class, exposes a constant circle configuration, and takes info-button presses from the
 * navigation coordinator. None of its own signals read the app state, so the card looks the same
 * for as long as it is shown.
 */
package com.valrarel.quell.ui.dashboard.lowbattery;

import com.valrarel.quell.R;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.ui.NavigationCoordinator;
import com.valrarel.quell.ui.dashboard.BaseStatusViewModel;
import com.valrarel.quell.ui.dashboard.CircleConfig;
import com.valrarel.quell.ui.dashboard.ImmutableCircleConfig;

import javax.inject.Inject;

import rx.Observable;

public class LowBatteryViewModel extends BaseStatusViewModel {

    private static final String TAG = LowBatteryViewModel.class.getSimpleName();

    private final NavigationCoordinator navigationCoordinator;

    private Observable<CircleConfig> circleConfigSignal;

    @Inject
    public LowBatteryViewModel(AppContext appContext,
                               NavigationCoordinator navigationCoordinator) {
        super(appContext, R.string.dashboard_low_battery);
        this.navigationCoordinator = navigationCoordinator;
        // Observable.just gives each subscriber this one config, with a gray background, no
        // gradient and the battery icon, and then completes, so the circle never changes.
        this.circleConfigSignal =
                Observable.just(
                        ImmutableCircleConfig
                                .builder()
                                .outerCircleFillColorId(R.color.circle_background_gray)
                                .showGradient(false)
                                .centerImageId(R.drawable.battery_low)
                                .build()
                );
    }

    @Override
    public Observable<CircleConfig> circleConfigSignal() {
        return this.circleConfigSignal;
    }

    @Override
    public Observable<Void> showInfoSignal() {
        return this.navigationCoordinator.handleLowBatteryInfoButtonClicked();
    }

}
