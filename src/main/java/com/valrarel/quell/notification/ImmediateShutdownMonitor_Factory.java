/*
 * Dagger Factory that builds an ImmediateShutdownMonitor from the NotificationCenter supplied by
 * the injected provider, while the static newInstance builds one directly from an existing center.
 */
package com.valrarel.quell.notification;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImmediateShutdownMonitor_Factory implements Factory<ImmediateShutdownMonitor> {
  private final Provider<NotificationCenter> notificationCenterProvider;

  public ImmediateShutdownMonitor_Factory(
      Provider<NotificationCenter> notificationCenterProvider) {
    this.notificationCenterProvider = notificationCenterProvider;
  }

  @Override
  public ImmediateShutdownMonitor get() {
    // Each call asks the provider again, so whether the center is shared depends on the provider,
    // not on this factory.
    return newInstance(notificationCenterProvider.get());
  }

  public static ImmediateShutdownMonitor_Factory create(
      Provider<NotificationCenter> notificationCenterProvider) {
    return new ImmediateShutdownMonitor_Factory(notificationCenterProvider);
  }

  public static ImmediateShutdownMonitor newInstance(NotificationCenter notificationCenter) {
    return new ImmediateShutdownMonitor(notificationCenter);
  }
}
