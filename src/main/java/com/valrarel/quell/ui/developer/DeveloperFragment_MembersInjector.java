/*
 * Fills the three @Inject fields of DeveloperFragment from providers. Each injectMembers call
 * resolves every provider once, in a fixed order: view model, view controller, then main menu view
 * model. It writes the results through the static inject methods, which can also set a single
 * field on their own.
 */
package com.valrarel.quell.ui.developer;

import com.valrarel.quell.ui.mainmenu.MainMenuViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeveloperFragment_MembersInjector implements MembersInjector<DeveloperFragment> {
  private final Provider<DeveloperViewModel> viewModelProvider;

  private final Provider<DeveloperViewController> viewControllerProvider;

  private final Provider<MainMenuViewModel> mainMenuViewModelProvider;

  /**
   * Stores the providers only; none is resolved until injectMembers runs.
   */
  public DeveloperFragment_MembersInjector(
      Provider<DeveloperViewModel> viewModelProvider,
      Provider<DeveloperViewController> viewControllerProvider,
      Provider<MainMenuViewModel> mainMenuViewModelProvider) {
    this.viewModelProvider = viewModelProvider;
    this.viewControllerProvider = viewControllerProvider;
    this.mainMenuViewModelProvider = mainMenuViewModelProvider;
  }

  /**
   * Returns the interface type, so callers depend only on MembersInjector.
   */
  public static MembersInjector<DeveloperFragment> create(
      Provider<DeveloperViewModel> viewModelProvider,
      Provider<DeveloperViewController> viewControllerProvider,
      Provider<MainMenuViewModel> mainMenuViewModelProvider) {
    return new DeveloperFragment_MembersInjector(
        viewModelProvider, viewControllerProvider, mainMenuViewModelProvider);
  }

  @Override
  public void injectMembers(DeveloperFragment instance) {
    // Fields set by an earlier call are overwritten.
    injectViewModel(instance, viewModelProvider.get());
    injectViewController(instance, viewControllerProvider.get());
    injectMainMenuViewModel(instance, mainMenuViewModelProvider.get());
  }

  public static void injectViewModel(
      DeveloperFragment instance, DeveloperViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectViewController(
      DeveloperFragment instance, DeveloperViewController viewController) {
    instance.viewController = viewController;
  }

  public static void injectMainMenuViewModel(
      DeveloperFragment instance, MainMenuViewModel mainMenuViewModel) {
    // This is a direct field write, which works because the field is package-private and this
    // class shares its package.
    instance.mainMenuViewModel = mainMenuViewModel;
  }
}
