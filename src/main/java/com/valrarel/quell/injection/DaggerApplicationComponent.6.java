package com.valrarel.quell.injection;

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
import com.valrarel.quell.permissions.LocalPermissionManagerImpl;
import com.valrarel.quell.permissions.LocalPermissionManagerImpl_Factory;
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
import com.valrarel.quell.time.TimeIntervalBeacon_Factory;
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
import com.valrarel.quell.util.AmazonS3Impl;
import com.valrarel.quell.util.AmazonS3Impl_Factory;
import com.valrarel.quell.util.DateFormatter;
import com.valrarel.quell.util.DateFormatter_Factory;
import com.valrarel.quell.util.StringUtils_Factory;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * The unchecked suppression covers raw-typed fields such as deviceSettingsWriterProvider being
 * handed to typed factory methods.
 */
@SuppressWarnings("unchecked")
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * These fields start out null and are filled by the initialize methods; a field read before its
   * assignment passes null on.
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
  private Provider<AmazonS3Impl> amazonS3ImplProvider;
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
   * Raw Provider, so get() yields Object here. DeviceSettingsUpdater_Factory.create receives it
   * through an unchecked conversion, which the class annotation covers.
   */
  private Provider deviceSettingsWriterProvider;
  private Provider<DeviceStateCharacteristicUpdater> deviceStateCharacteristicUpdaterProvider;
  private Provider<DynamicContentEngine> dynamicContentEngineProvider;
  private Provider<DynamicContentSyncManager> dynamicContentSyncManagerProvider;
  private Provider<DynamicContentSyncMonitor> dynamicContentSyncMonitorProvider;
  private Provider<ElectrodeReplacementModel> electrodeReplacementModelProvider;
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
  private Provider<LocalPermissionManagerImpl> localPermissionManagerImplProvider;

  // Wires the providers for monitors, achievements, sham devices, dynamic content, device and history UI.
  private void initialize3(ApplicationModule applicationModule, ProductionModule productionModule) {
    // Order matters throughout this method: each create call reads the provider fields as they are
    // now, so a field must be assigned before any line that passes it on. This beacon is memoized
    // and shared by AnalyticsMonitor, TimeInBedMessageBuilder and ElectrodeReplacementModel.
    this.timeIntervalBeaconProvider =
      DoubleCheck.provider(TimeIntervalBeacon_Factory.create(timerSignalFactoryProvider));
    this.streakEventMonitorHelperProvider =
      DoubleCheck.provider(StreakEventMonitorHelper_Factory.create());
    // Not wrapped in DoubleCheck.provider, so every get() builds a new AnalyticsMonitor, unlike
    // the memoized providers around it.
    this.analyticsMonitorProvider =
      AnalyticsMonitor_Factory.create(
        providePushNotificationServiceProvider,
        therapyHistoryAggregationStrategyProvider,
        timeIntervalBeaconProvider,
        deviceHistorianProvider,
        provideClockProvider,
        streakEventMonitorHelperProvider,
        quellAnalyticsProvider);
    // UserProfileMerger_Factory.create() is passed inline and never stored, so the merger is
    // unmemoized and reachable only through this helper.
    this.userProfileSyncManagerHelperProvider =
      DoubleCheck.provider(
        UserProfileSyncManagerHelper_Factory.create(
          quellWebServiceProvider, appRepositoryProvider, UserProfileMerger_Factory.create()));
    this.userProfileSyncManagerProvider =
      DoubleCheck.provider(
        UserProfileSyncManager_Factory.create(
          appRepositoryProvider, userProfileSyncManagerHelperProvider));
    this.syncUserProfileMonitorProvider =
      DoubleCheck.provider(
        SyncUserProfileMonitor_Factory.create(
          userProfileMonitorTriggersProvider, userProfileSyncManagerProvider));
    // Not memoized, unlike SyncUserProfileMonitor above; each get() builds a new persist monitor.
    this.persistUserProfileMonitorProvider =
      PersistUserProfileMonitor_Factory.create(appRepositoryProvider, provideClockProvider);
    this.weatherNotificationTriggersProvider =
      WeatherNotificationTriggers_Factory.create(
        foregroundBackgroundMonitorProvider, provideClockProvider, notificationCenterProvider);
    this.weatherNotificationManagerProvider =
      DoubleCheck.provider(
        WeatherNotificationManager_Factory.create(quellWebServiceProvider, provideClockProvider));
    // WeatherNotificationStylist_Factory.create() is passed inline, so the stylist has no field of
    // its own and is not memoized; only the shower reaches it.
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
    // The achievement triggers, sync helper and sync manager below are not memoized; each get() on
    // them builds a fresh object. SyncAchievementsMonitor wraps them and is itself memoized.
    this.achievementsMonitorTriggersProvider =
      AchievementsMonitorTriggers_Factory.create(
        foregroundBackgroundMonitorProvider, notificationCenterProvider);
    // AchievementsMerger_Factory.create() is passed inline, so the merger is reachable only
    // through this helper.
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
    // Takes the seven rule providers assigned just above, each memoized. PersistAchievementMonitor
    // and MyAchievementsProvider both receive this one memoized registry, so they reach the same
    // rule instances.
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
    // Not memoized; DynamicContentSyncMonitor below is memoized and takes this provider.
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
        TherapyCoachAnimationMonitor_Factory.create(provideClockProvider, foregroundBackgroundMonitorProvider));
    // Every provider passed to AppContextBootstrapper_Factory.create is read as it stands at this
    // moment, so each one must already be assigned. The analytics, user profile, weather,
    // achievement, dynamic content and coach animation monitors are all assigned above in this
    // method. Moving this block upward would pass still-null fields. The bootstrapper is memoized,
    // so its 26 dependencies feed one shared instance.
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
    // ShamQuellDevice is memoized, and the debug API and AppBootstrapper receive this same
    // provider, so both act on one shared sham device.
    this.shamQuellDeviceProvider =
      DoubleCheck.provider(
        ShamQuellDevice_Factory.create(
          shamBluetoothProvider, characteristicTranslatorRegistryProvider, characteristicCodecProvider));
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
    this.shamBluetoothDebugProvider =
      DoubleCheck.provider(
        ShamBluetoothDebug_Factory.create(provideQuellEnvironmentProvider, shamBluetoothDebugApiProvider));
    this.templateHandlerProvider =
      DoubleCheck.provider(TemplateHandler_Factory.create(provideAppContextProvider));
    this.dynamicContentEngineProvider =
      DoubleCheck.provider(
        DynamicContentEngine_Factory.create(provideAppContextProvider, templateHandlerProvider));
    this.staticTemplateContextBuilderProvider =
      DoubleCheck.provider(StaticTemplateContextBuilder_Factory.create(provideContextProvider));
    // SessionDurationSleuth and the static template builder are assigned before
    // TherapyContextBuilder, which reads both. NextTherapyContextBuilder reuses the same memoized
    // static builder.
    this.sessionDurationSleuthProvider =
      DoubleCheck.provider(SessionDurationSleuth_Factory.create());
    this.therapyContextBuilderProvider =
      DoubleCheck.provider(
        TherapyContextBuilder_Factory.create(
          sessionDurationSleuthProvider, staticTemplateContextBuilderProvider));
    this.nextTherapyContextBuilderProvider =
      DoubleCheck.provider(
        NextTherapyContextBuilder_Factory.create(staticTemplateContextBuilderProvider));
    this.quellApiServerProvider =
      DoubleCheck.provider(QuellApiServer_Factory.create());
    // Reads sharedPreferencesRepositoryProvider and securePreferencesRepositoryProvider, which
    // must be assigned before this line runs. AppBootstrapper takes this migrator further down.
    this.securePreferencesMigratorProvider =
      DoubleCheck.provider(
        SecurePreferencesMigrator_Factory.create(
          sharedPreferencesRepositoryProvider,
          securePreferencesRepositoryProvider,
          provideContextProvider));
    // AmazonS3Impl is memoized and then bound to the AmazonS3 type through ProductionModule, whose
    // result is memoized too. FirmwareUpgradeManager asks for the AmazonS3 type, so switching the
    // implementation goes through the module method, not the consumer.
    this.amazonS3ImplProvider =
      DoubleCheck.provider(AmazonS3Impl_Factory.create(provideApplicationProvider));
    this.amazonS3Provider =
      DoubleCheck.provider(ProductionModule_AmazonS3Factory.create(productionModule, amazonS3ImplProvider));
    this.dataChunkerProvider =
      DoubleCheck.provider(DataChunker_Factory.create());
    // Writes through deviceCharacteristicWriterProvider, the same provider used by
    // VirtualButtonCommandWriter and DeviceSettingsWriter.
    this.firmwareUpgradeManagerProvider =
      DoubleCheck.provider(
        FirmwareUpgradeManager_Factory.create(
          amazonS3Provider, deviceCharacteristicWriterProvider, dataChunkerProvider));
    this.appVersionMigratorProvider =
      DoubleCheck.provider(AppVersionMigrator_Factory.create(provideQuellEnvironmentProvider, appRepositoryProvider));
    // Not memoized, so each get() builds a new proxy device factory. It is built from the same
    // translator registry and codec providers as ShamQuellDevice.
    this.shamProxyDeviceFactoryProvider =
      ShamProxyDeviceFactory_Factory.create(
        characteristicTranslatorRegistryProvider, characteristicCodecProvider);
    // Every sham and migration provider passed here is assigned above in this method, except
    // shamBluetoothProvider, which must already be set when this line runs. It is also read by
    // ShamQuellDevice above.
    this.appBootstrapperProvider =
      DoubleCheck.provider(
        AppBootstrapper_Factory.create(
          shamBluetoothDebugProvider,
          securePreferencesMigratorProvider,
          shamProxyDeviceFactoryProvider,
          shamQuellDeviceProvider,
          shamBluetoothProvider,
          appVersionMigratorProvider));
    // Same pattern as the S3 binding: the concrete permission manager is memoized and exposed
    // through the ProductionModule provider method, also memoized.
    this.localPermissionManagerImplProvider =
      DoubleCheck.provider(LocalPermissionManagerImpl_Factory.create(provideContextProvider));
    this.provideLocalPermissionManagerProvider =
      DoubleCheck.provider(
        ProductionModule_ProvideLocalPermissionManagerFactory.create(
          productionModule, localPermissionManagerImplProvider));
    // Depends on appContextBootstrapperProvider, so this assignment must stay below the
    // bootstrapper's.
    this.initialFragmentChooserHelperProvider =
      DoubleCheck.provider(
        InitialFragmentChooserHelper_Factory.create(appContextBootstrapperProvider));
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
    // Not memoized; CalibrationHeartbeatPacemaker and VirtualButtonCommander both take this
    // provider.
    this.virtualButtonCommandWriterProvider =
      VirtualButtonCommandWriter_Factory.create(deviceCharacteristicWriterProvider);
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
    // PopupControllerFactory_Factory.create() is passed inline without memoization, so only the
    // dashboard popup manager reaches it.
    this.dashboardIconPopupManagerProvider =
      DoubleCheck.provider(DashboardIconPopupManager_Factory.create(PopupControllerFactory_Factory.create()));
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
    // Not memoized, so each get() calls the module's locale method again. UserLocale and
    // DateFormatter both take this provider.
    this.provideLocaleProvider =
      ProductionModule_ProvideLocaleFactory.create(productionModule);
    this.userLocaleProvider =
      DoubleCheck.provider(UserLocale_Factory.create(provideLocaleProvider));
    this.notificationFactoryProvider =
      DoubleCheck.provider(
        NotificationFactory_Factory.create(
          provideContextProvider, pendingIntentManagerProvider, ratePainRemindersScheduleProvider));
    this.deviceCalibrationOverlayStateMachineProvider =
      DoubleCheck.provider(DeviceCalibrationOverlayStateMachine_Factory.create());
    // ActionHandler, VirtualButtonCommandSignalFactory and VirtualButtonCommander are not
    // memoized, so each get() builds the chain afresh. CalibrationManager below is memoized.
    this.actionHandlerProvider =
      ActionHandler_Factory.create(timerSignalFactoryProvider, userFacingExceptionBuilderProvider);
    this.virtualButtonCommandSignalFactoryProvider =
      VirtualButtonCommandSignalFactory_Factory.create(actionHandlerProvider);
    this.virtualButtonCommanderProvider =
      VirtualButtonCommander_Factory.create(
        virtualButtonCommandSignalFactoryProvider,
        virtualButtonCommandWriterProvider,
        calibrationHeartbeatPacemakerProvider,
        quellAnalyticsProvider);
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
        ActivityDataFormatter_Factory.create(provideAppContextProvider, historyDataUtilsProvider));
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
    // Not memoized: each get() builds a new RatingEntryManager from the clock, web service, audit
    // factory, repository and notification center providers.
    this.ratingEntryManagerProvider =
      RatingEntryManager_Factory.create(
        provideClockProvider,
        quellWebServiceProvider,
        historyAuditEntryFactoryProvider,
        appRepositoryProvider,
        notificationCenterProvider);
    this.settingsUpdateAllowedProvider =
      DoubleCheck.provider(SettingsUpdateAllowed_Factory.create());
    // Assigned after settingsUpdateAllowedProvider and availableFeatureAnswersProvider, which it
    // reads. DeviceSettingsUpdater must come after it for the same reason.
    this.deviceSettingsWriterProvider =
      DoubleCheck.provider(
        DeviceSettingsWriter_Factory.create(
          settingsUpdateAllowedProvider,
          deviceCharacteristicWriterProvider,
          deviceStateCharacteristicUpdaterProvider,
          provideClockProvider,
          availableFeatureAnswersProvider));
    this.deviceSettingsUpdaterProvider =
      DoubleCheck.provider(DeviceSettingsUpdater_Factory.create(deviceSettingsWriterProvider));
    this.phaseDelayTimeCalculatorProvider =
      DoubleCheck.provider(PhaseDelayTimeCalculator_Factory.create());
    this.hourOfDayFormatterProvider =
      DoubleCheck.provider(HourOfDayFormatter_Factory.create());
    this.settingsErrorHandlerProvider =
      DoubleCheck.provider(SettingsErrorHandler_Factory.create(provideAppContextProvider));
    this.dateFormatterProvider =
      DoubleCheck.provider(
        DateFormatter_Factory.create(provideLocaleProvider));
    // Shares the memoized registry with PersistAchievementMonitor, so both see the same set of
    // rules.
    this.myAchievementsProvider =
      DoubleCheck.provider(MyAchievementsProvider_Factory.create(achievementBusinessRulesRegistryProvider));
  }
}
