/*
 * Lets Dagger build DeveloperViewController. Each get call resolves the AlertShower provider and
 * passes the result to newInstance, which calls the constructor, so every get returns a new
 * controller.
 */
package com.valrarel.quell.ui.developer;

import com.valrarel.quell.ui.alert.AlertShower;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeveloperViewController_Factory implements Factory<DeveloperViewController> {
  private final Provider<AlertShower> alertShowerProvider;

  public DeveloperViewController_Factory(Provider<AlertShower> alertShowerProvider) {
    this.alertShowerProvider = alertShowerProvider;
  }

  @Override
  public DeveloperViewController get() {
    return newInstance(alertShowerProvider.get());
  }

  public static DeveloperViewController_Factory create(Provider<AlertShower> alertShowerProvider) {
    return new DeveloperViewController_Factory(alertShowerProvider);
  }

  /**
   * Builds a controller directly from an AlertShower without a provider.
   */
  public static DeveloperViewController newInstance(AlertShower alertShower) {
    return new DeveloperViewController(alertShower);
  }
}
