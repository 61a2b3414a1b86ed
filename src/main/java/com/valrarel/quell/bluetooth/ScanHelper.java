/*
 * Wraps BLE scanning in an RxJava Observable of ScanResult. Subscribing starts a scan on the main
 * thread. Raw callback hits are pushed through a PublishSubject and turned into ScanResult objects
 * by ScanResultBuilder. Only results that advertise the device-reporting service UUID are emitted.
 * Unsubscribing stops the scan through the same callback object that started it. Each call to
 * scanForConnecting or scanForPairing builds its own CallbackWrapper, so two scans never share a
 * subject or callback.
 */
package com.valrarel.quell.bluetooth;

import android.os.ParcelUuid;

import com.valrarel.quell.bluetooth.api.BluetoothAdapter;
import com.valrarel.quell.bluetooth.api.BluetoothManager;
import com.valrarel.quell.rx.RxUtils;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.exceptions.OnErrorThrowable;
import rx.subjects.PublishSubject;

import timber.log.Timber;

@Singleton
public class ScanHelper {

    private final BluetoothManager bluetoothManager;

    private final ScanResultBuilder scanResultBuilder;

    @Inject
    public ScanHelper(BluetoothManager bluetoothManager, ScanResultBuilder scanResultBuilder) {
        this.bluetoothManager = bluetoothManager;
        this.scanResultBuilder = scanResultBuilder;
    }

    /**
     * Passes true as the connecting flag to adapter.startScan; scanForPairing passes false and is
     * otherwise identical.
     */
    public Observable<ScanResult> scanForConnecting() {
        return this.scan(true);
    }

    public Observable<ScanResult> scanForPairing() {
        return this.scan(false);
    }

    private Observable<ScanResult> scan(Boolean connecting) {
        final BluetoothAdapter adapter = bluetoothManager.getAdapter();
        final CallbackWrapper callbackWrapper = new CallbackWrapper(adapter);

        // Deferred so the scan only starts when the merged stream subscribes to it. On success it
        // completes empty, so it adds no items and only starts the scan. On failure its error
        // terminates the whole merged stream.
        final Observable<BluetoothDeviceScanInfo> scanStart =
                Observable.<BluetoothDeviceScanInfo>defer(() -> {
                    Timber.i("Start BLE scanning...");
                    if (adapter.startScan(callbackWrapper.getCallback(), connecting)) {
                        Timber.d("BLE scanning should be started.");
                        return Observable.empty();
                    }

                    Timber.e("Unable to start BLE scanning!");
                    return Observable.error(OnErrorThrowable.from(new RuntimeException("Unable to start BLE scanning!")));
                })
                .subscribeOn(AndroidSchedulers.mainThread());

        final ParcelUuid deviceReportingParcelUuid =
                ParcelUuid.fromString(BluetoothCommon.deviceReporting.toString());
        // merge subscribes to the callback observable before scanStart, so the subject already has
        // a subscriber when the scan begins. Otherwise early hits would be dropped, because
        // PublishSubject does not replay. The filter's contains call is safe because
        // ScanRecordParser always builds a service UUID list, even for null bytes.
        final Observable<ScanResult> scanResults =
                Observable.merge(
                        callbackWrapper.getObservable(),
                        scanStart)
                        .map(scanResultBuilder::build)
                        .filter(scanResult -> scanResult.getScanRecord().serviceUuids().contains(deviceReportingParcelUuid))
                        .doOnNext(scanResult -> Timber.d(
                                "Scan found Quell bluetooth device: %s",
                                scanResult.getDevice() != null ? scanResult.getDevice().getAddress() : "<unknown>"))
                        .compose(RxUtils.logEvents("SCANNING"));

        // Observable.create lets the stop action be attached to each subscriber, so ending the
        // subscription also ends the BLE scan.
        return Observable.create(subscriber -> {
            scanResults.subscribe(subscriber);
            RxUtils.addMainThreadUnsubscribe(
                    subscriber,
                    () -> {
                        Timber.i("Stop BLE scanning...");
                        // stopScan must get the same callback instance that was given to
                        // startScan, which is why one CallbackWrapper is captured for both.
                        adapter.stopScan(callbackWrapper.getCallback());
                        Timber.d("BLE scanning should be stopped.");
                    });
        });
    }

    /**
     * Bridges the adapter's scan callback to Rx: each device, rssi and record-bytes triple becomes
     * one BluetoothDeviceScanInfo pushed to the subject. The subject delivers only to current
     * subscribers.
     */
    private static final class CallbackWrapper {

        private final PublishSubject<BluetoothDeviceScanInfo> publishSubject = PublishSubject.create();
        private final BluetoothAdapter.ScanCallback bleScanCallback;

        public CallbackWrapper(BluetoothAdapter adapter) {
            this.bleScanCallback = adapter.initializeScanCallback(
                    (device, rssi, scanRecordBytes) -> {
                        final ImmutableBluetoothDeviceScanInfo build = ImmutableBluetoothDeviceScanInfo.builder()
                                .device(device)
                                .rssi(rssi)
                                .scanRecordBytes(scanRecordBytes)
                                .build();
                        publishSubject.onNext(build);
                    });
        }

        public BluetoothAdapter.ScanCallback getCallback() {
            return bleScanCallback;
        }

        public Observable<BluetoothDeviceScanInfo> getObservable() {
            // asObservable hides the subject, so holders of this observable cannot push items into
            // it.
            return publishSubject.asObservable();
        }
    }
}
