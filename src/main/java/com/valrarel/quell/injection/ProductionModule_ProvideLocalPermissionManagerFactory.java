/*
 * Adapts ProductionModule.provideLocalPermissionManager to Dagger's Factory. get() obtains a
 * LocalPermissionManagerImpl and returns it through the module as the LocalPermissionManager
 * interface. The static create and provide methods allow the same wiring to be used without
 * calling the constructor directly.
 */
package com.valrarel.quell.injection;

import com.valrarel.quell.permissions.LocalPermissionManager;
import com.valrarel.quell.permissions.LocalPermissionManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductionModule_ProvideLocalPermissionManagerFactory implements Factory<LocalPermissionManager> {
  private final ProductionModule module;

  private final Provider<LocalPermissionManagerImpl> realLocalPermissionManagerProvider;

  public ProductionModule_ProvideLocalPermissionManagerFactory(ProductionModule module,
      Provider<LocalPermissionManagerImpl> realLocalPermissionManagerProvider) {
    this.module = module;
    this.realLocalPermissionManagerProvider = realLocalPermissionManagerProvider;
  }

  @Override
  public LocalPermissionManager get() {
    // The implementation is resolved before the module call, because the module method takes the
    // object itself rather than a Provider.
    return provideLocalPermissionManager(module, realLocalPermissionManagerProvider.get());
  }

  public static ProductionModule_ProvideLocalPermissionManagerFactory create(
      ProductionModule module,
      Provider<LocalPermissionManagerImpl> realLocalPermissionManagerProvider) {
    return new ProductionModule_ProvideLocalPermissionManagerFactory(module, realLocalPermissionManagerProvider);
  }

  public static LocalPermissionManager provideLocalPermissionManager(ProductionModule instance,
      LocalPermissionManagerImpl realLocalPermissionManager) {
    // A null from the module is turned into a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalPermissionManager(realLocalPermissionManager));
  }
}
