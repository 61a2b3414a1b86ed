/*
 * Dagger factory that hands out a new PieChartAngleCalculator from each get() call, while create()
 * always returns one shared factory instance.
 */
package com.valrarel.quell.ui.dashboard;

import dagger.internal.Factory;

public final class PieChartAngleCalculator_Factory implements Factory<PieChartAngleCalculator> {
  @Override
  public PieChartAngleCalculator get() {
    return newInstance();
  }

  public static PieChartAngleCalculator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PieChartAngleCalculator newInstance() {
    return new PieChartAngleCalculator();
  }

  /**
   * The JVM initializes this holder class only when it is first used, so the shared factory is
   * built lazily on the first create() call.
   */
  private static final class InstanceHolder {
    private static final PieChartAngleCalculator_Factory INSTANCE = new PieChartAngleCalculator_Factory();
  }
}
