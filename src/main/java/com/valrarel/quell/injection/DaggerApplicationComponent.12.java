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
import com.valrarel.quell.ui.support.device.DeviceFragment;
import com.valrarel.quell.ui.support.device.DeviceFragment_MembersInjector;
import com.valrarel.quell.ui.support.device.DeviceViewController;
import com.valrarel.quell.ui.therapycoach.MyAchievementsDetailCardFragment;
import com.valrarel.quell.ui.therapycoach.MyAchievementsDetailFragment;
import com.valrarel.quell.ui.therapycoach.dynamiccontentcard.DynamicContentContactCardFragment;
import com.valrarel.quell.ui.therapycoach.dynamiccontentcard.DynamicContentQuoteFragment;

import javax.inject.Provider;

/**
 * Root component of the object graph. It holds the app-wide providers that every activity-level
 * component reads through the enclosing instance, so those dependencies are shared across
 * activities instead of being rebuilt per screen.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Read by activity-level injectors through DaggerApplicationComponent.this. Any value stored
   * here is visible to every ActivityComponentImpl built from this component.
   */
  private Provider<AppContext> provideAppContextProvider;

  private Provider<DeviceCalibrationOverlayStateMachine>
      deviceCalibrationOverlayStateMachineProvider;

  private Provider<CalibrationManager> calibrationManagerProvider;

  /**
   * Non-static inner class so that it can reach the outer component's providers and methods. Each
   * instance is bound to the component that created it and cannot be built without one.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    private Provider<BluetoothDisabledViewModel> bluetoothDisabledViewModelProvider;

    private Provider<UnpairingHelper> unpairingHelperProvider;

    private Provider<CalibrationHeartbeatMonitor> calibrationHeartbeatMonitorProvider;

    private Provider<MainMenuViewModel> mainMenuViewModelProvider;

    private Provider<NavigationCoordinator> navigationCoordinatorProvider;

    private Provider<TherapyIntensityControlViewController>
        therapyIntensityControlViewControllerProvider;

    private Provider<TherapyViewModel> therapyViewModelProvider;

    private Provider<DashboardStatusViewController> dashboardStatusViewControllerProvider;

    private Provider<DeviceUncalibratedViewController> deviceUncalibratedViewControllerProvider;

    private Provider<DeviceUncalibratedViewModel> deviceUncalibratedViewModelProvider;

    private Provider<DeviceCalibrationViewController> deviceCalibrationViewControllerProvider;

    /**
     * Fills every injected member of the fragment, then returns the same instance so the caller
     * can chain on it. The caller must not use the fragment's injected fields before this returns.
     */
    private DashboardFragment injectDashboardFragment(DashboardFragment instance) {
      DashboardFragment_MembersInjector.injectViewModel(instance, dashboardViewModel());
      DashboardFragment_MembersInjector.injectNavigationCoordinator(
          instance, navigationCoordinatorProvider.get());
      DashboardFragment_MembersInjector.injectMainMenuViewModel(instance, mainMenuViewModelProvider.get());
      // This passes the Provider itself, not a resolved value. The fragment decides when, and how
      // many times, to call get(). The get() calls above resolve exactly once, at injection time.
      DashboardFragment_MembersInjector.injectTherapyViewModelProvider(instance, therapyViewModelProvider);
      DashboardFragment_MembersInjector.injectDashboardStatusViewModelFactory(
          instance, dashboardStatusViewModelFactory());
      DashboardFragment_MembersInjector.injectDashboardStatusViewControllerProvider(
          instance, dashboardStatusViewControllerProvider);
      DashboardFragment_MembersInjector.injectTherapyIntensityControlViewControllerProvider(
          instance, therapyIntensityControlViewControllerProvider);
      // permissionManager() is called on every injection. It is not cached in a field here, so
      // each fragment injection makes its own call.
      DashboardFragment_MembersInjector.injectPermissionManager(instance, permissionManager());
      return instance;
    }

    /**
     * Mixes activity-level providers with app-level ones reached through
     * DaggerApplicationComponent.this. The app context, overlay state machine and calibration
     * manager come from the outer component, so every activity sees the same providers for them.
     */
    private DeviceCalibrationOverlayDescriptor injectDeviceCalibrationOverlayDescriptor(
        DeviceCalibrationOverlayDescriptor instance) {
      // The view controller is handed over as a Provider, so the descriptor can obtain a
      // controller each time it needs one instead of holding a single instance.
      DeviceCalibrationOverlayDescriptor_MembersInjector.injectViewControllerProvider(
          instance, deviceCalibrationViewControllerProvider);
      // Resolved once at injection time. The descriptor keeps whatever get() returned here and
      // does not see a later value from this provider.
      DeviceCalibrationOverlayDescriptor_MembersInjector.injectAppContext(
          instance, DaggerApplicationComponent.this.provideAppContextProvider.get());
      DeviceCalibrationOverlayDescriptor_MembersInjector.injectDeviceCalibrationOverlayStateMachine(
          instance, DaggerApplicationComponent.this.deviceCalibrationOverlayStateMachineProvider.get());
      DeviceCalibrationOverlayDescriptor_MembersInjector.injectUnpairingHelper(
          instance, unpairingHelperProvider.get());
      // virtualButtonCommander() is invoked per injection. This descriptor receives the result of
      // this call only.
      DeviceCalibrationOverlayDescriptor_MembersInjector.injectVirtualButtonCommander(
          instance, virtualButtonCommander());
      DeviceCalibrationOverlayDescriptor_MembersInjector.injectCalibrationHeartbeatMonitor(
          instance, calibrationHeartbeatMonitorProvider.get());
      DeviceCalibrationOverlayDescriptor_MembersInjector.injectCalibrationManager(
          instance, DaggerApplicationComponent.this.calibrationManagerProvider.get());
      DeviceCalibrationOverlayDescriptor_MembersInjector.injectNavigationCoordinator(
          instance, navigationCoordinatorProvider.get());
      return instance;
    }

    /**
     * Both members are Providers, so nothing is resolved during injection. The first get() happens
     * inside the descriptor when it asks for a view model or controller.
     */
    private DeviceUncalibratedOverlayDescriptor injectDeviceUncalibratedOverlayDescriptor(
        DeviceUncalibratedOverlayDescriptor instance) {
      DeviceUncalibratedOverlayDescriptor_MembersInjector.injectViewModelProvider(
          instance, deviceUncalibratedViewModelProvider);
      DeviceUncalibratedOverlayDescriptor_MembersInjector.injectViewControllerProvider(
          instance, deviceUncalibratedViewControllerProvider);
      return instance;
    }

    /**
     * Unlike the view model, the view controller has no stored provider field. A factory object is
     * created on each injection and passed where a Provider is expected.
     */
    private BluetoothDisabledOverlayDescriptor injectBluetoothDisabledOverlayDescriptor(
        BluetoothDisabledOverlayDescriptor instance) {
      BluetoothDisabledOverlayDescriptor_MembersInjector.injectViewModelProvider(
          instance, bluetoothDisabledViewModelProvider);
      // The factory from create() acts as the Provider, so every injected descriptor gets its own
      // provider object instead of a shared field.
      BluetoothDisabledOverlayDescriptor_MembersInjector.injectViewControllerProvider(
          instance, BluetoothDisabledViewController_Factory.create());
      return instance;
    }

    /**
     * Only the view model is injected. This descriptor receives no view controller provider.
     */
    private DeviceInCalibrationOverlayDescriptor injectDeviceInCalibrationOverlayDescriptor(
        DeviceInCalibrationOverlayDescriptor instance) {
      // The view model is supplied through the factory rather than an activity-level field, so it
      // takes no activity-scoped dependencies here.
      DeviceInCalibrationOverlayDescriptor_MembersInjector.injectViewModelProvider(
          instance, DefaultFullScreenOverlayViewModel_Factory.create());
      return instance;
    }

    private HistoryFragment injectHistoryFragment(HistoryFragment instance) {
      HistoryFragment_MembersInjector.injectFragmentViewModel(instance, historyFragmentViewModel());
      HistoryFragment_MembersInjector.injectMainMenuViewModel(instance, mainMenuViewModelProvider.get());
      HistoryFragment_MembersInjector.injectHistoryMainViewFactory(instance,
          historyMainViewFactory());
      return instance;
    }

    private HistoryActivityDetailFragment injectHistoryActivityDetailFragment(
        HistoryActivityDetailFragment instance) {
      HistoryActivityDetailFragment_MembersInjector.injectViewModel(
          instance, historyActivityDetailViewModel());
      // Built directly with newInstance() at injection time. The fragment therefore holds one
      // controller fixed for its lifetime, not a Provider.
      HistoryActivityDetailFragment_MembersInjector.injectViewController(
          instance, HistoryActivityDetailViewController_Factory.newInstance());
      return instance;
    }

    private HistoryTherapyDetailFragment injectHistoryTherapyDetailFragment(
        HistoryTherapyDetailFragment instance) {
      HistoryTherapyDetailFragment_MembersInjector.injectViewModel(
          instance, historyTherapyDetailViewModel());
      // A plain new instance per injection. Two fragments never share a controller, because each
      // call here constructs its own.
      HistoryTherapyDetailFragment_MembersInjector.injectViewController(
          instance, new HistoryTherapyDetailViewController());
      return instance;
    }

    private HistoryPainDetailFragment injectHistoryPainDetailFragment(
        HistoryPainDetailFragment instance) {
      HistoryPainDetailFragment_MembersInjector.injectViewModel(instance, historyPainDetailViewModel());
      HistoryPainDetailFragment_MembersInjector.injectViewController(
          instance, new HistoryPainDetailViewController());
      return instance;
    }

    private HistorySleepDetailFragment injectHistorySleepDetailFragment(
        HistorySleepDetailFragment instance) {
      HistorySleepDetailFragment_MembersInjector.injectViewModel(
          instance, historySleepDetailViewModel());
      HistorySleepDetailFragment_MembersInjector.injectViewController(
          instance, new HistorySleepDetailViewController());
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

    private CheckBatteryFragment injectCheckBatteryFragment(CheckBatteryFragment instance) {
      CheckBatteryFragment_MembersInjector.injectViewModel(instance, checkBatteryViewModel());
      CheckBatteryFragment_MembersInjector.injectViewController(instance, new CheckBatteryViewController());
      return instance;
    }

    /**
     * Injects a controller that is itself a target of member injection.
     * createAccountViewController() is expected to route through here, so the controller arrives
     * with its members already set.
     */
    private CreateAccountViewController injectCreateAccountViewController(
        CreateAccountViewController instance) {
      // A fresh ProgressHudShower per controller. It is not shared with
      // DeviceRegistrationViewController, which constructs its own.
      CreateAccountViewController_MembersInjector.injectProgressHudShower(instance, new ProgressHudShower());
      return instance;
    }

    private CreateAccountFragment injectCreateAccountFragment(CreateAccountFragment instance) {
      // The controller is injected before the view model. Both are obtained per call, so each
      // fragment injection gets its own pair.
      CreateAccountFragment_MembersInjector.injectCreateAccountViewController(
          instance, createAccountViewController());
      CreateAccountFragment_MembersInjector.injectCreateAccountViewModel(
          instance, createAccountViewModel());
      return instance;
    }

    private AccountCreatedFragment injectAccountCreatedFragment(AccountCreatedFragment instance) {
      AccountCreatedFragment_MembersInjector.injectAccountCreatedViewController(
          instance, new AccountCreatedViewController());
      AccountCreatedFragment_MembersInjector.injectAccountCreatedViewModel(
          instance, accountCreatedViewModel());
      return instance;
    }

    private AccountCreationSkippedFragment injectAccountCreationSkippedFragment(
        AccountCreationSkippedFragment instance) {
      AccountCreationSkippedFragment_MembersInjector.injectAccountCreationSkippedViewController(
          instance, new AccountCreationSkippedViewController());
      AccountCreationSkippedFragment_MembersInjector.injectAccountCreationSkippedViewModel(
          instance, accountCreationSkippedViewModel());
      return instance;
    }

    private FirmwareUpgradeFragment injectFirmwareUpgradeFragment(FirmwareUpgradeFragment instance) {
      FirmwareUpgradeFragment_MembersInjector.injectViewModel(instance, firmwareUpgradeViewModel());
      FirmwareUpgradeFragment_MembersInjector.injectViewController(
          instance, firmwareUpgradeViewController());
      return instance;
    }

    private DeviceRegistrationViewController injectDeviceRegistrationViewController(
        DeviceRegistrationViewController instance) {
      // As with CreateAccountViewController, each controller owns a separate ProgressHudShower.
      DeviceRegistrationViewController_MembersInjector.injectProgressHudShower(
          instance, new ProgressHudShower());
      return instance;
    }

    /**
     * deviceRegistrationViewController() returns a controller that is already member-injected. The
     * fragment receives it fully prepared.
     */
    private DeviceRegistrationFragment injectDeviceRegistrationFragment(
        DeviceRegistrationFragment instance) {
      DeviceRegistrationFragment_MembersInjector.injectViewController(
          instance, deviceRegistrationViewController());
      DeviceRegistrationFragment_MembersInjector.injectViewModel(
          instance, deviceRegistrationViewModel());
      return instance;
    }

    private DeviceFragment injectDeviceFragment(DeviceFragment instance) {
      DeviceFragment_MembersInjector.injectDeviceViewModel(instance, deviceViewModel());
      DeviceFragment_MembersInjector.injectDeviceViewController(instance, new DeviceViewController());
      return instance;
    }

    private AttachElectrodeFragment injectAttachElectrodeFragment(AttachElectrodeFragment instance) {
      AttachElectrodeFragment_MembersInjector.injectViewModel(instance, attachElectrodeViewModel());
      AttachElectrodeFragment_MembersInjector.injectViewController(
          instance, new AttachElectrodeViewController());
      return instance;
    }

    private AlertDetailFragment injectAlertDetailFragment(AlertDetailFragment instance) {
      AlertDetailFragment_MembersInjector.injectViewModel(instance, alertDetailViewModel());
      AlertDetailFragment_MembersInjector.injectViewController(instance, new AlertDetailViewController());
      return instance;
    }

    private DemographicDataFragment injectDemographicDataFragment(DemographicDataFragment instance) {
      DemographicDataFragment_MembersInjector.injectViewController(
          instance, new DemographicDataViewController());
      DemographicDataFragment_MembersInjector.injectViewModel(instance, demographicDataViewModel());
      return instance;
    }

    private DemographicDataOnboardingFragment injectDemographicDataOnboardingFragment(
        DemographicDataOnboardingFragment instance) {
      // Uses the generic onboarding step controller rather than DemographicDataViewController. The
      // non-onboarding DemographicDataFragment above takes that one.
      DemographicDataOnboardingFragment_MembersInjector.injectViewController(
          instance, new OnboardingStepViewController());
      // The view model comes from namedOnboardingStepViewModel(), which matches the onboarding
      // step controller injected just above.
      DemographicDataOnboardingFragment_MembersInjector.injectViewModel(
          instance, namedOnboardingStepViewModel());
      return instance;
    }

    private DeveloperFragment injectDeveloperFragment(DeveloperFragment instance) {
      DeveloperFragment_MembersInjector.injectViewModel(instance, developerViewModel());
      DeveloperFragment_MembersInjector.injectViewController(instance, developerViewController());
      // The main menu view model is resolved once per injection. The same provider is also used by
      // DashboardFragment and HistoryFragment.
      DeveloperFragment_MembersInjector.injectMainMenuViewModel(instance, mainMenuViewModelProvider.get());
      return instance;
    }

    /**
     * The view model comes from the outer component's method, not an activity-level one. That
     * dependency therefore does not vary with the activity that hosts the fragment.
     */
    private DynamicHelpFragment injectDynamicHelpFragment(DynamicHelpFragment instance) {
      DynamicHelpFragment_MembersInjector.injectViewModel(
          instance, DaggerApplicationComponent.this.dynamicHelpViewModel());
      return instance;
    }

    /**
     * Public entry points declared by ActivityComponent. Each overload only delegates to its
     * matching private inject helper. Java picks the overload from the argument's static type, so
     * the caller must pass the concrete fragment type.
     */
    @Override
    public void inject(DynamicContentQuoteFragment fragment) {
      injectDynamicContentQuoteFragment(fragment);
    }

    @Override
    public void inject(DynamicContentContactCardFragment fragment) {
      injectDynamicContentContactCardFragment(fragment);
    }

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
}
