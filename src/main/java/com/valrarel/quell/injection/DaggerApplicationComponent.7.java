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
import com.valrarel.quell.exceptions.UserFacingExceptionBuilder;
import com.valrarel.quell.history.DailyHistoryStore;
import com.valrarel.quell.history.HistoryAuditEntryFactory;
import com.valrarel.quell.history.HistoryDataUtils;
import com.valrarel.quell.localnotifications.LocalNotificationHelper;
import com.valrarel.quell.localnotifications.NotificationActionHandler;
import com.valrarel.quell.monitors.TimerSignalFactory;
import com.valrarel.quell.monitors.location.LocationManager;
import com.valrarel.quell.monitors.statusalerts.StatusAlertModel;
import com.valrarel.quell.notification.NotificationCenter;
import com.valrarel.quell.permissions.LocalPermissionManager;
import com.valrarel.quell.permissions.PermissionRequestActivityWrapper;
import com.valrarel.quell.persistence.AppRecordPersistence;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.persistence.SecurePreferencesMigrator;
import com.valrarel.quell.persistence.SecurePreferencesRepository;
import com.valrarel.quell.persistence.migration.AppVersionMigrator;
import com.valrarel.quell.pushnotifications.PushNotificationService;
import com.valrarel.quell.quellwebservice.LocalRepository;
import com.valrarel.quell.quellwebservice.QuellWebService;
import com.valrarel.quell.quellwebservice.ReachabilityManager;
import com.valrarel.quell.quellwebservice.sham.QuellApiServer;
import com.valrarel.quell.rating.RatingEntryManager;
import com.valrarel.quell.time.Clock;
import com.valrarel.quell.ui.NavigationCoordinator;
import com.valrarel.quell.ui.NavigationState;
import com.valrarel.quell.ui.ProgressHudShower;
import com.valrarel.quell.ui.account.AccountCreatedViewModel;
import com.valrarel.quell.ui.account.AccountCreationSkippedViewModel;
import com.valrarel.quell.ui.account.ChangeEmailViewController;
import com.valrarel.quell.ui.alert.AlertShower;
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

