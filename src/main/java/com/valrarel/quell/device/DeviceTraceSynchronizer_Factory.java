/*
 * Dagger factory that builds DeviceTraceSynchronizer from a QuellWebService provider.
 */
package com.valrarel.quell.device;

import com.valrarel.quell.quellwebservice.QuellWebService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceTraceSynchronizer_Factory implements Factory<DeviceTraceSynchronizer> {
  private final Provider<QuellWebService> quellWebServiceProvider;

  public DeviceTraceSynchronizer_Factory(Provider<QuellWebService> quellWebServiceProvider) {
    this.quellWebServiceProvider = quellWebServiceProvider;
  }

  @Override
  public DeviceTraceSynchronizer get() {
    // Each call resolves the web service again and constructs a new DeviceTraceSynchronizer; that
    // class is not annotated @Singleton.
    return newInstance(quellWebServiceProvider.get());
  }

  public static DeviceTraceSynchronizer_Factory create(
      Provider<QuellWebService> quellWebServiceProvider) {
    return new DeviceTraceSynchronizer_Factory(quellWebServiceProvider);
  }

  public static DeviceTraceSynchronizer newInstance(QuellWebService quellWebService) {
    return new DeviceTraceSynchronizer(quellWebService);
  }
}
