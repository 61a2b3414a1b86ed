/*
 * Dagger factory for CharacteristicCodec, which has no dependencies; get returns a new codec on
 * every call.
 */
package com.valrarel.quell.bluetooth;

import dagger.internal.Factory;

public final class CharacteristicCodec_Factory implements Factory<CharacteristicCodec> {
  @Override
  public CharacteristicCodec get() {
    return newInstance();
  }

  public static CharacteristicCodec_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CharacteristicCodec newInstance() {
    return new CharacteristicCodec();
  }

  /**
   * Holder idiom: the single factory instance is created lazily on the first create() and shared
   * by every caller.
   */
  private static final class InstanceHolder {
    private static final CharacteristicCodec_Factory INSTANCE = new CharacteristicCodec_Factory();
  }
}
