/*
 * Dagger factory that builds ForegroundConditionalErrorDelay from a provided
 * ForegroundBackgroundMonitor. Each get call asks the provider for a monitor and constructs a new
 * instance, create only wraps the provider, and newInstance lets callers build one from a monitor
 * they already hold.
 */
package com.valrarel.quell.util;

import com.valrarel.quell.background.ForegroundBackgroundMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForegroundConditionalErrorDelay_Factory implements Factory<ForegroundConditionalErrorDelay> {
  private final Provider<ForegroundBackgroundMonitor> foregroundBackgroundMonitorProvider;

  public ForegroundConditionalErrorDelay_Factory(
      Provider<ForegroundBackgroundMonitor> foregroundBackgroundMonitorProvider) {
    this.foregroundBackgroundMonitorProvider = foregroundBackgroundMonitorProvider;
  }

  @Override
  public ForegroundConditionalErrorDelay get() {
    // The provider is queried here on every call, not when the factory is made.
    return newInstance(foregroundBackgroundMonitorProvider.get());
  }

  public static ForegroundConditionalErrorDelay_Factory create(
      Provider<ForegroundBackgroundMonitor> foregroundBackgroundMonitorProvider) {
    return new ForegroundConditionalErrorDelay_Factory(foregroundBackgroundMonitorProvider);
  }

  public static ForegroundConditionalErrorDelay newInstance(
      ForegroundBackgroundMonitor foregroundBackgroundMonitor) {
    return new ForegroundConditionalErrorDelay(foregroundBackgroundMonitor);
  }
}
