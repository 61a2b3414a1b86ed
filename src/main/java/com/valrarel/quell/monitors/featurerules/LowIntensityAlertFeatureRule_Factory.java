/*
 * Supplies LowIntensityAlertFeatureRule through the Dagger Factory interface. The rule needs no
 * dependencies, so create returns one shared factory from a lazily initialised holder class, while
 * get builds a new rule on each call.
 */
package com.valrarel.quell.monitors.featurerules;

import dagger.internal.Factory;

public final class LowIntensityAlertFeatureRule_Factory implements Factory<LowIntensityAlertFeatureRule> {
  @Override
  public LowIntensityAlertFeatureRule get() {
    return newInstance();
  }

  public static LowIntensityAlertFeatureRule_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LowIntensityAlertFeatureRule newInstance() {
    return new LowIntensityAlertFeatureRule();
  }

  private static final class InstanceHolder {
    private static final LowIntensityAlertFeatureRule_Factory INSTANCE = new LowIntensityAlertFeatureRule_Factory();
  }
}
