/*
 * Supplies ModelNumberSleuth to Dagger: each get call builds a new instance, while create returns
 * one shared factory kept in a lazily loaded holder class.
 */
package com.valrarel.quell.device;

import dagger.internal.Factory;

public final class ModelNumberSleuth_Factory implements Factory<ModelNumberSleuth> {
  @Override
  public ModelNumberSleuth get() {
    return newInstance();
  }

  public static ModelNumberSleuth_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ModelNumberSleuth newInstance() {
    return new ModelNumberSleuth();
  }

  private static final class InstanceHolder {
    private static final ModelNumberSleuth_Factory INSTANCE = new ModelNumberSleuth_Factory();
  }
}
