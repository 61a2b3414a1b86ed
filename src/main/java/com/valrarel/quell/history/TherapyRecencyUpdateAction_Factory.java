/*
 * Supplies TherapyRecencyUpdateAction to Dagger. The action has no dependencies, so one shared
 * factory serves every caller, while each get still builds a new action.
 */
package com.valrarel.quell.history;

import dagger.internal.Factory;

public final class TherapyRecencyUpdateAction_Factory implements Factory<TherapyRecencyUpdateAction> {
  @Override
  public TherapyRecencyUpdateAction get() {    return newInstance();  }

  public static TherapyRecencyUpdateAction_Factory create() {    return InstanceHolder.INSTANCE;  }

  /** Proxies {@link TherapyRecencyUpdateAction#TherapyRecencyUpdateAction()}. */
  public static TherapyRecencyUpdateAction newInstance() {    return new TherapyRecencyUpdateAction();  }

  /**
   * The holder class puts off creating the shared factory until create first touches INSTANCE, and
   * Java class initialisation makes that setup happen only once.
   */
  private static final class InstanceHolder {
    private static final TherapyRecencyUpdateAction_Factory INSTANCE = new TherapyRecencyUpdateAction_Factory();
  }
}
