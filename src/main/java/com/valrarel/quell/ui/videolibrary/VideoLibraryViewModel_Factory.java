/*
 * Creates VideoLibraryViewModel from providers. get pulls an AppContext and a
 * NavigationCoordinator from their providers on every call and passes them to the constructor
 * through newInstance, so each get yields a new view model. newInstance can also be called
 * directly with values already in hand.
 */
package com.valrarel.quell.ui.videolibrary;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.ui.NavigationCoordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoLibraryViewModel_Factory implements Factory<VideoLibraryViewModel> {
  private final Provider<AppContext> appContextProvider;

  private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  public VideoLibraryViewModel_Factory(Provider<AppContext> appContextProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider) {
    this.appContextProvider = appContextProvider;
    this.navigationCoordinatorProvider = navigationCoordinatorProvider;
  }

  @Override
  public VideoLibraryViewModel get() {
    // The providers are asked in constructor-argument order, AppContext first.
    return newInstance(appContextProvider.get(), navigationCoordinatorProvider.get());
  }

  public static VideoLibraryViewModel_Factory create(Provider<AppContext> appContextProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider) {
    return new VideoLibraryViewModel_Factory(appContextProvider, navigationCoordinatorProvider);
  }

  public static VideoLibraryViewModel newInstance(AppContext appContext,
      NavigationCoordinator navigationCoordinator) {
    return new VideoLibraryViewModel(appContext, navigationCoordinator);
  }
}
