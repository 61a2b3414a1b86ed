/*
 * Builds AppContextBootstrapper instances for the Dagger object graph through the
 * dagger.internal.Factory contract. It holds one javax.inject.Provider per constructor dependency
 * and calls none of them until get() runs. get() then pulls one value from each provider and
 * passes them by position to newInstance, which invokes the constructor. The static create method
 * builds the factory itself, and newInstance can be used on its own when the dependencies already
 * exist. No instance is cached in this class, so any single-instance behaviour for the
 * singleton-scoped bootstrapper comes from outside it.
 */
package com.valrarel.quell.application;

import com.valrarel.quell.monitors.AccountConfirmationMonitor;
import com.valrarel.quell.monitors.AccountStatusPersistenceMonitor;
import com.valrarel.quell.monitors.InvalidDeviceDataAlertMonitor;
import com.valrarel.quell.monitors.LocalNotificationMonitor;
import com.valrarel.quell.monitors.SignedOutMonitor;
import com.valrarel.quell.monitors.SyncLocalHistoryDataMonitor;
import com.valrarel.quell.monitors.SyncServerHistoryDataMonitor;
import com.valrarel.quell.monitors.UpdateAppStateFromDailyHistoryMonitor;
import com.valrarel.quell.monitors.gamification.DynamicContentSyncMonitor;
import com.valrarel.quell.monitors.gamification.PersistAchievementMonitor;
import com.valrarel.quell.monitors.gamification.SyncAchievementsMonitor;
import com.valrarel.quell.monitors.gamification.TherapyCoachAnimationMonitor;
import com.valrarel.quell.monitors.location.LocationMonitor;
import com.valrarel.quell.monitors.profile.PersistUserProfileMonitor;
import com.valrarel.quell.monitors.profile.SyncUserProfileMonitor;
import com.valrarel.quell.monitors.weather.WeatherNotificationMonitor;
import com.valrarel.quell.notification.ImmediateShutdownMonitor;
import com.valrarel.quell.notification.NotificationCenter;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.pushnotifications.AnalyticsMonitor;
import com.valrarel.quell.pushnotifications.PushNotificationTagMonitor;
import com.valrarel.quell.state.AppStateLoader;
import com.valrarel.quell.time.Clock;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Declares one field per constructor argument of AppContextBootstrapper. The 26 dependency types
 * are all distinct, so putting two arguments in the wrong order in get() or newInstance fails to
 * compile instead of wiring the wrong object.
 */
public final class AppContextBootstrapper_Factory implements Factory<AppContextBootstrapper> {
  /**
   * Supplies the context object that every bootstrap result is written into; whatever this
   * provider yields when get() runs is the one the new bootstrapper fills.
   */
  private final Provider<AppContext> appContextProvider;

  /**
   * Passed through to the constructor like every other dependency. The factory adds no checks, so
   * a null from this or any provider reaches the bootstrapper unchanged.
   */
  private final Provider<Clock> clockProvider;

  /**
   * Yields the loader that both bootstrap paths call with the paired-device info to produce the
   * state copied into the context.
   */
  private final Provider<AppStateLoader> appStateLoaderProvider;

  /**
   * Yields the collaborator that only the full bootstrap path uses, to build the device context.
   */
  private final Provider<DeviceContextBootstrapper> deviceContextBootstrapperProvider;

  /**
   * Yields the repository whose paired-device stream starts both bootstrap chains.
   */
  private final Provider<AppRepository> appRepositoryProvider;

  /**
   * Supplies the boot task whose signal must complete before the merged monitors are subscribed.
   */
  private final Provider<BootupTaskManager> bootupTaskManagerProvider;

  /**
   * Supplies the notification center on which the bootstrap-completed notice is posted, one second
   * after a bootstrap path emits a result.
   */
  private final Provider<NotificationCenter> notificationCenterProvider;

  /**
   * Each monitor provider from here to therapyCoachAnimationMonitorProvider supplies a dependency
   * that the full bootstrap merges into its long-running monitor stream, except the shutdown
   * monitor.
   */
  private final Provider<UpdateAppStateFromDailyHistoryMonitor>
      updateAppStateFromDailyHistoryMonitorProvider;

  private final Provider<InvalidDeviceDataAlertMonitor> invalidDeviceDataAlertMonitorProvider;

  /**
   * One of three monitors also started by the account-only bootstrap, together with the
   * user-profile sync and achievement sync monitors.
   */
  private final Provider<AccountStatusPersistenceMonitor> accountStatusPersistenceMonitorProvider;

  private final Provider<AccountConfirmationMonitor> accountConfirmationMonitorProvider;

