/*
 * Dagger factory for UpdateAppStateFromDailyHistoryMonitor. It holds one provider per constructor
 * parameter, and get() draws one value from each, in parameter order, and hands them to
 * newInstance. create is the static way wiring code obtains the factory. newInstance builds the
 * monitor directly from already-resolved objects, bypassing the providers.
 */
package com.valrarel.quell.monitors;

import com.valrarel.quell.history.ActivityRecencyUpdateAction;
import com.valrarel.quell.history.DailyHistoryDeviceUsageUpdater;
import com.valrarel.quell.history.DailyHistorySleepInformationUpdater;
import com.valrarel.quell.history.HistoryInformationRecencyUpdater;
import com.valrarel.quell.history.PainRecencyUpdateAction;
import com.valrarel.quell.history.SleepRecencyUpdateAction;
import com.valrarel.quell.history.TherapyRecencyUpdateAction;
import com.valrarel.quell.notification.NotificationCenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateAppStateFromDailyHistoryMonitor_Factory implements Factory<UpdateAppStateFromDailyHistoryMonitor> {
  /**
   * Nine providers, matching the monitor's nine constructor parameters one to one. None is read
   * until get() is called.
   */
  private final Provider<DailyHistoryDeviceUsageUpdater> dailyHistoryDeviceUsageUpdaterProvider;

  private final Provider<DailyHistorySleepInformationUpdater> dailyHistorySleepInformationUpdaterProvider;

  private final Provider<HistoryInformationRecencyUpdater> historyInformationRecencyUpdaterProvider;

  private final Provider<TimerSignalFactory> timerSignalFactoryProvider;

  private final Provider<SleepRecencyUpdateAction> sleepRecencyUpdateActionProvider;

  private final Provider<TherapyRecencyUpdateAction> therapyRecencyUpdateActionProvider;

  private final Provider<PainRecencyUpdateAction> painRecencyUpdateActionProvider;

  private final Provider<ActivityRecencyUpdateAction> activityRecencyUpdateActionProvider;

  private final Provider<NotificationCenter> notificationCenterProvider;

  /**
   * Only stores the providers; resolving any of them here would force the dependencies to exist
   * before a monitor is requested.
   */
  public UpdateAppStateFromDailyHistoryMonitor_Factory(
      Provider<DailyHistoryDeviceUsageUpdater> dailyHistoryDeviceUsageUpdaterProvider,
      Provider<DailyHistorySleepInformationUpdater> dailyHistorySleepInformationUpdaterProvider,
      Provider<HistoryInformationRecencyUpdater> historyInformationRecencyUpdaterProvider,
      Provider<TimerSignalFactory> timerSignalFactoryProvider,
      Provider<SleepRecencyUpdateAction> sleepRecencyUpdateActionProvider,
      Provider<TherapyRecencyUpdateAction> therapyRecencyUpdateActionProvider,
      Provider<PainRecencyUpdateAction> painRecencyUpdateActionProvider,
      Provider<ActivityRecencyUpdateAction> activityRecencyUpdateActionProvider,
      Provider<NotificationCenter> notificationCenterProvider) {
    this.dailyHistoryDeviceUsageUpdaterProvider = dailyHistoryDeviceUsageUpdaterProvider;
    this.dailyHistorySleepInformationUpdaterProvider = dailyHistorySleepInformationUpdaterProvider;
    this.historyInformationRecencyUpdaterProvider = historyInformationRecencyUpdaterProvider;
    this.timerSignalFactoryProvider = timerSignalFactoryProvider;
    this.sleepRecencyUpdateActionProvider = sleepRecencyUpdateActionProvider;
    this.therapyRecencyUpdateActionProvider = therapyRecencyUpdateActionProvider;
    this.painRecencyUpdateActionProvider = painRecencyUpdateActionProvider;
    this.activityRecencyUpdateActionProvider = activityRecencyUpdateActionProvider;
    this.notificationCenterProvider = notificationCenterProvider;
  }

  /**
   * Calls all nine providers and builds a new monitor on every call, with no caching in this
   * factory. Any single shared instance must come from how the factory itself is bound.
   */
  @Override
  public UpdateAppStateFromDailyHistoryMonitor get() {
    return newInstance(dailyHistoryDeviceUsageUpdaterProvider.get(), dailyHistorySleepInformationUpdaterProvider.get(), historyInformationRecencyUpdaterProvider.get(), timerSignalFactoryProvider.get(), sleepRecencyUpdateActionProvider.get(), therapyRecencyUpdateActionProvider.get(), painRecencyUpdateActionProvider.get(), activityRecencyUpdateActionProvider.get(), notificationCenterProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same nine providers in the same order.
   */
  public static UpdateAppStateFromDailyHistoryMonitor_Factory create(
      Provider<DailyHistoryDeviceUsageUpdater> dailyHistoryDeviceUsageUpdaterProvider,
      Provider<DailyHistorySleepInformationUpdater> dailyHistorySleepInformationUpdaterProvider,
      Provider<HistoryInformationRecencyUpdater> historyInformationRecencyUpdaterProvider,
      Provider<TimerSignalFactory> timerSignalFactoryProvider,
      Provider<SleepRecencyUpdateAction> sleepRecencyUpdateActionProvider,
      Provider<TherapyRecencyUpdateAction> therapyRecencyUpdateActionProvider,
      Provider<PainRecencyUpdateAction> painRecencyUpdateActionProvider,
      Provider<ActivityRecencyUpdateAction> activityRecencyUpdateActionProvider,
      Provider<NotificationCenter> notificationCenterProvider) {
    return new UpdateAppStateFromDailyHistoryMonitor_Factory(dailyHistoryDeviceUsageUpdaterProvider, dailyHistorySleepInformationUpdaterProvider, historyInformationRecencyUpdaterProvider, timerSignalFactoryProvider, sleepRecencyUpdateActionProvider, therapyRecencyUpdateActionProvider, painRecencyUpdateActionProvider, activityRecencyUpdateActionProvider, notificationCenterProvider);
  }

  /**
   * Forwards its arguments straight to the monitor's constructor. Every parameter has a distinct
   * type, so if the constructor's signature is reordered this call fails to compile instead of
   * silently passing one dependency in another's place.
   */
  public static UpdateAppStateFromDailyHistoryMonitor newInstance(
      DailyHistoryDeviceUsageUpdater dailyHistoryDeviceUsageUpdater,
      DailyHistorySleepInformationUpdater dailyHistorySleepInformationUpdater,
      HistoryInformationRecencyUpdater historyInformationRecencyUpdater,
      TimerSignalFactory timerSignalFactory, SleepRecencyUpdateAction sleepRecencyUpdateAction,
      TherapyRecencyUpdateAction therapyRecencyUpdateAction,
      PainRecencyUpdateAction painRecencyUpdateAction,
      ActivityRecencyUpdateAction activityRecencyUpdateAction,
      NotificationCenter notificationCenter) {
    return new UpdateAppStateFromDailyHistoryMonitor(dailyHistoryDeviceUsageUpdater, dailyHistorySleepInformationUpdater, historyInformationRecencyUpdater, timerSignalFactory, sleepRecencyUpdateAction, therapyRecencyUpdateAction, painRecencyUpdateAction, activityRecencyUpdateAction, notificationCenter);
  }
}
