/*
 * Dagger Factory for SyncServerHistoryDataMonitor: it holds one Provider per constructor
 * dependency and, on get(), draws a value from each in constructor order and passes them to
 * newInstance.
 */
package com.valrarel.quell.monitors;

import com.valrarel.quell.QuellEnvironment;
import com.valrarel.quell.background.ForegroundBackgroundMonitor;
import com.valrarel.quell.history.DataSyncManager;
import com.valrarel.quell.notification.NotificationCenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncServerHistoryDataMonitor_Factory implements Factory<SyncServerHistoryDataMonitor> {
  /**
   * Each dependency is kept as a Provider, so values are fetched per get() call rather than when
   * the factory is built.
   */
  private final Provider<NotificationCenter> notificationCenterProvider;

  /**
   * AccountStateMonitor and TimerSignalFactory sit in the same package as the monitor, hence no
   * import for them.
   */
  private final Provider<AccountStateMonitor> accountStateMonitorProvider;

  private final Provider<ForegroundBackgroundMonitor> foregroundBackgroundMonitorProvider;

  private final Provider<TimerSignalFactory> timerSignalFactoryProvider;

  private final Provider<DataSyncManager> dataSyncManagerProvider;

  /**
   * QuellEnvironment decides, when syncHistory is called, whether the developer-build logging
   * runs.
   */
  private final Provider<QuellEnvironment> quellEnvironmentProvider;

  /**
   * Parameter order matches the monitor's constructor, which create() and get() follow when
   * forwarding.
   */
  public SyncServerHistoryDataMonitor_Factory(
      Provider<NotificationCenter> notificationCenterProvider,
      Provider<AccountStateMonitor> accountStateMonitorProvider,
      Provider<ForegroundBackgroundMonitor> foregroundBackgroundMonitorProvider,
      Provider<TimerSignalFactory> timerSignalFactoryProvider,
      Provider<DataSyncManager> dataSyncManagerProvider,
      Provider<QuellEnvironment> quellEnvironmentProvider) {
    this.notificationCenterProvider = notificationCenterProvider;
    this.accountStateMonitorProvider = accountStateMonitorProvider;
    this.foregroundBackgroundMonitorProvider = foregroundBackgroundMonitorProvider;
    this.timerSignalFactoryProvider = timerSignalFactoryProvider;
    this.dataSyncManagerProvider = dataSyncManagerProvider;
    this.quellEnvironmentProvider = quellEnvironmentProvider;
  }

  /**
   * Queries all six Providers on every call and builds a new monitor each time; no instance is
   * retained by this factory.
   */
  @Override
  public SyncServerHistoryDataMonitor get() {
    return newInstance(
        notificationCenterProvider.get(),
        accountStateMonitorProvider.get(),
        foregroundBackgroundMonitorProvider.get(),
        timerSignalFactoryProvider.get(),
        dataSyncManagerProvider.get(),
        quellEnvironmentProvider.get());
  }

  /**
   * Wraps the six Providers without calling any of them.
   */
  public static SyncServerHistoryDataMonitor_Factory create(
      Provider<NotificationCenter> notificationCenterProvider,
      Provider<AccountStateMonitor> accountStateMonitorProvider,
      Provider<ForegroundBackgroundMonitor> foregroundBackgroundMonitorProvider,
      Provider<TimerSignalFactory> timerSignalFactoryProvider,
      Provider<DataSyncManager> dataSyncManagerProvider,
      Provider<QuellEnvironment> quellEnvironmentProvider) {
    return new SyncServerHistoryDataMonitor_Factory(notificationCenterProvider, accountStateMonitorProvider, foregroundBackgroundMonitorProvider, timerSignalFactoryProvider, dataSyncManagerProvider, quellEnvironmentProvider);
  }

  /**
   * Constructs the monitor directly from ready dependencies; this is the only constructor call in
   * this factory.
   */
  public static SyncServerHistoryDataMonitor newInstance(
      NotificationCenter notificationCenter,
      AccountStateMonitor accountStateMonitor,
      ForegroundBackgroundMonitor foregroundBackgroundMonitor,
      TimerSignalFactory timerSignalFactory,
      DataSyncManager dataSyncManager,
      QuellEnvironment quellEnvironment) {
    return new SyncServerHistoryDataMonitor(
        notificationCenter,
        accountStateMonitor,
        foregroundBackgroundMonitor,
        timerSignalFactory,
        dataSyncManager,
        quellEnvironment);
  }
}
