package com.valrarel.quell.injection;
import com.valrarel.quell.QuellEnvironment;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.localnotifications.NotificationActionHandler;
import com.valrarel.quell.pushnotifications.PushNotificationService;
import com.valrarel.quell.ui.MainActivity;
import com.valrarel.quell.ui.MainActivity_MembersInjector;
import com.valrarel.quell.ui.NavigationCoordinator;
import com.valrarel.quell.ui.ProgressHudShower;
import com.valrarel.quell.ui.QuellFragmentManager;
import com.valrarel.quell.ui.account.PasswordResetFragment;
import com.valrarel.quell.ui.account.PasswordResetFragment_MembersInjector;
import com.valrarel.quell.ui.account.PasswordResetSentFragment;
import com.valrarel.quell.ui.account.PasswordResetSentFragment_MembersInjector;
import com.valrarel.quell.ui.account.PasswordResetSentViewController;
import com.valrarel.quell.ui.account.PasswordResetViewController;
import com.valrarel.quell.ui.account.PasswordResetViewController_MembersInjector;
import com.valrarel.quell.ui.alert.AlertShower;
import com.valrarel.quell.ui.developer.PickFirmwareFileFragment;
import com.valrarel.quell.ui.developer.PickFirmwareFileFragment_MembersInjector;
import com.valrarel.quell.ui.developer.PickFirmwareFileViewController;
import com.valrarel.quell.ui.mainmenu.MainMenuViewController;
import com.valrarel.quell.ui.mainmenu.MainMenuViewModel;
import com.valrarel.quell.ui.onboarding.OnboardingStepViewController;
import com.valrarel.quell.ui.overlay.FullScreenOverlayShower;
import com.valrarel.quell.ui.painstudy.PainStudyFragment;
import com.valrarel.quell.ui.painstudy.PainStudyFragment_MembersInjector;
import com.valrarel.quell.ui.pairing.LookingScreenFragment;
import com.valrarel.quell.ui.pairing.LookingScreenFragment_MembersInjector;
import com.valrarel.quell.ui.pairing.PairingEnterDigitsFragment;
import com.valrarel.quell.ui.pairing.PairingEnterDigitsFragment_MembersInjector;
import com.valrarel.quell.ui.pairing.PairingSuccessFragment;
import com.valrarel.quell.ui.pairing.PairingSuccessFragment_MembersInjector;
import com.valrarel.quell.ui.profile.MedicalHistoryFragment;
import com.valrarel.quell.ui.profile.MedicalHistoryFragment_MembersInjector;
import com.valrarel.quell.ui.profile.MedicalHistoryOnboardingFragment;
import com.valrarel.quell.ui.profile.MedicalHistoryOnboardingFragment_MembersInjector;
import com.valrarel.quell.ui.profile.MedicalHistorySettingsFragment;
import com.valrarel.quell.ui.profile.MedicalHistorySettingsFragment_MembersInjector;
import com.valrarel.quell.ui.profile.PainAnatomyFragment;
import com.valrarel.quell.ui.profile.PainAnatomyFragment_MembersInjector;
import com.valrarel.quell.ui.profile.PainAnatomyOnboardingFragment;
import com.valrarel.quell.ui.profile.PainAnatomyOnboardingFragment_MembersInjector;
import com.valrarel.quell.ui.profile.PainAnatomySettingsFragment;
import com.valrarel.quell.ui.profile.PainAnatomySettingsFragment_MembersInjector;
import com.valrarel.quell.ui.profile.PainCatastrophizingFragment;
import com.valrarel.quell.ui.profile.PainCatastrophizingFragment_MembersInjector;
import com.valrarel.quell.ui.profile.PainCatastrophizingOnboardingFragment;
import com.valrarel.quell.ui.profile.PainCatastrophizingOnboardingFragment_MembersInjector;
import com.valrarel.quell.ui.profile.PainDurationFragment;
import com.valrarel.quell.ui.profile.PainDurationFragment_MembersInjector;
import com.valrarel.quell.ui.profile.PainDurationOnboardingFragment;
import com.valrarel.quell.ui.profile.PainDurationOnboardingFragment_MembersInjector;
import com.valrarel.quell.ui.profile.PainFrequencyFragment;
import com.valrarel.quell.ui.profile.PainFrequencyFragment_MembersInjector;
import com.valrarel.quell.ui.profile.PainFrequencyOnboardingFragment;
import com.valrarel.quell.ui.profile.PainFrequencyOnboardingFragment_MembersInjector;
import com.valrarel.quell.ui.profile.PainPatternFragment;
import com.valrarel.quell.ui.profile.PainPatternFragment_MembersInjector;
import com.valrarel.quell.ui.profile.PainPatternOnboardingFragment;
import com.valrarel.quell.ui.profile.PainPatternOnboardingFragment_MembersInjector;
import com.valrarel.quell.ui.ratepain.PainRatingViewModelFactory;
import com.valrarel.quell.ui.ratepain.PainRatingViewModelFactory_MembersInjector;
import com.valrarel.quell.ui.ratepain.RateActivityLevelInterferenceViewModel;
import com.valrarel.quell.ui.ratepain.RateMoodInterferenceViewModel;
import com.valrarel.quell.ui.ratepain.RatePainFragment;
import com.valrarel.quell.ui.ratepain.RatePainFragment_MembersInjector;
import com.valrarel.quell.ui.ratepain.RatePainIntroFragment;
import com.valrarel.quell.ui.ratepain.RatePainIntroFragment_MembersInjector;
import com.valrarel.quell.ui.ratepain.RatePainIntroViewController;
import com.valrarel.quell.ui.ratepain.RatePainViewModel;
import com.valrarel.quell.ui.ratepain.RateSleepInterferenceViewModel;
import com.valrarel.quell.ui.settings.account.SettingsAccountInfoFragment;
import com.valrarel.quell.ui.settings.account.SettingsAccountInfoFragment_MembersInjector;
import com.valrarel.quell.ui.settings.autorestart.SettingsAutoRestartFragment;
import com.valrarel.quell.ui.settings.autorestart.SettingsAutoRestartFragment_MembersInjector;
import com.valrarel.quell.ui.settings.therapyautomation.autoonskinstart.SettingsAutomaticOnSkinStartFragment;
import com.valrarel.quell.ui.settings.therapyautomation.autoonskinstart.SettingsAutomaticOnSkinStartFragment_MembersInjector;
import com.valrarel.quell.ui.settings.therapyautomation.circadianadjustment.HourOfDayFormatter;
import com.valrarel.quell.ui.settings.therapyautomation.circadianadjustment.SettingsCircadianCompensationViewController;
import com.valrarel.quell.ui.settings.therapyautomation.circadianadjustment.SettingsCircadianCompensationViewController_MembersInjector;
import com.valrarel.quell.ui.setupassistant.PlaceBandOnLegFragment;
import com.valrarel.quell.ui.setupassistant.PlaceBandOnLegFragment_MembersInjector;
import com.valrarel.quell.ui.setupassistant.PlaceBandOnLegViewController;
import com.valrarel.quell.ui.support.legal.LegalFragment;
import com.valrarel.quell.ui.support.legal.LegalFragment_MembersInjector;
import com.valrarel.quell.ui.support.legal.LegalViewController;

