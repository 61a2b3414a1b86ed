/*
 * Keeps the app state in step with daily history. monitorDailyHistory returns one Observable that,
 * once subscribed, runs the device-usage and sleep-information updaters against the given holder.
 * On every daily-history-updated notification or five-minute timer tick it also re-runs four
 * recency updates: sleep, therapy, pain and activity. The injected collaborators sit in final
 * fields and are used only to assemble that stream, so nothing happens until a caller subscribes.
 * An error in any branch is logged and the whole stream is resubscribed.
 */
package com.valrarel.quell.monitors;

import com.valrarel.quell.history.ActivityRecencyUpdateAction;
import com.valrarel.quell.history.DailyHistoryDeviceUsageUpdater;
import com.valrarel.quell.history.DailyHistorySleepInformationUpdater;
import com.valrarel.quell.history.HistoryInformationRecencyUpdater;
import com.valrarel.quell.history.HistoryRecordDescriptorRegistry;
import com.valrarel.quell.history.PainRecencyUpdateAction;
import com.valrarel.quell.history.SleepRecencyUpdateAction;
import com.valrarel.quell.history.TherapyRecencyUpdateAction;
import com.valrarel.quell.notification.NotificationCenter;
import com.valrarel.quell.notification.NotificationType;
import com.valrarel.quell.state.AppStateHolder;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.DateTime;

import rx.Observable;

import timber.log.Timber;

/**
 * Monitors the daily history values and updates AppState values we care about
 * accordingly.
 */
@Singleton
public class UpdateAppStateFromDailyHistoryMonitor {


    /**
     * Collaborators read only inside monitorDailyHistory. The class keeps no other state, so each
     * call builds an independent stream for the holder passed in.
     */
    private final DailyHistoryDeviceUsageUpdater dailyHistoryDeviceUsageUpdater;
    private final DailyHistorySleepInformationUpdater dailyHistorySleepInformationUpdater;
    private final HistoryInformationRecencyUpdater historyInformationRecencyUpdater;
    private final TimerSignalFactory timerSignalFactory;
    private final SleepRecencyUpdateAction sleepRecencyUpdateAction;
    private final TherapyRecencyUpdateAction therapyRecencyUpdateAction;
    private final PainRecencyUpdateAction painRecencyUpdateAction;
    private final ActivityRecencyUpdateAction activityRecencyUpdateAction;
    private final NotificationCenter notificationCenter;


    /**
     * All nine dependencies come from injection and are stored unchanged.
     */
    @Inject
    public UpdateAppStateFromDailyHistoryMonitor(DailyHistoryDeviceUsageUpdater dailyHistoryDeviceUsageUpdater,
                                          DailyHistorySleepInformationUpdater dailyHistorySleepInformationUpdater,
                                          HistoryInformationRecencyUpdater historyInformationRecencyUpdater,
                                          TimerSignalFactory timerSignalFactory,
                                          SleepRecencyUpdateAction sleepRecencyUpdateAction,
                                          TherapyRecencyUpdateAction therapyRecencyUpdateAction,
                                          PainRecencyUpdateAction painRecencyUpdateAction,
                                          ActivityRecencyUpdateAction activityRecencyUpdateAction,
                                          NotificationCenter notificationCenter) {
        this.dailyHistoryDeviceUsageUpdater = dailyHistoryDeviceUsageUpdater;
        this.dailyHistorySleepInformationUpdater = dailyHistorySleepInformationUpdater;
        this.historyInformationRecencyUpdater = historyInformationRecencyUpdater;
        this.timerSignalFactory = timerSignalFactory;
        this.sleepRecencyUpdateAction = sleepRecencyUpdateAction;
        this.therapyRecencyUpdateAction = therapyRecencyUpdateAction;
        this.painRecencyUpdateAction = painRecencyUpdateAction;
        this.activityRecencyUpdateAction = activityRecencyUpdateAction;
        this.notificationCenter = notificationCenter;
    }

