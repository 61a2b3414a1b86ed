/*
 * Dagger factory that builds a CalibrationHeartbeatMonitor from three providers, either through an
 * instance holding the providers or through the static helpers.
 */
package com.valrarel.quell.device;

import com.valrarel.quell.background.ForegroundBackgroundMonitor;
import com.valrarel.quell.ui.util.ScreenController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalibrationHeartbeatMonitor_Factory implements Factory<CalibrationHeartbeatMonitor> {
  /**
   * One provider per constructor dependency, kept so each get() can ask for current instances.
   */
  private final Provider<CalibrationHeartbeatPacemaker> calibrationHeartbeatPacemakerProvider;

  private final Provider<ForegroundBackgroundMonitor> foregroundBackgroundMonitorProvider;

  private final Provider<ScreenController> screenControllerProvider;

  public CalibrationHeartbeatMonitor_Factory(
      Provider<CalibrationHeartbeatPacemaker> calibrationHeartbeatPacemakerProvider,
      Provider<ForegroundBackgroundMonitor> foregroundBackgroundMonitorProvider,
      Provider<ScreenController> screenControllerProvider) {
    this.calibrationHeartbeatPacemakerProvider = calibrationHeartbeatPacemakerProvider;
    this.foregroundBackgroundMonitorProvider = foregroundBackgroundMonitorProvider;
    this.screenControllerProvider = screenControllerProvider;
  }

  @Override
  public CalibrationHeartbeatMonitor get() {
    // Pulls one value from each provider, in constructor order, and constructs a new monitor.
    // Nothing is cached here, so each call yields a distinct instance.
    return newInstance(
        calibrationHeartbeatPacemakerProvider.get(),
        foregroundBackgroundMonitorProvider.get(),
        screenControllerProvider.get());
  }

  public static CalibrationHeartbeatMonitor_Factory create(
      Provider<CalibrationHeartbeatPacemaker> calibrationHeartbeatPacemakerProvider,
      Provider<ForegroundBackgroundMonitor> foregroundBackgroundMonitorProvider,
      Provider<ScreenController> screenControllerProvider) {
    // Only wraps the given providers; none of them is called until get().
    return new CalibrationHeartbeatMonitor_Factory(
        calibrationHeartbeatPacemakerProvider,
        foregroundBackgroundMonitorProvider,
        screenControllerProvider);
  }

  public static CalibrationHeartbeatMonitor newInstance(
      CalibrationHeartbeatPacemaker calibrationHeartbeatPacemaker,
      ForegroundBackgroundMonitor foregroundBackgroundMonitor,
      ScreenController screenController) {
    // Builds a monitor directly from ready instances without touching any provider; get()
    // delegates here after resolving its providers.
    return new CalibrationHeartbeatMonitor(
        calibrationHeartbeatPacemaker, foregroundBackgroundMonitor, screenController);
  }
}
