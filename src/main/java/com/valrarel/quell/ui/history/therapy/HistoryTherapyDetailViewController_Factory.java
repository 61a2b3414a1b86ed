/*
 * Dagger factory for the controller, which takes no dependencies. create returns one shared
 * factory, and each get builds a new controller.
 */
package com.valrarel.quell.ui.history.therapy;

import dagger.internal.Factory;

public final class HistoryTherapyDetailViewController_Factory
    implements Factory<HistoryTherapyDetailViewController> {
  @Override
  public HistoryTherapyDetailViewController get() {
    return newInstance();
  }

  public static HistoryTherapyDetailViewController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HistoryTherapyDetailViewController newInstance() {
    return new HistoryTherapyDetailViewController();
  }

  /**
   * Holder-class idiom: the JVM creates INSTANCE on the first call to create, when this nested
   * class is initialized.
   */
  private static final class InstanceHolder {
    private static final HistoryTherapyDetailViewController_Factory INSTANCE =
        new HistoryTherapyDetailViewController_Factory();
  }
}
