/*
 * Builds AttachElectrodeViewModel from a navigation coordinator provider and an app repository
 * provider. create only wraps the two providers. get pulls one value from each provider per call
 * and passes them to newInstance, which runs the view model's constructor. Because that
 * constructor wires its signals at once, every get also calls shouldSkipSetupAssistant on the
 * repository it fetched.
 */
package com.valrarel.quell.ui.setupassistant;

import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.ui.NavigationCoordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttachElectrodeViewModel_Factory implements Factory<AttachElectrodeViewModel> {
  private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  public AttachElectrodeViewModel_Factory(Provider<NavigationCoordinator> navigationCoordinatorProvider,
      Provider<AppRepository> appRepositoryProvider) {
    this.navigationCoordinatorProvider = navigationCoordinatorProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public AttachElectrodeViewModel get() {
    // Argument order follows the constructor, coordinator first and repository second.
    return newInstance(navigationCoordinatorProvider.get(), appRepositoryProvider.get());
  }

  public static AttachElectrodeViewModel_Factory create(
      Provider<NavigationCoordinator> navigationCoordinatorProvider,
      Provider<AppRepository> appRepositoryProvider) {
    return new AttachElectrodeViewModel_Factory(navigationCoordinatorProvider, appRepositoryProvider);
  }

  public static AttachElectrodeViewModel newInstance(NavigationCoordinator navigationCoordinator,
      AppRepository appRepository) {
    return new AttachElectrodeViewModel(navigationCoordinator, appRepository);
  }
}
