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
import com.valrarel.quell.device.VirtualButtonCommandWriter;
import com.valrarel.quell.device.VirtualButtonCommander;
import com.valrarel.quell.device.validity.StringValidityChecker;
import com.valrarel.quell.dynamiccontent.NextTherapyContextBuilder;
import com.valrarel.quell.dynamiccontent.StaticTemplateContextBuilder;
import com.valrarel.quell.dynamiccontent.TemplateHandler;
import com.valrarel.quell.dynamiccontent.TherapyContextBuilder;
import com.valrarel.quell.exceptions.UserFacingExceptionBuilder;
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
import com.valrarel.quell.localnotifications.NotificationFactory;
import com.valrarel.quell.localnotifications.PendingIntentManager;
import com.valrarel.quell.localnotifications.RatePainRemindersSchedule;
import com.valrarel.quell.monitors.LocalNotificationMonitor;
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
import com.valrarel.quell.monitors.featurerules.WeatherNotificationsFeatureRule;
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
import com.valrarel.quell.monitors.weather.WeatherNotificationManager;
import com.valrarel.quell.monitors.weather.WeatherNotificationMonitor;
import com.valrarel.quell.monitors.weather.WeatherNotificationShower;
import com.valrarel.quell.monitors.weather.WeatherNotificationTriggers;
import com.valrarel.quell.notification.NotificationCenter;
import com.valrarel.quell.permissions.LocalPermissionManager;
import com.valrarel.quell.persistence.ObjectSerializer;
import com.valrarel.quell.persistence.RecordArchivist;
import com.valrarel.quell.persistence.SecurePreferencesMigrator;
import com.valrarel.quell.persistence.SecurePreferencesRepository;
import com.valrarel.quell.persistence.SharedPreferencesRepository;
import com.valrarel.quell.pushnotifications.FakeUrbanAirship;
import com.valrarel.quell.pushnotifications.PushNotificationService;
import com.valrarel.quell.pushnotifications.PushNotificationTagMonitor;
import com.valrarel.quell.quellwebservice.LocalRepository;
import com.valrarel.quell.quellwebservice.QuellWebService;
import com.valrarel.quell.quellwebservice.ReachabilityManager;
import com.valrarel.quell.quellwebservice.RetrofitService;
import com.valrarel.quell.quellwebservice.RootLocatorLoader;
import com.valrarel.quell.quellwebservice.SessionCleaner;
import com.valrarel.quell.quellwebservice.SessionLoader;
import com.valrarel.quell.quellwebservice.WebServiceClient;
import com.valrarel.quell.quellwebservice.WebServiceErrorHandler;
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
import com.valrarel.quell.util.PhonyAmazonS3;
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
 * Final, so nothing can subclass it to swap a binding; a different object graph needs another
 * TestingApplicationComponent implementation. All state is the module below plus one
 * javax.inject.Provider per dependency type.
 */
public final class DaggerTestingApplicationComponent implements TestingApplicationComponent {
  /**
   * Final, so it is assigned exactly once, during construction, and every later read sees that
   * same TestingModule instance.
   */
  private final TestingModule testingModule;

  /**
   * None of the Provider fields is final, so Java allows them to be assigned after construction.
   * The field type alone does not say whether get() returns a shared instance or a new one on each
   * call; that depends on how each provider is built. Code that relies on two lookups yielding the
   * same object has to check how that provider is built.
   */
  private Provider<AppContext> provideAppContextProvider;

  private Provider<QuellAnalytics> quellAnalyticsProvider;

  private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

  private Provider<QuellFragmentManager> quellFragmentManagerProvider;

  /**
   * Declared as the BluetoothManager interface from the bluetooth.api package, not as
   * android.bluetooth.BluetoothManager. The Sham* providers that follow supply types from the
   * api.sham package, which callers receive through this interface type.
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
   * Locale and UserLocale are separate types with separate providers. Replacing one does not
   * change what the other supplies.
   */
  private Provider<Locale> provideLocaleProvider;

  private Provider<Clock> provideClockProvider;

  private Provider<ReferenceTimeCalculator> referenceTimeCalculatorProvider;

  private Provider<TimeIntervalBeacon> timeIntervalBeaconProvider;

  private Provider<PeripheralExplorer> peripheralExplorerProvider;

  private Provider<PeripheralCollector> peripheralCollectorProvider;

  private Provider<PeripheralFactory> peripheralFactoryProvider;

  private Provider<SerialNumberAnnotator> serialNumberAnnotatorProvider;

  private Provider<ScanHelper> scanHelperProvider;

  private Provider<QuellBluetoothManager> quellBluetoothManagerProvider;

  /**
   * Both an Application provider and a Context provider exist (see provideContextProvider). A
   * dependency declared as Application cannot be satisfied from the Context provider without a
   * cast, which is why both are kept.
   */
  private Provider<Application> provideApplicationProvider;

  private Provider<ShamQuellDevice> shamQuellDeviceProvider;

  private Provider<QuellApiServer> quellApiServerProvider;

