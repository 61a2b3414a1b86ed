/*
 * Dagger factory for the controller, which has no dependencies. One shared factory instance is
 * created lazily in InstanceHolder, but each get() still builds a new controller.
 */
package com.valrarel.quell.ui.history.activity;

import dagger.internal.Factory;

public final class HistoryActivityDetailViewController_Factory
    implements Factory<HistoryActivityDetailViewController> {
  @Override
  public HistoryActivityDetailViewController get() {
    return newInstance();
  }

  public static HistoryActivityDetailViewController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HistoryActivityDetailViewController newInstance() {
    return new HistoryActivityDetailViewController();
  }

  /**
   * The holder class is initialized on first access, so INSTANCE is created when create() is first
   * called.
   */
  private static final class InstanceHolder {
    private static final HistoryActivityDetailViewController_Factory INSTANCE =
        new HistoryActivityDetailViewController_Factory();
  }
}
