/*
 * Supplies AppRepository to Dagger. The constructor only stores the nine providers. Each get()
 * call then asks every provider for a value and passes the results to newInstance, in the
 * AppRepository constructor's order, and newInstance calls that constructor. create is the static
 * way to build the factory from providers, and newInstance lets a caller build a repository
 * straight from values already in hand, with no providers involved.
 */
package com.valrarel.quell.persistence;

import android.content.Context;
import com.valrarel.quell.monitors.gamification.AchievementsMerger;
import com.valrarel.quell.profile.UserProfileMerger;
import com.valrarel.quell.quellwebservice.LocalRepository;
import com.valrarel.quell.time.Clock;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppRepository_Factory implements Factory<AppRepository> {
  /**
   * Holding providers rather than values defers each dependency until get() runs, so building the
   * factory resolves nothing.
   */
  private final Provider<Context> androidContextProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<SecurePreferencesRepository> securePreferencesRepositoryProvider;

  private final Provider<ObjectSerializer> objectSerializerProvider;

  private final Provider<AppRecordPersistence> appRecordPersistenceProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<LocalRepository> webServiceLocalRepositoryProvider;

  private final Provider<UserProfileMerger> userProfileMergerProvider;

  private final Provider<AchievementsMerger> achievementsMergerProvider;

  /**
   * Keeps the providers as given. A provider passed as null is not caught here; it only fails with
   * a NullPointerException when get() calls it.
   */
  public AppRepository_Factory(Provider<Context> androidContextProvider, Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider, Provider<SecurePreferencesRepository> securePreferencesRepositoryProvider, Provider<ObjectSerializer> objectSerializerProvider, Provider<AppRecordPersistence> appRecordPersistenceProvider, Provider<Clock> clockProvider, Provider<LocalRepository> webServiceLocalRepositoryProvider, Provider<UserProfileMerger> userProfileMergerProvider, Provider<AchievementsMerger> achievementsMergerProvider) {
    this.androidContextProvider = androidContextProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.securePreferencesRepositoryProvider = securePreferencesRepositoryProvider;
    this.objectSerializerProvider = objectSerializerProvider;
    this.appRecordPersistenceProvider = appRecordPersistenceProvider;
    this.clockProvider = clockProvider;
    this.webServiceLocalRepositoryProvider = webServiceLocalRepositoryProvider;
    this.userProfileMergerProvider = userProfileMergerProvider;
    this.achievementsMergerProvider = achievementsMergerProvider;
  }

  @Override
  public AppRepository get() {
    // Calls get() on all nine providers on every call and builds a new AppRepository each time.
    // Whether a dependency is shared between repositories depends only on what its provider
    // returns.
    return newInstance(androidContextProvider.get(), sharedPreferencesRepositoryProvider.get(), securePreferencesRepositoryProvider.get(), objectSerializerProvider.get(), appRecordPersistenceProvider.get(), clockProvider.get(), webServiceLocalRepositoryProvider.get(), userProfileMergerProvider.get(), achievementsMergerProvider.get());
  }

  /**
   * Same as the constructor; nothing is cached, so two calls give two independent factories.
   */
  public static AppRepository_Factory create(Provider<Context> androidContextProvider, Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider, Provider<SecurePreferencesRepository> securePreferencesRepositoryProvider, Provider<ObjectSerializer> objectSerializerProvider, Provider<AppRecordPersistence> appRecordPersistenceProvider, Provider<Clock> clockProvider, Provider<LocalRepository> webServiceLocalRepositoryProvider, Provider<UserProfileMerger> userProfileMergerProvider, Provider<AchievementsMerger> achievementsMergerProvider) {
    return new AppRepository_Factory(androidContextProvider, sharedPreferencesRepositoryProvider, securePreferencesRepositoryProvider, objectSerializerProvider, appRecordPersistenceProvider, clockProvider, webServiceLocalRepositoryProvider, userProfileMergerProvider, achievementsMergerProvider);
  }

  /**
   * Passes the values through unchanged and in the same order, so a repository can be built from
   * dependencies made by hand.
   */
  public static AppRepository newInstance(Context androidContext, SharedPreferencesRepository sharedPreferencesRepository, SecurePreferencesRepository securePreferencesRepository, ObjectSerializer objectSerializer, AppRecordPersistence appRecordPersistence, Clock clock, LocalRepository webServiceLocalRepository, UserProfileMerger userProfileMerger, AchievementsMerger achievementsMerger) {
    return new AppRepository(androidContext, sharedPreferencesRepository, securePreferencesRepository, objectSerializer, appRecordPersistence, clock, webServiceLocalRepository, userProfileMerger, achievementsMerger);
  }
}
