/*
 * Dagger factory for UserProfileMerger. create hands out one shared factory instance, while get
 * and newInstance build a new merger on every call.
 */
package com.valrarel.quell.profile;

import dagger.internal.Factory;

public final class UserProfileMerger_Factory implements Factory<UserProfileMerger> {
  @Override
  public UserProfileMerger get() {
    return newInstance();
  }

  public static UserProfileMerger_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserProfileMerger newInstance() {
    return new UserProfileMerger();
  }

  /**
   * Holder class, so the shared factory is created on the first call to create, through JVM class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final UserProfileMerger_Factory INSTANCE = new UserProfileMerger_Factory();
  }
}
