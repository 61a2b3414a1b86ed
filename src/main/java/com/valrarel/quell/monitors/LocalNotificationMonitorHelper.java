/*
 * Supplies the observables LocalNotificationMonitor uses to decide when to reschedule reminders
 * and which reminder configs to use, all taken from app state signals. The trigger emits a unit
 * whenever any of five reminder-related values changes. The two config signals each read one
 * current value and hand it to the config builder.
 */
package com.valrarel.quell.monitors;

import com.valrarel.quell.localnotifications.LocalNotificationConfig;
import com.valrarel.quell.localnotifications.LocalNotificationConfigBuilder;
import com.valrarel.quell.localnotifications.LocalNotificationManager;
import com.valrarel.quell.rx.RxUnit;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.state.AppStateHolder;

import java.util.Collection;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class LocalNotificationMonitorHelper {
    private final LocalNotificationManager localNotificationManger;
    private final LocalNotificationConfigBuilder localNotificationConfigBuilder;

    @Inject
    public LocalNotificationMonitorHelper(LocalNotificationManager localNotificationManger,
                                          LocalNotificationConfigBuilder localNotificationConfigBuilder) {
        this.localNotificationManger = localNotificationManger;
        this.localNotificationConfigBuilder = localNotificationConfigBuilder;
    }

    /**
     * Emits once all five signals have emitted, then again on each later emission of any of them;
     * the values are discarded, so only timing matters.
     */
    public Observable<RxUnit> monitorSignal(AppStateHolder appStateHolder) {
        return Observable.combineLatest(
                appStateHolder.painInformationUpdatedAtSignal(), appStateHolder.dashboardInitialVisitDateSignal(),
                appStateHolder.ratePainNotificationsEnabledSignal(),
                appStateHolder.electrodeReplacedDateSignal(), appStateHolder.electrodeReplacementNotificationsEnabledSignal(),
                (painUpdatedAt, dashboardVisited, ratePainEnabled, electrodeUpdatedAt, electrodeReminderEnabled) -> RxUnit.UNIT
        );
    }

    /**
     * Uses the pain information update date, falling back to the first dashboard visit date when
     * that is null; for example, a null update date with a set visit date uses the visit date.
     * Only the first combination is taken, and it goes through RxUtils.ignore(null) before the
     * builder.
     */
    public Observable<Collection<LocalNotificationConfig>> ratePainNotificationConfigsSignal(AppStateHolder appStateHolder) {
        return Observable.combineLatest(
                appStateHolder.painInformationUpdatedAtSignal(), appStateHolder.dashboardInitialVisitDateSignal(),
                (painUpdatedAt, dashboardVisited) -> painUpdatedAt == null ? dashboardVisited : painUpdatedAt
        )
                .take(1)
                .compose(RxUtils.ignore(null))
                .map(localNotificationConfigBuilder::buildRatePainReminderConfigs);
    }

    /**
     * Reads only the first electrode replacement date, then applies the same RxUtils.ignore(null)
     * step before building configs.
     */
    public Observable<Collection<LocalNotificationConfig>> electrodeNotificationConfigsSignal(AppStateHolder appStateHolder) {
        return appStateHolder.electrodeReplacedDateSignal()
                .take(1)
                .compose(RxUtils.ignore(null))
                .map(localNotificationConfigBuilder::buildElectrodeReminderConfigs);
    }
}
