/*
 * Drives the pairing wait screen: it holds the digits set by the fragment, turns them into a timed
 * pairing attempt and navigates on success. A publish subject fed by onPauseView cuts the pairing
 * stream short. Two further signals tell the fragment whether to show the progress indicator and
 * the Bluetooth-required overlay. setDigits must run before attemptToPair, because the digits are
 * read when the pairing observable is built.
 */
package com.valrarel.quell.ui.pairing;

import android.view.View;

import com.valrarel.quell.bluetooth.BluetoothCommon;
import com.valrarel.quell.bluetooth.BluetoothWelder;
import com.valrarel.quell.monitors.BluetoothRequiredMonitor;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.rx.RxCommand;
import com.valrarel.quell.ui.NavigationCoordinator;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.PublishSubject;

import timber.log.Timber;

public class LookingScreenViewModel {
    private final String TAG = getClass().getSimpleName();

    private final NavigationCoordinator navigationCoordinator;
    private final AppRepository appRepository;
    private final BluetoothWelder bluetoothWelder;
    private final BluetoothRequiredMonitor bluetoothRequiredMonitor;
    /**
     * A PublishSubject, so only pauses that happen while attemptToPair is subscribed end it;
     * earlier pauses are not replayed.
     */
    private final PublishSubject<Boolean> onPauseViewSubject;
    private final RxCommand<Void> dismissAlertCommand;
    private final Observable<Integer> progressIndicatorVisibilitySignal;

    private String digits;

    @Inject
    public LookingScreenViewModel(NavigationCoordinator navigationCoordinator,
                                  AppRepository appRepository,
                                  BluetoothWelder bluetoothWelder,
                                  BluetoothRequiredMonitor bluetoothRequiredMonitor) {
        this.navigationCoordinator = navigationCoordinator;
        this.appRepository = appRepository;
        this.bluetoothWelder = bluetoothWelder;
        this.bluetoothRequiredMonitor = bluetoothRequiredMonitor;

        this.onPauseViewSubject = PublishSubject.create();

        // Deferred so the coordinator is called only when the command subscribes, not when the
        // view model is built.
        this.dismissAlertCommand = new RxCommand<>(Observable.defer(this.navigationCoordinator::handlePairingAlertDismissed));

        // true maps to View.GONE and false to View.VISIBLE, so the indicator shows only when the
        // setup assistant is not skipped.
        this.progressIndicatorVisibilitySignal = appRepository.shouldSkipSetupAssistant()
            .map(skipSetupAssistant -> skipSetupAssistant ? View.GONE : View.VISIBLE);
    }

    public void setDigits(final String digits) {
        this.digits = digits;
        Timber.d("Set digits to: " + digits);
    }

    /**
     * Each emitted peripheral is logged and replaced by the coordinator's success navigation.
     * Peripherals arriving after onPauseView are dropped, because takeUntil sits before flatMap.
     * Errors pass through unchanged for the caller to handle.
     */
    public Observable<Void> attemptToPair() {
        return bluetoothWelder.pairToDeviceWithTimeout(digits, BluetoothCommon.PAIRING_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .doOnSubscribe(() -> {
                Timber.d("Subscribed to pairing signal");
            })
            .takeUntil(onPauseViewSubject)
            .flatMap(peripheral -> {
                Timber.d(String.format("Paired with %s (%s)", peripheral.getSerialNumber(), peripheral.getAddress()));
                return navigationCoordinator.handlePairingSuccess();
            })
            .doOnCompleted(() -> {
                Timber.d("Done pairing!");
            });
    }

    /**
     * Emits into the subject that every active attemptToPair subscription watches, ending each of
     * them.
     */
    public void onPauseView() {
        onPauseViewSubject.onNext(true);
    }

    public Observable<Integer> progressIndicatorVisibilitySignal() {
        return progressIndicatorVisibilitySignal;
    }

    public Observable<Void> bluetoothRequiredOverlaySignal() {
        return bluetoothRequiredMonitor.monitorBluetoothEnabled();
    }

    public RxCommand<Void> dismissAlertCommand() {
        return dismissAlertCommand;
    }
}
