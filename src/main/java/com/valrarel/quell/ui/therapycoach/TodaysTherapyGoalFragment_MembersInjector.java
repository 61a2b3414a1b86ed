/*
 * Fills TodaysTherapyGoalFragment's two package-visible @Inject fields from providers.
 * injectMembers asks each provider for a value on every call and hands it to a static setter. The
 * setters write the fields directly and can also be used alone with ready values.
 */
package com.valrarel.quell.ui.therapycoach;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TodaysTherapyGoalFragment_MembersInjector
    implements MembersInjector<TodaysTherapyGoalFragment> {
  private final Provider<TodaysTherapyGoalViewController> viewControllerProvider;

  private final Provider<TodaysTherapyGoalViewModel> viewModelProvider;

  public TodaysTherapyGoalFragment_MembersInjector(
      Provider<TodaysTherapyGoalViewController> viewControllerProvider,
      Provider<TodaysTherapyGoalViewModel> viewModelProvider) {
    this.viewControllerProvider = viewControllerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<TodaysTherapyGoalFragment> create(
      Provider<TodaysTherapyGoalViewController> viewControllerProvider,
      Provider<TodaysTherapyGoalViewModel> viewModelProvider) {
    return new TodaysTherapyGoalFragment_MembersInjector(viewControllerProvider, viewModelProvider);
  }

  /**
   * The controller is set before the view model. Nothing here depends on that order, and each call
   * uses whatever the providers supply at that moment.
   */
  @Override
  public void injectMembers(TodaysTherapyGoalFragment instance) {
    injectViewController(instance, viewControllerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * A plain field write, which works only because viewController is not private in the fragment.
   */
  public static void injectViewController(
      TodaysTherapyGoalFragment instance,
      TodaysTherapyGoalViewController viewController) {
    instance.viewController = viewController;
  }

  public static void injectViewModel(
      TodaysTherapyGoalFragment instance, TodaysTherapyGoalViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
