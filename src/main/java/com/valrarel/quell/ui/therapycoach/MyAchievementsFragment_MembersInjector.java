/*
 * Fills the view model and view controller fields of MyAchievementsFragment from two providers.
 * injectMembers takes one value from each and hands it to a static setter that writes the
 * package-private field. The static setters can also be called directly to assign ready objects.
 */
package com.valrarel.quell.ui.therapycoach;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyAchievementsFragment_MembersInjector implements MembersInjector<MyAchievementsFragment> {
  private final Provider<MyAchievementsViewModel> viewModelProvider;

  private final Provider<MyAchievementsViewController> viewControllerProvider;

  public MyAchievementsFragment_MembersInjector(
      Provider<MyAchievementsViewModel> viewModelProvider,
      Provider<MyAchievementsViewController> viewControllerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.viewControllerProvider = viewControllerProvider;
  }

  public static MembersInjector<MyAchievementsFragment> create(
      Provider<MyAchievementsViewModel> viewModelProvider,
      Provider<MyAchievementsViewController> viewControllerProvider) {
    return new MyAchievementsFragment_MembersInjector(viewModelProvider, viewControllerProvider);
  }

  @Override
  public void injectMembers(MyAchievementsFragment instance) {
    // Each injection asks the providers again, so a new fragment gets whatever the providers
    // return at that moment rather than values kept from an earlier fragment.
    injectViewModel(instance, viewModelProvider.get());
    injectViewController(instance, viewControllerProvider.get());
  }

  public static void injectViewModel(MyAchievementsFragment instance,
      MyAchievementsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectViewController(MyAchievementsFragment instance,
      MyAchievementsViewController viewController) {
    instance.viewController = viewController;
  }
}
