package com.valrarel.quell.injection;
import com.valrarel.quell.QuellEnvironment;
import com.valrarel.quell.ui.MainActivity;
import com.valrarel.quell.ui.NavigationCoordinator;
import com.valrarel.quell.ui.QuellFragmentManager;
import com.valrarel.quell.ui.account.AccountCreatedFragment;
import com.valrarel.quell.ui.account.AccountCreationSkippedFragment;
import com.valrarel.quell.ui.account.ChangeEmailFragment;
import com.valrarel.quell.ui.account.ChangePasswordFragment;
import com.valrarel.quell.ui.account.CreateAccountFragment;
import com.valrarel.quell.ui.account.PasswordResetFragment;
import com.valrarel.quell.ui.account.PasswordResetSentFragment;
import com.valrarel.quell.ui.checkbattery.CheckBatteryFragment;
import com.valrarel.quell.ui.dashboard.DashboardFragment;
import com.valrarel.quell.ui.dashboard.alertbar.AlertDetailFragment;
import com.valrarel.quell.ui.developer.DeveloperFragment;
import com.valrarel.quell.ui.developer.FirmwareUpgradeFragment;
import com.valrarel.quell.ui.developer.PickFirmwareFileFragment;
import com.valrarel.quell.ui.deviceregistration.DeviceRegistrationFragment;
import com.valrarel.quell.ui.help.DynamicHelpFragment;
import com.valrarel.quell.ui.history.HistoryFragment;
import com.valrarel.quell.ui.history.activity.HistoryActivityDetailFragment;
import com.valrarel.quell.ui.history.pain.HistoryPainDetailFragment;
import com.valrarel.quell.ui.history.sleep.HistorySleepDetailFragment;
import com.valrarel.quell.ui.history.therapy.HistoryTherapyDetailFragment;
import com.valrarel.quell.ui.onboarding.importantinformation.ImportantInformationFragment;
import com.valrarel.quell.ui.onboarding.welcome.WelcomeScreenFragment;
import com.valrarel.quell.ui.overlay.BluetoothDisabledOverlayDescriptor;
import com.valrarel.quell.ui.overlay.UnableToConnectOverlayDescriptor;
import com.valrarel.quell.ui.overlay.calibration.DeviceCalibrationOverlayDescriptor;
import com.valrarel.quell.ui.overlay.calibration.DeviceInCalibrationOverlayDescriptor;
import com.valrarel.quell.ui.overlay.calibration.DeviceUncalibratedOverlayDescriptor;
import com.valrarel.quell.ui.overlay.signedout.SignedOutOverlayDescriptor;
import com.valrarel.quell.ui.overlay.weather.WeatherNotificationOverlayMessageOnlyDescriptor;
import com.valrarel.quell.ui.overlay.weather.WeatherNotificationOverlayWithIncreaseTherapyOptionDescriptor;
import com.valrarel.quell.ui.painstudy.PainStudyFragment;
import com.valrarel.quell.ui.pairing.LookingScreenFragment;
import com.valrarel.quell.ui.pairing.PairingEnterDigitsFragment;
import com.valrarel.quell.ui.pairing.PairingSuccessFragment;
import com.valrarel.quell.ui.pairing.StartPairingFragment;
import com.valrarel.quell.ui.profile.CustomGoalFragment;
import com.valrarel.quell.ui.profile.DemographicDataFragment;
import com.valrarel.quell.ui.profile.DemographicDataOnboardingFragment;
import com.valrarel.quell.ui.profile.MedicalHistoryFragment;
import com.valrarel.quell.ui.profile.MedicalHistoryOnboardingFragment;
import com.valrarel.quell.ui.profile.MedicalHistorySettingsFragment;
import com.valrarel.quell.ui.profile.PainAnatomyFragment;
import com.valrarel.quell.ui.profile.PainAnatomyOnboardingFragment;
import com.valrarel.quell.ui.profile.PainAnatomySettingsFragment;
import com.valrarel.quell.ui.profile.PainCatastrophizingFragment;
import com.valrarel.quell.ui.profile.PainCatastrophizingOnboardingFragment;
import com.valrarel.quell.ui.profile.PainDurationFragment;
import com.valrarel.quell.ui.profile.PainDurationOnboardingFragment;
import com.valrarel.quell.ui.profile.PainFrequencyFragment;
import com.valrarel.quell.ui.profile.PainFrequencyOnboardingFragment;
import com.valrarel.quell.ui.profile.PainPatternFragment;
import com.valrarel.quell.ui.profile.PainPatternOnboardingFragment;
import com.valrarel.quell.ui.profile.PrePopulatedGoalsFragment;
import com.valrarel.quell.ui.profile.UserProfileSummaryFragment;
import com.valrarel.quell.ui.profile.WeatherSensitivityFragment;
import com.valrarel.quell.ui.profile.WeatherSensitivityOnboardingFragment;
import com.valrarel.quell.ui.profile.WeatherSensitivitySettingsFragment;
import com.valrarel.quell.ui.ratepain.RatePainFragment;
import com.valrarel.quell.ui.ratepain.RatePainIntroFragment;
import com.valrarel.quell.ui.settings.SettingsFragment;
import com.valrarel.quell.ui.settings.SettingsPairingFragment;
import com.valrarel.quell.ui.settings.account.SettingsAccountInfoFragment;
import com.valrarel.quell.ui.settings.autorestart.SettingsAutoRestartFragment;
import com.valrarel.quell.ui.settings.devicebutton.SettingsDeviceButtonFragment;
import com.valrarel.quell.ui.settings.dosage.SettingsTherapyDoseFragment;
import com.valrarel.quell.ui.settings.electrode.SettingsElectrodeFragment;
import com.valrarel.quell.ui.settings.environment.SettingsEnvironmentFragment;
import com.valrarel.quell.ui.settings.intensitydisplay.SettingsIntensityDisplayFragment;
import com.valrarel.quell.ui.settings.lightsout.SettingsLightsOutFragment;
import com.valrarel.quell.ui.settings.notifications.SettingsNotificationsFragment;
import com.valrarel.quell.ui.settings.sleepmode.SettingsSleepModeFragment;
import com.valrarel.quell.ui.settings.sleeppositiontracking.SleepPositionTrackingFragment;
import com.valrarel.quell.ui.settings.stimulationpattern.SettingsStimulationPatternFragment;
import com.valrarel.quell.ui.settings.therapyautomation.TherapyAutomationFragment;
import com.valrarel.quell.ui.settings.therapyautomation.autoonskinstart.SettingsAutomaticOnSkinStartFragment;
import com.valrarel.quell.ui.settings.therapyautomation.circadianadjustment.SettingsCircadianCompensationFragment;
import com.valrarel.quell.ui.settings.therapyautomation.normalizedtherapy.SettingsNormalizedTherapyFragment;
import com.valrarel.quell.ui.setupassistant.AttachElectrodeFragment;
import com.valrarel.quell.ui.setupassistant.InsertDeviceFragment;
import com.valrarel.quell.ui.setupassistant.PlaceBandOnLegFragment;
import com.valrarel.quell.ui.setupassistant.SetupAssistantIntroFragment;
import com.valrarel.quell.ui.support.SupportFragment;
import com.valrarel.quell.ui.support.device.DeviceFragment;
import com.valrarel.quell.ui.support.legal.LegalFragment;
import com.valrarel.quell.ui.support.legal.WebViewOnlyFragment;
import com.valrarel.quell.ui.therapycoach.MyAchievementsFragment;
import com.valrarel.quell.ui.therapycoach.MyGoalFragment;
import com.valrarel.quell.ui.therapycoach.TherapyCoachFragment;
import com.valrarel.quell.ui.therapycoach.ThirtyDayProgressDetailsFragment;
import com.valrarel.quell.ui.therapycoach.ThirtyDayProgressFragment;
import com.valrarel.quell.ui.therapycoach.TodaysTherapyGoalFragment;
import com.valrarel.quell.ui.therapycoach.dynamiccontentcard.DynamicContentContactCardFragment;
import com.valrarel.quell.ui.therapycoach.dynamiccontentcard.DynamicContentFragment;
import com.valrarel.quell.ui.therapycoach.dynamiccontentcard.DynamicContentGenericCardFragment;
import com.valrarel.quell.ui.therapycoach.dynamiccontentcard.DynamicContentQuoteFragment;
import com.valrarel.quell.ui.util.MainActivityInfoHolder;
import com.valrarel.quell.ui.videolibrary.VideoLibraryFragment;

