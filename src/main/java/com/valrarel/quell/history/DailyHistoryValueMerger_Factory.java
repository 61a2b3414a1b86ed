/*
 * Dagger factory for the merger, which has no dependencies. create() hands back one shared factory
 * held in InstanceHolder, while get() and newInstance() build a fresh merger on every call.
 */
package com.valrarel.quell.history;

import dagger.internal.Factory;

public final class DailyHistoryValueMerger_Factory implements Factory<DailyHistoryValueMerger> {
  @Override
  public DailyHistoryValueMerger get() {
    return newInstance();
  }

  public static DailyHistoryValueMerger_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DailyHistoryValueMerger newInstance() {
    return new DailyHistoryValueMerger();
  }

  private static final class InstanceHolder {
    private static final DailyHistoryValueMerger_Factory INSTANCE = new DailyHistoryValueMerger_Factory();
  }
}
