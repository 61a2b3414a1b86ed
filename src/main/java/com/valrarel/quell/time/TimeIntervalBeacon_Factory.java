/*
 * Builds TimeIntervalBeacon objects through the Factory interface. It keeps a provider of
 * TimerSignalFactory and builds a new beacon on each get().
 */
package com.valrarel.quell.time;

import com.valrarel.quell.monitors.TimerSignalFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimeIntervalBeacon_Factory implements Factory<TimeIntervalBeacon> {
  private final Provider<TimerSignalFactory> timerSignalFactoryProvider;

  public TimeIntervalBeacon_Factory(Provider<TimerSignalFactory> timerSignalFactoryProvider) {
    this.timerSignalFactoryProvider = timerSignalFactoryProvider;
  }

  @Override
  public TimeIntervalBeacon get() {
    // The provider is asked for its TimerSignalFactory here, not in the constructor, so that
    // happens only when a beacon is requested.
    return newInstance(timerSignalFactoryProvider.get());
  }

  public static TimeIntervalBeacon_Factory create(
      Provider<TimerSignalFactory> timerSignalFactoryProvider) {
    return new TimeIntervalBeacon_Factory(timerSignalFactoryProvider);
  }

  public static TimeIntervalBeacon newInstance(TimerSignalFactory timerSignalFactory) {
    return new TimeIntervalBeacon(timerSignalFactory);
  }
}
