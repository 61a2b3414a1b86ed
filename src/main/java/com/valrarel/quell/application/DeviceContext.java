package com.valrarel.quell.application;

import com.valrarel.quell.bluetooth.peripheral.Peripheral;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.state.DeviceStateHolder;

import rx.Observable;
import rx.Subscription;
import rx.subjects.BehaviorSubject;

/**
 * One device session: owns the subscriptions that load the peripheral and run the monitors, and
 * both start as soon as it is constructed.
 */
public class DeviceContext {
    private static final String TAG = DeviceContext.class.getSimpleName();
    private final DeviceStateHolder deviceStateHolder;

    /***
     * The connected peripheral. This is a BehaviorSubject so that new subscribers
     * will synchronously receive the connected peripheral, if one exists.
     */
    private final BehaviorSubject<Peripheral> peripheralSubject;

    /**
     * A reference to the subscription that continually loads the
     * device. This will never change as long as the context is valid.
     * However we keep a reference so we can shut it down on shutdown.
     */
    private final Subscription peripheralSubscription;

    /**
     * A reference to the subscription the handles monitoring various things.
     * We keep a subscription to this so that we can shut it down on shutdown.
     */
    private final Subscription monitorSubscription;

    public DeviceContext(Observable<Peripheral> peripheralSignal, Observable<Void> monitorSignal, DeviceStateHolder deviceStateHolder) {
        peripheralSubject = BehaviorSubject.create();
        // Each loaded peripheral is passed on to the subject, so peripheralSignal() replays the
        // latest one to late subscribers.
        peripheralSubscription = peripheralSignal.doOnNext(peripheralSubject::onNext)
                .subscribe(RxUtils.defaultObserver());

        monitorSubscription = monitorSignal.subscribe(RxUtils.defaultObserver());

        this.deviceStateHolder = deviceStateHolder;
    }

    public DeviceStateHolder deviceStateHolder() {
        return deviceStateHolder;
    }

    /**
     * After this no new peripheral arrives, but peripheralSignal() still replays the last one
     * received.
     */
    public void shutdown() {
        peripheralSubscription.unsubscribe();
        monitorSubscription.unsubscribe();
    }

    public Observable<Peripheral> peripheralSignal() {
        return peripheralSubject.asObservable();
    }
}
