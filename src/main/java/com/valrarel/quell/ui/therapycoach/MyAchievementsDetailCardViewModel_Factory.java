/*
 * Supplies MyAchievementsDetailCardViewModel instances. get() pulls a NavigationCoordinator and an
 * AppContext from the two providers held since construction and passes them to newInstance, which
 * calls the view model's constructor. create() is the static entry point that wires the providers
 * in. newInstance() lets a caller build the view model directly from ready objects, without
 * providers.
 */
package com.valrarel.quell.ui.therapycoach;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.ui.NavigationCoordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyAchievementsDetailCardViewModel_Factory implements Factory<MyAchievementsDetailCardViewModel> {
  private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  private final Provider<AppContext> appContextProvider;

  public MyAchievementsDetailCardViewModel_Factory(
      Provider<NavigationCoordinator> navigationCoordinatorProvider,
      Provider<AppContext> appContextProvider) {
    this.navigationCoordinatorProvider = navigationCoordinatorProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public MyAchievementsDetailCardViewModel get() {
    // Each call asks both providers again, so whether the dependencies are shared or fresh depends
    // on how those providers are scoped.
    return newInstance(navigationCoordinatorProvider.get(), appContextProvider.get());
  }

  public static MyAchievementsDetailCardViewModel_Factory create(
      Provider<NavigationCoordinator> navigationCoordinatorProvider,
      Provider<AppContext> appContextProvider) {
    return new MyAchievementsDetailCardViewModel_Factory(navigationCoordinatorProvider, appContextProvider);
  }

  public static MyAchievementsDetailCardViewModel newInstance(
      NavigationCoordinator navigationCoordinator, AppContext appContext) {
    return new MyAchievementsDetailCardViewModel(navigationCoordinator, appContext);
  }
}
