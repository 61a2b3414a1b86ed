/*
 * Builds the test application's object graph by hand, with one javax.inject Provider field per
 * dependency. The constructor assigns every field through initialize, initialize2 and initialize3,
 * in that order, because each later assignment passes on providers that an earlier one set. Most
 * providers are wrapped in Dagger's DoubleCheck: the first get() builds the object, and every
 * later get() returns that same instance for the life of this component. The remaining providers
 * do not cache, so each get() goes back to its factory. Accessor methods return these objects,
 * several fakes come from TestingModule, and activityComponent creates an inner
 * ActivityComponentImpl that adds per-activity providers and fills fragments and overlay
 * descriptors through their members injectors.
 */
package com.valrarel.quell.injection;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.os.Handler;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valrarel.quell.QuellEnvironment;
import com.valrarel.quell.account.AccountCredentialsValidator;
import com.valrarel.quell.account.AccountInformationLoader;
import com.valrarel.quell.account.AccountInformationLoader_Factory;
import com.valrarel.quell.account.AccountManager;
import com.valrarel.quell.account.AccountManagerErrorHandler;
import com.valrarel.quell.account.AccountManagerErrorHandler_Factory;
import com.valrarel.quell.account.AccountManager_Factory;
import com.valrarel.quell.account.Permissions;
import com.valrarel.quell.account.Permissions_Factory;
import com.valrarel.quell.achievements.AchievementBusinessRulesRegistry;
import com.valrarel.quell.achievements.AchievementBusinessRulesRegistry_Factory;
import com.valrarel.quell.achievements.ActivityAchievementBusinessRule;
import com.valrarel.quell.achievements.ActivityAchievementBusinessRule_Factory;
import com.valrarel.quell.achievements.CalibrationAchievementBusinessRule;
import com.valrarel.quell.achievements.CalibrationAchievementBusinessRule_Factory;
import com.valrarel.quell.achievements.PainRatingAchievementBusinessRule;
import com.valrarel.quell.achievements.PainRatingAchievementBusinessRule_Factory;
import com.valrarel.quell.achievements.ProfileAchievementBusinessRule;
import com.valrarel.quell.achievements.ProfileAchievementBusinessRule_Factory;
import com.valrarel.quell.achievements.SleepAchievementBusinessRule;
import com.valrarel.quell.achievements.SleepAchievementBusinessRule_Factory;
import com.valrarel.quell.achievements.StreakAchievementBusinessRule;
import com.valrarel.quell.achievements.StreakAchievementBusinessRule_Factory;
import com.valrarel.quell.achievements.StreakEventMonitorHelper;
import com.valrarel.quell.achievements.StreakEventMonitorHelper_Factory;
import com.valrarel.quell.achievements.TherapyHoursAchievementBusinessRule;
import com.valrarel.quell.achievements.TherapyHoursAchievementBusinessRule_Factory;
import com.valrarel.quell.application.AppBootstrapper;
import com.valrarel.quell.application.AppBootstrapper_Factory;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.application.AppContextBootstrapper;
import com.valrarel.quell.application.AppContextBootstrapper_Factory;
import com.valrarel.quell.application.BootupTaskManager;
import com.valrarel.quell.application.BootupTaskManager_Factory;
import com.valrarel.quell.application.DeviceContextBootstrapper;
import com.valrarel.quell.application.DeviceContextBootstrapper_Factory;
import com.valrarel.quell.background.BackgroundManager;
import com.valrarel.quell.background.BackgroundManager_Factory;
import com.valrarel.quell.background.BackgroundTimeoutWatchdog;
import com.valrarel.quell.background.BackgroundTimeoutWatchdog_Factory;
import com.valrarel.quell.background.ForegroundBackgroundMonitor;
import com.valrarel.quell.background.ForegroundBackgroundMonitor_Factory;
import com.valrarel.quell.background.ForegroundViewModel;
import com.valrarel.quell.background.ForegroundViewModel_Factory;
import com.valrarel.quell.bluetooth.BluetoothReadyMonitor;
import com.valrarel.quell.bluetooth.BluetoothReadyMonitor_Factory;
import com.valrarel.quell.bluetooth.BluetoothStateMonitor;
import com.valrarel.quell.bluetooth.BluetoothStateMonitor_Factory;
import com.valrarel.quell.bluetooth.BluetoothWelder;
import com.valrarel.quell.bluetooth.BluetoothWelderHelper;
import com.valrarel.quell.bluetooth.BluetoothWelderHelper_Factory;
import com.valrarel.quell.bluetooth.BluetoothWelder_Factory;
import com.valrarel.quell.bluetooth.CharacteristicCodec;
import com.valrarel.quell.bluetooth.CharacteristicCodec_Factory;
import com.valrarel.quell.bluetooth.CharacteristicTranslatorRegistry;
import com.valrarel.quell.bluetooth.CharacteristicTranslatorRegistry_Factory;
import com.valrarel.quell.bluetooth.CharacteristicValueUnpacker;
import com.valrarel.quell.bluetooth.CharacteristicValueUnpacker_Factory;
import com.valrarel.quell.bluetooth.CharacteristicsNotificationEnabler;
import com.valrarel.quell.bluetooth.CharacteristicsNotificationEnabler_Factory;
import com.valrarel.quell.bluetooth.CharacteristicsReader;
import com.valrarel.quell.bluetooth.CharacteristicsReader_Factory;
import com.valrarel.quell.bluetooth.ConnectionHelper;
import com.valrarel.quell.bluetooth.ConnectionHelper_Factory;
import com.valrarel.quell.bluetooth.ConnectionManager;
import com.valrarel.quell.bluetooth.ConnectionManager_Factory;
import com.valrarel.quell.bluetooth.DeviceMatcher;
import com.valrarel.quell.bluetooth.DeviceMatcher_Factory;
import com.valrarel.quell.bluetooth.PeripheralCollector;
import com.valrarel.quell.bluetooth.PeripheralCollector_Factory;
import com.valrarel.quell.bluetooth.PeripheralExplorer;
import com.valrarel.quell.bluetooth.PeripheralExplorer_Factory;
import com.valrarel.quell.bluetooth.PeripheralFactory;
import com.valrarel.quell.bluetooth.PeripheralFactory_Factory;
import com.valrarel.quell.bluetooth.PeripheralLoader;
import com.valrarel.quell.bluetooth.PeripheralLoader_Factory;
import com.valrarel.quell.bluetooth.PeripheralLocator;
import com.valrarel.quell.bluetooth.PeripheralLocator_Factory;
import com.valrarel.quell.bluetooth.PeripheralReassembler;
import com.valrarel.quell.bluetooth.PeripheralReassembler_Factory;
import com.valrarel.quell.bluetooth.QuellBluetoothManager;
import com.valrarel.quell.bluetooth.QuellBluetoothManager_Factory;
import com.valrarel.quell.bluetooth.ScanHelper;
import com.valrarel.quell.bluetooth.ScanHelper_Factory;
import com.valrarel.quell.bluetooth.ScanRecordParser;
import com.valrarel.quell.bluetooth.ScanRecordParser_Factory;
import com.valrarel.quell.bluetooth.ScanResultBuilder;
import com.valrarel.quell.bluetooth.ScanResultBuilder_Factory;
import com.valrarel.quell.bluetooth.SerialNumberAnnotator;
import com.valrarel.quell.bluetooth.SerialNumberAnnotator_Factory;
import com.valrarel.quell.bluetooth.api.BluetoothManager;
import com.valrarel.quell.bluetooth.api.sham.ShamBluetooth;
import com.valrarel.quell.bluetooth.api.sham.ShamBluetoothAdapter;
import com.valrarel.quell.bluetooth.api.sham.ShamBluetoothAdapter_Factory;
import com.valrarel.quell.bluetooth.api.sham.ShamBluetoothDebug;
import com.valrarel.quell.bluetooth.api.sham.ShamBluetoothDebugApi;
import com.valrarel.quell.bluetooth.api.sham.ShamBluetoothDebugApi_Factory;
import com.valrarel.quell.bluetooth.api.sham.ShamBluetoothDebug_Factory;
import com.valrarel.quell.bluetooth.api.sham.ShamBluetoothHttpServer;
import com.valrarel.quell.bluetooth.api.sham.ShamBluetoothHttpServer_Factory;
import com.valrarel.quell.bluetooth.api.sham.ShamBluetoothManager;
import com.valrarel.quell.bluetooth.api.sham.ShamBluetoothManager_Factory;
import com.valrarel.quell.bluetooth.api.sham.ShamBluetooth_Factory;
import com.valrarel.quell.bluetooth.api.sham.ShamProxyDeviceFactory;
import com.valrarel.quell.bluetooth.api.sham.ShamProxyDeviceFactory_Factory;
import com.valrarel.quell.bluetooth.api.sham.ShamQuellDevice;
import com.valrarel.quell.bluetooth.api.sham.ShamQuellDevice_Factory;
import com.valrarel.quell.bluetooth.peripheral.CharacteristicNotificationEnabler_Factory;
import com.valrarel.quell.bluetooth.peripheral.CharacteristicReader;
import com.valrarel.quell.bluetooth.peripheral.CharacteristicReader_Factory;
import com.valrarel.quell.bluetooth.peripheral.CharacteristicWriter_Factory;
import com.valrarel.quell.bluetooth.translators.AppControlTranslator;
import com.valrarel.quell.bluetooth.translators.AppControlTranslator_Factory;
import com.valrarel.quell.bluetooth.translators.DeviceSettingsTranslator;
import com.valrarel.quell.bluetooth.translators.DeviceSettingsTranslator_Factory;
import com.valrarel.quell.bluetooth.translators.DeviceStatus2Translator;
import com.valrarel.quell.bluetooth.translators.DeviceStatus2Translator_Factory;
import com.valrarel.quell.bluetooth.translators.DeviceStatusTranslator;
import com.valrarel.quell.bluetooth.translators.DeviceStatusTranslator_Factory;
import com.valrarel.quell.bluetooth.translators.DeviceTrace2Translator;
import com.valrarel.quell.bluetooth.translators.DeviceTrace2Translator_Factory;
import com.valrarel.quell.bluetooth.translators.DeviceTraceTranslator;
import com.valrarel.quell.bluetooth.translators.DeviceTraceTranslator_Factory;
import com.valrarel.quell.bluetooth.translators.OtaChecksumsTranslator_Factory;
import com.valrarel.quell.bluetooth.translators.OtaControlTranslator_Factory;
import com.valrarel.quell.bluetooth.translators.OutOfBed1Translator;
import com.valrarel.quell.bluetooth.translators.OutOfBed1Translator_Factory;
import com.valrarel.quell.bluetooth.translators.OutOfBed2Translator_Factory;
import com.valrarel.quell.bluetooth.translators.ShortCharacteristicTranslator_Factory;
import com.valrarel.quell.bluetooth.translators.StringCharacteristicTranslator;
import com.valrarel.quell.bluetooth.translators.StringCharacteristicTranslator_Factory;
import com.valrarel.quell.bluetooth.translators.TimeSyncNanoTranslator;
import com.valrarel.quell.bluetooth.translators.TimeSyncNanoTranslator_Factory;
import com.valrarel.quell.bluetooth.translators.TimeSyncTranslator;
import com.valrarel.quell.bluetooth.translators.TimeSyncTranslator_Factory;
import com.valrarel.quell.bluetooth.translators.UsageDataTranslator;
import com.valrarel.quell.bluetooth.translators.UsageDataTranslator_Factory;
import com.valrarel.quell.bluetooth.updateHandlers.DailyHistoryUpdateBuilder;
import com.valrarel.quell.bluetooth.updateHandlers.DaysSinceFirstUseUpdateHandler_Factory;
import com.valrarel.quell.bluetooth.updateHandlers.DeviceModelNumberUpdateHandler;
import com.valrarel.quell.bluetooth.updateHandlers.DeviceModelNumberUpdateHandler_Factory;
import com.valrarel.quell.bluetooth.updateHandlers.DeviceSettingsUpdateHandler;
import com.valrarel.quell.bluetooth.updateHandlers.DeviceSettingsUpdateHandler_Factory;
import com.valrarel.quell.bluetooth.updateHandlers.DeviceStatusUpdateHandler;
import com.valrarel.quell.bluetooth.updateHandlers.DeviceStatusUpdateHandler_Factory;
import com.valrarel.quell.bluetooth.updateHandlers.DeviceTraceUpdateHandler;
import com.valrarel.quell.bluetooth.updateHandlers.DeviceTraceUpdateHandler_Factory;
import com.valrarel.quell.device.CalibrationHeartbeatMonitor;
import com.valrarel.quell.device.CalibrationHeartbeatMonitor_Factory;
import com.valrarel.quell.device.CalibrationHeartbeatPacemaker;
import com.valrarel.quell.device.CalibrationHeartbeatPacemaker_Factory;
import com.valrarel.quell.device.CalibrationManager;
import com.valrarel.quell.device.CalibrationManager_Factory;
import com.valrarel.quell.device.CharacteristicPersistenceHandler;
import com.valrarel.quell.device.CharacteristicPersistenceHandler_Factory;
import com.valrarel.quell.device.CharacteristicUpdateHandlerRegistry;
import com.valrarel.quell.device.CharacteristicUpdateHandlerRegistry_Factory;
import com.valrarel.quell.device.DeviceCharacteristicWriter;
import com.valrarel.quell.device.DeviceCharacteristicWriter_Factory;
import com.valrarel.quell.device.DeviceContextConnectionManager;
import com.valrarel.quell.device.DeviceContextConnectionManager_Factory;
import com.valrarel.quell.device.DeviceNotificationHandler;
import com.valrarel.quell.device.DeviceNotificationHandler_Factory;
import com.valrarel.quell.device.DeviceRequiredCharacteristicMonitor;
import com.valrarel.quell.device.DeviceRequiredCharacteristicMonitor_Factory;
import com.valrarel.quell.device.DeviceSettingsUpdater;
import com.valrarel.quell.device.DeviceSettingsUpdater_Factory;
import com.valrarel.quell.device.DeviceSettingsWriter_Factory;
import com.valrarel.quell.device.DeviceStateChangeMonitor;
import com.valrarel.quell.device.DeviceStateChangeMonitor_Factory;
import com.valrarel.quell.device.DeviceStateCharacteristicUpdater;
import com.valrarel.quell.device.DeviceStateCharacteristicUpdater_Factory;
import com.valrarel.quell.device.DeviceStateEraser;
import com.valrarel.quell.device.DeviceStateEraser_Factory;
import com.valrarel.quell.device.DeviceTimeSynchronizer;
import com.valrarel.quell.device.DeviceTimeSynchronizer_Factory;
import com.valrarel.quell.device.DeviceTraceSynchronizer;
import com.valrarel.quell.device.DeviceTraceSynchronizer_Factory;
import com.valrarel.quell.device.DiscoveredCharacteristicMonitor;
import com.valrarel.quell.device.DiscoveredCharacteristicMonitor_Factory;
import com.valrarel.quell.device.ModelNumberSleuth;
import com.valrarel.quell.device.ModelNumberSleuth_Factory;
import com.valrarel.quell.device.NonLinearTimeCodec;
import com.valrarel.quell.device.NonLinearTimeCodec_Factory;
import com.valrarel.quell.device.PeripheralChangedHandler;
import com.valrarel.quell.device.PeripheralChangedHandler_Factory;
import com.valrarel.quell.device.PostConnectionHandler;
import com.valrarel.quell.device.PostConnectionHandler_Factory;
import com.valrarel.quell.device.SessionDurationSleuth;
import com.valrarel.quell.device.SessionDurationSleuth_Factory;
import com.valrarel.quell.device.SettingsUpdateAllowed_Factory;
import com.valrarel.quell.device.SleepSensitivitySettingInitializer;
import com.valrarel.quell.device.SleepSensitivitySettingInitializer_Factory;
import com.valrarel.quell.device.UnpairingHelper;
import com.valrarel.quell.device.UnpairingHelper_Factory;
import com.valrarel.quell.device.VirtualButtonCommandSignalFactory;
import com.valrarel.quell.device.VirtualButtonCommandSignalFactory_Factory;
import com.valrarel.quell.device.VirtualButtonCommandWriter;
import com.valrarel.quell.device.VirtualButtonCommandWriter_Factory;
import com.valrarel.quell.device.VirtualButtonCommander;
import com.valrarel.quell.device.VirtualButtonCommander_Factory;
import com.valrarel.quell.device.firmware.DataChunker;
import com.valrarel.quell.device.firmware.DataChunker_Factory;
import com.valrarel.quell.device.firmware.FirmwareUpgradeManager;
import com.valrarel.quell.device.firmware.FirmwareUpgradeManager_Factory;
import com.valrarel.quell.device.validity.CharacteristicInfoValidityChecker;
import com.valrarel.quell.device.validity.CharacteristicInfoValidityCheckerRegistry;
import com.valrarel.quell.device.validity.CharacteristicInfoValidityCheckerRegistry_Factory;
import com.valrarel.quell.device.validity.CharacteristicInfoValidityChecker_Factory;
import com.valrarel.quell.device.validity.DeviceFormFactorDetector;
import com.valrarel.quell.device.validity.DeviceFormFactorDetector_Factory;
import com.valrarel.quell.device.validity.DeviceSettingsValidityChecker;
import com.valrarel.quell.device.validity.DeviceSettingsValidityChecker_Factory;
import com.valrarel.quell.device.validity.StringValidityChecker;
import com.valrarel.quell.device.validity.StringValidityChecker_Factory;
import com.valrarel.quell.dynamiccontent.ActivityHistoryContextBuilder;
import com.valrarel.quell.dynamiccontent.DynamicContentEngine;
import com.valrarel.quell.dynamiccontent.DynamicContentEngine_Factory;
import com.valrarel.quell.dynamiccontent.NextTherapyContextBuilder;
import com.valrarel.quell.dynamiccontent.NextTherapyContextBuilder_Factory;
import com.valrarel.quell.dynamiccontent.ReadyForTherapyContextBuilder;
import com.valrarel.quell.dynamiccontent.StaticTemplateContextBuilder;
import com.valrarel.quell.dynamiccontent.StaticTemplateContextBuilder_Factory;
import com.valrarel.quell.dynamiccontent.TemplateHandler;
import com.valrarel.quell.dynamiccontent.TemplateHandler_Factory;
import com.valrarel.quell.dynamiccontent.TherapyContextBuilder;
import com.valrarel.quell.dynamiccontent.TherapyContextBuilder_Factory;
import com.valrarel.quell.exceptions.UserFacingExceptionBuilder;
import com.valrarel.quell.exceptions.UserFacingExceptionBuilder_Factory;
import com.valrarel.quell.history.ActivityHistoryAggregationStrategy;
import com.valrarel.quell.history.ActivityHistoryAggregationStrategy_Factory;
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
import com.valrarel.quell.history.HistoryDateRangeCalculator;
import com.valrarel.quell.history.HistoryDateRangeCalculator_Factory;
import com.valrarel.quell.history.HistoryDetailDateFormatter;
import com.valrarel.quell.history.HistoryDetailDateFormatter_Factory;
import com.valrarel.quell.history.HistoryInformationRecencyUpdater;
import com.valrarel.quell.history.HistoryInformationRecencyUpdater_Factory;
import com.valrarel.quell.history.HistoryRecordDateCalculator;
import com.valrarel.quell.history.HistoryRecordDateCalculator_Factory;
import com.valrarel.quell.history.HistoryTrendAnalyzer;
import com.valrarel.quell.history.HistoryTrendAnalyzer_Factory;
import com.valrarel.quell.history.HistoryTrendDetailFormatter;
import com.valrarel.quell.history.HistoryTrendDetailFormatter_Factory;
import com.valrarel.quell.history.HistoryTrendInvestigator;
import com.valrarel.quell.history.HistoryTrendInvestigator_Factory;
import com.valrarel.quell.history.LocalDataSynchronizer;
import com.valrarel.quell.history.LocalDataSynchronizer_Factory;
import com.valrarel.quell.history.LocalHistoryDataSyncManager;
import com.valrarel.quell.history.LocalHistoryDataSyncManager_Factory;
import com.valrarel.quell.history.LocalSyncHandler;
import com.valrarel.quell.history.LocalSyncHandler_Factory;
import com.valrarel.quell.history.OutOfBedCountAndTimeScribe;
import com.valrarel.quell.history.OutOfBedCountAndTimeScribe_Factory;
import com.valrarel.quell.history.PainHistoryAggregationStrategy;
import com.valrarel.quell.history.PainHistoryAggregationStrategy_Factory;
import com.valrarel.quell.history.PainRecencyUpdateAction;
import com.valrarel.quell.history.PainRecencyUpdateAction_Factory;
import com.valrarel.quell.history.PeriodicLegMovement2Scribe;
import com.valrarel.quell.history.PeriodicLegMovement2Scribe_Factory;
import com.valrarel.quell.history.ServerDataSynchronizer;
import com.valrarel.quell.history.ServerDataSynchronizer_Factory;
import com.valrarel.quell.history.ServerHistoryDataSyncManager;
import com.valrarel.quell.history.ServerHistoryDataSyncManager_Factory;
import com.valrarel.quell.history.ServerToLocalDataSynchronizer;
import com.valrarel.quell.history.ServerToLocalDataSynchronizer_Factory;
import com.valrarel.quell.history.ServerToLocalHistoryDataSyncManager;
import com.valrarel.quell.history.ServerToLocalHistoryDataSyncManager_Factory;
import com.valrarel.quell.history.SleepHistoryAggregationStrategy;
import com.valrarel.quell.history.SleepHistoryAggregationStrategy_Factory;
import com.valrarel.quell.history.SleepRecencyUpdateAction;
import com.valrarel.quell.history.SleepRecencyUpdateAction_Factory;
import com.valrarel.quell.history.StepsBy64Scribe;
import com.valrarel.quell.history.StepsBy64Scribe_Factory;
import com.valrarel.quell.history.TherapyHistoryAggregationStrategy;
import com.valrarel.quell.history.TherapyHistoryAggregationStrategy_Factory;
import com.valrarel.quell.history.TherapyRecencyUpdateAction;
import com.valrarel.quell.history.TherapyRecencyUpdateAction_Factory;
import com.valrarel.quell.history.TimeInBedEndScribe;
import com.valrarel.quell.history.TimeInBedEndScribe_Factory;
import com.valrarel.quell.history.TimeInBedStartScribe;
import com.valrarel.quell.history.TimeInBedStartScribe_Factory;
import com.valrarel.quell.history.TotalSleepPeriodEndScribe;
import com.valrarel.quell.history.TotalSleepPeriodEndScribe_Factory;
import com.valrarel.quell.history.TotalSleepPeriodStartScribe;
import com.valrarel.quell.history.TotalSleepPeriodStartScribe_Factory;
import com.valrarel.quell.history.WakeAfterSleepMinutesCalculator_Factory;
import com.valrarel.quell.localnotifications.LocalNotificationConfigBuilder;
import com.valrarel.quell.localnotifications.LocalNotificationConfigBuilder_Factory;
import com.valrarel.quell.localnotifications.LocalNotificationHelper;
import com.valrarel.quell.localnotifications.LocalNotificationHelper_Factory;
import com.valrarel.quell.localnotifications.LocalNotificationManager;
import com.valrarel.quell.localnotifications.LocalNotificationManager_Factory;
import com.valrarel.quell.localnotifications.NotificationActionHandler;
import com.valrarel.quell.localnotifications.NotificationActionHandler_Factory;
import com.valrarel.quell.localnotifications.NotificationFactory;
import com.valrarel.quell.localnotifications.NotificationFactory_Factory;
import com.valrarel.quell.localnotifications.PendingIntentManager;
import com.valrarel.quell.localnotifications.PendingIntentManager_Factory;
import com.valrarel.quell.localnotifications.RatePainRemindersSchedule;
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
import com.valrarel.quell.monitors.InvalidDeviceDataAlertMonitor;
import com.valrarel.quell.monitors.InvalidDeviceDataAlertMonitor_Factory;
import com.valrarel.quell.monitors.LocalNotificationMonitor;
import com.valrarel.quell.monitors.LocalNotificationMonitorHelper;
import com.valrarel.quell.monitors.LocalNotificationMonitorHelper_Factory;
import com.valrarel.quell.monitors.LocalNotificationMonitor_Factory;
import com.valrarel.quell.monitors.SignedOutMonitor;
import com.valrarel.quell.monitors.SignedOutMonitor_Factory;
import com.valrarel.quell.monitors.SyncLocalHistoryDataMonitor;
import com.valrarel.quell.monitors.SyncLocalHistoryDataMonitor_Factory;
import com.valrarel.quell.monitors.SyncServerHistoryDataMonitor;
import com.valrarel.quell.monitors.SyncServerHistoryDataMonitor_Factory;
import com.valrarel.quell.monitors.TimerSignalFactory;
import com.valrarel.quell.monitors.TimerSignalFactory_Factory;
import com.valrarel.quell.monitors.UnableToConnectMonitor;
import com.valrarel.quell.monitors.UnableToConnectMonitor_Factory;
import com.valrarel.quell.monitors.UpdateAppStateFromDailyHistoryMonitor;
import com.valrarel.quell.monitors.UpdateAppStateFromDailyHistoryMonitor_Factory;
import com.valrarel.quell.monitors.featurerules.ActivityTrackingFeatureRule;
import com.valrarel.quell.monitors.featurerules.ActivityTrackingFeatureRule_Factory;
import com.valrarel.quell.monitors.featurerules.AvailableFeatureAnswers;
import com.valrarel.quell.monitors.featurerules.AvailableFeatureAnswers_Factory;
import com.valrarel.quell.monitors.featurerules.ChangeEmailPasswordFeatureRule;
import com.valrarel.quell.monitors.featurerules.ChangeEmailPasswordFeatureRule_Factory;
import com.valrarel.quell.monitors.featurerules.DeviceSettingsValidityCheckingFeatureRule;
import com.valrarel.quell.monitors.featurerules.DeviceSettingsValidityCheckingFeatureRule_Factory;
import com.valrarel.quell.monitors.featurerules.DeviceTraceFeatureRule;
import com.valrarel.quell.monitors.featurerules.DeviceTraceFeatureRule_Factory;
import com.valrarel.quell.monitors.featurerules.FeatureAvailabilityMonitor;
import com.valrarel.quell.monitors.featurerules.FeatureAvailabilityMonitor_Factory;
import com.valrarel.quell.monitors.featurerules.FeatureAvailabilityRules;
import com.valrarel.quell.monitors.featurerules.FeatureAvailabilityRulesRegistry;
import com.valrarel.quell.monitors.featurerules.FeatureAvailabilityRulesRegistry_Factory;
import com.valrarel.quell.monitors.featurerules.FeatureAvailabilityRules_Factory;
import com.valrarel.quell.monitors.featurerules.FirmwareVersionFeatureRuleFactory;
import com.valrarel.quell.monitors.featurerules.FirmwareVersionFeatureRuleFactory_Factory;
import com.valrarel.quell.monitors.featurerules.HistoryMetricsFeatureRule;
import com.valrarel.quell.monitors.featurerules.HistoryMetricsFeatureRule_Factory;
import com.valrarel.quell.monitors.featurerules.LightsOutFeatureRule;
import com.valrarel.quell.monitors.featurerules.LightsOutFeatureRule_Factory;
import com.valrarel.quell.monitors.featurerules.LowIntensityAlertFeatureRule;
import com.valrarel.quell.monitors.featurerules.LowIntensityAlertFeatureRule_Factory;
import com.valrarel.quell.monitors.featurerules.PainStudyFeatureRule;
import com.valrarel.quell.monitors.featurerules.PainStudyFeatureRule_Factory;
import com.valrarel.quell.monitors.featurerules.SleepPositionTrackingFeatureRule;
import com.valrarel.quell.monitors.featurerules.SleepPositionTrackingFeatureRule_Factory;
import com.valrarel.quell.monitors.featurerules.SleepSensitivityFeatureRule;
import com.valrarel.quell.monitors.featurerules.SleepSensitivityFeatureRule_Factory;
import com.valrarel.quell.monitors.featurerules.StimulationPatternSelectionFeatureRule;
import com.valrarel.quell.monitors.featurerules.StimulationPatternSelectionFeatureRule_Factory;
import com.valrarel.quell.monitors.featurerules.TherapyControlFeatureRule;
import com.valrarel.quell.monitors.featurerules.TherapyControlFeatureRule_Factory;
import com.valrarel.quell.monitors.featurerules.VersionComparator;
import com.valrarel.quell.monitors.featurerules.VersionComparator_Factory;
import com.valrarel.quell.monitors.featurerules.WeatherNotificationsFeatureRule;
import com.valrarel.quell.monitors.featurerules.WeatherNotificationsFeatureRule_Factory;
import com.valrarel.quell.monitors.gamification.AchievementsMerger_Factory;
import com.valrarel.quell.monitors.gamification.AchievementsMonitorTriggers;
import com.valrarel.quell.monitors.gamification.AchievementsMonitorTriggers_Factory;
import com.valrarel.quell.monitors.gamification.AchievementsSyncManager;
import com.valrarel.quell.monitors.gamification.AchievementsSyncManagerHelper;
import com.valrarel.quell.monitors.gamification.AchievementsSyncManagerHelper_Factory;
import com.valrarel.quell.monitors.gamification.AchievementsSyncManager_Factory;
import com.valrarel.quell.monitors.gamification.DynamicContentSyncManager;
import com.valrarel.quell.monitors.gamification.DynamicContentSyncManager_Factory;
import com.valrarel.quell.monitors.gamification.DynamicContentSyncMonitor;
import com.valrarel.quell.monitors.gamification.DynamicContentSyncMonitor_Factory;
import com.valrarel.quell.monitors.gamification.PersistAchievementMonitor;
import com.valrarel.quell.monitors.gamification.PersistAchievementMonitor_Factory;
import com.valrarel.quell.monitors.gamification.SyncAchievementsMonitor;
import com.valrarel.quell.monitors.gamification.SyncAchievementsMonitor_Factory;
import com.valrarel.quell.monitors.gamification.TherapyCoachAnimationMonitor;
import com.valrarel.quell.monitors.gamification.TherapyCoachAnimationMonitor_Factory;
import com.valrarel.quell.monitors.location.FauxLocationManager;
import com.valrarel.quell.monitors.location.FauxLocationManager_Factory;
import com.valrarel.quell.monitors.location.LocationManager;
import com.valrarel.quell.monitors.location.LocationMonitor;
import com.valrarel.quell.monitors.location.LocationMonitor_Factory;
import com.valrarel.quell.monitors.profile.PersistUserProfileMonitor;
import com.valrarel.quell.monitors.profile.PersistUserProfileMonitor_Factory;
import com.valrarel.quell.monitors.profile.SyncUserProfileMonitor;
import com.valrarel.quell.monitors.profile.SyncUserProfileMonitor_Factory;
import com.valrarel.quell.monitors.profile.UserProfileMonitorTriggers;
import com.valrarel.quell.monitors.profile.UserProfileMonitorTriggers_Factory;
import com.valrarel.quell.monitors.profile.UserProfileSyncManager;
import com.valrarel.quell.monitors.profile.UserProfileSyncManagerHelper;
import com.valrarel.quell.monitors.profile.UserProfileSyncManagerHelper_Factory;
import com.valrarel.quell.monitors.profile.UserProfileSyncManager_Factory;
import com.valrarel.quell.monitors.statusalerts.SkinAlertDetector_Factory;
import com.valrarel.quell.monitors.statusalerts.StatusAlertModel;
import com.valrarel.quell.monitors.statusalerts.StatusAlertModel_Factory;
import com.valrarel.quell.monitors.statusalerts.TherapyHaltedAlertDetector_Factory;
import com.valrarel.quell.monitors.weather.WeatherNotificationManager;
import com.valrarel.quell.monitors.weather.WeatherNotificationManager_Factory;
import com.valrarel.quell.monitors.weather.WeatherNotificationMonitor;
import com.valrarel.quell.monitors.weather.WeatherNotificationMonitor_Factory;
import com.valrarel.quell.monitors.weather.WeatherNotificationShower;
import com.valrarel.quell.monitors.weather.WeatherNotificationShower_Factory;
import com.valrarel.quell.monitors.weather.WeatherNotificationStylist_Factory;
import com.valrarel.quell.monitors.weather.WeatherNotificationTriggers;
import com.valrarel.quell.monitors.weather.WeatherNotificationTriggers_Factory;
import com.valrarel.quell.notification.ImmediateShutdownMonitor;
import com.valrarel.quell.notification.ImmediateShutdownMonitor_Factory;
import com.valrarel.quell.notification.NotificationCenter;
import com.valrarel.quell.notification.NotificationCenter_Factory;
import com.valrarel.quell.permissions.FakeLocalPermissionManager;
import com.valrarel.quell.permissions.FakeLocalPermissionManager_Factory;
import com.valrarel.quell.permissions.LocalPermissionManager;
import com.valrarel.quell.permissions.PermissionManager;
import com.valrarel.quell.permissions.PermissionRequestActivityWrapper;
import com.valrarel.quell.persistence.AppRecordPersistence;
import com.valrarel.quell.persistence.AppRecordPersistence_Factory;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.persistence.AppRepository_Factory;
import com.valrarel.quell.persistence.HistoryUpdateRecordCleaner_Factory;
import com.valrarel.quell.persistence.ObjectSerializer;
import com.valrarel.quell.persistence.ObjectSerializer_Factory;
import com.valrarel.quell.persistence.RecordArchivist;
import com.valrarel.quell.persistence.RecordArchivist_Factory;
import com.valrarel.quell.persistence.SecurePreferencesMigrator;
import com.valrarel.quell.persistence.SecurePreferencesMigrator_Factory;
import com.valrarel.quell.persistence.SecurePreferencesRepository;
import com.valrarel.quell.persistence.SecurePreferencesRepository_Factory;
import com.valrarel.quell.persistence.SharedPreferencesRepository;
import com.valrarel.quell.persistence.SharedPreferencesRepository_Factory;
import com.valrarel.quell.persistence.migration.AppVersionMigrator;
import com.valrarel.quell.persistence.migration.AppVersionMigrator_Factory;
import com.valrarel.quell.profile.MedicalCondition;
import com.valrarel.quell.profile.PainAnatomy;
import com.valrarel.quell.profile.PainDuration;
import com.valrarel.quell.profile.PainFrequency;
import com.valrarel.quell.profile.PainPattern;
import com.valrarel.quell.profile.UserProfileMerger_Factory;
import com.valrarel.quell.profile.WeatherAlert;
import com.valrarel.quell.profile.WeatherFactor;
import com.valrarel.quell.profile.WeatherSensitivity;
import com.valrarel.quell.pushnotifications.AnalyticsMonitor;
import com.valrarel.quell.pushnotifications.AnalyticsMonitor_Factory;
import com.valrarel.quell.pushnotifications.FakeUrbanAirship;
import com.valrarel.quell.pushnotifications.PushNotificationService;
import com.valrarel.quell.pushnotifications.PushNotificationTagMonitor;
import com.valrarel.quell.pushnotifications.PushNotificationTagMonitor_Factory;
import com.valrarel.quell.pushnotifications.PushNotificationTaggerHelper_Factory;
import com.valrarel.quell.pushnotifications.PushNotificationTagger_Factory;
import com.valrarel.quell.quellwebservice.FauxReachabilityManager;
import com.valrarel.quell.quellwebservice.FauxReachabilityManager_Factory;
import com.valrarel.quell.quellwebservice.HttpExceptionHelper;
import com.valrarel.quell.quellwebservice.HttpExceptionHelper_Factory;
import com.valrarel.quell.quellwebservice.LocalRepository;
import com.valrarel.quell.quellwebservice.LocalRepository_Factory;
import com.valrarel.quell.quellwebservice.QuellWebService;
import com.valrarel.quell.quellwebservice.QuellWebService_Factory;
import com.valrarel.quell.quellwebservice.ReachabilityManager;
import com.valrarel.quell.quellwebservice.RetrofitService;
import com.valrarel.quell.quellwebservice.RootLocatorLoader;
import com.valrarel.quell.quellwebservice.RootLocatorLoader_Factory;
import com.valrarel.quell.quellwebservice.SessionCleaner;
import com.valrarel.quell.quellwebservice.SessionCleaner_Factory;
import com.valrarel.quell.quellwebservice.SessionLoader;
import com.valrarel.quell.quellwebservice.SessionLoader_Factory;
import com.valrarel.quell.quellwebservice.WebServiceClient;
import com.valrarel.quell.quellwebservice.WebServiceClient_Factory;
import com.valrarel.quell.quellwebservice.WebServiceErrorHandler;
import com.valrarel.quell.quellwebservice.WebServiceErrorHandler_Factory;
import com.valrarel.quell.quellwebservice.sham.QuellApiServer;
import com.valrarel.quell.quellwebservice.sham.QuellApiServer_Factory;
import com.valrarel.quell.rating.RatingEntryManager;
import com.valrarel.quell.rating.RatingEntryManager_Factory;
import com.valrarel.quell.state.AppStateLoader;
import com.valrarel.quell.state.AppStateLoader_Factory;
import com.valrarel.quell.state.DeviceStateLoader;
import com.valrarel.quell.state.DeviceStateLoader_Factory;
import com.valrarel.quell.time.Clock;
import com.valrarel.quell.time.FakeClock;
import com.valrarel.quell.time.FakeClock_Factory;
import com.valrarel.quell.time.TimeIntervalBeacon;
import com.valrarel.quell.time.TimeIntervalBeacon_Factory;
import com.valrarel.quell.ui.DashboardViewModel;
import com.valrarel.quell.ui.InitialFragmentChooser;
import com.valrarel.quell.ui.InitialFragmentChooserHelper;
import com.valrarel.quell.ui.InitialFragmentChooserHelper_Factory;
import com.valrarel.quell.ui.InitialFragmentChooser_Factory;
import com.valrarel.quell.ui.MainActivity;
import com.valrarel.quell.ui.MainActivity_MembersInjector;
import com.valrarel.quell.ui.NavigationCoordinator;
import com.valrarel.quell.ui.NavigationCoordinator_Factory;
import com.valrarel.quell.ui.NavigationState;
import com.valrarel.quell.ui.ProgressHudShower;
import com.valrarel.quell.ui.ProgressHudShower_Factory;
import com.valrarel.quell.ui.QuellFragmentManager;
import com.valrarel.quell.ui.QuellFragmentManager_Factory;
import com.valrarel.quell.ui.account.AccountCreatedFragment;
import com.valrarel.quell.ui.account.AccountCreatedFragment_MembersInjector;
import com.valrarel.quell.ui.account.AccountCreatedViewController;
import com.valrarel.quell.ui.account.AccountCreatedViewModel;
import com.valrarel.quell.ui.account.AccountCreationSkippedFragment;
import com.valrarel.quell.ui.account.AccountCreationSkippedFragment_MembersInjector;
import com.valrarel.quell.ui.account.AccountCreationSkippedViewController;
import com.valrarel.quell.ui.account.AccountCreationSkippedViewModel;
import com.valrarel.quell.ui.account.ChangeEmailFragment;
import com.valrarel.quell.ui.account.ChangeEmailFragment_MembersInjector;
import com.valrarel.quell.ui.account.ChangeEmailViewController;
import com.valrarel.quell.ui.account.ChangeEmailViewModel;
import com.valrarel.quell.ui.account.ChangePasswordFragment;
import com.valrarel.quell.ui.account.ChangePasswordFragment_MembersInjector;
import com.valrarel.quell.ui.account.ChangePasswordViewController;
import com.valrarel.quell.ui.account.ChangePasswordViewModel;
import com.valrarel.quell.ui.account.CreateAccountFragment;
import com.valrarel.quell.ui.account.CreateAccountFragment_MembersInjector;
import com.valrarel.quell.ui.account.CreateAccountViewController;
import com.valrarel.quell.ui.account.CreateAccountViewController_Factory;
import com.valrarel.quell.ui.account.CreateAccountViewController_MembersInjector;
import com.valrarel.quell.ui.account.CreateAccountViewModel;
import com.valrarel.quell.ui.account.PasswordResetFragment;
import com.valrarel.quell.ui.account.PasswordResetFragment_MembersInjector;
import com.valrarel.quell.ui.account.PasswordResetSentFragment;
import com.valrarel.quell.ui.account.PasswordResetSentFragment_MembersInjector;
import com.valrarel.quell.ui.account.PasswordResetSentViewController;
import com.valrarel.quell.ui.account.PasswordResetSentViewModel;
import com.valrarel.quell.ui.account.PasswordResetViewController;
import com.valrarel.quell.ui.account.PasswordResetViewController_Factory;
import com.valrarel.quell.ui.account.PasswordResetViewController_MembersInjector;
import com.valrarel.quell.ui.account.PasswordResetViewModel;
import com.valrarel.quell.ui.alert.AlertShower;
import com.valrarel.quell.ui.alert.AlertShower_Factory;
import com.valrarel.quell.ui.checkbattery.CheckBatteryFragment;
import com.valrarel.quell.ui.checkbattery.CheckBatteryFragment_MembersInjector;
import com.valrarel.quell.ui.checkbattery.CheckBatteryViewController;
import com.valrarel.quell.ui.checkbattery.CheckBatteryViewModel;
import com.valrarel.quell.ui.dashboard.CountDownNarrator;
import com.valrarel.quell.ui.dashboard.CountDownNarrator_Factory;
import com.valrarel.quell.ui.dashboard.DashboardFragment;
import com.valrarel.quell.ui.dashboard.DashboardFragment_MembersInjector;
import com.valrarel.quell.ui.dashboard.DashboardIconPopupManager;
import com.valrarel.quell.ui.dashboard.DashboardIconPopupManager_Factory;
import com.valrarel.quell.ui.dashboard.DashboardIconViewModel;
import com.valrarel.quell.ui.dashboard.DashboardIconViewModel_Factory;
import com.valrarel.quell.ui.dashboard.DashboardStatusViewController;
import com.valrarel.quell.ui.dashboard.DashboardStatusViewController_Factory;
import com.valrarel.quell.ui.dashboard.DashboardStatusViewModelFactory;
import com.valrarel.quell.ui.dashboard.PieChartAngleCalculator_Factory;
import com.valrarel.quell.ui.dashboard.PopupControllerFactory_Factory;
import com.valrarel.quell.ui.dashboard.StatusSubviewChooser;
import com.valrarel.quell.ui.dashboard.TimeInBedMessageBuilder;
import com.valrarel.quell.ui.dashboard.TimeInBedMessageBuilder_Factory;
import com.valrarel.quell.ui.dashboard.alertbar.AlertDetailFragment;
import com.valrarel.quell.ui.dashboard.alertbar.AlertDetailFragment_MembersInjector;
import com.valrarel.quell.ui.dashboard.alertbar.AlertDetailViewController;
import com.valrarel.quell.ui.dashboard.alertbar.AlertDetailViewModel;
import com.valrarel.quell.ui.dashboard.alertbar.StatusAlertViewModel;
import com.valrarel.quell.ui.dashboard.alertbar.StatusAlertViewModel_Factory;
import com.valrarel.quell.ui.dashboard.charging.ChargingViewModel;
import com.valrarel.quell.ui.dashboard.charging.ChargingViewModel_Factory;
import com.valrarel.quell.ui.dashboard.dynamicsleep.DynamicSleepModeViewModel;
import com.valrarel.quell.ui.dashboard.dynamicsleep.DynamicSleepModeViewModel_Factory;
import com.valrarel.quell.ui.dashboard.electrode.ElectrodeReplacementModel;
import com.valrarel.quell.ui.dashboard.electrode.ElectrodeReplacementModel_Factory;
import com.valrarel.quell.ui.dashboard.electrode.ElectrodeStatusDetailViewModel;
import com.valrarel.quell.ui.dashboard.electrode.ElectrodeStatusDetailViewModel_Factory;
import com.valrarel.quell.ui.dashboard.looking.LookingViewModel;
import com.valrarel.quell.ui.dashboard.looking.LookingViewModel_Factory;
import com.valrarel.quell.ui.dashboard.lowbattery.LowBatteryViewModel;
import com.valrarel.quell.ui.dashboard.lowbattery.LowBatteryViewModel_Factory;
import com.valrarel.quell.ui.dashboard.nexttherapy.NextTherapyViewModel;
import com.valrarel.quell.ui.dashboard.nexttherapy.NextTherapyViewModel_Factory;
import com.valrarel.quell.ui.dashboard.ready.ReadyViewModel;
import com.valrarel.quell.ui.dashboard.ready.ReadyViewModel_Factory;
import com.valrarel.quell.ui.dashboard.standby.StandbyViewModel;
import com.valrarel.quell.ui.dashboard.standby.StandbyViewModel_Factory;
import com.valrarel.quell.ui.dashboard.therapy.TherapyIntensityControlViewController;
import com.valrarel.quell.ui.dashboard.therapy.TherapyIntensityControlViewController_Factory;
import com.valrarel.quell.ui.dashboard.therapy.TherapyViewModel;
import com.valrarel.quell.ui.dashboard.therapy.TherapyViewModel_Factory;
import com.valrarel.quell.ui.developer.CorruptRealmFileFragment;
import com.valrarel.quell.ui.developer.CorruptRealmFileFragment_MembersInjector;
import com.valrarel.quell.ui.developer.CorruptRealmFileViewController;
import com.valrarel.quell.ui.developer.CorruptRealmFileViewModel;
import com.valrarel.quell.ui.developer.DeveloperFragment;
import com.valrarel.quell.ui.developer.DeveloperFragment_MembersInjector;
import com.valrarel.quell.ui.developer.DeveloperViewController;
import com.valrarel.quell.ui.developer.DeveloperViewModel;
import com.valrarel.quell.ui.developer.FirmwareUpgradeFragment;
import com.valrarel.quell.ui.developer.FirmwareUpgradeFragment_MembersInjector;
import com.valrarel.quell.ui.developer.FirmwareUpgradeViewController;
import com.valrarel.quell.ui.developer.FirmwareUpgradeViewModel;
import com.valrarel.quell.ui.developer.PickFirmwareFileFragment;
import com.valrarel.quell.ui.developer.PickFirmwareFileFragment_MembersInjector;
import com.valrarel.quell.ui.developer.PickFirmwareFileViewController;
import com.valrarel.quell.ui.developer.PickFirmwareFileViewModel;
import com.valrarel.quell.ui.deviceregistration.DeviceRegistrationFragment;
import com.valrarel.quell.ui.deviceregistration.DeviceRegistrationFragment_MembersInjector;
import com.valrarel.quell.ui.deviceregistration.DeviceRegistrationViewController;
import com.valrarel.quell.ui.deviceregistration.DeviceRegistrationViewController_Factory;
import com.valrarel.quell.ui.deviceregistration.DeviceRegistrationViewController_MembersInjector;
import com.valrarel.quell.ui.deviceregistration.DeviceRegistrationViewModel;
import com.valrarel.quell.ui.help.DynamicHelpFragment;
import com.valrarel.quell.ui.help.DynamicHelpFragment_MembersInjector;
import com.valrarel.quell.ui.help.DynamicHelpViewModel;
import com.valrarel.quell.ui.help.HelpScreenDefinitionRegistry;
import com.valrarel.quell.ui.history.HistoryBarsHelper;
import com.valrarel.quell.ui.history.HistoryFragment;
import com.valrarel.quell.ui.history.HistoryFragmentViewModel;
import com.valrarel.quell.ui.history.HistoryFragment_MembersInjector;
import com.valrarel.quell.ui.history.HistoryMainViewFactory;
import com.valrarel.quell.ui.history.activity.ActivityDataFormatter;
import com.valrarel.quell.ui.history.activity.ActivityDataFormatter_Factory;
import com.valrarel.quell.ui.history.activity.HistoryActivityDetailFragment;
import com.valrarel.quell.ui.history.activity.HistoryActivityDetailFragment_MembersInjector;
import com.valrarel.quell.ui.history.activity.HistoryActivityDetailViewController_Factory;
import com.valrarel.quell.ui.history.activity.HistoryActivityDetailViewModel;
import com.valrarel.quell.ui.history.activity.HistoryActivityViewController;
import com.valrarel.quell.ui.history.activity.HistoryActivityViewController_Factory;
import com.valrarel.quell.ui.history.pain.HistoryPainDetailFragment;
import com.valrarel.quell.ui.history.pain.HistoryPainDetailFragment_MembersInjector;
import com.valrarel.quell.ui.history.pain.HistoryPainDetailViewController;
import com.valrarel.quell.ui.history.pain.HistoryPainDetailViewModel;
import com.valrarel.quell.ui.history.pain.HistoryPainViewController;
import com.valrarel.quell.ui.history.pain.HistoryPainViewController_Factory;
import com.valrarel.quell.ui.history.pain.PainDataFormatter;
import com.valrarel.quell.ui.history.pain.PainDataFormatter_Factory;
import com.valrarel.quell.ui.history.sleep.HistorySleepDetailFragment;
import com.valrarel.quell.ui.history.sleep.HistorySleepDetailFragment_MembersInjector;
import com.valrarel.quell.ui.history.sleep.HistorySleepDetailViewController;
import com.valrarel.quell.ui.history.sleep.HistorySleepDetailViewModel;
import com.valrarel.quell.ui.history.sleep.HistorySleepViewController;
import com.valrarel.quell.ui.history.sleep.HistorySleepViewController_Factory;
import com.valrarel.quell.ui.history.sleep.SleepDataFormatter;
import com.valrarel.quell.ui.history.sleep.SleepDataFormatter_Factory;
import com.valrarel.quell.ui.history.therapy.HistoryTherapyDetailFragment;
import com.valrarel.quell.ui.history.therapy.HistoryTherapyDetailFragment_MembersInjector;
import com.valrarel.quell.ui.history.therapy.HistoryTherapyDetailViewController;
import com.valrarel.quell.ui.history.therapy.HistoryTherapyDetailViewModel;
import com.valrarel.quell.ui.history.therapy.HistoryTherapyViewController;
import com.valrarel.quell.ui.history.therapy.HistoryTherapyViewController_Factory;
import com.valrarel.quell.ui.history.therapy.TherapyDataFormatter;
import com.valrarel.quell.ui.history.therapy.TherapyDataFormatter_Factory;
import com.valrarel.quell.ui.mainmenu.MainMenuViewController;
import com.valrarel.quell.ui.mainmenu.MainMenuViewModel;
import com.valrarel.quell.ui.mainmenu.MainMenuViewModel_Factory;
import com.valrarel.quell.ui.multipick.MultiPickViewController;
import com.valrarel.quell.ui.multipick.MultiPickViewModel;
import com.valrarel.quell.ui.multipick.MultiStageMultiPickViewController;
import com.valrarel.quell.ui.multipick.MultiStageMultiPickViewModel;
import com.valrarel.quell.ui.onboarding.OnboardingStepViewController;
import com.valrarel.quell.ui.onboarding.OnboardingStepViewModel;
import com.valrarel.quell.ui.onboarding.importantinformation.ImportantInformationFragment;
import com.valrarel.quell.ui.onboarding.importantinformation.ImportantInformationFragment_MembersInjector;
import com.valrarel.quell.ui.onboarding.importantinformation.ImportantInformationViewController;
import com.valrarel.quell.ui.onboarding.importantinformation.ImportantInformationViewModel;
import com.valrarel.quell.ui.onboarding.welcome.WelcomeScreenFragment;
import com.valrarel.quell.ui.onboarding.welcome.WelcomeScreenFragment_MembersInjector;
import com.valrarel.quell.ui.onboarding.welcome.WelcomeScreenViewController;
import com.valrarel.quell.ui.onboarding.welcome.WelcomeScreenViewModel;
import com.valrarel.quell.ui.overlay.BluetoothDisabledOverlayDescriptor;
import com.valrarel.quell.ui.overlay.BluetoothDisabledOverlayDescriptor_MembersInjector;
import com.valrarel.quell.ui.overlay.BluetoothDisabledViewController_Factory;
import com.valrarel.quell.ui.overlay.BluetoothDisabledViewModel;
import com.valrarel.quell.ui.overlay.BluetoothDisabledViewModel_Factory;
import com.valrarel.quell.ui.overlay.DefaultFullScreenOverlayViewModel_Factory;
import com.valrarel.quell.ui.overlay.FullScreenOverlayShower;
import com.valrarel.quell.ui.overlay.FullScreenOverlayShowerHelper_Factory;
import com.valrarel.quell.ui.overlay.FullScreenOverlayShower_Factory;
import com.valrarel.quell.ui.overlay.QuellAlertViewController_Factory;
import com.valrarel.quell.ui.overlay.QuellAlertViewModel_Factory;
import com.valrarel.quell.ui.overlay.UnableToConnectOverlayDescriptor;
import com.valrarel.quell.ui.overlay.UnableToConnectOverlayDescriptor_MembersInjector;
import com.valrarel.quell.ui.overlay.calibration.CalibrationFailureOverlayViewController_Factory;
import com.valrarel.quell.ui.overlay.calibration.CalibrationOffSkinOverlayViewController_Factory;
import com.valrarel.quell.ui.overlay.calibration.CalibrationSuccessOverlayViewController;
import com.valrarel.quell.ui.overlay.calibration.CalibrationSuccessOverlayViewController_Factory;
import com.valrarel.quell.ui.overlay.calibration.DeviceCalibrationOverlayDescriptor;
import com.valrarel.quell.ui.overlay.calibration.DeviceCalibrationOverlayDescriptor_MembersInjector;
import com.valrarel.quell.ui.overlay.calibration.DeviceCalibrationOverlayStateMachine;
import com.valrarel.quell.ui.overlay.calibration.DeviceCalibrationOverlayStateMachine_Factory;
import com.valrarel.quell.ui.overlay.calibration.DeviceCalibrationViewController;
import com.valrarel.quell.ui.overlay.calibration.DeviceCalibrationViewController_Factory;
import com.valrarel.quell.ui.overlay.calibration.DeviceInCalibrationOverlayDescriptor;
import com.valrarel.quell.ui.overlay.calibration.DeviceInCalibrationOverlayDescriptor_MembersInjector;
import com.valrarel.quell.ui.overlay.calibration.DeviceInCalibrationOverlayViewController_Factory;
import com.valrarel.quell.ui.overlay.calibration.DeviceInCalibrationViewModelFactory;
import com.valrarel.quell.ui.overlay.calibration.DeviceInCalibrationViewModelFactory_Factory;
import com.valrarel.quell.ui.overlay.calibration.DeviceUncalibratedOverlayDescriptor;
import com.valrarel.quell.ui.overlay.calibration.DeviceUncalibratedOverlayDescriptor_MembersInjector;
import com.valrarel.quell.ui.overlay.calibration.DeviceUncalibratedViewController;
import com.valrarel.quell.ui.overlay.calibration.DeviceUncalibratedViewController_Factory;
import com.valrarel.quell.ui.overlay.calibration.DeviceUncalibratedViewModel;
import com.valrarel.quell.ui.overlay.calibration.DeviceUncalibratedViewModel_Factory;
import com.valrarel.quell.ui.overlay.calibration.StartCalibrationOverlayViewController;
import com.valrarel.quell.ui.overlay.calibration.StartCalibrationOverlayViewController_Factory;
import com.valrarel.quell.ui.overlay.signedout.SignedOutAlertViewController_Factory;
import com.valrarel.quell.ui.overlay.signedout.SignedOutAlertViewModel;
import com.valrarel.quell.ui.overlay.signedout.SignedOutAlertViewModel_Factory;
import com.valrarel.quell.ui.overlay.signedout.SignedOutOverlayDescriptor;
import com.valrarel.quell.ui.overlay.signedout.SignedOutOverlayDescriptor_MembersInjector;
import com.valrarel.quell.ui.overlay.weather.WeatherNotificationOverlayMessageOnlyDescriptor;
import com.valrarel.quell.ui.overlay.weather.WeatherNotificationOverlayMessageOnlyDescriptor_MembersInjector;
import com.valrarel.quell.ui.overlay.weather.WeatherNotificationOverlayWithIncreaseTherapyOptionDescriptor;
import com.valrarel.quell.ui.overlay.weather.WeatherNotificationOverlayWithIncreaseTherapyOptionDescriptor_MembersInjector;
import com.valrarel.quell.ui.overlay.weather.WeatherNotificationViewController;
import com.valrarel.quell.ui.overlay.weather.WeatherNotificationViewController_Factory;
import com.valrarel.quell.ui.overlay.weather.WeatherNotificationViewModel;
import com.valrarel.quell.ui.overlay.weather.WeatherNotificationViewModel_Factory;
import com.valrarel.quell.ui.painstudy.PainStudyFragment;
import com.valrarel.quell.ui.painstudy.PainStudyFragment_MembersInjector;
import com.valrarel.quell.ui.painstudy.PainStudyViewController;
import com.valrarel.quell.ui.painstudy.PainStudyViewModel;
import com.valrarel.quell.ui.pairing.LookingScreenFragment;
import com.valrarel.quell.ui.pairing.LookingScreenFragment_MembersInjector;
import com.valrarel.quell.ui.pairing.LookingScreenViewModel;
import com.valrarel.quell.ui.pairing.PairingEnterDigitsFragment;
import com.valrarel.quell.ui.pairing.PairingEnterDigitsFragment_MembersInjector;
import com.valrarel.quell.ui.pairing.PairingEnterDigitsViewModel;
import com.valrarel.quell.ui.pairing.PairingSuccessFragment;
import com.valrarel.quell.ui.pairing.PairingSuccessFragment_MembersInjector;
import com.valrarel.quell.ui.pairing.PairingSuccessViewModel;
import com.valrarel.quell.ui.pairing.StartPairingFragment;
import com.valrarel.quell.ui.pairing.StartPairingFragment_MembersInjector;
import com.valrarel.quell.ui.pairing.StartPairingScreenViewModel;
import com.valrarel.quell.ui.profile.CustomGoalFragment;
import com.valrarel.quell.ui.profile.CustomGoalFragment_MembersInjector;
import com.valrarel.quell.ui.profile.CustomGoalViewController;
import com.valrarel.quell.ui.profile.CustomGoalViewModel;
import com.valrarel.quell.ui.profile.DemographicDataFragment;
import com.valrarel.quell.ui.profile.DemographicDataFragment_MembersInjector;
import com.valrarel.quell.ui.profile.DemographicDataHelper;
import com.valrarel.quell.ui.profile.DemographicDataOnboardingFragment;
import com.valrarel.quell.ui.profile.DemographicDataOnboardingFragment_MembersInjector;
import com.valrarel.quell.ui.profile.DemographicDataViewController;
import com.valrarel.quell.ui.profile.DemographicDataViewModel;
import com.valrarel.quell.ui.profile.MedicalHistoryDataFormatter_Factory;
import com.valrarel.quell.ui.profile.MedicalHistoryFragment;
import com.valrarel.quell.ui.profile.MedicalHistoryFragment_MembersInjector;
import com.valrarel.quell.ui.profile.MedicalHistoryOnboardingFragment;
import com.valrarel.quell.ui.profile.MedicalHistoryOnboardingFragment_MembersInjector;
import com.valrarel.quell.ui.profile.MedicalHistorySettingsFragment;
import com.valrarel.quell.ui.profile.MedicalHistorySettingsFragment_MembersInjector;
import com.valrarel.quell.ui.profile.MedicalHistoryStrategy;
import com.valrarel.quell.ui.profile.MedicalHistoryStrategy_Factory;
import com.valrarel.quell.ui.profile.PainAnatomyDataFormatter_Factory;
import com.valrarel.quell.ui.profile.PainAnatomyFragment;
import com.valrarel.quell.ui.profile.PainAnatomyFragment_MembersInjector;
import com.valrarel.quell.ui.profile.PainAnatomyOnboardingFragment;
import com.valrarel.quell.ui.profile.PainAnatomyOnboardingFragment_MembersInjector;
import com.valrarel.quell.ui.profile.PainAnatomySettingsFragment;
import com.valrarel.quell.ui.profile.PainAnatomySettingsFragment_MembersInjector;
import com.valrarel.quell.ui.profile.PainAnatomyStrategy;
import com.valrarel.quell.ui.profile.PainAnatomyStrategy_Factory;
import com.valrarel.quell.ui.profile.PainCatastrophizingFragment;
import com.valrarel.quell.ui.profile.PainCatastrophizingFragment_MembersInjector;
import com.valrarel.quell.ui.profile.PainCatastrophizingOnboardingFragment;
import com.valrarel.quell.ui.profile.PainCatastrophizingOnboardingFragment_MembersInjector;
import com.valrarel.quell.ui.profile.PainCatastrophizingViewController_Factory;
import com.valrarel.quell.ui.profile.PainCatastrophizingViewModel_Factory;
import com.valrarel.quell.ui.profile.PainDurationDataFormatter_Factory;
import com.valrarel.quell.ui.profile.PainDurationFragment;
import com.valrarel.quell.ui.profile.PainDurationFragment_MembersInjector;
import com.valrarel.quell.ui.profile.PainDurationOnboardingFragment;
import com.valrarel.quell.ui.profile.PainDurationOnboardingFragment_MembersInjector;
import com.valrarel.quell.ui.profile.PainDurationStrategy;
import com.valrarel.quell.ui.profile.PainDurationStrategy_Factory;
import com.valrarel.quell.ui.profile.PainFrequencyDataFormatter_Factory;
import com.valrarel.quell.ui.profile.PainFrequencyFragment;
import com.valrarel.quell.ui.profile.PainFrequencyFragment_MembersInjector;
import com.valrarel.quell.ui.profile.PainFrequencyOnboardingFragment;
import com.valrarel.quell.ui.profile.PainFrequencyOnboardingFragment_MembersInjector;
import com.valrarel.quell.ui.profile.PainFrequencyStrategy;
import com.valrarel.quell.ui.profile.PainFrequencyStrategy_Factory;
import com.valrarel.quell.ui.profile.PainPatternDataFormatter_Factory;
import com.valrarel.quell.ui.profile.PainPatternFragment;
import com.valrarel.quell.ui.profile.PainPatternFragment_MembersInjector;
import com.valrarel.quell.ui.profile.PainPatternOnboardingFragment;
import com.valrarel.quell.ui.profile.PainPatternOnboardingFragment_MembersInjector;
import com.valrarel.quell.ui.profile.PainPatternStrategy;
import com.valrarel.quell.ui.profile.PainPatternStrategy_Factory;
import com.valrarel.quell.ui.profile.PrePopulatedGoalsFragment;
import com.valrarel.quell.ui.profile.PrePopulatedGoalsFragment_MembersInjector;
import com.valrarel.quell.ui.profile.PrePopulatedGoalsViewController_Factory;
import com.valrarel.quell.ui.profile.PrePopulatedGoalsViewModel;
import com.valrarel.quell.ui.profile.UserLocale;
import com.valrarel.quell.ui.profile.UserLocale_Factory;
import com.valrarel.quell.ui.profile.UserProfileFragmentFactory;
import com.valrarel.quell.ui.profile.UserProfileFragmentFactory_Factory;
import com.valrarel.quell.ui.profile.UserProfileSummaryFragment;
import com.valrarel.quell.ui.profile.UserProfileSummaryFragment_MembersInjector;
import com.valrarel.quell.ui.profile.UserProfileSummaryViewController_Factory;
import com.valrarel.quell.ui.profile.UserProfileSummaryViewModel_Factory;
import com.valrarel.quell.ui.profile.UserProfileUtils;
import com.valrarel.quell.ui.profile.UserProfileUtils_Factory;
import com.valrarel.quell.ui.profile.WeatherAlertStrategy;
import com.valrarel.quell.ui.profile.WeatherFactorsDataFormatter_Factory;
import com.valrarel.quell.ui.profile.WeatherFactorsStrategy;
import com.valrarel.quell.ui.profile.WeatherFactorsStrategy_Factory;
import com.valrarel.quell.ui.profile.WeatherSensitivityDataFormatter_Factory;
import com.valrarel.quell.ui.profile.WeatherSensitivityFragment;
import com.valrarel.quell.ui.profile.WeatherSensitivityFragment_MembersInjector;
import com.valrarel.quell.ui.profile.WeatherSensitivityOnboardingFragment;
import com.valrarel.quell.ui.profile.WeatherSensitivityOnboardingFragment_MembersInjector;
import com.valrarel.quell.ui.profile.WeatherSensitivitySettingsFragment;
import com.valrarel.quell.ui.profile.WeatherSensitivitySettingsFragment_MembersInjector;
import com.valrarel.quell.ui.profile.WeatherSensitivityStrategy;
import com.valrarel.quell.ui.profile.WeatherSensitivityStrategy_Factory;
import com.valrarel.quell.ui.ratepain.PainRatingViewModelFactory;
import com.valrarel.quell.ui.ratepain.PainRatingViewModelFactory_Factory;
import com.valrarel.quell.ui.ratepain.PainRatingViewModelFactory_MembersInjector;
import com.valrarel.quell.ui.ratepain.RateActivityLevelInterferenceViewModel;
import com.valrarel.quell.ui.ratepain.RateActivityLevelInterferenceViewModel_Factory;
import com.valrarel.quell.ui.ratepain.RateMoodInterferenceViewModel;
import com.valrarel.quell.ui.ratepain.RateMoodInterferenceViewModel_Factory;
import com.valrarel.quell.ui.ratepain.RatePainFragment;
import com.valrarel.quell.ui.ratepain.RatePainFragment_MembersInjector;
import com.valrarel.quell.ui.ratepain.RatePainIntroFragment;
import com.valrarel.quell.ui.ratepain.RatePainIntroFragment_MembersInjector;
import com.valrarel.quell.ui.ratepain.RatePainIntroViewController;
import com.valrarel.quell.ui.ratepain.RatePainIntroViewModel;
import com.valrarel.quell.ui.ratepain.RatePainViewController;
import com.valrarel.quell.ui.ratepain.RatePainViewModel;
import com.valrarel.quell.ui.ratepain.RatePainViewModel_Factory;
import com.valrarel.quell.ui.ratepain.RateSleepInterferenceViewModel;
import com.valrarel.quell.ui.ratepain.RateSleepInterferenceViewModel_Factory;
import com.valrarel.quell.ui.settings.SettingsErrorHandler;
import com.valrarel.quell.ui.settings.SettingsErrorHandler_Factory;
import com.valrarel.quell.ui.settings.SettingsFragment;
import com.valrarel.quell.ui.settings.SettingsFragment_MembersInjector;
import com.valrarel.quell.ui.settings.SettingsPairingFragment;
import com.valrarel.quell.ui.settings.SettingsPairingFragment_MembersInjector;
import com.valrarel.quell.ui.settings.SettingsPairingViewController;
import com.valrarel.quell.ui.settings.SettingsPairingViewModel;
import com.valrarel.quell.ui.settings.SettingsViewController;
import com.valrarel.quell.ui.settings.SettingsViewModel;
import com.valrarel.quell.ui.settings.SinglePickViewController;
import com.valrarel.quell.ui.settings.SinglePickViewModel;
import com.valrarel.quell.ui.settings.account.SettingsAccountInfoFragment;
import com.valrarel.quell.ui.settings.account.SettingsAccountInfoFragment_MembersInjector;
import com.valrarel.quell.ui.settings.account.SettingsAccountInfoViewController;
import com.valrarel.quell.ui.settings.account.SettingsAccountInfoViewModel;
import com.valrarel.quell.ui.settings.autorestart.SettingsAutoRestartFragment;
import com.valrarel.quell.ui.settings.autorestart.SettingsAutoRestartFragment_MembersInjector;
import com.valrarel.quell.ui.settings.autorestart.SettingsAutoRestartViewController;
import com.valrarel.quell.ui.settings.autorestart.SettingsAutoRestartViewModel;
import com.valrarel.quell.ui.settings.devicebutton.SettingsDeviceButtonFragment;
import com.valrarel.quell.ui.settings.devicebutton.SettingsDeviceButtonFragment_MembersInjector;
import com.valrarel.quell.ui.settings.devicebutton.SettingsDeviceButtonViewController;
import com.valrarel.quell.ui.settings.devicebutton.SettingsDeviceButtonViewModel;
import com.valrarel.quell.ui.settings.dosage.DosageStrategy;
import com.valrarel.quell.ui.settings.dosage.SettingsTherapyDoseFragment;
import com.valrarel.quell.ui.settings.dosage.SettingsTherapyDoseFragment_MembersInjector;
import com.valrarel.quell.ui.settings.electrode.ElectrodeDateReplacedViewModel_Factory;
import com.valrarel.quell.ui.settings.electrode.SettingsElectrodeFragment;
import com.valrarel.quell.ui.settings.electrode.SettingsElectrodeFragment_MembersInjector;
import com.valrarel.quell.ui.settings.electrode.SettingsElectrodeViewController_Factory;
import com.valrarel.quell.ui.settings.environment.SettingsEnvironmentFragment;
import com.valrarel.quell.ui.settings.environment.SettingsEnvironmentFragment_MembersInjector;
import com.valrarel.quell.ui.settings.environment.SettingsEnvironmentViewController;
import com.valrarel.quell.ui.settings.environment.SettingsEnvironmentViewModel;
import com.valrarel.quell.ui.settings.intensitydisplay.SettingsIntensityDisplayFragment;
import com.valrarel.quell.ui.settings.intensitydisplay.SettingsIntensityDisplayFragment_MembersInjector;
import com.valrarel.quell.ui.settings.intensitydisplay.SettingsIntensityDisplayViewController;
import com.valrarel.quell.ui.settings.intensitydisplay.SettingsIntensityDisplayViewModel;
import com.valrarel.quell.ui.settings.lightsout.SettingsLightsOutFragment;
import com.valrarel.quell.ui.settings.lightsout.SettingsLightsOutFragment_MembersInjector;
import com.valrarel.quell.ui.settings.lightsout.SettingsLightsOutViewController;
import com.valrarel.quell.ui.settings.lightsout.SettingsLightsOutViewModel;
import com.valrarel.quell.ui.settings.notifications.SettingsNotificationsFragment;
import com.valrarel.quell.ui.settings.notifications.SettingsNotificationsFragment_MembersInjector;
import com.valrarel.quell.ui.settings.notifications.SettingsNotificationsViewController;
import com.valrarel.quell.ui.settings.notifications.SettingsNotificationsViewModel;
import com.valrarel.quell.ui.settings.sleepmode.SettingsSleepModeFragment;
import com.valrarel.quell.ui.settings.sleepmode.SettingsSleepModeFragment_MembersInjector;
import com.valrarel.quell.ui.settings.sleepmode.SleepModeStrategy;
import com.valrarel.quell.ui.settings.sleeppositiontracking.SettingsSleepPositionTrackingViewController;
import com.valrarel.quell.ui.settings.sleeppositiontracking.SettingsSleepPositionTrackingViewModel;
import com.valrarel.quell.ui.settings.sleeppositiontracking.SleepPositionTrackingFragment;
import com.valrarel.quell.ui.settings.sleeppositiontracking.SleepPositionTrackingFragment_MembersInjector;
import com.valrarel.quell.ui.settings.stimulationpattern.SettingsStimulationPatternFragment;
import com.valrarel.quell.ui.settings.stimulationpattern.SettingsStimulationPatternFragment_MembersInjector;
import com.valrarel.quell.ui.settings.stimulationpattern.StimulationPatternStrategy;
import com.valrarel.quell.ui.settings.therapyautomation.TherapyAutomationFragment;
import com.valrarel.quell.ui.settings.therapyautomation.TherapyAutomationFragment_MembersInjector;
import com.valrarel.quell.ui.settings.therapyautomation.TherapyAutomationViewController;
import com.valrarel.quell.ui.settings.therapyautomation.TherapyAutomationViewModel;
import com.valrarel.quell.ui.settings.therapyautomation.autoonskinstart.SettingsAutomaticOnSkinStartFragment;
import com.valrarel.quell.ui.settings.therapyautomation.autoonskinstart.SettingsAutomaticOnSkinStartFragment_MembersInjector;
import com.valrarel.quell.ui.settings.therapyautomation.autoonskinstart.SettingsAutomaticOnSkinStartViewController;
import com.valrarel.quell.ui.settings.therapyautomation.autoonskinstart.SettingsAutomaticOnSkinStartViewModel;
import com.valrarel.quell.ui.settings.therapyautomation.circadianadjustment.HourOfDayFormatter;
import com.valrarel.quell.ui.settings.therapyautomation.circadianadjustment.HourOfDayFormatter_Factory;
import com.valrarel.quell.ui.settings.therapyautomation.circadianadjustment.PhaseDelayTimeCalculator;
import com.valrarel.quell.ui.settings.therapyautomation.circadianadjustment.PhaseDelayTimeCalculator_Factory;
import com.valrarel.quell.ui.settings.therapyautomation.circadianadjustment.SettingsCircadianCompensationFragment;
import com.valrarel.quell.ui.settings.therapyautomation.circadianadjustment.SettingsCircadianCompensationFragment_MembersInjector;
import com.valrarel.quell.ui.settings.therapyautomation.circadianadjustment.SettingsCircadianCompensationViewController;
import com.valrarel.quell.ui.settings.therapyautomation.circadianadjustment.SettingsCircadianCompensationViewController_Factory;
import com.valrarel.quell.ui.settings.therapyautomation.circadianadjustment.SettingsCircadianCompensationViewController_MembersInjector;
import com.valrarel.quell.ui.settings.therapyautomation.circadianadjustment.SettingsCircadianCompensationViewModel;
import com.valrarel.quell.ui.settings.therapyautomation.normalizedtherapy.SettingsNormalizedTherapyFragment;
import com.valrarel.quell.ui.settings.therapyautomation.normalizedtherapy.SettingsNormalizedTherapyFragment_MembersInjector;
import com.valrarel.quell.ui.settings.therapyautomation.normalizedtherapy.SettingsNormalizedTherapyViewController;
import com.valrarel.quell.ui.settings.therapyautomation.normalizedtherapy.SettingsNormalizedTherapyViewModel;
import com.valrarel.quell.ui.setupassistant.AttachElectrodeFragment;
import com.valrarel.quell.ui.setupassistant.AttachElectrodeFragment_MembersInjector;
import com.valrarel.quell.ui.setupassistant.AttachElectrodeViewController;
import com.valrarel.quell.ui.setupassistant.AttachElectrodeViewModel;
import com.valrarel.quell.ui.setupassistant.InsertDeviceFragment;
import com.valrarel.quell.ui.setupassistant.InsertDeviceFragment_MembersInjector;
import com.valrarel.quell.ui.setupassistant.InsertDeviceViewController;
import com.valrarel.quell.ui.setupassistant.InsertDeviceViewModel;
import com.valrarel.quell.ui.setupassistant.PlaceBandOnLegFragment;
import com.valrarel.quell.ui.setupassistant.PlaceBandOnLegFragment_MembersInjector;
import com.valrarel.quell.ui.setupassistant.PlaceBandOnLegViewController;
import com.valrarel.quell.ui.setupassistant.PlaceBandOnLegViewModel;
import com.valrarel.quell.ui.setupassistant.SetupAssistantIntroFragment;
import com.valrarel.quell.ui.setupassistant.SetupAssistantIntroFragment_MembersInjector;
import com.valrarel.quell.ui.setupassistant.SetupAssistantIntroViewController;
import com.valrarel.quell.ui.setupassistant.SetupAssistantIntroViewModel;
import com.valrarel.quell.ui.support.SupportFragment;
import com.valrarel.quell.ui.support.SupportFragment_MembersInjector;
import com.valrarel.quell.ui.support.SupportViewController;
import com.valrarel.quell.ui.support.SupportViewModel;
import com.valrarel.quell.ui.support.contact.ContactFragment;
import com.valrarel.quell.ui.support.device.DeviceFragment;
import com.valrarel.quell.ui.support.device.DeviceFragment_MembersInjector;
import com.valrarel.quell.ui.support.device.DeviceViewController;
import com.valrarel.quell.ui.support.device.DeviceViewModel;
import com.valrarel.quell.ui.support.legal.LegalFragment;
import com.valrarel.quell.ui.support.legal.LegalFragment_MembersInjector;
import com.valrarel.quell.ui.support.legal.LegalViewController;
import com.valrarel.quell.ui.support.legal.LegalViewModel;
import com.valrarel.quell.ui.support.legal.WebViewOnlyFragment;
import com.valrarel.quell.ui.support.legal.WebViewOnlyFragment_MembersInjector;
import com.valrarel.quell.ui.therapycoach.MyAchievementsDetailCardFragment;
import com.valrarel.quell.ui.therapycoach.MyAchievementsDetailCardFragment_MembersInjector;
import com.valrarel.quell.ui.therapycoach.MyAchievementsDetailCardViewController_Factory;
import com.valrarel.quell.ui.therapycoach.MyAchievementsDetailCardViewModel_Factory;
import com.valrarel.quell.ui.therapycoach.MyAchievementsDetailFragment;
import com.valrarel.quell.ui.therapycoach.MyAchievementsDetailFragment_MembersInjector;
import com.valrarel.quell.ui.therapycoach.MyAchievementsDetailViewController;
import com.valrarel.quell.ui.therapycoach.MyAchievementsDetailViewModel;
import com.valrarel.quell.ui.therapycoach.MyAchievementsFragment;
import com.valrarel.quell.ui.therapycoach.MyAchievementsFragment_MembersInjector;
import com.valrarel.quell.ui.therapycoach.MyAchievementsProvider;
import com.valrarel.quell.ui.therapycoach.MyAchievementsProvider_Factory;
import com.valrarel.quell.ui.therapycoach.MyAchievementsViewController;
import com.valrarel.quell.ui.therapycoach.MyAchievementsViewModel;
import com.valrarel.quell.ui.therapycoach.MyGoalFragment;
import com.valrarel.quell.ui.therapycoach.MyGoalFragment_MembersInjector;
import com.valrarel.quell.ui.therapycoach.MyGoalViewController;
import com.valrarel.quell.ui.therapycoach.MyGoalViewModel;
import com.valrarel.quell.ui.therapycoach.TherapyCoachFragment;
import com.valrarel.quell.ui.therapycoach.TherapyCoachFragment_MembersInjector;
import com.valrarel.quell.ui.therapycoach.TherapyCoachViewController;
import com.valrarel.quell.ui.therapycoach.TherapyCoachViewModel;
import com.valrarel.quell.ui.therapycoach.ThirtyDayProgressDetailsFragment;
import com.valrarel.quell.ui.therapycoach.ThirtyDayProgressDetailsFragment_MembersInjector;
import com.valrarel.quell.ui.therapycoach.ThirtyDayProgressDetailsViewController;
import com.valrarel.quell.ui.therapycoach.ThirtyDayProgressDetailsViewModel;
import com.valrarel.quell.ui.therapycoach.ThirtyDayProgressFragment;
import com.valrarel.quell.ui.therapycoach.ThirtyDayProgressFragment_MembersInjector;
import com.valrarel.quell.ui.therapycoach.ThirtyDayProgressHelper;
import com.valrarel.quell.ui.therapycoach.ThirtyDayProgressViewController;
import com.valrarel.quell.ui.therapycoach.ThirtyDayProgressViewModel;
import com.valrarel.quell.ui.therapycoach.TodaysTherapyGoalFragment;
import com.valrarel.quell.ui.therapycoach.TodaysTherapyGoalFragment_MembersInjector;
import com.valrarel.quell.ui.therapycoach.TodaysTherapyGoalViewController;
import com.valrarel.quell.ui.therapycoach.TodaysTherapyGoalViewModel;
import com.valrarel.quell.ui.therapycoach.dynamiccontentcard.DynamicContentContactCardFragment;
import com.valrarel.quell.ui.therapycoach.dynamiccontentcard.DynamicContentContactCardFragment_MembersInjector;
import com.valrarel.quell.ui.therapycoach.dynamiccontentcard.DynamicContentContactCardViewController;
import com.valrarel.quell.ui.therapycoach.dynamiccontentcard.DynamicContentContactCardViewModel;
import com.valrarel.quell.ui.therapycoach.dynamiccontentcard.DynamicContentContentProvider;
import com.valrarel.quell.ui.therapycoach.dynamiccontentcard.DynamicContentFragment;
import com.valrarel.quell.ui.therapycoach.dynamiccontentcard.DynamicContentFragment_MembersInjector;
import com.valrarel.quell.ui.therapycoach.dynamiccontentcard.DynamicContentGenericCardFragment;
import com.valrarel.quell.ui.therapycoach.dynamiccontentcard.DynamicContentGenericCardFragment_MembersInjector;
import com.valrarel.quell.ui.therapycoach.dynamiccontentcard.DynamicContentGenericCardViewController;
import com.valrarel.quell.ui.therapycoach.dynamiccontentcard.DynamicContentGenericCardViewModel;
import com.valrarel.quell.ui.therapycoach.dynamiccontentcard.DynamicContentQuoteFragment;
import com.valrarel.quell.ui.therapycoach.dynamiccontentcard.DynamicContentQuoteFragment_MembersInjector;
import com.valrarel.quell.ui.therapycoach.dynamiccontentcard.DynamicContentQuoteViewController;
import com.valrarel.quell.ui.therapycoach.dynamiccontentcard.DynamicContentQuoteViewModel;
import com.valrarel.quell.ui.therapycoach.dynamiccontentcard.DynamicContentSchedule;
import com.valrarel.quell.ui.therapycoach.dynamiccontentcard.DynamicContentScheduleManager;
import com.valrarel.quell.ui.therapycoach.dynamiccontentcard.DynamicContentViewController;
import com.valrarel.quell.ui.therapycoach.dynamiccontentcard.DynamicContentViewModel;
import com.valrarel.quell.ui.util.DialogQueue;
import com.valrarel.quell.ui.util.DialogQueue_Factory;
import com.valrarel.quell.ui.util.MainActivityInfoHolder;
import com.valrarel.quell.ui.util.MainActivityInfoHolder_Factory;
import com.valrarel.quell.ui.util.ScreenController;
import com.valrarel.quell.ui.util.ScreenController_Factory;
import com.valrarel.quell.ui.videolibrary.VideoLibraryFragment;
import com.valrarel.quell.ui.videolibrary.VideoLibraryFragment_MembersInjector;
import com.valrarel.quell.ui.videolibrary.VideoLibraryViewController;
import com.valrarel.quell.ui.videolibrary.VideoLibraryViewModel;
import com.valrarel.quell.util.ActionHandler;
import com.valrarel.quell.util.ActionHandler_Factory;
import com.valrarel.quell.util.AmazonS3;
import com.valrarel.quell.util.ArrayIntersector;
import com.valrarel.quell.util.ArrayIntersector_Factory;
import com.valrarel.quell.util.DateFormatter;
import com.valrarel.quell.util.DateFormatter_Factory;
import com.valrarel.quell.util.ForegroundConditionalErrorDelay;
import com.valrarel.quell.util.ForegroundConditionalErrorDelay_Factory;
import com.valrarel.quell.util.PhonyAmazonS3;
import com.valrarel.quell.util.PhonyAmazonS3_Factory;
import com.valrarel.quell.util.PriorityRequestQueue_Factory;
import com.valrarel.quell.util.QuellAnalytics;
import com.valrarel.quell.util.QuellAnalytics_Factory;
import com.valrarel.quell.util.ReferenceTimeCalculator;
import com.valrarel.quell.util.ReferenceTimeCalculator_Factory;
import com.valrarel.quell.util.SleepSensitivitySettingConverter;
import com.valrarel.quell.util.SleepSensitivitySettingConverter_Factory;
import com.valrarel.quell.util.StringUtils;
import com.valrarel.quell.util.StringUtils_Factory;
import com.valrarel.quell.util.UniqueIdentifierGenerator;
import com.valrarel.quell.util.UniqueIdentifierGenerator_Factory;
import com.valrarel.quell.util.UnitConversionUtils;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;
import java.util.Locale;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Implements TestingApplicationComponent. The constructor is private, so the only way to get an
 * instance is builder().build(). Each instance holds its own set of cached application-wide
 * objects; two components built separately share none of them.
 */
