package com.valrarel.quell.injection;

import android.app.Activity;
import android.content.Context;
import com.valrarel.quell.QuellEnvironment;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.background.ForegroundBackgroundMonitor;
import com.valrarel.quell.bluetooth.CharacteristicsReader;
import com.valrarel.quell.bluetooth.QuellBluetoothManager;
import com.valrarel.quell.device.CalibrationHeartbeatMonitor;
import com.valrarel.quell.device.CalibrationHeartbeatMonitor_Factory;
import com.valrarel.quell.device.CalibrationHeartbeatPacemaker;
import com.valrarel.quell.device.DeviceCharacteristicWriter;
import com.valrarel.quell.device.SessionDurationSleuth;
import com.valrarel.quell.device.UnpairingHelper_Factory;
import com.valrarel.quell.device.VirtualButtonCommandSignalFactory;
import com.valrarel.quell.device.VirtualButtonCommandSignalFactory_Factory;
import com.valrarel.quell.device.VirtualButtonCommandWriter;
import com.valrarel.quell.device.VirtualButtonCommandWriter_Factory;
import com.valrarel.quell.device.VirtualButtonCommander;
import com.valrarel.quell.device.VirtualButtonCommander_Factory;
import com.valrarel.quell.exceptions.UserFacingExceptionBuilder;
import com.valrarel.quell.history.HistoryDataUtils;
import com.valrarel.quell.localnotifications.LocalNotificationHelper;
import com.valrarel.quell.localnotifications.LocalNotificationHelper_Factory;
import com.valrarel.quell.localnotifications.LocalNotificationManager;
import com.valrarel.quell.localnotifications.NotificationActionHandler;
import com.valrarel.quell.localnotifications.NotificationActionHandler_Factory;
import com.valrarel.quell.localnotifications.RatePainRemindersSchedule;
import com.valrarel.quell.monitors.TimerSignalFactory;
import com.valrarel.quell.monitors.statusalerts.SkinAlertDetector_Factory;
import com.valrarel.quell.monitors.statusalerts.StatusAlertModel_Factory;
import com.valrarel.quell.monitors.statusalerts.TherapyHaltedAlertDetector_Factory;
import com.valrarel.quell.permissions.PermissionRequestActivityWrapper;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.rating.RatingEntryManager;
import com.valrarel.quell.time.Clock;
import com.valrarel.quell.time.TimeIntervalBeacon;
import com.valrarel.quell.ui.InitialFragmentChooser;
import com.valrarel.quell.ui.NavigationCoordinator;
import com.valrarel.quell.ui.NavigationCoordinator_Factory;
import com.valrarel.quell.ui.NavigationState;
import com.valrarel.quell.ui.ProgressHudShower_Factory;
import com.valrarel.quell.ui.QuellFragmentManager;
import com.valrarel.quell.ui.alert.AlertShower;
import com.valrarel.quell.ui.dashboard.CountDownNarrator;
import com.valrarel.quell.ui.dashboard.DashboardIconPopupManager;
import com.valrarel.quell.ui.dashboard.DashboardIconViewModel;
import com.valrarel.quell.ui.dashboard.DashboardIconViewModel_Factory;
import com.valrarel.quell.ui.dashboard.DashboardStatusViewController;
import com.valrarel.quell.ui.dashboard.DashboardStatusViewController_Factory;
import com.valrarel.quell.ui.dashboard.PieChartAngleCalculator_Factory;
import com.valrarel.quell.ui.dashboard.TimeInBedMessageBuilder;
import com.valrarel.quell.ui.dashboard.alertbar.StatusAlertViewModel_Factory;
import com.valrarel.quell.ui.dashboard.charging.ChargingViewModel;
import com.valrarel.quell.ui.dashboard.charging.ChargingViewModel_Factory;
import com.valrarel.quell.ui.dashboard.dynamicsleep.DynamicSleepModeViewModel;
import com.valrarel.quell.ui.dashboard.dynamicsleep.DynamicSleepModeViewModel_Factory;
import com.valrarel.quell.ui.dashboard.electrode.ElectrodeReplacementModel;
import com.valrarel.quell.ui.dashboard.electrode.ElectrodeStatusDetailViewModel;
import com.valrarel.quell.ui.dashboard.electrode.ElectrodeStatusDetailViewModel_Factory;
import com.valrarel.quell.ui.dashboard.looking.LookingViewModel;
import com.valrarel.quell.ui.dashboard.looking.LookingViewModel_Factory;
import com.valrarel.quell.ui.dashboard.lowbattery.LowBatteryViewModel;
import com.valrarel.quell.ui.dashboard.lowbattery.LowBatteryViewModel_Factory;
import com.valrarel.quell.ui.dashboard.nexttherapy.NextTherapyViewModel;
import com.valrarel.quell.ui.dashboard.nexttherapy.NextTherapyViewModel_Factory;
import com.valrarel.quell.ui.dashboard.ready.ReadyViewModel_Factory;
import com.valrarel.quell.ui.dashboard.standby.StandbyViewModel_Factory;
import com.valrarel.quell.ui.dashboard.therapy.TherapyIntensityControlViewController_Factory;
import com.valrarel.quell.ui.dashboard.therapy.TherapyViewModel_Factory;
import com.valrarel.quell.ui.history.activity.HistoryActivityViewController;
import com.valrarel.quell.ui.history.activity.HistoryActivityViewController_Factory;
import com.valrarel.quell.ui.history.pain.HistoryPainViewController;
import com.valrarel.quell.ui.history.pain.HistoryPainViewController_Factory;
import com.valrarel.quell.ui.history.sleep.HistorySleepViewController;
import com.valrarel.quell.ui.history.sleep.HistorySleepViewController_Factory;
import com.valrarel.quell.ui.history.therapy.HistoryTherapyViewController;
import com.valrarel.quell.ui.history.therapy.HistoryTherapyViewController_Factory;
import com.valrarel.quell.ui.mainmenu.MainMenuViewModel;
import com.valrarel.quell.ui.mainmenu.MainMenuViewModel_Factory;
import com.valrarel.quell.ui.overlay.BluetoothDisabledViewModel;
import com.valrarel.quell.ui.overlay.BluetoothDisabledViewModel_Factory;
import com.valrarel.quell.ui.overlay.FullScreenOverlayShower;
import com.valrarel.quell.ui.overlay.calibration.CalibrationFailureOverlayViewController_Factory;
import com.valrarel.quell.ui.overlay.calibration.CalibrationOffSkinOverlayViewController_Factory;
import com.valrarel.quell.ui.overlay.calibration.CalibrationSuccessOverlayViewController;
import com.valrarel.quell.ui.overlay.calibration.CalibrationSuccessOverlayViewController_Factory;
import com.valrarel.quell.ui.overlay.calibration.DeviceCalibrationViewController;
import com.valrarel.quell.ui.overlay.calibration.DeviceCalibrationViewController_Factory;
import com.valrarel.quell.ui.overlay.calibration.DeviceInCalibrationOverlayViewController_Factory;
import com.valrarel.quell.ui.overlay.calibration.DeviceInCalibrationViewModelFactory;
import com.valrarel.quell.ui.overlay.calibration.DeviceInCalibrationViewModelFactory_Factory;
import com.valrarel.quell.ui.overlay.calibration.DeviceUncalibratedViewController;
import com.valrarel.quell.ui.overlay.calibration.DeviceUncalibratedViewController_Factory;
import com.valrarel.quell.ui.overlay.calibration.DeviceUncalibratedViewModel;
import com.valrarel.quell.ui.overlay.calibration.DeviceUncalibratedViewModel_Factory;
import com.valrarel.quell.ui.overlay.calibration.StartCalibrationOverlayViewController_Factory;
import com.valrarel.quell.ui.overlay.signedout.SignedOutAlertViewModel_Factory;
import com.valrarel.quell.ui.overlay.weather.WeatherNotificationViewController_Factory;
import com.valrarel.quell.ui.overlay.weather.WeatherNotificationViewModel_Factory;
import com.valrarel.quell.ui.profile.UserProfileFragmentFactory;
import com.valrarel.quell.ui.ratepain.RateActivityLevelInterferenceViewModel;
import com.valrarel.quell.ui.ratepain.RateActivityLevelInterferenceViewModel_Factory;
import com.valrarel.quell.ui.ratepain.RateMoodInterferenceViewModel;
import com.valrarel.quell.ui.ratepain.RateMoodInterferenceViewModel_Factory;
import com.valrarel.quell.ui.ratepain.RatePainViewModel_Factory;
import com.valrarel.quell.ui.ratepain.RateSleepInterferenceViewModel_Factory;
import com.valrarel.quell.ui.util.ScreenController_Factory;
import com.valrarel.quell.util.ActionHandler;
import com.valrarel.quell.util.ActionHandler_Factory;
import com.valrarel.quell.util.QuellAnalytics;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Root dependency graph for the application. The fields hold one provider per binding. The
 * activity-level graph below reads them through DaggerApplicationComponent.this, so they must all
 * be assigned before any ActivityComponentImpl runs initialize.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<ForegroundBackgroundMonitor> foregroundBackgroundMonitorProvider;

  private Provider<SessionDurationSleuth> sessionDurationSleuthProvider;

  /**
   * Plain Android Context. This is a separate binding from provideAppContextProvider (AppContext),
   * and some view models below take both.
   */
  private Provider<Context> provideContextProvider;

  private Provider<Clock> provideClockProvider;

  private Provider<DeviceCharacteristicWriter> deviceCharacteristicWriterProvider;

  private Provider<QuellBluetoothManager> quellBluetoothManagerProvider;

  private Provider<AppContext> provideAppContextProvider;

  private Provider<VirtualButtonCommandSignalFactory> virtualButtonCommandSignalFactoryProvider;

  private Provider<VirtualButtonCommandWriter> virtualButtonCommandWriterProvider;

  private Provider<VirtualButtonCommander> virtualButtonCommanderProvider;

  private Provider<QuellAnalytics> quellAnalyticsProvider;

  private Provider<TimerSignalFactory> timerSignalFactoryProvider;

  private Provider<CalibrationHeartbeatPacemaker> calibrationHeartbeatPacemakerProvider;

  private Provider<InitialFragmentChooser> initialFragmentChooserProvider;

  private Provider<QuellEnvironment> provideQuellEnvironmentProvider;

  private Provider<TimeIntervalBeacon> timeIntervalBeaconProvider;

  private Provider<CountDownNarrator> countDownNarratorProvider;

  private Provider<ElectrodeReplacementModel> electrodeReplacementModelProvider;

  private Provider<HistoryDataUtils> historyDataUtilsProvider;

  private Provider<DashboardIconPopupManager> dashboardIconPopupManagerProvider;

  private Provider<UserFacingExceptionBuilder> userFacingExceptionBuilderProvider;

  private Provider<ActionHandler> actionHandlerProvider;

  private Provider<RatePainRemindersSchedule> ratePainRemindersScheduleProvider;

  private Provider<LocalNotificationManager> localNotificationManagerProvider;

  private Provider<QuellFragmentManager> quellFragmentManagerProvider;

  private Provider<AlertShower> alertShowerProvider;

  private Provider<FullScreenOverlayShower> fullScreenOverlayShowerProvider;

  private Provider<CharacteristicsReader> characteristicsReaderProvider;

  private Provider<UserProfileFragmentFactory> userProfileFragmentFactoryProvider;

  private Provider<TimeInBedMessageBuilder> timeInBedMessageBuilderProvider;

  private Provider<AppRepository> appRepositoryProvider;

  private Provider<RatingEntryManager> ratingEntryManagerProvider;

  /**
   * Per-activity graph. Providers wrapped in DoubleCheck cache their instance per
   * ActivityComponentImpl, not per application, so each new instance starts with fresh scoped
   * objects. Providers that are not wrapped build a new object on every get().
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    private Provider<NavigationState> provideNavigationStateProvider;

    private Provider<CalibrationSuccessOverlayViewController> calibrationSuccessOverlayViewControllerProvider;

    private Provider<DeviceInCalibrationViewModelFactory> deviceInCalibrationViewModelFactoryProvider;

    private Provider<BluetoothDisabledViewModel> bluetoothDisabledViewModelProvider;

    private Provider<DashboardStatusViewController> dashboardStatusViewControllerProvider;

    private Provider<ElectrodeStatusDetailViewModel> electrodeStatusDetailViewModelProvider;

    private Provider<DashboardIconViewModel> dashboardIconViewModelProvider;

    private Provider<HistoryTherapyViewController> historyTherapyViewControllerProvider;

    private Provider<HistorySleepViewController> historySleepViewControllerProvider;

    private Provider<HistoryActivityViewController> historyActivityViewControllerProvider;

    private Provider<HistoryPainViewController> historyPainViewControllerProvider;

    private Provider<NotificationActionHandler> notificationActionHandlerProvider;

    private Provider<RateActivityLevelInterferenceViewModel> rateActivityLevelInterferenceViewModelProvider;

    private Provider<RateMoodInterferenceViewModel> rateMoodInterferenceViewModelProvider;

    /**
     * This field shadows the enclosing component's actionHandlerProvider. Unqualified uses of the
     * name inside this class therefore refer to this unscoped one.
     */
    private Provider<ActionHandler> actionHandlerProvider;

    private Provider<NavigationCoordinator> navigationCoordinatorProvider;

    private Provider<ChargingViewModel> chargingViewModelProvider;

    private Provider<LookingViewModel> lookingViewModelProvider;

    private Provider<NextTherapyViewModel> nextTherapyViewModelProvider;

    private Provider<LowBatteryViewModel> lowBatteryViewModelProvider;

    private Provider<DynamicSleepModeViewModel> dynamicSleepModeViewModelProvider;

    private Provider<MainMenuViewModel> mainMenuViewModelProvider;

    /**
     * Assignment order matters. Each factory keeps the provider object it is given at create time,
     * so a provider field must be set before any line that passes it on. Moving a line above the
     * assignment of a provider it reads would hand that factory a null provider.
     */
    private void initialize(ActivityModule module) {
      // Cached with DoubleCheck, so everything in this activity graph that asks for
      // NavigationState shares one instance. NavigationCoordinator below receives it.
      this.provideNavigationStateProvider = DoubleCheck.provider(ActivityModule_ProvideNavigationStateFactory.create(module));
      startCalibrationOverlayViewControllerProvider = StartCalibrationOverlayViewController_Factory.create(DaggerApplicationComponent.this.alertShowerProvider, ProgressHudShower_Factory.create());
      this.calibrationSuccessOverlayViewControllerProvider = CalibrationSuccessOverlayViewController_Factory.create(DaggerApplicationComponent.this.alertShowerProvider);
      // Unscoped and built from the application-level timer and exception builder. Each get()
      // returns a new ActionHandler.
      this.actionHandlerProvider = ActionHandler_Factory.create(DaggerApplicationComponent.this.timerSignalFactoryProvider, DaggerApplicationComponent.this.userFacingExceptionBuilderProvider);
      // These three names are not declared in ActivityComponentImpl, so they resolve to the
      // enclosing component's fields. Each run of initialize replaces the providers held there.
      // The chain must stay in this order: signal factory and writer first, then the commander
      // that takes both.
      virtualButtonCommandSignalFactoryProvider = VirtualButtonCommandSignalFactory_Factory.create(actionHandlerProvider);
      virtualButtonCommandWriterProvider = VirtualButtonCommandWriter_Factory.create(DaggerApplicationComponent.this.deviceCharacteristicWriterProvider);
      // The commander is unscoped, so every view model below that takes
      // virtualButtonCommanderProvider gets its own VirtualButtonCommander. Only the pacemaker and
      // analytics inside it come from the application graph.
      virtualButtonCommanderProvider = VirtualButtonCommander_Factory.create(virtualButtonCommandSignalFactoryProvider, virtualButtonCommandWriterProvider, DaggerApplicationComponent.this.calibrationHeartbeatPacemakerProvider, DaggerApplicationComponent.this.quellAnalyticsProvider);
      // Reads virtualButtonCommanderProvider, so it has to follow the assignment above.
      this.deviceInCalibrationViewModelFactoryProvider = DeviceInCalibrationViewModelFactory_Factory.create(virtualButtonCommanderProvider);
      // Scoped with DoubleCheck. Every view model and helper that receives
      // navigationCoordinatorProvider in this activity graph shares one coordinator. It must be
      // assigned before those lines, and it depends on provideNavigationStateProvider and the
      // calibration providers set above.
      this.navigationCoordinatorProvider = DoubleCheck.provider(NavigationCoordinator_Factory.create(provideNavigationStateProvider, DaggerApplicationComponent.this.initialFragmentChooserProvider, DaggerApplicationComponent.this.quellFragmentManagerProvider, startCalibrationOverlayViewControllerProvider, DeviceInCalibrationOverlayViewController_Factory.create(), CalibrationOffSkinOverlayViewController_Factory.create(), calibrationSuccessOverlayViewControllerProvider, CalibrationFailureOverlayViewController_Factory.create(), deviceInCalibrationViewModelFactoryProvider, DaggerApplicationComponent.this.fullScreenOverlayShowerProvider, DaggerApplicationComponent.this.characteristicsReaderProvider, DaggerApplicationComponent.this.quellAnalyticsProvider, DaggerApplicationComponent.this.userProfileFragmentFactoryProvider));
      this.bluetoothDisabledViewModelProvider = BluetoothDisabledViewModel_Factory.create(DaggerApplicationComponent.this.provideAppContextProvider, DaggerApplicationComponent.this.quellBluetoothManagerProvider);
      // PieChartAngleCalculator_Factory.create() is called separately here and for
      // NextTherapyViewModel. The two view models therefore do not share a calculator instance.
      therapyViewModelProvider = TherapyViewModel_Factory.create(DaggerApplicationComponent.this.provideAppContextProvider, DaggerApplicationComponent.this.countDownNarratorProvider, PieChartAngleCalculator_Factory.create(), navigationCoordinatorProvider, virtualButtonCommanderProvider, DaggerApplicationComponent.this.sessionDurationSleuthProvider);
      this.chargingViewModelProvider = ChargingViewModel_Factory.create(DaggerApplicationComponent.this.provideAppContextProvider, navigationCoordinatorProvider);
      this.lookingViewModelProvider = LookingViewModel_Factory.create(DaggerApplicationComponent.this.provideAppContextProvider, navigationCoordinatorProvider);
      this.nextTherapyViewModelProvider = NextTherapyViewModel_Factory.create(DaggerApplicationComponent.this.provideAppContextProvider, DaggerApplicationComponent.this.countDownNarratorProvider, PieChartAngleCalculator_Factory.create(), navigationCoordinatorProvider, virtualButtonCommanderProvider, DaggerApplicationComponent.this.sessionDurationSleuthProvider);
      readyViewModelProvider = ReadyViewModel_Factory.create(DaggerApplicationComponent.this.provideAppContextProvider, navigationCoordinatorProvider, virtualButtonCommanderProvider);
      this.lowBatteryViewModelProvider = LowBatteryViewModel_Factory.create(DaggerApplicationComponent.this.provideAppContextProvider, navigationCoordinatorProvider);
      standbyViewModelProvider = StandbyViewModel_Factory.create(DaggerApplicationComponent.this.provideAppContextProvider, navigationCoordinatorProvider);
      this.dynamicSleepModeViewModelProvider = DynamicSleepModeViewModel_Factory.create(DaggerApplicationComponent.this.provideAppContextProvider, navigationCoordinatorProvider, virtualButtonCommanderProvider);
      // Takes both the Android Context and AppContext providers. The replacement model is the
      // application-level one, the same one passed to DashboardIconViewModel below.
      this.electrodeStatusDetailViewModelProvider = ElectrodeStatusDetailViewModel_Factory.create(DaggerApplicationComponent.this.provideContextProvider, DaggerApplicationComponent.this.provideAppContextProvider, navigationCoordinatorProvider, DaggerApplicationComponent.this.electrodeReplacementModelProvider);
      // Receives the unscoped electrodeStatusDetailViewModelProvider, so each dashboard icon view
      // model can obtain its own detail view model. It must come after the line above.
      this.dashboardIconViewModelProvider = DashboardIconViewModel_Factory.create(DaggerApplicationComponent.this.provideAppContextProvider, navigationCoordinatorProvider, DaggerApplicationComponent.this.dashboardIconPopupManagerProvider, DaggerApplicationComponent.this.timeInBedMessageBuilderProvider, DaggerApplicationComponent.this.historyDataUtilsProvider, DaggerApplicationComponent.this.timeIntervalBeaconProvider, DaggerApplicationComponent.this.provideClockProvider, electrodeStatusDetailViewModelProvider, DaggerApplicationComponent.this.electrodeReplacementModelProvider);
      // Unscoped. Every StatusAlertViewModel built from the next line gets a new StatusAlertModel
      // with fresh detectors.
      statusAlertModelProvider = StatusAlertModel_Factory.create(DaggerApplicationComponent.this.provideAppContextProvider, SkinAlertDetector_Factory.create(), TherapyHaltedAlertDetector_Factory.create());
      statusAlertViewModelProvider = StatusAlertViewModel_Factory.create(DaggerApplicationComponent.this.provideAppContextProvider, navigationCoordinatorProvider, statusAlertModelProvider);
      // Scoped with DoubleCheck. The main menu view model is created once per activity graph and
      // is reused each time it is requested.
      this.mainMenuViewModelProvider = DoubleCheck.provider(MainMenuViewModel_Factory.create(DaggerApplicationComponent.this.provideAppContextProvider, DaggerApplicationComponent.this.provideContextProvider, navigationCoordinatorProvider, DaggerApplicationComponent.this.provideQuellEnvironmentProvider));
      this.dashboardStatusViewControllerProvider = DashboardStatusViewController_Factory.create(DaggerApplicationComponent.this.alertShowerProvider, ProgressHudShower_Factory.create(), DaggerApplicationComponent.this.provideQuellEnvironmentProvider);
      therapyIntensityControlViewControllerProvider = TherapyIntensityControlViewController_Factory.create(DaggerApplicationComponent.this.alertShowerProvider, ProgressHudShower_Factory.create());
      this.providePermissionRequestActivityWrapperProvider = DoubleCheck.provider(ActivityModule_ProvidePermissionRequestActivityWrapperFactory.create(module));
      this.deviceCalibrationViewControllerProvider = DeviceCalibrationViewController_Factory.create(navigationCoordinatorProvider);
      // Must be assigned before unpairingHelperProvider, which receives it.
      this.localNotificationHelperProvider = LocalNotificationHelper_Factory.create(DaggerApplicationComponent.this.ratePainRemindersScheduleProvider);
      // Scoped with DoubleCheck, so one unpairing helper per activity graph. It holds the
      // activity's navigation coordinator and a LocalNotificationHelper created when the helper is
      // first built.
      unpairingHelperProvider = DoubleCheck.provider(UnpairingHelper_Factory.create(DaggerApplicationComponent.this.provideAppContextProvider, navigationCoordinatorProvider, DaggerApplicationComponent.this.appRepositoryProvider, DaggerApplicationComponent.this.timerSignalFactoryProvider, DaggerApplicationComponent.this.localNotificationManagerProvider, localNotificationHelperProvider));
      // Scoped once per activity graph. It must precede screenControllerProvider, which reads it
      // at create time.
      this.provideActivityProvider = DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(module));
      screenControllerProvider = DoubleCheck.provider(ScreenController_Factory.create(provideActivityProvider));
      // Scoped with DoubleCheck and tied to this activity's screen controller. Its pacemaker and
      // foreground/background monitor come from the application graph.
      this.calibrationHeartbeatMonitorProvider = DoubleCheck.provider(CalibrationHeartbeatMonitor_Factory.create(DaggerApplicationComponent.this.calibrationHeartbeatPacemakerProvider, DaggerApplicationComponent.this.foregroundBackgroundMonitorProvider, screenControllerProvider));
      // Reads unpairingHelperProvider, so it must come after that assignment.
      this.deviceUncalibratedViewModelProvider = DeviceUncalibratedViewModel_Factory.create(DaggerApplicationComponent.this.provideAppContextProvider, unpairingHelperProvider);
      this.deviceUncalibratedViewControllerProvider = DeviceUncalibratedViewController_Factory.create(ProgressHudShower_Factory.create(), DaggerApplicationComponent.this.alertShowerProvider);
      this.historyTherapyViewControllerProvider = HistoryTherapyViewController_Factory.create(DaggerApplicationComponent.this.provideAppContextProvider);
      this.historySleepViewControllerProvider = HistorySleepViewController_Factory.create(DaggerApplicationComponent.this.provideAppContextProvider);
      this.historyActivityViewControllerProvider = HistoryActivityViewController_Factory.create(DaggerApplicationComponent.this.provideAppContextProvider);
      this.historyPainViewControllerProvider = HistoryPainViewController_Factory.create(DaggerApplicationComponent.this.provideAppContextProvider);
      // Scoped, so one notification action handler per activity graph, bound to this graph's
      // navigation coordinator.
      this.notificationActionHandlerProvider = DoubleCheck.provider(NotificationActionHandler_Factory.create(navigationCoordinatorProvider, DaggerApplicationComponent.this.provideAppContextProvider));
      ratePainViewModelProvider = RatePainViewModel_Factory.create(DaggerApplicationComponent.this.provideAppContextProvider, navigationCoordinatorProvider, DaggerApplicationComponent.this.ratingEntryManagerProvider, DaggerApplicationComponent.this.provideClockProvider);
      rateSleepInterferenceViewModelProvider = RateSleepInterferenceViewModel_Factory.create(DaggerApplicationComponent.this.provideAppContextProvider, navigationCoordinatorProvider);
      this.rateActivityLevelInterferenceViewModelProvider = RateActivityLevelInterferenceViewModel_Factory.create(DaggerApplicationComponent.this.provideAppContextProvider, navigationCoordinatorProvider);
      // Receives this class's own unscoped actionHandlerProvider, not the application-level one.
      this.rateMoodInterferenceViewModelProvider = RateMoodInterferenceViewModel_Factory.create(DaggerApplicationComponent.this.provideAppContextProvider, navigationCoordinatorProvider, DaggerApplicationComponent.this.ratingEntryManagerProvider, actionHandlerProvider, DaggerApplicationComponent.this.quellAnalyticsProvider, DaggerApplicationComponent.this.appRepositoryProvider);
      signedOutAlertViewModelProvider = SignedOutAlertViewModel_Factory.create(DaggerApplicationComponent.this.provideAppContextProvider, navigationCoordinatorProvider);
      // Takes the unscoped commander provider, so this view model gets its own
      // VirtualButtonCommander, separate from the dashboard view models.
      weatherNotificationViewModelProvider = WeatherNotificationViewModel_Factory.create(DaggerApplicationComponent.this.provideAppContextProvider, virtualButtonCommanderProvider);
      weatherNotificationViewControllerProvider = WeatherNotificationViewController_Factory.create(DaggerApplicationComponent.this.alertShowerProvider);
    }

    private Provider<CalibrationHeartbeatMonitor> calibrationHeartbeatMonitorProvider;

    private Provider<Activity> provideActivityProvider;

    private Provider<PermissionRequestActivityWrapper> providePermissionRequestActivityWrapperProvider;

    private Provider<DeviceCalibrationViewController> deviceCalibrationViewControllerProvider;

    private Provider<LocalNotificationHelper> localNotificationHelperProvider;

    private Provider<DeviceUncalibratedViewModel> deviceUncalibratedViewModelProvider;

    private Provider<DeviceUncalibratedViewController> deviceUncalibratedViewControllerProvider;
  }
}
