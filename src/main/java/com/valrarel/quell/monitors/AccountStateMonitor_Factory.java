/*
 * Dagger factory for the dependency-free AccountStateMonitor. create() returns one shared factory
 * held in a lazily loaded holder class, while get() and newInstance() build a new monitor on every
 * call.
 */
package com.valrarel.quell.monitors;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountStateMonitor_Factory implements Factory<AccountStateMonitor> {
  @Override
  public AccountStateMonitor get() {
    return newInstance();
  }

  public static AccountStateMonitor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccountStateMonitor newInstance() {
    return new AccountStateMonitor();
  }

  private static final class InstanceHolder {
    private static final AccountStateMonitor_Factory INSTANCE = new AccountStateMonitor_Factory();
  }
}
