/*
 * Converts a trace characteristic value between raw bytes and DeviceTrace2Information, where only
 * the first two bytes are required. unpack always reads those two, and reads four end-of-therapy
 * bytes only when the input holds at least six. pack always writes all six fields in the same
 * order.
 */
package com.valrarel.quell.bluetooth.translators;

import com.valrarel.quell.bluetooth.DeviceTrace2Information;
import com.valrarel.quell.bluetooth.ImmutableDeviceTrace2Information;
import com.valrarel.quell.util.BytePacker;
import com.valrarel.quell.util.ByteUnpacker;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Some fields may or may not be present in the data; we trust the length here and if they are present
 * deserialize those fields.
 */
@Singleton
public class DeviceTrace2Translator
        implements CharacteristicTranslator<DeviceTrace2Information>
{
    @Inject
    public DeviceTrace2Translator() {}

    @Override
    public DeviceTrace2Information unpack(final byte [] bytes) {
        final ByteUnpacker unpacker = ByteUnpacker.withBytes(bytes);
        final ImmutableDeviceTrace2Information.Builder builder = ImmutableDeviceTrace2Information.builder();        
        
        builder.secondPhaseOutOfCompliance((byte) unpacker.unpackByte());
        builder.endOfStimulationTemperature((byte) unpacker.unpackByte());

        // The check is on the whole input length: a 3-, 4- or 5-byte input yields only the first
        // two fields, so the later fields are never partly read.
        if ( bytes.length >= 6 ) {
            builder.anodeVoltageAtEndOfTherapy( (byte) unpacker.unpackByte() );
            builder.cathodeVoltageAtEndOfTherapy(
                    (byte) unpacker.unpackByte()
            );
            builder.currentSettingAtEndOfTherapy((byte) unpacker.unpackByte()
            );
            builder.percentChargeDeliveredAtEndOfTherapy((byte) unpacker.unpackByte()
            );
        }

        return builder.build();
    }

    @Override
    public byte[] pack(final DeviceTrace2Information information) {
        // Six fields are written into a 20-byte buffer, in the same order unpack reads them.
        final BytePacker packer = BytePacker.ofSize(20);

        packer.pack(information.secondPhaseOutOfCompliance());
        packer.pack(information.endOfStimulationTemperature());

        packer.pack(information.anodeVoltageAtEndOfTherapy());
        packer.pack(information.cathodeVoltageAtEndOfTherapy());
        packer.pack(information.currentSettingAtEndOfTherapy());
        packer.pack(information.percentChargeDeliveredAtEndOfTherapy());

        return packer.pack();
    }

    @Override
    public int minLength() {
        // 2 counts the two fields that are always read.
        return 2;
    }
}
