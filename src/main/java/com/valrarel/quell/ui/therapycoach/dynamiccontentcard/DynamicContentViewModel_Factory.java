/*
 * Dagger factory for DynamicContentViewModel, which needs only the schedule manager.
 */
package com.valrarel.quell.ui.therapycoach.dynamiccontentcard;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicContentViewModel_Factory implements Factory<DynamicContentViewModel> {
  private final Provider<DynamicContentScheduleManager> dynamicContentScheduleManagerProvider;

  public DynamicContentViewModel_Factory(
      Provider<DynamicContentScheduleManager> dynamicContentScheduleManagerProvider) {
    this.dynamicContentScheduleManagerProvider = dynamicContentScheduleManagerProvider;
  }

  @Override
  public DynamicContentViewModel get() {
    // The manager is fetched from its provider on each get() call, and a new view model is built
    // every time.
    return newInstance(dynamicContentScheduleManagerProvider.get());
  }

  public static DynamicContentViewModel_Factory create(
      Provider<DynamicContentScheduleManager> dynamicContentScheduleManagerProvider) {
    // Returns a new factory that wraps the given provider.
    return new DynamicContentViewModel_Factory(dynamicContentScheduleManagerProvider);
  }

  public static DynamicContentViewModel newInstance(
      DynamicContentScheduleManager dynamicContentScheduleManager) {
    // Builds the view model directly from a manager instance, without a provider.
    return new DynamicContentViewModel(dynamicContentScheduleManager);
  }
}
