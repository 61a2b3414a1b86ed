/*
 * Supplies the controller to the injector. create returns one shared factory, built lazily by the
 * holder class, and each get() constructs a new controller.
 */
package com.valrarel.quell.ui.overlay;

import dagger.internal.Factory;

public final class BluetoothDisabledViewController_Factory implements Factory<BluetoothDisabledViewController> {
  private static final class InstanceHolder {
    private static final BluetoothDisabledViewController_Factory INSTANCE = new BluetoothDisabledViewController_Factory();
  }

  @Override
  public BluetoothDisabledViewController get() {
    return newInstance();
  }

  public static BluetoothDisabledViewController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BluetoothDisabledViewController newInstance() {
    return new BluetoothDisabledViewController();
  }
}
