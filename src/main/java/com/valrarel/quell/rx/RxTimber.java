/*
 * Wraps Timber log calls as RxJava actions for operator hooks such as doOnCompleted or doOnNext.
 * Each factory method captures its message and arguments, and logging happens only when the
 * returned action runs.
 */
package com.valrarel.quell.rx;

import javax.inject.Inject;

import rx.functions.Action0;
import rx.functions.Action1;

import timber.log.Timber;

public class RxTimber {

    @Inject
    public RxTimber() {
    }

    public static Action0 d(String message, Object... args) {
        return () -> Timber.d(message, args);
    }

    public static <T> Action1<T> d() {
        // Logs every item it receives as "sent: %s", so the action can be passed straight to
        // doOnNext.
        return t -> Timber.d("sent: %s", t);
    }

    public static Action0 i(String message, Object... args) {
        return () -> Timber.i(message, args);
    }

    public static Action0 w(String message, Object... args) {
        return () -> Timber.w(message, args);
    }

    public static Action0 e(String message, Object... args) {
        return () -> Timber.e(message, args);
    }

    public static Action0 v(String message, Object... args) {
        return () -> Timber.v(message, args);
    }
}
