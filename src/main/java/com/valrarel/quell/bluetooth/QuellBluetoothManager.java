/*
 * Wraps the Bluetooth layer for the rest of the app. It exposes whether Bluetooth is supported and
 * enabled, asks the user to enable it, and connects peripherals through the connection helper.
 * Characteristic reads, notify toggles, writes and service discovery go through a shared priority
 * request queue, with writes sent as high priority. The constructor subscribes once to the
 * adapter's enabled signal and replays the last value to later subscribers. It also rebuilds
 * peripherals from stored hardware addresses for code in this package.
 */
package com.valrarel.quell.bluetooth;

import android.content.Context;
import android.content.Intent;

import com.valrarel.quell.bluetooth.api.BluetoothAdapter;
import com.valrarel.quell.bluetooth.api.BluetoothDevice;
import com.valrarel.quell.bluetooth.api.BluetoothManager;
import com.valrarel.quell.bluetooth.peripheral.CharacteristicNotificationEnabler;
import com.valrarel.quell.bluetooth.peripheral.CharacteristicReader;
import com.valrarel.quell.bluetooth.peripheral.CharacteristicWriter;
import com.valrarel.quell.bluetooth.peripheral.Peripheral;
import com.valrarel.quell.util.PriorityRequestQueue;

import java.util.Collection;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.Subscription;
import rx.exceptions.OnErrorThrowable;
import rx.observables.ConnectableObservable;

import timber.log.Timber;

// Used as a wrapper around ConnectionHelper and RequestQueue
@Singleton
public class QuellBluetoothManager {
    private static final String TAG = QuellBluetoothManager.class.getSimpleName();

    private final Context androidContext;
    private final PriorityRequestQueue requestQueue;
    private final ConnectionHelper connectionHelper;
    private final BluetoothManager bluetoothManager;
    private final PeripheralFactory peripheralFactory;
    private final CharacteristicReader characteristicReader;
    private final CharacteristicWriter characteristicWriter;
    private final CharacteristicNotificationEnabler characteristicNotificationEnabler;
    /**
     * Later subscribers first receive the latest enabled value seen, if there has been one.
     */
    private final Observable<Boolean> bluetoothEnabledSignal;
    /**
     * This class never unsubscribes it, so the adapter signal stays subscribed for as long as the
     * manager lives.
     */
    private final Subscription bluetoothEnabledSubscription;
    private final Observable<Boolean> bluetoothSupportedSignal;

    @Inject
    public QuellBluetoothManager(
            Context androidContext,
            BluetoothManager bluetoothManager,
            ConnectionHelper connectionHelper,
            PriorityRequestQueue requestQueue,
            PeripheralFactory peripheralFactory,
            CharacteristicReader characteristicReader,
            CharacteristicWriter characteristicWriter,
            CharacteristicNotificationEnabler characteristicNotificationEnabler)
    {
        this.androidContext = androidContext;
        this.bluetoothManager = bluetoothManager;
        this.connectionHelper = connectionHelper;
        this.requestQueue = requestQueue;
        this.peripheralFactory = peripheralFactory;
        this.characteristicReader = characteristicReader;
        this.characteristicWriter = characteristicWriter;
        this.characteristicNotificationEnabler = characteristicNotificationEnabler;
        this.requestQueue.setName("Bluetooth Manager");
        final ConnectableObservable<Boolean> enabledSignalConnectable =
                bluetoothManager.getAdapter()
                        .bluetoothEnabledSignal()
                        .doOnNext( it -> Timber.d("Bluetooth " + (it ? "enabled" : "disabled")))
                        .onBackpressureBuffer()
                        .replay(1);
        // connect() subscribes to the adapter now, at construction, so the current state is
        // already cached before anyone asks for it.
        this.bluetoothEnabledSubscription = enabledSignalConnectable.connect();
        this.bluetoothEnabledSignal = enabledSignalConnectable.asObservable();
        this.bluetoothSupportedSignal = bluetoothManager.bluetoothSupportedSignal();
    }

    public Observable<Boolean> bluetoothEnabledSignal() {
        // When support is reported false, this emits a single false and never completes, so
        // subscribers waiting for true or for completion keep waiting. When support is true, the
        // shared replayed enabled stream passes through.
        return bluetoothSupportedSignal()
                .flatMap( it ->
                        it
                        ? bluetoothEnabledSignal
                        : Observable.<Boolean>merge
                        (
                                Observable.just(false),
                                Observable.never()
                        ));
    }

