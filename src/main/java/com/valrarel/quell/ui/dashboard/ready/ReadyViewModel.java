/*
 * Ready-state dashboard view model. It turns the app's available-feature set into a circle
 * configuration that puts the start-therapy button in the lower-left slot only while therapy
 * control is among the available features. That slot is backed by a command that asks the virtual
 * button commander to start therapy. The info button's signal comes from the navigation
 * coordinator, and the title string goes to the parent class.
 */
package com.valrarel.quell.ui.dashboard.ready;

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

import timber.log.Timber;

public class ReadyViewModel extends BaseStatusViewModel {
    private final NavigationCoordinator navigationCoordinator;
    private final VirtualButtonCommander virtualButtonCommander;
    private final Observable<CircleConfig> circleConfigSignal;
    private final UserCommand<Void> lowerLeftUtilityButtonCommand;

    @Inject
    public ReadyViewModel(AppContext appContext,
                          NavigationCoordinator navigationCoordinator,
                          VirtualButtonCommander virtualButtonCommander) {
        super(appContext, R.string.dashboard_ready);
        this.navigationCoordinator = navigationCoordinator;
        this.virtualButtonCommander = virtualButtonCommander;
        // The feature set is reduced to a boolean and de-duplicated, so a feature change that
        // leaves therapy control as it was yields no new circle config.
        Observable<Boolean> availableFeatureSignal = appContext.appStateHolder().availableFeaturesSignal()
                .map(featureSet -> featureSet.contains(AvailableFeatureType.THERAPY_CONTROL))
                .distinctUntilChanged();
        this.circleConfigSignal = availableFeatureSignal.map(shouldAllowTherapyControl -> {
            Timber.d("ReadyViewModel - should show therapy controls: " + shouldAllowTherapyControl);
            return ImmutableCircleConfig.builder()
                    .outerCircleFillColorId(R.color.circle_background_gray)
                    .lowerLeftUtilityButtonId(shouldAllowTherapyControl ? R.id.dashboard_start_therapy_button : null)
                    .titleTextColorId(R.color.primary_brand_color)
                    .build();
        });
        // Deferred so that startTherapy is called each time the command runs, rather than once
        // here while the view model is being built.
        this.lowerLeftUtilityButtonCommand = new UserCommand<Void>().command(new RxCommand<>(Observable.defer(() ->
                virtualButtonCommander.startTherapy(appContext))));
    }

    @Override
    public Observable<CircleConfig> circleConfigSignal() {
        return circleConfigSignal;
    }

    @Override
    public Observable<Void> showInfoSignal() {
        return navigationCoordinator.handleReadyForTherapyInfoButtonClicked();
    }

    @Override
    public UserCommand<Void> lowerLeftUtilityButtonCommand() {
        return lowerLeftUtilityButtonCommand;
    }
}
