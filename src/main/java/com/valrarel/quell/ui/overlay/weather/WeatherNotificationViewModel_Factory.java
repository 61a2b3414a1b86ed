/*
 * Creates WeatherNotificationViewModel objects for dependency injection from AppContext and
 * VirtualButtonCommander providers.
 */
package com.valrarel.quell.ui.overlay.weather;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.device.VirtualButtonCommander;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeatherNotificationViewModel_Factory implements Factory<WeatherNotificationViewModel> {
  private final Provider<AppContext> appContextProvider;

  private final Provider<VirtualButtonCommander> virtualButtonCommanderProvider;

  public WeatherNotificationViewModel_Factory(Provider<AppContext> appContextProvider,
      Provider<VirtualButtonCommander> virtualButtonCommanderProvider) {
    this.appContextProvider = appContextProvider;
    this.virtualButtonCommanderProvider = virtualButtonCommanderProvider;
  }

  /**
   * Each call reads both providers and builds a new view model. Every overlay therefore gets its
   * own commands and its own dismiss signal, never one shared with a previous overlay.
   */
  @Override
  public WeatherNotificationViewModel get() {
    return newInstance(appContextProvider.get(), virtualButtonCommanderProvider.get());
  }

  /**
   * Wraps the two providers without reading them. They are only queried when get runs.
   */
  public static WeatherNotificationViewModel_Factory create(
      Provider<AppContext> appContextProvider,
      Provider<VirtualButtonCommander> virtualButtonCommanderProvider) {
    return new WeatherNotificationViewModel_Factory(appContextProvider, virtualButtonCommanderProvider);
  }

  /**
   * Constructs a view model directly from ready objects, bypassing the providers.
   */
  public static WeatherNotificationViewModel newInstance(AppContext appContext,
      VirtualButtonCommander virtualButtonCommander) {
    return new WeatherNotificationViewModel(appContext, virtualButtonCommander);
  }
}
