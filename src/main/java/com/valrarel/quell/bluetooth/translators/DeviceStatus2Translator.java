/*
 * Translates a device-status characteristic whose length decides which fields are present. Five
 * single-byte fields are always read, three 32-bit values follow when at least 17 bytes arrive,
 * and three debug bytes follow when at least 20 bytes arrive.
 */
package com.valrarel.quell.bluetooth.translators;

import com.valrarel.quell.bluetooth.DeviceStatus2Information;
import com.valrarel.quell.bluetooth.ImmutableDeviceStatus2Information;
import com.valrarel.quell.util.BytePacker;
import com.valrarel.quell.util.ByteUnpacker;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DeviceStatus2Translator implements CharacteristicTranslator<DeviceStatus2Information> {

  @Inject
  public DeviceStatus2Translator() { }

  @Override
  public DeviceStatus2Information unpack(byte[] data) {
    ByteUnpacker byteUnpacker = ByteUnpacker.withBytes(data);
    ImmutableDeviceStatus2Information.Builder builder = ImmutableDeviceStatus2Information.builder();

    builder.impedance((byte) byteUnpacker.unpackByte());
    builder.minimumTemperature((byte) byteUnpacker.unpackByte());
    builder.maximumTemperature((byte) byteUnpacker.unpackByte());
    builder.reserved1((byte) byteUnpacker.unpackByte());
    builder.reserved2((byte) byteUnpacker.unpackByte());
    // 17 is five single bytes plus three 4-byte values. With 16 bytes, the three values are left
    // unset in the builder.
    if (data.length >= 17) {
      builder.pcAddrWdtTimerReset(byteUnpacker.unpackBits(32));
      builder.pcAddrAppFaultReset(byteUnpacker.unpackBits(32));
      builder.pcAddrHardFaultReset(byteUnpacker.unpackBits(32));
    }
    // The checks are cumulative: 20 bytes pass both, and the unpacker reads in order, so the debug
    // bytes come after the three 32-bit values.
    if (data.length >= 20) {
      builder.debugByte1((byte) byteUnpacker.unpackByte());
      builder.debugByte2((byte) byteUnpacker.unpackByte());
      builder.debugByte3((byte) byteUnpacker.unpackByte());
    }
    return builder.build();
  }

  @Override
  public byte[] pack(DeviceStatus2Information information) {
    // Always packs into a 20-byte buffer, with every field written in unpack's order.
    BytePacker byteConsumer = BytePacker.ofSize(20);
    byteConsumer.pack(information.impedance());
    byteConsumer.pack(information.minimumTemperature());
    byteConsumer.pack(information.maximumTemperature());
    byteConsumer.pack(information.reserved1());
    byteConsumer.pack(information.reserved2());
    byteConsumer.pack(information.pcAddrWdtTimerReset());
    byteConsumer.pack(information.pcAddrAppFaultReset());
    byteConsumer.pack(information.pcAddrHardFaultReset());
    byteConsumer.pack(information.debugByte1());
    byteConsumer.pack(information.debugByte2());
    byteConsumer.pack(information.debugByte3());
    return byteConsumer.pack();
  }

  @Override
  public int minLength() {
    // Only the five leading single-byte fields are required; the remaining fields are optional.
    return 5;
  }
}
