package com.valrarel.quell.injection;
import com.valrarel.quell.account.AccountInformationLoader;
import com.valrarel.quell.account.AccountManager;
import com.valrarel.quell.account.AccountManagerErrorHandler;
import com.valrarel.quell.achievements.AchievementBusinessRulesRegistry;
import com.valrarel.quell.achievements.ActivityAchievementBusinessRule;
import com.valrarel.quell.achievements.CalibrationAchievementBusinessRule;
import com.valrarel.quell.application.AppBootstrapper;
import com.valrarel.quell.application.AppContextBootstrapper;
import com.valrarel.quell.application.BootupTaskManager;
import com.valrarel.quell.application.DeviceContextBootstrapper;
import com.valrarel.quell.background.BackgroundManager;
import com.valrarel.quell.background.BackgroundTimeoutWatchdog;
import com.valrarel.quell.background.ForegroundBackgroundMonitor;
import com.valrarel.quell.background.ForegroundViewModel;
import com.valrarel.quell.bluetooth.BluetoothReadyMonitor;
import com.valrarel.quell.bluetooth.BluetoothStateMonitor;
import com.valrarel.quell.bluetooth.BluetoothWelder;
import com.valrarel.quell.bluetooth.BluetoothWelderHelper;
import com.valrarel.quell.bluetooth.CharacteristicCodec;
import com.valrarel.quell.bluetooth.CharacteristicTranslatorRegistry;
import com.valrarel.quell.bluetooth.CharacteristicValueUnpacker;
import com.valrarel.quell.bluetooth.CharacteristicsNotificationEnabler;
import com.valrarel.quell.bluetooth.CharacteristicsReader;
import com.valrarel.quell.bluetooth.ConnectionHelper;
import com.valrarel.quell.bluetooth.ConnectionManager;
import com.valrarel.quell.bluetooth.DeviceMatcher;
import com.valrarel.quell.bluetooth.peripheral.CharacteristicReader;
import com.valrarel.quell.bluetooth.translators.AppControlTranslator;
import com.valrarel.quell.bluetooth.translators.DeviceSettingsTranslator;
import com.valrarel.quell.bluetooth.translators.DeviceStatus2Translator;
import com.valrarel.quell.bluetooth.translators.DeviceStatusTranslator;
import com.valrarel.quell.bluetooth.translators.DeviceTrace2Translator;
import com.valrarel.quell.bluetooth.translators.DeviceTraceTranslator;
import com.valrarel.quell.bluetooth.updateHandlers.DeviceModelNumberUpdateHandler;
import com.valrarel.quell.bluetooth.updateHandlers.DeviceSettingsUpdateHandler;
import com.valrarel.quell.bluetooth.updateHandlers.DeviceStatusUpdateHandler;
import com.valrarel.quell.bluetooth.updateHandlers.DeviceTraceUpdateHandler;
import com.valrarel.quell.device.CalibrationHeartbeatPacemaker;
import com.valrarel.quell.device.CalibrationManager;
import com.valrarel.quell.device.CharacteristicPersistenceHandler;
import com.valrarel.quell.device.CharacteristicUpdateHandlerRegistry;
import com.valrarel.quell.device.DeviceCharacteristicWriter;
import com.valrarel.quell.device.DeviceContextConnectionManager;
import com.valrarel.quell.device.DeviceNotificationHandler;
import com.valrarel.quell.device.DeviceRequiredCharacteristicMonitor;
import com.valrarel.quell.device.DeviceSettingsUpdater;
import com.valrarel.quell.device.DeviceStateChangeMonitor;
import com.valrarel.quell.device.DeviceStateCharacteristicUpdater;
import com.valrarel.quell.device.DeviceStateEraser;
import com.valrarel.quell.device.DeviceTimeSynchronizer;
import com.valrarel.quell.device.DeviceTraceSynchronizer;
import com.valrarel.quell.device.DiscoveredCharacteristicMonitor;
import com.valrarel.quell.device.firmware.DataChunker;
import com.valrarel.quell.device.firmware.FirmwareUpgradeManager;
import com.valrarel.quell.device.validity.CharacteristicInfoValidityChecker;
import com.valrarel.quell.device.validity.CharacteristicInfoValidityCheckerRegistry;
import com.valrarel.quell.device.validity.DeviceFormFactorDetector;
import com.valrarel.quell.device.validity.DeviceSettingsValidityChecker;
import com.valrarel.quell.dynamiccontent.DynamicContentEngine;
import com.valrarel.quell.history.ActivityHistoryAggregationStrategy;
import com.valrarel.quell.history.ActivityRecencyUpdateAction;
import com.valrarel.quell.history.AfternoonDetector;
import com.valrarel.quell.history.CalculatedHistoryValuesLoader;
import com.valrarel.quell.history.DailyHistoryDeviceUsageUpdater;
import com.valrarel.quell.history.DailyHistorySleepInformationUpdater;
import com.valrarel.quell.history.DailyHistoryStore;
import com.valrarel.quell.history.DailyHistoryValueMerger;
import com.valrarel.quell.history.DataSyncManager;
import com.valrarel.quell.history.DefaultHistoryAuditEntryScribe;
import com.valrarel.quell.history.DeviceHistorian;
import com.valrarel.quell.history.HistoryAuditEntryFactory;
import com.valrarel.quell.history.HistoryAuditEntryScribeRegistry;
import com.valrarel.quell.history.HistoryDataAnalyzer;
import com.valrarel.quell.history.HistoryDataChangeHandler;
import com.valrarel.quell.history.HistoryDataUtils;
import com.valrarel.quell.history.HistoryDateRangeCalculator;
import com.valrarel.quell.history.HistoryDetailDateFormatter;
import com.valrarel.quell.history.HistoryInformationRecencyUpdater;
import com.valrarel.quell.history.HistoryRecordDateCalculator;
import com.valrarel.quell.history.HistoryTrendAnalyzer;
import com.valrarel.quell.history.HistoryTrendDetailFormatter;
import com.valrarel.quell.history.HistoryTrendInvestigator;
import com.valrarel.quell.history.LocalDataSynchronizer;
import com.valrarel.quell.history.LocalHistoryDataSyncManager;
import com.valrarel.quell.localnotifications.LocalNotificationConfigBuilder;
import com.valrarel.quell.localnotifications.LocalNotificationManager;
import com.valrarel.quell.monitors.AccountConfirmationMonitor;
import com.valrarel.quell.monitors.AccountStateMonitor;
import com.valrarel.quell.monitors.AccountStatusPersistenceMonitor;
import com.valrarel.quell.monitors.BackgroundTaskMonitor;
import com.valrarel.quell.monitors.BluetoothRequiredMonitor;
import com.valrarel.quell.monitors.DeviceCalibrationMonitor;
import com.valrarel.quell.monitors.FeatureSetVersionMonitor;
import com.valrarel.quell.monitors.InvalidDeviceDataAlertMonitor;
import com.valrarel.quell.monitors.LocalNotificationMonitorHelper;
import com.valrarel.quell.monitors.featurerules.ActivityTrackingFeatureRule;
import com.valrarel.quell.monitors.featurerules.AvailableFeatureAnswers;
import com.valrarel.quell.monitors.featurerules.ChangeEmailPasswordFeatureRule;
import com.valrarel.quell.monitors.featurerules.DeviceSettingsValidityCheckingFeatureRule;
import com.valrarel.quell.monitors.featurerules.DeviceTraceFeatureRule;
import com.valrarel.quell.monitors.featurerules.FeatureAvailabilityMonitor;
import com.valrarel.quell.monitors.featurerules.FeatureAvailabilityRules;
import com.valrarel.quell.monitors.featurerules.FeatureAvailabilityRulesRegistry;
import com.valrarel.quell.monitors.featurerules.FirmwareVersionFeatureRuleFactory;
import com.valrarel.quell.monitors.featurerules.HistoryMetricsFeatureRule;
import com.valrarel.quell.monitors.featurerules.LightsOutFeatureRule;
import com.valrarel.quell.monitors.gamification.AchievementsMonitorTriggers;
import com.valrarel.quell.monitors.gamification.AchievementsSyncManager;
import com.valrarel.quell.monitors.gamification.AchievementsSyncManagerHelper;
import com.valrarel.quell.monitors.gamification.DynamicContentSyncManager;
import com.valrarel.quell.monitors.gamification.DynamicContentSyncMonitor;
import com.valrarel.quell.monitors.location.FauxLocationManager;
import com.valrarel.quell.notification.ImmediateShutdownMonitor;
import com.valrarel.quell.permissions.FakeLocalPermissionManager;
import com.valrarel.quell.persistence.AppRecordPersistence;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.persistence.migration.AppVersionMigrator;
import com.valrarel.quell.pushnotifications.AnalyticsMonitor;
import com.valrarel.quell.quellwebservice.FauxReachabilityManager;
import com.valrarel.quell.quellwebservice.HttpExceptionHelper;
import com.valrarel.quell.state.AppStateLoader;
import com.valrarel.quell.state.DeviceStateLoader;
import com.valrarel.quell.time.FakeClock;
import com.valrarel.quell.ui.InitialFragmentChooser;
import com.valrarel.quell.ui.InitialFragmentChooserHelper;
import com.valrarel.quell.ui.alert.AlertShower;
import com.valrarel.quell.ui.dashboard.CountDownNarrator;
import com.valrarel.quell.ui.dashboard.DashboardIconPopupManager;
import com.valrarel.quell.ui.dashboard.electrode.ElectrodeReplacementModel;
import com.valrarel.quell.ui.history.activity.ActivityDataFormatter;
import com.valrarel.quell.ui.overlay.FullScreenOverlayShower;
import com.valrarel.quell.ui.overlay.calibration.DeviceCalibrationOverlayStateMachine;
import com.valrarel.quell.ui.settings.therapyautomation.circadianadjustment.HourOfDayFormatter;
import com.valrarel.quell.ui.util.DialogQueue;
import com.valrarel.quell.util.ActionHandler;
import com.valrarel.quell.util.AmazonS3;
import com.valrarel.quell.util.ArrayIntersector;
import com.valrarel.quell.util.DateFormatter;
import com.valrarel.quell.util.ForegroundConditionalErrorDelay;

