package com.valrarel.quell.injection;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.device.CalibrationHeartbeatMonitor;
import com.valrarel.quell.device.CalibrationManager;
import com.valrarel.quell.device.UnpairingHelper;
import com.valrarel.quell.ui.NavigationCoordinator;
import com.valrarel.quell.ui.ProgressHudShower;
import com.valrarel.quell.ui.account.AccountCreatedFragment;
import com.valrarel.quell.ui.account.AccountCreatedFragment_MembersInjector;
import com.valrarel.quell.ui.account.AccountCreatedViewController;
import com.valrarel.quell.ui.account.AccountCreationSkippedFragment;
import com.valrarel.quell.ui.account.AccountCreationSkippedFragment_MembersInjector;
import com.valrarel.quell.ui.account.AccountCreationSkippedViewController;
import com.valrarel.quell.ui.account.ChangeEmailFragment;
import com.valrarel.quell.ui.account.ChangeEmailFragment_MembersInjector;
import com.valrarel.quell.ui.account.ChangePasswordFragment;
import com.valrarel.quell.ui.account.ChangePasswordFragment_MembersInjector;
import com.valrarel.quell.ui.account.CreateAccountFragment;
import com.valrarel.quell.ui.account.CreateAccountFragment_MembersInjector;
import com.valrarel.quell.ui.account.CreateAccountViewController;
import com.valrarel.quell.ui.account.CreateAccountViewController_MembersInjector;
import com.valrarel.quell.ui.checkbattery.CheckBatteryFragment;
import com.valrarel.quell.ui.checkbattery.CheckBatteryFragment_MembersInjector;
import com.valrarel.quell.ui.checkbattery.CheckBatteryViewController;
import com.valrarel.quell.ui.dashboard.DashboardFragment;
import com.valrarel.quell.ui.dashboard.DashboardFragment_MembersInjector;
import com.valrarel.quell.ui.dashboard.DashboardStatusViewController;
import com.valrarel.quell.ui.dashboard.alertbar.AlertDetailFragment;
import com.valrarel.quell.ui.dashboard.alertbar.AlertDetailFragment_MembersInjector;
import com.valrarel.quell.ui.dashboard.alertbar.AlertDetailViewController;
import com.valrarel.quell.ui.dashboard.therapy.TherapyIntensityControlViewController;
import com.valrarel.quell.ui.dashboard.therapy.TherapyViewModel;
import com.valrarel.quell.ui.developer.CorruptRealmFileFragment;
import com.valrarel.quell.ui.developer.DeveloperFragment;
import com.valrarel.quell.ui.developer.DeveloperFragment_MembersInjector;
import com.valrarel.quell.ui.developer.FirmwareUpgradeFragment;
import com.valrarel.quell.ui.developer.FirmwareUpgradeFragment_MembersInjector;
import com.valrarel.quell.ui.deviceregistration.DeviceRegistrationFragment;
import com.valrarel.quell.ui.deviceregistration.DeviceRegistrationFragment_MembersInjector;
import com.valrarel.quell.ui.deviceregistration.DeviceRegistrationViewController;
import com.valrarel.quell.ui.deviceregistration.DeviceRegistrationViewController_MembersInjector;
import com.valrarel.quell.ui.help.DynamicHelpFragment;
import com.valrarel.quell.ui.help.DynamicHelpFragment_MembersInjector;
import com.valrarel.quell.ui.history.HistoryFragment;
import com.valrarel.quell.ui.history.HistoryFragment_MembersInjector;
import com.valrarel.quell.ui.history.activity.HistoryActivityDetailFragment;
import com.valrarel.quell.ui.history.activity.HistoryActivityDetailFragment_MembersInjector;
import com.valrarel.quell.ui.history.activity.HistoryActivityDetailViewController_Factory;
import com.valrarel.quell.ui.history.pain.HistoryPainDetailFragment;
import com.valrarel.quell.ui.history.pain.HistoryPainDetailFragment_MembersInjector;
import com.valrarel.quell.ui.history.pain.HistoryPainDetailViewController;
import com.valrarel.quell.ui.history.sleep.HistorySleepDetailFragment;
import com.valrarel.quell.ui.history.sleep.HistorySleepDetailFragment_MembersInjector;
import com.valrarel.quell.ui.history.sleep.HistorySleepDetailViewController;
import com.valrarel.quell.ui.history.therapy.HistoryTherapyDetailFragment;
import com.valrarel.quell.ui.history.therapy.HistoryTherapyDetailFragment_MembersInjector;
import com.valrarel.quell.ui.history.therapy.HistoryTherapyDetailViewController;
import com.valrarel.quell.ui.mainmenu.MainMenuViewModel;
import com.valrarel.quell.ui.onboarding.OnboardingStepViewController;
import com.valrarel.quell.ui.onboarding.importantinformation.ImportantInformationFragment;
import com.valrarel.quell.ui.onboarding.importantinformation.ImportantInformationFragment_MembersInjector;
import com.valrarel.quell.ui.onboarding.importantinformation.ImportantInformationViewController;
import com.valrarel.quell.ui.overlay.BluetoothDisabledOverlayDescriptor;
import com.valrarel.quell.ui.overlay.BluetoothDisabledOverlayDescriptor_MembersInjector;
import com.valrarel.quell.ui.overlay.BluetoothDisabledViewController_Factory;
import com.valrarel.quell.ui.overlay.BluetoothDisabledViewModel;
import com.valrarel.quell.ui.overlay.DefaultFullScreenOverlayViewModel_Factory;
import com.valrarel.quell.ui.overlay.calibration.DeviceCalibrationOverlayDescriptor;
import com.valrarel.quell.ui.overlay.calibration.DeviceCalibrationOverlayDescriptor_MembersInjector;
import com.valrarel.quell.ui.overlay.calibration.DeviceCalibrationOverlayStateMachine;
import com.valrarel.quell.ui.overlay.calibration.DeviceCalibrationViewController;
import com.valrarel.quell.ui.overlay.calibration.DeviceInCalibrationOverlayDescriptor;
import com.valrarel.quell.ui.overlay.calibration.DeviceInCalibrationOverlayDescriptor_MembersInjector;
import com.valrarel.quell.ui.overlay.calibration.DeviceUncalibratedOverlayDescriptor;
import com.valrarel.quell.ui.overlay.calibration.DeviceUncalibratedOverlayDescriptor_MembersInjector;
import com.valrarel.quell.ui.overlay.calibration.DeviceUncalibratedViewController;
import com.valrarel.quell.ui.overlay.calibration.DeviceUncalibratedViewModel;
import com.valrarel.quell.ui.profile.DemographicDataFragment;
import com.valrarel.quell.ui.profile.DemographicDataFragment_MembersInjector;
import com.valrarel.quell.ui.profile.DemographicDataOnboardingFragment;
import com.valrarel.quell.ui.profile.DemographicDataOnboardingFragment_MembersInjector;
import com.valrarel.quell.ui.profile.DemographicDataViewController;
import com.valrarel.quell.ui.setupassistant.AttachElectrodeFragment;
import com.valrarel.quell.ui.setupassistant.AttachElectrodeFragment_MembersInjector;
import com.valrarel.quell.ui.setupassistant.AttachElectrodeViewController;
import com.valrarel.quell.ui.setupassistant.InsertDeviceFragment;
import com.valrarel.quell.ui.setupassistant.InsertDeviceFragment_MembersInjector;
import com.valrarel.quell.ui.setupassistant.InsertDeviceViewController;
import com.valrarel.quell.ui.support.device.DeviceFragment;
import com.valrarel.quell.ui.support.device.DeviceFragment_MembersInjector;
import com.valrarel.quell.ui.support.device.DeviceViewController;
import com.valrarel.quell.ui.therapycoach.MyAchievementsDetailCardFragment;
import com.valrarel.quell.ui.therapycoach.MyAchievementsDetailFragment;

