/*
 * Supplies RecordArchivist to Dagger from a clock provider and a record persistence provider:
 * create wraps them in a new factory, and get() asks both for a value on each call and builds a
 * new archivist through newInstance.
 */
package com.valrarel.quell.persistence;

import com.valrarel.quell.time.Clock;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecordArchivist_Factory implements Factory<RecordArchivist> {
  private final Provider<Clock> clockProvider;

  private final Provider<AppRecordPersistence> appRecordPersistenceProvider;

  public RecordArchivist_Factory(Provider<Clock> clockProvider,
      Provider<AppRecordPersistence> appRecordPersistenceProvider) {
    this.clockProvider = clockProvider;
    this.appRecordPersistenceProvider = appRecordPersistenceProvider;
  }

  @Override
  public RecordArchivist get() {
    // The clock comes first, matching the RecordArchivist constructor's parameter order.
    return newInstance(clockProvider.get(), appRecordPersistenceProvider.get());
  }

  public static RecordArchivist_Factory create(Provider<Clock> clockProvider,
      Provider<AppRecordPersistence> appRecordPersistenceProvider) {
    return new RecordArchivist_Factory(clockProvider, appRecordPersistenceProvider);
  }

  public static RecordArchivist newInstance(Clock clock, AppRecordPersistence appRecordPersistence) {
    return new RecordArchivist(clock, appRecordPersistence);
  }
}
