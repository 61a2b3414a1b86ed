/*
 * Dagger members injector that fills the two @Inject fields of DynamicContentContactCardFragment.
 * It holds a provider for the view controller and for the view model. injectMembers pulls one
 * value from each provider and assigns it through the static inject methods. Those methods write
 * the fields directly, which is why the fields are not private.
 */
package com.valrarel.quell.ui.therapycoach.dynamiccontentcard;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicContentContactCardFragment_MembersInjector
    implements MembersInjector<DynamicContentContactCardFragment> {
  private final Provider<DynamicContentContactCardViewController> viewControllerProvider;

  private final Provider<DynamicContentContactCardViewModel> viewModelProvider;

  public DynamicContentContactCardFragment_MembersInjector(
      Provider<DynamicContentContactCardViewController> viewControllerProvider,
      Provider<DynamicContentContactCardViewModel> viewModelProvider) {
    this.viewControllerProvider = viewControllerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Builds an injector from the two providers; the view controller provider comes first, so
   * callers must keep that order.
   */
  public static MembersInjector<DynamicContentContactCardFragment> create(
      Provider<DynamicContentContactCardViewController> viewControllerProvider,
      Provider<DynamicContentContactCardViewModel> viewModelProvider) {
    return new DynamicContentContactCardFragment_MembersInjector(
        viewControllerProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(DynamicContentContactCardFragment instance) {
    // The view controller is set before the view model; both are set by the time injectMembers
    // returns.
    injectViewController(instance, viewControllerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Plain field assignment with no checks, so a null argument leaves the field null.
   */
  public static void injectViewController(
      DynamicContentContactCardFragment instance,
      DynamicContentContactCardViewController viewController) {
    instance.viewController = viewController;
  }

  /**
   * Works like injectViewController, but for the view model field.
   */
  public static void injectViewModel(
      DynamicContentContactCardFragment instance,
      DynamicContentContactCardViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