import javax.inject.Provider;

/**
 * Root component for tests. It holds the application-level providers that the inner activity
 * component reads directly, so every ActivityComponentImpl built on the same instance shares them.
 */
public final class DaggerTestingApplicationComponent implements TestingApplicationComponent {
  // Per-activity injection of fragments, view controllers and overlay descriptors.
  private final class ActivityComponentImpl implements ActivityComponent {
    /**
     * These Provider fields must be assigned before any inject method runs. Calling get() on a
     * field that is still null throws NullPointerException, and a fragment handed a null Provider
     * fails only later, when it first asks for a value.
     */
    private Provider<NavigationCoordinator> navigationCoordinatorProvider;

    private Provider<TherapyViewModel> therapyViewModelProvider;

    private Provider<DashboardStatusViewController> dashboardStatusViewControllerProvider;

    private Provider<TherapyIntensityControlViewController> therapyIntensityControlViewControllerProvider;

    private Provider<UnpairingHelper> unpairingHelperProvider;

    private Provider<DeviceUncalibratedViewController> deviceUncalibratedViewControllerProvider;

    private Provider<DeviceUncalibratedViewModel> deviceUncalibratedViewModelProvider;

    private Provider<CalibrationHeartbeatMonitor> calibrationHeartbeatMonitorProvider;

