/*
 * Supplies VersionComparator objects for dependency injection. Each get() or newInstance() call
 * builds a new comparator, while create() always returns one shared factory held in a nested
 * holder class.
 */
package com.valrarel.quell.monitors.featurerules;

import dagger.internal.Factory;

public final class VersionComparator_Factory implements Factory<VersionComparator> {
  @Override
  public VersionComparator get() {
    return newInstance();
  }

  public static VersionComparator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VersionComparator newInstance() {
    return new VersionComparator();
  }

  private static final class InstanceHolder {
    private static final VersionComparator_Factory INSTANCE = new VersionComparator_Factory();
  }
}
