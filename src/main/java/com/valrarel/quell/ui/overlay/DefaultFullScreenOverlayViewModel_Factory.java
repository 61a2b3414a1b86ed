/*
 * Hands out a new default view model on each get(); create returns one shared factory, built
 * lazily when the holder class is first used.
 */
package com.valrarel.quell.ui.overlay;

import dagger.internal.Factory;

public final class DefaultFullScreenOverlayViewModel_Factory implements Factory<DefaultFullScreenOverlayViewModel> {
  private static final class InstanceHolder {
    private static final DefaultFullScreenOverlayViewModel_Factory INSTANCE = new DefaultFullScreenOverlayViewModel_Factory();
  }

  @Override
  public DefaultFullScreenOverlayViewModel get() {
    return newInstance();
  }

  public static DefaultFullScreenOverlayViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultFullScreenOverlayViewModel newInstance() {
    return new DefaultFullScreenOverlayViewModel();
  }
}
