/*
 * Bundles an RxCommand with optional observables for confirmation content and progress-dialog
 * content. Setters return this so a command can be configured in one chained expression, and
 * getters return null for anything never set. execute delegates straight to the wrapped command,
 * so command must be set before it is called or a NullPointerException follows.
 */
package com.valrarel.quell.util;

import com.valrarel.quell.rx.RxCommand;
import com.valrarel.quell.ui.ProgressDialogContent;

import rx.Observable;

public class UserCommand<T> {
    private RxCommand<T> command;
    private Observable<ConfirmationContent> confirmationContentSignal;
    private Observable<ProgressDialogContent> spinnerContentSignal;

    public UserCommand<T> command(RxCommand<T> command) {
        this.command = command;
        return this;
    }

    public RxCommand<T> command() {
        return command;
    }

    public UserCommand<T> spinnerContentSignal(
        Observable<ProgressDialogContent> spinnerContentSignal) {

        this.spinnerContentSignal = spinnerContentSignal;
        return this;
    }

    public Observable<ProgressDialogContent> spinnerContentSignal() {
        return spinnerContentSignal;
    }

    public Observable<T> execute() {
        return command.execute();
    }

    public Observable<ConfirmationContent> confirmationContentSignal() {
        return confirmationContentSignal;
    }

    public UserCommand<T> confirmationContentSignal(
        Observable<ConfirmationContent> confirmationContentSignal) {

        this.confirmationContentSignal = confirmationContentSignal;
        return this;
    }

}
