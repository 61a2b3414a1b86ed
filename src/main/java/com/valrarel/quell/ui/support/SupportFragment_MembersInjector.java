/*
 * Dagger members injector for SupportFragment's three @Inject fields: the support view model, the
 * support view controller and the main menu view model. injectMembers draws one value from each
 * provider in that order and assigns it directly, which works because the fields are
 * package-private and the injector is in the same package. The static per-field methods each set
 * one field without touching the other two.
 */
package com.valrarel.quell.ui.support;

import com.valrarel.quell.ui.mainmenu.MainMenuViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SupportFragment_MembersInjector implements MembersInjector<SupportFragment> {
  private final Provider<SupportViewModel> supportViewModelProvider;

  private final Provider<SupportViewController> supportViewControllerProvider;

  private final Provider<MainMenuViewModel> mainMenuViewModelProvider;

  /**
   * The providers are kept unresolved until injectMembers runs.
   */
  public SupportFragment_MembersInjector(
      Provider<SupportViewModel> supportViewModelProvider,
      Provider<SupportViewController> supportViewControllerProvider,
      Provider<MainMenuViewModel> mainMenuViewModelProvider) {
    this.supportViewModelProvider = supportViewModelProvider;
    this.supportViewControllerProvider = supportViewControllerProvider;
    this.mainMenuViewModelProvider = mainMenuViewModelProvider;
  }

  public static MembersInjector<SupportFragment> create(
      Provider<SupportViewModel> supportViewModelProvider,
      Provider<SupportViewController> supportViewControllerProvider,
      Provider<MainMenuViewModel> mainMenuViewModelProvider) {
    return new SupportFragment_MembersInjector(supportViewModelProvider, supportViewControllerProvider, mainMenuViewModelProvider);
  }

  /**
   * Calling this again replaces all three fields with fresh values from the providers.
   */
  @Override
  public void injectMembers(SupportFragment instance) {
    injectSupportViewModel(instance, supportViewModelProvider.get());
    injectSupportViewController(instance, supportViewControllerProvider.get());
    injectMainMenuViewModel(instance, mainMenuViewModelProvider.get());
  }

  public static void injectSupportViewModel(
      SupportFragment instance, SupportViewModel supportViewModel) {
    instance.supportViewModel = supportViewModel;
  }

  public static void injectSupportViewController(
      SupportFragment instance, SupportViewController supportViewController) {
    instance.supportViewController = supportViewController;
  }

  public static void injectMainMenuViewModel(
      SupportFragment instance, MainMenuViewModel mainMenuViewModel) {
    instance.mainMenuViewModel = mainMenuViewModel;
  }
}
