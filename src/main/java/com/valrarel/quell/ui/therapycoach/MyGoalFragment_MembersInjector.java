/*
 * Fills the two injected fields of MyGoalFragment. The providers are kept from construction, and
 * injectMembers takes one value from each and assigns it through the static helpers, which write
 * the package-private fields directly and can also be called on their own.
 */
package com.valrarel.quell.ui.therapycoach;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyGoalFragment_MembersInjector implements MembersInjector<MyGoalFragment> {
  private final Provider<MyGoalViewController> viewControllerProvider;

  private final Provider<MyGoalViewModel> viewModelProvider;

  public MyGoalFragment_MembersInjector(
      Provider<MyGoalViewController> viewControllerProvider,
      Provider<MyGoalViewModel> viewModelProvider) {
    this.viewControllerProvider = viewControllerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MyGoalFragment> create(
      Provider<MyGoalViewController> viewControllerProvider,
      Provider<MyGoalViewModel> viewModelProvider) {
    return new MyGoalFragment_MembersInjector(viewControllerProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(MyGoalFragment instance) {
    // The controller is set before the view model; each injectMembers call asks the providers
    // again, so injecting twice can replace both fields.
    injectViewController(instance, viewControllerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewController(
      MyGoalFragment instance, MyGoalViewController viewController) {
    instance.viewController = viewController;
  }

  public static void injectViewModel(MyGoalFragment instance, MyGoalViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
