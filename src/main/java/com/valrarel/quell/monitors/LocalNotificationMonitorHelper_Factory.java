/*
 * Dagger factory that builds LocalNotificationMonitorHelper from providers of its notification
 * manager and config builder.
 */
package com.valrarel.quell.monitors;

import com.valrarel.quell.localnotifications.LocalNotificationConfigBuilder;
import com.valrarel.quell.localnotifications.LocalNotificationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalNotificationMonitorHelper_Factory
    implements Factory<LocalNotificationMonitorHelper> {
  /**
   * The providers are kept rather than their values, so each get call reads them again.
   */
  private final Provider<LocalNotificationManager> localNotificationMangerProvider;
  private final Provider<LocalNotificationConfigBuilder> localNotificationConfigBuilderProvider;

  public LocalNotificationMonitorHelper_Factory(
      Provider<LocalNotificationManager> localNotificationMangerProvider,
      Provider<LocalNotificationConfigBuilder> localNotificationConfigBuilderProvider) {
    this.localNotificationMangerProvider = localNotificationMangerProvider;
    this.localNotificationConfigBuilderProvider = localNotificationConfigBuilderProvider;
  }

  /**
   * Calls both providers on every call and passes the results, manager first, to newInstance.
   */
  @Override
  public LocalNotificationMonitorHelper get() {
    return newInstance(
        localNotificationMangerProvider.get(),
        localNotificationConfigBuilderProvider.get());
  }

  /**
   * Static way to build the factory; same as calling the constructor.
   */
  public static LocalNotificationMonitorHelper_Factory create(
      Provider<LocalNotificationManager> localNotificationMangerProvider,
      Provider<LocalNotificationConfigBuilder> localNotificationConfigBuilderProvider) {
    return new LocalNotificationMonitorHelper_Factory(localNotificationMangerProvider, localNotificationConfigBuilderProvider);
  }

  /**
   * Builds the helper from dependencies already in hand, skipping the providers.
   */
  public static LocalNotificationMonitorHelper newInstance(
      LocalNotificationManager localNotificationManger,
      LocalNotificationConfigBuilder localNotificationConfigBuilder) {
    return new LocalNotificationMonitorHelper(localNotificationManger, localNotificationConfigBuilder);
  }
}
