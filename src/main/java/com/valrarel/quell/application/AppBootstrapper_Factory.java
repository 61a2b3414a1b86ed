/*
 * Builds AppBootstrapper instances for dependency injection from six providers: the
 * ShamBluetoothDebug, ShamProxyDeviceFactory, ShamQuellDevice and ShamBluetooth objects, plus the
 * secure preferences migrator and the app version migrator. create() only stores the providers,
 * and the work happens in get(), which resolves all six and passes them to newInstance(), which
 * calls the AppBootstrapper constructor. No instance is cached, so each get() yields a new
 * bootstrapper built from whatever the providers return at that moment.
 */
package com.valrarel.quell.application;

import com.valrarel.quell.bluetooth.api.sham.ShamBluetooth;
import com.valrarel.quell.bluetooth.api.sham.ShamBluetoothDebug;
import com.valrarel.quell.bluetooth.api.sham.ShamProxyDeviceFactory;
import com.valrarel.quell.bluetooth.api.sham.ShamQuellDevice;
import com.valrarel.quell.persistence.SecurePreferencesMigrator;
import com.valrarel.quell.persistence.migration.AppVersionMigrator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppBootstrapper_Factory implements Factory<AppBootstrapper> {
  private final Provider<ShamBluetoothDebug> shamBluetoothDebugProvider;

  private final Provider<SecurePreferencesMigrator> securePreferencesMigratorProvider;

  private final Provider<ShamProxyDeviceFactory> shamProxyDeviceFactoryProvider;

  private final Provider<ShamQuellDevice> shamQuellDeviceProvider;

  private final Provider<ShamBluetooth> shamBluetoothProvider;

  private final Provider<AppVersionMigrator> appVersionMigratorProvider;

  /**
   * Only stores the six providers; none is resolved until get().
   */
  public AppBootstrapper_Factory(Provider<ShamBluetoothDebug> shamBluetoothDebugProvider, Provider<SecurePreferencesMigrator> securePreferencesMigratorProvider, Provider<ShamProxyDeviceFactory> shamProxyDeviceFactoryProvider, Provider<ShamQuellDevice> shamQuellDeviceProvider, Provider<ShamBluetooth> shamBluetoothProvider, Provider<AppVersionMigrator> appVersionMigratorProvider) {
    this.shamBluetoothDebugProvider = shamBluetoothDebugProvider;
    this.securePreferencesMigratorProvider = securePreferencesMigratorProvider;
    this.shamProxyDeviceFactoryProvider = shamProxyDeviceFactoryProvider;
    this.shamQuellDeviceProvider = shamQuellDeviceProvider;
    this.shamBluetoothProvider = shamBluetoothProvider;
    this.appVersionMigratorProvider = appVersionMigratorProvider;
  }

  @Override
  public AppBootstrapper get() {
    // Providers are resolved left to right in one call, and the sequence must match
    // newInstance()'s parameters, though here the distinct types let the compiler catch a
    // mismatch.
    return newInstance(shamBluetoothDebugProvider.get(), securePreferencesMigratorProvider.get(), shamProxyDeviceFactoryProvider.get(), shamQuellDeviceProvider.get(), shamBluetoothProvider.get(), appVersionMigratorProvider.get());
  }

  public static AppBootstrapper_Factory create(Provider<ShamBluetoothDebug> shamBluetoothDebugProvider, Provider<SecurePreferencesMigrator> securePreferencesMigratorProvider, Provider<ShamProxyDeviceFactory> shamProxyDeviceFactoryProvider, Provider<ShamQuellDevice> shamQuellDeviceProvider, Provider<ShamBluetooth> shamBluetoothProvider, Provider<AppVersionMigrator> appVersionMigratorProvider) {
    return new AppBootstrapper_Factory(shamBluetoothDebugProvider, securePreferencesMigratorProvider, shamProxyDeviceFactoryProvider, shamQuellDeviceProvider, shamBluetoothProvider, appVersionMigratorProvider);
  }

  /**
   * Takes resolved values directly and passes them in the same order to the AppBootstrapper
   * constructor.
   */
  public static AppBootstrapper newInstance(ShamBluetoothDebug shamBluetoothDebug, SecurePreferencesMigrator securePreferencesMigrator, ShamProxyDeviceFactory shamProxyDeviceFactory, ShamQuellDevice shamQuellDevice, ShamBluetooth shamBluetooth, AppVersionMigrator appVersionMigrator) {
    return new AppBootstrapper(shamBluetoothDebug, securePreferencesMigrator, shamProxyDeviceFactory, shamQuellDevice, shamBluetooth, appVersionMigrator);
  }
}
