/*
 * Pairs with a peripheral found from a digit pattern within a time limit, then syncs the device
 * clock and records the pairing. pairToDeviceWithTimeout races the helper's search-and-connect
 * stream against a timer that turns into an error. It runs the time sync on the peripheral found
 * and keeps only the first item. It then persists the peripheral's address and serial number and
 * emits the peripheral after that write completes.
 */
package com.valrarel.quell.bluetooth;

import com.valrarel.quell.bluetooth.peripheral.Peripheral;
import com.valrarel.quell.device.DeviceTimeSynchronizer;
import com.valrarel.quell.monitors.TimerSignalFactory;
import com.valrarel.quell.persistence.AppRepository;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

import timber.log.Timber;

@Singleton
public class BluetoothWelder
{
    private static final String TAG = BluetoothWelder.class.getSimpleName();

    private final BluetoothWelderHelper bluetoothWelderHelper;
    private AppRepository appRepository;
    private DeviceTimeSynchronizer deviceTimeSynchronizer;
    private final TimerSignalFactory timerSignalFactory;

    @Inject
    public BluetoothWelder(
            BluetoothWelderHelper bluetoothWelderHelper,
            AppRepository appRepository,
            DeviceTimeSynchronizer deviceTimeSynchronizer,
            TimerSignalFactory timerSignalFactory)
    {
        this.bluetoothWelderHelper = bluetoothWelderHelper;
        this.appRepository = appRepository;
        this.deviceTimeSynchronizer = deviceTimeSynchronizer;
        this.timerSignalFactory = timerSignalFactory;
    }

    public Observable<Peripheral> pairToDeviceWithTimeout(String pattern, int duration, TimeUnit timeUnit)
    {

        // Emits nothing until the delay elapses, then fails with "Pairing timeout exceeded"; the
        // cast only fixes the element type so this stream can merge with the peripheral stream.
        Observable<Peripheral> errorIfOverTimeout = timerSignalFactory
                .afterDelay(duration, timeUnit, "Bluetooth Welder")
                .flatMap(aLong -> Observable.error(new RuntimeException("Pairing timeout exceeded")))
                .cast(Peripheral.class);

        // The merge fails when the timer fires unless take(1) has already received an item,
        // because take(1) then unsubscribes from the merge and with it the timer. A sync error is
        // logged and still propagates, failing the pairing; concatWith emits the peripheral only
        // once the sync completes.
        return Observable.merge(bluetoothWelderHelper.findAndConnectUsingDigits(pattern),
                errorIfOverTimeout)
                .flatMap(peripheral ->
                        deviceTimeSynchronizer.syncCurrentTime(peripheral)
                                .doOnSubscribe(() -> Timber.i("Synchronizing Time Sync Data..."))
                                .doOnError(throwable -> Timber.e(throwable, "Failed to sync the current time"))
                                .cast(Peripheral.class)
                                .concatWith(Observable.just(peripheral))
                )
                .take(1)
                .flatMap(peripheral -> {
                    Timber.d("Paired with a peripheral");
                    // Only the hardware address and serial number are stored, not the Peripheral
                    // object itself.
                    PairedDeviceInfo peripheralInfo = ImmutablePairedDeviceInfo
                            .builder()
                            .hardwareAddress(peripheral.getAddress())
                            .serialNumber(peripheral.getSerialNumber())
                            .build();
                    // Runs once per pairing because of the earlier take(1); a persist error fails
                    // the pairing and is logged by the final doOnError.
                    return appRepository
                            .persistPairedDeviceInfo(peripheralInfo)
                            .doOnCompleted(() -> Timber.d(String.format("Persisted peripheral info: %s", peripheralInfo)))
                            .cast(Peripheral.class)
                            .concatWith(Observable.just(peripheral));
                })
                .doOnError(throwable -> Timber.e(throwable, "Error while pairing"));
    }
}
