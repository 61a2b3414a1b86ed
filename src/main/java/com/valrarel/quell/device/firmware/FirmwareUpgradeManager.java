/*
 * Uploads firmware images from the quell-firmware-images bucket to a connected peripheral and
 * reports progress. transferImage waits for the first non-null peripheral and downloads the named
 * file. It cuts the file into 16-byte chunks through DataChunker, writes them to the OTA data
 * characteristic in groups of 20, and folds the written lengths into running
 * FirmwareTransferStatus values. While subscribed it keeps firmwareTransferInProgress true in app
 * state. indicateFullTransferStarting writes the start-transfer command to the OTA control
 * characteristic.
 */
package com.valrarel.quell.device.firmware;

import com.valrarel.quell.R;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.application.DeviceContext;
import com.valrarel.quell.bluetooth.BluetoothCommon;
import com.valrarel.quell.bluetooth.DeviceStateType;
import com.valrarel.quell.bluetooth.ImmutableOtaControlInformation;
import com.valrarel.quell.bluetooth.OtaControlInformation;
import com.valrarel.quell.bluetooth.peripheral.Peripheral;
import com.valrarel.quell.device.DeviceCharacteristicWriter;
import com.valrarel.quell.exceptions.UserFacingException;
import com.valrarel.quell.state.ImmutableAppState;
import com.valrarel.quell.util.AmazonS3;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

import timber.log.Timber;

@Singleton
public class FirmwareUpgradeManager {

    /**
     * Each OTA write carries one chunk of this size, and the last chunk is zero-padded, so
     * bytesSent counts padded bytes: a 40-byte image reports 0, 16, 32, then 48 against a
     * totalLength of 40.
     */
    static final int FIRMWARE_OTA_CHUNK_SIZE = 16;
    private final AmazonS3 amazonS3;
    private final DeviceCharacteristicWriter deviceCharacteristicWriter;
    private DataChunker dataChunker;

    @Inject
    public FirmwareUpgradeManager(
            AmazonS3 amazonS3,
            DeviceCharacteristicWriter deviceCharacteristicWriter,
            DataChunker dataChunker
    ) {
        this.amazonS3 = amazonS3;
        this.deviceCharacteristicWriter = deviceCharacteristicWriter;
        this.dataChunker = dataChunker;
    }

    public Observable<FirmwareTransferStatus> transferImage(
            String fileFragment,
            AppContext appContext
    ) {
        DeviceContext deviceContext = appContext.deviceContext();

        // Without a device context the result completes at once without emitting, so the
        // in-progress flag is never touched.
        if(deviceContext == null) {
            return Observable.empty();
        }

        // take(1) binds the whole transfer to the first non-null peripheral, and observeOn moves
        // the rest of the chain onto the io scheduler.
        return deviceContext.peripheralSignal()
                .filter((Peripheral peripheral) -> peripheral != null)
                .take(1)
                .observeOn(Schedulers.io())
                .flatMap((Peripheral peripheral) -> {

                    // Fails the transfer if the device isn't in OTA state.
                    Observable<byte[]> inOtaStateCheck = appContext.appStateHolder().deviceStateSignal()
                            .take(1)
                            .filter(deviceState -> deviceState != DeviceStateType.OTA)
                            .flatMap(deviceState -> Observable.error(new OtaException()))
                            .cast(byte[].class);

                    // defer calls retrieveFile only on subscription, which comes after the
                    // doOnSubscribe below has set the in-progress flag.
                    return Observable.defer(() -> amazonS3.retrieveFile("quell-firmware-images", fileFragment)
                            .flatMap((byte[] fileContents) -> {
                                // The checksum is taken once from the whole image and attached to
                                // every status.
                                byte[] checksumBytes = checksumBytes(fileContents);

                                // Merging in the state check means a first device state other than
                                // OTA ends the chunk stream with OtaException, while an OTA state
                                // completes empty and lets every chunk through.
                                Observable<byte[]> transferMemory = dataChunker.chunkifyData(
                                        fileContents,
                                        FIRMWARE_OTA_CHUNK_SIZE
                                ).mergeWith(inOtaStateCheck);

                                // buffer(20) groups up to 20 chunks, and concatMap handles one
                                // group at a time: a group's writes run merged, and the next group
                                // starts only after all of them complete. A 1000-byte image gives
                                // 63 chunks, sent as groups of 20, 20, 20 and 3.
                                return transferMemory.buffer(20)
                                        .concatMap(byteArrays -> {
                                            List<Observable<Integer>> writesStillExecuting =
                                                    new ArrayList<>();

                                            for(byte[] value : byteArrays) {

                                                // Only the write's completion or error matters here;
                                                // its items are dropped, and the cast lets it
                                                // concatenate with the length signal.
                                                Observable<Integer> writeValueSignal = deviceCharacteristicWriter.writeValue(
                                                        value,
                                                        BluetoothCommon.otaOtaDataIdentifier,
                                                        peripheral
                                                )
                                                        .ignoreElements()
                                                        .cast(Integer.class);

                                                Observable<Integer> mappedSignal =
                                                        Observable.just(value.length);

                                                // concat emits the chunk length only after its write
                                                // completes, so progress never counts a write in
                                                // flight, and a failed write errors the whole
                                                // transfer.
                                                writesStillExecuting.add(Observable.concat(writeValueSignal, mappedSignal));
                                            }

                                            return Observable.merge(writesStillExecuting);
                                        })
                                        .observeOn(Schedulers.io())
                                        // Get the number of bytes sent updated every time we complete a chunk
                                        .scan(0, (Integer integerIntegerPair, Integer integer) ->
                                                integerIntegerPair + integer)
                                        .map((Integer integer) -> ImmutableFirmwareTransferStatus
                                                .builder()
                                                .bytesSent(integer)
                                                .totalLength(fileContents.length)
                                                .checksumBytes(checksumBytes)
                                                .build()
                                        )
                                        .doOnNext((FirmwareTransferStatus status) -> {
                                            // scan starts from a seed of 0, so the first status
                                            // reports 0 bytes. With padding the percentage can
                                            // pass 100, and an empty image gives 0/0, which is NaN
                                            // in float arithmetic.
                                            float percent = (((float) status.bytesSent() / (float) status.totalLength()) * 100f);
                                            Timber.d("Sent %d of %d bytes (%f%%)", status.bytesSent(), status.totalLength(), percent);
                                        })
                                        .doOnUnsubscribe(() -> {
                                            Timber.d("[OTA] Unsubscribe from this inner signal");
                                        });
                            })
                    )
                            .doOnSubscribe(() -> {
                                Timber.d("[OTA] Set transfer in progress to true");
                                // Raised as soon as the outer stream is subscribed, before the
                                // download starts.
                                appContext.appStateHolder().updateState((ImmutableAppState.Builder state) -> state
                                        .firmwareTransferInProgress(true));
                            })
                            .doOnCompleted(() -> Timber.i("[OTA] Completed firmware transfer"))
                            .doOnError((Throwable error) -> Timber.e(error, "[OTA] Error during firmware upgrade: %s", error.getMessage()))
                            .doOnUnsubscribe(() -> {
                                // Runs whenever the subscription is torn down, including
                                // cancellation before completion, so the flag is cleared even for
                                // an unfinished transfer.
                                appContext.appStateHolder().updateState((ImmutableAppState.Builder state) -> state
                                        .firmwareTransferInProgress(false));
                                Timber.d("[OTA] Stopped firmware transfer (may or may not actually be completed)");
                            });
                });
    }

