/*
 * Builds PasswordResetSentViewModel from a NavigationCoordinator provider. get pulls a coordinator
 * and passes it to newInstance, which calls the constructor, and create wraps a provider in a new
 * factory.
 */
package com.valrarel.quell.ui.account;

import com.valrarel.quell.ui.NavigationCoordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasswordResetSentViewModel_Factory implements Factory<PasswordResetSentViewModel> {
  private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  public PasswordResetSentViewModel_Factory(Provider<NavigationCoordinator> navigationCoordinatorProvider) {  
    this.navigationCoordinatorProvider = navigationCoordinatorProvider;
  }

  @Override
  public PasswordResetSentViewModel get() {  
    // Every get returns a new view model; whether the coordinator is shared depends on its
    // provider.
    return newInstance(navigationCoordinatorProvider.get());
  }

  public static PasswordResetSentViewModel_Factory create(Provider<NavigationCoordinator> navigationCoordinatorProvider) {  
    return new PasswordResetSentViewModel_Factory(navigationCoordinatorProvider);
  }

  public static PasswordResetSentViewModel newInstance(NavigationCoordinator navigationCoordinator) {
    return new PasswordResetSentViewModel(navigationCoordinator);
  }
}
