/*
 * Provides the pain-frequency onboarding step's OnboardingStepViewModel through
 * ActivityModule.providePainFrequencyOnboardingStepViewModel. Construction captures the module
 * plus providers for AppContext, AppRepository and NavigationCoordinator. get() resolves the three
 * providers, invokes the module method and refuses a null result. create() is a static route to
 * the same constructor. The static proxy calls the module with dependencies the caller already has
 * and applies the identical check. This class holds no built view model, so repeated requests
 * always go back through the module method.
 */
package com.valrarel.quell.injection;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.ui.NavigationCoordinator;
import com.valrarel.quell.ui.onboarding.OnboardingStepViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidePainFrequencyOnboardingStepViewModelFactory
    implements Factory<OnboardingStepViewModel> {
  private final ActivityModule module;

  /**
   * Only called from get(), so each request performs its own AppContext lookup.
   */
  private final Provider<AppContext> appContextProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  public ActivityModule_ProvidePainFrequencyOnboardingStepViewModelFactory(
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
    // The three providers are resolved left to right before the module runs.
    // checkNotNullFromProvides throws a NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(
        module.providePainFrequencyOnboardingStepViewModel(
            appContextProvider.get(),
            appRepositoryProvider.get(),
            navigationCoordinatorProvider.get()));
  }

  public static ActivityModule_ProvidePainFrequencyOnboardingStepViewModelFactory
      create(
          ActivityModule module,
          Provider<AppContext> appContextProvider,
          Provider<AppRepository> appRepositoryProvider,
          Provider<NavigationCoordinator> navigationCoordinatorProvider) {
    return new ActivityModule_ProvidePainFrequencyOnboardingStepViewModelFactory(
        module,
        appContextProvider,
        appRepositoryProvider,
        navigationCoordinatorProvider);
  }

  /**
   * Proxies {@link ActivityModule#providePainFrequencyOnboardingStepViewModel(AppContext,
   * AppRepository, NavigationCoordinator)}.
   */
  public static OnboardingStepViewModel
      providePainFrequencyOnboardingStepViewModel(
          ActivityModule instance,
          AppContext appContext,
          AppRepository appRepository,
          NavigationCoordinator navigationCoordinator) {
    // Mirrors get() without providers: the caller's arguments are passed as given and a null
    // result still throws.
    return Preconditions.checkNotNullFromProvides(
        instance.providePainFrequencyOnboardingStepViewModel(
            appContext, appRepository, navigationCoordinator));
  }
}
