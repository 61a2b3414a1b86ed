/*
 * Assembles a SinglePickViewModel for stimulation pattern from an AppContext, a
 * StimulationPatternStrategy and an ActionHandler. get resolves each dependency through its
 * provider, and the static provideStimulationPatternViewModel forwards them to ApplicationModule
 * and null-checks the result. The wiring mirrors
 * ApplicationModule_ProvideSleepModeViewModelFactory; only the strategy type and the module method
 * differ.
 */
package com.valrarel.quell.injection;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.ui.settings.SinglePickViewModel;
import com.valrarel.quell.ui.settings.stimulationpattern.StimulationPatternStrategy;
import com.valrarel.quell.util.ActionHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideStimulationPatternViewModelFactory implements Factory<SinglePickViewModel> {
  private final ApplicationModule module;

  private final Provider<AppContext> appContextProvider;

  private final Provider<StimulationPatternStrategy> stimulationPatternStrategyProvider;

  /**
   * All three dependencies stay as providers until get, so constructing the factory resolves
   * nothing.
   */
  private final Provider<ActionHandler> actionHandlerProvider;

  public ApplicationModule_ProvideStimulationPatternViewModelFactory(ApplicationModule module,
      Provider<AppContext> appContextProvider,
      Provider<StimulationPatternStrategy> stimulationPatternStrategyProvider,
      Provider<ActionHandler> actionHandlerProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.stimulationPatternStrategyProvider = stimulationPatternStrategyProvider;
    this.actionHandlerProvider = actionHandlerProvider;
  }

  @Override
  public SinglePickViewModel get() {
    // Provider calls run left to right: the app context first, then the stimulation pattern
    // strategy, then the action handler, once each per get.
    return provideStimulationPatternViewModel(module, appContextProvider.get(), stimulationPatternStrategyProvider.get(), actionHandlerProvider.get());
  }

  public static ApplicationModule_ProvideStimulationPatternViewModelFactory create(ApplicationModule module,
      Provider<AppContext> appContextProvider,
      Provider<StimulationPatternStrategy> stimulationPatternStrategyProvider,
      Provider<ActionHandler> actionHandlerProvider) {
    return new ApplicationModule_ProvideStimulationPatternViewModelFactory(module, appContextProvider, stimulationPatternStrategyProvider, actionHandlerProvider);
  }

  public static SinglePickViewModel provideStimulationPatternViewModel(ApplicationModule instance, AppContext appContext, StimulationPatternStrategy stimulationPatternStrategy, ActionHandler actionHandler) {
    // A null from the module surfaces as a NullPointerException from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideStimulationPatternViewModel(appContext, stimulationPatternStrategy, actionHandler));
  }
}
