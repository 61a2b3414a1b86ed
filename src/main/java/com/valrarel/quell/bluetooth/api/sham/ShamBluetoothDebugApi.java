/*
 * Runs a local HTTP debug server that lets tests drive the simulated Bluetooth device, the clock
 * and the stored history through JSON POST routes. start registers every route on the injected
 * server and only then runs the server on its own thread, so handlers exist before any request is
 * served. Most routes look up a registered simulated device by the request's serialNumber and hand
 * a builder callback to the matching ShamQuellDevice update method. Small helpers copy only the
 * keys present in the request into that builder. The history overwrite route instead clears stored
 * Realm history, rebuilds values from the request per record descriptor, and afterwards posts a
 * daily-history-updated notification.
 */
package com.valrarel.quell.bluetooth.api.sham;

import android.util.Pair;

import com.google.common.base.Optional;
import com.google.common.collect.Collections2;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.valrarel.quell.bluetooth.BluetoothCommon;
import com.valrarel.quell.bluetooth.CharacteristicIdentifier;
import com.valrarel.quell.bluetooth.ImmutableDeviceHistoryInformation;
import com.valrarel.quell.history.DailyHistoryValue;
import com.valrarel.quell.history.DailyHistoryValueSourceType;
import com.valrarel.quell.history.HistoryRecordDescriptorRegistry;
import com.valrarel.quell.history.ImmutableDailyHistoryValue;
import com.valrarel.quell.notification.NotificationCenter;
import com.valrarel.quell.notification.NotificationType;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.persistence.models.DailyHistoryRecord;
import com.valrarel.quell.persistence.models.HistoryUpdateRecord;
import com.valrarel.quell.time.Clock;
import com.valrarel.quell.time.FakeClock;
import com.valrarel.quell.util.Make;

import io.realm.Realm;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Action2;

import timber.log.Timber;

/**
 * Scoped as a singleton by the injector, so everything in the component shares one server wiring
 * and one clock reference.
 */
@Singleton
public class ShamBluetoothDebugApi {

    private static final String TAG = ShamBluetoothDebugApi.class.getSimpleName();

    private final ShamBluetoothHttpServer httpServer;
    private final ShamQuellDevice shamQuellDevice;
    private final NotificationCenter notificationCenter;
    private final AppRepository appRepository;
    /**
     * Holds the injected Clock only when it is a FakeClock, otherwise null; the /clock/control
     * route uses it to shift or reset simulated time.
     */
    private final FakeClock clock;

    /**
     * Thread running the HTTP server, assigned by start.
     */
    private Thread serverThread;

    @Inject
    public ShamBluetoothDebugApi(ShamBluetoothHttpServer httpServer,
                                 ShamQuellDevice shamQuellDevice,
                                 Clock clock,
                                 AppRepository appRepository,
                                 NotificationCenter notificationCenter) {
        this.httpServer = httpServer;
        this.shamQuellDevice = shamQuellDevice;
        this.appRepository = appRepository;
        this.notificationCenter = notificationCenter;
        if (clock instanceof FakeClock) {
            this.clock = (FakeClock) clock;
        }
        else {
            this.clock = null;
        }
    }

    /**
     * Routes are registered before the server starts so the first request already finds its
     * handler; the server's start call runs on a new thread rather than the caller's.
     */
    public void start() {
        // Register routes then start the server
        registerRoutes();
        serverThread = new Thread(httpServer::start);
        serverThread.start();
    }

