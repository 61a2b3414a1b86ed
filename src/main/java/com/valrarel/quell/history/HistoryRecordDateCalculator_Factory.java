/*
 * Dagger factory for HistoryRecordDateCalculator: create stores an AfternoonDetector provider, and
 * each get() resolves it and constructs a new calculator through newInstance.
 */
package com.valrarel.quell.history;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryRecordDateCalculator_Factory implements Factory<HistoryRecordDateCalculator> {
  /**
   * Held as a provider, so the detector is fetched on each get() rather than when the factory is
   * created.
   */
  private final Provider<AfternoonDetector> afternoonDetectorProvider;

  public HistoryRecordDateCalculator_Factory(Provider<AfternoonDetector> afternoonDetectorProvider) {
    this.afternoonDetectorProvider = afternoonDetectorProvider;
  }

  @Override
  public HistoryRecordDateCalculator get() {
    return newInstance(afternoonDetectorProvider.get());
  }

  public static HistoryRecordDateCalculator_Factory create(
      Provider<AfternoonDetector> afternoonDetectorProvider) {
    return new HistoryRecordDateCalculator_Factory(afternoonDetectorProvider);
  }

  public static HistoryRecordDateCalculator newInstance(AfternoonDetector afternoonDetector) {
    return new HistoryRecordDateCalculator(afternoonDetector);
  }
}
