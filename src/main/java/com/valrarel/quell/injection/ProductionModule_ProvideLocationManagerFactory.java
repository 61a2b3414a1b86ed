/*
 * Adapts ProductionModule.provideLocationManager to Dagger's Factory, returning the
 * AndroidLocationManager obtained from its provider as a LocationManager.
 */
package com.valrarel.quell.injection;

import com.valrarel.quell.monitors.location.AndroidLocationManager;
import com.valrarel.quell.monitors.location.LocationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductionModule_ProvideLocationManagerFactory implements Factory<LocationManager> {
  private final ProductionModule module;

  private final Provider<AndroidLocationManager> realLocationManagerProvider;

  public ProductionModule_ProvideLocationManagerFactory(ProductionModule module,
      Provider<AndroidLocationManager> realLocationManagerProvider) {
    this.module = module;
    this.realLocationManagerProvider = realLocationManagerProvider;
  }

  @Override
  public LocationManager get() {
    // An AndroidLocationManager is resolved on each call and passed to the module method, which
    // hands that same object back as the interface type.
    return provideLocationManager(module, realLocationManagerProvider.get());
  }

  public static ProductionModule_ProvideLocationManagerFactory create(ProductionModule module,
      Provider<AndroidLocationManager> realLocationManagerProvider) {
    return new ProductionModule_ProvideLocationManagerFactory(module, realLocationManagerProvider);
  }

  public static LocationManager provideLocationManager(ProductionModule instance,
      AndroidLocationManager realLocationManager) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationManager(realLocationManager));
  }
}
