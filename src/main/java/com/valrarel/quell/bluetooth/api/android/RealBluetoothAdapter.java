/*
 * Adapts the Android Bluetooth adapter to the app's BluetoothAdapter interface, wrapping each
 * platform device, GATT and callback object in its Real* counterpart. Callbacks first go through
 * initializeScanCallback and initializeGattCallback. startScan, stopScan and
 * RealBluetoothDevice.connectGatt then cast them back to the wrapper types to reach the platform
 * callback held inside. Two observables report state: a supported flag fixed at construction, and
 * an enabled flag that starts with the current state and then follows system state-change
 * broadcasts.
 */
package com.valrarel.quell.bluetooth.api.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;

import com.valrarel.quell.bluetooth.BluetoothCommon;
import com.valrarel.quell.bluetooth.api.BluetoothAdapter;
import com.valrarel.quell.bluetooth.api.BluetoothDevice;
import com.valrarel.quell.bluetooth.api.BluetoothGattCallback;

import java.util.UUID;

import rx.Observable;
import rx.Subscription;

import timber.log.Timber;

public class RealBluetoothAdapter implements BluetoothAdapter {
    private static final String TAG = RealBluetoothAdapter.class.getSimpleName();

    private final android.bluetooth.BluetoothAdapter adapter;
    /**
     * Fixed when the adapter is built, so every subscriber receives the same single value.
     */
    private final Observable<Boolean> bluetoothSupportedSignal;
    /**
     * Cold observable: each subscription registers its own broadcast receiver and unregisters it
     * when that subscription ends.
     */
    private final Observable<Boolean> bluetoothEnabledSignal;

