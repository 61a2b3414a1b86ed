package com.valrarel.quell.injection;
import com.valrarel.quell.account.Permissions;
import com.valrarel.quell.account.Permissions_Factory;
import com.valrarel.quell.background.BackgroundManager;
import com.valrarel.quell.background.BackgroundManager_Factory;
import com.valrarel.quell.background.ForegroundBackgroundMonitor;
import com.valrarel.quell.background.ForegroundBackgroundMonitor_Factory;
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
import com.valrarel.quell.bluetooth.PeripheralLocator;
import com.valrarel.quell.bluetooth.PeripheralLocator_Factory;
import com.valrarel.quell.bluetooth.PeripheralReassembler_Factory;
import com.valrarel.quell.bluetooth.QuellBluetoothManager_Factory;
import com.valrarel.quell.bluetooth.ScanHelper_Factory;
import com.valrarel.quell.bluetooth.ScanRecordParser_Factory;
import com.valrarel.quell.bluetooth.ScanResultBuilder_Factory;
import com.valrarel.quell.bluetooth.SerialNumberAnnotator_Factory;
import com.valrarel.quell.bluetooth.api.sham.ShamBluetoothAdapter_Factory;
import com.valrarel.quell.bluetooth.api.sham.ShamBluetoothManager_Factory;
import com.valrarel.quell.bluetooth.api.sham.ShamBluetooth_Factory;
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
import com.valrarel.quell.bluetooth.translators.StringCharacteristicTranslator_Factory;
import com.valrarel.quell.bluetooth.translators.TimeSyncNanoTranslator_Factory;
import com.valrarel.quell.bluetooth.translators.TimeSyncTranslator_Factory;
import com.valrarel.quell.bluetooth.translators.UsageDataTranslator_Factory;
import com.valrarel.quell.bluetooth.updateHandlers.DeviceSettingsUpdateHandler;
import com.valrarel.quell.bluetooth.updateHandlers.DeviceSettingsUpdateHandler_Factory;
import com.valrarel.quell.bluetooth.updateHandlers.DeviceStatusUpdateHandler;
import com.valrarel.quell.bluetooth.updateHandlers.DeviceStatusUpdateHandler_Factory;
import com.valrarel.quell.device.DeviceCharacteristicWriter;
import com.valrarel.quell.device.DeviceCharacteristicWriter_Factory;
import com.valrarel.quell.device.DeviceContextConnectionManager;
import com.valrarel.quell.device.DeviceContextConnectionManager_Factory;
import com.valrarel.quell.device.DeviceNotificationHandler;
import com.valrarel.quell.device.DeviceNotificationHandler_Factory;
import com.valrarel.quell.device.DeviceRequiredCharacteristicMonitor;
import com.valrarel.quell.device.DeviceRequiredCharacteristicMonitor_Factory;
import com.valrarel.quell.device.DeviceStateCharacteristicUpdater;
import com.valrarel.quell.device.DeviceStateCharacteristicUpdater_Factory;
import com.valrarel.quell.device.DeviceTimeSynchronizer;
import com.valrarel.quell.device.DeviceTimeSynchronizer_Factory;
import com.valrarel.quell.device.PostConnectionHandler_Factory;
import com.valrarel.quell.device.validity.CharacteristicInfoValidityChecker;
import com.valrarel.quell.device.validity.CharacteristicInfoValidityCheckerRegistry;
import com.valrarel.quell.device.validity.CharacteristicInfoValidityCheckerRegistry_Factory;
import com.valrarel.quell.device.validity.CharacteristicInfoValidityChecker_Factory;
import com.valrarel.quell.device.validity.DeviceSettingsValidityChecker;
import com.valrarel.quell.device.validity.DeviceSettingsValidityChecker_Factory;
import com.valrarel.quell.device.validity.StringValidityChecker_Factory;
import com.valrarel.quell.monitors.TimerSignalFactory_Factory;
import com.valrarel.quell.monitors.featurerules.ActivityTrackingFeatureRule;
import com.valrarel.quell.monitors.featurerules.ActivityTrackingFeatureRule_Factory;
import com.valrarel.quell.monitors.featurerules.ChangeEmailPasswordFeatureRule;
import com.valrarel.quell.monitors.featurerules.ChangeEmailPasswordFeatureRule_Factory;
import com.valrarel.quell.monitors.featurerules.DeviceSettingsValidityCheckingFeatureRule;
import com.valrarel.quell.monitors.featurerules.DeviceSettingsValidityCheckingFeatureRule_Factory;
import com.valrarel.quell.monitors.featurerules.DeviceTraceFeatureRule;
import com.valrarel.quell.monitors.featurerules.DeviceTraceFeatureRule_Factory;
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
import com.valrarel.quell.monitors.featurerules.SleepPositionTrackingFeatureRule_Factory;
import com.valrarel.quell.monitors.featurerules.SleepSensitivityFeatureRule_Factory;
import com.valrarel.quell.monitors.featurerules.StimulationPatternSelectionFeatureRule_Factory;
import com.valrarel.quell.monitors.featurerules.TherapyControlFeatureRule_Factory;
import com.valrarel.quell.monitors.featurerules.VersionComparator_Factory;
import com.valrarel.quell.monitors.featurerules.WeatherNotificationsFeatureRule_Factory;
import com.valrarel.quell.monitors.gamification.AchievementsMerger_Factory;
import com.valrarel.quell.persistence.AppRecordPersistence;
import com.valrarel.quell.persistence.AppRecordPersistence_Factory;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.persistence.AppRepository_Factory;
import com.valrarel.quell.persistence.HistoryUpdateRecordCleaner_Factory;
import com.valrarel.quell.persistence.ObjectSerializer;
import com.valrarel.quell.persistence.ObjectSerializer_Factory;
import com.valrarel.quell.persistence.SecurePreferencesRepository_Factory;
import com.valrarel.quell.persistence.SharedPreferencesRepository_Factory;
import com.valrarel.quell.profile.UserProfileMerger_Factory;
import com.valrarel.quell.quellwebservice.FauxReachabilityManager;
import com.valrarel.quell.quellwebservice.FauxReachabilityManager_Factory;
import com.valrarel.quell.quellwebservice.HttpExceptionHelper;
import com.valrarel.quell.quellwebservice.HttpExceptionHelper_Factory;
import com.valrarel.quell.quellwebservice.LocalRepository;
import com.valrarel.quell.quellwebservice.LocalRepository_Factory;
import com.valrarel.quell.quellwebservice.SessionCleaner_Factory;
import com.valrarel.quell.quellwebservice.WebServiceClient_Factory;
import com.valrarel.quell.quellwebservice.WebServiceErrorHandler_Factory;
import com.valrarel.quell.state.AppStateLoader;
import com.valrarel.quell.state.AppStateLoader_Factory;
import com.valrarel.quell.time.FakeClock;
import com.valrarel.quell.time.FakeClock_Factory;
import com.valrarel.quell.util.ArrayIntersector;
import com.valrarel.quell.util.ArrayIntersector_Factory;
import com.valrarel.quell.util.PriorityRequestQueue_Factory;
import com.valrarel.quell.util.QuellAnalytics_Factory;
import com.valrarel.quell.util.ReferenceTimeCalculator_Factory;
import com.valrarel.quell.util.SleepSensitivitySettingConverter_Factory;
import com.valrarel.quell.util.UniqueIdentifierGenerator_Factory;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Dagger component for tests. It wires the FakeClock and FauxReachabilityManager through
 * TestingModule and builds Bluetooth on the sham adapter. Every binding wrapped in DoubleCheck
 * yields one instance per component, so any object that takes the clock, reachability manager or
 * Bluetooth manager gets the same instance as every other user in this graph.
 */
