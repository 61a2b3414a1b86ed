/*
 * Holds the pain catastrophizing answers of the user profile and updates them. One shared profile
 * signal feeds four per-question score signals. The color methods map a score and a row index to
 * color resource ids, so the row whose index equals the score is highlighted. itemClickCommand
 * builds a new profile from the latest one, with the chosen score and a fresh update time. It
 * persists that profile and writes the stored result into the app state's account.
 * leavingProfileCommand posts the profile-editing-finished notification.
 */
package com.valrarel.quell.ui.profile;

import com.valrarel.quell.R;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.notification.NotificationCenter;
import com.valrarel.quell.notification.NotificationType;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.profile.ImmutableUserProfile;
import com.valrarel.quell.profile.UserProfile;
import com.valrarel.quell.rx.RxCommand;
import com.valrarel.quell.rx.RxInputCommand;
import com.valrarel.quell.time.Clock;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action2;
import rx.subjects.BehaviorSubject;

public class PainCatastrophizingViewModel {

    private final AppRepository appRepository;

    private final AppContext appContext;
    private final Clock clock;
    @SuppressWarnings("FieldCanBeLocal")
    private final BehaviorSubject<Boolean> isOnboardingSubject;

    private final Observable<UserProfile> userProfileSignal;

    private final Observable<Integer> itsTerribleCurrentOptionSignal;
    private final Observable<Integer> imAfraidCurrentOptionSignal;
    private final Observable<Integer> keepThinkingCurrentOptionSignal;
    private final Observable<Integer> wantToStopCurrentOptionSignal;

    private final RxCommand<Void> leavingProfileCommand;

    @Inject
    public PainCatastrophizingViewModel(AppContext appContext,
                                        Clock clock,
                                        AppRepository appRepository,
                                        NotificationCenter notificationCenter) {
        this.appContext = appContext;
        this.clock = clock;
        this.appRepository = appRepository;

        // Starts at false; setOnboarding pushes new values, and the BehaviorSubject keeps the
        // latest one.
        isOnboardingSubject = BehaviorSubject.create(false);

        // replay(1).autoConnect() shares one upstream subscription among all derived signals. It
        // starts that subscription on the first subscriber and gives each later subscriber the
        // most recent profile at once.
        userProfileSignal = appContext.appStateHolder()
                .userProfileSignal()
                .replay(1).autoConnect();

        // An unanswered question reads as 5. No row index from 0 to 4 equals 5, so none of those
        // rows is drawn selected for it.
        itsTerribleCurrentOptionSignal = userProfileSignal
                .map(UserProfile::painCatastrophizingItsTerrible)
                .map(painCatastrophizingItsTerrible ->
                        painCatastrophizingItsTerrible.isPresent() ? painCatastrophizingItsTerrible.get() : 5);

        imAfraidCurrentOptionSignal = userProfileSignal
                .map(UserProfile::painCatastrophizingImAfraid)
                .map(painCatastrophizingImAfraid ->
                        painCatastrophizingImAfraid.isPresent() ? painCatastrophizingImAfraid.get() : 5);

        keepThinkingCurrentOptionSignal = userProfileSignal
                .map(UserProfile::painCatastrophizingKeepThinkingAboutIt)
                .map(painCatastrophizingKeepThinking ->
                        painCatastrophizingKeepThinking.isPresent() ? painCatastrophizingKeepThinking.get() : 5);

        wantToStopCurrentOptionSignal = userProfileSignal
                .map(UserProfile::painCatastrophizingWantItToStop)
                .map(painCatastrophizingWantToStop ->
                        painCatastrophizingWantToStop.isPresent() ? painCatastrophizingWantToStop.get() : 5);

        // Takes no input, and running it only posts EDITING_PROFILE_DID_FINISH through the
        // notification center.
        leavingProfileCommand = new RxCommand<>(() ->
                notificationCenter.postNotification(NotificationType.EDITING_PROFILE_DID_FINISH));
    }

    /**
     * Returns a command that builds and saves a new profile for each input, with builderAction
     * deciding which field the input sets.
     */
    private <T> RxInputCommand<Void, T> makeUpdateCommand(Action2<ImmutableUserProfile.Builder, T> builderAction) {
        return new RxInputCommand<>(
                event -> {
                    // take(1) uses only the current profile, so one input gives one save even
                    // though the profile signal keeps emitting.
                    Observable<ImmutableUserProfile> builtProfileSignal =
                            userProfileSignal.take(1)
                                    .map(
                                            previousProfile -> {
                                                ImmutableUserProfile.Builder builder = ImmutableUserProfile.builder().from(previousProfile);
                                                // The update time is stamped before builderAction
                                                // runs, so it changes even when the action sets no
                                                // field.
                                                builder.painCatastrophizingUpdatedAt(clock.now());
                                                builderAction.call(builder, event);
                                                return builder.build();
                                            }
                                    );
                    // With take(1) above only one profile arrives, so switchMap runs exactly one
                    // save per input.
                    return builtProfileSignal.switchMap(this::persistUserProfile);
                });
    }

