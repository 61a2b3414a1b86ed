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
import com.valrarel.quell.bluetooth.PeripheralReassembler;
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
import com.valrarel.quell.quellwebservice.HttpExceptionHelper;
import com.valrarel.quell.quellwebservice.HttpExceptionHelper_Factory;
import com.valrarel.quell.quellwebservice.LocalRepository;
import com.valrarel.quell.quellwebservice.LocalRepository_Factory;
import com.valrarel.quell.quellwebservice.ReachabilityManagerImpl_Factory;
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

public final class DaggerApplicationComponent implements ApplicationComponent {
    /**
     * Every provider field is null until initialize() assigns it, and no field is assigned
     * anywhere else in this class.
     */
    private Provider<ActivityTrackingFeatureRule> activityTrackingFeatureRuleProvider;

    private Provider<AppControlTranslator> appControlTranslatorProvider;

    private Provider<AppRecordPersistence> appRecordPersistenceProvider;

    private Provider<AppRepository> appRepositoryProvider;

    private Provider<AppStateLoader> appStateLoaderProvider;

    private Provider<ArrayIntersector> arrayIntersectorProvider;

    private Provider<BackgroundManager> backgroundManagerProvider;

    private Provider<BluetoothReadyMonitor> bluetoothReadyMonitorProvider;

    private Provider<BluetoothStateMonitor> bluetoothStateMonitorProvider;

    private Provider<BluetoothWelderHelper> bluetoothWelderHelperProvider;

    private Provider<BluetoothWelder> bluetoothWelderProvider;

    private Provider<ChangeEmailPasswordFeatureRule> changeEmailPasswordFeatureRuleProvider;

    private Provider<CharacteristicCodec> characteristicCodecProvider;

    private Provider<CharacteristicInfoValidityChecker> characteristicInfoValidityCheckerProvider;

    private Provider<CharacteristicInfoValidityCheckerRegistry> characteristicInfoValidityCheckerRegistryProvider;

    private Provider<CharacteristicReader> characteristicReaderProvider;

    private Provider<CharacteristicTranslatorRegistry> characteristicTranslatorRegistryProvider;

    private Provider<CharacteristicValueUnpacker> characteristicValueUnpackerProvider;

    private Provider<CharacteristicsNotificationEnabler> characteristicsNotificationEnablerProvider;

    private Provider<CharacteristicsReader> characteristicsReaderProvider;

    private Provider<ConnectionHelper> connectionHelperProvider;

    private Provider<ConnectionManager> connectionManagerProvider;

    private Provider<DeviceCharacteristicWriter> deviceCharacteristicWriterProvider;

    private Provider<DeviceContextConnectionManager> deviceContextConnectionManagerProvider;

    private Provider<DeviceMatcher> deviceMatcherProvider;

    private Provider<DeviceNotificationHandler> deviceNotificationHandlerProvider;

    private Provider<DeviceRequiredCharacteristicMonitor> deviceRequiredCharacteristicMonitorProvider;

    private Provider<DeviceSettingsTranslator> deviceSettingsTranslatorProvider;

    private Provider<DeviceSettingsUpdateHandler> deviceSettingsUpdateHandlerProvider;

    private Provider<DeviceSettingsValidityChecker> deviceSettingsValidityCheckerProvider;

    private Provider<DeviceSettingsValidityCheckingFeatureRule> deviceSettingsValidityCheckingFeatureRuleProvider;

    private Provider<DeviceStateCharacteristicUpdater> deviceStateCharacteristicUpdaterProvider;

    private Provider<DeviceStatus2Translator> deviceStatus2TranslatorProvider;

    private Provider<DeviceStatusTranslator> deviceStatusTranslatorProvider;

    private Provider<DeviceStatusUpdateHandler> deviceStatusUpdateHandlerProvider;

    private Provider<DeviceTimeSynchronizer> deviceTimeSynchronizerProvider;

    private Provider<DeviceTrace2Translator> deviceTrace2TranslatorProvider;

    private Provider<DeviceTraceFeatureRule> deviceTraceFeatureRuleProvider;

    private Provider<DeviceTraceTranslator> deviceTraceTranslatorProvider;

    /**
     * The FakeClock provider is only consumed by the production module's clock binding. Keeping it
     * memoized means every caller shares one fake clock instance.
     */
    private Provider<FakeClock> fakeClockProvider;

    private Provider<FeatureAvailabilityRules> featureAvailabilityRulesProvider;

