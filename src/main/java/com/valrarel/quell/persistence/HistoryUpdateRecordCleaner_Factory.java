/*
 * Dagger factory for HistoryUpdateRecordCleaner, which needs no dependencies: create returns one
 * shared factory kept in a lazily loaded holder class, while get and newInstance build a new
 * cleaner on every call.
 */
package com.valrarel.quell.persistence;

import dagger.internal.Factory;

public final class HistoryUpdateRecordCleaner_Factory implements Factory<HistoryUpdateRecordCleaner> {
  @Override
  public HistoryUpdateRecordCleaner get() {
    return newInstance();
  }

  public static HistoryUpdateRecordCleaner_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HistoryUpdateRecordCleaner newInstance() {
    return new HistoryUpdateRecordCleaner();
  }

  private static final class InstanceHolder {
    private static final HistoryUpdateRecordCleaner_Factory INSTANCE = new HistoryUpdateRecordCleaner_Factory();
  }
}
