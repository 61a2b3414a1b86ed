/*
 * Dagger factory that builds LocalNotificationMonitor from providers of its four dependencies. One
 * of those is LocalNotificationMonitorHelper, so building the monitor through get also asks the
 * helper's provider for an instance.
 */
package com.valrarel.quell.monitors;

import com.valrarel.quell.localnotifications.LocalNotificationConfigBuilder;
import com.valrarel.quell.localnotifications.LocalNotificationManager;
import com.valrarel.quell.pushnotifications.PushNotificationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalNotificationMonitor_Factory
    implements Factory<LocalNotificationMonitor> {
  /**
   * Providers are stored in the constructor's parameter order and read again on each get call.
   */
  private final Provider<LocalNotificationManager> localNotificationMangerProvider;
  private final Provider<LocalNotificationConfigBuilder> localNotificationConfigBuilderProvider;
  private final Provider<LocalNotificationMonitorHelper> localNotificationMonitorHelperProvider;
  private final Provider<PushNotificationService> pushNotificationServiceProvider;

  public LocalNotificationMonitor_Factory(
      Provider<LocalNotificationManager> localNotificationMangerProvider,
      Provider<LocalNotificationConfigBuilder> localNotificationConfigBuilderProvider,
      Provider<LocalNotificationMonitorHelper> localNotificationMonitorHelperProvider,
      Provider<PushNotificationService> pushNotificationServiceProvider) {
    this.localNotificationMangerProvider = localNotificationMangerProvider;
    this.localNotificationConfigBuilderProvider = localNotificationConfigBuilderProvider;
    this.localNotificationMonitorHelperProvider = localNotificationMonitorHelperProvider;
    this.pushNotificationServiceProvider = pushNotificationServiceProvider;
  }

  /**
   * Calls all four providers every time; whether monitors built here share those instances depends
   * on how each provider is bound.
   */
  @Override
  public LocalNotificationMonitor get() {
    return newInstance(
        localNotificationMangerProvider.get(),
        localNotificationConfigBuilderProvider.get(),
        localNotificationMonitorHelperProvider.get(),
        pushNotificationServiceProvider.get());
  }

  /**
   * Static way to build the factory; same as calling the constructor with the same four providers.
   */
  public static LocalNotificationMonitor_Factory create(
      Provider<LocalNotificationManager> localNotificationMangerProvider,
      Provider<LocalNotificationConfigBuilder> localNotificationConfigBuilderProvider,
      Provider<LocalNotificationMonitorHelper> localNotificationMonitorHelperProvider,
      Provider<PushNotificationService> pushNotificationServiceProvider) {
    return new LocalNotificationMonitor_Factory(localNotificationMangerProvider, localNotificationConfigBuilderProvider, localNotificationMonitorHelperProvider, pushNotificationServiceProvider);
  }

  /**
   * Builds the monitor from dependencies already in hand; arguments must follow the constructor
   * order: manager, config builder, helper, push service.
   */
  public static LocalNotificationMonitor newInstance(
      LocalNotificationManager localNotificationManger,
      LocalNotificationConfigBuilder localNotificationConfigBuilder,
      LocalNotificationMonitorHelper localNotificationMonitorHelper,
      PushNotificationService pushNotificationService) {
    return new LocalNotificationMonitor(localNotificationManger, localNotificationConfigBuilder, localNotificationMonitorHelper, pushNotificationService);
  }
}
