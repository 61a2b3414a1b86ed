/*
 * Performs the profile sync work that the monitors schedule. Local sync takes one unsynced local
 * profile from the repository and uploads it through UserProfileSyncManagerHelper. It stores the
 * merged server result as the remote profile, pushes that result into app state, and only
 * afterwards marks the local profile as synced. Remote sync fetches from the server through the
 * helper and then passes through the same persist-and-update step.
 */
package com.valrarel.quell.monitors.profile;

import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.profile.UserProfile;
import com.valrarel.quell.state.AppStateHolder;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

import timber.log.Timber;

@Singleton
public class UserProfileSyncManager {

    private final AppRepository appRepository;
    private final UserProfileSyncManagerHelper userProfileSyncManagerHelper;

    @Inject
    public UserProfileSyncManager(
            AppRepository appRepository,
            UserProfileSyncManagerHelper userProfileSyncManagerHelper
    ) {
        this.appRepository = appRepository;
        this.userProfileSyncManagerHelper = userProfileSyncManagerHelper;
    }


    public Observable<Void> syncLocalUserProfile(AppStateHolder appStateHolder) {
        // take(1) handles one unsynced profile per call. If the repository emits none, nothing is
        // uploaded or marked.
        return appRepository.retrieveUnsyncedLocalUserProfile()
                .take(1)
                .doOnNext(userProfile -> Timber.v("Retrieved local profile to sync: %s", userProfile))
                .switchMap((localProfile) -> {
                    final Observable<UserProfile> profileSyncObservable = userProfileSyncManagerHelper.syncLocalUserProfileToServer(localProfile, appStateHolder)
                            .switchMap(remoteProfile -> persistAndUpdateRemoteUserProfile(remoteProfile, appStateHolder));

                    final Observable<Void> markProfileAsSyncedObservable = appRepository.markLocalUserProfileAsSynced(localProfile);

                    // concat subscribes to the marking step only after the upload chain completes.
                    // If the upload fails, the profile is not marked and remains unsynced.
                    return Observable.concat(profileSyncObservable.ignoreElements().cast(Void.class), markProfileAsSyncedObservable);
                });
    }

    public Observable<UserProfile> syncRemoteUserProfile(AppStateHolder appStateHolder) {
        // switchMap discards the persist step of an earlier server profile if the helper emits a
        // newer one.
        return userProfileSyncManagerHelper.syncRemoteUserProfileFromServer(appStateHolder)
                .switchMap(remoteUserProfile ->
                        persistAndUpdateRemoteUserProfile(remoteUserProfile, appStateHolder)
                );
    }

    private Observable<UserProfile> persistAndUpdateRemoteUserProfile(UserProfile userProfile, AppStateHolder appStateHolder) {
        // App state receives what persistRemoteUserProfile emits, not the input profile, and only
        // once the repository has emitted it.
        return appRepository.persistRemoteUserProfile(userProfile)
                .doOnNext(updatedUserProfile -> {
                    appStateHolder.updateAccountState(accountState -> accountState.userProfile(updatedUserProfile));
                });
    }
}
