/*
 * Simulates a Bluetooth peripheral for the sham Bluetooth stack by holding the settings and state
 * that ShamBluetoothGatt reads as it fakes connection, service discovery, reads, writes and
 * notifications. connectGatt builds a ShamBluetoothGatt bound to this device and starts its
 * connection. That gatt then sets the connection state here, copies the discoverable services into
 * the discovered ones and counts reads. Read and written values go through the ShamProxyDevice
 * from setProxyDevice, so it has to be set before a connected gatt reads or writes. Tests tune
 * delays, failure flags and limits through the setters.
 */
package com.valrarel.quell.bluetooth.api.sham;

import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.ParcelUuid;

import com.google.common.base.Optional;
import com.google.common.collect.Collections2;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.valrarel.quell.bluetooth.BluetoothCommon;
import com.valrarel.quell.bluetooth.CharacteristicIdentifier;
import com.valrarel.quell.bluetooth.api.BluetoothDevice;
import com.valrarel.quell.bluetooth.api.BluetoothGatt;
import com.valrarel.quell.bluetooth.api.BluetoothGattCallback;
import com.valrarel.quell.time.Duration;
import com.valrarel.quell.time.ImmutableDuration;
import com.valrarel.quell.util.StringUtils;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;

import rx.Observable;

public class ShamBluetoothDevice implements BluetoothDevice {
    /**
     * discoverableServices is what a discovery will reveal, while services stays empty until
     * discoverableServicesNowDiscovered copies it in, and clearDiscoveredServices empties it again
     * when the gatt closes.
     */
    private List<ShamBluetoothGattService> discoverableServices = ImmutableList.of();
    private List<ShamBluetoothGattService> services = ImmutableList.of();

    private String address;
    /**
     * Delays are in milliseconds, and ShamBluetoothGatt.connect raises any value below 200 to 200,
     * so the default of 0 still waits 200 ms.
     */
    private long connectionDelay = 0;
    /**
     * Also floored to 200 ms by discoverServices, so the unset default of 0 behaves as 200.
     */
    private long discoverServicesDelay;
    private int connectionState = BluetoothProfile.STATE_DISCONNECTED;
    private String serialNumber;
    private List<ParcelUuid> advertisedServiceUuids;
    /**
     * Milliseconds that readCharacteristic waits before it answers, with no minimum applied.
     */
    private long readDelay = 30;
    /**
     * One-shot flag: discoverServices consumes it by returning true without ever calling
     * onServicesDiscovered, and then resets it to false.
     */
    private boolean ignoreNextServiceDiscoveryRequest = false;
    /**
     * When true, the gatt removes this device from the adapter right after it reports the
     * successful connection, which simulates an immediate drop.
     */
    private boolean disconnectImmediatelyAfterConnect = false;
    private ShamBluetoothAdapter bluetoothAdapter;
    private ShamBluetoothGatt shamBluetoothGatt;
    /**
     * A write to the characteristic matching this identifier reports status 0xbb and leaves the
     * proxy value unchanged.
     */
    private CharacteristicIdentifier errorOnNextWrite;
    private Map<CharacteristicIdentifier, Integer> readCounter = new ConcurrentHashMap<>();
    /**
     * Records every state passed to setConnectionState in order, including repeats, so tests can
     * check transitions such as CONNECTING then CONNECTED.
     */
    private ConcurrentLinkedQueue<Integer> connectionStateHistory = new ConcurrentLinkedQueue<>();
    private ShamProxyDevice shamProxyDevice;
    /**
     * The default emits at once, so writes finish right after writeCharacteristicDelay, and a test
     * can swap in a signal that holds writes until it emits.
     */
    private Observable<Boolean> manualCharacteristicWriteSignal = Observable.just(true);
    private Duration writeCharacteristicDelay = ImmutableDuration.of(20, TimeUnit.MILLISECONDS);
    /**
     * setCharacteristicNotification only applies a change while
     * registeredNotifyCharacteristicCount is below this limit.
     */
    private int notifiableCharacteristicLimit = 5000;
    private int registeredNotifyCharacteristicCount = 0;

