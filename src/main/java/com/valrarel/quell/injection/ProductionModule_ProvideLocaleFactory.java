/*
 * Adapts ProductionModule.provideLocale to Dagger's Factory; it needs no dependency other than the
 * module instance.
 */
package com.valrarel.quell.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Locale;

public final class ProductionModule_ProvideLocaleFactory implements Factory<Locale> {
  private final ProductionModule module;

  public ProductionModule_ProvideLocaleFactory(ProductionModule module) {
    this.module = module;
  }

  @Override
  public Locale get() {
    // Nothing is cached, so each call returns whatever default locale is current at that time.
    return provideLocale(module);
  }

  public static ProductionModule_ProvideLocaleFactory create(ProductionModule module) {
    return new ProductionModule_ProvideLocaleFactory(module);
  }

  public static Locale provideLocale(ProductionModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocale());
  }
}
