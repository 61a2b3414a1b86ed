/*
 * Drives the dashboard status card for the looking state by turning the shared app state's
 * connection-status and device form-factor streams into a title, a center icon and a circle
 * configuration. The title and the icon both treat CONNECTING and READY as the connecting case and
 * every other status as the looking case. The circle config is derived from the icon stream, so
 * the circle always shows the current icon. Info-button presses come from the navigation
 * coordinator, and the button container stays hidden.
 */
package com.valrarel.quell.ui.dashboard.looking;

import com.valrarel.quell.R;
import com.valrarel.quell.application.AppCommon;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.device.DeviceFormFactor;
import com.valrarel.quell.monitors.ConnectionStatus;
import com.valrarel.quell.ui.NavigationCoordinator;
import com.valrarel.quell.ui.dashboard.BaseStatusViewModel;
import com.valrarel.quell.ui.dashboard.CircleConfig;
import com.valrarel.quell.ui.dashboard.ImmutableCircleConfig;

import javax.inject.Inject;

import rx.Observable;

public class LookingViewModel extends BaseStatusViewModel {

    private static final String TAG = LookingViewModel.class.getSimpleName();

    private final NavigationCoordinator navigationCoordinator;

    private final Observable<String> lookingTitleSignal;
    private final Observable<Integer> iconIdSignal;
    private final Observable<CircleConfig> circleConfigSignal;

    @Inject
    public LookingViewModel(AppContext appContext,
                            NavigationCoordinator navigationCoordinator) {
        // Passes 0 where the sibling view models pass a title string resource, because this class
        // supplies its title through the titleSignal override instead.
        super(appContext, 0);
        this.navigationCoordinator = navigationCoordinator;

        // Example: the statuses CONNECTING, READY, then any other value give the connecting
        // string, a repeat of it that distinctUntilChanged drops, and then the looking string.
        this.lookingTitleSignal =
                appContext
                        .appStateHolder()
                        .connectionStatusSignal()
                        .map((ConnectionStatus connectionStatus) -> {
                            switch (connectionStatus) {
                                case CONNECTING:
                                case READY:
                                    return appContext.getString(R.string.dashboard_connecting);
                                default:
                                    return appContext.getString(R.string.dashboard_looking);
                            }
                        })
                        .distinctUntilChanged();

        // combineLatest emits nothing until both the status stream and the form-factor stream have
        // emitted once. After that, a change in either one recomputes the icon. A form-factor
        // change while connecting gives the same drawable, and distinctUntilChanged suppresses it.
        this.iconIdSignal =
                Observable
                        .combineLatest(appContext
                                        .appStateHolder()
                                        .connectionStatusSignal(),
                                appContext
                                        .appStateHolder()
                                        .deviceFormFactorSignal(),
                                (ConnectionStatus connectionStatus, DeviceFormFactor deviceFormFactor) -> {
                                    switch (connectionStatus) {
                                        case CONNECTING:
                                        case READY:
                                            return R.drawable.status_connecting;
                                        default:
                                            return AppCommon.deviceIconId(deviceFormFactor);
                                    }
                                })
                        .distinctUntilChanged();

        // Built on the deduplicated icon stream, so a new CircleConfig is produced only when the
        // center icon actually changes.
        this.circleConfigSignal =
                this.iconIdSignal.map(this::makeCircleConfig);
    }

    @Override
    public Observable<CircleConfig> circleConfigSignal() {
        return this.circleConfigSignal;
    }

    @Override
    public Observable<String> titleSignal() {
        return this.lookingTitleSignal;
    }

    @Override
    public Observable<Void> showInfoSignal() {
        return this.navigationCoordinator.handleLookingInfoButtonClicked();
    }

    /**
     * Emits false once and completes, so this card never shows its button container.
     */
    @Override
    public Observable<Boolean> showButtonContainerSignal() {
        return Observable.just(false);
    }

    public Observable<Integer> iconIdSignal() {
        return this.iconIdSignal;
    }

    /**
     * Every looking config uses the same background color and a spinner; only the center image
     * varies with the icon id.
     */
    private CircleConfig makeCircleConfig(Integer iconId) {
        return ImmutableCircleConfig
                .builder()
                .outerCircleFillColorId(R.color.status_circle_background_color_looking)
                .centerImageId(iconId)
                .hasSpinner(true)
                .build();
    }
}
