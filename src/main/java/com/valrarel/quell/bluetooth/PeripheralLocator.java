/*
 * Finds the Peripheral for a paired device. It first asks the Bluetooth manager wrapper to rebuild
 * it from the stored hardware address, and only if that yields null does it scan through the
 * collector, keeping results whose address matches. While scanning, the ready monitor's error
 * signal is merged in. Each peripheral found is stamped with the paired serial number before
 * RxUtils.takeNextAndUnsubscribe is applied.
 */
package com.valrarel.quell.bluetooth;

import com.valrarel.quell.bluetooth.peripheral.Peripheral;
import com.valrarel.quell.rx.RxUtils;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

import timber.log.Timber;

@Singleton
public class PeripheralLocator {
    private static final String TAG = PeripheralLocator.class.getSimpleName();

    private PeripheralCollector peripheralCollector;
    private QuellBluetoothManager quellBluetoothManager;
    private BluetoothReadyMonitor bluetoothReadyMonitor;

    @Inject
    public PeripheralLocator(PeripheralCollector peripheralCollector, QuellBluetoothManager quellBluetoothManager, BluetoothReadyMonitor bluetoothReadyMonitor) {
        this.peripheralCollector = peripheralCollector;
        this.quellBluetoothManager = quellBluetoothManager;
        this.bluetoothReadyMonitor = bluetoothReadyMonitor;
    }

    public Observable<Peripheral> locate(PairedDeviceInfo pairedDeviceInfo) {
        // The manager defers its adapter lookup, so nothing happens until the returned chain is
        // subscribed.
        Observable<Peripheral> retrieveSignal = quellBluetoothManager.retrievePeripheralByAddress(pairedDeviceInfo.hardwareAddress());
        // Cast it to Peripheral
        Observable<Peripheral> bluetoothReadySignal = bluetoothReadyMonitor.errorWhenBluetoothNotReady().cast(Peripheral.class);

        return retrieveSignal.doOnSubscribe(() -> Timber.d("Time to retrieve the peripheral"))
                .flatMap(peripheral -> {
                    // Null comes from retrievePeripheralByAddress when the adapter has no device
                    // for the address, and it triggers the scan fallback.
                    if (peripheral == null) {
                        Observable<Peripheral> scanSignal = peripheralCollector.scan()
                                .filter(scannedPeripheral -> {
                                    String deviceHardwareAddress = scannedPeripheral.getAddress();
                                    Timber.d(String.format("got %s, expected %s", deviceHardwareAddress, pairedDeviceInfo.hardwareAddress()));
                                    // This is an exact, case-sensitive string match, so the
                                    // scanned address must be formatted the same way as the stored
                                    // one.
                                    return deviceHardwareAddress.equals(pairedDeviceInfo.hardwareAddress());
                                });

                        // An error from the ready monitor ends the merged stream, which also stops
                        // the scan.
                        return Observable.merge(bluetoothReadySignal, scanSignal);
                    } else {
                        Timber.d("PeripheralLocator got a peripheral");
                        // Known device: a single emission, with no scan and no ready-monitor error
                        // watching.
                        return Observable.just(peripheral);
                    }

                })
                .doOnNext(peripheral -> peripheral.setSerialNumber(pairedDeviceInfo.serialNumber()))
                .compose(RxUtils.takeNextAndUnsubscribe());
    }




}
