/*
 * Builds MyGoalViewModel for Dagger from two providers. create() stores them in a new factory, and
 * get() pulls a value from each on every call and passes them to newInstance, which calls the
 * constructor directly.
 */
package com.valrarel.quell.ui.therapycoach;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.ui.NavigationCoordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyGoalViewModel_Factory implements Factory<MyGoalViewModel> {
  private final Provider<AppContext> appContextProvider;

  private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  public MyGoalViewModel_Factory(
      Provider<AppContext> appContextProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider) {
    this.appContextProvider = appContextProvider;
    this.navigationCoordinatorProvider = navigationCoordinatorProvider;
  }

  @Override
  public MyGoalViewModel get() {
    // Each get() makes a new view model, which in turn builds its own signals and navigation
    // command.
    return newInstance(appContextProvider.get(), navigationCoordinatorProvider.get());
  }

  public static MyGoalViewModel_Factory create(
      Provider<AppContext> appContextProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider) {
    return new MyGoalViewModel_Factory(appContextProvider, navigationCoordinatorProvider);
  }

  public static MyGoalViewModel newInstance(
      AppContext appContext, NavigationCoordinator navigationCoordinator) {
    return new MyGoalViewModel(appContext, navigationCoordinator);
  }
}
