/*
 * Dagger factory for the view controller, which has no dependencies, so one shared factory serves
 * all callers.
 */
package com.valrarel.quell.ui.therapycoach.dynamiccontentcard;

import dagger.internal.Factory;

public final class DynamicContentViewController_Factory implements Factory<DynamicContentViewController> {
  @Override
  public DynamicContentViewController get() {
    // The factory is shared, but each get() call still returns a new controller.
    return newInstance();
  }

  public static DynamicContentViewController_Factory create() {
    // The holder class sets INSTANCE lazily on first access, and JVM class initialization
    // guarantees that this happens once.
    return InstanceHolder.INSTANCE;
  }

  public static DynamicContentViewController newInstance() {
    return new DynamicContentViewController();
  }

  private static final class InstanceHolder {
    private static final DynamicContentViewController_Factory INSTANCE = new DynamicContentViewController_Factory();
  }
}
