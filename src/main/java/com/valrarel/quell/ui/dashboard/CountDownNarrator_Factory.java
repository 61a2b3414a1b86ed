/*
 * Supplies CountDownNarrator for injection. create returns one shared factory, held lazily in
 * InstanceHolder, and get builds a new narrator on each call.
 */
package com.valrarel.quell.ui.dashboard;

import dagger.internal.Factory;

public final class CountDownNarrator_Factory implements Factory<CountDownNarrator> {
  @Override
  public CountDownNarrator get() {
    return newInstance();
  }

  public static CountDownNarrator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CountDownNarrator newInstance() {
    return new CountDownNarrator();
  }

  /**
   * The JVM initialises this holder class on first use, so the shared factory is built only once,
   * when create first runs.
   */
  private static final class InstanceHolder {
    private static final CountDownNarrator_Factory INSTANCE = new CountDownNarrator_Factory();
  }
}