import javax.inject.Provider;

/**
 * Application-level component for the testing setup. It holds the providers that outlive any
 * single activity. ActivityComponentImpl below reads these fields directly, so every activity
 * component built from one instance of this class sees the same three providers.
 */
public final class DaggerTestingApplicationComponent implements TestingApplicationComponent {
  /**
   * Shared with every activity component through the inner class. The activity side reaches it
   * through mainActivityInfoHolder().
   */
  private Provider<MainActivityInfoHolder> mainActivityInfoHolderProvider;

  private Provider<QuellFragmentManager> quellFragmentManagerProvider;

  /**
   * Unlike its neighbours, this field carries a "provide" prefix. quellEnvironment() in the inner
   * class reads it by this exact name, so a rename must update both places.
   */
  private Provider<QuellEnvironment> provideQuellEnvironmentProvider;

  /**
   * Non-static inner class: each instance keeps an implicit reference to its enclosing component.
   * That is how it reaches the outer provider fields without holding its own copies, and it cannot
   * be created without an enclosing DaggerTestingApplicationComponent instance.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    /**
     * The only provider owned per activity component. Two ActivityComponentImpl instances each
     * have their own copy of this field, while the other three bindings come from the one
     * enclosing instance.
     */
    private Provider<NavigationCoordinator> navigationCoordinatorProvider;

