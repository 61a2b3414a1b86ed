package com.valrarel.quell.injection;

import android.app.Activity;
import android.content.Context;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.background.ForegroundBackgroundMonitor;
import com.valrarel.quell.bluetooth.BluetoothWelder;
import com.valrarel.quell.bluetooth.QuellBluetoothManager;
import com.valrarel.quell.device.DeviceSettingsUpdater;
import com.valrarel.quell.device.UnpairingHelper;
import com.valrarel.quell.history.DeviceHistorian;
import com.valrarel.quell.history.TherapyHistoryAggregationStrategy;
import com.valrarel.quell.monitors.BluetoothRequiredMonitor;
import com.valrarel.quell.notification.NotificationCenter;
import com.valrarel.quell.permissions.LocalPermissionManager;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.pushnotifications.PushNotificationService;
import com.valrarel.quell.time.Clock;
import com.valrarel.quell.time.TimeIntervalBeacon;
import com.valrarel.quell.ui.NavigationCoordinator;
import com.valrarel.quell.ui.ProgressHudShower;
import com.valrarel.quell.ui.alert.AlertShower;
import com.valrarel.quell.ui.developer.CorruptRealmFileViewController;
import com.valrarel.quell.ui.developer.CorruptRealmFileViewModel;
import com.valrarel.quell.ui.history.therapy.TherapyDataFormatter;
import com.valrarel.quell.ui.multipick.MultiStageMultiPickViewController;
import com.valrarel.quell.ui.onboarding.OnboardingStepViewModel;
import com.valrarel.quell.ui.onboarding.welcome.WelcomeScreenViewModel;
import com.valrarel.quell.ui.pairing.StartPairingScreenViewModel;
import com.valrarel.quell.ui.profile.CustomGoalViewModel;
import com.valrarel.quell.ui.profile.PrePopulatedGoalsViewModel;
import com.valrarel.quell.ui.profile.UserProfileSummaryViewModel_Factory;
import com.valrarel.quell.ui.profile.UserProfileUtils;
import com.valrarel.quell.ui.settings.SettingsErrorHandler;
import com.valrarel.quell.ui.settings.SettingsPairingViewController;
import com.valrarel.quell.ui.settings.SettingsPairingViewModel;
import com.valrarel.quell.ui.settings.SinglePickViewController;
import com.valrarel.quell.ui.settings.intensitydisplay.SettingsIntensityDisplayViewController;
import com.valrarel.quell.ui.settings.intensitydisplay.SettingsIntensityDisplayViewModel;
import com.valrarel.quell.ui.settings.lightsout.SettingsLightsOutViewController;
import com.valrarel.quell.ui.settings.lightsout.SettingsLightsOutViewModel;
import com.valrarel.quell.ui.settings.notifications.SettingsNotificationsViewModel;
import com.valrarel.quell.ui.settings.sleeppositiontracking.SettingsSleepPositionTrackingViewController;
import com.valrarel.quell.ui.settings.sleeppositiontracking.SettingsSleepPositionTrackingViewModel;
import com.valrarel.quell.ui.settings.therapyautomation.TherapyAutomationViewModel;
import com.valrarel.quell.ui.settings.therapyautomation.normalizedtherapy.SettingsNormalizedTherapyViewController;
import com.valrarel.quell.ui.settings.therapyautomation.normalizedtherapy.SettingsNormalizedTherapyViewModel;
import com.valrarel.quell.ui.setupassistant.SetupAssistantIntroViewModel;
import com.valrarel.quell.ui.support.SupportViewModel;
import com.valrarel.quell.ui.therapycoach.MyAchievementsDetailCardViewModel_Factory;
import com.valrarel.quell.ui.therapycoach.MyAchievementsDetailViewModel;
import com.valrarel.quell.ui.therapycoach.MyAchievementsProvider;
import com.valrarel.quell.ui.therapycoach.MyAchievementsViewModel;
import com.valrarel.quell.ui.therapycoach.MyGoalViewModel;
import com.valrarel.quell.ui.therapycoach.TherapyCoachViewModel;
import com.valrarel.quell.ui.therapycoach.ThirtyDayProgressDetailsViewModel;
import com.valrarel.quell.ui.therapycoach.ThirtyDayProgressHelper;
import com.valrarel.quell.ui.therapycoach.ThirtyDayProgressViewModel;
import com.valrarel.quell.ui.therapycoach.TodaysTherapyGoalViewModel;
import com.valrarel.quell.ui.therapycoach.dynamiccontentcard.DynamicContentContactCardViewModel;
import com.valrarel.quell.ui.therapycoach.dynamiccontentcard.DynamicContentContentProvider;
import com.valrarel.quell.ui.therapycoach.dynamiccontentcard.DynamicContentGenericCardViewModel;
import com.valrarel.quell.ui.therapycoach.dynamiccontentcard.DynamicContentSchedule;
import com.valrarel.quell.ui.therapycoach.dynamiccontentcard.DynamicContentScheduleManager;
import com.valrarel.quell.ui.therapycoach.dynamiccontentcard.DynamicContentViewModel;
import com.valrarel.quell.ui.videolibrary.VideoLibraryViewModel;
import com.valrarel.quell.util.DateFormatter;
import com.valrarel.quell.util.QuellAnalytics;

