/*
 * Dagger factory for the dependency-free HistoryDateRangeCalculator; every get() constructs a new
 * calculator.
 */
package com.valrarel.quell.history;

import dagger.internal.Factory;

public final class HistoryDateRangeCalculator_Factory implements Factory<HistoryDateRangeCalculator> {
  @Override
  public HistoryDateRangeCalculator get() {
    return newInstance();
  }

  public static HistoryDateRangeCalculator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HistoryDateRangeCalculator newInstance() {
    return new HistoryDateRangeCalculator();
  }

  /**
   * The holder class delays creating the shared factory until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final HistoryDateRangeCalculator_Factory INSTANCE = new HistoryDateRangeCalculator_Factory();
  }
}
