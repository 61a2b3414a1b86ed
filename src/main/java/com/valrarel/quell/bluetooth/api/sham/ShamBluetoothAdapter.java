package com.valrarel.quell.bluetooth.api.sham;

import android.bluetooth.BluetoothProfile;
import android.os.ParcelUuid;

import com.google.common.base.Strings;
import com.google.common.collect.Collections2;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.valrarel.quell.bluetooth.BluetoothCommon;
import com.valrarel.quell.bluetooth.CharacteristicCodec;
import com.valrarel.quell.bluetooth.api.BluetoothAdapter;
import com.valrarel.quell.bluetooth.api.BluetoothDevice;
import com.valrarel.quell.bluetooth.api.BluetoothGattCallback;
import com.valrarel.quell.util.StringUtils;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.Scheduler;
import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;
import rx.subjects.Subject;

import timber.log.Timber;

/**
 * Sham class for simulating the BluetoothAdapter and a number of nearby BluetoothDevices. This
 * object is a singleton
 */
@Singleton
public class ShamBluetoothAdapter implements BluetoothAdapter {

  private static final String TAG = ShamBluetoothAdapter.class.getSimpleName();

  /**
   * Both lists are replaced wholesale under synchronized(this) instead of being mutated, so
   * readers iterating without the lock see a consistent snapshot.
   */
  private Collection<ShamBluetoothDevice> devices = ImmutableList.of();
  private Collection<ShamBluetoothDevice> knownDevices = ImmutableList.of();

  // Scan subscriptions are held on to so that we can unsubscribe from their intervals when the
  // matching stopScan is called.
  private Map<ScanCallback, Subscription> scanCallbackSubscriptions = new ConcurrentHashMap<>();

  private int scanCount = 0;

  // Bluetooth enablement/disablement is simulated superficially in the sham.
  private BehaviorSubject<Boolean> bluetoothEnableInnerSubject = BehaviorSubject.create(false);
  /**
   * Serialized wrapper so onNext calls from different threads do not overlap; reads go through the
   * inner subject's getValue().
   */
  private Subject<Boolean, Boolean> bluetoothEnabledSubject = bluetoothEnableInnerSubject.toSerialized();
  private BehaviorSubject<Boolean> bluetoothSupportedSubject = BehaviorSubject.create(true);

  private final CharacteristicCodec characteristicCodec;

  // The same scheduler is used for all bluetooth operations so that they're run serially
  private final Scheduler scheduler;

  @Inject
  public ShamBluetoothAdapter(CharacteristicCodec characteristicCodec) {
    this.characteristicCodec = characteristicCodec;
    // One executor thread, so scan callbacks run serially and never interleave.
    this.scheduler = Schedulers.from(Executors.newSingleThreadExecutor());
  }

  @Override
  public Observable<Boolean> bluetoothEnabledSignal() {
    return bluetoothEnabledSubject.asObservable();
  }

  @Override
  public Observable<Boolean> bluetoothSupportedSignal() {
    return bluetoothSupportedSubject.asObservable();
  }

  public void setBluetoothSupported(boolean bluetoothSupported) {
    bluetoothSupportedSubject.onNext(bluetoothSupported);
  }

  @Override
  public BluetoothDevice getRemoteDevice(String mac) {
    for (ShamBluetoothDevice device : knownDevices) {
      if (device.getAddress().equals(mac)) {
        return device;
      }
    }
    return null;
  }

  @Override
  public boolean isEnabled() {
    return bluetoothEnableInnerSubject.getValue();
  }

