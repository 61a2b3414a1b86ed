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
import com.valrarel.quell.exceptions.UserFacingExceptionBuilder;
import com.valrarel.quell.history.ActivityHistoryAggregationStrategy;
import com.valrarel.quell.history.DeviceHistorian;
import com.valrarel.quell.history.HistoryDataUtils;
import com.valrarel.quell.history.HistoryDateRangeCalculator;
import com.valrarel.quell.history.HistoryDetailDateFormatter;
import com.valrarel.quell.history.PainHistoryAggregationStrategy;
import com.valrarel.quell.history.SleepHistoryAggregationStrategy;
import com.valrarel.quell.history.TherapyHistoryAggregationStrategy;
import com.valrarel.quell.localnotifications.NotificationFactory;
import com.valrarel.quell.localnotifications.RatePainRemindersSchedule;
import com.valrarel.quell.monitors.TimerSignalFactory;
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
import com.valrarel.quell.ui.account.ChangeEmailViewController;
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
import com.valrarel.quell.util.ActionHandler;
import com.valrarel.quell.util.QuellAnalytics;
import com.valrarel.quell.util.StringUtils;
import com.valrarel.quell.util.UnitConversionUtils;

import javax.inject.Provider;

/**
 * Implements TestingApplicationComponent by keeping one javax.inject.Provider per
 * application-level dependency. Every get() call leaves it to that provider whether a shared or a
 * fresh instance comes back; nothing in this class caches the results itself.
 */
public final class DaggerTestingApplicationComponent implements TestingApplicationComponent {
    private Provider<AccountManager> accountManagerProvider;
    private Provider<ActivityDataFormatter> activityDataFormatterProvider;
    private Provider<ActivityHistoryAggregationStrategy> activityHistoryAggregationStrategyProvider;
    private Provider<AlertShower> alertShowerProvider;
    private Provider<AppRecordPersistence> appRecordPersistenceProvider;
    private Provider<AppRepository> appRepositoryProvider;
    private Provider<AvailableFeatureAnswers> availableFeatureAnswersProvider;
    private Provider<CalibrationHeartbeatPacemaker> calibrationHeartbeatPacemakerProvider;
    private Provider<DeviceCharacteristicWriter> deviceCharacteristicWriterProvider;
    private Provider<DeviceHistorian> deviceHistorianProvider;
    private Provider<FirmwareUpgradeManager> firmwareUpgradeManagerProvider;
    private Provider<HistoryDataUtils> historyDataUtilsProvider;
    private Provider<HistoryDateRangeCalculator> historyDateRangeCalculatorProvider;
    private Provider<HistoryDetailDateFormatter> historyDetailDateFormatterProvider;
    private Provider<LocalRepository> localRepositoryProvider;
    private Provider<NotificationFactory> notificationFactoryProvider;
    private Provider<PainDataFormatter> painDataFormatterProvider;
    private Provider<PainHistoryAggregationStrategy> painHistoryAggregationStrategyProvider;
    /**
     * provideAppContextProvider yields AppContext and provideContextProvider yields the Android
     * Context. They are separate bindings, and constructors below take one or the other, sometimes
     * both.
     */
    private Provider<AppContext> provideAppContextProvider;
    private Provider<Clock> provideClockProvider;
    private Provider<Context> provideContextProvider;
    private Provider<QuellAnalytics> quellAnalyticsProvider;
    private Provider<RatePainRemindersSchedule> ratePainRemindersScheduleProvider;
    private Provider<SleepHistoryAggregationStrategy> sleepHistoryAggregationStrategyProvider;
    private Provider<StringUtils> stringUtilsProvider;
    private Provider<TherapyDataFormatter> therapyDataFormatterProvider;
    private Provider<TherapyHistoryAggregationStrategy> therapyHistoryAggregationStrategyProvider;
    private Provider<TimerSignalFactory> timerSignalFactoryProvider;
    private Provider<UserFacingExceptionBuilder> userFacingExceptionBuilderProvider;
    private Provider<UserLocale> userLocaleProvider;
    private Provider<WeatherNotificationShower> weatherNotificationShowerProvider;