import javax.inject.Provider;

/**
 * Holds one javax.inject.Provider per type this testing graph can supply, and implements
 * TestingApplicationComponent on top of them. Every field is private and non-final, and none has
 * an initializer, so each one is null until this class's own code assigns it. Calling get() on a
 * field that is still null throws NullPointerException.
 */
public final class DaggerTestingApplicationComponent implements TestingApplicationComponent {
  /**
   * Dependents obtain each type through get() on its Provider. The declared field type does not
   * say whether repeated get() calls return one shared instance or a new one each time, so callers
   * should not keep an instance on the assumption of either.
   */
  private Provider<AccountInformationLoader> accountInformationLoaderProvider;

  private Provider<HistoryAuditEntryScribeRegistry> historyAuditEntryScribeRegistryProvider;

  private Provider<HistoryAuditEntryFactory> historyAuditEntryFactoryProvider;

  private Provider<AccountStateMonitor> accountStateMonitorProvider;

  private Provider<DeviceStateLoader> deviceStateLoaderProvider;

  private Provider<AccountStatusPersistenceMonitor> accountStatusPersistenceMonitorProvider;

  private Provider<AccountManagerErrorHandler> accountManagerErrorHandlerProvider;

  private Provider<AlertShower> alertShowerProvider;

  private Provider<AccountManager> accountManagerProvider;

