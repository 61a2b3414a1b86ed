package com.valrarel.quell.background;

import com.valrarel.quell.monitors.TimerSignalFactory;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.DateTime;

import rx.Observable;

import timber.log.Timber;

/**
 * Turns a long stay in the background into an error that callers can use to drop work tied to the
 * foreground.
 */
@Singleton
public class BackgroundTimeoutWatchdog {

    @SuppressWarnings("unused")
    private static final String TAG = BackgroundTimeoutWatchdog.class.getSimpleName();

    private final BackgroundManager backgroundManager;
    private final TimerSignalFactory timerSignalFactory;

    @Inject
    public BackgroundTimeoutWatchdog(
            BackgroundManager backgroundManager,
            TimerSignalFactory timerSignalFactory
    ) {
        this.backgroundManager = backgroundManager;
        this.timerSignalFactory = timerSignalFactory;
    }

    /**
     * Subscribes to the application foreground/background signal. If the app is in the background,
     * then a timer of `secondsTillFailure` seconds starts. If the app returns to the foreground
     * during that time, then the timer is cancelled.
     *
     * @param secondsTillFailure how long the app may stay in the background, in seconds
     * @return Emits no items; emits an error if the tolerance has been exceeded.
     */
    @SuppressWarnings("UnnecessaryLocalVariable")
    public Observable<Void> makeBackgroundTimeoutSignal(int secondsTillFailure) {

        // The timer is only described here; each subscription in switchMap starts a fresh
        // countdown.
        Observable<DateTime> timeoutSignal = timerSignalFactory.afterDelay(
                secondsTillFailure,
                TimeUnit.SECONDS,
                "Background Timeout Watchdog (makeBackgroundTimeoutSignal)"
        );

        Observable<Void> backgroundTimeoutSignal = backgroundManager
                .stateSignal()
                .doOnSubscribe(() -> Timber.d("Subscribed to the background watchdog signal"))
                // If the app goes into the background, then start the timeout. If the app returns
                // to the foreground before the timeout expires, then unsubscribe from the timeout.
                .switchMap(state -> {
                    // switchMap unsubscribes the running timer when FOREGROUND arrives, so only an
                    // unbroken background stay of secondsTillFailure seconds fails.
                    if (state.equals(BackgroundManager.State.BACKGROUND)) {
                        Timber.d("Background time, fire up the timer");

                        return timeoutSignal
                                .doOnNext(time -> Timber.i("Background timeout expired"))
                                .flatMap(time -> {
                                    // The first timer tick becomes the error, which ends the whole
                                    // returned signal.
                                    return Observable.error(new RuntimeException("Application has been in background for too long, drop connection"));
                                })
                                .doOnSubscribe(() -> Timber.d("Wait a while, then disconnect"))
                                .doOnUnsubscribe(() -> Timber.d("Unsubscribed from the background timeout signal"));
                    } else {
                        Timber.d("Foreground time, let go of the timer signal");
                        // Empty keeps the outer chain alive and waits for the next state.
                        return Observable.empty();
                    }
                })
                .doOnUnsubscribe(() -> Timber.d("Unsubscribe from the background timer signal"))
                .ignoreElements()
                .cast(Void.class);

        // Never completes on its own, because the state signal never completes while connected; it
        // ends only by error or unsubscription.
        return backgroundTimeoutSignal;
    }

}
