/*
 * Supplies the options, current value and update behaviour for a single-choice pick of the user's
 * pain duration. The current selection is read from one shared profile stream that merges the app
 * state's profile with profiles this class publishes itself. A new selection builds an updated
 * profile from the latest one, publishes it at once so the shown selection follows without
 * waiting, then persists it and writes the stored profile back into the account state.
 */
package com.valrarel.quell.ui.profile;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableSet;
import com.valrarel.quell.R;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.profile.ImmutableUserProfile;
import com.valrarel.quell.profile.PainDuration;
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

public class PainDurationStrategy implements MultiPickStrategy<PainDuration> {

    // Member Variables

    private final AppStateHolder appStateHolder;
    private final AppRepository appRepository;
    private final Clock clock;
    private final PainDurationDataFormatter painDurationDataFormatter;
    /**
     * Carries profiles built by selectionUpdated into profileSignal before persistence finishes.
     */
    private final PublishSubject<UserProfile> updatedProfileSubject;
    private final Observable<UserProfile> profileSignal;

    // Constructor

    @Inject
    public PainDurationStrategy(AppContext appContext,
                                AppRepository appRepository,
                                Clock clock,
                                PainDurationDataFormatter painDurationDataFormatter) {
        this.appStateHolder = appContext.appStateHolder();
        this.appRepository = appRepository;
        this.clock = clock;
        this.painDurationDataFormatter = painDurationDataFormatter;
        this.updatedProfileSubject = PublishSubject.create();
        // Merges the app state's profile with local updates. distinctUntilChanged drops a profile
        // equal to the one just emitted, so an equal persisted copy arriving after the local
        // update is not emitted twice. replay(1).autoConnect subscribes upstream on the first
        // subscriber and gives each later subscriber the latest profile.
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
    public Observable<List<Tuple2<PainDuration, String>>> optionsSignal() {
        return Observable.just(painDurationDataFormatter.options());
    }

    @Override
    public Observable<Boolean> isSelectionExclusiveSignal() {
        return Observable.just(true);
    }

    @Override
    public Observable<Set<PainDuration>> currentSelectionSignal() {
        // Maps the profile's optional pain duration to a set of zero or one element. For example,
        // an absent value gives an empty set, and a present value gives a set holding just that
        // value.
        return profileSignal
                .map(UserProfile::painDuration)
                .map(painDuration -> (
                        painDuration.isPresent()
                                ? ImmutableSet.of(painDuration.get())
                                : ImmutableSet.<PainDuration>of()
                ));
    }

    @Override
    public Observable<Void> selectionUpdated(Set<PainDuration> newSelection) {
        // Nothing runs until the result is subscribed. take(1) waits for the latest profile, so
        // with no profile yet it waits for the first one, and later profile changes do not repeat
        // the update.
        return profileSignal
                .take(1)
                .map(profile -> {
                    // Optional.fromNullable turns a null result from anyObject into an absent
                    // value, which clears the pain duration in the new profile.
                    Optional<PainDuration> painDurationOpt = Optional.fromNullable(
                            SetUtils.anyObject(newSelection)
                    );
                    // Copies every other field from the current profile and stamps the update time
                    // from the injected clock, then publishes the result through the subject
                    // before persisting it.
                    return ImmutableUserProfile.builder()
                            .from(profile)
                            .painDuration(painDurationOpt)
                            .painDurationUpdatedAt(clock.now())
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
        return R.layout.profile_pain_duration_header;
    }

    private Observable<Void> persistAndUpdateProfile(UserProfile userProfile) {
        // Stores the profile, then puts the stored copy into the account state. ignoreElements and
        // cast mean the caller sees only completion or an error, never a value.
        return appRepository.persistLocalUserProfile(userProfile)
                .doOnNext(persistedUserProfile -> appStateHolder.updateAccountState(builder -> {
                        builder.userProfile(persistedUserProfile);
                }))
                .ignoreElements()
                .cast(Void.class);
    }
}
