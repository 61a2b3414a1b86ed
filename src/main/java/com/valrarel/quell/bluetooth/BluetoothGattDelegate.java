/*
 * Bridges the GATT callback interface into RxJava streams. The constructor hands an anonymous
 * callback to the adapter and keeps the callback the adapter returns. Each handled callback logs
 * the event and pushes an immutable value into one of six PublishSubjects. Subscribers reach these
 * through the signal methods. The subjects are hot and keep nothing, so an event is lost for
 * anyone not yet subscribed when it fires.
 */
package com.valrarel.quell.bluetooth;

import com.valrarel.quell.bluetooth.api.BluetoothAdapter;
import com.valrarel.quell.bluetooth.api.BluetoothGatt;
import com.valrarel.quell.bluetooth.api.BluetoothGattCallback;
import com.valrarel.quell.bluetooth.api.BluetoothGattCharacteristic;
import com.valrarel.quell.bluetooth.api.BluetoothGattDescriptor;

import rx.Observable;
import rx.subjects.PublishSubject;

import timber.log.Timber;

public class BluetoothGattDelegate {

    private static final String TAG = BluetoothGattDelegate.class.getSimpleName();

    /**
     * Carries status and new state for each connection change.
     */
    private final PublishSubject<ConnectionStateInfo> connectionStateChangeSubject = PublishSubject.create();
    /**
     * Carries only the status code of each service discovery.
     */
    private final PublishSubject<Integer> servicesDiscoveredSubject = PublishSubject.create();
    /**
     * Gets both read results and notifications, so one subscriber can follow every value change.
     */
    private final PublishSubject<PackedCharacteristicInfo> didUpdateValueSignal = PublishSubject.create();
    /**
     * Gets read results only.
     */
    private final PublishSubject<PackedCharacteristicInfo> didReadSignal = PublishSubject.create();
    /**
     * One item per descriptor write, keyed by the descriptor's characteristic.
     */
    private final PublishSubject<DescriptorWrittenInfo> didWriteDescriptorSignal = PublishSubject.create();
    /**
     * One item per characteristic write, with status but no value.
     */
    private final PublishSubject<CharacteristicWrittenInfo> didWriteCharacteristicSignal = PublishSubject.create();

    /**
     * The callback returned by the adapter, which may differ from the anonymous instance passed
     * in; hand this one to the GATT connect call.
     */
    private final BluetoothGattCallback callback;

