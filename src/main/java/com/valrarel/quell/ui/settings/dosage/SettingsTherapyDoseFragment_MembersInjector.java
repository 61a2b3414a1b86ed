/*
 * Fills the two injected fields of SettingsTherapyDoseFragment. injectMembers takes one value from
 * each provider and assigns the view model first, then the view controller, directly to the
 * package-visible fields. The static setters allow the same assignment with values obtained
 * elsewhere.
 */
package com.valrarel.quell.ui.settings.dosage;

import com.valrarel.quell.ui.settings.SinglePickViewController;
import com.valrarel.quell.ui.settings.SinglePickViewModel;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class SettingsTherapyDoseFragment_MembersInjector
    implements MembersInjector<SettingsTherapyDoseFragment> {
  private final Provider<SinglePickViewModel> viewModelProvider;

  private final Provider<SinglePickViewController> viewControllerProvider;

  public SettingsTherapyDoseFragment_MembersInjector(
      Provider<SinglePickViewModel> viewModelProvider,
      Provider<SinglePickViewController> viewControllerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.viewControllerProvider = viewControllerProvider;
  }

  public static MembersInjector<SettingsTherapyDoseFragment> create(
      Provider<SinglePickViewModel> viewModelProvider,
      Provider<SinglePickViewController> viewControllerProvider) {
    return new SettingsTherapyDoseFragment_MembersInjector(
        viewModelProvider, viewControllerProvider);
  }

  @Override
  public void injectMembers(SettingsTherapyDoseFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectViewController(instance, viewControllerProvider.get());
  }

  @Named("TherapyDoseViewModel")
  public static void injectViewModel(
      SettingsTherapyDoseFragment instance, SinglePickViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectViewController(
      SettingsTherapyDoseFragment instance, SinglePickViewController viewController) {
    instance.viewController = viewController;
  }
}
