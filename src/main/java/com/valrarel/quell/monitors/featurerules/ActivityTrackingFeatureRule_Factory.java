/*
 * Provides ActivityTrackingFeatureRule for dependency injection. The factory is one shared
 * instance, but each get() call builds a new rule.
 */
package com.valrarel.quell.monitors.featurerules;

import dagger.internal.Factory;

public final class ActivityTrackingFeatureRule_Factory implements Factory<ActivityTrackingFeatureRule> {
  @Override
  public ActivityTrackingFeatureRule get() {
    return newInstance();
  }

  public static ActivityTrackingFeatureRule_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityTrackingFeatureRule newInstance() {
    return new ActivityTrackingFeatureRule();
  }

  /**
   * Holder idiom: INSTANCE is created when create() first touches this class, and JVM class
   * initialization makes it happen once.
   */
  private static final class InstanceHolder {
    private static final ActivityTrackingFeatureRule_Factory INSTANCE = new ActivityTrackingFeatureRule_Factory();
  }
}
