/*
 * Supplies OnboardingStepViewController instances for Dagger. The factory itself is one shared
 * instance, but get and newInstance build a new controller on every call.
 */
package com.valrarel.quell.ui.onboarding;

import dagger.internal.Factory;

public final class OnboardingStepViewController_Factory implements Factory<OnboardingStepViewController> {
  @Override public OnboardingStepViewController get() {
    return newInstance();
  }

  public static OnboardingStepViewController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnboardingStepViewController newInstance() {
    return new OnboardingStepViewController();
  }

  /**
   * The holder class is initialized only on first access, so INSTANCE is created lazily the first
   * time create is called.
   */
  private static final class InstanceHolder {
    private static final OnboardingStepViewController_Factory INSTANCE = new OnboardingStepViewController_Factory();
  }
}
