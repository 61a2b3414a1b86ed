/*
 * Supplies RatePainViewModel instances through Dagger's Factory interface from four providers, one
 * for each constructor argument in the same order.
 */
package com.valrarel.quell.ui.ratepain;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.rating.RatingEntryManager;
import com.valrarel.quell.time.Clock;
import com.valrarel.quell.ui.NavigationCoordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RatePainViewModel_Factory implements Factory<RatePainViewModel> {
  private final Provider<AppContext> appContextProvider;

  private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  private final Provider<RatingEntryManager> ratingEntryManagerProvider;

  private final Provider<Clock> clockProvider;

  public RatePainViewModel_Factory(
      Provider<AppContext> appContextProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider,
      Provider<RatingEntryManager> ratingEntryManagerProvider,
      Provider<Clock> clockProvider) {
    this.appContextProvider = appContextProvider;
    this.navigationCoordinatorProvider = navigationCoordinatorProvider;
    this.ratingEntryManagerProvider = ratingEntryManagerProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public RatePainViewModel get() {
    // Pulls a value from all four providers on every call and builds a new view model, so each
    // instance gets its own onboarding flag, starting at true, and its own commands.
    return newInstance(
        appContextProvider.get(),
        navigationCoordinatorProvider.get(),
        ratingEntryManagerProvider.get(),
        clockProvider.get());
  }

  /**
   * Only stores the providers; nothing is requested from them until get is called.
   */
  public static RatePainViewModel_Factory create(
      Provider<AppContext> appContextProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider,
      Provider<RatingEntryManager> ratingEntryManagerProvider,
      Provider<Clock> clockProvider) {
    return new RatePainViewModel_Factory(
        appContextProvider,
        navigationCoordinatorProvider,
        ratingEntryManagerProvider,
        clockProvider);
  }

  /**
   * Constructs directly from given values and skips the providers. The argument order must match
   * the constructor's: context, navigation, rating entries, clock.
   */
  public static RatePainViewModel newInstance(
      AppContext appContext,
      NavigationCoordinator navigationCoordinator,
      RatingEntryManager ratingEntryManager,
      Clock clock) {
    return new RatePainViewModel(appContext, navigationCoordinator, ratingEntryManager, clock);
  }
}
