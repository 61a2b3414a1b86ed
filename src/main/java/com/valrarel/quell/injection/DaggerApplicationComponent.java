/*
 * Assembles the application's object graph. The private constructor fills hundreds of Provider
 * fields in three initialize passes. Most outer fields are wrapped in DoubleCheck, so the first
 * get() builds the object and every later call, from any thread, returns that same object; an
 * unwrapped field builds a new object on each get(). The public accessors hand out objects from
 * these fields. activityComponent creates an ActivityComponentImpl that reads the same outer
 * providers but caches its own navigation and menu objects. A provider must be assigned before
 * another factory receives it, because the factory keeps the reference it was given. Builder
 * requires both modules.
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
import com.valrarel.quell.monitors.location.AndroidLocationManager;
import com.valrarel.quell.monitors.location.AndroidLocationManager_Factory;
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
import com.valrarel.quell.permissions.LocalPermissionManager;
import com.valrarel.quell.permissions.LocalPermissionManagerImpl;
import com.valrarel.quell.permissions.LocalPermissionManagerImpl_Factory;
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
import com.valrarel.quell.pushnotifications.FakeUrbanAirship_Factory;
import com.valrarel.quell.pushnotifications.PushNotificationService;
import com.valrarel.quell.pushnotifications.PushNotificationTagMonitor;
import com.valrarel.quell.pushnotifications.PushNotificationTagMonitor_Factory;
import com.valrarel.quell.pushnotifications.PushNotificationTaggerHelper_Factory;
import com.valrarel.quell.pushnotifications.PushNotificationTagger_Factory;
import com.valrarel.quell.pushnotifications.RealUrbanAirship;
import com.valrarel.quell.pushnotifications.RealUrbanAirship_Factory;
import com.valrarel.quell.quellwebservice.HttpExceptionHelper;
import com.valrarel.quell.quellwebservice.HttpExceptionHelper_Factory;
import com.valrarel.quell.quellwebservice.LocalRepository;
import com.valrarel.quell.quellwebservice.LocalRepository_Factory;
import com.valrarel.quell.quellwebservice.QuellWebService;
import com.valrarel.quell.quellwebservice.QuellWebService_Factory;
import com.valrarel.quell.quellwebservice.ReachabilityManager;
import com.valrarel.quell.quellwebservice.ReachabilityManagerImpl;
import com.valrarel.quell.quellwebservice.ReachabilityManagerImpl_Factory;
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
import com.valrarel.quell.util.AmazonS3Impl;
import com.valrarel.quell.util.AmazonS3Impl_Factory;
import com.valrarel.quell.util.ArrayIntersector;
import com.valrarel.quell.util.ArrayIntersector_Factory;
import com.valrarel.quell.util.DateFormatter;
import com.valrarel.quell.util.DateFormatter_Factory;
import com.valrarel.quell.util.ForegroundConditionalErrorDelay;
import com.valrarel.quell.util.ForegroundConditionalErrorDelay_Factory;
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
 * Application-wide object graph behind the ApplicationComponent interface. The class is final, so
 * it cannot be subclassed to swap out how any of these objects are obtained.
 *
 * <p>The unchecked suppression covers raw-typed fields such as deviceSettingsWriterProvider being
 * handed to typed factory methods.
 */
