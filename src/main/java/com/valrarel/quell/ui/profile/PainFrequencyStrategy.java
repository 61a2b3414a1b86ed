/*
 * Backs a single-choice pick of the user's pain frequency. Options come from
 * PainFrequencyDataFormatter, and the current choice is read from a shared profile stream that
 * merges the app state's profile with profiles this class publishes. A new choice builds an
 * updated profile, publishes it at once through the subject, then persists it and puts the stored
 * copy into the account state. Availability and exclusivity are always reported as true.
 */
package com.valrarel.quell.ui.profile;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableSet;
import com.valrarel.quell.R;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.profile.ImmutableUserProfile;
import com.valrarel.quell.profile.PainFrequency;
import com.valrarel.quell.profile.UserProfile;
import com.valrarel.quell.state.AppStateHolder;
import com.valrarel.quell.state.ImmutableAccountState;
import com.valrarel.quell.time.Clock;
import com.valrarel.quell.ui.multipick.MultiPickStrategy;
import com.valrarel.quell.util.SetUtils;
import com.valrarel.quell.util.Tuple2;

import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.PublishSubject;

public class PainFrequencyStrategy implements MultiPickStrategy<PainFrequency> {

    // Member Variables

    private final AppStateHolder appStateHolder;
    private final AppRepository appRepository;
    private final Clock clock;
    private final PainFrequencyDataFormatter painFrequencyDataFormatter;
    /**
     * Feeds profiles built in selectionUpdated into profileSignal right away, ahead of
     * persistence.
     */
    private final PublishSubject<UserProfile> updatedProfileSubject;
    private final Observable<UserProfile> profileSignal;

    // Constructor

    @Inject
    public PainFrequencyStrategy(AppContext appContext,
                                 AppRepository appRepository,
                                 Clock clock,
                                 PainFrequencyDataFormatter painFrequencyDataFormatter) {
        this.appStateHolder = appContext.appStateHolder();
        this.appRepository = appRepository;
        this.clock = clock;
        this.painFrequencyDataFormatter = painFrequencyDataFormatter;
        this.updatedProfileSubject = PublishSubject.create();
        // distinctUntilChanged suppresses a profile equal to the one just emitted, such as an
        // equal persisted copy following the local update. replay(1).autoConnect connects on the
        // first subscriber and replays the latest profile to each later one.
        this.profileSignal = Observable
                .merge(appStateHolder.userProfileSignal(), updatedProfileSubject)
                .distinctUntilChanged()
                .replay(1).autoConnect();
    }

    // Overridden Functions

    @Override
    public Observable<Boolean> availabilitySignal() {
        return Observable.just(true);
    }

    @Override
    public Observable<List<Tuple2<PainFrequency, String>>> optionsSignal() {
        return Observable.just(painFrequencyDataFormatter.options());
    }

    @Override
    public Observable<Boolean> isSelectionExclusiveSignal() {
        return Observable.just(true);
    }

    @Override
    public Observable<Set<PainFrequency>> currentSelectionSignal() {
        // An absent painFrequency becomes an empty set, and a present one becomes a set holding
        // just that value, so the selection set has at most one element.
        return profileSignal
                .map(UserProfile::painFrequency)
                .map(painFrequency -> (
                        painFrequency.isPresent()
                                ? ImmutableSet.of(painFrequency.get())
                                : ImmutableSet.<PainFrequency>of()
                ));
    }

    @Override
    public Observable<Void> selectionUpdated(Set<PainFrequency> newSelection) {
        // Cold until subscribed. take(1) uses only the latest profile, and waits for the first one
        // if none has been emitted, so the update runs once per subscription.
        return profileSignal
                .take(1)
                .map(profile -> {
                    // A null from anyObject becomes an absent value through Optional.fromNullable,
                    // and that clears the stored frequency.
                    Optional<PainFrequency> painFrequencyOpt = Optional.fromNullable(
                            SetUtils.anyObject(newSelection)
                    );
                    // Keeps all other profile fields, sets the new frequency and stamps it with
                    // clock.now() before the profile is published and persisted.
                    return ImmutableUserProfile.builder()
                            .from(profile)
                            .painFrequency(painFrequencyOpt)
                            .painFrequencyUpdatedAt(clock.now())
                            .build();
                })
                .doOnNext(updatedProfileSubject::onNext)
                .switchMap(this::persistAndUpdateProfile);
    }

    @Override
    public int actionBarTitleId() {
        return R.string.user_profile_pain_onboarding_navigation_title;
    }

    @Override
    public int headerViewLayoutId() {
        return R.layout.profile_pain_frequency_header;
    }

    // Internal Functions

    private Observable<Void> persistAndUpdateProfile(UserProfile userProfile) {
        // Persists the profile, then writes the persisted copy into the account state. The
        // returned stream emits nothing and only signals completion or an error.
        return appRepository.persistLocalUserProfile(userProfile)
                .doOnNext(persistedUserProfile -> appStateHolder.updateAccountState(builder -> {
                        builder.userProfile(persistedUserProfile);
                }))
                .ignoreElements()
                .cast(Void.class);
    }
}
