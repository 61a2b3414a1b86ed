/*
 * Chooses and supplies the view model for each dashboard status subview type. Dagger injects one
 * Provider per view model. make maps a StatusSubviewType to the matching Provider and returns what
 * it yields, and makeIconBar and makeAlertBar do the same for the icon bar and alert bar view
 * models. No view model is built until one of these methods is called.
 */
package com.valrarel.quell.ui.dashboard;

import com.valrarel.quell.ui.dashboard.alertbar.StatusAlertViewModel;
import com.valrarel.quell.ui.dashboard.charging.ChargingViewModel;
import com.valrarel.quell.ui.dashboard.dynamicsleep.DynamicSleepModeViewModel;
import com.valrarel.quell.ui.dashboard.looking.LookingViewModel;
import com.valrarel.quell.ui.dashboard.lowbattery.LowBatteryViewModel;
import com.valrarel.quell.ui.dashboard.nexttherapy.NextTherapyViewModel;
import com.valrarel.quell.ui.dashboard.ready.ReadyViewModel;
import com.valrarel.quell.ui.dashboard.standby.StandbyViewModel;
import com.valrarel.quell.ui.dashboard.therapy.TherapyViewModel;

import javax.inject.Inject;
import javax.inject.Provider;

public class DashboardStatusViewModelFactory {
    private static final String TAG = DashboardStatusViewModelFactory.class.getSimpleName();

    /**
     * These are Providers rather than instances, so only the requested view model is created.
     * Whether repeated calls return the same object depends on each binding's scope in the Dagger
     * graph.
     */
    private final Provider<TherapyViewModel> therapyViewModelProvider;
    private final Provider<ChargingViewModel> chargingViewModelProvider;
    private final Provider<LookingViewModel> lookingViewModelProvider;
    private final Provider<NextTherapyViewModel> nextTherapyViewModelProvider;
    private final Provider<ReadyViewModel> readyViewModelProvider;
    private final Provider<LowBatteryViewModel> lowBatteryViewModelProvider;
    private final Provider<StandbyViewModel> standbyViewModelProvider;
    private final Provider<DynamicSleepModeViewModel> dynamicSleepModeViewModelProvider;
    private final Provider<DashboardIconViewModel> dashboardIconViewModelProvider;
    private final Provider<StatusAlertViewModel> statusAlertViewModelProvider;

    /**
     * Called by Dagger through DashboardStatusViewModelFactory_Factory with the providers in this
     * parameter order; it only stores them.
     */
    @Inject
    public DashboardStatusViewModelFactory(
            Provider<TherapyViewModel> therapyViewModelProvider,
            Provider<ChargingViewModel> chargingViewModelProvider,
            Provider<LookingViewModel> lookingViewModelProvider,
            Provider<NextTherapyViewModel> nextTherapyViewModelProvider,
            Provider<ReadyViewModel> readyViewModelProvider,
            Provider<LowBatteryViewModel> lowBatteryViewModelProvider,
            Provider<StandbyViewModel> standbyViewModelProvider,
            Provider<DynamicSleepModeViewModel> dynamicSleepModeViewModelProvider,
            Provider<DashboardIconViewModel> dashboardIconViewModelProvider,
            Provider<StatusAlertViewModel> statusAlertViewModelProvider
    ) {
        this.therapyViewModelProvider = therapyViewModelProvider;
        this.chargingViewModelProvider = chargingViewModelProvider;
        this.lookingViewModelProvider = lookingViewModelProvider;
        this.nextTherapyViewModelProvider = nextTherapyViewModelProvider;
        this.readyViewModelProvider = readyViewModelProvider;
        this.lowBatteryViewModelProvider = lowBatteryViewModelProvider;
        this.standbyViewModelProvider = standbyViewModelProvider;
        this.dynamicSleepModeViewModelProvider = dynamicSleepModeViewModelProvider;
        this.dashboardIconViewModelProvider = dashboardIconViewModelProvider;
        this.statusAlertViewModelProvider = statusAlertViewModelProvider;
    }

    /**
     * Returns the view model for the given subview type, e.g. CHARGING yields
     * chargingViewModelProvider.get(). A null type throws NullPointerException, because a switch
     * on an enum reads its ordinal.
     */
    public DashboardStatusViewModel make(StatusSubviewType statusSubviewType) {
        switch (statusSubviewType) {
            case THERAPY:
                return therapyViewModelProvider.get();
            case CHARGING:
                return chargingViewModelProvider.get();
            case LOOKING:
                return lookingViewModelProvider.get();
            case NEXT_THERAPY:
                return nextTherapyViewModelProvider.get();
            case STANDBY:
                return standbyViewModelProvider.get();
            case LOW_BATTERY:
                return lowBatteryViewModelProvider.get();
            case READY:
                return readyViewModelProvider.get();
            case DYNAMIC_SLEEP_MODE:
                return dynamicSleepModeViewModelProvider.get();
            // Any constant not listed above falls back to the looking view model rather than
            // throwing.
            default:
                return lookingViewModelProvider.get();
        }
    }

    /**
     * Returns the Provider's result directly; as with make, instance sharing follows the binding's
     * scope.
     */
    public DashboardIconViewModel makeIconBar() {
        return dashboardIconViewModelProvider.get();
    }

    public StatusAlertViewModel makeAlertBar() {
        return statusAlertViewModelProvider.get();
    }

}
