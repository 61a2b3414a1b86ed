/*
 * Assembles a SinglePickViewModel for sleep mode from three inputs: an AppContext, a
 * SleepModeStrategy and an ActionHandler. get resolves all three from their providers, and the
 * static provideSleepModeViewModel passes them to ApplicationModule and null-checks the returned
 * view model. ApplicationModule_ProvideStimulationPatternViewModelFactory yields the same
 * SinglePickViewModel type and differs only in its strategy type and the module method it calls.
 */
package com.valrarel.quell.injection;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.ui.settings.SinglePickViewModel;
import com.valrarel.quell.ui.settings.sleepmode.SleepModeStrategy;
import com.valrarel.quell.util.ActionHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideSleepModeViewModelFactory implements Factory<SinglePickViewModel> {
  private final ApplicationModule module;

  private final Provider<AppContext> appContextProvider;

  private final Provider<SleepModeStrategy> sleepModeStrategyProvider;

  private final Provider<ActionHandler> actionHandlerProvider;

  public ApplicationModule_ProvideSleepModeViewModelFactory(ApplicationModule module,
      Provider<AppContext> appContextProvider,
      Provider<SleepModeStrategy> sleepModeStrategyProvider,
      Provider<ActionHandler> actionHandlerProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.sleepModeStrategyProvider = sleepModeStrategyProvider;
    this.actionHandlerProvider = actionHandlerProvider;
  }

  @Override
  public SinglePickViewModel get() {
    // Arguments are evaluated left to right, so the providers are called in the order app context,
    // sleep mode strategy, action handler, each once per get.
    return provideSleepModeViewModel(module, appContextProvider.get(), sleepModeStrategyProvider.get(), actionHandlerProvider.get());
  }

  public static ApplicationModule_ProvideSleepModeViewModelFactory create(ApplicationModule module,
      Provider<AppContext> appContextProvider,
      Provider<SleepModeStrategy> sleepModeStrategyProvider,
      Provider<ActionHandler> actionHandlerProvider) {
    return new ApplicationModule_ProvideSleepModeViewModelFactory(module, appContextProvider, sleepModeStrategyProvider, actionHandlerProvider);
  }

  public static SinglePickViewModel provideSleepModeViewModel(ApplicationModule instance, AppContext appContext, SleepModeStrategy sleepModeStrategy, ActionHandler actionHandler) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSleepModeViewModel(appContext, sleepModeStrategy, actionHandler));
  }
}