@SuppressWarnings("unused")
public final class DaggerTestingApplicationComponent implements TestingApplicationComponent {
  /**
   * The order of these declarations does not follow build order. This field, for example, is
   * assigned near the end of initialize3. What must respect dependencies is the order of the
   * assignments in the initialize methods, not the order of the fields here.
   */
  private Provider<AccountInformationLoader> accountInformationLoaderProvider;

  /**
   * Holds the scribe registry built in initialize2. HistoryAuditEntryFactory takes this cached
   * registry, and HistoryDataChangeHandler and RatingEntryManager take that factory, so all three
   * work through the same set of scribes.
   */
  private Provider<HistoryAuditEntryScribeRegistry> historyAuditEntryScribeRegistryProvider;

  private Provider<HistoryAuditEntryFactory> historyAuditEntryFactoryProvider;

  /**
   * Cached and built with no inputs. Among the providers in this class,
   * SyncServerHistoryDataMonitor is the only one that takes it.
   */
  private Provider<AccountStateMonitor> accountStateMonitorProvider;

  private Provider<DeviceStateLoader> deviceStateLoaderProvider;

  private Provider<AccountStatusPersistenceMonitor> accountStatusPersistenceMonitorProvider;

  private Provider<AccountManagerErrorHandler> accountManagerErrorHandlerProvider;