  private Provider<ScanRecordParser> scanRecordParserProvider;

  private Provider<Permissions> permissionsProvider;

  private Provider<QuellEnvironment> provideQuellEnvironmentProvider;

  /**
   * AlarmManager is an Android system service type. Anything that schedules alarms through it
   * lives outside the application process once set.
   */
  private Provider<AlarmManager> provideAlarmManagerProvider;

  private Provider<ObjectSerializer> objectSerializerProvider;

  private Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private Provider<RecordArchivist> recordArchivistProvider;

  private Provider<SecurePreferencesRepository> securePreferencesRepositoryProvider;

  /**
   * Separate from provideApplicationProvider, so code that accepts any Context does not depend on
   * receiving the Application object itself.
   */
  private Provider<Context> provideContextProvider;

  private Provider<UserProfileMonitorTriggers> userProfileMonitorTriggersProvider;

  /**
   * Field name and type follow the class name FakeUrbanAirship as written.
   */
  private Provider<FakeUrbanAirship> provideFakeUrbanAirshipProvider;

  private Provider<SettingsErrorHandler> settingsErrorHandlerProvider;

  /**
   * Declared with the raw Provider type, so get() is typed as Object and every caller must cast
   * the result. The compiler checks none of these casts; a mismatch only appears as a
   * ClassCastException at run time.
   */
  private Provider settingsUpdateAllowedProvider;

  /**
   * The Retrofit instance itself, distinct from provideRetrofitServiceProvider further down, which
   * supplies the RetrofitService type.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<WebServiceClient> webServiceClientProvider;

  private Provider<TimerSignalFactory> timerSignalFactoryProvider;

  private Provider<ReachabilityManager> provideReachabilityManagerProvider;

  private Provider<StringValidityChecker> stringValidityCheckerProvider;

  private Provider<StringUtils> stringUtilsProvider;

  private Provider<SyncLocalHistoryDataMonitor> syncLocalHistoryDataMonitorProvider;

  private Provider<SyncServerHistoryDataMonitor> syncServerHistoryDataMonitorProvider;

  /**
   * A Retrofit Converter that turns an error ResponseBody into a List of RetrofitService.Error.
   * Its convert method is declared to throw IOException, so callers that read an error body must
   * handle that exception even while already handling a failed response.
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

  /**
   * Field name and type follow the class name PhonyAmazonS3 as written.
   */
  private Provider<PhonyAmazonS3> phonyAmazonS3Provider;

  private Provider<UniqueIdentifierGenerator> uniqueIdentifierGeneratorProvider;

  private Provider<UserProfileFragmentFactory> userProfileFragmentFactoryProvider;

  private Provider<PendingIntentManager> pendingIntentManagerProvider;

  private Provider<NotificationFactory> notificationFactoryProvider;

  private Provider<LocalPermissionManager> provideLocalPermissionManagerProvider;

  private Provider<PostConnectionHandler> postConnectionHandlerProvider;

  private Provider<VirtualButtonCommandSignalFactory> virtualButtonCommandSignalFactoryProvider;

  private Provider<VirtualButtonCommandWriter> virtualButtonCommandWriterProvider;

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
   * The "Provider" in this name comes from the type MyAchievementsProvider. get() returns a
   * MyAchievementsProvider, not another javax.inject.Provider. It breaks the "<type>Provider"
   * naming used by the other fields, so look it up by type, not by name pattern.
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
   * Raw Provider, like settingsUpdateAllowedProvider: get() returns Object and the caller's cast
   * is the only type check.
   */
  private Provider pushNotificationTaggerHelperProvider;

  /**
   * Raw Provider as well. If pushNotificationTaggerHelperProvider feeds into it, neither side of
   * that handoff is checked at compile time.
   */
  private Provider pushNotificationTaggerProvider;

  private Provider<SleepDataFormatter> sleepDataFormatterProvider;

  private Provider<PeripheralReassembler> peripheralReassemblerProvider;

  private Provider<OutOfBed1Translator> outOfBed1TranslatorProvider;

  private Provider<TimeSyncNanoTranslator> timeSyncNanoTranslatorProvider;

  private Provider<NonLinearTimeCodec> nonLinearTimeCodecProvider;

  private Provider<SignedOutMonitor> signedOutMonitorProvider;

  private Provider<UnableToConnectMonitor> unableToConnectMonitorProvider;

  /**
   * RetrofitService is also the type that owns the Error class used by
   * provideErrorConverterProvider, so changing its Error shape affects that converter's target
   * type too.
   */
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

  /**
   * PeripheralLoader and PeripheralLocator have separate providers, so replacing one binding
   * leaves the other unchanged.
   */
  private Provider<PeripheralLoader> peripheralLoaderProvider;

  /**
   * The last field. Its declaration position has no effect on when it is assigned; the order of
   * these declarations says nothing about the order in which providers are built or depend on each
   * other.
   */
  private Provider<PushNotificationService> providePushNotificationServiceProvider;
}
