/*
 * Maps characteristic identifiers to the checker that decides whether a value read for that
 * characteristic is valid. The map is built once in the constructor from the two injected
 * checkers: serial number and firmware revision share the string checker, and app settings use the
 * device settings checker.
 */
package com.valrarel.quell.device.validity;

import com.google.common.collect.ImmutableMap;
import com.valrarel.quell.bluetooth.BluetoothCommon;
import com.valrarel.quell.bluetooth.CharacteristicIdentifier;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CharacteristicInfoValidityCheckerRegistry {
    private final Map<CharacteristicIdentifier, ChecksCharacteristicInfoValidity> registeredCheckers;

    @Inject public CharacteristicInfoValidityCheckerRegistry(StringValidityChecker stringValidityChecker,
                                                                DeviceSettingsValidityChecker deviceSettingsValidityChecker) {

        // ImmutableMap.Builder throws at build on a duplicate key, so each identifier can be
        // registered only once, and the map cannot change afterwards.
        this.registeredCheckers = new ImmutableMap.Builder<CharacteristicIdentifier, ChecksCharacteristicInfoValidity>()
                .put(BluetoothCommon.deviceInformationSerialNumberIdentifier, stringValidityChecker)
                .put(BluetoothCommon.deviceInformationFirmwareRevisionIdentifier, stringValidityChecker)
                .put(BluetoothCommon.appSettingsIdentifier, deviceSettingsValidityChecker)
                .build();
    }

    /**
     * Returns null for any unregistered identifier; the characteristic validity checker treats
     * that null as valid.
     */
    public ChecksCharacteristicInfoValidity validityCheckerFor(CharacteristicIdentifier characteristicIdentifier) {
        return this.registeredCheckers.get(characteristicIdentifier);
    }


}
