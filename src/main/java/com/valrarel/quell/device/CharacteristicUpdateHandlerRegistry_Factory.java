/*
 * Dagger factory that builds a CharacteristicUpdateHandlerRegistry from providers of its five
 * injected handlers. The five generic string handlers are created inside the registry itself, so
 * they have no providers here.
 */
package com.valrarel.quell.device;

import com.valrarel.quell.bluetooth.updateHandlers.DaysSinceFirstUseUpdateHandler;
import com.valrarel.quell.bluetooth.updateHandlers.DeviceModelNumberUpdateHandler;
import com.valrarel.quell.bluetooth.updateHandlers.DeviceSettingsUpdateHandler;
import com.valrarel.quell.bluetooth.updateHandlers.DeviceStatusUpdateHandler;
import com.valrarel.quell.bluetooth.updateHandlers.DeviceTraceUpdateHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CharacteristicUpdateHandlerRegistry_Factory
    implements Factory<CharacteristicUpdateHandlerRegistry> {
  /**
   * One provider per constructor parameter. The fields follow the constructor order, so days since
   * first use comes before model number, unlike the order the registry lists its handlers.
   */
  private final Provider<DeviceStatusUpdateHandler> deviceStatusUpdateHandlerProvider;

  private final Provider<DeviceSettingsUpdateHandler> deviceSettingsUpdateHandlerProvider;

  private final Provider<DeviceTraceUpdateHandler> deviceTraceUpdateHandlerProvider;

  private final Provider<DaysSinceFirstUseUpdateHandler> daysSinceFirstUseUpdateHandlerProvider;

  private final Provider<DeviceModelNumberUpdateHandler> deviceModelNumberUpdateHandlerProvider;

  public CharacteristicUpdateHandlerRegistry_Factory(
      Provider<DeviceStatusUpdateHandler> deviceStatusUpdateHandlerProvider,
      Provider<DeviceSettingsUpdateHandler> deviceSettingsUpdateHandlerProvider,
      Provider<DeviceTraceUpdateHandler> deviceTraceUpdateHandlerProvider,
      Provider<DaysSinceFirstUseUpdateHandler> daysSinceFirstUseUpdateHandlerProvider,
      Provider<DeviceModelNumberUpdateHandler> deviceModelNumberUpdateHandlerProvider) {
    // Stores the five providers without calling any of them; resolution is deferred to get().
    this.deviceStatusUpdateHandlerProvider = deviceStatusUpdateHandlerProvider;
    this.deviceSettingsUpdateHandlerProvider = deviceSettingsUpdateHandlerProvider;
    this.deviceTraceUpdateHandlerProvider = deviceTraceUpdateHandlerProvider;
    this.daysSinceFirstUseUpdateHandlerProvider = daysSinceFirstUseUpdateHandlerProvider;
    this.deviceModelNumberUpdateHandlerProvider = deviceModelNumberUpdateHandlerProvider;
  }

  @Override
  public CharacteristicUpdateHandlerRegistry get() {
    // Calls each provider once per get(), in constructor order, and builds a new registry. Nothing
    // is cached here, so two calls give two registries, each with its own list and its own generic
    // string handlers.
    return newInstance(
        deviceStatusUpdateHandlerProvider.get(),
        deviceSettingsUpdateHandlerProvider.get(),
        deviceTraceUpdateHandlerProvider.get(),
        daysSinceFirstUseUpdateHandlerProvider.get(),
        deviceModelNumberUpdateHandlerProvider.get());
  }

  public static CharacteristicUpdateHandlerRegistry_Factory create(
      Provider<DeviceStatusUpdateHandler> deviceStatusUpdateHandlerProvider,
      Provider<DeviceSettingsUpdateHandler> deviceSettingsUpdateHandlerProvider,
      Provider<DeviceTraceUpdateHandler> deviceTraceUpdateHandlerProvider,
      Provider<DaysSinceFirstUseUpdateHandler> daysSinceFirstUseUpdateHandlerProvider,
      Provider<DeviceModelNumberUpdateHandler> deviceModelNumberUpdateHandlerProvider) {
    // Static counterpart of the constructor; it only stores the providers and resolves nothing.
    return new CharacteristicUpdateHandlerRegistry_Factory(
        deviceStatusUpdateHandlerProvider,
        deviceSettingsUpdateHandlerProvider,
        deviceTraceUpdateHandlerProvider,
        daysSinceFirstUseUpdateHandlerProvider,
        deviceModelNumberUpdateHandlerProvider);
  }

  public static CharacteristicUpdateHandlerRegistry newInstance(
      DeviceStatusUpdateHandler deviceStatusUpdateHandler,
      DeviceSettingsUpdateHandler deviceSettingsUpdateHandler,
      DeviceTraceUpdateHandler deviceTraceUpdateHandler,
      DaysSinceFirstUseUpdateHandler daysSinceFirstUseUpdateHandler,
      DeviceModelNumberUpdateHandler deviceModelNumberUpdateHandler) {
    // Builds a registry from ready handler instances; get() delegates here after resolving its
    // providers. Arguments follow the constructor order (status, settings, trace, days since first
    // use, model number), not the order the registry lists the handlers.
    return new CharacteristicUpdateHandlerRegistry(
        deviceStatusUpdateHandler,
        deviceSettingsUpdateHandler,
        deviceTraceUpdateHandler,
        daysSinceFirstUseUpdateHandler,
        deviceModelNumberUpdateHandler);
  }
}