  @Override
  public boolean startScan(ScanCallback callback, Boolean allowDuplicates) {

    // When Bluetooth is disabled the scan is refused and scanCount does not increase.
    if (!isEnabled()) {
      return false;
    }

	  // increment the scan count for metrics purposes
	  scanCount++;

	  // Every 300 ms each in-range, disconnected device is reported to the callback with a fixed
	  // RSSI of 85. allowDuplicates is ignored, so the same device is reported repeatedly.
	  Subscription scanCallbacksSubscription = Observable
            .interval(300, TimeUnit.MILLISECONDS)
            .flatMap(timeTick -> Observable.from(devices))
            .doOnNext(device -> Timber.d("Device discovered during scan"))
            .filter(d -> d.getConnectionState() == BluetoothProfile.STATE_DISCONNECTED)
            .observeOn(scheduler)
            .doOnNext(dev -> callback.onScan(dev, 85, buildScanRecordBytes(dev)))
            .subscribe(
                    dev -> {}, // eat local event: the callback provided above is our emitter
                    throwable -> System.err.println("Exception during scan: " + throwable.getMessage()));

    // A second startScan with the same callback overwrites the entry, and the earlier subscription
    // can then no longer be unsubscribed through stopScan.
    scanCallbackSubscriptions.put(callback, scanCallbacksSubscription);

	  return true;
  }

  // Builds the scan record bytes with the advertised service UUIDs and, for Quell devices, the
  // encoded serial number.
  private byte[] buildScanRecordBytes(ShamBluetoothDevice device) {
    // Fixed 40-byte buffer. One UUID takes 2 + 16 = 18 bytes, so two UUIDs (34 bytes) plus a
    // serial section can overflow it and throw BufferOverflowException.
    ByteBuffer byteBuffer = ByteBuffer.allocate(40).order(ByteOrder.LITTLE_ENDIAN);
    // advertising services
    List<ParcelUuid> advertisingServices = device.getAdvertisedServiceUuids();
    // First byte is section length - i.e. number of bytes following
    byteBuffer.put((byte) (((advertisingServices.size() * 16) + 1) & 0xFF));
    byteBuffer.put((byte) 0x06); // this is an indicator that the following bytes are 128 bit UUIDs
    for (ParcelUuid service : advertisingServices) {
      UUID serviceIdentifierSerialValue = service.getUuid();
      long leastSignificantBits = serviceIdentifierSerialValue.getLeastSignificantBits();
      long mostSignificantBits = serviceIdentifierSerialValue.getMostSignificantBits();
      // Little-endian order with the low 64 bits first writes the 128-bit UUID fully reversed in
      // byte order.
      byteBuffer.putLong(leastSignificantBits).putLong(mostSignificantBits);
    }
    // manufacturer-specific advertisement data
    String serialNumber = device.getSerialNumber();
    // The serial section is written only when the device advertises the Quell service and has a
    // serial number.
    if (serialNumber != null &&
            advertisingServices.contains(new ParcelUuid(BluetoothCommon.quellAdvertisedServiceUuid()))) {
      // length byte, then 0xFF (manufacturer specific data), then the encoded ASCII serial number
      byteBuffer.put((byte) (serialNumber.length() + 1));
      byteBuffer.put((byte) 0xFF);
      // Padding to the string's own length never adds zeros, so the string is unchanged.
      String paddedSerialNumber = Strings.padStart(serialNumber, serialNumber.length(), '0');
      byte[] serializedSerialNumber;
      try {
        byte[] serializedSerialNumberBytes = paddedSerialNumber.getBytes("ASCII");
        byte[] encodedSerializedSerialNumber = characteristicCodec.encode(
                serializedSerialNumberBytes,
                StringUtils.integerFromLastTwoCharacters(serialNumber),
                device.usesQuell2Encryption()
        );
        serializedSerialNumber = encodedSerializedSerialNumber;
      } catch (UnsupportedEncodingException e) {
        throw new RuntimeException(e);
      }
      byteBuffer.put(serializedSerialNumber);
    }
    return byteBuffer.array();
  }

  @Override
  public void stopScan(ScanCallback callback) {
	  // get and remove are separate steps, so a stopScan running at the same moment can
	  // unsubscribe the same subscription twice.
	  Subscription scanSubscription = scanCallbackSubscriptions.get(callback);
	  if (scanSubscription != null) {
		  scanSubscription.unsubscribe();
          scanCallbackSubscriptions.remove(callback);
	  } else {
		  Timber.w("stopScan called but wasn't actually scanning!");
	  }
  }

