/*
 * Supplies a MultiPickViewModel of PainPattern options. get draws a PainPatternStrategy from its
 * provider, then the static providePainPatternMultiPickViewModel hands that strategy to
 * ApplicationModule and null-checks the view model it returns. Callers that already hold a module
 * and a strategy can use the static method directly, without a factory instance.
 */
package com.valrarel.quell.injection;

import com.valrarel.quell.profile.PainPattern;
import com.valrarel.quell.ui.multipick.MultiPickViewModel;
import com.valrarel.quell.ui.profile.PainPatternStrategy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePainPatternMultiPickViewModelFactory implements Factory<MultiPickViewModel<PainPattern>> {
  private final ApplicationModule module;

  private final Provider<PainPatternStrategy> painPatternStrategyProvider;

  public ApplicationModule_ProvidePainPatternMultiPickViewModelFactory(ApplicationModule module, Provider<PainPatternStrategy> painPatternStrategyProvider) {
    this.module = module;
    this.painPatternStrategyProvider = painPatternStrategyProvider;
  }

  @Override
  public MultiPickViewModel<PainPattern> get() {
    // The strategy is obtained at call time, so this factory can be built before the strategy
    // exists.
    return providePainPatternMultiPickViewModel(module, painPatternStrategyProvider.get());
  }

  public static ApplicationModule_ProvidePainPatternMultiPickViewModelFactory create(ApplicationModule module, Provider<PainPatternStrategy> painPatternStrategyProvider) {
    return new ApplicationModule_ProvidePainPatternMultiPickViewModelFactory(module, painPatternStrategyProvider);
  }

  public static MultiPickViewModel<PainPattern> providePainPatternMultiPickViewModel(ApplicationModule instance, PainPatternStrategy painPatternStrategy) {
    // A null from the module ends in a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePainPatternMultiPickViewModel(painPatternStrategy));
  }
}
