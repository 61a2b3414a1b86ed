package com.valrarel.quell.injection;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import com.valrarel.quell.QuellEnvironment;
import com.valrarel.quell.account.AccountManager;
import com.valrarel.quell.application.AppBootstrapper;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.application.AppContextBootstrapper;
import com.valrarel.quell.background.BackgroundManager;
import com.valrarel.quell.bluetooth.BluetoothWelder;
import com.valrarel.quell.bluetooth.CharacteristicCodec;
import com.valrarel.quell.bluetooth.CharacteristicTranslatorRegistry;
import com.valrarel.quell.bluetooth.QuellBluetoothManager;
import com.valrarel.quell.bluetooth.api.BluetoothManager;
import com.valrarel.quell.bluetooth.api.sham.ShamBluetooth;
import com.valrarel.quell.bluetooth.api.sham.ShamBluetoothDebug;
import com.valrarel.quell.bluetooth.api.sham.ShamBluetoothManager;
import com.valrarel.quell.bluetooth.api.sham.ShamProxyDeviceFactory;
import com.valrarel.quell.bluetooth.api.sham.ShamQuellDevice;
import com.valrarel.quell.bluetooth.translators.DeviceSettingsTranslator;
import com.valrarel.quell.bluetooth.updateHandlers.DailyHistoryUpdateBuilder;
import com.valrarel.quell.device.CalibrationHeartbeatMonitor;
import com.valrarel.quell.device.UnpairingHelper;
import com.valrarel.quell.device.VirtualButtonCommandSignalFactory;
import com.valrarel.quell.device.VirtualButtonCommandWriter;
import com.valrarel.quell.device.VirtualButtonCommander;
import com.valrarel.quell.device.firmware.FirmwareUpgradeManager;
import com.valrarel.quell.dynamiccontent.DynamicContentEngine;
import com.valrarel.quell.dynamiccontent.StaticTemplateContextBuilder;
import com.valrarel.quell.history.DailyHistoryStore;
import com.valrarel.quell.history.HistoryAuditEntryFactory;
import com.valrarel.quell.history.HistoryDataUtils;
import com.valrarel.quell.localnotifications.LocalNotificationHelper;
import com.valrarel.quell.localnotifications.NotificationActionHandler;
import com.valrarel.quell.monitors.TimerSignalFactory;
import com.valrarel.quell.monitors.location.FauxLocationManager;
import com.valrarel.quell.monitors.location.LocationManager;
import com.valrarel.quell.monitors.statusalerts.StatusAlertModel;
import com.valrarel.quell.notification.NotificationCenter;
import com.valrarel.quell.permissions.FakeLocalPermissionManager;
import com.valrarel.quell.permissions.LocalPermissionManager;
import com.valrarel.quell.permissions.PermissionRequestActivityWrapper;
import com.valrarel.quell.persistence.AppRecordPersistence;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.persistence.SecurePreferencesMigrator;
import com.valrarel.quell.persistence.SecurePreferencesRepository;
import com.valrarel.quell.persistence.migration.AppVersionMigrator;
import com.valrarel.quell.pushnotifications.FakeUrbanAirship;
import com.valrarel.quell.pushnotifications.PushNotificationService;
import com.valrarel.quell.quellwebservice.FauxReachabilityManager;
import com.valrarel.quell.quellwebservice.LocalRepository;
import com.valrarel.quell.quellwebservice.QuellWebService;
import com.valrarel.quell.quellwebservice.ReachabilityManager;
import com.valrarel.quell.quellwebservice.sham.QuellApiServer;
import com.valrarel.quell.rating.RatingEntryManager;
import com.valrarel.quell.time.Clock;
import com.valrarel.quell.time.FakeClock;
import com.valrarel.quell.ui.NavigationCoordinator;
import com.valrarel.quell.ui.NavigationState;
import com.valrarel.quell.ui.account.AccountCreatedViewModel;
import com.valrarel.quell.ui.account.AccountCreationSkippedViewModel;
import com.valrarel.quell.ui.dashboard.DashboardIconViewModel;
import com.valrarel.quell.ui.dashboard.DashboardStatusViewController;
import com.valrarel.quell.ui.dashboard.alertbar.AlertDetailViewModel;
import com.valrarel.quell.ui.dashboard.alertbar.StatusAlertViewModel;
import com.valrarel.quell.ui.dashboard.charging.ChargingViewModel;
import com.valrarel.quell.ui.dashboard.dynamicsleep.DynamicSleepModeViewModel;
import com.valrarel.quell.ui.dashboard.electrode.ElectrodeStatusDetailViewModel;
import com.valrarel.quell.ui.dashboard.looking.LookingViewModel;
import com.valrarel.quell.ui.dashboard.lowbattery.LowBatteryViewModel;
import com.valrarel.quell.ui.dashboard.nexttherapy.NextTherapyViewModel;
import com.valrarel.quell.ui.dashboard.ready.ReadyViewModel;
import com.valrarel.quell.ui.dashboard.standby.StandbyViewModel;
import com.valrarel.quell.ui.dashboard.therapy.TherapyIntensityControlViewController;
import com.valrarel.quell.ui.dashboard.therapy.TherapyViewModel;
import com.valrarel.quell.ui.help.DynamicHelpViewModel;
import com.valrarel.quell.ui.history.activity.HistoryActivityViewController;
import com.valrarel.quell.ui.history.pain.HistoryPainViewController;
import com.valrarel.quell.ui.history.sleep.HistorySleepViewController;
import com.valrarel.quell.ui.history.therapy.HistoryTherapyViewController;
import com.valrarel.quell.ui.mainmenu.MainMenuViewModel;
import com.valrarel.quell.ui.overlay.BluetoothDisabledViewModel;
import com.valrarel.quell.ui.overlay.calibration.CalibrationSuccessOverlayViewController;
import com.valrarel.quell.ui.overlay.calibration.DeviceCalibrationViewController;
import com.valrarel.quell.ui.overlay.calibration.DeviceInCalibrationViewModelFactory;
import com.valrarel.quell.ui.overlay.calibration.DeviceUncalibratedViewController;
import com.valrarel.quell.ui.overlay.calibration.DeviceUncalibratedViewModel;
import com.valrarel.quell.ui.overlay.calibration.StartCalibrationOverlayViewController;
import com.valrarel.quell.ui.overlay.signedout.SignedOutAlertViewModel;
import com.valrarel.quell.ui.overlay.weather.WeatherNotificationViewController;
import com.valrarel.quell.ui.overlay.weather.WeatherNotificationViewModel;
import com.valrarel.quell.ui.ratepain.RateActivityLevelInterferenceViewModel;
import com.valrarel.quell.ui.ratepain.RateMoodInterferenceViewModel;
import com.valrarel.quell.ui.ratepain.RatePainViewModel;
import com.valrarel.quell.ui.ratepain.RateSleepInterferenceViewModel;
import com.valrarel.quell.ui.setupassistant.AttachElectrodeViewModel;
import com.valrarel.quell.ui.util.ScreenController;
import com.valrarel.quell.util.ActionHandler;
import com.valrarel.quell.util.AmazonS3;
import com.valrarel.quell.util.ReferenceTimeCalculator;
import dagger.internal.Preconditions;
import java.util.Locale;

