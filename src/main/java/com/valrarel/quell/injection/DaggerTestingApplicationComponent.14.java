package com.valrarel.quell.injection;

import com.valrarel.quell.ui.mainmenu.MainMenuViewModel;
import com.valrarel.quell.ui.onboarding.OnboardingStepViewController;
import com.valrarel.quell.ui.onboarding.welcome.WelcomeScreenFragment;
import com.valrarel.quell.ui.onboarding.welcome.WelcomeScreenFragment_MembersInjector;
import com.valrarel.quell.ui.onboarding.welcome.WelcomeScreenViewController;
import com.valrarel.quell.ui.overlay.QuellAlertViewController_Factory;
import com.valrarel.quell.ui.overlay.QuellAlertViewModel_Factory;
import com.valrarel.quell.ui.overlay.UnableToConnectOverlayDescriptor;
import com.valrarel.quell.ui.overlay.UnableToConnectOverlayDescriptor_MembersInjector;
import com.valrarel.quell.ui.overlay.signedout.SignedOutAlertViewController_Factory;
import com.valrarel.quell.ui.overlay.signedout.SignedOutAlertViewModel;
import com.valrarel.quell.ui.overlay.signedout.SignedOutOverlayDescriptor;
import com.valrarel.quell.ui.overlay.signedout.SignedOutOverlayDescriptor_MembersInjector;
import com.valrarel.quell.ui.overlay.weather.WeatherNotificationOverlayMessageOnlyDescriptor;
import com.valrarel.quell.ui.overlay.weather.WeatherNotificationOverlayMessageOnlyDescriptor_MembersInjector;
import com.valrarel.quell.ui.overlay.weather.WeatherNotificationOverlayWithIncreaseTherapyOptionDescriptor;
import com.valrarel.quell.ui.overlay.weather.WeatherNotificationOverlayWithIncreaseTherapyOptionDescriptor_MembersInjector;
import com.valrarel.quell.ui.overlay.weather.WeatherNotificationViewController;
import com.valrarel.quell.ui.overlay.weather.WeatherNotificationViewModel;
import com.valrarel.quell.ui.pairing.StartPairingFragment;
import com.valrarel.quell.ui.pairing.StartPairingFragment_MembersInjector;
import com.valrarel.quell.ui.profile.CustomGoalFragment;
import com.valrarel.quell.ui.profile.CustomGoalFragment_MembersInjector;
import com.valrarel.quell.ui.profile.CustomGoalViewController;
import com.valrarel.quell.ui.profile.PrePopulatedGoalsFragment;
import com.valrarel.quell.ui.profile.PrePopulatedGoalsFragment_MembersInjector;
import com.valrarel.quell.ui.profile.PrePopulatedGoalsViewController_Factory;
import com.valrarel.quell.ui.profile.UserProfileSummaryFragment;
import com.valrarel.quell.ui.profile.UserProfileSummaryFragment_MembersInjector;
import com.valrarel.quell.ui.profile.UserProfileSummaryViewController_Factory;
import com.valrarel.quell.ui.profile.WeatherSensitivityFragment;
import com.valrarel.quell.ui.profile.WeatherSensitivityFragment_MembersInjector;
import com.valrarel.quell.ui.profile.WeatherSensitivityOnboardingFragment;
import com.valrarel.quell.ui.profile.WeatherSensitivityOnboardingFragment_MembersInjector;
import com.valrarel.quell.ui.profile.WeatherSensitivitySettingsFragment;
import com.valrarel.quell.ui.profile.WeatherSensitivitySettingsFragment_MembersInjector;
import com.valrarel.quell.ui.settings.SettingsFragment;
import com.valrarel.quell.ui.settings.SettingsFragment_MembersInjector;
import com.valrarel.quell.ui.settings.SettingsPairingFragment;
import com.valrarel.quell.ui.settings.SettingsPairingFragment_MembersInjector;
import com.valrarel.quell.ui.settings.SettingsViewController;
import com.valrarel.quell.ui.settings.devicebutton.SettingsDeviceButtonFragment;
import com.valrarel.quell.ui.settings.devicebutton.SettingsDeviceButtonFragment_MembersInjector;
import com.valrarel.quell.ui.settings.dosage.SettingsTherapyDoseFragment;
import com.valrarel.quell.ui.settings.dosage.SettingsTherapyDoseFragment_MembersInjector;
import com.valrarel.quell.ui.settings.electrode.SettingsElectrodeFragment;
import com.valrarel.quell.ui.settings.electrode.SettingsElectrodeFragment_MembersInjector;
import com.valrarel.quell.ui.settings.electrode.SettingsElectrodeViewController_Factory;
import com.valrarel.quell.ui.settings.environment.SettingsEnvironmentFragment;
import com.valrarel.quell.ui.settings.environment.SettingsEnvironmentFragment_MembersInjector;
import com.valrarel.quell.ui.settings.environment.SettingsEnvironmentViewController;
import com.valrarel.quell.ui.settings.intensitydisplay.SettingsIntensityDisplayFragment;
import com.valrarel.quell.ui.settings.intensitydisplay.SettingsIntensityDisplayFragment_MembersInjector;
import com.valrarel.quell.ui.settings.lightsout.SettingsLightsOutFragment;
import com.valrarel.quell.ui.settings.lightsout.SettingsLightsOutFragment_MembersInjector;
import com.valrarel.quell.ui.settings.notifications.SettingsNotificationsFragment;
import com.valrarel.quell.ui.settings.notifications.SettingsNotificationsFragment_MembersInjector;
import com.valrarel.quell.ui.settings.notifications.SettingsNotificationsViewController;
import com.valrarel.quell.ui.settings.sleepmode.SettingsSleepModeFragment;
import com.valrarel.quell.ui.settings.sleepmode.SettingsSleepModeFragment_MembersInjector;
import com.valrarel.quell.ui.settings.sleeppositiontracking.SleepPositionTrackingFragment;
import com.valrarel.quell.ui.settings.sleeppositiontracking.SleepPositionTrackingFragment_MembersInjector;
import com.valrarel.quell.ui.settings.stimulationpattern.SettingsStimulationPatternFragment;
import com.valrarel.quell.ui.settings.stimulationpattern.SettingsStimulationPatternFragment_MembersInjector;
import com.valrarel.quell.ui.settings.therapyautomation.TherapyAutomationFragment;
import com.valrarel.quell.ui.settings.therapyautomation.TherapyAutomationFragment_MembersInjector;
import com.valrarel.quell.ui.settings.therapyautomation.TherapyAutomationViewController;
import com.valrarel.quell.ui.settings.therapyautomation.circadianadjustment.SettingsCircadianCompensationFragment;
import com.valrarel.quell.ui.settings.therapyautomation.circadianadjustment.SettingsCircadianCompensationFragment_MembersInjector;
import com.valrarel.quell.ui.settings.therapyautomation.normalizedtherapy.SettingsNormalizedTherapyFragment;
import com.valrarel.quell.ui.settings.therapyautomation.normalizedtherapy.SettingsNormalizedTherapyFragment_MembersInjector;
import com.valrarel.quell.ui.setupassistant.SetupAssistantIntroFragment;
import com.valrarel.quell.ui.setupassistant.SetupAssistantIntroFragment_MembersInjector;
import com.valrarel.quell.ui.setupassistant.SetupAssistantIntroViewController;
import com.valrarel.quell.ui.support.SupportFragment;
import com.valrarel.quell.ui.support.SupportFragment_MembersInjector;
import com.valrarel.quell.ui.support.SupportViewController;
import com.valrarel.quell.ui.support.legal.WebViewOnlyFragment;
import com.valrarel.quell.ui.support.legal.WebViewOnlyFragment_MembersInjector;
import com.valrarel.quell.ui.therapycoach.TherapyCoachFragment;
import com.valrarel.quell.ui.therapycoach.TherapyCoachFragment_MembersInjector;
import com.valrarel.quell.ui.therapycoach.TherapyCoachViewController;
import com.valrarel.quell.ui.videolibrary.VideoLibraryFragment;
import com.valrarel.quell.ui.videolibrary.VideoLibraryFragment_MembersInjector;
import com.valrarel.quell.ui.videolibrary.VideoLibraryViewController;

