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
import com.valrarel.quell.history.HistoryDataUtils;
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
import com.valrarel.quell.monitors.location.FauxLocationManager;
import com.valrarel.quell.monitors.location.FauxLocationManager_Factory;
import com.valrarel.quell.monitors.location.LocationMonitor_Factory;
import com.valrarel.quell.monitors.profile.UserProfileMonitorTriggers_Factory;
import com.valrarel.quell.notification.ImmediateShutdownMonitor_Factory;
import com.valrarel.quell.notification.NotificationCenter_Factory;
import com.valrarel.quell.persistence.AppRecordPersistence;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.persistence.RecordArchivist_Factory;
import com.valrarel.quell.pushnotifications.PushNotificationTagMonitor_Factory;
import com.valrarel.quell.pushnotifications.PushNotificationTaggerHelper_Factory;
import com.valrarel.quell.pushnotifications.PushNotificationTagger_Factory;
import com.valrarel.quell.quellwebservice.QuellWebService_Factory;
import com.valrarel.quell.quellwebservice.RootLocatorLoader_Factory;
import com.valrarel.quell.quellwebservice.SessionLoader_Factory;
import com.valrarel.quell.state.DeviceStateLoader;
import com.valrarel.quell.state.DeviceStateLoader_Factory;
import com.valrarel.quell.time.TimeIntervalBeacon_Factory;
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
 * Test-time object graph: one Provider field per binding. Bindings wrapped in DoubleCheck.provider
 * yield one instance for the life of this component; the rest build a new instance on every get().
 */
public final class DaggerTestingApplicationComponent implements TestingApplicationComponent {
  private Provider<AccountConfirmationMonitor> accountConfirmationMonitorProvider;

  private Provider<AccountManagerErrorHandler> accountManagerErrorHandlerProvider;

  private Provider<AccountManager> accountManagerProvider;

  private Provider<AccountStateMonitor> accountStateMonitorProvider;

  private Provider<AccountStatusPersistenceMonitor> accountStatusPersistenceMonitorProvider;

  private Provider<ActivityRecencyUpdateAction> activityRecencyUpdateActionProvider;

  private Provider<AfternoonDetector> afternoonDetectorProvider;

  private Provider<AlertShower> alertShowerProvider;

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

  private Provider<FauxLocationManager> fauxLocationManagerProvider;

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

  private Provider<HistoryDataUtils> historyDataUtilsProvider;

