/*
 * Merges several Void streams and holds back any error they raise while a boolean signal reads
 * true, releasing it once that signal turns false. The merge is built once but subscribed anew
 * each time the monitor's foreground signal emits, because switchMap drops the previous
 * subscription and resubscribes the inputs.
 */
package com.valrarel.quell.util;

import com.valrarel.quell.background.ForegroundBackgroundMonitor;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class ForegroundConditionalErrorDelay {

    private final ForegroundBackgroundMonitor foregroundBackgroundMonitor;


    @Inject
    public ForegroundConditionalErrorDelay( ForegroundBackgroundMonitor foregroundBackgroundMonitor ) {
        this.foregroundBackgroundMonitor = foregroundBackgroundMonitor;
    }


    public Observable<Void> delayErrors(List<Observable<Void>> inputs,  Observable<Boolean> foregroundBackgroundSignal) {



        // On error, read the signal's next value: if true, wait for a later false before
        // rethrowing; if false, rethrow at once. Until the signal emits, the error stays held.
        final Observable<Void> delayedErrorsObservable = Observable.merge( inputs ).onErrorResumeNext( throwable -> {
                        return foregroundBackgroundSignal
                                .take( 1 )
                                .flatMap( isInForeground -> {
                                    if ( isInForeground ) {

                                        return foregroundBackgroundSignal.filter( isInForegroundInner -> !isInForegroundInner ).take( 1 )
                                                .flatMap( $ -> Observable.error( throwable ) );
                                    } else {
                                        return Observable.error( throwable );
                                    }

                                });

        });

        return foregroundBackgroundMonitor.alreadyInOrWillEnterForegroundSignal()
                .switchMap( $ -> delayedErrorsObservable );

    }
}
