/*
 * Supplies new AttachElectrodeViewController objects; the controller has no dependencies, so one
 * shared factory serves every caller.
 */
package com.valrarel.quell.ui.setupassistant;

import dagger.internal.Factory;

public final class AttachElectrodeViewController_Factory implements Factory<AttachElectrodeViewController> {
  @Override
  public AttachElectrodeViewController get() {
    return newInstance();
  }

  public static AttachElectrodeViewController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AttachElectrodeViewController newInstance() {
    return new AttachElectrodeViewController();
  }

  /**
   * Initialised only when create first reads INSTANCE, and Java class initialisation makes that
   * single creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final AttachElectrodeViewController_Factory INSTANCE = new AttachElectrodeViewController_Factory();
  }
}
