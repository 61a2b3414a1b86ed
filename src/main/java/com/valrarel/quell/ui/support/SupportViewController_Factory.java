/*
 * Dagger factory for SupportViewController, which needs no dependencies. create returns one shared
 * factory created lazily through a holder class, and each call to get or newInstance builds a new
 * controller.
 */
package com.valrarel.quell.ui.support;

import dagger.internal.Factory;

public final class SupportViewController_Factory implements Factory<SupportViewController> {
  @Override
  public SupportViewController get() {
    return newInstance();
  }

  public static SupportViewController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /** Proxies {@link SupportViewController#SupportViewController()} */
  public static SupportViewController newInstance() {
    return new SupportViewController();
  }

  private static final class InstanceHolder {
    private static final SupportViewController_Factory INSTANCE = new SupportViewController_Factory();
  }
}