public final class DaggerTestingApplicationComponent implements TestingApplicationComponent {
  /**
   * Each provider field stays null until initialize assigns it. A factory keeps the field value it
   * was given at create time, so a field passed on before its own assignment would be captured as
   * null and would fail only later, on get().
   */
  private Provider<CharacteristicCodec> characteristicCodecProvider;

  private Provider<PeripheralCollector> peripheralCollectorProvider;

  private Provider<FakeClock> fakeClockProvider;

  private Provider<FauxReachabilityManager> fauxReachabilityManagerProvider;

  private Provider<ObjectSerializer> objectSerializerProvider;

  private Provider<AppRecordPersistence> appRecordPersistenceProvider;

  private Provider<LocalRepository> localRepositoryProvider;

  private Provider<AppRepository> appRepositoryProvider;

  private Provider<HttpExceptionHelper> httpExceptionHelperProvider;

  private Provider<ConnectionHelper> connectionHelperProvider;

  private Provider<CharacteristicReader> characteristicReaderProvider;

  private Provider<PeripheralExplorer> peripheralExplorerProvider;

  private Provider<DeviceTraceFeatureRule> deviceTraceFeatureRuleProvider;

  private Provider<HistoryMetricsFeatureRule> historyMetricsFeatureRuleProvider;

