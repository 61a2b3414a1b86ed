package com.valrarel.quell.injection;

import android.content.Context;
import com.valrarel.quell.account.AccountCredentialsValidator;
import com.valrarel.quell.account.AccountManager;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.device.CalibrationHeartbeatPacemaker;
import com.valrarel.quell.device.DeviceCharacteristicWriter;
import com.valrarel.quell.device.ModelNumberSleuth;
import com.valrarel.quell.device.VirtualButtonCommandSignalFactory;
import com.valrarel.quell.device.VirtualButtonCommandWriter;
import com.valrarel.quell.device.VirtualButtonCommander;
import com.valrarel.quell.device.firmware.FirmwareUpgradeManager;
import com.valrarel.quell.history.ActivityHistoryAggregationStrategy;
import com.valrarel.quell.history.DeviceHistorian;
import com.valrarel.quell.history.HistoryDataUtils;
import com.valrarel.quell.history.HistoryDateRangeCalculator;
import com.valrarel.quell.history.HistoryDetailDateFormatter;
import com.valrarel.quell.history.HistoryTrendDetailFormatter;
import com.valrarel.quell.history.PainHistoryAggregationStrategy;
import com.valrarel.quell.history.SleepHistoryAggregationStrategy;
import com.valrarel.quell.history.TherapyHistoryAggregationStrategy;
import com.valrarel.quell.localnotifications.NotificationFactory;
import com.valrarel.quell.localnotifications.RatePainRemindersSchedule;
import com.valrarel.quell.monitors.featurerules.AvailableFeatureAnswers;
import com.valrarel.quell.monitors.weather.WeatherNotificationShower;
import com.valrarel.quell.permissions.PermissionManager;
import com.valrarel.quell.permissions.PermissionRequestActivityWrapper;
import com.valrarel.quell.persistence.AppRecordPersistence;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.quellwebservice.LocalRepository;
import com.valrarel.quell.time.Clock;
import com.valrarel.quell.ui.DashboardViewModel;
import com.valrarel.quell.ui.NavigationCoordinator;
import com.valrarel.quell.ui.ProgressHudShower;
import com.valrarel.quell.ui.account.ChangeEmailViewModel;
import com.valrarel.quell.ui.account.ChangePasswordViewController;
import com.valrarel.quell.ui.account.ChangePasswordViewModel;
import com.valrarel.quell.ui.account.CreateAccountViewController;
import com.valrarel.quell.ui.account.CreateAccountViewController_Factory;
import com.valrarel.quell.ui.account.CreateAccountViewModel;
import com.valrarel.quell.ui.alert.AlertShower;
import com.valrarel.quell.ui.checkbattery.CheckBatteryViewModel;
import com.valrarel.quell.ui.dashboard.DashboardIconViewModel;
import com.valrarel.quell.ui.dashboard.DashboardStatusViewModelFactory;
import com.valrarel.quell.ui.dashboard.StatusSubviewChooser;
import com.valrarel.quell.ui.dashboard.alertbar.StatusAlertViewModel;
import com.valrarel.quell.ui.dashboard.charging.ChargingViewModel;
import com.valrarel.quell.ui.dashboard.dynamicsleep.DynamicSleepModeViewModel;
import com.valrarel.quell.ui.dashboard.looking.LookingViewModel;
import com.valrarel.quell.ui.dashboard.lowbattery.LowBatteryViewModel;
import com.valrarel.quell.ui.dashboard.nexttherapy.NextTherapyViewModel;
import com.valrarel.quell.ui.dashboard.ready.ReadyViewModel;
import com.valrarel.quell.ui.dashboard.standby.StandbyViewModel;
import com.valrarel.quell.ui.dashboard.therapy.TherapyViewModel;
import com.valrarel.quell.ui.developer.DeveloperViewController;
import com.valrarel.quell.ui.developer.DeveloperViewModel;
import com.valrarel.quell.ui.developer.FirmwareUpgradeViewController;
import com.valrarel.quell.ui.developer.FirmwareUpgradeViewModel;
import com.valrarel.quell.ui.deviceregistration.DeviceRegistrationViewController;
import com.valrarel.quell.ui.deviceregistration.DeviceRegistrationViewController_Factory;
import com.valrarel.quell.ui.deviceregistration.DeviceRegistrationViewModel;
import com.valrarel.quell.ui.history.HistoryBarsHelper;
import com.valrarel.quell.ui.history.HistoryFragmentViewModel;
import com.valrarel.quell.ui.history.HistoryMainViewFactory;
import com.valrarel.quell.ui.history.activity.ActivityDataFormatter;
import com.valrarel.quell.ui.history.activity.HistoryActivityDetailViewModel;
import com.valrarel.quell.ui.history.activity.HistoryActivityViewController;
import com.valrarel.quell.ui.history.pain.HistoryPainDetailViewModel;
import com.valrarel.quell.ui.history.pain.HistoryPainViewController;
import com.valrarel.quell.ui.history.pain.PainDataFormatter;
import com.valrarel.quell.ui.history.sleep.HistorySleepViewController;
import com.valrarel.quell.ui.history.therapy.HistoryTherapyViewController;
import com.valrarel.quell.ui.history.therapy.TherapyDataFormatter;
import com.valrarel.quell.ui.onboarding.OnboardingStepViewModel;
import com.valrarel.quell.ui.profile.DemographicDataHelper;
import com.valrarel.quell.ui.profile.DemographicDataViewModel;
import com.valrarel.quell.ui.profile.UserLocale;
import com.valrarel.quell.ui.support.device.DeviceViewModel;
import com.valrarel.quell.util.QuellAnalytics;
import com.valrarel.quell.util.StringUtils;
import com.valrarel.quell.util.UnitConversionUtils;