import javax.inject.Provider;

/*
 * Generated component. The activity subcomponent holds per-activity injection helpers
 * that fill fragments, activities and controllers with their view models and view controllers.
 */
public final class DaggerTestingApplicationComponent implements TestingApplicationComponent {
  /**
   * Application-level providers. The activity subcomponent reads them through its enclosing
   * instance and does not copy them into fields of its own.
   */
  private Provider<AlertShower> alertShowerProvider;

  private Provider<FullScreenOverlayShower> fullScreenOverlayShowerProvider;

  private Provider<HourOfDayFormatter> hourOfDayFormatterProvider;

  private Provider<AppContext> provideAppContextProvider;

  private Provider<PushNotificationService> providePushNotificationServiceProvider;

  private Provider<QuellEnvironment> provideQuellEnvironmentProvider;

  private Provider<QuellFragmentManager> quellFragmentManagerProvider;

  /**
   * The class is inner rather than static, so its inject methods reach the application-level
   * providers such as alertShowerProvider, provideAppContextProvider and
   * hourOfDayFormatterProvider through the enclosing component instance.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    /**
     * These providers belong to one ActivityComponentImpl instance. A second activity component
     * holds its own set, while the outer providers stay common to every subcomponent of the same
     * application component.
     */
    private Provider<MainMenuViewModel> mainMenuViewModelProvider;

