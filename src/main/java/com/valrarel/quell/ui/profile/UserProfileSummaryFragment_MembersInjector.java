/*
 * Fills the three injected fields of a UserProfileSummaryFragment from providers handed in at
 * construction. injectMembers asks each provider for a value once per call and passes it to a
 * static setter, so each fragment gets whatever instance its provider returns at that moment. It
 * sets the view model first, then the view controller, then the main menu view model. The static
 * setters can also be called on their own to set a single field.
 */
package com.valrarel.quell.ui.profile;

import com.valrarel.quell.ui.mainmenu.MainMenuViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserProfileSummaryFragment_MembersInjector implements MembersInjector<UserProfileSummaryFragment> {
  private final Provider<UserProfileSummaryViewModel> viewModelProvider;

  private final Provider<UserProfileSummaryViewController> viewControllerProvider;

  private final Provider<MainMenuViewModel> mainMenuViewModelProvider;

  public UserProfileSummaryFragment_MembersInjector(
      Provider<UserProfileSummaryViewModel> viewModelProvider,
      Provider<UserProfileSummaryViewController> viewControllerProvider,
      Provider<MainMenuViewModel> mainMenuViewModelProvider) {
    this.viewModelProvider = viewModelProvider;
    this.viewControllerProvider = viewControllerProvider;
    this.mainMenuViewModelProvider = mainMenuViewModelProvider;
  }

  /**
   * Static counterpart of the constructor; it only stores the providers and calls none of them, so
   * no dependency is created until injectMembers runs.
   */
  public static MembersInjector<UserProfileSummaryFragment> create(
      Provider<UserProfileSummaryViewModel> viewModelProvider,
      Provider<UserProfileSummaryViewController> viewControllerProvider,
      Provider<MainMenuViewModel> mainMenuViewModelProvider) {
    return new UserProfileSummaryFragment_MembersInjector(
        viewModelProvider, viewControllerProvider, mainMenuViewModelProvider);
  }

  @Override
  public void injectMembers(UserProfileSummaryFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectViewController(instance, viewControllerProvider.get());
    injectMainMenuViewModel(instance, mainMenuViewModelProvider.get());
  }

  /**
   * The value arrives as Object and is cast here, so anything other than a
   * UserProfileSummaryViewModel fails with ClassCastException at this line.
   */
  public static void injectViewModel(UserProfileSummaryFragment instance, Object viewModel) {
    instance.viewModel = (UserProfileSummaryViewModel) viewModel;
  }

  public static void injectViewController(
      UserProfileSummaryFragment instance, Object viewController) {
    // Same cast rule as injectViewModel, for the view controller field.
    instance.viewController = (UserProfileSummaryViewController) viewController;
  }

  public static void injectMainMenuViewModel(
      UserProfileSummaryFragment instance, MainMenuViewModel mainMenuViewModel) {
    instance.mainMenuViewModel = mainMenuViewModel;
  }
}
