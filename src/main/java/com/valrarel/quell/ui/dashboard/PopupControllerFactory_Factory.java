/*
 * Dagger factory that builds a new PopupControllerFactory from each get() call, while create()
 * always returns one shared factory instance.
 */
package com.valrarel.quell.ui.dashboard;

import dagger.internal.Factory;

public final class PopupControllerFactory_Factory implements Factory<PopupControllerFactory> {
  @Override
  public PopupControllerFactory get() {
    return newInstance();
  }

  public static PopupControllerFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PopupControllerFactory newInstance() {
    return new PopupControllerFactory();
  }

  /**
   * The JVM initializes this holder only on first use, so the shared instance is created lazily on
   * the first create() call.
   */
  private static final class InstanceHolder {
    private static final PopupControllerFactory_Factory INSTANCE = new PopupControllerFactory_Factory();
  }
}
