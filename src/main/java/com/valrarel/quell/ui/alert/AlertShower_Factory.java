/*
 * Dagger factory for AlertShower: get pulls a DialogQueue from the provider on each call and
 * passes it to newInstance, which calls the injected constructor; create wraps a provider in a new
 * factory.
 */
package com.valrarel.quell.ui.alert;

import com.valrarel.quell.ui.util.DialogQueue;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlertShower_Factory implements Factory<AlertShower> {
  private final Provider<DialogQueue> dialogQueueProvider;

  public AlertShower_Factory(Provider<DialogQueue> dialogQueueProvider) {
    this.dialogQueueProvider = dialogQueueProvider;
  }

  @Override
  public AlertShower get() {
    return newInstance(dialogQueueProvider.get());
  }

  public static AlertShower_Factory create(Provider<DialogQueue> dialogQueueProvider) {
    return new AlertShower_Factory(dialogQueueProvider);
  }

  public static AlertShower newInstance(DialogQueue dialogQueue) {
    return new AlertShower(dialogQueue);
  }
}
