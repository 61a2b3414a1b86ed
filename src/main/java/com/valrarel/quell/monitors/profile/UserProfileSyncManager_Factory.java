/*
 * Supplies UserProfileSyncManager instances for injection. get resolves the repository and the
 * sync helper from their providers and hands them to newInstance, the only caller of the
 * constructor. create stores the providers without resolving them.
 */
package com.valrarel.quell.monitors.profile;

import com.valrarel.quell.persistence.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserProfileSyncManager_Factory implements Factory<UserProfileSyncManager> {
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<UserProfileSyncManagerHelper> userProfileSyncManagerHelperProvider;

  public UserProfileSyncManager_Factory(Provider<AppRepository> appRepositoryProvider,
      Provider<UserProfileSyncManagerHelper> userProfileSyncManagerHelperProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
    this.userProfileSyncManagerHelperProvider = userProfileSyncManagerHelperProvider;
  }

  @Override
  public UserProfileSyncManager get() {
    // Each call builds a new manager from whatever the providers currently return.
    return newInstance(appRepositoryProvider.get(), userProfileSyncManagerHelperProvider.get());
  }

  public static UserProfileSyncManager_Factory create(
      Provider<AppRepository> appRepositoryProvider,
      Provider<UserProfileSyncManagerHelper> userProfileSyncManagerHelperProvider) {
    return new UserProfileSyncManager_Factory(appRepositoryProvider, userProfileSyncManagerHelperProvider);
  }

  public static UserProfileSyncManager newInstance(AppRepository appRepository,
      UserProfileSyncManagerHelper userProfileSyncManagerHelper) {
    return new UserProfileSyncManager(appRepository, userProfileSyncManagerHelper);
  }
}
