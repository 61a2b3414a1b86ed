/*
 * Dagger factory that builds DeviceTimeSynchronizer from a ReferenceTimeCalculator provider and a
 * DeviceCharacteristicWriter provider.
 */
package com.valrarel.quell.device;

import com.valrarel.quell.util.ReferenceTimeCalculator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceTimeSynchronizer_Factory implements Factory<DeviceTimeSynchronizer> {
  private final Provider<ReferenceTimeCalculator> referenceTimeCalculatorProvider;
  private final Provider<DeviceCharacteristicWriter> deviceCharacteristicWriterProvider;

  public DeviceTimeSynchronizer_Factory(
      Provider<ReferenceTimeCalculator> referenceTimeCalculatorProvider,
      Provider<DeviceCharacteristicWriter> deviceCharacteristicWriterProvider) {
    this.referenceTimeCalculatorProvider = referenceTimeCalculatorProvider;
    this.deviceCharacteristicWriterProvider = deviceCharacteristicWriterProvider;
  }

  /**
   * get() caches nothing: each call asks both providers for a value and constructs a new
   * DeviceTimeSynchronizer, so any sharing of one instance has to happen outside this method.
   */
  @Override
  public DeviceTimeSynchronizer get() {
    return newInstance(
        referenceTimeCalculatorProvider.get(), deviceCharacteristicWriterProvider.get());
  }

  public static DeviceTimeSynchronizer_Factory create(
      Provider<ReferenceTimeCalculator> referenceTimeCalculatorProvider,
      Provider<DeviceCharacteristicWriter> deviceCharacteristicWriterProvider) {
    return new DeviceTimeSynchronizer_Factory(
        referenceTimeCalculatorProvider, deviceCharacteristicWriterProvider);
  }

  /**
   * Builds the synchronizer directly from already-resolved dependencies, bypassing the providers.
   */
  public static DeviceTimeSynchronizer newInstance(
      ReferenceTimeCalculator referenceTimeCalculator,
      DeviceCharacteristicWriter deviceCharacteristicWriter) {
    return new DeviceTimeSynchronizer(referenceTimeCalculator, deviceCharacteristicWriter);
  }
}
