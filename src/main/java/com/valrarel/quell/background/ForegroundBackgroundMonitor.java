/*
 * Derives narrower signals from BackgroundManager's replayed state stream. Some methods skip the
 * replayed state and report only later transitions. Some include the current state, and one turns
 * the first foreground state into completion. Each call builds a fresh chain on the shared stream,
 * and some chains switch delivery to the io scheduler.
 */
package com.valrarel.quell.background;

import com.valrarel.quell.rx.RxUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.schedulers.Schedulers;

import timber.log.Timber;

@Singleton
public class ForegroundBackgroundMonitor {

    @SuppressWarnings("unused")
    private static final String TAG = ForegroundBackgroundMonitor.class.getSimpleName();

    private final BackgroundManager backgroundManager;

    @Inject
    public ForegroundBackgroundMonitor(
            BackgroundManager backgroundManager
    ) {
        this.backgroundManager = backgroundManager;
    }

    // Skips the current state, so only later transitions are reported.
    public Observable<RxUnit> enteredBackgroundSignal() {
        // If no state has been recorded yet, skip(1) drops the first state that arrives rather
        // than a replayed one.
        return backgroundManager.stateSignal()
                .skip(1)
                .filter(state -> state.equals(BackgroundManager.State.BACKGROUND))
                .map(state -> RxUnit.UNIT);
    }

    // Skips the current state, so only later transitions are reported.
    public Observable<RxUnit> enteredForegroundSignal() {
        return backgroundManager.stateSignal()
                .skip(1)
                .filter(state -> state.equals(BackgroundManager.State.FOREGROUND))
                .map(state -> RxUnit.UNIT);
    }

    /**
     * Completes once the app is in, or enters, the foreground. Later transitions between
     * background and foreground are not reported.
     */
    public Observable<Void> completesWhenWillEnterForegroundSignal() {
        // take(1) ends the chain at the first foreground item, and ignoreElements turns it into a
        // bare completion; it completes at once if FOREGROUND is already replayed.
        return alreadyInOrWillEnterForegroundSignal()
                .take(1)
                .ignoreElements()
                .cast(Void.class)
                .doOnSubscribe(() -> Timber.d("Waiting for app to enter foreground"))
                .doOnCompleted(() -> Timber.d("In the foreground, so complete the wait."));
    }

    /**
     * Emits true right away if the replayed state is FOREGROUND, then true again for each later
     * return; delivery is on the io scheduler.
     */
    public Observable<Boolean> alreadyInOrWillEnterForegroundSignal() {
        return backgroundManager.stateSignal()
                .filter(state -> state.equals(BackgroundManager.State.FOREGROUND))
                .map(state -> true)
                .observeOn(Schedulers.io());
    }

    /**
     * Unlike the foreground variant this adds no observeOn, so items arrive on the computation
     * scheduler from stateSignal.
     */
    public Observable<Boolean> alreadyInOrWhenEnteringBackgroundSignal() {
        return backgroundManager.stateSignal()
                .filter(state -> state.equals(BackgroundManager.State.BACKGROUND))
                .map(state -> true);
    }

    /**
     * Gives the current state as a boolean first, then each change, for example FOREGROUND→true
     * then BACKGROUND→false.
     */
    public Observable<Boolean> applicationIsInForeground() {
        return backgroundManager.stateSignal()
                .map(state -> state == BackgroundManager.State.FOREGROUND)
                .distinctUntilChanged()
                .observeOn(Schedulers.io());
    }

}