    private Provider<NavigationCoordinator> navigationCoordinatorProvider;

    private Provider<NotificationActionHandler> notificationActionHandlerProvider;

    private Provider<RateActivityLevelInterferenceViewModel> rateActivityLevelInterferenceViewModelProvider;

    private Provider<RateMoodInterferenceViewModel> rateMoodInterferenceViewModelProvider;

    private Provider<RatePainViewModel> ratePainViewModelProvider;

    private Provider<RateSleepInterferenceViewModel> rateSleepInterferenceViewModelProvider;

    /**
     * Every inject method returns the very instance it was given, so a caller can inject and use
     * the object in one expression. No null check is made on the incoming instance before it is
     * handed to the members injector.
     */
    private LegalFragment injectLegalFragment(LegalFragment instance) {
      LegalFragment_MembersInjector.injectLegalViewModel(instance, legalViewModel());
      // A fresh LegalViewController is created on every call, so two injected LegalFragments never
      // share a controller made here.
      LegalFragment_MembersInjector.injectLegalViewController(instance, new LegalViewController());
      LegalFragment_MembersInjector.injectMainMenuViewModel(instance, mainMenuViewModelProvider.get());
      return instance;
    }

    private LookingScreenFragment injectLookingScreenFragment(LookingScreenFragment instance) {
      LookingScreenFragment_MembersInjector.injectViewModel(instance, lookingScreenViewModel());
      LookingScreenFragment_MembersInjector.injectAlertShower(instance, alertShowerProvider.get());
      return instance;
    }

    /**
     * Members are set one call at a time in the order shown. If a provider throws partway, the
     * fields assigned before it stay set, and the rest are left as they were on the incoming
     * instance.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectAppContext(instance, provideAppContextProvider.get());
      MainActivity_MembersInjector.injectQuellEnvironment(instance, provideQuellEnvironmentProvider.get());
      MainActivity_MembersInjector.injectNavigationCoordinator(instance, navigationCoordinatorProvider.get());
      // A new MainMenuViewController is built for each injected activity. The main menu view model
      // instead comes from mainMenuViewModelProvider, the same provider LegalFragment and
      // PainCatastrophizingFragment use, so whether they share one view model is decided by that
      // provider's binding.
      MainActivity_MembersInjector.injectMainMenuViewController(instance, new MainMenuViewController());
      MainActivity_MembersInjector.injectMainMenuViewModel(instance, mainMenuViewModelProvider.get());
      MainActivity_MembersInjector.injectQuellFragmentManager(instance, quellFragmentManagerProvider.get());
      MainActivity_MembersInjector.injectFullScreenOverlayShower(instance, fullScreenOverlayShowerProvider.get());
      MainActivity_MembersInjector.injectAlertShower(instance, alertShowerProvider.get());
      MainActivity_MembersInjector.injectNotificationActionHandler(instance, notificationActionHandlerProvider.get());
      MainActivity_MembersInjector.injectPushNotificationService(instance, providePushNotificationServiceProvider.get());
      return instance;
    }

    private MedicalHistoryFragment injectMedicalHistoryFragment(MedicalHistoryFragment instance) {
      // The plain profile fragments (medical history, pain anatomy, duration, frequency, pattern)
      // all take multiPickViewController() and differ only in the view model helper they call. A
      // change to that helper affects all five.
      MedicalHistoryFragment_MembersInjector.injectViewController(instance, multiPickViewController());
      MedicalHistoryFragment_MembersInjector.injectViewModel(instance, multiPickViewModelOfMedicalCondition());
      return instance;
    }

    /**
     * The onboarding and settings variants of medical history both draw their view model from
     * namedOnboardingStepViewModel2(), so changing that helper changes both screens at once. Each
     * still gets its own new OnboardingStepViewController.
     */
    private MedicalHistoryOnboardingFragment injectMedicalHistoryOnboardingFragment(MedicalHistoryOnboardingFragment instance) {
      MedicalHistoryOnboardingFragment_MembersInjector.injectViewController(instance, new OnboardingStepViewController());
      MedicalHistoryOnboardingFragment_MembersInjector.injectViewModel(instance, namedOnboardingStepViewModel2());
      return instance;
    }

