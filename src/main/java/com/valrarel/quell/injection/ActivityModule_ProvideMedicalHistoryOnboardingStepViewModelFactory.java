/*
 * Builds the medical-history onboarding step's OnboardingStepViewModel by delegating to
 * ActivityModule.provideMedicalHistoryOnboardingStepViewModel. The constructor only stores the
 * module and three providers. The real work happens in get(), which resolves each provider, calls
 * the module and rejects a null result. create() is a static shortcut to the constructor, and the
 * static proxy repeats the delegation for callers that pass the AppContext, AppRepository and
 * NavigationCoordinator themselves. Each get() call re-invokes the module method, so this class
 * never reuses a previously built view model.
 */
package com.valrarel.quell.injection;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.ui.NavigationCoordinator;
import com.valrarel.quell.ui.onboarding.OnboardingStepViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideMedicalHistoryOnboardingStepViewModelFactory
    implements Factory<OnboardingStepViewModel> {
  private final ActivityModule module;

  /**
   * Queried once per get() call. The factory stores the provider, not the context itself.
   */
  private final Provider<AppContext> appContextProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  public ActivityModule_ProvideMedicalHistoryOnboardingStepViewModelFactory(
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
    // Argument order fixes the provider lookup order: context first, then repository, then
    // coordinator. checkNotNullFromProvides turns a null return from the module into a
    // NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(
        module.provideMedicalHistoryOnboardingStepViewModel(
            appContextProvider.get(),
            appRepositoryProvider.get(),
            navigationCoordinatorProvider.get()));
  }

  public static ActivityModule_ProvideMedicalHistoryOnboardingStepViewModelFactory create(
      ActivityModule module,
      Provider<AppContext> appContextProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider) {
    return new ActivityModule_ProvideMedicalHistoryOnboardingStepViewModelFactory(
        module,
        appContextProvider,
        appRepositoryProvider,
        navigationCoordinatorProvider);
  }

  /**
   * Proxies {@link ActivityModule#provideMedicalHistoryOnboardingStepViewModel(AppContext,
   * AppRepository, NavigationCoordinator)}.
   */
  public static OnboardingStepViewModel
      provideMedicalHistoryOnboardingStepViewModel(
          ActivityModule instance,
          AppContext appContext,
          AppRepository appRepository,
          NavigationCoordinator navigationCoordinator) {
    // Skips the providers entirely and applies the same non-null rule to whatever the module
    // method returns for the given arguments.
    return Preconditions.checkNotNullFromProvides(
        instance.provideMedicalHistoryOnboardingStepViewModel(
            appContext, appRepository, navigationCoordinator));
  }
}
