package com.valrarel.quell.monitors;

import com.valrarel.quell.background.ForegroundBackgroundMonitor;
import com.valrarel.quell.device.DeviceTraceSynchronizer;
import com.valrarel.quell.persistence.RecordArchivist;
import com.valrarel.quell.rx.RxTimber;
import com.valrarel.quell.rx.RxUnit;
import com.valrarel.quell.state.AppStateHolder;
import com.valrarel.quell.state.DeviceStateHolder;

import javax.inject.Inject;

import rx.Observable;

import timber.log.Timber;

/** Takes actions when the app enters the background (the record archive and the device trace
 * sync to the cloud).
 * */
public class BackgroundTaskMonitor {

    private final RecordArchivist recordArchivist;
    private final ForegroundBackgroundMonitor foregroundBackgroundMonitor;
    private final DeviceTraceSynchronizer deviceTraceSynchronizer;

    @Inject
    public BackgroundTaskMonitor(
            RecordArchivist recordArchivist,
            ForegroundBackgroundMonitor foregroundBackgroundMonitor,
            DeviceTraceSynchronizer deviceTraceSynchronizer) {

        this.recordArchivist = recordArchivist;
        this.foregroundBackgroundMonitor = foregroundBackgroundMonitor;
        this.deviceTraceSynchronizer = deviceTraceSynchronizer;
    }

    /** Runs the background archive and the device trace sync each time the app enters the
     * background. Errors are logged and the whole chain is resubscribed.
     */
    public Observable<Void> activateBackgroundTasks(
            AppStateHolder appStateHolder,
            DeviceStateHolder deviceStateHolder) {

        // These observables are built once and subscribed again on each entry to the background.
        Observable<Void> backgroundArchive = recordArchivist
                .backgroundAction(appStateHolder);

        Observable<Void> deviceTraceSync = deviceTraceSynchronizer.syncDeviceTraceToCloud(
                appStateHolder,
                deviceStateHolder)
                .doOnSubscribe(RxTimber.d("Subscribed to syncDeviceTraceToCloud signal"))
                .doOnCompleted(RxTimber.d("syncDeviceTraceToCloud signal completed"));

        // Entering the background is the trigger for the tasks
        Observable<RxUnit> enteredBackgroundSignal = foregroundBackgroundMonitor
                .enteredBackgroundSignal();

        // concatMap makes a new background entry wait until the previous archive and sync have
        // both finished.
        return enteredBackgroundSignal
                .concatMap(ph -> {

                    return Observable.merge(
                            backgroundArchive,
                            deviceTraceSync
                    );

                })
                .doOnError(thrown -> {
                    Timber.w(thrown, "BackgroundTaskMonitor silently handled an error");
                })
                .retry();


    }

}
