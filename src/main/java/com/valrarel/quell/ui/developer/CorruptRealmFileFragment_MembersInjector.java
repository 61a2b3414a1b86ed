/*
 * Fills the fragment's two @Inject fields from providers. Each injectMembers call takes one value
 * from each provider, view model first, then view controller. The static inject methods each write
 * a single field and can also be called on their own.
 */
package com.valrarel.quell.ui.developer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CorruptRealmFileFragment_MembersInjector
    implements MembersInjector<CorruptRealmFileFragment> {
  private final Provider<CorruptRealmFileViewModel> viewModelProvider;

  private final Provider<CorruptRealmFileViewController> viewControllerProvider;

  public CorruptRealmFileFragment_MembersInjector(
      Provider<CorruptRealmFileViewModel> viewModelProvider,
      Provider<CorruptRealmFileViewController> viewControllerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.viewControllerProvider = viewControllerProvider;
  }

  public static MembersInjector<CorruptRealmFileFragment> create(
      Provider<CorruptRealmFileViewModel> viewModelProvider,
      Provider<CorruptRealmFileViewController> viewControllerProvider) {
    return new CorruptRealmFileFragment_MembersInjector(viewModelProvider, viewControllerProvider);
  }

  @Override
  public void injectMembers(CorruptRealmFileFragment instance) {
    // Any earlier values in the fields are overwritten on each call.
    injectViewModel(instance, viewModelProvider.get());
    injectViewController(instance, viewControllerProvider.get());
  }

  public static void injectViewModel(
      CorruptRealmFileFragment instance, CorruptRealmFileViewModel viewModel) {
    // This is a direct field write, which works because the field is package-private and this
    // class shares its package.
    instance.viewModel = viewModel;
  }

  public static void injectViewController(
      CorruptRealmFileFragment instance, CorruptRealmFileViewController viewController) {
    instance.viewController = viewController;
  }
}
