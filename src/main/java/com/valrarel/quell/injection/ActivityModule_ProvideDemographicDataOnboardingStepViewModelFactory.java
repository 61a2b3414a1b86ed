/*
 * Supplies the OnboardingStepViewModel for the demographic-data step by handing three dependencies
 * to ActivityModule.provideDemographicDataOnboardingStepViewModel. An instance keeps the module
 * and three providers, and each get() pulls a value from every provider, calls the module method
 * and null-checks its result. The static create() builds such an instance, while the static proxy
 * runs the same call and check on dependencies the caller already holds. Nothing is cached here,
 * so whether callers share one view model depends only on the module method and the providers.
 */
package com.valrarel.quell.injection;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.ui.NavigationCoordinator;
import com.valrarel.quell.ui.onboarding.OnboardingStepViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideDemographicDataOnboardingStepViewModelFactory implements Factory<OnboardingStepViewModel> {
  private final ActivityModule module;

  /**
   * Held as a provider and only resolved inside get(), so building this factory does not yet
   * create an AppContext.
   */
  private final Provider<AppContext> appContextProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  public ActivityModule_ProvideDemographicDataOnboardingStepViewModelFactory(
      ActivityModule module,
      Provider<AppContext> appContextProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.navigationCoordinatorProvider = navigationCoordinatorProvider;
  }

  @Override
  public OnboardingStepViewModel get() {
    // Java evaluates the arguments left to right, so the providers are asked in the order context,
    // repository, coordinator. A null from the module method makes checkNotNullFromProvides throw
    // a NullPointerException rather than return null.
    return Preconditions.checkNotNullFromProvides(
        module.provideDemographicDataOnboardingStepViewModel(
            appContextProvider.get(),
            appRepositoryProvider.get(),
            navigationCoordinatorProvider.get()));
  }

  public static ActivityModule_ProvideDemographicDataOnboardingStepViewModelFactory
      create(
          ActivityModule module,
          Provider<AppContext> appContextProvider,
          Provider<AppRepository> appRepositoryProvider,
          Provider<NavigationCoordinator> navigationCoordinatorProvider) {
    return new ActivityModule_ProvideDemographicDataOnboardingStepViewModelFactory(
        module,
        appContextProvider,
        appRepositoryProvider,
        navigationCoordinatorProvider);
  }

  /**
   * Proxies {@link ActivityModule#provideDemographicDataOnboardingStepViewModel(AppContext,
   * AppRepository, NavigationCoordinator)}.
   */
  public static OnboardingStepViewModel
      provideDemographicDataOnboardingStepViewModel(
          ActivityModule instance,
          AppContext appContext,
          AppRepository appRepository,
          NavigationCoordinator navigationCoordinator) {
    // Applies the same null check as get(), but no provider is consulted because the caller passes
    // the dependencies directly.
    return Preconditions.checkNotNullFromProvides(
        instance.provideDemographicDataOnboardingStepViewModel(
            appContext, appRepository, navigationCoordinator));
  }
}
