/*
 * Performs the field injection part of building a DeviceRegistrationViewController: only
 * progressHudShower is set, from a provider that is read again on each injectMembers call. The
 * controller's factory calls the static injectProgressHudShower directly after construction, so
 * both paths share this one assignment.
 */
package com.valrarel.quell.ui.deviceregistration;

import com.valrarel.quell.ui.ProgressHudShower;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceRegistrationViewController_MembersInjector
    implements MembersInjector<DeviceRegistrationViewController> {
  private final Provider<ProgressHudShower> progressHudShowerProvider;

  public DeviceRegistrationViewController_MembersInjector(
      Provider<ProgressHudShower> progressHudShowerProvider) {
    this.progressHudShowerProvider = progressHudShowerProvider;
  }

  public static MembersInjector<DeviceRegistrationViewController> create(
      Provider<ProgressHudShower> progressHudShowerProvider) {
    return new DeviceRegistrationViewController_MembersInjector(progressHudShowerProvider);
  }

  @Override
  public void injectMembers(DeviceRegistrationViewController instance) {
    injectProgressHudShower(instance, progressHudShowerProvider.get());
  }

  public static void injectProgressHudShower(
      DeviceRegistrationViewController instance, ProgressHudShower progressHudShower) {
    instance.progressHudShower = progressHudShower;
  }
}