    private Provider<DeviceCalibrationViewController> deviceCalibrationViewControllerProvider;

    private Provider<BluetoothDisabledViewModel> bluetoothDisabledViewModelProvider;

    private Provider<MainMenuViewModel> mainMenuViewModelProvider;

    /**
     * Each inject method sets the fields on the instance passed in and returns that same instance.
     * Nothing is created for the fragment itself, and the caller still owns the instance.
     */
    private AlertDetailFragment injectAlertDetailFragment(AlertDetailFragment instance) {
      AlertDetailFragment_MembersInjector.injectViewModel(instance, alertDetailViewModel());
      // A new view controller is built on every injection, so two AlertDetailFragment instances
      // never share one.
      AlertDetailFragment_MembersInjector.injectViewController(instance, new AlertDetailViewController());
      return instance;
    }

    private CheckBatteryFragment injectCheckBatteryFragment(CheckBatteryFragment instance) {
      CheckBatteryFragment_MembersInjector.injectViewModel(instance, checkBatteryViewModel());
      CheckBatteryFragment_MembersInjector.injectViewController(instance, new CheckBatteryViewController());
      return instance;
    }

    private InsertDeviceFragment injectInsertDeviceFragment(InsertDeviceFragment instance) {
      InsertDeviceFragment_MembersInjector.injectViewModel(instance, insertDeviceViewModel());
      InsertDeviceFragment_MembersInjector.injectViewController(instance, new InsertDeviceViewController());
      return instance;
    }

    private AttachElectrodeFragment injectAttachElectrodeFragment(
        AttachElectrodeFragment instance) {
      AttachElectrodeFragment_MembersInjector.injectViewModel(instance, attachElectrodeViewModel());
      AttachElectrodeFragment_MembersInjector.injectViewController(instance, new AttachElectrodeViewController());
      return instance;
    }

    /**
     * The view controller comes from createAccountViewController(), not from a bare constructor as
     * in the neighbouring fragments. This keeps its own members, such as the progress HUD, in that
     * method's hands.
     */
    private CreateAccountFragment injectCreateAccountFragment(CreateAccountFragment instance) {
      CreateAccountFragment_MembersInjector.injectCreateAccountViewController(instance, createAccountViewController());
      CreateAccountFragment_MembersInjector.injectCreateAccountViewModel(instance, createAccountViewModel());
      return instance;
    }

    /**
     * Each call gets a new ProgressHudShower. The HUD state therefore belongs to this one
     * controller and is not shared with DeviceRegistrationViewController.
     */
    private CreateAccountViewController injectCreateAccountViewController(
        CreateAccountViewController instance) {
      CreateAccountViewController_MembersInjector.injectProgressHudShower(instance, new ProgressHudShower()
      );
      return instance;
    }

    private AccountCreatedFragment injectAccountCreatedFragment(AccountCreatedFragment instance) {
      AccountCreatedFragment_MembersInjector.injectAccountCreatedViewController(instance, new AccountCreatedViewController()
      );
      AccountCreatedFragment_MembersInjector.injectAccountCreatedViewModel(instance, accountCreatedViewModel());
      return instance;
    }

    private AccountCreationSkippedFragment injectAccountCreationSkippedFragment(
        AccountCreationSkippedFragment instance) {
      AccountCreationSkippedFragment_MembersInjector.injectAccountCreationSkippedViewController(instance, new AccountCreationSkippedViewController()
      );
      AccountCreationSkippedFragment_MembersInjector.injectAccountCreationSkippedViewModel(instance, accountCreationSkippedViewModel());
      return instance;
    }

