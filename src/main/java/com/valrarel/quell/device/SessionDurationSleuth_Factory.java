/*
 * Dagger factory for SessionDurationSleuth; with no dependencies, one shared factory serves every
 * create() call, while get() builds a new sleuth each time.
 */
package com.valrarel.quell.device;

import dagger.internal.Factory;

public final class SessionDurationSleuth_Factory implements Factory<SessionDurationSleuth> {
  @Override
  public SessionDurationSleuth get() {
    return newInstance();
  }

  public static SessionDurationSleuth_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SessionDurationSleuth newInstance() {
    return new SessionDurationSleuth();
  }

  /**
   * The holder class creates the shared factory lazily, on the first call to create().
   */
  private static final class InstanceHolder {
    private static final SessionDurationSleuth_Factory INSTANCE = new SessionDurationSleuth_Factory();
  }
}
