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
import com.valrarel.quell.ui.onboarding.importantinformation.ImportantInformationFragment;
import com.valrarel.quell.ui.onboarding.importantinformation.ImportantInformationFragment_MembersInjector;
import com.valrarel.quell.ui.onboarding.importantinformation.ImportantInformationViewController;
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
import com.valrarel.quell.ui.setupassistant.InsertDeviceFragment;
import com.valrarel.quell.ui.setupassistant.InsertDeviceFragment_MembersInjector;
import com.valrarel.quell.ui.setupassistant.InsertDeviceViewController;
import com.valrarel.quell.ui.setupassistant.PlaceBandOnLegFragment;
import com.valrarel.quell.ui.setupassistant.PlaceBandOnLegFragment_MembersInjector;
import com.valrarel.quell.ui.setupassistant.PlaceBandOnLegViewController;
import com.valrarel.quell.ui.support.legal.LegalFragment;
import com.valrarel.quell.ui.support.legal.LegalFragment_MembersInjector;
import com.valrarel.quell.ui.support.legal.LegalViewController;

import javax.inject.Provider;

/**
 * Application-wide Dagger component. Its activity subcomponent holds the private helpers that
 * inject dependencies into activities, fragments and controllers for the onboarding, pain rating,
 * pairing, password reset, settings and setup screens.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Application-level providers shared by every ActivityComponentImpl. Whether get() returns one
   * shared object or a new one on each call depends on the binding behind each provider, not on
   * this class.
   */
  private Provider<AlertShower> alertShowerProvider;

  private Provider<FullScreenOverlayShower> fullScreenOverlayShowerProvider;

  private Provider<AppContext> provideAppContextProvider;

  private Provider<PushNotificationService> providePushNotificationServiceProvider;

  private Provider<QuellEnvironment> provideQuellEnvironmentProvider;

  private Provider<QuellFragmentManager> quellFragmentManagerProvider;

  /**
   * Non-static inner class, so every helper here reads the application-level providers of the
   * enclosing component directly. The providers declared here serve activity-level objects. Both
   * sets must be assigned before any inject helper runs, or the get() calls throw
   * NullPointerException.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    private Provider<RatePainViewModel> ratePainViewModelProvider;

    private Provider<RateSleepInterferenceViewModel> rateSleepInterferenceViewModelProvider;

    private Provider<RateActivityLevelInterferenceViewModel> rateActivityLevelInterferenceViewModelProvider;

    private Provider<RateMoodInterferenceViewModel> rateMoodInterferenceViewModelProvider;

    private Provider<NavigationCoordinator> navigationCoordinatorProvider;

    private Provider<MainMenuViewModel> mainMenuViewModelProvider;

    private Provider<NotificationActionHandler> notificationActionHandlerProvider;

    /**
     * Each inject helper sets members on the instance passed in and returns that same instance. It
     * never creates the fragment or activity itself, so the caller keeps ownership.
     */
    private ImportantInformationFragment injectImportantInformationFragment(
        ImportantInformationFragment instance) {
      // Controllers created with new are fresh for each injected fragment and never shared between
      // screens. View models come from helper methods of this class instead.
      ImportantInformationFragment_MembersInjector.injectWarningsViewController(instance, new ImportantInformationViewController());
      ImportantInformationFragment_MembersInjector.injectWarningsViewModel(instance, importantInformationViewModel());
      return instance;
    }

    private InsertDeviceFragment injectInsertDeviceFragment(InsertDeviceFragment instance) {
      InsertDeviceFragment_MembersInjector.injectViewModel(instance, insertDeviceViewModel());
      InsertDeviceFragment_MembersInjector.injectViewController(instance, new InsertDeviceViewController());
      return instance;
    }

    private LegalFragment injectLegalFragment(LegalFragment instance) {
      LegalFragment_MembersInjector.injectLegalViewModel(instance, legalViewModel());
      LegalFragment_MembersInjector.injectLegalViewController(instance, new LegalViewController());
      // The legal screen needs the main menu view model in addition to its own pair, like
      // PainCatastrophizingFragment.
      LegalFragment_MembersInjector.injectMainMenuViewModel(instance, mainMenuViewModelProvider.get());
      return instance;
    }

    private LookingScreenFragment injectLookingScreenFragment(LookingScreenFragment instance) {
      LookingScreenFragment_MembersInjector.injectViewModel(instance, lookingScreenViewModel());
      // The pairing search screen gets only a view model and the application-level AlertShower. No
      // controller member is set here.
      LookingScreenFragment_MembersInjector.injectAlertShower(instance, alertShowerProvider.get());
      return instance;
    }

    /**
     * MainActivity takes ten members. Eight come from the enclosing component's providers or from
     * this class's providers. Only the MainMenuViewController is created here, fresh for each
     * activity instance.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectAppContext(instance, provideAppContextProvider.get());
      MainActivity_MembersInjector.injectQuellEnvironment(instance, provideQuellEnvironmentProvider.get());
      MainActivity_MembersInjector.injectNavigationCoordinator(instance, navigationCoordinatorProvider.get());
      MainActivity_MembersInjector.injectMainMenuViewController(instance, new MainMenuViewController());
      // The same provider also feeds LegalFragment and PainCatastrophizingFragment. These screens
      // see one shared main menu view model only if that binding is scoped.
      MainActivity_MembersInjector.injectMainMenuViewModel(instance, mainMenuViewModelProvider.get());
      MainActivity_MembersInjector.injectQuellFragmentManager(instance, quellFragmentManagerProvider.get());
      MainActivity_MembersInjector.injectFullScreenOverlayShower(instance, fullScreenOverlayShowerProvider.get());
      MainActivity_MembersInjector.injectAlertShower(instance, alertShowerProvider.get());
      // notificationActionHandlerProvider is only read here, so MainActivity is the one consumer
      // of the handler within this component.
      MainActivity_MembersInjector.injectNotificationActionHandler(instance, notificationActionHandlerProvider.get());
      MainActivity_MembersInjector.injectPushNotificationService(instance, providePushNotificationServiceProvider.get());
      return instance;
    }

    private MedicalHistoryFragment injectMedicalHistoryFragment(MedicalHistoryFragment instance) {
      // The plain profile fragments all share multiPickViewController() and differ only in the
      // typed view model they receive. Here the view model is for MedicalCondition.
      MedicalHistoryFragment_MembersInjector.injectViewController(instance, multiPickViewController());
      MedicalHistoryFragment_MembersInjector.injectViewModel(instance, multiPickViewModelOfMedicalCondition());
      return instance;
    }

    private MedicalHistoryOnboardingFragment injectMedicalHistoryOnboardingFragment(
        MedicalHistoryOnboardingFragment instance) {
      MedicalHistoryOnboardingFragment_MembersInjector.injectViewController(instance, new OnboardingStepViewController());
      // The onboarding and settings variants of the medical history screen get identical wiring: a
      // fresh OnboardingStepViewController and the view model from
      // namedOnboardingStepViewModel2(). Changing one without the other makes the two screens
      // diverge.
      MedicalHistoryOnboardingFragment_MembersInjector.injectViewModel(instance, namedOnboardingStepViewModel2());
      return instance;
    }

    private MedicalHistorySettingsFragment injectMedicalHistorySettingsFragment(
        MedicalHistorySettingsFragment instance) {
      MedicalHistorySettingsFragment_MembersInjector.injectViewController(instance, new OnboardingStepViewController());
      MedicalHistorySettingsFragment_MembersInjector.injectViewModel(instance, namedOnboardingStepViewModel2());
      return instance;
    }

    private PainAnatomyFragment injectPainAnatomyFragment(PainAnatomyFragment instance) {
      PainAnatomyFragment_MembersInjector.injectViewController(instance, multiPickViewController());
      PainAnatomyFragment_MembersInjector.injectViewModel(instance, multiPickViewModelOfPainAnatomy());
      return instance;
    }

    private PainAnatomyOnboardingFragment injectPainAnatomyOnboardingFragment(
        PainAnatomyOnboardingFragment instance) {
      PainAnatomyOnboardingFragment_MembersInjector.injectViewController(instance, new OnboardingStepViewController());
      // The onboarding and settings variants of the pain anatomy screen share
      // namedOnboardingStepViewModel3(). The numbered helpers map one per screen: 2 medical
      // history, 3 pain anatomy, 4 catastrophizing, 5 duration, 6 frequency, 7 pattern.
      PainAnatomyOnboardingFragment_MembersInjector.injectViewModel(instance, namedOnboardingStepViewModel3());
      return instance;
    }

    private PainAnatomySettingsFragment injectPainAnatomySettingsFragment(
        PainAnatomySettingsFragment instance) {
      PainAnatomySettingsFragment_MembersInjector.injectViewController(instance, new OnboardingStepViewController());
      PainAnatomySettingsFragment_MembersInjector.injectViewModel(instance, namedOnboardingStepViewModel3());
      return instance;
    }

    private PainCatastrophizingFragment injectPainCatastrophizingFragment(
        PainCatastrophizingFragment instance) {
      // Unlike the other plain profile fragments, this one uses its own view model and controller
      // helpers instead of the multi-pick pair, and it also needs the main menu view model.
      PainCatastrophizingFragment_MembersInjector.injectViewModel(instance, painCatastrophizingViewModel());
      PainCatastrophizingFragment_MembersInjector.injectViewController(instance, painCatastrophizingViewController());
      PainCatastrophizingFragment_MembersInjector.injectMainMenuViewModel(instance, mainMenuViewModelProvider.get());
      return instance;
    }

    private PainCatastrophizingOnboardingFragment injectPainCatastrophizingOnboardingFragment(
        PainCatastrophizingOnboardingFragment instance) {
      PainCatastrophizingOnboardingFragment_MembersInjector.injectViewController(instance, new OnboardingStepViewController());
      PainCatastrophizingOnboardingFragment_MembersInjector.injectViewModel(instance, namedOnboardingStepViewModel4());
      return instance;
    }

    private PainDurationFragment injectPainDurationFragment(PainDurationFragment instance) {
      PainDurationFragment_MembersInjector.injectViewController(instance, multiPickViewController());
      PainDurationFragment_MembersInjector.injectViewModel(instance, multiPickViewModelOfPainDuration());
      return instance;
    }

    private PainDurationOnboardingFragment injectPainDurationOnboardingFragment(
        PainDurationOnboardingFragment instance) {
      PainDurationOnboardingFragment_MembersInjector.injectViewController(instance, new OnboardingStepViewController());
      PainDurationOnboardingFragment_MembersInjector.injectViewModel(instance, namedOnboardingStepViewModel5());
      return instance;
    }

    private PainFrequencyFragment injectPainFrequencyFragment(PainFrequencyFragment instance) {
      PainFrequencyFragment_MembersInjector.injectViewController(instance, multiPickViewController());
      PainFrequencyFragment_MembersInjector.injectViewModel(instance, multiPickViewModelOfPainFrequency());
      return instance;
    }

    private PainFrequencyOnboardingFragment injectPainFrequencyOnboardingFragment(
        PainFrequencyOnboardingFragment instance) {
      PainFrequencyOnboardingFragment_MembersInjector.injectViewController(instance, new OnboardingStepViewController());
      PainFrequencyOnboardingFragment_MembersInjector.injectViewModel(instance, namedOnboardingStepViewModel6());
      return instance;
    }

    private PainPatternFragment injectPainPatternFragment(PainPatternFragment instance) {
      PainPatternFragment_MembersInjector.injectViewController(instance, multiPickViewController());
      PainPatternFragment_MembersInjector.injectViewModel(instance, multiPickViewModelOfPainPattern());
      return instance;
    }

    private PainPatternOnboardingFragment injectPainPatternOnboardingFragment(
        PainPatternOnboardingFragment instance) {
      PainPatternOnboardingFragment_MembersInjector.injectViewController(instance, new OnboardingStepViewController());
      PainPatternOnboardingFragment_MembersInjector.injectViewModel(instance, namedOnboardingStepViewModel7());
      return instance;
    }

    private PainStudyFragment injectPainStudyFragment(PainStudyFragment instance) {
      PainStudyFragment_MembersInjector.injectViewController(instance, painStudyViewController());
      PainStudyFragment_MembersInjector.injectViewModel(instance, painStudyViewModel());
      return instance;
    }

    private PairingEnterDigitsFragment injectPairingEnterDigitsFragment(
        PairingEnterDigitsFragment instance) {
      // Only a view model is set for this fragment. Any controller it uses is not supplied through
      // this helper.
      PairingEnterDigitsFragment_MembersInjector.injectViewModel(instance, pairingEnterDigitsViewModel());
      return instance;
    }

    private PairingSuccessFragment injectPairingSuccessFragment(PairingSuccessFragment instance) {
      // Same pattern as the digits screen: the success screen receives its view model and nothing
      // else.
      PairingSuccessFragment_MembersInjector.injectViewModel(instance, pairingSuccessViewModel());
      return instance;
    }

    private PasswordResetViewController injectPasswordResetViewController(
        PasswordResetViewController instance) {
      // A new ProgressHudShower is created for each controller, while the AlertShower comes from
      // the application-level provider used by MainActivity and LookingScreenFragment as well.
      PasswordResetViewController_MembersInjector.injectProgressHudShower(instance, new ProgressHudShower());
      PasswordResetViewController_MembersInjector.injectAlertShower(instance, alertShowerProvider.get());
      return instance;
    }

    private PasswordResetFragment injectPasswordResetFragment(PasswordResetFragment instance) {
      // Unlike the controllers created with new, this controller has members of its own (see
      // injectPasswordResetViewController), so it comes from a helper method.
      PasswordResetFragment_MembersInjector.injectViewController(instance, passwordResetViewController());
      PasswordResetFragment_MembersInjector.injectViewModel(instance, passwordResetViewModel());
      return instance;
    }

    private PasswordResetSentFragment injectPasswordResetSentFragment(
        PasswordResetSentFragment instance) {
      PasswordResetSentFragment_MembersInjector.injectViewController(instance, new PasswordResetSentViewController());
      PasswordResetSentFragment_MembersInjector.injectViewModel(instance, passwordResetSentViewModel());
      return instance;
    }

    private PickFirmwareFileFragment injectPickFirmwareFileFragment(
        PickFirmwareFileFragment instance) {
      // The firmware picker follows the common pattern: a view model from a helper and a fresh
      // controller created with new.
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
     * Hands the factory the four Provider objects themselves rather than instances, so a rating
     * view model is only built when the factory asks for one, and each get() may yield a new
     * object depending on how that binding is scoped. Passing ratePainViewModelProvider.get() here
     * instead would fix a single instance at injection time.
     */
    private PainRatingViewModelFactory injectPainRatingViewModelFactory(
        PainRatingViewModelFactory instance) {
      PainRatingViewModelFactory_MembersInjector.injectRatePainViewModelProvider(instance, ratePainViewModelProvider);
      PainRatingViewModelFactory_MembersInjector.injectRateSleepInterferenceViewModelProvider(instance, rateSleepInterferenceViewModelProvider);
      PainRatingViewModelFactory_MembersInjector.injectRateActivityLevelInterferenceViewModelProvider(instance, rateActivityLevelInterferenceViewModelProvider);
      PainRatingViewModelFactory_MembersInjector.injectRateMoodInterferenceViewModelProvider(instance, rateMoodInterferenceViewModelProvider);
      return instance;
    }

    private RatePainFragment injectRatePainFragment(RatePainFragment instance) {
      RatePainFragment_MembersInjector.injectViewController(instance, ratePainViewController());
      // The fragment receives the factory rather than a single view model. The four rating view
      // models are reached only through the providers wired in injectPainRatingViewModelFactory.
      RatePainFragment_MembersInjector.injectViewModelFactory(instance, painRatingViewModelFactory());
      return instance;
    }

    private RatePainIntroFragment injectRatePainIntroFragment(RatePainIntroFragment instance) {
      RatePainIntroFragment_MembersInjector.injectViewModel(instance, ratePainIntroViewModel());
      RatePainIntroFragment_MembersInjector.injectViewController(instance, new RatePainIntroViewController());
      return instance;
    }

    private SettingsAccountInfoFragment injectSettingsAccountInfoFragment(
        SettingsAccountInfoFragment instance) {
      SettingsAccountInfoFragment_MembersInjector.injectViewModel(instance, settingsAccountInfoViewModel());
      // The account info and auto-restart settings screens obtain both view model and controller
      // from helper methods, so neither controller is created with new here.
      SettingsAccountInfoFragment_MembersInjector.injectViewController(instance, settingsAccountInfoViewController());
      return instance;
    }

    private SettingsAutoRestartFragment injectSettingsAutoRestartFragment(
        SettingsAutoRestartFragment instance) {
      SettingsAutoRestartFragment_MembersInjector.injectViewModel(instance, settingsAutoRestartViewModel());
      SettingsAutoRestartFragment_MembersInjector.injectViewController(instance, settingsAutoRestartViewController());
      return instance;
    }
  }
}
