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
 * Application-wide component for tests. It holds one Provider per binding, and its inner
 * ActivityComponentImpl builds activity-level bindings on top of these fields. Providers stored
 * here are read by reference when an activity component initializes, so they must already be
 * assigned by then, or null is captured.
 */
public final class DaggerTestingApplicationComponent implements TestingApplicationComponent {
  /**
   * The inner ActivityComponentImpl declares a field with this same name, which hides this one
   * inside that class. Code there must write
   * DaggerTestingApplicationComponent.this.actionHandlerProvider to reach this field.
   */
  private Provider<ActionHandler> actionHandlerProvider;

  private Provider<AlertShower> alertShowerProvider;

  private Provider<AppRepository> appRepositoryProvider;

  private Provider<CalibrationHeartbeatPacemaker> calibrationHeartbeatPacemakerProvider;

  private Provider<CharacteristicsReader> characteristicsReaderProvider;

  private Provider<CountDownNarrator> countDownNarratorProvider;

  private Provider<DashboardIconPopupManager> dashboardIconPopupManagerProvider;

  private Provider<DeviceCharacteristicWriter> deviceCharacteristicWriterProvider;

  private Provider<ElectrodeReplacementModel> electrodeReplacementModelProvider;

  private Provider<ForegroundBackgroundMonitor> foregroundBackgroundMonitorProvider;

  private Provider<FullScreenOverlayShower> fullScreenOverlayShowerProvider;

  private Provider<HistoryDataUtils> historyDataUtilsProvider;

  private Provider<InitialFragmentChooser> initialFragmentChooserProvider;

  private Provider<LocalNotificationManager> localNotificationManagerProvider;

  private Provider<AppContext> provideAppContextProvider;

  private Provider<Clock> provideClockProvider;

  private Provider<Context> provideContextProvider;

  private Provider<QuellEnvironment> provideQuellEnvironmentProvider;

  private Provider<QuellAnalytics> quellAnalyticsProvider;

  private Provider<QuellBluetoothManager> quellBluetoothManagerProvider;

  private Provider<QuellFragmentManager> quellFragmentManagerProvider;

  private Provider<RatePainRemindersSchedule> ratePainRemindersScheduleProvider;

  private Provider<RatingEntryManager> ratingEntryManagerProvider;

  private Provider<SessionDurationSleuth> sessionDurationSleuthProvider;

  private Provider<TimeInBedMessageBuilder> timeInBedMessageBuilderProvider;

  private Provider<TimeIntervalBeacon> timeIntervalBeaconProvider;

  private Provider<TimerSignalFactory> timerSignalFactoryProvider;

  private Provider<UserFacingExceptionBuilder> userFacingExceptionBuilderProvider;

  private Provider<UserProfileFragmentFactory> userProfileFragmentFactoryProvider;

  private Provider<VirtualButtonCommandSignalFactory> virtualButtonCommandSignalFactoryProvider;

  private Provider<VirtualButtonCommandWriter> virtualButtonCommandWriterProvider;

  private Provider<VirtualButtonCommander> virtualButtonCommanderProvider;

  /**
   * Non-static so it can read the enclosing component's providers directly. Each instance has its
   * own DoubleCheck-wrapped providers, so an object cached here is shared only within one activity
   * component, never across two of them.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    /**
     * Hides the enclosing component's actionHandlerProvider. Unqualified uses of this name inside
     * this class, such as the one passed to RateMoodInterferenceViewModel, get this activity-level
     * provider.
     */
    private Provider<ActionHandler> actionHandlerProvider;

    private Provider<BluetoothDisabledViewModel> bluetoothDisabledViewModelProvider;

    private Provider<CalibrationHeartbeatMonitor> calibrationHeartbeatMonitorProvider;

    private Provider<CalibrationSuccessOverlayViewController>calibrationSuccessOverlayViewControllerProvider;

    private Provider<ChargingViewModel> chargingViewModelProvider;

    private Provider<DashboardIconViewModel> dashboardIconViewModelProvider;

    private Provider<DashboardStatusViewController> dashboardStatusViewControllerProvider;

    private Provider<DeviceCalibrationViewController> deviceCalibrationViewControllerProvider;