  private Provider<AccountConfirmationMonitor> accountConfirmationMonitorProvider;

  private Provider<ForegroundBackgroundMonitor> foregroundBackgroundMonitorProvider;

  private Provider<ForegroundConditionalErrorDelay> foregroundConditionalErrorDelayProvider;

  private Provider<BluetoothStateMonitor> bluetoothStateMonitorProvider;

  private Provider<BluetoothReadyMonitor> bluetoothReadyMonitorProvider;

  private Provider<ConnectionHelper> connectionHelperProvider;

  private Provider<ConnectionManager> connectionManagerProvider;

  private Provider<DeviceTimeSynchronizer> deviceTimeSynchronizerProvider;

  private Provider<DeviceTraceSynchronizer> deviceTraceSynchronizerProvider;

  private Provider<BluetoothWelderHelper> bluetoothWelderHelperProvider;

  private Provider<BluetoothWelder> bluetoothWelderProvider;

  private Provider<InvalidDeviceDataAlertMonitor> invalidDeviceDataAlertMonitorProvider;

  private Provider<DeviceCharacteristicWriter> deviceCharacteristicWriterProvider;

  private Provider<DeviceCalibrationOverlayStateMachine> deviceCalibrationOverlayStateMachineProvider;

  private Provider<FullScreenOverlayShower> fullScreenOverlayShowerProvider;

