/*
 * Dagger's factory for DashboardStatusViewModelFactory. It holds the ten view model Providers it
 * was created with. On each get it passes those same Provider objects, not their results, to the
 * DashboardStatusViewModelFactory constructor through newInstance. The static create builds this
 * factory itself, while newInstance builds the target directly. No view model is produced here;
 * that waits until the built factory's make, makeIconBar or makeAlertBar is called.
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

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardStatusViewModelFactory_Factory implements Factory<DashboardStatusViewModelFactory> {
  /**
   * The fields follow the target constructor's parameter order. Each has a distinct generic type,
   * so passing the arguments in the wrong order would not compile.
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
   * Only stores the providers; none of them is called here or in get.
   */
  public DashboardStatusViewModelFactory_Factory(
      Provider<TherapyViewModel> therapyViewModelProvider,
      Provider<ChargingViewModel> chargingViewModelProvider,
      Provider<LookingViewModel> lookingViewModelProvider,
      Provider<NextTherapyViewModel> nextTherapyViewModelProvider,
      Provider<ReadyViewModel> readyViewModelProvider,
      Provider<LowBatteryViewModel> lowBatteryViewModelProvider,
      Provider<StandbyViewModel> standbyViewModelProvider,
      Provider<DynamicSleepModeViewModel> dynamicSleepModeViewModelProvider,
      Provider<DashboardIconViewModel> dashboardIconViewModelProvider,
      Provider<StatusAlertViewModel> statusAlertViewModelProvider) {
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
   * Builds a new DashboardStatusViewModelFactory on every call, because nothing is cached here.
   * Any single-instance behaviour would come from how the component wraps this factory.
   */
  @Override
  public DashboardStatusViewModelFactory get() {
    // The stored providers are forwarded as they are, so every factory built here shares the same
    // Provider objects.
    return newInstance(
        therapyViewModelProvider,
        chargingViewModelProvider,
        lookingViewModelProvider,
        nextTherapyViewModelProvider,
        readyViewModelProvider,
        lowBatteryViewModelProvider,
        standbyViewModelProvider,
        dynamicSleepModeViewModelProvider,
        dashboardIconViewModelProvider,
        statusAlertViewModelProvider);
  }

  /**
   * Static entry point a component uses to wrap its providers; it is equivalent to calling the
   * constructor.
   */
  public static DashboardStatusViewModelFactory_Factory create(
      Provider<TherapyViewModel> therapyViewModelProvider,
      Provider<ChargingViewModel> chargingViewModelProvider,
      Provider<LookingViewModel> lookingViewModelProvider,
      Provider<NextTherapyViewModel> nextTherapyViewModelProvider,
      Provider<ReadyViewModel> readyViewModelProvider,
      Provider<LowBatteryViewModel> lowBatteryViewModelProvider,
      Provider<StandbyViewModel> standbyViewModelProvider,
      Provider<DynamicSleepModeViewModel> dynamicSleepModeViewModelProvider,
      Provider<DashboardIconViewModel> dashboardIconViewModelProvider,
      Provider<StatusAlertViewModel> statusAlertViewModelProvider) {
    return new DashboardStatusViewModelFactory_Factory(
        therapyViewModelProvider,
        chargingViewModelProvider,
        lookingViewModelProvider,
        nextTherapyViewModelProvider,
        readyViewModelProvider,
        lowBatteryViewModelProvider,
        standbyViewModelProvider,
        dynamicSleepModeViewModelProvider,
        dashboardIconViewModelProvider,
        statusAlertViewModelProvider);
  }

  /**
   * Shared by get. Callers that already hold the providers can call it directly to skip creating a
   * factory object. Arguments map one to one onto the target constructor's parameters.
   */
  public static DashboardStatusViewModelFactory newInstance(
      Provider<TherapyViewModel> therapyViewModelProvider,
      Provider<ChargingViewModel> chargingViewModelProvider,
      Provider<LookingViewModel> lookingViewModelProvider,
      Provider<NextTherapyViewModel> nextTherapyViewModelProvider,
      Provider<ReadyViewModel> readyViewModelProvider,
      Provider<LowBatteryViewModel> lowBatteryViewModelProvider,
      Provider<StandbyViewModel> standbyViewModelProvider,
      Provider<DynamicSleepModeViewModel> dynamicSleepModeViewModelProvider,
      Provider<DashboardIconViewModel> dashboardIconViewModelProvider,
      Provider<StatusAlertViewModel> statusAlertViewModelProvider) {
    return new DashboardStatusViewModelFactory(
        therapyViewModelProvider,
        chargingViewModelProvider,
        lookingViewModelProvider,
        nextTherapyViewModelProvider,
        readyViewModelProvider,
        lowBatteryViewModelProvider,
        standbyViewModelProvider,
        dynamicSleepModeViewModelProvider,
        dashboardIconViewModelProvider,
        statusAlertViewModelProvider);
  }
}
