/*
 * Adapts ProductionModule.provideReachabilityManager to Dagger's Factory, so a request for
 * ReachabilityManager is answered with the ReachabilityManagerImpl taken from its provider.
 */
package com.valrarel.quell.injection;

import com.valrarel.quell.quellwebservice.ReachabilityManager;
import com.valrarel.quell.quellwebservice.ReachabilityManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductionModule_ProvideReachabilityManagerFactory implements Factory<ReachabilityManager> {
  private final ProductionModule module;

  private final Provider<ReachabilityManagerImpl> realReachabilityManagerProvider;

  public ProductionModule_ProvideReachabilityManagerFactory(ProductionModule module,
      Provider<ReachabilityManagerImpl> realReachabilityManagerProvider) {
    this.module = module;
    this.realReachabilityManagerProvider = realReachabilityManagerProvider;
  }

  @Override
  public ReachabilityManager get() {
    // The Impl is obtained first and then passed through the module method, which returns it
    // unchanged as the interface type.
    return provideReachabilityManager(module, realReachabilityManagerProvider.get());
  }

  public static ProductionModule_ProvideReachabilityManagerFactory create(ProductionModule module,
      Provider<ReachabilityManagerImpl> realReachabilityManagerProvider) {
    return new ProductionModule_ProvideReachabilityManagerFactory(module, realReachabilityManagerProvider);
  }

  public static ReachabilityManager provideReachabilityManager(ProductionModule instance,
      ReachabilityManagerImpl realReachabilityManager) {
    // A null from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideReachabilityManager(realReachabilityManager));
  }
}
