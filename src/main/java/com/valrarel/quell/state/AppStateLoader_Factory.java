/*
 * Dagger factory that builds a new AppStateLoader on each get, pulling the repository from its
 * provider at that moment, while newInstance takes the repository directly.
 */
package com.valrarel.quell.state;

import com.valrarel.quell.persistence.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppStateLoader_Factory implements Factory<AppStateLoader> {
  private final Provider<AppRepository> appRepositoryProvider;

  public AppStateLoader_Factory(Provider<AppRepository> appRepositoryProvider) {  
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public AppStateLoader get() {  
    // The provider is called every time, so the repository instance used depends on how that
    // provider is scoped.
    return newInstance(appRepositoryProvider.get());
  }

  public static AppStateLoader_Factory create(Provider<AppRepository> appRepositoryProvider) {  
    return new AppStateLoader_Factory(appRepositoryProvider);
  }

  public static AppStateLoader newInstance(AppRepository appRepository) {  
    return new AppStateLoader(appRepository);
  }
}
