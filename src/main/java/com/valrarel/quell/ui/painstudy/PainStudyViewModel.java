/*
 * Holds the pain score chosen on screen and builds two user commands from it: one that navigates
 * away as cancelled, and one that submits the current score and then navigates on as submitted.
 * The score lives in a BehaviorSubject whose latest value is read only when submission runs, and a
 * non-null score is what enables submitting.
 */
package com.valrarel.quell.ui.painstudy;

import com.valrarel.quell.R;
import com.valrarel.quell.application.AppConstants;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.rating.RatingEntryException;
import com.valrarel.quell.rating.RatingEntryManager;
import com.valrarel.quell.rx.RxCommand;
import com.valrarel.quell.ui.ImmutableProgressDialogContent;
import com.valrarel.quell.ui.NavigationCoordinator;
import com.valrarel.quell.util.ActionHandler;
import com.valrarel.quell.util.UserCommand;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class PainStudyViewModel {
    private UserCommand<Void> closeButtonCommand;
    public UserCommand<Void> closeButtonCommand() { return closeButtonCommand; }

    private UserCommand<Void> submitPainScoreCommand;
    public UserCommand<Void> submitPainScoreCommand() { return submitPainScoreCommand; }

    @Inject
    public PainStudyViewModel(AppContext appContext,
                              NavigationCoordinator navigationCoordinator,
                              RatingEntryManager ratingEntryManager,
                              ActionHandler actionHandler) {
        closeButtonCommand = new UserCommand<Void>()
            .command(new RxCommand<>(navigationCoordinator.handleRatePainCancelled(false)));

        ImmutableProgressDialogContent spinnerContent =
            ImmutableProgressDialogContent
                .builder()
                    .titleId(R.string.submitting_pain_score_spinner_text)
                    .build();

        // defer reads the subject again at each subscription, and take(1) stops after its current
        // value, so each submit uses the score set at that moment rather than at construction.
        Observable<Integer> painScoreSignal = Observable.defer(() -> {
            return painScoreSignal().take(1);
        });

        Observable<Void> submitPainScoreSignal = painScoreSignal.flatMap(painScore -> {
            Observable<Void> submissionSignal =
                ratingEntryManager.submitPainScore(painScore, appContext.appStateHolder());
            // concat subscribes to the navigation only after the timed submission completes, so an
            // error or timeout ends the chain without navigating.
            return Observable.concat(
                actionHandler.actionWithTimeout(
                    submissionSignal,
                    new RatingEntryException(R.string.rate_pain_submission_error_title,
                                             R.string.rate_pain_submission_error_message),
                    AppConstants.WEB_REQUEST_TIMEOUT,
                    AppConstants.RATE_PAIN_SUBMISSION_MIN_SPINNER_TIME),
                navigationCoordinator.handleRatePainSubmitted(false));
        });

        // The subject already exists here, because Java runs field initializers before the
        // constructor body even when they appear later in the source. Since the subject starts at
        // null, this emits false until a non-null score arrives.
        Observable<Boolean> canSubmitPainScoreSignal = painScoreSignal().map(painScore -> {
            return (painScore != null);
        });

        submitPainScoreCommand = new UserCommand<Void>()
            .command(new RxCommand<>(submitPainScoreSignal,
                                     canSubmitPainScoreSignal))
            .spinnerContentSignal(Observable.just(spinnerContent));
    }

    private BehaviorSubject<Integer> painScoreSubject =
        BehaviorSubject.create((Integer)null);

    public void setPainScore(Integer painScore) {
        painScoreSubject.onNext(painScore);
    }

    public Observable<Integer> painScoreSignal() {
        return painScoreSubject.asObservable();
    }
}
