/*
 * Dagger Factory that builds a TimerSignalFactory from a Provider of Clock, querying it on every
 * get() and constructing a new instance each time through newInstance.
 */
package com.valrarel.quell.monitors;

import com.valrarel.quell.time.Clock;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimerSignalFactory_Factory implements Factory<TimerSignalFactory> {
  /**
   * Held as a Provider so the clock is fetched at each get() call.
   */
  private final Provider<Clock> clockProvider;

  public TimerSignalFactory_Factory(Provider<Clock> clockProvider) {
    this.clockProvider = clockProvider;
  }

  @Override
  public TimerSignalFactory get() {
    return newInstance(clockProvider.get());
  }

  public static TimerSignalFactory_Factory create(Provider<Clock> clockProvider) {
    return new TimerSignalFactory_Factory(clockProvider);
  }

  public static TimerSignalFactory newInstance(Clock clock) {
    return new TimerSignalFactory(clock);
  }
}
