/*
 * Builds the reactive state for a developer firmware-upgrade screen: three user commands (pick a
 * file, announce a full transfer, send the image) and text signals for progress, file name with
 * checksum, connection, device state and the checksum the device reports. Connection status, the
 * chosen image name and device state all come from the shared AppStateHolder and feed the
 * commands' enable conditions. A send run emits FirmwareTransferStatus values that drive both the
 * progress label and the checksum shown beside the file name. Unsubscribing from cancelSignal
 * emits on cancelSubject, which ends any transfer in flight.
 */
package com.valrarel.quell.ui.developer;

import com.valrarel.quell.R;
import com.valrarel.quell.application.AppConstants;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.bluetooth.BluetoothCommon;
import com.valrarel.quell.bluetooth.DeviceStateType;
import com.valrarel.quell.bluetooth.OtaChecksumInformation;
import com.valrarel.quell.device.firmware.FirmwareTransferStatus;
import com.valrarel.quell.device.firmware.FirmwareUpgradeManager;
import com.valrarel.quell.exceptions.UserFacingException;
import com.valrarel.quell.history.HistoryDataUtils;
import com.valrarel.quell.monitors.ConnectionStatus;
import com.valrarel.quell.rx.RxCommand;
import com.valrarel.quell.rx.RxUnit;
import com.valrarel.quell.state.AppStateHolder;
import com.valrarel.quell.ui.NavigationCoordinator;
import com.valrarel.quell.util.ActionHandler;
import com.valrarel.quell.util.StringUtils;
import com.valrarel.quell.util.UserCommand;

import java.util.Locale;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.PublishSubject;

public class FirmwareUpgradeViewModel {

  private final UserCommand<FirmwareTransferStatus> sendDataUserCommand;
  /**
   * Shared by cancelSignal, which emits into it when its subscriber leaves, and the send pipeline,
   * whose takeUntil stops the transfer on that emission.
   */
  private final PublishSubject<RxUnit> cancelSubject = PublishSubject.create();
  private final UserCommand<Void> pickFileUserCommand;
  private final UserCommand<Void> startTransferUserCommand;
  private final Observable<String> progressLabelSignal;
  private final Observable<String> firmwareFilenameLabelSignal;
  private final Observable<String> connectionStatusSignal;
  private final Observable<String> deviceStateSignal;
  private final Observable<String> deviceReportedChecksumSignal;
  private final Observable<Void> cancelSignal;

