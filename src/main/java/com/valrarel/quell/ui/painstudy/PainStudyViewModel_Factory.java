/*
 * Dagger Factory that creates a PainStudyViewModel from four dependencies, each taken from its own
 * provider. Nothing is kept between calls, so every get() builds a new view model with its own
 * commands and score subject.
 */
package com.valrarel.quell.ui.painstudy;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.rating.RatingEntryManager;
import com.valrarel.quell.ui.NavigationCoordinator;
import com.valrarel.quell.util.ActionHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PainStudyViewModel_Factory implements Factory<PainStudyViewModel> {
  /**
   * One provider per constructor parameter, in the constructor's order: app context, navigation
   * coordinator, rating entry manager and action handler.
   */
  private final Provider<AppContext> appContextProvider;

  private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  private final Provider<RatingEntryManager> ratingEntryManagerProvider;

  private final Provider<ActionHandler> actionHandlerProvider;

  public PainStudyViewModel_Factory(
      Provider<AppContext> appContextProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider,
      Provider<RatingEntryManager> ratingEntryManagerProvider,
      Provider<ActionHandler> actionHandlerProvider) {
    this.appContextProvider = appContextProvider;
    this.navigationCoordinatorProvider = navigationCoordinatorProvider;
    this.ratingEntryManagerProvider = ratingEntryManagerProvider;
    this.actionHandlerProvider = actionHandlerProvider;
  }

  @Override
  public PainStudyViewModel get() {
    // The providers are read in parameter order just before the constructor runs, so if one of
    // them fails, no view model is built.
    return newInstance(
        appContextProvider.get(),
        navigationCoordinatorProvider.get(),
        ratingEntryManagerProvider.get(),
        actionHandlerProvider.get());
  }

  public static PainStudyViewModel_Factory create(
      Provider<AppContext> appContextProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider,
      Provider<RatingEntryManager> ratingEntryManagerProvider,
      Provider<ActionHandler> actionHandlerProvider) {
    return new PainStudyViewModel_Factory(appContextProvider, navigationCoordinatorProvider, ratingEntryManagerProvider, actionHandlerProvider);
  }

  /**
   * Builds a view model straight from supplied dependencies with no providers involved, so a
   * caller can reuse instances it already holds.
   */
  public static PainStudyViewModel newInstance(
      AppContext appContext,
      NavigationCoordinator navigationCoordinator,
      RatingEntryManager ratingEntryManager,
      ActionHandler actionHandler) {
    return new PainStudyViewModel(appContext, navigationCoordinator, ratingEntryManager, actionHandler);
  }
}
