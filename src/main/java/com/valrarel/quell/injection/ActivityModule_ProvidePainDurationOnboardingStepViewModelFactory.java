/*
 * Yields the pain-duration onboarding step's OnboardingStepViewModel by forwarding to
 * ActivityModule.providePainDurationOnboardingStepViewModel. The module and providers for
 * AppContext, AppRepository and NavigationCoordinator are kept as final fields. On each get() the
 * providers are resolved, the module method is called with their values and the result is checked
 * for null. The static create() is equivalent to the constructor. The static proxy performs the
 * same module call on dependencies handed in by the caller. Because nothing is cached, every get()
 * reaches the module method again.
 */
package com.valrarel.quell.injection;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.ui.NavigationCoordinator;
import com.valrarel.quell.ui.onboarding.OnboardingStepViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidePainDurationOnboardingStepViewModelFactory
    implements Factory<OnboardingStepViewModel> {
  private final ActivityModule module;

  /**
   * Kept as a provider so the AppContext is looked up at get() time, once per call.
   */
  private final Provider<AppContext> appContextProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  public ActivityModule_ProvidePainDurationOnboardingStepViewModelFactory(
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
    // Java's left-to-right argument evaluation means the providers run in the order context,
    // repository, coordinator. A null return from the module surfaces as a NullPointerException
    // here.
    return Preconditions.checkNotNullFromProvides(
        module.providePainDurationOnboardingStepViewModel(
            appContextProvider.get(),
            appRepositoryProvider.get(),
            navigationCoordinatorProvider.get()));
  }

  public static ActivityModule_ProvidePainDurationOnboardingStepViewModelFactory
      create(
          ActivityModule module,
          Provider<AppContext> appContextProvider,
          Provider<AppRepository> appRepositoryProvider,
          Provider<NavigationCoordinator> navigationCoordinatorProvider) {
    return new ActivityModule_ProvidePainDurationOnboardingStepViewModelFactory(
        module,
        appContextProvider,
        appRepositoryProvider,
        navigationCoordinatorProvider);
  }

  /**
   * Proxies {@link ActivityModule#providePainDurationOnboardingStepViewModel(AppContext,
   * AppRepository, NavigationCoordinator)}.
   */
  public static OnboardingStepViewModel
      providePainDurationOnboardingStepViewModel(
          ActivityModule instance,
          AppContext appContext,
          AppRepository appRepository,
          NavigationCoordinator navigationCoordinator) {
    // Dependencies come from the caller rather than providers, but the module's result is held to
    // the same non-null rule.
    return Preconditions.checkNotNullFromProvides(
        instance.providePainDurationOnboardingStepViewModel(
            appContext, appRepository, navigationCoordinator));
  }
}
