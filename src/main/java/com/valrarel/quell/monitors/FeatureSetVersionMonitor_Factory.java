/*
 * Dagger factory that builds FeatureSetVersionMonitor from a provider of its repository.
 */
package com.valrarel.quell.monitors;

import com.valrarel.quell.persistence.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureSetVersionMonitor_Factory
    implements Factory<FeatureSetVersionMonitor> {
  private final Provider<AppRepository> appRepositoryProvider;

  public FeatureSetVersionMonitor_Factory(Provider<AppRepository> appRepositoryProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
  }

  /**
   * Pulls the repository from the provider on every call and passes it to newInstance.
   */
  @Override
  public FeatureSetVersionMonitor get() {
    return newInstance(
        appRepositoryProvider.get());
  }

  public static FeatureSetVersionMonitor_Factory create(
      Provider<AppRepository> appRepositoryProvider) {
    return new FeatureSetVersionMonitor_Factory(appRepositoryProvider);
  }

  /**
   * Builds the monitor from a repository already in hand.
   */
  public static FeatureSetVersionMonitor newInstance(AppRepository appRepository) {
    return new FeatureSetVersionMonitor(appRepository);
  }
}
