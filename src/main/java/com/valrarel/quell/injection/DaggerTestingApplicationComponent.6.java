package com.valrarel.quell.injection;
import android.content.Context;
import com.valrarel.quell.account.AccountInformationLoader;
import com.valrarel.quell.account.AccountInformationLoader_Factory;
import com.valrarel.quell.achievements.AchievementBusinessRulesRegistry;
import com.valrarel.quell.achievements.AchievementBusinessRulesRegistry_Factory;
import com.valrarel.quell.achievements.ActivityAchievementBusinessRule;
import com.valrarel.quell.achievements.ActivityAchievementBusinessRule_Factory;
import com.valrarel.quell.achievements.CalibrationAchievementBusinessRule;
import com.valrarel.quell.achievements.CalibrationAchievementBusinessRule_Factory;
import com.valrarel.quell.achievements.PainRatingAchievementBusinessRule_Factory;
import com.valrarel.quell.achievements.ProfileAchievementBusinessRule_Factory;
import com.valrarel.quell.achievements.SleepAchievementBusinessRule_Factory;
import com.valrarel.quell.achievements.StreakAchievementBusinessRule_Factory;
import com.valrarel.quell.achievements.StreakEventMonitorHelper_Factory;
import com.valrarel.quell.achievements.TherapyHoursAchievementBusinessRule_Factory;
import com.valrarel.quell.application.AppBootstrapper;
import com.valrarel.quell.application.AppBootstrapper_Factory;
import com.valrarel.quell.application.AppContextBootstrapper;
import com.valrarel.quell.application.AppContextBootstrapper_Factory;
import com.valrarel.quell.application.BootupTaskManager;
import com.valrarel.quell.application.DeviceContextBootstrapper;
import com.valrarel.quell.background.ForegroundBackgroundMonitor;
import com.valrarel.quell.bluetooth.CharacteristicCodec;
import com.valrarel.quell.bluetooth.CharacteristicTranslatorRegistry;
import com.valrarel.quell.bluetooth.api.sham.ShamBluetoothDebugApi_Factory;
import com.valrarel.quell.bluetooth.api.sham.ShamBluetoothDebug_Factory;
import com.valrarel.quell.bluetooth.api.sham.ShamBluetoothHttpServer_Factory;
import com.valrarel.quell.bluetooth.api.sham.ShamProxyDeviceFactory_Factory;
import com.valrarel.quell.bluetooth.api.sham.ShamQuellDevice_Factory;
import com.valrarel.quell.device.CalibrationHeartbeatPacemaker;
import com.valrarel.quell.device.CalibrationHeartbeatPacemaker_Factory;
import com.valrarel.quell.device.CalibrationManager;
import com.valrarel.quell.device.CalibrationManager_Factory;
import com.valrarel.quell.device.DeviceCharacteristicWriter;
import com.valrarel.quell.device.DeviceSettingsUpdater;
import com.valrarel.quell.device.DeviceSettingsUpdater_Factory;
import com.valrarel.quell.device.DeviceSettingsWriter_Factory;
import com.valrarel.quell.device.DeviceStateCharacteristicUpdater;
import com.valrarel.quell.device.SessionDurationSleuth_Factory;
import com.valrarel.quell.device.SettingsUpdateAllowed_Factory;
import com.valrarel.quell.device.VirtualButtonCommandSignalFactory_Factory;
import com.valrarel.quell.device.VirtualButtonCommandWriter_Factory;
import com.valrarel.quell.device.VirtualButtonCommander_Factory;
import com.valrarel.quell.device.firmware.DataChunker;
import com.valrarel.quell.device.firmware.DataChunker_Factory;
import com.valrarel.quell.device.firmware.FirmwareUpgradeManager;
import com.valrarel.quell.device.firmware.FirmwareUpgradeManager_Factory;
import com.valrarel.quell.dynamiccontent.DynamicContentEngine;
import com.valrarel.quell.dynamiccontent.DynamicContentEngine_Factory;
import com.valrarel.quell.dynamiccontent.NextTherapyContextBuilder_Factory;
import com.valrarel.quell.dynamiccontent.StaticTemplateContextBuilder_Factory;
import com.valrarel.quell.dynamiccontent.TemplateHandler_Factory;
import com.valrarel.quell.dynamiccontent.TherapyContextBuilder_Factory;
import com.valrarel.quell.exceptions.UserFacingExceptionBuilder_Factory;
import com.valrarel.quell.history.ActivityHistoryAggregationStrategy;
import com.valrarel.quell.history.ActivityHistoryAggregationStrategy_Factory;
import com.valrarel.quell.history.AfternoonDetector;
import com.valrarel.quell.history.DeviceHistorian;
import com.valrarel.quell.history.HistoryAuditEntryFactory;
import com.valrarel.quell.history.HistoryDataAnalyzer;
import com.valrarel.quell.history.HistoryDataUtils;
import com.valrarel.quell.history.HistoryDateRangeCalculator;
import com.valrarel.quell.history.HistoryDetailDateFormatter;
import com.valrarel.quell.history.HistoryDetailDateFormatter_Factory;
import com.valrarel.quell.history.HistoryTrendDetailFormatter;
import com.valrarel.quell.history.HistoryTrendDetailFormatter_Factory;
import com.valrarel.quell.history.HistoryTrendInvestigator;
import com.valrarel.quell.history.PainHistoryAggregationStrategy_Factory;
import com.valrarel.quell.localnotifications.NotificationFactory_Factory;
import com.valrarel.quell.monitors.AccountConfirmationMonitor;
import com.valrarel.quell.monitors.AccountStatusPersistenceMonitor;
import com.valrarel.quell.monitors.InvalidDeviceDataAlertMonitor;
import com.valrarel.quell.monitors.LocalNotificationMonitor;
import com.valrarel.quell.monitors.featurerules.AvailableFeatureAnswers;
import com.valrarel.quell.monitors.featurerules.AvailableFeatureAnswers_Factory;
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
import com.valrarel.quell.monitors.gamification.PersistAchievementMonitor_Factory;
import com.valrarel.quell.monitors.gamification.SyncAchievementsMonitor_Factory;
import com.valrarel.quell.monitors.gamification.TherapyCoachAnimationMonitor_Factory;
import com.valrarel.quell.monitors.location.LocationMonitor;
import com.valrarel.quell.monitors.profile.PersistUserProfileMonitor_Factory;
import com.valrarel.quell.monitors.profile.SyncUserProfileMonitor_Factory;
import com.valrarel.quell.monitors.profile.UserProfileSyncManagerHelper_Factory;
import com.valrarel.quell.monitors.profile.UserProfileSyncManager_Factory;
import com.valrarel.quell.monitors.weather.WeatherNotificationManager_Factory;
import com.valrarel.quell.monitors.weather.WeatherNotificationMonitor_Factory;
import com.valrarel.quell.monitors.weather.WeatherNotificationShower_Factory;
import com.valrarel.quell.monitors.weather.WeatherNotificationStylist_Factory;
import com.valrarel.quell.monitors.weather.WeatherNotificationTriggers_Factory;
import com.valrarel.quell.notification.ImmediateShutdownMonitor;
import com.valrarel.quell.permissions.FakeLocalPermissionManager;
import com.valrarel.quell.permissions.FakeLocalPermissionManager_Factory;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.persistence.SecurePreferencesMigrator_Factory;
import com.valrarel.quell.persistence.migration.AppVersionMigrator;
import com.valrarel.quell.persistence.migration.AppVersionMigrator_Factory;
import com.valrarel.quell.profile.UserProfileMerger_Factory;
import com.valrarel.quell.pushnotifications.AnalyticsMonitor;
import com.valrarel.quell.pushnotifications.AnalyticsMonitor_Factory;
import com.valrarel.quell.quellwebservice.sham.QuellApiServer_Factory;
import com.valrarel.quell.rating.RatingEntryManager_Factory;
import com.valrarel.quell.state.AppStateLoader;
import com.valrarel.quell.ui.InitialFragmentChooser;
import com.valrarel.quell.ui.InitialFragmentChooserHelper;
import com.valrarel.quell.ui.InitialFragmentChooserHelper_Factory;
import com.valrarel.quell.ui.InitialFragmentChooser_Factory;
import com.valrarel.quell.ui.QuellFragmentManager_Factory;
import com.valrarel.quell.ui.dashboard.CountDownNarrator;
import com.valrarel.quell.ui.dashboard.CountDownNarrator_Factory;
import com.valrarel.quell.ui.dashboard.DashboardIconPopupManager;
import com.valrarel.quell.ui.dashboard.DashboardIconPopupManager_Factory;
import com.valrarel.quell.ui.dashboard.PopupControllerFactory_Factory;
import com.valrarel.quell.ui.dashboard.TimeInBedMessageBuilder_Factory;
import com.valrarel.quell.ui.dashboard.electrode.ElectrodeReplacementModel;
import com.valrarel.quell.ui.dashboard.electrode.ElectrodeReplacementModel_Factory;
import com.valrarel.quell.ui.history.activity.ActivityDataFormatter;
import com.valrarel.quell.ui.history.activity.ActivityDataFormatter_Factory;
import com.valrarel.quell.ui.history.pain.PainDataFormatter_Factory;
import com.valrarel.quell.ui.history.sleep.SleepDataFormatter_Factory;
import com.valrarel.quell.ui.history.therapy.TherapyDataFormatter_Factory;
import com.valrarel.quell.ui.overlay.FullScreenOverlayShower;
import com.valrarel.quell.ui.overlay.calibration.DeviceCalibrationOverlayStateMachine;
import com.valrarel.quell.ui.overlay.calibration.DeviceCalibrationOverlayStateMachine_Factory;
import com.valrarel.quell.ui.profile.UserLocale_Factory;
import com.valrarel.quell.ui.profile.UserProfileFragmentFactory_Factory;
import com.valrarel.quell.ui.profile.UserProfileUtils_Factory;
import com.valrarel.quell.ui.settings.SettingsErrorHandler_Factory;
import com.valrarel.quell.ui.settings.therapyautomation.circadianadjustment.HourOfDayFormatter;
import com.valrarel.quell.ui.settings.therapyautomation.circadianadjustment.HourOfDayFormatter_Factory;
import com.valrarel.quell.ui.settings.therapyautomation.circadianadjustment.PhaseDelayTimeCalculator_Factory;
import com.valrarel.quell.ui.therapycoach.MyAchievementsProvider_Factory;
import com.valrarel.quell.ui.util.MainActivityInfoHolder_Factory;
import com.valrarel.quell.util.ActionHandler;
import com.valrarel.quell.util.ActionHandler_Factory;
import com.valrarel.quell.util.AmazonS3;
import com.valrarel.quell.util.DateFormatter;
import com.valrarel.quell.util.DateFormatter_Factory;
import com.valrarel.quell.util.PhonyAmazonS3_Factory;
import com.valrarel.quell.util.StringUtils_Factory;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Test component that wires each binding to a javax.inject.Provider field. Bindings wrapped in
 * DoubleCheck.provider build their instance on the first get() and return that same instance
 * afterwards, with thread-safe lazy init. Bindings from a bare Factory.create() build a new
 * instance on every get(). Each Factory.create call stores the provider references it is given at
 * that moment, so a field must be assigned before any later assignment passes it on. A field that
 * is still null at that point stays null inside the factory and only fails when get() is first
 * called.
 */
