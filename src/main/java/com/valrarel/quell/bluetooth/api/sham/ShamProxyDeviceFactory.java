/*
 * Builds a ShamProxyDevice together with its ShamDeviceSimulator, connected through one new write
 * subject per device. The proxy publishes its write events on that subject, and the simulator
 * receives the same subject along with the device's codec key and the injected translator registry
 * and codec. The simulator also needs the proxy, so the proxy is created first and the simulator
 * is attached to it afterwards.
 */
package com.valrarel.quell.bluetooth.api.sham;

import com.valrarel.quell.bluetooth.CharacteristicCodec;
import com.valrarel.quell.bluetooth.CharacteristicTranslatorRegistry;

import javax.inject.Inject;

import rx.subjects.PublishSubject;

public class ShamProxyDeviceFactory {

    private final CharacteristicTranslatorRegistry characteristicTranslatorRegistry;
    private final CharacteristicCodec characteristicCodec;

    @Inject
    public ShamProxyDeviceFactory(CharacteristicTranslatorRegistry characteristicTranslatorRegistry,
                                  CharacteristicCodec characteristicCodec) {
        this.characteristicTranslatorRegistry = characteristicTranslatorRegistry;
        this.characteristicCodec = characteristicCodec;
    }

    public ShamProxyDevice createProxyDevice(ShamBluetoothDevice shamBluetoothDevice) {
        PublishSubject<ShamProxyDeviceWriteEvent> deviceWriteSubject = PublishSubject.create();
        ShamProxyDevice shamProxyDevice = new ShamProxyDevice(shamBluetoothDevice, deviceWriteSubject);
        // Attached through the setter because the simulator's constructor takes the proxy, which
        // must already exist.
        shamProxyDevice.setDeviceSimulator(new ShamDeviceSimulator(
                shamProxyDevice,
                deviceWriteSubject,
                shamBluetoothDevice.codecKey(),
                characteristicTranslatorRegistry,
                characteristicCodec));
        return shamProxyDevice;
    }
}
