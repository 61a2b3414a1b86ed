/*
 * Supplies StartPairingScreenViewModel instances to Dagger. Four stored providers yield a
 * NavigationCoordinator, an AppRepository, a QuellBluetoothManager and a BluetoothRequiredMonitor,
 * which newInstance passes to the constructor. Each get() asks every provider again and runs the
 * constructor, so a new view model with its own commands and visibility observable comes back.
 * create only wraps the constructor, and newInstance serves callers that already hold the four
 * objects.
 */
package com.valrarel.quell.ui.pairing;

import com.valrarel.quell.bluetooth.QuellBluetoothManager;
import com.valrarel.quell.monitors.BluetoothRequiredMonitor;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.ui.NavigationCoordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartPairingScreenViewModel_Factory
    implements Factory<StartPairingScreenViewModel> {
  private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  /**
   * Supplies the QuellBluetoothManager, which is passed as the third constructor argument.
   */
  private final Provider<QuellBluetoothManager> bluetoothManagerProvider;

  private final Provider<BluetoothRequiredMonitor> bluetoothRequiredMonitorProvider;

  public StartPairingScreenViewModel_Factory(
      Provider<NavigationCoordinator> navigationCoordinatorProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<QuellBluetoothManager> bluetoothManagerProvider,
      Provider<BluetoothRequiredMonitor> bluetoothRequiredMonitorProvider) {
    this.navigationCoordinatorProvider = navigationCoordinatorProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.bluetoothManagerProvider = bluetoothManagerProvider;
    this.bluetoothRequiredMonitorProvider = bluetoothRequiredMonitorProvider;
  }

  @Override
  public StartPairingScreenViewModel get() {
    // The providers are read in the constructor's argument order. A wrong order here would not
    // compile, because the four types differ.
    return newInstance(
        navigationCoordinatorProvider.get(),
        appRepositoryProvider.get(),
        bluetoothManagerProvider.get(),
        bluetoothRequiredMonitorProvider.get());
  }

  public static StartPairingScreenViewModel_Factory create(
      Provider<NavigationCoordinator> navigationCoordinatorProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<QuellBluetoothManager> bluetoothManagerProvider,
      Provider<BluetoothRequiredMonitor> bluetoothRequiredMonitorProvider) {
    // This equals calling the public constructor with the same four providers.
    return new StartPairingScreenViewModel_Factory(
        navigationCoordinatorProvider,
        appRepositoryProvider,
        bluetoothManagerProvider,
        bluetoothRequiredMonitorProvider);
  }

  public static StartPairingScreenViewModel newInstance(
      NavigationCoordinator navigationCoordinator,
      AppRepository appRepository,
      QuellBluetoothManager bluetoothManager,
      BluetoothRequiredMonitor bluetoothRequiredMonitor) {
    // The argument order follows the view model constructor: coordinator, repository, Bluetooth
    // manager, then monitor.
    return new StartPairingScreenViewModel(
        navigationCoordinator,
        appRepository,
        bluetoothManager,
        bluetoothRequiredMonitor);
  }
}
