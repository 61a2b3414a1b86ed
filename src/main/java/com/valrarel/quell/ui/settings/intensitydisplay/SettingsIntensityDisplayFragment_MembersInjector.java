/*
 * Fills the fragment's two @Inject fields, viewModel and viewController, from the providers given
 * at construction. injectMembers asks each provider once per call and assigns the result through
 * the static helpers, which write the package-private fields directly. The view model is set
 * first, then the controller.
 */
package com.valrarel.quell.ui.settings.intensitydisplay;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsIntensityDisplayFragment_MembersInjector implements MembersInjector<SettingsIntensityDisplayFragment> {
  private final Provider<SettingsIntensityDisplayViewModel> viewModelProvider;

  private final Provider<SettingsIntensityDisplayViewController> viewControllerProvider;

  public SettingsIntensityDisplayFragment_MembersInjector(
      Provider<SettingsIntensityDisplayViewModel> viewModelProvider,
      Provider<SettingsIntensityDisplayViewController> viewControllerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.viewControllerProvider = viewControllerProvider;
  }

  public static MembersInjector<SettingsIntensityDisplayFragment> create(
      Provider<SettingsIntensityDisplayViewModel> viewModelProvider,
      Provider<SettingsIntensityDisplayViewController> viewControllerProvider) {
    return new SettingsIntensityDisplayFragment_MembersInjector(
        viewModelProvider, viewControllerProvider);
  }

  @Override
  public void injectMembers(SettingsIntensityDisplayFragment instance) {
    // Each field gets whatever its provider's get() returns at the moment of injection; scoping,
    // if any, is decided by the provider, not here.
    injectViewModel(instance, viewModelProvider.get());
    injectViewController(instance, viewControllerProvider.get());
  }

  public static void injectViewModel(
      SettingsIntensityDisplayFragment instance,
      SettingsIntensityDisplayViewModel viewModel) {
    // A direct field write, possible because this class shares the fragment's package and the
    // field is not private.
    instance.viewModel = viewModel;
  }

  public static void injectViewController(
      SettingsIntensityDisplayFragment instance,
      SettingsIntensityDisplayViewController viewController) {
    instance.viewController = viewController;
  }
}
