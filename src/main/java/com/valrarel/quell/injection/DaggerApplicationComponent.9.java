package com.valrarel.quell.injection;
import com.valrarel.quell.QuellEnvironment;
import com.valrarel.quell.account.AccountCredentialsValidator;
import com.valrarel.quell.account.AccountManager;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.bluetooth.BluetoothWelder;
import com.valrarel.quell.device.DeviceSettingsUpdater;
import com.valrarel.quell.device.firmware.FirmwareUpgradeManager;
import com.valrarel.quell.history.DeviceHistorian;
import com.valrarel.quell.history.HistoryDateRangeCalculator;
import com.valrarel.quell.history.HistoryDetailDateFormatter;
import com.valrarel.quell.history.HistoryTrendDetailFormatter;
import com.valrarel.quell.history.SleepHistoryAggregationStrategy;
import com.valrarel.quell.history.TherapyHistoryAggregationStrategy;
import com.valrarel.quell.monitors.BluetoothRequiredMonitor;
import com.valrarel.quell.monitors.featurerules.AvailableFeatureAnswers;
import com.valrarel.quell.notification.NotificationCenter;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.time.Clock;
import com.valrarel.quell.ui.NavigationCoordinator;
import com.valrarel.quell.ui.ProgressHudShower;
import com.valrarel.quell.ui.account.PasswordResetSentViewModel;
import com.valrarel.quell.ui.account.PasswordResetViewController;
import com.valrarel.quell.ui.account.PasswordResetViewController_Factory;
import com.valrarel.quell.ui.account.PasswordResetViewModel;
import com.valrarel.quell.ui.alert.AlertShower;
import com.valrarel.quell.ui.dashboard.electrode.ElectrodeReplacementModel;
import com.valrarel.quell.ui.developer.PickFirmwareFileViewModel;
import com.valrarel.quell.ui.history.sleep.HistorySleepDetailViewModel;
import com.valrarel.quell.ui.history.sleep.SleepDataFormatter;
import com.valrarel.quell.ui.history.therapy.HistoryTherapyDetailViewModel;
import com.valrarel.quell.ui.history.therapy.TherapyDataFormatter;
import com.valrarel.quell.ui.multipick.MultiPickViewController;
import com.valrarel.quell.ui.onboarding.OnboardingStepViewModel;
import com.valrarel.quell.ui.onboarding.importantinformation.ImportantInformationViewModel;
import com.valrarel.quell.ui.painstudy.PainStudyViewController;
import com.valrarel.quell.ui.painstudy.PainStudyViewModel;
import com.valrarel.quell.ui.pairing.LookingScreenViewModel;
import com.valrarel.quell.ui.pairing.PairingEnterDigitsViewModel;
import com.valrarel.quell.ui.pairing.PairingSuccessViewModel;
import com.valrarel.quell.ui.profile.PainCatastrophizingViewController_Factory;
import com.valrarel.quell.ui.profile.PainCatastrophizingViewModel_Factory;
import com.valrarel.quell.ui.ratepain.PainRatingViewModelFactory;
import com.valrarel.quell.ui.ratepain.PainRatingViewModelFactory_Factory;
import com.valrarel.quell.ui.ratepain.RatePainIntroViewModel;
import com.valrarel.quell.ui.ratepain.RatePainViewController;
import com.valrarel.quell.ui.settings.SettingsErrorHandler;
import com.valrarel.quell.ui.settings.SettingsViewModel;
import com.valrarel.quell.ui.settings.account.SettingsAccountInfoViewController;
import com.valrarel.quell.ui.settings.account.SettingsAccountInfoViewModel;
import com.valrarel.quell.ui.settings.autorestart.SettingsAutoRestartViewController;
import com.valrarel.quell.ui.settings.autorestart.SettingsAutoRestartViewModel;
import com.valrarel.quell.ui.settings.devicebutton.SettingsDeviceButtonViewController;
import com.valrarel.quell.ui.settings.devicebutton.SettingsDeviceButtonViewModel;
import com.valrarel.quell.ui.settings.electrode.ElectrodeDateReplacedViewModel_Factory;
import com.valrarel.quell.ui.settings.environment.SettingsEnvironmentViewModel;
import com.valrarel.quell.ui.settings.therapyautomation.autoonskinstart.SettingsAutomaticOnSkinStartViewController;
import com.valrarel.quell.ui.settings.therapyautomation.autoonskinstart.SettingsAutomaticOnSkinStartViewModel;
import com.valrarel.quell.ui.settings.therapyautomation.circadianadjustment.PhaseDelayTimeCalculator;
import com.valrarel.quell.ui.settings.therapyautomation.circadianadjustment.SettingsCircadianCompensationViewController;
import com.valrarel.quell.ui.settings.therapyautomation.circadianadjustment.SettingsCircadianCompensationViewController_Factory;
import com.valrarel.quell.ui.settings.therapyautomation.circadianadjustment.SettingsCircadianCompensationViewModel;
import com.valrarel.quell.ui.setupassistant.InsertDeviceViewModel;
import com.valrarel.quell.ui.setupassistant.PlaceBandOnLegViewModel;
import com.valrarel.quell.ui.support.legal.LegalViewModel;

