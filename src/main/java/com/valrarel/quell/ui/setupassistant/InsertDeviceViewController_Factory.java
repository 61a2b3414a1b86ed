/*
 * Hands out new InsertDeviceViewController objects from a single shared factory, since the
 * controller takes no dependencies.
 */
package com.valrarel.quell.ui.setupassistant;

import dagger.internal.Factory;

public final class InsertDeviceViewController_Factory implements Factory<InsertDeviceViewController> {
  @Override
  public InsertDeviceViewController get() {
    return newInstance();
  }

  public static InsertDeviceViewController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InsertDeviceViewController newInstance() {
    return new InsertDeviceViewController();
  }

  /**
   * Holder idiom: INSTANCE is created once, on the first create call, with thread safety from Java
   * class initialisation.
   */
  private static final class InstanceHolder {
    private static final InsertDeviceViewController_Factory INSTANCE = new InsertDeviceViewController_Factory();
  }
}
