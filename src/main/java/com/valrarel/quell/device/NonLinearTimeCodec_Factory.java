/*
 * Supplies NonLinearTimeCodec to Dagger: get constructs a new instance on every call, and create
 * returns a single shared factory that the nested holder class builds on first use.
 */
package com.valrarel.quell.device;

import dagger.internal.Factory;

public final class NonLinearTimeCodec_Factory implements Factory<NonLinearTimeCodec> {
  @Override
  public NonLinearTimeCodec get() {
    return newInstance();
  }

  public static NonLinearTimeCodec_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NonLinearTimeCodec newInstance() {
    return new NonLinearTimeCodec();
  }

  private static final class InstanceHolder {
    private static final NonLinearTimeCodec_Factory INSTANCE = new NonLinearTimeCodec_Factory();
  }
}
