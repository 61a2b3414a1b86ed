/*
 * Supplies Dagger with quote view models, which need no dependencies. create returns one shared
 * factory from the lazily loaded holder, and get builds a new view model through the empty
 * constructor every time.
 */
package com.valrarel.quell.ui.therapycoach.dynamiccontentcard;

import dagger.internal.Factory;

public final class DynamicContentQuoteViewModel_Factory
    implements Factory<DynamicContentQuoteViewModel> {
  @Override
  public DynamicContentQuoteViewModel get() {
    return newInstance();
  }

  public static DynamicContentQuoteViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DynamicContentQuoteViewModel newInstance() {
    return new DynamicContentQuoteViewModel();
  }

  private static final class InstanceHolder {
    private static final DynamicContentQuoteViewModel_Factory INSTANCE =
        new DynamicContentQuoteViewModel_Factory();
  }
}
