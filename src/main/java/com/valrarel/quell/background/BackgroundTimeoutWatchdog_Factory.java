/*
 * Dagger factory that builds a new BackgroundTimeoutWatchdog on each get call, from a
 * BackgroundManager and a TimerSignalFactory taken from their providers.
 */
package com.valrarel.quell.background;

import com.valrarel.quell.monitors.TimerSignalFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link BackgroundTimeoutWatchdog}.
 */
public final class BackgroundTimeoutWatchdog_Factory implements Factory<BackgroundTimeoutWatchdog> {
  /**
   * Supplies the state source whose stream the watchdog watches.
   */
  private final Provider<BackgroundManager> backgroundManagerProvider;

  /**
   * Supplies the timer source that the watchdog uses to time its background delay.
   */
  private final Provider<TimerSignalFactory> timerSignalFactoryProvider;

  public BackgroundTimeoutWatchdog_Factory(Provider<BackgroundManager> backgroundManagerProvider,
      Provider<TimerSignalFactory> timerSignalFactoryProvider) {
    this.backgroundManagerProvider = backgroundManagerProvider;
    this.timerSignalFactoryProvider = timerSignalFactoryProvider;
  }

  @Override
  public BackgroundTimeoutWatchdog get() {
    // Both providers are asked at get time, in argument order. Whether the instances are shared
    // depends on those providers, not on this factory.
    return newInstance(backgroundManagerProvider.get(), timerSignalFactoryProvider.get());
  }

  public static BackgroundTimeoutWatchdog_Factory create(Provider<BackgroundManager> backgroundManagerProvider,
      Provider<TimerSignalFactory> timerSignalFactoryProvider) {
    return new BackgroundTimeoutWatchdog_Factory(backgroundManagerProvider, timerSignalFactoryProvider);
  }

  /**
   * Static path for callers that already hold both dependencies.
   */
  public static BackgroundTimeoutWatchdog newInstance(BackgroundManager backgroundManager,
      TimerSignalFactory timerSignalFactory) {
    return new BackgroundTimeoutWatchdog(backgroundManager, timerSignalFactory);
  }
}
