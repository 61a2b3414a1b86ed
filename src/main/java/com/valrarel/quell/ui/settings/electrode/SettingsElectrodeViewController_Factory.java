/*
 * Supplies SettingsElectrodeViewController objects. create() returns one shared factory held in a
 * lazily initialized holder class, while get() and newInstance() build a new controller on every
 * call.
 */
package com.valrarel.quell.ui.settings.electrode;

import dagger.internal.Factory;

public final class SettingsElectrodeViewController_Factory implements Factory<SettingsElectrodeViewController> {
  @Override
  public SettingsElectrodeViewController get() {
    return newInstance();
  }

  public static SettingsElectrodeViewController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SettingsElectrodeViewController newInstance() {
    return new SettingsElectrodeViewController();
  }

  private static final class InstanceHolder {
    private static final SettingsElectrodeViewController_Factory INSTANCE = new SettingsElectrodeViewController_Factory();
  }
}
