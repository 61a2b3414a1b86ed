/*
 * Pairs an RxInputCommand with an optional progress-dialog content observable, using chained
 * setters that return this. execute passes its input parameter straight to the wrapped command and
 * returns that command's observable; the command must be set first, and spinnerContentSignal
 * returns null until assigned.
 */
package com.valrarel.quell.util;

import com.valrarel.quell.rx.RxInputCommand;
import com.valrarel.quell.ui.ProgressDialogContent;

import rx.Observable;

public class UserInputCommand<T, F> {
    private RxInputCommand<T, F> command;
    private Observable<ProgressDialogContent> spinnerContentSignal;

    public UserInputCommand<T, F> command(RxInputCommand<T, F> command) {
        this.command = command;
        return this;
    }

    public RxInputCommand<T, F> command() {
        return command;
    }

    public UserInputCommand<T, F> spinnerContentSignal(
        Observable<ProgressDialogContent> spinnerContentSignal) {

        this.spinnerContentSignal = spinnerContentSignal;
        return this;
    }

    public Observable<ProgressDialogContent> spinnerContentSignal() {
        return spinnerContentSignal;
    }

    public Observable<T> execute(F inputParam) {
        return command.execute(inputParam);
    }

}
