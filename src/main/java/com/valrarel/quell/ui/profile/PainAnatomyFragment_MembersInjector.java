/*
 * Fills the two injectable fields of a PainAnatomyFragment from Dagger providers: its multi-pick
 * view controller and its multi-pick view model typed to PainAnatomy. create only wraps the
 * providers. injectMembers draws one instance from each provider and hands it to the static
 * setters, which assign the package-visible fields directly. The setters can also be called on
 * their own with instances already in hand.
 */
package com.valrarel.quell.ui.profile;

import com.valrarel.quell.profile.PainAnatomy;
import com.valrarel.quell.ui.multipick.MultiPickViewController;
import com.valrarel.quell.ui.multipick.MultiPickViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PainAnatomyFragment_MembersInjector implements MembersInjector<PainAnatomyFragment> {
  private final Provider<MultiPickViewController> viewControllerProvider;

  private final Provider<MultiPickViewModel<PainAnatomy>> viewModelProvider;

  public PainAnatomyFragment_MembersInjector(
      Provider<MultiPickViewController> viewControllerProvider,
      Provider<MultiPickViewModel<PainAnatomy>> viewModelProvider) {
    this.viewControllerProvider = viewControllerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PainAnatomyFragment> create(
      Provider<MultiPickViewController> viewControllerProvider,
      Provider<MultiPickViewModel<PainAnatomy>> viewModelProvider) {
    return new PainAnatomyFragment_MembersInjector(viewControllerProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(PainAnatomyFragment instance) {
    injectViewController(instance, viewControllerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewController(
      PainAnatomyFragment instance, MultiPickViewController viewController) {
    instance.viewController = viewController;
  }

  public static void injectViewModel(
      PainAnatomyFragment instance, MultiPickViewModel<PainAnatomy> viewModel) {
    instance.viewModel = viewModel;
  }
}