  /**
   * The instance this yields contributes two separate streams, so one object serves two entries in
   * the merge.
   */
  private final Provider<SyncServerHistoryDataMonitor> syncServerHistoryDataMonitorProvider;

  private final Provider<SignedOutMonitor> signedOutMonitorProvider;

  private final Provider<SyncLocalHistoryDataMonitor> syncLocalHistoryDataMonitorProvider;

  private final Provider<LocationMonitor> locationMonitorProvider;

  /**
   * The instance this yields is the one whose stop signal ends the full bootstrap's merged
   * monitors; it is not itself merged.
   */
  private final Provider<ImmediateShutdownMonitor> immediateShutdownMonitorProvider;

  /**
   * Like the server-history monitor, this instance contributes two streams to the merge.
   */
  private final Provider<LocalNotificationMonitor> localNotificationMonitorProvider;

  private final Provider<PushNotificationTagMonitor> pushNotificationTagMonitorProvider;

  private final Provider<AnalyticsMonitor> analyticsMonitorProvider;

  /**
   * Used by both bootstrap paths; in the account-only path it is merged with just two other
   * monitors.
   */
  private final Provider<SyncUserProfileMonitor> syncUserProfileMonitorProvider;

  private final Provider<PersistUserProfileMonitor> persistUserProfileMonitorProvider;

  private final Provider<WeatherNotificationMonitor> weatherNotificationMonitorProvider;

  private final Provider<SyncAchievementsMonitor> syncAchievementsMonitorProvider;

  /**
   * Unlike most monitors, the instance this yields is handed the AppContext rather than the state
   * holder, as is the therapy-coach animation monitor.
   */
  private final Provider<PersistAchievementMonitor> persistAchievementMonitorProvider;

  private final Provider<DynamicContentSyncMonitor> dynamicContentSyncMonitorProvider;

  private final Provider<TherapyCoachAnimationMonitor> therapyCoachAnimationMonitorProvider;

  /**
   * Only stores the providers. Because no get() is called here, construction stays cheap and the
   * dependencies are built only each time get() is called.
   */
  public AppContextBootstrapper_Factory(Provider<AppContext> appContextProvider,
      Provider<Clock> clockProvider, Provider<AppStateLoader> appStateLoaderProvider,
      Provider<DeviceContextBootstrapper> deviceContextBootstrapperProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<BootupTaskManager> bootupTaskManagerProvider,
      Provider<NotificationCenter> notificationCenterProvider,
      Provider<UpdateAppStateFromDailyHistoryMonitor>
          updateAppStateFromDailyHistoryMonitorProvider,
      Provider<InvalidDeviceDataAlertMonitor> invalidDeviceDataAlertMonitorProvider,
      Provider<AccountStatusPersistenceMonitor> accountStatusPersistenceMonitorProvider,
      Provider<AccountConfirmationMonitor> accountConfirmationMonitorProvider,
      Provider<SyncServerHistoryDataMonitor> syncServerHistoryDataMonitorProvider,
      Provider<SignedOutMonitor> signedOutMonitorProvider,
      Provider<SyncLocalHistoryDataMonitor> syncLocalHistoryDataMonitorProvider,
      Provider<LocationMonitor> locationMonitorProvider,
      Provider<ImmediateShutdownMonitor> immediateShutdownMonitorProvider,
      Provider<LocalNotificationMonitor> localNotificationMonitorProvider,
      Provider<PushNotificationTagMonitor> pushNotificationTagMonitorProvider,
      Provider<AnalyticsMonitor> analyticsMonitorProvider,
      Provider<SyncUserProfileMonitor> syncUserProfileMonitorProvider,
      Provider<PersistUserProfileMonitor> persistUserProfileMonitorProvider,
      Provider<WeatherNotificationMonitor> weatherNotificationMonitorProvider,
      Provider<SyncAchievementsMonitor> syncAchievementsMonitorProvider,
      Provider<PersistAchievementMonitor> persistAchievementMonitorProvider,
      Provider<DynamicContentSyncMonitor> dynamicContentSyncMonitorProvider,
      Provider<TherapyCoachAnimationMonitor> therapyCoachAnimationMonitorProvider) {
    this.appContextProvider = appContextProvider;
    this.clockProvider = clockProvider;
    this.appStateLoaderProvider = appStateLoaderProvider;
    this.deviceContextBootstrapperProvider = deviceContextBootstrapperProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.bootupTaskManagerProvider = bootupTaskManagerProvider;
    this.notificationCenterProvider = notificationCenterProvider;
    this.updateAppStateFromDailyHistoryMonitorProvider =
        updateAppStateFromDailyHistoryMonitorProvider;
    this.invalidDeviceDataAlertMonitorProvider = invalidDeviceDataAlertMonitorProvider;
    this.accountStatusPersistenceMonitorProvider = accountStatusPersistenceMonitorProvider;
    this.accountConfirmationMonitorProvider = accountConfirmationMonitorProvider;
    this.syncServerHistoryDataMonitorProvider = syncServerHistoryDataMonitorProvider;
    this.signedOutMonitorProvider = signedOutMonitorProvider;
    this.syncLocalHistoryDataMonitorProvider = syncLocalHistoryDataMonitorProvider;
    this.locationMonitorProvider = locationMonitorProvider;
    this.immediateShutdownMonitorProvider = immediateShutdownMonitorProvider;
    this.localNotificationMonitorProvider = localNotificationMonitorProvider;
    this.pushNotificationTagMonitorProvider = pushNotificationTagMonitorProvider;
    this.analyticsMonitorProvider = analyticsMonitorProvider;
    this.syncUserProfileMonitorProvider = syncUserProfileMonitorProvider;
    this.persistUserProfileMonitorProvider = persistUserProfileMonitorProvider;
    this.weatherNotificationMonitorProvider = weatherNotificationMonitorProvider;
    this.syncAchievementsMonitorProvider = syncAchievementsMonitorProvider;
    this.persistAchievementMonitorProvider = persistAchievementMonitorProvider;
    this.dynamicContentSyncMonitorProvider = dynamicContentSyncMonitorProvider;
    this.therapyCoachAnimationMonitorProvider = therapyCoachAnimationMonitorProvider;
  }

