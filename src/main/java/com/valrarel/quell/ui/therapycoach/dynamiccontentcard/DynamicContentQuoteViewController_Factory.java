/*
 * Supplies Dagger with quote view controllers. create always returns the single factory in the
 * lazily loaded holder, and get builds a new controller through the empty constructor each time.
 */
package com.valrarel.quell.ui.therapycoach.dynamiccontentcard;

import dagger.internal.Factory;

public final class DynamicContentQuoteViewController_Factory
    implements Factory<DynamicContentQuoteViewController> {
  @Override
  public DynamicContentQuoteViewController get() {
    return newInstance();
  }

  public static DynamicContentQuoteViewController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DynamicContentQuoteViewController newInstance() {
    return new DynamicContentQuoteViewController();
  }

  private static final class InstanceHolder {
    private static final DynamicContentQuoteViewController_Factory INSTANCE =
        new DynamicContentQuoteViewController_Factory();
  }
}
