/*
 * Hands out a new alert view model on each get(); create returns one lazily built shared factory.
 */
package com.valrarel.quell.ui.overlay;

import dagger.internal.Factory;

public final class QuellAlertViewModel_Factory implements Factory<QuellAlertViewModel> {
  private static final class InstanceHolder {
    private static final QuellAlertViewModel_Factory INSTANCE = new QuellAlertViewModel_Factory();
  }

  @Override
  public QuellAlertViewModel get() {
    return newInstance();
  }

  public static QuellAlertViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QuellAlertViewModel newInstance() {
    return new QuellAlertViewModel();
  }
}