  private Provider<AppControlTranslator> appControlTranslatorProvider;

  private Provider<DeviceSettingsTranslator> deviceSettingsTranslatorProvider;

  /**
   * This Provider is raw, unlike every other field here. Its get() returns Object, so each use
   * needs a cast that the compiler cannot check. A wrong cast fails only at run time, with
   * ClassCastException.
   */
  private Provider deviceSettingsWriterProvider;

  private Provider<DeviceTraceTranslator> deviceTraceTranslatorProvider;

  private Provider<DeviceTrace2Translator> deviceTrace2TranslatorProvider;

  private Provider<DeviceStatusTranslator> deviceStatusTranslatorProvider;

  private Provider<DeviceStatus2Translator> deviceStatus2TranslatorProvider;

  private Provider<CharacteristicInfoValidityCheckerRegistry> characteristicInfoValidityCheckerRegistryProvider;

  private Provider<AfternoonDetector> afternoonDetectorProvider;

  private Provider<HistoryRecordDateCalculator> historyRecordDateCalculatorProvider;

  private Provider<DailyHistoryStore> dailyHistoryStoreProvider;

  private Provider<DailyHistoryValueMerger> dailyHistoryValueMergerProvider;

  private Provider<DailyHistoryDeviceUsageUpdater> dailyHistoryDeviceUsageUpdaterProvider;

  private Provider<DeviceHistorian> deviceHistorianProvider;

  private Provider<CalibrationManager> calibrationManagerProvider;

  private Provider<DeviceStateEraser> deviceStateEraserProvider;

  private Provider<CharacteristicCodec> characteristicCodecProvider;

  private Provider<FirmwareUpgradeManager> firmwareUpgradeManagerProvider;

  private Provider<DeviceStateChangeMonitor> deviceStateChangeMonitorProvider;

  private Provider<DeviceRequiredCharacteristicMonitor> deviceRequiredCharacteristicMonitorProvider;

  private Provider<DeviceCalibrationMonitor> deviceCalibrationMonitorProvider;

  private Provider<DeviceContextConnectionManager> deviceContextConnectionManagerProvider;

  private Provider<DiscoveredCharacteristicMonitor> discoveredCharacteristicMonitorProvider;

  private Provider<AppStateLoader> appStateLoaderProvider;

  private Provider<DeviceContextBootstrapper> deviceContextBootstrapperProvider;

  private Provider<AppContextBootstrapper> appContextBootstrapperProvider;

  private Provider<AppBootstrapper> appBootstrapperProvider;

  private Provider<DeviceSettingsValidityChecker> deviceSettingsValidityCheckerProvider;

  private Provider<DailyHistorySleepInformationUpdater> dailyHistorySleepInformationUpdaterProvider;

  private Provider<CharacteristicsNotificationEnabler> characteristicsNotificationEnablerProvider;

