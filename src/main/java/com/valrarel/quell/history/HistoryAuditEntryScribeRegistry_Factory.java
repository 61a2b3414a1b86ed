/*
 * Supplies HistoryAuditEntryScribeRegistry instances to Dagger from eight scribe providers, one
 * for each scribe the registry takes. The constructor and create only store the providers, so no
 * scribe is built until get() runs. Each get() call asks every provider for an instance, in the
 * same order as the registry constructor's parameters, and passes them to newInstance, which calls
 * that constructor. Whether two get() calls share scribes therefore depends on how the injected
 * providers are scoped.
 */
package com.valrarel.quell.history;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryAuditEntryScribeRegistry_Factory implements Factory<HistoryAuditEntryScribeRegistry> {
  /**
   * The provider fields are final, set once by the constructor and read only inside get(), so the
   * scribe sources cannot change after the factory exists.
   */
  private final Provider<DefaultHistoryAuditEntryScribe> defaultHistoryAuditEntryScribeProvider;

  private final Provider<OutOfBedCountAndTimeScribe> outOfBedCountAndTimeScribeProvider;

  private final Provider<PeriodicLegMovement2Scribe> periodicLegMovement2ScribeProvider;

  private final Provider<TotalSleepPeriodStartScribe> totalSleepPeriodStartScribeProvider;

  private final Provider<TotalSleepPeriodEndScribe> totalSleepPeriodEndScribeProvider;

  private final Provider<TimeInBedStartScribe> timeInBedStartScribeProvider;

  private final Provider<TimeInBedEndScribe> timeInBedEndScribeProvider;

  private final Provider<StepsBy64Scribe> stepsBy64ScribeProvider;

  public HistoryAuditEntryScribeRegistry_Factory(
      Provider<DefaultHistoryAuditEntryScribe> defaultHistoryAuditEntryScribeProvider,
      Provider<OutOfBedCountAndTimeScribe> outOfBedCountAndTimeScribeProvider,
      Provider<PeriodicLegMovement2Scribe> periodicLegMovement2ScribeProvider,
      Provider<TotalSleepPeriodStartScribe> totalSleepPeriodStartScribeProvider,
      Provider<TotalSleepPeriodEndScribe> totalSleepPeriodEndScribeProvider,
      Provider<TimeInBedStartScribe> timeInBedStartScribeProvider,
      Provider<TimeInBedEndScribe> timeInBedEndScribeProvider,
      Provider<StepsBy64Scribe> stepsBy64ScribeProvider) {
    this.defaultHistoryAuditEntryScribeProvider = defaultHistoryAuditEntryScribeProvider;
    this.outOfBedCountAndTimeScribeProvider = outOfBedCountAndTimeScribeProvider;
    this.periodicLegMovement2ScribeProvider = periodicLegMovement2ScribeProvider;
    this.totalSleepPeriodStartScribeProvider = totalSleepPeriodStartScribeProvider;
    this.totalSleepPeriodEndScribeProvider = totalSleepPeriodEndScribeProvider;
    this.timeInBedStartScribeProvider = timeInBedStartScribeProvider;
    this.timeInBedEndScribeProvider = timeInBedEndScribeProvider;
    this.stepsBy64ScribeProvider = stepsBy64ScribeProvider;
  }

  @Override
  public HistoryAuditEntryScribeRegistry get() {
    // Every call resolves all eight providers before the registry is constructed. If any provider
    // throws, no registry is created and the exception reaches the caller.
    return newInstance(
        defaultHistoryAuditEntryScribeProvider.get(),
        outOfBedCountAndTimeScribeProvider.get(),
        periodicLegMovement2ScribeProvider.get(),
        totalSleepPeriodStartScribeProvider.get(),
        totalSleepPeriodEndScribeProvider.get(),
        timeInBedStartScribeProvider.get(),
        timeInBedEndScribeProvider.get(),
        stepsBy64ScribeProvider.get());
  }

  /**
   * Static entry point that wraps the given providers without resolving any of them. It is
   * equivalent to calling the constructor.
   */
  public static HistoryAuditEntryScribeRegistry_Factory create(
      Provider<DefaultHistoryAuditEntryScribe> defaultHistoryAuditEntryScribeProvider,
      Provider<OutOfBedCountAndTimeScribe> outOfBedCountAndTimeScribeProvider,
      Provider<PeriodicLegMovement2Scribe> periodicLegMovement2ScribeProvider,
      Provider<TotalSleepPeriodStartScribe> totalSleepPeriodStartScribeProvider,
      Provider<TotalSleepPeriodEndScribe> totalSleepPeriodEndScribeProvider,
      Provider<TimeInBedStartScribe> timeInBedStartScribeProvider,
      Provider<TimeInBedEndScribe> timeInBedEndScribeProvider,
      Provider<StepsBy64Scribe> stepsBy64ScribeProvider) {
    return new HistoryAuditEntryScribeRegistry_Factory(defaultHistoryAuditEntryScribeProvider, outOfBedCountAndTimeScribeProvider, periodicLegMovement2ScribeProvider, totalSleepPeriodStartScribeProvider, totalSleepPeriodEndScribeProvider, timeInBedStartScribeProvider, timeInBedEndScribeProvider, stepsBy64ScribeProvider);
  }

  /**
   * Builds a registry from scribes that are already resolved, with no providers involved. get()
   * also goes through here, so both paths construct the registry the same way.
   */
  public static HistoryAuditEntryScribeRegistry newInstance(
      DefaultHistoryAuditEntryScribe defaultHistoryAuditEntryScribe,
      OutOfBedCountAndTimeScribe outOfBedCountAndTimeScribe,
      PeriodicLegMovement2Scribe periodicLegMovement2Scribe,
      TotalSleepPeriodStartScribe totalSleepPeriodStartScribe,
      TotalSleepPeriodEndScribe totalSleepPeriodEndScribe,
      TimeInBedStartScribe timeInBedStartScribe, TimeInBedEndScribe timeInBedEndScribe,
      StepsBy64Scribe stepsBy64Scribe) {
    return new HistoryAuditEntryScribeRegistry(defaultHistoryAuditEntryScribe, outOfBedCountAndTimeScribe, periodicLegMovement2Scribe, totalSleepPeriodStartScribe, totalSleepPeriodEndScribe, timeInBedStartScribe, timeInBedEndScribe, stepsBy64Scribe);
  }
}
