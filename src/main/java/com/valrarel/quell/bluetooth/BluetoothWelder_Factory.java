/*
 * Dagger factory for BluetoothWelder that holds one provider per constructor dependency. create
 * only wraps the providers. get resolves all four in constructor order and passes them to
 * newInstance, which calls the constructor directly.
 */
package com.valrarel.quell.bluetooth;

import com.valrarel.quell.device.DeviceTimeSynchronizer;
import com.valrarel.quell.monitors.TimerSignalFactory;
import com.valrarel.quell.persistence.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BluetoothWelder_Factory implements Factory<BluetoothWelder> {
  private final Provider<BluetoothWelderHelper> bluetoothWelderHelperProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<DeviceTimeSynchronizer> deviceTimeSynchronizerProvider;

  private final Provider<TimerSignalFactory> timerSignalFactoryProvider;

  public BluetoothWelder_Factory(
      Provider<BluetoothWelderHelper> bluetoothWelderHelperProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<DeviceTimeSynchronizer> deviceTimeSynchronizerProvider,
      Provider<TimerSignalFactory> timerSignalFactoryProvider) {
    this.bluetoothWelderHelperProvider = bluetoothWelderHelperProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.deviceTimeSynchronizerProvider = deviceTimeSynchronizerProvider;
    this.timerSignalFactoryProvider = timerSignalFactoryProvider;
  }

  @Override
  public BluetoothWelder get() {
    // Each call resolves every provider again and returns a new BluetoothWelder; whether the
    // helper, repository, synchronizer and timer factory are shared between results depends on the
    // providers themselves.
    return newInstance(
        bluetoothWelderHelperProvider.get(),
        appRepositoryProvider.get(),
        deviceTimeSynchronizerProvider.get(),
        timerSignalFactoryProvider.get());
  }

  public static BluetoothWelder_Factory create(
      Provider<BluetoothWelderHelper> bluetoothWelderHelperProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<DeviceTimeSynchronizer> deviceTimeSynchronizerProvider,
      Provider<TimerSignalFactory> timerSignalFactoryProvider) {
    // Keeps the providers exactly as given without calling them, so building the dependencies is
    // deferred until get.
    return new BluetoothWelder_Factory(
        bluetoothWelderHelperProvider,
        appRepositoryProvider,
        deviceTimeSynchronizerProvider,
        timerSignalFactoryProvider);
  }

  public static BluetoothWelder newInstance(
      BluetoothWelderHelper bluetoothWelderHelper,
      AppRepository appRepository,
      DeviceTimeSynchronizer deviceTimeSynchronizer,
      TimerSignalFactory timerSignalFactory) {
    // The helper, repository, synchronizer and timer factory are passed by position, so this order
    // must match the BluetoothWelder constructor.
    return new BluetoothWelder(
        bluetoothWelderHelper, appRepository, deviceTimeSynchronizer, timerSignalFactory);
  }
}
