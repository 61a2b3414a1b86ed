/*
 * Dagger factory for WeatherNotificationShower. It stores providers for the app context, stylist,
 * overlay shower and analytics. It resolves all four on each get() and passes them, in constructor
 * order, to newInstance.
 */
package com.valrarel.quell.monitors.weather;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.ui.overlay.FullScreenOverlayShower;
import com.valrarel.quell.util.QuellAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeatherNotificationShower_Factory implements Factory<WeatherNotificationShower> {
  /**
   * Four providers, one per constructor parameter of WeatherNotificationShower, all kept for the
   * factory's lifetime.
   */
  private final Provider<AppContext> appContextProvider;

  private final Provider<WeatherNotificationStylist> weatherNotificationStylistProvider;

  private final Provider<FullScreenOverlayShower> fullScreenOverlayShowerProvider;

  private final Provider<QuellAnalytics> quellAnalyticsProvider;

  public WeatherNotificationShower_Factory(
      Provider<AppContext> appContextProvider,
      Provider<WeatherNotificationStylist> weatherNotificationStylistProvider,
      Provider<FullScreenOverlayShower> fullScreenOverlayShowerProvider,
      Provider<QuellAnalytics> quellAnalyticsProvider) {
    this.appContextProvider = appContextProvider;
    this.weatherNotificationStylistProvider = weatherNotificationStylistProvider;
    this.fullScreenOverlayShowerProvider = fullScreenOverlayShowerProvider;
    this.quellAnalyticsProvider = quellAnalyticsProvider;
  }

  @Override
  public WeatherNotificationShower get() {
    // Each call asks every provider again and constructs a new shower; the factory caches nothing.
    return newInstance(
        appContextProvider.get(),
        weatherNotificationStylistProvider.get(),
        fullScreenOverlayShowerProvider.get(),
        quellAnalyticsProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get().
   */
  public static WeatherNotificationShower_Factory create(
      Provider<AppContext> appContextProvider,
      Provider<WeatherNotificationStylist> weatherNotificationStylistProvider,
      Provider<FullScreenOverlayShower> fullScreenOverlayShowerProvider,
      Provider<QuellAnalytics> quellAnalyticsProvider) {
    return new WeatherNotificationShower_Factory(
        appContextProvider,
        weatherNotificationStylistProvider,
        fullScreenOverlayShowerProvider,
        quellAnalyticsProvider);
  }

  /** Proxies {@link WeatherNotificationShower#WeatherNotificationShower}. */
  public static WeatherNotificationShower newInstance(
      AppContext appContext,
      WeatherNotificationStylist weatherNotificationStylist,
      FullScreenOverlayShower fullScreenOverlayShower,
      QuellAnalytics quellAnalytics) {
    // The argument order here must follow the constructor: context, stylist, overlay shower,
    // analytics.
    return new WeatherNotificationShower(
        appContext, weatherNotificationStylist, fullScreenOverlayShower, quellAnalytics);
  }
}
