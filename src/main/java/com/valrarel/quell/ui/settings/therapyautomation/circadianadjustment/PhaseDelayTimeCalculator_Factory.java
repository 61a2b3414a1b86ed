/*
 * Hands out PhaseDelayTimeCalculator objects through the Dagger Factory interface, with one shared
 * factory object that the nested holder class creates on first use.
 */
package com.valrarel.quell.ui.settings.therapyautomation.circadianadjustment;

import dagger.internal.Factory;

public final class PhaseDelayTimeCalculator_Factory implements Factory<PhaseDelayTimeCalculator> {
  @Override
  public PhaseDelayTimeCalculator get() {
    // Delegates to newInstance, so each call yields a fresh calculator.
    return newInstance();
  }

  public static PhaseDelayTimeCalculator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PhaseDelayTimeCalculator newInstance() {
    return new PhaseDelayTimeCalculator();
  }

  private static final class InstanceHolder {
    private static final PhaseDelayTimeCalculator_Factory INSTANCE = new PhaseDelayTimeCalculator_Factory();
  }
}