  @Inject
  public FirmwareUpgradeViewModel(
      AppContext appContext,
      FirmwareUpgradeManager firmwareUpgradeManager,
      NavigationCoordinator navigationCoordinator,
      ActionHandler actionHandler,
      HistoryDataUtils historyDataUtils
  ) {

    final AppStateHolder appStateHolder = appContext.appStateHolder();

    // Connected signal
    final Observable<Boolean> connectedSignal = appStateHolder.connectionStatusSignal()
        .map(connectionStatus -> connectionStatus == ConnectionStatus.READY)
        .distinctUntilChanged();

    final Observable<String> firmwareImageFileNameSignal = appContext.appStateHolder().firmwareImageFileNameSignal();

    // combineLatest waits for every input to emit once; startWith(false) gives the file input a
    // value before any name arrives, so the result is true only when the connection is READY, a
    // non-null file name has been seen and the device state is OTA.
    final Observable<Boolean> uiEnabledSignal = Observable.combineLatest(

        connectedSignal,

        //FileName signal
        firmwareImageFileNameSignal
            .filter(fileName -> fileName != null)
            .map(it -> true)
            .startWith(false),

        appStateHolder.deviceStateSignal()
            .map(it -> it == DeviceStateType.OTA)
            .distinctUntilChanged(),

        (canScan, fileSelected, isOtaMode) -> canScan && fileSelected && isOtaMode
    );

    // defer rebuilds the chain on each execution, so every run reads the file name afresh; take(1)
    // starts exactly one transferImage per run even if the name changes later, and
    // takeUntil(cancelSubject) cuts the transfer off when cancelSignal is unsubscribed.
    final RxCommand<FirmwareTransferStatus> sendDataRxCommand = new RxCommand<>(
        Observable.defer(() -> firmwareImageFileNameSignal
            .filter(fileName -> fileName != null)
            .take(1)
            .flatMap(fileName -> firmwareUpgradeManager.transferImage(fileName, appContext))
            .takeUntil(cancelSubject)),
        uiEnabledSignal
    );

    this.sendDataUserCommand = new UserCommand<FirmwareTransferStatus>().command(sendDataRxCommand);

    // Turns each status of every send run into a hex dump of its checksum bytes; the leading empty
    // string lets the file-name label emit before any transfer has run.
    final Observable<String> checksumSignal = sendDataUserCommand.command()
        .executionSignalsSignal()
        .flatMap(executionSignal -> executionSignal.map(status ->
            StringUtils.hexDump(status.checksumBytes()).toString()))
        .startWith("");

    // Used by both the pick-file and start-transfer commands: true only while connected and no
    // send run is executing.
    final Observable<Boolean> enablePickFileSignal = Observable.combineLatest(
        sendDataUserCommand.command().isExecutingSignal().map(it -> !it),
        connectedSignal,

        (notExecuting, connected) -> notExecuting && connected
    );

    final RxCommand<Void> pickFileRxCommand = new RxCommand<>(
        Observable.defer(navigationCoordinator::handleDeveloperFirmwarePickFileTapped),
        enablePickFileSignal);

    this.pickFileUserCommand = new UserCommand<Void>().command(pickFileRxCommand);

    final RxCommand<Void> startTranferRxCommand = new RxCommand<>(
        Observable.defer(() -> {
          // Deferred, so the start notice is built anew on each execution and wrapped with the
          // app-control timeout and a StartTransferException.
          final Observable<Void> otaCommandSignal = firmwareUpgradeManager.indicateFullTransferStarting(appContext);
          return actionHandler.actionWithTimeout(
              otaCommandSignal,
              new StartTransferException(),
              AppConstants.APP_CONTROL_COMMAND_TIMEOUT);
        }),
        enablePickFileSignal);

    this.startTransferUserCommand = new UserCommand<Void>().command(startTranferRxCommand);

    this.progressLabelSignal = this.sendDataUserCommand.command()
        .executionSignalsSignal()
        .flatMap(executionSignal ->
            executionSignal
                .filter(status -> status.totalLength() > 0)
                .map(status -> {
                  // Statuses whose total is not positive were filtered out above, so this never
                  // divides by zero; casting before dividing keeps the fraction, e.g. 512 of 2048
                  // bytes gives 0.25 * 100 = 25.0, and the label reads "512 / 2048 bytes sent (…)"
                  // with text from roundAndFormatCappedPercent.
                  float percentSent = (float) status.bytesSent() / status.totalLength() * 100.0f;
                  String percentText = historyDataUtils.roundAndFormatCappedPercent(percentSent);
                  return String.format(
                      Locale.getDefault(),
                      "%d / %d bytes sent (%s)",
                      status.bytesSent(),
                      status.totalLength(),
                      percentText);
                }));

    this.firmwareFilenameLabelSignal = Observable.combineLatest(
        firmwareImageFileNameSignal,
        checksumSignal,
        (firmwareImageFileName, checksum) -> {
          // With a name of a.bin and no checksum yet this yields "a.bin " with a trailing space; a
          // null name yields an empty string, but the map below still adds the "Firmware Image: "
          // prefix.
          if (firmwareImageFileName != null) {
            return String.format(Locale.getDefault(), "%s %s", firmwareImageFileName, checksum);
          } else {
            return "";
          }
        }
    )
        .map(it -> "Firmware Image: " + it);

    this.connectionStatusSignal = appStateHolder.connectionStatusSignal()
        .map(connectionStatus -> {
          // Only READY and CONNECTING get their own text; every other status shows "Looking...".
          switch (connectionStatus) {
            case READY:
              return "Connected";
            case CONNECTING:
              return "Connecting...";
            default:
              return "Looking...";
          }
        })
        .map(it -> "Connection: " + it);

    this.deviceStateSignal = appStateHolder.connectionStatusSignal()
        .switchMap(connectionStatus -> {
          if (connectionStatus == ConnectionStatus.READY) {
            return appStateHolder.deviceStateSignal().map(Enum::toString);
          } else {
            return Observable.just(appContext.getString(R.string.not_available));
          }
        })
        .map(it -> "Device State: " + it);

    // Casts each characteristic value to OtaChecksumInformation; a value of any other type throws
    // ClassCastException and ends this signal with an error.
    this.deviceReportedChecksumSignal = appContext.deviceStateHolder()
        .characteristicInfoSignalFor(BluetoothCommon.otaChecksumsIdentifier)
        .map(info -> (OtaChecksumInformation) info.value())
        .map(OtaChecksumInformation::entireImageChecksum)
        .map(bytes -> StringUtils.hexDump(bytes).toString())
        .map(it -> "OTA Checksum Characteristic: " + it);

    // never() emits nothing and never completes, so subscribing only matters for its end:
    // unsubscribing pushes UNIT into cancelSubject and stops a running send.
    this.cancelSignal = Observable.<Void>never()
        .doOnUnsubscribe(() -> {
          cancelSubject.onNext(RxUnit.UNIT);
        });
  }

  public UserCommand<Void> pickFileUserCommand() {
    return pickFileUserCommand;
  }

  public UserCommand<Void> startTransferUserCommand() {
    return startTransferUserCommand;
  }

  public UserCommand<FirmwareTransferStatus> sendDataUserCommand() {
    return sendDataUserCommand;
  }

  public Observable<String> progressLabelSignal() {
    return progressLabelSignal;
  }

  public Observable<String> firmwareFilenameLabelSignal() {
    return firmwareFilenameLabelSignal;
  }

  public Observable<String> connectionStatusSignal() {
    return connectionStatusSignal;
  }

  public Observable<String> deviceStateSignal() {
    return deviceStateSignal;
  }

  public Observable<String> deviceReportedChecksumSignal() {
    return deviceReportedChecksumSignal;
  }

  public Observable<Void> cancelSignal() {
    return cancelSignal;
  }

  /**
   * Supplies the string resource ids for the message and title of the error given to
   * actionWithTimeout when starting a transfer.
   */
  private static class StartTransferException extends UserFacingException {

    @Override
    public int messageId() {
      return R.string.unable_to_start_transfer;
    }

    @Override
    public int titleId() {
      return R.string.unable_to_write_vb_command_error_title;
    }
  }

}
