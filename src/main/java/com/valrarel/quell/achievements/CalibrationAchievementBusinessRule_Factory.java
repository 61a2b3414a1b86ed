/*
 * Supplies CalibrationAchievementBusinessRule objects through Dagger's Factory interface. Stored
 * providers of AppContext, AppRepository and Clock are read on each get(), and their values are
 * handed to newInstance, which calls the rule's constructor.
 */
package com.valrarel.quell.achievements;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.time.Clock;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalibrationAchievementBusinessRule_Factory implements Factory<CalibrationAchievementBusinessRule> {
  private final Provider<AppContext> appContextProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<Clock> clockProvider;

  public CalibrationAchievementBusinessRule_Factory(Provider<AppContext> appContextProvider,
      Provider<AppRepository> appRepositoryProvider, Provider<Clock> clockProvider) {
    this.appContextProvider = appContextProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public CalibrationAchievementBusinessRule get() {
    // Each call reads all three providers and builds a new rule; no instance is kept here.
    return newInstance(appContextProvider.get(), appRepositoryProvider.get(), clockProvider.get());
  }

  /**
   * Static way to build this factory from the three providers, equivalent to calling the
   * constructor.
   */
  public static CalibrationAchievementBusinessRule_Factory create(
      Provider<AppContext> appContextProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<Clock> clockProvider) {
    return new CalibrationAchievementBusinessRule_Factory(appContextProvider, appRepositoryProvider, clockProvider);
  }

  /**
   * Argument order follows the rule constructor: context, repository, clock.
   */
  public static CalibrationAchievementBusinessRule newInstance(AppContext appContext,
      AppRepository appRepository, Clock clock) {
    return new CalibrationAchievementBusinessRule(appContext, appRepository, clock);
  }
}
