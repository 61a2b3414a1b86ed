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
import com.valrarel.quell.monitors.AccountConfirmationMonitor;
import com.valrarel.quell.monitors.AccountStateMonitor;
import com.valrarel.quell.monitors.AccountStatusPersistenceMonitor;
import com.valrarel.quell.monitors.BackgroundTaskMonitor;
import com.valrarel.quell.monitors.BluetoothRequiredMonitor;
import com.valrarel.quell.monitors.DeviceCalibrationMonitor;
import com.valrarel.quell.monitors.FeatureSetVersionMonitor;
import com.valrarel.quell.monitors.InvalidDeviceDataAlertMonitor;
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
import com.valrarel.quell.monitors.location.AndroidLocationManager;
import com.valrarel.quell.notification.ImmediateShutdownMonitor;
import com.valrarel.quell.persistence.AppRecordPersistence;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.persistence.migration.AppVersionMigrator;
import com.valrarel.quell.pushnotifications.AnalyticsMonitor;
import com.valrarel.quell.pushnotifications.FakeUrbanAirship;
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
import com.valrarel.quell.util.AmazonS3Impl;
import com.valrarel.quell.util.ArrayIntersector;
import com.valrarel.quell.util.DateFormatter;
import com.valrarel.quell.util.ForegroundConditionalErrorDelay;

import javax.inject.Provider;