    private void registerRoutes() {
        // Both keys may arrive in one request: the offset is applied first and returnToNow then
        // undoes it. Only the presence of "present" matters, not its value, and offsetTime is
        // converted by Make.timeOnSimulator before it reaches the clock.
        httpServer.registerPost("/clock/control", jObject -> {
            if (jObject.has("offsetTime")) {
                String offsetTimeDateString = jObject.getString("offsetTime");
                clock.setOffsetTime(Make.timeOnSimulator(offsetTimeDateString));
            }

            if (jObject.has("present")) {
                clock.returnToNow();
            }
        });

        httpServer.registerPost("/bluetooth/control", jObject -> {
            // A missing "on" key counts as true, so an empty body turns Bluetooth on.
            boolean on = jObject.optBoolean("on", true);
            if (on) {
                shamQuellDevice.enableBluetooth();
            }
            else {
                shamQuellDevice.disableBluetooth();
            }
        });

        httpServer.registerPost("/connection/control", jObject -> {
            ShamBluetoothDevice device = findRegisteredPeripheralBySerialNumber(jObject.getString("serialNumber"));

            // Without a "connected" key the request changes nothing; with it, true puts the device
            // in range, while false or a value optBoolean cannot read as a boolean takes it out of
            // range.
            if (jObject.has("connected")) {
                boolean connected = jObject.optBoolean("connected", false);
                if (connected) {
                    shamQuellDevice.addInRangeDevice(device);
                }
                else {
                    shamQuellDevice.removeInRangeDevice(device);
                }
            }
        });

        httpServer.registerPost("/characteristic/device-status", jObject -> {
            ShamBluetoothDevice device = findRegisteredPeripheralBySerialNumber(jObject.getString("serialNumber"));

            // Each helper reads one optional key and writes it to the builder only if it is
            // present. Each helper catches its own JSONException, so one badly typed key is logged
            // and skipped while the remaining keys still apply.
            shamQuellDevice.updateDeviceStatus(device, builder -> {
                updateIntIfPresentInRequest(jObject, "deviceState", statusValue -> builder.deviceState(statusValue));
                updateIntIfPresentInRequest(jObject, "therapyElapsed", statusValue -> builder.therapyElapsed(statusValue));
                updateBoolIfPresentInRequest(jObject, "onSkin", statusValue -> builder.onSkin(statusValue));
                updateIntIfPresentInRequest(jObject, "onSkinTime", statusValue -> builder.onSkinTime(statusValue));
                updateBoolIfPresentInRequest(jObject, "userWithinTSP", statusValue -> builder.userWithinTSP(statusValue));
                updateBoolIfPresentInRequest(jObject, "recumbentNow", statusValue -> builder.recumbentNow(statusValue));
                // Both "recumbentNow" and "inBed" feed builder.recumbentNow, in this order.
                updateBoolIfPresentInRequest(jObject, "inBed", statusValue -> builder.recumbentNow(statusValue));
                updateBoolIfPresentInRequest(jObject, "configured", statusValue -> builder.calibrated(statusValue));
                updateIntIfPresentInRequest(jObject, "batteryLevel", statusValue -> builder.batteryLevel(statusValue));
                updateIntIfPresentInRequest(jObject, "sessionsRemaining", statusValue -> builder.therapySessionsRemaining(statusValue));
                updateIntIfPresentInRequest(jObject, "nextTherapy", statusValue -> builder.nextTherapy(statusValue));
                updateIntIfPresentInRequest(jObject, "stimCode", statusValue -> builder.stimCode(statusValue));
                updateIntIfPresentInRequest(jObject, "therapyCode", statusValue -> builder.therapyCode(statusValue));
                updateIntIfPresentInRequest(jObject, "sensationOrSessionDuration", statusValue -> builder.sensationOrSessionDuration(statusValue));
                updateIntIfPresentInRequest(jObject, "sensationIntensity", statusValue -> builder.sensationIntensity(statusValue));
                updateIntIfPresentInRequest(jObject, "appliedIntensity", statusValue -> builder.appliedIntensity(statusValue));
                updateIntIfPresentInRequest(jObject, "stimulationIntensity", statusValue -> builder.stimulationIntensity(statusValue));
                updateBoolIfPresentInRequest(jObject, "reducedIntensity", statusValue -> builder.reducedIntensity(statusValue));
                updateBoolIfPresentInRequest(jObject, "walkingNow", statusValue -> builder.walkingNow(statusValue));
                updateBoolIfPresentInRequest(jObject, "muscleTwithNow", statusValue -> builder.muscleTwitchNow(statusValue));
                updateBoolIfPresentInRequest(jObject, "toesUpConfigured", statusValue -> builder.toesUpConfigured(statusValue));
                // byteValue keeps only the low eight bits, so 1 stays 1, 257 becomes 1 and 255
                // becomes -1.
                updateIntIfPresentInRequest(jObject, "rightOrLeft", statusValue -> builder.toesUpLeg(statusValue.byteValue()));
                updateIntIfPresentInRequest(jObject, "calibrationExitCode", statusValue -> builder.calibrationExitCode(statusValue));
                updateIntIfPresentInRequest(jObject, "interTherapyTime", statusValue -> builder.interTherapyTime(statusValue));
            });
        });

        httpServer.registerPost("/characteristic/device-settings", jObject -> {
            ShamBluetoothDevice device = findRegisteredPeripheralBySerialNumber(jObject.getString("serialNumber"));

            // Same pattern as device status: keys that are absent are left as they were.
            // sleepSensitivitySetting is read as a string and then parsed, so both 0.5 and "0.5"
            // give 0.5f.
            shamQuellDevice.updateDeviceSettings(device, builder -> {
                updateBoolIfPresentInRequest(jObject, "autoRestart", statusValue -> builder.isAutoRestart(statusValue));
                updateIntIfPresentInRequest(jObject, "overnightTherapySetting", statusValue -> builder.overnightTherapySetting(statusValue));
                updateFloatIfPresentInRequest(jObject, "sleepSensitivitySetting", statusValue -> builder.sleepSensitivitySetting(statusValue));
            });
        });

        httpServer.registerPost("/characteristic/bedtime-hours", jObject -> {
            ShamBluetoothDevice device = findRegisteredPeripheralBySerialNumber(jObject.getString("serialNumber"));
            // The bedtime characteristic is checked first, so a device that has it never reaches
            // the time-in-bed branch, and a device with neither characteristic is left unchanged.
            if (device.hasCharacteristic(BluetoothCommon.deviceReportingSleepBedtimeIdentifier)) {
                shamQuellDevice.updateBedtimeHours(device, serviceBuilder -> {
                    updateArrayOfIntsIfPresentInRequest(jObject, "historyData", bedtimeHours -> serviceBuilder.historyData(bedtimeHours));
                });
            }
            else if (device.hasCharacteristic(BluetoothCommon.sleepTimeInBedIdentifier)) {
                shamQuellDevice.updateSleepTimeInBed(device, serviceBuilder -> {
                    updateArrayOfIntsIfPresentInRequest(jObject, "historyData", bedtimeHours -> serviceBuilder.historyData(bedtimeHours));
                });
            }
        });

        // Each call below registers /characteristic/<routeName>. The handler skips devices without
        // the given characteristic and passes the parsed integer list to the named ShamQuellDevice
        // update method.
        registerHistoryPost("device-usage", BluetoothCommon.deviceReportingDeviceUsageIdentifier, shamQuellDevice::updateUsageDays);
        registerHistoryPost("sleep-total-sleep-time", BluetoothCommon.sleepTotalSleepTimeIdentifier, shamQuellDevice::updateTotalSleepTime);
        registerHistoryPost("sleep-efficiency", BluetoothCommon.deviceReportingSleepEfficiencyIdentifier, shamQuellDevice::updateEfficiencyNights);
        registerHistoryPost("sleep-time-on-back", BluetoothCommon.sleepTimeOnBackIdentifier, shamQuellDevice::updateSleepServiceTimeOnBack);
        registerHistoryPost("sleep-time-on-left", BluetoothCommon.sleepTimeOnLeftIdentifier, shamQuellDevice::updateSleepServiceTimeOnLeft);
        registerHistoryPost("sleep-time-on-right", BluetoothCommon.sleepTimeOnRightIdentifier, shamQuellDevice::updateSleepServiceTimeOnRight);
        registerHistoryPost("sleep-periodic-leg-movement-count1", BluetoothCommon.sleepPeriodicLegMovement1Identifier, shamQuellDevice::updateSleepServicePeriodicLegMovement1);
        registerHistoryPost("sleep-periodic-leg-movement-count2", BluetoothCommon.sleepPeriodicLegMovement2Identifier, shamQuellDevice::updateSleepServicePeriodicLegMovement2);
        registerHistoryPost("sleep-wake-after-sleep-onset", BluetoothCommon.sleepWakeAfterSleepOnsetIdentifier, shamQuellDevice::updateSleepServiceWakeAfterSleepOnset);
        registerHistoryPost("sleep-period-start", BluetoothCommon.sleepTotalSleepPeriodStartIdentifier, shamQuellDevice::updateSleepServiceTotalSleepPeriodStart);
        registerHistoryPost("sleep-period-end", BluetoothCommon.sleepTotalSleepPeriodEndIdentifier, shamQuellDevice::updateSleepServiceTotalSleepPeriodEnd);
        registerHistoryPost("time-in-bed-start", BluetoothCommon.sleepTimeInBedStartIdentifier, shamQuellDevice::updateSleepServiceTimeInBedStart);
        registerHistoryPost("time-in-bed-end", BluetoothCommon.sleepTimeInBedEndIdentifier, shamQuellDevice::updateSleepServiceTimeInBedEnd);
        registerHistoryPost("sleep-therapy-time", BluetoothCommon.sleepTherapyTimeIdentifier, shamQuellDevice::updateSleepServiceSleepTherapyTime);
        registerHistoryPost("sleep-body-roll-count", BluetoothCommon.sleepPositionChangesIdentifier, shamQuellDevice::updateSleepServicePositionChanges);
        registerHistoryPost("activity-steps-by-64", BluetoothCommon.activityStepsBy64Identifier, shamQuellDevice::updateActivityServiceStepsBy64);
        registerHistoryPost("activity-walk-duration", BluetoothCommon.activityWalkDurationIdentifier, shamQuellDevice::updateActivityServiceWalkDuration);
        registerHistoryPost("activity-stride-duration", BluetoothCommon.activityStrideDurationIdentifier, shamQuellDevice::updateActivityServiceStrideDuration);
        registerHistoryPost("activity-stride-variability", BluetoothCommon.activityStrideVariabilityIdentifier, shamQuellDevice::updateActivityServiceStrideVariability);
        registerHistoryPost("activity-min-cov", BluetoothCommon.activityMinimumCOVIdentifier, shamQuellDevice::updateActivityServiceMinimumCOV);

        registerHistoryPost("reporting-time-on-skin", BluetoothCommon.deviceReportingTotalTimeOnSkinIdentifier, shamQuellDevice::updateTotalTimeOnSkin);
        registerHistoryPost("reporting-therapy-time", BluetoothCommon.deviceReportingTotalTherapyTimeIdentifier, shamQuellDevice::updateTotalTherapyTime);

        httpServer.registerPost("/characteristic/device-info-firmware-revision", jObject -> {
            ShamBluetoothDevice device = findRegisteredPeripheralBySerialNumber(jObject.getString("serialNumber"));
            shamQuellDevice.updateDeviceInfoFirmware(device, jObject.getString("data"));
        });
        // Sets the device's serial-number characteristic to Make.nullByteString() rather than to a
        // value from the request; serialNumber here only selects the device.
        httpServer.registerPost("/characteristic/null-byte-device-info-serial-number", jObject -> {
            ShamBluetoothDevice device = findRegisteredPeripheralBySerialNumber(jObject.getString("serialNumber"));
            shamQuellDevice.updateDeviceInfoSerialNumber(device, Make.nullByteString());
        });
        // Writes the request's serialNumber back as the device's reported serial number, which is
        // the same string used to find the device.
        httpServer.registerPost("/characteristic/non-null-byte-device-info-serial-number", jObject -> {
            String serialNumber = jObject.getString("serialNumber");
            ShamBluetoothDevice device = findRegisteredPeripheralBySerialNumber(serialNumber);
            shamQuellDevice.updateDeviceInfoSerialNumber(device, serialNumber);
        });

        // Replaces all stored daily history with values from the request, in three stages. First,
        // a synchronous Realm transaction deletes every DailyHistoryRecord and
        // HistoryUpdateRecord, whatever their serial number. Next, one deferred observable per
        // descriptor writes that descriptor's new values through its sync request queue. Finally,
        // a DAILY_HISTORY_VALUES_UPDATED notification is posted once all of those writes complete.
        httpServer.registerPost("/history/overwrite", jObject -> {
            Timber.w("Overwriting history data");

            String serialNumber = jObject.getString("serialNumber");

            // realm stays null if getDefaultInstance throws, so the finally block closes only an
            // instance that was actually opened.
            Realm realm = null;
            try {
                realm = Realm.getDefaultInstance();
                Timber.w("Deleting DailyHistoryRecords and HistoryUpdateRecords");
                realm.executeTransaction(realm1 -> {
                    realm1.where(DailyHistoryRecord.class).findAll().deleteAllFromRealm();
                    realm1.where(HistoryUpdateRecord.class).findAll().deleteAllFromRealm();
                });
            } finally {
                if (realm != null) {
                    realm.close();
                }
            }

            // data maps each descriptor's type value, as a decimal string, to an array of objects
            // that each carry an int "value" and an ISO "date" string.
            JSONObject data = jObject.getJSONObject("data");

            // Collections2.transform builds a lazy view and each element is wrapped in
            // Observable.defer, so no JSON is read and no repository write starts until
            // Observable.merge subscribes.
            Collection<Observable<Void>> observables = Collections2.transform(
                HistoryRecordDescriptorRegistry.descriptors(),
                recordDescriptor -> Observable.defer(() -> {
                    // today is taken per descriptor at subscription time and decides closed:
                    // entries dated before it are closed, while today's entry or any later one
                    // stays open.
                    LocalDate today = new LocalDate();

                    ImmutableList.Builder<Pair<Optional<DailyHistoryValue>, Optional<DailyHistoryValue>>> builder = ImmutableList.builder();

                    try {
                        // The key is the descriptor's numeric type value in decimal; for example,
                        // type value 7 is looked up as "7".
                        JSONArray historyData = data.getJSONArray(String.format("%d", recordDescriptor.type().value()));
                        for (int i = 0; i < historyData.length(); i++) {
                            JSONObject historyValue = historyData.getJSONObject(i);

                            int value = historyValue.getInt("value");
                            LocalDate date = LocalDate.parse(historyValue.getString("date"));
                            // readDate keeps the entry's calendar date but takes the hour, minute
                            // and second of now, which is read again for each entry.
                            DateTime todayDateTime = DateTime.now();
                            DateTime readDate = new DateTime(date.getYear(), date.getMonthOfYear(), date.getDayOfMonth(), todayDateTime.getHourOfDay(), todayDateTime.getMinuteOfHour(), todayDateTime.getSecondOfMinute());

                            ImmutableDailyHistoryValue syntheticHistoryValue = ImmutableDailyHistoryValue.builder()
                                .descriptor(recordDescriptor)
                                .value(value)
                                .endedOn(date)
                                .closed(date.isBefore(today))
                                .readFromDeviceAt(readDate)
                                .source(DailyHistoryValueSourceType.SERVER)
                                .serialNumber(serialNumber)
                                .build();
                            // The pair's first slot is always absent and the second holds the
                            // newly built value.
                            builder.add(Pair.<Optional<DailyHistoryValue>, Optional<DailyHistoryValue>>create(
                                Optional.absent(),
                                Optional.fromNullable(syntheticHistoryValue)
                            ));
                        }
                    }
                    catch (Exception e) {
                        Timber.e("FAILED TO CREATE HISTORY RECORD. Error: " + e);
                        return Observable.empty();
                    }

                    ImmutableList<Pair<Optional<DailyHistoryValue>, Optional<DailyHistoryValue>>>merges = builder.build();

                    Observable<Void> updateDailyHistoryValuesObservable = appRepository.updateDailyHistoryValues(merges);
                    // The repository write is queued on the descriptor's own sync request queue
                    // rather than subscribed directly.
                    return recordDescriptor.syncRequestQueue().createRequest(
                            updateDailyHistoryValuesObservable,
                            "Sham History Overwrite"
                    );
                }));

            Observable<Void> dailyHistoryValuesUpdatedObservable = notificationCenter.postNotification(NotificationType.DAILY_HISTORY_VALUES_UPDATED);

            // merge runs the per-descriptor writes together, and concatWith subscribes to the
            // notification only after every one of them completes. The returned subscription is
            // discarded.
            Observable.merge(observables).concatWith(dailyHistoryValuesUpdatedObservable).subscribe();
        });
    }

