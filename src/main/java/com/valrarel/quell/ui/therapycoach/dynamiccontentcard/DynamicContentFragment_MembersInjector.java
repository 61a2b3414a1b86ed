/*
 * Dagger members injector that fills DynamicContentFragment's view controller and view model
 * fields from two providers. injectMembers pulls one value from each provider and assigns it
 * through the static inject methods, which write the fields directly.
 */
package com.valrarel.quell.ui.therapycoach.dynamiccontentcard;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicContentFragment_MembersInjector
    implements MembersInjector<DynamicContentFragment> {
  private final Provider<DynamicContentViewController> viewControllerProvider;

  private final Provider<DynamicContentViewModel> viewModelProvider;

  public DynamicContentFragment_MembersInjector(
      Provider<DynamicContentViewController> viewControllerProvider,
      Provider<DynamicContentViewModel> viewModelProvider) {
    this.viewControllerProvider = viewControllerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<DynamicContentFragment> create(
      Provider<DynamicContentViewController> viewControllerProvider,
      Provider<DynamicContentViewModel> viewModelProvider) {
    // The view controller provider comes first, so callers must keep that order.
    return new DynamicContentFragment_MembersInjector(viewControllerProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(DynamicContentFragment instance) {
    // Sets the controller, then the view model; both are set when this returns.
    injectViewController(instance, viewControllerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Plain field assignment with no checks; a null argument leaves the field null.
   */
  public static void injectViewController(
      DynamicContentFragment instance, DynamicContentViewController viewController) {
    instance.viewController = viewController;
  }

  /**
   * Works like injectViewController, but for the view model field.
   */
  public static void injectViewModel(
      DynamicContentFragment instance, DynamicContentViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
