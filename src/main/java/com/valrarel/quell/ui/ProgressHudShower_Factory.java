/*
 * Supplies ProgressHudShower through dagger's Factory. create() returns one shared factory, built
 * on first use of InstanceHolder, while get() and newInstance() construct a new ProgressHudShower
 * on every call.
 */
package com.valrarel.quell.ui;

import dagger.internal.Factory;

public final class ProgressHudShower_Factory implements Factory<ProgressHudShower> {
  @Override
  public ProgressHudShower get() {
    return newInstance();
  }

  public static ProgressHudShower_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProgressHudShower newInstance() {
    return new ProgressHudShower();
  }

  private static final class InstanceHolder {
    private static final ProgressHudShower_Factory INSTANCE = new ProgressHudShower_Factory();
  }
}
