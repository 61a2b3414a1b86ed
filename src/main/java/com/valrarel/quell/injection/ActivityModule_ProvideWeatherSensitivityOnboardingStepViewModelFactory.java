/*
 * Delivers the weather-sensitivity onboarding step's OnboardingStepViewModel via
 * ActivityModule.provideWeatherSensitivityOnboardingStepViewModel. The constructor stores the
 * module together with providers for AppContext, AppRepository and NavigationCoordinator. get()
 * resolves each provider, feeds the values to the module method and fails with an exception if the
 * module returns null. create() offers a static way to build the factory. The static proxy applies
 * the same module call and null check to dependencies the caller already holds. Nothing is
 * remembered between calls, so every get() re-enters the module method.
 */
package com.valrarel.quell.injection;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.ui.NavigationCoordinator;
import com.valrarel.quell.ui.onboarding.OnboardingStepViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideWeatherSensitivityOnboardingStepViewModelFactory
    implements Factory<OnboardingStepViewModel> {
  private final ActivityModule module;

  /**
   * Stored unresolved. The AppContext is obtained from it anew on each get() call.
   */
  private final Provider<AppContext> appContextProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  public ActivityModule_ProvideWeatherSensitivityOnboardingStepViewModelFactory(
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
    // The providers are invoked in argument order: context, repository, then coordinator. If the
    // module method returns null, checkNotNullFromProvides raises a NullPointerException rather
    // than passing null along.
    return Preconditions.checkNotNullFromProvides(
        module.provideWeatherSensitivityOnboardingStepViewModel(
            appContextProvider.get(),
            appRepositoryProvider.get(),
            navigationCoordinatorProvider.get()));
  }

  public static ActivityModule_ProvideWeatherSensitivityOnboardingStepViewModelFactory
      create(
          ActivityModule module,
          Provider<AppContext> appContextProvider,
          Provider<AppRepository> appRepositoryProvider,
          Provider<NavigationCoordinator> navigationCoordinatorProvider) {
    return new ActivityModule_ProvideWeatherSensitivityOnboardingStepViewModelFactory(
        module,
        appContextProvider,
        appRepositoryProvider,
        navigationCoordinatorProvider);
  }

  /**
   * Proxies {@link ActivityModule#provideWeatherSensitivityOnboardingStepViewModel(AppContext,
   * AppRepository, NavigationCoordinator)}.
   */
  public static OnboardingStepViewModel
      provideWeatherSensitivityOnboardingStepViewModel(
          ActivityModule instance,
          AppContext appContext,
          AppRepository appRepository,
          NavigationCoordinator navigationCoordinator) {
    // Bypasses the providers and passes the given arguments straight to the module, still
    // requiring a non-null result.
    return Preconditions.checkNotNullFromProvides(
        instance.provideWeatherSensitivityOnboardingStepViewModel(
            appContext, appRepository, navigationCoordinator));
  }
}
