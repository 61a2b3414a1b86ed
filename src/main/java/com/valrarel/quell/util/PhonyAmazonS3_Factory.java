/*
 * Dagger factory for PhonyAmazonS3: create returns one lazily built shared factory, while each get
 * or newInstance call constructs a new, empty PhonyAmazonS3.
 */
package com.valrarel.quell.util;

import dagger.internal.Factory;

public final class PhonyAmazonS3_Factory implements Factory<PhonyAmazonS3> {
  @Override
  public PhonyAmazonS3 get() {
    return newInstance();
  }

  public static PhonyAmazonS3_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PhonyAmazonS3 newInstance() {
    return new PhonyAmazonS3();
  }

  private static final class InstanceHolder {
    private static final PhonyAmazonS3_Factory INSTANCE = new PhonyAmazonS3_Factory();
  }
}
