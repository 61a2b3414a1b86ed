/*
 * Dagger factory that builds RateMoodInterferenceViewModel from six providers. get() asks each
 * provider for a value in constructor order and passes the values to newInstance, which calls the
 * injected constructor directly, while create only wraps the providers in a new factory. The
 * parameter order in the constructor, create and newInstance must match the view model's
 * constructor, since every value is passed by position.
 */
package com.valrarel.quell.ui.ratepain;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.rating.RatingEntryManager;
import com.valrarel.quell.ui.NavigationCoordinator;
import com.valrarel.quell.util.ActionHandler;
import com.valrarel.quell.util.QuellAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RateMoodInterferenceViewModel_Factory implements Factory<RateMoodInterferenceViewModel> {
  /**
   * Providers are kept rather than their values, so each get() asks them again and their own
   * scoping decides whether dependencies are shared.
   */
  private final Provider<AppContext> appContextProvider;

  private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  private final Provider<RatingEntryManager> ratingEntryManagerProvider;

  private final Provider<ActionHandler> actionHandlerProvider;

  private final Provider<QuellAnalytics> quellAnalyticsProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  public RateMoodInterferenceViewModel_Factory(
      Provider<AppContext> appContextProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider,
      Provider<RatingEntryManager> ratingEntryManagerProvider,
      Provider<ActionHandler> actionHandlerProvider,
      Provider<QuellAnalytics> quellAnalyticsProvider,
      Provider<AppRepository> appRepositoryProvider) {
    this.appContextProvider = appContextProvider;
    this.navigationCoordinatorProvider = navigationCoordinatorProvider;
    this.ratingEntryManagerProvider = ratingEntryManagerProvider;
    this.actionHandlerProvider = actionHandlerProvider;
    this.quellAnalyticsProvider = quellAnalyticsProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public RateMoodInterferenceViewModel get() {
    // Every call resolves all six providers and builds a new view model.
    return newInstance(
        appContextProvider.get(),
        navigationCoordinatorProvider.get(),
        ratingEntryManagerProvider.get(),
        actionHandlerProvider.get(),
        quellAnalyticsProvider.get(),
        appRepositoryProvider.get());
  }

  /**
   * Static entry point for making a factory; it adds nothing beyond calling the constructor.
   */
  public static RateMoodInterferenceViewModel_Factory create(
      Provider<AppContext> appContextProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider,
      Provider<RatingEntryManager> ratingEntryManagerProvider,
      Provider<ActionHandler> actionHandlerProvider,
      Provider<QuellAnalytics> quellAnalyticsProvider,
      Provider<AppRepository> appRepositoryProvider) {
    return new RateMoodInterferenceViewModel_Factory(
        appContextProvider,
        navigationCoordinatorProvider,
        ratingEntryManagerProvider,
        actionHandlerProvider,
        quellAnalyticsProvider,
        appRepositoryProvider);
  }

  /**
   * Builds a view model from dependencies that are already resolved, without going through
   * providers.
   */
  public static RateMoodInterferenceViewModel newInstance(
      AppContext appContext,
      NavigationCoordinator navigationCoordinator,
      RatingEntryManager ratingEntryManager,
      ActionHandler actionHandler,
      QuellAnalytics quellAnalytics,
      AppRepository appRepository) {
    return new RateMoodInterferenceViewModel(
        appContext,
        navigationCoordinator,
        ratingEntryManager,
        actionHandler,
        quellAnalytics,
        appRepository);
  }
}
