/*
 * Translates a per-day history characteristic, one byte per day, into a list of integers and back.
 * dayCount sets the packed size and the minimum length.
 */
package com.valrarel.quell.bluetooth.translators;

import com.google.common.collect.ImmutableList;
import com.valrarel.quell.bluetooth.DeviceHistoryInformation;
import com.valrarel.quell.bluetooth.ImmutableDeviceHistoryInformation;
import com.valrarel.quell.util.BytePacker;
import com.valrarel.quell.util.ByteUnpacker;

import java.util.List;

/**
 * Produces a list from the bytes contained in the given characteristic.
 */
public class BytePerDayDataTranslator implements CharacteristicTranslator<DeviceHistoryInformation> {
  private static final String TAG = BytePerDayDataTranslator.class.getSimpleName();

  private final int dayCount;

  public BytePerDayDataTranslator(int dayCount) {
    this.dayCount = dayCount;
  }

  /**
   * @return total number of days.
   */
  @Override
  public int minLength() {
    return dayCount;
  }

  @Override
  public DeviceHistoryInformation unpack(byte[] data) {
    ByteUnpacker byteConsumer = ByteUnpacker.withBytes(data);
    ImmutableList.Builder<Integer> builder = new ImmutableList.Builder<>();
    // Reads one value per input byte, so the list length follows the data length rather than
    // dayCount.
    for (int i = 0; i < data.length; i++) {
      Integer day = byteConsumer.unpackByte();
      builder.add(day);
    }
    return ImmutableDeviceHistoryInformation.of(builder.build());
  }

  @Override
  public byte[] pack(DeviceHistoryInformation information) {
    // The buffer is dayCount bytes and is created with -1 as its second argument. The loop stops
    // at the smaller of dayCount and the history size. For example, with dayCount 7 and three
    // history entries, three values are packed and the remaining four bytes are left as created.
    BytePacker bytePacker = BytePacker.ofSize(dayCount, (byte) -1);
    List<Integer> history = information.historyData();
    for (int i = 0; i < minLength() && i < history.size(); i++) {
      bytePacker.pack(history.get(i).intValue());
    }
    return bytePacker.pack();
  }

}
