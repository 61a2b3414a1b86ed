/*
 * Wraps one Bluetooth LE device, found either by a scan or already known, and exposes its GATT
 * link as RxJava observables. connect opens the link and pushes the handle into gattSetSubject.
 * didConnectSignal and didDisconnectSignal wait for that push before they listen to the delegate's
 * connection-state events, and disconnect clears the handle again. discoverServices sends the
 * discovery request, turns the delegate's result into characteristic identifiers and also
 * publishes them on discoveredCharacteristicsSubject. The package-private read, write and
 * notification calls use whatever handle is current, while the delegate's signals report how they
 * turned out.
 */
package com.valrarel.quell.bluetooth.peripheral;

import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.util.SparseArray;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;
import com.valrarel.quell.bluetooth.BluetoothGattDelegate;
import com.valrarel.quell.bluetooth.CharacteristicIdentifier;
import com.valrarel.quell.bluetooth.CharacteristicWrittenInfo;
import com.valrarel.quell.bluetooth.ConnectionStateInfo;
import com.valrarel.quell.bluetooth.DescriptorWrittenInfo;
import com.valrarel.quell.bluetooth.PackedCharacteristicInfo;
import com.valrarel.quell.bluetooth.ScanResult;
import com.valrarel.quell.bluetooth.api.BluetoothAdapter;
import com.valrarel.quell.bluetooth.api.BluetoothDevice;
import com.valrarel.quell.bluetooth.api.BluetoothGatt;
import com.valrarel.quell.bluetooth.api.BluetoothGattCharacteristic;
import com.valrarel.quell.bluetooth.api.BluetoothGattDescriptor;
import com.valrarel.quell.bluetooth.api.BluetoothGattService;

import java.util.Collection;
import java.util.List;
import java.util.UUID;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.exceptions.OnErrorThrowable;
import rx.subjects.BehaviorSubject;
import rx.subjects.ReplaySubject;

import timber.log.Timber;

public class Peripheral {
  private static final String TAG = Peripheral.class.getSimpleName();
  /**
   * Current GATT handle: set by connect and cleared by disconnect. Callers copy it into a local
   * once, so the null check and the call see the same value.
   */
  private BluetoothGatt bluetoothGatt;
  private String serialNumber;
  /**
   * Manufacturer data from the advertisement. It is null when the peripheral was built from a
   * known device.
   */
  private SparseArray<byte[]> manufacturerSpecificData;
  /**
   * Replays only the latest value, so waitForKnownQuell2EncryptionType sees the last flag set or
   * waits for the first one.
   */
  private ReplaySubject<Boolean> usesQuell2EncryptionSubject;

  private final BluetoothGattDelegate gattDelegate;
  /**
   * Starts with no value and later holds either the live handle or null. The connection signals
   * filter out null, so before the first connect and after a disconnect they wait for the next
   * connect.
   */
  private final BehaviorSubject<BluetoothGatt> gattSetSubject;
  private final BluetoothAdapter bluetoothAdapter;
  private final BluetoothDevice bluetoothDevice;
  /**
   * Starts empty and is reset to empty at the start of every discovery, so late subscribers get
   * the latest list.
   */
  private final BehaviorSubject<Collection<CharacteristicIdentifier>> discoveredCharacteristicsSubject
      = BehaviorSubject.create(ImmutableSet.of());

  @Override public String toString() {
    return MoreObjects.toStringHelper(this)
        .add("serialNumber", serialNumber)
        .add("address", getAddress())
        .toString();
  }

  /**
   * Takes the device and its manufacturer data from the scan record. The serial number stays null
   * until setSerialNumber is called.
   */
  public Peripheral(BluetoothAdapter bluetoothAdapter,
                    BluetoothGattDelegate gattDelegate,
                    ScanResult scanResult) {
    Timber.d("Using scan result constructor");
    this.bluetoothAdapter = bluetoothAdapter;
    this.gattDelegate = gattDelegate;
    this.gattSetSubject = BehaviorSubject.create();
    this.bluetoothDevice = scanResult.getDevice();
    this.manufacturerSpecificData = scanResult.getScanRecord().manufacturerSpecificData();
    this.usesQuell2EncryptionSubject = ReplaySubject.createWithSize(1);
  }

