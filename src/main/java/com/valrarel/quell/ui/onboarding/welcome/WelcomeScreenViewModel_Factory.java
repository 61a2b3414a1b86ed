/*
 * Builds WelcomeScreenViewModel for injection. It stores providers for the navigation coordinator,
 * repository and BluetoothWelder. Each get pulls one value from each provider and passes them
 * through newInstance to the constructor in that order. Every call therefore yields a new view
 * model with its own commands. create is a static equivalent of the constructor.
 */
package com.valrarel.quell.ui.onboarding.welcome;

import com.valrarel.quell.bluetooth.BluetoothWelder;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.ui.NavigationCoordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelcomeScreenViewModel_Factory implements Factory<WelcomeScreenViewModel> {
  private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<BluetoothWelder> bluetoothWelderProvider;

  public WelcomeScreenViewModel_Factory(
      Provider<NavigationCoordinator> navigationCoordinatorProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<BluetoothWelder> bluetoothWelderProvider) {
    this.navigationCoordinatorProvider = navigationCoordinatorProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.bluetoothWelderProvider = bluetoothWelderProvider;
  }

  @Override
  public WelcomeScreenViewModel get() {
    // Nothing is cached here, so whether view models share dependencies is decided by the
    // providers.
    return newInstance(
        navigationCoordinatorProvider.get(), appRepositoryProvider.get(), bluetoothWelderProvider.get());
  }

  public static WelcomeScreenViewModel_Factory create(
      Provider<NavigationCoordinator> navigationCoordinatorProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<BluetoothWelder> bluetoothWelderProvider) {
    return new WelcomeScreenViewModel_Factory(
        navigationCoordinatorProvider, appRepositoryProvider, bluetoothWelderProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, doing exactly what its
   * constructor does.
   */
  public static WelcomeScreenViewModel newInstance(
      NavigationCoordinator navigationCoordinator,
      AppRepository appRepository,
      BluetoothWelder bluetoothWelder) {
    return new WelcomeScreenViewModel(navigationCoordinator, appRepository, bluetoothWelder);
  }
}