    /**
     * Calls get() on every invocation. Under the javax.inject Provider contract, a caller must not
     * assume it gets the same object across calls. Whether it does depends on how the provider was
     * built.
     */
    @Override
    public NavigationCoordinator navigationCoordinator() {
      return navigationCoordinatorProvider.get();
    }

    /**
     * Delegates to the enclosing component's provider, so the fragment manager comes from the
     * application-level binding rather than one per activity.
     */
    @Override
    public QuellFragmentManager quellFragmentManager() {
      return quellFragmentManagerProvider.get();
    }

    /**
     * Reads the outer provideQuellEnvironmentProvider field, so every activity component resolves
     * the environment from the same provider.
     */
    @Override
    public QuellEnvironment quellEnvironment() {
      return provideQuellEnvironmentProvider.get();
    }

    @Override
    public MainActivityInfoHolder mainActivityInfoHolder() {
      return mainActivityInfoHolderProvider.get();
    }

    /**
     * Each inject overload forwards to a matching private helper that fills the target's injected
     * members. Java picks the overload from the argument's declared type at compile time. Passing
     * a subclass through a variable typed as its parent therefore runs only the parent's
     * injection. A type with no overload here, and no listed supertype, will not compile as an
     * argument.
     */
    @Override
    public void inject(AccountCreatedFragment fragment) {
      injectAccountCreatedFragment(fragment);
    }

    @Override
    public void inject(AccountCreationSkippedFragment fragment) {
      injectAccountCreationSkippedFragment(fragment);
    }

    @Override
    public void inject(AlertDetailFragment fragment) {
      injectAlertDetailFragment(fragment);
    }

    @Override
    public void inject(AttachElectrodeFragment fragment) {
      injectAttachElectrodeFragment(fragment);
    }

    /**
     * Overlay descriptors go through the same overload set as fragments. They need no fragment
     * base type, only an overload whose parameter type matches.
     */
    @Override
    public void inject(BluetoothDisabledOverlayDescriptor descriptor) {
      injectBluetoothDisabledOverlayDescriptor(descriptor);
    }

    @Override
    public void inject(ChangeEmailFragment fragment) {
      injectChangeEmailFragment(fragment);
    }

    @Override
    public void inject(ChangePasswordFragment fragment) {
      injectChangePasswordFragment(fragment);
    }