    public Observable<Void> indicateFullTransferStarting(AppContext appContext) {
        // The command object holds only START_TRANSFER and is written as built to the control
        // characteristic.
        OtaControlInformation controlInformation = ImmutableOtaControlInformation
                .builder()
                .command(OtaControlInformation.START_TRANSFER)
                .build();

        DeviceContext deviceContext = appContext.deviceContext();

        if(deviceContext == null) {
            return Observable.empty();
        }

        // Uses the same first-non-null-peripheral rule as transferImage and passes on whatever the
        // writer's Observable emits.
        return deviceContext.peripheralSignal()
                .filter((Peripheral peripheral) -> peripheral != null)
                .take(1)
                .flatMap((Peripheral peripheral) -> deviceCharacteristicWriter.writeValue(controlInformation,
                        BluetoothCommon.otaOtaControlIdentifier,
                        peripheral
                ));
    }

    public Observable<List<String>> listAvailableFirmwareImages() {
        return amazonS3.listAvailableFilesInBucket("quell-firmware-images");
    }

    /**
     * Returns a copied slice of the image; the lambda turns a start and a count into a copyOfRange
     * call.
     */
    private byte[] checksumBytes(byte[] fileContents) {
        Func2<Integer, Integer, byte[]> getChecksumBytes = (checksumIndexStart, checksumLength) ->
                Arrays.copyOfRange(fileContents, checksumIndexStart, checksumIndexStart + checksumLength);

        int metadataPage = 46;
        int pageSize = 4096;

        // The threshold is 46 * 4096 = 188416 bytes, so an image of exactly that length already
        // takes the 4-byte branch.
        boolean applicationMetadataSpansTwoPages = fileContents.length >= 46 * 4096;

        if (applicationMetadataSpansTwoPages) {
            // The 4 checksum bytes sit just before the start of the metadata page.
            int metadataCalculatedByteStart = metadataPage * pageSize;
            int checksumByteCount = 4;
            // 188416 - 4 = 188412, so bytes 188412 to 188415 are copied.
            int checksumByteStart = metadataCalculatedByteStart - checksumByteCount;
            return getChecksumBytes.call(checksumByteStart, checksumByteCount);
        } else {
            // Smaller images use their first 2 bytes as the checksum.
            int metadataCalculatedByteStart = 0;
            int obviousChecksumByteCount = 0;
            // Every offset here is 0, so the copy covers indices 0 and 1, and copyOfRange pads
            // with zeros if the image is shorter than 2 bytes.
            int finalChecksumByteIndex = metadataCalculatedByteStart + obviousChecksumByteCount;
            int finalChecksumByteCount = 2;
            int checksumByteStart = finalChecksumByteIndex;
            int checksumByteCount = finalChecksumByteCount;
            return getChecksumBytes.call(checksumByteStart, checksumByteCount);
        }
    }

    /**
     * Raised by the OTA-state check in transferImage; its message and title are string resources
     * for showing the error to the user.
     */
    private static class OtaException extends UserFacingException {
        @Override
        public int messageId() {
            return R.string.not_in_ota_state;
        }

        @Override
        public int titleId() {
            return R.string.unable_to_write_vb_command_error_title;
        }
    }
}
