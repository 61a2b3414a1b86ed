/*
 * Supplies UserProfileSyncManagerHelper instances for injection. get resolves the web service, the
 * repository and the merger from their three providers and passes them, in that order, to
 * newInstance, which alone calls the constructor. create only wraps the providers.
 */
package com.valrarel.quell.monitors.profile;

import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.profile.UserProfileMerger;
import com.valrarel.quell.quellwebservice.QuellWebService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserProfileSyncManagerHelper_Factory implements Factory<UserProfileSyncManagerHelper> {
  private final Provider<QuellWebService> quellWebServiceProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<UserProfileMerger> userProfileMergerProvider;

  public UserProfileSyncManagerHelper_Factory(Provider<QuellWebService> quellWebServiceProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<UserProfileMerger> userProfileMergerProvider) {
    this.quellWebServiceProvider = quellWebServiceProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.userProfileMergerProvider = userProfileMergerProvider;
  }

  @Override
  public UserProfileSyncManagerHelper get() {
    // Argument order must match the helper's constructor: web service, then repository, then
    // merger.
    return newInstance(quellWebServiceProvider.get(), appRepositoryProvider.get(), userProfileMergerProvider.get());
  }

  public static UserProfileSyncManagerHelper_Factory create(
      Provider<QuellWebService> quellWebServiceProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<UserProfileMerger> userProfileMergerProvider) {
    return new UserProfileSyncManagerHelper_Factory(quellWebServiceProvider, appRepositoryProvider, userProfileMergerProvider);
  }

  public static UserProfileSyncManagerHelper newInstance(QuellWebService quellWebService,
      AppRepository appRepository, UserProfileMerger userProfileMerger) {
    return new UserProfileSyncManagerHelper(quellWebService, appRepository, userProfileMerger);
  }
}
