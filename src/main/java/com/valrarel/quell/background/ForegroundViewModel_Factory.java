/*
 * Dagger factory that builds a new ForegroundViewModel on each get call. The view model is not
 * annotated as a singleton, so a separate instance with its own signal chains is likely each time.
 */
package com.valrarel.quell.background;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link ForegroundViewModel}.
 */
public final class ForegroundViewModel_Factory implements Factory<ForegroundViewModel> {
  private final Provider<ForegroundBackgroundMonitor> foregroundBackgroundMonitorProvider;

  public ForegroundViewModel_Factory(Provider<ForegroundBackgroundMonitor> foregroundBackgroundMonitorProvider) {
    this.foregroundBackgroundMonitorProvider = foregroundBackgroundMonitorProvider;
  }

  @Override
  public ForegroundViewModel get() {
    // The monitor is asked for at get time; the monitor itself is a singleton, so its instances
    // may be shared.
    return newInstance(foregroundBackgroundMonitorProvider.get());
  }

  public static ForegroundViewModel_Factory create(Provider<ForegroundBackgroundMonitor> foregroundBackgroundMonitorProvider) {
    return new ForegroundViewModel_Factory(foregroundBackgroundMonitorProvider);
  }

  /**
   * Static path that builds the view model from a monitor already in hand.
   */
  public static ForegroundViewModel newInstance(ForegroundBackgroundMonitor foregroundBackgroundMonitor) {
    return new ForegroundViewModel(foregroundBackgroundMonitor);
  }
}
