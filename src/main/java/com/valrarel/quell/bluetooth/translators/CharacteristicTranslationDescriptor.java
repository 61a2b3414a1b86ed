/*
 * Pairs a translator with a flag for whether its characteristic is encrypted, and forwards
 * minLength to that translator.
 */
package com.valrarel.quell.bluetooth.translators;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class CharacteristicTranslationDescriptor {

  public abstract CharacteristicTranslator translator();

  public int minLength() {
    return translator().minLength();
  }

  public abstract boolean encrypted();

}
