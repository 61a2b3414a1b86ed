package com.valrarel.quell.util;

import com.valrarel.quell.application.AppConstants;
import com.valrarel.quell.exceptions.UserFacingException;
import com.valrarel.quell.exceptions.UserFacingExceptionBuilder;
import com.valrarel.quell.monitors.TimerSignalFactory;
import com.valrarel.quell.time.Duration;

import javax.inject.Inject;

import rx.Observable;

import timber.log.Timber;

/**
 * Simple utility to display a spinner while an action is in progress, and notify when that action
 * completes or fails.
 */
public class ActionHandler {
    private final TimerSignalFactory timerSignalFactory;
    private final UserFacingExceptionBuilder userFacingExceptionBuilder;

    @Inject
    public ActionHandler(TimerSignalFactory timerSignalFactory,
                         UserFacingExceptionBuilder userFacingExceptionBuilder) {
        this.timerSignalFactory = timerSignalFactory;
        this.userFacingExceptionBuilder = userFacingExceptionBuilder;
    }

    /**
     * Uses the app-wide minimum spinner time, so even an action that finishes at once is reported
     * only after that delay.
     */
    public Observable<Void> actionWithTimeout(Observable<Void> action,
                                              UserFacingException errorToEmitIfFail,
                                              Duration timeout) {
        return actionWithTimeout(action, errorToEmitIfFail, timeout, AppConstants.MIN_SPINNER_TIME);
    }

    /**
     * The result never emits items. It completes once the action has completed and the spinner
     * time has passed. Otherwise it fails with the error built from the failure and
     * errorToEmitIfFail. A null minSpinnerTime drops the minimum wait.
     */
    public Observable<Void> actionWithTimeout(Observable<Void> action,
                                              UserFacingException errorToEmitIfFail,
                                              Duration timeout,
                                              Duration minSpinnerTime) {

        // Display spinner for n seconds if not null, otherwise finish immediately.
        // Note that actions should complete immediately if they fail, even if spinner is on.
        Observable<Void> spinnerObservable = minSpinnerTime != null ?
                timerSignalFactory.completeAfter(minSpinnerTime) : Observable.empty();

        // Fail with a timeout error if the timeout triggers before the action completes.
        Observable<Boolean> timeoutObservable = timerSignalFactory
                .afterDelay(timeout, "Action Handler - actionWithTimeout")
                .flatMap(time -> Observable.error(new TimeoutException()))
                .ignoreElements()
                .cast(Boolean.class);

        // The inner merge races the action against the timeout, and take(1) keeps whichever
        // finishes first, so a completed action cancels the timer. The outer merge also waits for
        // the spinner, but any error ends the stream at once without waiting for it. Timeout and
        // action errors are logged and wrapped the same way.
        return Observable.merge(
                // Fire once action completes, the spinner finishes, and/or a failure occurs
                Observable.merge(
                        action.ignoreElements()
                                .cast(Boolean.class)
                                .concatWith(Observable.just(true)),
                        timeoutObservable)
                        // Prevent rapid clicks from setting off the on-complete a second time
                        // by ignoring future values
                        .take(1)
                        .ignoreElements()
                        .cast(Void.class),
                spinnerObservable)

                .doOnError(error -> Timber.e(error, "Error completing action"))
                .onErrorResumeNext(error -> Observable.error(userFacingExceptionBuilder.build(error,
                        errorToEmitIfFail)))
                .ignoreElements()
                .cast(Void.class);
    }

    /**
     * Raised only by the timeout timer above, and handed to the exception builder like any other
     * failure.
     */
    public class TimeoutException extends Exception {
        public TimeoutException() {
            super("ActionHandler action timed out.");
        }
    }
}
