/*
 * Builds the stream that drives one paired device's session. Saved device state is cleared first,
 * then the device-state monitor and the peripheral reassembler run side by side. Each peripheral
 * that comes out starts a merged set of tasks: connection management, notification and
 * multi-packet handling, post-connection work, sleep-sensitivity setup, characteristic persistence
 * and discovery, history reading and a background timeout. Every task but the connection manager
 * is cut down to completion or error, so the stream emits the peripheral itself plus whatever the
 * connection manager emits. The same AppStateHolder and DeviceStateHolder go to most tasks, so
 * they share state through those holders.
 */
package com.valrarel.quell.device;

import com.google.common.collect.ImmutableList;
import com.valrarel.quell.background.BackgroundTimeoutWatchdog;
import com.valrarel.quell.bluetooth.BluetoothCommon;
import com.valrarel.quell.bluetooth.PairedDeviceInfo;
import com.valrarel.quell.bluetooth.PeripheralReassembler;
import com.valrarel.quell.bluetooth.peripheral.Peripheral;
import com.valrarel.quell.history.HistoryDataChangeHandler;
import com.valrarel.quell.state.AppStateHolder;
import com.valrarel.quell.state.DeviceStateHolder;
import com.valrarel.quell.util.ForegroundConditionalErrorDelay;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

import timber.log.Timber;

@Singleton
public class PeripheralChangedHandler {
  private final static String TAG = PeripheralChangedHandler.class.getSimpleName();

  private final PeripheralReassembler peripheralReassembler;
  private final DeviceNotificationHandler deviceNotificationHandler;
  private final DeviceContextConnectionManager connectionManager;
  private final PostConnectionHandler postConnectionHandler;
  private final DeviceStateChangeMonitor deviceStateChangeMonitor;
  private final BackgroundTimeoutWatchdog backgroundTimeoutWatchdog;
  private final SleepSensitivitySettingInitializer sleepSensitivitySettingInitializer;
  private final CharacteristicPersistenceHandler characteristicPersistenceHandler;
  private final DeviceStateEraser deviceStateEraser;
  private final DiscoveredCharacteristicMonitor discoveredCharacteristicMonitor;
  private final HistoryDataChangeHandler historyDataChangeHandler;
  private final ForegroundConditionalErrorDelay foregroundConditionalErrorDelay;

  @Inject
  public PeripheralChangedHandler(
      PeripheralReassembler peripheralReassembler,
      DeviceNotificationHandler deviceNotificationHandler,
      DeviceContextConnectionManager connectionManager,
      PostConnectionHandler postConnectionHandler,
      DeviceStateChangeMonitor deviceStateChangeMonitor,
      BackgroundTimeoutWatchdog backgroundTimeoutWatchdog,
      SleepSensitivitySettingInitializer sleepSensitivitySettingInitializer,
      CharacteristicPersistenceHandler characteristicPersistenceHandler,
      DeviceStateEraser deviceStateEraser,
      DiscoveredCharacteristicMonitor discoveredCharacteristicMonitor,
      HistoryDataChangeHandler historyDataChangeHandler,
      ForegroundConditionalErrorDelay foregroundConditionalErrorDelay) {
    this.peripheralReassembler = peripheralReassembler;
    this.deviceNotificationHandler = deviceNotificationHandler;
    this.connectionManager = connectionManager;
    this.postConnectionHandler = postConnectionHandler;
    this.deviceStateChangeMonitor = deviceStateChangeMonitor;
    this.backgroundTimeoutWatchdog = backgroundTimeoutWatchdog;
    this.sleepSensitivitySettingInitializer = sleepSensitivitySettingInitializer;
    this.characteristicPersistenceHandler = characteristicPersistenceHandler;
    this.deviceStateEraser = deviceStateEraser;
    this.discoveredCharacteristicMonitor = discoveredCharacteristicMonitor;
    this.historyDataChangeHandler = historyDataChangeHandler;
    this.foregroundConditionalErrorDelay = foregroundConditionalErrorDelay;
  }

