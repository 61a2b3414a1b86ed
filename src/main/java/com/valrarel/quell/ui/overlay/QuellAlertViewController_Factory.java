/*
 * Supplies the controller to the injector. create returns one shared factory, and each get()
 * builds a new controller.
 */
package com.valrarel.quell.ui.overlay;

import dagger.internal.Factory;

public final class QuellAlertViewController_Factory implements Factory<QuellAlertViewController> {
  private static final class InstanceHolder {
    private static final QuellAlertViewController_Factory INSTANCE = new QuellAlertViewController_Factory();
  }

  @Override
  public QuellAlertViewController get() {
    return newInstance();
  }

  public static QuellAlertViewController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QuellAlertViewController newInstance() {
    return new QuellAlertViewController();
  }
}
