/*
 * Supplies StringUtils instances to the dependency injection graph: create returns one shared
 * factory kept in a lazily loaded holder class, and each get call constructs a new StringUtils.
 */
package com.valrarel.quell.util;

import dagger.internal.Factory;

public final class StringUtils_Factory implements Factory<StringUtils> {
  @Override
  public StringUtils get() {
    return newInstance();
  }

  public static StringUtils_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StringUtils newInstance() {
    return new StringUtils();
  }

  private static final class InstanceHolder {
    private static final StringUtils_Factory INSTANCE = new StringUtils_Factory();
  }
}
