/*
 * Dagger factory for AlertDetailViewController. Every get or newInstance call builds a new
 * controller, while create always hands back one shared factory.
 */
package com.valrarel.quell.ui.dashboard.alertbar;

import dagger.internal.Factory;

public final class AlertDetailViewController_Factory implements Factory<AlertDetailViewController> {
  @Override
  public AlertDetailViewController get() {
    return newInstance();
  }

  public static AlertDetailViewController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AlertDetailViewController newInstance() {
    return new AlertDetailViewController();
  }

  /**
   * Holder class, so the shared factory is only constructed when create first touches INSTANCE.
   */
  private static final class InstanceHolder {
    private static final AlertDetailViewController_Factory INSTANCE = new AlertDetailViewController_Factory();
  }
}
