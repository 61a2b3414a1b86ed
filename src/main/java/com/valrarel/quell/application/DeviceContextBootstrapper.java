/*
 * Builds a DeviceContext for a paired device. bootstrap merges every monitor into one signal
 * sharing the app and device state holders, gets the peripheral signal from PeripheralLoader, and
 * passes both to a new DeviceContext, whose constructor subscribes to them. The DeviceStateHolder
 * is created when bootstrap is called, because Observable.just takes an already-built value. The
 * map body, and so the monitor wiring and the DeviceContext, runs on each subscription. Two
 * subscriptions therefore give two contexts sharing one DeviceStateHolder.
 */
package com.valrarel.quell.application;

import com.valrarel.quell.bluetooth.PairedDeviceInfo;
import com.valrarel.quell.bluetooth.PeripheralLoader;
import com.valrarel.quell.bluetooth.peripheral.Peripheral;
import com.valrarel.quell.monitors.BackgroundTaskMonitor;
import com.valrarel.quell.monitors.BluetoothRequiredMonitor;
import com.valrarel.quell.monitors.DeviceCalibrationMonitor;
import com.valrarel.quell.monitors.FeatureSetVersionMonitor;
import com.valrarel.quell.monitors.UnableToConnectMonitor;
import com.valrarel.quell.monitors.featurerules.FeatureAvailabilityMonitor;
import com.valrarel.quell.notification.ImmediateShutdownMonitor;
import com.valrarel.quell.state.AppStateHolder;
import com.valrarel.quell.state.DeviceStateHolder;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

import timber.log.Timber;

@Singleton
public class DeviceContextBootstrapper {
    private static final String TAG = DeviceContextBootstrapper.class.getSimpleName();

    /**
     * Injected once; every bootstrap call reuses these same loader and monitor instances.
     */
    private final PeripheralLoader peripheralLoader;
    private final BluetoothRequiredMonitor bluetoothRequiredMonitor;
    private final DeviceCalibrationMonitor uncalibratedDeviceMonitor;
    private final UnableToConnectMonitor unableToConnectMonitor;
    private final FeatureAvailabilityMonitor featureAvailabilityMonitor;
    private final FeatureSetVersionMonitor featureSetVersionMonitor;
    private final BackgroundTaskMonitor backgroundTaskMonitor;
    private final ImmediateShutdownMonitor immediateShutdownMonitor;

    @Inject
    public DeviceContextBootstrapper(
            PeripheralLoader peripheralLoader,
            BluetoothRequiredMonitor bluetoothRequiredMonitor,
            DeviceCalibrationMonitor uncalibratedDeviceMonitor,
            UnableToConnectMonitor unableToConnectMonitor,
            FeatureAvailabilityMonitor featureAvailabilityMonitor,
            FeatureSetVersionMonitor featureSetVersionMonitor,
            BackgroundTaskMonitor backgroundTaskMonitor,
            ImmediateShutdownMonitor immediateShutdownMonitor) {
        this.peripheralLoader = peripheralLoader;
        this.bluetoothRequiredMonitor = bluetoothRequiredMonitor;
        this.uncalibratedDeviceMonitor = uncalibratedDeviceMonitor;
        this.unableToConnectMonitor = unableToConnectMonitor;
        this.featureAvailabilityMonitor = featureAvailabilityMonitor;
        this.featureSetVersionMonitor = featureSetVersionMonitor;
        this.backgroundTaskMonitor = backgroundTaskMonitor;
        this.immediateShutdownMonitor = immediateShutdownMonitor;
    }

    /**
     * The appStateHolder reaches every monitor that takes one and the loader, while
     * pairedDeviceInfo goes only to the loader.
     */
    public Observable<DeviceContext> bootstrap(
            PairedDeviceInfo pairedDeviceInfo,
            AppStateHolder appStateHolder) {
        // merge completes only after all sources complete, and the trailing empty() just completes
        // at once. retry() with no limit resubscribes the whole merge after any error, restarting
        // every monitor, not just the one that failed. takeUntil ends the merged signal, retries
        // included, as soon as stopEverythingSignal emits.
        return Observable.just(new DeviceStateHolder()).map(deviceStateHolder -> {
            // The monitor signal is a single observable that will receive
            // signals from ANY of the monitors. It doesn't care what state
            // any of them are in and will not return any values. It really
            // just exists to keep some over-arching subscription alive
            // to keep the monitors going. It will be subscribed to when
            // the DeviceContext is created and that subscription will be killed
            // when the DeviceContext is shutdown.
            Observable<Void> monitorSignal =
                    Observable.merge(
                            bluetoothRequiredMonitor.monitorBluetoothEnabled(),
                            uncalibratedDeviceMonitor.monitorDeviceCalibration(appStateHolder),
                            unableToConnectMonitor.monitorUnableToConnectStatus(appStateHolder),
                            featureAvailabilityMonitor.monitorFeatureAvailability(appStateHolder, deviceStateHolder),
                            featureSetVersionMonitor.monitorFeatureSetVersion(appStateHolder, deviceStateHolder),
                            backgroundTaskMonitor.activateBackgroundTasks(appStateHolder, deviceStateHolder),
                            Observable.<Void>empty())
                            .doOnError(t -> Timber.e(t, "Error in monitor"))
                            .retry()
                            .takeUntil(immediateShutdownMonitor.stopEverythingSignal());

            // Nothing subscribes to the peripheral signal here; loading starts when the
            // DeviceContext constructor subscribes.
            Observable<Peripheral> peripheralSignal = peripheralLoader.load(pairedDeviceInfo, appStateHolder, deviceStateHolder);
            // The context owns both subscriptions from here on, and its shutdown is what stops the
            // monitors and the peripheral loading.
            return new DeviceContext(peripheralSignal, monitorSignal, deviceStateHolder);
        });
    }
}
