/*
 * Dagger factory that builds DeviceSettingsUpdater from a provider of its writer and fetches a
 * writer from that provider on each get().
 */
package com.valrarel.quell.device;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceSettingsUpdater_Factory implements Factory<DeviceSettingsUpdater> {
  private final Provider<DeviceSettingsWriter> deviceSettingsWriterProvider;

  public DeviceSettingsUpdater_Factory(
      Provider<DeviceSettingsWriter> deviceSettingsWriterProvider) {
    this.deviceSettingsWriterProvider = deviceSettingsWriterProvider;
  }

  @Override
  public DeviceSettingsUpdater get() {
    return newInstance(deviceSettingsWriterProvider.get());
  }

  public static DeviceSettingsUpdater_Factory create(
      Provider<DeviceSettingsWriter> deviceSettingsWriterProvider) {
    return new DeviceSettingsUpdater_Factory(deviceSettingsWriterProvider);
  }

  /**
   * Takes the writer as Object and casts it to DeviceSettingsWriter before construction, so an
   * argument of another type fails here with ClassCastException.
   */
  public static DeviceSettingsUpdater newInstance(Object deviceSettingsWriter) {
    return new DeviceSettingsUpdater((DeviceSettingsWriter) deviceSettingsWriter);
  }
}