    private Provider<FeatureAvailabilityRulesRegistry> featureAvailabilityRulesRegistryProvider;

    private Provider<FirmwareVersionFeatureRuleFactory> firmwareVersionFeatureRuleFactoryProvider;

    private Provider<ForegroundBackgroundMonitor> foregroundBackgroundMonitorProvider;

    private Provider<HistoryMetricsFeatureRule> historyMetricsFeatureRuleProvider;

    private Provider<HttpExceptionHelper> httpExceptionHelperProvider;

    private Provider<LightsOutFeatureRule> lightsOutFeatureRuleProvider;

    private Provider<LocalRepository> localRepositoryProvider;

    private Provider<LowIntensityAlertFeatureRule> lowIntensityAlertFeatureRuleProvider;

    private Provider<ObjectSerializer> objectSerializerProvider;

    private Provider<OutOfBed1Translator> outOfBed1TranslatorProvider;

    private Provider<PainStudyFeatureRule> painStudyFeatureRuleProvider;

    private Provider<PeripheralCollector> peripheralCollectorProvider;

    private Provider<PeripheralExplorer> peripheralExplorerProvider;

    private Provider<PeripheralFactory> peripheralFactoryProvider;

    private Provider<PeripheralLocator> peripheralLocatorProvider;

    private Provider<PeripheralReassembler> peripheralReassemblerProvider;

    private Provider<Permissions> permissionsProvider;

