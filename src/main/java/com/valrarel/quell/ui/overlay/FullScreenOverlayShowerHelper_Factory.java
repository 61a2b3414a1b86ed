/*
 * Supplies the helper to the injector. create returns one lazily built shared factory, and each
 * get() constructs a new helper.
 */
package com.valrarel.quell.ui.overlay;

import dagger.internal.Factory;

public final class FullScreenOverlayShowerHelper_Factory implements Factory<FullScreenOverlayShowerHelper> {
  private static final class InstanceHolder {
    private static final FullScreenOverlayShowerHelper_Factory INSTANCE = new FullScreenOverlayShowerHelper_Factory();
  }

  @Override
  public FullScreenOverlayShowerHelper get() {
    return newInstance();
  }

  public static FullScreenOverlayShowerHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FullScreenOverlayShowerHelper newInstance() {
    return new FullScreenOverlayShowerHelper();
  }
}