/**
 * Application-wide object graph behind the ApplicationComponent interface. The class is final, so
 * it cannot be subclassed to swap out how any of these objects are obtained.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    /**
     * Each field holds a javax.inject.Provider rather than the object itself, so nothing is built
     * until get() is called. Whether repeated get() calls return one shared instance or a new one
     * each time depends on the provider assigned to the field, not on the field's declared type.
     * None of these fields is final or has an initializer, so each stays null until assigned, and
     * calling get() on one that was never assigned throws NullPointerException. With no
     * initializers, declaration order has no effect at run time, so the fields can be reordered
     * freely.
     */
    private Provider<CharacteristicCodec> characteristicCodecProvider;
    /**
     * CharacteristicReader comes from the bluetooth.peripheral package. It is a different type
     * from CharacteristicsReader in the bluetooth package, held further down, even though the two
     * names differ by one letter.
     */
    private Provider<CharacteristicReader> characteristicReaderProvider;
    private Provider<CharacteristicValueUnpacker> characteristicValueUnpackerProvider;
    private Provider<DeviceSettingsTranslator> deviceSettingsTranslatorProvider;
    private Provider<DeviceStatusTranslator> deviceStatusTranslatorProvider;
    private Provider<DeviceTrace2Translator> deviceTrace2TranslatorProvider;
    private Provider<BootupTaskManager> bootupTaskManagerProvider;
    private Provider<DeviceHistorian> deviceHistorianProvider;
    private Provider<HistoryInformationRecencyUpdater> historyInformationRecencyUpdaterProvider;
    private Provider<HistoryRecordDateCalculator> historyRecordDateCalculatorProvider;
    private Provider<HistoryDataUtils> historyDataUtilsProvider;
    private Provider<HistoryDataChangeHandler> historyDataChangeHandlerProvider;
    /**
     * CharacteristicsReader comes from the bluetooth package and is not the peripheral
     * CharacteristicReader held near the top. Code that takes one cannot be handed the other.
     */
    private Provider<CharacteristicsReader> characteristicsReaderProvider;
    private Provider<AndroidLocationManager> androidLocationManagerProvider;
    private Provider<HistoryDataAnalyzer> historyDataAnalyzerProvider;
    private Provider<CalculatedHistoryValuesLoader> calculatedHistoryValuesLoaderProvider;
    private Provider<ActivityHistoryAggregationStrategy> activityHistoryAggregationStrategyProvider;
    private Provider<BluetoothStateMonitor> bluetoothStateMonitorProvider;
    private Provider<BackgroundManager> backgroundManagerProvider;
    private Provider<DeviceStatusUpdateHandler> deviceStatusUpdateHandlerProvider;
    private Provider<DeviceSettingsUpdateHandler> deviceSettingsUpdateHandlerProvider;
    private Provider<DeviceTraceUpdateHandler> deviceTraceUpdateHandlerProvider;
    private Provider<ConnectionHelper> connectionHelperProvider;
    private Provider<ConnectionManager> connectionManagerProvider;
    private Provider<BluetoothWelderHelper> bluetoothWelderHelperProvider;
    private Provider<DeviceMatcher> deviceMatcherProvider;
    private Provider<BluetoothWelder> bluetoothWelderProvider;
    private Provider<DeviceContextConnectionManager> deviceContextConnectionManagerProvider;
    private Provider<DeviceRequiredCharacteristicMonitor> deviceRequiredCharacteristicMonitorProvider;
    private Provider<DeviceStatus2Translator> deviceStatus2TranslatorProvider;
    private Provider<CharacteristicTranslatorRegistry> characteristicTranslatorRegistryProvider;
    private Provider<CharacteristicUpdateHandlerRegistry> characteristicUpdateHandlerRegistryProvider;
    private Provider<DeviceNotificationHandler> deviceNotificationHandlerProvider;
    private Provider<DeviceCalibrationMonitor> deviceCalibrationMonitorProvider;
    private Provider<DeviceContextBootstrapper> deviceContextBootstrapperProvider;
    private Provider<DialogQueue> dialogQueueProvider;
    private Provider<DeviceCharacteristicWriter> deviceCharacteristicWriterProvider;
    private Provider<DynamicContentEngine> dynamicContentEngineProvider;
    private Provider<AlertShower> alertShowerProvider;
    private Provider<DashboardIconPopupManager> dashboardIconPopupManagerProvider;
    private Provider<DateFormatter> dateFormatterProvider;
    private Provider<CharacteristicsNotificationEnabler> characteristicsNotificationEnablerProvider;
    private Provider<DeviceTraceTranslator> deviceTraceTranslatorProvider;
    private Provider<HistoryTrendInvestigator> historyTrendInvestigatorProvider;
    private Provider<CharacteristicInfoValidityChecker> characteristicInfoValidityCheckerProvider;
    private Provider<DeviceFormFactorDetector> deviceFormFactorDetectorProvider;
    private Provider<DeviceCalibrationOverlayStateMachine> deviceCalibrationOverlayStateMachineProvider;
    private Provider<DeviceStateEraser> deviceStateEraserProvider;
    private Provider<DeviceTimeSynchronizer> deviceTimeSynchronizerProvider;
    private Provider<DeviceSettingsUpdater> deviceSettingsUpdaterProvider;
    /**
     * This field is a raw Provider with no type argument, so get() returns Object and every caller
     * has to cast the result. The compiler cannot check that cast, so a wrong type only shows up
     * as a ClassCastException where the value is used.
     */
    private Provider deviceSettingsWriterProvider;
    private Provider<CharacteristicInfoValidityCheckerRegistry> characteristicInfoValidityCheckerRegistryProvider;
    private Provider<DeviceStateCharacteristicUpdater> deviceStateCharacteristicUpdaterProvider;
    private Provider<DeviceSettingsValidityChecker> deviceSettingsValidityCheckerProvider;
    private Provider<DeviceStateChangeMonitor> deviceStateChangeMonitorProvider;
    private Provider<DiscoveredCharacteristicMonitor> discoveredCharacteristicMonitorProvider;
    private Provider<FullScreenOverlayShower> fullScreenOverlayShowerProvider;
    private Provider<BluetoothReadyMonitor> bluetoothReadyMonitorProvider;
    private Provider<BluetoothRequiredMonitor> bluetoothRequiredMonitorProvider;
    private Provider<CharacteristicPersistenceHandler> characteristicPersistenceHandlerProvider;
    private Provider<InitialFragmentChooser> initialFragmentChooserProvider;
    private Provider<InitialFragmentChooserHelper> initialFragmentChooserHelperProvider;
    private Provider<AppStateLoader> appStateLoaderProvider;
    private Provider<DeviceStateLoader> deviceStateLoaderProvider;
    private Provider<AppContextBootstrapper> appContextBootstrapperProvider;
    private Provider<AppBootstrapper> appBootstrapperProvider;
    private Provider<DailyHistoryStore> dailyHistoryStoreProvider;
    private Provider<DefaultHistoryAuditEntryScribe> defaultHistoryAuditEntryScribeProvider;
    private Provider<HistoryAuditEntryScribeRegistry> historyAuditEntryScribeRegistryProvider;
    private Provider<HistoryDateRangeCalculator> historyDateRangeCalculatorProvider;
    private Provider<DailyHistoryValueMerger> dailyHistoryValueMergerProvider;
    private Provider<HistoryAuditEntryFactory> historyAuditEntryFactoryProvider;
    private Provider<LocalDataSynchronizer> localDataSynchronizerProvider;
    private Provider<ActivityDataFormatter> activityDataFormatterProvider;
    private Provider<ActivityRecencyUpdateAction> activityRecencyUpdateActionProvider;
    private Provider<InvalidDeviceDataAlertMonitor> invalidDeviceDataAlertMonitorProvider;
    private Provider<CalibrationAchievementBusinessRule> calibrationAchievementBusinessRuleProvider;
    private Provider<DynamicContentSyncManager> dynamicContentSyncManagerProvider;
    private Provider<DynamicContentSyncMonitor> dynamicContentSyncMonitorProvider;
    private Provider<DeviceModelNumberUpdateHandler> deviceModelNumberUpdateHandlerProvider;
    /**
     * This field is typed to the concrete class FakeClock. Only consumers that ask for exactly
     * that type go through it.
     */
    private Provider<FakeClock> fakeClockProvider;
    private Provider<HistoryTrendAnalyzer> historyTrendAnalyzerProvider;
    private Provider<HistoryTrendDetailFormatter> historyTrendDetailFormatterProvider;
    private Provider<ArrayIntersector> arrayIntersectorProvider;
    private Provider<ElectrodeReplacementModel> electrodeReplacementModelProvider;
    private Provider<DeviceTraceSynchronizer> deviceTraceSynchronizerProvider;
    private Provider<HourOfDayFormatter> hourOfDayFormatterProvider;
    private Provider<BackgroundTimeoutWatchdog> backgroundTimeoutWatchdogProvider;
    private Provider<ForegroundConditionalErrorDelay> foregroundConditionalErrorDelayProvider;
    /**
     * AmazonS3 and AmazonS3Impl are held in separate fields, each typed to its own class. Java
     * generics are invariant, so a Provider<AmazonS3Impl> cannot be assigned to a
     * Provider<AmazonS3> even if one type extends the other. Each type therefore needs its own
     * field, and a consumer reaches whichever one matches the type it asks for.
     */
    private Provider<AmazonS3Impl> amazonS3ImplProvider;
    private Provider<AmazonS3> amazonS3Provider;
    private Provider<ImmediateShutdownMonitor> immediateShutdownMonitorProvider;
    private Provider<ForegroundBackgroundMonitor> foregroundBackgroundMonitorProvider;
    private Provider<DeviceTraceFeatureRule> deviceTraceFeatureRuleProvider;
    private Provider<AvailableFeatureAnswers> availableFeatureAnswersProvider;
    /**
     * FeatureAvailabilityRulesRegistry and FeatureAvailabilityRules are distinct types with their
     * own providers. Provider<T> is invariant, so neither field can stand in for the other.
     */
    private Provider<FeatureAvailabilityRulesRegistry> featureAvailabilityRulesRegistryProvider;
    private Provider<FeatureAvailabilityRules> featureAvailabilityRulesProvider;
    private Provider<ActivityTrackingFeatureRule> activityTrackingFeatureRuleProvider;
    private Provider<DeviceSettingsValidityCheckingFeatureRule> deviceSettingsValidityCheckingFeatureRuleProvider;
    private Provider<ChangeEmailPasswordFeatureRule> changeEmailPasswordFeatureRuleProvider;
    private Provider<HistoryMetricsFeatureRule> historyMetricsFeatureRuleProvider;
    private Provider<LightsOutFeatureRule> lightsOutFeatureRuleProvider;
    private Provider<FeatureAvailabilityMonitor> featureAvailabilityMonitorProvider;
    private Provider<AppControlTranslator> appControlTranslatorProvider;
    private Provider<FakeUrbanAirship> fakeUrbanAirshipProvider;
    private Provider<CountDownNarrator> countDownNarratorProvider;
    private Provider<ActionHandler> actionHandlerProvider;
    private Provider<FirmwareUpgradeManager> firmwareUpgradeManagerProvider;
    private Provider<FirmwareVersionFeatureRuleFactory> firmwareVersionFeatureRuleFactoryProvider;
    private Provider<AccountManagerErrorHandler> accountManagerErrorHandlerProvider;
    private Provider<FeatureSetVersionMonitor> featureSetVersionMonitorProvider;
    private Provider<BackgroundTaskMonitor> backgroundTaskMonitorProvider;
    private Provider<AccountManager> accountManagerProvider;
    private Provider<AnalyticsMonitor> analyticsMonitorProvider;
    private Provider<CalibrationManager> calibrationManagerProvider;
    private Provider<HttpExceptionHelper> httpExceptionHelperProvider;
    private Provider<ForegroundViewModel> foregroundViewModelProvider;
    private Provider<CalibrationHeartbeatPacemaker> calibrationHeartbeatPacemakerProvider;
    private Provider<DailyHistoryDeviceUsageUpdater> dailyHistoryDeviceUsageUpdaterProvider;
    private Provider<AfternoonDetector> afternoonDetectorProvider;
    private Provider<DataChunker> dataChunkerProvider;
    private Provider<AchievementBusinessRulesRegistry> achievementBusinessRulesRegistryProvider;
    private Provider<AchievementsSyncManagerHelper> achievementsSyncManagerHelperProvider;
    private Provider<AchievementsSyncManager> achievementsSyncManagerProvider;
    private Provider<DailyHistorySleepInformationUpdater> dailyHistorySleepInformationUpdaterProvider;
    private Provider<ActivityAchievementBusinessRule> activityAchievementBusinessRuleProvider;
    private Provider<HistoryDetailDateFormatter> historyDetailDateFormatterProvider;
    private Provider<AchievementsMonitorTriggers> achievementsMonitorTriggersProvider;
    private Provider<DataSyncManager> dataSyncManagerProvider;
    private Provider<AccountInformationLoader> accountInformationLoaderProvider;
    private Provider<AppRecordPersistence> appRecordPersistenceProvider;
    private Provider<AppVersionMigrator> appVersionMigratorProvider;
    private Provider<AppRepository> appRepositoryProvider;
    private Provider<AccountConfirmationMonitor> accountConfirmationMonitorProvider;
    private Provider<AccountStatusPersistenceMonitor> accountStatusPersistenceMonitorProvider;
    private Provider<AccountStateMonitor> accountStateMonitorProvider;
}