    private MedicalHistorySettingsFragment injectMedicalHistorySettingsFragment(MedicalHistorySettingsFragment instance) {
      MedicalHistorySettingsFragment_MembersInjector.injectViewController(instance, new OnboardingStepViewController());
      MedicalHistorySettingsFragment_MembersInjector.injectViewModel(instance, namedOnboardingStepViewModel2());
      return instance;
    }

    private PainAnatomyFragment injectPainAnatomyFragment(PainAnatomyFragment instance) {
      PainAnatomyFragment_MembersInjector.injectViewController(instance, multiPickViewController());
      PainAnatomyFragment_MembersInjector.injectViewModel(instance, multiPickViewModelOfPainAnatomy());
      return instance;
    }

    /**
     * Pain anatomy onboarding and settings share namedOnboardingStepViewModel3() in the same way
     * as the medical history pair above. Every other onboarding fragment uses its own numbered
     * helper.
     */
    private PainAnatomyOnboardingFragment injectPainAnatomyOnboardingFragment(PainAnatomyOnboardingFragment instance) {
      PainAnatomyOnboardingFragment_MembersInjector.injectViewController(instance, new OnboardingStepViewController());
      PainAnatomyOnboardingFragment_MembersInjector.injectViewModel(instance, namedOnboardingStepViewModel3());
      return instance;
    }

    private PainAnatomySettingsFragment injectPainAnatomySettingsFragment(PainAnatomySettingsFragment instance) {
      PainAnatomySettingsFragment_MembersInjector.injectViewController(instance, new OnboardingStepViewController());
      PainAnatomySettingsFragment_MembersInjector.injectViewModel(instance, namedOnboardingStepViewModel3());
      return instance;
    }

    private PainCatastrophizingFragment injectPainCatastrophizingFragment(PainCatastrophizingFragment instance) {
      PainCatastrophizingFragment_MembersInjector.injectViewModel(instance, painCatastrophizingViewModel());
      PainCatastrophizingFragment_MembersInjector.injectViewController(instance, painCatastrophizingViewController());
      PainCatastrophizingFragment_MembersInjector.injectMainMenuViewModel(instance, mainMenuViewModelProvider.get());
      return instance;
    }

    /**
     * Unlike the other onboarding fragments, the catastrophizing onboarding step has no settings
     * counterpart here. PainCatastrophizingFragment below uses its own view model and controller
     * helpers instead of the multi-pick ones.
     */
    private PainCatastrophizingOnboardingFragment injectPainCatastrophizingOnboardingFragment(PainCatastrophizingOnboardingFragment instance) {
      PainCatastrophizingOnboardingFragment_MembersInjector.injectViewController(instance, new OnboardingStepViewController());
      PainCatastrophizingOnboardingFragment_MembersInjector.injectViewModel(instance, namedOnboardingStepViewModel4());
      return instance;
    }

    private PainDurationFragment injectPainDurationFragment(PainDurationFragment instance) {
      PainDurationFragment_MembersInjector.injectViewController(instance, multiPickViewController());
      PainDurationFragment_MembersInjector.injectViewModel(instance, multiPickViewModelOfPainDuration());
      return instance;
    }

