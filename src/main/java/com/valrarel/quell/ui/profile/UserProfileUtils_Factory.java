/*
 * Supplies UserProfileUtils for injection: get builds a new instance on each call, while create
 * returns one shared factory kept in a holder class that is initialized on first use.
 */
package com.valrarel.quell.ui.profile;

import dagger.internal.Factory;

public final class UserProfileUtils_Factory implements Factory<UserProfileUtils> {
  @Override
  public UserProfileUtils get() {
    return newInstance();
  }

  public static UserProfileUtils_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserProfileUtils newInstance() {
    return new UserProfileUtils();
  }

  private static final class InstanceHolder {
    private static final UserProfileUtils_Factory INSTANCE = new UserProfileUtils_Factory();
  }
}