  private Provider<CharacteristicsReader> characteristicsReaderProvider;

  private Provider<CharacteristicValueUnpacker> characteristicValueUnpackerProvider;

  private Provider<CharacteristicReader> characteristicReaderProvider;

  private Provider<DeviceMatcher> deviceMatcherProvider;

  private Provider<CharacteristicPersistenceHandler> characteristicPersistenceHandlerProvider;

  private Provider<ActivityRecencyUpdateAction> activityRecencyUpdateActionProvider;

  private Provider<DeviceTraceUpdateHandler> deviceTraceUpdateHandlerProvider;

  private Provider<DeviceModelNumberUpdateHandler> deviceModelNumberUpdateHandlerProvider;

  private Provider<DeviceStatusUpdateHandler> deviceStatusUpdateHandlerProvider;

  private Provider<DeviceSettingsUpdateHandler> deviceSettingsUpdateHandlerProvider;

  private Provider<CharacteristicUpdateHandlerRegistry> characteristicUpdateHandlerRegistryProvider;

  private Provider<DeviceNotificationHandler> deviceNotificationHandlerProvider;

  private Provider<DeviceStateCharacteristicUpdater> deviceStateCharacteristicUpdaterProvider;

  private Provider<AppRepository> appRepositoryProvider;

  private Provider<AppRecordPersistence> appRecordPersistenceProvider;

  private Provider<DateFormatter> dateFormatterProvider;

  /**
   * From here to the end of the class the fields follow the alphabetical order of their type
   * names, while the fields above this one do not. A new field for this part belongs in its
   * alphabetical place, so a duplicate is easy to spot.
   */
  private Provider<AmazonS3> amazonS3Provider;

  private Provider<AchievementBusinessRulesRegistry> achievementBusinessRulesRegistryProvider;

  private Provider<AchievementsMonitorTriggers> achievementsMonitorTriggersProvider;

  private Provider<AchievementsSyncManagerHelper> achievementsSyncManagerHelperProvider;

  private Provider<AchievementsSyncManager> achievementsSyncManagerProvider;

  private Provider<ActionHandler> actionHandlerProvider;

  private Provider<ActivityAchievementBusinessRule> activityAchievementBusinessRuleProvider;

  private Provider<ActivityDataFormatter> activityDataFormatterProvider;

  private Provider<ActivityHistoryAggregationStrategy> activityHistoryAggregationStrategyProvider;

  private Provider<ActivityTrackingFeatureRule> activityTrackingFeatureRuleProvider;

  private Provider<AnalyticsMonitor> analyticsMonitorProvider;

  private Provider<AppVersionMigrator> appVersionMigratorProvider;

  private Provider<ArrayIntersector> arrayIntersectorProvider;

  private Provider<AvailableFeatureAnswers> availableFeatureAnswersProvider;

  private Provider<BackgroundManager> backgroundManagerProvider;

  private Provider<BackgroundTaskMonitor> backgroundTaskMonitorProvider;

  private Provider<BackgroundTimeoutWatchdog> backgroundTimeoutWatchdogProvider;

  private Provider<BluetoothRequiredMonitor> bluetoothRequiredMonitorProvider;

  private Provider<BootupTaskManager> bootupTaskManagerProvider;

  private Provider<CalculatedHistoryValuesLoader> calculatedHistoryValuesLoaderProvider;

  private Provider<CalibrationAchievementBusinessRule> calibrationAchievementBusinessRuleProvider;

  private Provider<CalibrationHeartbeatPacemaker> calibrationHeartbeatPacemakerProvider;

  private Provider<ChangeEmailPasswordFeatureRule> changeEmailPasswordFeatureRuleProvider;

  private Provider<CharacteristicInfoValidityChecker> characteristicInfoValidityCheckerProvider;

  private Provider<CharacteristicTranslatorRegistry> characteristicTranslatorRegistryProvider;

  private Provider<CountDownNarrator> countDownNarratorProvider;

  private Provider<DashboardIconPopupManager> dashboardIconPopupManagerProvider;

