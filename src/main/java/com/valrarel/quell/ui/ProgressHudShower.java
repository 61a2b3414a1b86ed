/*
 * Turns a command's executions into a stream of progress-dialog content streams and hands it,
 * together with a root view, to RxUtils.bindProgressDialog, returning that Subscription. The two
 * command overloads differ only in the command type. For each execution signal, both build an
 * inner Observable that merges the execution's terminal event (its values are dropped) with the
 * first item of the command's spinner content signal. A command without a spinner content signal
 * gives an empty outer stream.
 */
package com.valrarel.quell.ui;

import android.view.View;

import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.util.UserCommand;
import com.valrarel.quell.util.UserInputCommand;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;

public class ProgressHudShower {

    private static final String TAG = ProgressHudShower.class.getSimpleName();

    @Inject
    public ProgressHudShower() {

    }

    public <T> Subscription showProgress(View rootView,
                                         UserCommand<T> userCommand) {
        return showProgress(rootView, textSignalForUserCommand(userCommand));
    }

    public <T, F> Subscription showProgress(View rootView,
                                            UserInputCommand<T, F> userInputCommand) {
        return showProgress(rootView, textSignalForUserCommand(userInputCommand));
    }

    public Subscription showProgress(View rootView,
                                     Observable<Observable<ProgressDialogContent>> textSignal) {
        return RxUtils.bindProgressDialog(rootView, textSignal);
    }

    private <T> Observable<Observable<ProgressDialogContent>> textSignalForUserCommand(UserCommand<T> userCommand) {
        if (userCommand.spinnerContentSignal() != null) {
            // ignoreElements lets only the execution's completion or error through; cast only
            // changes the type, since no element reaches it. take(1) keeps a single content item
            // per execution, so the merged inner stream can end once the execution has terminated.
            return userCommand
                    .command()
                    .executionSignalsSignal()
                    .map(executionSignal -> Observable
                            .merge(
                                    executionSignal.ignoreElements().cast(ProgressDialogContent.class).compose(RxUtils.logEvents("executionSignal")),
                                    userCommand.spinnerContentSignal().take(1).compose(RxUtils.logEvents("spinnerContentSignal"))
                            ));
        } else {
            // With no spinner content signal nothing is ever emitted, so bindProgressDialog gets
            // no content for this command.
            return Observable.empty();
        }
    }

    private <T, F> Observable<Observable<ProgressDialogContent>> textSignalForUserCommand(UserInputCommand<T, F> userInputCommand) {
        if (userInputCommand.spinnerContentSignal() != null) {
            return userInputCommand
                    .command()
                    .executionSignalsSignal()
                    .map(executionSignal -> Observable
                            .merge(
                                    executionSignal.ignoreElements().cast(ProgressDialogContent.class).compose(RxUtils.logEvents("executionSignal")),
                                    userInputCommand.spinnerContentSignal().take(1).compose(RxUtils.logEvents("spinnerContentSignal"))
                            ));
        } else {
            return Observable.empty();
        }
    }

}
