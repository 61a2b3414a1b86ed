/*
 * Supplies MultiStageMultiPickViewController instances for dependency injection; get() takes an
 * AppContext from the provider on each call and builds a new controller, and newInstance builds
 * one from a context given directly.
 */
package com.valrarel.quell.ui.multipick;

import com.valrarel.quell.application.AppContext;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MultiStageMultiPickViewController_Factory 
        implements Factory<MultiStageMultiPickViewController> {
  private final Provider<AppContext> appContextProvider;

  public MultiStageMultiPickViewController_Factory(Provider<AppContext> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public MultiStageMultiPickViewController get() {
    return newInstance(appContextProvider.get());
  }

  public static MultiStageMultiPickViewController_Factory create(
      Provider<AppContext> appContextProvider) {
    return new MultiStageMultiPickViewController_Factory(appContextProvider);
  }

  public static MultiStageMultiPickViewController newInstance(
      AppContext appContext) {
    return new MultiStageMultiPickViewController(appContext);
  }
}