import javax.inject.Provider;

public final class DaggerTestingApplicationComponent implements TestingApplicationComponent {
  /**
   * These provider fields are not final and are not set where they are declared. Calling an
   * accessor before its field is assigned throws NullPointerException on the get() call.
   */
  private Provider<Application> provideApplicationProvider;
  private Provider<BluetoothWelder> bluetoothWelderProvider;
  private Provider<QuellEnvironment> provideQuellEnvironmentProvider;
  private Provider<AppContext> provideAppContextProvider;
  private Provider<Context> provideContextProvider;
  private Provider<AppContextBootstrapper> appContextBootstrapperProvider;
  private Provider<QuellApiServer> quellApiServerProvider;
  private Provider<FirmwareUpgradeManager> firmwareUpgradeManagerProvider;
  private Provider<ReachabilityManager> provideReachabilityManagerProvider;
  private Provider<Clock> provideClockProvider;
  private Provider<FakeUrbanAirship> provideFakeUrbanAirshipProvider;
  private Provider<TimerSignalFactory> timerSignalFactoryProvider;
  private Provider<VirtualButtonCommandSignalFactory> virtualButtonCommandSignalFactoryProvider;
  private Provider<StaticTemplateContextBuilder> staticTemplateContextBuilderProvider;
  private Provider<DynamicContentEngine> dynamicContentEngineProvider;
  private Provider<AppRepository> appRepositoryProvider;
  private Provider<ReferenceTimeCalculator> referenceTimeCalculatorProvider;
  private Provider<CharacteristicCodec> characteristicCodecProvider;
  private Provider<QuellWebService> quellWebServiceProvider;
  private Provider<VirtualButtonCommandWriter> virtualButtonCommandWriterProvider;
  private Provider<ActionHandler> actionHandlerProvider;
  private Provider<VirtualButtonCommander> virtualButtonCommanderProvider;
  private Provider<AmazonS3> amazonS3Provider;
  private Provider<HistoryAuditEntryFactory> historyAuditEntryFactoryProvider;
  private Provider<HistoryDataUtils> historyDataUtilsProvider;
  private Provider<DailyHistoryStore> dailyHistoryStoreProvider;
  private Provider<AccountManager> accountManagerProvider;
  private Provider<LocalRepository> localRepositoryProvider;

