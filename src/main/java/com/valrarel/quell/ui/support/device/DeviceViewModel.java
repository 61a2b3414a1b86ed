/*
 * Supplies the rows of the device information list. There are six fixed rows, each pairing a title
 * string resource with a detail text signal read from a Bluetooth device information
 * characteristic through the app context's device state holder. The constructor builds every row's
 * signal once. The list controller then asks, per position, for a title signal and a detail signal
 * that begins with a loading message. Row lookups pass EMPTY_ROW to ListViewUtils.getRow as the
 * fallback.
 */
package com.valrarel.quell.ui.support.device;

import com.google.common.collect.ImmutableList;
import com.valrarel.quell.R;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.bluetooth.BluetoothCommon;
import com.valrarel.quell.bluetooth.CharacteristicIdentifier;
import com.valrarel.quell.device.ModelNumberSleuth;
import com.valrarel.quell.ui.list.ListViewModel;
import com.valrarel.quell.ui.list.ListViewUtils;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class DeviceViewModel implements ListViewModel {
    private static final String TAG = DeviceViewModel.class.getSimpleName();

    /**
     * Fallback row for lookups. Its empty detail signal completes without a value, so such a row's
     * detail shows only the loading message.
     */
    private static final RowItem EMPTY_ROW =
            ImmutableRowItem.builder()
                    .textId(R.string.blank)
                    .detailTextSignal(Observable.empty())
                    .testingLabel("")
                    .build();

    interface RowItem {
        int textId();
        String testingLabel();
        Observable<String> detailTextSignal();
    }

    private final List<RowItem> rows;
    private final AppContext appContext;

    /**
     * The cast requires each characteristic value to be a String; any other value makes the mapped
     * stream fail. When there is no device state holder, the detail signal is empty and the row
     * keeps its loading message.
     */
    private Observable<String> signalForIdentifier(final CharacteristicIdentifier identifier,
                                                   final AppContext appContext) {
        // Checked once, when the view model is built, not per subscription. A holder that appears
        // later is not picked up by this instance.
        if (appContext.deviceStateHolder() != null) {
            return appContext.deviceStateHolder()
                    .characteristicInfoSignalFor(identifier)
                    .map(characteristicInfo -> (String)characteristicInfo.value());
        } else {
            return Observable.empty();
        }
    }

    @Inject
    public
    DeviceViewModel(final AppContext appContext, final ModelNumberSleuth modelNumberSleuth) {
        this.appContext = appContext;

        final Observable<String> manufacturerNameSignal = signalForIdentifier(
                BluetoothCommon.deviceInformationManufacturerNameIdentifier, appContext);
        final Observable<String> modelNumberSignal = signalForIdentifier(
                BluetoothCommon.deviceInformationModelNumberIdentifier, appContext);
        final Observable<String> serialNumberSignal = signalForIdentifier(
                BluetoothCommon.deviceInformationSerialNumberIdentifier, appContext);
        final Observable<String> hardwareRevisionSignal = signalForIdentifier(
                BluetoothCommon.deviceInformationHardwareRevisionIdentifier, appContext);
        final Observable<String> firmwareRevisionSignal = signalForIdentifier(
                BluetoothCommon.deviceInformationFirmwareRevisionIdentifier, appContext);
        // The GATT revision row reads the software revision characteristic.
        final Observable<String> gattRevisionSignal = signalForIdentifier(
                BluetoothCommon.deviceInformationSoftwareRevisionIdentifier, appContext);

        // combineLatest waits until both the model number and the serial number have emitted, then
        // calls modelNumber with the latest pair on each later update of either. If either source
        // completes empty, it never emits.
        final Observable<String> modelNumberDetailSignal = Observable.combineLatest(
                modelNumberSignal,
                serialNumberSignal,
                modelNumberSleuth::modelNumber);

        // The list order here sets both the display order and the positions the row accessors
        // index into.
        rows = ImmutableList.of(
                ImmutableRowItem.builder()
                        .textId(R.string.manufacturer_title)
                        .testingLabel("Manufacturer Row")
                        .detailTextSignal(manufacturerNameSignal)
                        .build(),
                ImmutableRowItem.builder()
                        .textId(R.string.model_number_title)
                        .testingLabel("Model Number Row")
                        .detailTextSignal(modelNumberDetailSignal)
                        .build(),
                ImmutableRowItem.builder()
                        .textId(R.string.serial_number_title)
                        .testingLabel("Serial Number Row")
                        .detailTextSignal(serialNumberSignal.map(serial -> {
                            // Keeps only the last 10 characters. For example, the 14-character
                            // serial "ABCD0123456789" gives substring(4), which is "0123456789".
                            // Serials of 10 or fewer characters pass through unchanged.
                            if (serial.length() > 10) {
                                return serial.substring(serial.length() - 10);
                            } else {
                                return serial;
                            }
                        }))
                        .build(),
                ImmutableRowItem.builder()
                        .textId(R.string.hardware_revision_title)
                        .testingLabel("Hardware Revision Row")
                        .detailTextSignal(hardwareRevisionSignal)
                        .build(),
                ImmutableRowItem.builder()
                        .textId(R.string.firmware_revision_title)
                        .testingLabel("Firmware Revision Row")
                        .detailTextSignal(firmwareRevisionSignal)
                        .build(),
                ImmutableRowItem.builder()
                        .textId(R.string.gatt_revision_title)
                        .testingLabel("GATT Revision Row")
                        .detailTextSignal(gattRevisionSignal)
                        .build()
        );
    }

    @Override
    public int
    numberOfRowsInList() {
        // Always six, because rows is fixed in the constructor.
        return rows.size();
    }

    @Override
    public String
    getTestingLabel(final int row) {
        return ListViewUtils.getRow(row, rows, EMPTY_ROW).testingLabel();
    }

    public
    Observable<String>
    detailTextSignalForRow(final int row) {
        // startWith makes the loading message the first emission. The row shows it until the first
        // characteristic value arrives, and keeps it if the signal completes empty.
        return ListViewUtils.getRow(row, rows, EMPTY_ROW)
                .detailTextSignal()
                .startWith(appContext.getString(R.string.loading_message));
    }

    public Observable<String>
    textForRowAtIndex(final Integer rowIndex) {
        final RowItem row = ListViewUtils.getRow(rowIndex, rows, EMPTY_ROW);

        // Titles are fixed resource strings, so a single-value Observable is enough.
        return Observable.just(appContext.getString(row.textId()));
    }

    @Override
    public Observable<Boolean> dataChangedSignal() {
        // never() emits nothing because the row set is fixed at construction.
        return Observable.never();
    }
}
