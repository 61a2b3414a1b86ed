/*
 * Fills a PainDurationFragment's two injected fields from providers. injectMembers takes one value
 * from each provider and passes it to the matching static setter, which writes the fragment's
 * field directly. The static setters can also be called on their own with a ready value.
 */
package com.valrarel.quell.ui.profile;

import com.valrarel.quell.profile.PainDuration;
import com.valrarel.quell.ui.multipick.MultiPickViewController;
import com.valrarel.quell.ui.multipick.MultiPickViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PainDurationFragment_MembersInjector implements MembersInjector<PainDurationFragment> {
  private final Provider<MultiPickViewController> viewControllerProvider;

  private final Provider<MultiPickViewModel<PainDuration>> viewModelProvider;

  /**
   * Only stores the two providers. No value is requested until injectMembers runs, and each later
   * call to injectMembers asks both providers again.
   */
  public PainDurationFragment_MembersInjector(Provider<MultiPickViewController> viewControllerProvider, Provider<MultiPickViewModel<PainDuration>> viewModelProvider) {
    this.viewControllerProvider = viewControllerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PainDurationFragment> create(Provider<MultiPickViewController> viewControllerProvider, Provider<MultiPickViewModel<PainDuration>> viewModelProvider) {
    return new PainDurationFragment_MembersInjector(viewControllerProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(PainDurationFragment instance) {
    // The view controller is set before the view model. Neither setter checks for null, so a
    // provider that returns null leaves that field null.
    injectViewController(instance, viewControllerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewController(PainDurationFragment instance,
      MultiPickViewController viewController) {
    instance.viewController = viewController;
  }

  public static void injectViewModel(PainDurationFragment instance,
      MultiPickViewModel<PainDuration> viewModel) {
    instance.viewModel = viewModel;
  }
}