  /**
   * Used when there is no scan record, so encryptedSerialNumber returns an empty array for this
   * peripheral.
   */
  public Peripheral(BluetoothAdapter bluetoothAdapter, BluetoothGattDelegate gattDelegate, BluetoothDevice bluetoothDevice) {
    Timber.d("Using known device constructor");
    this.bluetoothAdapter = bluetoothAdapter;
    this.gattDelegate = gattDelegate;
    this.gattSetSubject = BehaviorSubject.create();
    this.bluetoothDevice = bluetoothDevice;
    this.manufacturerSpecificData = null;
    this.usesQuell2EncryptionSubject = ReplaySubject.createWithSize(1);
  }

  public String getSerialNumber() {
    return serialNumber;
  }

  public void setSerialNumber(String serialNumber) {
    this.serialNumber = serialNumber;
  }

  /**
   * SparseArray keeps its keys sorted, so valueAt(0) is the entry with the lowest key. The method
   * returns an empty array when there is no data.
   */
  public byte[] encryptedSerialNumber() {
    if (manufacturerSpecificData != null && manufacturerSpecificData.size() > 0) {
      return manufacturerSpecificData.valueAt(0);
    } else {
      return new byte[0];
    }
  }

  private BluetoothDevice getDevice() {
    return bluetoothDevice;
  }

  /**
   * Cancels any running adapter discovery before opening the link. It then publishes the new
   * handle so that waiting connection signals start listening to the delegate's callback.
   */
  public void connect(Context context) {
    Timber.d("connect() was called");
    bluetoothAdapter.cancelDiscovery();
    BluetoothGatt gatt = bluetoothGatt = getDevice().connectGatt(context, gattDelegate.getCallback());
    gattSetSubject.onNext(gatt);
  }

  /**
   * Emits this peripheral once a state other than CONNECTING arrives after a handle is set, then
   * completes. It can be subscribed to before connect is called.
   */
  public Observable<Peripheral> didConnectSignal() {
    // Completes without emitting once the gatt has been set
    Observable<Peripheral> gattSetObservable =
        gattSetSubject.filter(gatt -> gatt != null)
            .take(1)
            .ignoreElements()
            .cast(Peripheral.class);

    // concat subscribes to the deferred state stream only after gattSetObservable completes.
    return Observable.concat(gattSetObservable,
        Observable.defer(() ->
            gattDelegate.connectionStateChangeSignal()
                .filter(connectionStateInfo -> connectionStateInfo.state() != BluetoothProfile.STATE_CONNECTING)
                .take(1)
                .flatMap(connectionStateInfo -> {
                  // For example, DISCONNECTED with GATT_SUCCESS still counts as a failure, and so
                  // does CONNECTED with any non-success status.
                  if (connectionStateInfo.state() != BluetoothProfile.STATE_CONNECTED
                      || connectionStateInfo.status() != android.bluetooth.BluetoothGatt.GATT_SUCCESS) {
                    // addValueAsLastCause attaches this peripheral to the exception's cause chain,
                    // so a subscriber can tell which device failed.
                    return Observable.error(OnErrorThrowable.addValueAsLastCause(
                        new RuntimeException("Failed to connect"), this));
                  }

                  return Observable.just(this);
                })));
  }

  /**
   * Emits the status of the first DISCONNECTED event after a handle has been set, then completes.
   * Other states are ignored.
   */
  public Observable<Integer> didDisconnectSignal() {
    Observable<Integer> gattSetObservable =
        gattSetSubject.filter(gatt -> gatt != null)
            .take(1)
            .ignoreElements()
            .cast(Integer.class);

    return Observable.concat(gattSetObservable,
        Observable.defer(() -> gattDelegate.connectionStateChangeSignal()
            .filter(connectionStateInfo -> connectionStateInfo.state() == BluetoothProfile.STATE_DISCONNECTED)
            .take(1)
            .doOnNext(connectionStateInfo -> Timber.i("Notified of device disconnection: " + connectionStateInfo))
            .map(ConnectionStateInfo::status)));
  }

