/*
 * Makes the pain-pattern onboarding step's OnboardingStepViewModel available by delegating to
 * ActivityModule.providePainPatternOnboardingStepViewModel. The module and three providers are
 * stored once and never replaced. Each get() fetches an AppContext, AppRepository and
 * NavigationCoordinator from them, passes these to the module method and rejects a null return.
 * The static create() constructs an instance. The static proxy runs the module method on
 * caller-supplied dependencies with the same null rule. Instances are not cached here, so sharing
 * depends solely on the module method and the providers.
 */
package com.valrarel.quell.injection;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.ui.NavigationCoordinator;
import com.valrarel.quell.ui.onboarding.OnboardingStepViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidePainPatternOnboardingStepViewModelFactory
    implements Factory<OnboardingStepViewModel> {
  /**
   * All construction is delegated to this module. The factory itself only gathers the arguments.
   */
  private final ActivityModule module;

  private final Provider<AppContext> appContextProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  public ActivityModule_ProvidePainPatternOnboardingStepViewModelFactory(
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
    // Provider lookups follow argument order, context before repository before coordinator. A null
    // view model from the module triggers a NullPointerException in checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(
        module.providePainPatternOnboardingStepViewModel(
            appContextProvider.get(),
            appRepositoryProvider.get(),
            navigationCoordinatorProvider.get()));
  }

  public static ActivityModule_ProvidePainPatternOnboardingStepViewModelFactory
      create(
          ActivityModule module,
          Provider<AppContext> appContextProvider,
          Provider<AppRepository> appRepositoryProvider,
          Provider<NavigationCoordinator> navigationCoordinatorProvider) {
    return new ActivityModule_ProvidePainPatternOnboardingStepViewModelFactory(
        module,
        appContextProvider,
        appRepositoryProvider,
        navigationCoordinatorProvider);
  }

  /**
   * Proxies {@link ActivityModule#providePainPatternOnboardingStepViewModel(AppContext,
   * AppRepository, NavigationCoordinator)}.
   */
  public static OnboardingStepViewModel
      providePainPatternOnboardingStepViewModel(
          ActivityModule instance,
          AppContext appContext,
          AppRepository appRepository,
          NavigationCoordinator navigationCoordinator) {
    // Same delegation and null check as get(), with the three dependencies passed in rather than
    // resolved from providers.
    return Preconditions.checkNotNullFromProvides(
        instance.providePainPatternOnboardingStepViewModel(
            appContext, appRepository, navigationCoordinator));
  }
}
