/*
 * Builds MedicalHistoryStrategy instances from four providers, which the constructor or create
 * stores. Each get call reads one value from every provider in constructor order and passes them
 * to newInstance, which calls the strategy's constructor. newInstance can also be called directly
 * with ready-made dependencies.
 */
package com.valrarel.quell.ui.profile;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.time.Clock;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MedicalHistoryStrategy_Factory implements Factory<MedicalHistoryStrategy> {
  private final Provider<AppContext> appContextProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<MedicalHistoryDataFormatter> medicalHistoryDataFormatterProvider;

  public MedicalHistoryStrategy_Factory(
      Provider<AppContext> appContextProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<Clock> clockProvider,
      Provider<MedicalHistoryDataFormatter> medicalHistoryDataFormatterProvider) {
    this.appContextProvider = appContextProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.clockProvider = clockProvider;
    this.medicalHistoryDataFormatterProvider = medicalHistoryDataFormatterProvider;
  }

  @Override
  public MedicalHistoryStrategy get() {
    // Every get asks each provider again. Each call therefore constructs a separate strategy with
    // its own profile stream and its own local subject.
    return newInstance(
        appContextProvider.get(),
        appRepositoryProvider.get(),
        clockProvider.get(),
        medicalHistoryDataFormatterProvider.get());
  }

  public static MedicalHistoryStrategy_Factory create(
      Provider<AppContext> appContextProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<Clock> clockProvider,
      Provider<MedicalHistoryDataFormatter> medicalHistoryDataFormatterProvider) {
    return new MedicalHistoryStrategy_Factory(
        appContextProvider,
        appRepositoryProvider,
        clockProvider,
        medicalHistoryDataFormatterProvider);
  }

  /**
   * The formatter parameter is typed Object and cast back to MedicalHistoryDataFormatter here.
   * Passing anything else throws ClassCastException at this call.
   */
  public static MedicalHistoryStrategy newInstance(
      AppContext appContext,
      AppRepository appRepository,
      Clock clock,
      Object medicalHistoryDataFormatter) {
    return new MedicalHistoryStrategy(appContext, appRepository, clock,
        (MedicalHistoryDataFormatter) medicalHistoryDataFormatter);
  }
}
