/*
 * Boots the app context: reads paired-device info, loads app state into the AppContext state
 * holder, hands the context a combined signal of boot tasks and long-running monitors, then
 * bootstraps the device context and, one second later, posts a bootstrap-completed notification.
 * The returned Observable<Void> emits no items and only completes or errors. Nothing happens until
 * a caller subscribes. bootstrapAppContextAccountOnly uses the same load step but starts three
 * account-related monitors and skips the device context. Results are written into AppContext
 * rather than returned, so callers read state, monitor signal and device context from there
 * afterwards.
 */
package com.valrarel.quell.application;

import com.google.common.collect.ImmutableList;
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
import com.valrarel.quell.notification.NotificationType;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.pushnotifications.AnalyticsMonitor;
import com.valrarel.quell.pushnotifications.PushNotificationTagMonitor;
import com.valrarel.quell.state.AppStateHolder;
import com.valrarel.quell.state.AppStateLoader;
import com.valrarel.quell.time.Clock;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.Scheduler;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Scoped as a singleton, so every injection point shares one bootstrapper, and both bootstrap
 * methods act on the one AppContext it holds.
 */
@Singleton
public class AppContextBootstrapper {

  /**
   * Receives every bootstrap result: the loaded state through its state holder, the combined
   * monitor signal and the bootstrapped device context.
   */
  private final AppContext appContext;
  private final Clock clock;
  private final AppStateLoader appStateLoader;
  private final DeviceContextBootstrapper deviceContextBootstrapper;
  private final AppRepository appRepository;
  private final BootupTaskManager bootupTaskManager;
  private final NotificationCenter notificationCenter;
  /**
   * The fields from here to therapyCoachAnimationMonitor each contribute one or more streams to
   * the merged monitor signal, except immediateShutdownMonitor. syncServerHistoryDataMonitor and
   * localNotificationMonitor each add two streams.
   */
  private final UpdateAppStateFromDailyHistoryMonitor updateAppStateFromDailyHistoryMonitor;
  private final InvalidDeviceDataAlertMonitor invalidDeviceDataAlertMonitor;
  private final AccountStatusPersistenceMonitor accountStatusPersistenceMonitor;
  private final AccountConfirmationMonitor accountConfirmationMonitor;
  private final SyncServerHistoryDataMonitor syncServerHistoryDataMonitor;
  private final SignedOutMonitor signedOutMonitor;
  private final SyncLocalHistoryDataMonitor syncLocalHistoryDataMonitor;
  private final LocationMonitor locationMonitor;
  /**
   * Not merged as a monitor; its stopEverythingSignal ends the merged monitor stream in
   * bootstrapAppContext through takeUntil.
   */
  private final ImmediateShutdownMonitor immediateShutdownMonitor;
  private final LocalNotificationMonitor localNotificationMonitor;
  private final PushNotificationTagMonitor pushNotificationTagMonitor;
  private final AnalyticsMonitor analyticsMonitor;
  private final SyncUserProfileMonitor syncUserProfileMonitor;
  private final PersistUserProfileMonitor persistUserProfileMonitor;
  private final WeatherNotificationMonitor weatherNotificationMonitor;
  private final SyncAchievementsMonitor syncAchievementsMonitor;
  private final PersistAchievementMonitor persistAchievementMonitor;
  private final DynamicContentSyncMonitor dynamicContentSyncMonitor;
  private final TherapyCoachAnimationMonitor therapyCoachAnimationMonitor;

