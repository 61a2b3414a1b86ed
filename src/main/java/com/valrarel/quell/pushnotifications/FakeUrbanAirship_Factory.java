/*
 * Dagger factory for FakeUrbanAirship: create returns one shared factory held by a lazily loaded
 * holder class, and get builds a new FakeUrbanAirship on every call.
 */
package com.valrarel.quell.pushnotifications;

import dagger.internal.Factory;

public final class FakeUrbanAirship_Factory implements Factory<FakeUrbanAirship> {
  @Override
  public FakeUrbanAirship get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final FakeUrbanAirship_Factory INSTANCE = new FakeUrbanAirship_Factory();
  }

  public static FakeUrbanAirship_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FakeUrbanAirship newInstance() {
    return new FakeUrbanAirship();
  }
}
