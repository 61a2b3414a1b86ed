/*
 * Supplies the multi-pick screen with pain-anatomy options and the current selection, and saves
 * new selections into the user profile. One merged profile stream combines the app state's profile
 * with profiles pushed locally, replays the latest, and feeds both the selection and the option
 * list. selectionUpdated first removes sub-options whose parent is unchecked. It then builds a new
 * profile carrying the selection and a timestamp and pushes it into the stream at once. Finally it
 * persists that profile and writes the stored result back into the app state.
 */
package com.valrarel.quell.ui.profile;

import com.valrarel.quell.R;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.profile.ImmutableUserProfile;
import com.valrarel.quell.profile.PainAnatomy;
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

public class PainAnatomyStrategy implements MultiPickStrategy<PainAnatomy> {

    private final Clock clock;

    private final PainAnatomyDataFormatter painAnatomyDataFormatter;

    /**
     * Lets selectionUpdated show a new profile to subscribers before persistence has finished.
     */
    private final PublishSubject<UserProfile> updatedProfileSubject;

    private final Observable<UserProfile> profileSignal;

    private final Observable<List<Tuple2<PainAnatomy, String>>> optionsSignal;

    private final Observable<Set<PainAnatomy>> currentSelectionSignal;

    private final AppRepository appRepository;
    private final AppStateHolder appStateHolder;

    @Inject
    public PainAnatomyStrategy(
            AppContext appContext,
            AppRepository appRepository,
            Clock clock,
            PainAnatomyDataFormatter painAnatomyDataFormatter) {
        this.appStateHolder = appContext.appStateHolder();
        this.appRepository = appRepository;

        this.clock = clock;
        this.painAnatomyDataFormatter = painAnatomyDataFormatter;

        this.updatedProfileSubject = PublishSubject.create();

        // distinctUntilChanged drops a repeat when the app state later emits a profile equal to
        // the one already pushed here. replay(1).autoConnect connects on the first subscriber and
        // hands every later subscriber the latest profile. Because of this, take(1) in
        // selectionUpdated reads that profile once one has arrived, instead of waiting for a new
        // emission.
        this.profileSignal = Observable.merge(appStateHolder.userProfileSignal(), updatedProfileSubject)
                .distinctUntilChanged()
                .replay(1)
                .autoConnect();

        this.currentSelectionSignal = profileSignal.map(UserProfile::painAnatomy);

        // The option list is recomputed from each selection, so which options are offered can
        // change with what is selected.
        this.optionsSignal = currentSelectionSignal
                .map(painAnatomyDataFormatter::options);


    }

    @Override
    public Observable<Boolean> availabilitySignal() {
        return Observable.just(true);
    }

    @Override
    public Observable<List<Tuple2<PainAnatomy, String>>> optionsSignal() {
        return optionsSignal;
    }

    @Override
    public Observable<Boolean> isSelectionExclusiveSignal() {
        // false allows several body parts to be picked together.
        return Observable.just(false);
    }

    @Override
    public Observable<Set<PainAnatomy>> currentSelectionSignal() {
        return currentSelectionSignal;
    }

    @Override
    public Observable<Void> selectionUpdated(Set<PainAnatomy> selection) {
        // Remove child selection elements if parent is not selected
        List<PainAnatomy> selectionList = new ArrayList<>(selection);
        // Only the parents listed by parentOptions are checked, one level deep. For example, with
        // selection {A, C}, where C is a sub-option of parent B and B is unchecked, C is removed
        // and {A} is saved.
        for (PainAnatomy parent : painAnatomyDataFormatter.parentOptions()) {
            if (!selectionList.contains(parent)) {
                for (PainAnatomy child : painAnatomyDataFormatter.subOptionsOfOption(parent)) {
                    selectionList.remove(child);
                }
            }
        }

        // The returned Observable does nothing until the caller subscribes. It then takes one
        // profile, builds the updated copy, and pushes it through updatedProfileSubject before
        // persisting, so selection and options refresh without waiting for storage.
        return profileSignal.take(1)
                .map(profile -> ImmutableUserProfile
                        .builder()
                        .from(profile)
                        .painAnatomy(selectionList)
                        .painAnatomyUpdatedAt(clock.now())
                        .build())
                .doOnNext(updatedProfileSubject::onNext)
                .switchMap(this::persistAndUpdateProfile);
    }

    /**
     * Each profile the repository returns is written into the account state. ignoreElements and
     * cast then reduce the stream to an Observable<Void> that only completes or errors.
     */
    private Observable<Void> persistAndUpdateProfile(UserProfile userProfile) {
        return appRepository.persistLocalUserProfile(userProfile)
                .doOnNext(updatedProfile -> appStateHolder.updateAccountState(builder -> builder.userProfile(updatedProfile)))
                .ignoreElements()
                .cast(Void.class);
    }

    @Override
    public int headerViewLayoutId() {
        return R.layout.profile_pain_anatomy_header;
    }

    @Override
    public int actionBarTitleId() {
        return R.string.user_profile_category_pain_anatomy_title;
    }
}
