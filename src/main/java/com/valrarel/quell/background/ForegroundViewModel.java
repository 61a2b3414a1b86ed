/*
 * Exposes foreground and background signals for a view, with subscription done on the Android main
 * thread.
 */
package com.valrarel.quell.background;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class ForegroundViewModel {

    private final Observable<Boolean> foregroundSignal;
    private final Observable<Boolean> backgroundSignal;

    @Inject
    public ForegroundViewModel(ForegroundBackgroundMonitor foregroundMonitor) {

        // subscribeOn affects only the subscribe step; items are still delivered on the io
        // scheduler set upstream.
        this.foregroundSignal = foregroundMonitor
                .alreadyInOrWillEnterForegroundSignal()
                .subscribeOn(AndroidSchedulers.mainThread());

        // Items from this one arrive on the computation scheduler, since the upstream background
        // signal sets no observeOn.
        this.backgroundSignal = foregroundMonitor
                .alreadyInOrWhenEnteringBackgroundSignal()
                .subscribeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Boolean> foregroundSignal() {
        return foregroundSignal;
    }

    public Observable<Boolean> backgroundSignal() {
        return backgroundSignal;
    }
}
