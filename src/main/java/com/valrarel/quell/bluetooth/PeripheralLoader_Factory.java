/*
 * Supplies PeripheralLoader instances from a provider of the PeripheralChangedHandler; create only
 * wraps the provider, and get resolves it and constructs through newInstance.
 */
package com.valrarel.quell.bluetooth;

import com.valrarel.quell.device.PeripheralChangedHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PeripheralLoader_Factory implements Factory<PeripheralLoader> {
  private final Provider<PeripheralChangedHandler> peripheralChangedHandlerProvider;

  public PeripheralLoader_Factory(
      Provider<PeripheralChangedHandler> peripheralChangedHandlerProvider) {
    this.peripheralChangedHandlerProvider = peripheralChangedHandlerProvider;
  }

  @Override
  public PeripheralLoader get() {
    // The handler is fetched at each get, so a loader built later receives whatever the provider
    // yields at that moment.
    return newInstance(
        peripheralChangedHandlerProvider.get());
  }

  public static PeripheralLoader_Factory create(
      Provider<PeripheralChangedHandler> peripheralChangedHandlerProvider) {
    return new PeripheralLoader_Factory(peripheralChangedHandlerProvider);
  }

  public static PeripheralLoader newInstance(PeripheralChangedHandler peripheralChangedHandler) {
    return new PeripheralLoader(peripheralChangedHandler);
  }
}