@SuppressWarnings("unused")
public final class DaggerTestingApplicationComponent implements TestingApplicationComponent {
  /**
   * One field per binding, all assigned during initialization; none are reassigned after
   * construction.
   */
  private Provider<AccountConfirmationMonitor> accountConfirmationMonitorProvider;

  private Provider<AccountInformationLoader> accountInformationLoaderProvider;

  private Provider<AccountStatusPersistenceMonitor> accountStatusPersistenceMonitorProvider;

  private Provider<AchievementBusinessRulesRegistry> achievementBusinessRulesRegistryProvider;

  private Provider<AchievementsMonitorTriggers> achievementsMonitorTriggersProvider;

  private Provider<AchievementsSyncManagerHelper> achievementsSyncManagerHelperProvider;

  private Provider<AchievementsSyncManager> achievementsSyncManagerProvider;

  private Provider<ActionHandler> actionHandlerProvider;

  private Provider<ActivityAchievementBusinessRule> activityAchievementBusinessRuleProvider;

  private Provider<ActivityDataFormatter> activityDataFormatterProvider;

  private Provider<ActivityHistoryAggregationStrategy> activityHistoryAggregationStrategyProvider;

  private Provider<AfternoonDetector> afternoonDetectorProvider;

  private Provider<AmazonS3> amazonS3Provider;

