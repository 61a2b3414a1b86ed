/*
 * Lets Dagger build CorruptRealmFileViewController. Each get call pulls an AlertShower from the
 * stored provider and passes it to newInstance, which calls the constructor, so every get yields a
 * new controller.
 */
package com.valrarel.quell.ui.developer;

import com.valrarel.quell.ui.alert.AlertShower;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CorruptRealmFileViewController_Factory
    implements Factory<CorruptRealmFileViewController> {
  private final Provider<AlertShower> alertShowerProvider;

  public CorruptRealmFileViewController_Factory(Provider<AlertShower> alertShowerProvider) {
    this.alertShowerProvider = alertShowerProvider;
  }

  @Override
  public CorruptRealmFileViewController get() {
    return newInstance(alertShowerProvider.get());
  }

  public static CorruptRealmFileViewController_Factory create(
      Provider<AlertShower> alertShowerProvider) {
    return new CorruptRealmFileViewController_Factory(alertShowerProvider);
  }

  /**
   * Builds a controller straight from an AlertShower already at hand.
   */
  public static CorruptRealmFileViewController newInstance(AlertShower alertShower) {
    return new CorruptRealmFileViewController(alertShower);
  }
}
