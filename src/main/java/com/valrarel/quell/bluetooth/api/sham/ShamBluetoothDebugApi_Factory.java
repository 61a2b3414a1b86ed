/*
 * Dagger factory that builds ShamBluetoothDebugApi from five providers, one per constructor
 * argument. get pulls a value from each provider on every call and passes them to newInstance,
 * which calls the constructor directly; create only wraps the providers. The argument order
 * matches the constructor: server, simulated device, clock, repository, notification center.
 */
package com.valrarel.quell.bluetooth.api.sham;

import com.valrarel.quell.notification.NotificationCenter;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.time.Clock;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShamBluetoothDebugApi_Factory implements Factory<ShamBluetoothDebugApi> {
  private final Provider<ShamBluetoothHttpServer> shamBluetoothHttpServerProvider;

  private final Provider<ShamQuellDevice> shamQuellDeviceProvider;

  /**
   * Supplies a general Clock; the FakeClock check happens in the constructor, not here.
   */
  private final Provider<Clock> clockProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<NotificationCenter> notificationCenterProvider;

  public ShamBluetoothDebugApi_Factory(
      Provider<ShamBluetoothHttpServer> shamBluetoothHttpServerProvider,
      Provider<ShamQuellDevice> shamQuellDeviceProvider,
      Provider<Clock> clockProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<NotificationCenter> notificationCenterProvider) {
    this.shamBluetoothHttpServerProvider = shamBluetoothHttpServerProvider;
    this.shamQuellDeviceProvider = shamQuellDeviceProvider;
    this.clockProvider = clockProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.notificationCenterProvider = notificationCenterProvider;
  }

  /**
   * Each call constructs a new ShamBluetoothDebugApi from whatever the providers return at that
   * moment.
   */
  @Override
  public ShamBluetoothDebugApi get() {
    return newInstance(
        shamBluetoothHttpServerProvider.get(),
        shamQuellDeviceProvider.get(),
        clockProvider.get(),
        appRepositoryProvider.get(),
        notificationCenterProvider.get());
  }

  public static ShamBluetoothDebugApi_Factory create(
      Provider<ShamBluetoothHttpServer> shamBluetoothHttpServerProvider,
      Provider<ShamQuellDevice> shamQuellDeviceProvider,
      Provider<Clock> clockProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<NotificationCenter> notificationCenterProvider) {
    return new ShamBluetoothDebugApi_Factory(
        shamBluetoothHttpServerProvider,
        shamQuellDeviceProvider,
        clockProvider,
        appRepositoryProvider,
        notificationCenterProvider);
  }

  /**
   * Builds an instance straight from ready values without any providers; the clock passes through
   * as a plain Clock, and the constructor decides whether to keep it.
   */
  public static ShamBluetoothDebugApi newInstance(
      ShamBluetoothHttpServer shamBluetoothHttpServer,
      ShamQuellDevice shamQuellDevice,
      Clock clock,
      AppRepository appRepository,
      NotificationCenter notificationCenter) {
    return new ShamBluetoothDebugApi(
        shamBluetoothHttpServer,
        shamQuellDevice,
        clock,
        appRepository,
        notificationCenter);
  }
}