    private ImportantInformationFragment injectImportantInformationFragment(
        ImportantInformationFragment instance) {
      ImportantInformationFragment_MembersInjector.injectWarningsViewController(instance, new ImportantInformationViewController()
      );
      ImportantInformationFragment_MembersInjector.injectWarningsViewModel(instance, importantInformationViewModel());
      return instance;
    }

    private DemographicDataFragment injectDemographicDataFragment(
        DemographicDataFragment instance) {
      DemographicDataFragment_MembersInjector.injectViewController(instance, new DemographicDataViewController()
      );
      DemographicDataFragment_MembersInjector.injectViewModel(instance, demographicDataViewModel());
      return instance;
    }

    private DemographicDataOnboardingFragment injectDemographicDataOnboardingFragment(
        DemographicDataOnboardingFragment instance) {
      // The onboarding variant gets the generic OnboardingStepViewController, not the
      // DemographicDataViewController that DemographicDataFragment uses, even though both show
      // demographic data.
      DemographicDataOnboardingFragment_MembersInjector.injectViewController(instance, new OnboardingStepViewController()
      );
      DemographicDataOnboardingFragment_MembersInjector.injectViewModel(instance, namedOnboardingStepViewModel());
      return instance;
    }

    /**
     * Only a view model is injected here. This fragment has no view controller field to fill.
     */
    private DynamicHelpFragment injectDynamicHelpFragment(DynamicHelpFragment instance) {
      DynamicHelpFragment_MembersInjector.injectViewModel(instance, dynamicHelpViewModel());
      return instance;
    }

    private ChangePasswordFragment injectChangePasswordFragment(ChangePasswordFragment instance) {
      ChangePasswordFragment_MembersInjector.injectViewController(instance, changePasswordViewController());
      ChangePasswordFragment_MembersInjector.injectViewModel(instance, changePasswordViewModel());
      return instance;
    }

    private ChangeEmailFragment injectChangeEmailFragment(ChangeEmailFragment instance) {
      ChangeEmailFragment_MembersInjector.injectViewController(instance, changeEmailViewController());
      ChangeEmailFragment_MembersInjector.injectViewModel(instance, changeEmailViewModel());
      return instance;
    }

    private DeveloperFragment injectDeveloperFragment(DeveloperFragment instance) {
      DeveloperFragment_MembersInjector.injectViewModel(instance, developerViewModel());
      DeveloperFragment_MembersInjector.injectViewController(instance, developerViewController());
      // get() resolves the main-menu view model once, when injection happens. History and
      // Dashboard resolve it the same way, so whether they end up with the same object depends on
      // how that Provider is bound.
      DeveloperFragment_MembersInjector.injectMainMenuViewModel(instance, mainMenuViewModelProvider.get());
      return instance;
    }

    private DeviceFragment injectDeviceFragment(DeviceFragment instance) {
      DeviceFragment_MembersInjector.injectDeviceViewModel(instance, deviceViewModel());
      DeviceFragment_MembersInjector.injectDeviceViewController(instance, new DeviceViewController());
      return instance;
    }

    private DeviceRegistrationViewController injectDeviceRegistrationViewController(
        DeviceRegistrationViewController instance) {
      DeviceRegistrationViewController_MembersInjector.injectProgressHudShower(instance, new ProgressHudShower()
      );
      return instance;
    }

    private DeviceRegistrationFragment injectDeviceRegistrationFragment(
        DeviceRegistrationFragment instance) {
      DeviceRegistrationFragment_MembersInjector.injectViewController(instance, deviceRegistrationViewController());
      DeviceRegistrationFragment_MembersInjector.injectViewModel(instance, deviceRegistrationViewModel());
      return instance;
    }

    private HistoryFragment injectHistoryFragment(HistoryFragment instance) {
      HistoryFragment_MembersInjector.injectFragmentViewModel(instance, historyFragmentViewModel());
      HistoryFragment_MembersInjector.injectMainMenuViewModel(instance, mainMenuViewModelProvider.get());
      HistoryFragment_MembersInjector.injectHistoryMainViewFactory(instance, historyMainViewFactory());
      return instance;
    }

