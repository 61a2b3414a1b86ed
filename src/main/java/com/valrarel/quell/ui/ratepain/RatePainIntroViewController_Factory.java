/*
 * Dagger factory for RatePainIntroViewController, which has no dependencies: create always returns
 * one shared factory, held in a lazily loaded holder class, while get builds a new controller on
 * every call.
 */
package com.valrarel.quell.ui.ratepain;

import dagger.internal.Factory;

public final class RatePainIntroViewController_Factory implements Factory<RatePainIntroViewController> {
  @Override
  public RatePainIntroViewController get() {
    return newInstance();
  }

  public static RatePainIntroViewController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RatePainIntroViewController newInstance() {
    return new RatePainIntroViewController();
  }

  private static final class InstanceHolder {
    private static final RatePainIntroViewController_Factory INSTANCE = new RatePainIntroViewController_Factory();
  }
}