    @Override
    public String toString() {
        // Appends the address to Object's default text, so devices can be told apart in logs.
        String s = super.toString();
        if (getAddress() != null) {
            s += " " + getAddress();
        }
        return s;
    }

    @Override
    public String getAddress() {
        return address;
    }

    @Override
    public BluetoothGatt connectGatt(Context context, BluetoothGattCallback gattCallback) {
        // Replaces any earlier gatt, and the earlier one's isDeviceConnected then turns false
        // because it compares itself with bluetoothGatt(). The context argument is unused.
        shamBluetoothGatt = new ShamBluetoothGatt(this, gattCallback);
        shamBluetoothGatt.connect();
        return shamBluetoothGatt;
    }

    public ShamBluetoothGatt bluetoothGatt() {
        return shamBluetoothGatt;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setAdvertisedServiceUuids(List<ParcelUuid> advertisedServiceUuids) {
        this.advertisedServiceUuids = advertisedServiceUuids;
    }

    public void setBluetoothAdapter(ShamBluetoothAdapter bluetoothAdapter) {
        this.bluetoothAdapter = bluetoothAdapter;
    }

    public ShamBluetoothAdapter bluetoothAdapter() {
        return bluetoothAdapter;
    }

    public void setDiscoverableServices(List<ShamBluetoothGattService> discoverableServices) {
        // Copies the list, so later changes to the caller's list do not affect discovery.
        this.discoverableServices = ImmutableList.copyOf(discoverableServices);
    }

    public void discoverableServicesNowDiscovered() {
        this.services = ImmutableList.copyOf(discoverableServices);
    }

    public List<ShamBluetoothGattService> getServices() {
        return services;
    }

    public void clearDiscoveredServices() {
        this.services = ImmutableList.of();
    }

    public List<ParcelUuid> getAdvertisedServiceUuids() {
        return advertisedServiceUuids;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    /**
     * Keeps the last two characters, e.g. "AB1234" gives "34", and shorter serials are returned
     * whole. A null serial number throws NullPointerException.
     */
    public String getSerialNumberSuffix() {
        if (serialNumber.length() >= 2) {
            return serialNumber.substring(serialNumber.length() - 2);
        } else {
            return serialNumber;
        }
    }

    public void setConnectionDelay(long connectionDelay) {
        this.connectionDelay = connectionDelay;
    }

    public long getConnectionDelay() {
        return this.connectionDelay;
    }

    public void setReadDelay(long readDelay) {
        this.readDelay = readDelay;
    }

    public long readDelay() {
        return readDelay;
    }

    public int getConnectionState() {
        return connectionState;
    }

    public void setConnectionState(int connectionState) {
        this.connectionState = connectionState;
        connectionStateHistory.add(connectionState);
    }

    public List<Integer> connectionStateHistory() {
        // Returns a snapshot, so later state changes do not alter a list already returned.
        return ImmutableList.copyOf(connectionStateHistory);
    }

    public void setDiscoverServicesDelay(long discoverServicesDelay) {
        this.discoverServicesDelay = discoverServicesDelay;
    }

    public long getDiscoverServicesDelay() {
        return discoverServicesDelay;
    }

    public int codecKey() {
        return StringUtils.integerFromLastTwoCharacters(serialNumber);
    }

    public ShamProxyDevice proxyDevice() {
        return shamProxyDevice;
    }

    public List<ShamBluetoothGattService> discoverableServices() {
        return discoverableServices;
    }

    public void ignoreNextServiceDiscoveryRequest(boolean isIgnore) {
        ignoreNextServiceDiscoveryRequest = isIgnore;
    }

    public boolean isNextServiceDiscoveryRequestIgnored() {
        return ignoreNextServiceDiscoveryRequest;
    }

    public void disconnectImmediatelyAfterConnect(boolean disconnectImmediatelyAfterConnect) {
        this.disconnectImmediatelyAfterConnect = disconnectImmediatelyAfterConnect;
    }

    public boolean isDisconnectImmediatelyAfterConnect() {
        return disconnectImmediatelyAfterConnect;
    }

    public void errorOnNextWrite(CharacteristicIdentifier characteristicIdentifier) {
        errorOnNextWrite = characteristicIdentifier;
    }

    public CharacteristicIdentifier errorOnNextWrite() {
        return errorOnNextWrite;
    }

    public void forceDisconnect() {
        if (shamBluetoothGatt != null) {
            shamBluetoothGatt.forceDisconnect();
        }
    }

    public int characteristicReadCount(CharacteristicIdentifier characteristicIdentifier) {
        // A characteristic that was never read has no map entry and counts as 0.
        return Optional.fromNullable(readCounter.get(characteristicIdentifier)).or(0);
    }

    public void incrementReadCount(CharacteristicIdentifier characteristicIdentifier) {
        int count = characteristicReadCount(characteristicIdentifier);
        // Stores the previous count plus one, so the first read of a characteristic stores 1.
        readCounter.put(characteristicIdentifier, count + 1);
    }

    public void setManualCharacteristicWriteSignal(Observable<Boolean> manualCharacteristicWriteSignal) {
        this.manualCharacteristicWriteSignal = manualCharacteristicWriteSignal;
    }

    public Observable<Boolean> manualCharacteristicWriteSignal() {
        return manualCharacteristicWriteSignal;
    }

    public void setProxyDevice(ShamProxyDevice shamProxyDevice) {
        this.shamProxyDevice = shamProxyDevice;
    }

    // Returns true if at least one service/characteristic is found matching the
    // criteria, otherwise false.
    public boolean hasCharacteristic(CharacteristicIdentifier characteristicIdentifier) {
        // Searches discoverableServices rather than the discovered services, so this answers true
        // even before any discovery has run. A match needs both the service UUID and one of that
        // service's characteristic UUIDs.
        return Collections2.filter(discoverableServices, service -> {
                Collection<UUID> characteristicIds = Collections2.transform(
                        service.characteristics(),
                        ShamBluetoothGattCharacteristic::getUuid);
                return service.getUuid().equals(characteristicIdentifier.service()) &&
                        characteristicIds.contains(characteristicIdentifier.characteristic());
            }).size() > 0;
    }

    // Returns true if at least one of the service/characteristic criteria in the
    // input is matched, otherwise false.
    public boolean hasAtLeastOneCharacteristic(Set<CharacteristicIdentifier> characteristicIdentifiers) {
        // An empty set yields false.
        return Iterables.any(characteristicIdentifiers, this::hasCharacteristic);
    }

    public int countOfHeartbeats() {
        // Delegates to the proxy device, so this throws NullPointerException if no proxy was set.
        return shamProxyDevice.countOfHeartbeats();
    }

    public int lastVirtualButtonCommand() {
        return shamProxyDevice.lastVirtualButtonCommand();
    }

    public void setWriteCharacteristicDelay(Duration writeCharacteristicDelay) {
        this.writeCharacteristicDelay = writeCharacteristicDelay;
    }

    public Duration writeCharacteristicDelay() {
        return writeCharacteristicDelay;
    }

    public int notifiableCharacteristicLimit() {
        return notifiableCharacteristicLimit;
    }

    public void notifiableCharacteristicLimit(int limit) {
        notifiableCharacteristicLimit = limit;
    }

    public int registeredNotifyCharacteristicCount() {
        return registeredNotifyCharacteristicCount;
    }

    public void registeredNotifyCharacteristicCount(int value) {
        registeredNotifyCharacteristicCount = value;
    }

    public boolean usesQuell2Encryption() {
        // The encryption scheme is decided only by whether the time-sync characteristic is among
        // the discoverable services.
        return hasCharacteristic(BluetoothCommon.appTimeSyncNanoIdentifier);
    }
}
