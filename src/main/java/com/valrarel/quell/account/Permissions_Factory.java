/*
 * Supplies Permissions instances for injection: create() always returns one shared factory, and
 * each get() call builds a new Permissions with its no-argument constructor.
 */
package com.valrarel.quell.account;

import dagger.internal.Factory;

public final class Permissions_Factory implements Factory<Permissions> {
  @Override
  public Permissions get() {
    return newInstance();
  }

  public static Permissions_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Permissions newInstance() {
    return new Permissions();
  }

  private static final class InstanceHolder {
    private static final Permissions_Factory INSTANCE = new Permissions_Factory();
  }
}