    public RealBluetoothAdapter(
            final android.bluetooth.BluetoothAdapter adapter,
            final Context androidContext
    ) {
        this.adapter = adapter;
        // The feature check runs once here. Later subscribers never trigger a new check.
        this.bluetoothSupportedSignal = Observable.just(bluetoothSupported(androidContext));
        // The defer makes adapter.isEnabled() run at each subscription. Every subscriber therefore
        // first receives the state at the moment it subscribes, then one value per state-change
        // broadcast.
        this.bluetoothEnabledSignal = Observable.<Boolean>create(subscriber -> {
            final BroadcastReceiver receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Broadcasts that arrive after the subscriber has unsubscribed are dropped
                    // rather than emitted.
                    if (!subscriber.isUnsubscribed()) {
                        // A broadcast without the extra reads as STATE_OFF and so emits false.
                        int bluetoothState = intent.getIntExtra(
                                android.bluetooth.BluetoothAdapter.EXTRA_STATE,
                                android.bluetooth.BluetoothAdapter.STATE_OFF
                        );
                        // Only STATE_ON maps to true. Transitional states such as STATE_TURNING_ON
                        // or STATE_TURNING_OFF emit false.
                        if (bluetoothState != android.bluetooth.BluetoothAdapter.STATE_ON) {
                            subscriber.onNext(false);
                        } else {
                            subscriber.onNext(true);
                        }
                    }
                }
            };
            // Ties the receiver's lifetime to the subscription: unsubscribing unregisters the
            // receiver from the same context it was registered on.
            subscriber.add(new Subscription() {
                @Override
                public void unsubscribe() {
                    androidContext.unregisterReceiver(receiver);
                }

                @Override
                public boolean isUnsubscribed() {
                    return false;
                }
            });
            // Listens only for adapter on/off state changes, not for scan or connection events.
            androidContext.registerReceiver(receiver, new IntentFilter(
                    android.bluetooth.BluetoothAdapter.ACTION_STATE_CHANGED
            ));
        }).startWith(Observable.defer(() -> Observable.just(adapter.isEnabled())));
    }

    /**
     * Returns false instead of throwing when there is no context, no package manager, or the
     * lookup throws. A device without BLE and a failed check look the same to subscribers.
     */
    private boolean bluetoothSupported(final Context context) {
        if (context == null) {
            return false;
        }
        try {
            final PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                return false;
            }
            // Checks specifically for Bluetooth Low Energy support, not classic Bluetooth.
            return packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
        }
        catch (final Throwable exception) {
            Timber.e(exception, "Exception while checking whether BLE is supported");
            return false;
        }
    }

    @Override
    public Observable<Boolean> bluetoothEnabledSignal() {
        return bluetoothEnabledSignal;
    }

    @Override
    public Observable<Boolean> bluetoothSupportedSignal() {
        return bluetoothSupportedSignal;
    }

    @Override
    public void cancelDiscovery() {
        adapter.cancelDiscovery();
    }

    @Override
    public BluetoothDevice getRemoteDevice(String deviceAddress) {
        // Creates a new wrapper on each call, so two lookups of one address give distinct objects.
        return new RealBluetoothDevice(adapter.getRemoteDevice(deviceAddress));
    }

    @Override
    public boolean isEnabled() {
        return adapter.isEnabled();
    }

    @Override
    public ScanCallback initializeScanCallback(ScanCallback nullableCallbackFromUser) {
        // The wrapper turns platform scan results into RealBluetoothDevice objects before calling
        // the given callback. With a null callback, the wrapper ignores every result.
        return new ScanCallbackWrapper(nullableCallbackFromUser);
    }

    @Override
    public BluetoothGattCallback initializeGattCallback(BluetoothGattCallback gattCallback) {
        // The returned object must be the one passed to connectGatt, which extracts the platform
        // callback from it.
        return new RealBluetoothGattCallback(gattCallback);
    }

    @Override
    public boolean startScan(ScanCallback callback, Boolean includeQuellServiceInFilter) {
        final ScanCallbackWrapper scanCallbackWrapper = (ScanCallbackWrapper) callback;
        if (includeQuellServiceInFilter) {
            Timber.d("Start scanning with Quell service filter");
            // With this filter, only devices advertising the Quell service UUID are reported.
            final UUID[] filter = {BluetoothCommon.quellAdvertisedServiceUuid()};
            return adapter.startLeScan(filter, scanCallbackWrapper.getWrappedCallback());
        }
        else {
            Timber.d("Start scanning with no service filter");
            return adapter.startLeScan(scanCallbackWrapper.getWrappedCallback());
        }
    }

    @Override
    public void stopScan(ScanCallback callback) {
        final ScanCallbackWrapper scanCallbackWrapper = (ScanCallbackWrapper) callback;
        Timber.d("Stop scanning.");
        adapter.stopLeScan(scanCallbackWrapper.getWrappedCallback());
    }

    /**
     * Creates one platform LeScanCallback in its constructor and keeps it for life. That is what
     * lets stopScan stop the scan that startScan began.
     */
    private static final class ScanCallbackWrapper implements ScanCallback {
        private android.bluetooth.BluetoothAdapter.LeScanCallback leScanCallback;
        public ScanCallbackWrapper(BluetoothAdapter.ScanCallback callback) {
            // Each platform result is wrapped in a new RealBluetoothDevice. rssi and scanRecord
            // pass through unchanged.
            leScanCallback = (bluetoothDevice, rssi, scanRecord) -> {
                if (callback != null) {
                    callback.onScan(
                            new RealBluetoothDevice(bluetoothDevice),
                            rssi,
                            scanRecord
                    );
                }
            };
        }

        @Override
        public void onScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            android.bluetooth.BluetoothDevice bluetoothDevice = ((RealBluetoothDevice) device).getWrappedDevice();
            leScanCallback.onLeScan(bluetoothDevice, rssi, scanRecord);
        }

        public android.bluetooth.BluetoothAdapter.LeScanCallback getWrappedCallback() {
            return leScanCallback;
        }
    }

    /**
     * Bridges platform GATT events to the app's callback. Each platform callback method wraps its
     * gatt, characteristic or descriptor arguments in fresh Real* objects and forwards status,
     * state, rssi and mtu unchanged. This class keeps the empty defaults for its own methods, so
     * events reach quellCallback only through wrapped().
     */
    public static final class RealBluetoothGattCallback extends BluetoothGattCallback {
        private final android.bluetooth.BluetoothGattCallback androidCallback;

        public RealBluetoothGattCallback(BluetoothGattCallback quellCallback) {
            this.androidCallback = new android.bluetooth.BluetoothGattCallback() {
                @Override
                public void onConnectionStateChange(android.bluetooth.BluetoothGatt gatt, int status, int newState) {
                    // Creates a new RealBluetoothGatt per event, so wrappers from separate events
                    // are distinct objects even for the same connection.
                    quellCallback.onConnectionStateChange(new RealBluetoothGatt(gatt), status, newState);
                }

                @Override
                public void onServicesDiscovered(android.bluetooth.BluetoothGatt gatt, int status) {
                    quellCallback.onServicesDiscovered(new RealBluetoothGatt(gatt), status);
                }

                @Override
                public void onCharacteristicRead(android.bluetooth.BluetoothGatt gatt, android.bluetooth.BluetoothGattCharacteristic characteristic, int status) {
                    quellCallback.onCharacteristicRead(
                            new RealBluetoothGatt(gatt),
                            new RealBluetoothGattCharacteristic(characteristic),
                            status
                    );
                }

                @Override
                public void onCharacteristicWrite(android.bluetooth.BluetoothGatt gatt, android.bluetooth.BluetoothGattCharacteristic characteristic, int status) {
                    quellCallback.onCharacteristicWrite(
                            new RealBluetoothGatt(gatt),
                            new RealBluetoothGattCharacteristic(characteristic),
                            status
                    );
                }

                @Override
                public void onCharacteristicChanged(android.bluetooth.BluetoothGatt gatt, android.bluetooth.BluetoothGattCharacteristic characteristic) {
                    quellCallback.onCharacteristicChanged(
                            new RealBluetoothGatt(gatt),
                            new RealBluetoothGattCharacteristic(characteristic)
                    );
                }

                @Override
                public void onDescriptorRead(android.bluetooth.BluetoothGatt gatt, android.bluetooth.BluetoothGattDescriptor descriptor, int status) {
                    quellCallback.onDescriptorRead(
                            new RealBluetoothGatt(gatt),
                            new RealBluetoothGattDescriptor(descriptor),
                            status
                    );
                }

                @Override
                public void onDescriptorWrite(android.bluetooth.BluetoothGatt gatt, android.bluetooth.BluetoothGattDescriptor descriptor, int status) {
                    quellCallback.onDescriptorWrite(
                            new RealBluetoothGatt(gatt),
                            new RealBluetoothGattDescriptor(descriptor),
                            status
                    );
                }

                @Override
                public void onReliableWriteCompleted(android.bluetooth.BluetoothGatt gatt, int status) {
                    quellCallback.onReliableWriteCompleted(new RealBluetoothGatt(gatt), status);
                }

                @Override
                public void onReadRemoteRssi(android.bluetooth.BluetoothGatt gatt, int rssi, int status) {
                    quellCallback.onReadRemoteRssi(new RealBluetoothGatt(gatt), rssi, status);
                }

                @Override
                public void onMtuChanged(android.bluetooth.BluetoothGatt gatt, int mtu, int status) {
                    quellCallback.onMtuChanged(new RealBluetoothGatt(gatt), mtu, status);
                }
            };
        }

        /**
         * The platform callback to hand to connectGatt. Every call returns the same instance.
         */
        public android.bluetooth.BluetoothGattCallback wrapped() {
            return androidCallback;
        }
    }
}
