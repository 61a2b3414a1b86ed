/*
 * Creates a MultiPickViewModel for PainDuration entries. Each get takes a PainDurationStrategy
 * from its provider and passes it, with the held ApplicationModule, to the static
 * providePainDurationMultiPickViewModel, the single place that calls the module and checks for
 * null.
 */
package com.valrarel.quell.injection;

import com.valrarel.quell.profile.PainDuration;
import com.valrarel.quell.ui.multipick.MultiPickViewModel;
import com.valrarel.quell.ui.profile.PainDurationStrategy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePainDurationMultiPickViewModelFactory implements Factory<MultiPickViewModel<PainDuration>> {
  private final ApplicationModule module;

  private final Provider<PainDurationStrategy> painDurationStrategyProvider;

  public ApplicationModule_ProvidePainDurationMultiPickViewModelFactory(ApplicationModule module, Provider<PainDurationStrategy> painDurationStrategyProvider) {
    this.module = module;
    this.painDurationStrategyProvider = painDurationStrategyProvider;
  }

  @Override
  public MultiPickViewModel<PainDuration> get() {
    // The provider is queried on each call, and how that provider is bound decides whether the
    // same strategy comes back each time.
    return providePainDurationMultiPickViewModel(module, painDurationStrategyProvider.get());
  }

  public static ApplicationModule_ProvidePainDurationMultiPickViewModelFactory create(ApplicationModule module, Provider<PainDurationStrategy> painDurationStrategyProvider) {
    return new ApplicationModule_ProvidePainDurationMultiPickViewModelFactory(module, painDurationStrategyProvider);
  }

  public static MultiPickViewModel<PainDuration> providePainDurationMultiPickViewModel(ApplicationModule instance, PainDurationStrategy painDurationStrategy) {
    // Throws NullPointerException if the module's method returns null, instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.providePainDurationMultiPickViewModel(painDurationStrategy));
  }
}
