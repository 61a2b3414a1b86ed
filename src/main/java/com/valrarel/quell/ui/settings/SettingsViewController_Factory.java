/*
 * Supplies SettingsViewController instances. create() always returns one shared factory, while
 * get() and newInstance build a new controller on every call.
 */
package com.valrarel.quell.ui.settings;

import dagger.internal.Factory;

public final class SettingsViewController_Factory implements Factory<SettingsViewController> {
  @Override
  public SettingsViewController get() {
    return newInstance();
  }

  public static SettingsViewController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /** Proxies {@link SettingsViewController#SettingsViewController} */
  public static SettingsViewController newInstance() {
    return new SettingsViewController();
  }

  /**
   * INSTANCE is created on first access to this holder class, and the JVM runs that class
   * initialisation once.
   */
  private static final class InstanceHolder {
      private static final SettingsViewController_Factory INSTANCE = new SettingsViewController_Factory();
  }
}
