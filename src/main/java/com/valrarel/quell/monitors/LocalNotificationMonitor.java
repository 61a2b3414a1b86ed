/*
 * Keeps the push notification service and the scheduled local notifications in line with the
 * user's settings in app state. monitorPushNotificationPermission hands the first push-enabled
 * value to the service and refreshes its registration. On each trigger from the helper,
 * scheduleLocalNotifications reruns a schedule-or-clear pass for the pain-rating reminders and the
 * electrode reminders. When a new trigger arrives, switchMap drops any pass still in progress.
 */
package com.valrarel.quell.monitors;

import com.valrarel.quell.localnotifications.LocalNotificationConfig;
import com.valrarel.quell.localnotifications.LocalNotificationConfigBuilder;
import com.valrarel.quell.localnotifications.LocalNotificationManager;
import com.valrarel.quell.pushnotifications.PushNotificationService;
import com.valrarel.quell.state.AppStateHolder;

import java.util.Collection;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class LocalNotificationMonitor {
    private final LocalNotificationManager localNotificationManger;
    private final LocalNotificationConfigBuilder localNotificationConfigBuilder;
    private final LocalNotificationMonitorHelper localNotificationMonitorHelper;
    private final PushNotificationService pushNotificationService;

    @Inject
    public LocalNotificationMonitor(LocalNotificationManager localNotificationManger,
                                    LocalNotificationConfigBuilder localNotificationConfigBuilder,
                                    LocalNotificationMonitorHelper localNotificationMonitorHelper,
                                    PushNotificationService pushNotificationService) {
        this.localNotificationManger = localNotificationManger;
        this.localNotificationConfigBuilder = localNotificationConfigBuilder;
        this.localNotificationMonitorHelper = localNotificationMonitorHelper;
        this.pushNotificationService = pushNotificationService;
    }

    /**
     * Reads only the first enabled value and calls setUserPushNotificationsEnabled before
     * updateRegistration. It then emits nothing and completes, so later changes to the setting are
     * not seen by this call.
     */
    public Observable<Void> monitorPushNotificationPermission(AppStateHolder appStateHolder) {
        return appStateHolder.pushNotificationsEnabledSignal()
                .take(1)
                .doOnNext(enabled -> {
                    pushNotificationService.setUserPushNotificationsEnabled(enabled);
                    pushNotificationService.updateRegistration();
                })
                .ignoreElements()
                .cast(Void.class);
    }

    /**
     * Both categories run side by side through merge, and each pass reads the current settings and
     * configs afresh.
     */
    public Observable<Void> scheduleLocalNotifications(AppStateHolder appStateHolder) {
        return localNotificationMonitorHelper.monitorSignal(appStateHolder)
                .switchMap(unit -> Observable.merge(
                        notificationSchedulerSignal(
                                localNotificationMonitorHelper.ratePainNotificationConfigsSignal(appStateHolder),
                                appStateHolder.ratePainNotificationsEnabledSignal()
                        ),
                        notificationSchedulerSignal(
                                localNotificationMonitorHelper.electrodeNotificationConfigsSignal(appStateHolder),
                                appStateHolder.electrodeReplacementNotificationsEnabledSignal()
                        )
                ));
    }

    /**
     * Takes the first enabled flag and the first config collection. If the configs signal
     * completes without a value, combineLatest completes without emitting, and that category is
     * left as it was. Example: enabled false with three configs clears three notifications by id;
     * enabled true schedules all three. An empty collection does nothing.
     */
    private Observable<Void> notificationSchedulerSignal(Observable<Collection<LocalNotificationConfig>> configsSignal, Observable<Boolean> enabledSignal) {
        return Observable.combineLatest(
                enabledSignal.take(1),
                configsSignal.take(1),
                (enabled, configs) -> Observable.from(configs)
                        .flatMap(config -> enabled ? localNotificationManger.scheduleLocalNotification(config) :
                                localNotificationManger.clearLocalNotification(config.id())
                )
        ).flatMap(signal -> signal);
    }
}
