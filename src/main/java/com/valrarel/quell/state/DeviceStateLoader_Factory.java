/*
 * Dagger factory that creates a new DeviceStateLoader on each get() call.
 */
package com.valrarel.quell.state;

import com.valrarel.quell.persistence.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceStateLoader_Factory implements Factory<DeviceStateLoader> {
  private final Provider<AppRepository> appRepositoryProvider;

  public DeviceStateLoader_Factory(Provider<AppRepository> appRepositoryProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public DeviceStateLoader get() {
    // The provider is asked for an AppRepository on every call, so whether loaders share a
    // repository depends on that provider's scoping.
    return newInstance(appRepositoryProvider.get());
  }

  public static DeviceStateLoader_Factory create(Provider<AppRepository> appRepositoryProvider) {
    return new DeviceStateLoader_Factory(appRepositoryProvider);
  }

  public static DeviceStateLoader newInstance(AppRepository appRepository) {
    return new DeviceStateLoader(appRepository);
  }
}
