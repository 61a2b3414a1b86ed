/*
 * Dagger factory for DiscoveredCharacteristicMonitor, which has no dependencies; create() returns
 * one shared factory instance.
 */
package com.valrarel.quell.device;

import dagger.internal.Factory;

public final class DiscoveredCharacteristicMonitor_Factory
    implements Factory<DiscoveredCharacteristicMonitor> {
  @Override
  public DiscoveredCharacteristicMonitor get() {
    return newInstance();
  }

  public static DiscoveredCharacteristicMonitor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DiscoveredCharacteristicMonitor newInstance() {
    return new DiscoveredCharacteristicMonitor();
  }

  /**
   * The JVM initializes this holder once, on first use, so every create() call returns the same
   * factory object.
   */
  private static final class InstanceHolder {
    private static final DiscoveredCharacteristicMonitor_Factory INSTANCE =
        new DiscoveredCharacteristicMonitor_Factory();
  }
}
