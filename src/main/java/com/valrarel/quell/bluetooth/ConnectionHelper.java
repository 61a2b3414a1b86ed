/*
 * Connects to a peripheral and keeps watching the link. connectToPeripheral returns an observable
 * that optionally scans for the device, asks it to connect, and emits the peripheral once its
 * connect signal fires. After that, it errors if the device drops without a user request. A
 * failure during setup disconnects the peripheral, bumps a counter that switches the scan type,
 * and resubscribes. Unsubscribing marks the disconnect as requested and then disconnects.
 */
package com.valrarel.quell.bluetooth;

import android.content.Context;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.bluetooth.peripheral.Peripheral;
import com.valrarel.quell.device.DeviceFormFactor;
import com.valrarel.quell.monitors.TimerSignalFactory;
import com.valrarel.quell.rx.RxUtils;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

@Singleton
public class ConnectionHelper {
	private static final String TAG = ConnectionHelper.class.getSimpleName();

	private final Context context;
	private final ScanHelper scanHelper;
	private final TimerSignalFactory timerSignalFactory;
	private final AppContext appContext;

	@Inject
	public ConnectionHelper(Context context, ScanHelper scanHelper, TimerSignalFactory timerSignalFactory, AppContext appContext) {
		this.context = context;
		this.scanHelper = scanHelper;
		this.timerSignalFactory = timerSignalFactory;
		this.appContext = appContext;
	}
	
    public Observable<Peripheral> connectToPeripheral(final Peripheral peripheral) {
	    Timber.d("connectToPeripheral");

	    // Both values live for one call of connectToPeripheral and are shared by every retry, so
	    // the failure count keeps growing across attempts.
	    final AtomicBoolean userRequestedDisconnect = new AtomicBoolean(false);
	    final AtomicInteger failedConnections = new AtomicInteger(0);

        // Once a disconnect has been requested, connect-signal errors go to RxUtils.omNomNom
        // instead of failing the stream.
        Observable<Peripheral> didConnectSignal = peripheral.didConnectSignal()
		        .onErrorResumeNext(e -> userRequestedDisconnect.get() ? RxUtils.omNomNom(e) : Observable.error(e));

		Observable<Peripheral> connectAction = Observable.defer(() -> {
			Timber.d("Attempting to connect to peripheral");
			peripheral.connect(context);
			return Observable.<Peripheral>empty();
		});

		// Only the first form factor value counts. Every form factor except INVALID and
		// QUELL_CLASSIC scans before connecting.
		Observable<Boolean> shouldScanFirst = appContext.appStateHolder().deviceFormFactorSignal()
				.map(formFactor -> {
					if (formFactor != DeviceFormFactor.INVALID && formFactor != DeviceFormFactor.QUELL_CLASSIC) {
						Timber.d("Form factor is %s. Scan before connecting.", formFactor.toString());
						return true;
					} else {
						Timber.d("Form factor is %s. Do not scan.", formFactor.toString());
						return false;
					}
				}).take(1);

		Observable<Peripheral> shouldScanObservable = Observable.defer(() -> {
			// Alternate between the connecting and pairing scans on each failed attempt
			final Observable<ScanResult> scanningObservable = Observable.defer(() -> {
				// A failedConnections value of 0 uses the connecting scan, 1 uses the pairing
				// scan, and 2 uses the connecting scan again.
				boolean useConnectingScan = failedConnections.get() % 2 == 0;
				return useConnectingScan ? scanHelper.scanForConnecting() : scanHelper.scanForPairing();
			});

			final Observable<Void> scanDuration = timerSignalFactory.completeAfter(3, TimeUnit.SECONDS);
			// The scan stops at the first result whose address matches the peripheral, or after 3
			// seconds, whichever comes first. It emits nothing, so it only delays the connect
			// call.
			return scanningObservable
					.filter(result -> result.getDevice().getAddress().equals(peripheral.getAddress()))
					.take(1)
					.takeUntil(scanDuration).ignoreElements().cast(Peripheral.class);
		});

		// The connect call runs after the optional scan completes, with subscription moved to the
		// Android main thread.
		Observable<Peripheral> connectObservable = shouldScanFirst.take(1)
				.flatMap(shouldScanFirstFlag -> {
					if (shouldScanFirstFlag) {
						return shouldScanObservable;
					} else {
						return Observable.empty();
					}
				})
				.concatWith(connectAction)
				.subscribeOn(AndroidSchedulers.mainThread());

		Observable<Peripheral> disconnectObservable = peripheral.didDisconnectSignal().take(1)
				.flatMap(didDisconnectError1 -> {
					if (userRequestedDisconnect.get()) {
						return Observable.empty();
					} else {
						return Observable.error(new RuntimeException("BLE device disconnected"));
					}
				});

		// retry() has no limit, so any error resubscribes all three sources. take(1) then keeps
		// the first connected peripheral. switchMap re-attaches the disconnect watcher, so a later
		// unrequested drop reaches the subscriber as an error.
		return Observable.merge(didConnectSignal, disconnectObservable, connectObservable)
				.doOnError(throwable -> {
					failedConnections.incrementAndGet();
					peripheral.disconnect();
					Timber.e(throwable, "Error caught while trying to establish a connection");
				})
				.retry()
				.take(1)
				.switchMap(signal -> Observable.merge(disconnectObservable,
						Observable.just(signal)))
		        .doOnSubscribe(() -> Timber.d("Subscribed to connection signal"))
		        .doOnUnsubscribe(() -> {
			        Timber.d("Force disconnect from %s", peripheral.getAddress());
			        userRequestedDisconnect.set(true);
			        peripheral.disconnect();
		        })
		        .doOnCompleted(() -> Timber.d("Completed connection signal"))
		        .doOnError(throwable -> Timber.d("Error on connection signal: " + throwable.getMessage()));
    }
}
