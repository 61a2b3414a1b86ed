package com.valrarel.quell.injection;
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
import com.valrarel.quell.history.PainHistoryAggregationStrategy;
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
import com.valrarel.quell.ui.developer.PickFirmwareFileViewModel;
import com.valrarel.quell.ui.history.pain.HistoryPainDetailViewModel;
import com.valrarel.quell.ui.history.pain.PainDataFormatter;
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
import com.valrarel.quell.ui.settings.account.SettingsAccountInfoViewController;
import com.valrarel.quell.ui.settings.account.SettingsAccountInfoViewModel;
import com.valrarel.quell.ui.settings.autorestart.SettingsAutoRestartViewController;
import com.valrarel.quell.ui.settings.autorestart.SettingsAutoRestartViewModel;
import com.valrarel.quell.ui.settings.devicebutton.SettingsDeviceButtonViewController;
import com.valrarel.quell.ui.settings.devicebutton.SettingsDeviceButtonViewModel;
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
 * Component for testing builds that holds one Provider per dependency shared across the app. The
 * activity component below reads these fields directly, so each one must be set before any
 * activity view model is built.
 */
public final class DaggerTestingApplicationComponent implements TestingApplicationComponent {

  private Provider<AppContext> provideAppContextProvider;

  private Provider<PainHistoryAggregationStrategy>
      painHistoryAggregationStrategyProvider;

  private Provider<SleepHistoryAggregationStrategy> sleepHistoryAggregationStrategyProvider;

  private Provider<TherapyHistoryAggregationStrategy> therapyHistoryAggregationStrategyProvider;

  private Provider<HistoryDateRangeCalculator> historyDateRangeCalculatorProvider;

  private Provider<HistoryTrendDetailFormatter> historyTrendDetailFormatterProvider;

  private Provider<HistoryDetailDateFormatter> historyDetailDateFormatterProvider;

  private Provider<DeviceHistorian> deviceHistorianProvider;

  private Provider<PainDataFormatter> painDataFormatterProvider;

  private Provider<TherapyDataFormatter> therapyDataFormatterProvider;

  private Provider<AvailableFeatureAnswers> availableFeatureAnswersProvider;

  private Provider<SleepDataFormatter> sleepDataFormatterProvider;

  private Provider<AppRepository> appRepositoryProvider;

  private Provider<BluetoothWelder> bluetoothWelderProvider;

  private Provider<BluetoothRequiredMonitor> bluetoothRequiredMonitorProvider;

  private Provider<AlertShower> alertShowerProvider;

  private Provider<Clock> provideClockProvider;

  private Provider<NotificationCenter> notificationCenterProvider;

  private Provider<AccountManager> accountManagerProvider;

  private Provider<SettingsErrorHandler> settingsErrorHandlerProvider;

  private Provider<PhaseDelayTimeCalculator> phaseDelayTimeCalculatorProvider;

  private Provider<DeviceSettingsUpdater> deviceSettingsUpdaterProvider;

  private Provider<FirmwareUpgradeManager> firmwareUpgradeManagerProvider;

  // Builds the activity-scoped view models and view controllers.
  private final class ActivityComponentImpl implements ActivityComponent {
    /**
     * Unlike the fields of the enclosing class, the navigation coordinator comes from this
     * activity-level provider. Screens built through different ActivityComponentImpl instances
     * therefore take their coordinator from different providers.
     */
    private Provider<NavigationCoordinator> navigationCoordinatorProvider;

    /**
     * Passed into the module's provide methods for the onboarding steps, so those steps can depend
     * on state held by this module instance.
     */
    private final ActivityModule activityModule;

    /**
     * Each accessor here builds a new view model on every call. Only the objects returned by the
     * providers' get() calls can be shared between screens.
     */
    private ImportantInformationViewModel importantInformationViewModel() {
      return new ImportantInformationViewModel(
          provideAppContextProvider.get(),
          navigationCoordinatorProvider.get(),
          appRepositoryProvider.get());
    }