    /**
     * Subjects are created before this runs, so a callback arriving during registration has
     * somewhere to go.
     */
    public BluetoothGattDelegate(BluetoothAdapter aBluetoothAdapter) {
        callback = aBluetoothAdapter.initializeGattCallback(new BluetoothGattCallback() {

            @Override
            public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
                super.onConnectionStateChange(gatt, status, newState);
                Timber.i("onConnectionStateChange - status: %s newState: %s",
                        BluetoothUtils.gattStatusString(status),
                        BluetoothUtils.connectionStateString(newState)
                );

                // Emits even for error statuses; filtering by status is left to subscribers.
                connectionStateChangeSubject.onNext(ImmutableConnectionStateInfo.of(status, newState));
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt gatt, int status) {
                super.onServicesDiscovered(gatt, status);
                Timber.i("onServicesDiscovered - status: %s", BluetoothUtils.gattStatusString(status));
                // A failed discovery is emitted as its status code, not as an error, so the stream
                // stays open.
                servicesDiscoveredSubject.onNext(status);
            }

            // Captures the characteristic's value and both UUIDs at callback time. A later
            // callback on the same characteristic can change that value.
            private PackedCharacteristicInfo packCharacteristicInfo(BluetoothGattCharacteristic characteristic, int status) {
                return ImmutablePackedCharacteristicInfo.builder()
                        .characteristicUuid(characteristic.getUuid())
                        .serviceUuid(characteristic.getService().getUuid())
                        .data(characteristic.getValue())
                        .status(status)
                        .build();
            }

            @Override
            public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
                Timber.d("onCharacteristicRead (%s): [%s, %s]",
                        BluetoothUtils.gattStatusString(status),
                        characteristic.getUuid(),
                        characteristic.getService().getUuid()
                );

                super.onCharacteristicRead(gatt, characteristic, status);

                PackedCharacteristicInfo info = packCharacteristicInfo(characteristic, status);
                // didReadSignal is fed first, then didUpdateValueSignal with the same object, so a
                // read reaches both streams.
                didReadSignal.onNext(info);
                didUpdateValueSignal.onNext(info);
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
                super.onCharacteristicWrite(gatt, characteristic, status);

                Timber.d("onCharacteristicWrite (%s): [%s, %s]",
                        BluetoothUtils.gattStatusString(status),
                        characteristic.getUuid(),
                        characteristic.getService().getUuid()
                );

                // Only the identifier and status are kept; the written value is not passed on.
                didWriteCharacteristicSignal.onNext(ImmutableCharacteristicWrittenInfo.builder()
                        .characteristicIdentifier(CharacteristicIdentifier.create(characteristic))
                        .status(status)
                        .build());
            }

            @Override
            public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
                super.onCharacteristicChanged(gatt, characteristic);
                Timber.d("onCharacteristicChanged: [%s, %s]",
                        characteristic.getUuid(),
                        characteristic.getService().getUuid()
                );

                // Notifications carry no status, so report success.
                PackedCharacteristicInfo info = packCharacteristicInfo(characteristic, 0);
                // Notifications reach didUpdateValueSignal only, not didReadSignal.
                didUpdateValueSignal.onNext(info);
            }

            // Descriptor reads are not reported on any stream.
            @Override
            public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
                super.onDescriptorRead(gatt, descriptor, status);
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
                super.onDescriptorWrite(gatt, descriptor, status);

                Timber.d("onDescriptorWrite (%s): [%s, %s]",
                        BluetoothUtils.gattStatusString(status),
                        descriptor.getCharacteristic().getUuid(),
                        descriptor.getCharacteristic().getService().getUuid()
                );

                // CharacteristicIdentifier is built from the descriptor, so results can be matched
                // to the characteristic the descriptor belongs to.
                didWriteDescriptorSignal.onNext(ImmutableDescriptorWrittenInfo.builder()
                        .characteristicIdentifier(CharacteristicIdentifier.create(descriptor))
                        .status(status)
                        .build());
            }

            // Reliable write completions are not reported on any stream.
            @Override
            public void onReliableWriteCompleted(BluetoothGatt gatt, int status) {
                super.onReliableWriteCompleted(gatt, status);
            }

            // RSSI reads are not reported on any stream; their value is dropped here.
            @Override
            public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
                super.onReadRemoteRssi(gatt, rssi, status);
            }

        });
    }

    /**
     * Returns the adapter's callback, not the anonymous instance built in the constructor.
     */
    public BluetoothGattCallback getCallback() {
        return callback;
    }

    public Observable<ConnectionStateInfo> connectionStateChangeSignal() {
        // asObservable hides the subject, so callers cannot push events into it.
        return connectionStateChangeSubject.asObservable();
    }

    public Observable<Integer> servicesDiscoveredSignal() {
        return servicesDiscoveredSubject.asObservable();
    }

    /**
     * For one read, this emits after didReadSignal has already emitted.
     */
    public Observable<PackedCharacteristicInfo> didUpdateValueSignal() {
        return didUpdateValueSignal.asObservable();
    }

    public Observable<PackedCharacteristicInfo> didReadSignal() {
        return didReadSignal.asObservable();
    }

    public Observable<DescriptorWrittenInfo> didWriteDescriptorSignal() {
        return didWriteDescriptorSignal.asObservable();
    }

    public Observable<CharacteristicWrittenInfo> didWriteCharacteristicSignal() {
        return didWriteCharacteristicSignal;
    }
}