    private Provider<DeviceInCalibrationViewModelFactory>deviceInCalibrationViewModelFactoryProvider;

    private Provider<DeviceUncalibratedViewController>deviceUncalibratedViewControllerProvider;

    private Provider<DeviceUncalibratedViewModel> deviceUncalibratedViewModelProvider;

    private Provider<DynamicSleepModeViewModel> dynamicSleepModeViewModelProvider;

    private Provider<ElectrodeStatusDetailViewModel> electrodeStatusDetailViewModelProvider;

    private Provider<HistoryActivityViewController> historyActivityViewControllerProvider;

    private Provider<HistoryPainViewController> historyPainViewControllerProvider;

    private Provider<HistorySleepViewController> historySleepViewControllerProvider;

    private Provider<HistoryTherapyViewController> historyTherapyViewControllerProvider;

    private Provider<LocalNotificationHelper> localNotificationHelperProvider;

    private Provider<LookingViewModel> lookingViewModelProvider;

    private Provider<LowBatteryViewModel> lowBatteryViewModelProvider;

    private Provider<MainMenuViewModel> mainMenuViewModelProvider;

    private Provider<NavigationCoordinator> navigationCoordinatorProvider;

    private Provider<NextTherapyViewModel> nextTherapyViewModelProvider;

    private Provider<NotificationActionHandler> notificationActionHandlerProvider;

    /**
     * Wrapped in DoubleCheck, so ActivityModule's activity is read once and then reused.
     * ScreenController is built only from this provider.
     */
    private Provider<Activity> provideActivityProvider;

    private Provider<NavigationState> provideNavigationStateProvider;

    private Provider<PermissionRequestActivityWrapper>
        providePermissionRequestActivityWrapperProvider;

    private Provider<RateActivityLevelInterferenceViewModel>rateActivityLevelInterferenceViewModelProvider;

    private Provider<RateMoodInterferenceViewModel> rateMoodInterferenceViewModelProvider;

