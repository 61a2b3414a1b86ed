/*
 * Returns new PlaceBandOnLegViewController objects through one shared factory, because the
 * controller has no constructor arguments.
 */
package com.valrarel.quell.ui.setupassistant;

import dagger.internal.Factory;

public final class PlaceBandOnLegViewController_Factory implements Factory<PlaceBandOnLegViewController> {
  @Override
  public PlaceBandOnLegViewController get() {
    return newInstance();
  }

  public static PlaceBandOnLegViewController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlaceBandOnLegViewController newInstance() {
    return new PlaceBandOnLegViewController();
  }

  /**
   * INSTANCE is built the first time create reads it; Java class initialisation guarantees it
   * happens once, even across threads.
   */
  private static final class InstanceHolder {
    private static final PlaceBandOnLegViewController_Factory INSTANCE = new PlaceBandOnLegViewController_Factory();
  }
}
