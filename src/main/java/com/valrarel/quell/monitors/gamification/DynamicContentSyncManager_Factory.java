/*
 * Builds DynamicContentSyncManager for dependency injection from providers of the web service, the
 * repository and the app context.
 */
package com.valrarel.quell.monitors.gamification;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.quellwebservice.QuellWebService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicContentSyncManager_Factory implements Factory<DynamicContentSyncManager> {
  /**
   * The factory holds providers rather than their values, so each get() asks all three providers
   * again and passes the results to a new manager.
   */
  private final Provider<QuellWebService> quellWebServiceProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<AppContext> appContextProvider;

  public DynamicContentSyncManager_Factory(Provider<QuellWebService> quellWebServiceProvider,
      Provider<AppRepository> appRepositoryProvider, Provider<AppContext> appContextProvider) {
    this.quellWebServiceProvider = quellWebServiceProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.appContextProvider = appContextProvider;
  }

  /**
   * Every call produces a new manager, even though the monitor that uses it is marked as a
   * singleton.
   */
  @Override
  public DynamicContentSyncManager get() {
    return newInstance(quellWebServiceProvider.get(), appRepositoryProvider.get(), appContextProvider.get());
  }

  /**
   * Returns a new factory on every call, since each factory stores its own providers.
   */
  public static DynamicContentSyncManager_Factory create(
      Provider<QuellWebService> quellWebServiceProvider,
      Provider<AppRepository> appRepositoryProvider, Provider<AppContext> appContextProvider) {
    return new DynamicContentSyncManager_Factory(quellWebServiceProvider, appRepositoryProvider, appContextProvider);
  }

  /**
   * Builds a manager straight from dependencies that are already available, without asking any
   * provider.
   */
  public static DynamicContentSyncManager newInstance(QuellWebService quellWebService,
      AppRepository appRepository, AppContext appContext) {
    return new DynamicContentSyncManager(quellWebService, appRepository, appContext);
  }
}