  /**
   * Stores the injected collaborators as they come, with no checks; no work starts until one of
   * the bootstrap methods is subscribed.
   */
  @Inject
  public AppContextBootstrapper(
      AppContext appContext,
      Clock clock,
      AppStateLoader appStateLoader,
      DeviceContextBootstrapper deviceContextBootstrapper,
      AppRepository appRepository,
      BootupTaskManager bootupTaskManager,
      NotificationCenter notificationCenter,
      UpdateAppStateFromDailyHistoryMonitor updateAppStateFromDailyHistoryMonitor,
      InvalidDeviceDataAlertMonitor invalidDeviceDataAlertMonitor,
      AccountStatusPersistenceMonitor accountStatusPersistenceMonitor,
      AccountConfirmationMonitor accountConfirmationMonitor,
      SyncServerHistoryDataMonitor syncServerHistoryDataMonitor,
      SignedOutMonitor signedOutMonitor,
      SyncLocalHistoryDataMonitor syncLocalHistoryDataMonitor,
      LocationMonitor locationMonitor,
      ImmediateShutdownMonitor immediateShutdownMonitor,
      LocalNotificationMonitor localNotificationMonitor,
      PushNotificationTagMonitor pushNotificationTagMonitor,
      AnalyticsMonitor analyticsMonitor,
      SyncUserProfileMonitor syncUserProfileMonitor,
      PersistUserProfileMonitor persistUserProfileMonitor,
      WeatherNotificationMonitor weatherNotificationMonitor,
      SyncAchievementsMonitor syncAchievementsMonitor,
      PersistAchievementMonitor persistAchievementMonitor,
      DynamicContentSyncMonitor dynamicContentSyncMonitor,
      TherapyCoachAnimationMonitor therapyCoachAnimationMonitor) {
    this.appContext = appContext;
    this.clock = clock;
    this.appStateLoader = appStateLoader;
    this.deviceContextBootstrapper = deviceContextBootstrapper;
    this.appRepository = appRepository;
    this.bootupTaskManager = bootupTaskManager;
    this.notificationCenter = notificationCenter;
    this.updateAppStateFromDailyHistoryMonitor = updateAppStateFromDailyHistoryMonitor;
    this.invalidDeviceDataAlertMonitor = invalidDeviceDataAlertMonitor;
    this.accountStatusPersistenceMonitor = accountStatusPersistenceMonitor;
    this.accountConfirmationMonitor = accountConfirmationMonitor;
    this.syncServerHistoryDataMonitor = syncServerHistoryDataMonitor;
    this.signedOutMonitor = signedOutMonitor;
    this.syncLocalHistoryDataMonitor = syncLocalHistoryDataMonitor;
    this.locationMonitor = locationMonitor;
    this.immediateShutdownMonitor = immediateShutdownMonitor;
    this.localNotificationMonitor = localNotificationMonitor;
    this.pushNotificationTagMonitor = pushNotificationTagMonitor;
    this.analyticsMonitor = analyticsMonitor;
    this.syncUserProfileMonitor = syncUserProfileMonitor;
    this.persistUserProfileMonitor = persistUserProfileMonitor;
    this.weatherNotificationMonitor = weatherNotificationMonitor;
    this.syncAchievementsMonitor = syncAchievementsMonitor;
    this.persistAchievementMonitor = persistAchievementMonitor;
    this.dynamicContentSyncMonitor = dynamicContentSyncMonitor;
    this.therapyCoachAnimationMonitor = therapyCoachAnimationMonitor;
  }

