/*
 * Creates the pain-catastrophizing onboarding step's OnboardingStepViewModel by calling
 * ActivityModule.providePainCatastrophizingOnboardingStepViewModel. Construction only records the
 * module and three providers. Each get() resolves the providers in argument order, hands the
 * values to the module and fails fast if the module returns null. create() builds an instance from
 * the same four inputs. The static proxy lets a caller that already owns the AppContext,
 * AppRepository and NavigationCoordinator run the module method with the same null check. No
 * result is stored here, so repeated get() calls invoke the module each time.
 */
package com.valrarel.quell.injection;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.ui.NavigationCoordinator;
import com.valrarel.quell.ui.onboarding.OnboardingStepViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidePainCatastrophizingOnboardingStepViewModelFactory
    implements Factory<OnboardingStepViewModel> {
  private final ActivityModule module;

  /**
   * Resolution is deferred to get(). Holding the provider means a new lookup happens on every
   * call.
   */
  private final Provider<AppContext> appContextProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  public ActivityModule_ProvidePainCatastrophizingOnboardingStepViewModelFactory(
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
    // The context, repository and coordinator providers are asked in that order. If the module
    // yields null, checkNotNullFromProvides throws a NullPointerException instead of passing null
    // on.
    return Preconditions.checkNotNullFromProvides(
        module.providePainCatastrophizingOnboardingStepViewModel(
            appContextProvider.get(),
            appRepositoryProvider.get(),
            navigationCoordinatorProvider.get()));
  }

  public static ActivityModule_ProvidePainCatastrophizingOnboardingStepViewModelFactory
      create(
          ActivityModule module,
          Provider<AppContext> appContextProvider,
          Provider<AppRepository> appRepositoryProvider,
          Provider<NavigationCoordinator> navigationCoordinatorProvider) {
    return new ActivityModule_ProvidePainCatastrophizingOnboardingStepViewModelFactory(
        module,
        appContextProvider,
        appRepositoryProvider,
        navigationCoordinatorProvider);
  }

  /**
   * Proxies {@link ActivityModule#providePainCatastrophizingOnboardingStepViewModel(AppContext,
   * AppRepository, NavigationCoordinator)}.
   */
  public static OnboardingStepViewModel
      providePainCatastrophizingOnboardingStepViewModel(
          ActivityModule instance,
          AppContext appContext,
          AppRepository appRepository,
          NavigationCoordinator navigationCoordinator) {
    // No provider involved: the given arguments go straight to the module, and the result must
    // still be non-null.
    return Preconditions.checkNotNullFromProvides(
        instance.providePainCatastrophizingOnboardingStepViewModel(
            appContext, appRepository, navigationCoordinator));
  }
}
