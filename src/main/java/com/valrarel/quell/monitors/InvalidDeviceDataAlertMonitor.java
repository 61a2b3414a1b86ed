/*
 * Shows a one-button alert about invalid device data, and dismisses it when the app leaves the
 * foreground or the connection stays ready. Every foreground emission restarts, through switchMap,
 * a watch for the first true from the invalid-data signal. That true shows the alert until the
 * background signal or the stay-ready signal emits. Errors anywhere resubscribe the whole chain
 * through retry.
 */
package com.valrarel.quell.monitors;

import android.content.Context;

import com.valrarel.quell.R;
import com.valrarel.quell.background.ForegroundViewModel;
import com.valrarel.quell.state.AppStateHolder;
import com.valrarel.quell.ui.alert.AlertShower;
import com.valrarel.quell.ui.alert.ImmutableSingleButtonAlert;
import com.valrarel.quell.ui.alert.SingleButtonAlert;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.functions.Func1;

@Singleton
public class InvalidDeviceDataAlertMonitor {
    private final AlertShower alertShower;
    private final ForegroundViewModel foregroundViewModel;
    private final TimerSignalFactory timerSignalFactory;
    private final Context context;

    @Inject
    public InvalidDeviceDataAlertMonitor(ForegroundViewModel foregroundViewModel,
                                         AlertShower alertShower,
                                         TimerSignalFactory timerSignalFactory,
                                         Context context) {
        this.alertShower = alertShower;
        this.foregroundViewModel = foregroundViewModel;
        this.timerSignalFactory = timerSignalFactory;
        this.context = context;
    }

    public Observable<Void> monitorInvalidDeviceData(final AppStateHolder appStateHolder) {
        final Observable<Boolean> shouldShow = foregroundViewModel.foregroundSignal();
        final Observable<Boolean> disappearAlertSignal = foregroundViewModel.backgroundSignal();
        final Observable<Boolean> readySignal = appStatusStaysReadySignal(appStateHolder);

        // The strings are read from resources once per call of monitorInvalidDeviceData.
        final SingleButtonAlert alertData = ImmutableSingleButtonAlert.builder()
                .title(context.getString(R.string.unable_to_connect_alert_invalid_data_title))
                .message(context.getString(R.string.unable_to_connect_alert_invalid_data_message))
                .buttonTitle(context.getString(R.string.ok))
                .build();

        // The emitted value b is not checked: each foreground emission, true or false, cancels the
        // current watch or alert and starts a new one.
        return shouldShow.switchMap((Func1<Boolean, Observable<Void>>) b -> {
            // take(1) below limits the alert to once per foreground emission; after it closes, no
            // new alert appears until the foreground signal emits again.
            final Observable<Boolean> receivedInvalidBluetoothMessageSignal = appStateHolder.invalidDeviceDataReceivedSignal();
            return receivedInvalidBluetoothMessageSignal
                    .filter(a -> a)
                    .take(1)
                    .flatMap(a -> alertShower.showAlert(alertData)
                            // dismiss when leaving
                            .takeUntil(disappearAlertSignal)
                            // dismiss when receive valid bluetooth data
                            .takeUntil(readySignal)
                    );
        }).retry();
    }

    /**
     * Emits true once the status has reached READY and then the timer from completeAfter(1,
     * SECONDS) has completed, with no non-READY status arriving first. A non-READY status in that
     * window raises an error, and retry starts over by waiting for READY again. Example: READY,
     * then a non-READY status before the timer completes, then READY again and a completed timer
     * gives one true.
     */
    private Observable<Boolean> appStatusStaysReadySignal(final AppStateHolder appStateHolder) {
        final Observable<Boolean> timoutSignal = timerSignalFactory.completeAfter(1, TimeUnit.SECONDS)
                .cast(Boolean.class)
                .concatWith(Observable.just(true));
        final Observable<ConnectionStatus> connectionSignal = appStateHolder.connectionStatusSignal();
        final Observable<Boolean> disconnectedSignal = connectionSignal
                .filter(connectionStatus -> connectionStatus != ConnectionStatus.READY)
                .flatMap(connectionStatus -> Observable.error(new RuntimeException("not ready")));
        // defer builds the merge only after READY is seen, so the timer starts then and not at
        // subscription.
        return connectionSignal
                .filter(connectionStatus -> connectionStatus == ConnectionStatus.READY)
                .take(1)
                .ignoreElements()
                .cast(Boolean.class)
                .concatWith(Observable.defer(() -> Observable.merge(timoutSignal, disconnectedSignal).take(1)))
                .retry();
    }

}
