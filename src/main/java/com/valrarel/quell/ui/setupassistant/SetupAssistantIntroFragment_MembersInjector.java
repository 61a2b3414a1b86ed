/*
 * Dagger members injector that fills SetupAssistantIntroFragment's two package-private @Inject
 * fields from providers. injectMembers draws one value from each provider per call, the view model
 * first and then the view controller. The static per-field methods assign a single field directly
 * without consulting any provider.
 */
package com.valrarel.quell.ui.setupassistant;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetupAssistantIntroFragment_MembersInjector implements MembersInjector<SetupAssistantIntroFragment> {
  private final Provider<SetupAssistantIntroViewModel> viewModelProvider;

  private final Provider<SetupAssistantIntroViewController> viewControllerProvider;

  public SetupAssistantIntroFragment_MembersInjector(
      Provider<SetupAssistantIntroViewModel> viewModelProvider,
      Provider<SetupAssistantIntroViewController> viewControllerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.viewControllerProvider = viewControllerProvider;
  }

  /**
   * Returns a new injector holding the given providers.
   */
  public static MembersInjector<SetupAssistantIntroFragment> create(
      Provider<SetupAssistantIntroViewModel> viewModelProvider,
      Provider<SetupAssistantIntroViewController> viewControllerProvider) {
    return new SetupAssistantIntroFragment_MembersInjector(viewModelProvider, viewControllerProvider);
  }

  @Override
  public void injectMembers(SetupAssistantIntroFragment instance) {
    // Each call queries both providers again, so injecting the same fragment twice replaces both
    // fields.
    injectViewModel(instance, viewModelProvider.get());
    injectViewController(instance, viewControllerProvider.get());
  }

  public static void injectViewModel(
      SetupAssistantIntroFragment instance, SetupAssistantIntroViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectViewController(
      SetupAssistantIntroFragment instance, SetupAssistantIntroViewController viewController) {
    instance.viewController = viewController;
  }
}