    /**
     * Splits the value's string form on commas, ignoring whitespace around them; for example, "10,
     * 20 ,30" gives 10, 20 and 30. Iterables.transform returns a lazy view, so Integer.parseInt
     * runs on an element only when the consumer iterates it, and again on each later iteration. A
     * missing key does nothing, and a JSONException is printed and swallowed.
     */
    private void updateArrayOfIntsIfPresentInRequest(JSONObject jObject, String key, Action1<Iterable<Integer>> function) {
        if (jObject.has(key)) {
            try {
                String intTimestampsCommaSeparatedString = jObject.getString(key);
                List<String> intTimestampsCommaSeparatedList = Arrays.asList(intTimestampsCommaSeparatedString.split("\\s*,\\s*"));
                Iterable<Integer> integerList = Iterables.transform(intTimestampsCommaSeparatedList, elem -> Integer.parseInt(elem));
                function.call(integerList);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads the value as a string and parses it, so either a JSON number or a numeric string
     * works; on a JSONException the error is logged and the builder is left untouched.
     */
    private void updateFloatIfPresentInRequest(JSONObject jObject, String key, Action1<Float> function) {
        try {
            if (jObject.has(key)) {
                float value = Float.parseFloat(jObject.getString(key));
                function.call(value);
            }
        } catch (JSONException e) {
            Timber.e(e, "Debug API Server Parse Error");
        }
    }

    /**
     * getInt also accepts numeric strings that org.json can coerce; on a JSONException the key is
     * logged and skipped.
     */
    private void updateIntIfPresentInRequest(JSONObject jObject, String key, Action1<Integer> function) {
        try {
            if (jObject.has(key)) {
                int value = jObject.getInt(key);
                function.call(value);
            }
        } catch (JSONException e) {
            Timber.e(e, "Debug API Server Parse Error");
        }
    }

    /**
     * getBoolean accepts true and false and, in org.json, the strings "true" and "false"; any
     * other value is logged and skipped.
     */
    private void updateBoolIfPresentInRequest(JSONObject jObject, String key, Action1<Boolean> function) {
        try {
            if (jObject.has(key)) {
                boolean value = jObject.getBoolean(key);
                function.call(value);
            }
        } catch (JSONException e) {
            Timber.e(e, "Debug API Server Parse Error");
        }
    }

    /**
     * Delegates to ShamQuellDevice's registered-device lookup, which every device-specific route
     * uses.
     */
    private ShamBluetoothDevice findRegisteredPeripheralBySerialNumber(String serialNumber) {
        return shamQuellDevice.findRegisteredDeviceBySerialNumber(serialNumber);
    }

    /**
     * Registers a history characteristic route under /characteristic/<routeName>; for example,
     * "device-usage" becomes /characteristic/device-usage. function is a ShamQuellDevice update
     * method that receives the device and a callback that fills the history builder.
     */
    private void registerHistoryPost(
            String routeName,
            CharacteristicIdentifier identifier,
            Action2<ShamBluetoothDevice, Action1<ImmutableDeviceHistoryInformation.Builder>> function
    ) {
        httpServer.registerPost("/characteristic/" + routeName, jObject -> {
            ShamBluetoothDevice device = findRegisteredPeripheralBySerialNumber(jObject.getString("serialNumber"));
            // Skip devices that don't have this characteristic
            if (!device.hasCharacteristic(identifier)) {
                return;
            }

            function.call(device, serviceBuilder -> {
                // Prefer the "historyData" key, but fall back to "data"
                String key = "historyData";
                if (!jObject.has(key)) {
                    key = "data";
                }
                // If neither key exists, key ends up as "data", the helper finds nothing and
                // historyData is never set, even though the update method has already been called.
                updateArrayOfIntsIfPresentInRequest(jObject, key, historyData -> serviceBuilder.historyData(historyData));
            });
        });
    }
}