  /**
   * Add a device to be discoverable by the `startScan` method - i.e. be in range.
   * @param device
   */
  public void addDevice(ShamBluetoothDevice device) {
    synchronized (this) {
      device.setBluetoothAdapter(this);
      // Devices are matched by address, so adding an address again does nothing apart from
      // rebinding the adapter.
      if (Iterables.any(devices, d -> d.getAddress().equals(device.getAddress()))) {
        Timber.d("Already added this device: " + device);
        return;
      }
      if (devices.isEmpty()) {
        devices = ImmutableList.of(device);
      } else {
        boolean alreadyInDevices = Iterables.any(devices, d -> d.getAddress().equals(device.getAddress()));
        if (!alreadyInDevices) {
          devices = ImmutableList.<ShamBluetoothDevice>builder().addAll(devices).add(device).build();
        }
      }
    }
  }

  /**
   * Add a device that is known, but isn't necessarily "in range". Known devices can be looked up
   * by address through getRemoteDevice.
   * @param device
   */
  public void addKnownDevice(ShamBluetoothDevice device) {
    synchronized (this) {
      device.setBluetoothAdapter(this);
      if (knownDevices.isEmpty()) {
        knownDevices = ImmutableList.of(device);
      } else {
        boolean alreadyKnownDevice = Iterables.any(knownDevices, d -> d.getAddress().equals(device.getAddress()));
        if (!alreadyKnownDevice) {
          knownDevices = ImmutableList.<ShamBluetoothDevice>builder().addAll(knownDevices).add(device).build();
        }
      }
    }
  }

  public boolean isScanning() {
	  Timber.d("Check isScanning. Current number of subscriptions: " + scanCallbackSubscriptions.size());
    return !scanCallbackSubscriptions.isEmpty();
  }

  public Scheduler bluetoothScheduler() {
    return scheduler;
  }

  public int scanCount() {
    return scanCount;
  }

  public boolean isDeviceInRange(ShamBluetoothDevice device) {
    return Iterables.any(devices, d -> d.getAddress().equals(device.getAddress()));
  }

  public ShamBluetoothDevice findKnownDeviceBySerialNumber(String serialNumber) {
    // Searches the in-range devices, not the known ones. It throws if nothing matches, and throws
    // NPE if any device has a null serial number.
    return Iterables.find(devices, device -> device.getSerialNumber().equals(serialNumber));
  }

  /**
   * Simulates a device being physically moved out of range.
   *
   * @param device
   */
  public void removeDevice(ShamBluetoothDevice device) {
    synchronized (this) {
      // Collections2.filter returns a live filtered view over the previous list, not a copy, and
      // here devices are matched by serial number rather than address.
      devices = Collections2.filter(devices,
              d -> !d.getSerialNumber().equals(device.getSerialNumber()));
      Timber.d("SHAM - Device dropping connection");
      device.setConnectionState(BluetoothProfile.STATE_DISCONNECTED);
      BluetoothGattCallback deviceGattCallback = device.bluetoothGatt().gattCallback();
      // Status 133 is passed to the GATT callback with the now-disconnected state. bluetoothGatt()
      // must be non-null here.
      deviceGattCallback.onConnectionStateChange(
              device.bluetoothGatt(),
              133,
              device.getConnectionState());
    }
  }

  public void disableBluetooth() {
    // Scans are stopped before connections are dropped, so a dropped device cannot be rediscovered
    // by a scan that is still running.
    bluetoothEnabledSubject.onNext(false);
    // no more scanning should run
    for(Map.Entry<ScanCallback, Subscription> subscriptionEntry : scanCallbackSubscriptions.entrySet()) {
      subscriptionEntry.getValue().unsubscribe();
    }
    scanCallbackSubscriptions.clear();

    // drop all connections
    for (ShamBluetoothDevice device : devices) {
      dropConnectionTo(device);
    }
  }

  public void enableBluetooth() {
    bluetoothEnabledSubject.onNext(true);
  }

  private void dropConnectionTo(ShamBluetoothDevice device) {
    device.forceDisconnect();
  }

  @Override
  public void cancelDiscovery() {
    // Superfluous for testing purposes
  }

  @Override
  public BluetoothGattCallback initializeGattCallback(BluetoothGattCallback gattCallback) {
    return gattCallback;
  }

  @Override
  public ScanCallback initializeScanCallback(ScanCallback scanCallback) {
    return scanCallback;
  }
}
