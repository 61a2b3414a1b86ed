/*
 * Supplies ProfileAchievementBusinessRule instances to the injection framework from four
 * providers, one per constructor argument. get pulls a value from each provider and passes them to
 * newInstance, which calls the constructor directly. create only wraps the providers in a new
 * factory.
 */
package com.valrarel.quell.achievements;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.time.Clock;
import com.valrarel.quell.ui.profile.UserProfileUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileAchievementBusinessRule_Factory implements Factory<ProfileAchievementBusinessRule> {
  /**
   * Providers are held as given and are only read when get is called.
   */
  private final Provider<AppContext> appContextProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<UserProfileUtils> userProfileUtilsProvider;

  public ProfileAchievementBusinessRule_Factory(
      Provider<AppContext> appContextProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<Clock> clockProvider,
      Provider<UserProfileUtils> userProfileUtilsProvider) {
    this.appContextProvider = appContextProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.clockProvider = clockProvider;
    this.userProfileUtilsProvider = userProfileUtilsProvider;
  }

  @Override
  public ProfileAchievementBusinessRule get() {
    // Builds a new rule on every call and reads each provider again; the factory caches nothing.
    return newInstance(
        appContextProvider.get(),
        appRepositoryProvider.get(),
        clockProvider.get(),
        userProfileUtilsProvider.get());
  }

  /**
   * Stores the providers without reading any of them.
   */
  public static ProfileAchievementBusinessRule_Factory create(
      Provider<AppContext> appContextProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<Clock> clockProvider,
      Provider<UserProfileUtils> userProfileUtilsProvider) {
    return new ProfileAchievementBusinessRule_Factory(appContextProvider, appRepositoryProvider, clockProvider, userProfileUtilsProvider);
  }

  /**
   * Static path that skips the providers and passes the four dependencies straight to the
   * constructor, in the same order.
   */
  public static ProfileAchievementBusinessRule newInstance(AppContext appContext, AppRepository appRepository, Clock clock, UserProfileUtils userProfileUtils) {
    return new ProfileAchievementBusinessRule(appContext, appRepository, clock, userProfileUtils);
  }
}
