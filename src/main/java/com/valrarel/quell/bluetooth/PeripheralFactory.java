/*
 * Creates Peripheral objects bound to the adapter of the injected Bluetooth manager, either from a
 * fresh scan result or from a device already known to the adapter, and gives each one its own new
 * BluetoothGattDelegate around that adapter.
 */
package com.valrarel.quell.bluetooth;

import com.valrarel.quell.bluetooth.api.BluetoothAdapter;
import com.valrarel.quell.bluetooth.api.BluetoothDevice;
import com.valrarel.quell.bluetooth.api.BluetoothManager;
import com.valrarel.quell.bluetooth.peripheral.Peripheral;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PeripheralFactory {
        private final BluetoothManager bluetoothManager;

        @Inject
        public PeripheralFactory(
                BluetoothManager bluetoothManager)
        {
                this.bluetoothManager = bluetoothManager;
        }

        public Peripheral create(ScanResult scanResult) {
                // Every call builds its own delegate, so two peripherals from this factory never
                // share a delegate instance.
                BluetoothGattDelegate bluetoothGattDelegate = new BluetoothGattDelegate(bluetoothManager.getAdapter());
                return new Peripheral(bluetoothManager.getAdapter(), bluetoothGattDelegate, scanResult);
        }

        /**
         * QuellBluetoothManager.retrievePeripheralByAddress calls this with the device the adapter
         * returned for a stored hardware address.
         */
        public Peripheral reconstruct(BluetoothDevice device) {
                BluetoothAdapter adapter = bluetoothManager.getAdapter();
                BluetoothGattDelegate bluetoothGattDelegate = new BluetoothGattDelegate(adapter);
                return new Peripheral(adapter, bluetoothGattDelegate, device);
        }
}
