package com.valrarel.quell.injection;
import com.valrarel.quell.account.AccountManager;
import com.valrarel.quell.account.AccountManagerErrorHandler;
import com.valrarel.quell.account.AccountManagerErrorHandler_Factory;
import com.valrarel.quell.account.AccountManager_Factory;
import com.valrarel.quell.application.BootupTaskManager;
import com.valrarel.quell.application.BootupTaskManager_Factory;
import com.valrarel.quell.application.DeviceContextBootstrapper;
import com.valrarel.quell.application.DeviceContextBootstrapper_Factory;
import com.valrarel.quell.background.BackgroundManager;
import com.valrarel.quell.background.BackgroundTimeoutWatchdog;
import com.valrarel.quell.background.BackgroundTimeoutWatchdog_Factory;
import com.valrarel.quell.background.ForegroundBackgroundMonitor;
import com.valrarel.quell.background.ForegroundViewModel;
import com.valrarel.quell.background.ForegroundViewModel_Factory;
import com.valrarel.quell.bluetooth.BluetoothStateMonitor;
import com.valrarel.quell.bluetooth.PeripheralLoader_Factory;
import com.valrarel.quell.bluetooth.updateHandlers.DaysSinceFirstUseUpdateHandler_Factory;
import com.valrarel.quell.bluetooth.updateHandlers.DeviceModelNumberUpdateHandler;
import com.valrarel.quell.bluetooth.updateHandlers.DeviceModelNumberUpdateHandler_Factory;
import com.valrarel.quell.bluetooth.updateHandlers.DeviceSettingsUpdateHandler;
import com.valrarel.quell.bluetooth.updateHandlers.DeviceStatusUpdateHandler;
import com.valrarel.quell.bluetooth.updateHandlers.DeviceTraceUpdateHandler;
import com.valrarel.quell.bluetooth.updateHandlers.DeviceTraceUpdateHandler_Factory;
import com.valrarel.quell.device.CharacteristicPersistenceHandler;
import com.valrarel.quell.device.CharacteristicPersistenceHandler_Factory;
import com.valrarel.quell.device.CharacteristicUpdateHandlerRegistry;
import com.valrarel.quell.device.CharacteristicUpdateHandlerRegistry_Factory;
import com.valrarel.quell.device.DeviceCharacteristicWriter;
import com.valrarel.quell.device.DeviceContextConnectionManager;
import com.valrarel.quell.device.DeviceNotificationHandler;
import com.valrarel.quell.device.DeviceStateChangeMonitor;
import com.valrarel.quell.device.DeviceStateChangeMonitor_Factory;
import com.valrarel.quell.device.DeviceStateCharacteristicUpdater;
import com.valrarel.quell.device.DeviceStateEraser;
import com.valrarel.quell.device.DeviceStateEraser_Factory;
import com.valrarel.quell.device.DeviceTraceSynchronizer;
import com.valrarel.quell.device.DeviceTraceSynchronizer_Factory;
import com.valrarel.quell.device.DiscoveredCharacteristicMonitor;
import com.valrarel.quell.device.DiscoveredCharacteristicMonitor_Factory;
import com.valrarel.quell.device.ModelNumberSleuth_Factory;
import com.valrarel.quell.device.NonLinearTimeCodec_Factory;
import com.valrarel.quell.device.PeripheralChangedHandler_Factory;
import com.valrarel.quell.device.SleepSensitivitySettingInitializer_Factory;
import com.valrarel.quell.device.validity.DeviceFormFactorDetector;
import com.valrarel.quell.device.validity.DeviceFormFactorDetector_Factory;
import com.valrarel.quell.history.ActivityRecencyUpdateAction;
import com.valrarel.quell.history.ActivityRecencyUpdateAction_Factory;
import com.valrarel.quell.history.AfternoonDetector;
import com.valrarel.quell.history.AfternoonDetector_Factory;
import com.valrarel.quell.history.CalculatedHistoryValuesLoader;
import com.valrarel.quell.history.CalculatedHistoryValuesLoader_Factory;
import com.valrarel.quell.history.DailyHistoryDeviceUsageUpdater;
import com.valrarel.quell.history.DailyHistoryDeviceUsageUpdater_Factory;
import com.valrarel.quell.history.DailyHistorySleepInformationUpdater;
import com.valrarel.quell.history.DailyHistorySleepInformationUpdater_Factory;
import com.valrarel.quell.history.DailyHistoryStore;
import com.valrarel.quell.history.DailyHistoryStore_Factory;
import com.valrarel.quell.history.DailyHistoryValueMerger;
import com.valrarel.quell.history.DailyHistoryValueMerger_Factory;
import com.valrarel.quell.history.DataSyncManager;
import com.valrarel.quell.history.DataSyncManager_Factory;
import com.valrarel.quell.history.DefaultHistoryAuditEntryScribe;
import com.valrarel.quell.history.DefaultHistoryAuditEntryScribe_Factory;
import com.valrarel.quell.history.DeviceHistorian;
import com.valrarel.quell.history.DeviceHistorian_Factory;
import com.valrarel.quell.history.HistoryAuditEntryFactory;
import com.valrarel.quell.history.HistoryAuditEntryFactory_Factory;
import com.valrarel.quell.history.HistoryAuditEntryScribeRegistry;
import com.valrarel.quell.history.HistoryAuditEntryScribeRegistry_Factory;
import com.valrarel.quell.history.HistoryDataAnalyzer;
import com.valrarel.quell.history.HistoryDataAnalyzer_Factory;
import com.valrarel.quell.history.HistoryDataChangeHandler;
import com.valrarel.quell.history.HistoryDataChangeHandler_Factory;
import com.valrarel.quell.history.HistoryDataUtils_Factory;
import com.valrarel.quell.history.HistoryDateRangeCalculator_Factory;
import com.valrarel.quell.history.HistoryInformationRecencyUpdater_Factory;
import com.valrarel.quell.history.HistoryRecordDateCalculator_Factory;
import com.valrarel.quell.history.HistoryTrendAnalyzer_Factory;
import com.valrarel.quell.history.HistoryTrendInvestigator_Factory;
import com.valrarel.quell.history.LocalDataSynchronizer_Factory;
import com.valrarel.quell.history.LocalHistoryDataSyncManager_Factory;
import com.valrarel.quell.history.LocalSyncHandler_Factory;
import com.valrarel.quell.history.OutOfBedCountAndTimeScribe_Factory;
import com.valrarel.quell.history.PainRecencyUpdateAction_Factory;
import com.valrarel.quell.history.PeriodicLegMovement2Scribe_Factory;
import com.valrarel.quell.history.ServerDataSynchronizer_Factory;
import com.valrarel.quell.history.ServerHistoryDataSyncManager_Factory;
import com.valrarel.quell.history.ServerToLocalDataSynchronizer_Factory;
import com.valrarel.quell.history.ServerToLocalHistoryDataSyncManager_Factory;
import com.valrarel.quell.history.SleepHistoryAggregationStrategy_Factory;
import com.valrarel.quell.history.SleepRecencyUpdateAction_Factory;
import com.valrarel.quell.history.StepsBy64Scribe_Factory;
import com.valrarel.quell.history.TherapyHistoryAggregationStrategy_Factory;
import com.valrarel.quell.history.TherapyRecencyUpdateAction_Factory;
import com.valrarel.quell.history.TimeInBedEndScribe_Factory;
import com.valrarel.quell.history.TimeInBedStartScribe_Factory;
import com.valrarel.quell.history.TotalSleepPeriodEndScribe_Factory;
import com.valrarel.quell.history.TotalSleepPeriodStartScribe_Factory;
import com.valrarel.quell.history.WakeAfterSleepMinutesCalculator_Factory;
import com.valrarel.quell.localnotifications.LocalNotificationConfigBuilder_Factory;
import com.valrarel.quell.localnotifications.LocalNotificationManager_Factory;
import com.valrarel.quell.localnotifications.PendingIntentManager_Factory;
import com.valrarel.quell.localnotifications.RatePainRemindersSchedule_Factory;
import com.valrarel.quell.monitors.AccountConfirmationMonitor;
import com.valrarel.quell.monitors.AccountConfirmationMonitor_Factory;
import com.valrarel.quell.monitors.AccountStateMonitor;
import com.valrarel.quell.monitors.AccountStateMonitor_Factory;
import com.valrarel.quell.monitors.AccountStatusPersistenceMonitor;
import com.valrarel.quell.monitors.AccountStatusPersistenceMonitor_Factory;
import com.valrarel.quell.monitors.BackgroundTaskMonitor;
import com.valrarel.quell.monitors.BackgroundTaskMonitor_Factory;
import com.valrarel.quell.monitors.BluetoothRequiredMonitor;
import com.valrarel.quell.monitors.BluetoothRequiredMonitor_Factory;
import com.valrarel.quell.monitors.DeviceCalibrationMonitor;
import com.valrarel.quell.monitors.DeviceCalibrationMonitor_Factory;
import com.valrarel.quell.monitors.FeatureSetVersionMonitor;
import com.valrarel.quell.monitors.FeatureSetVersionMonitor_Factory;
import com.valrarel.quell.monitors.InvalidDeviceDataAlertMonitor_Factory;
import com.valrarel.quell.monitors.LocalNotificationMonitorHelper_Factory;
import com.valrarel.quell.monitors.LocalNotificationMonitor_Factory;
import com.valrarel.quell.monitors.SignedOutMonitor_Factory;
import com.valrarel.quell.monitors.SyncLocalHistoryDataMonitor_Factory;
import com.valrarel.quell.monitors.SyncServerHistoryDataMonitor_Factory;
import com.valrarel.quell.monitors.UnableToConnectMonitor_Factory;
import com.valrarel.quell.monitors.UpdateAppStateFromDailyHistoryMonitor_Factory;
import com.valrarel.quell.monitors.featurerules.FeatureAvailabilityMonitor;
import com.valrarel.quell.monitors.featurerules.FeatureAvailabilityMonitor_Factory;
import com.valrarel.quell.monitors.featurerules.FeatureAvailabilityRules;
import com.valrarel.quell.monitors.location.AndroidLocationManager;
import com.valrarel.quell.monitors.location.AndroidLocationManager_Factory;
import com.valrarel.quell.monitors.location.LocationMonitor_Factory;
import com.valrarel.quell.monitors.profile.UserProfileMonitorTriggers_Factory;
import com.valrarel.quell.notification.ImmediateShutdownMonitor_Factory;
import com.valrarel.quell.notification.NotificationCenter_Factory;
import com.valrarel.quell.persistence.AppRecordPersistence;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.persistence.RecordArchivist_Factory;
import com.valrarel.quell.pushnotifications.FakeUrbanAirship;
import com.valrarel.quell.pushnotifications.FakeUrbanAirship_Factory;
import com.valrarel.quell.pushnotifications.PushNotificationTagMonitor_Factory;
import com.valrarel.quell.pushnotifications.PushNotificationTaggerHelper_Factory;
import com.valrarel.quell.pushnotifications.PushNotificationTagger_Factory;
import com.valrarel.quell.pushnotifications.RealUrbanAirship_Factory;
import com.valrarel.quell.quellwebservice.QuellWebService_Factory;
import com.valrarel.quell.quellwebservice.RootLocatorLoader_Factory;
import com.valrarel.quell.quellwebservice.SessionLoader_Factory;
import com.valrarel.quell.state.DeviceStateLoader;
import com.valrarel.quell.state.DeviceStateLoader_Factory;
import com.valrarel.quell.ui.alert.AlertShower;
import com.valrarel.quell.ui.alert.AlertShower_Factory;
import com.valrarel.quell.ui.overlay.FullScreenOverlayShower;
import com.valrarel.quell.ui.overlay.FullScreenOverlayShowerHelper_Factory;
import com.valrarel.quell.ui.overlay.FullScreenOverlayShower_Factory;
import com.valrarel.quell.ui.util.DialogQueue;
import com.valrarel.quell.ui.util.DialogQueue_Factory;
import com.valrarel.quell.util.ForegroundConditionalErrorDelay;
import com.valrarel.quell.util.ForegroundConditionalErrorDelay_Factory;
import com.valrarel.quell.util.PriorityRequestQueue_Factory;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Holds one Provider per binding in the application graph. Fields are filled once during setup and
 * only read after that. A provider wrapped in DoubleCheck creates its instance on the first get()
 * and returns that same instance to every later caller on any thread. A bare factory field caches
 * nothing.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<AccountConfirmationMonitor> accountConfirmationMonitorProvider;

  private Provider<AccountManagerErrorHandler> accountManagerErrorHandlerProvider;

  private Provider<AccountManager> accountManagerProvider;

  private Provider<AccountStateMonitor> accountStateMonitorProvider;

  private Provider<AccountStatusPersistenceMonitor> accountStatusPersistenceMonitorProvider;

  private Provider<ActivityRecencyUpdateAction> activityRecencyUpdateActionProvider;

  private Provider<AfternoonDetector> afternoonDetectorProvider;

  private Provider<AlertShower> alertShowerProvider;

  private Provider<AndroidLocationManager> androidLocationManagerProvider;

  private Provider<AppRecordPersistence> appRecordPersistenceProvider;

  private Provider<AppRepository> appRepositoryProvider;

  private Provider<BackgroundManager> backgroundManagerProvider;

  private Provider<BackgroundTaskMonitor> backgroundTaskMonitorProvider;

  private Provider<BackgroundTimeoutWatchdog> backgroundTimeoutWatchdogProvider;

  private Provider<BluetoothRequiredMonitor> bluetoothRequiredMonitorProvider;

  private Provider<BluetoothStateMonitor> bluetoothStateMonitorProvider;

  private Provider<BootupTaskManager> bootupTaskManagerProvider;

  private Provider<CalculatedHistoryValuesLoader> calculatedHistoryValuesLoaderProvider;

  private Provider<CharacteristicPersistenceHandler> characteristicPersistenceHandlerProvider;

  private Provider<CharacteristicUpdateHandlerRegistry> characteristicUpdateHandlerRegistryProvider;

  private Provider<DailyHistoryDeviceUsageUpdater> dailyHistoryDeviceUsageUpdaterProvider;

  private Provider<DailyHistorySleepInformationUpdater> dailyHistorySleepInformationUpdaterProvider;

  private Provider<DailyHistoryStore> dailyHistoryStoreProvider;

  private Provider<DailyHistoryValueMerger> dailyHistoryValueMergerProvider;

  private Provider<DataSyncManager> dataSyncManagerProvider;

  private Provider<DefaultHistoryAuditEntryScribe> defaultHistoryAuditEntryScribeProvider;

  private Provider<DeviceCalibrationMonitor> deviceCalibrationMonitorProvider;

  private Provider<DeviceCharacteristicWriter> deviceCharacteristicWriterProvider;

  private Provider<DeviceContextBootstrapper> deviceContextBootstrapperProvider;

  private Provider<DeviceContextConnectionManager> deviceContextConnectionManagerProvider;

  private Provider<DeviceFormFactorDetector> deviceFormFactorDetectorProvider;

  private Provider<DeviceHistorian> deviceHistorianProvider;

  private Provider<DeviceModelNumberUpdateHandler> deviceModelNumberUpdateHandlerProvider;

  private Provider<DeviceNotificationHandler> deviceNotificationHandlerProvider;

  private Provider<DeviceSettingsUpdateHandler> deviceSettingsUpdateHandlerProvider;

  private Provider<DeviceStateChangeMonitor> deviceStateChangeMonitorProvider;

  private Provider<DeviceStateCharacteristicUpdater> deviceStateCharacteristicUpdaterProvider;

  private Provider<DeviceStateEraser> deviceStateEraserProvider;

  private Provider<DeviceStateLoader> deviceStateLoaderProvider;

  private Provider<DeviceStatusUpdateHandler> deviceStatusUpdateHandlerProvider;

  private Provider<DeviceTraceSynchronizer> deviceTraceSynchronizerProvider;

  private Provider<DeviceTraceUpdateHandler> deviceTraceUpdateHandlerProvider;

  private Provider<DialogQueue> dialogQueueProvider;

  private Provider<DiscoveredCharacteristicMonitor> discoveredCharacteristicMonitorProvider;

  private Provider<FakeUrbanAirship> fakeUrbanAirshipProvider;

  private Provider<FeatureAvailabilityMonitor> featureAvailabilityMonitorProvider;

  private Provider<FeatureAvailabilityRules> featureAvailabilityRulesProvider;

  private Provider<FeatureSetVersionMonitor> featureSetVersionMonitorProvider;

  private Provider<ForegroundBackgroundMonitor> foregroundBackgroundMonitorProvider;

  private Provider<ForegroundConditionalErrorDelay> foregroundConditionalErrorDelayProvider;

  private Provider<ForegroundViewModel> foregroundViewModelProvider;

  private Provider<FullScreenOverlayShower> fullScreenOverlayShowerProvider;

  private Provider<HistoryAuditEntryFactory> historyAuditEntryFactoryProvider;

  private Provider<HistoryAuditEntryScribeRegistry> historyAuditEntryScribeRegistryProvider;

  private Provider<HistoryDataAnalyzer> historyDataAnalyzerProvider;

  private Provider<HistoryDataChangeHandler> historyDataChangeHandlerProvider;

  /**
   * Wires the second batch of bindings. Each create() call receives the value a provider field has
   * at that moment, so a field must be assigned before any statement that passes it. If a
   * statement moves above the assignment of one of its inputs, the factory holds null for that
   * input, and a later reassignment of the field will not reach it. No object is constructed here;
   * construction waits for the first get().
   */
  private void initialize2(final ApplicationModule applicationModuleParam,
      final ProductionModule productionModuleParam) {
    this.deviceTraceUpdateHandlerProvider =
        DoubleCheck.provider(DeviceTraceUpdateHandler_Factory.create());
    // The detector's provider field is assigned inside the argument list. That way it is set in
    // the same step that hands it to the model-number handler, and later code can pass the same
    // cached detector.
    this.deviceModelNumberUpdateHandlerProvider =
        DoubleCheck.provider(DeviceModelNumberUpdateHandler_Factory
            .create(deviceFormFactorDetectorProvider =
                DoubleCheck.provider(DeviceFormFactorDetector_Factory.create())));
    // The registry copies the trace and model-number handler providers set just above. The status
    // and settings handler providers must already hold providers at this point. The
    // days-since-first-use handler comes from a bare factory, so the registry gets no shared
    // cached instance of it.
    this.deviceStateChangeMonitorProvider =
        DoubleCheck.provider(
            DeviceStateChangeMonitor_Factory.create(
                characteristicUpdateHandlerRegistryProvider = DoubleCheck.provider(
                    CharacteristicUpdateHandlerRegistry_Factory.create(
                        deviceStatusUpdateHandlerProvider,
                        deviceSettingsUpdateHandlerProvider,
                        deviceTraceUpdateHandlerProvider,
                        DaysSinceFirstUseUpdateHandler_Factory.create(),
                        deviceModelNumberUpdateHandlerProvider))));
    // backgroundManagerProvider and timerSignalFactoryProvider are read here and must already be
    // assigned. The unable-to-connect monitor below receives the same two fields.
    this.backgroundTimeoutWatchdogProvider =
        DoubleCheck.provider(
            BackgroundTimeoutWatchdog_Factory.create(backgroundManagerProvider, timerSignalFactoryProvider));
    // Every input is read as it stands now. deviceStateCharacteristicUpdaterProvider and
    // deviceCharacteristicWriterProvider must be set before this statement.
    this.sleepSensitivitySettingInitializerProvider =
        DoubleCheck.provider(
            SleepSensitivitySettingInitializer_Factory.create(
                provideClockProvider,
                sleepSensitivitySettingConverterProvider,
                deviceStateCharacteristicUpdaterProvider,
                deviceCharacteristicWriterProvider));
    this.characteristicPersistenceHandlerProvider =
        DoubleCheck.provider(
            CharacteristicPersistenceHandler_Factory.create(appRepositoryProvider));
    // The state loader is created inline so deviceStateLoaderProvider holds the same cached loader
    // the eraser uses.
    this.deviceStateEraserProvider =
        DoubleCheck.provider(
            DeviceStateEraser_Factory.create(
                deviceStateLoaderProvider =
                    DoubleCheck.provider(DeviceStateLoader_Factory.create(appRepositoryProvider))));
    this.discoveredCharacteristicMonitorProvider =
        DoubleCheck.provider(DiscoveredCharacteristicMonitor_Factory.create());
    // The afternoon detector and the record date calculator are created inline. This sets
    // historyRecordDateCalculatorProvider before the scribes below read it, so this statement must
    // stay above them. All scribes and the audit entry factory then share one calculator instance.
    this.defaultHistoryAuditEntryScribeProvider =
        DoubleCheck.provider(
            DefaultHistoryAuditEntryScribe_Factory.create(
                historyRecordDateCalculatorProvider = DoubleCheck.provider(
                    HistoryRecordDateCalculator_Factory.create(
                        afternoonDetectorProvider = DoubleCheck.provider(
                            AfternoonDetector_Factory.create(referenceTimeCalculatorProvider))))));
    this.outOfBedCountAndTimeScribeProvider =
        DoubleCheck.provider(OutOfBedCountAndTimeScribe_Factory.create(historyRecordDateCalculatorProvider));
    this.periodicLegMovement2ScribeProvider =
        DoubleCheck.provider(
            PeriodicLegMovement2Scribe_Factory.create(historyRecordDateCalculatorProvider));
    this.nonLinearTimeCodecProvider =
        DoubleCheck.provider(NonLinearTimeCodec_Factory.create());
    // The time codec must be assigned first because this statement reads it. The four sleep and
    // bed-time scribes below all receive this one cached utils instance.
    this.historyDataUtilsProvider =
        DoubleCheck.provider(
            HistoryDataUtils_Factory.create(
                provideClockProvider,
                provideAppContextProvider,
                nonLinearTimeCodecProvider));
    this.totalSleepPeriodStartScribeProvider =
        DoubleCheck.provider(
            TotalSleepPeriodStartScribe_Factory.create(
                historyRecordDateCalculatorProvider,
                historyDataUtilsProvider));
    this.totalSleepPeriodEndScribeProvider =
        DoubleCheck.provider(
            TotalSleepPeriodEndScribe_Factory.create(
                historyRecordDateCalculatorProvider,
                historyDataUtilsProvider));
    this.timeInBedStartScribeProvider =
        DoubleCheck.provider(
            TimeInBedStartScribe_Factory.create(
                historyRecordDateCalculatorProvider,
                historyDataUtilsProvider));
    this.timeInBedEndScribeProvider =
        DoubleCheck.provider(
            TimeInBedEndScribe_Factory.create(
                historyRecordDateCalculatorProvider,
                historyDataUtilsProvider));
    this.stepsBy64ScribeProvider =
        DoubleCheck.provider(StepsBy64Scribe_Factory.create(historyRecordDateCalculatorProvider));
    // The registry copies each scribe provider now, so a new scribe needs its provider field
    // assigned above this statement as well as an argument here.
    this.historyAuditEntryScribeRegistryProvider =
        DoubleCheck.provider(
            HistoryAuditEntryScribeRegistry_Factory.create(
                defaultHistoryAuditEntryScribeProvider,
                outOfBedCountAndTimeScribeProvider,
                periodicLegMovement2ScribeProvider,
                totalSleepPeriodStartScribeProvider,
                totalSleepPeriodEndScribeProvider,
                timeInBedStartScribeProvider,
                timeInBedEndScribeProvider,
                stepsBy64ScribeProvider));
    // Receives the same cached calculator as the scribes, so record dates from the factory and
    // from the scribes come from one object.
    this.historyAuditEntryFactoryProvider =
        DoubleCheck.provider(
            HistoryAuditEntryFactory_Factory.create(
                provideClockProvider,
                historyAuditEntryScribeRegistryProvider,
                historyRecordDateCalculatorProvider,
                provideQuellEnvironmentProvider));
    // This single cached notification center is passed to the change handler, the shutdown
    // monitor, the daily-history and sync monitors, and the user-profile triggers, so they all
    // share one instance.
    this.notificationCenterProvider =
        DoubleCheck.provider(NotificationCenter_Factory.create());
    this.historyDataChangeHandlerProvider =
        DoubleCheck.provider(
            HistoryDataChangeHandler_Factory.create(
                appRepositoryProvider,
                historyAuditEntryFactoryProvider,
                notificationCenterProvider));
    this.foregroundConditionalErrorDelayProvider =
        DoubleCheck.provider(
            ForegroundConditionalErrorDelay_Factory.create(foregroundBackgroundMonitorProvider));
    // The change handler takes twelve collaborators, and all of them must be assigned before this
    // statement. That includes peripheralReassemblerProvider and postConnectionHandlerProvider,
    // which are not set in this method. Its own field is set inline so the handler stays reachable
    // after this statement.
    this.peripheralLoaderProvider =
        DoubleCheck.provider(
            PeripheralLoader_Factory.create(
                peripheralChangedHandlerProvider = DoubleCheck.provider(
                    PeripheralChangedHandler_Factory.create(
                        peripheralReassemblerProvider,
                        deviceNotificationHandlerProvider,
                        deviceContextConnectionManagerProvider,
                        postConnectionHandlerProvider,
                        deviceStateChangeMonitorProvider,
                        backgroundTimeoutWatchdogProvider,
                        sleepSensitivitySettingInitializerProvider,
                        characteristicPersistenceHandlerProvider,
                        deviceStateEraserProvider,
                        discoveredCharacteristicMonitorProvider,
                        historyDataChangeHandlerProvider,
                        foregroundConditionalErrorDelayProvider))));
    // PriorityRequestQueue_Factory.create() is not wrapped in DoubleCheck here or in the two
    // loaders below. The dialog queue, the root locator loader and the session loader each get
    // their own factory, so this component caches no queue instance shared among them.
    this.dialogQueueProvider =
        DoubleCheck.provider(
            DialogQueue_Factory.create(PriorityRequestQueue_Factory.create()));
    // Overlays and the AlertShower below receive the same cached dialogQueueProvider, so alerts
    // and overlays are queued through one DialogQueue.
    this.fullScreenOverlayShowerProvider =
        DoubleCheck.provider(
            FullScreenOverlayShower_Factory.create(
                FullScreenOverlayShowerHelper_Factory.create(),
                dialogQueueProvider));
    this.bluetoothRequiredMonitorProvider =
        DoubleCheck.provider(
            BluetoothRequiredMonitor_Factory.create(
                bluetoothStateMonitorProvider,
                fullScreenOverlayShowerProvider,
                foregroundBackgroundMonitorProvider));
    this.deviceCalibrationMonitorProvider =
        DoubleCheck.provider(
            DeviceCalibrationMonitor_Factory.create(
                fullScreenOverlayShowerProvider,
                bluetoothStateMonitorProvider));
    this.unableToConnectMonitorProvider =
        DoubleCheck.provider(
            UnableToConnectMonitor_Factory.create(
                timerSignalFactoryProvider,
                backgroundManagerProvider,
                bluetoothStateMonitorProvider,
                fullScreenOverlayShowerProvider));
    this.featureAvailabilityMonitorProvider =
        DoubleCheck.provider(
            FeatureAvailabilityMonitor_Factory.create(featureAvailabilityRulesProvider));
    this.featureSetVersionMonitorProvider =
        DoubleCheck.provider(FeatureSetVersionMonitor_Factory.create(appRepositoryProvider));
    // Not wrapped in DoubleCheck, so no archivist instance is cached. Each get() on this field,
    // including the one made through backgroundTaskMonitorProvider, goes straight to the factory.
    this.recordArchivistProvider =
        RecordArchivist_Factory.create(provideClockProvider, appRecordPersistenceProvider);
    this.rootLocatorLoaderProvider =
        DoubleCheck.provider(
            RootLocatorLoader_Factory.create(webServiceClientProvider, PriorityRequestQueue_Factory.create()));
    // Receives the same cached root locator loader that the web service below uses.
    this.sessionLoaderProvider =
        DoubleCheck.provider(
            SessionLoader_Factory.create(
                webServiceClientProvider,
                PriorityRequestQueue_Factory.create(),
                rootLocatorLoaderProvider,
                localRepositoryProvider,
                sessionCleanerProvider));
    // The web service is cached and its field is set inline. The account manager and the server
    // sync classes below reuse quellWebServiceProvider and so share one web service. The trace
    // synchronizer that wraps it is not cached.
    this.deviceTraceSynchronizerProvider =
        DeviceTraceSynchronizer_Factory.create(
            quellWebServiceProvider = DoubleCheck.provider(
                QuellWebService_Factory.create(
                    provideQuellEnvironmentProvider,
                    webServiceClientProvider,
                    rootLocatorLoaderProvider,
                    localRepositoryProvider,
                    sessionLoaderProvider)));
    // Also not cached. The bootstrapper below holds this provider, not a single monitor instance.
    this.backgroundTaskMonitorProvider =
        BackgroundTaskMonitor_Factory.create(
            recordArchivistProvider, foregroundBackgroundMonitorProvider, deviceTraceSynchronizerProvider);
    this.immediateShutdownMonitorProvider =
        DoubleCheck.provider(ImmediateShutdownMonitor_Factory.create(notificationCenterProvider));
    // Takes the peripheral loader and seven monitors, and all of them must be assigned above. The
    // bootstrapper is cached, so it keeps the providers it received here.
    this.deviceContextBootstrapperProvider =
        DoubleCheck.provider(
            DeviceContextBootstrapper_Factory.create(
                peripheralLoaderProvider,
                bluetoothRequiredMonitorProvider,
                deviceCalibrationMonitorProvider,
                unableToConnectMonitorProvider,
                featureAvailabilityMonitorProvider,
                featureSetVersionMonitorProvider,
                backgroundTaskMonitorProvider,
                immediateShutdownMonitorProvider));
    this.bootupTaskManagerProvider =
        BootupTaskManager_Factory.create(appRepositoryProvider, provideClockProvider);
    this.historyDateRangeCalculatorProvider =
        DoubleCheck.provider(HistoryDateRangeCalculator_Factory.create());
    // Not cached. The store created next receives the factory-backed provider rather than a shared
    // loader instance.
    this.calculatedHistoryValuesLoaderProvider =
        CalculatedHistoryValuesLoader_Factory.create(
            appRepositoryProvider,
            WakeAfterSleepMinutesCalculator_Factory.create());
    // dailyHistoryStoreProvider is set inline because the recency updater further down reads the
    // same field and must get the same cached store.
    this.historyDataAnalyzerProvider =
        DoubleCheck.provider(
            HistoryDataAnalyzer_Factory.create(
                dailyHistoryStoreProvider = DoubleCheck.provider(
                    DailyHistoryStore_Factory.create(
                        appRepositoryProvider,
                        calculatedHistoryValuesLoaderProvider)),
                historyDataUtilsProvider));
    this.deviceHistorianProvider =
        DoubleCheck.provider(
            DeviceHistorian_Factory.create(historyDateRangeCalculatorProvider, historyDataAnalyzerProvider));
    // The trend analyzer is created inline. Both aggregation strategies below receive the one
    // cached investigator built here.
    this.historyTrendInvestigatorProvider =
        DoubleCheck.provider(
            HistoryTrendInvestigator_Factory.create(
                historyTrendAnalyzerProvider =
                    DoubleCheck.provider(HistoryTrendAnalyzer_Factory.create())));
    // The therapy and sleep strategies take identical inputs and share the same cached analyzer,
    // date range calculator and trend investigator.
    this.therapyHistoryAggregationStrategyProvider =
        DoubleCheck.provider(
            TherapyHistoryAggregationStrategy_Factory.create(
                provideAppContextProvider,
                historyDataAnalyzerProvider,
                historyDateRangeCalculatorProvider,
                historyTrendInvestigatorProvider,
                appRepositoryProvider));
    this.dailyHistoryDeviceUsageUpdaterProvider =
        DoubleCheck.provider(
            DailyHistoryDeviceUsageUpdater_Factory.create(
                deviceHistorianProvider,
                therapyHistoryAggregationStrategyProvider));
    this.sleepHistoryAggregationStrategyProvider =
        DoubleCheck.provider(
            SleepHistoryAggregationStrategy_Factory.create(
                provideAppContextProvider,
                historyDataAnalyzerProvider,
                historyDateRangeCalculatorProvider,
                historyTrendInvestigatorProvider,
                appRepositoryProvider));
    this.dailyHistorySleepInformationUpdaterProvider =
        DoubleCheck.provider(
            DailyHistorySleepInformationUpdater_Factory.create(
                deviceHistorianProvider,
                sleepHistoryAggregationStrategyProvider));
    this.historyInformationRecencyUpdaterProvider =
        DoubleCheck.provider(
            HistoryInformationRecencyUpdater_Factory.create(
                dailyHistoryStoreProvider,
                provideClockProvider));
    this.sleepRecencyUpdateActionProvider =
        DoubleCheck.provider(SleepRecencyUpdateAction_Factory.create());
    this.therapyRecencyUpdateActionProvider =
        DoubleCheck.provider(TherapyRecencyUpdateAction_Factory.create());
    this.painRecencyUpdateActionProvider =
        DoubleCheck.provider(PainRecencyUpdateAction_Factory.create());
    this.activityRecencyUpdateActionProvider =
        DoubleCheck.provider(ActivityRecencyUpdateAction_Factory.create());
    // Every provider passed here must be assigned above. The four recency actions and both
    // daily-history updaters are cached, so the monitor always works with the same instances.
    this.updateAppStateFromDailyHistoryMonitorProvider =
        DoubleCheck.provider(
            UpdateAppStateFromDailyHistoryMonitor_Factory.create(
                dailyHistoryDeviceUsageUpdaterProvider,
                dailyHistorySleepInformationUpdaterProvider,
                historyInformationRecencyUpdaterProvider,
                timerSignalFactoryProvider,
                sleepRecencyUpdateActionProvider,
                therapyRecencyUpdateActionProvider,
                painRecencyUpdateActionProvider,
                activityRecencyUpdateActionProvider,
                notificationCenterProvider));
    // ForegroundViewModel is not cached. The invalid-data alert monitor holds this provider, not
    // one shared view model.
    this.foregroundViewModelProvider =
        ForegroundViewModel_Factory.create(foregroundBackgroundMonitorProvider);
    this.alertShowerProvider =
        DoubleCheck.provider(AlertShower_Factory.create(dialogQueueProvider));
    this.invalidDeviceDataAlertMonitorProvider =
        DoubleCheck.provider(
            InvalidDeviceDataAlertMonitor_Factory.create(
                foregroundViewModelProvider,
                alertShowerProvider,
                timerSignalFactoryProvider,
                provideContextProvider));
    this.accountStatusPersistenceMonitorProvider =
        DoubleCheck.provider(AccountStatusPersistenceMonitor_Factory.create(appRepositoryProvider));
    this.accountManagerErrorHandlerProvider =
        DoubleCheck.provider(AccountManagerErrorHandler_Factory.create());
    // Uses the cached web service set inline above. That statement must stay earlier, or the
    // manager would receive null.
    this.accountManagerProvider =
        DoubleCheck.provider(
            AccountManager_Factory.create(
                quellWebServiceProvider,
                accountManagerErrorHandlerProvider,
                localRepositoryProvider));
    this.accountConfirmationMonitorProvider =
        DoubleCheck.provider(
            AccountConfirmationMonitor_Factory.create(
                accountManagerProvider,
                foregroundBackgroundMonitorProvider));
    this.accountStateMonitorProvider =
        DoubleCheck.provider(AccountStateMonitor_Factory.create());
    // The server sync chain is unscoped from here through DataSyncManager, so none of these
    // classes is cached by this component. Only the value merger and the local data synchronizer
    // are cached.
    this.serverHistoryDataSyncManagerProvider =
        ServerHistoryDataSyncManager_Factory.create(appRepositoryProvider, quellWebServiceProvider);
    this.dailyHistoryValueMergerProvider =
        DoubleCheck.provider(DailyHistoryValueMerger_Factory.create());
    // The server synchronizer and LocalSyncHandler both receive this field, so they share one
    // local synchronizer instance.
    this.localDataSynchronizerProvider =
        DoubleCheck.provider(
            LocalDataSynchronizer_Factory.create(
                appRepositoryProvider,
                dailyHistoryValueMergerProvider));
    this.serverDataSynchronizerProvider =
        ServerDataSynchronizer_Factory.create(appRepositoryProvider, localDataSynchronizerProvider);
    this.serverToLocalDataSynchronizerProvider =
        ServerToLocalDataSynchronizer_Factory.create(
            quellWebServiceProvider,
            serverDataSynchronizerProvider,
            appRepositoryProvider);
    this.serverToLocalHistoryDataSyncManagerProvider =
        ServerToLocalHistoryDataSyncManager_Factory.create(
            serverToLocalDataSynchronizerProvider,
            notificationCenterProvider);
    this.dataSyncManagerProvider =
        DataSyncManager_Factory.create(
            serverHistoryDataSyncManagerProvider, serverToLocalHistoryDataSyncManagerProvider);
    // The sync monitor is cached while the DataSyncManager it receives is not. Each get() the
    // monitor makes on that provider is answered by the factory.
    this.syncServerHistoryDataMonitorProvider =
        DoubleCheck.provider(
            SyncServerHistoryDataMonitor_Factory.create(
                notificationCenterProvider,
                accountStateMonitorProvider,
                foregroundBackgroundMonitorProvider,
                timerSignalFactoryProvider,
                dataSyncManagerProvider,
                provideQuellEnvironmentProvider));
    this.signedOutMonitorProvider =
        DoubleCheck.provider(
            SignedOutMonitor_Factory.create(
                fullScreenOverlayShowerProvider,
                provideClockProvider,
                foregroundBackgroundMonitorProvider,
                appRepositoryProvider));
    this.localSyncHandlerProvider =
        DoubleCheck.provider(LocalSyncHandler_Factory.create(localDataSynchronizerProvider));
    this.localHistoryDataSyncManagerProvider =
        DoubleCheck.provider(
            LocalHistoryDataSyncManager_Factory.create(
                appRepositoryProvider,
                localSyncHandlerProvider,
                notificationCenterProvider));
    this.syncLocalHistoryDataMonitorProvider =
        DoubleCheck.provider(
            SyncLocalHistoryDataMonitor_Factory.create(
                notificationCenterProvider, localHistoryDataSyncManagerProvider));
    // The Android location manager is created inline and handed to the production module, which
    // decides what is returned. The result is cached.
    this.provideLocationManagerProvider =
        DoubleCheck.provider(
            ProductionModule_ProvideLocationManagerFactory.create(
                productionModuleParam,
                androidLocationManagerProvider = DoubleCheck.provider(
                    AndroidLocationManager_Factory.create(provideContextProvider))));
    this.locationMonitorProvider =
        DoubleCheck.provider(
            LocationMonitor_Factory.create(
                foregroundBackgroundMonitorProvider,
                provideClockProvider,
                provideLocationManagerProvider,
                timerSignalFactoryProvider));
    // Not cached. Each get() asks the application module again using the context provider.
    this.provideAlarmManagerProvider =
        ApplicationModule_ProvideAlarmManagerFactory.create(
            applicationModuleParam, provideContextProvider);
    this.pendingIntentManagerProvider =
        DoubleCheck.provider(PendingIntentManager_Factory.create(provideContextProvider));
    this.localNotificationManagerProvider =
        DoubleCheck.provider(
            LocalNotificationManager_Factory.create(
                provideClockProvider,
                provideAlarmManagerProvider,
                pendingIntentManagerProvider));
    this.ratePainRemindersScheduleProvider =
        DoubleCheck.provider(RatePainRemindersSchedule_Factory.create(provideAppContextProvider));
    this.localNotificationConfigBuilderProvider =
        DoubleCheck.provider(
            LocalNotificationConfigBuilder_Factory.create(
                provideAppContextProvider, provideClockProvider, ratePainRemindersScheduleProvider));
    this.localNotificationMonitorHelperProvider =
        DoubleCheck.provider(
            LocalNotificationMonitorHelper_Factory.create(
                localNotificationManagerProvider, localNotificationConfigBuilderProvider));
    this.realUrbanAirshipProvider =
        DoubleCheck.provider(RealUrbanAirship_Factory.create());
    // Both push service implementations are wrapped lazily, so building these providers constructs
    // neither. The production module receives both providers and decides which to use.
    this.fakeUrbanAirshipProvider =
        DoubleCheck.provider(FakeUrbanAirship_Factory.create());
    this.providePushNotificationServiceProvider =
        DoubleCheck.provider(
            ProductionModule_ProvidePushNotificationServiceFactory.create(
                productionModuleParam, realUrbanAirshipProvider, fakeUrbanAirshipProvider));
    // Shares the cached local notification manager and config builder with the helper created
    // above.
    this.localNotificationMonitorProvider =
        DoubleCheck.provider(
            LocalNotificationMonitor_Factory.create(
                localNotificationManagerProvider,
                localNotificationConfigBuilderProvider,
                localNotificationMonitorHelperProvider,
                providePushNotificationServiceProvider));
    // The tagger and its helper are unscoped, and the helper field is set inline. The model-number
    // component is passed as a bare factory.
    this.pushNotificationTaggerProvider =
        PushNotificationTagger_Factory.create(
            pushNotificationTaggerHelperProvider = PushNotificationTaggerHelper_Factory.create(
                provideClockProvider,
                versionComparatorProvider,
                ModelNumberSleuth_Factory.create()));
    this.userProfileMonitorTriggersProvider =
        UserProfileMonitorTriggers_Factory.create(
            foregroundBackgroundMonitorProvider, notificationCenterProvider);
    // The tag monitor is cached, but the tagger and profile triggers it holds are unscoped
    // providers, not fixed instances.
    this.pushNotificationTagMonitorProvider =
        DoubleCheck.provider(
            PushNotificationTagMonitor_Factory.create(
                provideAppContextProvider,
                providePushNotificationServiceProvider,
                pushNotificationTaggerProvider,
                userProfileMonitorTriggersProvider));
  }

}
