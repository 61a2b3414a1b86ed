/*
 * Builds MainMenuViewModel for dagger from four providers. The factory keeps providers rather than
 * values, and every get() asks all four again and returns a new view model, so whether
 * dependencies are shared depends on how each provider is scoped. create() only wraps the
 * constructor, while newInstance() skips the providers and passes ready values straight to the
 * view model's constructor.
 */
package com.valrarel.quell.ui.mainmenu;

import android.content.Context;

import com.valrarel.quell.QuellEnvironment;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.ui.NavigationCoordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainMenuViewModel_Factory implements Factory<MainMenuViewModel> {
  private final Provider<AppContext> appContextProvider;

  private final Provider<Context> androidContextProvider;

  private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  private final Provider<QuellEnvironment> quellEnvironmentProvider;

  /**
   * Only stores the providers; none is called until get().
   */
  public MainMenuViewModel_Factory(Provider<AppContext> appContextProvider,
      Provider<Context> androidContextProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider,
      Provider<QuellEnvironment> quellEnvironmentProvider) {
    this.appContextProvider = appContextProvider;
    this.androidContextProvider = androidContextProvider;
    this.navigationCoordinatorProvider = navigationCoordinatorProvider;
    this.quellEnvironmentProvider = quellEnvironmentProvider;
  }

  @Override
  public MainMenuViewModel get() {
    // Arguments must follow the view model constructor's order: app context, Android context,
    // navigation coordinator, then environment.
    return newInstance(appContextProvider.get(), androidContextProvider.get(), navigationCoordinatorProvider.get(), quellEnvironmentProvider.get());
  }

  public static MainMenuViewModel_Factory create(Provider<AppContext> appContextProvider,
      Provider<Context> androidContextProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider,
      Provider<QuellEnvironment> quellEnvironmentProvider) {
    return new MainMenuViewModel_Factory(appContextProvider, androidContextProvider, navigationCoordinatorProvider, quellEnvironmentProvider);
  }

  /**
   * Lets callers that already hold all four dependencies build a view model without providers.
   */
  public static MainMenuViewModel newInstance(AppContext appContext, Context androidContext,
      NavigationCoordinator navigationCoordinator, QuellEnvironment quellEnvironment) {
    return new MainMenuViewModel(appContext, androidContext, navigationCoordinator, quellEnvironment);
  }
}
