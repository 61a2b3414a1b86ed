/*
 * Builds LookingScreenViewModel instances from four providers, one per constructor argument. get
 * pulls a value from each provider on every call and passes them in constructor order. create and
 * newInstance are static shortcuts: one builds the factory, the other builds the view model
 * directly.
 */
package com.valrarel.quell.ui.pairing;

import com.valrarel.quell.bluetooth.BluetoothWelder;
import com.valrarel.quell.monitors.BluetoothRequiredMonitor;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.ui.NavigationCoordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LookingScreenViewModel_Factory implements Factory<LookingScreenViewModel> {
  private final Provider<NavigationCoordinator> ncProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<BluetoothWelder> bluetoothWelderProvider;

  private final Provider<BluetoothRequiredMonitor> bluetoothRequiredMonitorProvider;

  public LookingScreenViewModel_Factory(Provider<NavigationCoordinator> ncProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<BluetoothWelder> bluetoothWelderProvider,
      Provider<BluetoothRequiredMonitor> bluetoothRequiredMonitorProvider) {
    this.ncProvider = ncProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.bluetoothWelderProvider = bluetoothWelderProvider;
    this.bluetoothRequiredMonitorProvider = bluetoothRequiredMonitorProvider;
  }

  /**
   * Constructs a new LookingScreenViewModel on every call. Whether its dependencies are shared
   * between calls depends on what the providers return.
   */
  @Override
  public LookingScreenViewModel get() {
    return newInstance(ncProvider.get(), appRepositoryProvider.get(), bluetoothWelderProvider.get(), bluetoothRequiredMonitorProvider.get());
  }

  public static LookingScreenViewModel_Factory create(
      Provider<NavigationCoordinator> ncProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<BluetoothWelder> bluetoothWelderProvider,
      Provider<BluetoothRequiredMonitor> bluetoothRequiredMonitorProvider) {
    return new LookingScreenViewModel_Factory(ncProvider, appRepositoryProvider, bluetoothWelderProvider, bluetoothRequiredMonitorProvider);
  }

  /**
   * Skips the providers, so a caller that already holds the dependencies can construct the view
   * model directly, with the same argument order as the constructor.
   */
  public static LookingScreenViewModel newInstance(NavigationCoordinator nc,
      AppRepository appRepository, BluetoothWelder bluetoothWelder,
      BluetoothRequiredMonitor bluetoothRequiredMonitor) {
    return new LookingScreenViewModel(nc, appRepository, bluetoothWelder, bluetoothRequiredMonitor);
  }
}
