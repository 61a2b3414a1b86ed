/*
 * Creates LocalNotificationConfigBuilder instances for the dependency graph and holds one provider
 * for each of the three constructor arguments. get resolves all three and hands the values to
 * newInstance, which calls the constructor directly. The factory caches nothing, so each get on it
 * builds a new instance.
 */
package com.valrarel.quell.localnotifications;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.time.Clock;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalNotificationConfigBuilder_Factory implements Factory<LocalNotificationConfigBuilder> {
  private final Provider<AppContext> appContextProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<RatePainRemindersSchedule> ratePainRemindersScheduleProvider;

  public LocalNotificationConfigBuilder_Factory(Provider<AppContext> appContextProvider,
      Provider<Clock> clockProvider,
      Provider<RatePainRemindersSchedule> ratePainRemindersScheduleProvider) {
    this.appContextProvider = appContextProvider;
    this.clockProvider = clockProvider;
    this.ratePainRemindersScheduleProvider = ratePainRemindersScheduleProvider;
  }

  @Override
  public LocalNotificationConfigBuilder get() {
    // Providers are resolved in constructor-argument order on each call.
    return newInstance(appContextProvider.get(), clockProvider.get(), ratePainRemindersScheduleProvider.get());
  }

  public static LocalNotificationConfigBuilder_Factory create(
      Provider<AppContext> appContextProvider, Provider<Clock> clockProvider,
      Provider<RatePainRemindersSchedule> ratePainRemindersScheduleProvider) {
    return new LocalNotificationConfigBuilder_Factory(appContextProvider, clockProvider, ratePainRemindersScheduleProvider);
  }

  /**
   * A static route for callers that already hold the arguments, bypassing the providers.
   */
  public static LocalNotificationConfigBuilder newInstance(
      AppContext appContext, Clock clock, RatePainRemindersSchedule ratePainRemindersSchedule) {
    return new LocalNotificationConfigBuilder(appContext, clock, ratePainRemindersSchedule);
  }
}
