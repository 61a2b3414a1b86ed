/*
 * Turns a model-number characteristic update into app state. The handler answers for the
 * device-information model number identifier, reads the value as text, and asks the injected
 * detector for the matching form factor. It then writes both values into the state in one update.
 */
package com.valrarel.quell.bluetooth.updateHandlers;

import com.valrarel.quell.bluetooth.BluetoothCommon;
import com.valrarel.quell.bluetooth.CharacteristicIdentifier;
import com.valrarel.quell.bluetooth.CharacteristicInfo;
import com.valrarel.quell.device.CharacteristicUpdateHandler;
import com.valrarel.quell.device.DeviceFormFactor;
import com.valrarel.quell.device.validity.DeviceFormFactorDetector;
import com.valrarel.quell.state.AppStateHolder;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DeviceModelNumberUpdateHandler implements CharacteristicUpdateHandler {
    /**
     * Detector supplied through the constructor; it is used only to map a model-number string to a
     * form factor.
     */
    private final DeviceFormFactorDetector formFactorDetector;

    @Inject
    public DeviceModelNumberUpdateHandler(final DeviceFormFactorDetector formFactorDetector) {
        this.formFactorDetector = formFactorDetector;
    }

    @Override
    public CharacteristicIdentifier characteristicIdentifier() {
        return BluetoothCommon.deviceInformationModelNumberIdentifier;
    }

    @Override
    public void handleUpdate(final CharacteristicInfo update, final AppStateHolder appStateHolder) {
        // toString() gives the text that is both stored and passed to the detector, so the saved
        // model number and the detected form factor come from the same string.
        final String modelNumberString = update.value().toString();
        final DeviceFormFactor formFactor = formFactorDetector.formFactorFromModelNumber(modelNumberString);
        // Both fields are set in the same builder callback, so they land in the state as one
        // change rather than two separate updates.
        appStateHolder.updateState(builder -> {
            builder.deviceModelNumber(modelNumberString);
            builder.deviceFormFactor(formFactor);
        });
    }
}
