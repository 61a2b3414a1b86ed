/*
 * Dagger factory that builds a new MainActivityInfoHolder on each get(); create() returns one
 * shared factory, held in a nested class that is loaded lazily.
 */
package com.valrarel.quell.ui.util;

import dagger.internal.Factory;

public final class MainActivityInfoHolder_Factory
    implements Factory<MainActivityInfoHolder> {
  @Override
  public MainActivityInfoHolder get() {
    return newInstance();
  }

  public static MainActivityInfoHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MainActivityInfoHolder newInstance() {
    return new MainActivityInfoHolder();
  }

  private static final class InstanceHolder {
    private static final MainActivityInfoHolder_Factory INSTANCE = new MainActivityInfoHolder_Factory();
  }
}
