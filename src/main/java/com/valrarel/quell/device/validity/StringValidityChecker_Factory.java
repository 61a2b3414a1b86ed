/*
 * Dagger factory for the string checker. create always returns the same lazily held factory, and
 * get returns a newly built checker each time.
 */
package com.valrarel.quell.device.validity;

import dagger.internal.Factory;

public final class StringValidityChecker_Factory implements Factory<StringValidityChecker> {
  @Override
  public StringValidityChecker get() {
    return newInstance();
  }

  public static StringValidityChecker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StringValidityChecker newInstance() {
    return new StringValidityChecker();
  }

  private static final class InstanceHolder {
    private static final StringValidityChecker_Factory INSTANCE = new StringValidityChecker_Factory();
  }
}
