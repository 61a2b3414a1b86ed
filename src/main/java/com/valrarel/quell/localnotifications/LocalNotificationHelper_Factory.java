/*
 * Factory for LocalNotificationHelper. get() resolves a RatePainRemindersSchedule from the
 * provider on every call and passes it to newInstance, so each call returns a new helper. create
 * wraps a provider, while newInstance builds directly from an already resolved schedule.
 */
package com.valrarel.quell.localnotifications;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalNotificationHelper_Factory implements Factory<LocalNotificationHelper> {
  private final Provider<RatePainRemindersSchedule> ratePainRemindersScheduleProvider;

  public LocalNotificationHelper_Factory(
      Provider<RatePainRemindersSchedule> ratePainRemindersScheduleProvider) {
    this.ratePainRemindersScheduleProvider = ratePainRemindersScheduleProvider;
  }

  @Override
  public LocalNotificationHelper get() {
    // The provider is read at call time rather than when the factory is built.
    return newInstance(ratePainRemindersScheduleProvider.get());
  }

  public static LocalNotificationHelper_Factory create(
      Provider<RatePainRemindersSchedule> ratePainRemindersScheduleProvider) {
    return new LocalNotificationHelper_Factory(ratePainRemindersScheduleProvider);
  }

  public static LocalNotificationHelper newInstance(
      RatePainRemindersSchedule ratePainRemindersSchedule) {
    return new LocalNotificationHelper(ratePainRemindersSchedule);
  }
}
