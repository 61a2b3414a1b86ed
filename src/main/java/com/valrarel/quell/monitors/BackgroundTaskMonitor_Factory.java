/*
 * Dagger factory for BackgroundTaskMonitor. It holds one provider for each of the three
 * constructor dependencies: the RecordArchivist, the ForegroundBackgroundMonitor and the
 * DeviceTraceSynchronizer. get() takes a value from each provider in that order and passes them to
 * newInstance, which calls the constructor. Nothing is cached, so every get() yields a new
 * monitor. create() only wraps the providers, and no dependency is resolved until get() runs.
 */
package com.valrarel.quell.monitors;

import com.valrarel.quell.background.ForegroundBackgroundMonitor;
import com.valrarel.quell.device.DeviceTraceSynchronizer;
import com.valrarel.quell.persistence.RecordArchivist;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BackgroundTaskMonitor_Factory implements Factory<BackgroundTaskMonitor> {
  private final Provider<RecordArchivist> recordArchivistProvider;

  private final Provider<ForegroundBackgroundMonitor> foregroundBackgroundMonitorProvider;

  private final Provider<DeviceTraceSynchronizer> deviceTraceSynchronizerProvider;

  public BackgroundTaskMonitor_Factory(Provider<RecordArchivist> recordArchivistProvider,
      Provider<ForegroundBackgroundMonitor> foregroundBackgroundMonitorProvider,
      Provider<DeviceTraceSynchronizer> deviceTraceSynchronizerProvider) {
    this.recordArchivistProvider = recordArchivistProvider;
    this.foregroundBackgroundMonitorProvider = foregroundBackgroundMonitorProvider;
    this.deviceTraceSynchronizerProvider = deviceTraceSynchronizerProvider;
  }

  @Override
  public BackgroundTaskMonitor get() {
    // The arguments are passed by position and must follow the constructor's parameter order;
    // because all three types differ, a swap would not compile.
    return newInstance(recordArchivistProvider.get(), foregroundBackgroundMonitorProvider.get(), deviceTraceSynchronizerProvider.get());
  }

  public static BackgroundTaskMonitor_Factory create(
      Provider<RecordArchivist> recordArchivistProvider,
      Provider<ForegroundBackgroundMonitor> foregroundBackgroundMonitorProvider,
      Provider<DeviceTraceSynchronizer> deviceTraceSynchronizerProvider) {
    return new BackgroundTaskMonitor_Factory(recordArchivistProvider, foregroundBackgroundMonitorProvider, deviceTraceSynchronizerProvider);
  }

  public static BackgroundTaskMonitor newInstance(RecordArchivist recordArchivist,
      ForegroundBackgroundMonitor foregroundBackgroundMonitor,
      DeviceTraceSynchronizer deviceTraceSynchronizer) {
    return new BackgroundTaskMonitor(recordArchivist, foregroundBackgroundMonitor, deviceTraceSynchronizer);
  }
}