    // Builds the activity-scoped view controllers and view models.
    private final class ActivityComponentImpl implements ActivityComponent {
        /**
         * These dashboard status view model providers are held as providers rather than instances
         * because DashboardStatusViewModelFactory receives them unresolved.
         */
        private Provider<ChargingViewModel> chargingViewModelProvider;
        private Provider<DashboardIconViewModel> dashboardIconViewModelProvider;
        private Provider<DynamicSleepModeViewModel> dynamicSleepModeViewModelProvider;
        private Provider<HistoryActivityViewController> historyActivityViewControllerProvider;
        private Provider<HistoryPainViewController> historyPainViewControllerProvider;
        private Provider<HistorySleepViewController> historySleepViewControllerProvider;
        private Provider<HistoryTherapyViewController> historyTherapyViewControllerProvider;
        private Provider<LookingViewModel> lookingViewModelProvider;
        private Provider<LowBatteryViewModel> lowBatteryViewModelProvider;
        private Provider<NavigationCoordinator> navigationCoordinatorProvider;
        private Provider<NextTherapyViewModel> nextTherapyViewModelProvider;
        /**
         * Activity-level binding that PermissionManager needs alongside the application-level
         * Context and AlertShower.
         */
        private Provider<PermissionRequestActivityWrapper> providePermissionRequestActivityWrapperProvider;
        private Provider<ReadyViewModel> readyViewModelProvider;
        private Provider<StandbyViewModel> standbyViewModelProvider;
        private Provider<StatusAlertViewModel> statusAlertViewModelProvider;
        private Provider<TherapyViewModel> therapyViewModelProvider;
        /**
         * Module instance that namedOnboardingStepViewModel passes as the first argument to the
         * module's factory method.
         */
        private final ActivityModule activityModule;

        private CreateAccountViewController createAccountViewController() {
            // Two steps: the factory's newInstance runs the constructor, then
            // injectCreateAccountViewController fills in members. Dropping the second step would
            // leave those members unset.
            return injectCreateAccountViewController(CreateAccountViewController_Factory.newInstance(alertShowerProvider.get(), navigationCoordinatorProvider.get()));
        }

        private CreateAccountViewModel createAccountViewModel() {
            // Each call creates a new AccountCredentialsValidator and a new ActionHandler, so no
            // two view models share either object.
            return new CreateAccountViewModel(provideAppContextProvider.get(), navigationCoordinatorProvider.get(), appRepositoryProvider.get(), accountManagerProvider.get(), actionHandler(), new AccountCredentialsValidator());
        }

        private ChangeEmailViewModel changeEmailViewModel() {
            return new ChangeEmailViewModel(provideAppContextProvider.get(), accountManagerProvider.get(), new AccountCredentialsValidator(), navigationCoordinatorProvider.get(), actionHandler());
        }

        private ChangeEmailViewController changeEmailViewController() {
            // ProgressHudShower is built with new on every call rather than fetched from a
            // provider, so each controller gets its own.
            return new ChangeEmailViewController(alertShowerProvider.get(), new ProgressHudShower());
        }

        private ChangePasswordViewModel changePasswordViewModel() {
            return new ChangePasswordViewModel(provideAppContextProvider.get(), new AccountCredentialsValidator(), navigationCoordinatorProvider.get(), accountManagerProvider.get(), actionHandler());
        }

        private ChangePasswordViewController changePasswordViewController() {
            return new ChangePasswordViewController(alertShowerProvider.get(), new ProgressHudShower());
        }

        private DemographicDataHelper demographicDataHelper() {
            return new DemographicDataHelper(provideAppContextProvider.get(), provideClockProvider.get(), unitConversionUtils());
        }

