/*
 * Builds a CheckBatteryViewModel on each get by reading a NavigationCoordinator from the stored
 * provider and passing it to the constructor. create wraps a provider in a new factory, and
 * newInstance builds a view model straight from a coordinator without using any provider.
 */
package com.valrarel.quell.ui.checkbattery;

import com.valrarel.quell.ui.NavigationCoordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckBatteryViewModel_Factory implements Factory<CheckBatteryViewModel> {
  private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  public CheckBatteryViewModel_Factory(
      Provider<NavigationCoordinator> navigationCoordinatorProvider) {
    this.navigationCoordinatorProvider = navigationCoordinatorProvider;
  }

  @Override
  public CheckBatteryViewModel get() {
    return newInstance(navigationCoordinatorProvider.get());
  }

  public static CheckBatteryViewModel_Factory create(
      Provider<NavigationCoordinator> navigationCoordinatorProvider) {
    return new CheckBatteryViewModel_Factory(navigationCoordinatorProvider);
  }

  public static CheckBatteryViewModel newInstance(NavigationCoordinator navigationCoordinator) {
    return new CheckBatteryViewModel(navigationCoordinator);
  }
}