    private HistoryActivityDetailFragment injectHistoryActivityDetailFragment(
        HistoryActivityDetailFragment instance) {
      HistoryActivityDetailFragment_MembersInjector.injectViewModel(instance, historyActivityDetailViewModel());
      // The controller is obtained through
      // HistoryActivityDetailViewController_Factory.newInstance() instead of new. This is the only
      // detail view controller in this class built that way.
      HistoryActivityDetailFragment_MembersInjector.injectViewController(instance, HistoryActivityDetailViewController_Factory.newInstance());
      return instance;
    }

    private HistoryTherapyDetailFragment injectHistoryTherapyDetailFragment(
        HistoryTherapyDetailFragment instance) {
      HistoryTherapyDetailFragment_MembersInjector.injectViewModel(instance, historyTherapyDetailViewModel());
      HistoryTherapyDetailFragment_MembersInjector.injectViewController(instance, new HistoryTherapyDetailViewController());
      return instance;
    }

    private HistoryPainDetailFragment injectHistoryPainDetailFragment(
        HistoryPainDetailFragment instance) {
      HistoryPainDetailFragment_MembersInjector.injectViewModel(instance, historyPainDetailViewModel());
      HistoryPainDetailFragment_MembersInjector.injectViewController(instance, new HistoryPainDetailViewController());
      return instance;
    }

    private HistorySleepDetailFragment injectHistorySleepDetailFragment(
        HistorySleepDetailFragment instance) {
      HistorySleepDetailFragment_MembersInjector.injectViewModel(instance, historySleepDetailViewModel());
      HistorySleepDetailFragment_MembersInjector.injectViewController(instance, new HistorySleepDetailViewController());
      return instance;
    }

    /**
     * The dashboard mixes two styles. Values passed via get() or a helper call are fixed when the
     * fragment is injected. The three Provider arguments are handed over unresolved, so the
     * fragment decides when to obtain them and how many times.
     */
    private DashboardFragment injectDashboardFragment(DashboardFragment instance) {
      DashboardFragment_MembersInjector.injectViewModel(instance, dashboardViewModel());
      DashboardFragment_MembersInjector.injectNavigationCoordinator(instance, navigationCoordinatorProvider.get());
      DashboardFragment_MembersInjector.injectMainMenuViewModel(instance, mainMenuViewModelProvider.get());
      // The Provider itself is injected, not a value from it. Calling get() here would freeze a
      // single TherapyViewModel into the fragment for its whole lifetime.
      DashboardFragment_MembersInjector.injectTherapyViewModelProvider(instance, therapyViewModelProvider);
      DashboardFragment_MembersInjector.injectDashboardStatusViewModelFactory(instance, dashboardStatusViewModelFactory());
      DashboardFragment_MembersInjector.injectDashboardStatusViewControllerProvider(instance, dashboardStatusViewControllerProvider);
      DashboardFragment_MembersInjector.injectTherapyIntensityControlViewControllerProvider(instance, therapyIntensityControlViewControllerProvider);
      DashboardFragment_MembersInjector.injectPermissionManager(instance, permissionManager());
      return instance;
    }

    private FirmwareUpgradeFragment injectFirmwareUpgradeFragment(
        FirmwareUpgradeFragment instance) {
      FirmwareUpgradeFragment_MembersInjector.injectViewModel(instance, firmwareUpgradeViewModel());
      FirmwareUpgradeFragment_MembersInjector.injectViewController(instance, firmwareUpgradeViewController());
      return instance;
    }

    /**
     * Overlay descriptors receive Providers rather than instances. The descriptor can then create
     * its view model and controller only when the overlay is actually shown.
     */
    private BluetoothDisabledOverlayDescriptor injectBluetoothDisabledOverlayDescriptor(
        BluetoothDisabledOverlayDescriptor instance) {
      BluetoothDisabledOverlayDescriptor_MembersInjector.injectViewModelProvider(instance, bluetoothDisabledViewModelProvider);
      // BluetoothDisabledViewController_Factory.create() returns a Provider, which matches the
      // Provider-typed injection point. A bare controller instance would not fit here.
      BluetoothDisabledOverlayDescriptor_MembersInjector.injectViewControllerProvider(instance, BluetoothDisabledViewController_Factory.create());
      return instance;
    }