  /**
   * The lock makes concurrent calls close the link only once. A later call finds the field already
   * null and does nothing.
   */
  public void disconnect() {
    synchronized (this) {
      if (bluetoothGatt != null) {
        Timber.d("disconnect");
        bluetoothGatt.disconnect();
        bluetoothGatt.close();
        // Pushing null means new connection-signal subscribers wait for the next connect rather
        // than seeing the closed handle.
        gattSetSubject.onNext(null);
        bluetoothGatt = null;
      }
    }
  }

  /**
   * The request side only completes or errors, so the single item comes from the delegate's
   * result. An error on either side ends the stream. The result listener is listed first, so merge
   * subscribes to it before the request is sent.
   */
  public Observable<Collection<CharacteristicIdentifier>> discoverServices() {
    /* Send a gatt request using a lambda so that the gatt request is lazy and not actually fired
     until after a client has subscribed.*/
    Observable<Collection<CharacteristicIdentifier>> gattRequest = Observable.<Collection<CharacteristicIdentifier>>defer(() -> {
      // Clears the published list so that its subscribers never see identifiers from an earlier
      // discovery while this one runs.
      discoveredCharacteristicsSubject.onNext(ImmutableSet.of());
      BluetoothGatt gatt = bluetoothGatt;
      if (gatt == null) {
        return Observable.error(OnErrorThrowable.from(
            new IllegalStateException("Can't discover services before connecting")));
      }

      // A true result only means discovery started; the outcome arrives later through
      // servicesDiscoveredSignal.
      if (gatt.discoverServices()) {
        return Observable.empty();
      } else {
        return Observable.error(OnErrorThrowable.from(
            new RuntimeException("Unable to start service discovery")));
      }
    }).subscribeOn(AndroidSchedulers.mainThread());


    Observable<Collection<CharacteristicIdentifier>> servicesDiscoveredObservable =
        gattDelegate.servicesDiscoveredSignal().take(1).flatMap(status -> {
          if (status == android.bluetooth.BluetoothGatt.GATT_SUCCESS) {
            // doOnNext publishes the copied list on the subject before the subscriber receives it.
            return Observable.just(
                (Collection<CharacteristicIdentifier>) ImmutableList.copyOf(flattenServicesAndCharacteristics()))
                .doOnNext(identifiers -> {
                  Timber.v("Send discovered services out on the subject");
                  discoveredCharacteristicsSubject.onNext(identifiers);
                });
          } else {
            return Observable.error(OnErrorThrowable.from(new RuntimeException("Failed to discover services")));
          }
        });


    // doOnTerminate cancels adapter discovery whether the stream completes or errors.
    return Observable.merge(servicesDiscoveredObservable, gattRequest)
        .doOnTerminate(bluetoothAdapter::cancelDiscovery);
  }

  /**
   * The buffer holds lists that a slow subscriber has not yet requested.
   */
  public Observable<Collection<CharacteristicIdentifier>> discoveredCharacteristicsSignal() {
    return discoveredCharacteristicsSubject.onBackpressureBuffer();
  }

  /**
   * Builds one identifier per service and characteristic pair, in GATT order. A characteristic
   * UUID that appears under two services yields two entries. It reads bluetoothGatt directly, so a
   * handle must be set.
   */
  private List<CharacteristicIdentifier> flattenServicesAndCharacteristics() {
    ImmutableList.Builder<CharacteristicIdentifier> list = new ImmutableList.Builder<>();
    for (BluetoothGattService service : bluetoothGatt.getServices()) {
      List<BluetoothGattCharacteristic> characteristics = service.getCharacteristics();
      for (BluetoothGattCharacteristic characteristic : characteristics) {
        CharacteristicIdentifier characteristicIdentifier = CharacteristicIdentifier.create(
            service.getUuid(), characteristic.getUuid());
        list.add(characteristicIdentifier);
      }
    }
    return list.build();
  }

