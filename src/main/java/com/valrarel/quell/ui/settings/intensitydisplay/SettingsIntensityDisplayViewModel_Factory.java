/*
 * Dagger factory that builds SettingsIntensityDisplayViewModel from providers of AppContext,
 * AppRepository and ActionHandler. get queries all three providers and hands the results to
 * newInstance, which invokes the injectable constructor. The static create method only stores the
 * providers. Because the view model builds its streams in its constructor, each get call yields a
 * model with fresh stream chains.
 */
package com.valrarel.quell.ui.settings.intensitydisplay;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.util.ActionHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsIntensityDisplayViewModel_Factory implements Factory<SettingsIntensityDisplayViewModel> {
  private final Provider<AppContext> appContextProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ActionHandler> actionHandlerProvider;

  public SettingsIntensityDisplayViewModel_Factory(
      Provider<AppContext> appContextProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ActionHandler> actionHandlerProvider) {
    this.appContextProvider = appContextProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.actionHandlerProvider = actionHandlerProvider;
  }

  @Override
  public SettingsIntensityDisplayViewModel get() {
    // Arguments are fetched in constructor order: context, repository, then action handler.
    return newInstance(appContextProvider.get(), appRepositoryProvider.get(), actionHandlerProvider.get());
  }

  public static SettingsIntensityDisplayViewModel_Factory create(
      Provider<AppContext> appContextProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ActionHandler> actionHandlerProvider) {
    // Stores the providers without querying them; no view model exists until get() is called.
    return new SettingsIntensityDisplayViewModel_Factory(appContextProvider, appRepositoryProvider, actionHandlerProvider);
  }

  /** Proxies {@link SettingsIntensityDisplayViewModel#SettingsIntensityDisplayViewModel} */
  public static SettingsIntensityDisplayViewModel newInstance(
      AppContext appContext, AppRepository appRepository, ActionHandler actionHandler) {
    // Builds the model directly from given instances, bypassing the providers.
    return new SettingsIntensityDisplayViewModel(appContext, appRepository, actionHandler);
  }
}
