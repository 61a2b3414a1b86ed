/*
 * Yields a MultiPickViewModel over PainAnatomy values, built from a PainAnatomyStrategy. get asks
 * the strategy provider, then routes the strategy and the stored module through the static
 * providePainAnatomyMultiPickViewModel, which calls the module and null-checks its answer.
 */
package com.valrarel.quell.injection;

import com.valrarel.quell.profile.PainAnatomy;
import com.valrarel.quell.ui.multipick.MultiPickViewModel;
import com.valrarel.quell.ui.profile.PainAnatomyStrategy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePainAnatomyMultiPickViewModelFactory implements Factory<MultiPickViewModel<PainAnatomy>> {
  private final ApplicationModule module;

  /**
   * This is kept as a Provider rather than a strategy instance, so resolving the strategy waits
   * until get runs.
   */
  private final Provider<PainAnatomyStrategy> painAnatomyStrategyProvider;

  public ApplicationModule_ProvidePainAnatomyMultiPickViewModelFactory(ApplicationModule module, Provider<PainAnatomyStrategy> painAnatomyStrategyProvider) {
    this.module = module;
    this.painAnatomyStrategyProvider = painAnatomyStrategyProvider;
  }

  @Override
  public MultiPickViewModel<PainAnatomy> get() {
    return providePainAnatomyMultiPickViewModel(module, painAnatomyStrategyProvider.get());
  }

  public static ApplicationModule_ProvidePainAnatomyMultiPickViewModelFactory create(ApplicationModule module, Provider<PainAnatomyStrategy> painAnatomyStrategyProvider) {
    return new ApplicationModule_ProvidePainAnatomyMultiPickViewModelFactory(module, painAnatomyStrategyProvider);
  }

  public static MultiPickViewModel<PainAnatomy> providePainAnatomyMultiPickViewModel(ApplicationModule instance, PainAnatomyStrategy painAnatomyStrategy) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so
    // neither get nor this method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePainAnatomyMultiPickViewModel(painAnatomyStrategy));
  }
}
