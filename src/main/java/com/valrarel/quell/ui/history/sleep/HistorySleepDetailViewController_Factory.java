/*
 * Dagger factory for the view controller. It holds no state, so create() hands every caller one
 * shared factory, while get() and newInstance() build a new controller each call.
 */
package com.valrarel.quell.ui.history.sleep;

import dagger.internal.Factory;

public final class HistorySleepDetailViewController_Factory
    implements Factory<HistorySleepDetailViewController> {
  @Override
  public HistorySleepDetailViewController get() {
    return newInstance();
  }

  public static HistorySleepDetailViewController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HistorySleepDetailViewController newInstance() {
    return new HistorySleepDetailViewController();
  }

  /**
   * Class initialization builds INSTANCE once, on the first access through create().
   */
  private static final class InstanceHolder {
    private static final HistorySleepDetailViewController_Factory INSTANCE =
        new HistorySleepDetailViewController_Factory();
  }
}
