package com.valrarel.quell.injection;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valrarel.quell.QuellEnvironment;
import com.valrarel.quell.account.Permissions;
import com.valrarel.quell.achievements.PainRatingAchievementBusinessRule;
import com.valrarel.quell.achievements.ProfileAchievementBusinessRule;
import com.valrarel.quell.achievements.SleepAchievementBusinessRule;
import com.valrarel.quell.achievements.StreakAchievementBusinessRule;
import com.valrarel.quell.achievements.StreakEventMonitorHelper;
import com.valrarel.quell.achievements.TherapyHoursAchievementBusinessRule;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.bluetooth.PeripheralCollector;
import com.valrarel.quell.bluetooth.PeripheralExplorer;
import com.valrarel.quell.bluetooth.PeripheralFactory;
import com.valrarel.quell.bluetooth.PeripheralLoader;
import com.valrarel.quell.bluetooth.PeripheralLocator;
import com.valrarel.quell.bluetooth.PeripheralReassembler;
import com.valrarel.quell.bluetooth.QuellBluetoothManager;
import com.valrarel.quell.bluetooth.ScanHelper;
import com.valrarel.quell.bluetooth.ScanRecordParser;
import com.valrarel.quell.bluetooth.ScanResultBuilder;
import com.valrarel.quell.bluetooth.SerialNumberAnnotator;
import com.valrarel.quell.bluetooth.api.BluetoothManager;
import com.valrarel.quell.bluetooth.api.sham.ShamBluetooth;
import com.valrarel.quell.bluetooth.api.sham.ShamBluetoothAdapter;
import com.valrarel.quell.bluetooth.api.sham.ShamBluetoothDebug;
import com.valrarel.quell.bluetooth.api.sham.ShamBluetoothDebugApi;
import com.valrarel.quell.bluetooth.api.sham.ShamBluetoothHttpServer;
import com.valrarel.quell.bluetooth.api.sham.ShamBluetoothManager;
import com.valrarel.quell.bluetooth.api.sham.ShamProxyDeviceFactory;
import com.valrarel.quell.bluetooth.api.sham.ShamQuellDevice;
import com.valrarel.quell.bluetooth.translators.OutOfBed1Translator;
import com.valrarel.quell.bluetooth.translators.StringCharacteristicTranslator;
import com.valrarel.quell.bluetooth.translators.TimeSyncNanoTranslator;
import com.valrarel.quell.bluetooth.translators.TimeSyncTranslator;
import com.valrarel.quell.bluetooth.translators.UsageDataTranslator;
import com.valrarel.quell.device.NonLinearTimeCodec;
import com.valrarel.quell.device.PeripheralChangedHandler;
import com.valrarel.quell.device.PostConnectionHandler;
import com.valrarel.quell.device.SessionDurationSleuth;
import com.valrarel.quell.device.SleepSensitivitySettingInitializer;
import com.valrarel.quell.device.VirtualButtonCommandSignalFactory;
import com.valrarel.quell.device.validity.StringValidityChecker;
import com.valrarel.quell.dynamiccontent.NextTherapyContextBuilder;
import com.valrarel.quell.dynamiccontent.StaticTemplateContextBuilder;
import com.valrarel.quell.dynamiccontent.TemplateHandler;
import com.valrarel.quell.dynamiccontent.TherapyContextBuilder;
import com.valrarel.quell.exceptions.UserFacingExceptionBuilder;
import com.valrarel.quell.history.LocalHistoryDataSyncManager;
import com.valrarel.quell.history.LocalSyncHandler;
import com.valrarel.quell.history.OutOfBedCountAndTimeScribe;
import com.valrarel.quell.history.PainHistoryAggregationStrategy;
import com.valrarel.quell.history.PainRecencyUpdateAction;
import com.valrarel.quell.history.PeriodicLegMovement2Scribe;
import com.valrarel.quell.history.ServerDataSynchronizer;
import com.valrarel.quell.history.ServerHistoryDataSyncManager;
import com.valrarel.quell.history.ServerToLocalDataSynchronizer;
import com.valrarel.quell.history.ServerToLocalHistoryDataSyncManager;
import com.valrarel.quell.history.SleepHistoryAggregationStrategy;
import com.valrarel.quell.history.SleepRecencyUpdateAction;
import com.valrarel.quell.history.StepsBy64Scribe;
import com.valrarel.quell.history.TherapyHistoryAggregationStrategy;
import com.valrarel.quell.history.TherapyRecencyUpdateAction;
import com.valrarel.quell.history.TimeInBedEndScribe;
import com.valrarel.quell.history.TimeInBedStartScribe;
import com.valrarel.quell.history.TotalSleepPeriodEndScribe;
import com.valrarel.quell.history.TotalSleepPeriodStartScribe;
import com.valrarel.quell.localnotifications.LocalNotificationConfigBuilder;
import com.valrarel.quell.localnotifications.LocalNotificationManager;
import com.valrarel.quell.localnotifications.NotificationFactory;
import com.valrarel.quell.localnotifications.PendingIntentManager;
import com.valrarel.quell.localnotifications.RatePainRemindersSchedule;
import com.valrarel.quell.monitors.LocalNotificationMonitor;
import com.valrarel.quell.monitors.LocalNotificationMonitorHelper;
import com.valrarel.quell.monitors.SignedOutMonitor;
import com.valrarel.quell.monitors.SyncLocalHistoryDataMonitor;
import com.valrarel.quell.monitors.SyncServerHistoryDataMonitor;
import com.valrarel.quell.monitors.TimerSignalFactory;
import com.valrarel.quell.monitors.UnableToConnectMonitor;
import com.valrarel.quell.monitors.UpdateAppStateFromDailyHistoryMonitor;
import com.valrarel.quell.monitors.featurerules.LowIntensityAlertFeatureRule;
import com.valrarel.quell.monitors.featurerules.PainStudyFeatureRule;
import com.valrarel.quell.monitors.featurerules.SleepPositionTrackingFeatureRule;
import com.valrarel.quell.monitors.featurerules.SleepSensitivityFeatureRule;
import com.valrarel.quell.monitors.featurerules.StimulationPatternSelectionFeatureRule;
import com.valrarel.quell.monitors.featurerules.TherapyControlFeatureRule;
import com.valrarel.quell.monitors.featurerules.VersionComparator;
import com.valrarel.quell.monitors.gamification.PersistAchievementMonitor;
import com.valrarel.quell.monitors.gamification.SyncAchievementsMonitor;
import com.valrarel.quell.monitors.gamification.TherapyCoachAnimationMonitor;
import com.valrarel.quell.monitors.location.LocationManager;
import com.valrarel.quell.monitors.location.LocationMonitor;
import com.valrarel.quell.monitors.profile.PersistUserProfileMonitor;
import com.valrarel.quell.monitors.profile.SyncUserProfileMonitor;
import com.valrarel.quell.monitors.profile.UserProfileMonitorTriggers;
import com.valrarel.quell.monitors.profile.UserProfileSyncManager;
import com.valrarel.quell.monitors.profile.UserProfileSyncManagerHelper;
import com.valrarel.quell.notification.NotificationCenter;
import com.valrarel.quell.permissions.LocalPermissionManager;
import com.valrarel.quell.permissions.LocalPermissionManagerImpl;
import com.valrarel.quell.persistence.ObjectSerializer;
import com.valrarel.quell.persistence.RecordArchivist;
import com.valrarel.quell.persistence.SecurePreferencesMigrator;
import com.valrarel.quell.persistence.SecurePreferencesRepository;
import com.valrarel.quell.persistence.SharedPreferencesRepository;
import com.valrarel.quell.pushnotifications.PushNotificationService;
import com.valrarel.quell.pushnotifications.PushNotificationTagMonitor;
import com.valrarel.quell.pushnotifications.RealUrbanAirship;
import com.valrarel.quell.quellwebservice.LocalRepository;
import com.valrarel.quell.quellwebservice.QuellWebService;
import com.valrarel.quell.quellwebservice.ReachabilityManager;
import com.valrarel.quell.quellwebservice.ReachabilityManagerImpl;
import com.valrarel.quell.quellwebservice.RetrofitService;
import com.valrarel.quell.quellwebservice.RootLocatorLoader;
import com.valrarel.quell.quellwebservice.SessionCleaner;
import com.valrarel.quell.quellwebservice.SessionLoader;
import com.valrarel.quell.quellwebservice.sham.QuellApiServer;
import com.valrarel.quell.rating.RatingEntryManager;
import com.valrarel.quell.time.Clock;
import com.valrarel.quell.time.TimeIntervalBeacon;
import com.valrarel.quell.ui.QuellFragmentManager;
import com.valrarel.quell.ui.dashboard.TimeInBedMessageBuilder;
import com.valrarel.quell.ui.history.pain.PainDataFormatter;
import com.valrarel.quell.ui.history.sleep.SleepDataFormatter;
import com.valrarel.quell.ui.history.therapy.TherapyDataFormatter;
import com.valrarel.quell.ui.profile.UserLocale;
import com.valrarel.quell.ui.profile.UserProfileFragmentFactory;
import com.valrarel.quell.ui.settings.SettingsErrorHandler;
import com.valrarel.quell.ui.settings.therapyautomation.circadianadjustment.PhaseDelayTimeCalculator;
import com.valrarel.quell.ui.therapycoach.MyAchievementsProvider;
import com.valrarel.quell.ui.util.MainActivityInfoHolder;
import com.valrarel.quell.util.QuellAnalytics;
import com.valrarel.quell.util.ReferenceTimeCalculator;
import com.valrarel.quell.util.SleepSensitivitySettingConverter;
import com.valrarel.quell.util.StringUtils;
import com.valrarel.quell.util.UniqueIdentifierGenerator;

