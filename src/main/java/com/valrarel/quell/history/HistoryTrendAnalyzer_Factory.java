/*
 * Dagger factory for HistoryTrendAnalyzer; create() hands out one shared factory held lazily in a
 * nested holder class, while get() builds a new analyzer on every call.
 */
package com.valrarel.quell.history;

import dagger.internal.Factory;

public final class HistoryTrendAnalyzer_Factory implements Factory<HistoryTrendAnalyzer> {
  @Override
  public HistoryTrendAnalyzer get() {
    return newInstance();
  }

  public static HistoryTrendAnalyzer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HistoryTrendAnalyzer newInstance() {
    return new HistoryTrendAnalyzer();
  }

  private static final class InstanceHolder {
    private static final HistoryTrendAnalyzer_Factory INSTANCE = new HistoryTrendAnalyzer_Factory();
  }
}
