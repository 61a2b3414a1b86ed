/*
 * Dagger factory for SettingsPairingViewModel. It stores providers for AppContext and
 * UnpairingHelper and, on each get(), pulls one value from each and passes them to the constructor
 * through newInstance.
 */
package com.valrarel.quell.ui.settings;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.device.UnpairingHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsPairingViewModel_Factory implements Factory<SettingsPairingViewModel> {
  private final Provider<AppContext> appContextProvider;

  private final Provider<UnpairingHelper> unpairingHelperProvider;

  public SettingsPairingViewModel_Factory(
      Provider<AppContext> appContextProvider,
      Provider<UnpairingHelper> unpairingHelperProvider) {
    this.appContextProvider = appContextProvider;
    this.unpairingHelperProvider = unpairingHelperProvider;
  }

  @Override
  public SettingsPairingViewModel get() {
    // Both providers are queried on every call and nothing is cached here, so any sharing depends
    // on the providers.
    return newInstance(
        appContextProvider.get(), unpairingHelperProvider.get());
  }

  public static SettingsPairingViewModel_Factory create(
      Provider<AppContext> appContextProvider,
      Provider<UnpairingHelper> unpairingHelperProvider) {
    // Only stores the providers; no dependency is fetched until get().
    return new SettingsPairingViewModel_Factory(appContextProvider, unpairingHelperProvider);
  }

  /** Proxies {@link SettingsPairingViewModel#SettingsPairingViewModel} */
  public static SettingsPairingViewModel newInstance(
      AppContext appContext, UnpairingHelper unpairingHelper) {
    return new SettingsPairingViewModel(appContext, unpairingHelper);
  }
}
