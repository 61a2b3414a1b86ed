/*
 * Dagger factory for the dependency-free HistoryDetailDateFormatter; every get() constructs a new
 * formatter.
 */
package com.valrarel.quell.history;

import dagger.internal.Factory;

public final class HistoryDetailDateFormatter_Factory implements Factory<HistoryDetailDateFormatter> {
  @Override
  public HistoryDetailDateFormatter get() {
    return newInstance();
  }

  public static HistoryDetailDateFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HistoryDetailDateFormatter newInstance() {
    return new HistoryDetailDateFormatter();
  }

  /**
   * The holder class delays creating the shared factory until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final HistoryDetailDateFormatter_Factory INSTANCE = new HistoryDetailDateFormatter_Factory();
  }
}