@SuppressWarnings("unchecked")
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Cached codec shared by many consumers: ShamBluetoothAdapter, SerialNumberAnnotator,
   * CharacteristicValueUnpacker, DeviceCharacteristicWriter, DeviceNotificationHandler,
   * ShamQuellDevice, ShamProxyDeviceFactory and the characteristicCodec() accessor. Because of the
   * DoubleCheck wrapper, every one of them works with one codec instance, so any state the codec
   * keeps is seen by all of them.
   */
  private Provider<CharacteristicCodec> characteristicCodecProvider;

  /**
   * Cached reader that, in this component, is passed only to QuellBluetoothManager. The similarly
   * named characteristicsReaderProvider is a separate binding built on top of that manager; the
   * two should not be swapped when adding a dependent.
   */
  private Provider<CharacteristicReader> characteristicReaderProvider;

  /**
   * Cached unpacker built from the shared codec. DeviceNotificationHandler is the only factory
   * here that receives it.
   */
  private Provider<CharacteristicValueUnpacker> characteristicValueUnpackerProvider;

  /**
   * Cached translator. The same provider is both one of the fifteen entries handed to
   * CharacteristicTranslatorRegistry and the source for deviceSettingsTranslator(), so outside
   * callers and the registry get the same instance.
   */
  private Provider<DeviceSettingsTranslator> deviceSettingsTranslatorProvider;

  private Provider<DeviceStatusTranslator> deviceStatusTranslatorProvider;

  private Provider<DeviceTrace2Translator> deviceTrace2TranslatorProvider;

  /**
   * Not wrapped: every get() builds a new BootupTaskManager from the repository and clock.
   * AppContextBootstrapper is the only factory in this component that receives this provider.
   */
  private Provider<BootupTaskManager> bootupTaskManagerProvider;

  /**
   * Cached, built once from HistoryDateRangeCalculator and HistoryDataAnalyzer. It is read by the
   * device-usage and sleep-information updaters, the analytics monitor and many history and
   * therapy-coach view models in ActivityComponentImpl, so they all query one historian.
   */
  private Provider<DeviceHistorian> deviceHistorianProvider;

  /**
   * Cached. Combines the inline-created DailyHistoryStore with the clock and is one of the nine
   * inputs of UpdateAppStateFromDailyHistoryMonitor.
   */
  private Provider<HistoryInformationRecencyUpdater> historyInformationRecencyUpdaterProvider;

  /**
   * Cached and shared by DefaultHistoryAuditEntryScribe, each of the seven other scribes and
   * HistoryAuditEntryFactory. It is assigned inside the default scribe's factory call so that the
   * scribes created after it can read the field.
   */
  private Provider<HistoryRecordDateCalculator> historyRecordDateCalculatorProvider;

  /**
   * Cached. Built from the clock, AppContext and NonLinearTimeCodec. HistoryDataAnalyzer, the four
   * sleep and bed time scribes, the activity, therapy and sleep data formatters,
   * TimeInBedMessageBuilder, DashboardIconViewModel and dailyHistoryUpdateBuilder() read it.
   */
  private Provider<HistoryDataUtils> historyDataUtilsProvider;

  /**
   * Cached. Wired with the repository, HistoryAuditEntryFactory and NotificationCenter, and handed
   * on only to PeripheralChangedHandler.
   */
  private Provider<HistoryDataChangeHandler> historyDataChangeHandlerProvider;

  /**
   * Cached reader built on QuellBluetoothManager, distinct from characteristicReaderProvider.
   * DeviceNotificationHandler, DeviceContextConnectionManager, PostConnectionHandler and every
   * NavigationCoordinator built by ActivityComponentImpl receive this one instance.
   */
  private Provider<CharacteristicsReader> characteristicsReaderProvider;

  /**
   * Assigned inside the argument list of ProductionModule's location manager factory and read
   * nowhere else here. What the LocationManager binding does with it is up to the module.
   */
  private Provider<AndroidLocationManager> androidLocationManagerProvider;

  /**
   * Cached analyzer over DailyHistoryStore and HistoryDataUtils. DeviceHistorian and all four
   * history aggregation strategies (therapy, sleep, activity, pain) depend on it.
   */
  private Provider<HistoryDataAnalyzer> historyDataAnalyzerProvider;

  /**
   * Unwrapped: each get() builds a new loader that carries an unwrapped
   * WakeAfterSleepMinutesCalculator provider. DailyHistoryStore is its only consumer here.
   */
  private Provider<CalculatedHistoryValuesLoader> calculatedHistoryValuesLoaderProvider;

  /**
   * Cached, but assigned in initialize3 rather than next to the therapy and sleep strategies in
   * initialize2. Nothing during construction reads it. Only ActivityComponentImpl and its history
   * view models do, and they run after the constructor has finished.
   */
  private Provider<ActivityHistoryAggregationStrategy> activityHistoryAggregationStrategyProvider;

  /**
   * Cached monitor built on QuellBluetoothManager. It is read by BluetoothReadyMonitor,
   * BluetoothRequiredMonitor, DeviceCalibrationMonitor, UnableToConnectMonitor and
   * PeripheralReassembler, so all of them observe one state source.
   */
  private Provider<BluetoothStateMonitor> bluetoothStateMonitorProvider;

  /**
   * Cached. Built from the Application. It feeds ForegroundBackgroundMonitor,
   * BackgroundTimeoutWatchdog and UnableToConnectMonitor, and backgroundManager() returns the same
   * instance.
   */
  private Provider<BackgroundManager> backgroundManagerProvider;

  private Provider<DeviceStatusUpdateHandler> deviceStatusUpdateHandlerProvider;

  private Provider<DeviceSettingsUpdateHandler> deviceSettingsUpdateHandlerProvider;

  private Provider<DeviceTraceUpdateHandler> deviceTraceUpdateHandlerProvider;

  /**
   * Cached. Needs Context, ScanHelper, TimerSignalFactory and AppContext, so it can only be built
   * after the web client chain that AppContext depends on.
   */
  private Provider<ConnectionHelper> connectionHelperProvider;

  /**
   * Cached. Takes FeatureAvailabilityRules, which is why every feature rule and the rules registry
   * are created earlier in initialize.
   */
  private Provider<ConnectionManager> connectionManagerProvider;

  private Provider<BluetoothWelderHelper> bluetoothWelderHelperProvider;

  private Provider<DeviceMatcher> deviceMatcherProvider;

  /**
   * Cached and exposed through bluetoothWelder(). LookingScreenViewModel and
   * WelcomeScreenViewModel in ActivityComponentImpl receive this same welder.
   */
  private Provider<BluetoothWelder> bluetoothWelderProvider;

  private Provider<DeviceContextConnectionManager> deviceContextConnectionManagerProvider;

  private Provider<DeviceRequiredCharacteristicMonitor> deviceRequiredCharacteristicMonitorProvider;

  private Provider<DeviceStatus2Translator> deviceStatus2TranslatorProvider;

  /**
   * Cached registry over fifteen translator providers. ShamQuellDevice, ShamProxyDeviceFactory,
   * DeviceCharacteristicWriter and DeviceNotificationHandler all read it, so each of them resolves
   * characteristics through one registry.
   */
  private Provider<CharacteristicTranslatorRegistry> characteristicTranslatorRegistryProvider;

  /**
   * Assigned inline while DeviceStateChangeMonitor is being built. It holds five update handler
   * providers and is read nowhere else in this component.
   */
  private Provider<CharacteristicUpdateHandlerRegistry> characteristicUpdateHandlerRegistryProvider;

  private Provider<DeviceNotificationHandler> deviceNotificationHandlerProvider;

  private Provider<DeviceCalibrationMonitor> deviceCalibrationMonitorProvider;

  private Provider<DeviceContextBootstrapper> deviceContextBootstrapperProvider;

  /**
   * Cached queue. FullScreenOverlayShower and AlertShower both receive this one DialogQueue, which
   * is built with its own unwrapped request queue provider.
   */
  private Provider<DialogQueue> dialogQueueProvider;

  /**
   * Cached writer combining the translator registry, codec and QuellBluetoothManager.
   * DeviceTimeSynchronizer, SleepSensitivitySettingInitializer, FirmwareUpgradeManager,
   * DeviceSettingsWriter and every VirtualButtonCommandWriter, outer or per activity, send writes
   * through this instance.
   */
  private Provider<DeviceCharacteristicWriter> deviceCharacteristicWriterProvider;

  private Provider<DynamicContentEngine> dynamicContentEngineProvider;

  /**
   * Cached AlertShower over the shared DialogQueue. Many view controllers built in
   * ActivityComponentImpl, and MainActivity, receive it, so their alerts pass through one queue.
   */
  private Provider<AlertShower> alertShowerProvider;

  private Provider<DashboardIconPopupManager> dashboardIconPopupManagerProvider;

  private Provider<DateFormatter> dateFormatterProvider;

  private Provider<CharacteristicsNotificationEnabler> characteristicsNotificationEnablerProvider;

  private Provider<DeviceTraceTranslator> deviceTraceTranslatorProvider;

  private Provider<HistoryTrendInvestigator> historyTrendInvestigatorProvider;

  private Provider<CharacteristicInfoValidityChecker> characteristicInfoValidityCheckerProvider;

  private Provider<DeviceFormFactorDetector> deviceFormFactorDetectorProvider;

  /**
   * Cached and built with no dependencies. Only DeviceCalibrationOverlayDescriptor receives it, so
   * descriptors injected by different activity components share one state machine.
   */
  private Provider<DeviceCalibrationOverlayStateMachine> deviceCalibrationOverlayStateMachineProvider;

  private Provider<DeviceStateEraser> deviceStateEraserProvider;

  private Provider<DeviceTimeSynchronizer> deviceTimeSynchronizerProvider;

  private Provider<DeviceSettingsUpdater> deviceSettingsUpdaterProvider;

  /**
   * Raw Provider, so get() would return Object. It is filled in initialize3 with the cached
   * DeviceSettingsWriter and is only passed on to DeviceSettingsUpdater_Factory.
   */
  private Provider deviceSettingsWriterProvider;

  private Provider<CharacteristicInfoValidityCheckerRegistry> characteristicInfoValidityCheckerRegistryProvider;

  private Provider<DeviceStateCharacteristicUpdater> deviceStateCharacteristicUpdaterProvider;

  private Provider<DeviceSettingsValidityChecker> deviceSettingsValidityCheckerProvider;

  private Provider<DeviceStateChangeMonitor> deviceStateChangeMonitorProvider;

  private Provider<DiscoveredCharacteristicMonitor> discoveredCharacteristicMonitorProvider;

  /**
   * Cached overlay shower over the shared DialogQueue. Five receivers get this one instance: the
   * Bluetooth-required, calibration, unable-to-connect and signed-out monitors, and
   * WeatherNotificationShower. NavigationCoordinator and MainActivity also receive it, so overlays
   * from monitors and UI go through the same object.
   */
  private Provider<FullScreenOverlayShower> fullScreenOverlayShowerProvider;

  private Provider<BluetoothReadyMonitor> bluetoothReadyMonitorProvider;

  private Provider<BluetoothRequiredMonitor> bluetoothRequiredMonitorProvider;

  private Provider<CharacteristicPersistenceHandler> characteristicPersistenceHandlerProvider;

  /**
   * Cached per application, not per activity. Every NavigationCoordinator created by an
   * ActivityComponentImpl receives this same chooser.
   */
  private Provider<InitialFragmentChooser> initialFragmentChooserProvider;

  private Provider<InitialFragmentChooserHelper> initialFragmentChooserHelperProvider;

  private Provider<AppStateLoader> appStateLoaderProvider;

  private Provider<DeviceStateLoader> deviceStateLoaderProvider;

  /**
   * Cached bootstrapper wired with twenty-six providers, and exposed by appContextBootstrapper().
   * InitialFragmentChooserHelper takes it, so that helper must be created after it.
   */
  private Provider<AppContextBootstrapper> appContextBootstrapperProvider;

  /**
   * Cached. Built from the Sham debug and device objects, the secure-preferences migrator and
   * AppVersionMigrator, and exposed through appBootstraper().
   */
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
   * Cached FakeClock, always created because ProductionModule's clock factory takes its provider.
   * Which Clock the graph ends up using is decided inside that module.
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
   * Cached implementation. ProductionModule's AmazonS3 factory is its only receiver here; the rest
   * of the graph asks for the AmazonS3 binding below, not for this class.
   */
  private Provider<AmazonS3Impl> amazonS3ImplProvider;

  /**
   * Cached result of ProductionModule given the implementation provider. FirmwareUpgradeManager
   * and amazonS3() both read it.
   */
  private Provider<AmazonS3> amazonS3Provider;

  private Provider<ImmediateShutdownMonitor> immediateShutdownMonitorProvider;

  private Provider<ForegroundBackgroundMonitor> foregroundBackgroundMonitorProvider;

  private Provider<DeviceTraceFeatureRule> deviceTraceFeatureRuleProvider;

  private Provider<AvailableFeatureAnswers> availableFeatureAnswersProvider;

  private Provider<FeatureAvailabilityRulesRegistry> featureAvailabilityRulesRegistryProvider;

  private Provider<FeatureAvailabilityRules> featureAvailabilityRulesProvider;

  private Provider<ActivityTrackingFeatureRule> activityTrackingFeatureRuleProvider;

  private Provider<DeviceSettingsValidityCheckingFeatureRule> deviceSettingsValidityCheckingFeatureRuleProvider;

  private Provider<ChangeEmailPasswordFeatureRule> changeEmailPasswordFeatureRuleProvider;

  private Provider<HistoryMetricsFeatureRule> historyMetricsFeatureRuleProvider;

  private Provider<LightsOutFeatureRule> lightsOutFeatureRuleProvider;

  private Provider<FeatureAvailabilityMonitor> featureAvailabilityMonitorProvider;

  private Provider<AppControlTranslator> appControlTranslatorProvider;

  /**
   * Cached. ProductionModule's push service factory receives this provider together with
   * realUrbanAirshipProvider; no other factory here reads it.
   */
  private Provider<FakeUrbanAirship> fakeUrbanAirshipProvider;

  private Provider<CountDownNarrator> countDownNarratorProvider;

  /**
   * Outer, unwrapped ActionHandler provider: each get() builds a new handler. It feeds the outer
   * VirtualButtonCommandSignalFactory provider. ActivityComponentImpl declares a field of the same
   * name that hides this one inside that class.
   */
  private Provider<ActionHandler> actionHandlerProvider;

  private Provider<FirmwareUpgradeManager> firmwareUpgradeManagerProvider;

  private Provider<FirmwareVersionFeatureRuleFactory> firmwareVersionFeatureRuleFactoryProvider;

  private Provider<AccountManagerErrorHandler> accountManagerErrorHandlerProvider;

  private Provider<FeatureSetVersionMonitor> featureSetVersionMonitorProvider;

  private Provider<BackgroundTaskMonitor> backgroundTaskMonitorProvider;

  /**
   * Cached. Built on QuellWebService, so it is assigned only after quellWebServiceProvider appears
   * inline in initialize2.
   */
  private Provider<AccountManager> accountManagerProvider;

  private Provider<AnalyticsMonitor> analyticsMonitorProvider;

  /**
   * Cached CalibrationManager built from the outer, unwrapped VirtualButtonCommander provider, not
   * from the per-activity commander chain in ActivityComponentImpl.
   */
  private Provider<CalibrationManager> calibrationManagerProvider;

  private Provider<HttpExceptionHelper> httpExceptionHelperProvider;

  private Provider<ForegroundViewModel> foregroundViewModelProvider;

  /**
   * Cached pacemaker. Every VirtualButtonCommander, outer or per activity, and every
   * CalibrationHeartbeatMonitor receives this single instance.
   */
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

  /**
   * Cached Application from ApplicationModule. BackgroundManager, AmazonS3Impl and application()
   * read it.
   */
  private Provider<Application> provideApplicationProvider;

  /**
   * Cached Context. It is the first field assigned in initialize because dozens of later factories
   * take it and would otherwise receive null.
   */
  private Provider<Context> provideContextProvider;

  private Provider<SignedOutMonitor> signedOutMonitorProvider;

  private Provider<UnableToConnectMonitor> unableToConnectMonitorProvider;

  private Provider<QuellBluetoothManager> quellBluetoothManagerProvider;

  private Provider<ShamBluetooth> shamBluetoothProvider;

  private Provider<ShamBluetoothAdapter> shamBluetoothAdapterProvider;

  /**
   * Unwrapped: every get() calls ProductionModule for a Locale again. UserLocale and DateFormatter
   * are built from it. locale() does not read this field and calls the module factory directly
   * instead.
   */
  private Provider<Locale> provideLocaleProvider;

  /**
   * Cached environment from ApplicationModule. Retrofit, QuellAnalytics, ShamBluetooth,
   * HistoryAuditEntryFactory, AppVersionMigrator, the sync monitor, several view models and
   * quellEnvironment() on both components read this one value.
   */
  private Provider<QuellEnvironment> provideQuellEnvironmentProvider;

  private Provider<ShamBluetoothDebug> shamBluetoothDebugProvider;

  private Provider<ShamBluetoothDebugApi> shamBluetoothDebugApiProvider;

  private Provider<ShamQuellDevice> shamQuellDeviceProvider;

  private Provider<ShamProxyDeviceFactory> shamProxyDeviceFactoryProvider;

  private Provider<ShamBluetoothManager> shamBluetoothManagerProvider;

  private Provider<ShamBluetoothHttpServer> shamBluetoothHttpServerProvider;

  private Provider<QuellApiServer> quellApiServerProvider;

  /**
   * Cached and built with no dependencies, so MainActivity and every NavigationCoordinator, across
   * all activity components, share one QuellFragmentManager.
   */
  private Provider<QuellFragmentManager> quellFragmentManagerProvider;

  private Provider<RatingEntryManager> ratingEntryManagerProvider;

  private Provider<VirtualButtonCommandSignalFactory> virtualButtonCommandSignalFactoryProvider;

  private Provider<SessionDurationSleuth> sessionDurationSleuthProvider;

  private Provider<PeripheralChangedHandler> peripheralChangedHandlerProvider;

  /**
   * Cached LocalRepository over secure preferences, also returned by webServiceLocalRepository().
   * AppRepository, SessionCleaner, SessionLoader, QuellWebService, AccountManager and
   * DeveloperViewModel share it.
   */
  private Provider<LocalRepository> localRepositoryProvider;

  private Provider<OutOfBedCountAndTimeScribe> outOfBedCountAndTimeScribeProvider;

  private Provider<PeriodicLegMovement2Scribe> periodicLegMovement2ScribeProvider;

  private Provider<StepsBy64Scribe> stepsBy64ScribeProvider;

  private Provider<PostConnectionHandler> postConnectionHandlerProvider;

  private Provider<PeripheralCollector> peripheralCollectorProvider;

  private Provider<PeripheralReassembler> peripheralReassemblerProvider;

  private Provider<TimeSyncTranslator> timeSyncTranslatorProvider;

  private Provider<TimeSyncNanoTranslator> timeSyncNanoTranslatorProvider;

  private Provider<UsageDataTranslator> usageDataTranslatorProvider;

  private Provider<OutOfBed1Translator> outOfBed1TranslatorProvider;

  private Provider<StringCharacteristicTranslator> stringCharacteristicTranslatorProvider;

  private Provider<PeripheralFactory> peripheralFactoryProvider;

  private Provider<PeripheralExplorer> peripheralExplorerProvider;

  private Provider<ScanResultBuilder> scanResultBuilderProvider;

  private Provider<SerialNumberAnnotator> serialNumberAnnotatorProvider;

  private Provider<ScanHelper> scanHelperProvider;

  private Provider<PeripheralLocator> peripheralLocatorProvider;

  private Provider<ScanRecordParser> scanRecordParserProvider;

  private Provider<PeripheralLoader> peripheralLoaderProvider;

  private Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private Provider<ObjectSerializer> objectSerializerProvider;

  private Provider<SecurePreferencesMigrator> securePreferencesMigratorProvider;

  private Provider<SecurePreferencesRepository> securePreferencesRepositoryProvider;

  private Provider<RecordArchivist> recordArchivistProvider;

  /**
   * Unwrapped implementation. Only ProductionModule's reachability factory receives it, and the
   * result of that factory is cached.
   */
  private Provider<ReachabilityManagerImpl> reachabilityManagerImplProvider;

  /**
   * Retrofit converter from an error ResponseBody to a list of RetrofitService.Error. It is built
   * from the same cached Retrofit as the service, and WebServiceErrorHandler is its consumer.
   */
  private Provider<Converter<ResponseBody, List<RetrofitService.Error>>> provideErrorConverterProvider;

  /**
   * Cached AppContext. ApplicationModule builds it from the Context and WebServiceClient, so the
   * whole Retrofit, repository and session chain must be assigned before it in initialize.
   */
  private Provider<AppContext> provideAppContextProvider;

  /**
   * LocationManager here is com.valrarel.quell.monitors.location.LocationManager, not
   * android.location.LocationManager. Code that injects the Android type will not match this
   * binding.
   */
  private Provider<LocationManager> provideLocationManagerProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<RetrofitService> provideRetrofitServiceProvider;

  private Provider<ReachabilityManager> provideReachabilityManagerProvider;

  private Provider<SessionCleaner> sessionCleanerProvider;

  private Provider<SessionLoader> sessionLoaderProvider;

  private Provider<RootLocatorLoader> rootLocatorLoaderProvider;

  /**
   * Cached. Created inline in initialize2 inside DeviceTraceSynchronizer's factory call. That is
   * the first point any web-backed manager can receive it, so every user must come after that
   * statement.
   */
  private Provider<QuellWebService> quellWebServiceProvider;

  private Provider<LocalPermissionManagerImpl> localPermissionManagerImplProvider;

  /**
   * Cached result of ProductionModule given localPermissionManagerImplProvider. It is returned by
   * localPermissionManager() and passed to SettingsNotificationsViewModel.
   */
  private Provider<LocalPermissionManager> provideLocalPermissionManagerProvider;

  /**
   * Cached and has no dependencies, but it is first assigned in initialize2, so nothing in
   * initialize may reference it. Dozens of monitors, managers, rules and view models share this
   * one instance.
   */
  private Provider<NotificationCenter> notificationCenterProvider;

  private Provider<UserProfileMonitorTriggers> userProfileMonitorTriggersProvider;

  private Provider<UserProfileSyncManagerHelper> userProfileSyncManagerHelperProvider;

  private Provider<UserProfileSyncManager> userProfileSyncManagerProvider;

  private Provider<SettingsErrorHandler> settingsErrorHandlerProvider;

  /**
   * Raw Provider holding the cached SettingsUpdateAllowed. It is only passed to
   * DeviceSettingsWriter_Factory.
   */
  private Provider settingsUpdateAllowedProvider;

  /**
   * Unwrapped: each get() asks ApplicationModule for FirebaseAnalytics again. QuellAnalytics,
   * which is cached, is its only consumer here.
   */
  private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

  /**
   * Cached QuellAnalytics. DeviceStateCharacteristicUpdater, WeatherNotificationShower, every
   * VirtualButtonCommander, NavigationCoordinator, HistoryFragmentViewModel, the analytics monitor
   * and several view models report through this instance.
   */
  private Provider<QuellAnalytics> quellAnalyticsProvider;

  private Provider<LocationMonitor> locationMonitorProvider;

  private Provider<VersionComparator> versionComparatorProvider;

  private Provider<SleepSensitivitySettingInitializer> sleepSensitivitySettingInitializerProvider;

  private Provider<SleepSensitivityFeatureRule> sleepSensitivityFeatureRuleProvider;

  private Provider<TherapyControlFeatureRule> therapyControlFeatureRuleProvider;

  private Provider<StimulationPatternSelectionFeatureRule> stimulationPatternSelectionFeatureRuleProvider;

  private Provider<LowIntensityAlertFeatureRule> lowIntensityAlertFeatureRuleProvider;

  private Provider<PainStudyFeatureRule> painStudyFeatureRuleProvider;

  private Provider<SleepPositionTrackingFeatureRule> sleepPositionTrackingFeatureRuleProvider;

  private Provider<LocalNotificationConfigBuilder> localNotificationConfigBuilderProvider;

  private Provider<Permissions> permissionsProvider;

  private Provider<SleepSensitivitySettingConverter> sleepSensitivitySettingConverterProvider;

  private Provider<StringUtils> stringUtilsProvider;

  private Provider<PendingIntentManager> pendingIntentManagerProvider;

  private Provider<TimerSignalFactory> timerSignalFactoryProvider;

  private Provider<NotificationFactory> notificationFactoryProvider;

  private Provider<LocalNotificationManager> localNotificationManagerProvider;

  private Provider<RatePainRemindersSchedule> ratePainRemindersScheduleProvider;

  private Provider<LocalNotificationMonitorHelper> localNotificationMonitorHelperProvider;

  private Provider<LocalNotificationMonitor> localNotificationMonitorProvider;

  /**
   * Raw, unwrapped provider for the push tagger helper: each get() builds a new helper. It is
   * assigned inline and passed only to PushNotificationTagger_Factory.
   */
  private Provider pushNotificationTaggerHelperProvider;

  /**
   * Raw, unwrapped tagger provider built on the helper provider. Only PushNotificationTagMonitor
   * receives it.
   */
  private Provider pushNotificationTaggerProvider;

  private Provider<RealUrbanAirship> realUrbanAirshipProvider;

  /**
   * Cached push service produced by ProductionModule from the real and fake providers.
   * LocalNotificationMonitor, PushNotificationTagMonitor, AnalyticsMonitor,
   * SettingsNotificationsViewModel, MainActivity and pushNotificationService() all share it.
   */
  private Provider<PushNotificationService> providePushNotificationServiceProvider;

  private Provider<StringValidityChecker> stringValidityCheckerProvider;

  private Provider<PushNotificationTagMonitor> pushNotificationTagMonitorProvider;

  /**
   * Clock is com.valrarel.quell.time.Clock, not java.time.Clock. Injecting the JDK type will
   * not resolve to this binding.
   */
  private Provider<Clock> provideClockProvider;

  /**
   * Cached beacon built on TimerSignalFactory. AnalyticsMonitor, TimeInBedMessageBuilder,
   * ElectrodeReplacementModel, DashboardIconViewModel and both thirty-day progress view models
   * read it.
   */
  private Provider<TimeIntervalBeacon> timeIntervalBeaconProvider;

  private Provider<NonLinearTimeCodec> nonLinearTimeCodecProvider;

  private Provider<PersistUserProfileMonitor> persistUserProfileMonitorProvider;

  private Provider<StaticTemplateContextBuilder> staticTemplateContextBuilderProvider;

  private Provider<PainHistoryAggregationStrategy> painHistoryAggregationStrategyProvider;

  private Provider<SleepHistoryAggregationStrategy> sleepHistoryAggregationStrategyProvider;

  private Provider<UserFacingExceptionBuilder> userFacingExceptionBuilderProvider;

  private Provider<TemplateHandler> templateHandlerProvider;

  private Provider<TherapyContextBuilder> therapyContextBuilderProvider;

  private Provider<NextTherapyContextBuilder> nextTherapyContextBuilderProvider;

  private Provider<UpdateAppStateFromDailyHistoryMonitor> updateAppStateFromDailyHistoryMonitorProvider;

  private Provider<ServerDataSynchronizer> serverDataSynchronizerProvider;

  private Provider<TherapyHistoryAggregationStrategy> therapyHistoryAggregationStrategyProvider;

  private Provider<TherapyDataFormatter> therapyDataFormatterProvider;

  private Provider<PainDataFormatter> painDataFormatterProvider;

  private Provider<SleepDataFormatter> sleepDataFormatterProvider;

  private Provider<TimeInBedStartScribe> timeInBedStartScribeProvider;

  private Provider<TimeInBedEndScribe> timeInBedEndScribeProvider;

  private Provider<TotalSleepPeriodStartScribe> totalSleepPeriodStartScribeProvider;

  private Provider<TotalSleepPeriodEndScribe> totalSleepPeriodEndScribeProvider;

  private Provider<TimeInBedMessageBuilder> timeInBedMessageBuilderProvider;

  private Provider<SyncServerHistoryDataMonitor> syncServerHistoryDataMonitorProvider;

  private Provider<SyncLocalHistoryDataMonitor> syncLocalHistoryDataMonitorProvider;

  private Provider<LocalHistoryDataSyncManager> localHistoryDataSyncManagerProvider;

  private Provider<LocalSyncHandler> localSyncHandlerProvider;

  private Provider<ServerHistoryDataSyncManager> serverHistoryDataSyncManagerProvider;

  private Provider<ServerToLocalDataSynchronizer> serverToLocalDataSynchronizerProvider;

  private Provider<ServerToLocalHistoryDataSyncManager> serverToLocalHistoryDataSyncManagerProvider;

  private Provider<SyncUserProfileMonitor> syncUserProfileMonitorProvider;

  private Provider<PersistAchievementMonitor> persistAchievementMonitorProvider;

  /**
   * The field name lacks the Provider suffix: this is a Provider of MyAchievementsProvider, cached
   * and built on the achievement business rules registry.
   */
  private Provider<MyAchievementsProvider> myAchievementsProvider;

  private Provider<ProfileAchievementBusinessRule> profileAchievementBusinessRuleProvider;

  private Provider<PainRecencyUpdateAction> painRecencyUpdateActionProvider;

  private Provider<SleepRecencyUpdateAction> sleepRecencyUpdateActionProvider;

  private Provider<TherapyRecencyUpdateAction> therapyRecencyUpdateActionProvider;

  private Provider<SyncAchievementsMonitor> syncAchievementsMonitorProvider;

  private Provider<TherapyCoachAnimationMonitor> therapyCoachAnimationMonitorProvider;

  private Provider<StreakEventMonitorHelper> streakEventMonitorHelperProvider;

  private Provider<PainRatingAchievementBusinessRule> painRatingAchievementBusinessRuleProvider;

  private Provider<PhaseDelayTimeCalculator> phaseDelayTimeCalculatorProvider;

  private Provider<UniqueIdentifierGenerator> uniqueIdentifierGeneratorProvider;

  private Provider<SleepAchievementBusinessRule> sleepAchievementBusinessRuleProvider;

  private Provider<TherapyHoursAchievementBusinessRule> therapyHoursAchievementBusinessRuleProvider;

  private Provider<StreakAchievementBusinessRule> streakAchievementBusinessRuleProvider;

  private Provider<ReferenceTimeCalculator> referenceTimeCalculatorProvider;

  private Provider<UserLocale> userLocaleProvider;

  private Provider<UserProfileFragmentFactory> userProfileFragmentFactoryProvider;

  /**
   * BluetoothManager is com.valrarel.quell.bluetooth.api.BluetoothManager, not
   * android.bluetooth.BluetoothManager. A dependent that imports the Android class gets a
   * different type and will not match this binding.
   */
  private Provider<BluetoothManager> provideBluetoothManagerProvider;

  /**
   * Unwrapped: each get() calls ApplicationModule for the AlarmManager. The cached
   * LocalNotificationManager is its consumer.
   */
  private Provider<AlarmManager> provideAlarmManagerProvider;

  /**
   * Cached with no dependencies. mainActivityInfoHolder(), called on any activity component,
   * returns this one holder.
   */
  private Provider<MainActivityInfoHolder> mainActivityInfoHolderProvider;

  private Provider<WeatherNotificationManager> weatherNotificationManagerProvider;

  private Provider<WeatherNotificationsFeatureRule> weatherNotificationsFeatureRuleProvider;

  /**
   * Outer, unwrapped writer provider: each get() builds a writer on the shared
   * DeviceCharacteristicWriter. ActivityComponentImpl declares a same-named field with its own
   * chain.
   */
  private Provider<VirtualButtonCommandWriter> virtualButtonCommandWriterProvider;

  /**
   * Outer, unwrapped commander provider: each get() builds a new commander. CalibrationManager is
   * its only consumer here.
   */
  private Provider<VirtualButtonCommander> virtualButtonCommanderProvider;

  private Provider<WeatherNotificationMonitor> weatherNotificationMonitorProvider;

  private Provider<WeatherNotificationShower> weatherNotificationShowerProvider;

  private Provider<WeatherNotificationTriggers> weatherNotificationTriggersProvider;

  /**
   * Cached client built from RetrofitService, SessionCleaner and the unwrapped
   * WebServiceErrorHandler. AppContext, RootLocatorLoader, SessionLoader and QuellWebService all
   * depend on it.
   */
  private Provider<WebServiceClient> webServiceClientProvider;

  private Provider<WebServiceErrorHandler> webServiceErrorHandlerProvider;

  /**
   * Read by locale(), which calls ProductionModule's locale factory on each call. initialize3
   * reads its parameter of the same name, which holds the same object.
   */
  private final ProductionModule productionModule;

  /**
   * Read after construction by provideHandler() and by the multi-pick and single-pick helper
   * methods, which call ApplicationModule factories directly each time they run.
   */
  private final ApplicationModule applicationModule;

  /**
   * Stores the modules, then runs the three passes in order. initialize2 and initialize3 read
   * providers assigned by earlier passes, so running the passes in another order would hand null
   * providers to factories that keep them.
   */
  private DaggerApplicationComponent(ApplicationModule applicationModuleParam, ProductionModule productionModuleParam) {
    this.productionModule = productionModuleParam;
    this.applicationModule = applicationModuleParam;
    initialize(applicationModuleParam,productionModuleParam);
    initialize2(applicationModuleParam,productionModuleParam);
    initialize3(applicationModuleParam,productionModuleParam);
  }

  /**
   * Entry point for building the component. Both modules must be set on the returned Builder
   * before build(), or build() throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Not cached: each call wraps the shared StaticTemplateContextBuilder in a new
   * ReadyForTherapyContextBuilder.
   */
  private ReadyForTherapyContextBuilder readyForTherapyContextBuilder() {
    return new ReadyForTherapyContextBuilder(staticTemplateContextBuilderProvider.get());
  }

  /**
   * Same pattern for activity history: a fresh builder around the cached static template builder
   * on each call.
   */
  private ActivityHistoryContextBuilder activityHistoryContextBuilder() {
    return new ActivityHistoryContextBuilder(staticTemplateContextBuilderProvider.get());
  }

  /**
   * Each call builds a new registry from three cached context builders and two freshly made ones.
   * dynamicHelpViewModel() calls it once per view model it creates.
   */
  private HelpScreenDefinitionRegistry helpScreenDefinitionRegistry() {
    return new HelpScreenDefinitionRegistry(staticTemplateContextBuilderProvider.get(), readyForTherapyContextBuilder(), therapyContextBuilderProvider.get(), nextTherapyContextBuilderProvider.get(), activityHistoryContextBuilder());
  }

  // Formatter types are not visible from this package, so they are handled as Object.
  private Object medicalHistoryDataFormatter() {
    return MedicalHistoryDataFormatter_Factory.newInstance(provideAppContextProvider.get());
  }

  /**
   * Builds a new strategy and a new formatter on every call, sharing only AppContext, repository
   * and clock. Each MedicalHistoryFragment injection therefore gets its own strategy.
   */
  private MedicalHistoryStrategy medicalHistoryStrategy() {
    return MedicalHistoryStrategy_Factory.newInstance(provideAppContextProvider.get(), appRepositoryProvider.get(), provideClockProvider.get(), medicalHistoryDataFormatter());
  }

  /**
   * ApplicationModule decides what the view model wraps; this method only supplies a newly built
   * MedicalHistoryStrategy. Only MedicalHistoryFragment injection calls it.
   */
  private MultiPickViewModel<MedicalCondition> multiPickViewModelOfMedicalCondition() {
    return ApplicationModule_ProvideMedicalHistoryMultiPickViewModelFactory.provideMedicalHistoryMultiPickViewModel(applicationModule, medicalHistoryStrategy());
  }

  private Object painAnatomyDataFormatter() {
    return PainAnatomyDataFormatter_Factory.newInstance(provideAppContextProvider.get());
  }

  /**
   * Same shape as the medical history strategy: a fresh formatter and strategy for pain anatomy on
   * each call.
   */
  private PainAnatomyStrategy painAnatomyStrategy() {
    return PainAnatomyStrategy_Factory.newInstance(provideAppContextProvider.get(), appRepositoryProvider.get(), provideClockProvider.get(), painAnatomyDataFormatter());
  }

  private MultiPickViewModel<PainAnatomy> multiPickViewModelOfPainAnatomy() {
    // Used only when injecting PainAnatomyFragment.
    return ApplicationModule_ProvidePainAnatomyMultiPickViewModelFactory.providePainAnatomyMultiPickViewModel(applicationModule, painAnatomyStrategy());
  }

  private Object painDurationDataFormatter() {
    return PainDurationDataFormatter_Factory.newInstance(provideAppContextProvider.get());
  }

  private PainDurationStrategy painDurationStrategy() {
    // Pain duration strategy, built new per call from the shared repository and clock.
    return PainDurationStrategy_Factory.newInstance(provideAppContextProvider.get(), appRepositoryProvider.get(), provideClockProvider.get(), painDurationDataFormatter());
  }

  private MultiPickViewModel<PainDuration> multiPickViewModelOfPainDuration() {
    // Used only when injecting PainDurationFragment.
    return ApplicationModule_ProvidePainDurationMultiPickViewModelFactory.providePainDurationMultiPickViewModel(applicationModule, painDurationStrategy());
  }

  private Object painFrequencyDataFormatter() {
    return PainFrequencyDataFormatter_Factory.newInstance(provideAppContextProvider.get());
  }

  private PainFrequencyStrategy painFrequencyStrategy() {
    return PainFrequencyStrategy_Factory.newInstance(provideAppContextProvider.get(), appRepositoryProvider.get(), provideClockProvider.get(), painFrequencyDataFormatter());
  }

  private MultiPickViewModel<PainFrequency> multiPickViewModelOfPainFrequency() {
    // Used only when injecting PainFrequencyFragment. The strategy inside is new per call.
    return ApplicationModule_ProvidePainFrequencyMultiPickViewModelFactory.providePainFrequencyMultiPickViewModel(applicationModule, painFrequencyStrategy());
  }

  private Object painPatternDataFormatter() {
    return PainPatternDataFormatter_Factory.newInstance(provideAppContextProvider.get());
  }

  private PainPatternStrategy painPatternStrategy() {
    return PainPatternStrategy_Factory.newInstance(provideAppContextProvider.get(), appRepositoryProvider.get(), provideClockProvider.get(), painPatternDataFormatter());
  }

  private MultiPickViewModel<PainPattern> multiPickViewModelOfPainPattern() {
    // Used only when injecting PainPatternFragment. The strategy inside is new per call.
    return ApplicationModule_ProvidePainPatternMultiPickViewModelFactory.providePainPatternMultiPickViewModel(applicationModule, painPatternStrategy());
  }

  /**
   * Sleep mode strategy, built new each call from AppContext and the cached DeviceSettingsUpdater.
   * That updater is assigned near the end of initialize3, so this method only works once
   * construction has finished.
   */
  private SleepModeStrategy sleepModeStrategy() {
    return new SleepModeStrategy(provideAppContextProvider.get(), deviceSettingsUpdaterProvider.get());
  }

  /**
   * Outer helper that builds one new ActionHandler per call. ActivityComponentImpl has its own
   * method with the same name and body, and calls made inside that class go to that method
   * instead.
   */
  private ActionHandler actionHandler() {
    return new ActionHandler(timerSignalFactoryProvider.get(), userFacingExceptionBuilderProvider.get());
  }

  /**
   * Sleep mode single-pick view model, injected into SettingsSleepModeFragment. Each call gets a
   * fresh strategy and ActionHandler, so two fragments never share one.
   */
  private SinglePickViewModel namedSinglePickViewModel() {
    return ApplicationModule_ProvideSleepModeViewModelFactory.provideSleepModeViewModel(applicationModule, provideAppContextProvider.get(), sleepModeStrategy(), actionHandler());
  }

  private StimulationPatternStrategy stimulationPatternStrategy() {
    return new StimulationPatternStrategy(provideAppContextProvider.get(), deviceSettingsUpdaterProvider.get());
  }

  /**
   * Stimulation pattern variant, used by SettingsStimulationPatternFragment.
   */
  private SinglePickViewModel namedSinglePickViewModel2() {
    return ApplicationModule_ProvideStimulationPatternViewModelFactory.provideStimulationPatternViewModel(applicationModule, provideAppContextProvider.get(), stimulationPatternStrategy(), actionHandler());
  }

  /**
   * Dosage strategy over the shared DeviceSettingsUpdater.
   */
  private DosageStrategy dosageStrategy() {
    return new DosageStrategy(provideAppContextProvider.get(), deviceSettingsUpdaterProvider.get());
  }

  /**
   * Dosage variant, used by SettingsTherapyDoseFragment.
   */
  private SinglePickViewModel namedSinglePickViewModel3() {
    return ApplicationModule_ProvideDosageViewModelFactory.provideDosageViewModel(applicationModule, provideAppContextProvider.get(), dosageStrategy(), actionHandler());
  }

  private Object weatherSensitivityDataFormatter() {
    return WeatherSensitivityDataFormatter_Factory.newInstance(provideAppContextProvider.get());
  }

  private WeatherSensitivityStrategy weatherSensitivityStrategy() {
    // Weather sensitivity strategy with its own formatter. It feeds the first stage of the
    // three-stage weather view model.
    return WeatherSensitivityStrategy_Factory.newInstance(provideAppContextProvider.get(), appRepositoryProvider.get(), provideClockProvider.get(), weatherSensitivityDataFormatter());
  }

  private MultiPickViewModel<WeatherSensitivity> multiPickViewModelOfWeatherSensitivity() {
    return ApplicationModule_ProvideWeatherSensitivityMultiPickViewModelFactory.provideWeatherSensitivityMultiPickViewModel(applicationModule, weatherSensitivityStrategy());
  }

  private Object weatherFactorsDataFormatter() {
    return WeatherFactorsDataFormatter_Factory.newInstance(provideAppContextProvider.get());
  }

  private WeatherFactorsStrategy weatherFactorsStrategy() {
    return WeatherFactorsStrategy_Factory.newInstance(provideAppContextProvider.get(), appRepositoryProvider.get(), provideClockProvider.get(), weatherFactorsDataFormatter());
  }

  private MultiPickViewModel<WeatherFactor> multiPickViewModelOfWeatherFactor() {
    // Second stage of the weather flow; a new strategy and formatter per call.
    return ApplicationModule_ProvideWeatherFactorsMultiPickViewModelFactory.provideWeatherFactorsMultiPickViewModel(applicationModule, weatherFactorsStrategy());
  }

  /**
   * Unlike the other multi-pick strategies, WeatherAlertStrategy takes no clock and no formatter,
   * only AppContext and the repository.
   */
  private WeatherAlertStrategy weatherAlertStrategy() {
    return new WeatherAlertStrategy(provideAppContextProvider.get(), appRepositoryProvider.get());
  }

  private MultiPickViewModel<WeatherAlert> multiPickViewModelOfWeatherAlert() {
    return ApplicationModule_ProvideWeatherAlertMultiPickViewModelFactory.provideWeatherAlertMultiPickViewModel(applicationModule, weatherAlertStrategy());
  }

  /**
   * Builds three independent multi-pick view models, each with its own strategy, and lets
   * ApplicationModule combine them. WeatherSensitivityFragment is the only caller.
   */
  private MultiStageMultiPickViewModel<WeatherSensitivity, WeatherFactor, WeatherAlert> multiStageMultiPickViewModelOfWeatherSensitivityAndWeatherFactorAndWeatherAlert() {
    return ApplicationModule_ProvideWeatherSensitivityDualStageMultiPickViewModelFactory.provideWeatherSensitivityDualStageMultiPickViewModel(applicationModule, multiPickViewModelOfWeatherSensitivity(), multiPickViewModelOfWeatherFactor(), multiPickViewModelOfWeatherAlert());
  }

  /**
   * First pass. It builds the Bluetooth scan and connection chain, clock and timer, web client and
   * repository, feature rules, translators and notification handling. Each statement may only use
   * fields set above it, because a factory keeps the reference it receives at that moment.
   */
  private void initialize(final ApplicationModule applicationModuleParam, final ProductionModule productionModuleParam) {
    // Context comes first: preferences, reachability, the connection helper, firebase analytics
    // and many later factories read this field when they are created.
    this.provideContextProvider = DoubleCheck.provider(ApplicationModule_ProvideContextFactory.create(applicationModuleParam));
    // Created before the Sham adapter, which takes it on the next statement.
    this.characteristicCodecProvider = DoubleCheck.provider(CharacteristicCodec_Factory.create());
    // The adapter must exist before the BluetoothManager binding because ApplicationModule's
    // factory receives its provider. Whether the module returns something built from it is the
    // module's choice.
    this.shamBluetoothAdapterProvider = DoubleCheck.provider(ShamBluetoothAdapter_Factory.create(characteristicCodecProvider));
    this.provideBluetoothManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideBluetoothManagerFactory.create(applicationModuleParam, shamBluetoothAdapterProvider));
    // PeripheralFactory and ScanHelper both read the BluetoothManager binding, which is why that
    // binding is set first.
    this.peripheralFactoryProvider = DoubleCheck.provider(PeripheralFactory_Factory.create(provideBluetoothManagerProvider));
    // Parser, then builder, then helper: each factory takes the provider set just before it.
    this.scanRecordParserProvider = DoubleCheck.provider(ScanRecordParser_Factory.create());
    this.scanResultBuilderProvider = DoubleCheck.provider(ScanResultBuilder_Factory.create(scanRecordParserProvider));
    this.scanHelperProvider = DoubleCheck.provider(ScanHelper_Factory.create(provideBluetoothManagerProvider, scanResultBuilderProvider));
    // The collector needs both PeripheralFactory and ScanHelper. DeviceMatcher and
    // PeripheralLocator take the collector later.
    this.peripheralCollectorProvider = DoubleCheck.provider(PeripheralCollector_Factory.create(peripheralFactoryProvider, scanHelperProvider));
    // The annotator reuses the shared codec; DeviceMatcher reads it.
    this.serialNumberAnnotatorProvider = DoubleCheck.provider(SerialNumberAnnotator_Factory.create(characteristicCodecProvider));
    // FakeClock must be built as a provider here because the clock factory on the next statement
    // takes it.
    this.fakeClockProvider = DoubleCheck.provider(FakeClock_Factory.create());
    this.provideClockProvider = DoubleCheck.provider(ProductionModule_ProvideClockFactory.create(productionModuleParam, fakeClockProvider));
    // TimerSignalFactory depends only on the clock and is read by many monitors and helpers, so it
    // has to follow the clock binding.
    this.timerSignalFactoryProvider = DoubleCheck.provider(TimerSignalFactory_Factory.create(provideClockProvider));
    // Environment from ApplicationModule, cached. The Retrofit binding two statements later reads
    // it.
    this.provideQuellEnvironmentProvider = DoubleCheck.provider(ApplicationModule_ProvideQuellEnvironmentFactory.create(applicationModuleParam));
    // Unwrapped implementation handed straight to ProductionModule; only the cached binding
    // produced from it reaches the rest of the graph.
    this.reachabilityManagerImplProvider = ReachabilityManagerImpl_Factory.create(provideContextProvider);
    this.provideReachabilityManagerProvider = DoubleCheck.provider(ProductionModule_ProvideReachabilityManagerFactory.create(productionModuleParam, reachabilityManagerImplProvider));
    // Retrofit needs the environment and the reachability binding. Both the service and the error
    // converter come from this one cached Retrofit.
    this.provideRetrofitProvider = DoubleCheck.provider(ApplicationModule_ProvideRetrofitFactory.create(applicationModuleParam, provideQuellEnvironmentProvider, provideReachabilityManagerProvider));
    this.provideRetrofitServiceProvider = DoubleCheck.provider(ApplicationModule_ProvideRetrofitServiceFactory.create(applicationModuleParam, provideRetrofitProvider));
    // Both preference repositories read Context. AppRepository, LocalRepository and
    // SecurePreferencesMigrator later take them.
    this.sharedPreferencesRepositoryProvider = DoubleCheck.provider(SharedPreferencesRepository_Factory.create(provideContextProvider));
    this.securePreferencesRepositoryProvider = DoubleCheck.provider(SecurePreferencesRepository_Factory.create(provideContextProvider));
    this.objectSerializerProvider = DoubleCheck.provider(ObjectSerializer_Factory.create());
    // Only AppRecordPersistence takes the generator here.
    this.uniqueIdentifierGeneratorProvider = DoubleCheck.provider(UniqueIdentifierGenerator_Factory.create());
    // Each PriorityRequestQueue_Factory.create() supplies a separate unwrapped provider. Any queue
    // drawn from either argument is therefore a new object, not one shared with
    // QuellBluetoothManager, DialogQueue or the loaders.
    this.appRecordPersistenceProvider = DoubleCheck.provider(AppRecordPersistence_Factory.create(uniqueIdentifierGeneratorProvider, HistoryUpdateRecordCleaner_Factory.create(), PriorityRequestQueue_Factory.create(), PriorityRequestQueue_Factory.create()));
    // LocalRepository reads secure preferences. It must precede AppRepository and SessionCleaner,
    // which take it.
    this.localRepositoryProvider = DoubleCheck.provider(LocalRepository_Factory.create(securePreferencesRepositoryProvider));
    // AppRepository takes nine inputs. The two merger providers are unwrapped, so each get() from
    // them builds a new merger. Many managers, rules and view models later read this cached
    // repository.
    this.appRepositoryProvider = DoubleCheck.provider(AppRepository_Factory.create(provideContextProvider, sharedPreferencesRepositoryProvider, securePreferencesRepositoryProvider, objectSerializerProvider, appRecordPersistenceProvider, provideClockProvider, localRepositoryProvider, UserProfileMerger_Factory.create(), AchievementsMerger_Factory.create()));
    // SessionCleaner needs AppRepository, so WebServiceClient, which takes the cleaner, cannot
    // come before the repository.
    this.sessionCleanerProvider = DoubleCheck.provider(SessionCleaner_Factory.create(appRepositoryProvider, localRepositoryProvider));
    // The error converter comes from the same cached Retrofit as the service.
    this.provideErrorConverterProvider = DoubleCheck.provider(ApplicationModule_ProvideErrorConverterFactory.create(applicationModuleParam, provideRetrofitProvider));
    this.httpExceptionHelperProvider = DoubleCheck.provider(HttpExceptionHelper_Factory.create());
    // Not cached, but its only consumer here, WebServiceClient, is.
    this.webServiceErrorHandlerProvider = WebServiceErrorHandler_Factory.create(provideErrorConverterProvider, httpExceptionHelperProvider, provideReachabilityManagerProvider);
    this.webServiceClientProvider = DoubleCheck.provider(WebServiceClient_Factory.create(provideRetrofitServiceProvider, sessionCleanerProvider, webServiceErrorHandlerProvider));
    // AppContext comes only after WebServiceClient because ApplicationModule's factory receives
    // it. The connection helper and many later objects need AppContext.
    this.provideAppContextProvider = DoubleCheck.provider(ApplicationModule_ProvideAppContextFactory.create(applicationModuleParam, provideContextProvider, webServiceClientProvider));
    this.connectionHelperProvider = DoubleCheck.provider(ConnectionHelper_Factory.create(provideContextProvider, scanHelperProvider, timerSignalFactoryProvider, provideAppContextProvider));
    this.characteristicReaderProvider = DoubleCheck.provider(CharacteristicReader_Factory.create());
    // The manager gets its own unwrapped queue provider, plus unwrapped writer and notification
    // enabler providers, alongside the cached CharacteristicReader.
    this.quellBluetoothManagerProvider = DoubleCheck.provider(QuellBluetoothManager_Factory.create(provideContextProvider, provideBluetoothManagerProvider, connectionHelperProvider, PriorityRequestQueue_Factory.create(), peripheralFactoryProvider, characteristicReaderProvider, CharacteristicWriter_Factory.create(), CharacteristicNotificationEnabler_Factory.create()));
    // PeripheralExplorer needs timers and the manager. ConnectionManager and PostConnectionHandler
    // take it later.
    this.peripheralExplorerProvider = DoubleCheck.provider(PeripheralExplorer_Factory.create(timerSignalFactoryProvider, quellBluetoothManagerProvider));
    this.deviceTraceFeatureRuleProvider = DoubleCheck.provider(DeviceTraceFeatureRule_Factory.create());
    // A single cached VersionComparator. Every feature rule that takes a comparator,
    // FirmwareVersionFeatureRuleFactory, and the push tagger helper receive this instance.
    this.versionComparatorProvider = DoubleCheck.provider(VersionComparator_Factory.create());
    this.stimulationPatternSelectionFeatureRuleProvider = DoubleCheck.provider(StimulationPatternSelectionFeatureRule_Factory.create(versionComparatorProvider));
    this.therapyControlFeatureRuleProvider = DoubleCheck.provider(TherapyControlFeatureRule_Factory.create());
    this.sleepPositionTrackingFeatureRuleProvider = DoubleCheck.provider(SleepPositionTrackingFeatureRule_Factory.create(versionComparatorProvider));
    this.sleepSensitivityFeatureRuleProvider = DoubleCheck.provider(SleepSensitivityFeatureRule_Factory.create(versionComparatorProvider));
    this.historyMetricsFeatureRuleProvider = DoubleCheck.provider(HistoryMetricsFeatureRule_Factory.create());
    this.lightsOutFeatureRuleProvider = DoubleCheck.provider(LightsOutFeatureRule_Factory.create(versionComparatorProvider));
    this.deviceSettingsValidityCheckingFeatureRuleProvider = DoubleCheck.provider(DeviceSettingsValidityCheckingFeatureRule_Factory.create(versionComparatorProvider));
    // Permissions has no dependencies. PainStudyFeatureRule and ChangeEmailPasswordFeatureRule
    // take it.
    this.permissionsProvider = DoubleCheck.provider(Permissions_Factory.create());
    this.painStudyFeatureRuleProvider = DoubleCheck.provider(PainStudyFeatureRule_Factory.create(permissionsProvider));
    this.changeEmailPasswordFeatureRuleProvider = DoubleCheck.provider(ChangeEmailPasswordFeatureRule_Factory.create(permissionsProvider));
    this.lowIntensityAlertFeatureRuleProvider = DoubleCheck.provider(LowIntensityAlertFeatureRule_Factory.create());
    this.activityTrackingFeatureRuleProvider = DoubleCheck.provider(ActivityTrackingFeatureRule_Factory.create());
    this.weatherNotificationsFeatureRuleProvider = DoubleCheck.provider(WeatherNotificationsFeatureRule_Factory.create());
    // A factory of firmware-version rules rather than a rule. It is the last of the fourteen
    // entries given to the registry.
    this.firmwareVersionFeatureRuleFactoryProvider = DoubleCheck.provider(FirmwareVersionFeatureRuleFactory_Factory.create(versionComparatorProvider));
    // Registry of fourteen providers. Each must be assigned above, since the factory keeps the
    // references as given.
    this.featureAvailabilityRulesRegistryProvider = DoubleCheck.provider(FeatureAvailabilityRulesRegistry_Factory.create(deviceTraceFeatureRuleProvider, stimulationPatternSelectionFeatureRuleProvider, therapyControlFeatureRuleProvider, sleepPositionTrackingFeatureRuleProvider, sleepSensitivityFeatureRuleProvider, historyMetricsFeatureRuleProvider, lightsOutFeatureRuleProvider, deviceSettingsValidityCheckingFeatureRuleProvider, painStudyFeatureRuleProvider, changeEmailPasswordFeatureRuleProvider, lowIntensityAlertFeatureRuleProvider, activityTrackingFeatureRuleProvider, weatherNotificationsFeatureRuleProvider, firmwareVersionFeatureRuleFactoryProvider));
    this.featureAvailabilityRulesProvider = DoubleCheck.provider(FeatureAvailabilityRules_Factory.create(featureAvailabilityRulesRegistryProvider));
    // ConnectionManager needs QuellBluetoothManager, PeripheralExplorer and
    // FeatureAvailabilityRules; the rules are why the feature block precedes it.
    this.connectionManagerProvider = DoubleCheck.provider(ConnectionManager_Factory.create(quellBluetoothManagerProvider, peripheralExplorerProvider, featureAvailabilityRulesProvider));
    this.deviceMatcherProvider = DoubleCheck.provider(DeviceMatcher_Factory.create(peripheralCollectorProvider, serialNumberAnnotatorProvider, connectionManagerProvider));
    this.bluetoothStateMonitorProvider = DoubleCheck.provider(BluetoothStateMonitor_Factory.create(quellBluetoothManagerProvider));
    // Application is fetched here for BackgroundManager; Context came from the same module at the
    // start of the pass.
    this.provideApplicationProvider = DoubleCheck.provider(ApplicationModule_ProvideApplicationFactory.create(applicationModuleParam));
    this.backgroundManagerProvider = DoubleCheck.provider(BackgroundManager_Factory.create(provideApplicationProvider));
    // ForegroundBackgroundMonitor sits on BackgroundManager. Readiness, connection, monitors and
    // many later objects consult it.
    this.foregroundBackgroundMonitorProvider = DoubleCheck.provider(ForegroundBackgroundMonitor_Factory.create(backgroundManagerProvider));
    this.bluetoothReadyMonitorProvider = DoubleCheck.provider(BluetoothReadyMonitor_Factory.create(bluetoothStateMonitorProvider, foregroundBackgroundMonitorProvider));
    // The welder helper needs DeviceMatcher and BluetoothReadyMonitor, both assigned above.
    this.bluetoothWelderHelperProvider = DoubleCheck.provider(BluetoothWelderHelper_Factory.create(deviceMatcherProvider, bluetoothReadyMonitorProvider));
    // ReferenceTimeCalculator uses the clock. DeviceTimeSynchronizer and AfternoonDetector read
    // it, and referenceTimeCalculator() returns it.
    this.referenceTimeCalculatorProvider = DoubleCheck.provider(ReferenceTimeCalculator_Factory.create(provideClockProvider));
    // Translators without dependencies, each cached, created before the registry that lists them.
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
    // Registry over fifteen translator providers. ShortCharacteristic, OutOfBed2, OtaControl and
    // OtaChecksums come straight from their factories without DoubleCheck, so each get() of those
    // four builds a new translator.
    this.characteristicTranslatorRegistryProvider = DoubleCheck.provider(CharacteristicTranslatorRegistry_Factory.create(deviceStatusTranslatorProvider, deviceStatus2TranslatorProvider, stringCharacteristicTranslatorProvider, deviceSettingsTranslatorProvider, timeSyncTranslatorProvider, timeSyncNanoTranslatorProvider, ShortCharacteristicTranslator_Factory.create(), appControlTranslatorProvider, outOfBed1TranslatorProvider, OutOfBed2Translator_Factory.create(), usageDataTranslatorProvider, deviceTraceTranslatorProvider, deviceTrace2TranslatorProvider, OtaControlTranslator_Factory.create(), OtaChecksumsTranslator_Factory.create()));
    // The writer needs the registry, codec and manager. Time sync, settings writing, firmware
    // upgrade and button commands use it later.
    this.deviceCharacteristicWriterProvider = DoubleCheck.provider(DeviceCharacteristicWriter_Factory.create(characteristicTranslatorRegistryProvider, characteristicCodecProvider, quellBluetoothManagerProvider));
    // Time synchronizer built from reference time and the characteristic writer. The welder and
    // DeviceContextConnectionManager take it.
    this.deviceTimeSynchronizerProvider = DoubleCheck.provider(DeviceTimeSynchronizer_Factory.create(referenceTimeCalculatorProvider, deviceCharacteristicWriterProvider));
    // BluetoothWelder ties together the helper, repository, time synchronizer and timers.
    this.bluetoothWelderProvider = DoubleCheck.provider(BluetoothWelder_Factory.create(bluetoothWelderHelperProvider, appRepositoryProvider, deviceTimeSynchronizerProvider, timerSignalFactoryProvider));
    // ShamBluetooth reads the environment and the BluetoothManager binding. ShamBluetoothManager
    // on the next statement reads only the adapter.
    this.shamBluetoothProvider = DoubleCheck.provider(ShamBluetooth_Factory.create(provideQuellEnvironmentProvider, provideBluetoothManagerProvider));
    this.shamBluetoothManagerProvider = DoubleCheck.provider(ShamBluetoothManager_Factory.create(shamBluetoothAdapterProvider));
    // AppStateLoader only reads the repository. AppContextBootstrapper takes it in initialize3.
    this.appStateLoaderProvider = DoubleCheck.provider(AppStateLoader_Factory.create(appRepositoryProvider));
    // Locator and reassembler both depend on readiness. PeripheralChangedHandler later takes the
    // reassembler.
    this.peripheralLocatorProvider = DoubleCheck.provider(PeripheralLocator_Factory.create(peripheralCollectorProvider, quellBluetoothManagerProvider, bluetoothReadyMonitorProvider));
    this.peripheralReassemblerProvider = DoubleCheck.provider(PeripheralReassembler_Factory.create(peripheralLocatorProvider, bluetoothReadyMonitorProvider, bluetoothStateMonitorProvider));
    // Unpacker and reader must both exist before DeviceNotificationHandler below.
    this.characteristicValueUnpackerProvider = DoubleCheck.provider(CharacteristicValueUnpacker_Factory.create(characteristicCodecProvider));
    this.characteristicsReaderProvider = DoubleCheck.provider(CharacteristicsReader_Factory.create(quellBluetoothManagerProvider));
    // Two validity checkers are registered in a registry, which is then wrapped by
    // CharacteristicInfoValidityChecker.
    this.stringValidityCheckerProvider = DoubleCheck.provider(StringValidityChecker_Factory.create());
    this.deviceSettingsValidityCheckerProvider = DoubleCheck.provider(DeviceSettingsValidityChecker_Factory.create());
    this.characteristicInfoValidityCheckerRegistryProvider = DoubleCheck.provider(CharacteristicInfoValidityCheckerRegistry_Factory.create(stringValidityCheckerProvider, deviceSettingsValidityCheckerProvider));
    this.characteristicInfoValidityCheckerProvider = DoubleCheck.provider(CharacteristicInfoValidityChecker_Factory.create(characteristicInfoValidityCheckerRegistryProvider));
    // Unwrapped FirebaseAnalytics binding, consumed only by the cached QuellAnalytics on the next
    // statement.
    this.provideFirebaseAnalyticsProvider = ApplicationModule_ProvideFirebaseAnalyticsFactory.create(applicationModuleParam, provideContextProvider);
    this.quellAnalyticsProvider = DoubleCheck.provider(QuellAnalytics_Factory.create(provideQuellEnvironmentProvider, provideFirebaseAnalyticsProvider));
    // Combines the validity checker with QuellAnalytics. DeviceNotificationHandler,
    // SleepSensitivitySettingInitializer and DeviceSettingsWriter take it.
    this.deviceStateCharacteristicUpdaterProvider = DoubleCheck.provider(DeviceStateCharacteristicUpdater_Factory.create(characteristicInfoValidityCheckerProvider, quellAnalyticsProvider));
    // Six inputs; all of them are assigned above in this pass.
    this.deviceNotificationHandlerProvider = DoubleCheck.provider(DeviceNotificationHandler_Factory.create(characteristicTranslatorRegistryProvider, characteristicCodecProvider, provideClockProvider, characteristicValueUnpackerProvider, characteristicsReaderProvider, deviceStateCharacteristicUpdaterProvider));
    this.characteristicsNotificationEnablerProvider = DoubleCheck.provider(CharacteristicsNotificationEnabler_Factory.create(quellBluetoothManagerProvider));
    this.deviceRequiredCharacteristicMonitorProvider = DoubleCheck.provider(DeviceRequiredCharacteristicMonitor_Factory.create());
    // ArrayIntersector has no dependencies and is shared by the two connection handlers that
    // follow.
    this.arrayIntersectorProvider = DoubleCheck.provider(ArrayIntersector_Factory.create());
    // Seven providers, including ForegroundBackgroundMonitor and DeviceTimeSynchronizer.
    // PeripheralChangedHandler receives the result in initialize2.
    this.deviceContextConnectionManagerProvider = DoubleCheck.provider(DeviceContextConnectionManager_Factory.create(connectionManagerProvider, characteristicsNotificationEnablerProvider, deviceRequiredCharacteristicMonitorProvider, characteristicsReaderProvider, foregroundBackgroundMonitorProvider, arrayIntersectorProvider, deviceTimeSynchronizerProvider));
    // PostConnectionHandler reuses the explorer, reader, enabler and intersector already built for
    // the connection manager.
    this.postConnectionHandlerProvider = DoubleCheck.provider(PostConnectionHandler_Factory.create(peripheralExplorerProvider, characteristicsReaderProvider, characteristicsNotificationEnablerProvider, arrayIntersectorProvider));
    this.deviceStatusUpdateHandlerProvider = DoubleCheck.provider(DeviceStatusUpdateHandler_Factory.create());
    // Converter shared by the settings update handler below and, in initialize2, by
    // SleepSensitivitySettingInitializer.
    this.sleepSensitivitySettingConverterProvider = DoubleCheck.provider(SleepSensitivitySettingConverter_Factory.create());
    this.deviceSettingsUpdateHandlerProvider = DoubleCheck.provider(DeviceSettingsUpdateHandler_Factory.create(sleepSensitivitySettingConverterProvider));
  }

  /**
   * Second pass: update handlers, history scribes, peripheral loading, overlay monitors, web
   * service and history sync, location and notifications. Several fields are assigned inside
   * argument lists. Java evaluates such an assignment first and passes the assigned value, so the
   * field and the argument are the same provider.
   */
  private void initialize2(final ApplicationModule applicationModuleParam,
      final ProductionModule productionModuleParam) {
    // Update handler without dependencies, listed third in the registry built two statements
    // below.
    this.deviceTraceUpdateHandlerProvider =
        DoubleCheck.provider(DeviceTraceUpdateHandler_Factory.create());
    // DeviceFormFactorDetector is created only here. The handler receives the provider stored in
    // the field at the same moment.
    this.deviceModelNumberUpdateHandlerProvider =
        DoubleCheck.provider(DeviceModelNumberUpdateHandler_Factory
            .create(deviceFormFactorDetectorProvider =
                DoubleCheck.provider(DeviceFormFactorDetector_Factory.create())));
    // The registry, assigned inline, lists five handlers. DaysSinceFirstUseUpdateHandler comes
    // from its factory unwrapped, so each get() of it builds a new handler.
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
    // Watchdog built on BackgroundManager and timers. PeripheralChangedHandler receives it.
    this.backgroundTimeoutWatchdogProvider =
        DoubleCheck.provider(
            BackgroundTimeoutWatchdog_Factory.create(backgroundManagerProvider, timerSignalFactoryProvider));
    // Reads the clock, converter, state updater and characteristic writer, all set in initialize.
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
    // DeviceStateLoader is created inline here and is not read anywhere else in this component.
    this.deviceStateEraserProvider =
        DoubleCheck.provider(
            DeviceStateEraser_Factory.create(
                deviceStateLoaderProvider =
                    DoubleCheck.provider(DeviceStateLoader_Factory.create(appRepositoryProvider))));
    this.discoveredCharacteristicMonitorProvider =
        DoubleCheck.provider(DiscoveredCharacteristicMonitor_Factory.create());
    // Built innermost first: AfternoonDetector from ReferenceTimeCalculator, then
    // HistoryRecordDateCalculator, then the default scribe. Later scribes and
    // TimeInBedMessageBuilder read the two inline-assigned fields.
    this.defaultHistoryAuditEntryScribeProvider =
        DoubleCheck.provider(
            DefaultHistoryAuditEntryScribe_Factory.create(
                historyRecordDateCalculatorProvider = DoubleCheck.provider(
                    HistoryRecordDateCalculator_Factory.create(
                        afternoonDetectorProvider = DoubleCheck.provider(
                            AfternoonDetector_Factory.create(referenceTimeCalculatorProvider))))));
    // Scribes that need only the record date calculator.
    this.outOfBedCountAndTimeScribeProvider =
        DoubleCheck.provider(OutOfBedCountAndTimeScribe_Factory.create(historyRecordDateCalculatorProvider));
    this.periodicLegMovement2ScribeProvider =
        DoubleCheck.provider(
            PeriodicLegMovement2Scribe_Factory.create(historyRecordDateCalculatorProvider));
    // NonLinearTimeCodec is created before HistoryDataUtils, whose factory takes it.
    this.nonLinearTimeCodecProvider =
        DoubleCheck.provider(NonLinearTimeCodec_Factory.create());
    this.historyDataUtilsProvider =
        DoubleCheck.provider(
            HistoryDataUtils_Factory.create(
                provideClockProvider,
                provideAppContextProvider,
                nonLinearTimeCodecProvider));
    // The four sleep and bed time scribes take both the record date calculator and
    // HistoryDataUtils.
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
    // Registry of eight scribes; every one of them is assigned above.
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
    // Audit entry factory over the clock, scribe registry, record date calculator and environment.
    // HistoryDataChangeHandler, RatingEntryManager and historyAuditEntryFactory() use this one
    // instance.
    this.historyAuditEntryFactoryProvider =
        DoubleCheck.provider(
            HistoryAuditEntryFactory_Factory.create(
                provideClockProvider,
                historyAuditEntryScribeRegistryProvider,
                historyRecordDateCalculatorProvider,
                provideQuellEnvironmentProvider));
    // NotificationCenter has no dependencies. From here on, many monitors and rules receive it.
    this.notificationCenterProvider =
        DoubleCheck.provider(NotificationCenter_Factory.create());
    // HistoryDataChangeHandler is the first consumer of NotificationCenter.
    this.historyDataChangeHandlerProvider =
        DoubleCheck.provider(
            HistoryDataChangeHandler_Factory.create(
                appRepositoryProvider,
                historyAuditEntryFactoryProvider,
                notificationCenterProvider));
    // The error delay reads foreground state and is the twelfth input of PeripheralChangedHandler
    // below.
    this.foregroundConditionalErrorDelayProvider =
        DoubleCheck.provider(
            ForegroundConditionalErrorDelay_Factory.create(foregroundBackgroundMonitorProvider));
    // PeripheralChangedHandler is created inline with twelve providers and stored in its field.
    // PeripheralLoader is its only consumer.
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
    // DialogQueue gets its own unwrapped request queue provider.
    this.dialogQueueProvider =
        DoubleCheck.provider(
            DialogQueue_Factory.create(PriorityRequestQueue_Factory.create()));
    // FullScreenOverlayShowerHelper is unwrapped. The shower itself is cached and shares the
    // dialog queue with AlertShower.
    this.fullScreenOverlayShowerProvider =
        DoubleCheck.provider(
            FullScreenOverlayShower_Factory.create(
                FullScreenOverlayShowerHelper_Factory.create(),
                dialogQueueProvider));
    // Monitors that show overlays all receive the same cached shower and Bluetooth state monitor.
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
    // UnableToConnectMonitor adds timers and BackgroundManager to the overlay and state inputs.
    this.unableToConnectMonitorProvider =
        DoubleCheck.provider(
            UnableToConnectMonitor_Factory.create(
                timerSignalFactoryProvider,
                backgroundManagerProvider,
                bluetoothStateMonitorProvider,
                fullScreenOverlayShowerProvider));
    // The feature availability monitor reads the rules created in initialize.
    this.featureAvailabilityMonitorProvider =
        DoubleCheck.provider(
            FeatureAvailabilityMonitor_Factory.create(featureAvailabilityRulesProvider));
    this.featureSetVersionMonitorProvider =
        DoubleCheck.provider(FeatureSetVersionMonitor_Factory.create(appRepositoryProvider));
    // RecordArchivist is unwrapped: each get() builds one from the clock and AppRecordPersistence.
    this.recordArchivistProvider =
        RecordArchivist_Factory.create(provideClockProvider, appRecordPersistenceProvider);
    // RootLocatorLoader and SessionLoader each get a separate unwrapped queue provider.
    this.rootLocatorLoaderProvider =
        DoubleCheck.provider(
            RootLocatorLoader_Factory.create(webServiceClientProvider, PriorityRequestQueue_Factory.create()));
    // SessionLoader needs the root locator loader, so it follows it.
    this.sessionLoaderProvider =
        DoubleCheck.provider(
            SessionLoader_Factory.create(
                webServiceClientProvider,
                PriorityRequestQueue_Factory.create(),
                rootLocatorLoaderProvider,
                localRepositoryProvider,
                sessionCleanerProvider));
    // QuellWebService is created inline here and stored. DeviceTraceSynchronizer itself stays
    // unwrapped, so each get() builds a new synchronizer.
    this.deviceTraceSynchronizerProvider =
        DeviceTraceSynchronizer_Factory.create(
            quellWebServiceProvider = DoubleCheck.provider(
                QuellWebService_Factory.create(
                    provideQuellEnvironmentProvider,
                    webServiceClientProvider,
                    rootLocatorLoaderProvider,
                    localRepositoryProvider,
                    sessionLoaderProvider)));
    // BackgroundTaskMonitor is unwrapped. DeviceContextBootstrapper, which is cached, is the only
    // factory that receives it.
    this.backgroundTaskMonitorProvider =
        BackgroundTaskMonitor_Factory.create(
            recordArchivistProvider, foregroundBackgroundMonitorProvider, deviceTraceSynchronizerProvider);
    // ImmediateShutdownMonitor is cached; both bootstrappers receive this one instance.
    this.immediateShutdownMonitorProvider =
        DoubleCheck.provider(ImmediateShutdownMonitor_Factory.create(notificationCenterProvider));
    // The loader plus seven monitors. This cached bootstrapper is later handed to
    // AppContextBootstrapper.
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
    // BootupTaskManager is unwrapped and is read only by AppContextBootstrapper.
    this.bootupTaskManagerProvider =
        BootupTaskManager_Factory.create(appRepositoryProvider, provideClockProvider);
    this.historyDateRangeCalculatorProvider =
        DoubleCheck.provider(HistoryDateRangeCalculator_Factory.create());
    // Unwrapped loader with an unwrapped WakeAfterSleepMinutesCalculator. DailyHistoryStore,
    // created inline next, takes it.
    this.calculatedHistoryValuesLoaderProvider =
        CalculatedHistoryValuesLoader_Factory.create(
            appRepositoryProvider,
            WakeAfterSleepMinutesCalculator_Factory.create());
    // DailyHistoryStore is assigned inline. HistoryInformationRecencyUpdater reads the field later
    // in this pass, and dailyHistoryStore() returns it.
    this.historyDataAnalyzerProvider =
        DoubleCheck.provider(
            HistoryDataAnalyzer_Factory.create(
                dailyHistoryStoreProvider = DoubleCheck.provider(
                    DailyHistoryStore_Factory.create(
                        appRepositoryProvider,
                        calculatedHistoryValuesLoaderProvider)),
                historyDataUtilsProvider));
    // DeviceHistorian needs the analyzer, so it follows the inline DailyHistoryStore.
    this.deviceHistorianProvider =
        DoubleCheck.provider(
            DeviceHistorian_Factory.create(historyDateRangeCalculatorProvider, historyDataAnalyzerProvider));
    // HistoryTrendAnalyzer is assigned inline and only the investigator receives it.
    this.historyTrendInvestigatorProvider =
        DoubleCheck.provider(
            HistoryTrendInvestigator_Factory.create(
                historyTrendAnalyzerProvider =
                    DoubleCheck.provider(HistoryTrendAnalyzer_Factory.create())));
    // The therapy and sleep strategies take the same five inputs. The activity and pain strategies
    // follow the same pattern in initialize3, with pain adding the clock.
    this.therapyHistoryAggregationStrategyProvider =
        DoubleCheck.provider(
            TherapyHistoryAggregationStrategy_Factory.create(
                provideAppContextProvider,
                historyDataAnalyzerProvider,
                historyDateRangeCalculatorProvider,
                historyTrendInvestigatorProvider,
                appRepositoryProvider));
    // The device-usage updater pairs the historian with the therapy strategy; the sleep updater
    // below pairs it with the sleep strategy.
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
    // The recency updater reads DailyHistoryStore and the clock.
    this.historyInformationRecencyUpdaterProvider =
        DoubleCheck.provider(
            HistoryInformationRecencyUpdater_Factory.create(
                dailyHistoryStoreProvider,
                provideClockProvider));
    // Four recency actions without dependencies, all read only by
    // UpdateAppStateFromDailyHistoryMonitor.
    this.sleepRecencyUpdateActionProvider =
        DoubleCheck.provider(SleepRecencyUpdateAction_Factory.create());
    this.therapyRecencyUpdateActionProvider =
        DoubleCheck.provider(TherapyRecencyUpdateAction_Factory.create());
    this.painRecencyUpdateActionProvider =
        DoubleCheck.provider(PainRecencyUpdateAction_Factory.create());
    this.activityRecencyUpdateActionProvider =
        DoubleCheck.provider(ActivityRecencyUpdateAction_Factory.create());
    // Nine inputs. The updaters, the recency updater and the four actions must all be set above.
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
    // Unwrapped: each get() builds a ForegroundViewModel. InvalidDeviceDataAlertMonitor is its
    // consumer.
    this.foregroundViewModelProvider =
        ForegroundViewModel_Factory.create(foregroundBackgroundMonitorProvider);
    // AlertShower shares the DialogQueue with FullScreenOverlayShower.
    this.alertShowerProvider =
        DoubleCheck.provider(AlertShower_Factory.create(dialogQueueProvider));
    // The invalid-data monitor needs the foreground view model, alert shower, timers and Context.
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
    // AccountManager is built on the inline QuellWebService, the error handler and
    // LocalRepository. accountManager() and several account view models share it.
    this.accountManagerProvider =
        DoubleCheck.provider(
            AccountManager_Factory.create(
                quellWebServiceProvider,
                accountManagerErrorHandlerProvider,
                localRepositoryProvider));
    // Confirmation monitor over AccountManager and foreground state.
    this.accountConfirmationMonitorProvider =
        DoubleCheck.provider(
            AccountConfirmationMonitor_Factory.create(
                accountManagerProvider,
                foregroundBackgroundMonitorProvider));
    this.accountStateMonitorProvider =
        DoubleCheck.provider(AccountStateMonitor_Factory.create());
    // Server sync chain: these managers and synchronizers are unwrapped, so each get() builds a
    // new object. Only SyncServerHistoryDataMonitor at the top of the chain is cached.
    this.serverHistoryDataSyncManagerProvider =
        ServerHistoryDataSyncManager_Factory.create(appRepositoryProvider, quellWebServiceProvider);
    this.dailyHistoryValueMergerProvider =
        DoubleCheck.provider(DailyHistoryValueMerger_Factory.create());
    // Cached. Shared by ServerDataSynchronizer and LocalSyncHandler, so both sync directions merge
    // through one instance.
    this.localDataSynchronizerProvider =
        DoubleCheck.provider(
            LocalDataSynchronizer_Factory.create(
                appRepositoryProvider,
                dailyHistoryValueMergerProvider));
    this.serverDataSynchronizerProvider =
        ServerDataSynchronizer_Factory.create(appRepositoryProvider, localDataSynchronizerProvider);
    // Server-to-local synchronizer: web service, server synchronizer and repository.
    this.serverToLocalDataSynchronizerProvider =
        ServerToLocalDataSynchronizer_Factory.create(
            quellWebServiceProvider,
            serverDataSynchronizerProvider,
            appRepositoryProvider);
    this.serverToLocalHistoryDataSyncManagerProvider =
        ServerToLocalHistoryDataSyncManager_Factory.create(
            serverToLocalDataSynchronizerProvider,
            notificationCenterProvider);
    // DataSyncManager combines the server and server-to-local managers. The sync monitor below
    // receives it.
    this.dataSyncManagerProvider =
        DataSyncManager_Factory.create(
            serverHistoryDataSyncManagerProvider, serverToLocalHistoryDataSyncManagerProvider);
    // Six inputs, including the environment and AccountStateMonitor.
    this.syncServerHistoryDataMonitorProvider =
        DoubleCheck.provider(
            SyncServerHistoryDataMonitor_Factory.create(
                notificationCenterProvider,
                accountStateMonitorProvider,
                foregroundBackgroundMonitorProvider,
                timerSignalFactoryProvider,
                dataSyncManagerProvider,
                provideQuellEnvironmentProvider));
    // The signed-out monitor reads overlay, clock, foreground and repository.
    this.signedOutMonitorProvider =
        DoubleCheck.provider(
            SignedOutMonitor_Factory.create(
                fullScreenOverlayShowerProvider,
                provideClockProvider,
                foregroundBackgroundMonitorProvider,
                appRepositoryProvider));
    this.localSyncHandlerProvider =
        DoubleCheck.provider(LocalSyncHandler_Factory.create(localDataSynchronizerProvider));
    // Local sync manager over the repository, handler and NotificationCenter.
    // SyncLocalHistoryDataMonitor wraps it.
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
    // AndroidLocationManager is created inline and handed to ProductionModule. The resulting
    // LocationManager is cached and exposed by locationManager().
    this.provideLocationManagerProvider =
        DoubleCheck.provider(
            ProductionModule_ProvideLocationManagerFactory.create(
                productionModuleParam,
                androidLocationManagerProvider = DoubleCheck.provider(
                    AndroidLocationManager_Factory.create(provideContextProvider))));
    // The location monitor needs foreground state, clock, LocationManager and timers.
    this.locationMonitorProvider =
        DoubleCheck.provider(
            LocationMonitor_Factory.create(
                foregroundBackgroundMonitorProvider,
                provideClockProvider,
                provideLocationManagerProvider,
                timerSignalFactoryProvider));
    // Unwrapped AlarmManager binding; LocalNotificationManager is the only consumer.
    this.provideAlarmManagerProvider =
        ApplicationModule_ProvideAlarmManagerFactory.create(
            applicationModuleParam, provideContextProvider);
    this.pendingIntentManagerProvider =
        DoubleCheck.provider(PendingIntentManager_Factory.create(provideContextProvider));
    // LocalNotificationManager needs the clock, AlarmManager and PendingIntentManager.
    // UnpairingHelper in ActivityComponentImpl also receives it.
    this.localNotificationManagerProvider =
        DoubleCheck.provider(
            LocalNotificationManager_Factory.create(
                provideClockProvider,
                provideAlarmManagerProvider,
                pendingIntentManagerProvider));
    this.ratePainRemindersScheduleProvider =
        DoubleCheck.provider(RatePainRemindersSchedule_Factory.create(provideAppContextProvider));
    // The config builder reads AppContext, clock and the reminders schedule.
    this.localNotificationConfigBuilderProvider =
        DoubleCheck.provider(
            LocalNotificationConfigBuilder_Factory.create(
                provideAppContextProvider, provideClockProvider, ratePainRemindersScheduleProvider));
    this.localNotificationMonitorHelperProvider =
        DoubleCheck.provider(
            LocalNotificationMonitorHelper_Factory.create(
                localNotificationManagerProvider, localNotificationConfigBuilderProvider));
    // Both push service providers are cached and built before ProductionModule's factory receives
    // them. Neither is read anywhere else here.
    this.realUrbanAirshipProvider =
        DoubleCheck.provider(RealUrbanAirship_Factory.create());
    this.fakeUrbanAirshipProvider =
        DoubleCheck.provider(FakeUrbanAirship_Factory.create());
    this.providePushNotificationServiceProvider =
        DoubleCheck.provider(
            ProductionModule_ProvidePushNotificationServiceFactory.create(
                productionModuleParam, realUrbanAirshipProvider, fakeUrbanAirshipProvider));
    // The local notification monitor reads the manager, config builder, helper and push service.
    this.localNotificationMonitorProvider =
        DoubleCheck.provider(
            LocalNotificationMonitor_Factory.create(
                localNotificationManagerProvider,
                localNotificationConfigBuilderProvider,
                localNotificationMonitorHelperProvider,
                providePushNotificationServiceProvider));
    // The helper is created inline, unwrapped, with an unwrapped ModelNumberSleuth. The tagger is
    // also unwrapped.
    this.pushNotificationTaggerProvider =
        PushNotificationTagger_Factory.create(
            pushNotificationTaggerHelperProvider = PushNotificationTaggerHelper_Factory.create(
                provideClockProvider,
                versionComparatorProvider,
                ModelNumberSleuth_Factory.create()));
    // UserProfileMonitorTriggers is unwrapped, so each get() builds new triggers.
    // PushNotificationTagMonitor and SyncUserProfileMonitor both receive this provider.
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
  }

  // Wires the providers for monitors, achievements, sham devices, dynamic content, device and history UI.
  private void initialize3(ApplicationModule applicationModule, ProductionModule productionModule) {
    // TimeIntervalBeacon has to come before AnalyticsMonitor, TimeInBedMessageBuilder and
    // ElectrodeReplacementModel, which take it.
    this.timeIntervalBeaconProvider =
      DoubleCheck.provider(TimeIntervalBeacon_Factory.create(timerSignalFactoryProvider));
    this.streakEventMonitorHelperProvider =
      DoubleCheck.provider(StreakEventMonitorHelper_Factory.create());
    // AnalyticsMonitor is unwrapped. It reads seven providers, including the therapy strategy and
    // DeviceHistorian from initialize2.
    this.analyticsMonitorProvider =
      AnalyticsMonitor_Factory.create(
        providePushNotificationServiceProvider,
        therapyHistoryAggregationStrategyProvider,
        timeIntervalBeaconProvider,
        deviceHistorianProvider,
        provideClockProvider,
        streakEventMonitorHelperProvider,
        quellAnalyticsProvider);
    // The profile sync helper gets its own unwrapped UserProfileMerger provider, separate from the
    // one handed to AppRepository.
    this.userProfileSyncManagerHelperProvider =
      DoubleCheck.provider(
        UserProfileSyncManagerHelper_Factory.create(
          quellWebServiceProvider, appRepositoryProvider, UserProfileMerger_Factory.create()));
    this.userProfileSyncManagerProvider =
      DoubleCheck.provider(
        UserProfileSyncManager_Factory.create(
          appRepositoryProvider, userProfileSyncManagerHelperProvider));
    // SyncUserProfileMonitor pairs the triggers with the cached sync manager.
    this.syncUserProfileMonitorProvider =
      DoubleCheck.provider(
        SyncUserProfileMonitor_Factory.create(
          userProfileMonitorTriggersProvider, userProfileSyncManagerProvider));
    // PersistUserProfileMonitor is unwrapped and read only by AppContextBootstrapper.
    this.persistUserProfileMonitorProvider =
      PersistUserProfileMonitor_Factory.create(appRepositoryProvider, provideClockProvider);
    // Weather: unwrapped triggers, a cached manager on QuellWebService, a cached shower, then the
    // monitor over all three.
    this.weatherNotificationTriggersProvider =
      WeatherNotificationTriggers_Factory.create(
        foregroundBackgroundMonitorProvider, provideClockProvider, notificationCenterProvider);
    this.weatherNotificationManagerProvider =
      DoubleCheck.provider(
        WeatherNotificationManager_Factory.create(quellWebServiceProvider, provideClockProvider));
    // WeatherNotificationStylist comes unwrapped from its factory. DeveloperViewModel also
    // receives this shower.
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
    // Achievements sync chain: triggers, helper and manager are unwrapped; SyncAchievementsMonitor
    // is cached.
    this.achievementsMonitorTriggersProvider =
      AchievementsMonitorTriggers_Factory.create(
        foregroundBackgroundMonitorProvider, notificationCenterProvider);
    // AchievementsMerger_Factory.create() again here, separate from the one given to
    // AppRepository.
    this.achievementsSyncManagerHelperProvider =
      AchievementsSyncManagerHelper_Factory.create(
        quellWebServiceProvider, appRepositoryProvider, AchievementsMerger_Factory.create());
    this.achievementsSyncManagerProvider =
      AchievementsSyncManager_Factory.create(
        appRepositoryProvider, achievementsSyncManagerHelperProvider);
    this.syncAchievementsMonitorProvider =
      DoubleCheck.provider(
        SyncAchievementsMonitor_Factory.create(
          achievementsMonitorTriggersProvider, achievementsSyncManagerProvider));
    // Seven achievement rules, each cached. They differ in whether they also take the clock,
    // NotificationCenter or UserProfileUtils.
    this.calibrationAchievementBusinessRuleProvider =
      DoubleCheck.provider(
        CalibrationAchievementBusinessRule_Factory.create(
          provideAppContextProvider, appRepositoryProvider, provideClockProvider));
    this.therapyHoursAchievementBusinessRuleProvider =
      DoubleCheck.provider(
        TherapyHoursAchievementBusinessRule_Factory.create(
          provideAppContextProvider, appRepositoryProvider, notificationCenterProvider));
    // UserProfileUtils is unwrapped here. ActivityComponentImpl constructs one directly for the
    // profile summary.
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
          provideAppContextProvider,
          appRepositoryProvider,
          notificationCenterProvider));
    this.sleepAchievementBusinessRuleProvider =
      DoubleCheck.provider(
        SleepAchievementBusinessRule_Factory.create(
          provideAppContextProvider,
          appRepositoryProvider,
          notificationCenterProvider));
    this.painRatingAchievementBusinessRuleProvider =
      DoubleCheck.provider(
        PainRatingAchievementBusinessRule_Factory.create(
          provideAppContextProvider,
          appRepositoryProvider,
          notificationCenterProvider));
    this.streakAchievementBusinessRuleProvider =
      DoubleCheck.provider(
        StreakAchievementBusinessRule_Factory.create(
          provideAppContextProvider,
          appRepositoryProvider,
          provideClockProvider,
          notificationCenterProvider));
    // Registry of the seven rules. PersistAchievementMonitor and MyAchievementsProvider both read
    // it.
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
    // Unwrapped dynamic content sync manager, held only by the cached DynamicContentSyncMonitor.
    this.dynamicContentSyncManagerProvider =
      DynamicContentSyncManager_Factory.create(
        quellWebServiceProvider, appRepositoryProvider, provideAppContextProvider);
    this.dynamicContentSyncMonitorProvider =
      DoubleCheck.provider(
        DynamicContentSyncMonitor_Factory.create(
          foregroundBackgroundMonitorProvider,
          dynamicContentSyncManagerProvider,
          notificationCenterProvider));
    // TherapyCoachAnimationMonitor reads the clock and foreground state.
    this.therapyCoachAnimationMonitorProvider =
      DoubleCheck.provider(
        TherapyCoachAnimationMonitor_Factory.create(provideClockProvider, foregroundBackgroundMonitorProvider));
    // Twenty-six providers. Every one of them must already be assigned, which places this
    // statement after the last monitor it lists.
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
    // ShamQuellDevice reads ShamBluetooth, the translator registry and codec. The debug API and
    // AppBootstrapper receive it.
    this.shamQuellDeviceProvider =
      DoubleCheck.provider(
        ShamQuellDevice_Factory.create(
          shamBluetoothProvider, characteristicTranslatorRegistryProvider, characteristicCodecProvider));
    this.shamBluetoothHttpServerProvider =
      DoubleCheck.provider(ShamBluetoothHttpServer_Factory.create());
    // Debug API over the HTTP server, ShamQuellDevice, clock, repository and NotificationCenter.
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
    // TemplateHandler must precede DynamicContentEngine, which takes it.
    this.templateHandlerProvider =
      DoubleCheck.provider(TemplateHandler_Factory.create(provideAppContextProvider));
    this.dynamicContentEngineProvider =
      DoubleCheck.provider(
        DynamicContentEngine_Factory.create(provideAppContextProvider, templateHandlerProvider));
    // Static template builder over Context. The therapy context builders and the helper methods at
    // the top of the class read it.
    this.staticTemplateContextBuilderProvider =
      DoubleCheck.provider(StaticTemplateContextBuilder_Factory.create(provideContextProvider));
    this.sessionDurationSleuthProvider =
      DoubleCheck.provider(SessionDurationSleuth_Factory.create());
    // TherapyContextBuilder combines the session-duration sleuth with the static builder.
    this.therapyContextBuilderProvider =
      DoubleCheck.provider(
        TherapyContextBuilder_Factory.create(
          sessionDurationSleuthProvider, staticTemplateContextBuilderProvider));
    this.nextTherapyContextBuilderProvider =
      DoubleCheck.provider(
        NextTherapyContextBuilder_Factory.create(staticTemplateContextBuilderProvider));
    this.quellApiServerProvider =
      DoubleCheck.provider(QuellApiServer_Factory.create());
    // The migrator reads both preference repositories and Context. securePreferencesMigrator() and
    // AppBootstrapper share it.
    this.securePreferencesMigratorProvider =
      DoubleCheck.provider(
        SecurePreferencesMigrator_Factory.create(
          sharedPreferencesRepositoryProvider,
          securePreferencesRepositoryProvider,
          provideContextProvider));
    this.amazonS3ImplProvider =
      DoubleCheck.provider(AmazonS3Impl_Factory.create(provideApplicationProvider));
    // productionModule here is the parameter, which hides the field of the same name; the
    // constructor passes the same object to both, so either way one module is used.
    this.amazonS3Provider =
      DoubleCheck.provider(ProductionModule_AmazonS3Factory.create(productionModule, amazonS3ImplProvider));
    this.dataChunkerProvider =
      DoubleCheck.provider(DataChunker_Factory.create());
    // Firmware upgrades go through the S3 binding, the shared characteristic writer and
    // DataChunker.
    this.firmwareUpgradeManagerProvider =
      DoubleCheck.provider(
        FirmwareUpgradeManager_Factory.create(
          amazonS3Provider, deviceCharacteristicWriterProvider, dataChunkerProvider));
    this.appVersionMigratorProvider =
      DoubleCheck.provider(AppVersionMigrator_Factory.create(provideQuellEnvironmentProvider, appRepositoryProvider));
    // Unwrapped: AppBootstrapper gets a provider that builds a new ShamProxyDeviceFactory per
    // get(), separate from the instances shamProxyDeviceFactory() makes.
    this.shamProxyDeviceFactoryProvider =
      ShamProxyDeviceFactory_Factory.create(
        characteristicTranslatorRegistryProvider, characteristicCodecProvider);
    // AppBootstrapper reads debug, migrator, proxy factory, Sham device and Sham Bluetooth. All of
    // them are built above.
    this.appBootstrapperProvider =
      DoubleCheck.provider(
        AppBootstrapper_Factory.create(
          shamBluetoothDebugProvider,
          securePreferencesMigratorProvider,
          shamProxyDeviceFactoryProvider,
          shamQuellDeviceProvider,
          shamBluetoothProvider,
          appVersionMigratorProvider));
    this.localPermissionManagerImplProvider =
      DoubleCheck.provider(LocalPermissionManagerImpl_Factory.create(provideContextProvider));
    // As with AmazonS3, the parameter productionModule is used; it is the same object as the
    // field.
    this.provideLocalPermissionManagerProvider =
      DoubleCheck.provider(
        ProductionModule_ProvideLocalPermissionManagerFactory.create(
          productionModule, localPermissionManagerImplProvider));
    // Depends on AppContextBootstrapper, so it can only be created after that bootstrapper.
    this.initialFragmentChooserHelperProvider =
      DoubleCheck.provider(
        InitialFragmentChooserHelper_Factory.create(appContextBootstrapperProvider));
    // AccountInformationLoader is unwrapped and read only by InitialFragmentChooser.
    this.accountInformationLoaderProvider =
      AccountInformationLoader_Factory.create(appRepositoryProvider);
    this.initialFragmentChooserProvider =
      DoubleCheck.provider(
        InitialFragmentChooser_Factory.create(
          appRepositoryProvider,
          initialFragmentChooserHelperProvider,
          provideAppContextProvider,
          accountInformationLoaderProvider));
    this.quellFragmentManagerProvider =
      DoubleCheck.provider(QuellFragmentManager_Factory.create());
    // UserFacingExceptionBuilder is assigned here, before the outer ActionHandler provider below
    // takes it. The private actionHandler() helpers read it only after construction.
    this.userFacingExceptionBuilderProvider =
      DoubleCheck.provider(UserFacingExceptionBuilder_Factory.create());
    // Outer, unwrapped writer provider over the shared characteristic writer. The pacemaker and
    // the outer commander receive it.
    this.virtualButtonCommandWriterProvider =
      VirtualButtonCommandWriter_Factory.create(deviceCharacteristicWriterProvider);
    // Cached pacemaker built on the unwrapped writer provider and timers.
    this.calibrationHeartbeatPacemakerProvider =
      DoubleCheck.provider(
        CalibrationHeartbeatPacemaker_Factory.create(
          virtualButtonCommandWriterProvider, timerSignalFactoryProvider));
    this.userProfileFragmentFactoryProvider =
      DoubleCheck.provider(UserProfileFragmentFactory_Factory.create(provideContextProvider));
    this.mainActivityInfoHolderProvider =
      DoubleCheck.provider(MainActivityInfoHolder_Factory.create());
    this.countDownNarratorProvider =
      DoubleCheck.provider(CountDownNarrator_Factory.create());
    // The popup manager takes an unwrapped PopupControllerFactory provider.
    this.dashboardIconPopupManagerProvider =
      DoubleCheck.provider(DashboardIconPopupManager_Factory.create(PopupControllerFactory_Factory.create()));
    // TimeInBedMessageBuilder reads the AfternoonDetector assigned inline in initialize2.
    this.timeInBedMessageBuilderProvider =
      DoubleCheck.provider(
        TimeInBedMessageBuilder_Factory.create(
          provideAppContextProvider,
          afternoonDetectorProvider,
          historyDataUtilsProvider,
          timeIntervalBeaconProvider));
    // ElectrodeReplacementModel is cached and shared by the dashboard icon, electrode detail and
    // electrode settings view models.
    this.electrodeReplacementModelProvider =
      DoubleCheck.provider(
        ElectrodeReplacementModel_Factory.create(
          provideAppContextProvider,
          timeIntervalBeaconProvider,
          provideClockProvider,
          appRepositoryProvider));
    // Unwrapped locale binding, read by UserLocale and DateFormatter.
    this.provideLocaleProvider =
      ProductionModule_ProvideLocaleFactory.create(productionModule);
    this.userLocaleProvider =
      DoubleCheck.provider(UserLocale_Factory.create(provideLocaleProvider));
    // NotificationFactory shares PendingIntentManager and the reminders schedule with the local
    // notification code.
    this.notificationFactoryProvider =
      DoubleCheck.provider(
        NotificationFactory_Factory.create(
          provideContextProvider, pendingIntentManagerProvider, ratePainRemindersScheduleProvider));
    this.deviceCalibrationOverlayStateMachineProvider =
      DoubleCheck.provider(DeviceCalibrationOverlayStateMachine_Factory.create());
    // Outer ActionHandler provider, unwrapped. It must follow UserFacingExceptionBuilder.
    this.actionHandlerProvider =
      ActionHandler_Factory.create(timerSignalFactoryProvider, userFacingExceptionBuilderProvider);
    // Outer commander chain, all unwrapped: a signal factory over ActionHandler, then a commander
    // combining it with the writer, the cached pacemaker and analytics.
    this.virtualButtonCommandSignalFactoryProvider =
      VirtualButtonCommandSignalFactory_Factory.create(actionHandlerProvider);
    this.virtualButtonCommanderProvider =
      VirtualButtonCommander_Factory.create(
        virtualButtonCommandSignalFactoryProvider,
        virtualButtonCommandWriterProvider,
        calibrationHeartbeatPacemakerProvider,
        quellAnalyticsProvider);
    // CalibrationManager is cached and holds this outer commander chain.
    this.calibrationManagerProvider =
      DoubleCheck.provider(CalibrationManager_Factory.create(virtualButtonCommanderProvider));
    // Activity aggregation strategy, with the same five inputs as therapy and sleep.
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
        ActivityDataFormatter_Factory.create(provideAppContextProvider, historyDataUtilsProvider));
    // The pain strategy adds the clock to the usual five inputs.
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
        TherapyDataFormatter_Factory.create(provideAppContextProvider, historyDataUtilsProvider));
    this.painDataFormatterProvider =
      DoubleCheck.provider(
        PainDataFormatter_Factory.create(provideAppContextProvider));
    this.availableFeatureAnswersProvider =
      DoubleCheck.provider(AvailableFeatureAnswers_Factory.create());
    this.stringUtilsProvider =
      DoubleCheck.provider(StringUtils_Factory.create());
    this.historyTrendDetailFormatterProvider =
      DoubleCheck.provider(HistoryTrendDetailFormatter_Factory.create(historyTrendInvestigatorProvider));
    this.sleepDataFormatterProvider =
      DoubleCheck.provider(
        SleepDataFormatter_Factory.create(provideAppContextProvider, historyDataUtilsProvider));
    // RatingEntryManager provider, unwrapped, read by the rate-pain and rate-mood view models in
    // ActivityComponentImpl.
    this.ratingEntryManagerProvider =
      RatingEntryManager_Factory.create(
        provideClockProvider,
        quellWebServiceProvider,
        historyAuditEntryFactoryProvider,
        appRepositoryProvider,
        notificationCenterProvider);
    this.settingsUpdateAllowedProvider =
      DoubleCheck.provider(SettingsUpdateAllowed_Factory.create());
    // The writer takes five inputs. The assignment goes to the raw field, which
    // DeviceSettingsUpdater reads on the next statement.
    this.deviceSettingsWriterProvider =
      DoubleCheck.provider(
        DeviceSettingsWriter_Factory.create(
          settingsUpdateAllowedProvider,
          deviceCharacteristicWriterProvider,
          deviceStateCharacteristicUpdaterProvider,
          provideClockProvider,
          availableFeatureAnswersProvider));
    // DeviceSettingsUpdater is cached and read by the single-pick strategies and several settings
    // view models after construction.
    this.deviceSettingsUpdaterProvider =
      DoubleCheck.provider(DeviceSettingsUpdater_Factory.create(deviceSettingsWriterProvider));
    this.phaseDelayTimeCalculatorProvider =
      DoubleCheck.provider(PhaseDelayTimeCalculator_Factory.create());
    this.hourOfDayFormatterProvider =
      DoubleCheck.provider(HourOfDayFormatter_Factory.create());
    this.settingsErrorHandlerProvider =
      DoubleCheck.provider(SettingsErrorHandler_Factory.create(provideAppContextProvider));
    // DateFormatter reads the unwrapped locale binding once, when its cached instance is built.
    this.dateFormatterProvider =
      DoubleCheck.provider(
        DateFormatter_Factory.create(provideLocaleProvider));
    // Last statement of construction. MyAchievementsProvider reads the rules registry built
    // earlier in this pass.
    this.myAchievementsProvider =
      DoubleCheck.provider(MyAchievementsProvider_Factory.create(achievementBusinessRulesRegistryProvider));
  }

  /**
   * Returns the cached Context created first in initialize.
   */
  @Override
  public Context provideContext() {
    return provideContextProvider.get();
  }

  /**
   * Returns whatever ApplicationModule produced from the Sham adapter provider, cached after the
   * first call.
   */
  @Override
  public BluetoothManager provideBluetoothManager() {
    return provideBluetoothManagerProvider.get();
  }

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

  /**
   * Returns the cached AppContext, the same instance most view models receive.
   */
  @Override
  public AppContext appContext() {
    return provideAppContextProvider.get();
  }

  /**
   * Calls ProductionModule's locale factory directly instead of reading provideLocaleProvider.
   * Both paths ask the module again on every call, so no Locale is cached.
   */
  @Override
  public Locale locale() {
    return ProductionModule_ProvideLocaleFactory.provideLocale(productionModule);
  }

  /**
   * Asks ApplicationModule for a Handler on every call; no field holds a Handler.
   */
  @Override
  public Handler provideHandler() {
    return ApplicationModule_ProvideHandlerFactory.provideHandler(applicationModule);
  }

  @Override
  public TimerSignalFactory timerSignalFactory() {
    return timerSignalFactoryProvider.get();
  }

  @Override
  public AppContextBootstrapper appContextBootstrapper() {
    return appContextBootstrapperProvider.get();
  }

  @Override
  public CharacteristicCodec characteristicCodec() {
    return characteristicCodecProvider.get();
  }

  /**
   * Returns the Clock binding that ProductionModule built from the FakeClock provider, cached
   * after the first call.
   */
  @Override
  public Clock clock() {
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

  /**
   * Returns the cached AppRepository shared across the graph.
   */
  @Override
  public AppRepository appRepository() {
    return appRepositoryProvider.get();
  }

  /**
   * Builds a new view model on each call: a fresh HelpScreenDefinitionRegistry plus the cached
   * engine, static context builder and AppContext.
   */
  @Override
  public DynamicHelpViewModel dynamicHelpViewModel() {
    return new DynamicHelpViewModel(
        dynamicContentEngineProvider.get(), helpScreenDefinitionRegistry(), staticTemplateContextBuilderProvider.get(), provideAppContextProvider.get());
  }

  /**
   * Constructs a new ShamProxyDeviceFactory on each call from the cached registry and codec.
   * shamProxyDeviceFactoryProvider is a separate path used by AppBootstrapper.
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

  /**
   * Returns the DailyHistoryStore that was assigned inline in initialize2.
   */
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
   * New builder on each call over the cached HistoryDataUtils.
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
   * Built directly on each call rather than through ratingEntryManagerProvider; both ways produce
   * a new manager every time.
   */
  @Override
  public RatingEntryManager ratingEntryManager() {
    return new RatingEntryManager(
        provideClockProvider.get(), quellWebServiceProvider.get(), historyAuditEntryFactoryProvider.get(), appRepositoryProvider.get(), notificationCenterProvider.get());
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
   * Returns the cached AppBootstrapper; the method name is spelled as the interface declares it.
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
   * A null module throws at once. Each call creates a separate ActivityComponentImpl with its own
   * NavigationCoordinator, MainMenuViewModel, ScreenController and other per-activity caches, all
   * built over the one outer graph.
   */
  @Override
  public ActivityComponent activityComponent(ActivityModule activityModule) {
    Preconditions.checkNotNull(activityModule);
    return new ActivityComponentImpl(activityModule);
  }

  /**
   * Non-static inner class. Names it does not declare resolve to the enclosing component's fields
   * and methods, so it reads the application providers directly. Fields it does declare, such as
   * the action handler and virtual button providers, hide outer fields of the same name.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    /**
     * ActivityModule kept for the onboarding step helper methods, which call its factories
     * directly each time.
     */
    private final ActivityModule activityModule;

    /**
     * Cached per component from ActivityModule. NavigationCoordinator is its only consumer.
     */
    private Provider<NavigationState> provideNavigationStateProvider;

    /**
     * Cached per component. Example: two fragments injected through one component receive the same
     * coordinator, while a second activity component builds its own.
     */
    private Provider<NavigationCoordinator> navigationCoordinatorProvider;

    private Provider<ScreenController> screenControllerProvider;

    /**
     * Cached Activity from ActivityModule. ScreenController and CorruptRealmFileViewModel use it.
     */
    private Provider<Activity> provideActivityProvider;

    /**
     * Cached per component. The pairing settings and uncalibrated overlay paths share it.
     */
    private Provider<UnpairingHelper> unpairingHelperProvider;

    private Provider<CalibrationHeartbeatMonitor> calibrationHeartbeatMonitorProvider;

    /**
     * Unwrapped: the dashboard fragment receives this provider, and each get() builds a new
     * controller.
     */
    private Provider<DashboardStatusViewController> dashboardStatusViewControllerProvider;

    private Provider<StatusAlertModel> statusAlertModelProvider;

    private Provider<BluetoothDisabledViewModel> bluetoothDisabledViewModelProvider;

    private Provider<SignedOutAlertViewModel> signedOutAlertViewModelProvider;

    /**
     * Hides the outer field of the same name and is filled by this component's own initialize.
     */
    private Provider<VirtualButtonCommandSignalFactory> virtualButtonCommandSignalFactoryProvider;

    private Provider<VirtualButtonCommandWriter> virtualButtonCommandWriterProvider;

    private Provider<VirtualButtonCommander> virtualButtonCommanderProvider;

    private Provider<LookingViewModel> lookingViewModelProvider;

    private Provider<LowBatteryViewModel> lowBatteryViewModelProvider;

    private Provider<ChargingViewModel> chargingViewModelProvider;

    private Provider<TherapyViewModel> therapyViewModelProvider;

    private Provider<ReadyViewModel> readyViewModelProvider;

    private Provider<StandbyViewModel> standbyViewModelProvider;

    /**
     * Hides the outer ActionHandler provider. The signal factory and RateMoodInterferenceViewModel
     * here read this one.
     */
    private Provider<ActionHandler> actionHandlerProvider;

    private Provider<NextTherapyViewModel> nextTherapyViewModelProvider;

    private Provider<ElectrodeStatusDetailViewModel> electrodeStatusDetailViewModelProvider;

    private Provider<MainMenuViewModel> mainMenuViewModelProvider;

    private Provider<StatusAlertViewModel> statusAlertViewModelProvider;

    private Provider<LocalNotificationHelper> localNotificationHelperProvider;

    private Provider<NotificationActionHandler> notificationActionHandlerProvider;

    private Provider<HistoryTherapyViewController> historyTherapyViewControllerProvider;

    private Provider<HistoryActivityViewController> historyActivityViewControllerProvider;

    private Provider<HistorySleepViewController> historySleepViewControllerProvider;

    private Provider<HistoryPainViewController> historyPainViewControllerProvider;

    private Provider<DeviceCalibrationViewController> deviceCalibrationViewControllerProvider;

    private Provider<DeviceInCalibrationViewModelFactory> deviceInCalibrationViewModelFactoryProvider;

    private Provider<DeviceUncalibratedViewController> deviceUncalibratedViewControllerProvider;

    private Provider<DeviceUncalibratedViewModel> deviceUncalibratedViewModelProvider;

    private Provider<TherapyIntensityControlViewController> therapyIntensityControlViewControllerProvider;

    private Provider<StartCalibrationOverlayViewController> startCalibrationOverlayViewControllerProvider;

    private Provider<DashboardIconViewModel> dashboardIconViewModelProvider;

    private Provider<CalibrationSuccessOverlayViewController> calibrationSuccessOverlayViewControllerProvider;

    private Provider<WeatherNotificationViewController> weatherNotificationViewControllerProvider;

    private Provider<WeatherNotificationViewModel> weatherNotificationViewModelProvider;

    private Provider<DynamicSleepModeViewModel> dynamicSleepModeViewModelProvider;

    private Provider<RatePainViewModel> ratePainViewModelProvider;

    private Provider<RateActivityLevelInterferenceViewModel> rateActivityLevelInterferenceViewModelProvider;

    private Provider<RateSleepInterferenceViewModel> rateSleepInterferenceViewModelProvider;

    private Provider<RateMoodInterferenceViewModel> rateMoodInterferenceViewModelProvider;

    /**
     * Cached per component from ActivityModule. permissionManager() passes its value into every
     * PermissionManager it builds.
     */
    private Provider<PermissionRequestActivityWrapper> providePermissionRequestActivityWrapperProvider;

    /**
     * Stores the module before initialize runs, so the onboarding helper methods can use it later.
     */
    private ActivityComponentImpl(ActivityModule activityModule) {
      this.activityModule = activityModule;
      initialize(activityModule);
    }

    /**
     * New view model per call with the component's coordinator and the shared repository.
     */
    private AttachElectrodeViewModel attachElectrodeViewModel() {
      return new AttachElectrodeViewModel(
          navigationCoordinatorProvider.get(), appRepositoryProvider.get());
    }

    private AlertDetailViewModel alertDetailViewModel() {
      return new AlertDetailViewModel(provideAppContextProvider.get());
    }

    /**
     * New controller per call with a fresh ProgressHudShower; only the AlertShower is shared.
     */
    private ChangeEmailViewController changeEmailViewController() {
      return new ChangeEmailViewController(alertShowerProvider.get(), new ProgressHudShower());
    }

    private AccountCreatedViewModel accountCreatedViewModel() {
      return new AccountCreatedViewModel(
          provideAppContextProvider.get(), navigationCoordinatorProvider.get());
    }

    private AccountCreationSkippedViewModel accountCreationSkippedViewModel() {
      return new AccountCreationSkippedViewModel(
          provideAppContextProvider.get(), navigationCoordinatorProvider.get());
    }

    /**
     * Same body as the outer helper. Calls made in this class go here, each returning a new
     * ActionHandler.
     */
    private ActionHandler actionHandler() {
      return new ActionHandler(
          timerSignalFactoryProvider.get(), userFacingExceptionBuilderProvider.get());
    }

    private CheckBatteryViewModel checkBatteryViewModel() {
      return new CheckBatteryViewModel(navigationCoordinatorProvider.get());
    }

    private UnitConversionUtils unitConversionUtils() {
      return new UnitConversionUtils(provideAppContextProvider.get());
    }

    /**
     * DemographicDataHelper gets a fresh UnitConversionUtils on every call.
     */
    private DemographicDataHelper demographicDataHelper() {
      return new DemographicDataHelper(
          provideAppContextProvider.get(), provideClockProvider.get(), unitConversionUtils());
    }

    /**
     * Six inputs, including the cached UserLocale from the outer graph.
     */
    private DemographicDataViewModel demographicDataViewModel() {
      return new DemographicDataViewModel(
          provideAppContextProvider.get(),
          provideClockProvider.get(),
          demographicDataHelper(),
          appRepositoryProvider.get(),
          userLocaleProvider.get(),
          navigationCoordinatorProvider.get());
    }

    /**
     * ActivityModule supplies the demographic-data onboarding step view model; only
     * DemographicDataOnboardingFragment uses it.
     */
    private OnboardingStepViewModel namedOnboardingStepViewModel() {
      return ActivityModule_ProvideDemographicDataOnboardingStepViewModelFactory.provideDemographicDataOnboardingStepViewModel(
          activityModule,
          provideAppContextProvider.get(),
          appRepositoryProvider.get(),
          navigationCoordinatorProvider.get());
    }

    /**
     * A new AccountCredentialsValidator is constructed directly each time; the validator has no
     * binding here.
     */
    private DeviceRegistrationViewModel deviceRegistrationViewModel() {
      return new DeviceRegistrationViewModel(
          provideAppContextProvider.get(),
          provideClockProvider.get(),
          new AccountCredentialsValidator(),
          accountManagerProvider.get(),
          actionHandler(),
          navigationCoordinatorProvider.get(),
          appRepositoryProvider.get());
    }

    /**
     * Constructed with the AlertShower, then member-injected with a new ProgressHudShower.
     */
    private DeviceRegistrationViewController deviceRegistrationViewController() {
      return injectDeviceRegistrationViewController(
          DeviceRegistrationViewController_Factory.newInstance(alertShowerProvider.get()));
    }

    /**
     * Receives ten unwrapped providers rather than instances, so the factory can create status
     * view models on demand, and each get() builds a new view model.
     */
    private DashboardStatusViewModelFactory dashboardStatusViewModelFactory() {
      return new DashboardStatusViewModelFactory(
          therapyViewModelProvider,
          chargingViewModelProvider,
          lookingViewModelProvider,
          nextTherapyViewModelProvider,
          readyViewModelProvider,
          lowBatteryViewModelProvider,
          standbyViewModelProvider,
          dynamicSleepModeViewModelProvider,
          dashboardIconViewModelProvider,
          statusAlertViewModelProvider);
    }

    /**
     * Each call builds a new DashboardStatusViewModelFactory and a new StatusSubviewChooser.
     */
    private DashboardViewModel dashboardViewModel() {
      return new DashboardViewModel(
          provideAppContextProvider.get(),
          new StatusSubviewChooser(),
          dashboardStatusViewModelFactory());
    }

    /**
     * New PermissionManager per call. Its PermissionRequestActivityWrapper is cached per
     * component.
     */
    private PermissionManager permissionManager() {
      return new PermissionManager(
          provideContextProvider.get(),
          alertShowerProvider.get(),
          providePermissionRequestActivityWrapperProvider.get());
    }

    private CreateAccountViewModel createAccountViewModel() {
      return new CreateAccountViewModel(
          provideAppContextProvider.get(),
          navigationCoordinatorProvider.get(),
          appRepositoryProvider.get(),
          accountManagerProvider.get(),
          actionHandler(),
          new AccountCredentialsValidator());
    }

    /**
     * Constructed with AlertShower and coordinator, then member-injected with a new
     * ProgressHudShower.
     */
    private CreateAccountViewController createAccountViewController() {
      return injectCreateAccountViewController(
          CreateAccountViewController_Factory.newInstance(
              alertShowerProvider.get(), navigationCoordinatorProvider.get()));
    }

    private ChangePasswordViewController changePasswordViewController() {
      return new ChangePasswordViewController(
          alertShowerProvider.get(), new ProgressHudShower());
    }

    private ChangePasswordViewModel changePasswordViewModel() {
      return new ChangePasswordViewModel(
          provideAppContextProvider.get(),
          new AccountCredentialsValidator(),
          navigationCoordinatorProvider.get(),
          accountManagerProvider.get(),
          actionHandler());
    }

    private ChangeEmailViewModel changeEmailViewModel() {
      return new ChangeEmailViewModel(
          provideAppContextProvider.get(),
          accountManagerProvider.get(),
          new AccountCredentialsValidator(),
          navigationCoordinatorProvider.get(),
          actionHandler());
    }

    /**
     * ModelNumberSleuth is constructed directly here, whereas the push tagger helper gets one from
     * its factory.
     */
    private DeviceViewModel deviceViewModel() {
      return new DeviceViewModel(provideAppContextProvider.get(), new ModelNumberSleuth());
    }

    /**
     * Ten inputs. NotificationFactory, RatePainRemindersSchedule and WeatherNotificationShower are
     * the cached outer instances also used by the notification code.
     */
    private DeveloperViewModel developerViewModel() {
      return new DeveloperViewModel(
          provideAppContextProvider.get(),
          provideContextProvider.get(),
          appRepositoryProvider.get(),
          localRepositoryProvider.get(),
          appRecordPersistenceProvider.get(),
          navigationCoordinatorProvider.get(),
          weatherNotificationShowerProvider.get(),
          notificationFactoryProvider.get(),
          ratePainRemindersScheduleProvider.get(),
          provideClockProvider.get());
    }

    private DeveloperViewController developerViewController() {
      return new DeveloperViewController(alertShowerProvider.get());
    }

    /**
     * Each call builds a signal factory over a fresh ActionHandler.
     */
    private VirtualButtonCommandSignalFactory virtualButtonCommandSignalFactory() {
      return new VirtualButtonCommandSignalFactory(actionHandler());
    }

    private VirtualButtonCommandWriter virtualButtonCommandWriter() {
      return new VirtualButtonCommandWriter(deviceCharacteristicWriterProvider.get());
    }

    /**
     * Builds a whole new chain per call: signal factory, then writer, then commander. Only the
     * pacemaker and analytics are shared with other commanders.
     */
    private VirtualButtonCommander virtualButtonCommander() {
      return new VirtualButtonCommander(
          virtualButtonCommandSignalFactory(),
          virtualButtonCommandWriter(),
          calibrationHeartbeatPacemakerProvider.get(),
          quellAnalyticsProvider.get());
    }

    /**
     * Firmware upgrade view model over the cached upgrade manager and a fresh ActionHandler.
     */
    private FirmwareUpgradeViewModel firmwareUpgradeViewModel() {
      return new FirmwareUpgradeViewModel(
          provideAppContextProvider.get(),
          firmwareUpgradeManagerProvider.get(),
          navigationCoordinatorProvider.get(),
          actionHandler(),
          historyDataUtilsProvider.get());
    }

    private FirmwareUpgradeViewController firmwareUpgradeViewController() {
      return new FirmwareUpgradeViewController(alertShowerProvider.get(), new ProgressHudShower());
    }

    /**
     * Seven inputs, including the activity aggregation strategy assigned in initialize3.
     */
    private HistoryActivityDetailViewModel historyActivityDetailViewModel() {
      return new HistoryActivityDetailViewModel(
          provideAppContextProvider.get(),
          provideClockProvider.get(),
          activityHistoryAggregationStrategyProvider.get(),
          historyDateRangeCalculatorProvider.get(),
          historyDetailDateFormatterProvider.get(),
          deviceHistorianProvider.get(),
          activityDataFormatterProvider.get());
    }

    /**
     * HistoryBarsHelper is built new per call on the cached historian.
     */
    private HistoryBarsHelper historyBarsHelper() {
      return new HistoryBarsHelper(deviceHistorianProvider.get());
    }

    /**
     * Receives four view-controller providers and four aggregation-strategy providers. Formatters
     * and helpers are fetched now, and historyBarsHelper() supplies a new helper on each call.
     */
    private HistoryMainViewFactory historyMainViewFactory() {
      return new HistoryMainViewFactory(
          provideAppContextProvider.get(),
          appRepositoryProvider.get(),
          provideClockProvider.get(),
          historyTherapyViewControllerProvider,
          historySleepViewControllerProvider,
          historyActivityViewControllerProvider,
          historyPainViewControllerProvider,
          therapyHistoryAggregationStrategyProvider,
          sleepHistoryAggregationStrategyProvider,
          activityHistoryAggregationStrategyProvider,
          painHistoryAggregationStrategyProvider,
          therapyDataFormatterProvider.get(),
          painDataFormatterProvider.get(),
          historyDataUtilsProvider.get(),
          navigationCoordinatorProvider.get(),
          deviceHistorianProvider.get(),
          historyBarsHelper(),
          availableFeatureAnswersProvider.get(),
          activityDataFormatterProvider.get(),
          stringUtilsProvider.get());
    }

    /**
     * Builds its own HistoryMainViewFactory, separate from the one injectHistoryFragment also
     * injects.
     */
    private HistoryFragmentViewModel historyFragmentViewModel() {
      return new HistoryFragmentViewModel(
          historyMainViewFactory(),
          provideAppContextProvider.get(),
          quellAnalyticsProvider.get());
    }

    /**
     * Pain detail view model; uses HistoryTrendDetailFormatter, which the sleep detail view model
     * does not take.
     */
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

    private InsertDeviceViewModel insertDeviceViewModel() {
      return new InsertDeviceViewModel(
          navigationCoordinatorProvider.get(), appRepositoryProvider.get());
    }

    private LegalViewModel legalViewModel() {
      return new LegalViewModel(provideAppContextProvider.get(), navigationCoordinatorProvider.get());
    }

    /**
     * The looking screen reads the cached welder and BluetoothRequiredMonitor.
     */
    private LookingScreenViewModel lookingScreenViewModel() {
      return new LookingScreenViewModel(
          navigationCoordinatorProvider.get(),
          appRepositoryProvider.get(),
          bluetoothWelderProvider.get(),
          bluetoothRequiredMonitorProvider.get());
    }

    private MultiPickViewController multiPickViewController() {
      return new MultiPickViewController(provideAppContextProvider.get());
    }

    /**
     * Medical history onboarding step; both the onboarding and the settings fragment inject it.
     */
    private OnboardingStepViewModel namedOnboardingStepViewModel2() {
      return ActivityModule_ProvideMedicalHistoryOnboardingStepViewModelFactory.provideMedicalHistoryOnboardingStepViewModel(
          activityModule,
          provideAppContextProvider.get(), appRepositoryProvider.get(), navigationCoordinatorProvider.get());
    }

    /**
     * Pain anatomy onboarding step; both the onboarding and the settings fragment inject it.
     */
    private OnboardingStepViewModel namedOnboardingStepViewModel3() {
      return ActivityModule_ProvidePainAnatomyOnboardingStepViewModelFactory.providePainAnatomyOnboardingStepViewModel(
          activityModule,
          provideAppContextProvider.get(), appRepositoryProvider.get(), navigationCoordinatorProvider.get());
    }

    /**
     * Returned as Object and handed to the fragment's member injector as is.
     */
    private Object painCatastrophizingViewModel() {
      return PainCatastrophizingViewModel_Factory.newInstance(
          provideAppContextProvider.get(),
          provideClockProvider.get(),
          appRepositoryProvider.get(),
          notificationCenterProvider.get());
    }

    private Object painCatastrophizingViewController() {
      return PainCatastrophizingViewController_Factory.newInstance(provideAppContextProvider.get());
    }

    private OnboardingStepViewModel namedOnboardingStepViewModel4() {
      return ActivityModule_ProvidePainCatastrophizingOnboardingStepViewModelFactory.providePainCatastrophizingOnboardingStepViewModel(
          activityModule,
          provideAppContextProvider.get(), appRepositoryProvider.get(), navigationCoordinatorProvider.get());
    }

    private OnboardingStepViewModel namedOnboardingStepViewModel5() {
      return ActivityModule_ProvidePainDurationOnboardingStepViewModelFactory.providePainDurationOnboardingStepViewModel(
          activityModule,
          provideAppContextProvider.get(), appRepositoryProvider.get(), navigationCoordinatorProvider.get());
    }

    private OnboardingStepViewModel namedOnboardingStepViewModel6() {
      return ActivityModule_ProvidePainFrequencyOnboardingStepViewModelFactory.providePainFrequencyOnboardingStepViewModel(
          activityModule,
          provideAppContextProvider.get(), appRepositoryProvider.get(), navigationCoordinatorProvider.get());
    }

    private OnboardingStepViewModel namedOnboardingStepViewModel7() {
      return ActivityModule_ProvidePainPatternOnboardingStepViewModelFactory.providePainPatternOnboardingStepViewModel(
          activityModule,
          provideAppContextProvider.get(), appRepositoryProvider.get(), navigationCoordinatorProvider.get());
    }

    private PainStudyViewController painStudyViewController() {
      return new PainStudyViewController(
          alertShowerProvider.get(), new ProgressHudShower());
    }

    /**
     * Calls the outer ratingEntryManager(), so each pain study view model gets a new
     * RatingEntryManager.
     */
    private PainStudyViewModel painStudyViewModel() {
      return new PainStudyViewModel(
          provideAppContextProvider.get(),
          navigationCoordinatorProvider.get(),
          ratingEntryManager(),
          actionHandler());
    }

    private PairingEnterDigitsViewModel pairingEnterDigitsViewModel() {
      return new PairingEnterDigitsViewModel(
          navigationCoordinatorProvider.get(), appRepositoryProvider.get(), bluetoothRequiredMonitorProvider.get());
    }

    private PairingSuccessViewModel pairingSuccessViewModel() {
      return new PairingSuccessViewModel(
          navigationCoordinatorProvider.get(), appRepositoryProvider.get(), provideAppContextProvider.get());
    }

    /**
     * Created without arguments, then member-injected with a new ProgressHudShower and the
     * AlertShower.
     */
    private PasswordResetViewController passwordResetViewController() {
      return injectPasswordResetViewController(PasswordResetViewController_Factory.newInstance());
    }

    private PasswordResetViewModel passwordResetViewModel() {
      return new PasswordResetViewModel(
          provideAppContextProvider.get(),
          actionHandler(),
          accountManagerProvider.get(),
          navigationCoordinatorProvider.get(),
          new AccountCredentialsValidator());
    }

    private PasswordResetSentViewModel passwordResetSentViewModel() {
      return new PasswordResetSentViewModel(navigationCoordinatorProvider.get());
    }

    private PickFirmwareFileViewModel pickFirmwareFileViewModel() {
      return new PickFirmwareFileViewModel(
          provideAppContextProvider.get(),
          firmwareUpgradeManagerProvider.get(),
          navigationCoordinatorProvider.get());
    }

    private PlaceBandOnLegViewModel placeBandOnLegViewModel() {
      return new PlaceBandOnLegViewModel(
          provideAppContextProvider.get(), navigationCoordinatorProvider.get(), appRepositoryProvider.get());
    }

    private RatePainViewController ratePainViewController() {
      return new RatePainViewController(
          alertShowerProvider.get(), new ProgressHudShower());
    }

    /**
     * Created empty, then filled with the four rating view model providers by member injection.
     */
    private PainRatingViewModelFactory painRatingViewModelFactory() {
      return injectPainRatingViewModelFactory(PainRatingViewModelFactory_Factory.newInstance());
    }

    private RatePainIntroViewModel ratePainIntroViewModel() {
      return new RatePainIntroViewModel(
          navigationCoordinatorProvider.get(), provideAppContextProvider.get(), appRepositoryProvider.get());
    }

    private SettingsAccountInfoViewModel settingsAccountInfoViewModel() {
      return new SettingsAccountInfoViewModel(
          provideAppContextProvider.get(),
          accountManagerProvider.get(),
          actionHandler(),
          navigationCoordinatorProvider.get());
    }

    private SettingsAccountInfoViewController settingsAccountInfoViewController() {
      return new SettingsAccountInfoViewController(
          alertShowerProvider.get(),
          new ProgressHudShower(),
          navigationCoordinatorProvider.get());
    }

    private SettingsAutoRestartViewModel settingsAutoRestartViewModel() {
      return new SettingsAutoRestartViewModel(
          provideAppContextProvider.get(),
          deviceSettingsUpdaterProvider.get(),
          actionHandler());
    }

    private SettingsAutoRestartViewController settingsAutoRestartViewController() {
      return new SettingsAutoRestartViewController(
          alertShowerProvider.get(),
          new ProgressHudShower());
    }

    private SettingsAutomaticOnSkinStartViewModel settingsAutomaticOnSkinStartViewModel() {
      return new SettingsAutomaticOnSkinStartViewModel(
          provideAppContextProvider.get(),
          actionHandler(),
          deviceSettingsUpdaterProvider.get());
    }

    private SettingsAutomaticOnSkinStartViewController settingsAutomaticOnSkinStartViewController() {
      return new SettingsAutomaticOnSkinStartViewController(
          alertShowerProvider.get(),
          new ProgressHudShower());
    }

    private SettingsCircadianCompensationViewModel settingsCircadianCompensationViewModel() {
      return new SettingsCircadianCompensationViewModel(
          provideAppContextProvider.get(),
          actionHandler(),
          deviceSettingsUpdaterProvider.get(),
          phaseDelayTimeCalculatorProvider.get());
    }

    /**
     * Constructed with a new ProgressHudShower and the AlertShower, then member-injected with the
     * cached HourOfDayFormatter.
     */
    private SettingsCircadianCompensationViewController settingsCircadianCompensationViewController() {
      return injectSettingsCircadianCompensationViewController(SettingsCircadianCompensationViewController_Factory.newInstance(new ProgressHudShower(), alertShowerProvider.get()));
    }

    private SettingsDeviceButtonViewModel settingsDeviceButtonViewModel() {
      return new SettingsDeviceButtonViewModel(
          provideAppContextProvider.get(),
          deviceSettingsUpdaterProvider.get(),
          actionHandler(),
          settingsErrorHandlerProvider.get());
    }

    private SettingsDeviceButtonViewController settingsDeviceButtonViewController() {
      return new SettingsDeviceButtonViewController(
          alertShowerProvider.get(),
          new ProgressHudShower());
    }

    /**
     * Returned as Object. It shares the cached ElectrodeReplacementModel with the dashboard.
     */
    private Object electrodeDateReplacedViewModel() {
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

    private ImportantInformationViewModel importantInformationViewModel() {
      return new ImportantInformationViewModel(
          provideAppContextProvider.get(), navigationCoordinatorProvider.get(), appRepositoryProvider.get());
    }

    private MyAchievementsDetailViewModel myAchievementsDetailViewModel() {
      return new MyAchievementsDetailViewModel(myAchievementsProvider.get());
    }

    private Object myAchievementsDetailCardViewModel() {
      return MyAchievementsDetailCardViewModel_Factory.newInstance(navigationCoordinatorProvider.get(), provideAppContextProvider.get());
    }

    /**
     * CorruptRealmFileViewModel takes the per-component Activity.
     */
    private CorruptRealmFileViewModel corruptRealmFileViewModel() {
      return new CorruptRealmFileViewModel(provideActivityProvider.get());
    }

    private CorruptRealmFileViewController corruptRealmFileViewController() {
      return new CorruptRealmFileViewController(alertShowerProvider.get());
    }

    /**
     * Shares the per-component UnpairingHelper with the uncalibrated overlay.
     */
    private SettingsPairingViewModel settingsPairingViewModel() {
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
      // A fresh commander chain per call for sleep position tracking.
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

    /**
     * Five inputs, including the push service and LocalPermissionManager from the outer graph.
     */
    private SettingsNotificationsViewModel settingsNotificationsViewModel() {
      return new SettingsNotificationsViewModel(provideAppContextProvider.get(), appRepositoryProvider.get(), providePushNotificationServiceProvider.get(), provideLocalPermissionManagerProvider.get(), foregroundBackgroundMonitorProvider.get());
    }

    /**
     * StartPairingScreenViewModel reads QuellBluetoothManager directly, unlike the other pairing
     * view models.
     */
    private StartPairingScreenViewModel startPairingScreenViewModel() {
      return new StartPairingScreenViewModel(navigationCoordinatorProvider.get(), appRepositoryProvider.get(), quellBluetoothManagerProvider.get(), bluetoothRequiredMonitorProvider.get());
    }

    private SettingsLightsOutViewModel settingsLightsOutViewModel() {
      // Takes both the settings updater and a freshly built commander chain.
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

    /**
     * Start of the dynamic content chain: the content provider, schedule and schedule manager are
     * new per call. The TherapyCoach, DynamicContent and generic card view models therefore each
     * own a separate schedule.
     */
    private DynamicContentContentProvider dynamicContentContentProvider() {
      return new DynamicContentContentProvider(provideAppContextProvider.get(), appRepositoryProvider.get());
    }

    private DynamicContentSchedule dynamicContentSchedule() {
      return new DynamicContentSchedule(provideAppContextProvider.get(), dynamicContentContentProvider(), navigationCoordinatorProvider.get(), provideClockProvider.get(), quellAnalyticsProvider.get());
    }

    private DynamicContentScheduleManager dynamicContentScheduleManager() {
      return new DynamicContentScheduleManager(provideAppContextProvider.get(), dynamicContentSchedule(), provideClockProvider.get());
    }

    private TherapyCoachViewModel therapyCoachViewModel() {
      return new TherapyCoachViewModel(navigationCoordinatorProvider.get(), dynamicContentScheduleManager(), provideAppContextProvider.get(), provideClockProvider.get(), appRepositoryProvider.get());
    }

    private DynamicContentViewModel dynamicContentViewModel() {
      return new DynamicContentViewModel(dynamicContentScheduleManager());
    }

    private DynamicContentGenericCardViewModel dynamicContentGenericCardViewModel() {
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

    /**
     * Returned as Object; a UserProfileUtils is constructed directly for each view model.
     */
    private Object userProfileSummaryViewModel() {
      return UserProfileSummaryViewModel_Factory.newInstance(provideAppContextProvider.get(), navigationCoordinatorProvider.get(), dateFormatterProvider.get(), notificationCenterProvider.get(), new UserProfileUtils());
    }

    private TodaysTherapyGoalViewModel todaysTherapyGoalViewModel() {
      return new TodaysTherapyGoalViewModel(provideAppContextProvider.get(), therapyHistoryAggregationStrategyProvider.get(), deviceHistorianProvider.get(), provideClockProvider.get(), therapyDataFormatterProvider.get());
    }

    /**
     * ThirtyDayProgressHelper is constructed directly, one per view model.
     */
    private ThirtyDayProgressViewModel thirtyDayProgressViewModel() {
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

    /**
     * Weather sensitivity onboarding step; the settings fragment uses it too.
     */
    private OnboardingStepViewModel namedOnboardingStepViewModel8() {
      return ActivityModule_ProvideWeatherSensitivityOnboardingStepViewModelFactory.provideWeatherSensitivityOnboardingStepViewModel(activityModule, provideAppContextProvider.get(), appRepositoryProvider.get(), navigationCoordinatorProvider.get());
    }

    private MultiStageMultiPickViewController multiStageMultiPickViewController() {
      return new MultiStageMultiPickViewController(provideAppContextProvider.get());
    }

    private VideoLibraryViewModel videoLibraryViewModel() {
      return new VideoLibraryViewModel(provideAppContextProvider.get(), navigationCoordinatorProvider.get());
    }

    /**
     * Builds the per-activity providers in dependency order. Navigation state, the calibration
     * overlay controllers and the commander chain come before NavigationCoordinator, which in turn
     * precedes every view model that takes it.
     */
    private void initialize(ActivityModule module) {
      // Cached per component and must precede NavigationCoordinator.
      this.provideNavigationStateProvider = DoubleCheck.provider(ActivityModule_ProvideNavigationStateFactory.create(module));
      // Unwrapped controller provider with an unwrapped ProgressHudShower provider.
      // NavigationCoordinator receives it.
      startCalibrationOverlayViewControllerProvider = StartCalibrationOverlayViewController_Factory.create(DaggerApplicationComponent.this.alertShowerProvider, ProgressHudShower_Factory.create());
      this.calibrationSuccessOverlayViewControllerProvider = CalibrationSuccessOverlayViewController_Factory.create(DaggerApplicationComponent.this.alertShowerProvider);
      // This component's ActionHandler provider, unwrapped, over the outer timer and exception
      // builder.
      this.actionHandlerProvider = ActionHandler_Factory.create(DaggerApplicationComponent.this.timerSignalFactoryProvider, DaggerApplicationComponent.this.userFacingExceptionBuilderProvider);
      // These three names are declared in ActivityComponentImpl as well, so they resolve to this
      // class's own fields and leave the enclosing component's providers untouched.
      // The chain must stay in this order: signal factory and writer first, then the commander
      // that takes both.
      virtualButtonCommandSignalFactoryProvider = VirtualButtonCommandSignalFactory_Factory.create(actionHandlerProvider);
      virtualButtonCommandWriterProvider = VirtualButtonCommandWriter_Factory.create(DaggerApplicationComponent.this.deviceCharacteristicWriterProvider);
      virtualButtonCommanderProvider = VirtualButtonCommander_Factory.create(virtualButtonCommandSignalFactoryProvider, virtualButtonCommandWriterProvider, DaggerApplicationComponent.this.calibrationHeartbeatPacemakerProvider, DaggerApplicationComponent.this.quellAnalyticsProvider);
      // The in-calibration view model factory takes this component's commander provider, set just
      // above.
      this.deviceInCalibrationViewModelFactoryProvider = DeviceInCalibrationViewModelFactory_Factory.create(virtualButtonCommanderProvider);
      // Thirteen inputs, cached per component, so every fragment injected through this component
      // shares one coordinator.
      this.navigationCoordinatorProvider = DoubleCheck.provider(NavigationCoordinator_Factory.create(provideNavigationStateProvider, DaggerApplicationComponent.this.initialFragmentChooserProvider, DaggerApplicationComponent.this.quellFragmentManagerProvider, startCalibrationOverlayViewControllerProvider, DeviceInCalibrationOverlayViewController_Factory.create(), CalibrationOffSkinOverlayViewController_Factory.create(), calibrationSuccessOverlayViewControllerProvider, CalibrationFailureOverlayViewController_Factory.create(), deviceInCalibrationViewModelFactoryProvider, DaggerApplicationComponent.this.fullScreenOverlayShowerProvider, DaggerApplicationComponent.this.characteristicsReaderProvider, DaggerApplicationComponent.this.quellAnalyticsProvider, DaggerApplicationComponent.this.userProfileFragmentFactoryProvider));
      // Unwrapped Bluetooth-disabled view model provider, injected into the overlay descriptor.
      this.bluetoothDisabledViewModelProvider = BluetoothDisabledViewModel_Factory.create(DaggerApplicationComponent.this.provideAppContextProvider, DaggerApplicationComponent.this.quellBluetoothManagerProvider);
      // TherapyViewModel and NextTherapyViewModel take the same six inputs, each with its own
      // unwrapped PieChartAngleCalculator provider.
      therapyViewModelProvider = TherapyViewModel_Factory.create(DaggerApplicationComponent.this.provideAppContextProvider, DaggerApplicationComponent.this.countDownNarratorProvider, PieChartAngleCalculator_Factory.create(), navigationCoordinatorProvider, virtualButtonCommanderProvider, DaggerApplicationComponent.this.sessionDurationSleuthProvider);
      this.chargingViewModelProvider = ChargingViewModel_Factory.create(DaggerApplicationComponent.this.provideAppContextProvider, navigationCoordinatorProvider);
      this.lookingViewModelProvider = LookingViewModel_Factory.create(DaggerApplicationComponent.this.provideAppContextProvider, navigationCoordinatorProvider);
      this.nextTherapyViewModelProvider = NextTherapyViewModel_Factory.create(DaggerApplicationComponent.this.provideAppContextProvider, DaggerApplicationComponent.this.countDownNarratorProvider, PieChartAngleCalculator_Factory.create(), navigationCoordinatorProvider, virtualButtonCommanderProvider, DaggerApplicationComponent.this.sessionDurationSleuthProvider);
      // Ready view model adds this component's commander provider.
      readyViewModelProvider = ReadyViewModel_Factory.create(DaggerApplicationComponent.this.provideAppContextProvider, navigationCoordinatorProvider, virtualButtonCommanderProvider);
      this.lowBatteryViewModelProvider = LowBatteryViewModel_Factory.create(DaggerApplicationComponent.this.provideAppContextProvider, navigationCoordinatorProvider);
      standbyViewModelProvider = StandbyViewModel_Factory.create(DaggerApplicationComponent.this.provideAppContextProvider, navigationCoordinatorProvider);
      this.dynamicSleepModeViewModelProvider = DynamicSleepModeViewModel_Factory.create(DaggerApplicationComponent.this.provideAppContextProvider, navigationCoordinatorProvider, virtualButtonCommanderProvider);
      // Electrode detail view model, unwrapped. DashboardIconViewModel on the next statement takes
      // this provider.
      this.electrodeStatusDetailViewModelProvider = ElectrodeStatusDetailViewModel_Factory.create(DaggerApplicationComponent.this.provideContextProvider, DaggerApplicationComponent.this.provideAppContextProvider, navigationCoordinatorProvider, DaggerApplicationComponent.this.electrodeReplacementModelProvider);
      // Nine inputs, including the unwrapped ElectrodeStatusDetailViewModel provider set just
      // above.
      this.dashboardIconViewModelProvider = DashboardIconViewModel_Factory.create(DaggerApplicationComponent.this.provideAppContextProvider, navigationCoordinatorProvider, DaggerApplicationComponent.this.dashboardIconPopupManagerProvider, DaggerApplicationComponent.this.timeInBedMessageBuilderProvider, DaggerApplicationComponent.this.historyDataUtilsProvider, DaggerApplicationComponent.this.timeIntervalBeaconProvider, DaggerApplicationComponent.this.provideClockProvider, electrodeStatusDetailViewModelProvider, DaggerApplicationComponent.this.electrodeReplacementModelProvider);
      // StatusAlertModel combines two unwrapped alert detectors; StatusAlertViewModel takes it
      // next.
      statusAlertModelProvider = StatusAlertModel_Factory.create(DaggerApplicationComponent.this.provideAppContextProvider, SkinAlertDetector_Factory.create(), TherapyHaltedAlertDetector_Factory.create());
      statusAlertViewModelProvider = StatusAlertViewModel_Factory.create(DaggerApplicationComponent.this.provideAppContextProvider, navigationCoordinatorProvider, statusAlertModelProvider);
      // Cached per component. Example: DashboardFragment, SettingsFragment and MainActivity,
      // injected through one component, all receive the same MainMenuViewModel.
      this.mainMenuViewModelProvider = DoubleCheck.provider(MainMenuViewModel_Factory.create(DaggerApplicationComponent.this.provideAppContextProvider, DaggerApplicationComponent.this.provideContextProvider, navigationCoordinatorProvider, DaggerApplicationComponent.this.provideQuellEnvironmentProvider));
      this.dashboardStatusViewControllerProvider = DashboardStatusViewController_Factory.create(DaggerApplicationComponent.this.alertShowerProvider, ProgressHudShower_Factory.create(), DaggerApplicationComponent.this.provideQuellEnvironmentProvider);
      therapyIntensityControlViewControllerProvider = TherapyIntensityControlViewController_Factory.create(DaggerApplicationComponent.this.alertShowerProvider, ProgressHudShower_Factory.create());
      // Cached per component; each PermissionManager receives this wrapper.
      this.providePermissionRequestActivityWrapperProvider = DoubleCheck.provider(ActivityModule_ProvidePermissionRequestActivityWrapperFactory.create(module));
      this.deviceCalibrationViewControllerProvider = DeviceCalibrationViewController_Factory.create(navigationCoordinatorProvider);
      // Unwrapped helper over the outer reminders schedule. UnpairingHelper takes it next.
      this.localNotificationHelperProvider = LocalNotificationHelper_Factory.create(DaggerApplicationComponent.this.ratePainRemindersScheduleProvider);
      // Cached per component, with six inputs including LocalNotificationManager.
      unpairingHelperProvider = DoubleCheck.provider(UnpairingHelper_Factory.create(DaggerApplicationComponent.this.provideAppContextProvider, navigationCoordinatorProvider, DaggerApplicationComponent.this.appRepositoryProvider, DaggerApplicationComponent.this.timerSignalFactoryProvider, DaggerApplicationComponent.this.localNotificationManagerProvider, localNotificationHelperProvider));
      // The Activity provider must precede ScreenController, which takes it on the next statement.
      this.provideActivityProvider = DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(module));
      screenControllerProvider = DoubleCheck.provider(ScreenController_Factory.create(provideActivityProvider));
      // Heartbeat monitor over the shared pacemaker, foreground state and this component's
      // ScreenController.
      this.calibrationHeartbeatMonitorProvider = DoubleCheck.provider(CalibrationHeartbeatMonitor_Factory.create(DaggerApplicationComponent.this.calibrationHeartbeatPacemakerProvider, DaggerApplicationComponent.this.foregroundBackgroundMonitorProvider, screenControllerProvider));
      this.deviceUncalibratedViewModelProvider = DeviceUncalibratedViewModel_Factory.create(DaggerApplicationComponent.this.provideAppContextProvider, unpairingHelperProvider);
      this.deviceUncalibratedViewControllerProvider = DeviceUncalibratedViewController_Factory.create(ProgressHudShower_Factory.create(), DaggerApplicationComponent.this.alertShowerProvider);
      // Four unwrapped history view-controller providers, all passed to HistoryMainViewFactory.
      this.historyTherapyViewControllerProvider = HistoryTherapyViewController_Factory.create(DaggerApplicationComponent.this.provideAppContextProvider);
      this.historySleepViewControllerProvider = HistorySleepViewController_Factory.create(DaggerApplicationComponent.this.provideAppContextProvider);
      this.historyActivityViewControllerProvider = HistoryActivityViewController_Factory.create(DaggerApplicationComponent.this.provideAppContextProvider);
      this.historyPainViewControllerProvider = HistoryPainViewController_Factory.create(DaggerApplicationComponent.this.provideAppContextProvider);
      // Cached per component; MainActivity receives it.
      this.notificationActionHandlerProvider = DoubleCheck.provider(NotificationActionHandler_Factory.create(navigationCoordinatorProvider, DaggerApplicationComponent.this.provideAppContextProvider));
      // The rate-pain and rate-mood view models receive the outer unwrapped RatingEntryManager
      // provider.
      ratePainViewModelProvider = RatePainViewModel_Factory.create(DaggerApplicationComponent.this.provideAppContextProvider, navigationCoordinatorProvider, DaggerApplicationComponent.this.ratingEntryManagerProvider, DaggerApplicationComponent.this.provideClockProvider);
      rateSleepInterferenceViewModelProvider = RateSleepInterferenceViewModel_Factory.create(DaggerApplicationComponent.this.provideAppContextProvider, navigationCoordinatorProvider);
      this.rateActivityLevelInterferenceViewModelProvider = RateActivityLevelInterferenceViewModel_Factory.create(DaggerApplicationComponent.this.provideAppContextProvider, navigationCoordinatorProvider);
      // Six inputs, including this component's ActionHandler provider.
      this.rateMoodInterferenceViewModelProvider = RateMoodInterferenceViewModel_Factory.create(DaggerApplicationComponent.this.provideAppContextProvider, navigationCoordinatorProvider, DaggerApplicationComponent.this.ratingEntryManagerProvider, actionHandlerProvider, DaggerApplicationComponent.this.quellAnalyticsProvider, DaggerApplicationComponent.this.appRepositoryProvider);
      signedOutAlertViewModelProvider = SignedOutAlertViewModel_Factory.create(DaggerApplicationComponent.this.provideAppContextProvider, navigationCoordinatorProvider);
      // Weather view model and controller providers feed only the increase-therapy weather
      // descriptor.
      weatherNotificationViewModelProvider = WeatherNotificationViewModel_Factory.create(DaggerApplicationComponent.this.provideAppContextProvider, virtualButtonCommanderProvider);
      weatherNotificationViewControllerProvider = WeatherNotificationViewController_Factory.create(DaggerApplicationComponent.this.alertShowerProvider);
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

    /**
     * Empty body: a ContactFragment receives nothing from this component.
     */
    @Override
    public void inject(ContactFragment fragment) {
    }

    /**
     * Returns this component's cached coordinator, not one shared across activities.
     */
    @Override
    public NavigationCoordinator navigationCoordinator() {
      return navigationCoordinatorProvider.get();
    }

    /**
     * Returns the outer cached QuellFragmentManager, the same for every activity component.
     */
    @Override
    public QuellFragmentManager quellFragmentManager() {
      return quellFragmentManagerProvider.get();
    }

    @Override
    public QuellEnvironment quellEnvironment() {
      return provideQuellEnvironmentProvider.get();
    }

    /**
     * Returns the outer cached holder.
     */
    @Override
    public MainActivityInfoHolder mainActivityInfoHolder() {
      return mainActivityInfoHolderProvider.get();
    }

    @Override
    public void inject(AccountCreatedFragment fragment) {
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

    /**
     * Calls dashboardStatusViewModelFactory() twice, once inside dashboardViewModel() and once
     * directly, so the fragment and its view model hold different factory objects over the same
     * providers.
     */
    private DashboardFragment injectDashboardFragment(DashboardFragment instance) {
      DashboardFragment_MembersInjector.injectViewModel(instance, dashboardViewModel());
      DashboardFragment_MembersInjector.injectNavigationCoordinator(
          instance, navigationCoordinatorProvider.get());
      DashboardFragment_MembersInjector.injectMainMenuViewModel(instance, mainMenuViewModelProvider.get());
      DashboardFragment_MembersInjector.injectTherapyViewModelProvider(instance, therapyViewModelProvider);
      DashboardFragment_MembersInjector.injectDashboardStatusViewModelFactory(
          instance, dashboardStatusViewModelFactory());
      DashboardFragment_MembersInjector.injectDashboardStatusViewControllerProvider(
          instance, dashboardStatusViewControllerProvider);
      DashboardFragment_MembersInjector.injectTherapyIntensityControlViewControllerProvider(
          instance, therapyIntensityControlViewControllerProvider);
      DashboardFragment_MembersInjector.injectPermissionManager(instance, permissionManager());
      return instance;
    }

    /**
     * Eight members. The state machine and CalibrationManager are outer singletons, while
     * UnpairingHelper and the heartbeat monitor are per component.
     */
    private DeviceCalibrationOverlayDescriptor injectDeviceCalibrationOverlayDescriptor(
        DeviceCalibrationOverlayDescriptor instance) {
      DeviceCalibrationOverlayDescriptor_MembersInjector.injectViewControllerProvider(
          instance, deviceCalibrationViewControllerProvider);
      DeviceCalibrationOverlayDescriptor_MembersInjector.injectAppContext(
          instance, DaggerApplicationComponent.this.provideAppContextProvider.get());
      DeviceCalibrationOverlayDescriptor_MembersInjector.injectDeviceCalibrationOverlayStateMachine(
          instance, DaggerApplicationComponent.this.deviceCalibrationOverlayStateMachineProvider.get());
      DeviceCalibrationOverlayDescriptor_MembersInjector.injectUnpairingHelper(
          instance, unpairingHelperProvider.get());
      // virtualButtonCommander() builds a new chain for this descriptor.
      DeviceCalibrationOverlayDescriptor_MembersInjector.injectVirtualButtonCommander(
          instance, virtualButtonCommander());
      DeviceCalibrationOverlayDescriptor_MembersInjector.injectCalibrationHeartbeatMonitor(
          instance, calibrationHeartbeatMonitorProvider.get());
      DeviceCalibrationOverlayDescriptor_MembersInjector.injectCalibrationManager(
          instance, DaggerApplicationComponent.this.calibrationManagerProvider.get());
      DeviceCalibrationOverlayDescriptor_MembersInjector.injectNavigationCoordinator(
          instance, navigationCoordinatorProvider.get());
      return instance;
    }

    /**
     * Both members are unwrapped providers, so the descriptor can create a view model and
     * controller whenever it needs them.
     */
    private DeviceUncalibratedOverlayDescriptor injectDeviceUncalibratedOverlayDescriptor(
        DeviceUncalibratedOverlayDescriptor instance) {
      DeviceUncalibratedOverlayDescriptor_MembersInjector.injectViewModelProvider(
          instance, deviceUncalibratedViewModelProvider);
      DeviceUncalibratedOverlayDescriptor_MembersInjector.injectViewControllerProvider(
          instance, deviceUncalibratedViewControllerProvider);
      return instance;
    }

    private BluetoothDisabledOverlayDescriptor injectBluetoothDisabledOverlayDescriptor(
        BluetoothDisabledOverlayDescriptor instance) {
      BluetoothDisabledOverlayDescriptor_MembersInjector.injectViewModelProvider(
          instance, bluetoothDisabledViewModelProvider);
      // The controller provider comes straight from its factory, unwrapped.
      BluetoothDisabledOverlayDescriptor_MembersInjector.injectViewControllerProvider(
          instance, BluetoothDisabledViewController_Factory.create());
      return instance;
    }

    /**
     * Only a view model provider is injected, from the default overlay view model factory.
     */
    private DeviceInCalibrationOverlayDescriptor injectDeviceInCalibrationOverlayDescriptor(
        DeviceInCalibrationOverlayDescriptor instance) {
      DeviceInCalibrationOverlayDescriptor_MembersInjector.injectViewModelProvider(
          instance, DefaultFullScreenOverlayViewModel_Factory.create());
      return instance;
    }

    /**
     * Like the dashboard, this builds two HistoryMainViewFactory objects, one inside the fragment
     * view model and one injected directly.
     */
    private HistoryFragment injectHistoryFragment(HistoryFragment instance) {
      HistoryFragment_MembersInjector.injectFragmentViewModel(instance, historyFragmentViewModel());
      HistoryFragment_MembersInjector.injectMainMenuViewModel(instance, mainMenuViewModelProvider.get());
      HistoryFragment_MembersInjector.injectHistoryMainViewFactory(instance,
          historyMainViewFactory());
      return instance;
    }

    private HistoryActivityDetailFragment injectHistoryActivityDetailFragment(
        HistoryActivityDetailFragment instance) {
      HistoryActivityDetailFragment_MembersInjector.injectViewModel(
          instance, historyActivityDetailViewModel());
      // The detail controller comes from its factory's newInstance, with no arguments.
      HistoryActivityDetailFragment_MembersInjector.injectViewController(
          instance, HistoryActivityDetailViewController_Factory.newInstance());
      return instance;
    }

    private HistoryTherapyDetailFragment injectHistoryTherapyDetailFragment(
        HistoryTherapyDetailFragment instance) {
      HistoryTherapyDetailFragment_MembersInjector.injectViewModel(
          instance, historyTherapyDetailViewModel());
      HistoryTherapyDetailFragment_MembersInjector.injectViewController(
          instance, new HistoryTherapyDetailViewController());
      return instance;
    }

    private HistoryPainDetailFragment injectHistoryPainDetailFragment(
        HistoryPainDetailFragment instance) {
      HistoryPainDetailFragment_MembersInjector.injectViewModel(instance, historyPainDetailViewModel());
      HistoryPainDetailFragment_MembersInjector.injectViewController(
          instance, new HistoryPainDetailViewController());
      return instance;
    }

    private HistorySleepDetailFragment injectHistorySleepDetailFragment(
        HistorySleepDetailFragment instance) {
      HistorySleepDetailFragment_MembersInjector.injectViewModel(
          instance, historySleepDetailViewModel());
      HistorySleepDetailFragment_MembersInjector.injectViewController(
          instance, new HistorySleepDetailViewController());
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

    private CheckBatteryFragment injectCheckBatteryFragment(CheckBatteryFragment instance) {
      CheckBatteryFragment_MembersInjector.injectViewModel(instance, checkBatteryViewModel());
      CheckBatteryFragment_MembersInjector.injectViewController(instance, new CheckBatteryViewController());
      return instance;
    }

    /**
     * Member injection after construction supplies the ProgressHudShower, which the constructor
     * does not take.
     */
    private CreateAccountViewController injectCreateAccountViewController(
        CreateAccountViewController instance) {
      CreateAccountViewController_MembersInjector.injectProgressHudShower(instance, new ProgressHudShower());
      return instance;
    }

    private CreateAccountFragment injectCreateAccountFragment(CreateAccountFragment instance) {
      CreateAccountFragment_MembersInjector.injectCreateAccountViewController(
          instance, createAccountViewController());
      CreateAccountFragment_MembersInjector.injectCreateAccountViewModel(
          instance, createAccountViewModel());
      return instance;
    }

    private AccountCreatedFragment injectAccountCreatedFragment(AccountCreatedFragment instance) {
      AccountCreatedFragment_MembersInjector.injectAccountCreatedViewController(
          instance, new AccountCreatedViewController());
      AccountCreatedFragment_MembersInjector.injectAccountCreatedViewModel(
          instance, accountCreatedViewModel());
      return instance;
    }

    private AccountCreationSkippedFragment injectAccountCreationSkippedFragment(
        AccountCreationSkippedFragment instance) {
      AccountCreationSkippedFragment_MembersInjector.injectAccountCreationSkippedViewController(
          instance, new AccountCreationSkippedViewController());
      AccountCreationSkippedFragment_MembersInjector.injectAccountCreationSkippedViewModel(
          instance, accountCreationSkippedViewModel());
      return instance;
    }

    private FirmwareUpgradeFragment injectFirmwareUpgradeFragment(FirmwareUpgradeFragment instance) {
      FirmwareUpgradeFragment_MembersInjector.injectViewModel(instance, firmwareUpgradeViewModel());
      FirmwareUpgradeFragment_MembersInjector.injectViewController(
          instance, firmwareUpgradeViewController());
      return instance;
    }

    /**
     * Same pattern as the create-account controller: a new ProgressHudShower is set after
     * construction.
     */
    private DeviceRegistrationViewController injectDeviceRegistrationViewController(
        DeviceRegistrationViewController instance) {
      DeviceRegistrationViewController_MembersInjector.injectProgressHudShower(
          instance, new ProgressHudShower());
      return instance;
    }

    private DeviceRegistrationFragment injectDeviceRegistrationFragment(
        DeviceRegistrationFragment instance) {
      DeviceRegistrationFragment_MembersInjector.injectViewController(
          instance, deviceRegistrationViewController());
      DeviceRegistrationFragment_MembersInjector.injectViewModel(
          instance, deviceRegistrationViewModel());
      return instance;
    }

    private DeviceFragment injectDeviceFragment(DeviceFragment instance) {
      DeviceFragment_MembersInjector.injectDeviceViewModel(instance, deviceViewModel());
      DeviceFragment_MembersInjector.injectDeviceViewController(instance, new DeviceViewController());
      return instance;
    }

    private AttachElectrodeFragment injectAttachElectrodeFragment(AttachElectrodeFragment instance) {
      AttachElectrodeFragment_MembersInjector.injectViewModel(instance, attachElectrodeViewModel());
      AttachElectrodeFragment_MembersInjector.injectViewController(
          instance, new AttachElectrodeViewController());
      return instance;
    }

    private AlertDetailFragment injectAlertDetailFragment(AlertDetailFragment instance) {
      AlertDetailFragment_MembersInjector.injectViewModel(instance, alertDetailViewModel());
      AlertDetailFragment_MembersInjector.injectViewController(instance, new AlertDetailViewController());
      return instance;
    }

    private DemographicDataFragment injectDemographicDataFragment(DemographicDataFragment instance) {
      DemographicDataFragment_MembersInjector.injectViewController(
          instance, new DemographicDataViewController());
      DemographicDataFragment_MembersInjector.injectViewModel(instance, demographicDataViewModel());
      return instance;
    }

    private DemographicDataOnboardingFragment injectDemographicDataOnboardingFragment(
        DemographicDataOnboardingFragment instance) {
      DemographicDataOnboardingFragment_MembersInjector.injectViewController(
          instance, new OnboardingStepViewController());
      DemographicDataOnboardingFragment_MembersInjector.injectViewModel(
          instance, namedOnboardingStepViewModel());
      return instance;
    }

    private DeveloperFragment injectDeveloperFragment(DeveloperFragment instance) {
      DeveloperFragment_MembersInjector.injectViewModel(instance, developerViewModel());
      DeveloperFragment_MembersInjector.injectViewController(instance, developerViewController());
      DeveloperFragment_MembersInjector.injectMainMenuViewModel(instance, mainMenuViewModelProvider.get());
      return instance;
    }

    /**
     * Delegates to the outer dynamicHelpViewModel(), which builds a fresh view model and help
     * registry.
     */
    private DynamicHelpFragment injectDynamicHelpFragment(DynamicHelpFragment instance) {
      DynamicHelpFragment_MembersInjector.injectViewModel(
          instance, DaggerApplicationComponent.this.dynamicHelpViewModel());
      return instance;
    }

    private ImportantInformationFragment injectImportantInformationFragment(
        ImportantInformationFragment instance) {
      ImportantInformationFragment_MembersInjector.injectWarningsViewController(instance, new ImportantInformationViewController());
      ImportantInformationFragment_MembersInjector.injectWarningsViewModel(instance, importantInformationViewModel());
      return instance;
    }

    private InsertDeviceFragment injectInsertDeviceFragment(InsertDeviceFragment instance) {
      InsertDeviceFragment_MembersInjector.injectViewModel(instance, insertDeviceViewModel());
      InsertDeviceFragment_MembersInjector.injectViewController(instance, new InsertDeviceViewController());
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

    /**
     * Ten members. The coordinator and notification action handler come from this component, the
     * main menu controller is new, and the rest are outer singletons.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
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

    /**
     * A new MultiPickViewController and a new medical history view model per injection.
     */
    private MedicalHistoryFragment injectMedicalHistoryFragment(MedicalHistoryFragment instance) {
      MedicalHistoryFragment_MembersInjector.injectViewController(instance, multiPickViewController());
      MedicalHistoryFragment_MembersInjector.injectViewModel(instance, multiPickViewModelOfMedicalCondition());
      return instance;
    }

    private MedicalHistoryOnboardingFragment injectMedicalHistoryOnboardingFragment(
        MedicalHistoryOnboardingFragment instance) {
      MedicalHistoryOnboardingFragment_MembersInjector.injectViewController(instance, new OnboardingStepViewController());
      MedicalHistoryOnboardingFragment_MembersInjector.injectViewModel(instance, namedOnboardingStepViewModel2());
      return instance;
    }

    /**
     * The settings variant injects the same medical-history onboarding step view model as
     * MedicalHistoryOnboardingFragment.
     */
    private MedicalHistorySettingsFragment injectMedicalHistorySettingsFragment(
        MedicalHistorySettingsFragment instance) {
      MedicalHistorySettingsFragment_MembersInjector.injectViewController(instance, new OnboardingStepViewController());
      MedicalHistorySettingsFragment_MembersInjector.injectViewModel(instance, namedOnboardingStepViewModel2());
      return instance;
    }

    private PainAnatomyFragment injectPainAnatomyFragment(PainAnatomyFragment instance) {
      PainAnatomyFragment_MembersInjector.injectViewController(instance, multiPickViewController());
      PainAnatomyFragment_MembersInjector.injectViewModel(instance, multiPickViewModelOfPainAnatomy());
      return instance;
    }

    private PainAnatomyOnboardingFragment injectPainAnatomyOnboardingFragment(
        PainAnatomyOnboardingFragment instance) {
      PainAnatomyOnboardingFragment_MembersInjector.injectViewController(instance, new OnboardingStepViewController());
      PainAnatomyOnboardingFragment_MembersInjector.injectViewModel(instance, namedOnboardingStepViewModel3());
      return instance;
    }

    /**
     * The settings variant shares the pain anatomy onboarding step view model with the onboarding
     * fragment.
     */
    private PainAnatomySettingsFragment injectPainAnatomySettingsFragment(
        PainAnatomySettingsFragment instance) {
      PainAnatomySettingsFragment_MembersInjector.injectViewController(instance, new OnboardingStepViewController());
      PainAnatomySettingsFragment_MembersInjector.injectViewModel(instance, namedOnboardingStepViewModel3());
      return instance;
    }

    private PainCatastrophizingFragment injectPainCatastrophizingFragment(
        PainCatastrophizingFragment instance) {
      PainCatastrophizingFragment_MembersInjector.injectViewModel(instance, painCatastrophizingViewModel());
      PainCatastrophizingFragment_MembersInjector.injectViewController(instance, painCatastrophizingViewController());
      PainCatastrophizingFragment_MembersInjector.injectMainMenuViewModel(instance, mainMenuViewModelProvider.get());
      return instance;
    }

    private PainCatastrophizingOnboardingFragment injectPainCatastrophizingOnboardingFragment(
        PainCatastrophizingOnboardingFragment instance) {
      PainCatastrophizingOnboardingFragment_MembersInjector.injectViewController(instance, new OnboardingStepViewController());
      PainCatastrophizingOnboardingFragment_MembersInjector.injectViewModel(instance, namedOnboardingStepViewModel4());
      return instance;
    }

    private PainDurationFragment injectPainDurationFragment(PainDurationFragment instance) {
      PainDurationFragment_MembersInjector.injectViewController(instance, multiPickViewController());
      PainDurationFragment_MembersInjector.injectViewModel(instance, multiPickViewModelOfPainDuration());
      return instance;
    }

    private PainDurationOnboardingFragment injectPainDurationOnboardingFragment(
        PainDurationOnboardingFragment instance) {
      PainDurationOnboardingFragment_MembersInjector.injectViewController(instance, new OnboardingStepViewController());
      PainDurationOnboardingFragment_MembersInjector.injectViewModel(instance, namedOnboardingStepViewModel5());
      return instance;
    }

    private PainFrequencyFragment injectPainFrequencyFragment(PainFrequencyFragment instance) {
      PainFrequencyFragment_MembersInjector.injectViewController(instance, multiPickViewController());
      PainFrequencyFragment_MembersInjector.injectViewModel(instance, multiPickViewModelOfPainFrequency());
      return instance;
    }

    private PainFrequencyOnboardingFragment injectPainFrequencyOnboardingFragment(
        PainFrequencyOnboardingFragment instance) {
      PainFrequencyOnboardingFragment_MembersInjector.injectViewController(instance, new OnboardingStepViewController());
      PainFrequencyOnboardingFragment_MembersInjector.injectViewModel(instance, namedOnboardingStepViewModel6());
      return instance;
    }

    private PainPatternFragment injectPainPatternFragment(PainPatternFragment instance) {
      PainPatternFragment_MembersInjector.injectViewController(instance, multiPickViewController());
      PainPatternFragment_MembersInjector.injectViewModel(instance, multiPickViewModelOfPainPattern());
      return instance;
    }

    private PainPatternOnboardingFragment injectPainPatternOnboardingFragment(
        PainPatternOnboardingFragment instance) {
      PainPatternOnboardingFragment_MembersInjector.injectViewController(instance, new OnboardingStepViewController());
      PainPatternOnboardingFragment_MembersInjector.injectViewModel(instance, namedOnboardingStepViewModel7());
      return instance;
    }

    private PainStudyFragment injectPainStudyFragment(PainStudyFragment instance) {
      PainStudyFragment_MembersInjector.injectViewController(instance, painStudyViewController());
      PainStudyFragment_MembersInjector.injectViewModel(instance, painStudyViewModel());
      return instance;
    }

    private PairingEnterDigitsFragment injectPairingEnterDigitsFragment(
        PairingEnterDigitsFragment instance) {
      PairingEnterDigitsFragment_MembersInjector.injectViewModel(instance, pairingEnterDigitsViewModel());
      return instance;
    }

    private PairingSuccessFragment injectPairingSuccessFragment(PairingSuccessFragment instance) {
      PairingSuccessFragment_MembersInjector.injectViewModel(instance, pairingSuccessViewModel());
      return instance;
    }

    /**
     * Created without arguments, then given a new ProgressHudShower and the AlertShower.
     */
    private PasswordResetViewController injectPasswordResetViewController(
        PasswordResetViewController instance) {
      PasswordResetViewController_MembersInjector.injectProgressHudShower(instance, new ProgressHudShower());
      PasswordResetViewController_MembersInjector.injectAlertShower(instance, alertShowerProvider.get());
      return instance;
    }

    private PasswordResetFragment injectPasswordResetFragment(PasswordResetFragment instance) {
      PasswordResetFragment_MembersInjector.injectViewController(instance, passwordResetViewController());
      PasswordResetFragment_MembersInjector.injectViewModel(instance, passwordResetViewModel());
      return instance;
    }

    private PasswordResetSentFragment injectPasswordResetSentFragment(
        PasswordResetSentFragment instance) {
      PasswordResetSentFragment_MembersInjector.injectViewController(instance, new PasswordResetSentViewController());
      PasswordResetSentFragment_MembersInjector.injectViewModel(instance, passwordResetSentViewModel());
      return instance;
    }

    private PickFirmwareFileFragment injectPickFirmwareFileFragment(
        PickFirmwareFileFragment instance) {
      PickFirmwareFileFragment_MembersInjector.injectViewModel(instance, pickFirmwareFileViewModel());
      PickFirmwareFileFragment_MembersInjector.injectViewController(instance, new PickFirmwareFileViewController());
      return instance;
    }

    private PlaceBandOnLegFragment injectPlaceBandOnLegFragment(PlaceBandOnLegFragment instance) {
      PlaceBandOnLegFragment_MembersInjector.injectViewModel(instance, placeBandOnLegViewModel());
      PlaceBandOnLegFragment_MembersInjector.injectViewController(instance, new PlaceBandOnLegViewController());
      return instance;
    }

    /**
     * Sets four unwrapped providers, so the factory can build each rating view model on demand.
     */
    private PainRatingViewModelFactory injectPainRatingViewModelFactory(
        PainRatingViewModelFactory instance) {
      PainRatingViewModelFactory_MembersInjector.injectRatePainViewModelProvider(instance, ratePainViewModelProvider);
      PainRatingViewModelFactory_MembersInjector.injectRateSleepInterferenceViewModelProvider(instance, rateSleepInterferenceViewModelProvider);
      PainRatingViewModelFactory_MembersInjector.injectRateActivityLevelInterferenceViewModelProvider(instance, rateActivityLevelInterferenceViewModelProvider);
      PainRatingViewModelFactory_MembersInjector.injectRateMoodInterferenceViewModelProvider(instance, rateMoodInterferenceViewModelProvider);
      return instance;
    }

    private RatePainFragment injectRatePainFragment(RatePainFragment instance) {
      RatePainFragment_MembersInjector.injectViewController(instance, ratePainViewController());
      RatePainFragment_MembersInjector.injectViewModelFactory(instance, painRatingViewModelFactory());
      return instance;
    }

    private RatePainIntroFragment injectRatePainIntroFragment(RatePainIntroFragment instance) {
      RatePainIntroFragment_MembersInjector.injectViewModel(instance, ratePainIntroViewModel());
      RatePainIntroFragment_MembersInjector.injectViewController(instance, new RatePainIntroViewController());
      return instance;
    }

    private SettingsAccountInfoFragment injectSettingsAccountInfoFragment(
        SettingsAccountInfoFragment instance) {
      SettingsAccountInfoFragment_MembersInjector.injectViewModel(instance, settingsAccountInfoViewModel());
      SettingsAccountInfoFragment_MembersInjector.injectViewController(instance, settingsAccountInfoViewController());
      return instance;
    }

    private SettingsAutoRestartFragment injectSettingsAutoRestartFragment(
        SettingsAutoRestartFragment instance) {
      SettingsAutoRestartFragment_MembersInjector.injectViewModel(instance, settingsAutoRestartViewModel());
      SettingsAutoRestartFragment_MembersInjector.injectViewController(instance, settingsAutoRestartViewController());
      return instance;
    }

    private WeatherSensitivityOnboardingFragment injectWeatherSensitivityOnboardingFragment(
        WeatherSensitivityOnboardingFragment instance) {
      WeatherSensitivityOnboardingFragment_MembersInjector.injectViewController(instance, new OnboardingStepViewController());
      WeatherSensitivityOnboardingFragment_MembersInjector.injectViewModel(instance, namedOnboardingStepViewModel8());
      return instance;
    }

    private WeatherSensitivitySettingsFragment injectWeatherSensitivitySettingsFragment(
        WeatherSensitivitySettingsFragment instance) {
      WeatherSensitivitySettingsFragment_MembersInjector.injectViewController(instance, new OnboardingStepViewController());
      // Uses the number 8 step view model, the same as the onboarding variant.
      WeatherSensitivitySettingsFragment_MembersInjector.injectViewModel(instance, namedOnboardingStepViewModel8());
      return instance;
    }

    private TherapyAutomationFragment injectTherapyAutomationFragment(
        TherapyAutomationFragment instance) {
      TherapyAutomationFragment_MembersInjector.injectTherapyAutomationViewModel(instance, therapyAutomationViewModel());
      TherapyAutomationFragment_MembersInjector.injectTherapyAutomationViewController(instance, new TherapyAutomationViewController());
      TherapyAutomationFragment_MembersInjector.injectMainMenuViewModel(instance, this.mainMenuViewModelProvider.get());
      return instance;
    }

    private StartPairingFragment injectStartPairingFragment(
        StartPairingFragment instance) {
      StartPairingFragment_MembersInjector.injectViewModel(instance, startPairingScreenViewModel());
      StartPairingFragment_MembersInjector.injectPermissionManager(instance, permissionManager());
      return instance;
    }

    private SettingsPairingFragment injectSettingsPairingFragment(
        SettingsPairingFragment instance) {
      SettingsPairingFragment_MembersInjector.injectSettingsPairingViewModel(instance, settingsPairingViewModel());
      SettingsPairingFragment_MembersInjector.injectSettingsPairingViewController(instance, settingsPairingViewController());
      return instance;
    }

    private SettingsAutomaticOnSkinStartFragment injectSettingsAutomaticOnSkinStartFragment(
        SettingsAutomaticOnSkinStartFragment instance) {
      SettingsAutomaticOnSkinStartFragment_MembersInjector.injectViewModel(instance, settingsAutomaticOnSkinStartViewModel());
      SettingsAutomaticOnSkinStartFragment_MembersInjector.injectViewController(instance, settingsAutomaticOnSkinStartViewController());
      return instance;
    }

    private SettingsCircadianCompensationViewController injectSettingsCircadianCompensationViewController(
        SettingsCircadianCompensationViewController instance) {
      SettingsCircadianCompensationViewController_MembersInjector.injectHourOfDayFormatter(instance, hourOfDayFormatterProvider.get());
      return instance;
    }

    private SettingsCircadianCompensationFragment injectSettingsCircadianCompensationFragment(
        SettingsCircadianCompensationFragment instance) {
      SettingsCircadianCompensationFragment_MembersInjector.injectViewModel(instance, settingsCircadianCompensationViewModel());
      SettingsCircadianCompensationFragment_MembersInjector.injectViewController(instance, settingsCircadianCompensationViewController());
      return instance;
    }

    private SettingsDeviceButtonFragment injectSettingsDeviceButtonFragment(
        SettingsDeviceButtonFragment instance) {
      SettingsDeviceButtonFragment_MembersInjector.injectViewModel(instance, settingsDeviceButtonViewModel());
      SettingsDeviceButtonFragment_MembersInjector.injectViewController(instance, settingsDeviceButtonViewController());
      return instance;
    }

    private SettingsElectrodeFragment injectSettingsElectrodeFragment(
        SettingsElectrodeFragment instance) {
      SettingsElectrodeFragment_MembersInjector.injectViewController(instance, SettingsElectrodeViewController_Factory.newInstance());
      SettingsElectrodeFragment_MembersInjector.injectViewModel(instance, electrodeDateReplacedViewModel());
      return instance;
    }

    private SettingsEnvironmentFragment injectSettingsEnvironmentFragment(
        SettingsEnvironmentFragment instance) {
      SettingsEnvironmentFragment_MembersInjector.injectViewController(instance, new SettingsEnvironmentViewController());
      SettingsEnvironmentFragment_MembersInjector.injectViewModel(instance, settingsEnvironmentViewModel());
      return instance;
    }

    private UserProfileSummaryFragment injectUserProfileSummaryFragment(
        UserProfileSummaryFragment instance) {
      UserProfileSummaryFragment_MembersInjector.injectViewModel(instance, userProfileSummaryViewModel());
      UserProfileSummaryFragment_MembersInjector.injectViewController(instance, UserProfileSummaryViewController_Factory.newInstance());
      UserProfileSummaryFragment_MembersInjector.injectMainMenuViewModel(instance, this.mainMenuViewModelProvider.get());
      return instance;
    }

    private SettingsLightsOutFragment injectSettingsLightsOutFragment(
        SettingsLightsOutFragment instance) {
      SettingsLightsOutFragment_MembersInjector.injectViewModel(instance, settingsLightsOutViewModel());
      SettingsLightsOutFragment_MembersInjector.injectViewController(instance, settingsLightsOutViewController());
      return instance;
    }

    /**
     * Reads the outer namedSinglePickViewModel3(), the dosage variant.
     */
    private SettingsTherapyDoseFragment injectSettingsTherapyDoseFragment(
        SettingsTherapyDoseFragment instance) {
      SettingsTherapyDoseFragment_MembersInjector.injectViewModel(instance, DaggerApplicationComponent.this.namedSinglePickViewModel3());
      SettingsTherapyDoseFragment_MembersInjector.injectViewController(instance, singlePickViewController());
      return instance;
    }

    private SetupAssistantIntroFragment injectSetupAssistantIntroFragment(
        SetupAssistantIntroFragment instance) {
      SetupAssistantIntroFragment_MembersInjector.injectViewModel(instance, setupAssistantIntroViewModel());
      SetupAssistantIntroFragment_MembersInjector.injectViewController(instance, new SetupAssistantIntroViewController());
      return instance;
    }

    private SettingsNormalizedTherapyFragment injectSettingsNormalizedTherapyFragment(
        SettingsNormalizedTherapyFragment instance) {
      SettingsNormalizedTherapyFragment_MembersInjector.injectViewModel(instance, settingsNormalizedTherapyViewModel());
      SettingsNormalizedTherapyFragment_MembersInjector.injectViewController(instance, settingsNormalizedTherapyViewController());
      return instance;
    }

    private SettingsIntensityDisplayFragment injectSettingsIntensityDisplayFragment(
        SettingsIntensityDisplayFragment instance) {
      SettingsIntensityDisplayFragment_MembersInjector.injectViewModel(instance, settingsIntensityDisplayViewModel());
      SettingsIntensityDisplayFragment_MembersInjector.injectViewController(instance, settingsIntensityDisplayViewController());
      return instance;
    }

    private SettingsNotificationsFragment injectSettingsNotificationsFragment(
        SettingsNotificationsFragment instance) {
      SettingsNotificationsFragment_MembersInjector.injectViewModel(instance, settingsNotificationsViewModel());
      SettingsNotificationsFragment_MembersInjector.injectViewController(instance, new SettingsNotificationsViewController());
      return instance;
    }

    private SettingsStimulationPatternFragment injectSettingsStimulationPatternFragment(
        SettingsStimulationPatternFragment instance) {
      // Reads the outer namedSinglePickViewModel2(), the stimulation pattern variant.
      SettingsStimulationPatternFragment_MembersInjector.injectViewModel(instance, DaggerApplicationComponent.this.namedSinglePickViewModel2());
      SettingsStimulationPatternFragment_MembersInjector.injectViewController(instance, singlePickViewController());
      return instance;
    }

    private SettingsSleepModeFragment injectSettingsSleepModeFragment(
        SettingsSleepModeFragment instance) {
      // Reads the outer namedSinglePickViewModel(), the sleep mode variant.
      SettingsSleepModeFragment_MembersInjector.injectViewModel(instance, DaggerApplicationComponent.this.namedSinglePickViewModel());
      SettingsSleepModeFragment_MembersInjector.injectViewController(instance, singlePickViewController());
      return instance;
    }

    /**
     * Both members are providers: the per-component signed-out view model provider and an
     * unwrapped controller provider.
     */
    private SignedOutOverlayDescriptor injectSignedOutOverlayDescriptor(
        SignedOutOverlayDescriptor instance) {
      SignedOutOverlayDescriptor_MembersInjector.injectViewModelProvider(instance, this.signedOutAlertViewModelProvider);
      SignedOutOverlayDescriptor_MembersInjector.injectViewControllerProvider(instance, SignedOutAlertViewController_Factory.create());
      return instance;
    }

    private WeatherSensitivityFragment injectWeatherSensitivityFragment(
        WeatherSensitivityFragment instance) {
      // Receives the outer three-stage weather view model; each injection builds three new
      // strategies.
      WeatherSensitivityFragment_MembersInjector.injectViewController(instance, multiStageMultiPickViewController());
      WeatherSensitivityFragment_MembersInjector.injectViewModel(instance, DaggerApplicationComponent.this.multiStageMultiPickViewModelOfWeatherSensitivityAndWeatherFactorAndWeatherAlert());
      return instance;
    }

    private VideoLibraryFragment injectVideoLibraryFragment(
        VideoLibraryFragment instance) {
      VideoLibraryFragment_MembersInjector.injectVideoLibraryViewModel(instance, videoLibraryViewModel());
      VideoLibraryFragment_MembersInjector.injectVideoLibraryViewController(instance, new VideoLibraryViewController());
      VideoLibraryFragment_MembersInjector.injectMainMenuViewModel(instance, this.mainMenuViewModelProvider.get());
      return instance;
    }

    private SleepPositionTrackingFragment injectSleepPositionTrackingFragment(
        SleepPositionTrackingFragment instance) {
      SleepPositionTrackingFragment_MembersInjector.injectViewModel(instance, settingsSleepPositionTrackingViewModel());
      SleepPositionTrackingFragment_MembersInjector.injectViewController(instance, settingsSleepPositionTrackingViewController());
      return instance;
    }

    /**
     * Uses the generic alert view model and controller providers, the same kind the message-only
     * weather descriptor receives.
     */
    private UnableToConnectOverlayDescriptor injectUnableToConnectOverlayDescriptor(
        UnableToConnectOverlayDescriptor instance) {
      UnableToConnectOverlayDescriptor_MembersInjector.injectViewModelProvider(instance, QuellAlertViewModel_Factory.create());
      UnableToConnectOverlayDescriptor_MembersInjector.injectViewControllerProvider(instance, QuellAlertViewController_Factory.create());
      return instance;
    }

    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      SettingsFragment_MembersInjector.injectSettingsViewModel(instance, settingsViewModel());
      SettingsFragment_MembersInjector.injectSettingsViewController(instance, new SettingsViewController());
      SettingsFragment_MembersInjector.injectMainMenuViewModel(instance, this.mainMenuViewModelProvider.get());
      return instance;
    }

    private WeatherNotificationOverlayWithIncreaseTherapyOptionDescriptor injectWeatherNotificationOverlayWithIncreaseTherapyOptionDescriptor(
        WeatherNotificationOverlayWithIncreaseTherapyOptionDescriptor instance) {
      WeatherNotificationOverlayWithIncreaseTherapyOptionDescriptor_MembersInjector.injectViewModelProvider(instance, weatherNotificationViewModelProvider);
      WeatherNotificationOverlayWithIncreaseTherapyOptionDescriptor_MembersInjector.injectViewControllerProvider(instance, weatherNotificationViewControllerProvider);
      return instance;
    }

    private WeatherNotificationOverlayMessageOnlyDescriptor injectWeatherNotificationOverlayMessageOnlyDescriptor(
        WeatherNotificationOverlayMessageOnlyDescriptor instance) {
      WeatherNotificationOverlayMessageOnlyDescriptor_MembersInjector.injectViewModelProvider(instance, QuellAlertViewModel_Factory.create());
      WeatherNotificationOverlayMessageOnlyDescriptor_MembersInjector.injectViewControllerProvider(instance, QuellAlertViewController_Factory.create());
      return instance;
    }

    /**
     * Only the per-component MainMenuViewModel is injected.
     */
    private WebViewOnlyFragment injectWebViewOnlyFragment(WebViewOnlyFragment instance) {
      WebViewOnlyFragment_MembersInjector.injectMainMenuViewModel(instance, this.mainMenuViewModelProvider.get());
      return instance;
    }

    private WelcomeScreenFragment injectWelcomeScreenFragment(WelcomeScreenFragment instance) {
      WelcomeScreenFragment_MembersInjector.injectViewController(instance, new WelcomeScreenViewController());
      WelcomeScreenFragment_MembersInjector.injectViewModel(instance, welcomeScreenViewModel());
      return instance;
    }

    private SupportFragment injectSupportFragment(SupportFragment instance) {
      SupportFragment_MembersInjector.injectSupportViewModel(instance, supportViewModel());
      SupportFragment_MembersInjector.injectSupportViewController(instance, new SupportViewController());
      SupportFragment_MembersInjector.injectMainMenuViewModel(instance, this.mainMenuViewModelProvider.get());
      return instance;
    }

    private PrePopulatedGoalsFragment injectPrePopulatedGoalsFragment(
        PrePopulatedGoalsFragment instance) {
      PrePopulatedGoalsFragment_MembersInjector.injectViewController(
          instance, PrePopulatedGoalsViewController_Factory.newInstance());
      PrePopulatedGoalsFragment_MembersInjector.injectViewModel(instance, prePopulatedGoalsViewModel());
      return instance;
    }

    private CustomGoalFragment injectCustomGoalFragment(CustomGoalFragment instance) {
      CustomGoalFragment_MembersInjector.injectViewController(instance, new CustomGoalViewController());
      CustomGoalFragment_MembersInjector.injectViewModel(instance, customGoalViewModel());
      return instance;
    }

    private TherapyCoachFragment injectTherapyCoachFragment(TherapyCoachFragment instance) {
      TherapyCoachFragment_MembersInjector.injectViewController(instance, new TherapyCoachViewController());
      TherapyCoachFragment_MembersInjector.injectViewModel(instance, therapyCoachViewModel());
      return instance;
    }

    private MyGoalFragment injectMyGoalFragment(MyGoalFragment instance) {
      MyGoalFragment_MembersInjector.injectViewController(instance, new MyGoalViewController());
      MyGoalFragment_MembersInjector.injectViewModel(instance, myGoalViewModel());
      return instance;
    }

    private TodaysTherapyGoalFragment injectTodaysTherapyGoalFragment(
        TodaysTherapyGoalFragment instance) {
      TodaysTherapyGoalFragment_MembersInjector.injectViewController(
          instance, new TodaysTherapyGoalViewController());
      TodaysTherapyGoalFragment_MembersInjector.injectViewModel(instance, todaysTherapyGoalViewModel());
      return instance;
    }

    private ThirtyDayProgressFragment injectThirtyDayProgressFragment(
        ThirtyDayProgressFragment instance) {
      ThirtyDayProgressFragment_MembersInjector.injectViewModel(instance, thirtyDayProgressViewModel());
      ThirtyDayProgressFragment_MembersInjector.injectViewController(
          instance, new ThirtyDayProgressViewController());
      return instance;
    }

    private MyAchievementsFragment injectMyAchievementsFragment(MyAchievementsFragment instance) {
      MyAchievementsFragment_MembersInjector.injectViewModel(instance, myAchievementsViewModel());
      MyAchievementsFragment_MembersInjector.injectViewController(instance, new MyAchievementsViewController());
      return instance;
    }

    private ThirtyDayProgressDetailsFragment injectThirtyDayProgressDetailsFragment(
        ThirtyDayProgressDetailsFragment instance) {
      ThirtyDayProgressDetailsFragment_MembersInjector.injectViewModel(
          instance, thirtyDayProgressDetailsViewModel());
      ThirtyDayProgressDetailsFragment_MembersInjector.injectViewController(
          instance, new ThirtyDayProgressDetailsViewController());
      return instance;
    }

    private DynamicContentFragment injectDynamicContentFragment(DynamicContentFragment instance) {
      DynamicContentFragment_MembersInjector.injectViewController(instance, new DynamicContentViewController());
      DynamicContentFragment_MembersInjector.injectViewModel(instance, dynamicContentViewModel());
      return instance;
    }

    private DynamicContentGenericCardFragment injectDynamicContentGenericCardFragment(
        DynamicContentGenericCardFragment instance) {
      DynamicContentGenericCardFragment_MembersInjector.injectViewController(
          instance, new DynamicContentGenericCardViewController());
      DynamicContentGenericCardFragment_MembersInjector.injectViewModel(
          instance, dynamicContentGenericCardViewModel());
      return instance;
    }

    /**
     * DynamicContentQuoteViewModel takes no arguments, so every injection gets a plain new one.
     */
    private DynamicContentQuoteFragment injectDynamicContentQuoteFragment(
        DynamicContentQuoteFragment instance) {
      DynamicContentQuoteFragment_MembersInjector.injectViewController(
          instance, new DynamicContentQuoteViewController());
      DynamicContentQuoteFragment_MembersInjector.injectViewModel(instance, new DynamicContentQuoteViewModel());
      return instance;
    }

    private DynamicContentContactCardFragment injectDynamicContentContactCardFragment(
        DynamicContentContactCardFragment instance) {
      DynamicContentContactCardFragment_MembersInjector.injectViewController(
          instance, new DynamicContentContactCardViewController());
      DynamicContentContactCardFragment_MembersInjector.injectViewModel(
          instance, dynamicContentContactCardViewModel());
      return instance;
    }

    private MyAchievementsDetailFragment injectMyAchievementsDetailFragment(
        MyAchievementsDetailFragment instance) {
      MyAchievementsDetailFragment_MembersInjector.injectViewController(
          instance, new MyAchievementsDetailViewController());
      MyAchievementsDetailFragment_MembersInjector.injectViewModel(instance, myAchievementsDetailViewModel());
      return instance;
    }

    private MyAchievementsDetailCardFragment injectMyAchievementsDetailCardFragment(
        MyAchievementsDetailCardFragment instance) {
      MyAchievementsDetailCardFragment_MembersInjector.injectViewController(
          instance, MyAchievementsDetailCardViewController_Factory.newInstance());
      MyAchievementsDetailCardFragment_MembersInjector.injectViewModel(
          instance, myAchievementsDetailCardViewModel());
      return instance;
    }

    private CorruptRealmFileFragment injectCorruptRealmFileFragment(
        CorruptRealmFileFragment instance) {
      CorruptRealmFileFragment_MembersInjector.injectViewModel(instance, corruptRealmFileViewModel());
      CorruptRealmFileFragment_MembersInjector.injectViewController(
          instance, corruptRealmFileViewController());
      return instance;
    }
  }

  /**
   * Collects the two required modules. Both setters reject null at once, and build() refuses to
   * run if either module was never set.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private ProductionModule productionModule;

    /**
     * Private, so builder() is the only way to obtain one.
     */
    private Builder() {
    }

    /**
     * checkNotNull throws NullPointerException on null, so an unset module can only result from
     * never calling this setter.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder productionModule(ProductionModule productionModule) {
      this.productionModule = Preconditions.checkNotNull(productionModule);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the module class if the field is
     * still null.
     */
    public ApplicationComponent build() {
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      Preconditions.checkBuilderRequirement(productionModule, ProductionModule.class);
      // The modules are passed in the order the private constructor expects: ApplicationModule
      // first, then ProductionModule.
      return new DaggerApplicationComponent(applicationModule, productionModule);
    }
  }
}
