/*
 * Translates the device-settings characteristic between a six-byte bit-packed layout and a
 * settings value. unpack reads bit fields in a fixed order and also reads a float from the same
 * bytes. pack writes the same leading fields, then either a float or the remaining bit fields, and
 * ends with a checksum.
 */
package com.valrarel.quell.bluetooth.translators;

import com.valrarel.quell.bluetooth.DeviceSettingsInformation;
import com.valrarel.quell.bluetooth.ImmutableDeviceSettingsInformation;
import com.valrarel.quell.util.BytePacker;
import com.valrarel.quell.util.ByteUnpacker;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DeviceSettingsTranslator implements CharacteristicTranslator<DeviceSettingsInformation> {
  private static final String TAG = DeviceSettingsTranslator.class.getSimpleName();

  @Inject
  public DeviceSettingsTranslator() { }

  @Override
  public DeviceSettingsInformation unpack(byte[] data) {
    ByteUnpacker byteUnpacker = ByteUnpacker.withBytes(data);
    ImmutableDeviceSettingsInformation.Builder builder = ImmutableDeviceSettingsInformation.builder();

    // Fields are consumed in order, so this sequence must match the order in pack; moving one
    // field shifts every later one.
    builder.isAutoRestart(byteUnpacker.unpackBoolean());
    builder.overnightTherapySetting(byteUnpacker.unpackBits(2));
    builder.stimulationPatternSetting(byteUnpacker.unpackBits(1));
    builder.interphaseDelaySetting(byteUnpacker.unpackBits(1));
    builder.deviceButtonDisabled(byteUnpacker.unpackBoolean());
    builder.automaticSleepOnset(byteUnpacker.unpackBoolean());
    builder.isValid(byteUnpacker.unpackBoolean());
    // Five bits hold 0 to 31, which fits the byte cast without loss.
    builder.phaseDelayTime((byte) byteUnpacker.unpackBits(5));
    builder.extendedStimulationPatternSetting(byteUnpacker.unpackBits(3));
    builder.dosageSetting(byteUnpacker.unpackBits(2));
    builder.normalizedTherapy(byteUnpacker.unpackBoolean());
    builder.circadianCompensation(byteUnpacker.unpackBoolean());
    // Skips four bits that pack fills with zeros, keeping the later flags at the same offsets.
    byteUnpacker.unpackBits(4);
    builder.temperatureCompensation(byteUnpacker.unpackBoolean());
    builder.automaticOnSkinStart(byteUnpacker.unpackBoolean());

    // Bytes 1..4 also hold the sleep sensitivity as a little-endian float.
    float sleepSensitivitySetting = ByteBuffer.wrap(data, 1, 4).order(ByteOrder.LITTLE_ENDIAN).getFloat();
    builder.sleepSensitivitySetting(sleepSensitivitySetting);

    return builder.build();
  }

  @Override
  public byte[] pack(DeviceSettingsInformation information) {
    // minLength gives a six-byte buffer.
    BytePacker packer = BytePacker.ofSize(minLength());
    packer.pack(information.isAutoRestart());
    packer.pack(2, information.overnightTherapySetting());
    packer.pack(1, information.stimulationPatternSetting());
    packer.pack(1, information.interphaseDelaySetting());
    packer.pack(information.deviceButtonDisabled());
    packer.pack(information.automaticSleepOnset());
    packer.pack(information.isValid());
    // When sleep sensitivity is supported, the float takes the place of every field from
    // phaseDelayTime onwards, so those settings are not written.
    if (information.sleepSensitivitySupported()) {
      /* Pack the sleep sensitivity as a float */
      packer.packFloat(information.sleepSensitivitySetting());
    } else {
      /* Layout without sleep sensitivity */
      packer.pack(5, information.phaseDelayTime());
      packer.pack(3, information.extendedStimulationPatternSetting());
      packer.pack(2, information.dosageSetting());
      packer.pack(information.normalizedTherapy());
      packer.pack(information.circadianCompensation());
      packer.pack(4, 0);
      packer.pack(information.temperatureCompensation());
      packer.pack(information.automaticOnSkinStart());
      // With each flag counted as one bit, this padding brings the branch to 32 bits, the same
      // width as the float in the other branch.
      packer.pack(14, 0);
    }
    packer.packChecksum();
    return packer.pack();
  }

  @Override
  public int minLength() {
    return 6;
  }

}
