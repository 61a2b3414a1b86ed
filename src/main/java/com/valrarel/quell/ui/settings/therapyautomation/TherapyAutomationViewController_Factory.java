/*
 * Dagger factory for the view controller. Every get() builds a new
 * TherapyAutomationViewController, while create() returns one shared factory held in a lazily
 * initialised static holder class.
 */
package com.valrarel.quell.ui.settings.therapyautomation;

import dagger.internal.Factory;

public final class TherapyAutomationViewController_Factory implements Factory<TherapyAutomationViewController> {
  @Override
  public TherapyAutomationViewController get() {
    return newInstance();
  }

  public static TherapyAutomationViewController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TherapyAutomationViewController newInstance() {
    return new TherapyAutomationViewController();
  }

  private static final class InstanceHolder {
    private static final TherapyAutomationViewController_Factory INSTANCE = new TherapyAutomationViewController_Factory();
  }
}
