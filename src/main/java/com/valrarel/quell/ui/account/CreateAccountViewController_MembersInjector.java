/*
 * Sets the progressHudShower field of CreateAccountViewController from a provider. injectMembers
 * takes one value from the provider per call, and the static setter is also what the controller's
 * factory calls after construction.
 */
package com.valrarel.quell.ui.account;

import com.valrarel.quell.ui.ProgressHudShower;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateAccountViewController_MembersInjector
    implements MembersInjector<CreateAccountViewController> {
  private final Provider<ProgressHudShower> progressHudShowerProvider;

  public CreateAccountViewController_MembersInjector(
      Provider<ProgressHudShower> progressHudShowerProvider) {
    this.progressHudShowerProvider = progressHudShowerProvider;
  }

  public static MembersInjector<CreateAccountViewController> create(
      Provider<ProgressHudShower> progressHudShowerProvider) {
    return new CreateAccountViewController_MembersInjector(progressHudShowerProvider);
  }

  @Override
  public void injectMembers(CreateAccountViewController instance) {
    injectProgressHudShower(instance, progressHudShowerProvider.get());
  }

  public static void injectProgressHudShower(
      CreateAccountViewController instance, ProgressHudShower progressHudShower) {
    instance.progressHudShower = progressHudShower;
  }
}
