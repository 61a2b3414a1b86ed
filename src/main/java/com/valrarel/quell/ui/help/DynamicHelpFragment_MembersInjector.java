/*
 * Dagger member injector for DynamicHelpFragment. injectMembers takes a view model from the
 * provider on each call and writes it into the fragment's package-private viewModel field through
 * injectViewModel, which can also be called directly with an existing instance.
 */
package com.valrarel.quell.ui.help;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicHelpFragment_MembersInjector implements MembersInjector<DynamicHelpFragment> {
  private final Provider<DynamicHelpViewModel> viewModelProvider;

  public DynamicHelpFragment_MembersInjector(Provider<DynamicHelpViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<DynamicHelpFragment> create(
      Provider<DynamicHelpViewModel> viewModelProvider) {
    return new DynamicHelpFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(DynamicHelpFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(
      DynamicHelpFragment instance, DynamicHelpViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
