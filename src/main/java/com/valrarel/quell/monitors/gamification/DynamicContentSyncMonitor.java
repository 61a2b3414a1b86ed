/*
 * Keeps dynamic content in step with the server by running a sync each time the app enters the
 * foreground or the app context finishes bootstrapping. The stream returned by
 * syncDynamicContentFromServer emits no items itself; its effect comes only from the syncs it
 * starts.
 */
package com.valrarel.quell.monitors.gamification;

import com.valrarel.quell.background.ForegroundBackgroundMonitor;
import com.valrarel.quell.notification.NotificationCenter;
import com.valrarel.quell.notification.NotificationType;
import com.valrarel.quell.rx.RxUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

import timber.log.Timber;

@Singleton
public class DynamicContentSyncMonitor {
    private ForegroundBackgroundMonitor foregroundBackgroundMonitor;
    private DynamicContentSyncManager dynamicContentSyncManager;
    private NotificationCenter notificationCenter;

    @Inject
    public DynamicContentSyncMonitor(ForegroundBackgroundMonitor foregroundBackgroundMonitor,
                                     DynamicContentSyncManager dynamicContentSyncManager,
                                     NotificationCenter notificationCenter) {
        this.foregroundBackgroundMonitor = foregroundBackgroundMonitor;
        this.dynamicContentSyncManager = dynamicContentSyncManager;
        this.notificationCenter = notificationCenter;
    }

    public Observable<Void> syncDynamicContentFromServer() {
        // flatMap lets a new sync start while an earlier one is still running. retry()
        // resubscribes without limit after any error, which also resubscribes the merged triggers
        // and logs the subscribe message again, so a failed sync is logged and monitoring goes on
        // instead of ending.
        return Observable.merge(foregroundedSignal(), appContextBootedSignal())
                .flatMap(triggerEvent -> dynamicContentSyncManager.syncDynamicContentFromServer())
                .doOnSubscribe(() -> Timber.v("DynamicContentSyncMonitor is monitoring for dynamic content sync"))
                .doOnError(Timber::e)
                .retry();
    }

    private Observable<RxUnit> foregroundedSignal() {
        return foregroundBackgroundMonitor.enteredForegroundSignal()
                .doOnNext(unused -> Timber.v("Dynamic Content monitor event: app was foregrounded"));
    }

    private Observable<RxUnit> appContextBootedSignal() {
        // The notification payload is discarded; only the fact that bootstrap completed is passed
        // on.
        return notificationCenter.notificationSignal(NotificationType.APP_CONTEXT_BOOTSTRAP_COMPLETED)
            .map(notification -> RxUnit.UNIT)
            .doOnNext(unused -> Timber.v("Dynamic Content monitor event: app context bootstrap completed"));
    }
}
