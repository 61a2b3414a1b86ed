/*
 * Fills WebViewOnlyFragment's single @Inject field: the injector keeps a provider for the main
 * menu view model, and injectMembers fetches a value on each call and assigns it through the
 * static helper.
 */
package com.valrarel.quell.ui.support.legal;

import com.valrarel.quell.ui.mainmenu.MainMenuViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewOnlyFragment_MembersInjector
    implements MembersInjector<WebViewOnlyFragment> {
  private final Provider<MainMenuViewModel> mainMenuViewModelProvider;

  public WebViewOnlyFragment_MembersInjector(
      Provider<MainMenuViewModel> mainMenuViewModelProvider) {
    this.mainMenuViewModelProvider = mainMenuViewModelProvider;
  }

  public static MembersInjector<WebViewOnlyFragment> create(
      Provider<MainMenuViewModel> mainMenuViewModelProvider) {
    return new WebViewOnlyFragment_MembersInjector(mainMenuViewModelProvider);
  }

  @Override
  public void injectMembers(WebViewOnlyFragment instance) {
    injectMainMenuViewModel(instance, mainMenuViewModelProvider.get());
  }

  public static void injectMainMenuViewModel(
      WebViewOnlyFragment instance, MainMenuViewModel mainMenuViewModel) {
    // Direct assignment works because the field is package-private and this class sits in the same
    // package.
    instance.mainMenuViewModel = mainMenuViewModel;
  }
}
