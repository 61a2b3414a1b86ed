/*
 * Dagger factory for StatusAlertViewController. Every get or newInstance call builds a new
 * controller, while create always hands back one shared factory.
 */
package com.valrarel.quell.ui.dashboard.alertbar;

import dagger.internal.Factory;

public final class StatusAlertViewController_Factory implements Factory<StatusAlertViewController> {
  @Override
  public StatusAlertViewController get() {
    return newInstance();
  }

  public static StatusAlertViewController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StatusAlertViewController newInstance() {
    return new StatusAlertViewController();
  }

  /**
   * Holder class, so the shared factory is only built when create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final StatusAlertViewController_Factory INSTANCE = new StatusAlertViewController_Factory();
  }
}
