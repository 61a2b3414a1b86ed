/*
 * Turns the first TESTING_SHUTDOWN_NOTIFICATION posted to the NotificationCenter into a signal
 * that emits nothing and just completes, logging once when it arrives.
 */
package com.valrarel.quell.notification;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

import timber.log.Timber;

@Singleton
public class ImmediateShutdownMonitor {
    private final NotificationCenter notificationCenter;

    @Inject
    public ImmediateShutdownMonitor(NotificationCenter notificationCenter) {
        this.notificationCenter = notificationCenter;
    }

    /**
     * Subscribers see only completion; if no such notification is ever posted, it never
     * terminates.
     */
    public Observable<Void> stopEverythingSignal() {
        return notificationCenter.notificationSignal(NotificationType.TESTING_SHUTDOWN_NOTIFICATION)
                .take(1)
                .doOnNext(o -> Timber.d("[TESTING] Time to stop everything!"))
                .ignoreElements()
                .cast(Void.class);
    }

}
