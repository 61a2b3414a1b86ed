/*
 * Produces the pain-anatomy onboarding step's OnboardingStepViewModel through
 * ActivityModule.providePainAnatomyOnboardingStepViewModel. The module and providers for
 * AppContext, AppRepository and NavigationCoordinator are fixed at construction. get() then
 * resolves all three providers and passes the values to the module method, and a null result is
 * refused. The static create() wraps the constructor, and the static proxy makes the same module
 * call with dependencies supplied by the caller. No instance is kept between calls, so any sharing
 * comes from the module or the providers.
 */
package com.valrarel.quell.injection;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.ui.NavigationCoordinator;
import com.valrarel.quell.ui.onboarding.OnboardingStepViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidePainAnatomyOnboardingStepViewModelFactory
    implements Factory<OnboardingStepViewModel> {
  /**
   * The ActivityModule whose method actually constructs the view model. Every get() call goes
   * through it.
   */
  private final ActivityModule module;

  private final Provider<AppContext> appContextProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  public ActivityModule_ProvidePainAnatomyOnboardingStepViewModelFactory(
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
    // The providers are called left to right before the module method runs. A null view model from
    // the module ends in a NullPointerException from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(
        module.providePainAnatomyOnboardingStepViewModel(
            appContextProvider.get(),
            appRepositoryProvider.get(),
            navigationCoordinatorProvider.get()));
  }

  public static ActivityModule_ProvidePainAnatomyOnboardingStepViewModelFactory create(
      ActivityModule module,
      Provider<AppContext> appContextProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider) {
    return new ActivityModule_ProvidePainAnatomyOnboardingStepViewModelFactory(
        module,
        appContextProvider,
        appRepositoryProvider,
        navigationCoordinatorProvider);
  }

  /**
   * Proxies {@link ActivityModule#providePainAnatomyOnboardingStepViewModel(AppContext,
   * AppRepository, NavigationCoordinator)}.
   */
  public static OnboardingStepViewModel
      providePainAnatomyOnboardingStepViewModel(
          ActivityModule instance,
          AppContext appContext,
          AppRepository appRepository,
          NavigationCoordinator navigationCoordinator) {
    // Same non-null requirement as get(), applied to dependencies the caller has already resolved.
    return Preconditions.checkNotNullFromProvides(
        instance.providePainAnatomyOnboardingStepViewModel(
            appContext, appRepository, navigationCoordinator));
  }
}
