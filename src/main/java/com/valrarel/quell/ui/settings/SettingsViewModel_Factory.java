/*
 * Dagger factory for SettingsViewModel. It holds providers for the app context, navigation
 * coordinator and environment. Each get() takes one value from each provider, in the constructor's
 * parameter order, and builds a new view model through newInstance.
 */
package com.valrarel.quell.ui.settings;

import com.valrarel.quell.QuellEnvironment;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.ui.NavigationCoordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<AppContext> appContextProvider;

  private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  private final Provider<QuellEnvironment> quellEnvironmentProvider;

  public SettingsViewModel_Factory(
      Provider<AppContext> appContextProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider,
      Provider<QuellEnvironment> quellEnvironmentProvider) {
    this.appContextProvider = appContextProvider;
    this.navigationCoordinatorProvider = navigationCoordinatorProvider;
    this.quellEnvironmentProvider = quellEnvironmentProvider;
  }

  @Override
  public SettingsViewModel get() {
    // All three providers are asked again on each call, so whether dependencies are shared depends
    // on the providers, not on this factory.
    return newInstance(
        appContextProvider.get(),
        navigationCoordinatorProvider.get(),
        quellEnvironmentProvider.get());
  }

  /**
   * Only wraps the providers; nothing is fetched or constructed until get() is called.
   */
  public static SettingsViewModel_Factory create(
      Provider<AppContext> appContextProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider,
      Provider<QuellEnvironment> quellEnvironmentProvider) {
    return new SettingsViewModel_Factory(
        appContextProvider, navigationCoordinatorProvider, quellEnvironmentProvider);
  }

  /** Proxies {@link SettingsViewModel#SettingsViewModel} */
  public static SettingsViewModel newInstance(
      AppContext appContext,
      NavigationCoordinator navigationCoordinator,
      QuellEnvironment environment) {
    // Direct constructor call for callers that already hold all three dependencies.
    return new SettingsViewModel(appContext, navigationCoordinator, environment);
  }
}
