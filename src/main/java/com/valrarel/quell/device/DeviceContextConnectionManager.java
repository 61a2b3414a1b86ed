/*
 * Connects to a peripheral and brings it to a ready state. Connection and service discovery run
 * first, racing against the app moving to the background. Time sync, notification enabling,
 * characteristic reads and a wait for required values then run in parallel. Only characteristics
 * that were both requested and discovered are notified on or read. The returned observable emits
 * no items: callers learn of success by completion and of failure by error, and unsubscribing
 * tears down every step.
 */
package com.valrarel.quell.device;

import com.valrarel.quell.background.ForegroundBackgroundMonitor;
import com.valrarel.quell.bluetooth.CharacteristicIdentifier;
import com.valrarel.quell.bluetooth.CharacteristicsNotificationEnabler;
import com.valrarel.quell.bluetooth.CharacteristicsReader;
import com.valrarel.quell.bluetooth.ConnectionManager;
import com.valrarel.quell.bluetooth.peripheral.Peripheral;
import com.valrarel.quell.state.AppStateHolder;
import com.valrarel.quell.state.DeviceStateHolder;
import com.valrarel.quell.util.ArrayIntersector;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.subjects.BehaviorSubject;

import timber.log.Timber;

@Singleton
public class DeviceContextConnectionManager {
	private static final String TAG = DeviceContextConnectionManager.class.getSimpleName();

	private ConnectionManager connectionManager;
	private CharacteristicsNotificationEnabler characteristicNotificationEnabler;
	private DeviceRequiredCharacteristicMonitor deviceRequiredCharacteristicMonitor;
	private CharacteristicsReader characteristicReader;
	private final ForegroundBackgroundMonitor foregroundBackgroundMonitor;
	private final ArrayIntersector arrayIntersector;
	private final DeviceTimeSynchronizer deviceTimeSynchronizer;

	@Inject
	public DeviceContextConnectionManager(ConnectionManager connectionManager,
										  CharacteristicsNotificationEnabler characteristicNotificationEnabler,
										  DeviceRequiredCharacteristicMonitor deviceRequiredCharacteristicMonitor,
										  CharacteristicsReader characteristicReader,
										  ForegroundBackgroundMonitor foregroundBackgroundMonitor,
										  ArrayIntersector arrayIntersector,
										  DeviceTimeSynchronizer deviceTimeSynchronizer) {
		this.connectionManager = connectionManager;
		this.characteristicNotificationEnabler = characteristicNotificationEnabler;
		this.deviceRequiredCharacteristicMonitor = deviceRequiredCharacteristicMonitor;
		this.characteristicReader = characteristicReader;
		this.foregroundBackgroundMonitor = foregroundBackgroundMonitor;
		this.arrayIntersector = arrayIntersector;
		this.deviceTimeSynchronizer = deviceTimeSynchronizer;
	}

	/**
	 * Both identifier lists are filtered against what the device reports. The read list also
	 * serves as the set of values that must arrive before the connection counts as ready.
	 */
	public Observable<Peripheral> manageConnection(Peripheral peripheral,
												   AppStateHolder appStateHolder,
												   DeviceStateHolder deviceStateHolder,
												   List<CharacteristicIdentifier> notificationCharacteristics,
												   List<CharacteristicIdentifier> readCharacteristics) {
		Timber.d("manageConnection: " + peripheral);

		// With switchMap, if the connection signal emits another peripheral, setup for the
		// previous one is dropped and started again. The take(1) below uses only the first
		// discovered characteristic set of each connection.
		return errorWhenBackgrounded(connectionManager.connectAndDiscoverServices(peripheral, appStateHolder))
				.doOnSubscribe(() -> Timber.d("Start connecting!"))
				.switchMap(connectedPeripheral -> connectedPeripheral.discoveredCharacteristicsSignal()
						.take(1)
						.flatMap(discoveredCharacteristicIds -> {
							Timber.d("connected/discovered services: " + peripheral);

							List<CharacteristicIdentifier> characteristicsToNotifyOn =
									arrayIntersector.intersect(notificationCharacteristics, discoveredCharacteristicIds);

							List<CharacteristicIdentifier> characteristicsToRead =
									arrayIntersector.intersect(readCharacteristics, discoveredCharacteristicIds);

							// The doOnError here only logs. The error still reaches the merge
							// below and fails the whole connection signal.
							Observable<Void> syncTimeSignal = deviceTimeSynchronizer.syncCurrentTime(peripheral)
									.doOnSubscribe(() -> Timber.d("Subscribed to sync time"))
									.doOnCompleted(() -> Timber.d("syncTime completed"))
									.doOnError(throwable -> Timber.e(throwable, "Failed to sync the current time: %s", throwable.getMessage()));
							Observable<Void> notificationSignal =
									characteristicNotificationEnabler.enableNotifications(characteristicsToNotifyOn, peripheral)
											.doOnCompleted(() -> Timber.d("notificationSignal completed"));
							Observable<Void> readSignal =
									characteristicReader.read(characteristicsToRead, peripheral)
											.doOnCompleted(() -> Timber.d("readSignal completed"));
							// Because characteristicsToRead is passed as the required list, this
							// completes only once every discovered readable characteristic has a
							// value in deviceStateHolder. With an empty list it completes on the
							// state's first emission.
							Observable<Void> requiredCharacteristicsSignal =
									deviceRequiredCharacteristicMonitor.monitor(characteristicsToRead, deviceStateHolder, appStateHolder)
											.doOnCompleted(() -> Timber.d("deviceRequiredCharacteristicMonitor signal completed"));

							// The merge completes only when all four signals complete, and the
							// first error from any of them ends the rest.
							return Observable.merge(syncTimeSignal, notificationSignal, readSignal, requiredCharacteristicsSignal)
									.doOnCompleted(() -> Timber.i("Finished enabling notifications, issuing char reads, and receiving required char values"))
									.map(v -> peripheral);
						})
						.doOnCompleted(() -> Timber.d("Completed inner manageConnection")))
				.doOnCompleted(() -> Timber.d("Completed manageConnection"))
				.doOnUnsubscribe(() -> Timber.d("manageConnection Unsubscribed from"))
				.doOnError(throwable -> Timber.e(throwable, "Connection error"))
				.ignoreElements();
	}

	/**
	 * Merges the connection with an error that fires if the app is already in, or enters, the
	 * background before the first peripheral arrives. Once a peripheral arrives the background
	 * watch is cut off, so later backgrounding does not fail this signal.
	 */
	private Observable<Peripheral> errorWhenBackgrounded(Observable<Peripheral> connectionSignal) {
		// A BehaviorSubject replays its latest value, so takeUntil still stops if it subscribes
		// after the peripheral has arrived.
		final BehaviorSubject<Boolean> connectionCompletesSubject = BehaviorSubject.create();

		Observable<Peripheral> newConnectionSignal = connectionSignal
				// unsubscribe when connection completes so we don't take anything from the background signal
				.doOnNext(peripheral -> connectionCompletesSubject.onNext(true));

		Observable<Peripheral> backgroundedErrorSignal = foregroundBackgroundMonitor.alreadyInOrWhenEnteringBackgroundSignal()
				.takeUntil(connectionCompletesSubject)
				.doOnNext(bool -> Timber.d("Backgrounded while connecting!"))
				.flatMap(bool -> Observable.error(new RuntimeException("Backgrounded while connecting")));

		return Observable.merge(backgroundedErrorSignal, newConnectionSignal);
	}
}
