package com.valrarel.quell.monitors;

import com.valrarel.quell.background.ForegroundBackgroundMonitor;
import com.valrarel.quell.bluetooth.BluetoothStateMonitor;
import com.valrarel.quell.ui.overlay.BluetoothDisabledOverlayDescriptor;
import com.valrarel.quell.ui.overlay.FullScreenOverlayShower;
import com.valrarel.quell.util.Tuple2;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

import timber.log.Timber;

/**
 * The user can't really use the app unless they have bluetooth enabled on their phone.
 */
@Singleton
public class BluetoothRequiredMonitor {

    private static final String TAG = BluetoothRequiredMonitor.class.getSimpleName();

    private final BluetoothStateMonitor bluetoothStateMonitor;
    private final FullScreenOverlayShower fullScreenOverlayShower;
    private final ForegroundBackgroundMonitor foregroundBackgroundMonitor;

    @Inject
    public BluetoothRequiredMonitor(
            BluetoothStateMonitor bluetoothStateMonitor,
            FullScreenOverlayShower fullScreenOverlayShower,
            ForegroundBackgroundMonitor foregroundBackgroundMonitor) {
        this.bluetoothStateMonitor = bluetoothStateMonitor;
        this.fullScreenOverlayShower = fullScreenOverlayShower;
        this.foregroundBackgroundMonitor = foregroundBackgroundMonitor;
    }

    public Observable<Void> monitorBluetoothEnabled() {
        // we show the overlay when 1) you go into the foreground when bluetooth is disabled and
        // 2) you're in the foreground and Bluetooth disables
        Observable<Void> bluetoothEnabledAndUserIsUsingApp = Observable.combineLatest(
                bluetoothStateMonitor.bluetoothEnabledDisabledSignal()
                        .distinctUntilChanged(),
                foregroundBackgroundMonitor.alreadyInOrWillEnterForegroundSignal(),
                Tuple2::new
        ).switchMap(tuple2 -> {
            if (tuple2.first()) {
                // bluetooth is enabled, nothing to show
                return Observable.empty();
            } else {
                // bluetooth is disabled, show the overlay
                Timber.i("Display the bluetooth fullscreen overlay");
                return fullScreenOverlayShower.showOverlay(
                        new BluetoothDisabledOverlayDescriptor()
                );
            }
        });
        // On error it resubscribes, and the current state triggers the overlay again.
        return bluetoothEnabledAndUserIsUsingApp
                .retry();
    }

}
