/*
 * Creates ReferenceTimeCalculator objects for injection, taking a Clock from its provider on each
 * get call. create wraps a provider in a new factory, and newInstance takes a Clock directly.
 */
package com.valrarel.quell.util;

import com.valrarel.quell.time.Clock;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReferenceTimeCalculator_Factory implements Factory<ReferenceTimeCalculator> {
  private final Provider<Clock> clockProvider;

  public ReferenceTimeCalculator_Factory(Provider<Clock> clockProvider) {
    this.clockProvider = clockProvider;
  }

  @Override
  public ReferenceTimeCalculator get() {
    return newInstance(clockProvider.get());
  }

  public static ReferenceTimeCalculator_Factory create(Provider<Clock> clockProvider) {
    return new ReferenceTimeCalculator_Factory(clockProvider);
  }

  public static ReferenceTimeCalculator newInstance(Clock clock) {
    return new ReferenceTimeCalculator(clock);
  }
}