import javax.inject.Provider;

/**
 * Fills an ActivityComponent whose inject methods mix bindings from this inner class with ones
 * from the outer component. Because ActivityComponentImpl is a non-static inner class, it cannot
 * exist without an enclosing DaggerTestingApplicationComponent. Calls qualified with
 * DaggerTestingApplicationComponent.this resolve against that outer instance.
 */
public final class DaggerTestingApplicationComponent implements TestingApplicationComponent {
  /**
   * Injects view models and view controllers into fragments and overlay descriptors.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    /**
     * Used by Settings, Support, TherapyAutomation, UserProfileSummary, VideoLibrary and
     * WebViewOnly. It must be assigned before any of their inject methods runs, because get() on a
     * null field throws NullPointerException. Whether those fragments share one MainMenuViewModel
     * depends on this provider, not on the inject methods.
     */
    private Provider<MainMenuViewModel> mainMenuViewModelProvider;

    /**
     * The descriptor receives the provider itself, not a value, so it decides when get() is
     * called. If this field is still null when injection runs, the null is stored without error
     * and only fails later, when the descriptor asks for a view model.
     */
    private Provider<SignedOutAlertViewModel> signedOutAlertViewModelProvider;

    /**
     * This field and weatherNotificationViewModelProvider are handed to the same descriptor as a
     * pair. Both must be set before
     * injectWeatherNotificationOverlayWithIncreaseTherapyOptionDescriptor is called.
     */
    private Provider<WeatherNotificationViewController> weatherNotificationViewControllerProvider;