    private PainDurationOnboardingFragment injectPainDurationOnboardingFragment(PainDurationOnboardingFragment instance) {
      PainDurationOnboardingFragment_MembersInjector.injectViewController(instance, new OnboardingStepViewController());
      PainDurationOnboardingFragment_MembersInjector.injectViewModel(instance, namedOnboardingStepViewModel5());
      return instance;
    }

    private PainFrequencyFragment injectPainFrequencyFragment(PainFrequencyFragment instance) {
      PainFrequencyFragment_MembersInjector.injectViewController(instance, multiPickViewController());
      PainFrequencyFragment_MembersInjector.injectViewModel(instance, multiPickViewModelOfPainFrequency());
      return instance;
    }

    private PainFrequencyOnboardingFragment injectPainFrequencyOnboardingFragment(PainFrequencyOnboardingFragment instance) {
      PainFrequencyOnboardingFragment_MembersInjector.injectViewController(instance, new OnboardingStepViewController());
      PainFrequencyOnboardingFragment_MembersInjector.injectViewModel(instance, namedOnboardingStepViewModel6());
      return instance;
    }

    private PainPatternFragment injectPainPatternFragment(PainPatternFragment instance) {
      PainPatternFragment_MembersInjector.injectViewController(instance, multiPickViewController());
      PainPatternFragment_MembersInjector.injectViewModel(instance, multiPickViewModelOfPainPattern());
      return instance;
    }

    private PainPatternOnboardingFragment injectPainPatternOnboardingFragment(PainPatternOnboardingFragment instance) {
      PainPatternOnboardingFragment_MembersInjector.injectViewController(instance, new OnboardingStepViewController());
      PainPatternOnboardingFragment_MembersInjector.injectViewModel(instance, namedOnboardingStepViewModel7());
      return instance;
    }

    private PainStudyFragment injectPainStudyFragment(PainStudyFragment instance) {
      PainStudyFragment_MembersInjector.injectViewController(instance, painStudyViewController());
      PainStudyFragment_MembersInjector.injectViewModel(instance, painStudyViewModel());
      return instance;
    }

    /**
     * Only a view model is injected here; no view controller is passed to this fragment by the
     * component.
     */
    private PairingEnterDigitsFragment injectPairingEnterDigitsFragment(PairingEnterDigitsFragment instance) {
      PairingEnterDigitsFragment_MembersInjector.injectViewModel(instance, pairingEnterDigitsViewModel());
      return instance;
    }

    private PairingSuccessFragment injectPairingSuccessFragment(PairingSuccessFragment instance) {
      PairingSuccessFragment_MembersInjector.injectViewModel(instance, pairingSuccessViewModel());
      return instance;
    }

    /**
     * This fills a view controller, not a fragment. The ProgressHudShower is a new object per
     * call, while the AlertShower comes from the application-level provider and may be shared with
     * MainActivity and LookingScreenFragment.
     */
    private PasswordResetViewController injectPasswordResetViewController(PasswordResetViewController instance) {
      PasswordResetViewController_MembersInjector.injectProgressHudShower(instance, new ProgressHudShower());
      PasswordResetViewController_MembersInjector.injectAlertShower(instance, alertShowerProvider.get());
      return instance;
    }

    private PasswordResetFragment injectPasswordResetFragment(PasswordResetFragment instance) {
      PasswordResetFragment_MembersInjector.injectViewController(instance, passwordResetViewController());
      PasswordResetFragment_MembersInjector.injectViewModel(instance, passwordResetViewModel());
      return instance;
    }

    private PasswordResetSentFragment injectPasswordResetSentFragment(PasswordResetSentFragment instance) {
      PasswordResetSentFragment_MembersInjector.injectViewController(instance, new PasswordResetSentViewController());
      PasswordResetSentFragment_MembersInjector.injectViewModel(instance, passwordResetSentViewModel());
      return instance;
    }

    private PickFirmwareFileFragment injectPickFirmwareFileFragment(PickFirmwareFileFragment instance) {
      PickFirmwareFileFragment_MembersInjector.injectViewModel(instance, pickFirmwareFileViewModel());
      PickFirmwareFileFragment_MembersInjector.injectViewController(instance, new PickFirmwareFileViewController());
      return instance;
    }

