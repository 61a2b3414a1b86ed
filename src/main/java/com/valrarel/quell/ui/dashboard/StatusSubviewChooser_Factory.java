/*
 * Supplies StatusSubviewChooser instances through Dagger's Factory interface. The factory itself
 * is one shared object created on first use of create(), while get() builds a new chooser on every
 * call.
 */
package com.valrarel.quell.ui.dashboard;

import dagger.internal.Factory;

public final class StatusSubviewChooser_Factory implements Factory<StatusSubviewChooser> {
  @Override
  public StatusSubviewChooser get() {
    return newInstance();
  }

  public static StatusSubviewChooser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StatusSubviewChooser newInstance() {
    return new StatusSubviewChooser();
  }

  private static final class InstanceHolder {
    private static final StatusSubviewChooser_Factory INSTANCE = new StatusSubviewChooser_Factory();
  }
}
