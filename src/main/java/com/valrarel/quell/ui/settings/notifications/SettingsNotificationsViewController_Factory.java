/*
 * Dagger factory for the view controller. The constructor takes no arguments, so create() always
 * returns one shared factory from the holder class, while get() builds a new controller on each
 * call.
 */
package com.valrarel.quell.ui.settings.notifications;

import dagger.internal.Factory;

public final class SettingsNotificationsViewController_Factory
    implements Factory<SettingsNotificationsViewController> {
  @Override
  public SettingsNotificationsViewController get() {
    return newInstance();
  }

  public static SettingsNotificationsViewController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SettingsNotificationsViewController newInstance() {
    return new SettingsNotificationsViewController();
  }

  /**
   * A nested holder class makes the JVM create INSTANCE only when create() first reads it.
   */
  private static final class InstanceHolder {
    private static final SettingsNotificationsViewController_Factory INSTANCE =
        new SettingsNotificationsViewController_Factory();
  }
}
