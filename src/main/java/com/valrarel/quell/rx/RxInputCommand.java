package com.valrarel.quell.rx;

import rx.Observable;
import rx.functions.Func1;

/**
 * Rx command where data is provided to act on
 * The first generic argument is the return type of the execution of the command.
 * This can be Void, but likely will be
 * whatever you have to do after the command is executed.
 * If a command is an end operation of a user tapping the screen
 * this can be a plain java object (or Void)
 */
public class RxInputCommand<T, F> extends RxBaseCommand<T, F> {

    private static final String TAG = RxInputCommand.class.getSimpleName();

    public RxInputCommand(Func1<F, Observable<T>> signalBlock) {
        super(signalBlock);
    }

    public RxInputCommand(Func1<F, Observable<T>> signalBlock, Observable<Boolean> enabledCondition) {
        super(signalBlock, enabledCondition);
    }

    /**
     * Made public so callers supply the input that the signal block receives.
     */
    @Override
    public Observable<T> execute(F context) {
        return super.execute(context);
    }
}
