/*
 * Factory for NotificationActionHandler. get() resolves a NavigationCoordinator and an AppContext
 * and passes them to newInstance. Every call therefore yields a new handler with its own action
 * subject and pipeline. The per-activity scope declared on the handler is not enforced by this
 * class itself.
 */
package com.valrarel.quell.localnotifications;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.ui.NavigationCoordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationActionHandler_Factory implements Factory<NotificationActionHandler> {
  private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  private final Provider<AppContext> appContextProvider;

  public NotificationActionHandler_Factory(
      Provider<NavigationCoordinator> navigationCoordinatorProvider,
      Provider<AppContext> appContextProvider) {
    this.navigationCoordinatorProvider = navigationCoordinatorProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public NotificationActionHandler get() {
    // Both providers are resolved per call, so each handler is wired to whatever coordinator and
    // context they supply at that moment.
    return newInstance(navigationCoordinatorProvider.get(), appContextProvider.get());
  }

  public static NotificationActionHandler_Factory create(
      Provider<NavigationCoordinator> navigationCoordinatorProvider,
      Provider<AppContext> appContextProvider) {
    return new NotificationActionHandler_Factory(navigationCoordinatorProvider, appContextProvider);
  }

  public static NotificationActionHandler newInstance(
      NavigationCoordinator navigationCoordinator, AppContext appContext) {
    return new NotificationActionHandler(navigationCoordinator, appContext);
  }
}
