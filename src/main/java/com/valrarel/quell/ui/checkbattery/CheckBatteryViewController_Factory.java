/*
 * Makes a new CheckBatteryViewController on every get, while create returns one shared factory
 * that a nested holder class initializes the first time it is used.
 */
package com.valrarel.quell.ui.checkbattery;

import dagger.internal.Factory;

public final class CheckBatteryViewController_Factory implements
    Factory<CheckBatteryViewController> {
  @Override
  public CheckBatteryViewController get() {
    return newInstance();
  }

  public static CheckBatteryViewController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckBatteryViewController newInstance() {
    return new CheckBatteryViewController();
  }

  private static final class InstanceHolder {
    private static final CheckBatteryViewController_Factory INSTANCE = new CheckBatteryViewController_Factory();
  }
}
