/*
 * Adapts ProductionModule.provideClock to Dagger's Factory, returning either a FakeClock or a new
 * real Clock, depending on the module's flag.
 */
package com.valrarel.quell.injection;

import com.valrarel.quell.time.Clock;
import com.valrarel.quell.time.FakeClock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductionModule_ProvideClockFactory implements Factory<Clock> {
  private final ProductionModule module;

  private final Provider<FakeClock> fakeClockProvider;

  public ProductionModule_ProvideClockFactory(ProductionModule module,
      Provider<FakeClock> fakeClockProvider) {
    this.module = module;
    this.fakeClockProvider = fakeClockProvider;
  }

  @Override
  public Clock get() {
    // Unlike most factories here, the FakeClock provider is passed on unresolved, so a FakeClock
    // is built only when the module's flag is true.
    return provideClock(module, fakeClockProvider);
  }

  public static ProductionModule_ProvideClockFactory create(ProductionModule module,
      Provider<FakeClock> fakeClockProvider) {
    return new ProductionModule_ProvideClockFactory(module, fakeClockProvider);
  }

  public static Clock provideClock(ProductionModule instance,
      Provider<FakeClock> fakeClockProvider) {
    // Null from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideClock(fakeClockProvider));
  }
}
