/*
 * Dagger Factory that supplies SignedOutMonitor by pulling the overlay shower, clock, foreground
 * monitor and repository from their Providers and passing them, in that order, to the constructor
 * through newInstance.
 */
package com.valrarel.quell.monitors;

import com.valrarel.quell.background.ForegroundBackgroundMonitor;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.time.Clock;
import com.valrarel.quell.ui.overlay.FullScreenOverlayShower;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignedOutMonitor_Factory implements Factory<SignedOutMonitor> {
  /**
   * The Providers themselves are kept, so dependency values are looked up on each get() call
   * rather than when the factory is built.
   */
  private final Provider<FullScreenOverlayShower> fullScreenOverlayShowerProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<ForegroundBackgroundMonitor> foregroundBackgroundMonitorProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  public SignedOutMonitor_Factory(
      Provider<FullScreenOverlayShower> fullScreenOverlayShowerProvider,
      Provider<Clock> clockProvider,
      Provider<ForegroundBackgroundMonitor> foregroundBackgroundMonitorProvider,
      Provider<AppRepository> appRepositoryProvider) {
    this.fullScreenOverlayShowerProvider = fullScreenOverlayShowerProvider;
    this.clockProvider = clockProvider;
    this.foregroundBackgroundMonitorProvider = foregroundBackgroundMonitorProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  /**
   * Queries all four Providers on every call and returns a new SignedOutMonitor each time; this
   * factory caches nothing itself.
   */
  @Override
  public SignedOutMonitor get() {
    return newInstance(
        fullScreenOverlayShowerProvider.get(),
        clockProvider.get(),
        foregroundBackgroundMonitorProvider.get(),
        appRepositoryProvider.get());
  }

  /**
   * Only wraps the Providers; none of them is queried until get() runs.
   */
  public static SignedOutMonitor_Factory create(
      Provider<FullScreenOverlayShower> fullScreenOverlayShowerProvider,
      Provider<Clock> clockProvider,
      Provider<ForegroundBackgroundMonitor> foregroundBackgroundMonitorProvider,
      Provider<AppRepository> appRepositoryProvider) {
    return new SignedOutMonitor_Factory(
        fullScreenOverlayShowerProvider,
        clockProvider,
        foregroundBackgroundMonitorProvider,
        appRepositoryProvider);
  }

  /**
   * Builds a monitor straight from ready dependencies, bypassing the Providers; get() delegates
   * here so both paths construct it the same way.
   */
  public static SignedOutMonitor newInstance(
      FullScreenOverlayShower fullScreenOverlayShower,
      Clock clock,
      ForegroundBackgroundMonitor foregroundBackgroundMonitor,
      AppRepository appRepository) {
    return new SignedOutMonitor(
        fullScreenOverlayShower,
        clock,
        foregroundBackgroundMonitor,
        appRepository);
  }
}
