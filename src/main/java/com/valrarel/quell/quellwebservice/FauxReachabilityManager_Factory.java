/*
 * Supplies FauxReachabilityManager for dependency injection: create always returns one shared
 * factory, while each get call builds a new manager through newInstance.
 */
package com.valrarel.quell.quellwebservice;

import dagger.internal.Factory;

public final class FauxReachabilityManager_Factory implements Factory<FauxReachabilityManager> {
  @Override
  public FauxReachabilityManager get() {
    return newInstance();
  }

  public static FauxReachabilityManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FauxReachabilityManager newInstance() {
    return new FauxReachabilityManager();
  }

  /**
   * Lazy holder: the JVM creates the shared factory only when create first touches this class.
   */
  private static final class InstanceHolder {
    private static final FauxReachabilityManager_Factory INSTANCE =
        new FauxReachabilityManager_Factory();
  }
}