  /**
   * Calls each provider exactly once per invocation, in argument order from left to right as Java
   * evaluates arguments, so appContext is obtained first and the therapy-coach monitor last. If
   * any provider throws, the exception propagates and no bootstrapper is built; providers already
   * called are not rolled back. Each call constructs a new bootstrapper, and whether its
   * dependencies are shared depends on what the providers return.
   */
  @Override
  public AppContextBootstrapper get() {
    return newInstance(appContextProvider.get(), clockProvider.get(), appStateLoaderProvider.get(), deviceContextBootstrapperProvider.get(), appRepositoryProvider.get(), bootupTaskManagerProvider.get(), notificationCenterProvider.get(), updateAppStateFromDailyHistoryMonitorProvider.get(), invalidDeviceDataAlertMonitorProvider.get(), accountStatusPersistenceMonitorProvider.get(), accountConfirmationMonitorProvider.get(), syncServerHistoryDataMonitorProvider.get(), signedOutMonitorProvider.get(), syncLocalHistoryDataMonitorProvider.get(), locationMonitorProvider.get(), immediateShutdownMonitorProvider.get(), localNotificationMonitorProvider.get(), pushNotificationTagMonitorProvider.get(), analyticsMonitorProvider.get(), syncUserProfileMonitorProvider.get(), persistUserProfileMonitorProvider.get(), weatherNotificationMonitorProvider.get(), syncAchievementsMonitorProvider.get(), persistAchievementMonitorProvider.get(), dynamicContentSyncMonitorProvider.get(), therapyCoachAnimationMonitorProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It checks nothing and invokes no provider,
   * so a null provider is only noticed when get() first calls it.
   */
  public static AppContextBootstrapper_Factory create(
      Provider<AppContext> appContextProvider, Provider<Clock> clockProvider,
      Provider<AppStateLoader> appStateLoaderProvider,
      Provider<DeviceContextBootstrapper> deviceContextBootstrapperProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<BootupTaskManager> bootupTaskManagerProvider,
      Provider<NotificationCenter> notificationCenterProvider,
      Provider<UpdateAppStateFromDailyHistoryMonitor>
          updateAppStateFromDailyHistoryMonitorProvider,
      Provider<InvalidDeviceDataAlertMonitor> invalidDeviceDataAlertMonitorProvider,
      Provider<AccountStatusPersistenceMonitor> accountStatusPersistenceMonitorProvider,
      Provider<AccountConfirmationMonitor> accountConfirmationMonitorProvider,
      Provider<SyncServerHistoryDataMonitor> syncServerHistoryDataMonitorProvider,
      Provider<SignedOutMonitor> signedOutMonitorProvider,
      Provider<SyncLocalHistoryDataMonitor> syncLocalHistoryDataMonitorProvider,
      Provider<LocationMonitor> locationMonitorProvider,
      Provider<ImmediateShutdownMonitor> immediateShutdownMonitorProvider,
      Provider<LocalNotificationMonitor> localNotificationMonitorProvider,
      Provider<PushNotificationTagMonitor> pushNotificationTagMonitorProvider,
      Provider<AnalyticsMonitor> analyticsMonitorProvider,
      Provider<SyncUserProfileMonitor> syncUserProfileMonitorProvider,
      Provider<PersistUserProfileMonitor> persistUserProfileMonitorProvider,
      Provider<WeatherNotificationMonitor> weatherNotificationMonitorProvider,
      Provider<SyncAchievementsMonitor> syncAchievementsMonitorProvider,
      Provider<PersistAchievementMonitor> persistAchievementMonitorProvider,
      Provider<DynamicContentSyncMonitor> dynamicContentSyncMonitorProvider,
      Provider<TherapyCoachAnimationMonitor> therapyCoachAnimationMonitorProvider) {
    return new AppContextBootstrapper_Factory(appContextProvider, clockProvider, appStateLoaderProvider, deviceContextBootstrapperProvider, appRepositoryProvider, bootupTaskManagerProvider, notificationCenterProvider, updateAppStateFromDailyHistoryMonitorProvider, invalidDeviceDataAlertMonitorProvider, accountStatusPersistenceMonitorProvider, accountConfirmationMonitorProvider, syncServerHistoryDataMonitorProvider, signedOutMonitorProvider, syncLocalHistoryDataMonitorProvider, locationMonitorProvider, immediateShutdownMonitorProvider, localNotificationMonitorProvider, pushNotificationTagMonitorProvider, analyticsMonitorProvider, syncUserProfileMonitorProvider, persistUserProfileMonitorProvider, weatherNotificationMonitorProvider, syncAchievementsMonitorProvider, persistAchievementMonitorProvider, dynamicContentSyncMonitorProvider, therapyCoachAnimationMonitorProvider);
  }

  /**
   * Builds a bootstrapper straight from ready dependencies, bypassing the providers. get()
   * delegates here, so both routes construct the object the same way. Any change to the
   * bootstrapper's parameter list must be mirrored here, in get(), in create and in this factory's
   * constructor.
   */
  public static AppContextBootstrapper newInstance(AppContext appContext, Clock clock,
      AppStateLoader appStateLoader, DeviceContextBootstrapper deviceContextBootstrapper,
      AppRepository appRepository, BootupTaskManager bootupTaskManager,
      NotificationCenter notificationCenter,
      UpdateAppStateFromDailyHistoryMonitor updateAppStateFromDailyHistoryMonitor,
      InvalidDeviceDataAlertMonitor invalidDeviceDataAlertMonitor,
      AccountStatusPersistenceMonitor accountStatusPersistenceMonitor,
      AccountConfirmationMonitor accountConfirmationMonitor,
      SyncServerHistoryDataMonitor syncServerHistoryDataMonitor,
      SignedOutMonitor signedOutMonitor,
      SyncLocalHistoryDataMonitor syncLocalHistoryDataMonitor, LocationMonitor locationMonitor,
      ImmediateShutdownMonitor immediateShutdownMonitor,
      LocalNotificationMonitor localNotificationMonitor,
      PushNotificationTagMonitor pushNotificationTagMonitor, AnalyticsMonitor analyticsMonitor,
      SyncUserProfileMonitor syncUserProfileMonitor,
      PersistUserProfileMonitor persistUserProfileMonitor,
      WeatherNotificationMonitor weatherNotificationMonitor,
      SyncAchievementsMonitor syncAchievementsMonitor,
      PersistAchievementMonitor persistAchievementMonitor,
      DynamicContentSyncMonitor dynamicContentSyncMonitor,
      TherapyCoachAnimationMonitor therapyCoachAnimationMonitor) {
    // Nothing is cached or checked; every call returns a newly constructed AppContextBootstrapper.
    return new AppContextBootstrapper(appContext, clock, appStateLoader, deviceContextBootstrapper, appRepository, bootupTaskManager, notificationCenter, updateAppStateFromDailyHistoryMonitor, invalidDeviceDataAlertMonitor, accountStatusPersistenceMonitor, accountConfirmationMonitor, syncServerHistoryDataMonitor, signedOutMonitor, syncLocalHistoryDataMonitor, locationMonitor, immediateShutdownMonitor, localNotificationMonitor, pushNotificationTagMonitor, analyticsMonitor, syncUserProfileMonitor, persistUserProfileMonitor, weatherNotificationMonitor, syncAchievementsMonitor, persistAchievementMonitor, dynamicContentSyncMonitor, therapyCoachAnimationMonitor);
  }
}
