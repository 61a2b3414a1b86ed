/*
 * Dagger Factory for RealUrbanAirship, which has no dependencies.
 */
package com.valrarel.quell.pushnotifications;

import dagger.internal.Factory;

public final class RealUrbanAirship_Factory implements Factory<RealUrbanAirship> {
  @Override
  public RealUrbanAirship get() {
    return newInstance();
  }

  public static RealUrbanAirship_Factory create() {
    // The holder class creates one shared factory lazily; get still builds a new instance on every
    // call.
    return InstanceHolder.INSTANCE;
  }

  public static RealUrbanAirship newInstance() {
    return new RealUrbanAirship();
  }

  private static final class InstanceHolder {
    private static final RealUrbanAirship_Factory INSTANCE = new RealUrbanAirship_Factory();
  }
}
