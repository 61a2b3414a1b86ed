/*
 * Dagger factory that builds VirtualButtonCommander from four providers, calling each provider's
 * get() on every get() request and passing the results to the constructor through newInstance.
 */
package com.valrarel.quell.device;

import com.valrarel.quell.util.QuellAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VirtualButtonCommander_Factory implements Factory<VirtualButtonCommander> {
  /**
   * Supplies the VirtualButtonCommandSignalFactory argument; its name differs from the type, but
   * it fills the commander's first constructor parameter.
   */
  private final Provider<VirtualButtonCommandSignalFactory> commanderHelperProvider;

  private final Provider<VirtualButtonCommandWriter> commandWriterProvider;

  private final Provider<CalibrationHeartbeatPacemaker> calibrationHeartbeatPacemakerProvider;

  private final Provider<QuellAnalytics> quellAnalyticsProvider;

  public VirtualButtonCommander_Factory(
      Provider<VirtualButtonCommandSignalFactory> commanderHelperProvider,
      Provider<VirtualButtonCommandWriter> commandWriterProvider,
      Provider<CalibrationHeartbeatPacemaker> calibrationHeartbeatPacemakerProvider,
      Provider<QuellAnalytics> quellAnalyticsProvider) {
    this.commanderHelperProvider = commanderHelperProvider;
    this.commandWriterProvider = commandWriterProvider;
    this.calibrationHeartbeatPacemakerProvider = calibrationHeartbeatPacemakerProvider;
    this.quellAnalyticsProvider = quellAnalyticsProvider;
  }

  /**
   * Each call resolves all four providers anew, so whether instances are shared depends on the
   * providers' own scoping.
   */
  @Override
  public VirtualButtonCommander get() {
    return newInstance(
        commanderHelperProvider.get(),
        commandWriterProvider.get(),
        calibrationHeartbeatPacemakerProvider.get(),
        quellAnalyticsProvider.get());
  }

  /**
   * Static entry point that only stores the providers; no dependency is resolved until get() is
   * called.
   */
  public static VirtualButtonCommander_Factory create(
      Provider<VirtualButtonCommandSignalFactory> commanderHelperProvider,
      Provider<VirtualButtonCommandWriter> commandWriterProvider,
      Provider<CalibrationHeartbeatPacemaker> calibrationHeartbeatPacemakerProvider,
      Provider<QuellAnalytics> quellAnalyticsProvider) {
    return new VirtualButtonCommander_Factory(
        commanderHelperProvider,
        commandWriterProvider,
        calibrationHeartbeatPacemakerProvider,
        quellAnalyticsProvider);
  }

  /**
   * Builds the commander directly from ready instances, in the same parameter order as its
   * constructor.
   */
  public static VirtualButtonCommander newInstance(
      VirtualButtonCommandSignalFactory commanderHelper,
      VirtualButtonCommandWriter commandWriter,
      CalibrationHeartbeatPacemaker calibrationHeartbeatPacemaker,
      QuellAnalytics quellAnalytics) {
    return new VirtualButtonCommander(
        commanderHelper, commandWriter, calibrationHeartbeatPacemaker, quellAnalytics);
  }
}