  private Provider<AnalyticsMonitor> analyticsMonitorProvider;

  private Provider<AppBootstrapper> appBootstrapperProvider;

  private Provider<AppContextBootstrapper> appContextBootstrapperProvider;

  private Provider<AppRepository> appRepositoryProvider;

  private Provider<AppStateLoader> appStateLoaderProvider;

  private Provider<AppVersionMigrator> appVersionMigratorProvider;

  private Provider<AvailableFeatureAnswers> availableFeatureAnswersProvider;

  private Provider<BootupTaskManager> bootupTaskManagerProvider;

  private Provider<CalibrationAchievementBusinessRule> calibrationAchievementBusinessRuleProvider;

  private Provider<CalibrationHeartbeatPacemaker> calibrationHeartbeatPacemakerProvider;

  private Provider<CalibrationManager> calibrationManagerProvider;

  private Provider<CharacteristicCodec> characteristicCodecProvider;

  private Provider<CharacteristicTranslatorRegistry> characteristicTranslatorRegistryProvider;

  private Provider<CountDownNarrator> countDownNarratorProvider;

  private Provider<DashboardIconPopupManager> dashboardIconPopupManagerProvider;

  private Provider<DataChunker> dataChunkerProvider;

  private Provider<DateFormatter> dateFormatterProvider;

