/*
 * Fakes a GATT connection to a ShamBluetoothDevice, turning each request into a delayed Rx chain
 * that later calls the app's BluetoothGattCallback, the way a real stack answers asynchronously. A
 * shared busy flag allows one connect, discovery, read or descriptor or characteristic write at a
 * time. A second request made while one is pending throws DeviceBusyException, so callers must
 * wait for each callback before the next call. Results come from or go to the device's proxy, and
 * every step first rechecks isDeviceConnected so that a disconnect mid-request yields a failure
 * status. Notifications pushed by updatedCharacteristicValue run through a separate queue and do
 * not use the busy flag.
 */
package com.valrarel.quell.bluetooth.api.sham;

import android.bluetooth.BluetoothProfile;

import com.google.common.collect.ImmutableList;
import com.google.common.primitives.Bytes;
import com.valrarel.quell.bluetooth.CharacteristicIdentifier;
import com.valrarel.quell.bluetooth.api.BluetoothGatt;
import com.valrarel.quell.bluetooth.api.BluetoothGattCallback;
import com.valrarel.quell.bluetooth.api.BluetoothGattCharacteristic;
import com.valrarel.quell.bluetooth.api.BluetoothGattDescriptor;
import com.valrarel.quell.bluetooth.api.BluetoothGattService;
import com.valrarel.quell.rx.RxUnit;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.util.PriorityRequestQueue;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import rx.Observable;
import rx.Subscription;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class ShamBluetoothGatt implements BluetoothGatt {
    private static final String TAG = ShamBluetoothGatt.class.getSimpleName();

    /**
     * These match Android's status codes, and GATT_FAILURE is the starting status of every request
     * until the request succeeds.
     */
    private static final int GATT_SUCCESS = 0;
    private static final int GATT_FAILURE = 257;

    private final ShamBluetoothDevice device;
    private final BluetoothGattCallback gattCallback;
    private Subscription connectionSubscription;
    private Subscription discoverySubscription;

    /**
     * Set when a request starts and cleared when it finishes or is cancelled, and assertNotBusy
     * throws while it is set.
     */
    private AtomicBoolean deviceBusy = new AtomicBoolean(false);
    private PriorityRequestQueue notificationQueue = new PriorityRequestQueue();

    public ShamBluetoothGatt(final ShamBluetoothDevice device, BluetoothGattCallback gattCallback) {
        this.device = device;
        this.gattCallback = gattCallback;
    }

    public void updatedCharacteristicValue(ShamBluetoothGattCharacteristic characteristic) {
        // Notifies once per 20-byte packet of the value, each time with the first packet
        byte[] value = characteristic.getValue();
        // For a 45-byte value: firstPacketSize is 20, count is 45/20 = 2 plus 1 for the 5-byte
        // remainder, so three notifications each carry bytes 0 to 19. An empty value gives count 0
        // and no notification.
        int firstPacketSize = value.length < 20 ? value.length : 20;
        byte[] firstPacket = new byte[firstPacketSize];
        // Because firstPacketSize never exceeds value.length, ensureCapacity hands back the value
        // itself, and the copy takes its leading bytes.
        System.arraycopy(Bytes.ensureCapacity(value, firstPacketSize , 0), 0, firstPacket, 0, firstPacketSize);

        int count = value.length / 20;
        if (value.length % 20 > 0) count++;

        // Emits every 10 ms on the adapter's scheduler, and takeWhile ends the run early once this
        // gatt is no longer the connected one, so a disconnect cuts the remaining notifications.
        Observable<Long> request = Observable.interval(10, TimeUnit.MILLISECONDS, device.bluetoothAdapter().bluetoothScheduler())
                .takeWhile(unit -> isDeviceConnected())
                .doOnNext(unit -> {
                    // Overwrites the characteristic's stored value with the first packet before
                    // each callback, so the app reads at most 20 bytes from it afterwards.
                    characteristic.value(firstPacket);
                    gattCallback.onCharacteristicChanged(this, characteristic);
                })
                .take(count);

        // The queue serializes notification bursts, so two quick updates do not interleave their
        // callbacks.
        notificationQueue.createRequest(request, "Device Notifying App")
                .subscribe(RxUtils.defaultObserver());
    }

    public BluetoothGattCallback gattCallback() {
        return gattCallback;
    }

    public boolean isDeviceConnected() {
        // True only while this gatt is the device's current one and the device is CONNECTED, so a
        // stale gatt from an earlier connectGatt never acts.
        return device.bluetoothGatt() != null && device.bluetoothGatt().equals(this) && device.getConnectionState() == BluetoothProfile.STATE_CONNECTED;
    }

    public void forceDisconnect() {
        disconnect();
    }

    private void assertNotBusy(String id) {
        Timber.d("Check if busy for " + id + "(" + this + ")");
        if (deviceBusy.get()) {
            Timber.d("It's busy!!!");
            throw new DeviceBusyException(id);
        }
    }

    private void nowBusy() {
        deviceBusy.set(true);
        Timber.d("=> busy (" + this +")");
    }

    private void nowIdle() {
        deviceBusy.set(false);
        Timber.d("=> idle (" + this +")");
    }

    @Override
    public boolean connect() {
        // Connecting while the adapter is scanning is treated as a programming error and throws
        // rather than returning false.
        if (device.bluetoothAdapter().isScanning()) {
            throw new RuntimeException("Don't want to call connect while scanning.");
        }

        if (!verifyBluetoothEnabled()) {
            return false;
        }

        assertNotBusy("connect()");

        // A connect while a connection subscription exists does nothing yet still returns true.
        // The subscription is cleared only by disconnect or close, so a finished connection also
        // blocks a second attempt.
        if (connectionSubscription == null) {
            nowBusy();
            device.setConnectionState(BluetoothProfile.STATE_CONNECTING);
            // Reports CONNECTING at once, before any delay, just as a real stack reports the start
            // of a connection.
            gattCallback.onConnectionStateChange(this, GATT_SUCCESS, device.getConnectionState());
            // The delay is floored at 200 ms, e.g. a setting of 50 gives 200 and a setting of 500
            // gives 500.
            final long connectionDelayWithEnforcedMinimum = Math.max(device.getConnectionDelay(), 200);
            // Emits no items, and errors once the adapter signals Bluetooth off, which drives the
            // doOnError branch below.
            Observable<Integer> bluetoothTurningOffSignal = Observable.<Integer>never()
                    .takeUntil(device.bluetoothAdapter().bluetoothEnabledSignal().filter(enabled -> !enabled))
                    .concatWith(Observable.error(new RuntimeException("Bluetooth disabled during connection")))
                    // The cast is safe because the observable emits no items.
                    .ignoreElements().cast(Integer.class);
            // After the delay, ticks every 30 ms, and the range filter drops ticks while the
            // device is out of range, so the connection lands on the first in-range tick.
            Observable<Long> schedulerBoundConnectionTime = Observable.interval(30, TimeUnit.MILLISECONDS)
                    .delaySubscription(connectionDelayWithEnforcedMinimum, TimeUnit.MILLISECONDS);
            connectionSubscription = Observable.merge(schedulerBoundConnectionTime, bluetoothTurningOffSignal)
                    .filter(i -> device.bluetoothAdapter().isDeviceInRange(device))
                    .observeOn(device.bluetoothAdapter().bluetoothScheduler())
                    .concatMap(i -> {
                        // Clears busy before either outcome so that the app can issue its next
                        // request from within the callback.
                        nowIdle();
                        if (device.bluetoothAdapter().isEnabled()) {
                            Timber.d("Time to connect, update connection state and call the callback!");
                            // The state is set before the callback is scheduled, so the callback
                            // and isDeviceConnected both see CONNECTED.
                            device.setConnectionState(BluetoothProfile.STATE_CONNECTED);
                            Schedulers.trampoline().createWorker().schedule(() -> {
                                Timber.d("Call the connection state change callback for successful connection");
                                gattCallback.onConnectionStateChange(this, GATT_SUCCESS, device.getConnectionState());
                                if (device.isDisconnectImmediatelyAfterConnect()) {
                                    Schedulers.trampoline().createWorker().schedule(() ->
                                            device.bluetoothAdapter().removeDevice(device));
                                }
                            });
                        } else {
                            Timber.d("Bluetooth became disabled during connection, disconnect device");
                            nowIdle();
                            device.setConnectionState(BluetoothProfile.STATE_DISCONNECTED);
                            // Bluetooth was off when the tick arrived, so the device goes back to
                            // DISCONNECTED and the app gets a non-success status.
                            Schedulers.trampoline().createWorker().schedule(() ->
                                    gattCallback.onConnectionStateChange(this,
                                            999,
                                            device.getConnectionState()));
                        }
                        return Observable.just(i);
                    }).doOnError(throwable -> {
                        Timber.d("Bluetooth error (probably disabled) during connection, disconnect device");
                        nowIdle();
                        device.setConnectionState(BluetoothProfile.STATE_DISCONNECTED);
                        gattCallback.onConnectionStateChange(this,
                                999,
                                device.getConnectionState());
                    }).take(1)
                    .subscribe(RxUtils.defaultObserver());
        }
        return true;
    }

    private boolean verifyBluetoothEnabled() {
        if (device.bluetoothAdapter().isEnabled()) {
            return true;
        }
        Timber.e("****************** ATTEMPT TO USE SHAM BLUETOOTH WHEN BLUETOOTH IS OFF **************");
        return false;
    }

    @Override
    public void disconnect() {
        // Cancels any pending connection or discovery first, so their delayed steps cannot fire
        // after the disconnect. The callback only fires if the device was not already
        // DISCONNECTED, and it receives a null gatt.
        cancelConnectionAttempt();
        cancelDiscoveryAttempt();
        if (device.getConnectionState() != BluetoothProfile.STATE_DISCONNECTED) {
            nowIdle();
            device.setConnectionState(BluetoothProfile.STATE_DISCONNECTED);
            gattCallback.onConnectionStateChange(null, GATT_SUCCESS, device.getConnectionState());
        }
    }

    private void cancelDiscoveryAttempt() {
        if (discoverySubscription != null) {
            discoverySubscription.unsubscribe();
            discoverySubscription = null;
        }
    }

    private void cancelConnectionAttempt() {
        if (connectionSubscription != null) {
            connectionSubscription.unsubscribe();
            connectionSubscription = null;
        }
    }

    @Override
    public boolean discoverServices() {
        if (!verifyBluetoothEnabled()) {
            return false;
        }

        assertNotBusy("discoverServices()");

        // An ignored request returns true but never produces onServicesDiscovered, which simulates
        // a lost discovery, and clearing the flag lets the next request proceed.
        if (device.isNextServiceDiscoveryRequestIgnored()) {

            Timber.d("Ignoring service discovery request");
            device.ignoreNextServiceDiscoveryRequest(false);

        } else {

            // Starts only when no discovery is pending, and otherwise returns true with no second
            // callback.
            if (discoverySubscription == null || discoverySubscription.isUnsubscribed()) {
                nowBusy();
                // The same 200 ms floor as for connect, e.g. a setting of 0 waits 200 ms.
                final long discoverServiceDelayWithEnforcedMinimum = Math.max(device.getDiscoverServicesDelay(), 200);
                // Stays GATT_FAILURE unless the device is still connected when the delay ends.
                AtomicInteger status = new AtomicInteger(GATT_FAILURE);
                discoverySubscription = Observable.just(RxUnit.UNIT)
                        .doOnUnsubscribe(() -> {
                            nowIdle();
                            Timber.d("Gatt callback with status: %d", status.get());
                            gattCallback.onServicesDiscovered(null, status.get());
                        })
                        .doOnSubscribe(() -> Timber.d("Starting discover subscription"))
                        .delay(discoverServiceDelayWithEnforcedMinimum, TimeUnit.MILLISECONDS)
                        .flatMap(unit -> {
                            Timber.d("In the discovery flatMap block");
                            if (isDeviceConnected()) {
                                Timber.d("Do the service discovery stuff");
                                // Publishes the discoverable services and binds each
                                // characteristic to this gatt, which lets those characteristics
                                // route later value updates here.
                                device.discoverableServicesNowDiscovered();
                                for (final ShamBluetoothGattService service : device.getServices()) {
                                    for (final ShamBluetoothGattCharacteristic characteristic : service.characteristics()) {
                                        characteristic.setBluetoothGatt(this);
                                    }
                                }
                                Timber.d("Set the status to success");
                                status.set(GATT_SUCCESS);
                            } else {
                                Timber.d("Discovery block invoked, but device is no longer connected");
                            }
                            // Emits nothing, so the subscriber only sees completion, and that
                            // completion triggers the doOnUnsubscribe callback.
                            return Observable.empty();
                        })
                        .subscribeOn(device.bluetoothAdapter().bluetoothScheduler())
                        .subscribe(unit -> {}, e -> System.err.println("Exception during service discovery: " + e.getMessage()));
            } else {
                Timber.d("discoverServices() attempted but already had a subscription");
            }
        }

        return true;
    }

    @Override
    public void close() {
        // Clears busy and the discovered services, so a later gatt has to discover again, and
        // cancels pending work without a connection-state callback.
        nowIdle();
        device.clearDiscoveredServices();
        cancelConnectionAttempt();
        cancelDiscoveryAttempt();
    }

    @Override
    public List<BluetoothGattService> getServices() {
        // Returns a copy, so the caller cannot change the device's list.
        return ImmutableList.<BluetoothGattService>copyOf(device.getServices());
    }

    @Override
    public boolean setCharacteristicNotification(BluetoothGattCharacteristic characteristic, boolean enabled) {
        if (!verifyBluetoothEnabled()) {
            return false;
        }

        if (!isDeviceConnected()) {
            return false;
        }

        // At or past the limit the call still returns true but leaves notification unchanged. The
        // count rises on both enabling and disabling.
        if (this.device.registeredNotifyCharacteristicCount() < this.device.notifiableCharacteristicLimit()) {
            ((ShamBluetoothGattCharacteristic) characteristic).setNotificationEnabled(enabled);
            this.device.registeredNotifyCharacteristicCount(
                    this.device.registeredNotifyCharacteristicCount() + 1);
        }
        return true;
    }


    @Override
    public boolean readCharacteristic(final BluetoothGattCharacteristic characteristic) {
        if (!verifyBluetoothEnabled()) {
            return false;
        }

        if (!isDeviceConnected()) {
            return false;
        }

        assertNotBusy("readCharacteristic()");

        nowBusy();

        // The same pattern as discovery: status starts as failure, the delayed step sets success,
        // and the callback in doOnUnsubscribe reports whichever is set.
        AtomicInteger status = new AtomicInteger(GATT_FAILURE);

        Observable.just(RxUnit.UNIT)
                .delay(device.readDelay(), TimeUnit.MILLISECONDS)
                .flatMap(unit -> {
                    if (isDeviceConnected()) {
                        CharacteristicIdentifier characteristicIdentifier = CharacteristicIdentifier.create(characteristic);
                        device.incrementReadCount(characteristicIdentifier);
                        ((ShamBluetoothGattCharacteristic) characteristic).value(device.proxyDevice().valueForCharacteristic(characteristicIdentifier));
                        status.set(GATT_SUCCESS);
                    }
                    return Observable.empty();
                })
                .doOnUnsubscribe(() -> {
                    // Runs after completion with the final status, so the read count and value are
                    // already updated when the app hears of the read.
                    nowIdle();
                    gattCallback.onCharacteristicRead(this, characteristic, status.get());
                })
                .subscribeOn(device.bluetoothAdapter().bluetoothScheduler())
                .subscribe(RxUtils.defaultObserver());
        return true;
    }

    @Override
    public boolean writeDescriptor(final BluetoothGattDescriptor descriptor) {
        if (!verifyBluetoothEnabled()) {
            return false;
        }

        if (!isDeviceConnected()) {
            return false;
        }

        assertNotBusy("writeDescriptor()");

        nowBusy();

        AtomicInteger status = new AtomicInteger(GATT_FAILURE);

        // Descriptor writes always take a fixed 30 ms, unaffected by the device's delay settings.
        Observable.just(RxUnit.UNIT)
                .delay(30, TimeUnit.MILLISECONDS)
                .flatMap(unit -> {
                    if (isDeviceConnected()) {
                        CharacteristicIdentifier characteristicIdentifier = CharacteristicIdentifier.create(descriptor);
                        device.proxyDevice().setDescriptorValue(characteristicIdentifier, descriptor.getUuid(), descriptor.getValue());
                        status.set(GATT_SUCCESS);
                    }
                    return Observable.empty();
                })
                .doOnUnsubscribe(() -> {
                    nowIdle();
                    gattCallback.onDescriptorWrite(this, descriptor, status.get());
                })
                .subscribeOn(device.bluetoothAdapter().bluetoothScheduler())
                .subscribe(RxUtils.defaultObserver());
        return true;
    }

    @Override
    public boolean writeCharacteristic(final BluetoothGattCharacteristic characteristic) {
        if (!verifyBluetoothEnabled()) {
            return false;
        }

        // Only the device state is checked here, and ownership of the connection is checked after
        // the delay through isDeviceConnected.
        if (device.getConnectionState() != BluetoothProfile.STATE_CONNECTED) {
            return false;
        }

        assertNotBusy("writeCharacteristic()");
        nowBusy();

        AtomicInteger status = new AtomicInteger(GATT_FAILURE);

        Observable<Object> mainRequest = Observable.just(RxUnit.UNIT)
                .delay(device.writeCharacteristicDelay().time(),
                        device.writeCharacteristicDelay().units())
                .flatMap(unit -> {
                    if (isDeviceConnected()) {
                        CharacteristicIdentifier characteristicIdentifier = CharacteristicIdentifier.create(characteristic);
                        if (device.errorOnNextWrite() != null && device.errorOnNextWrite().equals(characteristicIdentifier)) {
                            // A configured write error reports status 0xbb and skips the proxy, so
                            // the stored value stays unchanged.
                            status.set(0xbb);
                        } else {
                            // Do the write once the testing signal is emitted.
                            return device.manualCharacteristicWriteSignal()
                                    // We only need a single emission of the signal
                                    // to mark our write command as completed.
                                    .take(1)
                                    .doOnError(throwable ->
                                            Timber.d("Error sent on manual characteristic write signal: %s", 
                                                    throwable.getMessage()))
                                    .concatWith(Observable.defer(() -> {
                                        // Runs only after the signal emits once. If the signal
                                        // errors, this step is skipped and the callback reports
                                        // GATT_FAILURE. If it never emits, the write stays pending
                                        // and the gatt stays busy.
                                        device.proxyDevice().set(characteristicIdentifier, characteristic.getValue());
                                        status.set(GATT_SUCCESS);
                                        return Observable.empty();
                                    }));
                        }
                    }
                    return Observable.empty();
                });
        mainRequest
                .doOnUnsubscribe(() -> {
                    // Fires once the inner chain finishes, with 0xbb, success, or failure when the
                    // device dropped during the delay.
                    nowIdle();
                    gattCallback.onCharacteristicWrite(this, characteristic, status.get());
                })
                .subscribeOn(device.bluetoothAdapter().bluetoothScheduler())
                .subscribe(RxUtils.defaultObserver());
        return true;
    }

    /**
     * Thrown synchronously from the request methods, so it reaches the caller rather than the gatt
     * callback.
     */
    private static class DeviceBusyException extends RuntimeException {
        public DeviceBusyException(String id) {
            super("Device currently busy! " + id);
        }
    }
}