  private Provider<DeviceSettingsTranslator> deviceSettingsTranslatorProvider;
  private Provider<LocationManager> provideLocationManagerProvider;
  private Provider<BackgroundManager> backgroundManagerProvider;
  private Provider<NotificationCenter> notificationCenterProvider;
  private Provider<SecurePreferencesRepository> securePreferencesRepositoryProvider;
  private Provider<SecurePreferencesMigrator> securePreferencesMigratorProvider;
  private Provider<AppVersionMigrator> appVersionMigratorProvider;
  private Provider<AppRecordPersistence> appRecordPersistenceProvider;
  private Provider<AppBootstrapper> appBootstrapperProvider;
  private Provider<LocalPermissionManager> provideLocalPermissionManagerProvider;
  private Provider<PushNotificationService> providePushNotificationServiceProvider;
  private Provider<ShamBluetooth> shamBluetoothProvider;
  private Provider<FauxReachabilityManager> fauxReachabilityManagerProvider;
  private Provider<FauxLocationManager> fauxLocationManagerProvider;

  private Provider<BluetoothManager> provideBluetoothManagerProvider;
  private Provider<CharacteristicTranslatorRegistry>
      characteristicTranslatorRegistryProvider;

  private Provider<QuellBluetoothManager> quellBluetoothManagerProvider;

  private Provider<ShamBluetoothDebug> shamBluetoothDebugProvider;
  private Provider<ShamQuellDevice> shamQuellDeviceProvider;
  private Provider<ShamBluetoothManager> shamBluetoothManagerProvider;
  private Provider<FakeLocalPermissionManager> fakeLocalPermissionManagerProvider;
  private Provider<FakeClock> fakeClockProvider;
  /**
   * The two modules are final and are called directly by locale() and provideHandler(). No
   * provider field is kept for either value.
   */
  private final ApplicationModule applicationModule;
  private final TestingModule testingModule;

  @Override
  public Context provideContext() {
    return provideContextProvider.get();
  }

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

  @Override
  public AppContext appContext() {
    return provideAppContextProvider.get();
  }

  /**
   * No field caches the Locale. Each call goes back to the testing module through the factory's
   * static method, so sharing depends on that module method.
   */
  @Override
  public Locale locale() {
    return TestingModule_ProvideLocaleFactory.provideLocale(testingModule);
  }

