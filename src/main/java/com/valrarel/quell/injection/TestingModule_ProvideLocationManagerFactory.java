/*
 * Supplies the LocationManager binding: get takes a FauxLocationManager from its provider and
 * passes it to TestingModule.provideLocationManager, which decides what is returned. The module
 * and provider are fixed at construction, and create is just a static route to the constructor.
 */
package com.valrarel.quell.injection;

import com.valrarel.quell.monitors.location.FauxLocationManager;
import com.valrarel.quell.monitors.location.LocationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TestingModule_ProvideLocationManagerFactory implements Factory<LocationManager> {
  private final TestingModule module;

  private final Provider<FauxLocationManager> fauxLocationManagerProvider;

  public TestingModule_ProvideLocationManagerFactory(TestingModule module,
      Provider<FauxLocationManager> fauxLocationManagerProvider) {
    this.module = module;
    this.fauxLocationManagerProvider = fauxLocationManagerProvider;
  }

  @Override
  public LocationManager get() {
    // The provider is consulted on every call, so whether the fake is fresh or shared follows that
    // provider's scope.
    return provideLocationManager(module, fauxLocationManagerProvider.get());
  }

  public static TestingModule_ProvideLocationManagerFactory create(TestingModule module,
      Provider<FauxLocationManager> fauxLocationManagerProvider) {
    return new TestingModule_ProvideLocationManagerFactory(module, fauxLocationManagerProvider);
  }

  public static LocationManager provideLocationManager(TestingModule instance,
      FauxLocationManager fauxLocationManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocationManager(fauxLocationManager));
  }
}