    @Override
    public void inject(CheckBatteryFragment fragment) {
      injectCheckBatteryFragment(fragment);
    }

    @Override
    public void inject(CreateAccountFragment fragment) {
      injectCreateAccountFragment(fragment);
    }

    @Override
    public void inject(DashboardFragment fragment) {
      injectDashboardFragment(fragment);
    }

    @Override
    public void inject(DemographicDataFragment fragment) {
      injectDemographicDataFragment(fragment);
    }

    @Override
    public void inject(DemographicDataOnboardingFragment fragment) {
      injectDemographicDataOnboardingFragment(fragment);
    }

    @Override
    public void inject(DeveloperFragment fragment) {
      injectDeveloperFragment(fragment);
    }

    @Override
    public void inject(DeviceCalibrationOverlayDescriptor descriptor) {
      injectDeviceCalibrationOverlayDescriptor(descriptor);
    }

    @Override
    public void inject(DeviceFragment fragment) {
      injectDeviceFragment(fragment);
    }

    @Override
    public void inject(DeviceInCalibrationOverlayDescriptor descriptor) {
      injectDeviceInCalibrationOverlayDescriptor(descriptor);
    }

    @Override
    public void inject(DeviceRegistrationFragment fragment) {
      injectDeviceRegistrationFragment(fragment);
    }

    @Override
    public void inject(DeviceUncalibratedOverlayDescriptor descriptor) {
      injectDeviceUncalibratedOverlayDescriptor(descriptor);
    }

    @Override
    public void inject(DynamicHelpFragment fragment) {
      injectDynamicHelpFragment(fragment);
    }

    @Override
    public void inject(FirmwareUpgradeFragment fragment) {
      injectFirmwareUpgradeFragment(fragment);
    }

    @Override
    public void inject(HistoryActivityDetailFragment fragment) {
      injectHistoryActivityDetailFragment(fragment);
    }

    @Override
    public void inject(HistoryFragment fragment) {
      injectHistoryFragment(fragment);
    }

    @Override
    public void inject(HistoryPainDetailFragment fragment) {
      injectHistoryPainDetailFragment(fragment);
    }

    @Override
    public void inject(HistorySleepDetailFragment fragment) {
      injectHistorySleepDetailFragment(fragment);
    }

    @Override
    public void inject(HistoryTherapyDetailFragment fragment) {
      injectHistoryTherapyDetailFragment(fragment);
    }

    @Override
    public void inject(ImportantInformationFragment fragment) {
      injectImportantInformationFragment(fragment);
    }

    @Override
    public void inject(InsertDeviceFragment fragment) {
      injectInsertDeviceFragment(fragment);
    }

    @Override
    public void inject(LegalFragment fragment) {
      injectLegalFragment(fragment);
    }

    @Override
    public void inject(LookingScreenFragment fragment) {
      injectLookingScreenFragment(fragment);
    }

    /**
     * The activity is injected through this same component, so MainActivity and the fragments it
     * hosts draw on one set of activity-level bindings, including navigationCoordinatorProvider.
     */
    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    @Override
    public void inject(MedicalHistoryFragment fragment) {
      injectMedicalHistoryFragment(fragment);
    }

    /**
     * The plain, onboarding and settings variants each have their own overload. The declared type
     * used at the call site decides which helper runs.
     */
    @Override
    public void inject(MedicalHistoryOnboardingFragment fragment) {
      injectMedicalHistoryOnboardingFragment(fragment);
    }

    @Override
    public void inject(MedicalHistorySettingsFragment fragment) {
      injectMedicalHistorySettingsFragment(fragment);
    }

    @Override
    public void inject(PainAnatomyFragment fragment) {
      injectPainAnatomyFragment(fragment);
    }

    @Override
    public void inject(PainAnatomyOnboardingFragment fragment) {
      injectPainAnatomyOnboardingFragment(fragment);
    }

    @Override
    public void inject(PainAnatomySettingsFragment fragment) {
      injectPainAnatomySettingsFragment(fragment);
    }

    @Override
    public void inject(PainCatastrophizingFragment fragment) {
      injectPainCatastrophizingFragment(fragment);
    }

