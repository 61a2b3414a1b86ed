/*
 * Supplies Dagger with view controllers through the no-argument constructor. create returns one
 * shared, stateless factory kept in a lazily loaded holder class, while get builds a fresh
 * controller on every call.
 */
package com.valrarel.quell.ui.therapycoach.dynamiccontentcard;

import dagger.internal.Factory;

public final class DynamicContentGenericCardViewController_Factory
    implements Factory<DynamicContentGenericCardViewController> {
  @Override
  public DynamicContentGenericCardViewController get() {
    return newInstance();
  }

  public static DynamicContentGenericCardViewController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DynamicContentGenericCardViewController newInstance() {
    return new DynamicContentGenericCardViewController();
  }

  private static final class InstanceHolder {
    private static final DynamicContentGenericCardViewController_Factory INSTANCE =
        new DynamicContentGenericCardViewController_Factory();
  }
}
