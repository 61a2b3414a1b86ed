/*
 * Dagger factory for CalibrationHeartbeatPacemaker that holds a provider for each of its two
 * constructor dependencies.
 */
package com.valrarel.quell.device;

import com.valrarel.quell.monitors.TimerSignalFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalibrationHeartbeatPacemaker_Factory
    implements Factory<CalibrationHeartbeatPacemaker> {
  private final Provider<VirtualButtonCommandWriter> virtualButtonCommandWriterProvider;

  private final Provider<TimerSignalFactory> timerSignalFactoryProvider;

  public CalibrationHeartbeatPacemaker_Factory(
      Provider<VirtualButtonCommandWriter> virtualButtonCommandWriterProvider,
      Provider<TimerSignalFactory> timerSignalFactoryProvider) {
    this.virtualButtonCommandWriterProvider = virtualButtonCommandWriterProvider;
    this.timerSignalFactoryProvider = timerSignalFactoryProvider;
  }

  @Override
  public CalibrationHeartbeatPacemaker get() {
    // Calls both providers and builds a new pacemaker on every call; get() itself keeps no
    // instance.
    return newInstance(
        virtualButtonCommandWriterProvider.get(), timerSignalFactoryProvider.get());
  }

  public static CalibrationHeartbeatPacemaker_Factory create(
      Provider<VirtualButtonCommandWriter> virtualButtonCommandWriterProvider,
      Provider<TimerSignalFactory> timerSignalFactoryProvider) {
    // Stores the providers without calling them.
    return new CalibrationHeartbeatPacemaker_Factory(
        virtualButtonCommandWriterProvider, timerSignalFactoryProvider);
  }

  public static CalibrationHeartbeatPacemaker newInstance(
      VirtualButtonCommandWriter virtualButtonCommandWriter, TimerSignalFactory timerSignalFactory) {
    // Direct construction from ready instances; get() delegates here after resolving its
    // providers.
    return new CalibrationHeartbeatPacemaker(virtualButtonCommandWriter, timerSignalFactory);
  }
}
