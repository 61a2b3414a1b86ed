/*
 * Factory for LocalNotificationManager. It holds providers for the clock, the alarm manager and
 * the pending intent manager. get() resolves each one and hands them to newInstance, which calls
 * the constructor. The singleton scope declared on the manager is not applied inside this class,
 * so each get() here builds a new manager.
 */
package com.valrarel.quell.localnotifications;

import android.app.AlarmManager;

import com.valrarel.quell.time.Clock;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalNotificationManager_Factory implements Factory<LocalNotificationManager> {
  private final Provider<Clock> clockProvider;

  private final Provider<AlarmManager> alarmManagerProvider;

  private final Provider<PendingIntentManager> pendingIntentManagerProvider;

  public LocalNotificationManager_Factory(
      Provider<Clock> clockProvider,
      Provider<AlarmManager> alarmManagerProvider,
      Provider<PendingIntentManager> pendingIntentManagerProvider) {
    this.clockProvider = clockProvider;
    this.alarmManagerProvider = alarmManagerProvider;
    this.pendingIntentManagerProvider = pendingIntentManagerProvider;
  }

  @Override
  public LocalNotificationManager get() {
    // Arguments follow the constructor's parameter order: clock, then alarm manager, then pending
    // intent manager. Each provider is resolved again on every call.
    return newInstance(clockProvider.get(), alarmManagerProvider.get(), pendingIntentManagerProvider.get());
  }

  public static LocalNotificationManager_Factory create(
      Provider<Clock> clockProvider,
      Provider<AlarmManager> alarmManagerProvider,
      Provider<PendingIntentManager> pendingIntentManagerProvider) {
    return new LocalNotificationManager_Factory(clockProvider, alarmManagerProvider, pendingIntentManagerProvider);
  }

  public static LocalNotificationManager newInstance(
      Clock clock,
      AlarmManager alarmManager,
      PendingIntentManager pendingIntentManager) {
    return new LocalNotificationManager(clock, alarmManager, pendingIntentManager);
  }
}
