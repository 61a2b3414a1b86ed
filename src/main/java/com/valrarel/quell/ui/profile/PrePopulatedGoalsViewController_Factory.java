/*
 * Dagger factory for PrePopulatedGoalsViewController, which needs no dependencies, so create()
 * returns one shared factory held by InstanceHolder.
 */
package com.valrarel.quell.ui.profile;

import dagger.internal.Factory;

public final class PrePopulatedGoalsViewController_Factory implements Factory<PrePopulatedGoalsViewController> {
  @Override
  public PrePopulatedGoalsViewController get() {
    // A new controller is built on every call; only the factory itself is shared.
    return newInstance();
  }

  public static PrePopulatedGoalsViewController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PrePopulatedGoalsViewController newInstance() {
    return new PrePopulatedGoalsViewController();
  }

  private static final class InstanceHolder {
    private static final PrePopulatedGoalsViewController_Factory INSTANCE = new PrePopulatedGoalsViewController_Factory();
  }
}
