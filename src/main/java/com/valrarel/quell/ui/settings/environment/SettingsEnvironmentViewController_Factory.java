/*
 * Supplies SettingsEnvironmentViewController objects to Dagger. get() builds a new one on every
 * call, while create() returns one shared factory.
 */
package com.valrarel.quell.ui.settings.environment;

import dagger.internal.Factory;

public final class SettingsEnvironmentViewController_Factory implements Factory<SettingsEnvironmentViewController> {
  @Override
  public SettingsEnvironmentViewController get() {
    return newInstance();
  }

  public static SettingsEnvironmentViewController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SettingsEnvironmentViewController newInstance() {
    return new SettingsEnvironmentViewController();
  }

  /**
   * A holder class, so INSTANCE is built lazily on the first create() call, with class-loading
   * thread safety.
   */
  private static final class InstanceHolder {
    private static final SettingsEnvironmentViewController_Factory INSTANCE = new SettingsEnvironmentViewController_Factory();
  }
}