  /**
   * This method handles the receipt of a new Peripheral object.
   */
  public Observable<Peripheral> handlePeripheral(
      PairedDeviceInfo pairedDeviceInfo,
      AppStateHolder appStateHolder,
      DeviceStateHolder deviceStateHolder) {

    // Its doOnSubscribe log fires only when the concat below subscribes to the merge, which
    // happens after clearDeviceState completes.
    Observable<Peripheral> reassemblingSignal = peripheralReassembler
        .reassemble(pairedDeviceInfo, appStateHolder)
        .doOnSubscribe(() -> Timber.d("Subscribe to reassembling signal"));

    // Runs only for its effects: ignoreElements drops every item, and cast just retypes the empty
    // stream so it can be merged with the Peripheral streams.
    Observable<Peripheral> firstSignal = deviceStateChangeMonitor
        .handleUpdatedDeviceState(deviceStateHolder, appStateHolder)
        .ignoreElements()
        .doOnSubscribe(() -> Timber.d("Handle updates to the device state"))
        .cast(Peripheral.class);

    // concatWith subscribes to the merge only after clearDeviceState completes, so old state is
    // reset before monitoring and reassembly begin; an error from clearDeviceState ends the chain
    // without starting them.
    return deviceStateEraser
        .clearDeviceState(deviceStateHolder, appStateHolder)
        .cast(Peripheral.class)
        .doOnSubscribe(() -> Timber.d("Going to reset state (before re-connect)"))
        .concatWith(Observable.merge(firstSignal, reassemblingSignal))
        .flatMap(peripheral -> {

          // Runs once per Peripheral reaching flatMap, and firstSignal contributes none because
          // its items are ignored. flatMap keeps earlier inner streams subscribed when another
          // peripheral arrives.
          Timber.d("Got a peripheral. Putting together signals");

          // Passes the notifiable and required-loading characteristic identifier sets. The
          // doOnError only logs, so a connection error still reaches the merge and ends it.
          Observable<Peripheral> connectionInfo =
              connectionManager
                  .manageConnection(
                      peripheral,
                      appStateHolder,
                      deviceStateHolder,
                      BluetoothCommon.notifiableCharacteristicIdentifiers(),
                      BluetoothCommon.requiredLoadingCharacteristicIdentifiers())
                  .doOnSubscribe(() -> Timber.d("manageConnection subscribed"))
                  .doOnCompleted(() -> Timber.d("manageConnection completed"))
                  .doOnError(error -> Timber.e("Connection error: " + error.getMessage()));

          // Subscribed for its effect on the holders; its values are dropped, so only completion
          // or error reaches the merge.
          Observable<Peripheral> deviceStateChompingSignal =
              deviceNotificationHandler
                  .handleUpdatedValuesFromDevice(peripheral, appStateHolder, deviceStateHolder)
                  .doOnSubscribe(() -> Timber.d("handleUpdatedValuesFromDevice subscribed"))
                  .doOnCompleted(() -> Timber.d("handleUpdatedValuesFromDevice completed"))
                  .ignoreElements()
                  .cast(Peripheral.class);

          Observable<Peripheral> postConnectionSignal =
              postConnectionHandler.handlePostConnection(peripheral, appStateHolder)
                  .ignoreElements()
                  .cast(Peripheral.class);

          Observable<Void> backgroundTimeoutSignal = backgroundTimeoutWatchdog
              .makeBackgroundTimeoutSignal(120);

          // The background timeout is not merged directly. It goes through delayErrors together
          // with the firmware-transfer-in-progress signal, and only the termination of the result
          // reaches the merge.
          Observable<Peripheral> errorSuppressingSignals =
              foregroundConditionalErrorDelay.delayErrors(
                  ImmutableList.of(backgroundTimeoutSignal),
                  appStateHolder.firmwareTransferInProgressSignal())
                  .ignoreElements()
                  .cast(Peripheral.class);

          Observable<Peripheral> sleepSensitivityInitSignal =
              sleepSensitivitySettingInitializer
                  .initializeSleepSensitivitySetting(peripheral, appStateHolder, deviceStateHolder)
                  .ignoreElements()
                  .cast(Peripheral.class);

          // Uses the same notification handler as deviceStateChompingSignal, but only for the
          // multi-packet characteristics that BluetoothCommon lists.
          Observable<Peripheral> multiPacketUpdatesSignal =
              deviceNotificationHandler
                  .handleMultiPacketUpdateFromPeripheral(peripheral, BluetoothCommon.multiPacketCharacteristics())
                  .ignoreElements()
                  .cast(Peripheral.class);

          // Like the history reader below, takes no peripheral and works from the persisted
          // identifiers and the device state holder alone.
          Observable<Peripheral> characteristicPersistenceSignal =
              characteristicPersistenceHandler.persistCharacteristics(
                  BluetoothCommon.persistedCharacteristicIdentifiers(), deviceStateHolder)
                  .ignoreElements()
                  .cast(Peripheral.class);

          Observable<Peripheral> discoveredCharacteristicSignal =
              discoveredCharacteristicMonitor.monitor(peripheral, deviceStateHolder)
                  .ignoreElements()
                  .cast(Peripheral.class);

          Observable<Peripheral> historyReadingSignal =
              historyDataChangeHandler.handleHistoryDataChanged(
                  deviceStateHolder,
                  BluetoothCommon.syncedHistoryDataCharacteristics())
                  .ignoreElements()
                  .cast(Peripheral.class);

          // With plain merge, the first error from any of these ten streams ends the returned
          // stream and unsubscribes the rest, and the merge completes only when all ten complete.
          // Items come only from connectionInfo and the final just, which hands the peripheral
          // straight downstream.
          return Observable.merge(
              ImmutableList.of(

                  deviceStateChompingSignal,
                  postConnectionSignal,
                  errorSuppressingSignals,
                  sleepSensitivityInitSignal,
                  multiPacketUpdatesSignal,
                  characteristicPersistenceSignal,
                  discoveredCharacteristicSignal,
                  historyReadingSignal,

                  connectionInfo,
                  Observable.just(peripheral))
              )
              .doOnSubscribe(() -> Timber.d("Subscribed to inner signal from peripheral loader"))
              .doOnError(e -> Timber.e(e, "error"))
              .doOnCompleted(() -> Timber.d("Completed PeripheralChangedHandler.merge"))
              .doOnUnsubscribe(() -> Timber.d("Unsubscribing from PeripheralChangedHandler.merge"));
        });
  }

}
