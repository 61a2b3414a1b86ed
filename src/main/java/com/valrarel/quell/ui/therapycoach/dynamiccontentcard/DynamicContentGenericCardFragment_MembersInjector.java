/*
 * Fills the fragment's two injected fields from Dagger providers. injectMembers asks each provider
 * for a value on every call, the controller first and then the view model. It writes each value
 * straight into the fragment's package-visible field through the static helpers, which can also be
 * called on their own.
 */
package com.valrarel.quell.ui.therapycoach.dynamiccontentcard;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicContentGenericCardFragment_MembersInjector
    implements MembersInjector<DynamicContentGenericCardFragment> {
  private final Provider<DynamicContentGenericCardViewController> viewControllerProvider;

  private final Provider<DynamicContentGenericCardViewModel> viewModelProvider;

  public DynamicContentGenericCardFragment_MembersInjector(
      Provider<DynamicContentGenericCardViewController> viewControllerProvider,
      Provider<DynamicContentGenericCardViewModel> viewModelProvider) {
    this.viewControllerProvider = viewControllerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Static shortcut for the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<DynamicContentGenericCardFragment> create(
      Provider<DynamicContentGenericCardViewController> viewControllerProvider,
      Provider<DynamicContentGenericCardViewModel> viewModelProvider) {
    return new DynamicContentGenericCardFragment_MembersInjector(
        viewControllerProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(DynamicContentGenericCardFragment instance) {
    injectViewController(instance, viewControllerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewController(
      DynamicContentGenericCardFragment instance,
      DynamicContentGenericCardViewController viewController) {
    // This direct field write works only because the field is not private and this class shares
    // its package.
    instance.viewController = viewController;
  }

  public static void injectViewModel(
      DynamicContentGenericCardFragment instance,
      DynamicContentGenericCardViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