    private Provider<WeatherNotificationViewModel> weatherNotificationViewModelProvider;

    /**
     * Every inject method sets members on the instance it is given and returns that same object.
     * It never creates the fragment or descriptor itself. Each view model or controller argument
     * is obtained anew on every call.
     */
    private SettingsCircadianCompensationFragment injectSettingsCircadianCompensationFragment(
        SettingsCircadianCompensationFragment instance) {
      SettingsCircadianCompensationFragment_MembersInjector.injectViewModel(
          instance, settingsCircadianCompensationViewModel());
      SettingsCircadianCompensationFragment_MembersInjector.injectViewController(
          instance, settingsCircadianCompensationViewController());
      return instance;
    }

    private SettingsDeviceButtonFragment injectSettingsDeviceButtonFragment(
        SettingsDeviceButtonFragment instance) {
      SettingsDeviceButtonFragment_MembersInjector.injectViewModel(
          instance, settingsDeviceButtonViewModel());
      SettingsDeviceButtonFragment_MembersInjector.injectViewController(
          instance, settingsDeviceButtonViewController());
      return instance;
    }

    private SettingsElectrodeFragment injectSettingsElectrodeFragment(
        SettingsElectrodeFragment instance) {
      // newInstance() runs once per injection, so each SettingsElectrodeFragment gets its own
      // controller.
      SettingsElectrodeFragment_MembersInjector.injectViewController(
          instance, SettingsElectrodeViewController_Factory.newInstance());
      SettingsElectrodeFragment_MembersInjector.injectViewModel(
          instance, electrodeDateReplacedViewModel());
      return instance;
    }

