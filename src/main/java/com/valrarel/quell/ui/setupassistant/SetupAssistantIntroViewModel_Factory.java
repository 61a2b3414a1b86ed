/*
 * Dagger factory that creates a new SetupAssistantIntroViewModel on every get() using a navigation
 * coordinator provider. create wraps a provider in a new factory, and newInstance builds the view
 * model from a coordinator that is already resolved.
 */
package com.valrarel.quell.ui.setupassistant;

import com.valrarel.quell.ui.NavigationCoordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetupAssistantIntroViewModel_Factory implements Factory<SetupAssistantIntroViewModel> {
  private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  public SetupAssistantIntroViewModel_Factory(
      Provider<NavigationCoordinator> navigationCoordinatorProvider) {
    this.navigationCoordinatorProvider = navigationCoordinatorProvider;
  }

  @Override
  public SetupAssistantIntroViewModel get() {
    // The provider is queried on each get(), so every view model receives whatever coordinator the
    // provider returns at that moment.
    return newInstance(
        navigationCoordinatorProvider.get());
  }

  public static SetupAssistantIntroViewModel_Factory create(
      Provider<NavigationCoordinator> navigationCoordinatorProvider) {
    return new SetupAssistantIntroViewModel_Factory(navigationCoordinatorProvider);
  }

  /** Proxies {@link SetupAssistantIntroViewModel#SetupAssistantIntroViewModel(NavigationCoordinator)} */
  public static SetupAssistantIntroViewModel newInstance(
      NavigationCoordinator navigationCoordinator) {
    return new SetupAssistantIntroViewModel(navigationCoordinator);
  }
}
