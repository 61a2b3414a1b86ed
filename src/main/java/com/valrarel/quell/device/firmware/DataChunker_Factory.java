/*
 * Supplies DataChunker instances for dependency injection, building a new one on every get call.
 */
package com.valrarel.quell.device.firmware;

import dagger.internal.Factory;

public final class DataChunker_Factory implements Factory<DataChunker> {
    @Override
    public DataChunker get() {
        return newInstance();
    }

    public static DataChunker_Factory create() {
        // The holder class creates the single shared factory on first use.
        return InstanceHolder.INSTANCE;
    }

    public static DataChunker newInstance() {
        return new DataChunker();
    }

    private static final class InstanceHolder {
        private static final DataChunker_Factory INSTANCE =
                new DataChunker_Factory();
    }
}
