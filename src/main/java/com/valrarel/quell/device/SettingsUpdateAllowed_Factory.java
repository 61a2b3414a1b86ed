/*
 * Dagger factory for SettingsUpdateAllowed; with no dependencies it hands out one shared factory
 * from create(), while get() and newInstance build a fresh checker on each call.
 */
package com.valrarel.quell.device;

import dagger.internal.Factory;

public final class SettingsUpdateAllowed_Factory implements Factory<SettingsUpdateAllowed> {
  @Override
  public SettingsUpdateAllowed get() {
    return newInstance();
  }

  public static SettingsUpdateAllowed_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SettingsUpdateAllowed newInstance() {
    return new SettingsUpdateAllowed();
  }

  /**
   * The holder class creates the shared factory lazily, on the first call to create().
   */
  private static final class InstanceHolder {
    private static final SettingsUpdateAllowed_Factory INSTANCE = new SettingsUpdateAllowed_Factory();
  }
}
