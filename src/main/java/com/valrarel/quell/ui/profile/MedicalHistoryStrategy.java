/*
 * Backs the medical-history multi-pick screen. It turns the user profile into the list of
 * selectable conditions and the current selection, and writes a new selection back to the profile.
 * Profiles arrive from the app state holder and from a local subject, and the merged, replayed
 * stream feeds both the selection and the option list. selectionUpdated drops sub-options whose
 * parent is unselected and builds an updated profile stamped with the clock's time. It pushes that
 * profile into the local subject so the screen updates at once, then persists it and stores the
 * saved profile in the account state.
 */
package com.valrarel.quell.ui.profile;

import com.valrarel.quell.R;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.profile.ImmutableUserProfile;
import com.valrarel.quell.profile.MedicalCondition;
import com.valrarel.quell.profile.UserProfile;
import com.valrarel.quell.state.AppStateHolder;
import com.valrarel.quell.time.Clock;
import com.valrarel.quell.ui.multipick.MultiPickStrategy;
import com.valrarel.quell.util.Tuple2;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.PublishSubject;

public class MedicalHistoryStrategy implements MultiPickStrategy<MedicalCondition> {
    private final AppStateHolder appStateHolder;
    private final AppRepository appRepository;
    private final Clock clock;
    private final MedicalHistoryDataFormatter medicalHistoryDataFormatter;

    /**
     * Receives profiles built by selectionUpdated, so the screen reflects a change before the
     * repository has finished saving it.
     */
    private final PublishSubject<UserProfile> updatedProfileSubject;
    private final Observable<UserProfile> profileSignal;
    private final Observable<List<Tuple2<MedicalCondition, String>>> optionsSignal;
    private final Observable<Set<MedicalCondition>> currentSelectionSignal;

    @Inject public MedicalHistoryStrategy(
            final AppContext appContext,
            final AppRepository appRepository,
            final Clock clock,
            final MedicalHistoryDataFormatter medicalHistoryDataFormatter)
    {
        this.appStateHolder = appContext.appStateHolder();
        this.appRepository = appRepository;
        this.clock = clock;
        this.medicalHistoryDataFormatter = medicalHistoryDataFormatter;

        this.updatedProfileSubject = PublishSubject.create();
        // distinctUntilChanged drops a profile equal to the previous one. replay(1).autoConnect
        // subscribes upstream on the first subscriber and gives every later subscriber the latest
        // profile at once. selectionUpdated relies on this: once any profile has arrived, take(1)
        // can read the current one straight away.
        this.profileSignal = Observable.merge(
                appStateHolder.userProfileSignal(),
                this.updatedProfileSubject)
                .distinctUntilChanged()
                .replay(1)
                .autoConnect();
        this.currentSelectionSignal = this.profileSignal
                .map(UserProfile::medicalHistory);
        // The option list is recomputed from each new selection, because the formatter builds it
        // from what is currently picked.
        this.optionsSignal = this.currentSelectionSignal
                .map(this.medicalHistoryDataFormatter::options);
    }

    @Override public Observable<List<Tuple2<MedicalCondition, String>>> optionsSignal() {
        return this.optionsSignal;
    }

    /**
     * Always a single false value.
     */
    @Override public Observable<Boolean> isSelectionExclusiveSignal() {
        return Observable.just(false);
    }

    @Override public Observable<Set<MedicalCondition>> currentSelectionSignal() {
        return this.currentSelectionSignal;
    }

    @Override public Observable<Void> selectionUpdated(final Set<MedicalCondition> selection) {
        // Copied into a list so entries can be removed without touching the caller's set. The list
        // keeps the set's iteration order.
        final List<MedicalCondition> medicalHistory = new ArrayList<>(selection);

        // remove children options for non-selected categories
        for (final MedicalCondition parentOption : this.medicalHistoryDataFormatter.parentOptions()) {
            // Example: take a parent with sub-options A and B and a selection of {A, C}. The
            // parent is absent, so A is removed and C stays. A sub-option whose parent is selected
            // is kept.
            if (!medicalHistory.contains(parentOption)) {
                for (final MedicalCondition option : this.medicalHistoryDataFormatter.subOptionsOfOption(parentOption)) {
                    medicalHistory.remove(option);
                }
            }
        }

        // Nothing runs until the returned observable is subscribed. take(1) reads the current
        // profile from the replayed stream, and the copy replaces only the medical history and its
        // update time. doOnNext publishes the copy locally before saving, and switchMap hands it
        // to persistence.
        return this.profileSignal
                .take(1)
                .map(profile -> ImmutableUserProfile.builder()
                        .from(profile)
                        .medicalHistory(medicalHistory)
                        .medicalHistoryUpdatedAt(this.clock.now())
                        .build())
                .doOnNext(this.updatedProfileSubject::onNext)
                .switchMap(this::persistAndUpdateProfile);
    }

    /**
     * Saves the profile, then writes each profile the repository emits into the account state.
     * ignoreElements plus the cast leave a stream that only completes or fails, and that stream is
     * what selectionUpdated returns.
     */
    private Observable<Void> persistAndUpdateProfile(final UserProfile newUserProfile) {
        return this.appRepository
                .persistLocalUserProfile(newUserProfile)
                .doOnNext(profile -> this.appStateHolder.updateAccountState(accountStateBuilder ->
                        accountStateBuilder.userProfile(profile)))
                .ignoreElements()
                .cast(Void.class);
    }

    @Override public Observable<Boolean> availabilitySignal() {
        return null;
    }

    @Override public int headerViewLayoutId() {
        return R.layout.profile_medical_history_header;
    }

    @Override public int actionBarTitleId() {
        return R.string.user_profile_category_medical_history_title;
    }
}
