/*
 * Standby dashboard view model. It maps the device form factor to an icon id and shows that icon
 * in the centre of a gray circle, with no utility buttons set. The info button signal is delegated
 * to the navigation coordinator.
 */
package com.valrarel.quell.ui.dashboard.standby;

import com.valrarel.quell.R;
import com.valrarel.quell.application.AppCommon;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.ui.NavigationCoordinator;
import com.valrarel.quell.ui.dashboard.BaseStatusViewModel;
import com.valrarel.quell.ui.dashboard.CircleConfig;
import com.valrarel.quell.ui.dashboard.ImmutableCircleConfig;

import javax.inject.Inject;

import rx.Observable;

public class StandbyViewModel extends BaseStatusViewModel {

    private static final String TAG = StandbyViewModel.class.getSimpleName();

    private final NavigationCoordinator navigationCoordinator;
    private final Observable<CircleConfig> circleConfigSignal;

    @Inject
    public StandbyViewModel(
            AppContext appContext,
            NavigationCoordinator navigationCoordinator) {
        super(appContext, R.string.dashboard_off_leg);
        // De-duplicated on the icon id rather than on the form factor, so form factors that share
        // one icon do not rebuild the config.
        Observable<Integer> deviceImageIdSignal = appContext.appStateHolder()
                .deviceFormFactorSignal()
                .map(AppCommon::deviceIconId)
                .distinctUntilChanged();
        this.navigationCoordinator = navigationCoordinator;
        // The map runs only when an icon id is emitted, so makeCircleConfig is not called during
        // construction.
        this.circleConfigSignal = deviceImageIdSignal
                .map(this::makeCircleConfig);
    }

    @Override
    public Observable<CircleConfig> circleConfigSignal() {
        return circleConfigSignal;
    }

    @Override
    public Observable<Void> showInfoSignal() {
        return navigationCoordinator.handleStandbyInfoButtonClicked();
    }

    /**
     * Sets only the fill colour and the centre image; every other field keeps the builder's
     * default.
     */
    private CircleConfig makeCircleConfig(Integer centerImageId) {
        return ImmutableCircleConfig.builder()
                .outerCircleFillColorId(R.color.circle_background_gray)
                .centerImageId(centerImageId)
                .build();
    }

}
