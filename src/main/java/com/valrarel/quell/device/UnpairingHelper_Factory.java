/*
 * Supplies UnpairingHelper objects to Dagger from six providers: app context, navigation
 * coordinator, app repository, timer signal factory, local notification manager and local
 * notification helper. create puts the providers into a new factory. get reads one value from each
 * provider and passes them to newInstance, which calls the constructor with the parameters in the
 * same order. A caller can also call newInstance directly with collaborators it already has, which
 * skips the providers.
 */
package com.valrarel.quell.device;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.localnotifications.LocalNotificationHelper;
import com.valrarel.quell.localnotifications.LocalNotificationManager;
import com.valrarel.quell.monitors.TimerSignalFactory;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.ui.NavigationCoordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnpairingHelper_Factory implements Factory<UnpairingHelper> {
  /**
   * Each provider is kept rather than its value, so every get call resolves all six dependencies
   * again.
   */
  private final Provider<AppContext> appContextProvider;

  private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<TimerSignalFactory> timerSignalFactoryProvider;

  private final Provider<LocalNotificationManager> localNotificationManagerProvider;

  private final Provider<LocalNotificationHelper> localNotificationHelperProvider;

  public UnpairingHelper_Factory(
      Provider<AppContext> appContextProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<TimerSignalFactory> timerSignalFactoryProvider,
      Provider<LocalNotificationManager> localNotificationManagerProvider,
      Provider<LocalNotificationHelper> localNotificationHelperProvider) {
    this.appContextProvider = appContextProvider;
    this.navigationCoordinatorProvider = navigationCoordinatorProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.timerSignalFactoryProvider = timerSignalFactoryProvider;
    this.localNotificationManagerProvider = localNotificationManagerProvider;
    this.localNotificationHelperProvider = localNotificationHelperProvider;
  }

  /**
   * If any provider throws, no helper is built and the exception goes to the caller of get.
   */
  @Override
  public UnpairingHelper get() {
    // This order must match newInstance and the constructor; since all six types differ, a swap
    // shows up as a compile error.
    return newInstance(
        appContextProvider.get(),
        navigationCoordinatorProvider.get(),
        appRepositoryProvider.get(),
        timerSignalFactoryProvider.get(),
        localNotificationManagerProvider.get(),
        localNotificationHelperProvider.get());
  }

  public static UnpairingHelper_Factory create(
      Provider<AppContext> appContextProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<TimerSignalFactory> timerSignalFactoryProvider,
      Provider<LocalNotificationManager> localNotificationManagerProvider,
      Provider<LocalNotificationHelper> localNotificationHelperProvider) {
    // Only stores the providers; nothing is resolved until get is called.
    return new UnpairingHelper_Factory(
        appContextProvider,
        navigationCoordinatorProvider,
        appRepositoryProvider,
        timerSignalFactoryProvider,
        localNotificationManagerProvider,
        localNotificationHelperProvider);
  }

  public static UnpairingHelper newInstance(
      AppContext appContext,
      NavigationCoordinator navigationCoordinator,
      AppRepository appRepository,
      TimerSignalFactory timerSignalFactory,
      LocalNotificationManager localNotificationManager,
      LocalNotificationHelper localNotificationHelper) {
    // Builds a new helper on each call, and this method keeps no reference to it.
    return new UnpairingHelper(
        appContext,
        navigationCoordinator,
        appRepository,
        timerSignalFactory,
        localNotificationManager,
        localNotificationHelper);
  }
}
