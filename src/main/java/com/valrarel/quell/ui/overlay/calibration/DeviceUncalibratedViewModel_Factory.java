/*
 * Builds DeviceUncalibratedViewModel instances for dependency injection from providers of
 * AppContext and UnpairingHelper. get pulls one value from each provider per call and hands them
 * to the constructor. create wraps providers in a factory. newInstance calls the constructor with
 * values already in hand.
 */
package com.valrarel.quell.ui.overlay.calibration;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.device.UnpairingHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceUncalibratedViewModel_Factory implements Factory<DeviceUncalibratedViewModel> {
  private final Provider<AppContext> appContextProvider;

  private final Provider<UnpairingHelper> unpairingHelperProvider;

  public DeviceUncalibratedViewModel_Factory(
      Provider<AppContext> appContextProvider,
      Provider<UnpairingHelper> unpairingHelperProvider) {
    this.appContextProvider = appContextProvider;
    this.unpairingHelperProvider = unpairingHelperProvider;
  }

  @Override
  public DeviceUncalibratedViewModel get() {
    // Each get call makes a new view model, and each view model builds its own commands and alert
    // stream.
    return new DeviceUncalibratedViewModel(appContextProvider.get(), unpairingHelperProvider.get());
  }

  public static DeviceUncalibratedViewModel_Factory create(
      Provider<AppContext> appContextProvider,
      Provider<UnpairingHelper> unpairingHelperProvider) {
    return new DeviceUncalibratedViewModel_Factory(appContextProvider, unpairingHelperProvider);
  }

  /** Proxies {@link DeviceUncalibratedViewModel#DeviceUncalibratedViewModel(AppContext,UnpairingHelper)}. */
  public static DeviceUncalibratedViewModel newInstance(
      AppContext appContext,
      UnpairingHelper unpairingHelper) {
    return new DeviceUncalibratedViewModel(appContext, unpairingHelper);
  }
}