import java.util.List;
import java.util.Locale;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Implements ApplicationComponent by keeping one javax.inject.Provider per binding. Each get()
 * returns an instance, and whether it is shared or fresh depends on that binding's scope, not on
 * these fields. The fields are private and not final, so each must be assigned before its first
 * get(). A field left null fails with NullPointerException when it is first used.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Application and Context have separate providers. A dependency that asks for Context resolves
   * through provideContextProvider, not this one, even when both hand back the same object.
   */
  private Provider<Application> provideApplicationProvider;

  private Provider<Context> provideContextProvider;

  private Provider<SignedOutMonitor> signedOutMonitorProvider;

  private Provider<UnableToConnectMonitor> unableToConnectMonitorProvider;

  private Provider<QuellBluetoothManager> quellBluetoothManagerProvider;

  /**
   * The Sham* Bluetooth types sit in the same graph as QuellBluetoothManager and the
   * BluetoothManager binding. Changing one of these fields does not change which Bluetooth stack
   * dependents receive through the others.
   */
  private Provider<ShamBluetooth> shamBluetoothProvider;

  private Provider<ShamBluetoothAdapter> shamBluetoothAdapterProvider;

  private Provider<Locale> provideLocaleProvider;

  private Provider<QuellEnvironment> provideQuellEnvironmentProvider;

  private Provider<ShamBluetoothDebug> shamBluetoothDebugProvider;

  private Provider<ShamBluetoothDebugApi> shamBluetoothDebugApiProvider;

  private Provider<ShamQuellDevice> shamQuellDeviceProvider;

  private Provider<ShamProxyDeviceFactory> shamProxyDeviceFactoryProvider;

  private Provider<ShamBluetoothManager> shamBluetoothManagerProvider;

  /**
   * ShamBluetoothHttpServer and QuellApiServer each have their own provider. Nothing in these
   * fields ties them to the Sham Bluetooth fields above, so each one resolves on its own.
   */
  private Provider<ShamBluetoothHttpServer> shamBluetoothHttpServerProvider;

  private Provider<QuellApiServer> quellApiServerProvider;

  private Provider<QuellFragmentManager> quellFragmentManagerProvider;

  private Provider<RatingEntryManager> ratingEntryManagerProvider;

  private Provider<VirtualButtonCommandSignalFactory> virtualButtonCommandSignalFactoryProvider;

  private Provider<SessionDurationSleuth> sessionDurationSleuthProvider;

  private Provider<PeripheralChangedHandler> peripheralChangedHandlerProvider;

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

  private Provider<ReachabilityManagerImpl> reachabilityManagerImplProvider;

  /**
   * Retrofit's Converter turns a raw okhttp3 ResponseBody into a List of RetrofitService.Error. A
   * caller that reads the body itself may leave nothing for this converter to read, because a
   * ResponseBody can be consumed only once.
   */
  private Provider<Converter<ResponseBody, List<RetrofitService.Error>>> provideErrorConverterProvider;

  private Provider<AppContext> provideAppContextProvider;

  /**
   * LocationManager here is com.valrarel.quell.monitors.location.LocationManager, not
   * android.location.LocationManager. Code that injects the Android type will not match this
   * binding.
   */
  private Provider<LocationManager> provideLocationManagerProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<RetrofitService> provideRetrofitServiceProvider;

  /**
   * ReachabilityManagerImpl and ReachabilityManager are held in separate fields. Dependents that
   * ask for the interface go through provideReachabilityManagerProvider. Only those that name the
   * concrete class use reachabilityManagerImplProvider.
   */
  private Provider<ReachabilityManager> provideReachabilityManagerProvider;

  private Provider<SessionCleaner> sessionCleanerProvider;

  private Provider<SessionLoader> sessionLoaderProvider;

  private Provider<RootLocatorLoader> rootLocatorLoaderProvider;

  private Provider<QuellWebService> quellWebServiceProvider;

  private Provider<LocalPermissionManagerImpl> localPermissionManagerImplProvider;

  /**
   * Like the reachability pair, the LocalPermissionManager interface and
   * LocalPermissionManagerImpl have separate providers. Injecting the interface resolves through
   * this field only.
   */
  private Provider<LocalPermissionManager> provideLocalPermissionManagerProvider;

  private Provider<NotificationCenter> notificationCenterProvider;

  private Provider<UserProfileMonitorTriggers> userProfileMonitorTriggersProvider;

  private Provider<UserProfileSyncManagerHelper> userProfileSyncManagerHelperProvider;

  private Provider<UserProfileSyncManager> userProfileSyncManagerProvider;

  private Provider<SettingsErrorHandler> settingsErrorHandlerProvider;

  /**
   * This is a raw Provider, so get() returns Object and every use must cast. A wrong cast surfaces
   * as a ClassCastException at run time, not as a compile error.
   */
  private Provider settingsUpdateAllowedProvider;

  private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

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
   * Both tagger providers are raw types, like settingsUpdateAllowedProvider. Their get() results
   * are Object and must be cast where they are used, with no compile-time check of the element
   * type.
   */
  private Provider pushNotificationTaggerHelperProvider;

  private Provider pushNotificationTaggerProvider;

  private Provider<RealUrbanAirship> realUrbanAirshipProvider;

  /**
   * PushNotificationService has its own provider next to realUrbanAirshipProvider. Code that
   * injects PushNotificationService uses this field, never realUrbanAirshipProvider directly.
   */
  private Provider<PushNotificationService> providePushNotificationServiceProvider;

  private Provider<StringValidityChecker> stringValidityCheckerProvider;

  private Provider<PushNotificationTagMonitor> pushNotificationTagMonitorProvider;

  /**
   * Clock is com.valrarel.quell.time.Clock, not java.time.Clock. Injecting the JDK type will
   * not resolve to this binding.
   */
  private Provider<Clock> provideClockProvider;

  private Provider<TimeIntervalBeacon> timeIntervalBeaconProvider;

  /**
   * NonLinearTimeCodec and TimeIntervalBeacon each have their own field. A dependency on one does
   * not pull in the other through these fields.
   */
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
   * The field name drops the usual Provider suffix. It holds a Provider<MyAchievementsProvider>,
   * so get() returns a MyAchievementsProvider, not an achievement value.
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
   * AlarmManager is the Android android.app.AlarmManager type. It shares its binding with nothing
   * else in this class.
   */
  private Provider<AlarmManager> provideAlarmManagerProvider;

  private Provider<MainActivityInfoHolder> mainActivityInfoHolderProvider;
}