    @Override
    public void inject(PainCatastrophizingOnboardingFragment fragment) {
      injectPainCatastrophizingOnboardingFragment(fragment);
    }

    @Override
    public void inject(PainDurationFragment fragment) {
      injectPainDurationFragment(fragment);
    }

    @Override
    public void inject(PainDurationOnboardingFragment fragment) {
      injectPainDurationOnboardingFragment(fragment);
    }

    @Override
    public void inject(PainFrequencyFragment fragment) {
      injectPainFrequencyFragment(fragment);
    }

    @Override
    public void inject(PainFrequencyOnboardingFragment fragment) {
      injectPainFrequencyOnboardingFragment(fragment);
    }

    @Override
    public void inject(PainPatternFragment fragment) {
      injectPainPatternFragment(fragment);
    }

    @Override
    public void inject(PainPatternOnboardingFragment fragment) {
      injectPainPatternOnboardingFragment(fragment);
    }

    @Override
    public void inject(PainStudyFragment fragment) {
      injectPainStudyFragment(fragment);
    }

    @Override
    public void inject(PairingEnterDigitsFragment fragment) {
      injectPairingEnterDigitsFragment(fragment);
    }

    @Override
    public void inject(PairingSuccessFragment fragment) {
      injectPairingSuccessFragment(fragment);
    }

    @Override
    public void inject(PasswordResetFragment fragment) {
      injectPasswordResetFragment(fragment);
    }

    @Override
    public void inject(PasswordResetSentFragment fragment) {
      injectPasswordResetSentFragment(fragment);
    }

    @Override
    public void inject(PickFirmwareFileFragment fragment) {
      injectPickFirmwareFileFragment(fragment);
    }

    @Override
    public void inject(PlaceBandOnLegFragment fragment) {
      injectPlaceBandOnLegFragment(fragment);
    }

    @Override
    public void inject(RatePainFragment fragment) {
      injectRatePainFragment(fragment);
    }

    @Override
    public void inject(RatePainIntroFragment fragment) {
      injectRatePainIntroFragment(fragment);
    }

    @Override
    public void inject(SettingsAccountInfoFragment fragment) {
      injectSettingsAccountInfoFragment(fragment);
    }

    @Override
    public void inject(SettingsAutoRestartFragment fragment) {
      injectSettingsAutoRestartFragment(fragment);
    }

    @Override
    public void inject(SettingsAutomaticOnSkinStartFragment fragment) {
      injectSettingsAutomaticOnSkinStartFragment(fragment);
    }

    @Override
    public void inject(SettingsCircadianCompensationFragment fragment) {
      injectSettingsCircadianCompensationFragment(fragment);
    }

    @Override
    public void inject(SettingsDeviceButtonFragment fragment) {
      injectSettingsDeviceButtonFragment(fragment);
    }

    @Override
    public void inject(SettingsElectrodeFragment fragment) {
      injectSettingsElectrodeFragment(fragment);
    }

    @Override
    public void inject(SettingsEnvironmentFragment fragment) {
      injectSettingsEnvironmentFragment(fragment);
    }

    @Override
    public void inject(SettingsFragment fragment) {
      injectSettingsFragment(fragment);
    }

    @Override
    public void inject(SettingsIntensityDisplayFragment fragment) {
      injectSettingsIntensityDisplayFragment(fragment);
    }

    @Override
    public void inject(SettingsLightsOutFragment fragment) {
      injectSettingsLightsOutFragment(fragment);
    }

    @Override
    public void inject(SettingsNormalizedTherapyFragment fragment) {
      injectSettingsNormalizedTherapyFragment(fragment);
    }

    @Override
    public void inject(SettingsNotificationsFragment fragment) {
      injectSettingsNotificationsFragment(fragment);
    }

    @Override
    public void inject(SettingsPairingFragment fragment) {
      injectSettingsPairingFragment(fragment);
    }

    @Override
    public void inject(SettingsSleepModeFragment fragment) {
      injectSettingsSleepModeFragment(fragment);
    }

    @Override
    public void inject(SettingsStimulationPatternFragment fragment) {
      injectSettingsStimulationPatternFragment(fragment);
    }

