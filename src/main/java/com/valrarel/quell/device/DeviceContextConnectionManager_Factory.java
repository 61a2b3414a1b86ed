/*
 * Builds DeviceContextConnectionManager for Dagger from seven providers. They cover connection,
 * notification enabling, required-value monitoring, reads, foreground tracking, list intersection
 * and time sync. create stores the providers, get resolves all seven and passes them to
 * newInstance, and newInstance calls the constructor directly.
 */
package com.valrarel.quell.device;

import com.valrarel.quell.background.ForegroundBackgroundMonitor;
import com.valrarel.quell.bluetooth.CharacteristicsNotificationEnabler;
import com.valrarel.quell.bluetooth.CharacteristicsReader;
import com.valrarel.quell.bluetooth.ConnectionManager;
import com.valrarel.quell.util.ArrayIntersector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceContextConnectionManager_Factory implements Factory<DeviceContextConnectionManager> {
  /**
   * There is one provider per constructor parameter, in the order the constructor declares them.
   * Keep both lists aligned whenever the manager gains or loses a dependency.
   */
  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<CharacteristicsNotificationEnabler> characteristicNotificationEnablerProvider;

  private final Provider<DeviceRequiredCharacteristicMonitor> deviceRequiredCharacteristicMonitorProvider;

  private final Provider<CharacteristicsReader> characteristicReaderProvider;

  private final Provider<ForegroundBackgroundMonitor> foregroundBackgroundMonitorProvider;

  private final Provider<ArrayIntersector> arrayIntersectorProvider;

  private final Provider<DeviceTimeSynchronizer> deviceTimeSynchronizerProvider;

  /**
   * The providers are stored without being called, so building the factory creates none of the
   * dependencies.
   */
  public DeviceContextConnectionManager_Factory(
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<CharacteristicsNotificationEnabler> characteristicNotificationEnablerProvider,
      Provider<DeviceRequiredCharacteristicMonitor> deviceRequiredCharacteristicMonitorProvider,
      Provider<CharacteristicsReader> characteristicReaderProvider,
      Provider<ForegroundBackgroundMonitor> foregroundBackgroundMonitorProvider,
      Provider<ArrayIntersector> arrayIntersectorProvider,
      Provider<DeviceTimeSynchronizer> deviceTimeSynchronizerProvider) {
    this.connectionManagerProvider = connectionManagerProvider;
    this.characteristicNotificationEnablerProvider = characteristicNotificationEnablerProvider;
    this.deviceRequiredCharacteristicMonitorProvider = deviceRequiredCharacteristicMonitorProvider;
    this.characteristicReaderProvider = characteristicReaderProvider;
    this.foregroundBackgroundMonitorProvider = foregroundBackgroundMonitorProvider;
    this.arrayIntersectorProvider = arrayIntersectorProvider;
    this.deviceTimeSynchronizerProvider = deviceTimeSynchronizerProvider;
  }

  @Override
  public DeviceContextConnectionManager get() {
    // Every call resolves all seven providers anew, so any sharing between calls comes only from
    // provider scoping. The manager class carries a singleton annotation, but this method does no
    // caching itself.
    return newInstance(connectionManagerProvider.get(), characteristicNotificationEnablerProvider.get(), deviceRequiredCharacteristicMonitorProvider.get(), characteristicReaderProvider.get(), foregroundBackgroundMonitorProvider.get(), arrayIntersectorProvider.get(), deviceTimeSynchronizerProvider.get());
  }

  public static DeviceContextConnectionManager_Factory create(
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<CharacteristicsNotificationEnabler> characteristicNotificationEnablerProvider,
      Provider<DeviceRequiredCharacteristicMonitor> deviceRequiredCharacteristicMonitorProvider,
      Provider<CharacteristicsReader> characteristicReaderProvider,
      Provider<ForegroundBackgroundMonitor> foregroundBackgroundMonitorProvider,
      Provider<ArrayIntersector> arrayIntersectorProvider,
      Provider<DeviceTimeSynchronizer> deviceTimeSynchronizerProvider) {
    // create adds nothing beyond the constructor; it is a static entry point alongside
    // newInstance.
    return new DeviceContextConnectionManager_Factory(connectionManagerProvider, characteristicNotificationEnablerProvider, deviceRequiredCharacteristicMonitorProvider, characteristicReaderProvider, foregroundBackgroundMonitorProvider, arrayIntersectorProvider, deviceTimeSynchronizerProvider);
  }

  public static DeviceContextConnectionManager newInstance(ConnectionManager connectionManager, CharacteristicsNotificationEnabler characteristicNotificationEnabler, DeviceRequiredCharacteristicMonitor deviceRequiredCharacteristicMonitor, CharacteristicsReader characteristicReader, ForegroundBackgroundMonitor foregroundBackgroundMonitor, ArrayIntersector arrayIntersector, DeviceTimeSynchronizer deviceTimeSynchronizer) {
    // The argument order must match the constructor, from the connection manager first to the time
    // synchronizer last.
    return new DeviceContextConnectionManager(connectionManager, characteristicNotificationEnabler, deviceRequiredCharacteristicMonitor, characteristicReader, foregroundBackgroundMonitor, arrayIntersector, deviceTimeSynchronizer);
  }
}
