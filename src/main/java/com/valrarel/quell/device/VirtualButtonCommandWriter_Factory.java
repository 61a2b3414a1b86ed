/*
 * Supplies VirtualButtonCommandWriter objects to Dagger from one DeviceCharacteristicWriter
 * provider: create stores the provider, and get resolves it on each call and passes the writer to
 * newInstance, which calls the constructor directly. A caller can also use newInstance without a
 * provider to build a writer from a DeviceCharacteristicWriter it already has.
 */
package com.valrarel.quell.device;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VirtualButtonCommandWriter_Factory implements Factory<VirtualButtonCommandWriter> {
  private final Provider<DeviceCharacteristicWriter> deviceCharacteristicWriterProvider;

  public VirtualButtonCommandWriter_Factory(
      Provider<DeviceCharacteristicWriter> deviceCharacteristicWriterProvider) {
    this.deviceCharacteristicWriterProvider = deviceCharacteristicWriterProvider;
  }

  @Override
  public VirtualButtonCommandWriter get() {
    return newInstance(deviceCharacteristicWriterProvider.get());
  }

  public static VirtualButtonCommandWriter_Factory create(
      Provider<DeviceCharacteristicWriter> deviceCharacteristicWriterProvider) {
    return new VirtualButtonCommandWriter_Factory(deviceCharacteristicWriterProvider);
  }

  public static VirtualButtonCommandWriter newInstance(DeviceCharacteristicWriter deviceCharacteristicWriter) {
    return new VirtualButtonCommandWriter(deviceCharacteristicWriter);
  }
}
