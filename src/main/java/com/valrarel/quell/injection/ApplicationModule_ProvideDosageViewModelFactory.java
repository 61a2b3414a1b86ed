/*
 * Adapts ApplicationModule.provideDosageViewModel, one of the three @Named SinglePickViewModel
 * bindings, into a Dagger Factory. Each get() resolves the context, dosage strategy and action
 * handler providers and hands their values to the module, which builds a new view model. The class
 * is tied to the dosage method only by its name; the qualifier lives on the module method, not
 * here.
 */
package com.valrarel.quell.injection;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.ui.settings.SinglePickViewModel;
import com.valrarel.quell.ui.settings.dosage.DosageStrategy;
import com.valrarel.quell.util.ActionHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideDosageViewModelFactory
    implements Factory<SinglePickViewModel> {
  private final ApplicationModule module;

  private final Provider<AppContext> appContextProvider;

  private final Provider<DosageStrategy> dosageStrategyProvider;

  private final Provider<ActionHandler> actionHandlerProvider;

  public ApplicationModule_ProvideDosageViewModelFactory(
      ApplicationModule module,
      Provider<AppContext> appContextProvider,
      Provider<DosageStrategy> dosageStrategyProvider,
      Provider<ActionHandler> actionHandlerProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.dosageStrategyProvider = dosageStrategyProvider;
    this.actionHandlerProvider = actionHandlerProvider;
  }

  @Override
  public SinglePickViewModel get() {
    // Arguments go in the module method's order (context, strategy, handler); the module then
    // reorders them for the SinglePickViewModel constructor, which takes the strategy first.
    return provideDosageViewModel(
        module,
        appContextProvider.get(),
        dosageStrategyProvider.get(),
        actionHandlerProvider.get());
  }

  public static ApplicationModule_ProvideDosageViewModelFactory create(
      ApplicationModule module,
      Provider<AppContext> appContextProvider,
      Provider<DosageStrategy> dosageStrategyProvider,
      Provider<ActionHandler> actionHandlerProvider) {
    return new ApplicationModule_ProvideDosageViewModelFactory(
        module, appContextProvider, dosageStrategyProvider, actionHandlerProvider);
  }

  public static SinglePickViewModel provideDosageViewModel(
      ApplicationModule instance,
      AppContext ctx,
      DosageStrategy strategy,
      ActionHandler actionHandler) {
    // A null from the module throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(
        instance.provideDosageViewModel(ctx, strategy, actionHandler));
  }
}