    @Override
    public void inject(SettingsTherapyDoseFragment fragment) {
      injectSettingsTherapyDoseFragment(fragment);
    }

    @Override
    public void inject(SetupAssistantIntroFragment fragment) {
      injectSetupAssistantIntroFragment(fragment);
    }

    @Override
    public void inject(SignedOutOverlayDescriptor descriptor) {
      injectSignedOutOverlayDescriptor(descriptor);
    }

    @Override
    public void inject(SleepPositionTrackingFragment fragment) {
      injectSleepPositionTrackingFragment(fragment);
    }

    @Override
    public void inject(StartPairingFragment fragment) {
      injectStartPairingFragment(fragment);
    }

    @Override
    public void inject(SupportFragment fragment) {
      injectSupportFragment(fragment);
    }

    @Override
    public void inject(TherapyAutomationFragment fragment) {
      injectTherapyAutomationFragment(fragment);
    }

    @Override
    public void inject(UnableToConnectOverlayDescriptor descriptor) {
      injectUnableToConnectOverlayDescriptor(descriptor);
    }

    @Override
    public void inject(UserProfileSummaryFragment fragment) {
      injectUserProfileSummaryFragment(fragment);
    }

    @Override
    public void inject(VideoLibraryFragment fragment) {
      injectVideoLibraryFragment(fragment);
    }

    @Override
    public void inject(WeatherNotificationOverlayMessageOnlyDescriptor descriptor) {
      injectWeatherNotificationOverlayMessageOnlyDescriptor(descriptor);
    }

    @Override
    public void inject(WeatherNotificationOverlayWithIncreaseTherapyOptionDescriptor descriptor) {
      injectWeatherNotificationOverlayWithIncreaseTherapyOptionDescriptor(descriptor);
    }

    @Override
    public void inject(WeatherSensitivityFragment fragment) {
      injectWeatherSensitivityFragment(fragment);
    }

    @Override
    public void inject(WeatherSensitivityOnboardingFragment fragment) {
      injectWeatherSensitivityOnboardingFragment(fragment);
    }

    @Override
    public void inject(WeatherSensitivitySettingsFragment fragment) {
      injectWeatherSensitivitySettingsFragment(fragment);
    }

    @Override
    public void inject(WebViewOnlyFragment fragment) {
      injectWebViewOnlyFragment(fragment);
    }

    @Override
    public void inject(WelcomeScreenFragment fragment) {
      injectWelcomeScreenFragment(fragment);
    }

    @Override
    public void inject(PrePopulatedGoalsFragment fragment) {
      injectPrePopulatedGoalsFragment(fragment);
    }

    @Override
    public void inject(CustomGoalFragment fragment) {
      injectCustomGoalFragment(fragment);
    }

    @Override
    public void inject(TherapyCoachFragment fragment) {
      injectTherapyCoachFragment(fragment);
    }

    @Override
    public void inject(MyGoalFragment fragment) {
      injectMyGoalFragment(fragment);
    }

    @Override
    public void inject(TodaysTherapyGoalFragment fragment) {
      injectTodaysTherapyGoalFragment(fragment);
    }

    @Override
    public void inject(ThirtyDayProgressFragment fragment) {
      injectThirtyDayProgressFragment(fragment);
    }

    @Override
    public void inject(MyAchievementsFragment fragment) {
      injectMyAchievementsFragment(fragment);
    }

    @Override
    public void inject(ThirtyDayProgressDetailsFragment fragment) {
      injectThirtyDayProgressDetailsFragment(fragment);
    }

    @Override
    public void inject(DynamicContentFragment fragment) {
      injectDynamicContentFragment(fragment);
    }

    @Override
    public void inject(DynamicContentGenericCardFragment fragment) {
      injectDynamicContentGenericCardFragment(fragment);
    }

    @Override
    public void inject(DynamicContentQuoteFragment fragment) {
      injectDynamicContentQuoteFragment(fragment);
    }

    @Override
    public void inject(DynamicContentContactCardFragment fragment) {
      injectDynamicContentContactCardFragment(fragment);
    }
  }
}
