/*
 * Dagger factory that builds a new AnimationTransitioner on each get(); create() returns one
 * shared factory, held in a nested class that is loaded lazily.
 */
package com.valrarel.quell.ui.util;

import dagger.internal.Factory;

public final class AnimationTransitioner_Factory
    implements Factory<AnimationTransitioner> {
  @Override
  public AnimationTransitioner get() {
    return newInstance();
  }

  public static AnimationTransitioner_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnimationTransitioner newInstance() {
    return new AnimationTransitioner();
  }

  private static final class InstanceHolder {
    private static final AnimationTransitioner_Factory INSTANCE = new AnimationTransitioner_Factory();
  }
}
