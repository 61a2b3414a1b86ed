/*
 * Builds a DeviceRegistrationViewController for Dagger in two steps: constructor injection with an
 * AlertShower, then field injection of the ProgressHudShower through the members injector's static
 * method. Each get call reads both providers and returns a new instance. newInstance performs only
 * the constructor step, so an instance made with it alone still has a null progressHudShower.
 */
package com.valrarel.quell.ui.deviceregistration;

import com.valrarel.quell.ui.ProgressHudShower;
import com.valrarel.quell.ui.alert.AlertShower;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceRegistrationViewController_Factory
    implements Factory<DeviceRegistrationViewController> {
  private final Provider<AlertShower> alertShowerProvider;

  private final Provider<ProgressHudShower> progressHudShowerProvider;

  public DeviceRegistrationViewController_Factory(
      Provider<AlertShower> alertShowerProvider,
      Provider<ProgressHudShower> progressHudShowerProvider) {
    this.alertShowerProvider = alertShowerProvider;
    this.progressHudShowerProvider = progressHudShowerProvider;
  }

  @Override
  public DeviceRegistrationViewController get() {
    // The field is set straight after construction and before the instance is returned, so callers
    // never see it half built.
    DeviceRegistrationViewController instance = newInstance(alertShowerProvider.get());
    DeviceRegistrationViewController_MembersInjector.injectProgressHudShower(
        instance, progressHudShowerProvider.get());
    return instance;
  }

  public static DeviceRegistrationViewController_Factory create(
      Provider<AlertShower> alertShowerProvider,
      Provider<ProgressHudShower> progressHudShowerProvider) {
    return new DeviceRegistrationViewController_Factory(alertShowerProvider, progressHudShowerProvider);
  }

  public static DeviceRegistrationViewController newInstance(AlertShower alertShower) {
    return new DeviceRegistrationViewController(alertShower);
  }
}