    public Observable<Void> notifyBluetoothRequired() {
        return
                Observable.defer(() -> {
                    final BluetoothAdapter bluetoothAdapter =
                            bluetoothManager.getAdapter();
                    if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
                        Intent enableBluetoothIntent = new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE");
                        // Needed when androidContext is not an Activity, because starting an
                        // activity from a non-activity context without this flag throws.
                        enableBluetoothIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        try {
                            androidContext.startActivity(enableBluetoothIntent);
                        } catch (Exception e) {
                            Timber.e(e, "Unable to ask for Bluetooth functionality");
                            // A launch failure becomes the stream's error. If Bluetooth is already
                            // enabled, nothing is started and the stream just completes.
                            return Observable.error(OnErrorThrowable.from(e));
                        }
                    }
                    return Observable.empty();
                });
    }

    public Observable<Void> readCharacteristic(Peripheral peripheral, CharacteristicIdentifier characteristicIdentifier) {
        Timber.d("Issuing a read for characteristic: %s", characteristicIdentifier);
        Observable<Void> readCharacteristicSignal = this.characteristicReader.read(peripheral, characteristicIdentifier);
        // Reads are queued with createRequest at normal priority, labelled with the
        // characteristic.
        return this.requestQueue.createRequest(readCharacteristicSignal,"Read Characteristic "+characteristicIdentifier);
    }

    public Observable<Void> setNotify(Peripheral peripheral, CharacteristicIdentifier characteristicIdentifier, boolean enabled) {
        // The enabled flag is passed through as given, so this one call turns notifications both
        // on and off.
        Observable<Void> setNotifySignal = this.characteristicNotificationEnabler.enable(peripheral, characteristicIdentifier, enabled);
        return this.requestQueue.createRequest(setNotifySignal, ("Set Notify "+characteristicIdentifier));
    }

    public Observable<Void> writeCharacteristic(Peripheral peripheral, CharacteristicIdentifier characteristicIdentifier, byte[] characteristicValue) {
        Observable<Void> writeCharacteristicSignal = this.characteristicWriter.write(peripheral, characteristicIdentifier, characteristicValue);
        // Only writes use createHighPriorityRequest; reads, notify changes and discovery all use
        // createRequest.
        return this.requestQueue.createHighPriorityRequest(writeCharacteristicSignal, "Write Characteristic "+characteristicIdentifier);
    }

    public Observable<Collection<CharacteristicIdentifier>> discoverServices(Peripheral peripheral) {
        // The peripheral does the discovery itself; only its scheduling goes through the queue.
        Observable<Collection<CharacteristicIdentifier>> discoverServicesSignal = peripheral.discoverServices();
        return this.requestQueue.createRequest(discoverServicesSignal, "Discover Services/Characteristics");
    }

    public Observable<Boolean> bluetoothSupportedSignal() {
        // This signal was taken once from the BluetoothManager in the constructor and is returned
        // as it is, without the replay added to the enabled signal.
        return this.bluetoothSupportedSignal;
    }

    public Observable<Peripheral> connectToPeripheral(Peripheral peripheral) {
        // Connecting bypasses the request queue and goes straight to the helper.
        return this.connectionHelper.connectToPeripheral(peripheral);
    }

    // Module use only
    // Retrieve a device by a hardware address (for remembered devices)
    Observable<Peripheral> retrievePeripheralByAddress(final String hardwareAddress) {
        // Runs on each subscription and emits null instead of an error when the adapter returns no
        // device; PeripheralLocator treats that null as the cue to scan.
        return
                Observable.defer(() -> {
                    //get the BluetoothDevice for the given address
                    BluetoothDevice device = bluetoothManager.getAdapter().getRemoteDevice(hardwareAddress);
                    if (device != null) {
                        // A new Peripheral and delegate are built on every subscription, even for
                        // the same address.
                        Peripheral peripheral = this.peripheralFactory.reconstruct(device);
                        return Observable.just(peripheral);
                    }else
                        return Observable.just(null);
                });
    }
}