    /**
     * Returns a stream whose Void items carry no data; it exists only to drive side effects on
     * appStateHolder. No work starts until subscription.
     */
    public Observable<Void> monitorDailyHistory(AppStateHolder appStateHolder) {

        // Gives a trigger every 5 minutes, so recency is refreshed even if no notification ever
        // arrives. The emitted DateTime is ignored downstream.
        Observable<DateTime> timerObservable = timerSignalFactory.timeIntervalSourceSignal(5, TimeUnit.MINUTES);
        Observable<Object> notificationObservable = notificationCenter
                .notificationSignal(NotificationType.DAILY_HISTORY_VALUES_UPDATED)
                .doOnNext(o -> Timber.d("Raw notification that it's time to update the App State (this could get throttled"));
        // Built once and reused: each trigger subscribes to this merged Observable again, so all
        // four updateRecency chains run from scratch on every trigger. Each call takes three
        // descriptor sets plus an action. Pain passes the same pain-reporting set three times,
        // while the other three pass their original, extended and more-extended sets.
        Observable<Void> recencyUpdateObservable = Observable.merge(
                historyInformationRecencyUpdater.updateRecency(appStateHolder,
                        HistoryRecordDescriptorRegistry.originalSleepHistoryDescriptors(),
                        HistoryRecordDescriptorRegistry.extendedSleepHistoryDescriptors(),
                        HistoryRecordDescriptorRegistry.moreExtendedSleepHistoryDescriptors(),
                        sleepRecencyUpdateAction),
                historyInformationRecencyUpdater.updateRecency(appStateHolder,
                        HistoryRecordDescriptorRegistry.originalTherapyHistoryDescriptors(),
                        HistoryRecordDescriptorRegistry.extendedTherapyHistoryDescriptors(),
                        HistoryRecordDescriptorRegistry.moreExtendedTherapyHistoryDescriptors(),
                        therapyRecencyUpdateAction),
                historyInformationRecencyUpdater.updateRecency(appStateHolder,
                        HistoryRecordDescriptorRegistry.allPainReportingDescriptors(),
                        HistoryRecordDescriptorRegistry.allPainReportingDescriptors(),
                        HistoryRecordDescriptorRegistry.allPainReportingDescriptors(),
                        painRecencyUpdateAction),
                historyInformationRecencyUpdater.updateRecency(appStateHolder,
                        HistoryRecordDescriptorRegistry.originalActivityHistoryDescriptors(),
                        HistoryRecordDescriptorRegistry.extendedActivityHistoryDescriptors(),
                        HistoryRecordDescriptorRegistry.moreExtendedActivityHistoryDescriptors(),
                        activityRecencyUpdateAction)
        )
                .doOnSubscribe(() -> Timber.d("Subscribe to recency update signals"));

        // concatMap queues triggers rather than running them in parallel. For example, a
        // notification and a timer tick arriving together give two recency passes back to back,
        // and the second subscribes only after the first completes. A pass that never completes
        // therefore holds back every later trigger.
        Observable<Void> updateSignal = notificationObservable
                .mergeWith(timerObservable) //gets triggered by the daily history values updated notification, or every 5 minutes regardless
                .doOnSubscribe(() -> Timber.d("Subscribed to the daily history values updated signal"))
                .doOnNext(o -> Timber.d("Going to update the AppState with the latest Daily History Values"))
                .concatMap(o -> recencyUpdateObservable);

        // The device-usage and sleep-information updaters are subscribed once, alongside the
        // trigger stream, and are not re-run per trigger. doOnError logs first. retry() with no
        // limit then resubscribes the entire merge, which restarts those two updaters, the timer
        // and the notification subscription as well.
        return Observable.merge(
                Observable.merge(
                        dailyHistoryDeviceUsageUpdater.update(appStateHolder),
                        dailyHistorySleepInformationUpdater.update(appStateHolder)
                ),
                updateSignal
        )
        .doOnError(e -> Timber.e(e, "Error updating AppState from Daily History"))
        .retry();
    }
}
