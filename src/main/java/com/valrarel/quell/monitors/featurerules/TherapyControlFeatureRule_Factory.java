/*
 * Supplies TherapyControlFeatureRule through the Dagger Factory interface. With no dependencies,
 * create hands out one shared factory from a lazily initialised holder class, while get builds a
 * new rule on each call.
 */
package com.valrarel.quell.monitors.featurerules;

import dagger.internal.Factory;

public final class TherapyControlFeatureRule_Factory implements Factory<TherapyControlFeatureRule> {
  @Override
  public TherapyControlFeatureRule get() {
    return newInstance();
  }

  public static TherapyControlFeatureRule_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TherapyControlFeatureRule newInstance() {
    return new TherapyControlFeatureRule();
  }

  private static final class InstanceHolder {
    private static final TherapyControlFeatureRule_Factory INSTANCE = new TherapyControlFeatureRule_Factory();
  }
}
