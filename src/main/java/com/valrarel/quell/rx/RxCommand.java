package com.valrarel.quell.rx;

import rx.Observable;
import rx.functions.Func0;

/**
 * Takes any observable and constructs it so it can be executed many times.
 * The first generic argument is the return type of the execution of the command.
 * This can be Void, but likely will be
 * whatever you have to do after the command is executed.
 * If a command is an end operation of a user tapping the screen
 * this can be a plain java object (or Void)
 */
public class RxCommand<T> extends RxBaseCommand<T, Void> {

    /**
     * Shared command that does nothing; executing it completes at once with no items.
     */
    public static final RxCommand<Void> NOOP = new RxCommand<>(Observable.empty());

    public RxCommand(Observable<T> signalBlock) {
        super(signalBlock);
    }

    public RxCommand(Observable<T> signalBlock, Observable<Boolean> enabledCondition) {
        super(signalBlock, enabledCondition);
    }

    public RxCommand(Func0<Observable<T>> signalBlock, Observable<Boolean> enabledCondition) {
        // Deferred so the factory runs again on each execution instead of once at construction.
        super(Observable.defer(signalBlock), enabledCondition);
    }

    public RxCommand(Func0<Observable<T>> signalBlock) {
        super(Observable.defer(signalBlock));
    }

    /**
     * @return Returns the observable that was created so the user can subscribe.
     * Errors of the executed observable are not sent here but to errorsSignal.
     */
    @Override
    public Observable<T> execute() {
        return super.execute();
    }
}
