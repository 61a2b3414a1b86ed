/*
 * Dagger factory for RatePainRemindersSchedule. get() asks the held provider for an AppContext and
 * builds a new schedule, which rebuilds its whole reminder list each time. create() wraps a
 * provider, and newInstance() builds directly from an AppContext.
 */
package com.valrarel.quell.localnotifications;

import com.valrarel.quell.application.AppContext;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RatePainRemindersSchedule_Factory implements Factory<RatePainRemindersSchedule> {
  private final Provider<AppContext> appContextProvider;

  public RatePainRemindersSchedule_Factory(Provider<AppContext> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public RatePainRemindersSchedule get() {
    return newInstance(appContextProvider.get());
  }

  public static RatePainRemindersSchedule_Factory create(Provider<AppContext> appContextProvider) {
    return new RatePainRemindersSchedule_Factory(appContextProvider);
  }

  public static RatePainRemindersSchedule newInstance(AppContext appContext) {
    return new RatePainRemindersSchedule(appContext);
  }
}
