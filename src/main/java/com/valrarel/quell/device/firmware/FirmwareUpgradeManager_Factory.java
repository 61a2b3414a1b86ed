/*
 * Builds FirmwareUpgradeManager instances for dependency injection, pulling its three dependencies
 * from providers.
 */
package com.valrarel.quell.device.firmware;

import com.valrarel.quell.device.DeviceCharacteristicWriter;
import com.valrarel.quell.util.AmazonS3;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirmwareUpgradeManager_Factory implements Factory<FirmwareUpgradeManager> {
    /**
     * The providers are kept rather than their values, so each dependency is resolved afresh on
     * every get call.
     */
    private final Provider<AmazonS3> amazonS3Provider;
    private final Provider<DeviceCharacteristicWriter> deviceCharacteristicWriterProvider;
    private final Provider<DataChunker> dataChunkerProvider;

    public FirmwareUpgradeManager_Factory(Provider<AmazonS3> amazonS3Provider,
            Provider<DeviceCharacteristicWriter> deviceCharacteristicWriterProvider,
            Provider<DataChunker> dataChunkerProvider) {
        this.amazonS3Provider = amazonS3Provider;
        this.deviceCharacteristicWriterProvider = deviceCharacteristicWriterProvider;
        this.dataChunkerProvider = dataChunkerProvider;
    }

    @Override
    public FirmwareUpgradeManager get() {
        // Each call resolves all three providers and constructs a new manager through newInstance.
        return newInstance(amazonS3Provider.get(), deviceCharacteristicWriterProvider.get(), dataChunkerProvider.get());
    }

    /**
     * Unlike DataChunker_Factory's shared instance, create returns a new factory on every call.
     */
    public static FirmwareUpgradeManager_Factory create(
            Provider<AmazonS3> amazonS3Provider,
            Provider<DeviceCharacteristicWriter> deviceCharacteristicWriterProvider,
            Provider<DataChunker> dataChunkerProvider) {
        return new FirmwareUpgradeManager_Factory(amazonS3Provider, deviceCharacteristicWriterProvider, dataChunkerProvider);
    }

    /**
     * Constructs directly from ready values without the providers; the get path also ends here.
     */
    public static FirmwareUpgradeManager newInstance(AmazonS3 amazonS3,
            DeviceCharacteristicWriter deviceCharacteristicWriter, DataChunker dataChunker) {
        return new FirmwareUpgradeManager(amazonS3, deviceCharacteristicWriter, dataChunker);
    }
}
