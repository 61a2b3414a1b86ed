/*
 * Fills the pain-catastrophizing view model, its view controller and the main menu view model of a
 * PainCatastrophizingFragment. injectMembers draws one instance from each provider, in the order
 * view model, controller, menu view model, and passes each to its static setter. The setters
 * assign the package-visible fields directly, so they can also be used on their own with ready
 * instances.
 */
package com.valrarel.quell.ui.profile;

import com.valrarel.quell.ui.mainmenu.MainMenuViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PainCatastrophizingFragment_MembersInjector implements MembersInjector<PainCatastrophizingFragment> {
  private final Provider<PainCatastrophizingViewModel> viewModelProvider;

  private final Provider<PainCatastrophizingViewController> viewControllerProvider;

  private final Provider<MainMenuViewModel> mainMenuViewModelProvider;

  public PainCatastrophizingFragment_MembersInjector(
      Provider<PainCatastrophizingViewModel> viewModelProvider,
      Provider<PainCatastrophizingViewController> viewControllerProvider,
      Provider<MainMenuViewModel> mainMenuViewModelProvider) {
    this.viewModelProvider = viewModelProvider;
    this.viewControllerProvider = viewControllerProvider;
    this.mainMenuViewModelProvider = mainMenuViewModelProvider;
  }

  public static MembersInjector<PainCatastrophizingFragment> create(
      Provider<PainCatastrophizingViewModel> viewModelProvider,
      Provider<PainCatastrophizingViewController> viewControllerProvider,
      Provider<MainMenuViewModel> mainMenuViewModelProvider) {
    return new PainCatastrophizingFragment_MembersInjector(viewModelProvider, viewControllerProvider, mainMenuViewModelProvider);
  }

  @Override
  public void injectMembers(PainCatastrophizingFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectViewController(instance, viewControllerProvider.get());
    injectMainMenuViewModel(instance, mainMenuViewModelProvider.get());
  }

  /**
   * The argument is typed Object and cast. A value of the wrong type compiles but throws
   * ClassCastException here; only the provider types held by this injector guarantee the right
   * class.
   */
  public static void injectViewModel(PainCatastrophizingFragment instance, Object viewModel) {
    instance.viewModel = (PainCatastrophizingViewModel) viewModel;
  }

  public static void injectViewController(PainCatastrophizingFragment instance,
      Object viewController) {
    // The same Object-and-cast pattern applies here: anything other than a
    // PainCatastrophizingViewController fails at this assignment, not at compile time.
    instance.viewController = (PainCatastrophizingViewController) viewController;
  }

  public static void injectMainMenuViewModel(PainCatastrophizingFragment instance,
      MainMenuViewModel mainMenuViewModel) {
    instance.mainMenuViewModel = mainMenuViewModel;
  }
}
