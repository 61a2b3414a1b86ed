/*
 * Dagger subcomponent for one MainActivity: it is built with an ActivityModule and, being a
 * subcomponent, can also draw on the bindings of the component that creates it. The four provision
 * methods hand out objects from that graph directly, while every inject overload fills the @Inject
 * fields and methods of an object that already exists, such as the activity, its fragments and the
 * overlay descriptors. Bindings marked @PerActivity are created once per component instance, so
 * everything injected through the same component shares them, whereas unscoped bindings are
 * rebuilt on each request. Each type to be injected needs its own overload here.
 */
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
import com.valrarel.quell.ui.developer.CorruptRealmFileFragment;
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
import com.valrarel.quell.ui.support.contact.ContactFragment;
import com.valrarel.quell.ui.support.device.DeviceFragment;
import com.valrarel.quell.ui.support.legal.LegalFragment;
import com.valrarel.quell.ui.support.legal.WebViewOnlyFragment;
import com.valrarel.quell.ui.therapycoach.MyAchievementsDetailCardFragment;
import com.valrarel.quell.ui.therapycoach.MyAchievementsDetailFragment;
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

import dagger.Subcomponent;

/**
 * Dagger checks the whole graph at compile time, so a dependency that no binding satisfies for any
 * one listed type breaks the build of this entire component, not just that screen.
 */
@SuppressWarnings({"MethodMayBeStatic"})
@PerActivity
@Subcomponent(modules = {
        ActivityModule.class
})
public interface ActivityComponent {

    // Provision method: a caller gets the NavigationCoordinator from the graph without field
    // injection. The same binding is what ActivityModule passes into each of its @Named
    // OnboardingStepViewModel providers.
    NavigationCoordinator navigationCoordinator();

    QuellEnvironment quellEnvironment();

    // Whether repeated calls to a provision method return the same object depends only on how the
    // underlying binding is scoped, not on this declaration.
    MainActivityInfoHolder mainActivityInfoHolder();

    // Provision methods take no parameters; a method with one parameter is read by Dagger as a
    // members-injection method instead, like the inject overloads below.
    QuellFragmentManager quellFragmentManager();

    // Dagger assigns the non-private @Inject fields and calls the @Inject methods of the given
    // MainActivity at the moment of this call, so those fields stay null until it runs. An
    // Activity injected here is whatever MainActivity the ActivityModule was constructed with.
    void inject(MainActivity mainActivity);

    //
    // account
    //
    void inject(AccountCreatedFragment accountCreatedFragment);

    // The overload is chosen by the argument's static type at the call site, and Dagger injects
    // only members declared in that type and its superclasses; a subclass passed through a
    // parent's overload keeps its own @Inject fields empty.
    void inject(AccountCreationSkippedFragment accountCreationSkippedFragment);

    // Parameter names mean nothing to Dagger; only the parameter type picks the generated
    // injector.
    void inject(ChangeEmailFragment emailFragment);

    void inject(ChangePasswordFragment passwordFragment);

    void inject(CreateAccountFragment createAccountFragment);

    void inject(PasswordResetFragment passwordResetFragment);

    // Calling inject again on the same object reassigns its fields: unscoped bindings then yield
    // new instances, @PerActivity ones the same cached objects.
    void inject(PasswordResetSentFragment passwordResetSentFragment);

    //
    // check battery
    //
    void inject(CheckBatteryFragment checkBatteryFragment);

    //
    // dashboard
    //
    void inject(DashboardFragment dashboardFragment);

    // Only @Inject members are touched; any other state of the fragment, such as arguments set
    // before it was attached, is left as it was.
    void inject(AlertDetailFragment alertDetailFragment);

    //
    // developer
    //
    void inject(CorruptRealmFileFragment corruptRealmFileFragment);

    // A listed type whose class has no @Inject members still gets a generated injector; it simply
    // does nothing.
    void inject(DeveloperFragment developerFragment);

    void inject(FirmwareUpgradeFragment firmwareUpgradeFragment);

    // Generated injectors cannot write private fields, so members meant to be filled through these
    // overloads must be at least package-visible.
    void inject(PickFirmwareFileFragment firmwareFileFragment);

    //
    // device registration
    //
    void inject(DeviceRegistrationFragment deviceRegistrationFragment);

    //
    // dynamic help
    //
    void inject(DynamicHelpFragment dynamicHelpFragment);