    /**
     * Saves the profile locally and writes each profile the repository returns into the account
     * state. It then discards the values, so the result only completes or errors.
     */
    private Observable<Void> persistUserProfile(UserProfile userProfile) {
        Observable<UserProfile> newUserProfileSignal = appRepository.persistLocalUserProfile(userProfile);
        return newUserProfileSignal.doOnNext(newUserProfile -> {

            appContext.appStateHolder().updateAccountState(builder -> {
                builder.userProfile(newUserProfile);
            });

        }).ignoreElements().cast(Void.class);
    }

    /**
     * Makes a fresh update command on every call, and the Integer input becomes the score of the
     * given question. For INVALID no case matches, so only the update time changes before the
     * save.
     */
    public RxInputCommand<Void, Integer> itemClickCommand(PainCatastrophizingRowType rowType) {
        return makeUpdateCommand(
                (builder, event) -> {
                    switch(rowType) {
                        case ITS_TERRIBLE:
                            builder.painCatastrophizingItsTerrible(event);
                            break;
                        case IM_AFRAID:
                            builder.painCatastrophizingImAfraid(event);
                            break;
                        case KEEP_THINKING:
                            builder.painCatastrophizingKeepThinkingAboutIt(event);
                            break;
                        case WANT_TO_STOP:
                            builder.painCatastrophizingWantItToStop(event);
                            break;
                    }
                });
    }

    /**
     * Gives primary_brand_color when the question's current score equals index, and
     * background_white otherwise. For example, a score of 3 gives the brand color at index 3 and
     * white at index 1. INVALID always gives white.
     */
    public Observable<Integer> backgroundColorSignalFor(PainCatastrophizingRowType rowType, Integer index) {
        switch(rowType) {
            case ITS_TERRIBLE:
                return itsTerribleCurrentOptionSignal.map(currentOption ->
                        currentOption.equals(index) ? R.color.primary_brand_color : R.color.background_white);
            case IM_AFRAID:
                return imAfraidCurrentOptionSignal.map(currentOption ->
                        currentOption.equals(index) ? R.color.primary_brand_color : R.color.background_white);
            case KEEP_THINKING:
                return keepThinkingCurrentOptionSignal.map(currentOption ->
                        currentOption.equals(index) ? R.color.primary_brand_color : R.color.background_white);
            case WANT_TO_STOP:
                return wantToStopCurrentOptionSignal.map(currentOption ->
                        currentOption.equals(index) ? R.color.primary_brand_color : R.color.background_white);
            default:
                return Observable.just(R.color.background_white);
        }
    }

    /**
     * Uses the same comparison as the background: selected rows get primary_white text and others
     * get secondary_dark_blue. INVALID gives primary_white.
     */
    public Observable<Integer> textColorSignalFor(PainCatastrophizingRowType rowType, Integer index) {
        switch(rowType) {
            case ITS_TERRIBLE:
                return itsTerribleCurrentOptionSignal.map(currentOption ->
                        currentOption.equals(index) ? R.color.primary_white : R.color.secondary_dark_blue);
            case IM_AFRAID:
                return imAfraidCurrentOptionSignal.map(currentOption ->
                        currentOption.equals(index) ? R.color.primary_white : R.color.secondary_dark_blue);
            case KEEP_THINKING:
                return keepThinkingCurrentOptionSignal.map(currentOption ->
                        currentOption.equals(index) ? R.color.primary_white : R.color.secondary_dark_blue);
            case WANT_TO_STOP:
                return wantToStopCurrentOptionSignal.map(currentOption ->
                        currentOption.equals(index) ? R.color.primary_white : R.color.secondary_dark_blue);
            default:
                return Observable.just(R.color.primary_white);
        }
    }

    public void setOnboarding(boolean isOnboarding) {
        isOnboardingSubject.onNext(isOnboarding);
    }

    public RxCommand<Void> leavingProfileCommand() {
        return leavingProfileCommand;
    }

    /**
     * Each getter exposes a question's score signal, which reads 5 when the question is
     * unanswered.
     */
    public Observable<Integer> itsTerribleCurrentOptionSignal() {
        return itsTerribleCurrentOptionSignal;
    }

    public Observable<Integer> imAfraidCurrentOptionSignal() {
        return imAfraidCurrentOptionSignal;
    }

    public Observable<Integer> keepThinkingCurrentOptionSignal() {
        return keepThinkingCurrentOptionSignal;
    }

    public Observable<Integer> wantToStopCurrentOptionSignal() {
        return wantToStopCurrentOptionSignal;
    }
}
