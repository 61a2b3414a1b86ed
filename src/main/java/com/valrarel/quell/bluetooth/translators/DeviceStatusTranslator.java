/*
 * Converts a device status characteristic value between raw bytes and a DeviceStatusInformation
 * value. unpack moves a ByteUnpacker cursor field by field and fills an immutable builder. pack
 * writes the same fields, in the same order and with the same bit widths, through a BytePacker.
 * Neither method uses offsets, so the two must stay in step. Byte 0 holds battery data, bytes 1–13
 * the state, flag and intensity fields, bytes 14–15 are reserved and bytes 16–19 hold the trailing
 * fields.
 */
package com.valrarel.quell.bluetooth.translators;

import com.valrarel.quell.bluetooth.DeviceStatusInformation;
import com.valrarel.quell.bluetooth.ImmutableDeviceStatusInformation;
import com.valrarel.quell.util.BytePacker;
import com.valrarel.quell.util.ByteUnpacker;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DeviceStatusTranslator
        implements CharacteristicTranslator<DeviceStatusInformation>
{
    @Inject
    public DeviceStatusTranslator() {}

    @Override
    public DeviceStatusInformation unpack(final byte [] bytes)
    {
        final ByteUnpacker unpacker = ByteUnpacker.withBytes(bytes);
        final ImmutableDeviceStatusInformation.Builder builder = ImmutableDeviceStatusInformation.builder();

        // Battery level shares byte 0 with the out-of-sync flag, so it is only 7 bits wide and
        // ranges from 0 to 127.
        final int batteryPercent = unpacker.unpackBits(7);
        builder.batteryLevel(batteryPercent);

        final boolean batteryOutOfSync = unpacker.unpackBoolean();
        builder.batteryOutOfSync(batteryOutOfSync);

        // all 7 bits set maps to the 0xFF battery level
        if (batteryPercent == 0x7F) {
            // For example, a raw 127 is reported as 255, while a raw 100 stays 100. This call must
            // come after the first batteryLevel call so that it takes its place.
            builder.batteryLevel(0xFF);
        }


        builder.therapySessionsRemaining(unpacker.unpackByte());
        builder.deviceState(unpacker.unpackByte());

        // These eight one-bit flags fill byte 3 exactly.
        builder.calibrated(unpacker.unpackBoolean());
        builder.onSkin(unpacker.unpackBoolean());
        builder.reducedIntensity(unpacker.unpackBoolean());
        builder.skinAlert(unpacker.unpackBoolean());
        builder.recumbentNow(unpacker.unpackBoolean());
        builder.userWithinTSP(unpacker.unpackBoolean());
        builder.muscleTwitchNow(unpacker.unpackBoolean());
        builder.walkingNow(unpacker.unpackBoolean());

        builder.therapyElapsed(unpacker.unpackByte());
        builder.therapyCode(unpacker.unpackByte());
        builder.stimCode(unpacker.unpackByte());
        builder.nextTherapy(unpacker.unpackByte());
        builder.onSkinTime(unpacker.unpackByte());
        builder.sensationOrSessionDuration(unpacker.unpackByte());
        builder.sensationIntensity(unpacker.unpackByte());
        builder.appliedIntensity(unpacker.unpackByte());
        builder.stimulationIntensity(unpacker.unpackByte());
        builder.toesUpConfigured(unpacker.unpackBoolean());
        // Byte 13 splits into 1 + 2 + 2 + 1 + 1 + 1 bits: toes-up configured, leg, orientation,
        // the two received flags and one reserved bit.
        builder.toesUpLeg((byte) unpacker.unpackBits(2));
        builder.deviceOrientation((byte) unpacker.unpackBits(2));

        builder.lightsOutVBReceived(unpacker.unpackBoolean());
        builder.wakeUpVBReceived(unpacker.unpackBoolean());
        // also 1 reserved bit + 2 reserved bytes 
        unpacker.unpackBits(1);
        // Reading the reserved bit and bytes keeps the cursor aligned, so calibrationExitCode
        // comes from byte 16.
        unpacker.unpackBytes(2);
        builder.calibrationExitCode(unpacker.unpackByte());
        builder.interTherapyTime(unpacker.unpackByte());
        builder.onBodyStatus((byte) unpacker.unpackByte());
        builder.temperature((byte) unpacker.unpackByte());

        return builder.build();
    }

    @Override
    public byte[] pack(final DeviceStatusInformation information) {
        // 20 bytes is the full layout that unpack walks. Fields are written in exactly the order
        // unpack reads them.
        final BytePacker packer = BytePacker.ofSize(20);

        packer.pack(7, information.batteryLevel());
        packer.pack(information.batteryOutOfSync());

        packer.pack(information.therapySessionsRemaining());
        packer.pack(information.deviceState());

        packer.pack(information.calibrated());
        packer.pack(information.onSkin());
        packer.pack(information.reducedIntensity());
        packer.pack(information.skinAlert());
        packer.pack(information.recumbentNow());
        packer.pack(information.userWithinTSP());
        packer.pack(information.muscleTwitchNow());
        packer.pack(information.walkingNow());

        packer.pack(information.therapyElapsed());
        packer.pack(information.therapyCode());
        packer.pack(information.stimCode());
        packer.pack(information.nextTherapy());
        packer.pack(information.onSkinTime());
        packer.pack(information.sensationOrSessionDuration());
        packer.pack(information.sensationIntensity());
        packer.pack(information.appliedIntensity());
        packer.pack(information.stimulationIntensity());

        packer.pack(information.toesUpConfigured());
        packer.pack(2, information.toesUpLeg());
        packer.pack(2, information.deviceOrientation());

        packer.pack(information.lightsOutVBReceived());
        packer.pack(information.wakeUpVBReceived());
        // also pack 1 reserved bit + 2 reserved bytes
        packer.pack(1 + 2*8, 0);
        packer.pack(information.calibrationExitCode());
        packer.pack(information.interTherapyTime());
        packer.pack(information.onBodyStatus());
        packer.pack(information.temperature());


        return packer.pack();
    }

    @Override
    public int minLength() {
        // 13 covers bytes 0 through 12, up to stimulationIntensity. The last seven bytes of the
        // 20-byte layout lie beyond this minimum.
        return 13;
    }
}
