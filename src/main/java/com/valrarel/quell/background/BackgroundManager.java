/*
 * Turns activity resume and pause callbacks into one shared stream of FOREGROUND and BACKGROUND
 * states. The constructor feeds the two lifecycle callbacks into two subjects and merges them. A
 * background state is held back for a second, repeated states are dropped, and the latest state is
 * replayed. The pipeline is connected straight away, so state is tracked before anyone subscribes.
 * Subscribers read it through stateSignal, and shutdown disconnects the shared pipeline.
 */
package com.valrarel.quell.background;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.Subscription;
import rx.observables.ConnectableObservable;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

import timber.log.Timber;

/**
 * Emits the app's foreground/background state as its activities resume and pause.
 */
@Singleton
public class BackgroundManager {

    @SuppressWarnings("unused")
    private static final String TAG = BackgroundManager.class.getSimpleName();

    /**
     * Connection to the replaying pipeline, kept so shutdown can stop it.
     */
    private final Subscription subscription;

    /**
     * Shared stream handed to every caller: the replayed latest state first, then each change.
     */
    private final Observable<State> stateSignal;

    @Inject
    public BackgroundManager(Application application) {
        // SerializedSubject makes concurrent onNext calls arrive one at a time; the Boolean value
        // carries nothing and only marks that the event happened.
        Subject<Boolean, Boolean> activityPausedSubject = new SerializedSubject<>(PublishSubject.create());
        Subject<Boolean, Boolean> activityResumedSubject = new SerializedSubject<>(PublishSubject.create());

        ConnectableObservable<State> stateChangeSignal = Observable
                .merge(
                        activityPausedSubject.map(b -> State.BACKGROUND),
                        activityResumedSubject.map(b -> State.FOREGROUND)
                )
                // Hold back the background state for a second, so that moving from one Activity
                // to another (a pause followed shortly by a resume) isn't reported as the app
                // going into the background.
                .switchMap(state -> {
                    // Example: a pause at 0 s schedules BACKGROUND for 1 s; a resume at 0.3 s
                    // makes switchMap drop that pending item, so only FOREGROUND is emitted.
                    if (state.equals(State.BACKGROUND)) {
                        return Observable.just(state).delay(1, TimeUnit.SECONDS);
                    } else {
                        return Observable.just(state);
                    }
                })
                // Only let changed states pass through to the subscribers.
                .distinctUntilChanged()
                .doOnNext(state -> Timber.d("Background state change: " + state))
                .replay(1);
        // Connecting here starts listening at once; until the first resume or pause arrives,
        // replay has nothing to give new subscribers, so they wait.
        subscription = stateChangeSignal.connect();

        // Delivery moves to the computation scheduler, so subscribers should not expect callbacks
        // on the main thread.
        this.stateSignal = stateChangeSignal
                .observeOn(Schedulers.computation());

        // Only resume and pause feed the subjects; the other lifecycle callbacks are left empty.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

            @Override
            public void onActivityResumed(Activity activity) {
                activityResumedSubject.onNext(true);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                activityPausedSubject.onNext(true);
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }
        });
    }

    /**
     * Returns the same instance on every call, so all callers share one connection and one replay
     * buffer.
     */
    public Observable<State> stateSignal() {
        return stateSignal;
    }

    /**
     * Unsubscribes the connected pipeline, so its subscribers stop getting state changes.
     */
    public void shutdown() {
        subscription.unsubscribe();
    }

    public enum State {
        FOREGROUND,
        BACKGROUND
    }

}
