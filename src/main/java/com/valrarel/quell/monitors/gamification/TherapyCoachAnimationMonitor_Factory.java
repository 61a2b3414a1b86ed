/*
 * Builds TherapyCoachAnimationMonitor instances for Dagger from a clock provider and a
 * foreground/background monitor provider. create stores both providers. get reads each provider
 * once per call and passes the values to newInstance, which calls the constructor.
 */
package com.valrarel.quell.monitors.gamification;

import com.valrarel.quell.background.ForegroundBackgroundMonitor;
import com.valrarel.quell.time.Clock;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TherapyCoachAnimationMonitor_Factory implements Factory<TherapyCoachAnimationMonitor> {
  private final Provider<Clock> clockProvider;

  private final Provider<ForegroundBackgroundMonitor> foregroundBackgroundMonitorProvider;

  public TherapyCoachAnimationMonitor_Factory(Provider<Clock> clockProvider,
      Provider<ForegroundBackgroundMonitor> foregroundBackgroundMonitorProvider) {
    this.clockProvider = clockProvider;
    this.foregroundBackgroundMonitorProvider = foregroundBackgroundMonitorProvider;
  }

  @Override
  public TherapyCoachAnimationMonitor get() {
    // Each call constructs a new monitor, because this factory holds no instance.
    return newInstance(clockProvider.get(), foregroundBackgroundMonitorProvider.get());
  }

  public static TherapyCoachAnimationMonitor_Factory create(Provider<Clock> clockProvider,
      Provider<ForegroundBackgroundMonitor> foregroundBackgroundMonitorProvider) {
    return new TherapyCoachAnimationMonitor_Factory(clockProvider, foregroundBackgroundMonitorProvider);
  }

  public static TherapyCoachAnimationMonitor newInstance(Clock clock,
      ForegroundBackgroundMonitor foregroundBackgroundMonitor) {
    // Lets a caller that already holds a clock and a foreground/background monitor build the
    // monitor directly.
    return new TherapyCoachAnimationMonitor(clock, foregroundBackgroundMonitor);
  }
}
