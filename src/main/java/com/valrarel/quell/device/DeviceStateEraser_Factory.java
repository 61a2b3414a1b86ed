/*
 * Dagger factory that builds DeviceStateEraser from a provider of DeviceStateLoader.
 */
package com.valrarel.quell.device;

import com.valrarel.quell.state.DeviceStateLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceStateEraser_Factory implements Factory<DeviceStateEraser> {
  private final Provider<DeviceStateLoader> deviceStateLoaderProvider;

  public DeviceStateEraser_Factory(Provider<DeviceStateLoader> deviceStateLoaderProvider) {
    this.deviceStateLoaderProvider = deviceStateLoaderProvider;
  }

  @Override
  public DeviceStateEraser get() {
    // Resolves a loader from the provider on each call and hands it to newInstance.
    return newInstance(deviceStateLoaderProvider.get());
  }

  public static DeviceStateEraser_Factory create(
      Provider<DeviceStateLoader> deviceStateLoaderProvider) {
    return new DeviceStateEraser_Factory(deviceStateLoaderProvider);
  }

  /**
   * Constructs the eraser directly from a loader the caller already has, with no provider
   * involved.
   */
  public static DeviceStateEraser newInstance(DeviceStateLoader deviceStateLoader) {
    return new DeviceStateEraser(deviceStateLoader);
  }
}
