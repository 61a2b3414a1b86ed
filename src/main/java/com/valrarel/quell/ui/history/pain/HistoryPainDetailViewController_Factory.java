/*
 * Supplies HistoryPainDetailViewController instances, which need no dependencies; one shared
 * factory creates a new controller on each get().
 */
package com.valrarel.quell.ui.history.pain;

import dagger.internal.Factory;

public final class HistoryPainDetailViewController_Factory implements Factory<HistoryPainDetailViewController> {
  @Override
  public HistoryPainDetailViewController get() {
    return newInstance();
  }

  public static HistoryPainDetailViewController_Factory create() {
    // Returns the single factory held by InstanceHolder, which the JVM initialises lazily the
    // first time create() is called.
    return InstanceHolder.INSTANCE;
  }

  public static HistoryPainDetailViewController newInstance() {
    return new HistoryPainDetailViewController();
  }

  private static final class InstanceHolder {
    private static final HistoryPainDetailViewController_Factory INSTANCE = new HistoryPainDetailViewController_Factory();
  }
}