    /**
     * Arguments are positional and follow the constructor's parameter order. This order differs
     * from the pain and therapy detail view models, so copying an argument list between them will
     * not line up.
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

    private LegalViewModel legalViewModel() {
      return new LegalViewModel(provideAppContextProvider.get(), navigationCoordinatorProvider.get());
    }

    private MultiPickViewController multiPickViewController() {
      return new MultiPickViewController(provideAppContextProvider.get());
    }

    private PairingSuccessViewModel pairingSuccessViewModel() {
      return new PairingSuccessViewModel(
          navigationCoordinatorProvider.get(),
          appRepositoryProvider.get(),
          provideAppContextProvider.get());
    }

    private PainStudyViewModel painStudyViewModel() {
      return new PainStudyViewModel(
          provideAppContextProvider.get(), navigationCoordinatorProvider.get(), ratingEntryManager(), actionHandler());
    }

    private PairingEnterDigitsViewModel pairingEnterDigitsViewModel() {
      return new PairingEnterDigitsViewModel(
          navigationCoordinatorProvider.get(),
          appRepositoryProvider.get(),
          bluetoothRequiredMonitorProvider.get());
    }

    private HistoryPainDetailViewModel historyPainDetailViewModel() {
      return new HistoryPainDetailViewModel(
          provideAppContextProvider.get(),
          painHistoryAggregationStrategyProvider.get(),
          historyDateRangeCalculatorProvider.get(),
          historyTrendDetailFormatterProvider.get(),
          historyDetailDateFormatterProvider.get(),
          deviceHistorianProvider.get(),
          painDataFormatterProvider.get());
    }

    /**
     * Declared as Object, so a caller must cast the result before using it as a view controller.
     */
    private Object painCatastrophizingViewController() {
      return PainCatastrophizingViewController_Factory.newInstance(provideAppContextProvider.get());
    }

    /**
     * Returned as Object, like the controller above. It takes the clock and notification center,
     * which the other onboarding-related view models here do not.
     */
    private Object painCatastrophizingViewModel() {
      return PainCatastrophizingViewModel_Factory.newInstance(provideAppContextProvider.get(), provideClockProvider.get(), appRepositoryProvider.get(), notificationCenterProvider.get());
    }

    /**
     * All of these accessors return the same type, OnboardingStepViewModel. Only the module method
     * each one calls decides which step it is, so swapping two calls would give a screen the wrong
     * step without any type error.
     */
    private OnboardingStepViewModel namedOnboardingStepViewModel2() {
      return ActivityModule_ProvideMedicalHistoryOnboardingStepViewModelFactory.provideMedicalHistoryOnboardingStepViewModel(activityModule, provideAppContextProvider.get(), appRepositoryProvider.get(), navigationCoordinatorProvider.get());
    }

    /**
     * Pain anatomy step. It takes the same arguments as the other steps and differs only in the
     * module method called.
     */
    private OnboardingStepViewModel namedOnboardingStepViewModel3() {
      return ActivityModule_ProvidePainAnatomyOnboardingStepViewModelFactory.providePainAnatomyOnboardingStepViewModel(activityModule, provideAppContextProvider.get(), appRepositoryProvider.get(), navigationCoordinatorProvider.get());
    }

    private OnboardingStepViewModel namedOnboardingStepViewModel4() {
      return ActivityModule_ProvidePainCatastrophizingOnboardingStepViewModelFactory.providePainCatastrophizingOnboardingStepViewModel(activityModule, provideAppContextProvider.get(), appRepositoryProvider.get(), navigationCoordinatorProvider.get());
    }

    private OnboardingStepViewModel namedOnboardingStepViewModel5() {
      return ActivityModule_ProvidePainDurationOnboardingStepViewModelFactory.providePainDurationOnboardingStepViewModel(activityModule, provideAppContextProvider.get(), appRepositoryProvider.get(), navigationCoordinatorProvider.get());
    }

    private OnboardingStepViewModel namedOnboardingStepViewModel6() {
      return ActivityModule_ProvidePainFrequencyOnboardingStepViewModelFactory.providePainFrequencyOnboardingStepViewModel(activityModule, provideAppContextProvider.get(), appRepositoryProvider.get(), navigationCoordinatorProvider.get());
    }

    private OnboardingStepViewModel namedOnboardingStepViewModel7() {
      return ActivityModule_ProvidePainPatternOnboardingStepViewModelFactory.providePainPatternOnboardingStepViewModel(activityModule, provideAppContextProvider.get(), appRepositoryProvider.get(), navigationCoordinatorProvider.get());
    }

    /**
     * Every view controller gets its own ProgressHudShower, and none is ever shared. The alert
     * shower, in contrast, comes from the shared provider.
     */
    private PainStudyViewController painStudyViewController() {
      return new PainStudyViewController(alertShowerProvider.get(), new ProgressHudShower());
    }

    private RatePainViewController ratePainViewController() {
      return new RatePainViewController(alertShowerProvider.get(), new ProgressHudShower());
    }

    /**
     * Two steps: the factory constructs the controller with no arguments, and then members are
     * injected. Injected fields stay unset until injectPasswordResetViewController returns, so the
     * constructor cannot rely on them.
     */
    private PasswordResetViewController passwordResetViewController() {
      return injectPasswordResetViewController(PasswordResetViewController_Factory.newInstance());
    }

    private RatePainIntroViewModel ratePainIntroViewModel() {
      return new RatePainIntroViewModel(
          navigationCoordinatorProvider.get(), provideAppContextProvider.get(), appRepositoryProvider.get());
    }

    /**
     * Built like the password reset controller: constructed first, then member-injected before it
     * is returned.
     */
    private PainRatingViewModelFactory painRatingViewModelFactory() {
      return injectPainRatingViewModelFactory(PainRatingViewModelFactory_Factory.newInstance());
    }

