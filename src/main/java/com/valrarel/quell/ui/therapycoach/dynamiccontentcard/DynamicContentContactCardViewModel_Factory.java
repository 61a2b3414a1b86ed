/*
 * Dagger factory for the contact card view model. It holds a provider for the app context, get
 * pulls a context from it on each call, and newInstance calls the constructor directly.
 */
package com.valrarel.quell.ui.therapycoach.dynamiccontentcard;

import com.valrarel.quell.application.AppContext;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicContentContactCardViewModel_Factory
    implements Factory<DynamicContentContactCardViewModel> {
  private final Provider<AppContext> appContextProvider;

  public DynamicContentContactCardViewModel_Factory(Provider<AppContext> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public DynamicContentContactCardViewModel get() {
    // Pulls a context from the provider on every call, so each view model is built with whatever
    // the provider returns at that moment.
    return newInstance(appContextProvider.get());
  }

  public static DynamicContentContactCardViewModel_Factory create(
      Provider<AppContext> appContextProvider) {
    return new DynamicContentContactCardViewModel_Factory(appContextProvider);
  }

  /**
   * Builds a view model from a ready context without going through the provider.
   */
  public static DynamicContentContactCardViewModel newInstance(AppContext appContext) {
    return new DynamicContentContactCardViewModel(appContext);
  }
}
