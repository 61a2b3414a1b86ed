/*
 * Dagger factory for the contact card view controller, which has no dependencies. One factory is
 * shared by all callers, and each get call builds a new controller.
 */
package com.valrarel.quell.ui.therapycoach.dynamiccontentcard;

import dagger.internal.Factory;

public final class DynamicContentContactCardViewController_Factory
    implements Factory<DynamicContentContactCardViewController> {
  @Override
  public DynamicContentContactCardViewController get() {
    // Returns a new controller on each call, not a cached one.
    return newInstance();
  }

  public static DynamicContentContactCardViewController_Factory create() {
    // The holder class is loaded only when first accessed, so the shared factory is created lazily
    // on the first call to create.
    return InstanceHolder.INSTANCE;
  }

  public static DynamicContentContactCardViewController newInstance() {
    return new DynamicContentContactCardViewController();
  }

  private static final class InstanceHolder {
    private static final DynamicContentContactCardViewController_Factory INSTANCE =
        new DynamicContentContactCardViewController_Factory();
  }
}
