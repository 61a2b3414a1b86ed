/*
 * Dagger factory for DynamicContentContentProvider. It holds one provider for the app context and
 * one for the repository. get pulls a value from each and passes them to newInstance, which calls
 * the constructor directly.
 */
package com.valrarel.quell.ui.therapycoach.dynamiccontentcard;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.persistence.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicContentContentProvider_Factory
    implements Factory<DynamicContentContentProvider> {
  private final Provider<AppContext> appContextProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  public DynamicContentContentProvider_Factory(
      Provider<AppContext> appContextProvider, Provider<AppRepository> appRepositoryProvider) {
    this.appContextProvider = appContextProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public DynamicContentContentProvider get() {
    // Pulls from both providers on each call, the context first and then the repository, matching
    // the constructor's order.
    return newInstance(appContextProvider.get(), appRepositoryProvider.get());
  }

  /**
   * Wraps the two providers in a new factory; callers must pass the context provider first.
   */
  public static DynamicContentContentProvider_Factory create(
      Provider<AppContext> appContextProvider, Provider<AppRepository> appRepositoryProvider) {
    return new DynamicContentContentProvider_Factory(appContextProvider, appRepositoryProvider);
  }

  /**
   * Builds a content provider straight from ready dependencies, with no providers involved.
   */
  public static DynamicContentContentProvider newInstance(
      AppContext appContext, AppRepository appRepository) {
    return new DynamicContentContentProvider(appContext, appRepository);
  }
}
