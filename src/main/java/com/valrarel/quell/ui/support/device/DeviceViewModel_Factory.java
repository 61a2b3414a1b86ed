/*
 * Dagger factory for DeviceViewModel. Each get() takes an AppContext and a ModelNumberSleuth from
 * the providers and calls the constructor, so every call builds a new model with new row signals.
 * create() wraps the given providers in a new factory, and newInstance() builds directly from
 * supplied values.
 */
package com.valrarel.quell.ui.support.device;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.device.ModelNumberSleuth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceViewModel_Factory implements Factory<DeviceViewModel> {
  private final Provider<AppContext> appContextProvider;

  private final Provider<ModelNumberSleuth> modelNumberSleuthProvider;

  public DeviceViewModel_Factory(
      Provider<AppContext> appContextProvider,
      Provider<ModelNumberSleuth> modelNumberSleuthProvider) {
    this.appContextProvider = appContextProvider;
    this.modelNumberSleuthProvider = modelNumberSleuthProvider;
  }

  @Override
  public DeviceViewModel get() {
    // The providers are queried on every get(), not once when the factory is created.
    return newInstance(appContextProvider.get(), modelNumberSleuthProvider.get());
  }

  public static DeviceViewModel_Factory create(
      Provider<AppContext> appContextProvider,
      Provider<ModelNumberSleuth> modelNumberSleuthProvider) {
    return new DeviceViewModel_Factory(appContextProvider, modelNumberSleuthProvider);
  }

  public static DeviceViewModel newInstance(
      AppContext appContext, ModelNumberSleuth modelNumberSleuth) {
    return new DeviceViewModel(appContext, modelNumberSleuth);
  }
}
