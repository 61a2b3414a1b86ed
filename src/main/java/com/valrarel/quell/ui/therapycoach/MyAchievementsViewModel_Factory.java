/*
 * Builds MyAchievementsViewModel instances for Dagger from three stored providers. Each get() call
 * pulls one value from every provider and passes them to newInstance, which calls the view model's
 * constructor. create() is the static way to wire the providers into a new factory. newInstance()
 * can also be called directly with ready dependencies, bypassing the providers.
 */
package com.valrarel.quell.ui.therapycoach;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.ui.NavigationCoordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyAchievementsViewModel_Factory implements Factory<MyAchievementsViewModel> {
  private final Provider<AppContext> appContextProvider;

  private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  private final Provider<MyAchievementsProvider> myAchievementsProvider;

  public MyAchievementsViewModel_Factory(
      Provider<AppContext> appContextProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider,
      Provider<MyAchievementsProvider> myAchievementsProvider) {
    this.appContextProvider = appContextProvider;
    this.navigationCoordinatorProvider = navigationCoordinatorProvider;
    this.myAchievementsProvider = myAchievementsProvider;
  }

  @Override
  public MyAchievementsViewModel get() {
    // The providers are asked in constructor-argument order on every call, so whether the view
    // model gets shared or fresh dependencies depends on how each Provider is scoped, not on this
    // factory.
    return newInstance(
        appContextProvider.get(), navigationCoordinatorProvider.get(), myAchievementsProvider.get());
  }

  public static MyAchievementsViewModel_Factory create(
      Provider<AppContext> appContextProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider,
      Provider<MyAchievementsProvider> myAchievementsProvider) {
    return new MyAchievementsViewModel_Factory(
        appContextProvider, navigationCoordinatorProvider, myAchievementsProvider);
  }

  public static MyAchievementsViewModel newInstance(
      AppContext appContext,
      NavigationCoordinator navigationCoordinator,
      MyAchievementsProvider myAchievementsProvider) {
    return new MyAchievementsViewModel(
        appContext, navigationCoordinator, myAchievementsProvider);
  }
}
