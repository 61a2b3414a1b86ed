/*
 * Fills the fragment's two injected fields from Dagger providers. On every call, injectMembers
 * asks each provider for a value and hands it to the static setters. Those setters take Object and
 * cast it, so a value of the wrong type fails with ClassCastException on assignment. The fields
 * are written directly, which relies on their package-level access in the fragment.
 */
package com.valrarel.quell.ui.therapycoach;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyAchievementsDetailCardFragment_MembersInjector
    implements MembersInjector<MyAchievementsDetailCardFragment> {
  private final Provider<MyAchievementsDetailCardViewController> viewControllerProvider;

  private final Provider<MyAchievementsDetailCardViewModel> viewModelProvider;

  public MyAchievementsDetailCardFragment_MembersInjector(
      Provider<MyAchievementsDetailCardViewController> viewControllerProvider,
      Provider<MyAchievementsDetailCardViewModel> viewModelProvider) {
    this.viewControllerProvider = viewControllerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MyAchievementsDetailCardFragment> create(
      Provider<MyAchievementsDetailCardViewController> viewControllerProvider,
      Provider<MyAchievementsDetailCardViewModel> viewModelProvider) {
    return new MyAchievementsDetailCardFragment_MembersInjector(
        viewControllerProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(MyAchievementsDetailCardFragment instance) {
    // The controller is set before the view model, but the two setters are independent, so the
    // order has no effect.
    injectViewController(instance, viewControllerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewController(
      MyAchievementsDetailCardFragment instance, Object viewController) {
    instance.viewController = (MyAchievementsDetailCardViewController) viewController;
  }

  public static void injectViewModel(
      MyAchievementsDetailCardFragment instance, Object viewModel) {
    instance.viewModel = (MyAchievementsDetailCardViewModel) viewModel;
  }
}