    private SettingsEnvironmentFragment injectSettingsEnvironmentFragment(
        SettingsEnvironmentFragment instance) {
      // A controller built with new is never shared between two fragment instances, even two of
      // the same class.
      SettingsEnvironmentFragment_MembersInjector.injectViewController(
          instance, new SettingsEnvironmentViewController());
      SettingsEnvironmentFragment_MembersInjector.injectViewModel(
          instance, settingsEnvironmentViewModel());
      return instance;
    }

    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      SettingsFragment_MembersInjector.injectSettingsViewModel(
          instance, settingsViewModel());
      SettingsFragment_MembersInjector.injectSettingsViewController(
          instance, new SettingsViewController());
      // get() is called once, at injection time. A later change in what the provider returns does
      // not reach a fragment that has already been injected.
      SettingsFragment_MembersInjector.injectMainMenuViewModel(
          instance, mainMenuViewModelProvider.get());
      return instance;
    }

    private SettingsIntensityDisplayFragment injectSettingsIntensityDisplayFragment(
        SettingsIntensityDisplayFragment instance) {
      SettingsIntensityDisplayFragment_MembersInjector.injectViewModel(
          instance, settingsIntensityDisplayViewModel());
      SettingsIntensityDisplayFragment_MembersInjector.injectViewController(
          instance, settingsIntensityDisplayViewController());
      return instance;
    }

    private SettingsLightsOutFragment injectSettingsLightsOutFragment(
        SettingsLightsOutFragment instance) {
      SettingsLightsOutFragment_MembersInjector.injectViewModel(
          instance, settingsLightsOutViewModel());
      SettingsLightsOutFragment_MembersInjector.injectViewController(
          instance, settingsLightsOutViewController());
      return instance;
    }

    private SettingsNormalizedTherapyFragment injectSettingsNormalizedTherapyFragment(
        SettingsNormalizedTherapyFragment instance) {
      SettingsNormalizedTherapyFragment_MembersInjector.injectViewModel(
          instance, settingsNormalizedTherapyViewModel());
      SettingsNormalizedTherapyFragment_MembersInjector.injectViewController(
          instance, settingsNormalizedTherapyViewController());
      return instance;
    }

    private SettingsNotificationsFragment injectSettingsNotificationsFragment(
        SettingsNotificationsFragment instance) {
      SettingsNotificationsFragment_MembersInjector.injectViewModel(
          instance, settingsNotificationsViewModel());
      SettingsNotificationsFragment_MembersInjector.injectViewController(
          instance, new SettingsNotificationsViewController());
      return instance;
    }

    private SettingsPairingFragment injectSettingsPairingFragment(SettingsPairingFragment instance) {
      SettingsPairingFragment_MembersInjector.injectSettingsPairingViewModel(
          instance, settingsPairingViewModel());
      SettingsPairingFragment_MembersInjector.injectSettingsPairingViewController(
          instance, settingsPairingViewController());
      return instance;
    }

    private SettingsSleepModeFragment injectSettingsSleepModeFragment(
        SettingsSleepModeFragment instance) {
      // Sleep mode, stimulation pattern and therapy dose all use the same
      // singlePickViewController(). Only the outer component's namedSinglePickViewModel,
      // namedSinglePickViewModel2 and namedSinglePickViewModel3 tell the three screens apart.
      // Swapping a suffix here would bind one screen to another screen's view model.
      SettingsSleepModeFragment_MembersInjector.injectViewModel(
          instance, DaggerTestingApplicationComponent.this.namedSinglePickViewModel());
      SettingsSleepModeFragment_MembersInjector.injectViewController(
          instance, singlePickViewController());
      return instance;
    }

    private SettingsStimulationPatternFragment injectSettingsStimulationPatternFragment(
        SettingsStimulationPatternFragment instance) {
      SettingsStimulationPatternFragment_MembersInjector.injectViewModel(
          instance, DaggerTestingApplicationComponent.this.namedSinglePickViewModel2());
      SettingsStimulationPatternFragment_MembersInjector.injectViewController(
          instance, singlePickViewController());
      return instance;
    }

    private SettingsTherapyDoseFragment injectSettingsTherapyDoseFragment(
        SettingsTherapyDoseFragment instance) {
      SettingsTherapyDoseFragment_MembersInjector.injectViewModel(
          instance, DaggerTestingApplicationComponent.this.namedSinglePickViewModel3());
      SettingsTherapyDoseFragment_MembersInjector.injectViewController(
          instance, singlePickViewController());
      return instance;
    }

    private SetupAssistantIntroFragment injectSetupAssistantIntroFragment(
        SetupAssistantIntroFragment instance) {
      SetupAssistantIntroFragment_MembersInjector.injectViewModel(
          instance, setupAssistantIntroViewModel());
      SetupAssistantIntroFragment_MembersInjector.injectViewController(
          instance, new SetupAssistantIntroViewController());
      return instance;
    }

    /**
     * Overlay descriptors are injected with providers rather than instances. Each time the overlay
     * needs a view model or controller it calls get(), so creation is deferred until then.
     */
    private SignedOutOverlayDescriptor injectSignedOutOverlayDescriptor(
        SignedOutOverlayDescriptor instance) {
      SignedOutOverlayDescriptor_MembersInjector.injectViewModelProvider(
          instance, signedOutAlertViewModelProvider);
      // create() returns a new factory object on every injection. The controllers themselves come
      // only from that factory's get().
      SignedOutOverlayDescriptor_MembersInjector.injectViewControllerProvider(
          instance, SignedOutAlertViewController_Factory.create());
      return instance;
    }

    private SleepPositionTrackingFragment injectSleepPositionTrackingFragment(
        SleepPositionTrackingFragment instance) {
      SleepPositionTrackingFragment_MembersInjector.injectViewModel(
          instance, settingsSleepPositionTrackingViewModel());
      SleepPositionTrackingFragment_MembersInjector.injectViewController(
          instance, settingsSleepPositionTrackingViewController());
      return instance;
    }

    private StartPairingFragment injectStartPairingFragment(StartPairingFragment instance) {
      StartPairingFragment_MembersInjector.injectViewModel(
          instance, startPairingScreenViewModel());
      // StartPairingFragment gets a permission manager where the other fragments get a view
      // controller. It has no controller binding here.
      StartPairingFragment_MembersInjector.injectPermissionManager(
          instance, permissionManager());
      return instance;
    }

    private SupportFragment injectSupportFragment(SupportFragment instance) {
      SupportFragment_MembersInjector.injectSupportViewModel(
          instance, supportViewModel());
      SupportFragment_MembersInjector.injectSupportViewController(
          instance, new SupportViewController());
      SupportFragment_MembersInjector.injectMainMenuViewModel(
          instance, mainMenuViewModelProvider.get());
      return instance;
    }

    private TherapyAutomationFragment injectTherapyAutomationFragment(
        TherapyAutomationFragment instance) {
      TherapyAutomationFragment_MembersInjector.injectTherapyAutomationViewModel(
          instance, therapyAutomationViewModel());
      TherapyAutomationFragment_MembersInjector.injectTherapyAutomationViewController(
          instance, new TherapyAutomationViewController());
      TherapyAutomationFragment_MembersInjector.injectMainMenuViewModel(
          instance, mainMenuViewModelProvider.get());
      return instance;
    }

    /**
     * UnableToConnect and the message-only weather overlay both use the plain QuellAlert view
     * model and controller factories. Only the increase-therapy weather overlay uses
     * weather-specific providers held in fields.
     */
    private UnableToConnectOverlayDescriptor injectUnableToConnectOverlayDescriptor(
        UnableToConnectOverlayDescriptor instance) {
      UnableToConnectOverlayDescriptor_MembersInjector.injectViewModelProvider(
          instance, QuellAlertViewModel_Factory.create());
      UnableToConnectOverlayDescriptor_MembersInjector.injectViewControllerProvider(
          instance, QuellAlertViewController_Factory.create());
      return instance;
    }

    private UserProfileSummaryFragment injectUserProfileSummaryFragment(
        UserProfileSummaryFragment instance) {
      UserProfileSummaryFragment_MembersInjector.injectViewModel(
          instance, userProfileSummaryViewModel());
      UserProfileSummaryFragment_MembersInjector.injectViewController(
          instance, UserProfileSummaryViewController_Factory.newInstance());
      UserProfileSummaryFragment_MembersInjector.injectMainMenuViewModel(
          instance, mainMenuViewModelProvider.get());
      return instance;
    }

    private VideoLibraryFragment injectVideoLibraryFragment(VideoLibraryFragment instance) {
      VideoLibraryFragment_MembersInjector.injectVideoLibraryViewModel(
          instance, videoLibraryViewModel());
      VideoLibraryFragment_MembersInjector.injectVideoLibraryViewController(
          instance, new VideoLibraryViewController());
      VideoLibraryFragment_MembersInjector.injectMainMenuViewModel(
          instance, mainMenuViewModelProvider.get());
      return instance;
    }

    private WeatherNotificationOverlayMessageOnlyDescriptor injectWeatherNotificationOverlayMessageOnlyDescriptor(
        WeatherNotificationOverlayMessageOnlyDescriptor instance) {
      WeatherNotificationOverlayMessageOnlyDescriptor_MembersInjector.injectViewModelProvider(
          instance, QuellAlertViewModel_Factory.create());
      WeatherNotificationOverlayMessageOnlyDescriptor_MembersInjector.injectViewControllerProvider(
          instance, QuellAlertViewController_Factory.create());
      return instance;
    }

    private WeatherNotificationOverlayWithIncreaseTherapyOptionDescriptor injectWeatherNotificationOverlayWithIncreaseTherapyOptionDescriptor(
        WeatherNotificationOverlayWithIncreaseTherapyOptionDescriptor instance) {
      // Unlike the factories created inline in the other descriptor methods, these providers are
      // fields of this component. Every descriptor injected through this method therefore receives
      // the same two provider objects.
      WeatherNotificationOverlayWithIncreaseTherapyOptionDescriptor_MembersInjector.injectViewModelProvider(
          instance, weatherNotificationViewModelProvider);
      WeatherNotificationOverlayWithIncreaseTherapyOptionDescriptor_MembersInjector.injectViewControllerProvider(
          instance, weatherNotificationViewControllerProvider);
      return instance;
    }

    /**
     * The controller comes from this inner component, but the view model is fetched from the outer
     * component through DaggerTestingApplicationComponent.this.
     */
    private WeatherSensitivityFragment injectWeatherSensitivityFragment(
        WeatherSensitivityFragment instance) {
      WeatherSensitivityFragment_MembersInjector.injectViewController(
          instance, multiStageMultiPickViewController());
      WeatherSensitivityFragment_MembersInjector.injectViewModel(
          instance, DaggerTestingApplicationComponent.this.multiStageMultiPickViewModelOfWeatherSensitivityAndWeatherFactorAndWeatherAlert());
      return instance;
    }

    private WeatherSensitivityOnboardingFragment injectWeatherSensitivityOnboardingFragment(
        WeatherSensitivityOnboardingFragment instance) {
      WeatherSensitivityOnboardingFragment_MembersInjector.injectViewController(
          instance, new OnboardingStepViewController());
      // The onboarding and settings variants of weather sensitivity share
      // OnboardingStepViewController. They differ only in the view model:
      // namedOnboardingStepViewModel8 here and namedOnboardingStepViewModel3 in the settings
      // variant. Exchanging the two suffixes would swap the screens' behavior.
      WeatherSensitivityOnboardingFragment_MembersInjector.injectViewModel(
          instance, namedOnboardingStepViewModel8());
      return instance;
    }

    private WeatherSensitivitySettingsFragment injectWeatherSensitivitySettingsFragment(
        WeatherSensitivitySettingsFragment instance) {
      WeatherSensitivitySettingsFragment_MembersInjector.injectViewController(
          instance, new OnboardingStepViewController());
      WeatherSensitivitySettingsFragment_MembersInjector.injectViewModel(
          instance, namedOnboardingStepViewModel3());
      return instance;
    }

    /**
     * WebViewOnlyFragment receives only the main menu view model, with no view model and
     * controller pair of its own.
     */
    private WebViewOnlyFragment injectWebViewOnlyFragment(WebViewOnlyFragment instance) {
      WebViewOnlyFragment_MembersInjector.injectMainMenuViewModel(
          instance, mainMenuViewModelProvider.get());
      return instance;
    }

    private WelcomeScreenFragment injectWelcomeScreenFragment(WelcomeScreenFragment instance) {
      WelcomeScreenFragment_MembersInjector.injectViewController(
          instance, new WelcomeScreenViewController());
      WelcomeScreenFragment_MembersInjector.injectViewModel(
          instance, welcomeScreenViewModel());
      return instance;
    }

    /**
     * Like the electrode and profile summary screens, the controller is built through its
     * factory's newInstance(). Any constructor logic therefore stays in that factory rather than
     * here.
     */
    private PrePopulatedGoalsFragment injectPrePopulatedGoalsFragment(
        PrePopulatedGoalsFragment instance) {
      PrePopulatedGoalsFragment_MembersInjector.injectViewController(
          instance, PrePopulatedGoalsViewController_Factory.newInstance());
      PrePopulatedGoalsFragment_MembersInjector.injectViewModel(
          instance, prePopulatedGoalsViewModel());
      return instance;
    }

    private CustomGoalFragment injectCustomGoalFragment(CustomGoalFragment instance) {
      CustomGoalFragment_MembersInjector.injectViewController(
          instance, new CustomGoalViewController());
      CustomGoalFragment_MembersInjector.injectViewModel(
          instance, customGoalViewModel());
      return instance;
    }

    private TherapyCoachFragment injectTherapyCoachFragment(TherapyCoachFragment instance) {
      TherapyCoachFragment_MembersInjector.injectViewController(
          instance, new TherapyCoachViewController());
      TherapyCoachFragment_MembersInjector.injectViewModel(
          instance, therapyCoachViewModel());
      return instance;
    }
  }
}
