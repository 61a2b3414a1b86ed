/*
 * Supplies HistoryMetricsFeatureRule through the Dagger Factory interface. The rule has no
 * dependencies, so one shared factory is kept in a holder class that the JVM initialises on first
 * access.
 */
package com.valrarel.quell.monitors.featurerules;

import dagger.internal.Factory;

public final class HistoryMetricsFeatureRule_Factory implements Factory<HistoryMetricsFeatureRule> {
  @Override
  public HistoryMetricsFeatureRule get() {
    // The shared factory still builds a new rule on each call.
    return newInstance();
  }

  public static HistoryMetricsFeatureRule_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HistoryMetricsFeatureRule newInstance() {
    return new HistoryMetricsFeatureRule();
  }

  private static final class InstanceHolder {
    private static final HistoryMetricsFeatureRule_Factory INSTANCE = new HistoryMetricsFeatureRule_Factory();
  }
}
