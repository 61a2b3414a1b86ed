/*
 * Gives tests one place to drive the sham Bluetooth stack. Device lists, scanning state and the
 * enabled and supported signals go through the sham adapter. Characteristic values go through each
 * device's proxy. Fault settings are stored on the device itself: ignored discovery, immediate
 * disconnect, write errors, write delay and manually gated writes. The adapter is read from the
 * injected manager once, at construction.
 */
package com.valrarel.quell.bluetooth.api.sham;

import com.google.common.collect.Iterables;
import com.valrarel.quell.QuellEnvironment;
import com.valrarel.quell.bluetooth.BluetoothCommon;
import com.valrarel.quell.bluetooth.CharacteristicIdentifier;
import com.valrarel.quell.bluetooth.api.BluetoothGattDescriptor;
import com.valrarel.quell.bluetooth.api.BluetoothManager;
import com.valrarel.quell.time.Duration;

import java.util.Arrays;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.subjects.BehaviorSubject;
import rx.subjects.Subject;

@Singleton
public class ShamBluetooth {

  private final QuellEnvironment quellEnvironment;
  private final ShamBluetoothAdapter bluetoothAdapter;

  @Inject
  public ShamBluetooth(QuellEnvironment quellEnvironment,
                       BluetoothManager bluetoothManager) {
    this.quellEnvironment = quellEnvironment;
    // The adapter is kept only when it is a sham, since only a sham exposes these controls.
    // Otherwise the field stays null, so every adapter-backed method below needs a manager that
    // holds a sham adapter.
    if (bluetoothManager.getAdapter() instanceof ShamBluetoothAdapter) {
      this.bluetoothAdapter = (ShamBluetoothAdapter) bluetoothManager.getAdapter();
    } else {
      this.bluetoothAdapter = null;
    }
  }

  public void addInRangeDevice(ShamBluetoothDevice bluetoothDevice) {
    addInRangeDevices(bluetoothDevice);
  }

  public void addInRangeDevices(ShamBluetoothDevice... bluetoothDevices) {
    for (ShamBluetoothDevice device : bluetoothDevices) {
      // The adapter skips a device whose address is already in range, so adding the same device
      // twice leaves the list unchanged.
      bluetoothAdapter.addDevice(device);
    }
  }

  public void removeInRangeDevice(ShamBluetoothDevice bluetoothDevice) {
    bluetoothAdapter.removeDevice(bluetoothDevice);
  }

  /**
   * The adapter searches the in-range devices, not the known list. Iterables.find throws
   * NoSuchElementException when no serial number matches.
   */
  public ShamBluetoothDevice findKnownDeviceBySerialNumber(String serialNumber) {
    return bluetoothAdapter.findKnownDeviceBySerialNumber(serialNumber);
  }

  public void addKnownDevice(ShamBluetoothDevice device) {
    bluetoothAdapter.addKnownDevice(device);
  }

  public boolean isScanning() {
    return bluetoothAdapter.isScanning();
  }

  public void setCharacteristicValue(ShamBluetoothDevice device,
                                     CharacteristicIdentifier characteristicIdentifier,
                                     byte[] characteristicValue) {
    device.proxyDevice().setAndNotifyValue(characteristicIdentifier, characteristicValue);
  }

  public byte[] getValueForCharacteristic(ShamBluetoothDevice device,
                                          CharacteristicIdentifier characteristicIdentifier) {
    return device.proxyDevice().valueForCharacteristic(characteristicIdentifier);
  }

  /**
   * A characteristic counts as notifying only when two things hold: its own notifying flag is set,
   * and its client characteristic configuration descriptor holds exactly the enable-notification
   * value. Either one alone gives false.
   */
  public boolean isCharacteristicNotifying(CharacteristicIdentifier characteristicIdentifier,
                                           ShamBluetoothDevice device) {
    // Iterables.find throws NoSuchElementException if the device exposes no service, or no
    // characteristic, with the identifier's UUID.
    ShamBluetoothGattService service = Iterables.find(
        device.discoverableServices(),
        s -> s.getUuid().equals(characteristicIdentifier.service()));

    ShamBluetoothGattCharacteristic characteristic = Iterables.find(service.characteristics(),
        c -> c.getUuid().equals(characteristicIdentifier.characteristic()));

    final byte[] cccdDescriptorValue = device.proxyDevice().descriptorValueForCharacteristic(
        characteristicIdentifier,
        BluetoothCommon.CLIENT_CHARACTERISTIC_CONFIG);
    // Arrays.equals compares contents, not references, and a null descriptor value yields false.
    boolean isNotifyingDescriptorValue = Arrays.equals(
        cccdDescriptorValue,
        BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
    boolean isNotifying = characteristic.isNotifying() && isNotifyingDescriptorValue;
    return isNotifying;
  }

  /**
   * The adapter increments this only when startScan runs with Bluetooth enabled, so refused scans
   * are not counted.
   */
  public int scanCount() {
    return bluetoothAdapter.scanCount();
  }

  public void ignoreNextServiceDiscoveryRequest(ShamBluetoothDevice device) {
    device.ignoreNextServiceDiscoveryRequest(true);
  }

  public void disconnectImmediatelyAfterConnect(ShamBluetoothDevice device,
                                                boolean disconnectImmediatelyAfterConnect) {
    device.disconnectImmediatelyAfterConnect(disconnectImmediatelyAfterConnect);
  }

  public void errorOnNextWrite(ShamBluetoothDevice device, CharacteristicIdentifier characteristicIdentifier) {
    device.errorOnNextWrite(characteristicIdentifier);
  }

  public void disableBluetooth() {
    bluetoothAdapter.disableBluetooth();
  }

  public void enableBluetooth() {
    bluetoothAdapter.enableBluetooth();
  }

  public void setBluetoothSupported(boolean bluetoothSupported) {
    bluetoothAdapter.setBluetoothSupported(bluetoothSupported);
  }

  /**
   * A fresh subject is created and installed on the device on each call, replacing any earlier
   * one. As a BehaviorSubject, it replays its latest value to subscribers that attach later.
   */
  public Subject<Boolean, Boolean> characteristicWritesAreUnderManualControl(ShamBluetoothDevice device) {
    BehaviorSubject<Boolean> manualCharacteristicWriteSignal = BehaviorSubject.create();
    device.setManualCharacteristicWriteSignal(manualCharacteristicWriteSignal);
    return manualCharacteristicWriteSignal;
  }

  public void setFirmwareVersion(ShamBluetoothDevice quellSham, String version) {
    // String.getBytes() with no argument uses the platform default charset.
    setCharacteristicValue(quellSham,
        BluetoothCommon.deviceInformationFirmwareRevisionIdentifier,
        version.getBytes());
  }

  public void setWriteDelay(ShamBluetoothDevice quellSham, Duration duration) {
    quellSham.setWriteCharacteristicDelay(duration);
  }
}