    /**
     * Receives the trend detail formatter but no date range calculator. The sleep view model has
     * the opposite pair.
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

    /**
     * Receives both the Bluetooth welder and the required monitor. The digit-entry pairing screen
     * gets only the monitor.
     */
    private LookingScreenViewModel lookingScreenViewModel() {
      return new LookingScreenViewModel(
          navigationCoordinatorProvider.get(),
          appRepositoryProvider.get(),
          bluetoothWelderProvider.get(),
          bluetoothRequiredMonitorProvider.get());
    }

    private InsertDeviceViewModel insertDeviceViewModel() {
      return new InsertDeviceViewModel(navigationCoordinatorProvider.get(), appRepositoryProvider.get());
    }

    /**
     * actionHandler() is called again for each view model that needs one, instead of being read
     * from a field of this class.
     */
    private SettingsAccountInfoViewModel settingsAccountInfoViewModel() {
      return new SettingsAccountInfoViewModel(
          provideAppContextProvider.get(), accountManagerProvider.get(), actionHandler(), navigationCoordinatorProvider.get());
    }

    private PlaceBandOnLegViewModel placeBandOnLegViewModel() {
      return new PlaceBandOnLegViewModel(
          provideAppContextProvider.get(), navigationCoordinatorProvider.get(), appRepositoryProvider.get());
    }

    /**
     * A new AccountCredentialsValidator is built for each password reset view model.
     */
    private PasswordResetViewModel passwordResetViewModel() {
      return new PasswordResetViewModel(provideAppContextProvider.get(), actionHandler(), accountManagerProvider.get(), navigationCoordinatorProvider.get(), new AccountCredentialsValidator());
    }

    private PasswordResetSentViewModel passwordResetSentViewModel() {
      return new PasswordResetSentViewModel(navigationCoordinatorProvider.get());
    }

    private SettingsAccountInfoViewController settingsAccountInfoViewController() {
      return new SettingsAccountInfoViewController(alertShowerProvider.get(), new ProgressHudShower(), navigationCoordinatorProvider.get());
    }

    private SettingsAutoRestartViewModel settingsAutoRestartViewModel() {
      return new SettingsAutoRestartViewModel(provideAppContextProvider.get(), deviceSettingsUpdaterProvider.get(), actionHandler());
    }

    private SettingsAutoRestartViewController settingsAutoRestartViewController() {
      return new SettingsAutoRestartViewController(alertShowerProvider.get(), new ProgressHudShower());
    }

    private SettingsAutomaticOnSkinStartViewModel settingsAutomaticOnSkinStartViewModel() {
      return new SettingsAutomaticOnSkinStartViewModel(provideAppContextProvider.get(), actionHandler(), deviceSettingsUpdaterProvider.get());
    }

    private SettingsAutomaticOnSkinStartViewController settingsAutomaticOnSkinStartViewController() {
      return new SettingsAutomaticOnSkinStartViewController(alertShowerProvider.get(), new ProgressHudShower());
    }

    private SettingsCircadianCompensationViewModel settingsCircadianCompensationViewModel() {
      // Of the settings view models, only this one also takes the phase delay calculator, in
      // addition to the device settings updater.
      return new SettingsCircadianCompensationViewModel(provideAppContextProvider.get(), actionHandler(), deviceSettingsUpdaterProvider.get(), phaseDelayTimeCalculatorProvider.get());
    }

    private SettingsCircadianCompensationViewController settingsCircadianCompensationViewController() {
      // The factory takes the progress HUD first and the alert shower second, the reverse of the
      // other settings controllers' constructors. Member injection then runs on the built instance
      // before it is returned.
      return injectSettingsCircadianCompensationViewController(SettingsCircadianCompensationViewController_Factory.newInstance(new ProgressHudShower(), alertShowerProvider.get()));
    }

    private SettingsDeviceButtonViewModel settingsDeviceButtonViewModel() {
      // Of the settings view models, only this one also receives the shared SettingsErrorHandler.
      return new SettingsDeviceButtonViewModel(
          provideAppContextProvider.get(), deviceSettingsUpdaterProvider.get(), actionHandler(), settingsErrorHandlerProvider.get());
    }

    private SettingsDeviceButtonViewController settingsDeviceButtonViewController() {
      return new SettingsDeviceButtonViewController(alertShowerProvider.get(), new ProgressHudShower());
    }

    /**
     * Uses the shared firmware upgrade manager together with this activity's navigation
     * coordinator.
     */
    private PickFirmwareFileViewModel pickFirmwareFileViewModel() {
      return new PickFirmwareFileViewModel(
          provideAppContextProvider.get(), firmwareUpgradeManagerProvider.get(), navigationCoordinatorProvider.get());
    }
  }
}