  /**
   * The chain runs in this order: repository emission, null filter, state load, state copy,
   * monitor signal hand-off, device bootstrap, then take(1). Because take(1) unsubscribes upstream
   * after the first device context, a later paired-device emission does not bootstrap again. If
   * the repository emits only null and completes, no state is loaded, no monitors are set and no
   * notification is posted; the result simply completes.
   */
  public Observable<Void> bootstrapAppContext() {
    Timber.d("Bootstrap the app context");
    // The computation scheduler is used both to subscribe the merged monitors and to time the
    // delayed completion notification.
    Scheduler scheduler = Schedulers.computation();
    // The completion notice at the end is wrapped in defer, so postNotification is called only
    // when the one-second delayed subscription fires. That subscription is made on its own, so
    // unsubscribing the returned Observable does not cancel it. ignoreElements and the cast turn
    // the chain into an Observable<Void> that only completes or errors.
    return appRepository.pairedDeviceInfo()
        .doOnNext(pairedDeviceInfo -> {
          Timber.d("Loaded paired device info from disk: " + pairedDeviceInfo);
        })
        .filter(pairedDeviceInfo -> pairedDeviceInfo != null)
        .flatMap(pairedDeviceInfo ->
            appStateLoader
                .loadAppStateWithDeviceInfo(pairedDeviceInfo)
                .doOnNext(loadedState -> {
                  // The state must be copied into the holder before the next doOnNext runs,
                  // because the monitors built there are given the holder and read the loaded
                  // state from it.
                  appContext.appStateHolder().updateState(mutable -> mutable.from(loadedState));
                  // TODO: Maybe fix threading of monitors & instead of using computation here
                  // we can subscribe the whole dag to a thread pool and "observeOn" for lower priority
                  // monitors.
                })
                .doOnNext(loadedState -> {
                      AppStateHolder stateHolder = appContext.appStateHolder();
                      // Holds the boot tasks. The trailing Observable.empty() is the attachment
                      // point for more tasks and adds nothing, so this merge completes when
                      // persistDashboardInitialVisit completes.
                      Observable bootupSignal = Observable.merge(
                          bootupTaskManager.persistDashboardInitialVisit(stateHolder),

                          // NOTE: Developer: Attach your local monitors here
                          Observable.empty());
                      // Long-running monitors are retried on error and stop on shutdown.
                      Observable monitorSignal = Observable.merge(
                              ImmutableList.of(
                                  updateAppStateFromDailyHistoryMonitor.monitorDailyHistory(stateHolder),
                                  invalidDeviceDataAlertMonitor.monitorInvalidDeviceData(stateHolder),
                                  accountStatusPersistenceMonitor.persistAccountStatusChanges(stateHolder),
                                  accountConfirmationMonitor.monitorAccountConfirmationStatus(stateHolder),
                                  syncServerHistoryDataMonitor.syncHistory(stateHolder),
                                  syncServerHistoryDataMonitor.allowDownloadsEachForegrounding(stateHolder),
                                  signedOutMonitor.monitorUserSignedOut(stateHolder),
                                  localNotificationMonitor.scheduleLocalNotifications(stateHolder),
                                  localNotificationMonitor.monitorPushNotificationPermission(stateHolder),
                                  syncLocalHistoryDataMonitor.syncHistory(),
                                  locationMonitor.monitorLocation(stateHolder),
                                  pushNotificationTagMonitor.updatePushNotificationTags(),
                                  analyticsMonitor.monitorForAnalyticsEvents(stateHolder),
                                  syncUserProfileMonitor.syncUserProfile(stateHolder),
                                  persistUserProfileMonitor.monitorForPersistingUserProfileInAccountStateHolder(stateHolder),
                                  weatherNotificationMonitor.monitorForWeatherNotifications(stateHolder),
                                  syncAchievementsMonitor.syncAchievements(stateHolder),
                                  persistAchievementMonitor.monitorAndPersistAchievements(appContext),
                                  dynamicContentSyncMonitor.syncDynamicContentFromServer(),
                                  therapyCoachAnimationMonitor.shouldAnimateTherapyCoachIconSignal(appContext)
                              ))
                          .doOnError(throwable -> {
                            // retry() below resubscribes to the whole merge, so an error in one
                            // monitor restarts all twenty streams, not only the failing one; each
                            // failure is logged here first.
                            Timber.e(throwable, "Error in monitor");
                          })
                          .retry()
                          .takeUntil(immediateShutdownMonitor.stopEverythingSignal())
                          .subscribeOn(scheduler);

                      // concatWith subscribes to the monitors only after the boot signal
                      // completes, so the dashboard-visit task finishes before any monitor starts.
                      // If that task never completes or errors, the monitors are never subscribed.
                      appContext.setMonitorSignal(bootupSignal.concatWith(monitorSignal));
                    }
                )
                .flatMap(loadedState ->
                    deviceContextBootstrapper.bootstrap(pairedDeviceInfo, appContext.appStateHolder())
                        .doOnNext(bootstrappedDeviceContext -> appContext.setDeviceContext(bootstrappedDeviceContext))
                ))
        .take(1)
        .doOnNext(appContext -> Observable
            .defer(() -> notificationCenter.postNotification(NotificationType.APP_CONTEXT_BOOTSTRAP_COMPLETED))
            .delaySubscription(1, TimeUnit.SECONDS, scheduler)
            .subscribe())
        .ignoreElements()
        .cast(Void.class);
  }

  /**
   * Loads the app state and starts only the account-related monitors.
   *
   * Unlike {@link #bootstrapAppContext}, however, this does not bootstrap the device context.
   */
  public Observable<Void> bootstrapAppContextAccountOnly() {
    // Each emission from the repository triggers a state load, and the completion notice below
    // fires once per loaded state rather than once per bootstrap.
    Timber.d("Bootstrap (AccountOnly) the app context");
    Scheduler scheduler = Schedulers.computation();
    return appRepository.pairedDeviceInfo()
        .flatMap(pairedDeviceInfo -> appStateLoader
            .loadAppStateWithDeviceInfo(pairedDeviceInfo)
            .doOnNext(loadedState -> {
              // The state must be copied before the monitors start: doOnCompleted runs only after
              // every loaded state has been applied here. If loading errors, doOnCompleted never
              // runs and no monitors are set.
              appContext.appStateHolder().updateState(mutable -> mutable.from(loadedState));
            })
            .doOnCompleted(() -> {
              AppStateHolder stateHolder = appContext.appStateHolder();
              // Only these three streams run in this mode. Unlike the full bootstrap, they are
              // merged without retry, takeUntil or subscribeOn, so an error from one terminates
              // the merged stream.
              Observable monitorSignal = Observable.merge(
                  accountStatusPersistenceMonitor.persistAccountStatusChanges(stateHolder),
                  syncUserProfileMonitor.syncUserProfile(stateHolder),
                  syncAchievementsMonitor.syncAchievements(stateHolder));

              // setMonitorSignal subscribes to the signal at once, after stopping the previous
              // monitor subscription, so the monitors start here.
              appContext.setMonitorSignal(monitorSignal);
            })
        )
        .doOnNext(appContext -> Observable
            .defer(() -> notificationCenter.postNotification(NotificationType.APP_CONTEXT_BOOTSTRAP_COMPLETED))
            .delaySubscription(1, TimeUnit.SECONDS, scheduler)
            .subscribe())
        .ignoreElements()
        .cast(Void.class);
  }
}