  public String getAddress() {
    return getDevice().getAddress();
  }

  /**
   * Returns false when there is no handle; otherwise it returns the GATT call's result. The value
   * read arrives on didReadSignal.
   */
  boolean readCharacteristic(BluetoothGattCharacteristic characteristic) {
    BluetoothGatt gatt = bluetoothGatt;
    return gatt != null && gatt.readCharacteristic(
        characteristic);
  }

  /**
   * Returns false when there is no handle. Completion is reported on didWriteCharacteristicSignal.
   */
  boolean writeCharacteristic(BluetoothGattCharacteristic characteristic) {
    BluetoothGatt gatt = bluetoothGatt;
    return gatt != null && gatt.writeCharacteristic(
        characteristic);
  }

  /**
   * Only toggles notification locally on the handle. Returns false when no handle is set.
   */
  boolean setCharacteristicNotification(BluetoothGattCharacteristic characteristic, boolean enable) {
    BluetoothGatt gatt = bluetoothGatt;
    return gatt != null && gatt.setCharacteristicNotification(
        characteristic, enable);
  }

  /**
   * Returns false when there is no handle. Completion is reported on didWriteDescriptorSignal.
   */
  boolean writeDescriptor(BluetoothGattDescriptor descriptor) {
    BluetoothGatt gatt = bluetoothGatt;
    return gatt != null && gatt.writeDescriptor(descriptor);
  }

  Observable<CharacteristicWrittenInfo> didWriteCharacteristicSignal() {
    return gattDelegate.didWriteCharacteristicSignal();
  }

  Observable<PackedCharacteristicInfo> didReadSignal() {
    return gattDelegate.didReadSignal();
  }

  Observable<DescriptorWrittenInfo> didWriteDescriptorSignal() {
    return gattDelegate.didWriteDescriptorSignal();
  }

  /**
   * Logs each subscription and otherwise passes the delegate's signal through unchanged.
   */
  public Observable<PackedCharacteristicInfo> didUpdateValueSignal() {
    return gattDelegate.didUpdateValueSignal().doOnSubscribe(() -> {
      Timber.d("Subscribed to gattDelegate.didUpdateValueSignal");
    });
  }

  /**
   * Parses the last two characters of the serial number as a decimal int; for example, a serial
   * ending in "07" gives 7.
   */
  public int codecKey() {
    if (serialNumber == null || serialNumber.length() < 2) {
      Timber.e("codecKey cannot be acquired becuase peripheral" +
          " does not have a serial number");
    }
    return Integer.parseInt(serialNumber.substring(serialNumber.length() - 2));
  }

  /**
   * Finds the service first and then the characteristic, by UUID, in the live service list.
   * Iterables.find throws NoSuchElementException if either is missing, and the first match wins
   * when UUIDs repeat.
   */
  BluetoothGattCharacteristic findCharacteristic(CharacteristicIdentifier characteristicIdentifier) {
    final UUID serviceUUID = characteristicIdentifier.service();
    final UUID characteristicUUID = characteristicIdentifier.characteristic();

    Iterable<BluetoothGattService> services = bluetoothGatt.getServices();
    BluetoothGattService service = Iterables.find(services, input -> input.getUuid().equals(serviceUUID));
    List<BluetoothGattCharacteristic> vdbCharacteristics = service.getCharacteristics();
    return Iterables.find(vdbCharacteristics, characteristic -> characteristic.getUuid().equals(characteristicUUID));
  }

  public void setUsesQuell2Encryption(boolean usesQuell2Encryption) {
    usesQuell2EncryptionSubject.onNext(usesQuell2Encryption);
  }

  /**
   * Emits the last flag set and completes, or waits for the first setUsesQuell2Encryption call.
   */
  public Observable<Boolean> waitForKnownQuell2EncryptionType() {
    return usesQuell2EncryptionSubject.asObservable().take(1);
  }
}
