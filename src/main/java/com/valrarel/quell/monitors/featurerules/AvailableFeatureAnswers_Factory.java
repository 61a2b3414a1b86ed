/*
 * Provides AvailableFeatureAnswers for injection. One shared factory builds a new instance on each
 * get() call.
 */
package com.valrarel.quell.monitors.featurerules;

import dagger.internal.Factory;

public final class AvailableFeatureAnswers_Factory implements Factory<AvailableFeatureAnswers> {
  @Override
  public AvailableFeatureAnswers get() {
    return newInstance();
  }

  public static AvailableFeatureAnswers_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AvailableFeatureAnswers newInstance() {
    return new AvailableFeatureAnswers();
  }

  /**
   * Lazily creates the single factory the first time create() is called.
   */
  private static final class InstanceHolder {
    private static final AvailableFeatureAnswers_Factory INSTANCE = new AvailableFeatureAnswers_Factory();
  }
}
