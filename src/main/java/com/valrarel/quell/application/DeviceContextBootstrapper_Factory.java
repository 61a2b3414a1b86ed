/*
 * Dagger factory for DeviceContextBootstrapper. It holds one provider per constructor dependency:
 * the peripheral loader and seven monitors. create only stores the providers, and get resolves all
 * of them and constructs a bootstrapper. newInstance lets a caller build one directly from ready
 * instances.
 */
package com.valrarel.quell.application;

import com.valrarel.quell.bluetooth.PeripheralLoader;
import com.valrarel.quell.monitors.BackgroundTaskMonitor;
import com.valrarel.quell.monitors.BluetoothRequiredMonitor;
import com.valrarel.quell.monitors.DeviceCalibrationMonitor;
import com.valrarel.quell.monitors.FeatureSetVersionMonitor;
import com.valrarel.quell.monitors.UnableToConnectMonitor;
import com.valrarel.quell.monitors.featurerules.FeatureAvailabilityMonitor;
import com.valrarel.quell.notification.ImmediateShutdownMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceContextBootstrapper_Factory implements Factory<DeviceContextBootstrapper> {
  /**
   * Providers are stored instead of instances, so no dependency is resolved until get() is called.
   */
  private final Provider<PeripheralLoader> peripheralLoaderProvider;

  private final Provider<BluetoothRequiredMonitor> bluetoothRequiredMonitorProvider;

  /**
   * Supplies the DeviceCalibrationMonitor that the bootstrapper keeps in its field named
   * uncalibratedDeviceMonitor.
   */
  private final Provider<DeviceCalibrationMonitor> uncalibratedDeviceMonitorProvider;

  private final Provider<UnableToConnectMonitor> unableToConnectMonitorProvider;

  private final Provider<FeatureAvailabilityMonitor> featureAvailabilityMonitorProvider;

  private final Provider<FeatureSetVersionMonitor> featureSetVersionMonitorProvider;

  private final Provider<BackgroundTaskMonitor> backgroundTaskMonitorProvider;

  private final Provider<ImmediateShutdownMonitor> immediateShutdownMonitorProvider;

  public DeviceContextBootstrapper_Factory(Provider<PeripheralLoader> peripheralLoaderProvider,
      Provider<BluetoothRequiredMonitor> bluetoothRequiredMonitorProvider,
      Provider<DeviceCalibrationMonitor> uncalibratedDeviceMonitorProvider,
      Provider<UnableToConnectMonitor> unableToConnectMonitorProvider,
      Provider<FeatureAvailabilityMonitor> featureAvailabilityMonitorProvider,
      Provider<FeatureSetVersionMonitor> featureSetVersionMonitorProvider,
      Provider<BackgroundTaskMonitor> backgroundTaskMonitorProvider,
      Provider<ImmediateShutdownMonitor> immediateShutdownMonitorProvider) {
    this.peripheralLoaderProvider = peripheralLoaderProvider;
    this.bluetoothRequiredMonitorProvider = bluetoothRequiredMonitorProvider;
    this.uncalibratedDeviceMonitorProvider = uncalibratedDeviceMonitorProvider;
    this.unableToConnectMonitorProvider = unableToConnectMonitorProvider;
    this.featureAvailabilityMonitorProvider = featureAvailabilityMonitorProvider;
    this.featureSetVersionMonitorProvider = featureSetVersionMonitorProvider;
    this.backgroundTaskMonitorProvider = backgroundTaskMonitorProvider;
    this.immediateShutdownMonitorProvider = immediateShutdownMonitorProvider;
  }

  @Override
  public DeviceContextBootstrapper get() {
    // Each call asks all eight providers, in field order, and builds a new
    // DeviceContextBootstrapper. The arguments are positional, so their order must stay in step
    // with the constructor's parameters. Swapping two monitors of different types would fail to
    // compile, but the order still has to match.
    return newInstance(peripheralLoaderProvider.get(), bluetoothRequiredMonitorProvider.get(), uncalibratedDeviceMonitorProvider.get(), unableToConnectMonitorProvider.get(), featureAvailabilityMonitorProvider.get(), featureSetVersionMonitorProvider.get(), backgroundTaskMonitorProvider.get(), immediateShutdownMonitorProvider.get());
  }

  /**
   * Only wraps the given providers; none of them is called until get().
   */
  public static DeviceContextBootstrapper_Factory create(
      Provider<PeripheralLoader> peripheralLoaderProvider,
      Provider<BluetoothRequiredMonitor> bluetoothRequiredMonitorProvider,
      Provider<DeviceCalibrationMonitor> uncalibratedDeviceMonitorProvider,
      Provider<UnableToConnectMonitor> unableToConnectMonitorProvider,
      Provider<FeatureAvailabilityMonitor> featureAvailabilityMonitorProvider,
      Provider<FeatureSetVersionMonitor> featureSetVersionMonitorProvider,
      Provider<BackgroundTaskMonitor> backgroundTaskMonitorProvider,
      Provider<ImmediateShutdownMonitor> immediateShutdownMonitorProvider) {
    return new DeviceContextBootstrapper_Factory(peripheralLoaderProvider, bluetoothRequiredMonitorProvider, uncalibratedDeviceMonitorProvider, unableToConnectMonitorProvider, featureAvailabilityMonitorProvider, featureSetVersionMonitorProvider, backgroundTaskMonitorProvider, immediateShutdownMonitorProvider);
  }

  /**
   * Builds a bootstrapper straight from already-resolved instances, bypassing the providers, in
   * the same argument order as the constructor.
   */
  public static DeviceContextBootstrapper newInstance(PeripheralLoader peripheralLoader,
      BluetoothRequiredMonitor bluetoothRequiredMonitor,
      DeviceCalibrationMonitor uncalibratedDeviceMonitor,
      UnableToConnectMonitor unableToConnectMonitor,
      FeatureAvailabilityMonitor featureAvailabilityMonitor,
      FeatureSetVersionMonitor featureSetVersionMonitor,
      BackgroundTaskMonitor backgroundTaskMonitor,
      ImmediateShutdownMonitor immediateShutdownMonitor) {
    return new DeviceContextBootstrapper(peripheralLoader, bluetoothRequiredMonitor, uncalibratedDeviceMonitor, unableToConnectMonitor, featureAvailabilityMonitor, featureSetVersionMonitor, backgroundTaskMonitor, immediateShutdownMonitor);
  }
}
