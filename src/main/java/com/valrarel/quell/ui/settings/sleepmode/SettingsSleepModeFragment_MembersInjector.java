/*
 * Dagger members injector for the sleep mode fragment. It resolves one provider per injected field
 * and assigns the results directly. The view model provider is expected to supply the binding
 * named SleepModeViewModel.
 */
package com.valrarel.quell.ui.settings.sleepmode;

import com.valrarel.quell.ui.settings.SinglePickViewController;
import com.valrarel.quell.ui.settings.SinglePickViewModel;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class SettingsSleepModeFragment_MembersInjector
    implements MembersInjector<SettingsSleepModeFragment> {
  /**
   * Supplies the SinglePickViewModel bound under the SleepModeViewModel name, not an unqualified
   * one.
   */
  private final Provider<SinglePickViewModel> viewModelProvider;

  private final Provider<SinglePickViewController> viewControllerProvider;

  public SettingsSleepModeFragment_MembersInjector(
      Provider<SinglePickViewModel> viewModelProvider,
      Provider<SinglePickViewController> viewControllerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.viewControllerProvider = viewControllerProvider;
  }

  public static MembersInjector<SettingsSleepModeFragment> create(
      Provider<SinglePickViewModel> viewModelProvider,
      Provider<SinglePickViewController> viewControllerProvider) {
    return new SettingsSleepModeFragment_MembersInjector(viewModelProvider, viewControllerProvider);
  }

  @Override
  public void injectMembers(SettingsSleepModeFragment instance) {
    // Each provider is asked once per injection, and the two assignments are independent of each
    // other.
    injectViewModel(instance, viewModelProvider.get());
    injectViewController(instance, viewControllerProvider.get());
  }

  @Named("SleepModeViewModel")
  public static void injectViewModel(
      SettingsSleepModeFragment instance, SinglePickViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectViewController(
      SettingsSleepModeFragment instance, SinglePickViewController viewController) {
    instance.viewController = viewController;
  }
}