  /**
   * Assigns providers in dependency order. Each create() call reads the current value of the
   * provider fields passed to it, so a field must be assigned before any line that passes it. A
   * field still null at that point stays null inside the factory even if it is assigned later.
   * Fields read here but assigned elsewhere must be set before this method runs.
   */
  private void initialize2(ApplicationModule applicationModuleParam,
      TestingModule testingModuleParam) {
    this.deviceTraceUpdateHandlerProvider =
        DoubleCheck.provider(DeviceTraceUpdateHandler_Factory.create());
    this.deviceFormFactorDetectorProvider =
        DoubleCheck.provider(DeviceFormFactorDetector_Factory.create());
    this.deviceModelNumberUpdateHandlerProvider =
        DoubleCheck.provider(
            DeviceModelNumberUpdateHandler_Factory.create(deviceFormFactorDetectorProvider));
    // DaysSinceFirstUseUpdateHandler_Factory.create() is passed straight in. It is not stored in a
    // field and not wrapped in DoubleCheck, so nothing else in this component shares that handler
    // binding. The other four handlers are fields assigned before this line; the status and
    // settings handlers must be set before this method runs.
    this.characteristicUpdateHandlerRegistryProvider =
        DoubleCheck.provider(
            CharacteristicUpdateHandlerRegistry_Factory.create(
                deviceStatusUpdateHandlerProvider,
                deviceSettingsUpdateHandlerProvider,
                deviceTraceUpdateHandlerProvider,
                DaysSinceFirstUseUpdateHandler_Factory.create(),
                deviceModelNumberUpdateHandlerProvider));
    // Must follow the registry assignment just above; moving it earlier would hand the monitor a
    // null registry provider.
    this.deviceStateChangeMonitorProvider =
        DoubleCheck.provider(
            DeviceStateChangeMonitor_Factory.create(characteristicUpdateHandlerRegistryProvider));
    // backgroundManagerProvider and timerSignalFactoryProvider are read here but never assigned in
    // this method, so they must already be non-null when it starts.
    this.backgroundTimeoutWatchdogProvider =
        DoubleCheck.provider(
            BackgroundTimeoutWatchdog_Factory.create(
                backgroundManagerProvider, timerSignalFactoryProvider));
    // The clock, converter, characteristic updater and characteristic writer providers are not
    // assigned in this method and must already be set.
    this.sleepSensitivitySettingInitializerProvider =
        DoubleCheck.provider(
            SleepSensitivitySettingInitializer_Factory.create(
                provideClockProvider,
                sleepSensitivitySettingConverterProvider,
                deviceStateCharacteristicUpdaterProvider,
                deviceCharacteristicWriterProvider));
    this.characteristicPersistenceHandlerProvider =
        DoubleCheck.provider(CharacteristicPersistenceHandler_Factory.create(appRepositoryProvider));
    this.deviceStateLoaderProvider =
        DoubleCheck.provider(DeviceStateLoader_Factory.create(appRepositoryProvider));
    this.deviceStateEraserProvider =
        DoubleCheck.provider(DeviceStateEraser_Factory.create(deviceStateLoaderProvider));
    this.discoveredCharacteristicMonitorProvider =
        DoubleCheck.provider(DiscoveredCharacteristicMonitor_Factory.create());
    // The inner expression assigns afternoonDetectorProvider and passes that same memoized
    // provider in. The field and the date calculator therefore share one detector instance. This
    // also keeps the field assigned before anything later in the method reads it.
    this.historyRecordDateCalculatorProvider =
        DoubleCheck.provider(
            HistoryRecordDateCalculator_Factory.create(
                afternoonDetectorProvider =
                    DoubleCheck.provider(
                        AfternoonDetector_Factory.create(referenceTimeCalculatorProvider))));
    // This and the seven scribes below all take the same memoized
    // historyRecordDateCalculatorProvider, so every scribe works from one calculator instance.
    this.defaultHistoryAuditEntryScribeProvider =
        DoubleCheck.provider(
            DefaultHistoryAuditEntryScribe_Factory.create(historyRecordDateCalculatorProvider));
    this.outOfBedCountAndTimeScribeProvider =
        DoubleCheck.provider(
            OutOfBedCountAndTimeScribe_Factory.create(historyRecordDateCalculatorProvider));
    this.periodicLegMovement2ScribeProvider =
        DoubleCheck.provider(
            PeriodicLegMovement2Scribe_Factory.create(historyRecordDateCalculatorProvider));
    // Memoized before historyDataUtilsProvider, which needs it. The four sleep and bed scribes
    // after it depend on historyDataUtilsProvider, so this order cannot be reversed.
    this.nonLinearTimeCodecProvider = DoubleCheck.provider(NonLinearTimeCodec_Factory.create());
    this.historyDataUtilsProvider =
        DoubleCheck.provider(
            HistoryDataUtils_Factory.create(
                provideClockProvider, provideAppContextProvider, nonLinearTimeCodecProvider));
    this.totalSleepPeriodStartScribeProvider =
        DoubleCheck.provider(
            TotalSleepPeriodStartScribe_Factory.create(
                historyRecordDateCalculatorProvider, historyDataUtilsProvider));
    this.totalSleepPeriodEndScribeProvider =
        DoubleCheck.provider(
            TotalSleepPeriodEndScribe_Factory.create(
                historyRecordDateCalculatorProvider, historyDataUtilsProvider));
    this.timeInBedStartScribeProvider =
        DoubleCheck.provider(
            TimeInBedStartScribe_Factory.create(
                historyRecordDateCalculatorProvider, historyDataUtilsProvider));
    this.timeInBedEndScribeProvider =
        DoubleCheck.provider(
            TimeInBedEndScribe_Factory.create(
                historyRecordDateCalculatorProvider, historyDataUtilsProvider));
    this.stepsBy64ScribeProvider =
        DoubleCheck.provider(StepsBy64Scribe_Factory.create(historyRecordDateCalculatorProvider));
    // The registry receives the eight scribe providers assigned just above. Adding a scribe means
    // assigning its field first and then passing it here.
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
    // Needs the registry and the date calculator above. The clock and environment providers must
    // be set before this method.
    this.historyAuditEntryFactoryProvider =
        DoubleCheck.provider(
            HistoryAuditEntryFactory_Factory.create(
                provideClockProvider,
                historyAuditEntryScribeRegistryProvider,
                historyRecordDateCalculatorProvider,
                provideQuellEnvironmentProvider));
    // One memoized center is handed to the history change handler, the shutdown monitor, the
    // daily-history monitor, the sync managers and the profile triggers. All of them therefore get
    // the same center instance.
    this.notificationCenterProvider = DoubleCheck.provider(NotificationCenter_Factory.create());
    this.historyDataChangeHandlerProvider =
        DoubleCheck.provider(
            HistoryDataChangeHandler_Factory.create(
                appRepositoryProvider, historyAuditEntryFactoryProvider, notificationCenterProvider));
    this.foregroundConditionalErrorDelayProvider =
        DoubleCheck.provider(
            ForegroundConditionalErrorDelay_Factory.create(foregroundBackgroundMonitorProvider));
    // Of these twelve dependencies, the reassembler, notification handler, connection manager and
    // post-connection handler providers are not assigned in this method and must be set before it
    // runs. The other eight are assigned above this line, so none of the assignments above can
    // move below it.
    this.peripheralChangedHandlerProvider =
        DoubleCheck.provider(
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
                foregroundConditionalErrorDelayProvider));
    this.peripheralLoaderProvider =
        DoubleCheck.provider(
            PeripheralLoader_Factory.create(peripheralChangedHandlerProvider));
    // PriorityRequestQueue_Factory.create() appears here and again for the root locator and
    // session loaders. Nothing here wraps or shares it, so those three do not share a queue
    // through this component.
    this.dialogQueueProvider =
        DoubleCheck.provider(DialogQueue_Factory.create(PriorityRequestQueue_Factory.create()));
    this.fullScreenOverlayShowerProvider =
        DoubleCheck.provider(
            FullScreenOverlayShower_Factory.create(
                FullScreenOverlayShowerHelper_Factory.create(), dialogQueueProvider));
    // The bluetooth required, calibration and unable-to-connect monitors all take the one memoized
    // overlay shower assigned just above.
    this.bluetoothRequiredMonitorProvider =
        DoubleCheck.provider(
            BluetoothRequiredMonitor_Factory.create(
                bluetoothStateMonitorProvider,
                fullScreenOverlayShowerProvider,
                foregroundBackgroundMonitorProvider));
    this.deviceCalibrationMonitorProvider =
        DoubleCheck.provider(
            DeviceCalibrationMonitor_Factory.create(
                fullScreenOverlayShowerProvider, bluetoothStateMonitorProvider));
    this.unableToConnectMonitorProvider =
        DoubleCheck.provider(
            UnableToConnectMonitor_Factory.create(
                timerSignalFactoryProvider,
                backgroundManagerProvider,
                bluetoothStateMonitorProvider,
                fullScreenOverlayShowerProvider));
    this.featureAvailabilityMonitorProvider =
        DoubleCheck.provider(FeatureAvailabilityMonitor_Factory.create(featureAvailabilityRulesProvider));
    this.featureSetVersionMonitorProvider =
        DoubleCheck.provider(FeatureSetVersionMonitor_Factory.create(appRepositoryProvider));
    // Not wrapped in DoubleCheck, so each get() builds a new archivist.
    this.recordArchivistProvider =
        RecordArchivist_Factory.create(provideClockProvider, appRecordPersistenceProvider);
    // The root locator loader has to come before the session loader and the web service, both of
    // which take it. The web service also takes the session loader, so the order here is locator,
    // then session, then web service.
    this.rootLocatorLoaderProvider =
        DoubleCheck.provider(
            RootLocatorLoader_Factory.create(
                webServiceClientProvider, PriorityRequestQueue_Factory.create()));
    this.sessionLoaderProvider =
        DoubleCheck.provider(
            SessionLoader_Factory.create(
                webServiceClientProvider,
                PriorityRequestQueue_Factory.create(),
                rootLocatorLoaderProvider,
                localRepositoryProvider,
                sessionCleanerProvider));
    this.quellWebServiceProvider =
        DoubleCheck.provider(
            QuellWebService_Factory.create(
                provideQuellEnvironmentProvider,
                webServiceClientProvider,
                rootLocatorLoaderProvider,
                localRepositoryProvider,
                sessionLoaderProvider));
    // Not memoized, and neither is backgroundTaskMonitorProvider below. Each background task
    // monitor obtained builds a fresh archivist and trace synchronizer, while the web service
    // underneath stays the single memoized instance.
    this.deviceTraceSynchronizerProvider =
        DeviceTraceSynchronizer_Factory.create(quellWebServiceProvider);
    this.backgroundTaskMonitorProvider =
        BackgroundTaskMonitor_Factory.create(
            recordArchivistProvider,
            foregroundBackgroundMonitorProvider,
            deviceTraceSynchronizerProvider);
    this.immediateShutdownMonitorProvider =
        DoubleCheck.provider(ImmediateShutdownMonitor_Factory.create(notificationCenterProvider));
    // Comes after every monitor it takes and after the peripheral loader, which in turn depends on
    // the peripheral changed handler. This makes it one of the last device-related bindings that
    // can be assigned.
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
    // Not memoized: each get() yields a new task manager over the shared repository and clock.
    this.bootupTaskManagerProvider =
        BootupTaskManager_Factory.create(appRepositoryProvider, provideClockProvider);
    this.historyDateRangeCalculatorProvider =
        DoubleCheck.provider(HistoryDateRangeCalculator_Factory.create());
    // Not memoized, and its WakeAfterSleepMinutesCalculator factory is passed inline. The memoized
    // history store below keeps the one loader provider it is given.
    this.calculatedHistoryValuesLoaderProvider =
        CalculatedHistoryValuesLoader_Factory.create(
            appRepositoryProvider, WakeAfterSleepMinutesCalculator_Factory.create());
    this.dailyHistoryStoreProvider =
        DoubleCheck.provider(
            DailyHistoryStore_Factory.create(
                appRepositoryProvider, calculatedHistoryValuesLoaderProvider));
    this.historyDataAnalyzerProvider =
        DoubleCheck.provider(
            HistoryDataAnalyzer_Factory.create(
                dailyHistoryStoreProvider,
                historyDataUtilsProvider));
    this.deviceHistorianProvider =
        DoubleCheck.provider(
            DeviceHistorian_Factory.create(
                historyDateRangeCalculatorProvider, historyDataAnalyzerProvider));
    this.historyTrendAnalyzerProvider =
        DoubleCheck.provider(HistoryTrendAnalyzer_Factory.create());
    this.historyTrendInvestigatorProvider =
        DoubleCheck.provider(HistoryTrendInvestigator_Factory.create(historyTrendAnalyzerProvider));
    // The therapy and sleep strategies take identical dependency lists and receive the same
    // memoized analyzer, range calculator and trend investigator instances. Only the strategy
    // objects themselves differ.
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
                deviceHistorianProvider, therapyHistoryAggregationStrategyProvider));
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
                deviceHistorianProvider, sleepHistoryAggregationStrategyProvider));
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
    // Every provider passed here is assigned above except timerSignalFactoryProvider, which must
    // be set before this method runs.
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
    // Not memoized, so each get() returns a new view model. The invalid data alert monitor below
    // holds this provider, not a single view model.
    this.foregroundViewModelProvider =
        ForegroundViewModel_Factory.create(foregroundBackgroundMonitorProvider);
    this.alertShowerProvider = DoubleCheck.provider(AlertShower_Factory.create(dialogQueueProvider));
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
    // The account manager shares the memoized web service and error handler. The account
    // confirmation monitor must come after this line.
    this.accountManagerProvider =
        DoubleCheck.provider(
            AccountManager_Factory.create(
                quellWebServiceProvider, accountManagerErrorHandlerProvider, localRepositoryProvider));
    this.accountConfirmationMonitorProvider =
        DoubleCheck.provider(
            AccountConfirmationMonitor_Factory.create(
                accountManagerProvider, foregroundBackgroundMonitorProvider));
    this.accountStateMonitorProvider = DoubleCheck.provider(AccountStateMonitor_Factory.create());
    // Of the server sync chain, only localDataSynchronizerProvider and the value merger are
    // memoized. Each get() on dataSyncManagerProvider builds a new server sync manager,
    // server-to-local synchronizer and server data synchronizer. All of them still reach the one
    // shared local synchronizer.
    this.serverHistoryDataSyncManagerProvider =
        ServerHistoryDataSyncManager_Factory.create(appRepositoryProvider, quellWebServiceProvider);
    this.dailyHistoryValueMergerProvider =
        DoubleCheck.provider(DailyHistoryValueMerger_Factory.create());
    // Shared by the server data synchronizer above and the local sync handler below, so both sync
    // directions use one local synchronizer instance.
    this.localDataSynchronizerProvider =
        DoubleCheck.provider(
            LocalDataSynchronizer_Factory.create(appRepositoryProvider, dailyHistoryValueMergerProvider));
    this.serverDataSynchronizerProvider =
        ServerDataSynchronizer_Factory.create(appRepositoryProvider, localDataSynchronizerProvider);
    this.serverToLocalDataSynchronizerProvider =
        ServerToLocalDataSynchronizer_Factory.create(
            quellWebServiceProvider, serverDataSynchronizerProvider, appRepositoryProvider);
    this.serverToLocalHistoryDataSyncManagerProvider =
        ServerToLocalHistoryDataSyncManager_Factory.create(
            serverToLocalDataSynchronizerProvider,
            notificationCenterProvider);
    // Unmemoized, although SyncServerHistoryDataMonitor below is memoized. The monitor holds the
    // provider, and every get() on it yields a new manager chain.
    this.dataSyncManagerProvider =
        DataSyncManager_Factory.create(
            serverHistoryDataSyncManagerProvider, serverToLocalHistoryDataSyncManagerProvider);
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
                appRepositoryProvider, localSyncHandlerProvider, notificationCenterProvider));
    this.syncLocalHistoryDataMonitorProvider =
        DoubleCheck.provider(
            SyncLocalHistoryDataMonitor_Factory.create(
                notificationCenterProvider, localHistoryDataSyncManagerProvider));
    // The testing module builds the location manager from this faux manager. The location monitor
    // therefore uses the faux one instead of a platform location manager.
    this.fauxLocationManagerProvider = DoubleCheck.provider(FauxLocationManager_Factory.create());
    // Must follow fauxLocationManagerProvider and precede locationMonitorProvider.
    this.provideLocationManagerProvider =
        DoubleCheck.provider(
            TestingModule_ProvideLocationManagerFactory.create(
                testingModuleParam, fauxLocationManagerProvider));
    this.locationMonitorProvider =
        DoubleCheck.provider(
            LocationMonitor_Factory.create(
                foregroundBackgroundMonitorProvider,
                provideClockProvider,
                provideLocationManagerProvider,
                timerSignalFactoryProvider));
    // This is the only use of applicationModuleParam here. It is not memoized, so each get() asks
    // the module for the alarm manager again.
    this.provideAlarmManagerProvider =
        ApplicationModule_ProvideAlarmManagerFactory.create(
            applicationModuleParam, provideContextProvider);
    this.pendingIntentManagerProvider =
        DoubleCheck.provider(PendingIntentManager_Factory.create(provideContextProvider));
    this.localNotificationManagerProvider =
        DoubleCheck.provider(
            LocalNotificationManager_Factory.create(
                provideClockProvider, provideAlarmManagerProvider, pendingIntentManagerProvider));
    this.ratePainRemindersScheduleProvider =
        DoubleCheck.provider(RatePainRemindersSchedule_Factory.create(provideAppContextProvider));
    this.localNotificationConfigBuilderProvider =
        DoubleCheck.provider(
            LocalNotificationConfigBuilder_Factory.create(
                provideAppContextProvider,
                provideClockProvider,
                ratePainRemindersScheduleProvider));
    this.localNotificationMonitorHelperProvider =
        DoubleCheck.provider(
            LocalNotificationMonitorHelper_Factory.create(
                localNotificationManagerProvider, localNotificationConfigBuilderProvider));
    // The push notification service comes from the testing module and is built on this fake. Both
    // the local notification monitor and the tag monitor use that one memoized service.
    this.provideFakeUrbanAirshipProvider =
        DoubleCheck.provider(TestingModule_ProvideFakeUrbanAirshipFactory.create(testingModuleParam));
    this.providePushNotificationServiceProvider =
        DoubleCheck.provider(
            TestingModule_ProvidePushNotificationServiceFactory.create(
                testingModuleParam, provideFakeUrbanAirshipProvider));
    this.localNotificationMonitorProvider =
        DoubleCheck.provider(
            LocalNotificationMonitor_Factory.create(
                localNotificationManagerProvider,
                localNotificationConfigBuilderProvider,
                localNotificationMonitorHelperProvider,
                providePushNotificationServiceProvider));
    // The helper, the tagger and the profile triggers are not memoized. The memoized tag monitor
    // keeps providers for them, and each get() creates new objects.
    this.pushNotificationTaggerHelperProvider =
        PushNotificationTaggerHelper_Factory.create(
            provideClockProvider,
            versionComparatorProvider,
            ModelNumberSleuth_Factory.create());
    this.pushNotificationTaggerProvider =
        PushNotificationTagger_Factory.create(pushNotificationTaggerHelperProvider);
    this.userProfileMonitorTriggersProvider =
        UserProfileMonitorTriggers_Factory.create(
            foregroundBackgroundMonitorProvider, notificationCenterProvider);
    this.pushNotificationTagMonitorProvider =
        DoubleCheck.provider(
            PushNotificationTagMonitor_Factory.create(
                provideAppContextProvider,
                providePushNotificationServiceProvider,
                pushNotificationTaggerProvider,
                userProfileMonitorTriggersProvider));
    // Needs timerSignalFactoryProvider to be set before this method runs, like the watchdog and
    // the other timer users above.
    this.timeIntervalBeaconProvider =
        DoubleCheck.provider(TimeIntervalBeacon_Factory.create(timerSignalFactoryProvider));
  }
}
