/*
 * Backs the start-pairing screen. The constructor wraps two navigation handlers in RxCommands and
 * maps AppRepository.shouldSkipSetupAssistant() to a View visibility; these three are stored and
 * shared by every caller. The two Bluetooth observables are not stored. Each call to
 * notifyBluetoothRequired or bluetoothRequiredOverlaySignal passes on whatever the manager or
 * monitor returns on that call.
 */
package com.valrarel.quell.ui.pairing;

import android.view.View;

import com.valrarel.quell.bluetooth.QuellBluetoothManager;
import com.valrarel.quell.monitors.BluetoothRequiredMonitor;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.rx.RxCommand;
import com.valrarel.quell.ui.NavigationCoordinator;

import javax.inject.Inject;

import rx.Observable;

public class StartPairingScreenViewModel {
    @Inject
    public StartPairingScreenViewModel(NavigationCoordinator navigationCoordinator,
                                       AppRepository appRepository,
                                       QuellBluetoothManager quellBluetoothManager,
                                       BluetoothRequiredMonitor bluetoothRequiredMonitor) {
        this.appRepository = appRepository;
        this.quellBluetoothManager = quellBluetoothManager;
        this.bluetoothRequiredMonitor = bluetoothRequiredMonitor;
        // defer postpones calling the coordinator until subscription, so the handler's observable
        // is obtained per subscription instead of once here.
        startPairingButtonCommand = new RxCommand<>(Observable.defer(() -> navigationCoordinator.handleStartPairingScreenPairButtonClicked()));
        infoButtonClickedCommand = new RxCommand<>(Observable.defer(() -> navigationCoordinator.handleStartPairingInfoButtonClicked()));
        // true gives GONE, which hides the indicator and frees its layout space; false gives
        // VISIBLE.
        progressIndicatorVisibilitySignal = appRepository.shouldSkipSetupAssistant().map(shouldSkip -> shouldSkip ? View.GONE : View.VISIBLE);
    }

    private final AppRepository appRepository;
    private final QuellBluetoothManager quellBluetoothManager;
    private final BluetoothRequiredMonitor bluetoothRequiredMonitor;

    private final RxCommand<Void> startPairingButtonCommand;
    private final RxCommand<Void> infoButtonClickedCommand;
    private final Observable<Integer> progressIndicatorVisibilitySignal;

    public Observable<Integer> progressIndicatorVisibilitySignal() {
        return progressIndicatorVisibilitySignal;
    }

    public RxCommand<Void> getStartPairingButtonCommand() {
        return startPairingButtonCommand;
    }

    /**
     * Each call asks the manager again instead of returning a cached observable.
     */
    public Observable<Void> notifyBluetoothRequired() {
        return quellBluetoothManager.notifyBluetoothRequired();
    }

    public Observable<Void> bluetoothRequiredOverlaySignal() {
        // This is the observable the fragment binds to its root view as the Bluetooth-required
        // overlay signal.
        return bluetoothRequiredMonitor.monitorBluetoothEnabled();
    }

    public RxCommand<Void> infoButtonClickedCommand() {
        return infoButtonClickedCommand;
    }
}
