/*
 * Supplies QuellBluetoothManager instances from eight providers, covering the Android context, the
 * Bluetooth manager, the connection helper, the priority request queue, the peripheral factory and
 * the three characteristic operation classes. create stores the providers without resolving any of
 * them. get resolves all eight on each call and passes them to newInstance, which calls the
 * constructor directly.
 */
package com.valrarel.quell.bluetooth;

import android.content.Context;

import com.valrarel.quell.bluetooth.api.BluetoothManager;
import com.valrarel.quell.bluetooth.peripheral.CharacteristicNotificationEnabler;
import com.valrarel.quell.bluetooth.peripheral.CharacteristicReader;
import com.valrarel.quell.bluetooth.peripheral.CharacteristicWriter;
import com.valrarel.quell.util.PriorityRequestQueue;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuellBluetoothManager_Factory implements Factory<QuellBluetoothManager> {
  /**
   * The manager uses this context to start the enable-Bluetooth activity with the new-task flag.
   */
  private final Provider<Context> androidContextProvider;

  private final Provider<BluetoothManager> bluetoothManagerProvider;

  private final Provider<ConnectionHelper> connectionHelperProvider;

  /**
   * The manager calls setName on the queue it receives, so if this provider returns a shared
   * instance, that instance is renamed.
   */
  private final Provider<PriorityRequestQueue> requestQueueProvider;

  private final Provider<PeripheralFactory> peripheralFactoryProvider;

  private final Provider<CharacteristicReader> characteristicReaderProvider;

  private final Provider<CharacteristicWriter> characteristicWriterProvider;

  private final Provider<CharacteristicNotificationEnabler>
      characteristicNotificationEnablerProvider;

  /**
   * Because it holds providers rather than instances, the factory can exist before any of the
   * eight dependencies is built.
   */
  public QuellBluetoothManager_Factory(
      Provider<Context> androidContextProvider,
      Provider<BluetoothManager> bluetoothManagerProvider,
      Provider<ConnectionHelper> connectionHelperProvider,
      Provider<PriorityRequestQueue> requestQueueProvider,
      Provider<PeripheralFactory> peripheralFactoryProvider,
      Provider<CharacteristicReader> characteristicReaderProvider,
      Provider<CharacteristicWriter> characteristicWriterProvider,
      Provider<CharacteristicNotificationEnabler> characteristicNotificationEnablerProvider) {
    this.androidContextProvider = androidContextProvider;
    this.bluetoothManagerProvider = bluetoothManagerProvider;
    this.connectionHelperProvider = connectionHelperProvider;
    this.requestQueueProvider = requestQueueProvider;
    this.peripheralFactoryProvider = peripheralFactoryProvider;
    this.characteristicReaderProvider = characteristicReaderProvider;
    this.characteristicWriterProvider = characteristicWriterProvider;
    this.characteristicNotificationEnablerProvider = characteristicNotificationEnablerProvider;
  }

  @Override
  public QuellBluetoothManager get() {
    // Each call constructs a new manager, and that constructor calls getAdapter on the resolved
    // Bluetooth manager and connects to its enabled signal at once, so get has side effects.
    return newInstance(
        androidContextProvider.get(),
        bluetoothManagerProvider.get(),
        connectionHelperProvider.get(),
        requestQueueProvider.get(),
        peripheralFactoryProvider.get(),
        characteristicReaderProvider.get(),
        characteristicWriterProvider.get(),
        characteristicNotificationEnablerProvider.get());
  }

  public static QuellBluetoothManager_Factory create(
      Provider<Context> androidContextProvider,
      Provider<BluetoothManager> bluetoothManagerProvider,
      Provider<ConnectionHelper> connectionHelperProvider,
      Provider<PriorityRequestQueue> requestQueueProvider,
      Provider<PeripheralFactory> peripheralFactoryProvider,
      Provider<CharacteristicReader> characteristicReaderProvider,
      Provider<CharacteristicWriter> characteristicWriterProvider,
      Provider<CharacteristicNotificationEnabler> characteristicNotificationEnablerProvider) {
    // All eight parameter types differ, so passing them in the wrong order fails to compile
    // instead of silently swapping dependencies.
    return new QuellBluetoothManager_Factory(
        androidContextProvider,
        bluetoothManagerProvider,
        connectionHelperProvider,
        requestQueueProvider,
        peripheralFactoryProvider,
        characteristicReaderProvider,
        characteristicWriterProvider,
        characteristicNotificationEnablerProvider);
  }

  public static QuellBluetoothManager newInstance(
      Context androidContext,
      BluetoothManager bluetoothManager,
      ConnectionHelper connectionHelper,
      PriorityRequestQueue requestQueue,
      PeripheralFactory peripheralFactory,
      CharacteristicReader characteristicReader,
      CharacteristicWriter characteristicWriter,
      CharacteristicNotificationEnabler characteristicNotificationEnabler) {
    // The order matches the constructor: context, Bluetooth manager, connection helper, queue,
    // peripheral factory, reader, writer, enabler.
    return new QuellBluetoothManager(
        androidContext,
        bluetoothManager,
        connectionHelper,
        requestQueue,
        peripheralFactory,
        characteristicReader,
        characteristicWriter,
        characteristicNotificationEnabler);
  }
}
