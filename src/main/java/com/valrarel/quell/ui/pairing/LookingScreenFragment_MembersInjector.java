/*
 * Fills the view model and alert shower fields of a LookingScreenFragment from two providers. The
 * static inject methods each set one package-private field and can also be called on their own.
 */
package com.valrarel.quell.ui.pairing;

import com.valrarel.quell.ui.alert.AlertShower;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LookingScreenFragment_MembersInjector implements MembersInjector<LookingScreenFragment> {
  private final Provider<LookingScreenViewModel> viewModelProvider;

  private final Provider<AlertShower> alertShowerProvider;

  public LookingScreenFragment_MembersInjector(Provider<LookingScreenViewModel> viewModelProvider,
      Provider<AlertShower> alertShowerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.alertShowerProvider = alertShowerProvider;
  }

  public static MembersInjector<LookingScreenFragment> create(
      Provider<LookingScreenViewModel> viewModelProvider,
      Provider<AlertShower> alertShowerProvider) {
    return new LookingScreenFragment_MembersInjector(viewModelProvider, alertShowerProvider);
  }

  /**
   * Asks each provider for a value on every call, the view model first and then the alert shower,
   * so injecting again replaces both fields.
   */
  @Override
  public void injectMembers(LookingScreenFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectAlertShower(instance, alertShowerProvider.get());
  }

  public static void injectViewModel(LookingScreenFragment instance,
      LookingScreenViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAlertShower(LookingScreenFragment instance,
      AlertShower alertShower) {
    instance.alertShower = alertShower;
  }
}
