/*
 * Takes a peripheral from connected to ready for use. After QuellBluetoothManager connects, it
 * marks the app state as CONNECTING and runs service and characteristic discovery through
 * PeripheralExplorer. It then reads the first discovered characteristic list to decide which
 * encryption scheme the device uses and records the result on the explored peripheral.
 */
package com.valrarel.quell.bluetooth;

import com.valrarel.quell.bluetooth.peripheral.Peripheral;
import com.valrarel.quell.monitors.ConnectionStatus;
import com.valrarel.quell.monitors.featurerules.FeatureAvailabilityRules;
import com.valrarel.quell.monitors.featurerules.FeatureAvailabilityRules.QuellEncryptionType;
import com.valrarel.quell.state.AppStateHolder;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

import timber.log.Timber;

@Singleton
public class ConnectionManager {

    private static final String TAG = ConnectionManager.class.getSimpleName();

    private final QuellBluetoothManager bluetoothManager;
    private final PeripheralExplorer peripheralExplorer;
    private final FeatureAvailabilityRules featureAvailabilityRules;

    @Inject
    public ConnectionManager(QuellBluetoothManager bluetoothManager,
                             PeripheralExplorer peripheralExplorer,
                             FeatureAvailabilityRules featureAvailabilityRules) {
        this.bluetoothManager = bluetoothManager;
        this.peripheralExplorer = peripheralExplorer;
        this.featureAvailabilityRules = featureAvailabilityRules;
    }

    /**
     * appStateHolder may be null, in which case the state update is skipped. Every other step
     * still runs for each peripheral the connection emits.
     */
    public Observable<Peripheral> connectAndDiscoverServices(Peripheral peripheral, AppStateHolder appStateHolder) {
        return bluetoothManager.connectToPeripheral(peripheral).doOnNext(explored -> {
            Timber.i("Time to discover services and characteristics...");
            Timber.d("(connected to %s)",peripheral.getSerialNumber());
            if (appStateHolder != null) {
                appStateHolder.updateState(stateBuilder -> stateBuilder.connectionStatus(ConnectionStatus.CONNECTING));
            }
        }).flatMap(peripheralExplorer::discoverServicesAndCharacteristics)
        .flatMap(explored -> peripheral.discoveredCharacteristicsSignal().take(1)
            .flatMap(characteristics -> {
                // Only the first characteristics list from the original peripheral is used. The
                // result is applied to the explored peripheral emitted by discovery.
                QuellEncryptionType quellEncryptionType = featureAvailabilityRules.evaluateEncryptionTypeForCharacteristics(characteristics);
                // An unknown encryption type fails the stream, so a peripheral is only emitted
                // after its flag is set.
                if (quellEncryptionType.equals(QuellEncryptionType.QUELL_ENCRYPTION_UNKNOWN)) {
                    return Observable.error(new Exception("Unknown Quell Encryption Type"));
                }
                // Any known type other than QUELL_2_ENCRYPTION sets the flag to false.
                boolean usesQuell2 = quellEncryptionType == QuellEncryptionType.QUELL_2_ENCRYPTION;
                Timber.i("Setting peripheral property usersQuell2Encryption to %b", usesQuell2);
                explored.setUsesQuell2Encryption(usesQuell2);
                return Observable.just(explored);
            })
        );
    }
}
