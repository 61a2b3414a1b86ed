/*
 * Dagger Factory for FauxLocationManager. Having no dependencies, create hands out one shared
 * factory held in a lazily initialised holder class, while get still builds a new manager on each
 * call.
 */
package com.valrarel.quell.monitors.location;

import dagger.internal.Factory;

public final class FauxLocationManager_Factory implements Factory<FauxLocationManager> {
  @Override
  public FauxLocationManager get() {
    return newInstance();
  }

  public static FauxLocationManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FauxLocationManager newInstance() {
    return new FauxLocationManager();
  }

  private static final class InstanceHolder {
    private static final FauxLocationManager_Factory INSTANCE = new FauxLocationManager_Factory();
  }
}
