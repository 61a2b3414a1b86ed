/*
 * Builds AppRecordPersistence instances from providers of a unique identifier generator, a history
 * update record cleaner and two PriorityRequestQueue instances. create() only stores the
 * providers, and each get() resolves all four in constructor order and passes them to
 * newInstance(), which calls the AppRecordPersistence constructor. Nothing is cached here, so each
 * get() returns a new object.
 */
package com.valrarel.quell.persistence;

import com.valrarel.quell.util.PriorityRequestQueue;
import com.valrarel.quell.util.UniqueIdentifierGenerator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppRecordPersistence_Factory implements Factory<AppRecordPersistence> {
  private final Provider<UniqueIdentifierGenerator> uniqueIdentifierGeneratorProvider;

  private final Provider<HistoryUpdateRecordCleaner> historyUpdateRecordCleanerProvider;

  /**
   * The two queue providers share one type, so the compiler cannot tell them apart: the user
   * profile queue must come before the achievement queue in every argument list in this class, or
   * the two would be silently swapped.
   */
  private final Provider<PriorityRequestQueue> userProfileRequestQueueProvider;

  private final Provider<PriorityRequestQueue> achievementRequestQueueProvider;

  public AppRecordPersistence_Factory(Provider<UniqueIdentifierGenerator> uniqueIdentifierGeneratorProvider, Provider<HistoryUpdateRecordCleaner> historyUpdateRecordCleanerProvider, Provider<PriorityRequestQueue> userProfileRequestQueueProvider, Provider<PriorityRequestQueue> achievementRequestQueueProvider) {
    this.uniqueIdentifierGeneratorProvider = uniqueIdentifierGeneratorProvider;
    this.historyUpdateRecordCleanerProvider = historyUpdateRecordCleanerProvider;
    this.userProfileRequestQueueProvider = userProfileRequestQueueProvider;
    this.achievementRequestQueueProvider = achievementRequestQueueProvider;
  }

  @Override
  public AppRecordPersistence get() {
    // Same order as the constructor: the third argument is the user profile queue and the fourth
    // the achievement queue.
    return newInstance(uniqueIdentifierGeneratorProvider.get(), historyUpdateRecordCleanerProvider.get(), userProfileRequestQueueProvider.get(), achievementRequestQueueProvider.get());
  }

  public static AppRecordPersistence_Factory create(Provider<UniqueIdentifierGenerator> uniqueIdentifierGeneratorProvider, Provider<HistoryUpdateRecordCleaner> historyUpdateRecordCleanerProvider, Provider<PriorityRequestQueue> userProfileRequestQueueProvider, Provider<PriorityRequestQueue> achievementRequestQueueProvider) {
    return new AppRecordPersistence_Factory(uniqueIdentifierGeneratorProvider, historyUpdateRecordCleanerProvider, userProfileRequestQueueProvider, achievementRequestQueueProvider);
  }

  public static AppRecordPersistence newInstance(UniqueIdentifierGenerator uniqueIdentifierGenerator, HistoryUpdateRecordCleaner historyUpdateRecordCleaner, PriorityRequestQueue userProfileRequestQueue, PriorityRequestQueue achievementRequestQueue) {
    return new AppRecordPersistence(uniqueIdentifierGenerator, historyUpdateRecordCleaner, userProfileRequestQueue, achievementRequestQueue);
  }
}