/**
 * Implements ApplicationComponent by handing each requested type out of a Provider field, by
 * building it with new, or by asking a module directly. Which of these an accessor uses decides
 * whether callers share an instance, so keep that in mind when moving a type between them.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * The two modules are kept so the Locale and Handler accessors can call into them on every
   * request.
   */
  private final ApplicationModule applicationModule;
  private final ProductionModule productionModule;
  /**
   * The provider fields are not final and are not set by any declaration. They must all be
   * assigned before the first accessor runs, because reading a null field makes that accessor
   * throw NullPointerException.
   */
  private Provider<AppRecordPersistence> appRecordPersistenceProvider;
  private Provider<AppRepository> appRepositoryProvider;
  private Provider<Application> provideApplicationProvider;
  private Provider<BackgroundManager> backgroundManagerProvider;
  private Provider<BluetoothManager> provideBluetoothManagerProvider;
  private Provider<ShamBluetooth> shamBluetoothProvider;
  private Provider<Context> provideContextProvider;
  private Provider<QuellEnvironment> provideQuellEnvironmentProvider;
  private Provider<AppContext> provideAppContextProvider;
  private Provider<TimerSignalFactory> timerSignalFactoryProvider;
  private Provider<AppContextBootstrapper> appContextBootstrapperProvider;
  private Provider<CharacteristicCodec> characteristicCodecProvider;
  private Provider<Clock> provideClockProvider;
  private Provider<ReferenceTimeCalculator> referenceTimeCalculatorProvider;
  private Provider<ShamBluetoothManager> shamBluetoothManagerProvider;
  private Provider<ShamQuellDevice> shamQuellDeviceProvider;
  private Provider<ShamBluetoothDebug> shamBluetoothDebugProvider;
  private Provider<BluetoothWelder> bluetoothWelderProvider;
  private Provider<QuellBluetoothManager> quellBluetoothManagerProvider;
  private Provider<DeviceSettingsTranslator> deviceSettingsTranslatorProvider;
  private Provider<AccountManager> accountManagerProvider;
  private Provider<ActionHandler> actionHandlerProvider;
  private Provider<AlertShower> alertShowerProvider;
  private Provider<AmazonS3> amazonS3Provider;
  private Provider<AppBootstrapper> appBootstrapperProvider;
  private Provider<AppVersionMigrator> appVersionMigratorProvider;
  private Provider<CharacteristicTranslatorRegistry> characteristicTranslatorRegistryProvider;
  private Provider<DailyHistoryStore> dailyHistoryStoreProvider;
  private Provider<DynamicContentEngine> dynamicContentEngineProvider;
  private Provider<FirmwareUpgradeManager> firmwareUpgradeManagerProvider;
  private Provider<HistoryAuditEntryFactory> historyAuditEntryFactoryProvider;
  private Provider<HistoryDataUtils> historyDataUtilsProvider;
  private Provider<LocalRepository> localRepositoryProvider;
  private Provider<NotificationCenter> notificationCenterProvider;
  private Provider<LocalPermissionManager> provideLocalPermissionManagerProvider;
  private Provider<LocationManager> provideLocationManagerProvider;
  private Provider<PushNotificationService> providePushNotificationServiceProvider;
  private Provider<ReachabilityManager> provideReachabilityManagerProvider;
  private Provider<QuellApiServer> quellApiServerProvider;
  private Provider<QuellWebService> quellWebServiceProvider;
  private Provider<SecurePreferencesMigrator> securePreferencesMigratorProvider;
  private Provider<SecurePreferencesRepository> securePreferencesRepositoryProvider;
  private Provider<StaticTemplateContextBuilder> staticTemplateContextBuilderProvider;
  private Provider<UserFacingExceptionBuilder> userFacingExceptionBuilderProvider;
  private Provider<VirtualButtonCommandSignalFactory> virtualButtonCommandSignalFactoryProvider;
  private Provider<VirtualButtonCommandWriter> virtualButtonCommandWriterProvider;
  private Provider<VirtualButtonCommander> virtualButtonCommanderProvider;

  /**
   * Accessors of this form just return provider.get(). Whether two calls give the same object
   * depends on the Provider stored in the field, not on this method.
   */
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
   * Not backed by a stored provider: the module method runs again on every call, and nothing here
   * keeps its result.
   */
  @Override
  public Locale locale() {
    return ProductionModule_ProvideLocaleFactory.provideLocale(productionModule);
  }

  /**
   * Like locale(), this asks ApplicationModule afresh on each call. A caller wanting one shared
   * Handler must keep its own reference.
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
   * Builds a new view model on every call, so no two callers share one. Its dependencies still
   * come from the component's providers, so those may be shared.
   */
  @Override
  public DynamicHelpViewModel dynamicHelpViewModel() {
    return new DynamicHelpViewModel(
        dynamicContentEngineProvider.get(), helpScreenDefinitionRegistry(), staticTemplateContextBuilderProvider.get(), provideAppContextProvider.get());
  }

  /**
   * A fresh factory per call, wired to the same translator registry and codec providers used
   * elsewhere in the component.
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
   * Each call yields a new builder over the HistoryDataUtils from historyDataUtilsProvider. The
   * builder is not cached, but its HistoryDataUtils may be shared.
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
   * A new RatingEntryManager per call. Any state it holds lives only as long as the caller keeps
   * it, while the clock, web service, audit factory, repository and notification center are taken
   * from their providers.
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
   * The method name keeps its spelling from ApplicationComponent. Renaming it here alone breaks
   * the override.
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
   * Each call creates a separate ActivityComponentImpl with its own set of activity-level
   * providers. Two activities therefore never share objects bound at that level through this
   * method.
   */
  @Override
  public ActivityComponent activityComponent(ActivityModule activityModule) {
    // Preconditions.checkNotNull throws NullPointerException on a null module, so a missing
    // ActivityModule fails here instead of inside later provider calls.
    Preconditions.checkNotNull(activityModule);
    return new ActivityComponentImpl(activityModule);
  }

  /**
   * An inner, non-static class, so it reads the outer component's fields such as
   * appRepositoryProvider and provideAppContextProvider. Its lifetime is tied to the
   * DaggerApplicationComponent that created it.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    /**
     * Kept so activity-bound bindings can be resolved from the module after construction.
     */
    private final ActivityModule activityModule;

    /**
     * Like the outer fields, these are non-final and filled in by initialize(). None may be read
     * before the constructor returns.
     */
    private Provider<NavigationState> provideNavigationStateProvider;
    private Provider<NavigationCoordinator> navigationCoordinatorProvider;
    private Provider<ScreenController> screenControllerProvider;
    private Provider<Activity> provideActivityProvider;
    private Provider<UnpairingHelper> unpairingHelperProvider;
    private Provider<CalibrationHeartbeatMonitor> calibrationHeartbeatMonitorProvider;
    private Provider<DashboardStatusViewController> dashboardStatusViewControllerProvider;
    private Provider<StatusAlertModel> statusAlertModelProvider;
    private Provider<BluetoothDisabledViewModel> bluetoothDisabledViewModelProvider;
    private Provider<SignedOutAlertViewModel> signedOutAlertViewModelProvider;
    /**
     * These three fields share their names with fields of the outer class. Inside this class the
     * bare names refer to these, not to the application-level providers; reaching the outer ones
     * needs DaggerApplicationComponent.this.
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
     * Also shadows the outer actionHandlerProvider. Note that actionHandler() below does not read
     * either field: it builds a new ActionHandler each time.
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
    private Provider<PermissionRequestActivityWrapper> providePermissionRequestActivityWrapperProvider;

    /**
     * The module is stored before initialize() runs, so anything initialize() reads through the
     * field is already set.
     */
    private ActivityComponentImpl(ActivityModule activityModule) {
      this.activityModule = activityModule;
      // Must stay the last step of construction. Provider fields are only usable once this
      // returns, and any accessor called from inside it would see them still null.
      initialize(activityModule);
    }

    /**
     * A new view model per call. The navigation coordinator comes from this activity's provider,
     * and the repository comes from the application-level provider.
     */
    private AttachElectrodeViewModel attachElectrodeViewModel() {
      return new AttachElectrodeViewModel(
          navigationCoordinatorProvider.get(), appRepositoryProvider.get());
    }

    /**
     * Depends only on the application-level AppContext, yet is still built fresh on each call.
     */
    private AlertDetailViewModel alertDetailViewModel() {
      return new AlertDetailViewModel(provideAppContextProvider.get());
    }

    /**
     * Gets its own new ProgressHudShower instead of one from a provider, so each controller has a
     * separate instance. The AlertShower comes from the outer alertShowerProvider.
     */
    private ChangeEmailViewController changeEmailViewController() {
      return new ChangeEmailViewController(alertShowerProvider.get(), new ProgressHudShower());
    }

    /**
     * Created anew per call. It pairs the shared AppContext with this activity's
     * NavigationCoordinator, so each activity component feeds its own coordinator.
     */
    private AccountCreatedViewModel accountCreatedViewModel() {
      return new AccountCreatedViewModel(
          provideAppContextProvider.get(), navigationCoordinatorProvider.get());
    }

    /**
     * Same wiring as accountCreatedViewModel(): shared AppContext plus this activity's
     * coordinator, with a new instance per call.
     */
    private AccountCreationSkippedViewModel accountCreationSkippedViewModel() {
      return new AccountCreationSkippedViewModel(
          provideAppContextProvider.get(), navigationCoordinatorProvider.get());
    }

    /**
     * Builds a new ActionHandler from the outer timer-signal and exception-builder providers. It
     * ignores the actionHandlerProvider fields, so instances from here are never the ones those
     * providers return.
     */
    private ActionHandler actionHandler() {
      return new ActionHandler(
          timerSignalFactoryProvider.get(), userFacingExceptionBuilderProvider.get());
    }
  }
}
