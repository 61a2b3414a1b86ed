/*
 * Builds PairingEnterDigitsViewModel instances for Dagger by taking a NavigationCoordinator, an
 * AppRepository and a BluetoothRequiredMonitor from three stored providers and passing them to the
 * view model's constructor. The providers are fixed at construction. Each get() asks all three
 * again and builds a new view model. The static newInstance lets a caller that already holds the
 * three objects skip the providers.
 */
package com.valrarel.quell.ui.pairing;

import com.valrarel.quell.monitors.BluetoothRequiredMonitor;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.ui.NavigationCoordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PairingEnterDigitsViewModel_Factory implements Factory<PairingEnterDigitsViewModel> {
  private final Provider<NavigationCoordinator> ncProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<BluetoothRequiredMonitor> bluetoothRequiredMonitorProvider;

  public PairingEnterDigitsViewModel_Factory(
      Provider<NavigationCoordinator> ncProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<BluetoothRequiredMonitor> bluetoothRequiredMonitorProvider) {
    this.ncProvider = ncProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.bluetoothRequiredMonitorProvider = bluetoothRequiredMonitorProvider;
  }

  @Override
  public PairingEnterDigitsViewModel get() {
    // The providers are read in the constructor's argument order. A new view model results on each
    // call, even if the providers hand back shared objects.
    return newInstance(
        ncProvider.get(), appRepositoryProvider.get(), bluetoothRequiredMonitorProvider.get());
  }

  public static PairingEnterDigitsViewModel_Factory create(
      Provider<NavigationCoordinator> ncProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<BluetoothRequiredMonitor> bluetoothRequiredMonitorProvider) {
    return new PairingEnterDigitsViewModel_Factory(
        ncProvider, appRepositoryProvider, bluetoothRequiredMonitorProvider);
  }

  public static PairingEnterDigitsViewModel newInstance(
      NavigationCoordinator nc, AppRepository appRepository, BluetoothRequiredMonitor bluetoothRequiredMonitor) {
    return new PairingEnterDigitsViewModel(
        nc,
        appRepository,
        bluetoothRequiredMonitor);
  }
}
