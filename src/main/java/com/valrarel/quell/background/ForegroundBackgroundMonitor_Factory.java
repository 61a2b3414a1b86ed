/*
 * Dagger factory that builds a new ForegroundBackgroundMonitor on each get call from the
 * BackgroundManager its provider returns.
 */
package com.valrarel.quell.background;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link ForegroundBackgroundMonitor}.
 */
public final class ForegroundBackgroundMonitor_Factory implements Factory<ForegroundBackgroundMonitor> {
  private final Provider<BackgroundManager> backgroundManagerProvider;

  public ForegroundBackgroundMonitor_Factory(Provider<BackgroundManager> backgroundManagerProvider) {
    this.backgroundManagerProvider = backgroundManagerProvider;
  }

  @Override
  public ForegroundBackgroundMonitor get() {
    // The provider is asked at get time, so sharing depends on it, not on this factory.
    return newInstance(backgroundManagerProvider.get());
  }

  public static ForegroundBackgroundMonitor_Factory create(Provider<BackgroundManager> backgroundManagerProvider) {
    return new ForegroundBackgroundMonitor_Factory(backgroundManagerProvider);
  }

  /**
   * Static path that builds the monitor from a BackgroundManager already in hand.
   */
  public static ForegroundBackgroundMonitor newInstance(BackgroundManager backgroundManager) {
    return new ForegroundBackgroundMonitor(backgroundManager);
  }
}
