/*
 * Gives Dagger a way to build ElectrodeStatusDetailViewModel from an Android Context, the
 * AppContext, the navigation coordinator and the replacement model. Each get() reads all four
 * providers and returns a new view model. That view model still needs setDashboardIconViewModel
 * before its close signal is used.
 */
package com.valrarel.quell.ui.dashboard.electrode;

import android.content.Context;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.ui.NavigationCoordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ElectrodeStatusDetailViewModel_Factory implements Factory<ElectrodeStatusDetailViewModel> {
  /**
   * Supplies the Android Context that the view model uses to start the store activity.
   */
  private final Provider<Context> androidContextProvider;

  private final Provider<AppContext> appContextProvider;

  private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  private final Provider<ElectrodeReplacementModel> electrodeReplacementModelProvider;

  public ElectrodeStatusDetailViewModel_Factory(
      Provider<Context> androidContextProvider,
      Provider<AppContext> appContextProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider,
      Provider<ElectrodeReplacementModel> electrodeReplacementModelProvider) {
    this.androidContextProvider = androidContextProvider;
    this.appContextProvider = appContextProvider;
    this.navigationCoordinatorProvider = navigationCoordinatorProvider;
    this.electrodeReplacementModelProvider = electrodeReplacementModelProvider;
  }

  /**
   * Returns a new view model on each call; the replacement model it receives is whatever that
   * provider returns.
   */
  @Override
  public ElectrodeStatusDetailViewModel get() {
    return new ElectrodeStatusDetailViewModel(
        androidContextProvider.get(),
        appContextProvider.get(),
        navigationCoordinatorProvider.get(),
        electrodeReplacementModelProvider.get());
  }

  /**
   * Keeps the providers only; nothing is read until get().
   */
  public static ElectrodeStatusDetailViewModel_Factory create(
      Provider<Context> androidContextProvider,
      Provider<AppContext> appContextProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider,
      Provider<ElectrodeReplacementModel> electrodeReplacementModelProvider) {
    return new ElectrodeStatusDetailViewModel_Factory(
        androidContextProvider,
        appContextProvider,
        navigationCoordinatorProvider,
        electrodeReplacementModelProvider);
  }

  /**
   * Constructs from resolved instances without providers, so the caller must still set the
   * dashboard icon view model.
   */
  public static ElectrodeStatusDetailViewModel newInstance(
      Context context,
      AppContext appContext,
      NavigationCoordinator navigationCoordinator,
      ElectrodeReplacementModel electrodeReplacementModel) {
    return new ElectrodeStatusDetailViewModel(
        context, appContext, navigationCoordinator, electrodeReplacementModel);
  }
}
