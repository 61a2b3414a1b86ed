/*
 * Exchanges profiles with the web service and merges each server profile with the stored remote
 * profile. Upload and download both end in mergeRemoteUserProfileFromServer. That method reads the
 * repository's remote profile and gives UserProfileMerger the server copy first and the stored
 * copy second.
 */
package com.valrarel.quell.monitors.profile;

import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.profile.ImmutableUserProfile;
import com.valrarel.quell.profile.UserProfile;
import com.valrarel.quell.profile.UserProfileMerger;
import com.valrarel.quell.quellwebservice.QuellWebService;
import com.valrarel.quell.state.AppStateHolder;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class UserProfileSyncManagerHelper {

    private final QuellWebService quellWebService;
    private final AppRepository appRepository;
    private final UserProfileMerger userProfileMerger;

    @Inject
    public UserProfileSyncManagerHelper(
            QuellWebService quellWebService,
            AppRepository appRepository,
            UserProfileMerger userProfileMerger
    ) {
        this.quellWebService = quellWebService;
        this.appRepository = appRepository;
        this.userProfileMerger = userProfileMerger;
    }

    public Observable<UserProfile> syncLocalUserProfileToServer(UserProfile userProfile, AppStateHolder appStateHolder) {
        // defer postpones the uploadUserProfile call until subscription, and repeats it on every
        // resubscription.
        return Observable.defer(() ->
                quellWebService.uploadUserProfile(userProfile, appStateHolder)
                        .switchMap(this::mergeRemoteUserProfileFromServer)
        );
    }

    public Observable<UserProfile> syncRemoteUserProfileFromServer(AppStateHolder appStateHolder) {
        return quellWebService.requestUserProfile(appStateHolder)
                .map((userProfile) -> {
                    // A null server profile is replaced by an empty built profile, so the merger
                    // never receives null as the remote side.
                    if(userProfile == null) {
                        return ImmutableUserProfile.builder().build();
                    }
                    return userProfile;
                })
                .switchMap(this::mergeRemoteUserProfileFromServer);
    }

    private Observable<UserProfile> mergeRemoteUserProfileFromServer(UserProfile remoteServerUserProfile) {
        // Every emission of the stored remote profile produces a new merged result.
        return appRepository.retrieveRemoteUserProfile()
                .map((localUserProfile) -> userProfileMerger.merge(remoteServerUserProfile, localUserProfile));
    }
}
