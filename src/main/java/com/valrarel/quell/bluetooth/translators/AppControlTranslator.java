/*
 * Converts the app-control characteristic to and from one 32-bit virtual button command, using the
 * shared bit unpacker and packer.
 */
package com.valrarel.quell.bluetooth.translators;

import com.valrarel.quell.device.AppControlInformation;
import com.valrarel.quell.device.ImmutableAppControlInformation;
import com.valrarel.quell.util.BytePacker;
import com.valrarel.quell.util.ByteUnpacker;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AppControlTranslator implements CharacteristicTranslator<AppControlInformation> {

  @Inject
  public AppControlTranslator() { }

  /**
   * Reads only the first 32 bits, so any bytes after the fourth are ignored.
   */
  @Override
  public AppControlInformation unpack(byte[] data) {
    ByteUnpacker byteConsumer = ByteUnpacker.withBytes(data);

    return ImmutableAppControlInformation.builder()
        .virtualButtonCommand(byteConsumer.unpackBits(32))
        .build();
  }

  @Override
  public byte[] pack(AppControlInformation information) {
    // The buffer is minLength, four bytes, which the single 32-bit field fills exactly.
    BytePacker bytePacker = BytePacker.ofSize(minLength());
    bytePacker.pack(32, information.virtualButtonCommand());
    return bytePacker.pack();
  }

  @Override
  public int minLength() {
    return 4;
  }

}