  /**
   * One cached AlertShower built on the shared DialogQueue. Every view controller the activity
   * component builds with an alert shower gets this same instance, and FullScreenOverlayShower is
   * built on the same DialogQueue.
   */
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

  /**
   * Cached at application level, so every DeviceCalibrationOverlayDescriptor receives the same
   * state machine, from whichever ActivityComponentImpl injects it and however many times.
   */
  private Provider<DeviceCalibrationOverlayStateMachine> deviceCalibrationOverlayStateMachineProvider;

  /**
   * One instance is shared by the Bluetooth-required, calibration, unable-to-connect and
   * signed-out monitors, the weather notification shower, every NavigationCoordinator and every
   * injected MainActivity.
   */
  private Provider<FullScreenOverlayShower> fullScreenOverlayShowerProvider;

  private Provider<AppControlTranslator> appControlTranslatorProvider;

  private Provider<DeviceSettingsTranslator> deviceSettingsTranslatorProvider;

  /**
   * Declared as a raw Provider. It is passed only to DeviceSettingsUpdater_Factory and is never
   * read with get() in this class.
   */
  private Provider deviceSettingsWriterProvider;

  private Provider<DeviceTraceTranslator> deviceTraceTranslatorProvider;

  private Provider<DeviceTrace2Translator> deviceTrace2TranslatorProvider;

  private Provider<DeviceStatusTranslator> deviceStatusTranslatorProvider;

  private Provider<DeviceStatus2Translator> deviceStatus2TranslatorProvider;

  private Provider<CharacteristicInfoValidityCheckerRegistry> characteristicInfoValidityCheckerRegistryProvider;

  /**
   * Assigned inside the argument list of the HistoryRecordDateCalculator factory in initialize2
   * rather than on a line of its own. initialize3 reads this field again when it builds
   * TimeInBedMessageBuilder.
   */
  private Provider<AfternoonDetector> afternoonDetectorProvider;

  private Provider<HistoryRecordDateCalculator> historyRecordDateCalculatorProvider;

  private Provider<DailyHistoryStore> dailyHistoryStoreProvider;

  private Provider<DailyHistoryValueMerger> dailyHistoryValueMergerProvider;

  private Provider<DailyHistoryDeviceUsageUpdater> dailyHistoryDeviceUsageUpdaterProvider;

  private Provider<DeviceHistorian> deviceHistorianProvider;

  /**
   * Built in initialize3 from the outer VirtualButtonCommander provider. The CalibrationManager
   * that DeviceCalibrationOverlayDescriptor receives therefore works through a different commander
   * object from the one the activity component injects into that same descriptor.
   */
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

  /**
   * The most widely shared object in this graph. Persistence, history, sync, account, achievement
   * and many view-model factories take this one cached AppRepository. It is built from the
   * Context, both preference repositories, the serializer, record persistence, the clock and
   * LocalRepository.
   */
  private Provider<AppRepository> appRepositoryProvider;

  private Provider<AppRecordPersistence> appRecordPersistenceProvider;

  private Provider<DateFormatter> dateFormatterProvider;

  private Provider<AmazonS3> amazonS3Provider;

  private Provider<AchievementBusinessRulesRegistry> achievementBusinessRulesRegistryProvider;

  private Provider<AchievementsMonitorTriggers> achievementsMonitorTriggersProvider;

  private Provider<AchievementsSyncManagerHelper> achievementsSyncManagerHelperProvider;

  private Provider<AchievementsSyncManager> achievementsSyncManagerProvider;

  /**
   * The outer ActionHandler provider. It is set in initialize3 and passed only to the outer
   * VirtualButtonCommandSignalFactory. ActivityComponentImpl declares a field with the same name,
   * which hides this one inside the inner class.
   */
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
   * The cached FakeClock. TestingModule's clock method receives this provider, and fakeClock()
   * returns it. Whether clock() hands back the very same object depends on that module method.
   */
  private Provider<FakeClock> fakeClockProvider;

  private Provider<FakeLocalPermissionManager> fakeLocalPermissionManagerProvider;

  private Provider<FauxLocationManager> fauxLocationManagerProvider;

  /**
   * The cached fake reachability manager. It is passed into TestingModule's reachability method
   * and returned by fauxReachabilityManager().
   */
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

  /**
   * Kept because locale() calls TestingModule directly on every call instead of reading a cached
   * provider. When no module was supplied, Builder.build fills it with a new TestingModule.
   */
  private final TestingModule testingModule;

  /**
   * The first request for AppContext also builds the web-service chain, because
   * ApplicationModule's method takes the WebServiceClient provider along with the Context.
   */
  private Provider<AppContext> provideAppContextProvider;

  private Provider<QuellAnalytics> quellAnalyticsProvider;

  private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

  private Provider<QuellFragmentManager> quellFragmentManagerProvider;

  /**
   * Typed with the app's own bluetooth.api.BluetoothManager, not Android's. In this component it
   * is produced from the sham adapter.
   */
  private Provider<BluetoothManager> provideBluetoothManagerProvider;

  private Provider<ShamBluetoothAdapter> shamBluetoothAdapterProvider;

  private Provider<ShamBluetoothHttpServer> shamBluetoothHttpServerProvider;

  private Provider<ScanResultBuilder> scanResultBuilderProvider;

  private Provider<ShamProxyDeviceFactory> shamProxyDeviceFactoryProvider;

  private Provider<ShamBluetoothManager> shamBluetoothManagerProvider;

  private Provider<ShamBluetooth> shamBluetoothProvider;

  private Provider<ShamBluetoothDebugApi> shamBluetoothDebugApiProvider;

  private Provider<ShamBluetoothDebug> shamBluetoothDebugProvider;

  /**
   * Not cached: each get() calls TestingModule again. UserLocale and DateFormatter are the two
   * cached objects built from it, so each of them sees whatever Locale the module returned when it
   * was first built.
   */
  private Provider<Locale> provideLocaleProvider;

  /**
   * The Clock that almost every time-aware object in this graph receives. Here it comes from
   * TestingModule, with the FakeClock provider as its input.
   */
  private Provider<Clock> provideClockProvider;

  private Provider<ReferenceTimeCalculator> referenceTimeCalculatorProvider;

  private Provider<TimeIntervalBeacon> timeIntervalBeaconProvider;

  private Provider<PeripheralExplorer> peripheralExplorerProvider;

  private Provider<PeripheralCollector> peripheralCollectorProvider;

  private Provider<PeripheralFactory> peripheralFactoryProvider;

  private Provider<SerialNumberAnnotator> serialNumberAnnotatorProvider;

  private Provider<ScanHelper> scanHelperProvider;

  private Provider<QuellBluetoothManager> quellBluetoothManagerProvider;

  private Provider<Application> provideApplicationProvider;

  private Provider<ShamQuellDevice> shamQuellDeviceProvider;

  private Provider<QuellApiServer> quellApiServerProvider;

  private Provider<ScanRecordParser> scanRecordParserProvider;

  private Provider<Permissions> permissionsProvider;

  private Provider<QuellEnvironment> provideQuellEnvironmentProvider;

  private Provider<AlarmManager> provideAlarmManagerProvider;

  private Provider<ObjectSerializer> objectSerializerProvider;

  private Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private Provider<RecordArchivist> recordArchivistProvider;

  private Provider<SecurePreferencesRepository> securePreferencesRepositoryProvider;

  private Provider<Context> provideContextProvider;

  private Provider<UserProfileMonitorTriggers> userProfileMonitorTriggersProvider;

  private Provider<FakeUrbanAirship> provideFakeUrbanAirshipProvider;

  private Provider<SettingsErrorHandler> settingsErrorHandlerProvider;

  /**
   * Declared as a raw Provider. It is passed only to DeviceSettingsWriter_Factory and is never
   * read with get() in this class.
   */
  private Provider settingsUpdateAllowedProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<WebServiceClient> webServiceClientProvider;

  private Provider<TimerSignalFactory> timerSignalFactoryProvider;

  private Provider<ReachabilityManager> provideReachabilityManagerProvider;

  private Provider<StringValidityChecker> stringValidityCheckerProvider;

  private Provider<StringUtils> stringUtilsProvider;

  private Provider<SyncLocalHistoryDataMonitor> syncLocalHistoryDataMonitorProvider;

  private Provider<SyncServerHistoryDataMonitor> syncServerHistoryDataMonitorProvider;

  /**
   * A Retrofit Converter from ResponseBody to a list of RetrofitService.Error. It is built from
   * the same cached Retrofit that the service uses, and WebServiceErrorHandler is the only
   * provider that takes it.
   */
  private Provider<Converter<ResponseBody, List<RetrofitService.Error>>> provideErrorConverterProvider;

  private Provider<LocalSyncHandler> localSyncHandlerProvider;

  private Provider<QuellWebService> quellWebServiceProvider;

  private Provider<WebServiceErrorHandler> webServiceErrorHandlerProvider;

  private Provider<TemplateHandler> templateHandlerProvider;

  private Provider<RatePainRemindersSchedule> ratePainRemindersScheduleProvider;

  private Provider<SleepSensitivitySettingInitializer> sleepSensitivitySettingInitializerProvider;

  private Provider<SleepHistoryAggregationStrategy> sleepHistoryAggregationStrategyProvider;

  private Provider<TherapyHistoryAggregationStrategy> therapyHistoryAggregationStrategyProvider;

  private Provider<PainHistoryAggregationStrategy> painHistoryAggregationStrategyProvider;

  private Provider<UpdateAppStateFromDailyHistoryMonitor> updateAppStateFromDailyHistoryMonitorProvider;

  private Provider<NextTherapyContextBuilder> nextTherapyContextBuilderProvider;

  private Provider<StaticTemplateContextBuilder> staticTemplateContextBuilderProvider;

  private Provider<TherapyContextBuilder> therapyContextBuilderProvider;

  private Provider<SessionCleaner> sessionCleanerProvider;

  private Provider<SessionLoader> sessionLoaderProvider;

  private Provider<LocalRepository> localRepositoryProvider;

  private Provider<TimeSyncTranslator> timeSyncTranslatorProvider;

  private Provider<UsageDataTranslator> usageDataTranslatorProvider;

  private Provider<PeripheralChangedHandler> peripheralChangedHandlerProvider;

  private Provider<RootLocatorLoader> rootLocatorLoaderProvider;

  private Provider<SleepSensitivitySettingConverter> sleepSensitivitySettingConverterProvider;

  private Provider<PhaseDelayTimeCalculator> phaseDelayTimeCalculatorProvider;

  private Provider<PhonyAmazonS3> phonyAmazonS3Provider;

  private Provider<UniqueIdentifierGenerator> uniqueIdentifierGeneratorProvider;

  private Provider<UserProfileFragmentFactory> userProfileFragmentFactoryProvider;

  private Provider<PendingIntentManager> pendingIntentManagerProvider;

  private Provider<NotificationFactory> notificationFactoryProvider;

  private Provider<LocalPermissionManager> provideLocalPermissionManagerProvider;

  private Provider<PostConnectionHandler> postConnectionHandlerProvider;

  /**
   * The outer signal factory provider, not cached. The inner class has a field with the same name
   * that hides this one, so inner code that wants this field has to reach it through
   * DaggerTestingApplicationComponent.this.
   */
  private Provider<VirtualButtonCommandSignalFactory> virtualButtonCommandSignalFactoryProvider;

  /**
   * The outer command writer provider, not cached. CalibrationHeartbeatPacemaker and the outer
   * VirtualButtonCommander are built from it; the inner class builds its own writer provider under
   * the same name.
   */
  private Provider<VirtualButtonCommandWriter> virtualButtonCommandWriterProvider;

  /**
   * The outer commander provider, not cached. CalibrationManager is the only provider in
   * initialize3 that takes it.
   */
  private Provider<VirtualButtonCommander> virtualButtonCommanderProvider;

  private Provider<StringCharacteristicTranslator> stringCharacteristicTranslatorProvider;

  private Provider<ServerDataSynchronizer> serverDataSynchronizerProvider;

  private Provider<ServerHistoryDataSyncManager> serverHistoryDataSyncManagerProvider;

  private Provider<ServerToLocalDataSynchronizer> serverToLocalDataSynchronizerProvider;

  private Provider<ServerToLocalHistoryDataSyncManager> serverToLocalHistoryDataSyncManagerProvider;

  private Provider<TherapyRecencyUpdateAction> therapyRecencyUpdateActionProvider;

  private Provider<PeriodicLegMovement2Scribe> periodicLegMovement2ScribeProvider;

  private Provider<StepsBy64Scribe> stepsBy64ScribeProvider;

  private Provider<OutOfBedCountAndTimeScribe> outOfBedCountAndTimeScribeProvider;

  private Provider<TimeInBedStartScribe> timeInBedStartScribeProvider;

  private Provider<TimeInBedEndScribe> timeInBedEndScribeProvider;

  private Provider<TimeInBedMessageBuilder> timeInBedMessageBuilderProvider;

  private Provider<SleepRecencyUpdateAction> sleepRecencyUpdateActionProvider;

  private Provider<TotalSleepPeriodStartScribe> totalSleepPeriodStartScribeProvider;

  private Provider<TotalSleepPeriodEndScribe> totalSleepPeriodEndScribeProvider;

  private Provider<PainRecencyUpdateAction> painRecencyUpdateActionProvider;

  /**
   * One cached NotificationCenter with no inputs. History, sync, achievement, weather, shutdown
   * and profile components share it, as do ShamBluetoothDebugApi and several view models. It is
   * created in initialize2, so no provider built in initialize can take it.
   */
  private Provider<NotificationCenter> notificationCenterProvider;

  /**
   * Typed as com.valrarel.quell.monitors.location.LocationManager, not
   * android.location.LocationManager. An import change can silently switch which one a new field
   * refers to.
   */
  private Provider<LocationManager> provideLocationManagerProvider;

  private Provider<LocationMonitor> locationMonitorProvider;

  private Provider<WeatherNotificationManager> weatherNotificationManagerProvider;

  private Provider<WeatherNotificationMonitor> weatherNotificationMonitorProvider;

  private Provider<WeatherNotificationShower> weatherNotificationShowerProvider;

  private Provider<WeatherNotificationTriggers> weatherNotificationTriggersProvider;

  private Provider<VersionComparator> versionComparatorProvider;

  private Provider<TherapyControlFeatureRule> therapyControlFeatureRuleProvider;

  private Provider<WeatherNotificationsFeatureRule> weatherNotificationsFeatureRuleProvider;

  private Provider<SleepSensitivityFeatureRule> sleepSensitivityFeatureRuleProvider;

  private Provider<PainStudyFeatureRule> painStudyFeatureRuleProvider;

  private Provider<LowIntensityAlertFeatureRule> lowIntensityAlertFeatureRuleProvider;

  private Provider<SleepPositionTrackingFeatureRule> sleepPositionTrackingFeatureRuleProvider;

  private Provider<StimulationPatternSelectionFeatureRule> stimulationPatternSelectionFeatureRuleProvider;

  private Provider<StreakEventMonitorHelper> streakEventMonitorHelperProvider;

  private Provider<ProfileAchievementBusinessRule> profileAchievementBusinessRuleProvider;

  private Provider<MainActivityInfoHolder> mainActivityInfoHolderProvider;

  /**
   * The field name ends in Provider because the object type is MyAchievementsProvider. get()
   * returns that cached object, which is built from the achievement rules registry.
   */
  private Provider<MyAchievementsProvider> myAchievementsProvider;

  private Provider<TherapyCoachAnimationMonitor> therapyCoachAnimationMonitorProvider;

  private Provider<SyncAchievementsMonitor> syncAchievementsMonitorProvider;

  private Provider<PersistAchievementMonitor> persistAchievementMonitorProvider;

  private Provider<StreakAchievementBusinessRule> streakAchievementBusinessRuleProvider;

  private Provider<PainRatingAchievementBusinessRule> painRatingAchievementBusinessRuleProvider;

  private Provider<TherapyHoursAchievementBusinessRule> therapyHoursAchievementBusinessRuleProvider;

  private Provider<RatingEntryManager> ratingEntryManagerProvider;

  private Provider<UserFacingExceptionBuilder> userFacingExceptionBuilderProvider;

  private Provider<PushNotificationTagMonitor> pushNotificationTagMonitorProvider;

  /**
   * Declared as a raw Provider. It is passed only to PushNotificationTagger_Factory and is never
   * read with get() here.
   */
  private Provider pushNotificationTaggerHelperProvider;

  /**
   * Declared as a raw Provider. It is passed only to PushNotificationTagMonitor_Factory and is
   * never read with get() here.
   */
  private Provider pushNotificationTaggerProvider;

  private Provider<SleepDataFormatter> sleepDataFormatterProvider;

  private Provider<PeripheralReassembler> peripheralReassemblerProvider;

  private Provider<OutOfBed1Translator> outOfBed1TranslatorProvider;

  private Provider<TimeSyncNanoTranslator> timeSyncNanoTranslatorProvider;

  private Provider<NonLinearTimeCodec> nonLinearTimeCodecProvider;

  private Provider<SignedOutMonitor> signedOutMonitorProvider;

  private Provider<UnableToConnectMonitor> unableToConnectMonitorProvider;

  private Provider<RetrofitService> provideRetrofitServiceProvider;

  private Provider<SessionDurationSleuth> sessionDurationSleuthProvider;

  private Provider<SecurePreferencesMigrator> securePreferencesMigratorProvider;

  private Provider<SleepAchievementBusinessRule> sleepAchievementBusinessRuleProvider;

  private Provider<LocalNotificationMonitor> localNotificationMonitorProvider;

  private Provider<TherapyDataFormatter> therapyDataFormatterProvider;

  private Provider<PainDataFormatter> painDataFormatterProvider;

  private Provider<UserLocale> userLocaleProvider;

  private Provider<SyncUserProfileMonitor> syncUserProfileMonitorProvider;

  private Provider<PersistUserProfileMonitor> persistUserProfileMonitorProvider;

  private Provider<UserProfileSyncManagerHelper> userProfileSyncManagerHelperProvider;

  private Provider<UserProfileSyncManager> userProfileSyncManagerProvider;

  private Provider<PeripheralLocator> peripheralLocatorProvider;

  private Provider<PeripheralLoader> peripheralLoaderProvider;

  /**
   * Comes from TestingModule with the FakeUrbanAirship provider as input.
   * LocalNotificationMonitor, PushNotificationTagMonitor, AnalyticsMonitor, the notifications
   * settings view model and MainActivity all take this one cached service.
   */
  private Provider<PushNotificationService> providePushNotificationServiceProvider;

  /**
   * Kept for methods that run after construction: the view-model helpers that call
   * ApplicationModule's provide methods, and provideHandler(), which asks the module on every
   * call.
   */
  private final ApplicationModule applicationModule;

  /**
   * Stores both modules, then assigns every provider field. No object behind a DoubleCheck is
   * built here; each one is built on the first get() of its provider.
   */
  private DaggerTestingApplicationComponent(
      ApplicationModule applicationModuleParam,
      TestingModule testingModuleParam) {
    this.testingModule = testingModuleParam;
    this.applicationModule = applicationModuleParam;
    // The three calls must run in this order. initialize2 passes providers that initialize set,
    // and initialize3 passes providers from both. Reordering them would hand still-null fields to
    // factories that keep them for later.
    initialize(applicationModuleParam, testingModuleParam);
    initialize2(applicationModuleParam, testingModuleParam);
    initialize3(applicationModuleParam, testingModuleParam);
  }

  /**
   * The only public way to get a component. See Builder.build for which modules are required and
   * which get a default.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new instance on every call around the one cached StaticTemplateContextBuilder. That
   * cached builder is assigned in initialize3, so this helper works only after the constructor has
   * returned.
   */
  private ReadyForTherapyContextBuilder readyForTherapyContextBuilder() {
    return new ReadyForTherapyContextBuilder(staticTemplateContextBuilderProvider.get());
  }

  /**
   * Same pattern as readyForTherapyContextBuilder: a new wrapper on each call, sharing the cached
   * static template context builder.
   */
  private ActivityHistoryContextBuilder activityHistoryContextBuilder() {
    return new ActivityHistoryContextBuilder(staticTemplateContextBuilderProvider.get());
  }

  /**
   * Built fresh for each dynamicHelpViewModel() call. Of its five context builders, the static,
   * therapy and next-therapy ones are shared cached instances, while the ready-for-therapy and
   * activity-history ones are new each time.
   */
  private HelpScreenDefinitionRegistry helpScreenDefinitionRegistry() {
    return new HelpScreenDefinitionRegistry(staticTemplateContextBuilderProvider.get(), readyForTherapyContextBuilder(), therapyContextBuilderProvider.get(), nextTherapyContextBuilderProvider.get(), activityHistoryContextBuilder());
  }

  /**
   * Declared as Object in this class. The value is only passed on to
   * MedicalHistoryStrategy_Factory.newInstance.
   */
  private Object medicalHistoryDataFormatter() {
    return MedicalHistoryDataFormatter_Factory.newInstance(provideAppContextProvider.get());
  }

  /**
   * Each call pairs a new strategy and a new formatter with the shared AppContext, AppRepository
   * and Clock, so two fragments never hold the same strategy object.
   */
  private MedicalHistoryStrategy medicalHistoryStrategy() {
    return MedicalHistoryStrategy_Factory.newInstance(provideAppContextProvider.get(), appRepositoryProvider.get(), provideClockProvider.get(), medicalHistoryDataFormatter());
  }

  /**
   * New on every call, so each MedicalHistoryFragment injection gets its own view model. How the
   * strategy is wrapped is left to the ApplicationModule method.
   */
  private MultiPickViewModel<MedicalCondition> multiPickViewModelOfMedicalCondition() {
    return ApplicationModule_ProvideMedicalHistoryMultiPickViewModelFactory.provideMedicalHistoryMultiPickViewModel(applicationModule, medicalHistoryStrategy());
  }

  /**
   * Declared as Object here; it is only passed into the PainAnatomyStrategy factory below.
   */
  private Object painAnatomyDataFormatter() {
    return PainAnatomyDataFormatter_Factory.newInstance(provideAppContextProvider.get());
  }

  /**
   * Same shape as the medical-history chain: a new formatter and strategy per call, over the
   * shared AppContext, AppRepository and Clock.
   */
  private PainAnatomyStrategy painAnatomyStrategy() {
    return PainAnatomyStrategy_Factory.newInstance(provideAppContextProvider.get(), appRepositoryProvider.get(), provideClockProvider.get(), painAnatomyDataFormatter());
  }

  /**
   * Used by PainAnatomyFragment. Each injection builds a fresh formatter, strategy and module-made
   * view model.
   */
  private MultiPickViewModel<PainAnatomy> multiPickViewModelOfPainAnatomy() {
    return ApplicationModule_ProvidePainAnatomyMultiPickViewModelFactory.providePainAnatomyMultiPickViewModel(applicationModule, painAnatomyStrategy());
  }

  /**
   * Declared as Object here; it only feeds the PainDurationStrategy factory.
   */
  private Object painDurationDataFormatter() {
    return PainDurationDataFormatter_Factory.newInstance(provideAppContextProvider.get());
  }

  /**
   * New strategy per call, with a new duration formatter and the shared AppContext, AppRepository
   * and Clock.
   */
  private PainDurationStrategy painDurationStrategy() {
    return PainDurationStrategy_Factory.newInstance(provideAppContextProvider.get(), appRepositoryProvider.get(), provideClockProvider.get(), painDurationDataFormatter());
  }

  /**
   * Used by PainDurationFragment. A fresh chain is built on every injection.
   */
  private MultiPickViewModel<PainDuration> multiPickViewModelOfPainDuration() {
    return ApplicationModule_ProvidePainDurationMultiPickViewModelFactory.providePainDurationMultiPickViewModel(applicationModule, painDurationStrategy());
  }

  /**
   * Declared as Object here; it only feeds the PainFrequencyStrategy factory.
   */
  private Object painFrequencyDataFormatter() {
    return PainFrequencyDataFormatter_Factory.newInstance(provideAppContextProvider.get());
  }

  /**
   * New strategy per call, with a new frequency formatter and the shared AppContext, AppRepository
   * and Clock.
   */
  private PainFrequencyStrategy painFrequencyStrategy() {
    return PainFrequencyStrategy_Factory.newInstance(provideAppContextProvider.get(), appRepositoryProvider.get(), provideClockProvider.get(), painFrequencyDataFormatter());
  }

  /**
   * Used by PainFrequencyFragment. A fresh chain is built on every injection.
   */
  private MultiPickViewModel<PainFrequency> multiPickViewModelOfPainFrequency() {
    return ApplicationModule_ProvidePainFrequencyMultiPickViewModelFactory.providePainFrequencyMultiPickViewModel(applicationModule, painFrequencyStrategy());
  }

  /**
   * Declared as Object here; it only feeds the PainPatternStrategy factory.
   */
  private Object painPatternDataFormatter() {
    return PainPatternDataFormatter_Factory.newInstance(provideAppContextProvider.get());
  }

  /**
   * New strategy per call, with a new pattern formatter and the shared AppContext, AppRepository
   * and Clock.
   */
  private PainPatternStrategy painPatternStrategy() {
    return PainPatternStrategy_Factory.newInstance(provideAppContextProvider.get(), appRepositoryProvider.get(), provideClockProvider.get(), painPatternDataFormatter());
  }

  /**
   * Used by PainPatternFragment. A fresh chain is built on every injection.
   */
  private MultiPickViewModel<PainPattern> multiPickViewModelOfPainPattern() {
    return ApplicationModule_ProvidePainPatternMultiPickViewModelFactory.providePainPatternMultiPickViewModel(applicationModule, painPatternStrategy());
  }

  /**
   * deviceSettingsUpdaterProvider is assigned near the end of initialize3. This helper works only
   * because it runs at injection time, after the constructor has returned.
   */
  private SleepModeStrategy sleepModeStrategy() {
    return new SleepModeStrategy(provideAppContextProvider.get(), deviceSettingsUpdaterProvider.get());
  }

  /**
   * Builds a new ActionHandler on every call with the cached timer signal factory and exception
   * builder. ActivityComponentImpl declares its own actionHandler() with the same arguments, which
   * hides this one inside the inner class.
   */
  private ActionHandler actionHandler() {
    return new ActionHandler(timerSignalFactoryProvider.get(), userFacingExceptionBuilderProvider.get());
  }

