/*
 * Delivers a MultiPickViewModel typed to PainFrequency. get resolves a PainFrequencyStrategy
 * through its provider and forwards it, with the stored module, to the static
 * providePainFrequencyMultiPickViewModel, which asks the module for the view model and guards
 * against null.
 */
package com.valrarel.quell.injection;

import com.valrarel.quell.profile.PainFrequency;
import com.valrarel.quell.ui.multipick.MultiPickViewModel;
import com.valrarel.quell.ui.profile.PainFrequencyStrategy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePainFrequencyMultiPickViewModelFactory implements Factory<MultiPickViewModel<PainFrequency>> {
  private final ApplicationModule module;

  private final Provider<PainFrequencyStrategy> painFrequencyStrategyProvider;

  public ApplicationModule_ProvidePainFrequencyMultiPickViewModelFactory(ApplicationModule module, Provider<PainFrequencyStrategy> painFrequencyStrategyProvider) {
    this.module = module;
    this.painFrequencyStrategyProvider = painFrequencyStrategyProvider;
  }

  @Override
  public MultiPickViewModel<PainFrequency> get() {
    // The factory holds no strategy of its own; a provider lookup happens on every get.
    return providePainFrequencyMultiPickViewModel(module, painFrequencyStrategyProvider.get());
  }

  public static ApplicationModule_ProvidePainFrequencyMultiPickViewModelFactory create(ApplicationModule module, Provider<PainFrequencyStrategy> painFrequencyStrategyProvider) {
    return new ApplicationModule_ProvidePainFrequencyMultiPickViewModelFactory(module, painFrequencyStrategyProvider);
  }

  public static MultiPickViewModel<PainFrequency> providePainFrequencyMultiPickViewModel(ApplicationModule instance, PainFrequencyStrategy painFrequencyStrategy) {
    // The module's return passes through checkNotNullFromProvides, which throws
    // NullPointerException on null, so get never yields null.
    return Preconditions.checkNotNullFromProvides(instance.providePainFrequencyMultiPickViewModel(painFrequencyStrategy));
  }
}
