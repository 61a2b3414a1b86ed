/*
 * Dagger factory for DynamicContentScheduleManager. It holds one provider per constructor
 * argument. On each get call it asks every provider for a value and passes the results to
 * newInstance, so each call builds a new manager.
 */
package com.valrarel.quell.ui.therapycoach.dynamiccontentcard;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.time.Clock;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicContentScheduleManager_Factory implements Factory<DynamicContentScheduleManager> {
  private final Provider<AppContext> appContextProvider;

  private final Provider<DynamicContentSchedule> dynamicContentScheduleProvider;

  private final Provider<Clock> clockProvider;

  public DynamicContentScheduleManager_Factory(
      Provider<AppContext> appContextProvider,
      Provider<DynamicContentSchedule> dynamicContentScheduleProvider,
      Provider<Clock> clockProvider) {
    this.appContextProvider = appContextProvider;
    this.dynamicContentScheduleProvider = dynamicContentScheduleProvider;
    this.clockProvider = clockProvider;
  }

  /**
   * Dependencies are pulled when get runs, not when the factory is created, so whether instances
   * are shared depends on how each provider is scoped.
   */
  @Override
  public DynamicContentScheduleManager get() {
    return newInstance(
        appContextProvider.get(), dynamicContentScheduleProvider.get(), clockProvider.get());
  }

  /**
   * Only stores the providers; no dependency is requested until get is called.
   */
  public static DynamicContentScheduleManager_Factory create(
      Provider<AppContext> appContextProvider,
      Provider<DynamicContentSchedule> dynamicContentScheduleProvider,
      Provider<Clock> clockProvider) {
    return new DynamicContentScheduleManager_Factory(
        appContextProvider, dynamicContentScheduleProvider, clockProvider);
  }

  /**
   * Constructs the manager directly from ready values, without going through providers.
   */
  public static DynamicContentScheduleManager newInstance(
      AppContext appContext,
      DynamicContentSchedule dynamicContentSchedule,
      Clock clock) {
    return new DynamicContentScheduleManager(appContext, dynamicContentSchedule, clock);
  }
}
