/*
 * Turns one raw scan callback's data into a ScanResult. It parses the record bytes with
 * ScanRecordParser and copies the device and RSSI unchanged. ScanHelper uses build as the map step
 * of its scan stream.
 */
package com.valrarel.quell.bluetooth;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ScanResultBuilder {

    private static final String TAG = ScanResultBuilder.class.getSimpleName();

    private final ScanRecordParser scanRecordParser;

    @Inject
    public ScanResultBuilder(ScanRecordParser scanRecordParser) {
        this.scanRecordParser = scanRecordParser;
    }

    public ScanResult build(BluetoothDeviceScanInfo bluetoothDeviceScanInfo) {
        // parse handles null bytes by returning an empty record, so a hit without record bytes
        // still produces a result.
        final ScanRecord scanRecord = scanRecordParser.parse(bluetoothDeviceScanInfo.scanRecordBytes());
        return ImmutableScanResult.builder()
                .device(bluetoothDeviceScanInfo.device())
                .rssi(bluetoothDeviceScanInfo.rssi())
                .scanRecord(scanRecord)
                .build();
    }
}