  private Provider<DeviceCalibrationOverlayStateMachine> deviceCalibrationOverlayStateMachineProvider;

  private Provider<DeviceCharacteristicWriter> deviceCharacteristicWriterProvider;

  private Provider<DeviceContextBootstrapper> deviceContextBootstrapperProvider;

  private Provider<DeviceHistorian> deviceHistorianProvider;

  private Provider<DeviceSettingsUpdater> deviceSettingsUpdaterProvider;

  /**
   * Declared without a type argument, so get() on this field yields Object; it holds the scoped
   * DeviceSettingsWriter provider.
   */
  private Provider deviceSettingsWriterProvider;

  private Provider<DeviceStateCharacteristicUpdater> deviceStateCharacteristicUpdaterProvider;

  private Provider<DynamicContentEngine> dynamicContentEngineProvider;

  private Provider<DynamicContentSyncManager> dynamicContentSyncManagerProvider;

  private Provider<DynamicContentSyncMonitor> dynamicContentSyncMonitorProvider;

  private Provider<ElectrodeReplacementModel> electrodeReplacementModelProvider;

  private Provider<FakeLocalPermissionManager> fakeLocalPermissionManagerProvider;

  private Provider<FirmwareUpgradeManager> firmwareUpgradeManagerProvider;

  private Provider<ForegroundBackgroundMonitor> foregroundBackgroundMonitorProvider;

  private Provider<FullScreenOverlayShower> fullScreenOverlayShowerProvider;

  private Provider<HistoryAuditEntryFactory> historyAuditEntryFactoryProvider;

  private Provider<HistoryDataAnalyzer> historyDataAnalyzerProvider;

  private Provider<HistoryDataUtils> historyDataUtilsProvider;

  private Provider<HistoryDateRangeCalculator> historyDateRangeCalculatorProvider;

  private Provider<HistoryDetailDateFormatter> historyDetailDateFormatterProvider;

  private Provider<HistoryTrendDetailFormatter> historyTrendDetailFormatterProvider;

  private Provider<HistoryTrendInvestigator> historyTrendInvestigatorProvider;

  private Provider<HourOfDayFormatter> hourOfDayFormatterProvider;

  private Provider<ImmediateShutdownMonitor> immediateShutdownMonitorProvider;

  private Provider<InitialFragmentChooserHelper> initialFragmentChooserHelperProvider;

  private Provider<InitialFragmentChooser> initialFragmentChooserProvider;

  private Provider<InvalidDeviceDataAlertMonitor> invalidDeviceDataAlertMonitorProvider;

