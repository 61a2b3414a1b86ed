/*
 * Supplies ActivityAchievementBusinessRule objects through Dagger's Factory interface. The three
 * providers given to create() or the constructor are stored, and each get() pulls an AppContext,
 * an AppRepository and a NotificationCenter from them. It hands those to newInstance, which calls
 * the rule's constructor directly.
 */
package com.valrarel.quell.achievements;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.notification.NotificationCenter;
import com.valrarel.quell.persistence.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityAchievementBusinessRule_Factory implements Factory<ActivityAchievementBusinessRule> {
  private final Provider<AppContext> appContextProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<NotificationCenter> notificationCenterProvider;

  public ActivityAchievementBusinessRule_Factory(Provider<AppContext> appContextProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<NotificationCenter> notificationCenterProvider) {
    this.appContextProvider = appContextProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.notificationCenterProvider = notificationCenterProvider;
  }

  @Override
  public ActivityAchievementBusinessRule get() {
    // No instance is cached here, so every get() asks each provider again and constructs a new
    // rule.
    return newInstance(appContextProvider.get(), appRepositoryProvider.get(), notificationCenterProvider.get());
  }

  public static ActivityAchievementBusinessRule_Factory create(
      Provider<AppContext> appContextProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<NotificationCenter> notificationCenterProvider) {
    return new ActivityAchievementBusinessRule_Factory(appContextProvider, appRepositoryProvider, notificationCenterProvider);
  }

  /**
   * Arguments keep the rule constructor's order of context, repository, notification center, so a
   * change to that constructor needs the same change here.
   */
  public static ActivityAchievementBusinessRule newInstance(AppContext appContext,
      AppRepository appRepository, NotificationCenter notificationCenter) {
    return new ActivityAchievementBusinessRule(appContext, appRepository, notificationCenter);
  }
}
