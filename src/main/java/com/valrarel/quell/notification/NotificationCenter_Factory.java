/*
 * Factory for NotificationCenter, which has no dependencies; create returns one shared factory
 * held lazily in InstanceHolder, while get and newInstance each construct a new center.
 */
package com.valrarel.quell.notification;

import dagger.internal.Factory;

public final class NotificationCenter_Factory implements Factory<NotificationCenter> {
  @Override
  public NotificationCenter get() {
    return newInstance();
  }

  public static NotificationCenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationCenter newInstance() {
    return new NotificationCenter();
  }

  private static final class InstanceHolder {
    private static final NotificationCenter_Factory INSTANCE = new NotificationCenter_Factory();
  }
}
