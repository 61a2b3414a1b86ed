/*
 * Dagger factory that builds DeviceStateChangeMonitor from a provider of the handler registry.
 */
package com.valrarel.quell.device;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceStateChangeMonitor_Factory implements Factory<DeviceStateChangeMonitor> {
  private final Provider<CharacteristicUpdateHandlerRegistry>
      characteristicUpdateHandlerRegistryProvider;

  public DeviceStateChangeMonitor_Factory(
      Provider<CharacteristicUpdateHandlerRegistry> characteristicUpdateHandlerRegistryProvider) {
    this.characteristicUpdateHandlerRegistryProvider =
        characteristicUpdateHandlerRegistryProvider;
  }

  @Override
  public DeviceStateChangeMonitor get() {
    // Asks the provider for the registry on every call, so whether monitors share a registry
    // instance depends on how that provider is scoped.
    return newInstance(characteristicUpdateHandlerRegistryProvider.get());
  }

  public static DeviceStateChangeMonitor_Factory create(
      Provider<CharacteristicUpdateHandlerRegistry> characteristicUpdateHandlerRegistryProvider) {
    return new DeviceStateChangeMonitor_Factory(
        characteristicUpdateHandlerRegistryProvider);
  }

  /**
   * Plain constructor call that passes the registry straight through and can be used without any
   * provider.
   */
  public static DeviceStateChangeMonitor newInstance(
      CharacteristicUpdateHandlerRegistry characteristicUpdateHandlerRegistry) {
    return new DeviceStateChangeMonitor(characteristicUpdateHandlerRegistry);
  }
}
