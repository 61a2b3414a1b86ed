/*
 * Builds an OnboardingStepViewModel for Dagger from an AppContext provider and a strategy
 * provider. The static create and newInstance methods build the factory or the model directly.
 */
package com.valrarel.quell.ui.onboarding;

import com.valrarel.quell.application.AppContext;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingStepViewModel_Factory implements Factory<OnboardingStepViewModel> {
  private final Provider<AppContext> appContextProvider;

  private final Provider<OnboardingStepStrategy> strategyProvider;

  public OnboardingStepViewModel_Factory(
      Provider<AppContext> appContextProvider, Provider<OnboardingStepStrategy> strategyProvider) {
    this.appContextProvider = appContextProvider;
    this.strategyProvider = strategyProvider;
  }

  @Override
  public OnboardingStepViewModel get() {
    // Each call to get asks both providers again, so whether view models share an AppContext or
    // strategy depends on how those providers are bound, not on this factory.
    return newInstance(appContextProvider.get(), strategyProvider.get());
  }

  public static OnboardingStepViewModel_Factory create(
      Provider<AppContext> appContextProvider, Provider<OnboardingStepStrategy> strategyProvider) {
    return new OnboardingStepViewModel_Factory(appContextProvider, strategyProvider);
  }

  public static OnboardingStepViewModel newInstance(
      AppContext appContext, OnboardingStepStrategy strategy) {
    return new OnboardingStepViewModel(appContext, strategy);
  }
}