        private UnitConversionUtils unitConversionUtils() {
            return new UnitConversionUtils(provideAppContextProvider.get());
        }

        private DemographicDataViewModel demographicDataViewModel() {
            return new DemographicDataViewModel(provideAppContextProvider.get(), provideClockProvider.get(), demographicDataHelper(), appRepositoryProvider.get(), userLocaleProvider.get(), navigationCoordinatorProvider.get());
        }

        private OnboardingStepViewModel namedOnboardingStepViewModel() {
            // The concrete OnboardingStepViewModel comes from ActivityModule rather than a direct
            // constructor call, so the module decides what is returned.
            return ActivityModule_ProvideDemographicDataOnboardingStepViewModelFactory.provideDemographicDataOnboardingStepViewModel(activityModule, provideAppContextProvider.get(), appRepositoryProvider.get(), navigationCoordinatorProvider.get());
        }

        private DeviceRegistrationViewController deviceRegistrationViewController() {
            // Same two-step pattern as the create-account controller: constructed with only
            // AlertShower, then member-injected.
            return injectDeviceRegistrationViewController(DeviceRegistrationViewController_Factory.newInstance(alertShowerProvider.get()));
        }

        private ActionHandler actionHandler() {
            // Every call builds a fresh ActionHandler. Several view models and
            // VirtualButtonCommandSignalFactory call this, and each receives its own instance. The
            // DaggerTestingApplicationComponent.this qualifier reaches the same outer fields as
            // the unqualified names used elsewhere.
            return new ActionHandler(DaggerTestingApplicationComponent.this.timerSignalFactoryProvider.get(), DaggerTestingApplicationComponent.this.userFacingExceptionBuilderProvider.get());
        }

        private DeviceViewModel deviceViewModel() {
            return new DeviceViewModel(provideAppContextProvider.get(), new ModelNumberSleuth());
        }

        private PermissionManager permissionManager() {
            // Takes the Android Context, not AppContext, together with the activity-level
            // permission request wrapper.
            return new PermissionManager(provideContextProvider.get(), alertShowerProvider.get(), providePermissionRequestActivityWrapperProvider.get());
        }

        private VirtualButtonCommandSignalFactory virtualButtonCommandSignalFactory() {
            // Builds its own ActionHandler through actionHandler(), so it never shares one with a
            // view model.
            return new VirtualButtonCommandSignalFactory(actionHandler());
        }

        private VirtualButtonCommandWriter virtualButtonCommandWriter() {
            return new VirtualButtonCommandWriter(deviceCharacteristicWriterProvider.get());
        }

        private VirtualButtonCommander virtualButtonCommander() {
            // The whole command chain is rebuilt per call: a new signal factory with its own
            // ActionHandler and a new writer around the characteristic writer, combined with the
            // pacemaker and analytics from the outer component.
            return new VirtualButtonCommander(virtualButtonCommandSignalFactory(), virtualButtonCommandWriter(), calibrationHeartbeatPacemakerProvider.get(), DaggerTestingApplicationComponent.this.quellAnalyticsProvider.get());
        }

        private DashboardViewModel dashboardViewModel() {
            // StatusSubviewChooser is constructed directly each time rather than injected.
            return new DashboardViewModel(provideAppContextProvider.get(), new StatusSubviewChooser(), dashboardStatusViewModelFactory());
        }

        private DashboardStatusViewModelFactory dashboardStatusViewModelFactory() {
            // The ten providers are passed unresolved, so building the factory creates no status
            // view model. The factory decides when to call get(). Arguments are positional and
            // must follow the constructor's parameter order.
            return new DashboardStatusViewModelFactory(therapyViewModelProvider, chargingViewModelProvider, lookingViewModelProvider, nextTherapyViewModelProvider, readyViewModelProvider, lowBatteryViewModelProvider, standbyViewModelProvider, dynamicSleepModeViewModelProvider, dashboardIconViewModelProvider, statusAlertViewModelProvider);
        }