  private Provider<LocalNotificationMonitor> localNotificationMonitorProvider;

  private Provider<LocationMonitor> locationMonitorProvider;

  /**
   * Separate from provideAppContextProvider; the two are passed to different consumers below and
   * are not interchangeable by name alone.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Runs after the providers it reads but does not assign, such as the clock, notification center,
   * repository and web service providers. Those fields must already be non-null when it runs.
   * Within the method, statements are ordered so every provider is assigned before the first
   * statement that passes it to a factory.
   */
  private void initialize3(final ApplicationModule applicationModule,
      final TestingModule testingModule) {
    // Assigned first because analyticsMonitorProvider below captures it; moving it after that line
    // would hand AnalyticsMonitor a null provider.
    this.streakEventMonitorHelperProvider =
        DoubleCheck.provider(StreakEventMonitorHelper_Factory.create());
    // Unscoped, so every get() builds a new AnalyticsMonitor; only the instance captured by the
    // scoped AppContextBootstrapper lives for the component's lifetime.
    this.analyticsMonitorProvider =
        AnalyticsMonitor_Factory.create(
            providePushNotificationServiceProvider,
            therapyHistoryAggregationStrategyProvider,
            timeIntervalBeaconProvider,
            deviceHistorianProvider,
            provideClockProvider,
            streakEventMonitorHelperProvider,
            quellAnalyticsProvider);
    // UserProfileMerger_Factory.create() is unscoped, but because this helper is scoped it is
    // asked for a merger only once, when the helper is first built.
    this.userProfileSyncManagerHelperProvider =
        DoubleCheck.provider(
            UserProfileSyncManagerHelper_Factory.create(
                quellWebServiceProvider, appRepositoryProvider, UserProfileMerger_Factory.create()));
    // Must follow the helper assignment; scoping here means every consumer shares one sync manager
    // and therefore one helper.
    this.userProfileSyncManagerProvider =
        DoubleCheck.provider(
            UserProfileSyncManager_Factory.create(
                appRepositoryProvider, userProfileSyncManagerHelperProvider));
    this.syncUserProfileMonitorProvider =
        DoubleCheck.provider(
            SyncUserProfileMonitor_Factory.create(
                userProfileMonitorTriggersProvider, userProfileSyncManagerProvider));
    // Unscoped: each get() returns a new monitor, with its repository and clock providers shared.
    this.persistUserProfileMonitorProvider =
        PersistUserProfileMonitor_Factory.create(appRepositoryProvider, provideClockProvider);
    // Unscoped triggers; the scoped weather monitor below takes one instance on first build and
    // keeps it, so other consumers would get separate trigger objects.
    this.weatherNotificationTriggersProvider =
        WeatherNotificationTriggers_Factory.create(
            foregroundBackgroundMonitorProvider, provideClockProvider, notificationCenterProvider);
    this.weatherNotificationManagerProvider =
        DoubleCheck.provider(
            WeatherNotificationManager_Factory.create(quellWebServiceProvider, provideClockProvider));
    // WeatherNotificationStylist_Factory.create() is unscoped; the shower is scoped, so a stylist
    // is built once per component.
    this.weatherNotificationShowerProvider =
        DoubleCheck.provider(
            WeatherNotificationShower_Factory.create(
                provideAppContextProvider,
                WeatherNotificationStylist_Factory.create(),
                fullScreenOverlayShowerProvider,
                quellAnalyticsProvider));
    // Assigned only after its triggers, manager and shower providers, all three of which are
    // captured by reference here.
    this.weatherNotificationMonitorProvider =
        DoubleCheck.provider(
            WeatherNotificationMonitor_Factory.create(
                weatherNotificationTriggersProvider,
                weatherNotificationManagerProvider,
                weatherNotificationShowerProvider));
    this.achievementsMonitorTriggersProvider =
        AchievementsMonitorTriggers_Factory.create(
            foregroundBackgroundMonitorProvider, notificationCenterProvider);
    // Unscoped helper and merger; each get() on the sync manager below builds a fresh helper.
    this.achievementsSyncManagerHelperProvider =
        AchievementsSyncManagerHelper_Factory.create(
            quellWebServiceProvider, appRepositoryProvider, AchievementsMerger_Factory.create());
    // Unscoped, unlike UserProfileSyncManager: SyncAchievementsMonitor holds one instance, and any
    // other consumer of this provider gets a different one.
    this.achievementsSyncManagerProvider =
        AchievementsSyncManager_Factory.create(appRepositoryProvider, achievementsSyncManagerHelperProvider);
    this.syncAchievementsMonitorProvider =
        DoubleCheck.provider(
            SyncAchievementsMonitor_Factory.create(
                achievementsMonitorTriggersProvider, achievementsSyncManagerProvider));
    // The seven achievement rules are scoped so the registry and any direct consumer see the same
    // rule objects, and any state a rule keeps is shared between them.
    this.calibrationAchievementBusinessRuleProvider =
        DoubleCheck.provider(
            CalibrationAchievementBusinessRule_Factory.create(
                provideAppContextProvider, appRepositoryProvider, provideClockProvider));
    this.therapyHoursAchievementBusinessRuleProvider =
        DoubleCheck.provider(
            TherapyHoursAchievementBusinessRule_Factory.create(
                provideAppContextProvider, appRepositoryProvider, notificationCenterProvider));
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
    // Must come after all seven rule providers above; passing any of them before assignment would
    // leave a null inside the registry factory.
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
    // Shares the single scoped registry with MyAchievementsProvider at the end of this method, so
    // both see the same rule instances.
    this.persistAchievementMonitorProvider =
        DoubleCheck.provider(
            PersistAchievementMonitor_Factory.create(
                appRepositoryProvider,
                achievementBusinessRulesRegistryProvider,
                notificationCenterProvider));
    // Unscoped; the scoped DynamicContentSyncMonitor below keeps the one it receives on first
    // build.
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
    // Every monitor passed here must already be assigned. Those set in this method come earlier in
    // it, the rest before this method runs. Because the bootstrapper is scoped, the monitors it
    // pulls on first build are the ones it keeps for the component's lifetime.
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
    // Scoped so AppBootstrapper and ShamBluetoothDebugApi both hold the same sham device instance.
    this.shamQuellDeviceProvider =
        DoubleCheck.provider(
            ShamQuellDevice_Factory.create(
                shamBluetoothProvider, characteristicTranslatorRegistryProvider, characteristicCodecProvider));
    // Scoped; a second get() returns the same server instead of constructing another.
    this.shamBluetoothHttpServerProvider =
        DoubleCheck.provider(ShamBluetoothHttpServer_Factory.create());
    this.shamBluetoothDebugApiProvider =
        DoubleCheck.provider(
            ShamBluetoothDebugApi_Factory.create(
                shamBluetoothHttpServerProvider,
                shamQuellDeviceProvider,
                provideClockProvider,
                appRepositoryProvider,
                notificationCenterProvider));
    // Depends on the debug API, which depends on the HTTP server and sham device above, so these
    // four assignments keep this order.
    this.shamBluetoothDebugProvider =
        DoubleCheck.provider(
            ShamBluetoothDebug_Factory.create(provideQuellEnvironmentProvider, shamBluetoothDebugApiProvider));
    this.templateHandlerProvider =
        DoubleCheck.provider(TemplateHandler_Factory.create(provideAppContextProvider));
    // Needs templateHandlerProvider from the previous statement.
    this.dynamicContentEngineProvider =
        DoubleCheck.provider(
            DynamicContentEngine_Factory.create(provideAppContextProvider, templateHandlerProvider));
    // Takes provideContextProvider, not provideAppContextProvider like the template handler above.
    this.staticTemplateContextBuilderProvider =
        DoubleCheck.provider(StaticTemplateContextBuilder_Factory.create(provideContextProvider));
    this.sessionDurationSleuthProvider =
        DoubleCheck.provider(SessionDurationSleuth_Factory.create());
    // Both the therapy and next-therapy builders receive the same scoped
    // StaticTemplateContextBuilder.
    this.therapyContextBuilderProvider =
        DoubleCheck.provider(
            TherapyContextBuilder_Factory.create(
                sessionDurationSleuthProvider, staticTemplateContextBuilderProvider));
    this.nextTherapyContextBuilderProvider =
        DoubleCheck.provider(NextTherapyContextBuilder_Factory.create(staticTemplateContextBuilderProvider));
    this.quellApiServerProvider = DoubleCheck.provider(QuellApiServer_Factory.create());
    // Both preference repository providers must be assigned before this method runs; this migrator
    // is then handed to AppBootstrapper below.
    this.securePreferencesMigratorProvider =
        DoubleCheck.provider(
            SecurePreferencesMigrator_Factory.create(
                sharedPreferencesRepositoryProvider,
                securePreferencesRepositoryProvider,
                provideContextProvider));
    // Assigned before amazonS3Provider, which passes it to the testing module; the module decides
    // what instance is bound as AmazonS3.
    this.phonyAmazonS3Provider = DoubleCheck.provider(PhonyAmazonS3_Factory.create());
    // Scoped, so FirmwareUpgradeManager and any other AmazonS3 consumer share whatever single
    // object the module returned on first get().
    this.amazonS3Provider =
        DoubleCheck.provider(TestingModule_AmazonS3Factory.create(testingModule, phonyAmazonS3Provider));
    this.dataChunkerProvider = DoubleCheck.provider(DataChunker_Factory.create());
    // Needs amazonS3Provider and dataChunkerProvider, both set just above, plus
    // deviceCharacteristicWriterProvider set before this method.
    this.firmwareUpgradeManagerProvider =
        DoubleCheck.provider(
            FirmwareUpgradeManager_Factory.create(
                amazonS3Provider, deviceCharacteristicWriterProvider, dataChunkerProvider));
    this.appVersionMigratorProvider =
        DoubleCheck.provider(
            AppVersionMigrator_Factory.create(
                provideQuellEnvironmentProvider,
                appRepositoryProvider));
    // Unscoped, so each get() builds a new proxy device factory; AppBootstrapper keeps the one it
    // gets on first build.
    this.shamProxyDeviceFactoryProvider =
        ShamProxyDeviceFactory_Factory.create(characteristicTranslatorRegistryProvider,
            characteristicCodecProvider);
    // Assigned after all six of its inputs; being scoped, bootstrapping objects are built at most
    // once per component.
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
    // The module receives the scoped fake manager, so every LocalPermissionManager consumer shares
    // one fake.
    this.provideLocalPermissionManagerProvider =
        DoubleCheck.provider(
            TestingModule_ProvideLocalPermissionManagerFactory.create(
                testingModule, fakeLocalPermissionManagerProvider));
    // Must come after appContextBootstrapperProvider, which it captures.
    this.initialFragmentChooserHelperProvider =
        DoubleCheck.provider(
            InitialFragmentChooserHelper_Factory.create(appContextBootstrapperProvider));
    // Unscoped; every get() creates a new loader over the shared repository.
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
    this.userFacingExceptionBuilderProvider =
        DoubleCheck.provider(UserFacingExceptionBuilder_Factory.create());
    this.virtualButtonCommandWriterProvider =
        VirtualButtonCommandWriter_Factory.create(deviceCharacteristicWriterProvider);
    // Needs the virtual button writer assigned just above and timerSignalFactoryProvider from
    // before this method.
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
    this.timeInBedMessageBuilderProvider =
        DoubleCheck.provider(
            TimeInBedMessageBuilder_Factory.create(
                provideAppContextProvider,
                afternoonDetectorProvider,
                historyDataUtilsProvider,
                timeIntervalBeaconProvider));
    this.electrodeReplacementModelProvider =
        DoubleCheck.provider(
            ElectrodeReplacementModel_Factory.create(
                provideAppContextProvider,
                timeIntervalBeaconProvider,
                provideClockProvider,
                appRepositoryProvider));
    // Unscoped, so the module's locale method runs on every get(); UserLocale keeps the value from
    // its first build, while DateFormatter gets its own call.
    this.provideLocaleProvider = TestingModule_ProvideLocaleFactory.create(testingModule);
    this.userLocaleProvider =
        DoubleCheck.provider(
            UserLocale_Factory.create(
                provideLocaleProvider));
    this.notificationFactoryProvider =
        DoubleCheck.provider(
            NotificationFactory_Factory.create(
                provideContextProvider,
                pendingIntentManagerProvider,
                ratePainRemindersScheduleProvider));
    this.deviceCalibrationOverlayStateMachineProvider =
        DoubleCheck.provider(DeviceCalibrationOverlayStateMachine_Factory.create());
    // Unscoped; a new ActionHandler on each get(), sharing the scoped UserFacingExceptionBuilder.
    this.actionHandlerProvider = ActionHandler_Factory.create(
        timerSignalFactoryProvider,
        userFacingExceptionBuilderProvider);
    // Needs actionHandlerProvider from the previous statement.
    this.virtualButtonCommandSignalFactoryProvider =
        VirtualButtonCommandSignalFactory_Factory.create(actionHandlerProvider);
    // Unscoped commander; it depends on the signal factory, command writer and pacemaker, so it
    // must follow all three.
    this.virtualButtonCommanderProvider = VirtualButtonCommander_Factory.create(
        virtualButtonCommandSignalFactoryProvider,
        virtualButtonCommandWriterProvider,
        calibrationHeartbeatPacemakerProvider,
        quellAnalyticsProvider
    );
    // Scoped manager that keeps the single commander it receives on first build.
    this.calibrationManagerProvider =
        DoubleCheck.provider(CalibrationManager_Factory.create(virtualButtonCommanderProvider));
    // The three history providers and historyDataUtilsProvider used in the next several bindings
    // are assigned before this method, not here.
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
    // Unlike the activity strategy above, this one also takes the clock provider.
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
    // Assigned here, ahead of deviceSettingsWriterProvider below, which captures it.
    this.availableFeatureAnswersProvider =
        DoubleCheck.provider(AvailableFeatureAnswers_Factory.create());
    this.stringUtilsProvider = DoubleCheck.provider(StringUtils_Factory.create());
    this.historyTrendDetailFormatterProvider =
        DoubleCheck.provider(HistoryTrendDetailFormatter_Factory.create(historyTrendInvestigatorProvider));
    this.sleepDataFormatterProvider =
        DoubleCheck.provider(
            SleepDataFormatter_Factory.create(
                provideAppContextProvider, historyDataUtilsProvider));
    // Unscoped; each get() builds a new RatingEntryManager over the shared collaborators.
    this.ratingEntryManagerProvider = RatingEntryManager_Factory.create(
        provideClockProvider,
        quellWebServiceProvider,
        historyAuditEntryFactoryProvider,
        appRepositoryProvider,
        notificationCenterProvider
    );
    this.settingsUpdateAllowedProvider =
        DoubleCheck.provider(SettingsUpdateAllowed_Factory.create());
    // Needs settingsUpdateAllowedProvider and availableFeatureAnswersProvider from above; the
    // updater on the next statement in turn needs this field set first.
    this.deviceSettingsWriterProvider = DoubleCheck.provider(DeviceSettingsWriter_Factory.create(
        settingsUpdateAllowedProvider,
        deviceCharacteristicWriterProvider,
        deviceStateCharacteristicUpdaterProvider,
        provideClockProvider,
        availableFeatureAnswersProvider
    ));
    this.deviceSettingsUpdaterProvider =
        DoubleCheck.provider(DeviceSettingsUpdater_Factory.create(deviceSettingsWriterProvider));
    this.phaseDelayTimeCalculatorProvider =
        DoubleCheck.provider(PhaseDelayTimeCalculator_Factory.create());
    this.hourOfDayFormatterProvider =
        DoubleCheck.provider(HourOfDayFormatter_Factory.create());
    this.settingsErrorHandlerProvider =
        DoubleCheck.provider(SettingsErrorHandler_Factory.create(provideAppContextProvider));
    // Receives the unscoped locale provider, so each DateFormatter build asks the testing module
    // for a locale again.
    this.dateFormatterProvider =
        DoubleCheck.provider(DateFormatter_Factory.create(provideLocaleProvider));
    // Last assignment; it needs the achievement registry set earlier in this method.
    this.myAchievementsProvider =
        DoubleCheck.provider(MyAchievementsProvider_Factory.create(achievementBusinessRulesRegistryProvider));
  }
}