    private PlaceBandOnLegFragment injectPlaceBandOnLegFragment(PlaceBandOnLegFragment instance) {
      PlaceBandOnLegFragment_MembersInjector.injectViewModel(instance, placeBandOnLegViewModel());
      PlaceBandOnLegFragment_MembersInjector.injectViewController(instance, new PlaceBandOnLegViewController());
      return instance;
    }

    /**
     * This fills a factory object rather than a screen, so it can be injected once and still hand
     * out view models later through the providers it keeps.
     */
    private PainRatingViewModelFactory injectPainRatingViewModelFactory(PainRatingViewModelFactory instance) {
      // The factory receives the four providers themselves, not built view models, so nothing for
      // the rating screens is created at injection time. Each view model comes into being only
      // when the factory calls get on the matching provider. Whether that yields a new object or a
      // shared one depends on how the provider is bound, not on this method.
      PainRatingViewModelFactory_MembersInjector.injectRatePainViewModelProvider(instance, ratePainViewModelProvider);
      PainRatingViewModelFactory_MembersInjector.injectRateSleepInterferenceViewModelProvider(instance, rateSleepInterferenceViewModelProvider);
      PainRatingViewModelFactory_MembersInjector.injectRateActivityLevelInterferenceViewModelProvider(instance, rateActivityLevelInterferenceViewModelProvider);
      PainRatingViewModelFactory_MembersInjector.injectRateMoodInterferenceViewModelProvider(instance, rateMoodInterferenceViewModelProvider);
      return instance;
    }

    /**
     * The fragment gets a factory rather than a single view model, so one RatePainFragment can
     * obtain any of the four rating view models through the providers held by that factory.
     */
    private RatePainFragment injectRatePainFragment(RatePainFragment instance) {
      RatePainFragment_MembersInjector.injectViewController(instance, ratePainViewController());
      RatePainFragment_MembersInjector.injectViewModelFactory(instance, painRatingViewModelFactory());
      return instance;
    }

    private RatePainIntroFragment injectRatePainIntroFragment(RatePainIntroFragment instance) {
      RatePainIntroFragment_MembersInjector.injectViewModel(instance, ratePainIntroViewModel());
      RatePainIntroFragment_MembersInjector.injectViewController(instance, new RatePainIntroViewController());
      return instance;
    }

    private SettingsAccountInfoFragment injectSettingsAccountInfoFragment(SettingsAccountInfoFragment instance) {
      SettingsAccountInfoFragment_MembersInjector.injectViewModel(instance, settingsAccountInfoViewModel());
      SettingsAccountInfoFragment_MembersInjector.injectViewController(instance, settingsAccountInfoViewController());
      return instance;
    }

    private SettingsAutoRestartFragment injectSettingsAutoRestartFragment(SettingsAutoRestartFragment instance) {
      SettingsAutoRestartFragment_MembersInjector.injectViewModel(instance, settingsAutoRestartViewModel());
      SettingsAutoRestartFragment_MembersInjector.injectViewController(instance, settingsAutoRestartViewController());
      return instance;
    }

    private SettingsAutomaticOnSkinStartFragment injectSettingsAutomaticOnSkinStartFragment(SettingsAutomaticOnSkinStartFragment instance) {
      SettingsAutomaticOnSkinStartFragment_MembersInjector.injectViewModel(instance, settingsAutomaticOnSkinStartViewModel());
      SettingsAutomaticOnSkinStartFragment_MembersInjector.injectViewController(instance, settingsAutomaticOnSkinStartViewController());
      return instance;
    }

    /**
     * Only the hour formatter is set, and it comes from the application-level provider rather than
     * from a provider held by this subcomponent.
     */
    private SettingsCircadianCompensationViewController injectSettingsCircadianCompensationViewController(SettingsCircadianCompensationViewController instance) {
      SettingsCircadianCompensationViewController_MembersInjector.injectHourOfDayFormatter(instance, hourOfDayFormatterProvider.get());
      return instance;
    }
  }
}
