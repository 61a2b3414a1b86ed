/*
 * Converts one characteristic's bytes into a typed value and back.
 */
package com.valrarel.quell.bluetooth.translators;

public interface CharacteristicTranslator<T> {

  int minLength();

  T unpack(byte[] data);

  byte[] pack(T information);
}
