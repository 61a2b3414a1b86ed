/*
 * Dagger factory for InitialFragmentChooserHelper. It holds one provider for the app context
 * bootstrapper. On each get it takes a value from that provider and passes it to newInstance,
 * which calls the injected constructor.
 */
package com.valrarel.quell.ui;

import com.valrarel.quell.application.AppContextBootstrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitialFragmentChooserHelper_Factory implements Factory<InitialFragmentChooserHelper> {
  private final Provider<AppContextBootstrapper> appContextBootstrapperProvider;

  public InitialFragmentChooserHelper_Factory(
      Provider<AppContextBootstrapper> appContextBootstrapperProvider) {
    this.appContextBootstrapperProvider = appContextBootstrapperProvider;
  }

  @Override
  public InitialFragmentChooserHelper get() {
    return newInstance(appContextBootstrapperProvider.get());
  }

  public static InitialFragmentChooserHelper_Factory create(
      Provider<AppContextBootstrapper> appContextBootstrapperProvider) {
    return new InitialFragmentChooserHelper_Factory(appContextBootstrapperProvider);
  }

  /**
   * Builds the helper from a bootstrapper already in hand, without going through a provider.
   */
  public static InitialFragmentChooserHelper newInstance(
      AppContextBootstrapper appContextBootstrapper) {
    return new InitialFragmentChooserHelper(appContextBootstrapper);
  }
}
