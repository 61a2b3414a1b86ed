/*
 * Supplies the dashboard status for charging: a fixed title, one constant circle configuration,
 * and an info action that is handed to the navigation coordinator.
 */
package com.valrarel.quell.ui.dashboard.charging;

import com.valrarel.quell.R;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.ui.NavigationCoordinator;
import com.valrarel.quell.ui.dashboard.BaseStatusViewModel;
import com.valrarel.quell.ui.dashboard.CircleConfig;
import com.valrarel.quell.ui.dashboard.ImmutableCircleConfig;

import javax.inject.Inject;

import rx.Observable;

public class ChargingViewModel extends BaseStatusViewModel {
    private static final String TAG = ChargingViewModel.class.getSimpleName();

    private final Observable<CircleConfig> circleConfigSignal;
    private final NavigationCoordinator navigationCoordinator;

    @Inject
    public ChargingViewModel(
            final AppContext appContext,
            final NavigationCoordinator navigationCoordinator) {
        // The title string resource goes to the base class together with the app context.
        super(appContext, R.string.dashboard_charging);
        this.navigationCoordinator = navigationCoordinator;
        // The config is built once, here; Observable.just emits this same instance to every
        // subscriber. It has a gray outer fill, the charging battery image and no gradient.
        this.circleConfigSignal = Observable.just(ImmutableCircleConfig.builder()
                .outerCircleFillColorId(R.color.circle_background_gray)
                .centerImageId(R.drawable.battery_charging)
                .showGradient(false)
                .build());
    }

    @Override
    public Observable<CircleConfig> circleConfigSignal() {
        return circleConfigSignal;
    }

    @Override
    public Observable<Void> showInfoSignal() {
        return navigationCoordinator.handleChargingInfoButtonClicked();
    }
}