  /**
   * The three numbered namedSinglePickViewModel helpers differ only in strategy and module method:
   * sleep mode here, stimulation pattern in the second and dosage in the third. The inner class
   * reaches them through DaggerTestingApplicationComponent.this.
   */
  private SinglePickViewModel namedSinglePickViewModel() {
    return ApplicationModule_ProvideSleepModeViewModelFactory.provideSleepModeViewModel(applicationModule, provideAppContextProvider.get(), sleepModeStrategy(), actionHandler());
  }

  /**
   * Like sleepModeStrategy, this reads the device settings updater on each call, so it too may
   * only run after construction.
   */
  private StimulationPatternStrategy stimulationPatternStrategy() {
    return new StimulationPatternStrategy(provideAppContextProvider.get(), deviceSettingsUpdaterProvider.get());
  }

  /**
   * Used by SettingsStimulationPatternFragment. A new strategy and a new ActionHandler are built
   * on each injection.
   */
  private SinglePickViewModel namedSinglePickViewModel2() {
    return ApplicationModule_ProvideStimulationPatternViewModelFactory.provideStimulationPatternViewModel(applicationModule, provideAppContextProvider.get(), stimulationPatternStrategy(), actionHandler());
  }

  /**
   * Dosage variant of the single-pick strategies; same inputs as the sleep-mode and
   * stimulation-pattern ones.
   */
  private DosageStrategy dosageStrategy() {
    return new DosageStrategy(provideAppContextProvider.get(), deviceSettingsUpdaterProvider.get());
  }

  /**
   * Used by SettingsTherapyDoseFragment. A new strategy and a new ActionHandler are built on each
   * injection.
   */
  private SinglePickViewModel namedSinglePickViewModel3() {
    return ApplicationModule_ProvideDosageViewModelFactory.provideDosageViewModel(applicationModule, provideAppContextProvider.get(), dosageStrategy(), actionHandler());
  }

  /**
   * Declared as Object here; it only feeds the weather sensitivity strategy.
   */
  private Object weatherSensitivityDataFormatter() {
    return WeatherSensitivityDataFormatter_Factory.newInstance(provideAppContextProvider.get());
  }

  /**
   * New per call, like the other multi-pick strategies. It is one of the three stages that the
   * multi-stage view model combines.
   */
  private WeatherSensitivityStrategy weatherSensitivityStrategy() {
    return WeatherSensitivityStrategy_Factory.newInstance(provideAppContextProvider.get(), appRepositoryProvider.get(), provideClockProvider.get(), weatherSensitivityDataFormatter());
  }

  /**
   * First stage of the weather multi-stage picker.
   */
  private MultiPickViewModel<WeatherSensitivity> multiPickViewModelOfWeatherSensitivity() {
    return ApplicationModule_ProvideWeatherSensitivityMultiPickViewModelFactory.provideWeatherSensitivityMultiPickViewModel(applicationModule, weatherSensitivityStrategy());
  }

  private Object weatherFactorsDataFormatter() {
    return WeatherFactorsDataFormatter_Factory.newInstance(provideAppContextProvider.get());
  }

  /**
   * Second stage of the weather multi-stage picker; it follows the same formatter-then-strategy
   * pattern.
   */
  private WeatherFactorsStrategy weatherFactorsStrategy() {
    return WeatherFactorsStrategy_Factory.newInstance(provideAppContextProvider.get(), appRepositoryProvider.get(), provideClockProvider.get(), weatherFactorsDataFormatter());
  }

  private MultiPickViewModel<WeatherFactor> multiPickViewModelOfWeatherFactor() {
    return ApplicationModule_ProvideWeatherFactorsMultiPickViewModelFactory.provideWeatherFactorsMultiPickViewModel(applicationModule, weatherFactorsStrategy());
  }

  /**
   * Unlike the other multi-pick strategies, this one takes only AppContext and AppRepository: no
   * clock and no formatter.
   */
  private WeatherAlertStrategy weatherAlertStrategy() {
    return new WeatherAlertStrategy(provideAppContextProvider.get(), appRepositoryProvider.get());
  }

  /**
   * Third stage of the weather multi-stage picker.
   */
  private MultiPickViewModel<WeatherAlert> multiPickViewModelOfWeatherAlert() {
    return ApplicationModule_ProvideWeatherAlertMultiPickViewModelFactory.provideWeatherAlertMultiPickViewModel(applicationModule, weatherAlertStrategy());
  }

  /**
   * Every call builds three independent single-stage view models, each with its own strategy, and
   * lets ApplicationModule combine them. Two WeatherSensitivityFragment injections therefore share
   * none of these objects.
   */
  private MultiStageMultiPickViewModel<WeatherSensitivity, WeatherFactor, WeatherAlert> multiStageMultiPickViewModelOfWeatherSensitivityAndWeatherFactorAndWeatherAlert(
      ) {
    return ApplicationModule_ProvideWeatherSensitivityDualStageMultiPickViewModelFactory.provideWeatherSensitivityDualStageMultiPickViewModel(applicationModule, multiPickViewModelOfWeatherSensitivity(), multiPickViewModelOfWeatherFactor(), multiPickViewModelOfWeatherAlert());
  }