    //
    // history
    //
    void inject(HistoryFragment historyFragment);

    // The detail screens are listed one by one because Dagger generates an injector per declared
    // parameter type; an overload for a shared base class would not reach fields declared in the
    // subclasses.
    void inject(HistoryActivityDetailFragment historyActivityDetailFragment);

    void inject(HistoryPainDetailFragment historyPainDetailFragment);

    void inject(HistorySleepDetailFragment historySleepDetailFragment);

    void inject(HistoryTherapyDetailFragment historyTherapyDetailFragment);

    // onboarding
    void inject(ImportantInformationFragment importantInformationFragment);

    void inject(WelcomeScreenFragment welcomeScreenFragment);

    //
    // overlay
    //
    void inject(BluetoothDisabledOverlayDescriptor overlayProvider);

    // Overlay descriptors are plain objects rather than fragments; members injection works on any
    // class, so these receive their dependencies only when passed here after being constructed.
    void inject(UnableToConnectOverlayDescriptor overlayDescriptor);

    void inject(DeviceCalibrationOverlayDescriptor overlayDescriptor);

    void inject(DeviceInCalibrationOverlayDescriptor overlayDescriptor);

    void inject(DeviceUncalibratedOverlayDescriptor overlayDescriptor);

    void inject(SignedOutOverlayDescriptor overlayDescriptor);

    void inject(WeatherNotificationOverlayMessageOnlyDescriptor overlayDescriptor);

    // Each weather descriptor has its own overload for the same static-type reason as the
    // fragments, even where one might build on the other.
    void inject(WeatherNotificationOverlayWithIncreaseTherapyOptionDescriptor overlayDescriptor);

    //
    // pain study
    //
    void inject(PainStudyFragment painStudyFragment);

    //
    // pairing
    //
    void inject(LookingScreenFragment lookingScreenFragment);

    // Pairing steps, like every listed type, get the same @PerActivity objects, such as
    // NavigationState, as the rest of the activity, so anything held there is seen by the next
    // step within the same component.
    void inject(PairingEnterDigitsFragment pairingEnterDigitsFragment);

    void inject(PairingSuccessFragment pairingSuccessFragment);

    void inject(StartPairingFragment startPairingFragment);

    //
    // profile
    //
    void inject(CustomGoalFragment customGoalFragment);

    // Profile screens come in plain, onboarding and in some cases settings variants; each variant
    // is a distinct type and so has its own overload.
    void inject(DemographicDataFragment demographicDataFragment);

    // A field of type OnboardingStepViewModel must carry a @Named qualifier that matches one in
    // ActivityModule, e.g. DemographicData resolves to a view model whose strategy uses
    // UserProfileCategoryType.DEMOGRAPHIC_DATA; a misspelled name fails at compile time.
    void inject(DemographicDataOnboardingFragment demographicDataOnboardingFragment);

    void inject(MedicalHistoryFragment medicalHistoryFragment);

    // The @Named view model providers are unscoped, so each injection request builds a fresh view
    // model and strategy, and two fragments never share one.
    void inject(MedicalHistoryOnboardingFragment medicalHistoryOnboardingFragment);

    void inject(MedicalHistorySettingsFragment medicalHistorySettingsFragment);

    void inject(PainAnatomyFragment painAnatomyFragment);

    void inject(PainAnatomyOnboardingFragment painAnatomyOnboardingFragment);

    void inject(PainAnatomySettingsFragment painAnatomySettingsFragment);

    void inject(PainCatastrophizingFragment painCatastrophizingFragment);

    // For this screen the qualifier that selects the step view model is PainCatastrophizing, which
    // pairs it with UserProfileCategoryType.PAIN_CATASTROPHIZING.
    void inject(PainCatastrophizingOnboardingFragment painCatastrophizingOnboardingFragment);

    void inject(PainDurationFragment painDurationFragment);

    void inject(PainDurationOnboardingFragment painDurationOnboardingFragment);

    void inject(PainFrequencyFragment painFrequencyFragment);

    void inject(PainFrequencyOnboardingFragment painFrequencyOnboardingFragment);

    void inject(PainPatternFragment painPatternFragment);

    void inject(PainPatternOnboardingFragment painPatternOnboardingFragment);

    void inject(PrePopulatedGoalsFragment prePopulatedGoalsFragment);

    void inject(UserProfileSummaryFragment summaryFragment);

