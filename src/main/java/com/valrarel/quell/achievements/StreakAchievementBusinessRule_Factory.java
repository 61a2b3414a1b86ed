/*
 * Builds StreakAchievementBusinessRule instances for dependency injection from four providers of
 * its constructor arguments. create() wraps the providers in a new factory, and each get() asks
 * each provider once, in constructor order, and hands the values to newInstance(), which calls the
 * rule's constructor. Nothing is cached here, so every get() call builds a separate rule.
 */
package com.valrarel.quell.achievements;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.notification.NotificationCenter;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.time.Clock;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for StreakAchievementBusinessRule. Dependencies are pulled from the providers
 * only when get() is called.
 */
public final class StreakAchievementBusinessRule_Factory implements Factory<StreakAchievementBusinessRule> {
  private final Provider<AppContext> appContextProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<NotificationCenter> notificationCenterProvider;

  public StreakAchievementBusinessRule_Factory(Provider<AppContext> appContextProvider,
      Provider<AppRepository> appRepositoryProvider, Provider<Clock> clockProvider,
      Provider<NotificationCenter> notificationCenterProvider) {
    this.appContextProvider = appContextProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.clockProvider = clockProvider;
    this.notificationCenterProvider = notificationCenterProvider;
  }

  @Override
  public StreakAchievementBusinessRule get() {
    // The argument order must match newInstance() and the rule's constructor, and an exception
    // from any provider ends this get() without building a rule.
    return newInstance(appContextProvider.get(), appRepositoryProvider.get(), clockProvider.get(), notificationCenterProvider.get());
  }

  public static StreakAchievementBusinessRule_Factory create(
      Provider<AppContext> appContextProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<Clock> clockProvider,
      Provider<NotificationCenter> notificationCenterProvider) {
    return new StreakAchievementBusinessRule_Factory(appContextProvider, appRepositoryProvider, clockProvider, notificationCenterProvider);
  }

  /**
   * Takes already resolved values, so it can build the rule without any provider.
   */
  public static StreakAchievementBusinessRule newInstance(AppContext appContext,
      AppRepository appRepository, Clock clock, NotificationCenter notificationCenter) {
    return new StreakAchievementBusinessRule(appContext, appRepository, clock, notificationCenter);
  }
}
