/*
 * Stateless Dagger Factory for the handler. create hands out one shared factory, held in a nested
 * class so it is built on first use. get still constructs a new handler on every call.
 */
package com.valrarel.quell.bluetooth.updateHandlers;

import dagger.internal.Factory;

public final class DaysSinceFirstUseUpdateHandler_Factory implements Factory<DaysSinceFirstUseUpdateHandler> {
  @Override
  public DaysSinceFirstUseUpdateHandler get() {
    return newInstance();
  }

  public static DaysSinceFirstUseUpdateHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DaysSinceFirstUseUpdateHandler newInstance() {
    return new DaysSinceFirstUseUpdateHandler();
  }

  private static final class InstanceHolder {
    private static final DaysSinceFirstUseUpdateHandler_Factory INSTANCE = new DaysSinceFirstUseUpdateHandler_Factory();
  }
}
