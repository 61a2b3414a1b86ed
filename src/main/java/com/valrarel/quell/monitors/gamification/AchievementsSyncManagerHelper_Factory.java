/*
 * Builds AchievementsSyncManagerHelper for dependency injection from providers of the web service,
 * the repository and the merger.
 */
package com.valrarel.quell.monitors.gamification;

import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.quellwebservice.QuellWebService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AchievementsSyncManagerHelper_Factory implements Factory<AchievementsSyncManagerHelper> {
  /**
   * The factory keeps providers rather than their values, so each get() asks all three providers
   * again for the new helper.
   */
  private final Provider<QuellWebService> quellWebServiceProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<AchievementsMerger> achievementsMergerProvider;

  public AchievementsSyncManagerHelper_Factory(Provider<QuellWebService> quellWebServiceProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<AchievementsMerger> achievementsMergerProvider) {
    this.quellWebServiceProvider = quellWebServiceProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.achievementsMergerProvider = achievementsMergerProvider;
  }

  @Override
  public AchievementsSyncManagerHelper get() {
    return newInstance(quellWebServiceProvider.get(), appRepositoryProvider.get(), achievementsMergerProvider.get());
  }

  /**
   * Returns a new factory on every call, because each factory holds the providers it was given.
   */
  public static AchievementsSyncManagerHelper_Factory create(
      Provider<QuellWebService> quellWebServiceProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<AchievementsMerger> achievementsMergerProvider) {
    return new AchievementsSyncManagerHelper_Factory(quellWebServiceProvider, appRepositoryProvider, achievementsMergerProvider);
  }

  /**
   * Builds a helper directly from dependencies that are already available, without any provider.
   */
  public static AchievementsSyncManagerHelper newInstance(QuellWebService quellWebService,
      AppRepository appRepository, AchievementsMerger achievementsMerger) {
    return new AchievementsSyncManagerHelper(quellWebService, appRepository, achievementsMerger);
  }
}
