/*
 * Supplies LegalViewController instances: create returns one shared, stateless factory built
 * lazily by the holder class, and get or newInstance returns a new controller on each call.
 */
package com.valrarel.quell.ui.support.legal;

import dagger.internal.Factory;

public final class LegalViewController_Factory implements Factory<LegalViewController> {
  @Override
  public LegalViewController get() {
    return newInstance();
  }

  public static LegalViewController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LegalViewController newInstance() {
    return new LegalViewController();
  }

  /**
   * The JVM builds INSTANCE once, on the first call to create.
   */
  private static final class InstanceHolder {
    private static final LegalViewController_Factory INSTANCE = new LegalViewController_Factory();
  }
}