  private Provider<DataChunker> dataChunkerProvider;

  private Provider<DataSyncManager> dataSyncManagerProvider;

  private Provider<DefaultHistoryAuditEntryScribe> defaultHistoryAuditEntryScribeProvider;

  private Provider<DeviceFormFactorDetector> deviceFormFactorDetectorProvider;

  private Provider<DeviceSettingsUpdater> deviceSettingsUpdaterProvider;

  private Provider<DeviceSettingsValidityCheckingFeatureRule> deviceSettingsValidityCheckingFeatureRuleProvider;

  private Provider<DeviceTraceFeatureRule> deviceTraceFeatureRuleProvider;

  private Provider<DialogQueue> dialogQueueProvider;

  private Provider<DynamicContentEngine> dynamicContentEngineProvider;

  private Provider<DynamicContentSyncManager> dynamicContentSyncManagerProvider;

  private Provider<DynamicContentSyncMonitor> dynamicContentSyncMonitorProvider;

  private Provider<ElectrodeReplacementModel> electrodeReplacementModelProvider;

  /**
   * These four fields are typed to the Fake and Faux classes themselves rather than to a shared
   * supertype. Anything supplied through them is of exactly that concrete class.
   */
  private Provider<FakeClock> fakeClockProvider;

  private Provider<FakeLocalPermissionManager> fakeLocalPermissionManagerProvider;

  private Provider<FauxLocationManager> fauxLocationManagerProvider;

  private Provider<FauxReachabilityManager> fauxReachabilityManagerProvider;

  private Provider<FeatureAvailabilityMonitor> featureAvailabilityMonitorProvider;

  private Provider<FeatureAvailabilityRules> featureAvailabilityRulesProvider;

  private Provider<FeatureAvailabilityRulesRegistry> featureAvailabilityRulesRegistryProvider;

  private Provider<FeatureSetVersionMonitor> featureSetVersionMonitorProvider;

  private Provider<FirmwareVersionFeatureRuleFactory> firmwareVersionFeatureRuleFactoryProvider;

  private Provider<ForegroundViewModel> foregroundViewModelProvider;

  private Provider<HistoryDataAnalyzer> historyDataAnalyzerProvider;

  private Provider<HistoryDataChangeHandler> historyDataChangeHandlerProvider;

  private Provider<HistoryDataUtils> historyDataUtilsProvider;

  private Provider<HistoryDateRangeCalculator> historyDateRangeCalculatorProvider;

  private Provider<HistoryDetailDateFormatter> historyDetailDateFormatterProvider;

  private Provider<HistoryInformationRecencyUpdater> historyInformationRecencyUpdaterProvider;

  private Provider<HistoryMetricsFeatureRule> historyMetricsFeatureRuleProvider;

  private Provider<HistoryTrendAnalyzer> historyTrendAnalyzerProvider;

  private Provider<HistoryTrendDetailFormatter> historyTrendDetailFormatterProvider;

  private Provider<HistoryTrendInvestigator> historyTrendInvestigatorProvider;

  private Provider<HourOfDayFormatter> hourOfDayFormatterProvider;

  private Provider<HttpExceptionHelper> httpExceptionHelperProvider;

  private Provider<ImmediateShutdownMonitor> immediateShutdownMonitorProvider;

  private Provider<InitialFragmentChooserHelper> initialFragmentChooserHelperProvider;

  private Provider<InitialFragmentChooser> initialFragmentChooserProvider;

  private Provider<LightsOutFeatureRule> lightsOutFeatureRuleProvider;

  private Provider<LocalDataSynchronizer> localDataSynchronizerProvider;

  private Provider<LocalHistoryDataSyncManager> localHistoryDataSyncManagerProvider;

  private Provider<LocalNotificationConfigBuilder> localNotificationConfigBuilderProvider;

  private Provider<LocalNotificationManager> localNotificationManagerProvider;

  private Provider<LocalNotificationMonitorHelper> localNotificationMonitorHelperProvider;
}