  /**
   * As with locale(), each call reaches the application module afresh rather than reading a held
   * Handler.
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

  @Override
  public AppRepository appRepository() {
    return appRepositoryProvider.get();
  }

  /**
   * A new view model is built on every call, so two callers never share one. The four dependencies
   * are gathered left to right in the order written.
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
   * A new factory is built on every call. Each one is handed whatever the translator registry and
   * codec providers return at that moment.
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
   * A fresh builder is made per call around the HistoryDataUtils provider's current result.
   * Builder state is never carried between callers.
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
   * A new manager is built per call. Java evaluates the five arguments left to right, so the clock
   * is requested first and the notification center last.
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

  @Override
  public FakeClock fakeClock() {
    return fakeClockProvider.get();
  }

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
   * Builds a scope for one activity on top of this application graph.
   */
  @Override
  public ActivityComponent activityComponent(ActivityModule activityModule) {
    // A null module throws NullPointerException here, before any activity component exists.
    Preconditions.checkNotNull(activityModule);
    // Each call returns a separate activity component with its own provider fields.
    // Application-level providers are still read from this outer instance.
    return new ActivityComponentImpl(activityModule);
  }

  /**
   * This is a non-static inner class, so it reads the outer component's providers, such as
   * provideAppContextProvider and appRepositoryProvider, directly. It lives exactly as long as the
   * reference the caller keeps.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    private Provider<NavigationState> provideNavigationStateProvider;
    private Provider<NavigationCoordinator> navigationCoordinatorProvider;
    private Provider<Activity> provideActivityProvider;
    private Provider<PermissionRequestActivityWrapper>
        providePermissionRequestActivityWrapperProvider;
    private Provider<ScreenController> screenControllerProvider;

    private Provider<CalibrationHeartbeatMonitor> calibrationHeartbeatMonitorProvider;

    /**
     * This field and the commander, action handler and writer fields below reuse names of outer
     * fields. Inside this class the bare name means the inner field. Reaching the
     * application-level one needs DaggerTestingApplicationComponent.this.
     */
    private Provider<VirtualButtonCommandSignalFactory> virtualButtonCommandSignalFactoryProvider;

    private Provider<VirtualButtonCommander> virtualButtonCommanderProvider;

    private Provider<ActionHandler> actionHandlerProvider;

    private Provider<VirtualButtonCommandWriter> virtualButtonCommandWriterProvider;
    private Provider<UnpairingHelper> unpairingHelperProvider;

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
     * Kept so the activity module stays reachable after construction. It is final and set once per
     * component.
     */
    private final ActivityModule activityModule;

    /**
     * The module is stored before initialize runs. Anything initialize reaches through the field
     * therefore already sees it set.
     */
    private ActivityComponentImpl(ActivityModule activityModuleParam) {
      this.activityModule = activityModuleParam;
      initialize(activityModuleParam);
    }

    /**
     * A fresh view model is built each time. It pairs the application-wide AppContext with this
     * activity's navigation coordinator.
     */
    private AccountCreatedViewModel accountCreatedViewModel() {
      return new AccountCreatedViewModel(
          (AppContext) provideAppContextProvider.get(), navigationCoordinatorProvider.get());
    }

    /**
     * Same wiring as accountCreatedViewModel, also a new instance per call.
     */
    private AccountCreationSkippedViewModel accountCreationSkippedViewModel() {
      return new AccountCreationSkippedViewModel(
          (AppContext) provideAppContextProvider.get(), navigationCoordinatorProvider.get());
    }

    /**
     * This needs only the application-wide AppContext and nothing from the activity module.
     */
    private AlertDetailViewModel alertDetailViewModel() {
      return new AlertDetailViewModel((AppContext) provideAppContextProvider.get());
    }

    /**
     * Mixes an activity-level dependency, the navigation coordinator, with the outer component's
     * repository provider. A new instance is returned on each call.
     */
    private AttachElectrodeViewModel attachElectrodeViewModel() {
      return new AttachElectrodeViewModel(
          navigationCoordinatorProvider.get(), appRepositoryProvider.get());
    }

  }
}
