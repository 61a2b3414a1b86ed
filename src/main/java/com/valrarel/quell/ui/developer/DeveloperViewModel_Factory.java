/*
 * Creates DeveloperViewModel instances for Dagger from one Provider per constructor dependency.
 * The providers are stored in the constructor and only queried when get() runs, and get() then
 * passes their values to newInstance. create is a static way to build the factory from the same
 * providers, and newInstance lets a caller build the view model from ready values.
 */
package com.valrarel.quell.ui.developer;

import android.content.Context;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.localnotifications.NotificationFactory;
import com.valrarel.quell.localnotifications.RatePainRemindersSchedule;
import com.valrarel.quell.monitors.weather.WeatherNotificationShower;
import com.valrarel.quell.persistence.AppRecordPersistence;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.quellwebservice.LocalRepository;
import com.valrarel.quell.time.Clock;
import com.valrarel.quell.ui.NavigationCoordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeveloperViewModel_Factory implements Factory<DeveloperViewModel> {
  /**
   * There is one Provider per DeveloperViewModel constructor parameter, declared in the same order
   * as those parameters.
   */
  private final Provider<AppContext> appContextProvider;

  private final Provider<Context> androidContextProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<LocalRepository> quellWebServiceLocalRepositoryProvider;

  private final Provider<AppRecordPersistence> appRecordPersistenceProvider;

  private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  private final Provider<WeatherNotificationShower> weatherNotificationShowerProvider;

  private final Provider<NotificationFactory> notificationFactoryProvider;

  private final Provider<RatePainRemindersSchedule> ratePainRemindersScheduleProvider;

  private final Provider<Clock> clockProvider;

  /**
   * The providers are only stored here, so no dependency is resolved until get() is called.
   */
  public DeveloperViewModel_Factory(
      Provider<AppContext> appContextProvider,
      Provider<Context> androidContextProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<LocalRepository> quellWebServiceLocalRepositoryProvider,
      Provider<AppRecordPersistence> appRecordPersistenceProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider,
      Provider<WeatherNotificationShower> weatherNotificationShowerProvider,
      Provider<NotificationFactory> notificationFactoryProvider,
      Provider<RatePainRemindersSchedule> ratePainRemindersScheduleProvider,
      Provider<Clock> clockProvider) {
    this.appContextProvider = appContextProvider;
    this.androidContextProvider = androidContextProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.quellWebServiceLocalRepositoryProvider = quellWebServiceLocalRepositoryProvider;
    this.appRecordPersistenceProvider = appRecordPersistenceProvider;
    this.navigationCoordinatorProvider = navigationCoordinatorProvider;
    this.weatherNotificationShowerProvider = weatherNotificationShowerProvider;
    this.notificationFactoryProvider = notificationFactoryProvider;
    this.ratePainRemindersScheduleProvider = ratePainRemindersScheduleProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public DeveloperViewModel get() {
    // Each call queries every provider once and builds a new view model. Whether the dependencies
    // are shared between calls depends on each provider's scoping, not on this class.
    return newInstance(appContextProvider.get(), androidContextProvider.get(), appRepositoryProvider.get(), quellWebServiceLocalRepositoryProvider.get(), appRecordPersistenceProvider.get(), navigationCoordinatorProvider.get(), weatherNotificationShowerProvider.get(), notificationFactoryProvider.get(), ratePainRemindersScheduleProvider.get(), clockProvider.get());
  }

  /**
   * This is equivalent to calling the constructor, and it takes the providers in the same
   * parameter order.
   */
  public static DeveloperViewModel_Factory create(Provider<AppContext> appContextProvider,
      Provider<Context> androidContextProvider, Provider<AppRepository> appRepositoryProvider,
      Provider<LocalRepository> quellWebServiceLocalRepositoryProvider,
      Provider<AppRecordPersistence> appRecordPersistenceProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider,
      Provider<WeatherNotificationShower> weatherNotificationShowerProvider,
      Provider<NotificationFactory> notificationFactoryProvider,
      Provider<RatePainRemindersSchedule> ratePainRemindersScheduleProvider,
      Provider<Clock> clockProvider) {
    return new DeveloperViewModel_Factory(appContextProvider, androidContextProvider, appRepositoryProvider, quellWebServiceLocalRepositoryProvider, appRecordPersistenceProvider, navigationCoordinatorProvider, weatherNotificationShowerProvider, notificationFactoryProvider, ratePainRemindersScheduleProvider, clockProvider);
  }

  /**
   * The arguments are passed positionally, so this order must match the DeveloperViewModel
   * constructor exactly.
   */
  public static DeveloperViewModel newInstance(AppContext appContext, Context androidContext,
      AppRepository appRepository, LocalRepository quellWebServiceLocalRepository,
      AppRecordPersistence appRecordPersistence, NavigationCoordinator navigationCoordinator,
      WeatherNotificationShower weatherNotificationShower,
      NotificationFactory notificationFactory,
      RatePainRemindersSchedule ratePainRemindersSchedule, Clock clock) {
    // The appRecordPersistence and notificationFactory values pass through like the rest, whether
    // or not the view model uses them.
    return new DeveloperViewModel(appContext, androidContext, appRepository, quellWebServiceLocalRepository, appRecordPersistence, navigationCoordinator, weatherNotificationShower, notificationFactory, ratePainRemindersSchedule, clock);
  }
}