import javax.inject.Provider;

/**
 * Holds one Provider per application-wide dependency. Every activity-level object built below
 * draws its shared services from these fields, so they must all be assigned before any
 * ActivityComponentImpl method runs.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

  private Provider<Context> provideContextProvider;

  private Provider<Clock> provideClockProvider;

  private Provider<AppContext> provideAppContextProvider;

  private Provider<AppRepository> appRepositoryProvider;

  private Provider<AccountManager> accountManagerProvider;

  private Provider<AlertShower> alertShowerProvider;

  private Provider<NotificationFactory> notificationFactoryProvider;

  private Provider<RatePainRemindersSchedule> ratePainRemindersScheduleProvider;

  private Provider<AppRecordPersistence> appRecordPersistenceProvider;

  private Provider<StringUtils> stringUtilsProvider;

  private Provider<AvailableFeatureAnswers> availableFeatureAnswersProvider;

  private Provider<WeatherNotificationShower> weatherNotificationShowerProvider;

  private Provider<UserLocale> userLocaleProvider;

  private Provider<QuellAnalytics> quellAnalyticsProvider;

  private Provider<LocalRepository> localRepositoryProvider;

  private Provider<DeviceCharacteristicWriter> deviceCharacteristicWriterProvider;

  private Provider<CalibrationHeartbeatPacemaker> calibrationHeartbeatPacemakerProvider;

  private Provider<HistoryDateRangeCalculator> historyDateRangeCalculatorProvider;

  private Provider<HistoryDetailDateFormatter> historyDetailDateFormatterProvider;

  private Provider<PainDataFormatter> painDataFormatterProvider;

  private Provider<TherapyDataFormatter> therapyDataFormatterProvider;

  private Provider<PainHistoryAggregationStrategy> painHistoryAggregationStrategyProvider;

  private Provider<TherapyHistoryAggregationStrategy> therapyHistoryAggregationStrategyProvider;

  private Provider<SleepHistoryAggregationStrategy> sleepHistoryAggregationStrategyProvider;

  private Provider<ActivityHistoryAggregationStrategy> activityHistoryAggregationStrategyProvider;

  private Provider<ActivityDataFormatter> activityDataFormatterProvider;

  private Provider<HistoryDataUtils> historyDataUtilsProvider;

  private Provider<DeviceHistorian> deviceHistorianProvider;

  private Provider<HistoryTrendDetailFormatter> historyTrendDetailFormatterProvider;

  private Provider<FirmwareUpgradeManager> firmwareUpgradeManagerProvider;

  /**
   * A non-static inner class, so each instance reads the enclosing component's provider fields.
   * Objects shared by the whole application are reached through the outer component, while the
   * providers declared here serve a single ActivityComponent.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    private Provider<ReadyViewModel> readyViewModelProvider;

    private Provider<DynamicSleepModeViewModel> dynamicSleepModeViewModelProvider;

    private Provider<LookingViewModel> lookingViewModelProvider;

    private Provider<DashboardIconViewModel> dashboardIconViewModelProvider;

    private Provider<NavigationCoordinator> navigationCoordinatorProvider;

    private Provider<TherapyViewModel> therapyViewModelProvider;

    private Provider<ChargingViewModel> chargingViewModelProvider;

    private Provider<NextTherapyViewModel> nextTherapyViewModelProvider;

    private Provider<StatusAlertViewModel> statusAlertViewModelProvider;

    private Provider<LowBatteryViewModel> lowBatteryViewModelProvider;

    private Provider<StandbyViewModel> standbyViewModelProvider;

    private Provider<HistoryTherapyViewController> historyTherapyViewControllerProvider;

    private Provider<HistorySleepViewController> historySleepViewControllerProvider;

    private Provider<HistoryActivityViewController> historyActivityViewControllerProvider;

    private Provider<HistoryPainViewController> historyPainViewControllerProvider;

    private Provider<PermissionRequestActivityWrapper> providePermissionRequestActivityWrapperProvider;

    /**
     * Passed as the first argument to the module's provision method in
     * namedOnboardingStepViewModel, so that method can use this module instance's state.
     */
    private final ActivityModule activityModule;

    /**
     * Each helper method below builds a fresh object on every call. Only values obtained through a
     * Provider's get() may be reused, and that depends on how the provider was set up.
     */
    private CheckBatteryViewModel checkBatteryViewModel() {
      return new CheckBatteryViewModel(navigationCoordinatorProvider.get());
    }

    private UnitConversionUtils unitConversionUtils() {
      return new UnitConversionUtils(provideAppContextProvider.get());
    }

    /**
     * One call builds a new UnitConversionUtils as well. Calling demographicDataViewModel twice
     * therefore creates two helpers and two converters.
     */
    private DemographicDataHelper demographicDataHelper() {
      return new DemographicDataHelper(
          provideAppContextProvider.get(), provideClockProvider.get(), unitConversionUtils());
    }

    private DemographicDataViewModel demographicDataViewModel() {
      return new DemographicDataViewModel(
          provideAppContextProvider.get(),
          provideClockProvider.get(),
          demographicDataHelper(),
          appRepositoryProvider.get(),
          userLocaleProvider.get(),
          navigationCoordinatorProvider.get());
    }

    /**
     * Built through the module method rather than a constructor, so ActivityModule decides which
     * OnboardingStepViewModel is returned. The demographic-data variant is what this component
     * hands out for the named binding.
     */
    private OnboardingStepViewModel namedOnboardingStepViewModel() {
      return ActivityModule_ProvideDemographicDataOnboardingStepViewModelFactory.provideDemographicDataOnboardingStepViewModel(
          activityModule,
          provideAppContextProvider.get(),
          appRepositoryProvider.get(),
          navigationCoordinatorProvider.get());
    }

    private DeviceRegistrationViewModel deviceRegistrationViewModel() {
      // A new AccountCredentialsValidator is created here and in each account view model.
      // Validator instances are never shared between these view models.
      return new DeviceRegistrationViewModel(
          provideAppContextProvider.get(),
          provideClockProvider.get(),
          new AccountCredentialsValidator(),
          accountManagerProvider.get(),
          actionHandler(),
          navigationCoordinatorProvider.get(),
          appRepositoryProvider.get());
    }

    private DeviceRegistrationViewController deviceRegistrationViewController() {
      // The controller is constructed first and then passed to
      // injectDeviceRegistrationViewController for member injection. Anything it injects into
      // fields is set only after the constructor has returned.
      return injectDeviceRegistrationViewController(
          DeviceRegistrationViewController_Factory.newInstance(alertShowerProvider.get()));
    }

    /**
     * Receives the Provider objects themselves, not their values. No status view model is created
     * when the factory is built; one is created only when the factory calls get() on the matching
     * provider.
     */
    private DashboardStatusViewModelFactory dashboardStatusViewModelFactory() {
      return new DashboardStatusViewModelFactory(
          therapyViewModelProvider,
          chargingViewModelProvider,
          lookingViewModelProvider,
          nextTherapyViewModelProvider,
          readyViewModelProvider,
          lowBatteryViewModelProvider,
          standbyViewModelProvider,
          dynamicSleepModeViewModelProvider,
          dashboardIconViewModelProvider,
          statusAlertViewModelProvider);
    }

    private DashboardViewModel dashboardViewModel() {
      // StatusSubviewChooser is created per call with no arguments. Each dashboard gets its own
      // chooser alongside a new status factory.
      return new DashboardViewModel(
          provideAppContextProvider.get(),
          new StatusSubviewChooser(),
          dashboardStatusViewModelFactory());
    }

    private PermissionManager permissionManager() {
      // Mixes the plain application Context with the activity-scoped permission request wrapper,
      // so the manager belongs to the activity that owns this component.
      return new PermissionManager(
          provideContextProvider.get(),
          alertShowerProvider.get(),
          providePermissionRequestActivityWrapperProvider.get());
    }

    private CreateAccountViewModel createAccountViewModel() {
      return new CreateAccountViewModel(
          provideAppContextProvider.get(),
          navigationCoordinatorProvider.get(),
          appRepositoryProvider.get(),
          accountManagerProvider.get(),
          actionHandler(),
          new AccountCredentialsValidator());
    }

    private CreateAccountViewController createAccountViewController() {
      // Same two-step order as the device registration controller: construction with the alert
      // shower and navigation coordinator, then member injection.
      return injectCreateAccountViewController(
          CreateAccountViewController_Factory.newInstance(
              alertShowerProvider.get(), navigationCoordinatorProvider.get()));
    }

    private ChangePasswordViewController changePasswordViewController() {
      // ProgressHudShower is created fresh here and in firmwareUpgradeViewController. The two
      // controllers never share a HUD instance.
      return new ChangePasswordViewController(
          alertShowerProvider.get(), new ProgressHudShower());
    }

    private ChangePasswordViewModel changePasswordViewModel() {
      return new ChangePasswordViewModel(
          provideAppContextProvider.get(),
          new AccountCredentialsValidator(),
          navigationCoordinatorProvider.get(),
          accountManagerProvider.get(),
          actionHandler());
    }

    private ChangeEmailViewModel changeEmailViewModel() {
      return new ChangeEmailViewModel(
          provideAppContextProvider.get(),
          accountManagerProvider.get(),
          new AccountCredentialsValidator(),
          navigationCoordinatorProvider.get(),
          actionHandler());
    }

    private DeviceViewModel deviceViewModel() {
      return new DeviceViewModel(provideAppContextProvider.get(), new ModelNumberSleuth());
    }

    private DeveloperViewModel developerViewModel() {
      return new DeveloperViewModel(
          provideAppContextProvider.get(),
          provideContextProvider.get(),
          appRepositoryProvider.get(),
          localRepositoryProvider.get(),
          appRecordPersistenceProvider.get(),
          navigationCoordinatorProvider.get(),
          weatherNotificationShowerProvider.get(),
          notificationFactoryProvider.get(),
          ratePainRemindersScheduleProvider.get(),
          provideClockProvider.get());
    }

    private DeveloperViewController developerViewController() {
      return new DeveloperViewController(alertShowerProvider.get());
    }

    private VirtualButtonCommandSignalFactory virtualButtonCommandSignalFactory() {
      // Takes the same actionHandler() result that the account and firmware view models use to
      // build their signals.
      return new VirtualButtonCommandSignalFactory(actionHandler());
    }

    private VirtualButtonCommandWriter virtualButtonCommandWriter() {
      return new VirtualButtonCommandWriter(deviceCharacteristicWriterProvider.get());
    }

    private VirtualButtonCommander virtualButtonCommander() {
      // One call builds a new signal factory and a new command writer. Only the heartbeat
      // pacemaker and analytics come from the shared providers.
      return new VirtualButtonCommander(
          virtualButtonCommandSignalFactory(),
          virtualButtonCommandWriter(),
          calibrationHeartbeatPacemakerProvider.get(),
          quellAnalyticsProvider.get());
    }

    private FirmwareUpgradeViewModel firmwareUpgradeViewModel() {
      return new FirmwareUpgradeViewModel(
          provideAppContextProvider.get(),
          firmwareUpgradeManagerProvider.get(),
          navigationCoordinatorProvider.get(),
          actionHandler(),
          historyDataUtilsProvider.get());
    }

    private FirmwareUpgradeViewController firmwareUpgradeViewController() {
      return new FirmwareUpgradeViewController(alertShowerProvider.get(), new ProgressHudShower());
    }

    private HistoryActivityDetailViewModel historyActivityDetailViewModel() {
      // Uses the same aggregation strategy, date range calculator and historian providers as the
      // history main view, so the detail screen and the bars can draw on the same sources.
      return new HistoryActivityDetailViewModel(
          provideAppContextProvider.get(),
          provideClockProvider.get(),
          activityHistoryAggregationStrategyProvider.get(),
          historyDateRangeCalculatorProvider.get(),
          historyDetailDateFormatterProvider.get(),
          deviceHistorianProvider.get(),
          activityDataFormatterProvider.get());
    }

    private HistoryBarsHelper historyBarsHelper() {
      return new HistoryBarsHelper(deviceHistorianProvider.get());
    }

    private HistoryMainViewFactory historyMainViewFactory() {
      // The four view controller providers and four aggregation strategy providers are passed
      // unresolved, so the factory can obtain each one only when a history view needs it. The
      // formatters, historian and other arguments are resolved right away with get().
      return new HistoryMainViewFactory(
          provideAppContextProvider.get(),
          appRepositoryProvider.get(),
          provideClockProvider.get(),
          historyTherapyViewControllerProvider,
          historySleepViewControllerProvider,
          historyActivityViewControllerProvider,
          historyPainViewControllerProvider,
          therapyHistoryAggregationStrategyProvider,
          sleepHistoryAggregationStrategyProvider,
          activityHistoryAggregationStrategyProvider,
          painHistoryAggregationStrategyProvider,
          therapyDataFormatterProvider.get(),
          painDataFormatterProvider.get(),
          historyDataUtilsProvider.get(),
          navigationCoordinatorProvider.get(),
          deviceHistorianProvider.get(),
          historyBarsHelper(),
          availableFeatureAnswersProvider.get(),
          activityDataFormatterProvider.get(),
          stringUtilsProvider.get());
    }

    private HistoryFragmentViewModel historyFragmentViewModel() {
      // Each call constructs a new HistoryMainViewFactory, and with it a new HistoryBarsHelper.
      // Two fragment view models therefore never share a factory.
      return new HistoryFragmentViewModel(
          historyMainViewFactory(),
          provideAppContextProvider.get(),
          quellAnalyticsProvider.get());
    }

    private HistoryPainDetailViewModel historyPainDetailViewModel() {
      // Mirrors historyActivityDetailViewModel but takes no Clock, and it adds the trend detail
      // formatter next to the date formatter.
      return new HistoryPainDetailViewModel(
          provideAppContextProvider.get(),
          painHistoryAggregationStrategyProvider.get(),
          historyDateRangeCalculatorProvider.get(),
          historyTrendDetailFormatterProvider.get(),
          historyDetailDateFormatterProvider.get(),
          deviceHistorianProvider.get(),
          painDataFormatterProvider.get());
    }
  }
}
