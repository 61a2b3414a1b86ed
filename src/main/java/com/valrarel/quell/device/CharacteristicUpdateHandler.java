/*
 * Contract for an object that owns one device characteristic and applies that characteristic's
 * updated values to the app state.
 */
package com.valrarel.quell.device;

import com.valrarel.quell.bluetooth.CharacteristicIdentifier;
import com.valrarel.quell.bluetooth.CharacteristicInfo;
import com.valrarel.quell.state.AppStateHolder;

public interface CharacteristicUpdateHandler {
    CharacteristicIdentifier characteristicIdentifier();
    void handleUpdate(CharacteristicInfo characteristicInfo, AppStateHolder appStateHolder);
}
