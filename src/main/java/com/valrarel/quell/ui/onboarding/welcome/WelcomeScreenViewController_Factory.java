/*
 * Supplies WelcomeScreenViewController for injection. create returns one shared factory from a
 * lazily loaded holder class. get and newInstance build a new controller on each call.
 */
package com.valrarel.quell.ui.onboarding.welcome;

import dagger.internal.Factory;

public final class WelcomeScreenViewController_Factory implements Factory<WelcomeScreenViewController> {
  @Override
  public WelcomeScreenViewController get() {
    return newInstance();
  }

  public static WelcomeScreenViewController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WelcomeScreenViewController newInstance() {
    return new WelcomeScreenViewController();
  }

  /**
   * The holder loads only when create first reads INSTANCE, and JVM class-initialisation rules
   * make that single instance thread-safe.
   */
  private static final class InstanceHolder {
    private static final WelcomeScreenViewController_Factory INSTANCE = new WelcomeScreenViewController_Factory();
  }
}
