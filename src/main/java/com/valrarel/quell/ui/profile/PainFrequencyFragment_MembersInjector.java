/*
 * Fills a PainFrequencyFragment's controller and view model fields from two providers.
 * injectMembers requests a value from each provider and hands it to a static setter that assigns
 * the field. The setters can also be used alone with a given value.
 */
package com.valrarel.quell.ui.profile;

import com.valrarel.quell.profile.PainFrequency;
import com.valrarel.quell.ui.multipick.MultiPickViewController;
import com.valrarel.quell.ui.multipick.MultiPickViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PainFrequencyFragment_MembersInjector implements MembersInjector<PainFrequencyFragment> {
  private final Provider<MultiPickViewController> viewControllerProvider;

  private final Provider<MultiPickViewModel<PainFrequency>> viewModelProvider;

  /**
   * Keeps both providers. They are not asked for values until injectMembers is called, and they
   * are asked again on every call.
   */
  public PainFrequencyFragment_MembersInjector(Provider<MultiPickViewController> viewControllerProvider, Provider<MultiPickViewModel<PainFrequency>> viewModelProvider) {
    this.viewControllerProvider = viewControllerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PainFrequencyFragment> create(Provider<MultiPickViewController> viewControllerProvider, Provider<MultiPickViewModel<PainFrequency>> viewModelProvider) {
    return new PainFrequencyFragment_MembersInjector(viewControllerProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(PainFrequencyFragment instance) {
    // Assigns the controller first, then the view model. Neither setter checks for null, so a null
    // from a provider is stored unchanged.
    injectViewController(instance, viewControllerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewController(PainFrequencyFragment instance,
      MultiPickViewController viewController) {
    instance.viewController = viewController;
  }

  public static void injectViewModel(PainFrequencyFragment instance,
      MultiPickViewModel<PainFrequency> viewModel) {
    instance.viewModel = viewModel;
  }
}
