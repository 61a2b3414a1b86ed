/*
 * Sets the view controller and then the view model on SettingsElectrodeFragment, taking each fresh
 * from its provider when injectMembers runs. The static setters accept Object and cast to the
 * field type.
 */
package com.valrarel.quell.ui.settings.electrode;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsElectrodeFragment_MembersInjector
    implements MembersInjector<SettingsElectrodeFragment> {
  private final Provider<SettingsElectrodeViewController> viewControllerProvider;

  private final Provider<ElectrodeDateReplacedViewModel> viewModelProvider;

  public SettingsElectrodeFragment_MembersInjector(
      Provider<SettingsElectrodeViewController> viewControllerProvider,
      Provider<ElectrodeDateReplacedViewModel> viewModelProvider) {
    this.viewControllerProvider = viewControllerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SettingsElectrodeFragment> create(
      Provider<SettingsElectrodeViewController> viewControllerProvider,
      Provider<ElectrodeDateReplacedViewModel> viewModelProvider) {
    return new SettingsElectrodeFragment_MembersInjector(
        viewControllerProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(SettingsElectrodeFragment instance) {
    injectViewController(instance, viewControllerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewController(
      SettingsElectrodeFragment instance, Object viewController) {
    // The cast happens at assignment, so a value of the wrong type fails here with
    // ClassCastException rather than at compile time.
    instance.viewController = (SettingsElectrodeViewController) viewController;
  }

  public static void injectViewModel(
      SettingsElectrodeFragment instance, Object viewModel) {
    // Same cast rule as the controller setter: anything other than an
    // ElectrodeDateReplacedViewModel throws ClassCastException.
    instance.viewModel = (ElectrodeDateReplacedViewModel) viewModel;
  }
}
