/*
 * Provides DeviceTraceFeatureRule for injection. One shared factory builds a new rule on each
 * get() call.
 */
package com.valrarel.quell.monitors.featurerules;

import dagger.internal.Factory;

public final class DeviceTraceFeatureRule_Factory implements Factory<DeviceTraceFeatureRule> {
  @Override
  public DeviceTraceFeatureRule get() {
    return newInstance();
  }

  public static DeviceTraceFeatureRule_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeviceTraceFeatureRule newInstance() {
    return new DeviceTraceFeatureRule();
  }

  /**
   * Lazily creates the single factory the first time create() is called.
   */
  private static final class InstanceHolder {
    private static final DeviceTraceFeatureRule_Factory INSTANCE = new DeviceTraceFeatureRule_Factory();
  }
}