    // Builds the activity-scoped providers on top of the application-level ones.
    private void initialize(final ActivityModule activityModuleParam) {
      // This runs first because NavigationCoordinator is built from it further down. DoubleCheck
      // makes the module method run at most once for this component and caches the result. The
      // lock means two threads calling get() at the same moment still receive one instance.
      this.provideNavigationStateProvider = DoubleCheck.provider(ActivityModule_ProvideNavigationStateFactory.create(activityModuleParam));
      startCalibrationOverlayViewControllerProvider = StartCalibrationOverlayViewController_Factory.create(DaggerTestingApplicationComponent.this.alertShowerProvider, ProgressHudShower_Factory.create());
      this.calibrationSuccessOverlayViewControllerProvider = CalibrationSuccessOverlayViewController_Factory.create(DaggerTestingApplicationComponent.this.alertShowerProvider);
      // This is unscoped, so each get() builds a new ActionHandler from the enclosing component's
      // timer signal factory and exception builder. Later lines receive this field, not the
      // enclosing component's field of the same name.
      this.actionHandlerProvider = ActionHandler_Factory.create(DaggerTestingApplicationComponent.this.timerSignalFactoryProvider, DaggerTestingApplicationComponent.this.userFacingExceptionBuilderProvider);
      virtualButtonCommandSignalFactoryProvider = VirtualButtonCommandSignalFactory_Factory.create(actionHandlerProvider);
      virtualButtonCommandWriterProvider = VirtualButtonCommandWriter_Factory.create(DaggerTestingApplicationComponent.this.deviceCharacteristicWriterProvider);
      // The commander combines the signal factory and writer from the two lines above. Those must
      // be assigned first, because create() captures the provider references, not instances.
      // Therapy, NextTherapy, Ready, DynamicSleepMode and WeatherNotification view models all
      // depend on it.
      virtualButtonCommanderProvider = VirtualButtonCommander_Factory.create(virtualButtonCommandSignalFactoryProvider, virtualButtonCommandWriterProvider, DaggerTestingApplicationComponent.this.calibrationHeartbeatPacemakerProvider, DaggerTestingApplicationComponent.this.quellAnalyticsProvider);
      this.deviceInCalibrationViewModelFactoryProvider = DeviceInCalibrationViewModelFactory_Factory.create(virtualButtonCommanderProvider);
      // Many later view models take this provider. It must be assigned before any of them, or they
      // capture null. DoubleCheck means every consumer in this activity component gets the same
      // NavigationCoordinator. Its arguments span this component and the enclosing one:
      // calibration overlay factories, the navigation state and the fragment manager. The
      // zero-argument overlay factories share no state.
      this.navigationCoordinatorProvider = DoubleCheck.provider(NavigationCoordinator_Factory.create(provideNavigationStateProvider, DaggerTestingApplicationComponent.this.initialFragmentChooserProvider, DaggerTestingApplicationComponent.this.quellFragmentManagerProvider, startCalibrationOverlayViewControllerProvider, DeviceInCalibrationOverlayViewController_Factory.create(), CalibrationOffSkinOverlayViewController_Factory.create(), calibrationSuccessOverlayViewControllerProvider, CalibrationFailureOverlayViewController_Factory.create(), deviceInCalibrationViewModelFactoryProvider, DaggerTestingApplicationComponent.this.fullScreenOverlayShowerProvider, DaggerTestingApplicationComponent.this.characteristicsReaderProvider, DaggerTestingApplicationComponent.this.quellAnalyticsProvider, DaggerTestingApplicationComponent.this.userProfileFragmentFactoryProvider));
      this.bluetoothDisabledViewModelProvider = BluetoothDisabledViewModel_Factory.create(DaggerTestingApplicationComponent.this.provideAppContextProvider, DaggerTestingApplicationComponent.this.quellBluetoothManagerProvider);
      // Unscoped: each get() returns a new TherapyViewModel. Only the navigation coordinator
      // inside it is shared with other view models of this component.
      therapyViewModelProvider = TherapyViewModel_Factory.create(DaggerTestingApplicationComponent.this.provideAppContextProvider, DaggerTestingApplicationComponent.this.countDownNarratorProvider, PieChartAngleCalculator_Factory.create(), navigationCoordinatorProvider, virtualButtonCommanderProvider, DaggerTestingApplicationComponent.this.sessionDurationSleuthProvider);
      this.chargingViewModelProvider = ChargingViewModel_Factory.create(DaggerTestingApplicationComponent.this.provideAppContextProvider, navigationCoordinatorProvider);
      this.lookingViewModelProvider = LookingViewModel_Factory.create(DaggerTestingApplicationComponent.this.provideAppContextProvider, navigationCoordinatorProvider);
      // Takes the same inputs as TherapyViewModel, including its own PieChartAngleCalculator
      // factory. A change to one list of arguments does not carry over to the other.
      this.nextTherapyViewModelProvider = NextTherapyViewModel_Factory.create(DaggerTestingApplicationComponent.this.provideAppContextProvider, DaggerTestingApplicationComponent.this.countDownNarratorProvider, PieChartAngleCalculator_Factory.create(), navigationCoordinatorProvider, virtualButtonCommanderProvider, DaggerTestingApplicationComponent.this.sessionDurationSleuthProvider);
      readyViewModelProvider = ReadyViewModel_Factory.create(DaggerTestingApplicationComponent.this.provideAppContextProvider, navigationCoordinatorProvider, virtualButtonCommanderProvider);
      this.lowBatteryViewModelProvider = LowBatteryViewModel_Factory.create(DaggerTestingApplicationComponent.this.provideAppContextProvider, navigationCoordinatorProvider);
      standbyViewModelProvider = StandbyViewModel_Factory.create(DaggerTestingApplicationComponent.this.provideAppContextProvider, navigationCoordinatorProvider);
      this.dynamicSleepModeViewModelProvider = DynamicSleepModeViewModel_Factory.create(DaggerTestingApplicationComponent.this.provideAppContextProvider, navigationCoordinatorProvider, virtualButtonCommanderProvider);
      // Must come before DashboardIconViewModel, which takes this provider as an argument.
      this.electrodeStatusDetailViewModelProvider = ElectrodeStatusDetailViewModel_Factory.create(DaggerTestingApplicationComponent.this.provideContextProvider, DaggerTestingApplicationComponent.this.provideAppContextProvider, navigationCoordinatorProvider, DaggerTestingApplicationComponent.this.electrodeReplacementModelProvider);
      // Receives electrodeStatusDetailViewModelProvider as a provider. Each get() on it may yield
      // a new detail view model.
      this.dashboardIconViewModelProvider = DashboardIconViewModel_Factory.create(DaggerTestingApplicationComponent.this.provideAppContextProvider, navigationCoordinatorProvider, DaggerTestingApplicationComponent.this.dashboardIconPopupManagerProvider, DaggerTestingApplicationComponent.this.timeInBedMessageBuilderProvider, DaggerTestingApplicationComponent.this.historyDataUtilsProvider, DaggerTestingApplicationComponent.this.timeIntervalBeaconProvider, DaggerTestingApplicationComponent.this.provideClockProvider, electrodeStatusDetailViewModelProvider, DaggerTestingApplicationComponent.this.electrodeReplacementModelProvider);
      // The status alert model must be assigned before the status alert view model on the next
      // line, which captures it.
      statusAlertModelProvider = StatusAlertModel_Factory.create(DaggerTestingApplicationComponent.this.provideAppContextProvider, SkinAlertDetector_Factory.create(), TherapyHaltedAlertDetector_Factory.create());
      statusAlertViewModelProvider = StatusAlertViewModel_Factory.create(DaggerTestingApplicationComponent.this.provideAppContextProvider, navigationCoordinatorProvider, statusAlertModelProvider);
      // Unlike the other view models here, the main menu view model is cached. All requests within
      // one activity component receive the same instance until that component is dropped.
      this.mainMenuViewModelProvider = DoubleCheck.provider(MainMenuViewModel_Factory.create(DaggerTestingApplicationComponent.this.provideAppContextProvider, DaggerTestingApplicationComponent.this.provideContextProvider, navigationCoordinatorProvider, DaggerTestingApplicationComponent.this.provideQuellEnvironmentProvider));
      // ProgressHudShower_Factory.create() is called separately at each use site. It is unscoped,
      // so sharing one factory would make no difference to the instances produced.
      this.dashboardStatusViewControllerProvider = DashboardStatusViewController_Factory.create(DaggerTestingApplicationComponent.this.alertShowerProvider, ProgressHudShower_Factory.create(), DaggerTestingApplicationComponent.this.provideQuellEnvironmentProvider);
      therapyIntensityControlViewControllerProvider = TherapyIntensityControlViewController_Factory.create(DaggerTestingApplicationComponent.this.alertShowerProvider, ProgressHudShower_Factory.create());
      // Cached like the other ActivityModule bindings, so the module method runs at most once per
      // activity component.
      this.providePermissionRequestActivityWrapperProvider = DoubleCheck.provider(ActivityModule_ProvidePermissionRequestActivityWrapperFactory.create(activityModuleParam));
      this.deviceCalibrationViewControllerProvider = DeviceCalibrationViewController_Factory.create(navigationCoordinatorProvider);
      // Must precede the unpairing helper, which captures this provider on the next line.
      this.localNotificationHelperProvider = LocalNotificationHelper_Factory.create(DaggerTestingApplicationComponent.this.ratePainRemindersScheduleProvider);
      // Cached per activity component. DeviceUncalibratedViewModel below captures this field, so
      // this line must stay above it.
      unpairingHelperProvider = DoubleCheck.provider(UnpairingHelper_Factory.create(DaggerTestingApplicationComponent.this.provideAppContextProvider, navigationCoordinatorProvider, DaggerTestingApplicationComponent.this.appRepositoryProvider, DaggerTestingApplicationComponent.this.timerSignalFactoryProvider, DaggerTestingApplicationComponent.this.localNotificationManagerProvider, localNotificationHelperProvider));
      // Must be assigned before the ScreenController on the next line, which is built only from
      // this provider.
      this.provideActivityProvider = DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(activityModuleParam));
      screenControllerProvider = DoubleCheck.provider(ScreenController_Factory.create(provideActivityProvider));
      // One CalibrationHeartbeatMonitor per activity component. It combines the app-wide pacemaker
      // and foreground/background monitor with this activity's screen controller, which must
      // already be assigned above.
      this.calibrationHeartbeatMonitorProvider = DoubleCheck.provider(CalibrationHeartbeatMonitor_Factory.create(DaggerTestingApplicationComponent.this.calibrationHeartbeatPacemakerProvider, DaggerTestingApplicationComponent.this.foregroundBackgroundMonitorProvider, screenControllerProvider));
      // Depends on the unpairing helper assigned earlier. Moving this above that line would
      // capture null.
      this.deviceUncalibratedViewModelProvider = DeviceUncalibratedViewModel_Factory.create(DaggerTestingApplicationComponent.this.provideAppContextProvider, unpairingHelperProvider);
      // Takes only UI helpers. Unlike DeviceUncalibratedViewModel, it has no ordering dependency
      // inside this method.
      this.deviceUncalibratedViewControllerProvider = DeviceUncalibratedViewController_Factory.create(ProgressHudShower_Factory.create(), DaggerTestingApplicationComponent.this.alertShowerProvider);
      // The four history controllers depend only on the app context. Their order relative to each
      // other does not matter.
      this.historyTherapyViewControllerProvider = HistoryTherapyViewController_Factory.create(DaggerTestingApplicationComponent.this.provideAppContextProvider);
      this.historySleepViewControllerProvider = HistorySleepViewController_Factory.create(DaggerTestingApplicationComponent.this.provideAppContextProvider);
      this.historyActivityViewControllerProvider = HistoryActivityViewController_Factory.create(DaggerTestingApplicationComponent.this.provideAppContextProvider);
      this.historyPainViewControllerProvider = HistoryPainViewController_Factory.create(DaggerTestingApplicationComponent.this.provideAppContextProvider);
      // Cached, so notification actions in one activity component are handled by one instance
      // bound to the shared navigation coordinator.
      this.notificationActionHandlerProvider = DoubleCheck.provider(NotificationActionHandler_Factory.create(navigationCoordinatorProvider, DaggerTestingApplicationComponent.this.provideAppContextProvider));
      // Rating view models are unscoped. Each get() starts with fresh state, while the rating
      // entry manager and clock come from the enclosing component.
      ratePainViewModelProvider = RatePainViewModel_Factory.create(DaggerTestingApplicationComponent.this.provideAppContextProvider, navigationCoordinatorProvider, DaggerTestingApplicationComponent.this.ratingEntryManagerProvider, DaggerTestingApplicationComponent.this.provideClockProvider);
      rateSleepInterferenceViewModelProvider = RateSleepInterferenceViewModel_Factory.create(DaggerTestingApplicationComponent.this.provideAppContextProvider, navigationCoordinatorProvider);
      this.rateActivityLevelInterferenceViewModelProvider = RateActivityLevelInterferenceViewModel_Factory.create(DaggerTestingApplicationComponent.this.provideAppContextProvider, navigationCoordinatorProvider);
      // Receives this component's actionHandlerProvider, declared in ActivityComponentImpl, rather
      // than the enclosing component's field of the same name.
      this.rateMoodInterferenceViewModelProvider = RateMoodInterferenceViewModel_Factory.create(DaggerTestingApplicationComponent.this.provideAppContextProvider, navigationCoordinatorProvider, DaggerTestingApplicationComponent.this.ratingEntryManagerProvider, actionHandlerProvider, DaggerTestingApplicationComponent.this.quellAnalyticsProvider, DaggerTestingApplicationComponent.this.appRepositoryProvider);
      signedOutAlertViewModelProvider = SignedOutAlertViewModel_Factory.create(DaggerTestingApplicationComponent.this.provideAppContextProvider, navigationCoordinatorProvider);
      // Depends on virtualButtonCommanderProvider, assigned near the top of this method. That line
      // must stay earlier.
      weatherNotificationViewModelProvider = WeatherNotificationViewModel_Factory.create(DaggerTestingApplicationComponent.this.provideAppContextProvider, virtualButtonCommanderProvider);
      weatherNotificationViewControllerProvider = WeatherNotificationViewController_Factory.create(DaggerTestingApplicationComponent.this.alertShowerProvider);
    }
  }
}