        private HistoryFragmentViewModel historyFragmentViewModel() {
            return new HistoryFragmentViewModel(historyMainViewFactory(), provideAppContextProvider.get(), DaggerTestingApplicationComponent.this.quellAnalyticsProvider.get());
        }

        private HistoryMainViewFactory historyMainViewFactory() {
            // Mixes providers and resolved values. The four view controllers and four aggregation
            // strategies go in as providers for later get() calls. The formatters, utilities,
            // historian, feature answers and navigation coordinator are resolved once, at the
            // moment this factory is built.
            return new HistoryMainViewFactory(provideAppContextProvider.get(), appRepositoryProvider.get(), provideClockProvider.get(), historyTherapyViewControllerProvider, historySleepViewControllerProvider, historyActivityViewControllerProvider, historyPainViewControllerProvider, therapyHistoryAggregationStrategyProvider, sleepHistoryAggregationStrategyProvider, activityHistoryAggregationStrategyProvider, painHistoryAggregationStrategyProvider, therapyDataFormatterProvider.get(), painDataFormatterProvider.get(), historyDataUtilsProvider.get(), navigationCoordinatorProvider.get(), deviceHistorianProvider.get(), historyBarsHelper(), availableFeatureAnswersProvider.get(), activityDataFormatterProvider.get(), stringUtilsProvider.get());
        }

        private HistoryBarsHelper historyBarsHelper() {
            // A new HistoryBarsHelper per call, wrapping the historian from the outer provider.
            return new HistoryBarsHelper(deviceHistorianProvider.get());
        }

        private HistoryActivityDetailViewModel historyActivityDetailViewModel() {
            // Resolves every dependency once at construction; repeated calls produce separate view
            // models but may share whatever the providers return.
            return new HistoryActivityDetailViewModel(provideAppContextProvider.get(), provideClockProvider.get(), activityHistoryAggregationStrategyProvider.get(), historyDateRangeCalculatorProvider.get(), historyDetailDateFormatterProvider.get(), deviceHistorianProvider.get(), activityDataFormatterProvider.get());
        }

        private CheckBatteryViewModel checkBatteryViewModel() {
            return new CheckBatteryViewModel(navigationCoordinatorProvider.get());
        }

        private DeviceRegistrationViewModel deviceRegistrationViewModel() {
            // Like the other account view models, gets its own validator and ActionHandler
            // instances.
            return new DeviceRegistrationViewModel(provideAppContextProvider.get(), provideClockProvider.get(), new AccountCredentialsValidator(), accountManagerProvider.get(), actionHandler(), navigationCoordinatorProvider.get(), appRepositoryProvider.get());
        }

        private DeveloperViewController developerViewController() {
            return new DeveloperViewController(alertShowerProvider.get());
        }

        private DeveloperViewModel developerViewModel() {
            // Needs both AppContext and the Android Context, plus the notification and
            // reminder-scheduling collaborators and the local repository and record persistence.
            return new DeveloperViewModel(provideAppContextProvider.get(), provideContextProvider.get(), appRepositoryProvider.get(), localRepositoryProvider.get(), appRecordPersistenceProvider.get(), navigationCoordinatorProvider.get(), weatherNotificationShowerProvider.get(), notificationFactoryProvider.get(), ratePainRemindersScheduleProvider.get(), provideClockProvider.get());
        }

        private FirmwareUpgradeViewController firmwareUpgradeViewController() {
            return new FirmwareUpgradeViewController(alertShowerProvider.get(), new ProgressHudShower());
        }

        private FirmwareUpgradeViewModel firmwareUpgradeViewModel() {
            // Receives its own ActionHandler; the firmware upgrade manager and history utilities
            // come from outer-component providers.
            return new FirmwareUpgradeViewModel(provideAppContextProvider.get(), firmwareUpgradeManagerProvider.get(), navigationCoordinatorProvider.get(), actionHandler(), historyDataUtilsProvider.get());
        }
    }
}
