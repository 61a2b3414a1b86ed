/*
 * Builds PeripheralChangedHandler instances for Dagger. It holds one Provider per constructor
 * argument and, on each get(), pulls a value from every provider and passes them to the
 * constructor in a fixed order. create wraps a set of providers in a new factory, and newInstance
 * lets callers that already hold the twelve dependencies skip the providers entirely. The factory
 * keeps no state besides the providers it was given, so any sharing or scoping of the dependencies
 * is decided by those providers, not here.
 */
package com.valrarel.quell.device;

import com.valrarel.quell.background.BackgroundTimeoutWatchdog;
import com.valrarel.quell.bluetooth.PeripheralReassembler;
import com.valrarel.quell.history.HistoryDataChangeHandler;
import com.valrarel.quell.util.ForegroundConditionalErrorDelay;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory so the object graph can ask for a PeripheralChangedHandler through
 * get(); the factory never holds a handler itself, it only knows how to build one.
 */
public final class PeripheralChangedHandler_Factory implements Factory<PeripheralChangedHandler> {
  /**
   * Each field keeps the provider for one constructor argument; the fields are final and set once
   * by the constructor, so a factory always resolves against the same providers for its whole
   * life.
   */
  private final Provider<PeripheralReassembler> peripheralReassemblerProvider;

  private final Provider<DeviceNotificationHandler> deviceNotificationHandlerProvider;

  private final Provider<DeviceContextConnectionManager> connectionManagerProvider;

  private final Provider<PostConnectionHandler> postConnectionHandlerProvider;

  private final Provider<DeviceStateChangeMonitor> deviceStateChangeMonitorProvider;

  private final Provider<BackgroundTimeoutWatchdog> backgroundTimeoutWatchdogProvider;

  private final Provider<SleepSensitivitySettingInitializer>
      sleepSensitivitySettingInitializerProvider;

  private final Provider<CharacteristicPersistenceHandler>
      characteristicPersistenceHandlerProvider;

  private final Provider<DeviceStateEraser> deviceStateEraserProvider;

  private final Provider<DiscoveredCharacteristicMonitor>
      discoveredCharacteristicMonitorProvider;

  private final Provider<HistoryDataChangeHandler> historyDataChangeHandlerProvider;

  private final Provider<ForegroundConditionalErrorDelay>
      foregroundConditionalErrorDelayProvider;

  public PeripheralChangedHandler_Factory(
      Provider<PeripheralReassembler> peripheralReassemblerProvider,
      Provider<DeviceNotificationHandler> deviceNotificationHandlerProvider,
      Provider<DeviceContextConnectionManager> connectionManagerProvider,
      Provider<PostConnectionHandler> postConnectionHandlerProvider,
      Provider<DeviceStateChangeMonitor> deviceStateChangeMonitorProvider,
      Provider<BackgroundTimeoutWatchdog> backgroundTimeoutWatchdogProvider,
      Provider<SleepSensitivitySettingInitializer> sleepSensitivitySettingInitializerProvider,
      Provider<CharacteristicPersistenceHandler> characteristicPersistenceHandlerProvider,
      Provider<DeviceStateEraser> deviceStateEraserProvider,
      Provider<DiscoveredCharacteristicMonitor> discoveredCharacteristicMonitorProvider,
      Provider<HistoryDataChangeHandler> historyDataChangeHandlerProvider,
      Provider<ForegroundConditionalErrorDelay> foregroundConditionalErrorDelayProvider) {
    // The providers are only stored here, not called, so no dependency is built until get() runs.
    this.peripheralReassemblerProvider = peripheralReassemblerProvider;
    this.deviceNotificationHandlerProvider = deviceNotificationHandlerProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.postConnectionHandlerProvider = postConnectionHandlerProvider;
    this.deviceStateChangeMonitorProvider = deviceStateChangeMonitorProvider;
    this.backgroundTimeoutWatchdogProvider = backgroundTimeoutWatchdogProvider;
    this.sleepSensitivitySettingInitializerProvider = sleepSensitivitySettingInitializerProvider;
    this.characteristicPersistenceHandlerProvider = characteristicPersistenceHandlerProvider;
    this.deviceStateEraserProvider = deviceStateEraserProvider;
    this.discoveredCharacteristicMonitorProvider = discoveredCharacteristicMonitorProvider;
    this.historyDataChangeHandlerProvider = historyDataChangeHandlerProvider;
    this.foregroundConditionalErrorDelayProvider = foregroundConditionalErrorDelayProvider;
  }

