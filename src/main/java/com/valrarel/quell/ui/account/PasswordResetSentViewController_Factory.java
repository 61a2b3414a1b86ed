/*
 * Supplies PasswordResetSentViewController instances. The factory itself is one shared object held
 * in InstanceHolder, while get and newInstance build a new controller on every call, since the
 * controller has no dependencies.
 */
package com.valrarel.quell.ui.account;

import dagger.internal.Factory;

public final class PasswordResetSentViewController_Factory implements Factory<PasswordResetSentViewController> {
  @Override
  public PasswordResetSentViewController get() {  
    return newInstance();
  }

  public static PasswordResetSentViewController_Factory create() {  
    return InstanceHolder.INSTANCE;
  }

  public static PasswordResetSentViewController newInstance() {
    return new PasswordResetSentViewController();
  }

  /**
   * The holder class is initialized only when create first touches INSTANCE, so the JVM builds the
   * shared factory once and lazily.
   */
  private static final class InstanceHolder {
    private static final PasswordResetSentViewController_Factory INSTANCE = new PasswordResetSentViewController_Factory();
  }
}
