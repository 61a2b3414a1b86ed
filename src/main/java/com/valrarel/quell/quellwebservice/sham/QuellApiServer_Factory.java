/*
 * Dagger factory that builds QuellApiServer instances, with the factory itself held as a lazily
 * created singleton.
 */
package com.valrarel.quell.quellwebservice.sham;

import dagger.internal.Factory;

public final class QuellApiServer_Factory implements Factory<QuellApiServer> {
  @Override
  public QuellApiServer get() {
    // A new server is built on every call; this factory does no caching of its own.
    return newInstance();
  }

  public static QuellApiServer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QuellApiServer newInstance() {
    return new QuellApiServer();
  }

  private static final class InstanceHolder {
    private static final QuellApiServer_Factory INSTANCE = new QuellApiServer_Factory();
  }
}
