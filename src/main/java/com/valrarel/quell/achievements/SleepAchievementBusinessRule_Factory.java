/*
 * Supplies SleepAchievementBusinessRule instances to the injection framework from three providers,
 * one per constructor argument. get reads every provider and hands the values to newInstance, and
 * create wraps the providers in a new factory.
 */
package com.valrarel.quell.achievements;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.notification.NotificationCenter;
import com.valrarel.quell.persistence.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SleepAchievementBusinessRule_Factory implements Factory<SleepAchievementBusinessRule> {
  private final Provider<AppContext> appContextProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<NotificationCenter> notificationCenterProvider;

  public SleepAchievementBusinessRule_Factory(
      Provider<AppContext> appContextProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<NotificationCenter> notificationCenterProvider) {
    this.appContextProvider = appContextProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.notificationCenterProvider = notificationCenterProvider;
  }

  @Override
  public SleepAchievementBusinessRule get() {
    // Builds a new rule on every call; nothing is cached here.
    return newInstance(
        appContextProvider.get(),
        appRepositoryProvider.get(),
        notificationCenterProvider.get());
  }

  /**
   * Only stores the providers; none is read until get runs.
   */
  public static SleepAchievementBusinessRule_Factory create(
      Provider<AppContext> appContextProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<NotificationCenter> notificationCenterProvider) {
    return new SleepAchievementBusinessRule_Factory(appContextProvider, appRepositoryProvider, notificationCenterProvider);
  }

  /**
   * Calls the constructor directly with dependencies that are already resolved, in the
   * constructor's parameter order.
   */
  public static SleepAchievementBusinessRule newInstance(AppContext appContext, AppRepository appRepository, NotificationCenter notificationCenter) {
    return new SleepAchievementBusinessRule(appContext, appRepository, notificationCenter);
  }
}