import javax.inject.Provider;

/**
 * Application-wide component. Each dependency is held as a Provider, so an instance is looked up
 * only when get() is called as a screen object is being built, not when this component is created.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * The inner activity component reads these providers directly. Its only provider of its own is
   * the navigation coordinator.
   */
  private Provider<AccountManager> accountManagerProvider;
  private Provider<AlertShower> alertShowerProvider;
  private Provider<AppRepository> appRepositoryProvider;
  private Provider<AvailableFeatureAnswers> availableFeatureAnswersProvider;
  private Provider<BluetoothRequiredMonitor> bluetoothRequiredMonitorProvider;
  private Provider<BluetoothWelder> bluetoothWelderProvider;
  private Provider<DeviceHistorian> deviceHistorianProvider;
  private Provider<DeviceSettingsUpdater> deviceSettingsUpdaterProvider;
  private Provider<ElectrodeReplacementModel> electrodeReplacementModelProvider;
  private Provider<FirmwareUpgradeManager> firmwareUpgradeManagerProvider;
  private Provider<HistoryDateRangeCalculator> historyDateRangeCalculatorProvider;
  private Provider<HistoryDetailDateFormatter> historyDetailDateFormatterProvider;
  private Provider<HistoryTrendDetailFormatter> historyTrendDetailFormatterProvider;
  private Provider<NotificationCenter> notificationCenterProvider;
  private Provider<PhaseDelayTimeCalculator> phaseDelayTimeCalculatorProvider;
  private Provider<AppContext> provideAppContextProvider;
  private Provider<Clock> provideClockProvider;
  private Provider<QuellEnvironment> provideQuellEnvironmentProvider;
  private Provider<SettingsErrorHandler> settingsErrorHandlerProvider;
  private Provider<SleepDataFormatter> sleepDataFormatterProvider;
  private Provider<SleepHistoryAggregationStrategy> sleepHistoryAggregationStrategyProvider;
  private Provider<TherapyDataFormatter> therapyDataFormatterProvider;
  private Provider<TherapyHistoryAggregationStrategy> therapyHistoryAggregationStrategyProvider;

  // Activity-scoped component that builds view models and view controllers
  // from the application-level providers.
  private final class ActivityComponentImpl implements ActivityComponent {
    /**
     * Passed as the first argument to every ActivityModule factory method that builds an
     * onboarding step view model.
     */
    private final ActivityModule activityModule;

    /**
     * The only provider kept per activity rather than on the outer component, so every object
     * built here that needs navigation uses this activity's coordinator.
     */
    private Provider<NavigationCoordinator> navigationCoordinatorProvider;

    /**
     * Each builder method below makes a new object on every call, and nothing built here is
     * cached. Java evaluates arguments left to right, so the providers are asked in the order
     * written.
     */
    private InsertDeviceViewModel insertDeviceViewModel() {
      return new InsertDeviceViewModel(
          navigationCoordinatorProvider.get(), appRepositoryProvider.get());
    }

    private LegalViewModel legalViewModel() {
      return new LegalViewModel(provideAppContextProvider.get(), navigationCoordinatorProvider.get());
    }

    private LookingScreenViewModel lookingScreenViewModel() {
      return new LookingScreenViewModel(
          navigationCoordinatorProvider.get(),
          appRepositoryProvider.get(),
          bluetoothWelderProvider.get(),
          bluetoothRequiredMonitorProvider.get());
    }

    private MultiPickViewController multiPickViewController() {
      return new MultiPickViewController(provideAppContextProvider.get());
    }

    /**
     * The six onboarding builders share one return type and one argument list. Only the
     * ActivityModule method each one calls tells them apart, and the number suffix does not name
     * the step: 2 is medical history, 3 pain anatomy, 4 pain catastrophizing, 5 pain duration, 6
     * pain frequency and 7 pain pattern. Check this mapping before renaming or reordering them.
     */
    private OnboardingStepViewModel namedOnboardingStepViewModel2() {
      return ActivityModule_ProvideMedicalHistoryOnboardingStepViewModelFactory.provideMedicalHistoryOnboardingStepViewModel(
          activityModule,
          provideAppContextProvider.get(), appRepositoryProvider.get(), navigationCoordinatorProvider.get());
    }

    private OnboardingStepViewModel namedOnboardingStepViewModel3() {
      return ActivityModule_ProvidePainAnatomyOnboardingStepViewModelFactory.providePainAnatomyOnboardingStepViewModel(
          activityModule,
          provideAppContextProvider.get(), appRepositoryProvider.get(), navigationCoordinatorProvider.get());
    }

    /**
     * Returned as Object, so callers get no static type here and must cast to use the result.
     */
    private Object painCatastrophizingViewModel() {
      return PainCatastrophizingViewModel_Factory.newInstance(
          provideAppContextProvider.get(),
          provideClockProvider.get(),
          appRepositoryProvider.get(),
          notificationCenterProvider.get());
    }

    /**
     * Also returned as Object; a cast is needed at the call site.
     */
    private Object painCatastrophizingViewController() {
      return PainCatastrophizingViewController_Factory.newInstance(provideAppContextProvider.get());
    }

    private OnboardingStepViewModel namedOnboardingStepViewModel4() {
      return ActivityModule_ProvidePainCatastrophizingOnboardingStepViewModelFactory.providePainCatastrophizingOnboardingStepViewModel(
          activityModule,
          provideAppContextProvider.get(), appRepositoryProvider.get(), navigationCoordinatorProvider.get());
    }

    private OnboardingStepViewModel namedOnboardingStepViewModel5() {
      return ActivityModule_ProvidePainDurationOnboardingStepViewModelFactory.providePainDurationOnboardingStepViewModel(
          activityModule,
          provideAppContextProvider.get(), appRepositoryProvider.get(), navigationCoordinatorProvider.get());
    }

    private OnboardingStepViewModel namedOnboardingStepViewModel6() {
      return ActivityModule_ProvidePainFrequencyOnboardingStepViewModelFactory.providePainFrequencyOnboardingStepViewModel(
          activityModule,
          provideAppContextProvider.get(), appRepositoryProvider.get(), navigationCoordinatorProvider.get());
    }

    private OnboardingStepViewModel namedOnboardingStepViewModel7() {
      return ActivityModule_ProvidePainPatternOnboardingStepViewModelFactory.providePainPatternOnboardingStepViewModel(
          activityModule,
          provideAppContextProvider.get(), appRepositoryProvider.get(), navigationCoordinatorProvider.get());
    }

    /**
     * Each view controller here gets its own ProgressHudShower made with new, so no HUD instance
     * is shared between screens.
     */
    private PainStudyViewController painStudyViewController() {
      return new PainStudyViewController(
          alertShowerProvider.get(), new ProgressHudShower());
    }

    /**
     * ratingEntryManager() and actionHandler() are called once for each view model built.
     */
    private PainStudyViewModel painStudyViewModel() {
      return new PainStudyViewModel(
          provideAppContextProvider.get(),
          navigationCoordinatorProvider.get(),
          ratingEntryManager(),
          actionHandler());
    }

    private PairingEnterDigitsViewModel pairingEnterDigitsViewModel() {
      return new PairingEnterDigitsViewModel(
          navigationCoordinatorProvider.get(), appRepositoryProvider.get(), bluetoothRequiredMonitorProvider.get());
    }

    private PairingSuccessViewModel pairingSuccessViewModel() {
      return new PairingSuccessViewModel(
          navigationCoordinatorProvider.get(), appRepositoryProvider.get(), provideAppContextProvider.get());
    }

    /**
     * Two steps: the controller is constructed first and then passed through
     * injectPasswordResetViewController. Members set by injection are therefore not yet available
     * while its constructor runs.
     */
    private PasswordResetViewController passwordResetViewController() {
      return injectPasswordResetViewController(PasswordResetViewController_Factory.newInstance());
    }

    private PasswordResetViewModel passwordResetViewModel() {
      // A new AccountCredentialsValidator is built for each view model rather than taken from a
      // provider.
      return new PasswordResetViewModel(
          provideAppContextProvider.get(),
          actionHandler(),
          accountManagerProvider.get(),
          navigationCoordinatorProvider.get(),
          new AccountCredentialsValidator());
    }

    private PasswordResetSentViewModel passwordResetSentViewModel() {
      return new PasswordResetSentViewModel(navigationCoordinatorProvider.get());
    }

    private PickFirmwareFileViewModel pickFirmwareFileViewModel() {
      return new PickFirmwareFileViewModel(
          provideAppContextProvider.get(),
          firmwareUpgradeManagerProvider.get(),
          navigationCoordinatorProvider.get());
    }

    private PlaceBandOnLegViewModel placeBandOnLegViewModel() {
      return new PlaceBandOnLegViewModel(
          provideAppContextProvider.get(), navigationCoordinatorProvider.get(), appRepositoryProvider.get());
    }

    private RatePainViewController ratePainViewController() {
      return new RatePainViewController(
          alertShowerProvider.get(), new ProgressHudShower());
    }

    /**
     * Same two steps as the password reset controller: construct, then inject members.
     */
    private PainRatingViewModelFactory painRatingViewModelFactory() {
      return injectPainRatingViewModelFactory(PainRatingViewModelFactory_Factory.newInstance());
    }

    private RatePainIntroViewModel ratePainIntroViewModel() {
      return new RatePainIntroViewModel(
          navigationCoordinatorProvider.get(), provideAppContextProvider.get(), appRepositoryProvider.get());
    }

    private SettingsAccountInfoViewModel settingsAccountInfoViewModel() {
      return new SettingsAccountInfoViewModel(
          provideAppContextProvider.get(),
          accountManagerProvider.get(),
          actionHandler(),
          navigationCoordinatorProvider.get());
    }

    /**
     * Unlike the other view controllers here, this one also receives the navigation coordinator.
     */
    private SettingsAccountInfoViewController settingsAccountInfoViewController() {
      return new SettingsAccountInfoViewController(
          alertShowerProvider.get(),
          new ProgressHudShower(),
          navigationCoordinatorProvider.get());
    }

    private SettingsAutoRestartViewModel settingsAutoRestartViewModel() {
      return new SettingsAutoRestartViewModel(
          provideAppContextProvider.get(),
          deviceSettingsUpdaterProvider.get(),
          actionHandler());
    }

    private SettingsAutoRestartViewController settingsAutoRestartViewController() {
      return new SettingsAutoRestartViewController(
          alertShowerProvider.get(),
          new ProgressHudShower());
    }

    private SettingsAutomaticOnSkinStartViewModel settingsAutomaticOnSkinStartViewModel() {
      return new SettingsAutomaticOnSkinStartViewModel(
          provideAppContextProvider.get(),
          actionHandler(),
          deviceSettingsUpdaterProvider.get());
    }

    private SettingsAutomaticOnSkinStartViewController settingsAutomaticOnSkinStartViewController() {
      return new SettingsAutomaticOnSkinStartViewController(
          alertShowerProvider.get(),
          new ProgressHudShower());
    }

    private SettingsCircadianCompensationViewModel settingsCircadianCompensationViewModel() {
      return new SettingsCircadianCompensationViewModel(
          provideAppContextProvider.get(),
          actionHandler(),
          deviceSettingsUpdaterProvider.get(),
          phaseDelayTimeCalculatorProvider.get());
    }

    private SettingsCircadianCompensationViewController settingsCircadianCompensationViewController() {
      // The argument order is reversed here, with the HUD first and the alert shower second,
      // unlike the other settings view controllers. Member injection follows construction.
      return injectSettingsCircadianCompensationViewController(SettingsCircadianCompensationViewController_Factory.newInstance(new ProgressHudShower(), alertShowerProvider.get()));
    }

    /**
     * The only builder here that passes the SettingsErrorHandler.
     */
    private SettingsDeviceButtonViewModel settingsDeviceButtonViewModel() {
      return new SettingsDeviceButtonViewModel(
          provideAppContextProvider.get(),
          deviceSettingsUpdaterProvider.get(),
          actionHandler(),
          settingsErrorHandlerProvider.get());
    }

    private SettingsDeviceButtonViewController settingsDeviceButtonViewController() {
      return new SettingsDeviceButtonViewController(
          alertShowerProvider.get(),
          new ProgressHudShower());
    }

    /**
     * Returned as Object like the pain catastrophizing objects, so a cast is needed at the call
     * site. This and the pain catastrophizing view model are the only builders that read the Clock
     * provider.
     */
    private Object electrodeDateReplacedViewModel() {
      return ElectrodeDateReplacedViewModel_Factory.newInstance(
          provideAppContextProvider.get(),
          provideClockProvider.get(),
          electrodeReplacementModelProvider.get(),
          navigationCoordinatorProvider.get());
    }

    private SettingsEnvironmentViewModel settingsEnvironmentViewModel() {
      return new SettingsEnvironmentViewModel(
          provideAppContextProvider.get(),
          appRepositoryProvider.get(),
          navigationCoordinatorProvider.get());
    }

    /**
     * The only builder that reads the QuellEnvironment provider.
     */
    private SettingsViewModel settingsViewModel() {
      return new SettingsViewModel(
          provideAppContextProvider.get(),
          navigationCoordinatorProvider.get(),
          provideQuellEnvironmentProvider.get());
    }

    /**
     * The sleep and therapy detail view models differ in the second, fourth and sixth arguments.
     * Sleep takes a date range calculator where therapy takes a trend detail formatter, and each
     * takes its own aggregation strategy and data formatter. Both read the same DeviceHistorian
     * and AvailableFeatureAnswers providers, so keep the argument positions aligned with each
     * constructor.
     */
    private HistorySleepDetailViewModel historySleepDetailViewModel() {
      return new HistorySleepDetailViewModel(
          provideAppContextProvider.get(),
          sleepHistoryAggregationStrategyProvider.get(),
          historyDetailDateFormatterProvider.get(),
          historyDateRangeCalculatorProvider.get(),
          deviceHistorianProvider.get(),
          sleepDataFormatterProvider.get(),
          availableFeatureAnswersProvider.get());
    }

    /**
     * Mirrors the sleep builder above except for the aggregation strategy, the trend detail
     * formatter in fourth place and the data formatter.
     */
    private HistoryTherapyDetailViewModel historyTherapyDetailViewModel() {
      return new HistoryTherapyDetailViewModel(
          provideAppContextProvider.get(),
          therapyHistoryAggregationStrategyProvider.get(),
          historyDetailDateFormatterProvider.get(),
          historyTrendDetailFormatterProvider.get(),
          deviceHistorianProvider.get(),
          therapyDataFormatterProvider.get(),
          availableFeatureAnswersProvider.get());
    }

    private ImportantInformationViewModel importantInformationViewModel() {
      return new ImportantInformationViewModel(
          provideAppContextProvider.get(), navigationCoordinatorProvider.get(), appRepositoryProvider.get());
    }

  }
}
