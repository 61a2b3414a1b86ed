/*
 * Converts a 20-byte trace characteristic value to and from DeviceTraceInformation. unpack reads
 * fields one after another through a ByteUnpacker. pack writes the same widths in the same order
 * through a BytePacker sized by minLength(), so any change to one method must be mirrored in the
 * other.
 */
package com.valrarel.quell.bluetooth.translators;

import com.valrarel.quell.bluetooth.DeviceTraceInformation;
import com.valrarel.quell.bluetooth.ImmutableDeviceTraceInformation;
import com.valrarel.quell.util.BytePacker;
import com.valrarel.quell.util.ByteUnpacker;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DeviceTraceTranslator implements CharacteristicTranslator<DeviceTraceInformation> {
    @Inject
    public DeviceTraceTranslator() {}

    @Override
    public DeviceTraceInformation unpack(final byte[] bytes) {
        final ImmutableDeviceTraceInformation.Builder builder = ImmutableDeviceTraceInformation.builder();
        final ByteUnpacker unpacker = ByteUnpacker.withBytes(bytes);

        // Bytes 0–3 are a 32-bit timestamp, and byte 4 holds two 4-bit reset fields.
        builder.timestamp(unpacker.unpackBits(8 * 4));
        builder.resetFlags((byte) unpacker.unpackBits(4));
        builder.allResets((byte) unpacker.unpackBits(4));
        // Casting to byte wraps values above 127, so 200 becomes -56. The 16-bit fields cast to
        // short likewise wrap above 32767.
        builder.batteryChargePercent((byte) unpacker.unpackByte());
        builder.batteryVoltage((byte) unpacker.unpackByte());
        builder.batteryAgeScalar((byte) unpacker.unpackByte());
        // This field takes bytes 8–9. Bytes 10–13 are single-byte fields, and the 16-bit impedance
        // follows at bytes 14–15.
        builder.therapySessionCount((short) unpacker.unpackBits(8 * 2));
        builder.electrodeTripCount((byte) unpacker.unpackByte());
        builder.lastSensationThresholdmA((byte) unpacker.unpackByte());
        builder.lastTherapeuticIntensitymA((byte) unpacker.unpackByte());
        builder.lastFinalStimulationIntensity((byte) unpacker.unpackByte());
        builder.lastImpedance((short) unpacker.unpackBits(8 * 2));
        builder.lastHighVoltage((byte) unpacker.unpackByte());
        builder.lastHabituationRate((byte) unpacker.unpackByte());
        // Byte 18 is 2 + 2 + 1 bits of settings followed by 3 reserved bits, which are read and
        // dropped.
        builder.overnightTherapySetting((byte) unpacker.unpackBits(2));
        builder.dosageSetting((byte) unpacker.unpackBits(2));
        builder.circadianCompensationEnabled(unpacker.unpackBoolean());
        unpacker.unpackBits(3);
        // Byte 19 is 1 + 1 + 1 + 1 + 3 + 1 bits and ends the 20-byte layout.
        builder.stimulationPattern((byte) unpacker.unpackBits(1));
        builder.stimulationPhaseDelay((byte) unpacker.unpackBits(1));
        builder.reducedIntensity((byte) unpacker.unpackBits(1));
        builder.trip(unpacker.unpackBoolean());
        builder.extendedStimulationPattern((byte) unpacker.unpackBits(3));
        builder.i2cResets(unpacker.unpackBoolean());

        return builder.build();
    }

    @Override
    public byte[] pack(final DeviceTraceInformation information) {
        final BytePacker packer = BytePacker.ofSize(minLength());

        packer.pack(8 * 4, information.timestamp());
        packer.pack(4, information.resetFlags());
        packer.pack(4, information.allResets());
        packer.pack(information.batteryChargePercent());
        packer.pack(information.batteryVoltage());
        packer.pack(information.batteryAgeScalar());
        packer.pack(8 * 2, information.therapySessionCount());
        packer.pack(information.electrodeTripCount());
        packer.pack(information.lastSensationThresholdmA());
        packer.pack(information.lastTherapeuticIntensitymA());
        packer.pack(information.lastFinalStimulationIntensity());
        packer.pack(8 * 2, information.lastImpedance());
        packer.pack(information.lastHighVoltage());
        packer.pack(information.lastHabituationRate());
        packer.pack(2, information.overnightTherapySetting());
        packer.pack(2, information.dosageSetting());
        packer.pack(information.circadianCompensationEnabled());
        // Zero-fills the 3 reserved bits that unpack skips, so the byte 19 fields keep their
        // position.
        packer.pack(3, 0);
        packer.pack(1, information.stimulationPattern());
        packer.pack(1, information.stimulationPhaseDelay());
        packer.pack(1, information.reducedIntensity());
        packer.pack(information.trip());
        packer.pack(3, information.extendedStimulationPattern());
        packer.pack(information.i2cResets());

        return packer.pack();
    }

    @Override
    public int minLength() {
        // This is also the exact size pack allocates, matching the 160 bits unpack consumes.
        return 20;
    }
}
