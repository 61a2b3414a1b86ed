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
import com.valrarel.quell.ui.settings.therapyautomation.autoonskinstart.SettingsAutomaticOnSkinStartFragment;
import com.valrarel.quell.ui.settings.therapyautomation.autoonskinstart.SettingsAutomaticOnSkinStartFragment_MembersInjector;
import com.valrarel.quell.ui.settings.therapyautomation.circadianadjustment.HourOfDayFormatter;
import com.valrarel.quell.ui.settings.therapyautomation.circadianadjustment.SettingsCircadianCompensationFragment;
import com.valrarel.quell.ui.settings.therapyautomation.circadianadjustment.SettingsCircadianCompensationFragment_MembersInjector;
import com.valrarel.quell.ui.settings.therapyautomation.circadianadjustment.SettingsCircadianCompensationViewController;
import com.valrarel.quell.ui.settings.therapyautomation.circadianadjustment.SettingsCircadianCompensationViewController_MembersInjector;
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
import com.valrarel.quell.ui.videolibrary.VideoLibraryFragment;
import com.valrarel.quell.ui.videolibrary.VideoLibraryFragment_MembersInjector;
import com.valrarel.quell.ui.videolibrary.VideoLibraryViewController;

import javax.inject.Provider;

/**
 * Application-wide component. Bindings that live here, such as the hour-of-day formatter provider
 * and the named single-pick view models, are reached by the activity component through the outer
 * instance and are not rebuilt per activity.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

    /**
     * Read only from ActivityComponentImpl, when a circadian compensation view controller is
     * injected; the formatter is fetched at that moment, not when the component is built.
     */
    private Provider<HourOfDayFormatter> hourOfDayFormatterProvider;

    /**
     * Non-static inner class, so each activity component is tied to one
     * DaggerApplicationComponent. It can read that component's fields and call its methods through
     * DaggerApplicationComponent.this. Each inject method fills fields of an instance that already
     * exists and returns that same instance; none of them creates the fragment or descriptor.
     */
    private final class ActivityComponentImpl implements ActivityComponent {
        /**
         * Handed to the signed-out descriptor as a Provider, not as an instance, so the descriptor
         * decides when to ask for a view model.
         */
        private Provider<SignedOutAlertViewModel> signedOutAlertViewModelProvider;

        private Provider<WeatherNotificationViewModel> weatherNotificationViewModelProvider;

        /**
         * Together with the view model provider above, used only by the overlay that offers to
         * increase therapy; the message-only weather overlay uses the generic alert factories
         * instead.
         */
        private Provider<WeatherNotificationViewController> weatherNotificationViewControllerProvider;

        /**
         * Several fragments call get() on this during injection. Each fragment keeps the instance
         * returned at that moment, not the provider.
         */
        private Provider<MainMenuViewModel> mainMenuViewModelProvider;

        /**
         * Shares the OnboardingStepViewController type with the settings variant below but takes a
         * different named view model. Swapping the numbered accessors would give one screen the
         * other's steps.
         */
        private WeatherSensitivityOnboardingFragment injectWeatherSensitivityOnboardingFragment(
                WeatherSensitivityOnboardingFragment instance) {
            WeatherSensitivityOnboardingFragment_MembersInjector.injectViewController(instance, new OnboardingStepViewController());
            WeatherSensitivityOnboardingFragment_MembersInjector.injectViewModel(instance, namedOnboardingStepViewModel8());
            return instance;
        }

        private WeatherSensitivitySettingsFragment injectWeatherSensitivitySettingsFragment(
                WeatherSensitivitySettingsFragment instance) {
            WeatherSensitivitySettingsFragment_MembersInjector.injectViewController(instance, new OnboardingStepViewController());
            // Uses the number 3 step view model, while the onboarding variant uses number 8.
            WeatherSensitivitySettingsFragment_MembersInjector.injectViewModel(instance, namedOnboardingStepViewModel3());
            return instance;
        }

        private TherapyAutomationFragment injectTherapyAutomationFragment(
                TherapyAutomationFragment instance) {
            TherapyAutomationFragment_MembersInjector.injectTherapyAutomationViewModel(instance, therapyAutomationViewModel());
            // Built with new on every injection, so no two fragment instances share a controller.
            TherapyAutomationFragment_MembersInjector.injectTherapyAutomationViewController(instance, new TherapyAutomationViewController());
            TherapyAutomationFragment_MembersInjector.injectMainMenuViewModel(instance, this.mainMenuViewModelProvider.get());
            return instance;
        }

        private StartPairingFragment injectStartPairingFragment(
                StartPairingFragment instance) {
            StartPairingFragment_MembersInjector.injectViewModel(instance, startPairingScreenViewModel());
            StartPairingFragment_MembersInjector.injectPermissionManager(instance, permissionManager());
            return instance;
        }

        private SettingsPairingFragment injectSettingsPairingFragment(
                SettingsPairingFragment instance) {
            SettingsPairingFragment_MembersInjector.injectSettingsPairingViewModel(instance, settingsPairingViewModel());
            SettingsPairingFragment_MembersInjector.injectSettingsPairingViewController(instance, settingsPairingViewController());
            return instance;
        }

        private SettingsAutomaticOnSkinStartFragment injectSettingsAutomaticOnSkinStartFragment(
                SettingsAutomaticOnSkinStartFragment instance) {
            SettingsAutomaticOnSkinStartFragment_MembersInjector.injectViewModel(instance, settingsAutomaticOnSkinStartViewModel());
            SettingsAutomaticOnSkinStartFragment_MembersInjector.injectViewController(instance, settingsAutomaticOnSkinStartViewController());
            return instance;
        }

        /**
         * Applied to a controller built by settingsCircadianCompensationViewController(); the
         * formatter is fetched from the outer component's provider each time this runs.
         */
        private SettingsCircadianCompensationViewController injectSettingsCircadianCompensationViewController(
                SettingsCircadianCompensationViewController instance) {
            SettingsCircadianCompensationViewController_MembersInjector.injectHourOfDayFormatter(instance, hourOfDayFormatterProvider.get());
            return instance;
        }

        private SettingsCircadianCompensationFragment injectSettingsCircadianCompensationFragment(
                SettingsCircadianCompensationFragment instance) {
            SettingsCircadianCompensationFragment_MembersInjector.injectViewModel(instance, settingsCircadianCompensationViewModel());
            SettingsCircadianCompensationFragment_MembersInjector.injectViewController(instance, settingsCircadianCompensationViewController());
            return instance;
        }

        private SettingsDeviceButtonFragment injectSettingsDeviceButtonFragment(
                SettingsDeviceButtonFragment instance) {
            SettingsDeviceButtonFragment_MembersInjector.injectViewModel(instance, settingsDeviceButtonViewModel());
            SettingsDeviceButtonFragment_MembersInjector.injectViewController(instance, settingsDeviceButtonViewController());
            return instance;
        }

        private SettingsElectrodeFragment injectSettingsElectrodeFragment(
                SettingsElectrodeFragment instance) {
            // Built through the factory's newInstance() rather than new. Each call still yields a
            // controller held only by this fragment.
            SettingsElectrodeFragment_MembersInjector.injectViewController(instance, SettingsElectrodeViewController_Factory.newInstance());
            SettingsElectrodeFragment_MembersInjector.injectViewModel(instance, electrodeDateReplacedViewModel());
            return instance;
        }

        private SettingsEnvironmentFragment injectSettingsEnvironmentFragment(
                SettingsEnvironmentFragment instance) {
            SettingsEnvironmentFragment_MembersInjector.injectViewController(instance, new SettingsEnvironmentViewController());
            SettingsEnvironmentFragment_MembersInjector.injectViewModel(instance, settingsEnvironmentViewModel());
            return instance;
        }

        private UserProfileSummaryFragment injectUserProfileSummaryFragment(
                UserProfileSummaryFragment instance) {
            UserProfileSummaryFragment_MembersInjector.injectViewModel(instance, userProfileSummaryViewModel());
            UserProfileSummaryFragment_MembersInjector.injectViewController(instance, UserProfileSummaryViewController_Factory.newInstance());
            UserProfileSummaryFragment_MembersInjector.injectMainMenuViewModel(instance, this.mainMenuViewModelProvider.get());
            return instance;
        }

        private SettingsLightsOutFragment injectSettingsLightsOutFragment(
                SettingsLightsOutFragment instance) {
            SettingsLightsOutFragment_MembersInjector.injectViewModel(instance, settingsLightsOutViewModel());
            SettingsLightsOutFragment_MembersInjector.injectViewController(instance, settingsLightsOutViewController());
            return instance;
        }

        private SettingsTherapyDoseFragment injectSettingsTherapyDoseFragment(
                SettingsTherapyDoseFragment instance) {
            // Sleep mode, stimulation pattern and therapy dose all use singlePickViewController()
            // but each takes its own numbered single-pick view model from the outer component. The
            // number is the only thing that tells these bindings apart, so it must stay paired
            // with its fragment.
            SettingsTherapyDoseFragment_MembersInjector.injectViewModel(instance, DaggerApplicationComponent.this.namedSinglePickViewModel3());
            SettingsTherapyDoseFragment_MembersInjector.injectViewController(instance, singlePickViewController());
            return instance;
        }

        private SetupAssistantIntroFragment injectSetupAssistantIntroFragment(
                SetupAssistantIntroFragment instance) {
            SetupAssistantIntroFragment_MembersInjector.injectViewModel(instance, setupAssistantIntroViewModel());
            SetupAssistantIntroFragment_MembersInjector.injectViewController(instance, new SetupAssistantIntroViewController());
            return instance;
        }

        private SettingsNormalizedTherapyFragment injectSettingsNormalizedTherapyFragment(
                SettingsNormalizedTherapyFragment instance) {
            SettingsNormalizedTherapyFragment_MembersInjector.injectViewModel(instance, settingsNormalizedTherapyViewModel());
            SettingsNormalizedTherapyFragment_MembersInjector.injectViewController(instance, settingsNormalizedTherapyViewController());
            return instance;
        }

        private SettingsIntensityDisplayFragment injectSettingsIntensityDisplayFragment(
                SettingsIntensityDisplayFragment instance) {
            SettingsIntensityDisplayFragment_MembersInjector.injectViewModel(instance, settingsIntensityDisplayViewModel());
            SettingsIntensityDisplayFragment_MembersInjector.injectViewController(instance, settingsIntensityDisplayViewController());
            return instance;
        }

        private SettingsNotificationsFragment injectSettingsNotificationsFragment(
                SettingsNotificationsFragment instance) {
            SettingsNotificationsFragment_MembersInjector.injectViewModel(instance, settingsNotificationsViewModel());
            SettingsNotificationsFragment_MembersInjector.injectViewController(instance, new SettingsNotificationsViewController());
            return instance;
        }

        private SettingsStimulationPatternFragment injectSettingsStimulationPatternFragment(
                SettingsStimulationPatternFragment instance) {
            // Number 2 belongs to the stimulation pattern screen; the unnumbered accessor belongs
            // to sleep mode and number 3 to therapy dose.
            SettingsStimulationPatternFragment_MembersInjector.injectViewModel(instance, DaggerApplicationComponent.this.namedSinglePickViewModel2());
            SettingsStimulationPatternFragment_MembersInjector.injectViewController(instance, singlePickViewController());
            return instance;
        }

        private SettingsSleepModeFragment injectSettingsSleepModeFragment(
                SettingsSleepModeFragment instance) {
            SettingsSleepModeFragment_MembersInjector.injectViewModel(instance, DaggerApplicationComponent.this.namedSinglePickViewModel());
            SettingsSleepModeFragment_MembersInjector.injectViewController(instance, singlePickViewController());
            return instance;
        }

        private SignedOutOverlayDescriptor injectSignedOutOverlayDescriptor(
                SignedOutOverlayDescriptor instance) {
            // Both members are providers, so nothing is obtained while the descriptor is injected.
            // The view model comes from this activity component's field, while the controller
            // comes from a factory created on each injection.
            SignedOutOverlayDescriptor_MembersInjector.injectViewModelProvider(instance, this.signedOutAlertViewModelProvider);
            SignedOutOverlayDescriptor_MembersInjector.injectViewControllerProvider(instance, SignedOutAlertViewController_Factory.create());
            return instance;
        }

        private WeatherSensitivityFragment injectWeatherSensitivityFragment(
                WeatherSensitivityFragment instance) {
            // The view model comes from the outer component, with its weather sensitivity, factor
            // and alert type arguments. The controller is resolved on this activity component.
            WeatherSensitivityFragment_MembersInjector.injectViewController(instance, multiStageMultiPickViewController());
            WeatherSensitivityFragment_MembersInjector.injectViewModel(instance, DaggerApplicationComponent.this.multiStageMultiPickViewModelOfWeatherSensitivityAndWeatherFactorAndWeatherAlert());
            return instance;
        }

        private VideoLibraryFragment injectVideoLibraryFragment(
                VideoLibraryFragment instance) {
            VideoLibraryFragment_MembersInjector.injectVideoLibraryViewModel(instance, videoLibraryViewModel());
            VideoLibraryFragment_MembersInjector.injectVideoLibraryViewController(instance, new VideoLibraryViewController());
            VideoLibraryFragment_MembersInjector.injectMainMenuViewModel(instance, this.mainMenuViewModelProvider.get());
            return instance;
        }

        private SleepPositionTrackingFragment injectSleepPositionTrackingFragment(
                SleepPositionTrackingFragment instance) {
            SleepPositionTrackingFragment_MembersInjector.injectViewModel(instance, settingsSleepPositionTrackingViewModel());
            SleepPositionTrackingFragment_MembersInjector.injectViewController(instance, settingsSleepPositionTrackingViewController());
            return instance;
        }

        private UnableToConnectOverlayDescriptor injectUnableToConnectOverlayDescriptor(
                UnableToConnectOverlayDescriptor instance) {
            // Shares the generic alert view model and controller factories with the message-only
            // weather overlay. Changing these bindings affects both overlays.
            UnableToConnectOverlayDescriptor_MembersInjector.injectViewModelProvider(instance, QuellAlertViewModel_Factory.create());
            UnableToConnectOverlayDescriptor_MembersInjector.injectViewControllerProvider(instance, QuellAlertViewController_Factory.create());
            return instance;
        }

        private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
            SettingsFragment_MembersInjector.injectSettingsViewModel(instance, settingsViewModel());
            SettingsFragment_MembersInjector.injectSettingsViewController(instance, new SettingsViewController());
            SettingsFragment_MembersInjector.injectMainMenuViewModel(instance, this.mainMenuViewModelProvider.get());
            return instance;
        }

        /**
         * Unlike the message-only variant, this one gets the weather-specific providers held by
         * this activity component, so both overlays must keep their own bindings.
         */
        private WeatherNotificationOverlayWithIncreaseTherapyOptionDescriptor injectWeatherNotificationOverlayWithIncreaseTherapyOptionDescriptor(
                WeatherNotificationOverlayWithIncreaseTherapyOptionDescriptor instance) {
            WeatherNotificationOverlayWithIncreaseTherapyOptionDescriptor_MembersInjector.injectViewModelProvider(instance, weatherNotificationViewModelProvider);
            WeatherNotificationOverlayWithIncreaseTherapyOptionDescriptor_MembersInjector.injectViewControllerProvider(instance, weatherNotificationViewControllerProvider);
            return instance;
        }

        private WeatherNotificationOverlayMessageOnlyDescriptor injectWeatherNotificationOverlayMessageOnlyDescriptor(
                WeatherNotificationOverlayMessageOnlyDescriptor instance) {
            // Uses the same generic alert factories as the unable-to-connect overlay rather than
            // the weather providers.
            WeatherNotificationOverlayMessageOnlyDescriptor_MembersInjector.injectViewModelProvider(instance, QuellAlertViewModel_Factory.create());
            WeatherNotificationOverlayMessageOnlyDescriptor_MembersInjector.injectViewControllerProvider(instance, QuellAlertViewController_Factory.create());
            return instance;
        }

        /**
         * The only member set is the main menu view model. Any other field of this fragment is
         * left as it was before injection.
         */
        private WebViewOnlyFragment injectWebViewOnlyFragment(WebViewOnlyFragment instance) {
            WebViewOnlyFragment_MembersInjector.injectMainMenuViewModel(instance, this.mainMenuViewModelProvider.get());
            return instance;
        }

        /**
         * The controller is set before the view model. Neither inject call here reads the other
         * member, so the order is not relied on in this method.
         */
        private WelcomeScreenFragment injectWelcomeScreenFragment(WelcomeScreenFragment instance) {
            WelcomeScreenFragment_MembersInjector.injectViewController(instance, new WelcomeScreenViewController());
            WelcomeScreenFragment_MembersInjector.injectViewModel(instance, welcomeScreenViewModel());
            return instance;
        }

        private SupportFragment injectSupportFragment(SupportFragment instance) {
            SupportFragment_MembersInjector.injectSupportViewModel(instance, supportViewModel());
            SupportFragment_MembersInjector.injectSupportViewController(instance, new SupportViewController());
            SupportFragment_MembersInjector.injectMainMenuViewModel(instance, this.mainMenuViewModelProvider.get());
            return instance;
        }
    }
}
