/*
 * Supplies UserProfileSummaryViewController instances for injection: get returns a new controller
 * on every call, while create hands out one shared factory kept in a lazily loaded holder class.
 */
package com.valrarel.quell.ui.profile;

import dagger.internal.Factory;

public final class UserProfileSummaryViewController_Factory implements Factory<UserProfileSummaryViewController> {
  @Override
  public UserProfileSummaryViewController get() {
    return newInstance();
  }

  public static UserProfileSummaryViewController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserProfileSummaryViewController newInstance() {
    return new UserProfileSummaryViewController();
  }

  /**
   * The holder defers building the shared factory until create first runs, and JVM class
   * initialization creates it exactly once.
   */
  private static final class InstanceHolder {
    private static final UserProfileSummaryViewController_Factory INSTANCE = new UserProfileSummaryViewController_Factory();
  }
}