  // Builds the provider graph; each provider is assigned before it is passed on as a dependency.
  private void initialize(final ApplicationModule applicationModule,
      final TestingModule testingModule) {
    // The cached Android Context from ApplicationModule. Preference repositories, notification
    // helpers, analytics and many other factories below take it, so it is assigned first.
    this.provideContextProvider = DoubleCheck.provider(ApplicationModule_ProvideContextFactory.create(applicationModule));
    // Created before the other Bluetooth pieces because the sham adapter, serial-number annotator,
    // value unpacker, characteristic writer, notification handler and both sham device factories
    // all take this one cached codec.
    this.characteristicCodecProvider = DoubleCheck.provider(CharacteristicCodec_Factory.create());
    // The sham adapter is the input both of provideBluetoothManagerProvider and of
    // shamBluetoothManagerProvider, so both views work on the same cached adapter.
    this.shamBluetoothAdapterProvider = DoubleCheck.provider(ShamBluetoothAdapter_Factory.create(characteristicCodecProvider));
    // ApplicationModule turns the sham adapter into the BluetoothManager that the scan, peripheral
    // and QuellBluetoothManager factories use. What it returns is up to the module method.
    this.provideBluetoothManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideBluetoothManagerFactory.create(applicationModule, shamBluetoothAdapterProvider));
    this.scanRecordParserProvider = DoubleCheck.provider(ScanRecordParser_Factory.create());
    // Needs the scan record parser just above. The parser is cached, so every result builder works
    // with one parser.
    this.scanResultBuilderProvider = DoubleCheck.provider(ScanResultBuilder_Factory.create(scanRecordParserProvider));
    // Takes the manager and result builder assigned above. ConnectionHelper and
    // PeripheralCollector later share this cached helper.
    this.scanHelperProvider = DoubleCheck.provider(ScanHelper_Factory.create(provideBluetoothManagerProvider, scanResultBuilderProvider));
    this.peripheralFactoryProvider = DoubleCheck.provider(PeripheralFactory_Factory.create(provideBluetoothManagerProvider));
    // Combines the peripheral factory and scan helper. DeviceMatcher, PeripheralLocator and,
    // through the locator, PeripheralReassembler rely on this one collector.
    this.peripheralCollectorProvider = DoubleCheck.provider(PeripheralCollector_Factory.create(peripheralFactoryProvider, scanHelperProvider));
    // Uses the same cached codec as the adapter. DeviceMatcher takes it.
    this.serialNumberAnnotatorProvider = DoubleCheck.provider(SerialNumberAnnotator_Factory.create(characteristicCodecProvider));
    this.fakeClockProvider = DoubleCheck.provider(FakeClock_Factory.create());
    // Clock comes from TestingModule, fed by the FakeClock provider just above; that FakeClock
    // provider must be set first.
    this.provideClockProvider = DoubleCheck.provider(TestingModule_ProvideClockFactory.create(testingModule, fakeClockProvider));
    // Built on the clock. It is one of the most widely shared objects: connection, welding,
    // watchdog, monitors, action handlers and the time beacon all take it.
    this.timerSignalFactoryProvider = DoubleCheck.provider(TimerSignalFactory_Factory.create(provideClockProvider));
    this.provideQuellEnvironmentProvider = DoubleCheck.provider(ApplicationModule_ProvideQuellEnvironmentFactory.create(applicationModule));
    this.fauxReachabilityManagerProvider = DoubleCheck.provider(FauxReachabilityManager_Factory.create());
    // Reachability comes from TestingModule with the faux manager as input. Retrofit,
    // WebServiceErrorHandler and reachabilityManager() all use this one cached result.
    this.provideReachabilityManagerProvider = DoubleCheck.provider(TestingModule_ProvideReachabilityManagerFactory.create(testingModule, fauxReachabilityManagerProvider));
    // Retrofit depends on the environment and reachability providers, so both must be assigned
    // before this line. The Retrofit service and the error converter then share this single cached
    // Retrofit.
    this.provideRetrofitProvider = DoubleCheck.provider(ApplicationModule_ProvideRetrofitFactory.create(applicationModule, provideQuellEnvironmentProvider, provideReachabilityManagerProvider));
    this.provideRetrofitServiceProvider = DoubleCheck.provider(ApplicationModule_ProvideRetrofitServiceFactory.create(applicationModule, provideRetrofitProvider));
    this.sharedPreferencesRepositoryProvider = DoubleCheck.provider(SharedPreferencesRepository_Factory.create(provideContextProvider));
    this.securePreferencesRepositoryProvider = DoubleCheck.provider(SecurePreferencesRepository_Factory.create(provideContextProvider));
    this.objectSerializerProvider = DoubleCheck.provider(ObjectSerializer_Factory.create());
    this.uniqueIdentifierGeneratorProvider = DoubleCheck.provider(UniqueIdentifierGenerator_Factory.create());
    // The identifier generator is cached, but the history update cleaner and the two priority
    // request queues are passed as bare factories. These are two separate provider objects, and
    // nothing in this class caches what they return.
    this.appRecordPersistenceProvider = DoubleCheck.provider(AppRecordPersistence_Factory.create(uniqueIdentifierGeneratorProvider, HistoryUpdateRecordCleaner_Factory.create(), PriorityRequestQueue_Factory.create(), PriorityRequestQueue_Factory.create()));
    // LocalRepository wraps the secure preferences repository. AppRepository, SessionCleaner,
    // SessionLoader, QuellWebService, AccountManager and the developer view model all take this
    // one instance.
    this.localRepositoryProvider = DoubleCheck.provider(LocalRepository_Factory.create(securePreferencesRepositoryProvider));
    // Nine inputs. UserProfileMerger and AchievementsMerger are passed as bare factories, not
    // cached fields, so this AppRepository's mergers are not the instances other factories receive
    // from the same factory classes.
    this.appRepositoryProvider = DoubleCheck.provider(AppRepository_Factory.create(provideContextProvider, sharedPreferencesRepositoryProvider, securePreferencesRepositoryProvider, objectSerializerProvider, appRecordPersistenceProvider, provideClockProvider, localRepositoryProvider, UserProfileMerger_Factory.create(), AchievementsMerger_Factory.create()));
    // Takes AppRepository and LocalRepository. WebServiceClient and SessionLoader both depend on
    // this one cleaner.
    this.sessionCleanerProvider = DoubleCheck.provider(SessionCleaner_Factory.create(appRepositoryProvider, localRepositoryProvider));
    this.provideErrorConverterProvider = DoubleCheck.provider(ApplicationModule_ProvideErrorConverterFactory.create(applicationModule, provideRetrofitProvider));
    this.httpExceptionHelperProvider = DoubleCheck.provider(HttpExceptionHelper_Factory.create());
    // Not wrapped in DoubleCheck, but its only consumer is the cached WebServiceClient. How often
    // get() is called on it is up to that client.
    this.webServiceErrorHandlerProvider = WebServiceErrorHandler_Factory.create(provideErrorConverterProvider, httpExceptionHelperProvider, provideReachabilityManagerProvider);
    // Needs the Retrofit service, session cleaner and error handler assigned above. AppContext,
    // RootLocatorLoader, SessionLoader and QuellWebService build on this cached client.
    this.webServiceClientProvider = DoubleCheck.provider(WebServiceClient_Factory.create(provideRetrofitServiceProvider, sessionCleanerProvider, webServiceErrorHandlerProvider));
    // The first get() here builds the Context and then the WebServiceClient. That in turn pulls in
    // RetrofitService, Retrofit, environment, reachability, SessionCleaner, AppRepository, record
    // persistence and LocalRepository, if none of them exist yet.
    this.provideAppContextProvider = DoubleCheck.provider(ApplicationModule_ProvideAppContextFactory.create(applicationModule, provideContextProvider, webServiceClientProvider));
    // Needs AppContext, so it comes after the line above. QuellBluetoothManager takes this helper.
    this.connectionHelperProvider = DoubleCheck.provider(ConnectionHelper_Factory.create(provideContextProvider, scanHelperProvider, timerSignalFactoryProvider, provideAppContextProvider));
    // Cached and passed to QuellBluetoothManager. The CharacteristicWriter and
    // CharacteristicNotificationEnabler alongside it are passed as bare factories and are not
    // cached here.
    this.characteristicReaderProvider = DoubleCheck.provider(CharacteristicReader_Factory.create());
    // The central Bluetooth object. Explorer, state monitor, locator, characteristic reader and
    // notification enabler, characteristic writer, fragment-level view models and
    // quellBluetoothManager() all get this same cached instance.
    this.quellBluetoothManagerProvider = DoubleCheck.provider(QuellBluetoothManager_Factory.create(provideContextProvider, provideBluetoothManagerProvider, connectionHelperProvider, PriorityRequestQueue_Factory.create(), peripheralFactoryProvider, characteristicReaderProvider, CharacteristicWriter_Factory.create(), CharacteristicNotificationEnabler_Factory.create()));
    // Depends on the timer signal factory and QuellBluetoothManager. ConnectionManager and
    // PostConnectionHandler share it.
    this.peripheralExplorerProvider = DoubleCheck.provider(PeripheralExplorer_Factory.create(timerSignalFactoryProvider, quellBluetoothManagerProvider));
    this.deviceTraceFeatureRuleProvider = DoubleCheck.provider(DeviceTraceFeatureRule_Factory.create());
    // Shared by six feature-rule providers in this method and by the push notification tagger
    // helper in initialize2, so all version comparisons go through one cached comparator.
    this.versionComparatorProvider = DoubleCheck.provider(VersionComparator_Factory.create());
    this.stimulationPatternSelectionFeatureRuleProvider = DoubleCheck.provider(StimulationPatternSelectionFeatureRule_Factory.create(versionComparatorProvider));
    this.therapyControlFeatureRuleProvider = DoubleCheck.provider(TherapyControlFeatureRule_Factory.create());
    this.sleepPositionTrackingFeatureRuleProvider = DoubleCheck.provider(SleepPositionTrackingFeatureRule_Factory.create(versionComparatorProvider));
    this.sleepSensitivityFeatureRuleProvider = DoubleCheck.provider(SleepSensitivityFeatureRule_Factory.create(versionComparatorProvider));
    this.historyMetricsFeatureRuleProvider = DoubleCheck.provider(HistoryMetricsFeatureRule_Factory.create());
    this.lightsOutFeatureRuleProvider = DoubleCheck.provider(LightsOutFeatureRule_Factory.create(versionComparatorProvider));
    this.deviceSettingsValidityCheckingFeatureRuleProvider = DoubleCheck.provider(DeviceSettingsValidityCheckingFeatureRule_Factory.create(versionComparatorProvider));
    // The cached Permissions object. The pain study and change-email-password rules are the two
    // that take it.
    this.permissionsProvider = DoubleCheck.provider(Permissions_Factory.create());
    this.painStudyFeatureRuleProvider = DoubleCheck.provider(PainStudyFeatureRule_Factory.create(permissionsProvider));
    this.changeEmailPasswordFeatureRuleProvider = DoubleCheck.provider(ChangeEmailPasswordFeatureRule_Factory.create(permissionsProvider));
    this.lowIntensityAlertFeatureRuleProvider = DoubleCheck.provider(LowIntensityAlertFeatureRule_Factory.create());
    this.activityTrackingFeatureRuleProvider = DoubleCheck.provider(ActivityTrackingFeatureRule_Factory.create());
    this.weatherNotificationsFeatureRuleProvider = DoubleCheck.provider(WeatherNotificationsFeatureRule_Factory.create());
    // Not a rule itself but a factory for firmware-version rules. It still goes into the registry
    // below like the rules do.
    this.firmwareVersionFeatureRuleFactoryProvider = DoubleCheck.provider(FirmwareVersionFeatureRuleFactory_Factory.create(versionComparatorProvider));
    // Fourteen inputs. Every feature rule assigned above must already be set when this line runs,
    // or the registry factory would keep null providers.
    this.featureAvailabilityRulesRegistryProvider = DoubleCheck.provider(FeatureAvailabilityRulesRegistry_Factory.create(deviceTraceFeatureRuleProvider, stimulationPatternSelectionFeatureRuleProvider, therapyControlFeatureRuleProvider, sleepPositionTrackingFeatureRuleProvider, sleepSensitivityFeatureRuleProvider, historyMetricsFeatureRuleProvider, lightsOutFeatureRuleProvider, deviceSettingsValidityCheckingFeatureRuleProvider, painStudyFeatureRuleProvider, changeEmailPasswordFeatureRuleProvider, lowIntensityAlertFeatureRuleProvider, activityTrackingFeatureRuleProvider, weatherNotificationsFeatureRuleProvider, firmwareVersionFeatureRuleFactoryProvider));
    // Wraps the registry. ConnectionManager and, in initialize2, FeatureAvailabilityMonitor both
    // take this one cached object.
    this.featureAvailabilityRulesProvider = DoubleCheck.provider(FeatureAvailabilityRules_Factory.create(featureAvailabilityRulesRegistryProvider));
    // Needs the feature rules, which is why the whole rules block sits before this line even
    // though it has nothing to do with scanning.
    this.connectionManagerProvider = DoubleCheck.provider(ConnectionManager_Factory.create(quellBluetoothManagerProvider, peripheralExplorerProvider, featureAvailabilityRulesProvider));
    // Combines the collector, serial-number annotator and connection manager.
    // BluetoothWelderHelper is the only provider that takes it.
    this.deviceMatcherProvider = DoubleCheck.provider(DeviceMatcher_Factory.create(peripheralCollectorProvider, serialNumberAnnotatorProvider, connectionManagerProvider));
    // Shared by the ready monitor, the reassembler and the Bluetooth-required, calibration and
    // unable-to-connect monitors, all through this one cached instance.
    this.bluetoothStateMonitorProvider = DoubleCheck.provider(BluetoothStateMonitor_Factory.create(quellBluetoothManagerProvider));
    this.provideApplicationProvider = DoubleCheck.provider(ApplicationModule_ProvideApplicationFactory.create(applicationModule));
    // Built from the Application. The foreground/background monitor, watchdog and
    // unable-to-connect monitor read this same background manager.
    this.backgroundManagerProvider = DoubleCheck.provider(BackgroundManager_Factory.create(provideApplicationProvider));
    // One of the most shared objects. Connection handling, error delays, account, sync, location,
    // weather, achievement, coach and notification settings code all take it, so every one of them
    // sees one foreground state object.
    this.foregroundBackgroundMonitorProvider = DoubleCheck.provider(ForegroundBackgroundMonitor_Factory.create(backgroundManagerProvider));
    // Combines the Bluetooth state with foreground state. The welder helper, locator and
    // reassembler depend on it.
    this.bluetoothReadyMonitorProvider = DoubleCheck.provider(BluetoothReadyMonitor_Factory.create(bluetoothStateMonitorProvider, foregroundBackgroundMonitorProvider));
    this.bluetoothWelderHelperProvider = DoubleCheck.provider(BluetoothWelderHelper_Factory.create(deviceMatcherProvider, bluetoothReadyMonitorProvider));
    // Uses the shared clock. The device time synchronizer here and the afternoon detector in
    // initialize2 take it.
    this.referenceTimeCalculatorProvider = DoubleCheck.provider(ReferenceTimeCalculator_Factory.create(provideClockProvider));
    // Each translator in this block is cached, so the registry and any other holder share one
    // instance. The Short, OutOfBed2, OtaControl and OtaChecksums translators are passed to the
    // registry as bare factories instead.
    this.deviceStatusTranslatorProvider = DoubleCheck.provider(DeviceStatusTranslator_Factory.create());
    this.deviceStatus2TranslatorProvider = DoubleCheck.provider(DeviceStatus2Translator_Factory.create());
    this.stringCharacteristicTranslatorProvider = DoubleCheck.provider(StringCharacteristicTranslator_Factory.create());
    this.deviceSettingsTranslatorProvider = DoubleCheck.provider(DeviceSettingsTranslator_Factory.create());
    this.timeSyncTranslatorProvider = DoubleCheck.provider(TimeSyncTranslator_Factory.create());
    this.timeSyncNanoTranslatorProvider = DoubleCheck.provider(TimeSyncNanoTranslator_Factory.create());
    this.appControlTranslatorProvider = DoubleCheck.provider(AppControlTranslator_Factory.create());
    this.outOfBed1TranslatorProvider = DoubleCheck.provider(OutOfBed1Translator_Factory.create());
    this.usageDataTranslatorProvider = DoubleCheck.provider(UsageDataTranslator_Factory.create());
    this.deviceTraceTranslatorProvider = DoubleCheck.provider(DeviceTraceTranslator_Factory.create());
    this.deviceTrace2TranslatorProvider = DoubleCheck.provider(DeviceTrace2Translator_Factory.create());
    // Fifteen translator inputs. The writer, the notification handler and both sham device
    // factories all look translators up through this one cached registry.
    this.characteristicTranslatorRegistryProvider = DoubleCheck.provider(CharacteristicTranslatorRegistry_Factory.create(deviceStatusTranslatorProvider, deviceStatus2TranslatorProvider, stringCharacteristicTranslatorProvider, deviceSettingsTranslatorProvider, timeSyncTranslatorProvider, timeSyncNanoTranslatorProvider, ShortCharacteristicTranslator_Factory.create(), appControlTranslatorProvider, outOfBed1TranslatorProvider, OutOfBed2Translator_Factory.create(), usageDataTranslatorProvider, deviceTraceTranslatorProvider, deviceTrace2TranslatorProvider, OtaControlTranslator_Factory.create(), OtaChecksumsTranslator_Factory.create()));
    // Writes through the registry, codec and QuellBluetoothManager. The time synchronizer,
    // sleep-sensitivity initializer, firmware upgrade manager, settings writer and every
    // virtual-button command writer depend on it.
    this.deviceCharacteristicWriterProvider = DoubleCheck.provider(DeviceCharacteristicWriter_Factory.create(characteristicTranslatorRegistryProvider, characteristicCodecProvider, quellBluetoothManagerProvider));
    // Takes the reference time calculator and characteristic writer. The welder and the
    // device-context connection manager share it.
    this.deviceTimeSynchronizerProvider = DoubleCheck.provider(DeviceTimeSynchronizer_Factory.create(referenceTimeCalculatorProvider, deviceCharacteristicWriterProvider));
    // Takes the welder helper, AppRepository, time synchronizer and timer signal factory.
    // bluetoothWelder() and the pairing and welcome view models return or hold this one object.
    this.bluetoothWelderProvider = DoubleCheck.provider(BluetoothWelder_Factory.create(bluetoothWelderHelperProvider, appRepositoryProvider, deviceTimeSynchronizerProvider, timerSignalFactoryProvider));
    // The environment and the Bluetooth manager both come in here. ShamQuellDevice,
    // AppBootstrapper and shamBluetooth() then work on this same cached sham.
    this.shamBluetoothProvider = DoubleCheck.provider(ShamBluetooth_Factory.create(provideQuellEnvironmentProvider, provideBluetoothManagerProvider));
    // Shares the sham adapter with provideBluetoothManagerProvider.
    this.shamBluetoothManagerProvider = DoubleCheck.provider(ShamBluetoothManager_Factory.create(shamBluetoothAdapterProvider));
    this.appStateLoaderProvider = DoubleCheck.provider(AppStateLoader_Factory.create(appRepositoryProvider));
    // Needs the collector, QuellBluetoothManager and the ready monitor. The reassembler is the
    // only provider that takes it.
    this.peripheralLocatorProvider = DoubleCheck.provider(PeripheralLocator_Factory.create(peripheralCollectorProvider, quellBluetoothManagerProvider, bluetoothReadyMonitorProvider));
    // Takes the locator plus the ready and state monitors. PeripheralChangedHandler in initialize2
    // is its consumer.
    this.peripheralReassemblerProvider = DoubleCheck.provider(PeripheralReassembler_Factory.create(peripheralLocatorProvider, bluetoothReadyMonitorProvider, bluetoothStateMonitorProvider));
    this.characteristicValueUnpackerProvider = DoubleCheck.provider(CharacteristicValueUnpacker_Factory.create(characteristicCodecProvider));
    this.characteristicsReaderProvider = DoubleCheck.provider(CharacteristicsReader_Factory.create(quellBluetoothManagerProvider));
    this.stringValidityCheckerProvider = DoubleCheck.provider(StringValidityChecker_Factory.create());
    this.deviceSettingsValidityCheckerProvider = DoubleCheck.provider(DeviceSettingsValidityChecker_Factory.create());
    // The string and device-settings checkers are the two entries.
    // CharacteristicInfoValidityChecker looks validators up through this registry.
    this.characteristicInfoValidityCheckerRegistryProvider = DoubleCheck.provider(CharacteristicInfoValidityCheckerRegistry_Factory.create(stringValidityCheckerProvider, deviceSettingsValidityCheckerProvider));
    this.characteristicInfoValidityCheckerProvider = DoubleCheck.provider(CharacteristicInfoValidityChecker_Factory.create(characteristicInfoValidityCheckerRegistryProvider));
    // Not cached: each get() calls ApplicationModule again. Only the cached QuellAnalytics takes
    // it, so how often Firebase analytics is requested depends on that class.
    this.provideFirebaseAnalyticsProvider = ApplicationModule_ProvideFirebaseAnalyticsFactory.create(applicationModule, provideContextProvider);
    // Cached analytics wrapper. Shared by the characteristic updater, AnalyticsMonitor, weather
    // shower, navigation coordinator, virtual-button commanders and several view models.
    this.quellAnalyticsProvider = DoubleCheck.provider(QuellAnalytics_Factory.create(provideQuellEnvironmentProvider, provideFirebaseAnalyticsProvider));
    // Validates and reports through the two providers it takes. The notification handler,
    // sleep-sensitivity initializer and settings writer share it.
    this.deviceStateCharacteristicUpdaterProvider = DoubleCheck.provider(DeviceStateCharacteristicUpdater_Factory.create(characteristicInfoValidityCheckerProvider, quellAnalyticsProvider));
    // Six inputs, all assigned above: translator registry, codec, clock, value unpacker,
    // characteristics reader and state updater.
    this.deviceNotificationHandlerProvider = DoubleCheck.provider(DeviceNotificationHandler_Factory.create(characteristicTranslatorRegistryProvider, characteristicCodecProvider, provideClockProvider, characteristicValueUnpackerProvider, characteristicsReaderProvider, deviceStateCharacteristicUpdaterProvider));
    this.characteristicsNotificationEnablerProvider = DoubleCheck.provider(CharacteristicsNotificationEnabler_Factory.create(quellBluetoothManagerProvider));
    this.deviceRequiredCharacteristicMonitorProvider = DoubleCheck.provider(DeviceRequiredCharacteristicMonitor_Factory.create());
    this.arrayIntersectorProvider = DoubleCheck.provider(ArrayIntersector_Factory.create());
    // Seven inputs, including the foreground monitor and the time synchronizer.
    // PeripheralChangedHandler in initialize2 takes it.
    this.deviceContextConnectionManagerProvider = DoubleCheck.provider(DeviceContextConnectionManager_Factory.create(connectionManagerProvider, characteristicsNotificationEnablerProvider, deviceRequiredCharacteristicMonitorProvider, characteristicsReaderProvider, foregroundBackgroundMonitorProvider, arrayIntersectorProvider, deviceTimeSynchronizerProvider));
    // Shares the explorer, reader, notification enabler and array intersector with the connection
    // manager above.
    this.postConnectionHandlerProvider = DoubleCheck.provider(PostConnectionHandler_Factory.create(peripheralExplorerProvider, characteristicsReaderProvider, characteristicsNotificationEnablerProvider, arrayIntersectorProvider));
    this.deviceStatusUpdateHandlerProvider = DoubleCheck.provider(DeviceStatusUpdateHandler_Factory.create());
    this.sleepSensitivitySettingConverterProvider = DoubleCheck.provider(SleepSensitivitySettingConverter_Factory.create());
    // The sleep sensitivity converter just above is cached, and the same instance goes to
    // SleepSensitivitySettingInitializer in initialize2.
    this.deviceSettingsUpdateHandlerProvider = DoubleCheck.provider(DeviceSettingsUpdateHandler_Factory.create(sleepSensitivitySettingConverterProvider));
  }

  /**
   * Continues the graph using providers that initialize set, such as the update handlers, clock,
   * AppRepository and Bluetooth objects, so it must run after it. The parameters are used only for
   * the location manager, alarm manager and push notification providers.
   */
  private void initialize2(ApplicationModule applicationModuleParam,
      TestingModule testingModuleParam) {
    this.deviceTraceUpdateHandlerProvider =
        DoubleCheck.provider(DeviceTraceUpdateHandler_Factory.create());
    this.deviceFormFactorDetectorProvider =
        DoubleCheck.provider(DeviceFormFactorDetector_Factory.create());
    // Needs the form factor detector assigned just above.
    this.deviceModelNumberUpdateHandlerProvider =
        DoubleCheck.provider(
            DeviceModelNumberUpdateHandler_Factory.create(deviceFormFactorDetectorProvider));
    // The status, settings, trace and model-number handlers are cached. The days-since-first-use
    // handler is passed as a bare factory.
    this.characteristicUpdateHandlerRegistryProvider =
        DoubleCheck.provider(
            CharacteristicUpdateHandlerRegistry_Factory.create(
                deviceStatusUpdateHandlerProvider,
                deviceSettingsUpdateHandlerProvider,
                deviceTraceUpdateHandlerProvider,
                DaysSinceFirstUseUpdateHandler_Factory.create(),
                deviceModelNumberUpdateHandlerProvider));
    // Built on the handler registry. PeripheralChangedHandler takes it.
    this.deviceStateChangeMonitorProvider =
        DoubleCheck.provider(
            DeviceStateChangeMonitor_Factory.create(characteristicUpdateHandlerRegistryProvider));
    // Combines the background manager with timer signals.
    this.backgroundTimeoutWatchdogProvider =
        DoubleCheck.provider(
            BackgroundTimeoutWatchdog_Factory.create(
                backgroundManagerProvider, timerSignalFactoryProvider));
    // Four inputs from initialize: clock, sleep-sensitivity converter, state updater and
    // characteristic writer.
    this.sleepSensitivitySettingInitializerProvider =
        DoubleCheck.provider(
            SleepSensitivitySettingInitializer_Factory.create(
                provideClockProvider,
                sleepSensitivitySettingConverterProvider,
                deviceStateCharacteristicUpdaterProvider,
                deviceCharacteristicWriterProvider));
    this.characteristicPersistenceHandlerProvider =
        DoubleCheck.provider(CharacteristicPersistenceHandler_Factory.create(appRepositoryProvider));
    // DeviceStateEraser on the next line takes this loader, so the loader has to be set first.
    this.deviceStateLoaderProvider =
        DoubleCheck.provider(DeviceStateLoader_Factory.create(appRepositoryProvider));
    this.deviceStateEraserProvider =
        DoubleCheck.provider(DeviceStateEraser_Factory.create(deviceStateLoaderProvider));
    this.discoveredCharacteristicMonitorProvider =
        DoubleCheck.provider(DiscoveredCharacteristicMonitor_Factory.create());
    // The nested assignment stores the afternoon detector in its field and passes that same
    // provider to the date calculator in one expression. The field must be set because initialize3
    // hands it to TimeInBedMessageBuilder.
    this.historyRecordDateCalculatorProvider =
        DoubleCheck.provider(
            HistoryRecordDateCalculator_Factory.create(
                afternoonDetectorProvider =
                    DoubleCheck.provider(
                        AfternoonDetector_Factory.create(referenceTimeCalculatorProvider))));
    // Every scribe takes the one cached date calculator. The sleep-period and time-in-bed start
    // and end scribes also take HistoryDataUtils, which is assigned before them.
    this.defaultHistoryAuditEntryScribeProvider =
        DoubleCheck.provider(
            DefaultHistoryAuditEntryScribe_Factory.create(historyRecordDateCalculatorProvider));
    this.outOfBedCountAndTimeScribeProvider =
        DoubleCheck.provider(
            OutOfBedCountAndTimeScribe_Factory.create(historyRecordDateCalculatorProvider));
    this.periodicLegMovement2ScribeProvider =
        DoubleCheck.provider(
            PeriodicLegMovement2Scribe_Factory.create(historyRecordDateCalculatorProvider));
    this.nonLinearTimeCodecProvider = DoubleCheck.provider(NonLinearTimeCodec_Factory.create());
    // Takes the clock, AppContext and non-linear time codec. Four scribes, the history analyzer,
    // the formatters, the electrode and dashboard models and dailyHistoryUpdateBuilder() all share
    // it.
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
    // Eight scribes, all assigned in this method above.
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
    // Takes the clock, scribe registry, date calculator and environment. HistoryDataChangeHandler,
    // RatingEntryManager and historyAuditEntryFactory() all use this cached factory.
    this.historyAuditEntryFactoryProvider =
        DoubleCheck.provider(
            HistoryAuditEntryFactory_Factory.create(
                provideClockProvider,
                historyAuditEntryScribeRegistryProvider,
                historyRecordDateCalculatorProvider,
                provideQuellEnvironmentProvider));
    // First assigned here. Everything built earlier in initialize cannot take it; many providers
    // from here on do.
    this.notificationCenterProvider = DoubleCheck.provider(NotificationCenter_Factory.create());
    // Takes AppRepository, the audit entry factory and NotificationCenter.
    // PeripheralChangedHandler takes it.
    this.historyDataChangeHandlerProvider =
        DoubleCheck.provider(
            HistoryDataChangeHandler_Factory.create(
                appRepositoryProvider, historyAuditEntryFactoryProvider, notificationCenterProvider));
    this.foregroundConditionalErrorDelayProvider =
        DoubleCheck.provider(
            ForegroundConditionalErrorDelay_Factory.create(foregroundBackgroundMonitorProvider));
    // Twelve inputs, gathered from both initialize and this method. PeripheralLoader is its only
    // consumer.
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
    // Built only on PeripheralChangedHandler. DeviceContextBootstrapper takes it.
    this.peripheralLoaderProvider =
        DoubleCheck.provider(
            PeripheralLoader_Factory.create(peripheralChangedHandlerProvider));
    // The DialogQueue gets its own bare PriorityRequestQueue factory. AlertShower and
    // FullScreenOverlayShower are built on this one cached queue.
    this.dialogQueueProvider =
        DoubleCheck.provider(DialogQueue_Factory.create(PriorityRequestQueue_Factory.create()));
    // The helper factory is passed bare; the queue is the cached one.
    this.fullScreenOverlayShowerProvider =
        DoubleCheck.provider(
            FullScreenOverlayShower_Factory.create(
                FullScreenOverlayShowerHelper_Factory.create(), dialogQueueProvider));
    // Reacts to the Bluetooth state monitor and shows overlays. The pairing view models also take
    // this cached instance.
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
    // Four inputs, including the overlay shower assigned above.
    this.unableToConnectMonitorProvider =
        DoubleCheck.provider(
            UnableToConnectMonitor_Factory.create(
                timerSignalFactoryProvider,
                backgroundManagerProvider,
                bluetoothStateMonitorProvider,
                fullScreenOverlayShowerProvider));
    // Uses the same FeatureAvailabilityRules object that ConnectionManager received.
    this.featureAvailabilityMonitorProvider =
        DoubleCheck.provider(FeatureAvailabilityMonitor_Factory.create(featureAvailabilityRulesProvider));
    this.featureSetVersionMonitorProvider =
        DoubleCheck.provider(FeatureSetVersionMonitor_Factory.create(appRepositoryProvider));
    // Not cached; its consumer BackgroundTaskMonitor is not cached either.
    this.recordArchivistProvider =
        RecordArchivist_Factory.create(provideClockProvider, appRecordPersistenceProvider);
    // Takes the web-service client and its own PriorityRequestQueue factory. SessionLoader and
    // QuellWebService take this loader.
    this.rootLocatorLoaderProvider =
        DoubleCheck.provider(
            RootLocatorLoader_Factory.create(
                webServiceClientProvider, PriorityRequestQueue_Factory.create()));
    // Needs the root locator loader just above, plus LocalRepository and SessionCleaner from
    // initialize.
    this.sessionLoaderProvider =
        DoubleCheck.provider(
            SessionLoader_Factory.create(
                webServiceClientProvider,
                PriorityRequestQueue_Factory.create(),
                rootLocatorLoaderProvider,
                localRepositoryProvider,
                sessionCleanerProvider));
    // Five inputs. Account, sync, weather, achievement, profile, dynamic content, rating and trace
    // code all use this one cached web service.
    this.quellWebServiceProvider =
        DoubleCheck.provider(
            QuellWebService_Factory.create(
                provideQuellEnvironmentProvider,
                webServiceClientProvider,
                rootLocatorLoaderProvider,
                localRepositoryProvider,
                sessionLoaderProvider));
    // Not cached. BackgroundTaskMonitor below is its only consumer.
    this.deviceTraceSynchronizerProvider =
        DeviceTraceSynchronizer_Factory.create(quellWebServiceProvider);
    // Not cached, but its consumer DeviceContextBootstrapper is cached, so whatever that
    // bootstrapper takes from this provider stays with it.
    this.backgroundTaskMonitorProvider =
        BackgroundTaskMonitor_Factory.create(
            recordArchivistProvider,
            foregroundBackgroundMonitorProvider,
            deviceTraceSynchronizerProvider);
    // Cached, so DeviceContextBootstrapper here and AppContextBootstrapper in initialize3 share
    // one shutdown monitor.
    this.immediateShutdownMonitorProvider =
        DoubleCheck.provider(ImmediateShutdownMonitor_Factory.create(notificationCenterProvider));
    // Eight inputs. AppContextBootstrapper in initialize3 takes this bootstrapper.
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
    // Not cached; AppContextBootstrapper is its consumer.
    this.bootupTaskManagerProvider =
        BootupTaskManager_Factory.create(appRepositoryProvider, provideClockProvider);
    this.historyDateRangeCalculatorProvider =
        DoubleCheck.provider(HistoryDateRangeCalculator_Factory.create());
    // Not cached. WakeAfterSleepMinutesCalculator is passed as a bare factory.
    this.calculatedHistoryValuesLoaderProvider =
        CalculatedHistoryValuesLoader_Factory.create(
            appRepositoryProvider, WakeAfterSleepMinutesCalculator_Factory.create());
    // Takes AppRepository and the values loader. The history analyzer and the recency updater
    // share this store.
    this.dailyHistoryStoreProvider =
        DoubleCheck.provider(
            DailyHistoryStore_Factory.create(
                appRepositoryProvider, calculatedHistoryValuesLoaderProvider));
    // Used by the device historian and by all four aggregation strategies.
    this.historyDataAnalyzerProvider =
        DoubleCheck.provider(
            HistoryDataAnalyzer_Factory.create(
                dailyHistoryStoreProvider,
                historyDataUtilsProvider));
    // Shared by usage and sleep updaters, AnalyticsMonitor, history view models and
    // HistoryBarsHelper.
    this.deviceHistorianProvider =
        DoubleCheck.provider(
            DeviceHistorian_Factory.create(
                historyDateRangeCalculatorProvider, historyDataAnalyzerProvider));
    this.historyTrendAnalyzerProvider =
        DoubleCheck.provider(HistoryTrendAnalyzer_Factory.create());
    // Wraps the trend analyzer. The aggregation strategies and the trend detail formatter take it.
    this.historyTrendInvestigatorProvider =
        DoubleCheck.provider(HistoryTrendInvestigator_Factory.create(historyTrendAnalyzerProvider));
    // The therapy, sleep and activity strategies take the same five inputs. The pain strategy in
    // initialize3 also takes the clock.
    this.therapyHistoryAggregationStrategyProvider =
        DoubleCheck.provider(
            TherapyHistoryAggregationStrategy_Factory.create(
                provideAppContextProvider,
                historyDataAnalyzerProvider,
                historyDateRangeCalculatorProvider,
                historyTrendInvestigatorProvider,
                appRepositoryProvider));
    // Combines the historian with the therapy strategy.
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
    // Combines the historian with the sleep strategy just above.
    this.dailyHistorySleepInformationUpdaterProvider =
        DoubleCheck.provider(
            DailyHistorySleepInformationUpdater_Factory.create(
                deviceHistorianProvider, sleepHistoryAggregationStrategyProvider));
    this.historyInformationRecencyUpdaterProvider =
        DoubleCheck.provider(
            HistoryInformationRecencyUpdater_Factory.create(
                dailyHistoryStoreProvider,
                provideClockProvider));
    // The four recency actions take no inputs. UpdateAppStateFromDailyHistoryMonitor is their only
    // consumer.
    this.sleepRecencyUpdateActionProvider =
        DoubleCheck.provider(SleepRecencyUpdateAction_Factory.create());
    this.therapyRecencyUpdateActionProvider =
        DoubleCheck.provider(TherapyRecencyUpdateAction_Factory.create());
    this.painRecencyUpdateActionProvider =
        DoubleCheck.provider(PainRecencyUpdateAction_Factory.create());
    this.activityRecencyUpdateActionProvider =
        DoubleCheck.provider(ActivityRecencyUpdateAction_Factory.create());
    // Nine inputs. Every provider it takes is assigned above in this method, apart from the timer
    // signal factory from initialize.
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
    // Not cached. InvalidDeviceDataAlertMonitor is its only consumer.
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
    // Takes QuellWebService, its error handler and LocalRepository. The confirmation monitor and
    // the account-related view models share it.
    this.accountManagerProvider =
        DoubleCheck.provider(
            AccountManager_Factory.create(
                quellWebServiceProvider, accountManagerErrorHandlerProvider, localRepositoryProvider));
    this.accountConfirmationMonitorProvider =
        DoubleCheck.provider(
            AccountConfirmationMonitor_Factory.create(
                accountManagerProvider, foregroundBackgroundMonitorProvider));
    this.accountStateMonitorProvider = DoubleCheck.provider(AccountStateMonitor_Factory.create());
    // Not cached; DataSyncManager is its consumer.
    this.serverHistoryDataSyncManagerProvider =
        ServerHistoryDataSyncManager_Factory.create(appRepositoryProvider, quellWebServiceProvider);
    this.dailyHistoryValueMergerProvider =
        DoubleCheck.provider(DailyHistoryValueMerger_Factory.create());
    // Cached. ServerDataSynchronizer and LocalSyncHandler share it.
    this.localDataSynchronizerProvider =
        DoubleCheck.provider(
            LocalDataSynchronizer_Factory.create(appRepositoryProvider, dailyHistoryValueMergerProvider));
    this.serverDataSynchronizerProvider =
        ServerDataSynchronizer_Factory.create(appRepositoryProvider, localDataSynchronizerProvider);
    // Takes the web service, the uncached server data synchronizer and AppRepository.
    this.serverToLocalDataSynchronizerProvider =
        ServerToLocalDataSynchronizer_Factory.create(
            quellWebServiceProvider, serverDataSynchronizerProvider, appRepositoryProvider);
    this.serverToLocalHistoryDataSyncManagerProvider =
        ServerToLocalHistoryDataSyncManager_Factory.create(
            serverToLocalDataSynchronizerProvider,
            notificationCenterProvider);
    // Not cached, like both sync managers it takes. The cached SyncServerHistoryDataMonitor is its
    // only consumer.
    this.dataSyncManagerProvider =
        DataSyncManager_Factory.create(
            serverHistoryDataSyncManagerProvider, serverToLocalHistoryDataSyncManagerProvider);
    // Six inputs, including the account state monitor, which only this monitor takes.
    this.syncServerHistoryDataMonitorProvider =
        DoubleCheck.provider(
            SyncServerHistoryDataMonitor_Factory.create(
                notificationCenterProvider,
                accountStateMonitorProvider,
                foregroundBackgroundMonitorProvider,
                timerSignalFactoryProvider,
                dataSyncManagerProvider,
                provideQuellEnvironmentProvider));
    // Uses the shared overlay shower, clock, foreground monitor and AppRepository.
    this.signedOutMonitorProvider =
        DoubleCheck.provider(
            SignedOutMonitor_Factory.create(
                fullScreenOverlayShowerProvider,
                provideClockProvider,
                foregroundBackgroundMonitorProvider,
                appRepositoryProvider));
    this.localSyncHandlerProvider =
        DoubleCheck.provider(LocalSyncHandler_Factory.create(localDataSynchronizerProvider));
    // Combines AppRepository, LocalSyncHandler and NotificationCenter. SyncLocalHistoryDataMonitor
    // takes it.
    this.localHistoryDataSyncManagerProvider =
        DoubleCheck.provider(
            LocalHistoryDataSyncManager_Factory.create(
                appRepositoryProvider, localSyncHandlerProvider, notificationCenterProvider));
    this.syncLocalHistoryDataMonitorProvider =
        DoubleCheck.provider(
            SyncLocalHistoryDataMonitor_Factory.create(
                notificationCenterProvider, localHistoryDataSyncManagerProvider));
    this.fauxLocationManagerProvider = DoubleCheck.provider(FauxLocationManager_Factory.create());
    // Location comes from TestingModule, with the faux manager as input. LocationMonitor and
    // locationManager() both read this cached result.
    this.provideLocationManagerProvider =
        DoubleCheck.provider(
            TestingModule_ProvideLocationManagerFactory.create(
                testingModuleParam, fauxLocationManagerProvider));
    // Takes the foreground monitor, clock, location manager and timer signals.
    this.locationMonitorProvider =
        DoubleCheck.provider(
            LocationMonitor_Factory.create(
                foregroundBackgroundMonitorProvider,
                provideClockProvider,
                provideLocationManagerProvider,
                timerSignalFactoryProvider));
    // Not cached: each get() calls ApplicationModule again. LocalNotificationManager is its only
    // consumer.
    this.provideAlarmManagerProvider =
        ApplicationModule_ProvideAlarmManagerFactory.create(
            applicationModuleParam, provideContextProvider);
    this.pendingIntentManagerProvider =
        DoubleCheck.provider(PendingIntentManager_Factory.create(provideContextProvider));
    // Takes the clock, alarm manager and PendingIntentManager. The notification monitor, its
    // helper and UnpairingHelper use it.
    this.localNotificationManagerProvider =
        DoubleCheck.provider(
            LocalNotificationManager_Factory.create(
                provideClockProvider, provideAlarmManagerProvider, pendingIntentManagerProvider));
    // Built from AppContext. The config builder, NotificationFactory, LocalNotificationHelper and
    // the developer view model share this one schedule.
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
    this.provideFakeUrbanAirshipProvider =
        DoubleCheck.provider(TestingModule_ProvideFakeUrbanAirshipFactory.create(testingModuleParam));
    // Push notifications come from TestingModule with the fake Urban Airship provider.
    // fakeUrbanAirship() returns that same cached input.
    this.providePushNotificationServiceProvider =
        DoubleCheck.provider(
            TestingModule_ProvidePushNotificationServiceFactory.create(
                testingModuleParam, provideFakeUrbanAirshipProvider));
    // Four inputs. It shares the notification manager and config builder with its helper.
    this.localNotificationMonitorProvider =
        DoubleCheck.provider(
            LocalNotificationMonitor_Factory.create(
                localNotificationManagerProvider,
                localNotificationConfigBuilderProvider,
                localNotificationMonitorHelperProvider,
                providePushNotificationServiceProvider));
    // Not cached. ModelNumberSleuth is passed as a bare factory.
    this.pushNotificationTaggerHelperProvider =
        PushNotificationTaggerHelper_Factory.create(
            provideClockProvider,
            versionComparatorProvider,
            ModelNumberSleuth_Factory.create());
    // Not cached; it wraps the uncached tagger helper.
    this.pushNotificationTaggerProvider =
        PushNotificationTagger_Factory.create(pushNotificationTaggerHelperProvider);
    // Not cached. The push tag monitor here and SyncUserProfileMonitor in initialize3 take this
    // same provider object, so each one gets its own triggers object from it.
    this.userProfileMonitorTriggersProvider =
        UserProfileMonitorTriggers_Factory.create(
            foregroundBackgroundMonitorProvider, notificationCenterProvider);
    // Four inputs, two of them uncached.
    this.pushNotificationTagMonitorProvider =
        DoubleCheck.provider(
            PushNotificationTagMonitor_Factory.create(
                provideAppContextProvider,
                providePushNotificationServiceProvider,
                pushNotificationTaggerProvider,
                userProfileMonitorTriggersProvider));
    // Cached beacon built on timer signals. AnalyticsMonitor, the time-in-bed message builder, the
    // electrode model and the dashboard and progress view models share it.
    this.timeIntervalBeaconProvider =
        DoubleCheck.provider(TimeIntervalBeacon_Factory.create(timerSignalFactoryProvider));
  }

  /**
   * Finishes the graph. It reads many providers from the two earlier methods, notably the web
   * service, NotificationCenter, the historian and the strategies, so it must run last.
   */
  private void initialize3(final ApplicationModule applicationModule,
      final TestingModule testingModule) {
    this.streakEventMonitorHelperProvider =
        DoubleCheck.provider(StreakEventMonitorHelper_Factory.create());
    // Not cached, with seven inputs. AppContextBootstrapper is its consumer.
    this.analyticsMonitorProvider =
        AnalyticsMonitor_Factory.create(
            providePushNotificationServiceProvider,
            therapyHistoryAggregationStrategyProvider,
            timeIntervalBeaconProvider,
            deviceHistorianProvider,
            provideClockProvider,
            streakEventMonitorHelperProvider,
            quellAnalyticsProvider);
    // UserProfileMerger is passed as a bare factory, separate from the one AppRepository received.
    this.userProfileSyncManagerHelperProvider =
        DoubleCheck.provider(
            UserProfileSyncManagerHelper_Factory.create(
                quellWebServiceProvider, appRepositoryProvider, UserProfileMerger_Factory.create()));
    this.userProfileSyncManagerProvider =
        DoubleCheck.provider(
            UserProfileSyncManager_Factory.create(
                appRepositoryProvider, userProfileSyncManagerHelperProvider));
    // Takes the uncached profile triggers provider from initialize2 and the cached sync manager
    // just above.
    this.syncUserProfileMonitorProvider =
        DoubleCheck.provider(
            SyncUserProfileMonitor_Factory.create(
                userProfileMonitorTriggersProvider, userProfileSyncManagerProvider));
    // Not cached; AppContextBootstrapper takes it.
    this.persistUserProfileMonitorProvider =
        PersistUserProfileMonitor_Factory.create(appRepositoryProvider, provideClockProvider);
    // Not cached; the weather notification monitor is its consumer.
    this.weatherNotificationTriggersProvider =
        WeatherNotificationTriggers_Factory.create(
            foregroundBackgroundMonitorProvider, provideClockProvider, notificationCenterProvider);
    this.weatherNotificationManagerProvider =
        DoubleCheck.provider(
            WeatherNotificationManager_Factory.create(quellWebServiceProvider, provideClockProvider));
    // WeatherNotificationStylist is passed as a bare factory. The developer view model also reads
    // this cached shower.
    this.weatherNotificationShowerProvider =
        DoubleCheck.provider(
            WeatherNotificationShower_Factory.create(
                provideAppContextProvider,
                WeatherNotificationStylist_Factory.create(),
                fullScreenOverlayShowerProvider,
                quellAnalyticsProvider));
    this.weatherNotificationMonitorProvider =
        DoubleCheck.provider(
            WeatherNotificationMonitor_Factory.create(
                weatherNotificationTriggersProvider,
                weatherNotificationManagerProvider,
                weatherNotificationShowerProvider));
    // Not cached. SyncAchievementsMonitor is its consumer.
    this.achievementsMonitorTriggersProvider =
        AchievementsMonitorTriggers_Factory.create(
            foregroundBackgroundMonitorProvider, notificationCenterProvider);
    // AchievementsMerger is passed as a bare factory here too, separate from the one AppRepository
    // received.
    this.achievementsSyncManagerHelperProvider =
        AchievementsSyncManagerHelper_Factory.create(
            quellWebServiceProvider, appRepositoryProvider, AchievementsMerger_Factory.create());
    // Not cached; it is built on the uncached helper.
    this.achievementsSyncManagerProvider =
        AchievementsSyncManager_Factory.create(appRepositoryProvider, achievementsSyncManagerHelperProvider);
    this.syncAchievementsMonitorProvider =
        DoubleCheck.provider(
            SyncAchievementsMonitor_Factory.create(
                achievementsMonitorTriggersProvider, achievementsSyncManagerProvider));
    // Each achievement rule is cached, so the registry below and any later reader share one
    // instance per rule.
    this.calibrationAchievementBusinessRuleProvider =
        DoubleCheck.provider(
            CalibrationAchievementBusinessRule_Factory.create(
                provideAppContextProvider, appRepositoryProvider, provideClockProvider));
    this.therapyHoursAchievementBusinessRuleProvider =
        DoubleCheck.provider(
            TherapyHoursAchievementBusinessRule_Factory.create(
                provideAppContextProvider, appRepositoryProvider, notificationCenterProvider));
    // UserProfileUtils is passed as a bare factory.
    this.profileAchievementBusinessRuleProvider =
        DoubleCheck.provider(
            ProfileAchievementBusinessRule_Factory.create(
                provideAppContextProvider,
                appRepositoryProvider,
                provideClockProvider,
                UserProfileUtils_Factory.create()));
    this.activityAchievementBusinessRuleProvider =
        DoubleCheck.provider(
            ActivityAchievementBusinessRule_Factory.create(
                provideAppContextProvider, appRepositoryProvider, notificationCenterProvider));
    this.sleepAchievementBusinessRuleProvider =
        DoubleCheck.provider(
            SleepAchievementBusinessRule_Factory.create(
                provideAppContextProvider, appRepositoryProvider, notificationCenterProvider));
    this.painRatingAchievementBusinessRuleProvider =
        DoubleCheck.provider(
            PainRatingAchievementBusinessRule_Factory.create(
                provideAppContextProvider, appRepositoryProvider, notificationCenterProvider));
    this.streakAchievementBusinessRuleProvider =
        DoubleCheck.provider(
            StreakAchievementBusinessRule_Factory.create(
                provideAppContextProvider,
                appRepositoryProvider,
                provideClockProvider,
                notificationCenterProvider));
    // Seven rules, all assigned just above. PersistAchievementMonitor and MyAchievementsProvider
    // both read rules through this registry.
    this.achievementBusinessRulesRegistryProvider =
        DoubleCheck.provider(
            AchievementBusinessRulesRegistry_Factory.create(
                calibrationAchievementBusinessRuleProvider,
                therapyHoursAchievementBusinessRuleProvider,
                profileAchievementBusinessRuleProvider,
                activityAchievementBusinessRuleProvider,
                sleepAchievementBusinessRuleProvider,
                painRatingAchievementBusinessRuleProvider,
                streakAchievementBusinessRuleProvider));
    this.persistAchievementMonitorProvider =
        DoubleCheck.provider(
            PersistAchievementMonitor_Factory.create(
                appRepositoryProvider,
                achievementBusinessRulesRegistryProvider,
                notificationCenterProvider));
    // Not cached; DynamicContentSyncMonitor is its consumer.
    this.dynamicContentSyncManagerProvider =
        DynamicContentSyncManager_Factory.create(
            quellWebServiceProvider, appRepositoryProvider, provideAppContextProvider);
    this.dynamicContentSyncMonitorProvider =
        DoubleCheck.provider(
            DynamicContentSyncMonitor_Factory.create(
                foregroundBackgroundMonitorProvider,
                dynamicContentSyncManagerProvider,
                notificationCenterProvider));
    this.therapyCoachAnimationMonitorProvider =
        DoubleCheck.provider(
            TherapyCoachAnimationMonitor_Factory.create(
                provideClockProvider, foregroundBackgroundMonitorProvider));
    // Twenty-six inputs. Every one of them must already be assigned, which is why this sits after
    // the weather, achievement and dynamic-content blocks. InitialFragmentChooserHelper and
    // appContextBootstrapper() use this cached bootstrapper.
    this.appContextBootstrapperProvider =
        DoubleCheck.provider(
            AppContextBootstrapper_Factory.create(
                provideAppContextProvider,
                provideClockProvider,
                appStateLoaderProvider,
                deviceContextBootstrapperProvider,
                appRepositoryProvider,
                bootupTaskManagerProvider,
                notificationCenterProvider,
                updateAppStateFromDailyHistoryMonitorProvider,
                invalidDeviceDataAlertMonitorProvider,
                accountStatusPersistenceMonitorProvider,
                accountConfirmationMonitorProvider,
                syncServerHistoryDataMonitorProvider,
                signedOutMonitorProvider,
                syncLocalHistoryDataMonitorProvider,
                locationMonitorProvider,
                immediateShutdownMonitorProvider,
                localNotificationMonitorProvider,
                pushNotificationTagMonitorProvider,
                analyticsMonitorProvider,
                syncUserProfileMonitorProvider,
                persistUserProfileMonitorProvider,
                weatherNotificationMonitorProvider,
                syncAchievementsMonitorProvider,
                persistAchievementMonitorProvider,
                dynamicContentSyncMonitorProvider,
                therapyCoachAnimationMonitorProvider));
    // Built from the sham Bluetooth, translator registry and codec. ShamBluetoothDebugApi,
    // AppBootstrapper and shamQuellDevice() share it.
    this.shamQuellDeviceProvider =
        DoubleCheck.provider(
            ShamQuellDevice_Factory.create(
                shamBluetoothProvider, characteristicTranslatorRegistryProvider, characteristicCodecProvider));
    this.shamBluetoothHttpServerProvider =
        DoubleCheck.provider(ShamBluetoothHttpServer_Factory.create());
    // Five inputs, including the cached sham HTTP server and ShamQuellDevice.
    this.shamBluetoothDebugApiProvider =
        DoubleCheck.provider(
            ShamBluetoothDebugApi_Factory.create(
                shamBluetoothHttpServerProvider,
                shamQuellDeviceProvider,
                provideClockProvider,
                appRepositoryProvider,
                notificationCenterProvider));
    this.shamBluetoothDebugProvider =
        DoubleCheck.provider(
            ShamBluetoothDebug_Factory.create(provideQuellEnvironmentProvider, shamBluetoothDebugApiProvider));
    this.templateHandlerProvider =
        DoubleCheck.provider(TemplateHandler_Factory.create(provideAppContextProvider));
    this.dynamicContentEngineProvider =
        DoubleCheck.provider(
            DynamicContentEngine_Factory.create(provideAppContextProvider, templateHandlerProvider));
    // Assigned here, late, yet the outer context-builder helpers use it only when they are called,
    // which happens after construction.
    this.staticTemplateContextBuilderProvider =
        DoubleCheck.provider(StaticTemplateContextBuilder_Factory.create(provideContextProvider));
    this.sessionDurationSleuthProvider =
        DoubleCheck.provider(SessionDurationSleuth_Factory.create());
    // Shares the session duration sleuth with the therapy and next-therapy view models that
    // ActivityComponentImpl builds.
    this.therapyContextBuilderProvider =
        DoubleCheck.provider(
            TherapyContextBuilder_Factory.create(
                sessionDurationSleuthProvider, staticTemplateContextBuilderProvider));
    this.nextTherapyContextBuilderProvider =
        DoubleCheck.provider(NextTherapyContextBuilder_Factory.create(staticTemplateContextBuilderProvider));
    this.quellApiServerProvider = DoubleCheck.provider(QuellApiServer_Factory.create());
    this.securePreferencesMigratorProvider =
        DoubleCheck.provider(
            SecurePreferencesMigrator_Factory.create(
                sharedPreferencesRepositoryProvider,
                securePreferencesRepositoryProvider,
                provideContextProvider));
    this.phonyAmazonS3Provider = DoubleCheck.provider(PhonyAmazonS3_Factory.create());
    // S3 access comes from TestingModule with the phony S3 as input. FirmwareUpgradeManager and
    // amazonS3() read this cached result.
    this.amazonS3Provider =
        DoubleCheck.provider(TestingModule_AmazonS3Factory.create(testingModule, phonyAmazonS3Provider));
    this.dataChunkerProvider = DoubleCheck.provider(DataChunker_Factory.create());
    // Combines S3, the shared characteristic writer and the data chunker.
    this.firmwareUpgradeManagerProvider =
        DoubleCheck.provider(
            FirmwareUpgradeManager_Factory.create(
                amazonS3Provider, deviceCharacteristicWriterProvider, dataChunkerProvider));
    this.appVersionMigratorProvider =
        DoubleCheck.provider(
            AppVersionMigrator_Factory.create(
                provideQuellEnvironmentProvider,
                appRepositoryProvider));
    // Not cached. AppBootstrapper takes it, and the shamProxyDeviceFactory() accessor builds its
    // own instance directly instead of using this field.
    this.shamProxyDeviceFactoryProvider =
        ShamProxyDeviceFactory_Factory.create(characteristicTranslatorRegistryProvider,
            characteristicCodecProvider);
    // Six inputs. Both the cached ShamQuellDevice and the uncached proxy device factory provider
    // come in here.
    this.appBootstrapperProvider =
        DoubleCheck.provider(
            AppBootstrapper_Factory.create(
                shamBluetoothDebugProvider,
                securePreferencesMigratorProvider,
                shamProxyDeviceFactoryProvider,
                shamQuellDeviceProvider,
                shamBluetoothProvider,
                appVersionMigratorProvider));
    this.fakeLocalPermissionManagerProvider =
        DoubleCheck.provider(FakeLocalPermissionManager_Factory.create());
    // The permission manager comes from TestingModule with the fake manager as input. The
    // notifications settings view model and localPermissionManager() read it.
    this.provideLocalPermissionManagerProvider =
        DoubleCheck.provider(
            TestingModule_ProvideLocalPermissionManagerFactory.create(
                testingModule, fakeLocalPermissionManagerProvider));
    // Needs appContextBootstrapperProvider assigned above. If this line moved before that
    // assignment, it would keep a null provider.
    this.initialFragmentChooserHelperProvider =
        DoubleCheck.provider(
            InitialFragmentChooserHelper_Factory.create(appContextBootstrapperProvider));
    this.accountInformationLoaderProvider =
        AccountInformationLoader_Factory.create(appRepositoryProvider);
    // Four inputs, one of them the uncached account information loader. Every
    // NavigationCoordinator in an activity component takes this cached chooser.
    this.initialFragmentChooserProvider =
        DoubleCheck.provider(
            InitialFragmentChooser_Factory.create(
                appRepositoryProvider,
                initialFragmentChooserHelperProvider,
                provideAppContextProvider,
                accountInformationLoaderProvider));
    this.quellFragmentManagerProvider =
        DoubleCheck.provider(QuellFragmentManager_Factory.create());
    // Set here in initialize3. The actionHandler() helpers read it only when they are called after
    // construction.
    this.userFacingExceptionBuilderProvider =
        DoubleCheck.provider(UserFacingExceptionBuilder_Factory.create());
    // Not cached. CalibrationHeartbeatPacemaker below and the outer commander both take this
    // provider.
    this.virtualButtonCommandWriterProvider =
        VirtualButtonCommandWriter_Factory.create(deviceCharacteristicWriterProvider);
    // Needs the writer provider just above. Every commander, inner or outer, and every
    // CalibrationHeartbeatMonitor share this one cached pacemaker.
    this.calibrationHeartbeatPacemakerProvider =
        DoubleCheck.provider(CalibrationHeartbeatPacemaker_Factory.create(
            virtualButtonCommandWriterProvider,
            timerSignalFactoryProvider
        ));
    this.userProfileFragmentFactoryProvider =
        DoubleCheck.provider(UserProfileFragmentFactory_Factory.create(provideContextProvider));
    this.mainActivityInfoHolderProvider =
        DoubleCheck.provider(MainActivityInfoHolder_Factory.create());
    this.countDownNarratorProvider =
        DoubleCheck.provider(CountDownNarrator_Factory.create());
    this.dashboardIconPopupManagerProvider =
        DoubleCheck.provider(
            DashboardIconPopupManager_Factory.create(PopupControllerFactory_Factory.create()));
    // Reads afternoonDetectorProvider, which initialize2 assigned inside another factory call.
    this.timeInBedMessageBuilderProvider =
        DoubleCheck.provider(
            TimeInBedMessageBuilder_Factory.create(
                provideAppContextProvider,
                afternoonDetectorProvider,
                historyDataUtilsProvider,
                timeIntervalBeaconProvider));
    // Cached, so the electrode settings, status detail and dashboard icon view models all see one
    // replacement model.
    this.electrodeReplacementModelProvider =
        DoubleCheck.provider(
            ElectrodeReplacementModel_Factory.create(
                provideAppContextProvider,
                timeIntervalBeaconProvider,
                provideClockProvider,
                appRepositoryProvider));
    // Not cached: each get() asks TestingModule for a Locale again.
    this.provideLocaleProvider = TestingModule_ProvideLocaleFactory.create(testingModule);
    this.userLocaleProvider =
        DoubleCheck.provider(
            UserLocale_Factory.create(
                provideLocaleProvider));
    // Takes the context, PendingIntentManager and the rate-pain schedule. The developer view model
    // reads it.
    this.notificationFactoryProvider =
        DoubleCheck.provider(
            NotificationFactory_Factory.create(
                provideContextProvider,
                pendingIntentManagerProvider,
                ratePainRemindersScheduleProvider));
    this.deviceCalibrationOverlayStateMachineProvider =
        DoubleCheck.provider(DeviceCalibrationOverlayStateMachine_Factory.create());
    // The outer action handler provider, not cached.
    this.actionHandlerProvider = ActionHandler_Factory.create(
        timerSignalFactoryProvider,
        userFacingExceptionBuilderProvider);
    this.virtualButtonCommandSignalFactoryProvider =
        VirtualButtonCommandSignalFactory_Factory.create(actionHandlerProvider);
    // Needs the signal factory, writer and pacemaker providers assigned above, all in this method.
    this.virtualButtonCommanderProvider = VirtualButtonCommander_Factory.create(
        virtualButtonCommandSignalFactoryProvider,
        virtualButtonCommandWriterProvider,
        calibrationHeartbeatPacemakerProvider,
        quellAnalyticsProvider
    );
    // Built on the outer uncached commander provider. DeviceCalibrationOverlayDescriptor receives
    // this cached manager.
    this.calibrationManagerProvider =
        DoubleCheck.provider(CalibrationManager_Factory.create(virtualButtonCommanderProvider));
    this.activityHistoryAggregationStrategyProvider =
        DoubleCheck.provider(
            ActivityHistoryAggregationStrategy_Factory.create(
                provideAppContextProvider,
                historyDataAnalyzerProvider,
                historyDateRangeCalculatorProvider,
                historyTrendInvestigatorProvider,
                appRepositoryProvider));
    this.historyDetailDateFormatterProvider =
        DoubleCheck.provider(HistoryDetailDateFormatter_Factory.create());
    this.activityDataFormatterProvider =
        DoubleCheck.provider(
            ActivityDataFormatter_Factory.create(
                provideAppContextProvider, historyDataUtilsProvider));
    // The only aggregation strategy that also takes the clock.
    this.painHistoryAggregationStrategyProvider =
        DoubleCheck.provider(
            PainHistoryAggregationStrategy_Factory.create(
                provideAppContextProvider,
                historyDataAnalyzerProvider,
                historyDateRangeCalculatorProvider,
                historyTrendInvestigatorProvider,
                appRepositoryProvider,
                provideClockProvider));
    this.therapyDataFormatterProvider =
        DoubleCheck.provider(
            TherapyDataFormatter_Factory.create(
                provideAppContextProvider, historyDataUtilsProvider));
    this.painDataFormatterProvider =
        DoubleCheck.provider(PainDataFormatter_Factory.create(provideAppContextProvider));
    this.availableFeatureAnswersProvider =
        DoubleCheck.provider(AvailableFeatureAnswers_Factory.create());
    this.stringUtilsProvider = DoubleCheck.provider(StringUtils_Factory.create());
    this.historyTrendDetailFormatterProvider =
        DoubleCheck.provider(HistoryTrendDetailFormatter_Factory.create(historyTrendInvestigatorProvider));
    this.sleepDataFormatterProvider =
        DoubleCheck.provider(
            SleepDataFormatter_Factory.create(
                provideAppContextProvider, historyDataUtilsProvider));
    // Not cached. The activity component's rating view models take this provider, while the public
    // ratingEntryManager() accessor builds its own instance with the same five inputs.
    this.ratingEntryManagerProvider = RatingEntryManager_Factory.create(
        provideClockProvider,
        quellWebServiceProvider,
        historyAuditEntryFactoryProvider,
        appRepositoryProvider,
        notificationCenterProvider
    );
    this.settingsUpdateAllowedProvider =
        DoubleCheck.provider(SettingsUpdateAllowed_Factory.create());
    // Five inputs, including availableFeatureAnswersProvider and settingsUpdateAllowedProvider,
    // both assigned above in this method.
    this.deviceSettingsWriterProvider = DoubleCheck.provider(DeviceSettingsWriter_Factory.create(
        settingsUpdateAllowedProvider,
        deviceCharacteristicWriterProvider,
        deviceStateCharacteristicUpdaterProvider,
        provideClockProvider,
        availableFeatureAnswersProvider
    ));
    // Needs the settings writer just above. Every settings strategy and settings view model reads
    // this one cached updater.
    this.deviceSettingsUpdaterProvider =
        DoubleCheck.provider(DeviceSettingsUpdater_Factory.create(deviceSettingsWriterProvider));
    this.phaseDelayTimeCalculatorProvider =
        DoubleCheck.provider(PhaseDelayTimeCalculator_Factory.create());
    this.hourOfDayFormatterProvider =
        DoubleCheck.provider(HourOfDayFormatter_Factory.create());
    this.settingsErrorHandlerProvider =
        DoubleCheck.provider(SettingsErrorHandler_Factory.create(provideAppContextProvider));
    this.dateFormatterProvider =
        DoubleCheck.provider(DateFormatter_Factory.create(provideLocaleProvider));
    // Needs the achievement rules registry assigned earlier in this method.
    this.myAchievementsProvider =
        DoubleCheck.provider(MyAchievementsProvider_Factory.create(achievementBusinessRulesRegistryProvider));
  }

  /**
   * Returns the same cached Context on every call.
   */
  @Override
  public Context provideContext() {
    return provideContextProvider.get();
  }

  @Override
  public BluetoothManager provideBluetoothManager() {
    return provideBluetoothManagerProvider.get();
  }

  /**
   * Returns the same welder that the pairing and welcome view models receive.
   */
  @Override
  public BluetoothWelder bluetoothWelder() {
    return bluetoothWelderProvider.get();
  }

  @Override
  public ShamBluetooth shamBluetooth() {
    return shamBluetoothProvider.get();
  }

  @Override
  public ShamBluetoothManager shamBluetoothManager() {
    return shamBluetoothManagerProvider.get();
  }

  @Override
  public QuellEnvironment quellEnvironment() {
    return provideQuellEnvironmentProvider.get();
  }

  @Override
  public AppContext appContext() {
    return provideAppContextProvider.get();
  }

  /**
   * Calls TestingModule directly on every call, bypassing provideLocaleProvider. Each call can
   * therefore return whatever the module produces at that moment.
   */
  @Override
  public Locale locale() {
    return TestingModule_ProvideLocaleFactory.provideLocale(testingModule);
  }

  /**
   * No field backs this accessor: ApplicationModule is asked for a Handler on every call.
   */
  @Override
  public Handler provideHandler() {
    return ApplicationModule_ProvideHandlerFactory.provideHandler(applicationModule);
  }

  @Override
  public TimerSignalFactory timerSignalFactory() {
    return timerSignalFactoryProvider.get();
  }

  /**
   * Getting this bootstrapper for the first time builds its twenty-six dependencies as well,
   * unless they already exist.
   */
  @Override
  public AppContextBootstrapper appContextBootstrapper() {
    return appContextBootstrapperProvider.get();
  }

  @Override
  public CharacteristicCodec characteristicCodec() {
    return characteristicCodecProvider.get();
  }

  @Override
  public Clock clock() {
    // Returns the Clock from TestingModule. Compare fakeClock(), which returns the cached
    // FakeClock that was fed to the module.
    return provideClockProvider.get();
  }

  @Override
  public ReferenceTimeCalculator referenceTimeCalculator() {
    return referenceTimeCalculatorProvider.get();
  }

  @Override
  public ShamQuellDevice shamQuellDevice() {
    return shamQuellDeviceProvider.get();
  }

  @Override
  public ShamBluetoothDebug shamBluetoothDebug() {
    return shamBluetoothDebugProvider.get();
  }

  @Override
  public QuellBluetoothManager quellBluetoothManager() {
    return quellBluetoothManagerProvider.get();
  }

  @Override
  public BackgroundManager backgroundManager() {
    return backgroundManagerProvider.get();
  }

  @Override
  public DeviceSettingsTranslator deviceSettingsTranslator() {
    return deviceSettingsTranslatorProvider.get();
  }

  @Override
  public AppRepository appRepository() {
    return appRepositoryProvider.get();
  }

  /**
   * A new view model on every call, with a fresh help screen registry. The content engine, static
   * template builder and AppContext inside it are the shared cached ones.
   */
  @Override
  public DynamicHelpViewModel dynamicHelpViewModel() {
    return new DynamicHelpViewModel(
        dynamicContentEngineProvider.get(),
        helpScreenDefinitionRegistry(),
        staticTemplateContextBuilderProvider.get(),
        provideAppContextProvider.get());
  }

  /**
   * Builds a new proxy device factory on every call directly from the cached registry and codec,
   * without going through shamProxyDeviceFactoryProvider.
   */
  @Override
  public ShamProxyDeviceFactory shamProxyDeviceFactory() {
    return new ShamProxyDeviceFactory(
        characteristicTranslatorRegistryProvider.get(), characteristicCodecProvider.get());
  }

  @Override
  public AppRecordPersistence appRecordPersistence() {
    return appRecordPersistenceProvider.get();
  }

  @Override
  public NotificationCenter notificationCenter() {
    return notificationCenterProvider.get();
  }

  @Override
  public QuellApiServer quellApiServer() {
    return quellApiServerProvider.get();
  }

  @Override
  public LocalRepository webServiceLocalRepository() {
    // Named for its role, but it returns the same cached LocalRepository that AppRepository,
    // SessionLoader and AccountManager use.
    return localRepositoryProvider.get();
  }

  @Override
  public ReachabilityManager reachabilityManager() {
    return provideReachabilityManagerProvider.get();
  }

  @Override
  public AccountManager accountManager() {
    return accountManagerProvider.get();
  }

  @Override
  public DailyHistoryStore dailyHistoryStore() {
    return dailyHistoryStoreProvider.get();
  }

  @Override
  public HistoryAuditEntryFactory historyAuditEntryFactory() {
    return historyAuditEntryFactoryProvider.get();
  }

  @Override
  public SecurePreferencesRepository securePreferencesRepository() {
    return securePreferencesRepositoryProvider.get();
  }

  @Override
  public SecurePreferencesMigrator securePreferencesMigrator() {
    return securePreferencesMigratorProvider.get();
  }

  @Override
  public Application application() {
    return provideApplicationProvider.get();
  }

  @Override
  public HistoryDataUtils historyDataUtils() {
    return historyDataUtilsProvider.get();
  }

  /**
   * A new builder on every call, wrapping the shared HistoryDataUtils.
   */
  @Override
  public DailyHistoryUpdateBuilder dailyHistoryUpdateBuilder() {
    return new DailyHistoryUpdateBuilder(historyDataUtilsProvider.get());
  }

  @Override
  public AmazonS3 amazonS3() {
    return amazonS3Provider.get();
  }

  @Override
  public FirmwareUpgradeManager firmwareUpgradeManager() {
    return firmwareUpgradeManagerProvider.get();
  }

  /**
   * A new RatingEntryManager on every call, built from five cached objects. It is not the object
   * that ratingEntryManagerProvider produces for the rating view models.
   */
  @Override
  public RatingEntryManager ratingEntryManager() {
    return new RatingEntryManager(
        provideClockProvider.get(),
        quellWebServiceProvider.get(),
        historyAuditEntryFactoryProvider.get(),
        appRepositoryProvider.get(),
        notificationCenterProvider.get());
  }

  @Override
  public LocationManager locationManager() {
    return provideLocationManagerProvider.get();
  }

  @Override
  public AppVersionMigrator appVersionMigrator() {
    return appVersionMigratorProvider.get();
  }

  /**
   * Returns the cached bootstrapper that wires the sham Bluetooth, preference migration and
   * version migration.
   */
  @Override
  public AppBootstrapper appBootstraper() {
    return appBootstrapperProvider.get();
  }

  @Override
  public LocalPermissionManager localPermissionManager() {
    return provideLocalPermissionManagerProvider.get();
  }

  @Override
  public PushNotificationService pushNotificationService() {
    return providePushNotificationServiceProvider.get();
  }

  /**
   * The same FakeClock instance that was handed to TestingModule's clock method.
   */
  @Override
  public FakeClock fakeClock() {
    return fakeClockProvider.get();
  }

  /**
   * The cached fake that TestingModule's push notification method received.
   */
  @Override
  public FakeUrbanAirship fakeUrbanAirship() {
    return provideFakeUrbanAirshipProvider.get();
  }

  @Override
  public FakeLocalPermissionManager fakeLocalPermissionManager() {
    return fakeLocalPermissionManagerProvider.get();
  }

  @Override
  public FauxReachabilityManager fauxReachabilityManager() {
    return fauxReachabilityManagerProvider.get();
  }

  @Override
  public FauxLocationManager fauxLocationManager() {
    return fauxLocationManagerProvider.get();
  }

  /**
   * Throws NullPointerException on a null module. Each call creates a new ActivityComponentImpl,
   * so its cached objects, such as NavigationCoordinator and MainMenuViewModel, are shared only
   * within that one activity component.
   */
  @Override
  public ActivityComponent activityComponent(ActivityModule activityModule) {
    Preconditions.checkNotNull(activityModule);
    return new ActivityComponentImpl(activityModule);
  }

  /**
   * An inner class, so it reads the enclosing component's providers directly. Its
   * actionHandlerProvider, virtualButtonCommandSignalFactoryProvider,
   * virtualButtonCommandWriterProvider and virtualButtonCommanderProvider fields hide the outer
   * fields of the same names, which is why outer ones are reached through
   * DaggerTestingApplicationComponent.this.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    /**
     * Cached per activity component and built from ActivityModule. NavigationCoordinator is its
     * only consumer.
     */
    private Provider<NavigationState> provideNavigationStateProvider;

    /**
     * Cached per activity component. Almost every view model built here takes this one
     * coordinator, and MainActivity and DashboardFragment receive it too.
     */
    private Provider<NavigationCoordinator> navigationCoordinatorProvider;

    /**
     * Cached per activity component. ScreenController and CorruptRealmFileViewModel take the
     * Activity through it.
     */
    private Provider<Activity> provideActivityProvider;

    /**
     * Cached per activity component. It is read only inside permissionManager(), at injection
     * time.
     */
    private Provider<PermissionRequestActivityWrapper> providePermissionRequestActivityWrapperProvider;

    private Provider<ScreenController> screenControllerProvider;

    /**
     * Cached per activity component. It combines the application-wide pacemaker and foreground
     * monitor with this activity's ScreenController.
     */
    private Provider<CalibrationHeartbeatMonitor> calibrationHeartbeatMonitorProvider;

    /**
     * Hides the outer field of the same name. It is built in initialize from the inner action
     * handler provider.
     */
    private Provider<VirtualButtonCommandSignalFactory> virtualButtonCommandSignalFactoryProvider;

    /**
     * Hides the outer field of the same name. Therapy, next-therapy, ready, sleep-mode and weather
     * view models and the in-calibration view model factory take this uncached provider.
     */
    private Provider<VirtualButtonCommander> virtualButtonCommanderProvider;

    private Provider<ActionHandler> actionHandlerProvider;

    private Provider<VirtualButtonCommandWriter> virtualButtonCommandWriterProvider;

    /**
     * Cached per activity component. The settings pairing view model, the uncalibrated view model
     * and the calibration overlay descriptor share it.
     */
    private Provider<UnpairingHelper> unpairingHelperProvider;

    /**
     * Not cached; each StatusAlertViewModel gets from it a model of its own.
     */
    private Provider<StatusAlertModel> statusAlertModelProvider;

    private Provider<DeviceInCalibrationViewModelFactory>
        deviceInCalibrationViewModelFactoryProvider;

    private Provider<DeviceUncalibratedViewModel> deviceUncalibratedViewModelProvider;

    private Provider<DeviceCalibrationViewController> deviceCalibrationViewControllerProvider;

    private Provider<DeviceUncalibratedViewController> deviceUncalibratedViewControllerProvider;

    private Provider<StartCalibrationOverlayViewController>
        startCalibrationOverlayViewControllerProvider;

    private Provider<CalibrationSuccessOverlayViewController>
        calibrationSuccessOverlayViewControllerProvider;

    private Provider<DashboardIconViewModel> dashboardIconViewModelProvider;

    private Provider<StandbyViewModel> standbyViewModelProvider;

    private Provider<ChargingViewModel> chargingViewModelProvider;

    private Provider<LowBatteryViewModel> lowBatteryViewModelProvider;

    private Provider<ReadyViewModel> readyViewModelProvider;

    private Provider<WeatherNotificationViewController> weatherNotificationViewControllerProvider;

    private Provider<WeatherNotificationViewModel> weatherNotificationViewModelProvider;

    private Provider<NextTherapyViewModel> nextTherapyViewModelProvider;

    private Provider<TherapyIntensityControlViewController>
        therapyIntensityControlViewControllerProvider;

    private Provider<TherapyViewModel> therapyViewModelProvider;

    private Provider<LookingViewModel> lookingViewModelProvider;

    private Provider<BluetoothDisabledViewModel> bluetoothDisabledViewModelProvider;

    private Provider<StatusAlertViewModel> statusAlertViewModelProvider;

    private Provider<ElectrodeStatusDetailViewModel> electrodeStatusDetailViewModelProvider;

    private Provider<DynamicSleepModeViewModel> dynamicSleepModeViewModelProvider;

    private Provider<DashboardStatusViewController> dashboardStatusViewControllerProvider;

    private Provider<LocalNotificationHelper> localNotificationHelperProvider;

    private Provider<NotificationActionHandler> notificationActionHandlerProvider;

    /**
     * Cached per activity component, so MainActivity and every fragment that takes a main menu
     * view model in one activity component share one instance.
     */
    private Provider<MainMenuViewModel> mainMenuViewModelProvider;

    private Provider<RateMoodInterferenceViewModel> rateMoodInterferenceViewModelProvider;

    private Provider<RateSleepInterferenceViewModel> rateSleepInterferenceViewModelProvider;

    private Provider<RatePainViewModel> ratePainViewModelProvider;

    private Provider<RateActivityLevelInterferenceViewModel>
        rateActivityLevelInterferenceViewModelProvider;

    private Provider<HistoryTherapyViewController> historyTherapyViewControllerProvider;

    private Provider<HistorySleepViewController> historySleepViewControllerProvider;

    private Provider<HistoryPainViewController> historyPainViewControllerProvider;

    private Provider<HistoryActivityViewController> historyActivityViewControllerProvider;

    private Provider<SignedOutAlertViewModel> signedOutAlertViewModelProvider;

    /**
     * Kept because the onboarding-step helpers call ActivityModule's provide methods at injection
     * time.
     */
    private final ActivityModule activityModule;

    /**
     * Stores the module, then builds the per-activity providers. Outer providers are already
     * complete here, because the outer constructor finished before activityComponent could be
     * called.
     */
    private ActivityComponentImpl(ActivityModule activityModuleParam) {
      this.activityModule = activityModuleParam;
      initialize(activityModuleParam);
    }

    private AccountCreatedViewModel accountCreatedViewModel() {
      return new AccountCreatedViewModel(
          provideAppContextProvider.get(), navigationCoordinatorProvider.get());
    }

    private AccountCreationSkippedViewModel accountCreationSkippedViewModel() {
      return new AccountCreationSkippedViewModel(
          provideAppContextProvider.get(), navigationCoordinatorProvider.get());
    }

    private AlertDetailViewModel alertDetailViewModel() {
      return new AlertDetailViewModel(provideAppContextProvider.get());
    }

    private AttachElectrodeViewModel attachElectrodeViewModel() {
      return new AttachElectrodeViewModel(
          navigationCoordinatorProvider.get(), appRepositoryProvider.get());
    }

    /**
     * Creates the controller through its factory with the shared AlertShower and this activity's
     * coordinator, then sets its ProgressHudShower member in injectCreateAccountViewController.
     */
    private CreateAccountViewController createAccountViewController() {
      return injectCreateAccountViewController(CreateAccountViewController_Factory.newInstance(alertShowerProvider.get(), navigationCoordinatorProvider.get()));
    }

    private CreateAccountViewModel createAccountViewModel() {
      // A new AccountCredentialsValidator and a new ActionHandler are made for each view model.
      return new CreateAccountViewModel(provideAppContextProvider.get(), navigationCoordinatorProvider.get(), appRepositoryProvider.get(), accountManagerProvider.get(), actionHandler(), new AccountCredentialsValidator());
    }

    private ChangeEmailViewModel changeEmailViewModel() {
      return new ChangeEmailViewModel(provideAppContextProvider.get(), accountManagerProvider.get(), new AccountCredentialsValidator(), navigationCoordinatorProvider.get(), actionHandler());
    }

    private ChangeEmailViewController changeEmailViewController() {
      // Each controller gets a new ProgressHudShower but the shared AlertShower.
      return new ChangeEmailViewController(alertShowerProvider.get(), new ProgressHudShower());
    }

    private ChangePasswordViewModel changePasswordViewModel() {
      return new ChangePasswordViewModel(provideAppContextProvider.get(), new AccountCredentialsValidator(), navigationCoordinatorProvider.get(), accountManagerProvider.get(), actionHandler());
    }

    private ChangePasswordViewController changePasswordViewController() {
      return new ChangePasswordViewController(alertShowerProvider.get(), new ProgressHudShower());
    }

    private DemographicDataHelper demographicDataHelper() {
      // Builds a new UnitConversionUtils on each call through the helper below.
      return new DemographicDataHelper(provideAppContextProvider.get(), provideClockProvider.get(), unitConversionUtils());
    }

    private UnitConversionUtils unitConversionUtils() {
      return new UnitConversionUtils(provideAppContextProvider.get());
    }

    private DemographicDataViewModel demographicDataViewModel() {
      // Six inputs. The helper and its unit conversion object are fresh; UserLocale is the
      // application-wide cached one.
      return new DemographicDataViewModel(provideAppContextProvider.get(), provideClockProvider.get(), demographicDataHelper(), appRepositoryProvider.get(), userLocaleProvider.get(), navigationCoordinatorProvider.get());
    }

    private OnboardingStepViewModel namedOnboardingStepViewModel() {
      // ActivityModule builds the step view model from AppContext, AppRepository and this
      // activity's coordinator.
      return ActivityModule_ProvideDemographicDataOnboardingStepViewModelFactory.provideDemographicDataOnboardingStepViewModel(activityModule, provideAppContextProvider.get(), appRepositoryProvider.get(), navigationCoordinatorProvider.get());
    }

    private DeviceRegistrationViewController deviceRegistrationViewController() {
      return injectDeviceRegistrationViewController(DeviceRegistrationViewController_Factory.newInstance(alertShowerProvider.get()));
    }

    /**
     * Shadows the outer actionHandler() with identical inputs, reached explicitly through the
     * enclosing instance. Each call builds a new ActionHandler.
     */
    private ActionHandler actionHandler() {
      return new ActionHandler(DaggerTestingApplicationComponent.this.timerSignalFactoryProvider.get(), DaggerTestingApplicationComponent.this.userFacingExceptionBuilderProvider.get());
    }

    private DeviceViewModel deviceViewModel() {
      // ModelNumberSleuth is constructed directly here, separate from the bare factory the push
      // tagger helper received.
      return new DeviceViewModel(provideAppContextProvider.get(), new ModelNumberSleuth());
    }

    private PermissionManager permissionManager() {
      // A new PermissionManager per call. DashboardFragment and StartPairingFragment each get
      // their own, over this activity's cached request wrapper.
      return new PermissionManager(provideContextProvider.get(), alertShowerProvider.get(), providePermissionRequestActivityWrapperProvider.get());
    }

    private VirtualButtonCommandSignalFactory virtualButtonCommandSignalFactory() {
      // Fresh on each call, around a fresh inner ActionHandler.
      return new VirtualButtonCommandSignalFactory(actionHandler());
    }

    private VirtualButtonCommandWriter virtualButtonCommandWriter() {
      // Fresh on each call. It shares only the application-wide characteristic writer.
      return new VirtualButtonCommandWriter(deviceCharacteristicWriterProvider.get());
    }

    private VirtualButtonCommander virtualButtonCommander() {
      // Every call builds a new signal factory, writer and action handler, while the pacemaker and
      // analytics are the shared outer ones. Two screens therefore never hold the same commander
      // object.
      return new VirtualButtonCommander(virtualButtonCommandSignalFactory(), virtualButtonCommandWriter(), calibrationHeartbeatPacemakerProvider.get(), DaggerTestingApplicationComponent.this.quellAnalyticsProvider.get());
    }

    private DashboardViewModel dashboardViewModel() {
      // A StatusSubviewChooser is constructed directly, and the status view model factory is built
      // below.
      return new DashboardViewModel(provideAppContextProvider.get(), new StatusSubviewChooser(), dashboardStatusViewModelFactory());
    }

    private DashboardStatusViewModelFactory dashboardStatusViewModelFactory() {
      // Passes ten providers, not instances, so the factory decides when to call get(). The icon
      // view model provider and the uncached view-model providers it calls give a new object on
      // each get().
      return new DashboardStatusViewModelFactory(therapyViewModelProvider, chargingViewModelProvider, lookingViewModelProvider, nextTherapyViewModelProvider, readyViewModelProvider, lowBatteryViewModelProvider, standbyViewModelProvider, dynamicSleepModeViewModelProvider, dashboardIconViewModelProvider, statusAlertViewModelProvider);
    }

    private HistoryFragmentViewModel historyFragmentViewModel() {
      return new HistoryFragmentViewModel(historyMainViewFactory(), provideAppContextProvider.get(), DaggerTestingApplicationComponent.this.quellAnalyticsProvider.get());
    }

    private HistoryMainViewFactory historyMainViewFactory() {
      // Twenty arguments. The four history view controller providers and the four aggregation
      // strategy providers are passed unresolved, and everything else is resolved at call time.
      return new HistoryMainViewFactory(provideAppContextProvider.get(), appRepositoryProvider.get(), provideClockProvider.get(), historyTherapyViewControllerProvider, historySleepViewControllerProvider, historyActivityViewControllerProvider, historyPainViewControllerProvider, therapyHistoryAggregationStrategyProvider, sleepHistoryAggregationStrategyProvider, activityHistoryAggregationStrategyProvider, painHistoryAggregationStrategyProvider, therapyDataFormatterProvider.get(), painDataFormatterProvider.get(), historyDataUtilsProvider.get(), navigationCoordinatorProvider.get(), deviceHistorianProvider.get(), historyBarsHelper(), availableFeatureAnswersProvider.get(), activityDataFormatterProvider.get(), stringUtilsProvider.get());
    }

    private HistoryBarsHelper historyBarsHelper() {
      // A new helper around the shared DeviceHistorian on each call.
      return new HistoryBarsHelper(deviceHistorianProvider.get());
    }

    private HistoryActivityDetailViewModel historyActivityDetailViewModel() {
      // Seven inputs, all cached outer objects except AppContext access, which also resolves to
      // the cached AppContext.
      return new HistoryActivityDetailViewModel(provideAppContextProvider.get(), provideClockProvider.get(), activityHistoryAggregationStrategyProvider.get(), historyDateRangeCalculatorProvider.get(), historyDetailDateFormatterProvider.get(), deviceHistorianProvider.get(), activityDataFormatterProvider.get());
    }

    private CheckBatteryViewModel checkBatteryViewModel() {
      return new CheckBatteryViewModel(navigationCoordinatorProvider.get());
    }

    private DeviceRegistrationViewModel deviceRegistrationViewModel() {
      // Seven inputs, including a new credentials validator and a new ActionHandler.
      return new DeviceRegistrationViewModel(provideAppContextProvider.get(), provideClockProvider.get(), new AccountCredentialsValidator(), accountManagerProvider.get(), actionHandler(), navigationCoordinatorProvider.get(), appRepositoryProvider.get());
    }

    private DeveloperViewController developerViewController() {
      return new DeveloperViewController(alertShowerProvider.get());
    }

    private DeveloperViewModel developerViewModel() {
      // Ten inputs, reaching into local storage, record persistence, notification factories and
      // the weather shower.
      return new DeveloperViewModel(provideAppContextProvider.get(), provideContextProvider.get(), appRepositoryProvider.get(), localRepositoryProvider.get(), appRecordPersistenceProvider.get(), navigationCoordinatorProvider.get(), weatherNotificationShowerProvider.get(), notificationFactoryProvider.get(), ratePainRemindersScheduleProvider.get(), provideClockProvider.get());
    }

    private FirmwareUpgradeViewController firmwareUpgradeViewController() {
      return new FirmwareUpgradeViewController(alertShowerProvider.get(), new ProgressHudShower());
    }

    private FirmwareUpgradeViewModel firmwareUpgradeViewModel() {
      // Each view model gets a fresh ActionHandler but the cached FirmwareUpgradeManager.
      return new FirmwareUpgradeViewModel(provideAppContextProvider.get(), firmwareUpgradeManagerProvider.get(), navigationCoordinatorProvider.get(), actionHandler(), historyDataUtilsProvider.get());
    }

    private ImportantInformationViewModel importantInformationViewModel() {
      return new ImportantInformationViewModel(
          provideAppContextProvider.get(),
          navigationCoordinatorProvider.get(),
          appRepositoryProvider.get());
    }

    private HistorySleepDetailViewModel historySleepDetailViewModel() {
      return new HistorySleepDetailViewModel(
          provideAppContextProvider.get(),
          sleepHistoryAggregationStrategyProvider.get(),
          historyDetailDateFormatterProvider.get(),
          historyDateRangeCalculatorProvider.get(),
          deviceHistorianProvider.get(),
          sleepDataFormatterProvider.get(),
          availableFeatureAnswersProvider.get());
    }

    private LegalViewModel legalViewModel() {
      return new LegalViewModel(provideAppContextProvider.get(), navigationCoordinatorProvider.get());
    }

    private MultiPickViewController multiPickViewController() {
      return new MultiPickViewController(provideAppContextProvider.get());
    }

    private PairingSuccessViewModel pairingSuccessViewModel() {
      return new PairingSuccessViewModel(
          navigationCoordinatorProvider.get(),
          appRepositoryProvider.get(),
          provideAppContextProvider.get());
    }

    private PainStudyViewModel painStudyViewModel() {
      // ratingEntryManager() is not defined in the inner class, so this calls the outer accessor
      // and gets a new RatingEntryManager for each view model.
      return new PainStudyViewModel(
          provideAppContextProvider.get(), navigationCoordinatorProvider.get(), ratingEntryManager(), actionHandler());
    }

    private PairingEnterDigitsViewModel pairingEnterDigitsViewModel() {
      // Takes the cached Bluetooth-required monitor so the pairing screens share that monitor.
      return new PairingEnterDigitsViewModel(
          navigationCoordinatorProvider.get(),
          appRepositoryProvider.get(),
          bluetoothRequiredMonitorProvider.get());
    }

    private HistoryPainDetailViewModel historyPainDetailViewModel() {
      return new HistoryPainDetailViewModel(
          provideAppContextProvider.get(),
          painHistoryAggregationStrategyProvider.get(),
          historyDateRangeCalculatorProvider.get(),
          historyTrendDetailFormatterProvider.get(),
          historyDetailDateFormatterProvider.get(),
          deviceHistorianProvider.get(),
          painDataFormatterProvider.get());
    }

    /**
     * Declared as Object here; it is passed straight to the fragment's members injector.
     */
    private Object painCatastrophizingViewController() {
      return PainCatastrophizingViewController_Factory.newInstance(provideAppContextProvider.get());
    }

    /**
     * Declared as Object here; it is built with NotificationCenter among its four inputs.
     */
    private Object painCatastrophizingViewModel() {
      return PainCatastrophizingViewModel_Factory.newInstance(provideAppContextProvider.get(), provideClockProvider.get(), appRepositoryProvider.get(), notificationCenterProvider.get());
    }

    private OnboardingStepViewModel namedOnboardingStepViewModel2() {
      // Both the onboarding and the settings medical history fragments receive their view model
      // from this method, each injection getting a new one.
      return ActivityModule_ProvideMedicalHistoryOnboardingStepViewModelFactory.provideMedicalHistoryOnboardingStepViewModel(activityModule, provideAppContextProvider.get(), appRepositoryProvider.get(), navigationCoordinatorProvider.get());
    }

    private OnboardingStepViewModel namedOnboardingStepViewModel3() {
      // Shared by the pain anatomy onboarding and settings fragments, with a new instance per
      // injection.
      return ActivityModule_ProvidePainAnatomyOnboardingStepViewModelFactory.providePainAnatomyOnboardingStepViewModel(activityModule, provideAppContextProvider.get(), appRepositoryProvider.get(), navigationCoordinatorProvider.get());
    }

    private OnboardingStepViewModel namedOnboardingStepViewModel4() {
      return ActivityModule_ProvidePainCatastrophizingOnboardingStepViewModelFactory.providePainCatastrophizingOnboardingStepViewModel(activityModule, provideAppContextProvider.get(), appRepositoryProvider.get(), navigationCoordinatorProvider.get());
    }

    private OnboardingStepViewModel namedOnboardingStepViewModel5() {
      return ActivityModule_ProvidePainDurationOnboardingStepViewModelFactory.providePainDurationOnboardingStepViewModel(activityModule, provideAppContextProvider.get(), appRepositoryProvider.get(), navigationCoordinatorProvider.get());
    }

    private OnboardingStepViewModel namedOnboardingStepViewModel6() {
      return ActivityModule_ProvidePainFrequencyOnboardingStepViewModelFactory.providePainFrequencyOnboardingStepViewModel(activityModule, provideAppContextProvider.get(), appRepositoryProvider.get(), navigationCoordinatorProvider.get());
    }

    private OnboardingStepViewModel namedOnboardingStepViewModel7() {
      return ActivityModule_ProvidePainPatternOnboardingStepViewModelFactory.providePainPatternOnboardingStepViewModel(activityModule, provideAppContextProvider.get(), appRepositoryProvider.get(), navigationCoordinatorProvider.get());
    }

    private PainStudyViewController painStudyViewController() {
      return new PainStudyViewController(alertShowerProvider.get(), new ProgressHudShower());
    }

    private RatePainViewController ratePainViewController() {
      return new RatePainViewController(alertShowerProvider.get(), new ProgressHudShower());
    }

    private PasswordResetViewController passwordResetViewController() {
      // The controller is created with no arguments and then given its ProgressHudShower and
      // AlertShower by members injection.
      return injectPasswordResetViewController(PasswordResetViewController_Factory.newInstance());
    }

    private RatePainIntroViewModel ratePainIntroViewModel() {
      return new RatePainIntroViewModel(
          navigationCoordinatorProvider.get(), provideAppContextProvider.get(), appRepositoryProvider.get());
    }

    private PainRatingViewModelFactory painRatingViewModelFactory() {
      // The factory gets the four rating view model providers injected rather than passed in its
      // constructor.
      return injectPainRatingViewModelFactory(PainRatingViewModelFactory_Factory.newInstance());
    }

    private HistoryTherapyDetailViewModel historyTherapyDetailViewModel() {
      return new HistoryTherapyDetailViewModel(
          provideAppContextProvider.get(),
          therapyHistoryAggregationStrategyProvider.get(),
          historyDetailDateFormatterProvider.get(),
          historyTrendDetailFormatterProvider.get(),
          deviceHistorianProvider.get(),
          therapyDataFormatterProvider.get(),
          availableFeatureAnswersProvider.get());
    }

    private LookingScreenViewModel lookingScreenViewModel() {
      // Four inputs; the welder and the Bluetooth-required monitor are application-wide.
      return new LookingScreenViewModel(
          navigationCoordinatorProvider.get(),
          appRepositoryProvider.get(),
          bluetoothWelderProvider.get(),
          bluetoothRequiredMonitorProvider.get());
    }

    private InsertDeviceViewModel insertDeviceViewModel() {
      return new InsertDeviceViewModel(navigationCoordinatorProvider.get(), appRepositoryProvider.get());
    }

    private SettingsAccountInfoViewModel settingsAccountInfoViewModel() {
      return new SettingsAccountInfoViewModel(
          provideAppContextProvider.get(), accountManagerProvider.get(), actionHandler(), navigationCoordinatorProvider.get());
    }

    private PlaceBandOnLegViewModel placeBandOnLegViewModel() {
      return new PlaceBandOnLegViewModel(
          provideAppContextProvider.get(), navigationCoordinatorProvider.get(), appRepositoryProvider.get());
    }

    private PasswordResetViewModel passwordResetViewModel() {
      return new PasswordResetViewModel(provideAppContextProvider.get(), actionHandler(), accountManagerProvider.get(), navigationCoordinatorProvider.get(), new AccountCredentialsValidator());
    }

    private PasswordResetSentViewModel passwordResetSentViewModel() {
      return new PasswordResetSentViewModel(navigationCoordinatorProvider.get());
    }

    private SettingsAccountInfoViewController settingsAccountInfoViewController() {
      return new SettingsAccountInfoViewController(alertShowerProvider.get(), new ProgressHudShower(), navigationCoordinatorProvider.get());
    }

    private SettingsAutoRestartViewModel settingsAutoRestartViewModel() {
      return new SettingsAutoRestartViewModel(provideAppContextProvider.get(), deviceSettingsUpdaterProvider.get(), actionHandler());
    }

    private SettingsAutoRestartViewController settingsAutoRestartViewController() {
      return new SettingsAutoRestartViewController(alertShowerProvider.get(), new ProgressHudShower());
    }

    private SettingsAutomaticOnSkinStartViewModel settingsAutomaticOnSkinStartViewModel() {
      return new SettingsAutomaticOnSkinStartViewModel(provideAppContextProvider.get(), actionHandler(), deviceSettingsUpdaterProvider.get());
    }

    private SettingsAutomaticOnSkinStartViewController settingsAutomaticOnSkinStartViewController() {
      return new SettingsAutomaticOnSkinStartViewController(alertShowerProvider.get(), new ProgressHudShower());
    }

    private SettingsCircadianCompensationViewModel settingsCircadianCompensationViewModel() {
      return new SettingsCircadianCompensationViewModel(provideAppContextProvider.get(), actionHandler(), deviceSettingsUpdaterProvider.get(), phaseDelayTimeCalculatorProvider.get());
    }

    private SettingsCircadianCompensationViewController settingsCircadianCompensationViewController() {
      // The factory takes a new ProgressHudShower and the shared AlertShower. The
      // HourOfDayFormatter is then injected as a member.
      return injectSettingsCircadianCompensationViewController(SettingsCircadianCompensationViewController_Factory.newInstance(new ProgressHudShower(), alertShowerProvider.get()));
    }

    private SettingsDeviceButtonViewModel settingsDeviceButtonViewModel() {
      return new SettingsDeviceButtonViewModel(
          provideAppContextProvider.get(), deviceSettingsUpdaterProvider.get(), actionHandler(), settingsErrorHandlerProvider.get());
    }

    private SettingsDeviceButtonViewController settingsDeviceButtonViewController() {
      return new SettingsDeviceButtonViewController(alertShowerProvider.get(), new ProgressHudShower());
    }

    private PickFirmwareFileViewModel pickFirmwareFileViewModel() {
      return new PickFirmwareFileViewModel(
          provideAppContextProvider.get(), firmwareUpgradeManagerProvider.get(), navigationCoordinatorProvider.get());
    }

    private Object electrodeDateReplacedViewModel() {
      // Declared as Object here; it reads the cached electrode replacement model.
      return ElectrodeDateReplacedViewModel_Factory.newInstance(
          provideAppContextProvider.get(),
          provideClockProvider.get(),
          electrodeReplacementModelProvider.get(),
          navigationCoordinatorProvider.get());
    }

    private SettingsEnvironmentViewModel settingsEnvironmentViewModel() {
      return new SettingsEnvironmentViewModel(
          provideAppContextProvider.get(),
          appRepositoryProvider.get(),
          navigationCoordinatorProvider.get());
    }

    private SettingsViewModel settingsViewModel() {
      return new SettingsViewModel(
          provideAppContextProvider.get(),
          navigationCoordinatorProvider.get(),
          provideQuellEnvironmentProvider.get());
    }

    private MyAchievementsDetailViewModel myAchievementsDetailViewModel() {
      // myAchievementsProvider.get() returns the cached MyAchievementsProvider object, so every
      // detail view model reads the same one.
      return new MyAchievementsDetailViewModel(myAchievementsProvider.get());
    }

    private Object myAchievementsDetailCardViewModel() {
      // Declared as Object here; it needs only the coordinator and AppContext.
      return MyAchievementsDetailCardViewModel_Factory.newInstance(navigationCoordinatorProvider.get(), provideAppContextProvider.get());
    }

    private CorruptRealmFileViewModel corruptRealmFileViewModel() {
      // Reads the Activity through this component's cached provider.
      return new CorruptRealmFileViewModel(provideActivityProvider.get());
    }

    private CorruptRealmFileViewController corruptRealmFileViewController() {
      return new CorruptRealmFileViewController(alertShowerProvider.get());
    }

    private SettingsPairingViewModel settingsPairingViewModel() {
      // Uses this activity's cached UnpairingHelper.
      return new SettingsPairingViewModel(provideAppContextProvider.get(), unpairingHelperProvider.get());
    }

    private SettingsPairingViewController settingsPairingViewController() {
      return new SettingsPairingViewController(new ProgressHudShower());
    }

    private SinglePickViewController singlePickViewController() {
      return new SinglePickViewController(alertShowerProvider.get(), new ProgressHudShower());
    }

    private SetupAssistantIntroViewModel setupAssistantIntroViewModel() {
      return new SetupAssistantIntroViewModel(navigationCoordinatorProvider.get());
    }

    private SettingsSleepPositionTrackingViewModel settingsSleepPositionTrackingViewModel() {
      // Gets a freshly built commander from virtualButtonCommander().
      return new SettingsSleepPositionTrackingViewModel(provideAppContextProvider.get(), navigationCoordinatorProvider.get(), virtualButtonCommander());
    }

    private SettingsSleepPositionTrackingViewController settingsSleepPositionTrackingViewController(
        ) {
      return new SettingsSleepPositionTrackingViewController(alertShowerProvider.get(), new ProgressHudShower());
    }

    private SettingsNormalizedTherapyViewModel settingsNormalizedTherapyViewModel() {
      return new SettingsNormalizedTherapyViewModel(provideAppContextProvider.get(), actionHandler(), settingsErrorHandlerProvider.get(), deviceSettingsUpdaterProvider.get());
    }

    private SettingsNormalizedTherapyViewController settingsNormalizedTherapyViewController() {
      return new SettingsNormalizedTherapyViewController(alertShowerProvider.get(), new ProgressHudShower());
    }

    private SettingsNotificationsViewModel settingsNotificationsViewModel() {
      return new SettingsNotificationsViewModel(provideAppContextProvider.get(), appRepositoryProvider.get(), providePushNotificationServiceProvider.get(), provideLocalPermissionManagerProvider.get(), foregroundBackgroundMonitorProvider.get());
    }

    private StartPairingScreenViewModel startPairingScreenViewModel() {
      return new StartPairingScreenViewModel(navigationCoordinatorProvider.get(), appRepositoryProvider.get(), quellBluetoothManagerProvider.get(), bluetoothRequiredMonitorProvider.get());
    }

    private SettingsLightsOutViewModel settingsLightsOutViewModel() {
      // Five inputs, including a fresh commander and a fresh ActionHandler.
      return new SettingsLightsOutViewModel(provideAppContextProvider.get(), deviceSettingsUpdaterProvider.get(), actionHandler(), virtualButtonCommander(), navigationCoordinatorProvider.get());
    }

    private SettingsLightsOutViewController settingsLightsOutViewController() {
      return new SettingsLightsOutViewController(new ProgressHudShower(), alertShowerProvider.get());
    }

    private SettingsIntensityDisplayViewModel settingsIntensityDisplayViewModel() {
      return new SettingsIntensityDisplayViewModel(provideAppContextProvider.get(), appRepositoryProvider.get(), actionHandler());
    }

    private SettingsIntensityDisplayViewController settingsIntensityDisplayViewController() {
      return new SettingsIntensityDisplayViewController(alertShowerProvider.get(), new ProgressHudShower());
    }

    private SupportViewModel supportViewModel() {
      return new SupportViewModel(provideAppContextProvider.get(), navigationCoordinatorProvider.get());
    }

    private TherapyAutomationViewModel therapyAutomationViewModel() {
      return new TherapyAutomationViewModel(provideAppContextProvider.get(), navigationCoordinatorProvider.get());
    }

    private DynamicContentContentProvider dynamicContentContentProvider() {
      // New on each call. dynamicContentSchedule() calls it, so every schedule has its own content
      // provider.
      return new DynamicContentContentProvider(provideAppContextProvider.get(), appRepositoryProvider.get());
    }

    private DynamicContentSchedule dynamicContentSchedule() {
      // Each call builds its own content provider. Schedule objects are never shared between view
      // models.
      return new DynamicContentSchedule(provideAppContextProvider.get(), dynamicContentContentProvider(), navigationCoordinatorProvider.get(), provideClockProvider.get(), quellAnalyticsProvider.get());
    }

    private DynamicContentScheduleManager dynamicContentScheduleManager() {
      // Builds a new schedule, and through it a new content provider, each time.
      return new DynamicContentScheduleManager(provideAppContextProvider.get(), dynamicContentSchedule(), provideClockProvider.get());
    }

    private TherapyCoachViewModel therapyCoachViewModel() {
      // Builds its own schedule manager, so the coach view model and DynamicContentViewModel never
      // share one.
      return new TherapyCoachViewModel(navigationCoordinatorProvider.get(), dynamicContentScheduleManager(), provideAppContextProvider.get(), provideClockProvider.get(), appRepositoryProvider.get());
    }

    private DynamicContentViewModel dynamicContentViewModel() {
      return new DynamicContentViewModel(dynamicContentScheduleManager());
    }

    private DynamicContentGenericCardViewModel dynamicContentGenericCardViewModel() {
      // Builds a separate schedule of its own rather than reusing the schedule manager's.
      return new DynamicContentGenericCardViewModel(dynamicContentSchedule(), provideContextProvider.get());
    }

    private DynamicContentContactCardViewModel dynamicContentContactCardViewModel() {
      return new DynamicContentContactCardViewModel(provideAppContextProvider.get());
    }

    private MyAchievementsViewModel myAchievementsViewModel() {
      return new MyAchievementsViewModel(provideAppContextProvider.get(), navigationCoordinatorProvider.get(), myAchievementsProvider.get());
    }

    private MyGoalViewModel myGoalViewModel() {
      return new MyGoalViewModel(provideAppContextProvider.get(), navigationCoordinatorProvider.get());
    }

    private Object userProfileSummaryViewModel() {
      // Declared as Object here; UserProfileUtils is constructed directly, and DateFormatter is
      // the cached one built on the test Locale.
      return UserProfileSummaryViewModel_Factory.newInstance(provideAppContextProvider.get(), navigationCoordinatorProvider.get(), dateFormatterProvider.get(), notificationCenterProvider.get(), new UserProfileUtils());
    }

    private TodaysTherapyGoalViewModel todaysTherapyGoalViewModel() {
      return new TodaysTherapyGoalViewModel(provideAppContextProvider.get(), therapyHistoryAggregationStrategyProvider.get(), deviceHistorianProvider.get(), provideClockProvider.get(), therapyDataFormatterProvider.get());
    }

    private ThirtyDayProgressViewModel thirtyDayProgressViewModel() {
      // Each view model receives a new ThirtyDayProgressHelper.
      return new ThirtyDayProgressViewModel(provideAppContextProvider.get(), navigationCoordinatorProvider.get(), provideClockProvider.get(), timeIntervalBeaconProvider.get(), deviceHistorianProvider.get(), therapyHistoryAggregationStrategyProvider.get(), new ThirtyDayProgressHelper());
    }

    private ThirtyDayProgressDetailsViewModel thirtyDayProgressDetailsViewModel() {
      return new ThirtyDayProgressDetailsViewModel(provideAppContextProvider.get(), navigationCoordinatorProvider.get(), provideClockProvider.get(), deviceHistorianProvider.get(), timeIntervalBeaconProvider.get(), therapyHistoryAggregationStrategyProvider.get(), therapyDataFormatterProvider.get(), new ThirtyDayProgressHelper());
    }

    private CustomGoalViewModel customGoalViewModel() {
      return new CustomGoalViewModel(appRepositoryProvider.get(), provideAppContextProvider.get(), provideClockProvider.get(), navigationCoordinatorProvider.get());
    }

    private PrePopulatedGoalsViewModel prePopulatedGoalsViewModel() {
      return new PrePopulatedGoalsViewModel(appRepositoryProvider.get(), provideAppContextProvider.get(), provideClockProvider.get(), navigationCoordinatorProvider.get());
    }

    private WelcomeScreenViewModel welcomeScreenViewModel() {
      return new WelcomeScreenViewModel(navigationCoordinatorProvider.get(), appRepositoryProvider.get(), bluetoothWelderProvider.get());
    }

    private OnboardingStepViewModel namedOnboardingStepViewModel8() {
      // Shared by the weather sensitivity onboarding and settings fragments, with a new instance
      // per injection.
      return ActivityModule_ProvideWeatherSensitivityOnboardingStepViewModelFactory.provideWeatherSensitivityOnboardingStepViewModel(activityModule, provideAppContextProvider.get(), appRepositoryProvider.get(), navigationCoordinatorProvider.get());
    }

    private MultiStageMultiPickViewController multiStageMultiPickViewController() {
      return new MultiStageMultiPickViewController(provideAppContextProvider.get());
    }

    private VideoLibraryViewModel videoLibraryViewModel() {
      return new VideoLibraryViewModel(provideAppContextProvider.get(), navigationCoordinatorProvider.get());
    }

    // Builds the activity-scoped providers on top of the application-level ones.
    private void initialize(final ActivityModule activityModuleParam) {
      // Must be set first: NavigationCoordinator takes it.
      this.provideNavigationStateProvider = DoubleCheck.provider(ActivityModule_ProvideNavigationStateFactory.create(activityModuleParam));
      // Not cached. It combines the shared AlertShower with a bare ProgressHudShower factory.
      startCalibrationOverlayViewControllerProvider = StartCalibrationOverlayViewController_Factory.create(DaggerTestingApplicationComponent.this.alertShowerProvider, ProgressHudShower_Factory.create());
      this.calibrationSuccessOverlayViewControllerProvider = CalibrationSuccessOverlayViewController_Factory.create(DaggerTestingApplicationComponent.this.alertShowerProvider);
      // The inner action handler provider. The signal factory below and the mood interference view
      // model take it.
      this.actionHandlerProvider = ActionHandler_Factory.create(DaggerTestingApplicationComponent.this.timerSignalFactoryProvider, DaggerTestingApplicationComponent.this.userFacingExceptionBuilderProvider);
      // Needs the inner action handler provider just above. The unqualified name refers to the
      // inner field.
      virtualButtonCommandSignalFactoryProvider = VirtualButtonCommandSignalFactory_Factory.create(actionHandlerProvider);
      virtualButtonCommandWriterProvider = VirtualButtonCommandWriter_Factory.create(DaggerTestingApplicationComponent.this.deviceCharacteristicWriterProvider);
      // Needs the inner signal factory and writer providers from the two lines above. The
      // pacemaker and analytics are the outer ones.
      virtualButtonCommanderProvider = VirtualButtonCommander_Factory.create(virtualButtonCommandSignalFactoryProvider, virtualButtonCommandWriterProvider, DaggerTestingApplicationComponent.this.calibrationHeartbeatPacemakerProvider, DaggerTestingApplicationComponent.this.quellAnalyticsProvider);
      // Depends on the inner commander provider, so it cannot move above it.
      this.deviceInCalibrationViewModelFactoryProvider = DeviceInCalibrationViewModelFactory_Factory.create(virtualButtonCommanderProvider);
      // Thirteen inputs, four of them set just above in this method. Three view controllers are
      // passed as bare factories. Most view model providers below need this field, so it comes
      // early.
      this.navigationCoordinatorProvider = DoubleCheck.provider(NavigationCoordinator_Factory.create(provideNavigationStateProvider, DaggerTestingApplicationComponent.this.initialFragmentChooserProvider, DaggerTestingApplicationComponent.this.quellFragmentManagerProvider, startCalibrationOverlayViewControllerProvider, DeviceInCalibrationOverlayViewController_Factory.create(), CalibrationOffSkinOverlayViewController_Factory.create(), calibrationSuccessOverlayViewControllerProvider, CalibrationFailureOverlayViewController_Factory.create(), deviceInCalibrationViewModelFactoryProvider, DaggerTestingApplicationComponent.this.fullScreenOverlayShowerProvider, DaggerTestingApplicationComponent.this.characteristicsReaderProvider, DaggerTestingApplicationComponent.this.quellAnalyticsProvider, DaggerTestingApplicationComponent.this.userProfileFragmentFactoryProvider));
      this.bluetoothDisabledViewModelProvider = BluetoothDisabledViewModel_Factory.create(DaggerTestingApplicationComponent.this.provideAppContextProvider, DaggerTestingApplicationComponent.this.quellBluetoothManagerProvider);
      // Not cached. Each DashboardFragment receives this provider directly, and the dashboard
      // status factory gets it too.
      therapyViewModelProvider = TherapyViewModel_Factory.create(DaggerTestingApplicationComponent.this.provideAppContextProvider, DaggerTestingApplicationComponent.this.countDownNarratorProvider, PieChartAngleCalculator_Factory.create(), navigationCoordinatorProvider, virtualButtonCommanderProvider, DaggerTestingApplicationComponent.this.sessionDurationSleuthProvider);
      this.chargingViewModelProvider = ChargingViewModel_Factory.create(DaggerTestingApplicationComponent.this.provideAppContextProvider, navigationCoordinatorProvider);
      this.lookingViewModelProvider = LookingViewModel_Factory.create(DaggerTestingApplicationComponent.this.provideAppContextProvider, navigationCoordinatorProvider);
      // Same inputs as the therapy view model: AppContext, narrator, angle calculator,
      // coordinator, commander and session duration sleuth.
      this.nextTherapyViewModelProvider = NextTherapyViewModel_Factory.create(DaggerTestingApplicationComponent.this.provideAppContextProvider, DaggerTestingApplicationComponent.this.countDownNarratorProvider, PieChartAngleCalculator_Factory.create(), navigationCoordinatorProvider, virtualButtonCommanderProvider, DaggerTestingApplicationComponent.this.sessionDurationSleuthProvider);
      readyViewModelProvider = ReadyViewModel_Factory.create(DaggerTestingApplicationComponent.this.provideAppContextProvider, navigationCoordinatorProvider, virtualButtonCommanderProvider);
      this.lowBatteryViewModelProvider = LowBatteryViewModel_Factory.create(DaggerTestingApplicationComponent.this.provideAppContextProvider, navigationCoordinatorProvider);
      standbyViewModelProvider = StandbyViewModel_Factory.create(DaggerTestingApplicationComponent.this.provideAppContextProvider, navigationCoordinatorProvider);
      this.dynamicSleepModeViewModelProvider = DynamicSleepModeViewModel_Factory.create(DaggerTestingApplicationComponent.this.provideAppContextProvider, navigationCoordinatorProvider, virtualButtonCommanderProvider);
      // Must be assigned before the dashboard icon view model, which takes this provider.
      this.electrodeStatusDetailViewModelProvider = ElectrodeStatusDetailViewModel_Factory.create(DaggerTestingApplicationComponent.this.provideContextProvider, DaggerTestingApplicationComponent.this.provideAppContextProvider, navigationCoordinatorProvider, DaggerTestingApplicationComponent.this.electrodeReplacementModelProvider);
      // Nine inputs, including the electrode status provider just above and the shared electrode
      // replacement model.
      this.dashboardIconViewModelProvider = DashboardIconViewModel_Factory.create(DaggerTestingApplicationComponent.this.provideAppContextProvider, navigationCoordinatorProvider, DaggerTestingApplicationComponent.this.dashboardIconPopupManagerProvider, DaggerTestingApplicationComponent.this.timeInBedMessageBuilderProvider, DaggerTestingApplicationComponent.this.historyDataUtilsProvider, DaggerTestingApplicationComponent.this.timeIntervalBeaconProvider, DaggerTestingApplicationComponent.this.provideClockProvider, electrodeStatusDetailViewModelProvider, DaggerTestingApplicationComponent.this.electrodeReplacementModelProvider);
      // Not cached. The skin and therapy-halted detectors are bare factories.
      statusAlertModelProvider = StatusAlertModel_Factory.create(DaggerTestingApplicationComponent.this.provideAppContextProvider, SkinAlertDetector_Factory.create(), TherapyHaltedAlertDetector_Factory.create());
      // Takes the uncached status alert model provider just above.
      statusAlertViewModelProvider = StatusAlertViewModel_Factory.create(DaggerTestingApplicationComponent.this.provideAppContextProvider, navigationCoordinatorProvider, statusAlertModelProvider);
      // The only view-model provider cached per activity component.
      this.mainMenuViewModelProvider = DoubleCheck.provider(MainMenuViewModel_Factory.create(DaggerTestingApplicationComponent.this.provideAppContextProvider, DaggerTestingApplicationComponent.this.provideContextProvider, navigationCoordinatorProvider, DaggerTestingApplicationComponent.this.provideQuellEnvironmentProvider));
      // Not cached. DashboardFragment gets this provider itself, not an instance.
      this.dashboardStatusViewControllerProvider = DashboardStatusViewController_Factory.create(DaggerTestingApplicationComponent.this.alertShowerProvider, ProgressHudShower_Factory.create(), DaggerTestingApplicationComponent.this.provideQuellEnvironmentProvider);
      therapyIntensityControlViewControllerProvider = TherapyIntensityControlViewController_Factory.create(DaggerTestingApplicationComponent.this.alertShowerProvider, ProgressHudShower_Factory.create());
      this.providePermissionRequestActivityWrapperProvider = DoubleCheck.provider(ActivityModule_ProvidePermissionRequestActivityWrapperFactory.create(activityModuleParam));
      this.deviceCalibrationViewControllerProvider = DeviceCalibrationViewController_Factory.create(navigationCoordinatorProvider);
      // Not cached. UnpairingHelper below is its consumer.
      this.localNotificationHelperProvider = LocalNotificationHelper_Factory.create(DaggerTestingApplicationComponent.this.ratePainRemindersScheduleProvider);
      // Cached per activity. It takes the coordinator and the local notification helper provider
      // from above, plus the notification manager, so both must be set first.
      unpairingHelperProvider = DoubleCheck.provider(UnpairingHelper_Factory.create(DaggerTestingApplicationComponent.this.provideAppContextProvider, navigationCoordinatorProvider, DaggerTestingApplicationComponent.this.appRepositoryProvider, DaggerTestingApplicationComponent.this.timerSignalFactoryProvider, DaggerTestingApplicationComponent.this.localNotificationManagerProvider, localNotificationHelperProvider));
      // ScreenController on the next line needs this provider, and calibrationHeartbeatMonitor
      // needs the controller.
      this.provideActivityProvider = DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(activityModuleParam));
      screenControllerProvider = DoubleCheck.provider(ScreenController_Factory.create(provideActivityProvider));
      this.calibrationHeartbeatMonitorProvider = DoubleCheck.provider(CalibrationHeartbeatMonitor_Factory.create(DaggerTestingApplicationComponent.this.calibrationHeartbeatPacemakerProvider, DaggerTestingApplicationComponent.this.foregroundBackgroundMonitorProvider, screenControllerProvider));
      // Needs unpairingHelperProvider, which is assigned above.
      this.deviceUncalibratedViewModelProvider = DeviceUncalibratedViewModel_Factory.create(DaggerTestingApplicationComponent.this.provideAppContextProvider, unpairingHelperProvider);
      this.deviceUncalibratedViewControllerProvider = DeviceUncalibratedViewController_Factory.create(ProgressHudShower_Factory.create(), DaggerTestingApplicationComponent.this.alertShowerProvider);
      // The four history view controller providers are uncached. HistoryMainViewFactory receives
      // them as providers.
      this.historyTherapyViewControllerProvider = HistoryTherapyViewController_Factory.create(DaggerTestingApplicationComponent.this.provideAppContextProvider);
      this.historySleepViewControllerProvider = HistorySleepViewController_Factory.create(DaggerTestingApplicationComponent.this.provideAppContextProvider);
      this.historyActivityViewControllerProvider = HistoryActivityViewController_Factory.create(DaggerTestingApplicationComponent.this.provideAppContextProvider);
      this.historyPainViewControllerProvider = HistoryPainViewController_Factory.create(DaggerTestingApplicationComponent.this.provideAppContextProvider);
      // Cached per activity; MainActivity receives it.
      this.notificationActionHandlerProvider = DoubleCheck.provider(NotificationActionHandler_Factory.create(navigationCoordinatorProvider, DaggerTestingApplicationComponent.this.provideAppContextProvider));
      // Uses the outer uncached rating entry manager provider.
      ratePainViewModelProvider = RatePainViewModel_Factory.create(DaggerTestingApplicationComponent.this.provideAppContextProvider, navigationCoordinatorProvider, DaggerTestingApplicationComponent.this.ratingEntryManagerProvider, DaggerTestingApplicationComponent.this.provideClockProvider);
      rateSleepInterferenceViewModelProvider = RateSleepInterferenceViewModel_Factory.create(DaggerTestingApplicationComponent.this.provideAppContextProvider, navigationCoordinatorProvider);
      this.rateActivityLevelInterferenceViewModelProvider = RateActivityLevelInterferenceViewModel_Factory.create(DaggerTestingApplicationComponent.this.provideAppContextProvider, navigationCoordinatorProvider);
      // Six inputs, including the inner action handler provider and the outer AppRepository.
      this.rateMoodInterferenceViewModelProvider = RateMoodInterferenceViewModel_Factory.create(DaggerTestingApplicationComponent.this.provideAppContextProvider, navigationCoordinatorProvider, DaggerTestingApplicationComponent.this.ratingEntryManagerProvider, actionHandlerProvider, DaggerTestingApplicationComponent.this.quellAnalyticsProvider, DaggerTestingApplicationComponent.this.appRepositoryProvider);
      signedOutAlertViewModelProvider = SignedOutAlertViewModel_Factory.create(DaggerTestingApplicationComponent.this.provideAppContextProvider, navigationCoordinatorProvider);
      // Takes the inner commander provider.
      weatherNotificationViewModelProvider = WeatherNotificationViewModel_Factory.create(DaggerTestingApplicationComponent.this.provideAppContextProvider, virtualButtonCommanderProvider);
      weatherNotificationViewControllerProvider = WeatherNotificationViewController_Factory.create(DaggerTestingApplicationComponent.this.alertShowerProvider);
    }

    @Override
    public NavigationCoordinator navigationCoordinator() {
      return navigationCoordinatorProvider.get();
    }

    @Override
    public QuellFragmentManager quellFragmentManager() {
      // Returns the outer cached QuellFragmentManager, so all activity components share it.
      return quellFragmentManagerProvider.get();
    }

    @Override
    public QuellEnvironment quellEnvironment() {
      return provideQuellEnvironmentProvider.get();
    }

    @Override
    public MainActivityInfoHolder mainActivityInfoHolder() {
      // The outer cached holder, shared by every activity component.
      return mainActivityInfoHolderProvider.get();
    }

    @Override
    public void inject(AccountCreatedFragment fragment) {
      // Each inject overload simply forwards to its private helper. The helpers set members
      // through the members injectors and return the instance they were given.
      injectAccountCreatedFragment(fragment);
    }

    @Override
    public void inject(AccountCreationSkippedFragment fragment) {
      injectAccountCreationSkippedFragment(fragment);
    }

    @Override
    public void inject(AlertDetailFragment fragment) {
      injectAlertDetailFragment(fragment);
    }

    @Override
    public void inject(AttachElectrodeFragment fragment) {
      injectAttachElectrodeFragment(fragment);
    }

    @Override
    public void inject(BluetoothDisabledOverlayDescriptor descriptor) {
      injectBluetoothDisabledOverlayDescriptor(descriptor);
    }

    @Override
    public void inject(ChangeEmailFragment fragment) {
      injectChangeEmailFragment(fragment);
    }

    @Override
    public void inject(ChangePasswordFragment fragment) {
      injectChangePasswordFragment(fragment);
    }

    @Override
    public void inject(CheckBatteryFragment fragment) {
      injectCheckBatteryFragment(fragment);
    }

    @Override
    public void inject(CreateAccountFragment fragment) {
      injectCreateAccountFragment(fragment);
    }

    @Override
    public void inject(DashboardFragment fragment) {
      injectDashboardFragment(fragment);
    }

    @Override
    public void inject(DemographicDataFragment fragment) {
      injectDemographicDataFragment(fragment);
    }

    @Override
    public void inject(DemographicDataOnboardingFragment fragment) {
      injectDemographicDataOnboardingFragment(fragment);
    }

    @Override
    public void inject(DeveloperFragment fragment) {
      injectDeveloperFragment(fragment);
    }

    @Override
    public void inject(DeviceCalibrationOverlayDescriptor descriptor) {
      injectDeviceCalibrationOverlayDescriptor(descriptor);
    }

    @Override
    public void inject(DeviceFragment fragment) {
      injectDeviceFragment(fragment);
    }

    @Override
    public void inject(DeviceInCalibrationOverlayDescriptor descriptor) {
      injectDeviceInCalibrationOverlayDescriptor(descriptor);
    }

    @Override
    public void inject(DeviceRegistrationFragment fragment) {
      injectDeviceRegistrationFragment(fragment);
    }

    @Override
    public void inject(DeviceUncalibratedOverlayDescriptor descriptor) {
      injectDeviceUncalibratedOverlayDescriptor(descriptor);
    }

    @Override
    public void inject(DynamicHelpFragment fragment) {
      injectDynamicHelpFragment(fragment);
    }

    @Override
    public void inject(FirmwareUpgradeFragment fragment) {
      injectFirmwareUpgradeFragment(fragment);
    }

    @Override
    public void inject(HistoryActivityDetailFragment fragment) {
      injectHistoryActivityDetailFragment(fragment);
    }

    @Override
    public void inject(HistoryFragment fragment) {
      injectHistoryFragment(fragment);
    }

    @Override
    public void inject(HistoryPainDetailFragment fragment) {
      injectHistoryPainDetailFragment(fragment);
    }

    @Override
    public void inject(HistorySleepDetailFragment fragment) {
      injectHistorySleepDetailFragment(fragment);
    }

    @Override
    public void inject(HistoryTherapyDetailFragment fragment) {
      injectHistoryTherapyDetailFragment(fragment);
    }

    @Override
    public void inject(ImportantInformationFragment fragment) {
      injectImportantInformationFragment(fragment);
    }

    @Override
    public void inject(InsertDeviceFragment fragment) {
      injectInsertDeviceFragment(fragment);
    }

    @Override
    public void inject(LegalFragment fragment) {
      injectLegalFragment(fragment);
    }

    @Override
    public void inject(LookingScreenFragment fragment) {
      injectLookingScreenFragment(fragment);
    }

    @Override
    public void inject(MainActivity activity) {
      // Sets ten members on the activity, among them this component's coordinator, notification
      // action handler and main menu view model.
      injectMainActivity(activity);
    }

    @Override
    public void inject(MedicalHistoryFragment fragment) {
      injectMedicalHistoryFragment(fragment);
    }

    @Override
    public void inject(MedicalHistoryOnboardingFragment fragment) {
      injectMedicalHistoryOnboardingFragment(fragment);
    }

    @Override
    public void inject(MedicalHistorySettingsFragment fragment) {
      injectMedicalHistorySettingsFragment(fragment);
    }

    @Override
    public void inject(PainAnatomyFragment fragment) {
      injectPainAnatomyFragment(fragment);
    }

    @Override
    public void inject(PainAnatomyOnboardingFragment fragment) {
      injectPainAnatomyOnboardingFragment(fragment);
    }

    @Override
    public void inject(PainAnatomySettingsFragment fragment) {
      injectPainAnatomySettingsFragment(fragment);
    }

    @Override
    public void inject(PainCatastrophizingFragment fragment) {
      injectPainCatastrophizingFragment(fragment);
    }

    @Override
    public void inject(PainCatastrophizingOnboardingFragment fragment) {
      injectPainCatastrophizingOnboardingFragment(fragment);
    }

    @Override
    public void inject(PainDurationFragment fragment) {
      injectPainDurationFragment(fragment);
    }

    @Override
    public void inject(PainDurationOnboardingFragment fragment) {
      injectPainDurationOnboardingFragment(fragment);
    }

    @Override
    public void inject(PainFrequencyFragment fragment) {
      injectPainFrequencyFragment(fragment);
    }

    @Override
    public void inject(PainFrequencyOnboardingFragment fragment) {
      injectPainFrequencyOnboardingFragment(fragment);
    }

    @Override
    public void inject(PainPatternFragment fragment) {
      injectPainPatternFragment(fragment);
    }

    @Override
    public void inject(PainPatternOnboardingFragment fragment) {
      injectPainPatternOnboardingFragment(fragment);
    }

    @Override
    public void inject(PainStudyFragment fragment) {
      injectPainStudyFragment(fragment);
    }

    @Override
    public void inject(PairingEnterDigitsFragment fragment) {
      injectPairingEnterDigitsFragment(fragment);
    }

    @Override
    public void inject(PairingSuccessFragment fragment) {
      injectPairingSuccessFragment(fragment);
    }

    @Override
    public void inject(PasswordResetFragment fragment) {
      injectPasswordResetFragment(fragment);
    }

    @Override
    public void inject(PasswordResetSentFragment fragment) {
      injectPasswordResetSentFragment(fragment);
    }

    @Override
    public void inject(PickFirmwareFileFragment fragment) {
      injectPickFirmwareFileFragment(fragment);
    }

    @Override
    public void inject(PlaceBandOnLegFragment fragment) {
      injectPlaceBandOnLegFragment(fragment);
    }

    @Override
    public void inject(RatePainFragment fragment) {
      injectRatePainFragment(fragment);
    }

    @Override
    public void inject(RatePainIntroFragment fragment) {
      injectRatePainIntroFragment(fragment);
    }

    @Override
    public void inject(SettingsAccountInfoFragment fragment) {
      injectSettingsAccountInfoFragment(fragment);
    }

    @Override
    public void inject(SettingsAutoRestartFragment fragment) {
      injectSettingsAutoRestartFragment(fragment);
    }

    @Override
    public void inject(SettingsAutomaticOnSkinStartFragment fragment) {
      injectSettingsAutomaticOnSkinStartFragment(fragment);
    }

    @Override
    public void inject(SettingsCircadianCompensationFragment fragment) {
      injectSettingsCircadianCompensationFragment(fragment);
    }

    @Override
    public void inject(SettingsDeviceButtonFragment fragment) {
      injectSettingsDeviceButtonFragment(fragment);
    }

    @Override
    public void inject(SettingsElectrodeFragment fragment) {
      injectSettingsElectrodeFragment(fragment);
    }

    @Override
    public void inject(SettingsEnvironmentFragment fragment) {
      injectSettingsEnvironmentFragment(fragment);
    }

    @Override
    public void inject(SettingsFragment fragment) {
      injectSettingsFragment(fragment);
    }

    @Override
    public void inject(SettingsIntensityDisplayFragment fragment) {
      injectSettingsIntensityDisplayFragment(fragment);
    }

    @Override
    public void inject(SettingsLightsOutFragment fragment) {
      injectSettingsLightsOutFragment(fragment);
    }

    @Override
    public void inject(SettingsNormalizedTherapyFragment fragment) {
      injectSettingsNormalizedTherapyFragment(fragment);
    }

    @Override
    public void inject(SettingsNotificationsFragment fragment) {
      injectSettingsNotificationsFragment(fragment);
    }

    @Override
    public void inject(SettingsPairingFragment fragment) {
      injectSettingsPairingFragment(fragment);
    }

    @Override
    public void inject(SettingsSleepModeFragment fragment) {
      injectSettingsSleepModeFragment(fragment);
    }

    @Override
    public void inject(SettingsStimulationPatternFragment fragment) {
      injectSettingsStimulationPatternFragment(fragment);
    }

    @Override
    public void inject(SettingsTherapyDoseFragment fragment) {
      injectSettingsTherapyDoseFragment(fragment);
    }

    @Override
    public void inject(SetupAssistantIntroFragment fragment) {
      injectSetupAssistantIntroFragment(fragment);
    }

    @Override
    public void inject(SignedOutOverlayDescriptor descriptor) {
      injectSignedOutOverlayDescriptor(descriptor);
    }

    @Override
    public void inject(SleepPositionTrackingFragment fragment) {
      injectSleepPositionTrackingFragment(fragment);
    }

    @Override
    public void inject(StartPairingFragment fragment) {
      injectStartPairingFragment(fragment);
    }

    @Override
    public void inject(SupportFragment fragment) {
      injectSupportFragment(fragment);
    }

    @Override
    public void inject(TherapyAutomationFragment fragment) {
      injectTherapyAutomationFragment(fragment);
    }

    @Override
    public void inject(UnableToConnectOverlayDescriptor descriptor) {
      injectUnableToConnectOverlayDescriptor(descriptor);
    }

    @Override
    public void inject(UserProfileSummaryFragment fragment) {
      injectUserProfileSummaryFragment(fragment);
    }

    @Override
    public void inject(VideoLibraryFragment fragment) {
      injectVideoLibraryFragment(fragment);
    }

    @Override
    public void inject(WeatherNotificationOverlayMessageOnlyDescriptor descriptor) {
      injectWeatherNotificationOverlayMessageOnlyDescriptor(descriptor);
    }

    @Override
    public void inject(WeatherNotificationOverlayWithIncreaseTherapyOptionDescriptor descriptor) {
      injectWeatherNotificationOverlayWithIncreaseTherapyOptionDescriptor(descriptor);
    }

    @Override
    public void inject(WeatherSensitivityFragment fragment) {
      injectWeatherSensitivityFragment(fragment);
    }

    @Override
    public void inject(WeatherSensitivityOnboardingFragment fragment) {
      injectWeatherSensitivityOnboardingFragment(fragment);
    }

    @Override
    public void inject(WeatherSensitivitySettingsFragment fragment) {
      injectWeatherSensitivitySettingsFragment(fragment);
    }

    @Override
    public void inject(WebViewOnlyFragment fragment) {
      injectWebViewOnlyFragment(fragment);
    }

    @Override
    public void inject(WelcomeScreenFragment fragment) {
      injectWelcomeScreenFragment(fragment);
    }

    @Override
    public void inject(PrePopulatedGoalsFragment fragment) {
      injectPrePopulatedGoalsFragment(fragment);
    }

    @Override
    public void inject(CustomGoalFragment fragment) {
      injectCustomGoalFragment(fragment);
    }

    @Override
    public void inject(TherapyCoachFragment fragment) {
      injectTherapyCoachFragment(fragment);
    }

    @Override
    public void inject(MyGoalFragment fragment) {
      injectMyGoalFragment(fragment);
    }

    @Override
    public void inject(TodaysTherapyGoalFragment fragment) {
      injectTodaysTherapyGoalFragment(fragment);
    }

    @Override
    public void inject(ThirtyDayProgressFragment fragment) {
      injectThirtyDayProgressFragment(fragment);
    }

    @Override
    public void inject(MyAchievementsFragment fragment) {
      injectMyAchievementsFragment(fragment);
    }

    @Override
    public void inject(ThirtyDayProgressDetailsFragment fragment) {
      injectThirtyDayProgressDetailsFragment(fragment);
    }

    @Override
    public void inject(DynamicContentFragment fragment) {
      injectDynamicContentFragment(fragment);
    }

    @Override
    public void inject(DynamicContentGenericCardFragment fragment) {
      injectDynamicContentGenericCardFragment(fragment);
    }

    @Override
    public void inject(DynamicContentQuoteFragment fragment) {
      injectDynamicContentQuoteFragment(fragment);
    }

    @Override
    public void inject(DynamicContentContactCardFragment fragment) {
      injectDynamicContentContactCardFragment(fragment);
    }

    @Override
    public void inject(MyAchievementsDetailFragment fragment) {
      injectMyAchievementsDetailFragment(fragment);
    }

    @Override
    public void inject(MyAchievementsDetailCardFragment fragment) {
      injectMyAchievementsDetailCardFragment(fragment);
    }

    @Override
    public void inject(CorruptRealmFileFragment fragment) {
      injectCorruptRealmFileFragment(fragment);
    }

    // ContactFragment has no members to inject.
    @Override
    public void inject(ContactFragment fragment) {
    }

    private AlertDetailFragment injectAlertDetailFragment(AlertDetailFragment instance) {
      // A new view model each time; the view controller is constructed directly.
      AlertDetailFragment_MembersInjector.injectViewModel(instance, alertDetailViewModel());
      AlertDetailFragment_MembersInjector.injectViewController(instance, new AlertDetailViewController());
      return instance;
    }

    private CheckBatteryFragment injectCheckBatteryFragment(CheckBatteryFragment instance) {
      CheckBatteryFragment_MembersInjector.injectViewModel(instance, checkBatteryViewModel());
      CheckBatteryFragment_MembersInjector.injectViewController(instance, new CheckBatteryViewController());
      return instance;
    }

    private InsertDeviceFragment injectInsertDeviceFragment(InsertDeviceFragment instance) {
      InsertDeviceFragment_MembersInjector.injectViewModel(instance, insertDeviceViewModel());
      InsertDeviceFragment_MembersInjector.injectViewController(instance, new InsertDeviceViewController());
      return instance;
    }

    private AttachElectrodeFragment injectAttachElectrodeFragment(
        AttachElectrodeFragment instance) {
      AttachElectrodeFragment_MembersInjector.injectViewModel(instance, attachElectrodeViewModel());
      AttachElectrodeFragment_MembersInjector.injectViewController(instance, new AttachElectrodeViewController());
      return instance;
    }

    private CreateAccountFragment injectCreateAccountFragment(CreateAccountFragment instance) {
      // The controller goes in first, built with its own member injection, then a new view model.
      CreateAccountFragment_MembersInjector.injectCreateAccountViewController(instance, createAccountViewController());
      CreateAccountFragment_MembersInjector.injectCreateAccountViewModel(instance, createAccountViewModel());
      return instance;
    }

    private CreateAccountViewController injectCreateAccountViewController(
        CreateAccountViewController instance) {
      CreateAccountViewController_MembersInjector.injectProgressHudShower(instance, new ProgressHudShower()
      );
      return instance;
    }

    private AccountCreatedFragment injectAccountCreatedFragment(AccountCreatedFragment instance) {
      AccountCreatedFragment_MembersInjector.injectAccountCreatedViewController(instance, new AccountCreatedViewController()
      );
      AccountCreatedFragment_MembersInjector.injectAccountCreatedViewModel(instance, accountCreatedViewModel());
      return instance;
    }

    private AccountCreationSkippedFragment injectAccountCreationSkippedFragment(
        AccountCreationSkippedFragment instance) {
      AccountCreationSkippedFragment_MembersInjector.injectAccountCreationSkippedViewController(instance, new AccountCreationSkippedViewController()
      );
      AccountCreationSkippedFragment_MembersInjector.injectAccountCreationSkippedViewModel(instance, accountCreationSkippedViewModel());
      return instance;
    }

    private ImportantInformationFragment injectImportantInformationFragment(
        ImportantInformationFragment instance) {
      ImportantInformationFragment_MembersInjector.injectWarningsViewController(instance, new ImportantInformationViewController()
      );
      ImportantInformationFragment_MembersInjector.injectWarningsViewModel(instance, importantInformationViewModel());
      return instance;
    }

    private DemographicDataFragment injectDemographicDataFragment(
        DemographicDataFragment instance) {
      DemographicDataFragment_MembersInjector.injectViewController(instance, new DemographicDataViewController()
      );
      DemographicDataFragment_MembersInjector.injectViewModel(instance, demographicDataViewModel());
      return instance;
    }

    private DemographicDataOnboardingFragment injectDemographicDataOnboardingFragment(
        DemographicDataOnboardingFragment instance) {
      DemographicDataOnboardingFragment_MembersInjector.injectViewController(instance, new OnboardingStepViewController()
      );
      DemographicDataOnboardingFragment_MembersInjector.injectViewModel(instance, namedOnboardingStepViewModel());
      return instance;
    }

    private DynamicHelpFragment injectDynamicHelpFragment(DynamicHelpFragment instance) {
      // dynamicHelpViewModel() is not defined in the inner class, so this calls the outer accessor
      // for a new view model.
      DynamicHelpFragment_MembersInjector.injectViewModel(instance, dynamicHelpViewModel());
      return instance;
    }

    private ChangePasswordFragment injectChangePasswordFragment(ChangePasswordFragment instance) {
      ChangePasswordFragment_MembersInjector.injectViewController(instance, changePasswordViewController());
      ChangePasswordFragment_MembersInjector.injectViewModel(instance, changePasswordViewModel());
      return instance;
    }

    private ChangeEmailFragment injectChangeEmailFragment(ChangeEmailFragment instance) {
      ChangeEmailFragment_MembersInjector.injectViewController(instance, changeEmailViewController());
      ChangeEmailFragment_MembersInjector.injectViewModel(instance, changeEmailViewModel());
      return instance;
    }

    private DeveloperFragment injectDeveloperFragment(DeveloperFragment instance) {
      DeveloperFragment_MembersInjector.injectViewModel(instance, developerViewModel());
      DeveloperFragment_MembersInjector.injectViewController(instance, developerViewController());
      // The main menu view model is this activity component's cached instance.
      DeveloperFragment_MembersInjector.injectMainMenuViewModel(instance, mainMenuViewModelProvider.get());
      return instance;
    }

    private DeviceFragment injectDeviceFragment(DeviceFragment instance) {
      DeviceFragment_MembersInjector.injectDeviceViewModel(instance, deviceViewModel());
      DeviceFragment_MembersInjector.injectDeviceViewController(instance, new DeviceViewController());
      return instance;
    }

    private DeviceRegistrationViewController injectDeviceRegistrationViewController(
        DeviceRegistrationViewController instance) {
      DeviceRegistrationViewController_MembersInjector.injectProgressHudShower(instance, new ProgressHudShower()
      );
      return instance;
    }

    private DeviceRegistrationFragment injectDeviceRegistrationFragment(
        DeviceRegistrationFragment instance) {
      DeviceRegistrationFragment_MembersInjector.injectViewController(instance, deviceRegistrationViewController());
      DeviceRegistrationFragment_MembersInjector.injectViewModel(instance, deviceRegistrationViewModel());
      return instance;
    }

    private HistoryFragment injectHistoryFragment(HistoryFragment instance) {
      // historyFragmentViewModel() already builds a HistoryMainViewFactory, and the call below
      // builds a second one. The fragment and its view model therefore hold different factory
      // objects.
      HistoryFragment_MembersInjector.injectFragmentViewModel(instance, historyFragmentViewModel());
      HistoryFragment_MembersInjector.injectMainMenuViewModel(instance, mainMenuViewModelProvider.get());
      HistoryFragment_MembersInjector.injectHistoryMainViewFactory(instance, historyMainViewFactory());
      return instance;
    }

    private HistoryActivityDetailFragment injectHistoryActivityDetailFragment(
        HistoryActivityDetailFragment instance) {
      HistoryActivityDetailFragment_MembersInjector.injectViewModel(instance, historyActivityDetailViewModel());
      HistoryActivityDetailFragment_MembersInjector.injectViewController(instance, HistoryActivityDetailViewController_Factory.newInstance());
      return instance;
    }

    private HistoryTherapyDetailFragment injectHistoryTherapyDetailFragment(
        HistoryTherapyDetailFragment instance) {
      HistoryTherapyDetailFragment_MembersInjector.injectViewModel(instance, historyTherapyDetailViewModel());
      HistoryTherapyDetailFragment_MembersInjector.injectViewController(instance, new HistoryTherapyDetailViewController());
      return instance;
    }

    private HistoryPainDetailFragment injectHistoryPainDetailFragment(
        HistoryPainDetailFragment instance) {
      HistoryPainDetailFragment_MembersInjector.injectViewModel(instance, historyPainDetailViewModel());
      HistoryPainDetailFragment_MembersInjector.injectViewController(instance, new HistoryPainDetailViewController());
      return instance;
    }

    private HistorySleepDetailFragment injectHistorySleepDetailFragment(
        HistorySleepDetailFragment instance) {
      HistorySleepDetailFragment_MembersInjector.injectViewModel(instance, historySleepDetailViewModel());
      HistorySleepDetailFragment_MembersInjector.injectViewController(instance, new HistorySleepDetailViewController());
      return instance;
    }

    private DashboardFragment injectDashboardFragment(DashboardFragment instance) {
      // Eight members. Three of them are providers, so the fragment can get therapy view models
      // and view controllers when it needs them.
      DashboardFragment_MembersInjector.injectViewModel(instance, dashboardViewModel());
      DashboardFragment_MembersInjector.injectNavigationCoordinator(instance, navigationCoordinatorProvider.get());
      DashboardFragment_MembersInjector.injectMainMenuViewModel(instance, mainMenuViewModelProvider.get());
      DashboardFragment_MembersInjector.injectTherapyViewModelProvider(instance, therapyViewModelProvider);
      DashboardFragment_MembersInjector.injectDashboardStatusViewModelFactory(instance, dashboardStatusViewModelFactory());
      DashboardFragment_MembersInjector.injectDashboardStatusViewControllerProvider(instance, dashboardStatusViewControllerProvider);
      DashboardFragment_MembersInjector.injectTherapyIntensityControlViewControllerProvider(instance, therapyIntensityControlViewControllerProvider);
      DashboardFragment_MembersInjector.injectPermissionManager(instance, permissionManager());
      return instance;
    }

    private FirmwareUpgradeFragment injectFirmwareUpgradeFragment(
        FirmwareUpgradeFragment instance) {
      FirmwareUpgradeFragment_MembersInjector.injectViewModel(instance, firmwareUpgradeViewModel());
      FirmwareUpgradeFragment_MembersInjector.injectViewController(instance, firmwareUpgradeViewController());
      return instance;
    }

    private BluetoothDisabledOverlayDescriptor injectBluetoothDisabledOverlayDescriptor(
        BluetoothDisabledOverlayDescriptor instance) {
      // Both members are providers: the view model provider from this component and a bare
      // controller factory.
      BluetoothDisabledOverlayDescriptor_MembersInjector.injectViewModelProvider(instance, bluetoothDisabledViewModelProvider);
      BluetoothDisabledOverlayDescriptor_MembersInjector.injectViewControllerProvider(instance, BluetoothDisabledViewController_Factory.create());
      return instance;
    }

    private DeviceUncalibratedOverlayDescriptor injectDeviceUncalibratedOverlayDescriptor(
        DeviceUncalibratedOverlayDescriptor instance) {
      DeviceUncalibratedOverlayDescriptor_MembersInjector.injectViewModelProvider(instance, deviceUncalibratedViewModelProvider);
      DeviceUncalibratedOverlayDescriptor_MembersInjector.injectViewControllerProvider(instance, deviceUncalibratedViewControllerProvider);
      return instance;
    }

    private DeviceInCalibrationOverlayDescriptor injectDeviceInCalibrationOverlayDescriptor(
        DeviceInCalibrationOverlayDescriptor instance) {
      // Only the view model provider is injected, from a bare default overlay view model factory.
      DeviceInCalibrationOverlayDescriptor_MembersInjector.injectViewModelProvider(instance, DefaultFullScreenOverlayViewModel_Factory.create());
      return instance;
    }

    private DeviceCalibrationOverlayDescriptor injectDeviceCalibrationOverlayDescriptor(
        DeviceCalibrationOverlayDescriptor instance) {
      DeviceCalibrationOverlayDescriptor_MembersInjector.injectViewControllerProvider(instance, deviceCalibrationViewControllerProvider);
      // Eight members. The state machine and calibration manager are application-wide, the
      // unpairing helper and heartbeat monitor are per activity, and the commander is newly built.
      DeviceCalibrationOverlayDescriptor_MembersInjector.injectAppContext(instance, provideAppContextProvider.get());
      DeviceCalibrationOverlayDescriptor_MembersInjector.injectDeviceCalibrationOverlayStateMachine(instance, deviceCalibrationOverlayStateMachineProvider.get());
      DeviceCalibrationOverlayDescriptor_MembersInjector.injectUnpairingHelper(instance, unpairingHelperProvider.get());
      DeviceCalibrationOverlayDescriptor_MembersInjector.injectVirtualButtonCommander(instance, virtualButtonCommander());
      DeviceCalibrationOverlayDescriptor_MembersInjector.injectCalibrationHeartbeatMonitor(instance, calibrationHeartbeatMonitorProvider.get());
      DeviceCalibrationOverlayDescriptor_MembersInjector.injectCalibrationManager(instance, calibrationManagerProvider.get());
      DeviceCalibrationOverlayDescriptor_MembersInjector.injectNavigationCoordinator(instance, navigationCoordinatorProvider.get());
      return instance;
    }

    private LegalFragment injectLegalFragment(LegalFragment instance) {
      LegalFragment_MembersInjector.injectLegalViewModel(instance, legalViewModel());
      LegalFragment_MembersInjector.injectLegalViewController(instance, new LegalViewController());
      LegalFragment_MembersInjector.injectMainMenuViewModel(instance, mainMenuViewModelProvider.get());
      return instance;
    }

    private LookingScreenFragment injectLookingScreenFragment(LookingScreenFragment instance) {
      LookingScreenFragment_MembersInjector.injectViewModel(instance, lookingScreenViewModel());
      LookingScreenFragment_MembersInjector.injectAlertShower(instance, alertShowerProvider.get());
      return instance;
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      // The injector sets members one by one. The order here matters only if a members injector
      // method reads another member.
      MainActivity_MembersInjector.injectAppContext(instance, provideAppContextProvider.get());
      MainActivity_MembersInjector.injectQuellEnvironment(instance, provideQuellEnvironmentProvider.get());
      MainActivity_MembersInjector.injectNavigationCoordinator(instance, navigationCoordinatorProvider.get());
      MainActivity_MembersInjector.injectMainMenuViewController(instance, new MainMenuViewController());
      MainActivity_MembersInjector.injectMainMenuViewModel(instance, mainMenuViewModelProvider.get());
      MainActivity_MembersInjector.injectQuellFragmentManager(instance, quellFragmentManagerProvider.get());
      MainActivity_MembersInjector.injectFullScreenOverlayShower(instance, fullScreenOverlayShowerProvider.get());
      MainActivity_MembersInjector.injectAlertShower(instance, alertShowerProvider.get());
      MainActivity_MembersInjector.injectNotificationActionHandler(instance, notificationActionHandlerProvider.get());
      MainActivity_MembersInjector.injectPushNotificationService(instance, providePushNotificationServiceProvider.get());
      return instance;
    }

    private MedicalHistoryFragment injectMedicalHistoryFragment(MedicalHistoryFragment instance) {
      // Each pick fragment gets a new MultiPickViewController.
      MedicalHistoryFragment_MembersInjector.injectViewController(instance, multiPickViewController());
      MedicalHistoryFragment_MembersInjector.injectViewModel(instance, multiPickViewModelOfMedicalCondition());
      return instance;
    }

    private MedicalHistoryOnboardingFragment injectMedicalHistoryOnboardingFragment(MedicalHistoryOnboardingFragment instance) {
      // The onboarding and settings medical history fragments share the step controller type and
      // the view model helper.
      MedicalHistoryOnboardingFragment_MembersInjector.injectViewController(instance, new OnboardingStepViewController());
      MedicalHistoryOnboardingFragment_MembersInjector.injectViewModel(instance, namedOnboardingStepViewModel2());
      return instance;
    }

    private MedicalHistorySettingsFragment injectMedicalHistorySettingsFragment(MedicalHistorySettingsFragment instance) {
      MedicalHistorySettingsFragment_MembersInjector.injectViewController(instance, new OnboardingStepViewController());
      MedicalHistorySettingsFragment_MembersInjector.injectViewModel(instance, namedOnboardingStepViewModel2());
      return instance;
    }

    private PainAnatomyFragment injectPainAnatomyFragment(PainAnatomyFragment instance) {
      PainAnatomyFragment_MembersInjector.injectViewController(instance, multiPickViewController());
      PainAnatomyFragment_MembersInjector.injectViewModel(instance, multiPickViewModelOfPainAnatomy());
      return instance;
    }

    private PainAnatomyOnboardingFragment injectPainAnatomyOnboardingFragment(PainAnatomyOnboardingFragment instance) {
      PainAnatomyOnboardingFragment_MembersInjector.injectViewController(instance, new OnboardingStepViewController());
      PainAnatomyOnboardingFragment_MembersInjector.injectViewModel(instance, namedOnboardingStepViewModel3());
      return instance;
    }

    private PainAnatomySettingsFragment injectPainAnatomySettingsFragment(PainAnatomySettingsFragment instance) {
      PainAnatomySettingsFragment_MembersInjector.injectViewController(instance, new OnboardingStepViewController());
      PainAnatomySettingsFragment_MembersInjector.injectViewModel(instance, namedOnboardingStepViewModel3());
      return instance;
    }

    private PainCatastrophizingFragment injectPainCatastrophizingFragment(PainCatastrophizingFragment instance) {
      PainCatastrophizingFragment_MembersInjector.injectViewModel(instance, painCatastrophizingViewModel());
      PainCatastrophizingFragment_MembersInjector.injectViewController(instance, painCatastrophizingViewController());
      PainCatastrophizingFragment_MembersInjector.injectMainMenuViewModel(instance, mainMenuViewModelProvider.get());
      return instance;
    }

    private PainCatastrophizingOnboardingFragment injectPainCatastrophizingOnboardingFragment(PainCatastrophizingOnboardingFragment instance) {
      PainCatastrophizingOnboardingFragment_MembersInjector.injectViewController(instance, new OnboardingStepViewController());
      PainCatastrophizingOnboardingFragment_MembersInjector.injectViewModel(instance, namedOnboardingStepViewModel4());
      return instance;
    }

    private PainDurationFragment injectPainDurationFragment(PainDurationFragment instance) {
      PainDurationFragment_MembersInjector.injectViewController(instance, multiPickViewController());
      PainDurationFragment_MembersInjector.injectViewModel(instance, multiPickViewModelOfPainDuration());
      return instance;
    }

    private PainDurationOnboardingFragment injectPainDurationOnboardingFragment(PainDurationOnboardingFragment instance) {
      PainDurationOnboardingFragment_MembersInjector.injectViewController(instance, new OnboardingStepViewController());
      PainDurationOnboardingFragment_MembersInjector.injectViewModel(instance, namedOnboardingStepViewModel5());
      return instance;
    }

    private PainFrequencyFragment injectPainFrequencyFragment(PainFrequencyFragment instance) {
      PainFrequencyFragment_MembersInjector.injectViewController(instance, multiPickViewController());
      PainFrequencyFragment_MembersInjector.injectViewModel(instance, multiPickViewModelOfPainFrequency());
      return instance;
    }

    private PainFrequencyOnboardingFragment injectPainFrequencyOnboardingFragment(PainFrequencyOnboardingFragment instance) {
      PainFrequencyOnboardingFragment_MembersInjector.injectViewController(instance, new OnboardingStepViewController());
      PainFrequencyOnboardingFragment_MembersInjector.injectViewModel(instance, namedOnboardingStepViewModel6());
      return instance;
    }

    private PainPatternFragment injectPainPatternFragment(PainPatternFragment instance) {
      PainPatternFragment_MembersInjector.injectViewController(instance, multiPickViewController());
      PainPatternFragment_MembersInjector.injectViewModel(instance, multiPickViewModelOfPainPattern());
      return instance;
    }

    private PainPatternOnboardingFragment injectPainPatternOnboardingFragment(PainPatternOnboardingFragment instance) {
      PainPatternOnboardingFragment_MembersInjector.injectViewController(instance, new OnboardingStepViewController());
      PainPatternOnboardingFragment_MembersInjector.injectViewModel(instance, namedOnboardingStepViewModel7());
      return instance;
    }

    private PainStudyFragment injectPainStudyFragment(PainStudyFragment instance) {
      PainStudyFragment_MembersInjector.injectViewController(instance, painStudyViewController());
      PainStudyFragment_MembersInjector.injectViewModel(instance, painStudyViewModel());
      return instance;
    }

    private PairingEnterDigitsFragment injectPairingEnterDigitsFragment(PairingEnterDigitsFragment instance) {
      PairingEnterDigitsFragment_MembersInjector.injectViewModel(instance, pairingEnterDigitsViewModel());
      return instance;
    }

    private PairingSuccessFragment injectPairingSuccessFragment(PairingSuccessFragment instance) {
      PairingSuccessFragment_MembersInjector.injectViewModel(instance, pairingSuccessViewModel());
      return instance;
    }

    private PasswordResetViewController injectPasswordResetViewController(PasswordResetViewController instance) {
      PasswordResetViewController_MembersInjector.injectProgressHudShower(instance, new ProgressHudShower());
      PasswordResetViewController_MembersInjector.injectAlertShower(instance, alertShowerProvider.get());
      return instance;
    }

    private PasswordResetFragment injectPasswordResetFragment(PasswordResetFragment instance) {
      PasswordResetFragment_MembersInjector.injectViewController(instance, passwordResetViewController());
      PasswordResetFragment_MembersInjector.injectViewModel(instance, passwordResetViewModel());
      return instance;
    }

    private PasswordResetSentFragment injectPasswordResetSentFragment(PasswordResetSentFragment instance) {
      PasswordResetSentFragment_MembersInjector.injectViewController(instance, new PasswordResetSentViewController());
      PasswordResetSentFragment_MembersInjector.injectViewModel(instance, passwordResetSentViewModel());
      return instance;
    }

    private PickFirmwareFileFragment injectPickFirmwareFileFragment(PickFirmwareFileFragment instance) {
      PickFirmwareFileFragment_MembersInjector.injectViewModel(instance, pickFirmwareFileViewModel());
      PickFirmwareFileFragment_MembersInjector.injectViewController(instance, new PickFirmwareFileViewController());
      return instance;
    }

    private PlaceBandOnLegFragment injectPlaceBandOnLegFragment(PlaceBandOnLegFragment instance) {
      PlaceBandOnLegFragment_MembersInjector.injectViewModel(instance, placeBandOnLegViewModel());
      PlaceBandOnLegFragment_MembersInjector.injectViewController(instance, new PlaceBandOnLegViewController());
      return instance;
    }

    private PainRatingViewModelFactory injectPainRatingViewModelFactory(PainRatingViewModelFactory instance) {
      // Injects four providers; whoever uses the factory calls get() on them later.
      PainRatingViewModelFactory_MembersInjector.injectRatePainViewModelProvider(instance, ratePainViewModelProvider);
      PainRatingViewModelFactory_MembersInjector.injectRateSleepInterferenceViewModelProvider(instance, rateSleepInterferenceViewModelProvider);
      PainRatingViewModelFactory_MembersInjector.injectRateActivityLevelInterferenceViewModelProvider(instance, rateActivityLevelInterferenceViewModelProvider);
      PainRatingViewModelFactory_MembersInjector.injectRateMoodInterferenceViewModelProvider(instance, rateMoodInterferenceViewModelProvider);
      return instance;
    }

    private RatePainFragment injectRatePainFragment(RatePainFragment instance) {
      RatePainFragment_MembersInjector.injectViewController(instance, ratePainViewController());
      // A new factory each time, its four providers injected above.
      RatePainFragment_MembersInjector.injectViewModelFactory(instance, painRatingViewModelFactory());
      return instance;
    }

    private RatePainIntroFragment injectRatePainIntroFragment(RatePainIntroFragment instance) {
      RatePainIntroFragment_MembersInjector.injectViewModel(instance, ratePainIntroViewModel());
      RatePainIntroFragment_MembersInjector.injectViewController(instance, new RatePainIntroViewController());
      return instance;
    }

    private SettingsAccountInfoFragment injectSettingsAccountInfoFragment(SettingsAccountInfoFragment instance) {
      SettingsAccountInfoFragment_MembersInjector.injectViewModel(instance, settingsAccountInfoViewModel());
      SettingsAccountInfoFragment_MembersInjector.injectViewController(instance, settingsAccountInfoViewController());
      return instance;
    }

    private SettingsAutoRestartFragment injectSettingsAutoRestartFragment(SettingsAutoRestartFragment instance) {
      SettingsAutoRestartFragment_MembersInjector.injectViewModel(instance, settingsAutoRestartViewModel());
      SettingsAutoRestartFragment_MembersInjector.injectViewController(instance, settingsAutoRestartViewController());
      return instance;
    }

    private SettingsAutomaticOnSkinStartFragment injectSettingsAutomaticOnSkinStartFragment(SettingsAutomaticOnSkinStartFragment instance) {
      SettingsAutomaticOnSkinStartFragment_MembersInjector.injectViewModel(instance, settingsAutomaticOnSkinStartViewModel());
      SettingsAutomaticOnSkinStartFragment_MembersInjector.injectViewController(instance, settingsAutomaticOnSkinStartViewController());
      return instance;
    }

    private SettingsCircadianCompensationViewController injectSettingsCircadianCompensationViewController(SettingsCircadianCompensationViewController instance) {
      SettingsCircadianCompensationViewController_MembersInjector.injectHourOfDayFormatter(instance, hourOfDayFormatterProvider.get());
      return instance;
    }

    private SettingsCircadianCompensationFragment injectSettingsCircadianCompensationFragment(
        SettingsCircadianCompensationFragment instance) {
      SettingsCircadianCompensationFragment_MembersInjector.injectViewModel(
          instance, settingsCircadianCompensationViewModel());
      SettingsCircadianCompensationFragment_MembersInjector.injectViewController(
          instance, settingsCircadianCompensationViewController());
      return instance;
    }

    private SettingsDeviceButtonFragment injectSettingsDeviceButtonFragment(
        SettingsDeviceButtonFragment instance) {
      SettingsDeviceButtonFragment_MembersInjector.injectViewModel(
          instance, settingsDeviceButtonViewModel());
      SettingsDeviceButtonFragment_MembersInjector.injectViewController(
          instance, settingsDeviceButtonViewController());
      return instance;
    }

    private SettingsElectrodeFragment injectSettingsElectrodeFragment(
        SettingsElectrodeFragment instance) {
      SettingsElectrodeFragment_MembersInjector.injectViewController(
          instance, SettingsElectrodeViewController_Factory.newInstance());
      SettingsElectrodeFragment_MembersInjector.injectViewModel(
          instance, electrodeDateReplacedViewModel());
      return instance;
    }

    private SettingsEnvironmentFragment injectSettingsEnvironmentFragment(
        SettingsEnvironmentFragment instance) {
      SettingsEnvironmentFragment_MembersInjector.injectViewController(
          instance, new SettingsEnvironmentViewController());
      SettingsEnvironmentFragment_MembersInjector.injectViewModel(
          instance, settingsEnvironmentViewModel());
      return instance;
    }

    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      SettingsFragment_MembersInjector.injectSettingsViewModel(
          instance, settingsViewModel());
      SettingsFragment_MembersInjector.injectSettingsViewController(
          instance, new SettingsViewController());
      SettingsFragment_MembersInjector.injectMainMenuViewModel(
          instance, mainMenuViewModelProvider.get());
      return instance;
    }

    private SettingsIntensityDisplayFragment injectSettingsIntensityDisplayFragment(
        SettingsIntensityDisplayFragment instance) {
      SettingsIntensityDisplayFragment_MembersInjector.injectViewModel(
          instance, settingsIntensityDisplayViewModel());
      SettingsIntensityDisplayFragment_MembersInjector.injectViewController(
          instance, settingsIntensityDisplayViewController());
      return instance;
    }

    private SettingsLightsOutFragment injectSettingsLightsOutFragment(
        SettingsLightsOutFragment instance) {
      SettingsLightsOutFragment_MembersInjector.injectViewModel(
          instance, settingsLightsOutViewModel());
      SettingsLightsOutFragment_MembersInjector.injectViewController(
          instance, settingsLightsOutViewController());
      return instance;
    }

    private SettingsNormalizedTherapyFragment injectSettingsNormalizedTherapyFragment(
        SettingsNormalizedTherapyFragment instance) {
      SettingsNormalizedTherapyFragment_MembersInjector.injectViewModel(
          instance, settingsNormalizedTherapyViewModel());
      SettingsNormalizedTherapyFragment_MembersInjector.injectViewController(
          instance, settingsNormalizedTherapyViewController());
      return instance;
    }

    private SettingsNotificationsFragment injectSettingsNotificationsFragment(
        SettingsNotificationsFragment instance) {
      SettingsNotificationsFragment_MembersInjector.injectViewModel(
          instance, settingsNotificationsViewModel());
      SettingsNotificationsFragment_MembersInjector.injectViewController(
          instance, new SettingsNotificationsViewController());
      return instance;
    }

    private SettingsPairingFragment injectSettingsPairingFragment(SettingsPairingFragment instance) {
      SettingsPairingFragment_MembersInjector.injectSettingsPairingViewModel(
          instance, settingsPairingViewModel());
      SettingsPairingFragment_MembersInjector.injectSettingsPairingViewController(
          instance, settingsPairingViewController());
      return instance;
    }

    private SettingsSleepModeFragment injectSettingsSleepModeFragment(
        SettingsSleepModeFragment instance) {
      // Calls the outer helper explicitly through the enclosing instance. Sleep mode, stimulation
      // pattern and dosage each use the numbered variant.
      SettingsSleepModeFragment_MembersInjector.injectViewModel(
          instance, DaggerTestingApplicationComponent.this.namedSinglePickViewModel());
      SettingsSleepModeFragment_MembersInjector.injectViewController(
          instance, singlePickViewController());
      return instance;
    }

    private SettingsStimulationPatternFragment injectSettingsStimulationPatternFragment(
        SettingsStimulationPatternFragment instance) {
      SettingsStimulationPatternFragment_MembersInjector.injectViewModel(
          instance, DaggerTestingApplicationComponent.this.namedSinglePickViewModel2());
      SettingsStimulationPatternFragment_MembersInjector.injectViewController(
          instance, singlePickViewController());
      return instance;
    }

    private SettingsTherapyDoseFragment injectSettingsTherapyDoseFragment(
        SettingsTherapyDoseFragment instance) {
      SettingsTherapyDoseFragment_MembersInjector.injectViewModel(
          instance, DaggerTestingApplicationComponent.this.namedSinglePickViewModel3());
      SettingsTherapyDoseFragment_MembersInjector.injectViewController(
          instance, singlePickViewController());
      return instance;
    }

    private SetupAssistantIntroFragment injectSetupAssistantIntroFragment(
        SetupAssistantIntroFragment instance) {
      SetupAssistantIntroFragment_MembersInjector.injectViewModel(
          instance, setupAssistantIntroViewModel());
      SetupAssistantIntroFragment_MembersInjector.injectViewController(
          instance, new SetupAssistantIntroViewController());
      return instance;
    }

    private SignedOutOverlayDescriptor injectSignedOutOverlayDescriptor(
        SignedOutOverlayDescriptor instance) {
      SignedOutOverlayDescriptor_MembersInjector.injectViewModelProvider(
          instance, signedOutAlertViewModelProvider);
      SignedOutOverlayDescriptor_MembersInjector.injectViewControllerProvider(
          instance, SignedOutAlertViewController_Factory.create());
      return instance;
    }

    private SleepPositionTrackingFragment injectSleepPositionTrackingFragment(
        SleepPositionTrackingFragment instance) {
      SleepPositionTrackingFragment_MembersInjector.injectViewModel(
          instance, settingsSleepPositionTrackingViewModel());
      SleepPositionTrackingFragment_MembersInjector.injectViewController(
          instance, settingsSleepPositionTrackingViewController());
      return instance;
    }

    private StartPairingFragment injectStartPairingFragment(StartPairingFragment instance) {
      StartPairingFragment_MembersInjector.injectViewModel(
          instance, startPairingScreenViewModel());
      StartPairingFragment_MembersInjector.injectPermissionManager(
          instance, permissionManager());
      return instance;
    }

    private SupportFragment injectSupportFragment(SupportFragment instance) {
      SupportFragment_MembersInjector.injectSupportViewModel(
          instance, supportViewModel());
      SupportFragment_MembersInjector.injectSupportViewController(
          instance, new SupportViewController());
      SupportFragment_MembersInjector.injectMainMenuViewModel(
          instance, mainMenuViewModelProvider.get());
      return instance;
    }

    private TherapyAutomationFragment injectTherapyAutomationFragment(
        TherapyAutomationFragment instance) {
      TherapyAutomationFragment_MembersInjector.injectTherapyAutomationViewModel(
          instance, therapyAutomationViewModel());
      TherapyAutomationFragment_MembersInjector.injectTherapyAutomationViewController(
          instance, new TherapyAutomationViewController());
      TherapyAutomationFragment_MembersInjector.injectMainMenuViewModel(
          instance, mainMenuViewModelProvider.get());
      return instance;
    }

    private UnableToConnectOverlayDescriptor injectUnableToConnectOverlayDescriptor(
        UnableToConnectOverlayDescriptor instance) {
      // The unable-to-connect and message-only weather overlays both receive bare QuellAlert view
      // model and controller factories.
      UnableToConnectOverlayDescriptor_MembersInjector.injectViewModelProvider(
          instance, QuellAlertViewModel_Factory.create());
      UnableToConnectOverlayDescriptor_MembersInjector.injectViewControllerProvider(
          instance, QuellAlertViewController_Factory.create());
      return instance;
    }

    private UserProfileSummaryFragment injectUserProfileSummaryFragment(
        UserProfileSummaryFragment instance) {
      UserProfileSummaryFragment_MembersInjector.injectViewModel(
          instance, userProfileSummaryViewModel());
      UserProfileSummaryFragment_MembersInjector.injectViewController(
          instance, UserProfileSummaryViewController_Factory.newInstance());
      UserProfileSummaryFragment_MembersInjector.injectMainMenuViewModel(
          instance, mainMenuViewModelProvider.get());
      return instance;
    }

    private VideoLibraryFragment injectVideoLibraryFragment(VideoLibraryFragment instance) {
      VideoLibraryFragment_MembersInjector.injectVideoLibraryViewModel(
          instance, videoLibraryViewModel());
      VideoLibraryFragment_MembersInjector.injectVideoLibraryViewController(
          instance, new VideoLibraryViewController());
      VideoLibraryFragment_MembersInjector.injectMainMenuViewModel(
          instance, mainMenuViewModelProvider.get());
      return instance;
    }

    private WeatherNotificationOverlayMessageOnlyDescriptor injectWeatherNotificationOverlayMessageOnlyDescriptor(
        WeatherNotificationOverlayMessageOnlyDescriptor instance) {
      WeatherNotificationOverlayMessageOnlyDescriptor_MembersInjector.injectViewModelProvider(
          instance, QuellAlertViewModel_Factory.create());
      WeatherNotificationOverlayMessageOnlyDescriptor_MembersInjector.injectViewControllerProvider(
          instance, QuellAlertViewController_Factory.create());
      return instance;
    }

    private WeatherNotificationOverlayWithIncreaseTherapyOptionDescriptor injectWeatherNotificationOverlayWithIncreaseTherapyOptionDescriptor(
        WeatherNotificationOverlayWithIncreaseTherapyOptionDescriptor instance) {
      // Both members come from this component's uncached providers.
      WeatherNotificationOverlayWithIncreaseTherapyOptionDescriptor_MembersInjector.injectViewModelProvider(
          instance, weatherNotificationViewModelProvider);
      WeatherNotificationOverlayWithIncreaseTherapyOptionDescriptor_MembersInjector.injectViewControllerProvider(
          instance, weatherNotificationViewControllerProvider);
      return instance;
    }

    private WeatherSensitivityFragment injectWeatherSensitivityFragment(
        WeatherSensitivityFragment instance) {
      WeatherSensitivityFragment_MembersInjector.injectViewController(
          instance, multiStageMultiPickViewController());
      // Each injection builds three fresh stages through the outer helper.
      WeatherSensitivityFragment_MembersInjector.injectViewModel(
          instance, DaggerTestingApplicationComponent.this.multiStageMultiPickViewModelOfWeatherSensitivityAndWeatherFactorAndWeatherAlert());
      return instance;
    }

    private WeatherSensitivityOnboardingFragment injectWeatherSensitivityOnboardingFragment(
        WeatherSensitivityOnboardingFragment instance) {
      WeatherSensitivityOnboardingFragment_MembersInjector.injectViewController(
          instance, new OnboardingStepViewController());
      // The onboarding and settings variants of weather sensitivity share
      // OnboardingStepViewController and namedOnboardingStepViewModel8.
      WeatherSensitivityOnboardingFragment_MembersInjector.injectViewModel(
          instance, namedOnboardingStepViewModel8());
      return instance;
    }

    private WeatherSensitivitySettingsFragment injectWeatherSensitivitySettingsFragment(
        WeatherSensitivitySettingsFragment instance) {
      WeatherSensitivitySettingsFragment_MembersInjector.injectViewController(
          instance, new OnboardingStepViewController());
      WeatherSensitivitySettingsFragment_MembersInjector.injectViewModel(
          instance, namedOnboardingStepViewModel8());
      return instance;
    }

    private WebViewOnlyFragment injectWebViewOnlyFragment(WebViewOnlyFragment instance) {
      WebViewOnlyFragment_MembersInjector.injectMainMenuViewModel(
          instance, mainMenuViewModelProvider.get());
      return instance;
    }

    private WelcomeScreenFragment injectWelcomeScreenFragment(WelcomeScreenFragment instance) {
      WelcomeScreenFragment_MembersInjector.injectViewController(
          instance, new WelcomeScreenViewController());
      WelcomeScreenFragment_MembersInjector.injectViewModel(
          instance, welcomeScreenViewModel());
      return instance;
    }

    private PrePopulatedGoalsFragment injectPrePopulatedGoalsFragment(
        PrePopulatedGoalsFragment instance) {
      PrePopulatedGoalsFragment_MembersInjector.injectViewController(
          instance, PrePopulatedGoalsViewController_Factory.newInstance());
      PrePopulatedGoalsFragment_MembersInjector.injectViewModel(
          instance, prePopulatedGoalsViewModel());
      return instance;
    }

    private CustomGoalFragment injectCustomGoalFragment(CustomGoalFragment instance) {
      CustomGoalFragment_MembersInjector.injectViewController(
          instance, new CustomGoalViewController());
      CustomGoalFragment_MembersInjector.injectViewModel(
          instance, customGoalViewModel());
      return instance;
    }

    private TherapyCoachFragment injectTherapyCoachFragment(TherapyCoachFragment instance) {
      TherapyCoachFragment_MembersInjector.injectViewController(
          instance, new TherapyCoachViewController());
      TherapyCoachFragment_MembersInjector.injectViewModel(
          instance, therapyCoachViewModel());
      return instance;
    }

    private MyGoalFragment injectMyGoalFragment(MyGoalFragment instance) {
      MyGoalFragment_MembersInjector.injectViewController(instance, new MyGoalViewController());
      MyGoalFragment_MembersInjector.injectViewModel(instance, myGoalViewModel());
      return instance;
    }

    private TodaysTherapyGoalFragment injectTodaysTherapyGoalFragment(
        TodaysTherapyGoalFragment instance) {
      TodaysTherapyGoalFragment_MembersInjector.injectViewController(instance,
          new TodaysTherapyGoalViewController());
      TodaysTherapyGoalFragment_MembersInjector.injectViewModel(instance, todaysTherapyGoalViewModel());
      return instance;
    }

    private ThirtyDayProgressFragment injectThirtyDayProgressFragment(
        ThirtyDayProgressFragment instance) {
      ThirtyDayProgressFragment_MembersInjector.injectViewModel(instance, thirtyDayProgressViewModel());
      ThirtyDayProgressFragment_MembersInjector.injectViewController(instance,
          new ThirtyDayProgressViewController());
      return instance;
    }

    private MyAchievementsFragment injectMyAchievementsFragment(MyAchievementsFragment instance) {
      MyAchievementsFragment_MembersInjector.injectViewModel(instance, myAchievementsViewModel());
      MyAchievementsFragment_MembersInjector.injectViewController(instance,
          new MyAchievementsViewController());
      return instance;
    }

    private ThirtyDayProgressDetailsFragment injectThirtyDayProgressDetailsFragment(
        ThirtyDayProgressDetailsFragment instance) {
      ThirtyDayProgressDetailsFragment_MembersInjector.injectViewModel(instance,
          thirtyDayProgressDetailsViewModel());
      ThirtyDayProgressDetailsFragment_MembersInjector.injectViewController(instance,
          new ThirtyDayProgressDetailsViewController());
      return instance;
    }

    private DynamicContentFragment injectDynamicContentFragment(DynamicContentFragment instance) {
      DynamicContentFragment_MembersInjector.injectViewController(instance,
          new DynamicContentViewController());
      DynamicContentFragment_MembersInjector.injectViewModel(instance, dynamicContentViewModel());
      return instance;
    }

    private DynamicContentGenericCardFragment injectDynamicContentGenericCardFragment(
        DynamicContentGenericCardFragment instance) {
      DynamicContentGenericCardFragment_MembersInjector.injectViewController(instance,
          new DynamicContentGenericCardViewController());
      DynamicContentGenericCardFragment_MembersInjector.injectViewModel(instance,
          dynamicContentGenericCardViewModel());
      return instance;
    }

    private DynamicContentQuoteFragment injectDynamicContentQuoteFragment(
        DynamicContentQuoteFragment instance) {
      DynamicContentQuoteFragment_MembersInjector.injectViewController(instance,
          new DynamicContentQuoteViewController());
      // Built with no arguments.
      DynamicContentQuoteFragment_MembersInjector.injectViewModel(instance,
          new DynamicContentQuoteViewModel());
      return instance;
    }

    private DynamicContentContactCardFragment injectDynamicContentContactCardFragment(
        DynamicContentContactCardFragment instance) {
      DynamicContentContactCardFragment_MembersInjector.injectViewController(instance,
          new DynamicContentContactCardViewController());
      DynamicContentContactCardFragment_MembersInjector.injectViewModel(instance,
          dynamicContentContactCardViewModel());
      return instance;
    }

    private MyAchievementsDetailFragment injectMyAchievementsDetailFragment(
        MyAchievementsDetailFragment instance) {
      MyAchievementsDetailFragment_MembersInjector.injectViewController(instance,
          new MyAchievementsDetailViewController());
      MyAchievementsDetailFragment_MembersInjector.injectViewModel(instance,
          myAchievementsDetailViewModel());
      return instance;
    }

    private MyAchievementsDetailCardFragment injectMyAchievementsDetailCardFragment(
        MyAchievementsDetailCardFragment instance) {
      MyAchievementsDetailCardFragment_MembersInjector.injectViewController(instance,
          MyAchievementsDetailCardViewController_Factory.newInstance());
      MyAchievementsDetailCardFragment_MembersInjector.injectViewModel(instance,
          myAchievementsDetailCardViewModel());
      return instance;
    }

    private CorruptRealmFileFragment injectCorruptRealmFileFragment(
        CorruptRealmFileFragment instance) {
      // Both members are built fresh for each injection.
      CorruptRealmFileFragment_MembersInjector.injectViewModel(instance, corruptRealmFileViewModel());
      CorruptRealmFileFragment_MembersInjector.injectViewController(instance,
          corruptRealmFileViewController());
      return instance;
    }
  }

  /**
   * Collects the two modules before construction. ApplicationModule is required; TestingModule is
   * optional.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private TestingModule testingModule;

    /**
     * Private, so instances come only from builder().
     */
    private Builder() {
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // Throws NullPointerException at once for a null module, rather than failing later in build.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder testingModule(TestingModule testingModule) {
      // Same null check as for the application module. Setting a module here replaces any module
      // set before.
      this.testingModule = Preconditions.checkNotNull(testingModule);
      return this;
    }

    public TestingApplicationComponent build() {
      // Throws IllegalStateException when applicationModule was never set.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      // The default module is stored in the builder's field, so a second build() call on the same
      // Builder passes that same TestingModule again.
      if (testingModule == null) {
        this.testingModule = new TestingModule();
      }
      // Each call creates a whole new component with its own cached objects.
      return new DaggerTestingApplicationComponent(applicationModule, testingModule);
    }
  }
}
