/*
 * Creates PainCatastrophizingViewModel instances for dependency injection. get calls each of the
 * four providers anew and passes their results to the constructor in the order AppContext, Clock,
 * AppRepository, NotificationCenter. Each call therefore yields a separate view model with its own
 * profile signals. create wraps four providers in a factory, and newInstance builds a view model
 * directly from dependencies already in hand.
 */
package com.valrarel.quell.ui.profile;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.notification.NotificationCenter;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.time.Clock;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PainCatastrophizingViewModel_Factory implements Factory<PainCatastrophizingViewModel> {
  private final Provider<AppContext> appContextProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<NotificationCenter> notificationCenterProvider;

  public PainCatastrophizingViewModel_Factory(Provider<AppContext> appContextProvider, Provider<Clock> clockProvider, Provider<AppRepository> appRepositoryProvider, Provider<NotificationCenter> notificationCenterProvider) {  
    this.appContextProvider = appContextProvider;
    this.clockProvider = clockProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.notificationCenterProvider = notificationCenterProvider;
  }

  @Override
  public PainCatastrophizingViewModel get() {  
    // Nothing is cached here, so two get calls give two view models. Each of them subscribes to
    // the profile separately.
    return new PainCatastrophizingViewModel(appContextProvider.get(), clockProvider.get(), appRepositoryProvider.get(), notificationCenterProvider.get());
  }

  public static PainCatastrophizingViewModel_Factory create(Provider<AppContext> appContextProvider, Provider<Clock> clockProvider, Provider<AppRepository> appRepositoryProvider, Provider<NotificationCenter> notificationCenterProvider) {  
    return new PainCatastrophizingViewModel_Factory(appContextProvider, clockProvider, appRepositoryProvider, notificationCenterProvider);
  }

  /** Proxies {@link PainCatastrophizingViewModel#PainCatastrophizingViewModel(AppContext, Clock, AppRepository, NotificationCenter)}. */
  public static PainCatastrophizingViewModel newInstance(AppContext appContext, Clock clock, AppRepository appRepository, NotificationCenter notificationCenter) {
    return new PainCatastrophizingViewModel(appContext, clock, appRepository, notificationCenter);
  }
}
