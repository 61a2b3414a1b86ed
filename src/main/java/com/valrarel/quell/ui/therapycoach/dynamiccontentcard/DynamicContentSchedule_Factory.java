/*
 * Builds DynamicContentSchedule instances for Dagger from five providers: the app context, the
 * content provider, the navigation coordinator, the clock and analytics. get() asks each provider
 * for a value and hands the five values, in constructor order, to newInstance, which calls the
 * DynamicContentSchedule constructor. get() caches nothing, so each call builds a new schedule.
 */
package com.valrarel.quell.ui.therapycoach.dynamiccontentcard;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.time.Clock;
import com.valrarel.quell.ui.NavigationCoordinator;
import com.valrarel.quell.util.QuellAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicContentSchedule_Factory implements Factory<DynamicContentSchedule> {
  private final Provider<AppContext> appContextProvider;

  private final Provider<DynamicContentContentProvider> dynamicContentContentProvider;

  private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<QuellAnalytics> quellAnalyticsProvider;

  public DynamicContentSchedule_Factory(
      Provider<AppContext> appContextProvider,
      Provider<DynamicContentContentProvider> dynamicContentContentProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider,
      Provider<Clock> clockProvider,
      Provider<QuellAnalytics> quellAnalyticsProvider) {
    this.appContextProvider = appContextProvider;
    this.dynamicContentContentProvider = dynamicContentContentProvider;
    this.navigationCoordinatorProvider = navigationCoordinatorProvider;
    this.clockProvider = clockProvider;
    this.quellAnalyticsProvider = quellAnalyticsProvider;
  }

  @Override
  public DynamicContentSchedule get() {
    // The providers are queried here, at each get() call, not when the factory is built, so each
    // new schedule receives whatever the providers supply at that moment.
    return newInstance(
        appContextProvider.get(),
        dynamicContentContentProvider.get(),
        navigationCoordinatorProvider.get(),
        clockProvider.get(),
        quellAnalyticsProvider.get());
  }

  /**
   * Static entry point for wiring code; unlike the controller factory, it builds a new factory on
   * every call.
   */
  public static DynamicContentSchedule_Factory create(
      Provider<AppContext> appContextProvider,
      Provider<DynamicContentContentProvider> dynamicContentContentProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider,
      Provider<Clock> clockProvider,
      Provider<QuellAnalytics> quellAnalyticsProvider) {
    return new DynamicContentSchedule_Factory(
        appContextProvider,
        dynamicContentContentProvider,
        navigationCoordinatorProvider,
        clockProvider,
        quellAnalyticsProvider);
  }

  /**
   * Builds a schedule directly from ready instances, without providers; the argument order must
   * match the DynamicContentSchedule constructor.
   */
  public static DynamicContentSchedule newInstance(
      AppContext appContext,
      DynamicContentContentProvider dynamicContentContentProvider,
      NavigationCoordinator navigationCoordinator,
      Clock clock,
      QuellAnalytics quellAnalytics) {
    return new DynamicContentSchedule(
        appContext, dynamicContentContentProvider, navigationCoordinator, clock, quellAnalytics);
  }
}
