/*
 * Supplies ShamBluetoothHttpServer instances for dependency injection; each get builds a new
 * server, while create always returns one shared factory.
 */
package com.valrarel.quell.bluetooth.api.sham;

import dagger.internal.Factory;

public final class ShamBluetoothHttpServer_Factory implements Factory<ShamBluetoothHttpServer> {

    @Override
    public ShamBluetoothHttpServer get() {
        return newInstance();
    }

    public static ShamBluetoothHttpServer_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ShamBluetoothHttpServer newInstance() {
        return new ShamBluetoothHttpServer();
    }

    /**
     * The holder class defers building the shared factory until create first touches it.
     */
    private static final class InstanceHolder {
        private static final ShamBluetoothHttpServer_Factory INSTANCE = new ShamBluetoothHttpServer_Factory();
    }
}
