/*
 * Backs the multi-pick screen for a single pain pattern: options come from
 * PainPatternDataFormatter, the current choice is read from the user profile, and a new choice is
 * written back as an updated profile. profileSignal merges the app state's profile stream with
 * locally pushed updates, so the screen reflects a pick before the repository save finishes.
 * selectionUpdated builds the new profile, pushes it into that subject, then persists it and
 * stores the saved profile in the account state.
 */
package com.valrarel.quell.ui.profile;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableSet;
import com.valrarel.quell.R;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.profile.ImmutableUserProfile;
import com.valrarel.quell.profile.PainPattern;
import com.valrarel.quell.profile.UserProfile;
import com.valrarel.quell.state.AppStateHolder;
import com.valrarel.quell.time.Clock;
import com.valrarel.quell.ui.multipick.MultiPickStrategy;
import com.valrarel.quell.util.SetUtils;
import com.valrarel.quell.util.Tuple2;

import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.PublishSubject;

public class PainPatternStrategy implements MultiPickStrategy<PainPattern> {

    private final AppStateHolder appStateHolder;
    private final AppRepository appRepository;
    private final Clock clock;
    private final PainPatternDataFormatter painPatternDataFormatter;

    /**
     * Carries profiles built by selectionUpdated, so profileSignal shows a new pick before
     * persistence completes.
     */
    private final PublishSubject<UserProfile> updatedProfileSubject;
    private final Observable<UserProfile> profileSignal;

    @Inject
    public PainPatternStrategy(
            AppContext appContext,
            AppRepository appRepository,
            Clock clock,
            PainPatternDataFormatter painPatternDataFormatter
    ) {
        this.appStateHolder = appContext.appStateHolder();
        this.appRepository = appRepository;
        this.clock = clock;
        this.painPatternDataFormatter = painPatternDataFormatter;

        this.updatedProfileSubject = PublishSubject.create();
        // distinctUntilChanged drops a profile equal to the last one, for example when app state
        // later emits the same profile that was pushed locally; replay(1).autoConnect() shares one
        // subscription to the merged sources, opened by the first subscriber, and hands each later
        // subscriber the latest profile.
        this.profileSignal = Observable.merge(appStateHolder.userProfileSignal(), updatedProfileSubject)
                .distinctUntilChanged()
                .replay(1).autoConnect();
    }

    @Override
    public Observable<Boolean> availabilitySignal() {
        return Observable.just(true);
    }

    @Override
    public int headerViewLayoutId() {
        return R.layout.profile_pain_pattern_header;
    }

    @Override
    public Observable<List<Tuple2<PainPattern, String>>> optionsSignal() {
        return Observable.just(painPatternDataFormatter.options());
    }

    @Override
    public Observable<Boolean> isSelectionExclusiveSignal() {
        return Observable.just(true);
    }

    @Override
    public Observable<Set<PainPattern>> currentSelectionSignal() {
        // Maps the profile's optional pattern to a set: a present value gives a one-element set,
        // an absent one gives an empty set.
        return profileSignal
                .map(UserProfile::painPattern)
                .map(optionalPainPattern -> optionalPainPattern
                        .transform(ImmutableSet::of)
                        .or(ImmutableSet::of));
    }

    @Override
    public Observable<Void> selectionUpdated(Set<PainPattern> selection) {
        // take(1) uses only the current profile, so later emissions, including the one pushed
        // below, do not start another save.
        return profileSignal
                .take(1)
                .map(existingProfile -> {
                    PainPattern oneValue = SetUtils.anyObject(selection);
                    // A null from SetUtils.anyObject becomes an absent Optional, which clears the
                    // stored pattern.
                    Optional<PainPattern> optionalValue = Optional.fromNullable(oneValue);
                    return ImmutableUserProfile.builder()
                            .from(existingProfile)
                            .painPattern(optionalValue)
                            .painPatternUpdatedAt(clock.now())
                            .build();
                })
                .doOnNext(updatedProfileSubject::onNext)
                .switchMap(this::persistAndUpdateProfile);
    }

    /**
     * Saves the profile, copies the saved result into the account state, then drops all items so
     * callers see only completion or an error.
     */
    private Observable<Void> persistAndUpdateProfile(UserProfile updatedProfile) {
        return appRepository.persistLocalUserProfile(updatedProfile)
                .doOnNext(savedProfile ->
                        appStateHolder.updateAccountState(accountBuilder -> accountBuilder
                                .userProfile(savedProfile)))
                .ignoreElements()
                .cast(Void.class);
    }

    @Override
    public int actionBarTitleId() {
        return R.string.user_profile_pain_onboarding_navigation_title;
    }
}