  private Provider<LightsOutFeatureRule> lightsOutFeatureRuleProvider;

  private Provider<DeviceSettingsValidityCheckingFeatureRule> deviceSettingsValidityCheckingFeatureRuleProvider;

  private Provider<Permissions> permissionsProvider;

  private Provider<PainStudyFeatureRule> painStudyFeatureRuleProvider;

  private Provider<ChangeEmailPasswordFeatureRule> changeEmailPasswordFeatureRuleProvider;

  private Provider<LowIntensityAlertFeatureRule> lowIntensityAlertFeatureRuleProvider;

  private Provider<ActivityTrackingFeatureRule> activityTrackingFeatureRuleProvider;

  private Provider<FirmwareVersionFeatureRuleFactory> firmwareVersionFeatureRuleFactoryProvider;

  private Provider<FeatureAvailabilityRulesRegistry> featureAvailabilityRulesRegistryProvider;

  private Provider<FeatureAvailabilityRules> featureAvailabilityRulesProvider;

  private Provider<ConnectionManager> connectionManagerProvider;

  private Provider<DeviceMatcher> deviceMatcherProvider;

  private Provider<BluetoothStateMonitor> bluetoothStateMonitorProvider;

  private Provider<BackgroundManager> backgroundManagerProvider;

  private Provider<ForegroundBackgroundMonitor> foregroundBackgroundMonitorProvider;

  private Provider<BluetoothReadyMonitor> bluetoothReadyMonitorProvider;

  private Provider<BluetoothWelderHelper> bluetoothWelderHelperProvider;

  private Provider<DeviceStatusTranslator> deviceStatusTranslatorProvider;

  private Provider<DeviceStatus2Translator> deviceStatus2TranslatorProvider;

  private Provider<DeviceSettingsTranslator> deviceSettingsTranslatorProvider;

  private Provider<AppControlTranslator> appControlTranslatorProvider;

  private Provider<OutOfBed1Translator> outOfBed1TranslatorProvider;

  private Provider<DeviceTraceTranslator> deviceTraceTranslatorProvider;

  private Provider<DeviceTrace2Translator> deviceTrace2TranslatorProvider;

  private Provider<CharacteristicTranslatorRegistry> characteristicTranslatorRegistryProvider;

  private Provider<DeviceCharacteristicWriter> deviceCharacteristicWriterProvider;

  private Provider<DeviceTimeSynchronizer> deviceTimeSynchronizerProvider;

  private Provider<BluetoothWelder> bluetoothWelderProvider;

  private Provider<AppStateLoader> appStateLoaderProvider;

  private Provider<PeripheralLocator> peripheralLocatorProvider;

  private Provider<PeripheralFactory> peripheralFactoryProvider;

  private Provider<CharacteristicValueUnpacker> characteristicValueUnpackerProvider;

  private Provider<CharacteristicsReader> characteristicsReaderProvider;

  private Provider<DeviceSettingsValidityChecker> deviceSettingsValidityCheckerProvider;

  private Provider<CharacteristicInfoValidityCheckerRegistry> characteristicInfoValidityCheckerRegistryProvider;

  private Provider<CharacteristicInfoValidityChecker> characteristicInfoValidityCheckerProvider;

  private Provider<DeviceStateCharacteristicUpdater> deviceStateCharacteristicUpdaterProvider;

  private Provider<DeviceNotificationHandler> deviceNotificationHandlerProvider;

  private Provider<CharacteristicsNotificationEnabler> characteristicsNotificationEnablerProvider;

  private Provider<DeviceRequiredCharacteristicMonitor> deviceRequiredCharacteristicMonitorProvider;

  private Provider<ArrayIntersector> arrayIntersectorProvider;

  private Provider<DeviceContextConnectionManager> deviceContextConnectionManagerProvider;

  private Provider<DeviceStatusUpdateHandler> deviceStatusUpdateHandlerProvider;

