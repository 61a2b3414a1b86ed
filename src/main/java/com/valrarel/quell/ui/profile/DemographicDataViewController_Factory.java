/*
 * Supplies DemographicDataViewController instances. create() returns a single stateless factory
 * held in a nested holder class, which is created on first use. get() and newInstance() build a
 * new controller on every call.
 */
package com.valrarel.quell.ui.profile;

import dagger.internal.Factory;

public final class DemographicDataViewController_Factory implements Factory<DemographicDataViewController> {
  @Override
  public DemographicDataViewController get() {
    return newInstance();
  }

  public static DemographicDataViewController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DemographicDataViewController newInstance() {
    return new DemographicDataViewController();
  }

  private static final class InstanceHolder {
    private static final DemographicDataViewController_Factory INSTANCE = new DemographicDataViewController_Factory();
  }
}
