/*
 * Supplies MainMenuViewController for dagger. One factory instance is shared through a lazily
 * loaded holder class, while each get() builds a new controller.
 */
package com.valrarel.quell.ui.mainmenu;

import dagger.internal.Factory;

public final class MainMenuViewController_Factory implements Factory<MainMenuViewController> {
  @Override
  public MainMenuViewController get() {
    return newInstance();
  }

  public static MainMenuViewController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MainMenuViewController newInstance() {
    return new MainMenuViewController();
  }

  private static final class InstanceHolder {
    private static final MainMenuViewController_Factory INSTANCE = new MainMenuViewController_Factory();
  }
}