  private Provider<DeviceSettingsUpdateHandler> deviceSettingsUpdateHandlerProvider;

  // Builds the provider graph; each provider is assigned before it is passed on as a dependency.
  private void initialize(final ApplicationModule applicationModule,
      final TestingModule testingModule) {
    // The context comes first because the preferences repositories, AppRepository,
    // ConnectionHelper, QuellBluetoothManager and analytics all take it.
    this.provideContextProvider = DoubleCheck.provider(ApplicationModule_ProvideContextFactory.create(applicationModule));
    this.characteristicCodecProvider = DoubleCheck.provider(CharacteristicCodec_Factory.create());
    // One sham adapter, shared through DoubleCheck, is the single adapter behind the Bluetooth
    // manager at the next line and behind ShamBluetoothManager further down. State set on it is
    // therefore seen by scanning, peripherals and the sham managers alike.
    this.shamBluetoothAdapterProvider = DoubleCheck.provider(ShamBluetoothAdapter_Factory.create(characteristicCodecProvider));
    // This is the ApplicationModule binding, but it is fed the sham adapter. Everything built on
    // this provider, including scanning, peripheral creation, QuellBluetoothManager and
    // ShamBluetooth, works against the sham.
    this.provideBluetoothManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideBluetoothManagerFactory.create(applicationModule, shamBluetoothAdapterProvider));
    this.scanRecordParserProvider = DoubleCheck.provider(ScanRecordParser_Factory.create());
    this.scanResultBuilderProvider = DoubleCheck.provider(ScanResultBuilder_Factory.create(scanRecordParserProvider));
    this.scanHelperProvider = DoubleCheck.provider(ScanHelper_Factory.create(provideBluetoothManagerProvider, scanResultBuilderProvider));
    // Must stay above the collector on the next line and above QuellBluetoothManager. Both capture
    // this field, and both share this one PeripheralFactory.
    this.peripheralFactoryProvider = DoubleCheck.provider(PeripheralFactory_Factory.create(provideBluetoothManagerProvider));
    this.peripheralCollectorProvider = DoubleCheck.provider(PeripheralCollector_Factory.create(peripheralFactoryProvider, scanHelperProvider));
    this.serialNumberAnnotatorProvider = DoubleCheck.provider(SerialNumberAnnotator_Factory.create(characteristicCodecProvider));
    // A single FakeClock for the whole component. Tests that advance it move time for every
    // consumer of the clock binding at once.
    this.fakeClockProvider = DoubleCheck.provider(FakeClock_Factory.create());
    // The clock binding comes from TestingModule and is handed the FakeClock provider.
    // TimerSignalFactory, AppRepository, ReferenceTimeCalculator and DeviceNotificationHandler all
    // take this one provider.
    this.provideClockProvider = DoubleCheck.provider(TestingModule_ProvideClockFactory.create(testingModule, fakeClockProvider));
    this.timerSignalFactoryProvider = DoubleCheck.provider(TimerSignalFactory_Factory.create(provideClockProvider));
    this.provideQuellEnvironmentProvider = DoubleCheck.provider(ApplicationModule_ProvideQuellEnvironmentFactory.create(applicationModule));
    this.fauxReachabilityManagerProvider = DoubleCheck.provider(FauxReachabilityManager_Factory.create());
    // Reachability comes from TestingModule with the faux manager. Retrofit and the web service
    // error handler both read this same instance.
    this.provideReachabilityManagerProvider = DoubleCheck.provider(TestingModule_ProvideReachabilityManagerFactory.create(testingModule, fauxReachabilityManagerProvider));
    // Retrofit needs both the environment and reachability, so both must be assigned above this
    // line.
    this.provideRetrofitProvider = DoubleCheck.provider(ApplicationModule_ProvideRetrofitFactory.create(applicationModule, provideQuellEnvironmentProvider, provideReachabilityManagerProvider));
    this.provideRetrofitServiceProvider = DoubleCheck.provider(ApplicationModule_ProvideRetrofitServiceFactory.create(applicationModule, provideRetrofitProvider));
    this.sharedPreferencesRepositoryProvider = DoubleCheck.provider(SharedPreferencesRepository_Factory.create(provideContextProvider));
    this.securePreferencesRepositoryProvider = DoubleCheck.provider(SecurePreferencesRepository_Factory.create(provideContextProvider));
    this.objectSerializerProvider = DoubleCheck.provider(ObjectSerializer_Factory.create());
    this.uniqueIdentifierGeneratorProvider = DoubleCheck.provider(UniqueIdentifierGenerator_Factory.create());
    // Two separate PriorityRequestQueue factories go to two parameters. Neither is wrapped in
    // DoubleCheck, so this component keeps no single shared queue for them. The history cleaner
    // factory is likewise not memoized here.
    this.appRecordPersistenceProvider = DoubleCheck.provider(AppRecordPersistence_Factory.create(uniqueIdentifierGeneratorProvider, HistoryUpdateRecordCleaner_Factory.create(), PriorityRequestQueue_Factory.create(), PriorityRequestQueue_Factory.create()));
    this.localRepositoryProvider = DoubleCheck.provider(LocalRepository_Factory.create(securePreferencesRepositoryProvider));
    // AppRepository takes nine dependencies in the factory's parameter order. Everything from the
    // context to the local repository must already be assigned. The two merger factories are
    // passed unscoped.
    this.appRepositoryProvider = DoubleCheck.provider(AppRepository_Factory.create(provideContextProvider, sharedPreferencesRepositoryProvider, securePreferencesRepositoryProvider, objectSerializerProvider, appRecordPersistenceProvider, provideClockProvider, localRepositoryProvider, UserProfileMerger_Factory.create(), AchievementsMerger_Factory.create()));
    // SessionCleaner depends on the repository built on the line above. Moving it higher would
    // capture a null provider.
    this.sessionCleanerProvider = DoubleCheck.provider(SessionCleaner_Factory.create(appRepositoryProvider, localRepositoryProvider));
    // The error converter is derived from the same Retrofit instance as the service at line 302,
    // so errors are decoded against the same configuration that sent the requests.
    this.provideErrorConverterProvider = DoubleCheck.provider(ApplicationModule_ProvideErrorConverterFactory.create(applicationModule, provideRetrofitProvider));
    this.httpExceptionHelperProvider = DoubleCheck.provider(HttpExceptionHelper_Factory.create());
    // This is the only web service binding here not wrapped in DoubleCheck. Each get() on it
    // produces a fresh error handler rather than a shared one.
    this.webServiceErrorHandlerProvider = WebServiceErrorHandler_Factory.create(provideErrorConverterProvider, httpExceptionHelperProvider, provideReachabilityManagerProvider);
    // The client needs the Retrofit service, the session cleaner and the error handler. That is
    // why the whole persistence chain above must be built before this line.
    this.webServiceClientProvider = DoubleCheck.provider(WebServiceClient_Factory.create(provideRetrofitServiceProvider, sessionCleanerProvider, webServiceErrorHandlerProvider));
    // The app context depends on the web service client. ConnectionHelper on the next line
    // therefore indirectly pulls in Retrofit, persistence and the session cleaner.
    this.provideAppContextProvider = DoubleCheck.provider(ApplicationModule_ProvideAppContextFactory.create(applicationModule, provideContextProvider, webServiceClientProvider));
    this.connectionHelperProvider = DoubleCheck.provider(ConnectionHelper_Factory.create(provideContextProvider, scanHelperProvider, timerSignalFactoryProvider, provideAppContextProvider));
    this.characteristicReaderProvider = DoubleCheck.provider(CharacteristicReader_Factory.create());
    // QuellBluetoothManager receives its own PriorityRequestQueue factory, distinct from the two
    // given to AppRecordPersistence. Its writer and notification enabler factories are passed
    // unscoped.
    this.quellBluetoothManagerProvider = DoubleCheck.provider(QuellBluetoothManager_Factory.create(provideContextProvider, provideBluetoothManagerProvider, connectionHelperProvider, PriorityRequestQueue_Factory.create(), peripheralFactoryProvider, characteristicReaderProvider, CharacteristicWriter_Factory.create(), CharacteristicNotificationEnabler_Factory.create()));
    // The explorer and many providers below take quellBluetoothManagerProvider, so this manager
    // must be assigned before any of them.
    this.peripheralExplorerProvider = DoubleCheck.provider(PeripheralExplorer_Factory.create(timerSignalFactoryProvider, quellBluetoothManagerProvider));
    this.deviceTraceFeatureRuleProvider = DoubleCheck.provider(DeviceTraceFeatureRule_Factory.create());
    // One VersionComparator is shared by every version-based rule and the firmware rule factory
    // below. It must be assigned before the first of them.
    this.versionComparatorProvider = DoubleCheck.provider(VersionComparator_Factory.create());
    this.stimulationPatternSelectionFeatureRuleProvider = DoubleCheck.provider(StimulationPatternSelectionFeatureRule_Factory.create(versionComparatorProvider));
    this.therapyControlFeatureRuleProvider = DoubleCheck.provider(TherapyControlFeatureRule_Factory.create());
    this.sleepPositionTrackingFeatureRuleProvider = DoubleCheck.provider(SleepPositionTrackingFeatureRule_Factory.create(versionComparatorProvider));
    this.sleepSensitivityFeatureRuleProvider = DoubleCheck.provider(SleepSensitivityFeatureRule_Factory.create(versionComparatorProvider));
    this.historyMetricsFeatureRuleProvider = DoubleCheck.provider(HistoryMetricsFeatureRule_Factory.create());
    this.lightsOutFeatureRuleProvider = DoubleCheck.provider(LightsOutFeatureRule_Factory.create(versionComparatorProvider));
    this.deviceSettingsValidityCheckingFeatureRuleProvider = DoubleCheck.provider(DeviceSettingsValidityCheckingFeatureRule_Factory.create(versionComparatorProvider));
    // One Permissions instance backs both the pain study rule and the change email/password rule.
    this.permissionsProvider = DoubleCheck.provider(Permissions_Factory.create());
    this.painStudyFeatureRuleProvider = DoubleCheck.provider(PainStudyFeatureRule_Factory.create(permissionsProvider));
    this.changeEmailPasswordFeatureRuleProvider = DoubleCheck.provider(ChangeEmailPasswordFeatureRule_Factory.create(permissionsProvider));
    this.lowIntensityAlertFeatureRuleProvider = DoubleCheck.provider(LowIntensityAlertFeatureRule_Factory.create());
    this.activityTrackingFeatureRuleProvider = DoubleCheck.provider(ActivityTrackingFeatureRule_Factory.create());
    this.weatherNotificationsFeatureRuleProvider = DoubleCheck.provider(WeatherNotificationsFeatureRule_Factory.create());
    this.firmwareVersionFeatureRuleFactoryProvider = DoubleCheck.provider(FirmwareVersionFeatureRuleFactory_Factory.create(versionComparatorProvider));
    // The registry takes fourteen rule providers positionally in the factory's parameter order.
    // Each rule above has to be assigned before this line.
    this.featureAvailabilityRulesRegistryProvider = DoubleCheck.provider(FeatureAvailabilityRulesRegistry_Factory.create(deviceTraceFeatureRuleProvider, stimulationPatternSelectionFeatureRuleProvider, therapyControlFeatureRuleProvider, sleepPositionTrackingFeatureRuleProvider, sleepSensitivityFeatureRuleProvider, historyMetricsFeatureRuleProvider, lightsOutFeatureRuleProvider, deviceSettingsValidityCheckingFeatureRuleProvider, painStudyFeatureRuleProvider, changeEmailPasswordFeatureRuleProvider, lowIntensityAlertFeatureRuleProvider, activityTrackingFeatureRuleProvider, weatherNotificationsFeatureRuleProvider, firmwareVersionFeatureRuleFactoryProvider));
    this.featureAvailabilityRulesProvider = DoubleCheck.provider(FeatureAvailabilityRules_Factory.create(featureAvailabilityRulesRegistryProvider));
    // ConnectionManager needs the feature rules, which is why the whole rule block sits between
    // the Bluetooth manager and this line.
    this.connectionManagerProvider = DoubleCheck.provider(ConnectionManager_Factory.create(quellBluetoothManagerProvider, peripheralExplorerProvider, featureAvailabilityRulesProvider));
    // DeviceMatcher joins the collector, the serial number annotator and the connection manager.
    // All three must already exist.
    this.deviceMatcherProvider = DoubleCheck.provider(DeviceMatcher_Factory.create(peripheralCollectorProvider, serialNumberAnnotatorProvider, connectionManagerProvider));
    this.bluetoothStateMonitorProvider = DoubleCheck.provider(BluetoothStateMonitor_Factory.create(quellBluetoothManagerProvider));
    // The Application binding is only needed from here on, by BackgroundManager.
    this.provideApplicationProvider = DoubleCheck.provider(ApplicationModule_ProvideApplicationFactory.create(applicationModule));
    this.backgroundManagerProvider = DoubleCheck.provider(BackgroundManager_Factory.create(provideApplicationProvider));
    this.foregroundBackgroundMonitorProvider = DoubleCheck.provider(ForegroundBackgroundMonitor_Factory.create(backgroundManagerProvider));
    // Bluetooth readiness combines adapter state with foreground/background state. Both monitors
    // must be built first.
    this.bluetoothReadyMonitorProvider = DoubleCheck.provider(BluetoothReadyMonitor_Factory.create(bluetoothStateMonitorProvider, foregroundBackgroundMonitorProvider));
    // The welder helper shares the same DeviceMatcher and readiness monitor instances used
    // elsewhere in this graph.
    this.bluetoothWelderHelperProvider = DoubleCheck.provider(BluetoothWelderHelper_Factory.create(deviceMatcherProvider, bluetoothReadyMonitorProvider));
    // Reference time is computed from the clock binding, so in this component it follows the
    // FakeClock.
    this.referenceTimeCalculatorProvider = DoubleCheck.provider(ReferenceTimeCalculator_Factory.create(provideClockProvider));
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
    // The translator registry takes fifteen providers positionally. Four of them, the short,
    // second out-of-bed and two OTA translators, are passed unscoped rather than as shared fields.
    this.characteristicTranslatorRegistryProvider = DoubleCheck.provider(CharacteristicTranslatorRegistry_Factory.create(deviceStatusTranslatorProvider, deviceStatus2TranslatorProvider, stringCharacteristicTranslatorProvider, deviceSettingsTranslatorProvider, timeSyncTranslatorProvider, timeSyncNanoTranslatorProvider, ShortCharacteristicTranslator_Factory.create(), appControlTranslatorProvider, outOfBed1TranslatorProvider, OutOfBed2Translator_Factory.create(), usageDataTranslatorProvider, deviceTraceTranslatorProvider, deviceTrace2TranslatorProvider, OtaControlTranslator_Factory.create(), OtaChecksumsTranslator_Factory.create()));
    // The writer uses the same registry and codec as the notification handler below. Encoding for
    // writes and decoding for notifications use the same translators.
    this.deviceCharacteristicWriterProvider = DoubleCheck.provider(DeviceCharacteristicWriter_Factory.create(characteristicTranslatorRegistryProvider, characteristicCodecProvider, quellBluetoothManagerProvider));
    // Time sync needs the reference time calculator and the writer. Both the welder and
    // DeviceContextConnectionManager reuse this one synchronizer.
    this.deviceTimeSynchronizerProvider = DoubleCheck.provider(DeviceTimeSynchronizer_Factory.create(referenceTimeCalculatorProvider, deviceCharacteristicWriterProvider));
    // The welder depends on the helper, repository, time synchronizer and timer factory. All four
    // must be assigned above.
    this.bluetoothWelderProvider = DoubleCheck.provider(BluetoothWelder_Factory.create(bluetoothWelderHelperProvider, appRepositoryProvider, deviceTimeSynchronizerProvider, timerSignalFactoryProvider));
    // ShamBluetooth receives the same Bluetooth manager provider that is built on the sham
    // adapter.
    this.shamBluetoothProvider = DoubleCheck.provider(ShamBluetooth_Factory.create(provideQuellEnvironmentProvider, provideBluetoothManagerProvider));
    // The sham manager wraps the same adapter instance created at line 287.
    this.shamBluetoothManagerProvider = DoubleCheck.provider(ShamBluetoothManager_Factory.create(shamBluetoothAdapterProvider));
    this.appStateLoaderProvider = DoubleCheck.provider(AppStateLoader_Factory.create(appRepositoryProvider));
    this.peripheralLocatorProvider = DoubleCheck.provider(PeripheralLocator_Factory.create(peripheralCollectorProvider, quellBluetoothManagerProvider, bluetoothReadyMonitorProvider));
    // The reassembler takes the locator built on the line above, along with the two Bluetooth
    // monitors.
    this.peripheralReassemblerProvider = DoubleCheck.provider(PeripheralReassembler_Factory.create(peripheralLocatorProvider, bluetoothReadyMonitorProvider, bluetoothStateMonitorProvider));
    this.characteristicValueUnpackerProvider = DoubleCheck.provider(CharacteristicValueUnpacker_Factory.create(characteristicCodecProvider));
    this.characteristicsReaderProvider = DoubleCheck.provider(CharacteristicsReader_Factory.create(quellBluetoothManagerProvider));
    this.stringValidityCheckerProvider = DoubleCheck.provider(StringValidityChecker_Factory.create());
    this.deviceSettingsValidityCheckerProvider = DoubleCheck.provider(DeviceSettingsValidityChecker_Factory.create());
    // The validity registry needs both the string and device settings checkers assigned first.
    this.characteristicInfoValidityCheckerRegistryProvider = DoubleCheck.provider(CharacteristicInfoValidityCheckerRegistry_Factory.create(stringValidityCheckerProvider, deviceSettingsValidityCheckerProvider));
    this.characteristicInfoValidityCheckerProvider = DoubleCheck.provider(CharacteristicInfoValidityChecker_Factory.create(characteristicInfoValidityCheckerRegistryProvider));
    // Analytics from the module is not wrapped in DoubleCheck, so the module method runs on each
    // get() of this provider.
    this.provideFirebaseAnalyticsProvider = ApplicationModule_ProvideFirebaseAnalyticsFactory.create(applicationModule, provideContextProvider);
    this.quellAnalyticsProvider = DoubleCheck.provider(QuellAnalytics_Factory.create(provideQuellEnvironmentProvider, provideFirebaseAnalyticsProvider));
    // The state updater validates characteristic info and reports through the single
    // QuellAnalytics instance.
    this.deviceStateCharacteristicUpdaterProvider = DoubleCheck.provider(DeviceStateCharacteristicUpdater_Factory.create(characteristicInfoValidityCheckerProvider, quellAnalyticsProvider));
    // The notification handler takes six dependencies. The translator registry, codec, clock,
    // unpacker, reader and state updater must all be assigned above.
    this.deviceNotificationHandlerProvider = DoubleCheck.provider(DeviceNotificationHandler_Factory.create(characteristicTranslatorRegistryProvider, characteristicCodecProvider, provideClockProvider, characteristicValueUnpackerProvider, characteristicsReaderProvider, deviceStateCharacteristicUpdaterProvider));
    this.characteristicsNotificationEnablerProvider = DoubleCheck.provider(CharacteristicsNotificationEnabler_Factory.create(quellBluetoothManagerProvider));
    this.deviceRequiredCharacteristicMonitorProvider = DoubleCheck.provider(DeviceRequiredCharacteristicMonitor_Factory.create());
    this.arrayIntersectorProvider = DoubleCheck.provider(ArrayIntersector_Factory.create());
    // DeviceContextConnectionManager takes seven providers. The characteristics reader,
    // notification enabler and array intersector are the same instances later given to
    // PostConnectionHandler.
    this.deviceContextConnectionManagerProvider = DoubleCheck.provider(DeviceContextConnectionManager_Factory.create(connectionManagerProvider, characteristicsNotificationEnablerProvider, deviceRequiredCharacteristicMonitorProvider, characteristicsReaderProvider, foregroundBackgroundMonitorProvider, arrayIntersectorProvider, deviceTimeSynchronizerProvider));
    // PostConnectionHandler shares the explorer, reader, enabler and intersector with the
    // connection code above, so it must come after all of them.
    this.postConnectionHandlerProvider = DoubleCheck.provider(PostConnectionHandler_Factory.create(peripheralExplorerProvider, characteristicsReaderProvider, characteristicsNotificationEnablerProvider, arrayIntersectorProvider));
    this.deviceStatusUpdateHandlerProvider = DoubleCheck.provider(DeviceStatusUpdateHandler_Factory.create());
    this.sleepSensitivitySettingConverterProvider = DoubleCheck.provider(SleepSensitivitySettingConverter_Factory.create());
    // The settings handler needs the converter assigned on the line above.
    this.deviceSettingsUpdateHandlerProvider = DoubleCheck.provider(DeviceSettingsUpdateHandler_Factory.create(sleepSensitivitySettingConverterProvider));
  }

}