    void inject(WeatherSensitivityFragment weatherSensitivityFragment);

    void inject(WeatherSensitivityOnboardingFragment weatherSensitivityOnboardingFragment);

    // The settings variants of medical history, pain anatomy and weather sensitivity are separate
    // types, so injecting one does not fill fields that only the onboarding or plain variant
    // declares.
    void inject(WeatherSensitivitySettingsFragment weatherSensitivitySettingsFragment);

    //
    // rate pain
    //
    void inject(RatePainFragment painFragment);

    // The intro and rating screens are injected separately; objects they both receive from
    // @PerActivity bindings are the same instances for as long as the component lives.
    void inject(RatePainIntroFragment introFragment);

    //
    // settings
    //
    void inject(SettingsFragment settingsFragment);

    void inject(SettingsPairingFragment settingsPairingFragment);

    void inject(SettingsAccountInfoFragment settingsAccountInfoFragment);

    void inject(SettingsAutoRestartFragment settingsAutoRestartFragment);

    void inject(SettingsDeviceButtonFragment settingsDeviceButtonFragment);

    void inject(SettingsTherapyDoseFragment settingsDosageFragment);

    void inject(SettingsElectrodeFragment settingsElectrodeFragment);

    void inject(SettingsEnvironmentFragment settingsEnvironmentFragment);

    void inject(SettingsIntensityDisplayFragment settingsIntensityDisplayFragment);

    void inject(SettingsLightsOutFragment settingsLightsOutFragment);

    void inject(SettingsNotificationsFragment settingsNotificationsFragment);

    void inject(SettingsSleepModeFragment settingsSleepModeFragment);

    void inject(SleepPositionTrackingFragment settingsSleepPositionTrackingFragment);

    void inject(SettingsStimulationPatternFragment settingsStimulationPatternFragment);

    // Settings screens in deeper packages, such as those under therapyautomation, inject through
    // this same component; package layout plays no part in the binding lookup.
    void inject(TherapyAutomationFragment settingsDoseAutomationFragment);

    void inject(SettingsAutomaticOnSkinStartFragment fragment);

    void inject(SettingsCircadianCompensationFragment fragment);

    void inject(SettingsNormalizedTherapyFragment settingsNormalizedTherapyFragment);

    //
    // setup assistant
    //
    void inject(AttachElectrodeFragment attachElectrodeFragment);

    void inject(InsertDeviceFragment insertDeviceFragment);

    void inject(PlaceBandOnLegFragment placeBandOnLegFragment);

    // A new setup step needs an overload added here; otherwise calling inject with it either fails
    // to compile or resolves to a superclass overload and leaves the subclass fields unset.
    void inject(SetupAssistantIntroFragment setupAssistantIntroFragment);

    //
    // support
    //
    void inject(SupportFragment supportFragment);

    void inject(ContactFragment contactFragment);

    void inject(DeviceFragment deviceFragment);

    void inject(LegalFragment legalFragment);

    // Any @PerActivity object injected here is the same one the other support screens receive,
    // because all of them go through one component instance.
    void inject(WebViewOnlyFragment webviewFragment);

    //
    // therapy coach
    //
    void inject(MyAchievementsDetailCardFragment myAchievementsDetailCardFragment);

    void inject(MyAchievementsDetailFragment myAchievementsDetailFragment);

    void inject(MyAchievementsFragment myAchievementsFragment);

    void inject(MyGoalFragment myGoalFragment);

    // Therapy coach screens and the dynamic content cards all draw from the same graph; a card
    // that needs a new dependency only compiles once some binding in this component or its parent
    // supplies it.
    void inject(TherapyCoachFragment fragment);

    void inject(ThirtyDayProgressDetailsFragment fragment);

    void inject(ThirtyDayProgressFragment fragment);

    void inject(TodaysTherapyGoalFragment fragment);

    void inject(DynamicContentContactCardFragment dynamicContentContactCardFragment);

    void inject(DynamicContentFragment dynamicContentFragment);

    void inject(DynamicContentGenericCardFragment dynamicContentGenericCardFragment);

    // Method order in this interface has no effect, because Dagger selects an injector purely by
    // parameter type, so new entries can go under any group heading.
    void inject(DynamicContentQuoteFragment dynamicContentQuoteFragment);

    //
    // video library
    //
    void inject(VideoLibraryFragment videoLibraryFragment);
}
