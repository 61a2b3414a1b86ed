/*
 * Factory for PainRecencyUpdateAction, which has no dependencies. create returns one shared
 * factory held in a holder class that the JVM initialises on first use, while get and newInstance
 * each build a new action.
 */
package com.valrarel.quell.history;

import dagger.internal.Factory;

public final class PainRecencyUpdateAction_Factory implements Factory<PainRecencyUpdateAction> {
  @Override
  public PainRecencyUpdateAction get() {
    return newInstance();
  }

  public static PainRecencyUpdateAction_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PainRecencyUpdateAction newInstance() {
    return new PainRecencyUpdateAction();
  }

  private static final class InstanceHolder {
    private static final PainRecencyUpdateAction_Factory INSTANCE =
        new PainRecencyUpdateAction_Factory();
  }
}
