/*
 * Dagger Factory for MedicalHistoryDataFormatter. get() takes an AppContext from the provider and
 * constructs a new formatter each time. create() wraps an existing provider, and newInstance()
 * calls the constructor directly with a resolved AppContext.
 */
package com.valrarel.quell.ui.profile;

import com.valrarel.quell.application.AppContext;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MedicalHistoryDataFormatter_Factory
    implements Factory<MedicalHistoryDataFormatter> {
  private final Provider<AppContext> appContextProvider;

  public MedicalHistoryDataFormatter_Factory(Provider<AppContext> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public MedicalHistoryDataFormatter get() {
    return newInstance(appContextProvider.get());
  }

  public static MedicalHistoryDataFormatter_Factory create(
      Provider<AppContext> appContextProvider) {
    return new MedicalHistoryDataFormatter_Factory(appContextProvider);
  }

  public static MedicalHistoryDataFormatter newInstance(AppContext appContext) {
    return new MedicalHistoryDataFormatter(appContext);
  }
}
