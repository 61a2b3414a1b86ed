/*
 * Factory for FakeLocalPermissionManager with no dependencies; create returns one shared factory
 * from InstanceHolder, whereas get and newInstance each build a fresh manager with AUTHORIZED
 * status and a zero count.
 */
package com.valrarel.quell.permissions;

import dagger.internal.Factory;

public final class FakeLocalPermissionManager_Factory implements Factory<FakeLocalPermissionManager> {
  @Override
  public FakeLocalPermissionManager get() {
    return newInstance();
  }

  public static FakeLocalPermissionManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FakeLocalPermissionManager newInstance() {
    return new FakeLocalPermissionManager();
  }

  private static final class InstanceHolder {
    private static final FakeLocalPermissionManager_Factory INSTANCE = new FakeLocalPermissionManager_Factory();
  }
}
