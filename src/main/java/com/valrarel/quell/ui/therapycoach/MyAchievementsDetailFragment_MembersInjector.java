/*
 * Fills the two injected fields of MyAchievementsDetailFragment. injectMembers reads one value
 * from each provider and assigns it through the static inject methods, which write the
 * package-private fields directly. Those static methods can also be called on their own with
 * already-built objects.
 */
package com.valrarel.quell.ui.therapycoach;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyAchievementsDetailFragment_MembersInjector implements MembersInjector<MyAchievementsDetailFragment> {
  private final Provider<MyAchievementsDetailViewController> viewControllerProvider;

  private final Provider<MyAchievementsDetailViewModel> viewModelProvider;

  public MyAchievementsDetailFragment_MembersInjector(
      Provider<MyAchievementsDetailViewController> viewControllerProvider,
      Provider<MyAchievementsDetailViewModel> viewModelProvider) {
    this.viewControllerProvider = viewControllerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MyAchievementsDetailFragment> create(
      Provider<MyAchievementsDetailViewController> viewControllerProvider,
      Provider<MyAchievementsDetailViewModel> viewModelProvider) {
    return new MyAchievementsDetailFragment_MembersInjector(viewControllerProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(MyAchievementsDetailFragment instance) {
    // The controller is set before the view model; each is only a field assignment, so neither
    // depends on the other having run.
    injectViewController(instance, viewControllerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewController(MyAchievementsDetailFragment instance,
      MyAchievementsDetailViewController viewController) {
    instance.viewController = viewController;
  }

  public static void injectViewModel(MyAchievementsDetailFragment instance,
      MyAchievementsDetailViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