  /**
   * Calls every provider once per get(), in the same order as the constructor parameters, and
   * hands the results to newInstance; whether two calls return the same dependency objects depends
   * only on how each provider is scoped.
   */
  @Override
  public PeripheralChangedHandler get() {
    // All twelve parameter types differ, so if this argument list and newInstance's parameter list
    // drift apart the mismatch shows up as a compile error rather than as silently wrong wiring.
    return newInstance(
        peripheralReassemblerProvider.get(),
        deviceNotificationHandlerProvider.get(),
        connectionManagerProvider.get(),
        postConnectionHandlerProvider.get(),
        deviceStateChangeMonitorProvider.get(),
        backgroundTimeoutWatchdogProvider.get(),
        sleepSensitivitySettingInitializerProvider.get(),
        characteristicPersistenceHandlerProvider.get(),
        deviceStateEraserProvider.get(),
        discoveredCharacteristicMonitorProvider.get(),
        historyDataChangeHandlerProvider.get(),
        foregroundConditionalErrorDelayProvider.get());
  }

  /**
   * Static entry point that wraps the given providers in a new factory on every call; unlike the
   * dependency-free factories it cannot share one instance, because each call carries its own
   * providers.
   */
  public static PeripheralChangedHandler_Factory create(
      Provider<PeripheralReassembler> peripheralReassemblerProvider,
      Provider<DeviceNotificationHandler> deviceNotificationHandlerProvider,
      Provider<DeviceContextConnectionManager> connectionManagerProvider,
      Provider<PostConnectionHandler> postConnectionHandlerProvider,
      Provider<DeviceStateChangeMonitor> deviceStateChangeMonitorProvider,
      Provider<BackgroundTimeoutWatchdog> backgroundTimeoutWatchdogProvider,
      Provider<SleepSensitivitySettingInitializer> sleepSensitivitySettingInitializerProvider,
      Provider<CharacteristicPersistenceHandler> characteristicPersistenceHandlerProvider,
      Provider<DeviceStateEraser> deviceStateEraserProvider,
      Provider<DiscoveredCharacteristicMonitor> discoveredCharacteristicMonitorProvider,
      Provider<HistoryDataChangeHandler> historyDataChangeHandlerProvider,
      Provider<ForegroundConditionalErrorDelay> foregroundConditionalErrorDelayProvider) {
    return new PeripheralChangedHandler_Factory(
        peripheralReassemblerProvider,
        deviceNotificationHandlerProvider,
        connectionManagerProvider,
        postConnectionHandlerProvider,
        deviceStateChangeMonitorProvider,
        backgroundTimeoutWatchdogProvider,
        sleepSensitivitySettingInitializerProvider,
        characteristicPersistenceHandlerProvider,
        deviceStateEraserProvider,
        discoveredCharacteristicMonitorProvider,
        historyDataChangeHandlerProvider,
        foregroundConditionalErrorDelayProvider);
  }

  /**
   * Builds the handler directly from already resolved dependencies, so code that holds the objects
   * can construct it without providers; get() also routes through here, so both paths end in the
   * same constructor call.
   */
  public static PeripheralChangedHandler newInstance(
      PeripheralReassembler peripheralReassembler,
      DeviceNotificationHandler deviceNotificationHandler,
      DeviceContextConnectionManager connectionManager,
      PostConnectionHandler postConnectionHandler,
      DeviceStateChangeMonitor deviceStateChangeMonitor,
      BackgroundTimeoutWatchdog backgroundTimeoutWatchdog,
      SleepSensitivitySettingInitializer sleepSensitivitySettingInitializer,
      CharacteristicPersistenceHandler characteristicPersistenceHandler,
      DeviceStateEraser deviceStateEraser,
      DiscoveredCharacteristicMonitor discoveredCharacteristicMonitor,
      HistoryDataChangeHandler historyDataChangeHandler,
      ForegroundConditionalErrorDelay foregroundConditionalErrorDelay) {
    // Passes the arguments straight to the PeripheralChangedHandler constructor, with no null
    // checks or copying in this factory.
    return new PeripheralChangedHandler(
        peripheralReassembler,
        deviceNotificationHandler,
        connectionManager,
        postConnectionHandler,
        deviceStateChangeMonitor,
        backgroundTimeoutWatchdog,
        sleepSensitivitySettingInitializer,
        characteristicPersistenceHandler,
        deviceStateEraser,
        discoveredCharacteristicMonitor,
        historyDataChangeHandler,
        foregroundConditionalErrorDelay);
  }
}
