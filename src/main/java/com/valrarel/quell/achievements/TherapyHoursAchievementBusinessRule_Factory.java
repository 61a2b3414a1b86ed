/*
 * Builds TherapyHoursAchievementBusinessRule instances from providers of an AppContext, an
 * AppRepository and a NotificationCenter. create() stores the providers in a new factory; each
 * get() resolves them once, in the order the rule's constructor takes them, and passes the values
 * to newInstance(). Nothing is cached here, so two get() calls make two rules.
 */
package com.valrarel.quell.achievements;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.notification.NotificationCenter;
import com.valrarel.quell.persistence.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for TherapyHoursAchievementBusinessRule. Dependencies are pulled from the
 * providers only when get() is called.
 */
public final class TherapyHoursAchievementBusinessRule_Factory implements Factory<TherapyHoursAchievementBusinessRule> {
  private final Provider<AppContext> appContextProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<NotificationCenter> notificationCenterProvider;

  public TherapyHoursAchievementBusinessRule_Factory(Provider<AppContext> appContextProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<NotificationCenter> notificationCenterProvider) {
    this.appContextProvider = appContextProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.notificationCenterProvider = notificationCenterProvider;
  }

  @Override
  public TherapyHoursAchievementBusinessRule get() {
    // Swapping the order here would not compile, since the three parameter types differ; each
    // provider is asked again on every call.
    return newInstance(appContextProvider.get(), appRepositoryProvider.get(), notificationCenterProvider.get());
  }

  public static TherapyHoursAchievementBusinessRule_Factory create(
      Provider<AppContext> appContextProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<NotificationCenter> notificationCenterProvider) {
    return new TherapyHoursAchievementBusinessRule_Factory(appContextProvider, appRepositoryProvider, notificationCenterProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold the three dependencies.
   */
  public static TherapyHoursAchievementBusinessRule newInstance(AppContext appContext,
      AppRepository appRepository, NotificationCenter notificationCenter) {
    return new TherapyHoursAchievementBusinessRule(appContext, appRepository, notificationCenter);
  }
}
