/*
 * Factory for NotificationFactory. get() resolves the Android context, the PendingIntentManager
 * and the RatePainRemindersSchedule providers and passes them to newInstance, which returns a new
 * instance on each call. NotificationPublisher does not use this factory; it constructs
 * NotificationFactory itself with new.
 */
package com.valrarel.quell.localnotifications;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationFactory_Factory implements Factory<NotificationFactory> {
  private final Provider<Context> androidContextProvider;
  private final Provider<PendingIntentManager> pendingIntentManagerProvider;
  private final Provider<RatePainRemindersSchedule> ratePainRemindersScheduleProvider;

  public NotificationFactory_Factory(
      Provider<Context> androidContextProvider,
      Provider<PendingIntentManager> pendingIntentManagerProvider,
      Provider<RatePainRemindersSchedule> ratePainRemindersScheduleProvider) {
    this.androidContextProvider = androidContextProvider;
    this.pendingIntentManagerProvider = pendingIntentManagerProvider;
    this.ratePainRemindersScheduleProvider = ratePainRemindersScheduleProvider;
  }

  @Override
  public NotificationFactory get() {
    // Arguments follow the constructor's parameter order: context, then pending intent manager,
    // then schedule. Nothing is cached here, so each provider is consulted again on every call.
    return newInstance(
        androidContextProvider.get(),
        pendingIntentManagerProvider.get(),
        ratePainRemindersScheduleProvider.get());
  }

  public static NotificationFactory_Factory create(
      Provider<Context> androidContextProvider,
      Provider<PendingIntentManager> pendingIntentManagerProvider,
      Provider<RatePainRemindersSchedule> ratePainRemindersScheduleProvider) {
    return new NotificationFactory_Factory(androidContextProvider, pendingIntentManagerProvider, ratePainRemindersScheduleProvider);
  }

  public static NotificationFactory newInstance(
      Context androidContext,
      PendingIntentManager pendingIntentManager,
      RatePainRemindersSchedule ratePainRemindersSchedule) {
    return new NotificationFactory(androidContext, pendingIntentManager, ratePainRemindersSchedule);
  }
}