import javax.inject.Provider;

/**
 * Application-wide provider holder. Each field below is read only when an activity-level factory
 * method runs, not when ActivityComponentImpl is created. So every field must be assigned before
 * any of those methods is called, or the get() call throws a NullPointerException.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Each provider's get() decides whether callers share one instance or get a new one. The factory
   * methods below never cache what they receive.
   */
  private Provider<LocalPermissionManager> provideLocalPermissionManagerProvider;

  private Provider<Clock> provideClockProvider;

  private Provider<TimeIntervalBeacon> timeIntervalBeaconProvider;

  private Provider<AppRepository> appRepositoryProvider;

  private Provider<ForegroundBackgroundMonitor> foregroundBackgroundMonitorProvider;

  private Provider<Context> provideContextProvider;

  private Provider<DeviceHistorian> deviceHistorianProvider;

  private Provider<AlertShower> alertShowerProvider;

  private Provider<BluetoothRequiredMonitor> bluetoothRequiredMonitorProvider;

  private Provider<BluetoothWelder> bluetoothWelderProvider;

  private Provider<DateFormatter> dateFormatterProvider;

  private Provider<DeviceSettingsUpdater> deviceSettingsUpdaterProvider;

  private Provider<MyAchievementsProvider> myAchievementsProvider;

  private Provider<NotificationCenter> notificationCenterProvider;

  private Provider<AppContext> provideAppContextProvider;

  private Provider<PushNotificationService> providePushNotificationServiceProvider;

  private Provider<QuellAnalytics> quellAnalyticsProvider;

  private Provider<QuellBluetoothManager> quellBluetoothManagerProvider;

  private Provider<SettingsErrorHandler> settingsErrorHandlerProvider;

  private Provider<TherapyDataFormatter> therapyDataFormatterProvider;

  private Provider<TherapyHistoryAggregationStrategy> therapyHistoryAggregationStrategyProvider;

  // Activity-scoped component that builds the view models and view controllers.
  private final class ActivityComponentImpl implements ActivityComponent {
    /**
     * Final and passed as the first argument to the module's provide method in
     * namedOnboardingStepViewModel8, so a single module instance backs every call made through
     * this component.
     */
    private final ActivityModule activityModule;

    /**
     * These three providers are scoped to this activity component. All other providers used in
     * this class belong to the enclosing application component and are reached through the outer
     * instance.
     */
    private Provider<Activity> provideActivityProvider;

    private Provider<NavigationCoordinator> navigationCoordinatorProvider;

    private Provider<UnpairingHelper> unpairingHelperProvider;

    /**
     * Every method in this class builds a new object on each call. Two calls never return the same
     * view model or view controller.
     */
    private MyAchievementsDetailViewModel myAchievementsDetailViewModel() {
      return new MyAchievementsDetailViewModel(myAchievementsProvider.get());
    }

    /**
     * Declared as Object and built through the factory's newInstance. Callers get no concrete type
     * from this method and must cast the result.
     */
    private Object myAchievementsDetailCardViewModel() {
      return MyAchievementsDetailCardViewModel_Factory.newInstance(navigationCoordinatorProvider.get(), provideAppContextProvider.get());
    }

    private CorruptRealmFileViewModel corruptRealmFileViewModel() {
      return new CorruptRealmFileViewModel(provideActivityProvider.get());
    }

    private CorruptRealmFileViewController corruptRealmFileViewController() {
      return new CorruptRealmFileViewController(alertShowerProvider.get());
    }

    private SettingsPairingViewModel settingsPairingViewModel() {
      return new SettingsPairingViewModel(provideAppContextProvider.get(), unpairingHelperProvider.get());
    }

    private SettingsPairingViewController settingsPairingViewController() {
      // Each view controller creates its own ProgressHudShower with new, so no two controllers
      // share one.
      return new SettingsPairingViewController(new ProgressHudShower());
    }

    private SinglePickViewController singlePickViewController() {
      return new SinglePickViewController(alertShowerProvider.get(), new ProgressHudShower());
    }

    private SetupAssistantIntroViewModel setupAssistantIntroViewModel() {
      return new SetupAssistantIntroViewModel(navigationCoordinatorProvider.get());
    }

    private SettingsSleepPositionTrackingViewModel settingsSleepPositionTrackingViewModel() {
      return new SettingsSleepPositionTrackingViewModel(provideAppContextProvider.get(), navigationCoordinatorProvider.get(), virtualButtonCommander());
    }

    /**
     * Takes no arguments. The AlertShower comes from the shared provider, while the
     * ProgressHudShower is new for this controller.
     */
    private SettingsSleepPositionTrackingViewController settingsSleepPositionTrackingViewController(
        ) {
      return new SettingsSleepPositionTrackingViewController(alertShowerProvider.get(), new ProgressHudShower());
    }

    private SettingsNormalizedTherapyViewModel settingsNormalizedTherapyViewModel() {
      return new SettingsNormalizedTherapyViewModel(provideAppContextProvider.get(), actionHandler(), settingsErrorHandlerProvider.get(), deviceSettingsUpdaterProvider.get());
    }

    private SettingsNormalizedTherapyViewController settingsNormalizedTherapyViewController() {
      return new SettingsNormalizedTherapyViewController(alertShowerProvider.get(), new ProgressHudShower());
    }

    private SettingsNotificationsViewModel settingsNotificationsViewModel() {
      return new SettingsNotificationsViewModel(provideAppContextProvider.get(), appRepositoryProvider.get(), providePushNotificationServiceProvider.get(), provideLocalPermissionManagerProvider.get(), foregroundBackgroundMonitorProvider.get());
    }

    private StartPairingScreenViewModel startPairingScreenViewModel() {
      return new StartPairingScreenViewModel(navigationCoordinatorProvider.get(), appRepositoryProvider.get(), quellBluetoothManagerProvider.get(), bluetoothRequiredMonitorProvider.get());
    }

    private SettingsLightsOutViewModel settingsLightsOutViewModel() {
      return new SettingsLightsOutViewModel(provideAppContextProvider.get(), deviceSettingsUpdaterProvider.get(), actionHandler(), virtualButtonCommander(), navigationCoordinatorProvider.get());
    }

    private SettingsLightsOutViewController settingsLightsOutViewController() {
      return new SettingsLightsOutViewController(new ProgressHudShower(), alertShowerProvider.get());
    }

    private SettingsIntensityDisplayViewModel settingsIntensityDisplayViewModel() {
      return new SettingsIntensityDisplayViewModel(provideAppContextProvider.get(), appRepositoryProvider.get(), actionHandler());
    }

    private SettingsIntensityDisplayViewController settingsIntensityDisplayViewController() {
      return new SettingsIntensityDisplayViewController(alertShowerProvider.get(), new ProgressHudShower());
    }

    private SupportViewModel supportViewModel() {
      return new SupportViewModel(provideAppContextProvider.get(), navigationCoordinatorProvider.get());
    }

    private TherapyAutomationViewModel therapyAutomationViewModel() {
      return new TherapyAutomationViewModel(provideAppContextProvider.get(), navigationCoordinatorProvider.get());
    }

    /**
     * This one is built per call, so each DynamicContentSchedule gets its own content provider.
     */
    private DynamicContentContentProvider dynamicContentContentProvider() {
      return new DynamicContentContentProvider(provideAppContextProvider.get(), appRepositoryProvider.get());
    }

    /**
     * This is invoked from dynamicContentScheduleManager() and from
     * dynamicContentGenericCardViewModel(). Each call produces a different schedule, so a generic
     * card and a schedule manager never share schedule state.
     */
    private DynamicContentSchedule dynamicContentSchedule() {
      return new DynamicContentSchedule(provideAppContextProvider.get(), dynamicContentContentProvider(), navigationCoordinatorProvider.get(), provideClockProvider.get(), quellAnalyticsProvider.get());
    }

    /**
     * Each call creates a new schedule along with the manager. TherapyCoachViewModel and
     * DynamicContentViewModel therefore each hold a different manager and a different schedule.
     */
    private DynamicContentScheduleManager dynamicContentScheduleManager() {
      return new DynamicContentScheduleManager(provideAppContextProvider.get(), dynamicContentSchedule(), provideClockProvider.get());
    }

    private TherapyCoachViewModel therapyCoachViewModel() {
      return new TherapyCoachViewModel(navigationCoordinatorProvider.get(), dynamicContentScheduleManager(), provideAppContextProvider.get(), provideClockProvider.get(), appRepositoryProvider.get());
    }

    private DynamicContentViewModel dynamicContentViewModel() {
      return new DynamicContentViewModel(dynamicContentScheduleManager());
    }

    private DynamicContentGenericCardViewModel dynamicContentGenericCardViewModel() {
      // This needs a plain android Context from provideContextProvider, not the AppContext most
      // other view models take. The two bindings must not be swapped.
      return new DynamicContentGenericCardViewModel(dynamicContentSchedule(), provideContextProvider.get());
    }

    private DynamicContentContactCardViewModel dynamicContentContactCardViewModel() {
      return new DynamicContentContactCardViewModel(provideAppContextProvider.get());
    }

    private MyAchievementsViewModel myAchievementsViewModel() {
      return new MyAchievementsViewModel(provideAppContextProvider.get(), navigationCoordinatorProvider.get(), myAchievementsProvider.get());
    }

    private MyGoalViewModel myGoalViewModel() {
      return new MyGoalViewModel(provideAppContextProvider.get(), navigationCoordinatorProvider.get());
    }

    /**
     * Like myAchievementsDetailCardViewModel, this is returned as Object from newInstance. It gets
     * a new UserProfileUtils on each call.
     */
    private Object userProfileSummaryViewModel() {
      return UserProfileSummaryViewModel_Factory.newInstance(provideAppContextProvider.get(), navigationCoordinatorProvider.get(), dateFormatterProvider.get(), notificationCenterProvider.get(), new UserProfileUtils());
    }

    private TodaysTherapyGoalViewModel todaysTherapyGoalViewModel() {
      return new TodaysTherapyGoalViewModel(provideAppContextProvider.get(), therapyHistoryAggregationStrategyProvider.get(), deviceHistorianProvider.get(), provideClockProvider.get(), therapyDataFormatterProvider.get());
    }

    private ThirtyDayProgressViewModel thirtyDayProgressViewModel() {
      // The argument order is Clock, TimeIntervalBeacon, DeviceHistorian.
      // ThirtyDayProgressDetailsViewModel takes DeviceHistorian before TimeIntervalBeacon. The
      // types differ, so a swap fails to compile rather than silently mismatching. Each view model
      // gets its own ThirtyDayProgressHelper.
      return new ThirtyDayProgressViewModel(provideAppContextProvider.get(), navigationCoordinatorProvider.get(), provideClockProvider.get(), timeIntervalBeaconProvider.get(), deviceHistorianProvider.get(), therapyHistoryAggregationStrategyProvider.get(), new ThirtyDayProgressHelper());
    }

    private ThirtyDayProgressDetailsViewModel thirtyDayProgressDetailsViewModel() {
      // The same dependencies as thirtyDayProgressViewModel, plus TherapyDataFormatter. This one
      // also builds a separate ThirtyDayProgressHelper, so the two never share helper state.
      return new ThirtyDayProgressDetailsViewModel(provideAppContextProvider.get(), navigationCoordinatorProvider.get(), provideClockProvider.get(), deviceHistorianProvider.get(), timeIntervalBeaconProvider.get(), therapyHistoryAggregationStrategyProvider.get(), therapyDataFormatterProvider.get(), new ThirtyDayProgressHelper());
    }

    private CustomGoalViewModel customGoalViewModel() {
      // CustomGoalViewModel and PrePopulatedGoalsViewModel both take AppRepository first and
      // NavigationCoordinator last, unlike most view models here, which take AppContext first.
      return new CustomGoalViewModel(appRepositoryProvider.get(), provideAppContextProvider.get(), provideClockProvider.get(), navigationCoordinatorProvider.get());
    }

    private PrePopulatedGoalsViewModel prePopulatedGoalsViewModel() {
      return new PrePopulatedGoalsViewModel(appRepositoryProvider.get(), provideAppContextProvider.get(), provideClockProvider.get(), navigationCoordinatorProvider.get());
    }

    private WelcomeScreenViewModel welcomeScreenViewModel() {
      return new WelcomeScreenViewModel(navigationCoordinatorProvider.get(), appRepositoryProvider.get(), bluetoothWelderProvider.get());
    }

    /**
     * The result is produced by the module's weather-sensitivity provide method, not by a
     * constructor. Its parameters come from the three providers passed here, and it is typed only
     * as OnboardingStepViewModel.
     */
    private OnboardingStepViewModel namedOnboardingStepViewModel8() {
      return ActivityModule_ProvideWeatherSensitivityOnboardingStepViewModelFactory.provideWeatherSensitivityOnboardingStepViewModel(activityModule, provideAppContextProvider.get(), appRepositoryProvider.get(), navigationCoordinatorProvider.get());
    }

    private MultiStageMultiPickViewController multiStageMultiPickViewController() {
      return new MultiStageMultiPickViewController(provideAppContextProvider.get());
    }

    private VideoLibraryViewModel videoLibraryViewModel() {
      return new VideoLibraryViewModel(provideAppContextProvider.get(), navigationCoordinatorProvider.get());
    }
  }

}