    /**
     * All providers are wired here, and the order of these assignments is what makes that wiring
     * work. Each factory's create() takes the Provider objects it is given at that moment. A field
     * that is still null at that point is captured as null, and the later get() on the dependent
     * fails. So any new binding must be assigned after everything it depends on and before
     * anything that depends on it. Assigning a provider does not build its object. Objects are
     * only built on the first get(), so this method stays cheap whatever the graph size.
     */
    private void initialize(final ApplicationModule applicationModuleParam, final ProductionModule productionModuleParam) {
        // DoubleCheck.provider memoizes its delegate. The first get() builds the object under a
        // lock, and every later get() on this component returns that same object. Every
        // DoubleCheck-wrapped binding here is therefore one shared instance per component.
        this.provideContextProvider = DoubleCheck.provider(ApplicationModule_ProvideContextFactory.create(applicationModuleParam));
        // The codec is one memoized instance shared by the sham adapter, the serial number
        // annotator, the characteristic writer, the value unpacker and the notification handler.
        // State kept inside it is seen by all of them.
        this.characteristicCodecProvider = DoubleCheck.provider(CharacteristicCodec_Factory.create());
        this.shamBluetoothAdapterProvider = DoubleCheck.provider(ShamBluetoothAdapter_Factory.create(characteristicCodecProvider));
        // The sham adapter is only built if the module's provide method calls get() on it. Wiring
        // it in costs nothing when the module returns a different manager.
        this.provideBluetoothManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideBluetoothManagerFactory.create(applicationModuleParam, shamBluetoothAdapterProvider));
        this.peripheralFactoryProvider = DoubleCheck.provider(PeripheralFactory_Factory.create(provideBluetoothManagerProvider));
        this.scanRecordParserProvider = DoubleCheck.provider(ScanRecordParser_Factory.create());
        this.scanResultBuilderProvider = DoubleCheck.provider(ScanResultBuilder_Factory.create(scanRecordParserProvider));
        this.scanHelperProvider = DoubleCheck.provider(ScanHelper_Factory.create(provideBluetoothManagerProvider, scanResultBuilderProvider));
        this.peripheralCollectorProvider = DoubleCheck.provider(PeripheralCollector_Factory.create(peripheralFactoryProvider, scanHelperProvider));
        this.serialNumberAnnotatorProvider = DoubleCheck.provider(SerialNumberAnnotator_Factory.create(characteristicCodecProvider));
        this.fakeClockProvider = DoubleCheck.provider(FakeClock_Factory.create());
        // The production module receives the FakeClock provider and chooses which clock to return.
        // Because the result is memoized, that single choice is shared by every time-dependent
        // consumer: timer signals, the app repository, the reference time calculator and the
        // device notification handler.
        this.provideClockProvider = DoubleCheck.provider(ProductionModule_ProvideClockFactory.create(productionModuleParam, fakeClockProvider));
        this.timerSignalFactoryProvider = DoubleCheck.provider(TimerSignalFactory_Factory.create(provideClockProvider));
        this.provideQuellEnvironmentProvider = DoubleCheck.provider(ApplicationModule_ProvideQuellEnvironmentFactory.create(applicationModuleParam));
        // This binding is not wrapped in DoubleCheck, so each get() on it builds a new
        // ReachabilityManagerImpl. It is only reached through the memoized
        // provideReachabilityManagerProvider below. Retrofit and the web service error handler
        // therefore see one reachability manager, as long as nothing else calls this provider
        // directly.
        this.reachabilityManagerImplProvider = ReachabilityManagerImpl_Factory.create(provideContextProvider);
        // Retrofit and the web service error handler share this one memoized reachability manager,
        // so both react to the same connectivity state.
        this.provideReachabilityManagerProvider = DoubleCheck.provider(ProductionModule_ProvideReachabilityManagerFactory.create(productionModuleParam, reachabilityManagerImplProvider));
        this.provideRetrofitProvider = DoubleCheck.provider(ApplicationModule_ProvideRetrofitFactory.create(applicationModuleParam, provideQuellEnvironmentProvider, provideReachabilityManagerProvider));
        this.provideRetrofitServiceProvider = DoubleCheck.provider(ApplicationModule_ProvideRetrofitServiceFactory.create(applicationModuleParam, provideRetrofitProvider));
        this.sharedPreferencesRepositoryProvider = DoubleCheck.provider(SharedPreferencesRepository_Factory.create(provideContextProvider));
        this.securePreferencesRepositoryProvider = DoubleCheck.provider(SecurePreferencesRepository_Factory.create(provideContextProvider));
        this.objectSerializerProvider = DoubleCheck.provider(ObjectSerializer_Factory.create());
        this.uniqueIdentifierGeneratorProvider = DoubleCheck.provider(UniqueIdentifierGenerator_Factory.create());
        // PriorityRequestQueue_Factory.create() is passed twice as separate unscoped factories.
        // AppRecordPersistence therefore receives two distinct queue objects, not one queue under
        // two names. HistoryUpdateRecordCleaner is likewise built fresh for this consumer only.
        this.appRecordPersistenceProvider = DoubleCheck.provider(AppRecordPersistence_Factory.create(uniqueIdentifierGeneratorProvider, HistoryUpdateRecordCleaner_Factory.create(), PriorityRequestQueue_Factory.create(), PriorityRequestQueue_Factory.create()));
        this.localRepositoryProvider = DoubleCheck.provider(LocalRepository_Factory.create(securePreferencesRepositoryProvider));
        // The app repository takes nine dependencies in positional order. The two mergers are
        // unscoped factories, so the repository holds its own instances that no other binding
        // shares.
        this.appRepositoryProvider = DoubleCheck.provider(AppRepository_Factory.create(provideContextProvider, sharedPreferencesRepositoryProvider, securePreferencesRepositoryProvider, objectSerializerProvider, appRecordPersistenceProvider, provideClockProvider, localRepositoryProvider, UserProfileMerger_Factory.create(), AchievementsMerger_Factory.create()));
        this.sessionCleanerProvider = DoubleCheck.provider(SessionCleaner_Factory.create(appRepositoryProvider, localRepositoryProvider));
        this.provideErrorConverterProvider = DoubleCheck.provider(ApplicationModule_ProvideErrorConverterFactory.create(applicationModuleParam, provideRetrofitProvider));
        this.httpExceptionHelperProvider = DoubleCheck.provider(HttpExceptionHelper_Factory.create());
        // The error handler is unscoped, so each get() creates a new one. WebServiceClient is
        // memoized, so it asks for a handler once and keeps it. Any other consumer added later
        // would get its own handler that shares the error converter, exception helper and
        // reachability manager.
        this.webServiceErrorHandlerProvider = WebServiceErrorHandler_Factory.create(provideErrorConverterProvider, httpExceptionHelperProvider, provideReachabilityManagerProvider);
        this.webServiceClientProvider = DoubleCheck.provider(WebServiceClient_Factory.create(provideRetrofitServiceProvider, sessionCleanerProvider, webServiceErrorHandlerProvider));
        // The app context depends on the web service client, so the first get() on it, including
        // through the connection helper below, builds Retrofit, the session cleaner and the full
        // repository chain. That chain runs through the secure and shared preferences, the
        // serializer and record persistence.
        this.provideAppContextProvider = DoubleCheck.provider(ApplicationModule_ProvideAppContextFactory.create(applicationModuleParam, provideContextProvider, webServiceClientProvider));
        this.connectionHelperProvider = DoubleCheck.provider(ConnectionHelper_Factory.create(provideContextProvider, scanHelperProvider, timerSignalFactoryProvider, provideAppContextProvider));
        this.characteristicReaderProvider = DoubleCheck.provider(CharacteristicReader_Factory.create());
        // This is a third, separate PriorityRequestQueue for the Bluetooth manager; it shares no
        // state with the two queues held by AppRecordPersistence. The peripheral factory and
        // characteristic reader passed here are the same memoized instances used elsewhere in the
        // graph.
        this.quellBluetoothManagerProvider = DoubleCheck.provider(QuellBluetoothManager_Factory.create(provideContextProvider, provideBluetoothManagerProvider, connectionHelperProvider, PriorityRequestQueue_Factory.create(), peripheralFactoryProvider, characteristicReaderProvider, CharacteristicWriter_Factory.create(), CharacteristicNotificationEnabler_Factory.create()));
        this.peripheralExplorerProvider = DoubleCheck.provider(PeripheralExplorer_Factory.create(timerSignalFactoryProvider, quellBluetoothManagerProvider));
        this.deviceTraceFeatureRuleProvider = DoubleCheck.provider(DeviceTraceFeatureRule_Factory.create());
        this.versionComparatorProvider = DoubleCheck.provider(VersionComparator_Factory.create());
        this.stimulationPatternSelectionFeatureRuleProvider = DoubleCheck.provider(StimulationPatternSelectionFeatureRule_Factory.create(versionComparatorProvider));
        this.therapyControlFeatureRuleProvider = DoubleCheck.provider(TherapyControlFeatureRule_Factory.create());
        this.sleepPositionTrackingFeatureRuleProvider = DoubleCheck.provider(SleepPositionTrackingFeatureRule_Factory.create(versionComparatorProvider));
        this.sleepSensitivityFeatureRuleProvider = DoubleCheck.provider(SleepSensitivityFeatureRule_Factory.create(versionComparatorProvider));
        this.historyMetricsFeatureRuleProvider = DoubleCheck.provider(HistoryMetricsFeatureRule_Factory.create());
        this.lightsOutFeatureRuleProvider = DoubleCheck.provider(LightsOutFeatureRule_Factory.create(versionComparatorProvider));
        this.deviceSettingsValidityCheckingFeatureRuleProvider = DoubleCheck.provider(DeviceSettingsValidityCheckingFeatureRule_Factory.create(versionComparatorProvider));
        this.permissionsProvider = DoubleCheck.provider(Permissions_Factory.create());
        this.painStudyFeatureRuleProvider = DoubleCheck.provider(PainStudyFeatureRule_Factory.create(permissionsProvider));
        this.changeEmailPasswordFeatureRuleProvider = DoubleCheck.provider(ChangeEmailPasswordFeatureRule_Factory.create(permissionsProvider));
        this.lowIntensityAlertFeatureRuleProvider = DoubleCheck.provider(LowIntensityAlertFeatureRule_Factory.create());
        this.activityTrackingFeatureRuleProvider = DoubleCheck.provider(ActivityTrackingFeatureRule_Factory.create());
        this.weatherNotificationsFeatureRuleProvider = DoubleCheck.provider(WeatherNotificationsFeatureRule_Factory.create());
        this.firmwareVersionFeatureRuleFactoryProvider = DoubleCheck.provider(FirmwareVersionFeatureRuleFactory_Factory.create(versionComparatorProvider));
        // The fourteen rule providers are positional arguments to the registry factory. Each is a
        // distinct type, so a swapped pair fails at compile time rather than wiring the wrong
        // rule. A new rule needs a matching parameter in the registry's constructor.
        this.featureAvailabilityRulesRegistryProvider = DoubleCheck.provider(FeatureAvailabilityRulesRegistry_Factory.create(deviceTraceFeatureRuleProvider, stimulationPatternSelectionFeatureRuleProvider, therapyControlFeatureRuleProvider, sleepPositionTrackingFeatureRuleProvider, sleepSensitivityFeatureRuleProvider, historyMetricsFeatureRuleProvider, lightsOutFeatureRuleProvider, deviceSettingsValidityCheckingFeatureRuleProvider, painStudyFeatureRuleProvider, changeEmailPasswordFeatureRuleProvider, lowIntensityAlertFeatureRuleProvider, activityTrackingFeatureRuleProvider, weatherNotificationsFeatureRuleProvider, firmwareVersionFeatureRuleFactoryProvider));
        this.featureAvailabilityRulesProvider = DoubleCheck.provider(FeatureAvailabilityRules_Factory.create(featureAvailabilityRulesRegistryProvider));
        // ConnectionManager reads the feature availability rules. That is why the whole feature
        // rule block above must be assigned before this line, even though those rules have no
        // Bluetooth dependencies of their own.
        this.connectionManagerProvider = DoubleCheck.provider(ConnectionManager_Factory.create(quellBluetoothManagerProvider, peripheralExplorerProvider, featureAvailabilityRulesProvider));
        // The device matcher needs the collector, the serial number annotator and the connection
        // manager. Each of these is assigned earlier, which this line depends on.
        this.deviceMatcherProvider = DoubleCheck.provider(DeviceMatcher_Factory.create(peripheralCollectorProvider, serialNumberAnnotatorProvider, connectionManagerProvider));
        this.bluetoothStateMonitorProvider = DoubleCheck.provider(BluetoothStateMonitor_Factory.create(quellBluetoothManagerProvider));
        // The application binding is assigned this late because nothing before it needs it. Moving
        // a consumer of it above this line would capture a null provider.
        this.provideApplicationProvider = DoubleCheck.provider(ApplicationModule_ProvideApplicationFactory.create(applicationModuleParam));
        this.backgroundManagerProvider = DoubleCheck.provider(BackgroundManager_Factory.create(provideApplicationProvider));
        this.foregroundBackgroundMonitorProvider = DoubleCheck.provider(ForegroundBackgroundMonitor_Factory.create(backgroundManagerProvider));
        // One ready monitor combines the Bluetooth state monitor and the foreground/background
        // monitor. The welder helper, the peripheral locator and the reassembler all observe this
        // same instance.
        this.bluetoothReadyMonitorProvider = DoubleCheck.provider(BluetoothReadyMonitor_Factory.create(bluetoothStateMonitorProvider, foregroundBackgroundMonitorProvider));
        this.bluetoothWelderHelperProvider = DoubleCheck.provider(BluetoothWelderHelper_Factory.create(deviceMatcherProvider, bluetoothReadyMonitorProvider));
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
        // The short, out-of-bed-2, OTA control and OTA checksums translators are passed as
        // unscoped factories, so each get() on them yields a new object. The others are memoized
        // and can be shared with other consumers. The argument order must match the registry
        // factory's parameters.
        this.characteristicTranslatorRegistryProvider = DoubleCheck.provider(CharacteristicTranslatorRegistry_Factory.create(deviceStatusTranslatorProvider, deviceStatus2TranslatorProvider, stringCharacteristicTranslatorProvider, deviceSettingsTranslatorProvider, timeSyncTranslatorProvider, timeSyncNanoTranslatorProvider, ShortCharacteristicTranslator_Factory.create(), appControlTranslatorProvider, outOfBed1TranslatorProvider, OutOfBed2Translator_Factory.create(), usageDataTranslatorProvider, deviceTraceTranslatorProvider, deviceTrace2TranslatorProvider, OtaControlTranslator_Factory.create(), OtaChecksumsTranslator_Factory.create()));
        this.deviceCharacteristicWriterProvider = DoubleCheck.provider(DeviceCharacteristicWriter_Factory.create(characteristicTranslatorRegistryProvider, characteristicCodecProvider, quellBluetoothManagerProvider));
        // Time synchronization writes through the same device characteristic writer that uses the
        // shared translator registry and codec. Writes and reads therefore encode values the same
        // way.
        this.deviceTimeSynchronizerProvider = DoubleCheck.provider(DeviceTimeSynchronizer_Factory.create(referenceTimeCalculatorProvider, deviceCharacteristicWriterProvider));
        // The welder is the meeting point of the scan/match side (through the welder helper),
        // persistence (the app repository) and device time sync. Building it pulls in most of the
        // graph built above.
        this.bluetoothWelderProvider = DoubleCheck.provider(BluetoothWelder_Factory.create(bluetoothWelderHelperProvider, appRepositoryProvider, deviceTimeSynchronizerProvider, timerSignalFactoryProvider));
        this.shamBluetoothProvider = DoubleCheck.provider(ShamBluetooth_Factory.create(provideQuellEnvironmentProvider, provideBluetoothManagerProvider));
        this.shamBluetoothManagerProvider = DoubleCheck.provider(ShamBluetoothManager_Factory.create(shamBluetoothAdapterProvider));
        this.appStateLoaderProvider = DoubleCheck.provider(AppStateLoader_Factory.create(appRepositoryProvider));
        this.peripheralLocatorProvider = DoubleCheck.provider(PeripheralLocator_Factory.create(peripheralCollectorProvider, quellBluetoothManagerProvider, bluetoothReadyMonitorProvider));
        this.peripheralReassemblerProvider = DoubleCheck.provider(PeripheralReassembler_Factory.create(peripheralLocatorProvider, bluetoothReadyMonitorProvider, bluetoothStateMonitorProvider));
        this.characteristicValueUnpackerProvider = DoubleCheck.provider(CharacteristicValueUnpacker_Factory.create(characteristicCodecProvider));
        this.characteristicsReaderProvider = DoubleCheck.provider(CharacteristicsReader_Factory.create(quellBluetoothManagerProvider));
        this.stringValidityCheckerProvider = DoubleCheck.provider(StringValidityChecker_Factory.create());
        this.deviceSettingsValidityCheckerProvider = DoubleCheck.provider(DeviceSettingsValidityChecker_Factory.create());
        // The validity registry gets the string and device settings checkers in this order. The
        // characteristic info checker built next consults the registry, so it must follow it.
        this.characteristicInfoValidityCheckerRegistryProvider = DoubleCheck.provider(CharacteristicInfoValidityCheckerRegistry_Factory.create(stringValidityCheckerProvider, deviceSettingsValidityCheckerProvider));
        this.characteristicInfoValidityCheckerProvider = DoubleCheck.provider(CharacteristicInfoValidityChecker_Factory.create(characteristicInfoValidityCheckerRegistryProvider));
        // The analytics binding is unscoped, so the module's provide method runs again on every
        // get(). QuellAnalytics is memoized and so triggers that call only once through this path.
        this.provideFirebaseAnalyticsProvider = ApplicationModule_ProvideFirebaseAnalyticsFactory.create(applicationModuleParam, provideContextProvider);
        this.quellAnalyticsProvider = DoubleCheck.provider(QuellAnalytics_Factory.create(provideQuellEnvironmentProvider, provideFirebaseAnalyticsProvider));
        this.deviceStateCharacteristicUpdaterProvider = DoubleCheck.provider(DeviceStateCharacteristicUpdater_Factory.create(characteristicInfoValidityCheckerProvider, quellAnalyticsProvider));
        this.deviceNotificationHandlerProvider = DoubleCheck.provider(DeviceNotificationHandler_Factory.create(characteristicTranslatorRegistryProvider, characteristicCodecProvider, provideClockProvider, characteristicValueUnpackerProvider, characteristicsReaderProvider, deviceStateCharacteristicUpdaterProvider));
        this.characteristicsNotificationEnablerProvider = DoubleCheck.provider(CharacteristicsNotificationEnabler_Factory.create(quellBluetoothManagerProvider));
        this.deviceRequiredCharacteristicMonitorProvider = DoubleCheck.provider(DeviceRequiredCharacteristicMonitor_Factory.create());
        this.arrayIntersectorProvider = DoubleCheck.provider(ArrayIntersector_Factory.create());
        // The context connection manager and the post-connection handler below share the same
        // memoized notification enabler, characteristics reader and array intersector. Reads and
        // notification setup from both paths therefore go through one object each.
        this.deviceContextConnectionManagerProvider = DoubleCheck.provider(DeviceContextConnectionManager_Factory.create(connectionManagerProvider, characteristicsNotificationEnablerProvider, deviceRequiredCharacteristicMonitorProvider, characteristicsReaderProvider, foregroundBackgroundMonitorProvider, arrayIntersectorProvider, deviceTimeSynchronizerProvider));
        this.postConnectionHandlerProvider = DoubleCheck.provider(PostConnectionHandler_Factory.create(peripheralExplorerProvider, characteristicsReaderProvider, characteristicsNotificationEnablerProvider, arrayIntersectorProvider));
        this.deviceStatusUpdateHandlerProvider = DoubleCheck.provider(DeviceStatusUpdateHandler_Factory.create());
        this.sleepSensitivitySettingConverterProvider = DoubleCheck.provider(SleepSensitivitySettingConverter_Factory.create());
        // The settings update handler receives the memoized sleep sensitivity converter, so any
        // state in the converter is shared with other users of that binding.
        this.deviceSettingsUpdateHandlerProvider = DoubleCheck.provider(DeviceSettingsUpdateHandler_Factory.create(sleepSensitivitySettingConverterProvider));
    }
}