    private DeviceUncalibratedOverlayDescriptor injectDeviceUncalibratedOverlayDescriptor(
        DeviceUncalibratedOverlayDescriptor instance) {
      DeviceUncalibratedOverlayDescriptor_MembersInjector.injectViewModelProvider(instance, deviceUncalibratedViewModelProvider);
      DeviceUncalibratedOverlayDescriptor_MembersInjector.injectViewControllerProvider(instance, deviceUncalibratedViewControllerProvider);
      return instance;
    }

    /**
     * Only a view model Provider is set. This descriptor has no view controller injection, unlike
     * the other overlay descriptors.
     */
    private DeviceInCalibrationOverlayDescriptor injectDeviceInCalibrationOverlayDescriptor(
        DeviceInCalibrationOverlayDescriptor instance) {
      // Its view model comes from DefaultFullScreenOverlayViewModel_Factory and not from a
      // dedicated view model type.
      DeviceInCalibrationOverlayDescriptor_MembersInjector.injectViewModelProvider(instance, DefaultFullScreenOverlayViewModel_Factory.create());
      return instance;
    }

    /**
     * The calibration overlay takes the most dependencies of any descriptor. Its view controller
     * stays lazy through a Provider, but every other dependency is resolved with get() at
     * injection time.
     */
    private DeviceCalibrationOverlayDescriptor injectDeviceCalibrationOverlayDescriptor(
        DeviceCalibrationOverlayDescriptor instance) {
      DeviceCalibrationOverlayDescriptor_MembersInjector.injectViewControllerProvider(instance, deviceCalibrationViewControllerProvider);
      // provideAppContextProvider, deviceCalibrationOverlayStateMachineProvider and
      // calibrationManagerProvider belong to the enclosing component, not to this activity
      // component. Moving this class out of DaggerTestingApplicationComponent, or making it
      // static, would break these references.
      DeviceCalibrationOverlayDescriptor_MembersInjector.injectAppContext(instance, provideAppContextProvider.get());
      DeviceCalibrationOverlayDescriptor_MembersInjector.injectDeviceCalibrationOverlayStateMachine(instance, deviceCalibrationOverlayStateMachineProvider.get());
      // The unpairing helper, heartbeat monitor and navigation coordinator are resolved here from
      // the activity-level Providers. The descriptor keeps whatever instances those Providers
      // return at this moment.
      DeviceCalibrationOverlayDescriptor_MembersInjector.injectUnpairingHelper(instance, unpairingHelperProvider.get());
      DeviceCalibrationOverlayDescriptor_MembersInjector.injectVirtualButtonCommander(instance, virtualButtonCommander());
      DeviceCalibrationOverlayDescriptor_MembersInjector.injectCalibrationHeartbeatMonitor(instance, calibrationHeartbeatMonitorProvider.get());
      DeviceCalibrationOverlayDescriptor_MembersInjector.injectCalibrationManager(instance, calibrationManagerProvider.get());
      DeviceCalibrationOverlayDescriptor_MembersInjector.injectNavigationCoordinator(instance, navigationCoordinatorProvider.get());
      return instance;
    }

    /**
     * These public entry points discard the returned instance. The caller's own fragment reference
     * is what carries the injected fields.
     */
    @Override
    public void inject(MyAchievementsDetailFragment fragment) {
      injectMyAchievementsDetailFragment(fragment);
    }

    @Override
    public void inject(MyAchievementsDetailCardFragment fragment) {
      injectMyAchievementsDetailCardFragment(fragment);
    }

    @Override
    public void inject(CorruptRealmFileFragment fragment) {
      injectCorruptRealmFileFragment(fragment);
    }
  }

  /**
   * Application-level Providers, read by ActivityComponentImpl through the enclosing instance.
   * They must be set before any activity component injects a DeviceCalibrationOverlayDescriptor.
   */
  private Provider<AppContext> provideAppContextProvider;

  private Provider<CalibrationManager> calibrationManagerProvider;

  private Provider<DeviceCalibrationOverlayStateMachine> deviceCalibrationOverlayStateMachineProvider;
}
