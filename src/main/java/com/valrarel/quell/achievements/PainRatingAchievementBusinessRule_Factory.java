/*
 * Supplies PainRatingAchievementBusinessRule objects through Dagger's Factory interface. Providers
 * of AppContext, AppRepository and NotificationCenter are stored at construction, and each get()
 * reads all three and passes their values to newInstance, which calls the rule's constructor.
 */
package com.valrarel.quell.achievements;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.notification.NotificationCenter;
import com.valrarel.quell.persistence.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PainRatingAchievementBusinessRule_Factory implements Factory<PainRatingAchievementBusinessRule> {
  private final Provider<AppContext> appContextProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<NotificationCenter> notificationCenterProvider;

  public PainRatingAchievementBusinessRule_Factory(Provider<AppContext> appContextProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<NotificationCenter> notificationCenterProvider) {
    this.appContextProvider = appContextProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.notificationCenterProvider = notificationCenterProvider;
  }

  @Override
  public PainRatingAchievementBusinessRule get() {
    // Nothing is cached in this factory, so every call asks each provider again and returns a
    // newly constructed rule.
    return newInstance(appContextProvider.get(), appRepositoryProvider.get(), notificationCenterProvider.get());
  }

  /**
   * Static way to build this factory from the three providers, equivalent to calling the
   * constructor.
   */
  public static PainRatingAchievementBusinessRule_Factory create(
      Provider<AppContext> appContextProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<NotificationCenter> notificationCenterProvider) {
    return new PainRatingAchievementBusinessRule_Factory(appContextProvider, appRepositoryProvider, notificationCenterProvider);
  }

  /**
   * Arguments keep the rule constructor's order of context, repository, notification center; that
   * constructor and this call must change together.
   */
  public static PainRatingAchievementBusinessRule newInstance(AppContext appContext,
      AppRepository appRepository, NotificationCenter notificationCenter) {
    return new PainRatingAchievementBusinessRule(appContext, appRepository, notificationCenter);
  }
}
