/*
 * Prepares process-wide libraries and the local Realm database at startup, then, in debuggable
 * builds, fills a simulated Bluetooth layer with five fake devices. bootstrapSystem initializes
 * Firebase, Joda-Time, a characteristic directory and Realm, and registers a schema migration
 * chain unless forceBluetooth is set. bootstrapApplication starts the sham debug layer, builds the
 * devices, runs the secure-preference and app-version migrations and may enable sham Bluetooth.
 * Each createAndConfigure method makes one ShamBluetoothDevice, writes its characteristic values
 * through the shared ShamQuellDevice, and then hands it to
 * setupCommonCharacteristicsAndBringDeviceInRange, which registers it and puts it in range.
 */
package com.valrarel.quell.application;

import android.content.Context;

import com.google.common.collect.ImmutableList;
import com.google.firebase.FirebaseApp;
import com.valrarel.quell.bluetooth.DeviceOrientationType;
import com.valrarel.quell.bluetooth.DeviceStateType;
import com.valrarel.quell.bluetooth.DosageSettingType;
import com.valrarel.quell.bluetooth.IntensityType;
import com.valrarel.quell.bluetooth.OvernightTherapySettingType;
import com.valrarel.quell.bluetooth.StimulationPatternSettingType;
import com.valrarel.quell.bluetooth.StimulationPhaseDelayType;
import com.valrarel.quell.bluetooth.api.sham.ShamBluetooth;
import com.valrarel.quell.bluetooth.api.sham.ShamBluetoothDebug;
import com.valrarel.quell.bluetooth.api.sham.ShamBluetoothDevice;
import com.valrarel.quell.bluetooth.api.sham.ShamProxyDeviceFactory;
import com.valrarel.quell.bluetooth.api.sham.ShamQuellDevice;
import com.valrarel.quell.persistence.SecurePreferencesMigrator;
import com.valrarel.quell.persistence.migration.AppVersionMigrator;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.util.ByteUtils;
import com.valrarel.quell.util.Make;

import io.realm.FieldAttribute;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import java.io.File;
import java.io.IOException;
import java.util.Date;

import javax.inject.Inject;
import javax.inject.Singleton;

import net.danlew.android.joda.JodaTimeAndroid;

import timber.log.Timber;

@Singleton
public class AppBootstrapper {

    /**
     * The six collaborators are set only in the constructor. The debug starter and the two
     * migrators are used only by bootstrapApplication. The proxy factory is used only when a
     * device is created. shamQuellDevice and shamBluetooth are used again for every device.
     */
    private ShamBluetoothDebug shamBluetoothDebug;
    private SecurePreferencesMigrator securePreferencesMigrator;
    private ShamProxyDeviceFactory shamProxyDeviceFactory;
    private ShamQuellDevice shamQuellDevice;
    private ShamBluetooth shamBluetooth;
    private AppVersionMigrator appVersionMigrator;

    @Inject
    public AppBootstrapper(
            ShamBluetoothDebug shamBluetoothDebug,
            SecurePreferencesMigrator securePreferencesMigrator,
            ShamProxyDeviceFactory shamProxyDeviceFactory,
            ShamQuellDevice shamQuellDevice,
            ShamBluetooth shamBluetooth,
            AppVersionMigrator appVersionMigrator
    ) {
        this.shamBluetoothDebug = shamBluetoothDebug;
        this.securePreferencesMigrator = securePreferencesMigrator;
        this.shamProxyDeviceFactory = shamProxyDeviceFactory;
        this.shamQuellDevice = shamQuellDevice;
        this.shamBluetooth = shamBluetooth;
        this.appVersionMigrator = appVersionMigrator;
    }

    /**
     * Sets up libraries and storage and returns nothing. When forceBluetooth is true, Realm.init
     * still runs, but no configuration, migration or default is installed, so any later use of the
     * default Realm must not rely on this method having set one.
     */
    public void bootstrapSystem(Context applicationContext, boolean forceBluetooth) {

        // Firebase and Joda-Time are initialized with the application context before anything
        // below runs.
        FirebaseApp.initializeApp(applicationContext);

        JodaTimeAndroid.init(applicationContext);

        File persistedCharacteristicDirectory = new File(
                AppCommon.persistedCharacteristicDirectoryPath(applicationContext)
        );
        // File.mkdir creates only the last path element, so this step relies on the parent of the
        // persisted characteristic directory already existing. If the directory is already there,
        // it is left as is.
        if (!persistedCharacteristicDirectory.exists()) {
            persistedCharacteristicDirectory.mkdir();
        }

        // Realm.init has to run before a RealmConfiguration.Builder is built, so it comes first
        // and runs no matter what forceBluetooth is.
        Realm.init(applicationContext);
        if (!forceBluetooth) {
            // The database file is named quell.realm at schema version 10. The version must equal
            // the highest oldVersion check in the migration below. A new step needs both a new
            // check and a higher number here, or Realm never runs that step on existing files.
            RealmConfiguration realmConfiguration = new RealmConfiguration.Builder()
                    .name("quell.realm")
                    .schemaVersion(10)
                    .migration((realm, oldVersion, newVersion) -> {
                        // Realm calls this only when a stored file's version is older than 10. The
                        // independent, ordered checks let a file at any old version run every
                        // later step in turn: a version 0 file runs all ten, and a version 7 file
                        // runs only steps 8, 9 and 10. This first step makes
                        // DailyHistoryRecord.value non-nullable.
                        if (oldVersion < 1) {
                            RealmSchema schema = realm.getSchema();
                            schema.get("DailyHistoryRecord")
                                    .transform(object -> {
                                        // Existing null values are replaced with 0xFF (255) by the
                                        // transform, which runs before setNullable turns the field
                                        // required, so the column change meets no nulls.
                                        if (object.get("value") == null) {
                                            object.setInt("value", 0xFF);
                                        }
                                    })
                                    .setNullable("value", false);
                        }
                        // Step 2 moves HistoryUpdateRecord's old "values" blob into a new required
                        // "update" blob. The order matters: "update" is added first, each object
                        // is transformed while "values" still exists, and "values" is removed only
                        // after the transform.
                        if (oldVersion < 2) {
                            RealmSchema schema = realm.getSchema();
                            schema.get("HistoryUpdateRecord")
                                    .addField("update", byte[].class)
                                    .setNullable("update", false)
                                    .transform(object -> {
                                        try {
                                            // Each stored byte is converted one at a time with
                                            // ByteUtils.getInt into an int array of the same
                                            // length. For example, a three-byte blob becomes a
                                            // three-element int[], which is then serialized with
                                            // ByteUtils.serializeIntArray.
                                            byte[] intBytes = object.getBlob("values");
                                            int[] ints = new int[intBytes.length];
                                            for (int i = 0; i < ints.length; i++) {
                                                ints[i] = ByteUtils.getInt(intBytes[i]);
                                            }
                                            object.setBlob("update", ByteUtils.serializeIntArray(ints));

                                        } catch (IOException e) {
                                            // If serialization throws an IOException, the failure
                                            // is logged and the record gets a serialized empty int
                                            // array. The required "update" field still gets a
                                            // value, but that record's old history is lost.
                                            Timber.e(e, "Unable to migrate HistoryUpdateRecord values to int[]");
                                            try {
                                                object.setBlob("update", ByteUtils.serializeIntArray(new int[] {}));
                                            } catch (IOException e1) {
                                                Timber.e(e, "Unable to serialize an empty int array!");
                                            }
                                        }
                                    }).removeField("values");
                        }
                        // Step 3 adds nullable Double latitude and longitude fields to both
                        // history record types. Existing rows keep null in these fields.
                        if (oldVersion < 3) {
                            RealmSchema schema = realm.getSchema();
                            schema.get("HistoryUpdateRecord")
                                    .addField("latitude", Double.class)
                                    .addField("longitude", Double.class);
                            schema.get("DailyHistoryRecord")
                                    .addField("latitude", Double.class)
                                    .addField("longitude", Double.class);
                        }
                        // Step 4 adds three nullable String fields to HistoryUpdateRecord for
                        // platform, platform version and firmware version.
                        if (oldVersion < 4) {
                            realm.getSchema()
                                    .get("HistoryUpdateRecord")
                                    .addField("platform", String.class)
                                    .addField("platformVersion", String.class)
                                    .addField("firmwareVersion", String.class);
                        }
                        // Step 5 creates the UserProfileRecord class. recordType is a required
                        // String primary key, so no two profile rows can share a recordType. The
                        // boxed Integer, Double, Date and byte[] fields are nullable, while dirty
                        // is a primitive boolean and so is not nullable.
                        if (oldVersion < 5) {
                            realm.getSchema().create("UserProfileRecord")
                                    .addField("recordType", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                                    .addField("dirty", boolean.class)
                                    .addField("birthYear", Integer.class)
                                    .addField("gender", String.class)
                                    .addField("heightCM", Double.class)
                                    .addField("weightKG", Double.class)
                                    .addField("measurementUnits", String.class)
                                    .addField("demographicsUpdatedAt", Date.class)
                                    .addField("medicalHistory", byte[].class)
                                    .addField("medicalHistoryUpdatedAt", Date.class)
                                    .addField("painAnatomy", byte[].class)
                                    .addField("painAnatomyUpdatedAt", Date.class)
                                    .addField("painDuration", String.class)
                                    .addField("painDurationUpdatedAt", Date.class)
                                    .addField("painPattern", String.class)
                                    .addField("painPatternUpdatedAt", Date.class)
                                    .addField("painFrequency", String.class)
                                    .addField("painFrequencyUpdatedAt", Date.class)
                                    .addField("weatherSensitivity", String.class)
                                    .addField("weatherFactors", byte[].class)
                                    .addField("weatherSensitivityUpdatedAt", Date.class);

                        }
                        // Step 6 adds to UserProfileRecord one nullable date and four nullable
                        // Integer answers for the pain catastrophizing fields.
                        if (oldVersion < 6) {
                            realm.getSchema()
                                    .get("UserProfileRecord")
                                    .addField("painCatastrophizingUpdatedAt", Date.class)
                                    .addField("painCatastrophizingItsTerrible", Integer.class)
                                    .addField("painCatastrophizingImAfraid", Integer.class)
                                    .addField("painCatastrophizingKeepThinkingAboutIt", Integer.class)
                                    .addField("painCatastrophizingWantItToStop", Integer.class);
                        }
                        if (oldVersion < 7) {
                            realm.getSchema()
                                    .get("UserProfileRecord")
                                    .transform(object -> {
                                        // Step 7 rewrites one stored enum name. A profile with
                                        // painDuration "THREE_TO_TEN_YEARS" becomes
                                        // "FOUR_TO_TEN_YEARS", while null and any other value are
                                        // left unchanged. The null check comes before equals so
                                        // null durations do not throw.
                                        String duration = object.getString("painDuration");
                                        if (duration != null && duration.equals("THREE_TO_TEN_YEARS")) {
                                            object.setString("painDuration", "FOUR_TO_TEN_YEARS");
                                        }
                                    });
                        }
                        if (oldVersion < 8) {
                            // Step 8 looks up the UserProfileRecord schema once and adds goal and
                            // usage-start fields to it. Byte arrays hold the selected goals, and
                            // each part has its own update date.
                            RealmObjectSchema objectSchema = realm.getSchema().get("UserProfileRecord");
                            objectSchema.addField("customGoal", String.class);
                            objectSchema.addField("customGoalUpdatedAt", Date.class);
                            objectSchema.addField("selectedGoals", byte[].class);
                            objectSchema.addField("selectedGoalsUpdatedAt", Date.class);
                            objectSchema.addField("quellUsageStartDate", String.class);
                        }
                        // Step 9 creates AchievementRecord with a required String key as primary
                        // key and required type and date fields. dirty, recordType and quantity
                        // stay nullable boxed types.
                        if (oldVersion < 9) {
                            realm.getSchema().create("AchievementRecord")
                                    .addField("key", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                                    .addField("achievementType", Integer.class, FieldAttribute.REQUIRED)
                                    .addField("dateAchieved", Date.class, FieldAttribute.REQUIRED)
                                    .addField("dirty", Boolean.class)
                                    .addField("recordType", Integer.class)
                                    .addField("quantity", Integer.class);
                        }
                        // Step 10 creates two content tables, QuoteRecord and CbtInsightRecord.
                        // Each is keyed by a required String primary key, and all of their fields
                        // are required.
                        if (oldVersion < 10) {
                            RealmSchema schema = realm.getSchema();
                            schema.create("QuoteRecord")
                                    .addField("key", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                                    .addField("body", String.class, FieldAttribute.REQUIRED)
                                    .addField("author", String.class, FieldAttribute.REQUIRED)
                                    .addField("uploadedAt", Date.class, FieldAttribute.REQUIRED);
                            schema.create("CbtInsightRecord")
                                    .addField("key", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                                    .addField("body", String.class, FieldAttribute.REQUIRED)
                                    .addField("uploadedAt", Date.class, FieldAttribute.REQUIRED);
                        }
                    })
                    .build();
            // The built configuration becomes the default, so later calls to
            // Realm.getDefaultInstance open quell.realm with this migration attached.
            Realm.setDefaultConfiguration(realmConfiguration);
            // The same configuration object is passed to RealmInitializer, so both use the same
            // file name, version and migration.
            RealmInitializer.initializeRealm(realmConfiguration);
        }
    }

    /**
     * Chooses work from two flags. Debuggable without forceBluetooth gets the sham debug layer and
     * all five fake devices. forceBluetooth alone gets no fake devices but still enables sham
     * Bluetooth. A release build without forceBluetooth only runs the two migrators.
     */
    public void bootstrapApplication(boolean isDebuggable, boolean forceBluetooth) {

        if (isDebuggable && !forceBluetooth) {
            // The sham debug layer is started before any device is built, and the devices are
            // created in a fixed order: A, B, C, D, then Nano.
            shamBluetoothDebug.start();
            createAndConfigureGattADevice();
            createAndConfigureGattBDevice();
            createAndConfigureGattCDevice();
            createAndConfigureGattDDevice();
            createAndConfigureNanoDevice();
        }

        // The keystore migration is subscribed with the shared default observer from RxUtils, so
        // this method does not wait on its result or handle its errors here.
        securePreferencesMigrator.migrateFromKeystore().subscribe(RxUtils.defaultObserver());
        // Sham Bluetooth is enabled when either flag is set, which includes a forced-Bluetooth
        // build that created no fake devices.
        if (forceBluetooth || isDebuggable) {
            shamBluetooth.enableBluetooth();
        }

        // The app-version migration runs last, after the preference migration has been subscribed.
        appVersionMigrator.migrateIfNecessary();
    }

    /**
     * Builds the gatt version "A" fake device with serial 2400001233 and address ending 0A.
     * Besides device info it sets only the efficiency-nights and bedtime-hours histories before
     * the shared setup.
     */
    private void createAndConfigureGattADevice() {
        // Make.shamBluetoothDevice takes alternating key and value strings. Each device gets its
        // own serial number and address and a gattVersion label from A to D or Nano.
        ShamBluetoothDevice device = Make.shamBluetoothDevice(
                shamProxyDeviceFactory,
                "serialNumber", "2400001233",
                "address", "06:05:04:03:02:0A",
                "gattVersion", "A"
        );

        // The device-info serial number is copied from the device object, so it always matches the
        // serial passed to Make above.
        shamQuellDevice.updateDeviceInfoSerialNumber(device, device.getSerialNumber());
        shamQuellDevice.updateDeviceInfoManufacturerName(device, "ValraRel, Inc.");
        shamQuellDevice.updateDeviceInfoModelNumber(device, "A1");
        shamQuellDevice.updateDeviceInfoHardwareRevision(device, "HW-A");
        shamQuellDevice.updateDeviceInfoFirmware(device, "1.0.59");
        shamQuellDevice.updateDeviceInfoSoftware(device, "0.4.0");

        // Efficiency and bedtime histories take a whole ImmutableList through historyData. Most
        // other histories below go through the varargs addHistoryData instead.
        shamQuellDevice.updateEfficiencyNights(
                device,
                builder -> builder.historyData(ImmutableList.of(23, 54, 34, 76, 23))
        );
        shamQuellDevice.updateBedtimeHours(
                device,
                builder -> builder.historyData(ImmutableList.of(56, 76, 99, 34, 23))
        );

        // Every create method ends with this call, which applies settings and status shared by all
        // devices and then makes the device known and in range.
        setupCommonCharacteristicsAndBringDeviceInRange(device);
    }

    /**
     * Builds the gatt version "B" fake device with serial 2400001234. It adds total sleep time, a
     * valid settings flag, a trace record and the sleep position histories, and it uses the
     * numbered-1 leg movement and out-of-bed characteristics.
     */
    private void createAndConfigureGattBDevice() {
        ShamBluetoothDevice device = Make.shamBluetoothDevice(
                shamProxyDeviceFactory,
                "serialNumber", "2400001234",
                "address", "06:05:04:03:02:0B",
                "gattVersion", "B"
        );

        shamQuellDevice.updateDeviceInfoSerialNumber(device, device.getSerialNumber());
        shamQuellDevice.updateDeviceInfoManufacturerName(device, "ValraRel, Inc.");
        shamQuellDevice.updateDeviceInfoModelNumber(device, "A2");
        shamQuellDevice.updateDeviceInfoHardwareRevision(device, "HW-B");
        shamQuellDevice.updateDeviceInfoFirmware(device, "1.1.81");
        shamQuellDevice.updateDeviceInfoSoftware(device, "0.5.0");

        shamQuellDevice.updateEfficiencyNights(
                device,
                builder -> builder.historyData(ImmutableList.of(23, 54, 34, 76, 23))
        );
        shamQuellDevice.updateBedtimeHours(
                device,
                builder -> builder.historyData(ImmutableList.of(56, 76, 99, 34, 23))
        );

        // Five total sleep time samples are added, against fifteen for devices C, D and Nano.
        shamQuellDevice.updateTotalSleepTime(device, builder -> builder.addHistoryData(8, 8, 7, 10, 9));

        // Settings are marked valid here. The shared setup later updates settings again with other
        // builder fields.
        shamQuellDevice.updateDeviceSettings(device, builder -> builder.isValid(true));

        // The trace values are given as hex and cast down. For example, (byte)0x4A is 74,
        // (short)0x1388 is 5000 and (short)0xFFFE is -2 as a signed short. The timestamp literal
        // 0x80BCDE19 has its top bit set, so as a Java int it is negative.
        shamQuellDevice.updateDeviceTraceData(device, Make.deviceTraceInformation()
                .timestamp(0x80BCDE19)
                .allResets((byte)0x03)
                .resetFlags((byte)0x01)
                .batteryChargePercent((byte)0x4A)
                .batteryVoltage((byte)0x28)
                .batteryAgeScalar((byte)0x78)
                .therapySessionCount((short)0xFFFE)
                .electrodeTripCount((byte)0x16)
                .lastSensationThresholdmA((byte)0x47)
                .lastTherapeuticIntensitymA((byte)0x35)
                .lastFinalStimulationIntensity((byte)0x3D)
                .lastImpedance((short)0x1388)
                .lastHighVoltage((byte)0x69)
                .lastHabituationRate((byte)0x04)
                .stimulationPattern((byte)StimulationPatternSettingType.BURST.value())
                .extendedStimulationPattern((byte)StimulationPatternSettingType.BURST.value())
                .stimulationPhaseDelay((byte)StimulationPhaseDelayType.DELAY_100_USEC.value())
                .reducedIntensity((byte)IntensityType.STANDARD.value())
                .trip(true)
                .build()
        );

        // The back, left and right position histories each hold fifteen values and differ only in
        // their first entry: 1, 4 and 3.
        shamQuellDevice.updateSleepServiceTimeOnBack(device, builder -> builder.addHistoryData(1, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16));
        shamQuellDevice.updateSleepServiceTimeOnLeft(device, builder -> builder.addHistoryData(4, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16));
        shamQuellDevice.updateSleepServiceTimeOnRight(device, builder -> builder.addHistoryData(3, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16));
        shamQuellDevice.updateSleepServicePeriodicLegMovement1(device, builder -> builder.addHistoryData(3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17));
        // Out-of-bed data takes two lists in one builder call: eleven time values and nine count
        // values.
        shamQuellDevice.updateSleepServiceOutOfBed1(device, builder -> {
            builder.addTimeValues(4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14);
            builder.addCountValues(5, 6, 7, 8, 9, 10, 11, 12, 13);
        });
        shamQuellDevice.updateSleepServicePositionChanges(device, builder -> builder.addHistoryData(6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20));

        setupCommonCharacteristicsAndBringDeviceInRange(device);
    }

    /**
     * Builds the gatt version "C" fake device with firmware "2.0". It adds dosage settings,
     * checksums, time on skin, therapy time, sleep period histories, activity histories and the
     * numbered-2 leg movement and out-of-bed characteristics.
     */
    private void createAndConfigureGattCDevice() {
        ShamBluetoothDevice device = Make.shamBluetoothDevice(
                shamProxyDeviceFactory,
                "serialNumber", "2400001235",
                "address", "06:05:04:03:02:0C",
                "gattVersion", "C"
        );

        shamQuellDevice.updateDeviceInfoSerialNumber(device, device.getSerialNumber());
        shamQuellDevice.updateDeviceInfoManufacturerName(device, "ValraRel, Inc.");
        shamQuellDevice.updateDeviceInfoModelNumber(device, "A4");
        shamQuellDevice.updateDeviceInfoHardwareRevision(device, "HW-D");
        shamQuellDevice.updateDeviceInfoFirmware(device, "2.0");
        shamQuellDevice.updateDeviceInfoSoftware(device, "0.7.0");

        // The regular dosage setting is written first. The isValid flag and the shared settings
        // follow in later updateDeviceSettings calls.
        shamQuellDevice.updateDeviceSettings(device, builder -> builder.dosageSetting(DosageSettingType.REGULAR.value()));

        // Make.byteArray is given the three values 0x02, 0xFF, 0xFF as the entire-image checksum.
        // Devices D and Nano use the same checksum.
        shamQuellDevice.updateOtaChecksums(device, builder -> builder.entireImageChecksum(Make.byteArray(0x02, 0xFF, 0xFF)));

        shamQuellDevice.updateTotalTimeOnSkin(
                device,
                builder -> builder.addHistoryData(6, 5, 5, 9, 5, 6, 12, 13, 14, 15, 16, 17, 18, 19, 20)
        );
        shamQuellDevice.updateTotalTherapyTime(
                device,
                builder -> builder.addHistoryData(200, 201, 201, 203, 204, 205, 206, 207, 208, 209, 210, 211, 212, 213, 214)
        );

        // The time-in-bed history has eighteen entries, some of which are 255. The sleep period
        // start, end and in-bed start and end histories hold fourteen entries each.
        shamQuellDevice.updateSleepTimeInBed(device, builder -> builder.addHistoryData(78, 80, 75, 255, 50, 55, 60, 57, 255, 255, 75, 82, 67, 50, 61, 72, 72, 255));
        shamQuellDevice.updateSleepServiceWakeAfterSleepOnset(device, builder -> builder.addHistoryData(3, 3, 4, 4, 10, 10, 12, 12, 14, 15, 15, 15, 18, 254, 253));
        shamQuellDevice.updateSleepServiceTotalSleepPeriodStart(device, builder -> builder.addHistoryData(100, 110, 90, 150, 160, 166, 170, 200, 30, 155, 190, 175, 230, 229));
        shamQuellDevice.updateSleepServiceTotalSleepPeriodEnd(device, builder -> builder.addHistoryData(229, 230, 175, 190, 155, 30, 200, 170, 166, 160, 150, 90, 110, 100));
        shamQuellDevice.updateSleepServiceTimeInBedStart(device, builder -> builder.addHistoryData(95, 96, 97, 98, 99, 100, 101, 102, 103, 104, 105, 106, 107, 108));
        shamQuellDevice.updateSleepServiceTimeInBedEnd(device, builder -> builder.addHistoryData(230, 230, 180, 195, 160, 35, 205, 175, 171, 165, 155, 95, 115, 105));
        shamQuellDevice.updateSleepServiceSleepTherapyTime(device, builder -> builder.addHistoryData(40, 50, 42, 45, 31, 69, 60, 50, 10, 20, 10, 20, 80, 70, 50));

        // Settings are marked valid only after the sleep histories are written, and before the
        // trace data.
        shamQuellDevice.updateDeviceSettings(device, builder -> builder.isValid(true));

        // Compared with device B, this trace also sets overnight therapy (DYNAMIC), manual dosage,
        // circadian compensation and the i2cResets flag, while the shared fields keep the same
        // values.
        shamQuellDevice.updateDeviceTraceData(device, Make.deviceTraceInformation()
                        .timestamp(0x80BCDE19)
                        .allResets((byte)0x03)
                        .resetFlags((byte)0x01)
                        .batteryChargePercent((byte)0x4A)
                        .batteryVoltage((byte)0x28)
                        .batteryAgeScalar((byte)0x78)
                        .therapySessionCount((short)0xFFFE)
                        .electrodeTripCount((byte)0x16)
                        .lastSensationThresholdmA((byte)0x47)
                        .lastTherapeuticIntensitymA((byte)0x35)
                        .lastFinalStimulationIntensity((byte)0x3D)
                        .lastImpedance((short)0x1388)
                        .lastHighVoltage((byte)0x69)
                        .lastHabituationRate((byte)0x04)
                        .overnightTherapySetting((byte)OvernightTherapySettingType.DYNAMIC.value())
                        .dosageSetting((byte)DosageSettingType.MANUAL.value())
                        .circadianCompensationEnabled(true)
                        .stimulationPattern((byte)StimulationPatternSettingType.BURST.value())
                        .extendedStimulationPattern((byte)StimulationPatternSettingType.BURST.value())
                        .stimulationPhaseDelay((byte)StimulationPhaseDelayType.DELAY_100_USEC.value())
                        .reducedIntensity((byte)IntensityType.STANDARD.value())
                        .trip(true)
                        .i2cResets(true)
                        .build()
        );

        // The activity histories differ in length: fifteen steps-by-64 values, fourteen walk
        // durations, twelve stride durations and fifteen minimum COV values.
        shamQuellDevice.updateActivityServiceStepsBy64(device, builder -> builder.addHistoryData(19, 18, 17, 16, 15, 14, 13, 12, 11, 10, 9, 8, 7, 6, 5));
        shamQuellDevice.updateActivityServiceWalkDuration(device, builder -> builder.addHistoryData(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 14, 14));
        shamQuellDevice.updateActivityServiceStrideDuration(device, builder -> builder.addHistoryData(2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13));
        shamQuellDevice.updateActivityServiceMinimumCOV(device, builder -> builder.addHistoryData(6, 4, 8, 9, 10, 11, 4, 14, 14, 15, 16, 17, 4, 19, 0));

        shamQuellDevice.updateTotalSleepTime(device, builder -> builder.addHistoryData(80, 80, 73, 79, 68, 92, 81, 82, 83, 84, 85, 86, 87, 88, 89));

        shamQuellDevice.updateSleepServiceTimeOnBack(device, builder -> builder.addHistoryData(1, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16));
        shamQuellDevice.updateSleepServiceTimeOnLeft(device, builder -> builder.addHistoryData(4, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16));
        shamQuellDevice.updateSleepServiceTimeOnRight(device, builder -> builder.addHistoryData(3, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16));
        // Device C switches to the numbered-2 leg movement and out-of-bed characteristics, while
        // device B uses the numbered-1 ones.
        shamQuellDevice.updateSleepServicePeriodicLegMovement2(device, builder -> builder.addHistoryData(3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17));
        shamQuellDevice.updateSleepServiceOutOfBed2(device, builder -> {
            builder.addTimeValues(4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14);
            builder.addCountValues(5, 6, 7, 8, 9, 10, 11, 12, 13);
        });
        shamQuellDevice.updateSleepServicePositionChanges(device, builder -> builder.addHistoryData(6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20));

        setupCommonCharacteristicsAndBringDeviceInRange(device);
    }

    /**
     * Builds the gatt version "D" fake device with firmware "2.1". It keeps device C's data but
     * uses different sleep period start and end values, and it adds total sleep time 2, a second
     * trace record, sleep status and device status 2.
     */
    private void createAndConfigureGattDDevice() {
        ShamBluetoothDevice device = Make.shamBluetoothDevice(
                shamProxyDeviceFactory,
                "serialNumber", "2400001236",
                "address", "06:05:04:03:02:0D",
                "gattVersion", "D"
        );

        shamQuellDevice.updateDeviceInfoSerialNumber(device, device.getSerialNumber());
        shamQuellDevice.updateDeviceInfoManufacturerName(device, "ValraRel, Inc.");
        shamQuellDevice.updateDeviceInfoModelNumber(device, "A4");
        shamQuellDevice.updateDeviceInfoHardwareRevision(device, "HW-D");
        shamQuellDevice.updateDeviceInfoFirmware(device, "2.1");
        shamQuellDevice.updateDeviceInfoSoftware(device, "0.7.0");

        // One builder call sets regular dosage and turns off both normalized therapy and
        // temperature compensation.
        shamQuellDevice.updateDeviceSettings(device, builder -> {
            builder.dosageSetting(DosageSettingType.REGULAR.value());
            builder.normalizedTherapy(false);
            builder.temperatureCompensation(false);
        });

        shamQuellDevice.updateOtaChecksums(device, builder -> builder.entireImageChecksum(Make.byteArray(0x02, 0xFF, 0xFF)));

        shamQuellDevice.updateTotalTimeOnSkin(
                device,
                builder -> builder.addHistoryData(6, 5, 5, 9, 5, 6, 12, 13, 14, 15, 16, 17, 18, 19, 20)
        );
        shamQuellDevice.updateTotalTherapyTime(
                device,
                builder -> builder.addHistoryData(200, 201, 201, 203, 204, 205, 206, 207, 208, 209, 210, 211, 212, 213, 214)
        );

        shamQuellDevice.updateSleepTimeInBed(device, builder -> builder.addHistoryData(78, 80, 75, 255, 50, 55, 60, 57, 255, 255, 75, 82, 67, 50, 61, 72, 72, 255));
        shamQuellDevice.updateSleepServiceWakeAfterSleepOnset(device, builder -> builder.addHistoryData(3, 3, 4, 4, 10, 10, 12, 12, 14, 15, 15, 15, 18, 254, 253));
        shamQuellDevice.updateSleepServiceTotalSleepPeriodStart(device, builder -> builder.addHistoryData(30, 100, 166, 160, 162, 170, 170, 170, 160, 161, 162, 162, 160, 180));
        shamQuellDevice.updateSleepServiceTotalSleepPeriodEnd(device, builder -> builder.addHistoryData(210, 220, 212, 215, 200, 211, 212, 215, 220, 221, 200, 201, 188, 192));
        shamQuellDevice.updateSleepServiceTimeInBedStart(device, builder -> builder.addHistoryData(20, 80, 146, 140, 142, 150, 150, 160, 110, 141, 142, 162, 160, 180));
        shamQuellDevice.updateSleepServiceTimeInBedEnd(device, builder -> builder.addHistoryData(220, 230, 214, 217, 201, 211, 222, 225, 229, 222, 201, 202, 200, 195));
        shamQuellDevice.updateSleepServiceSleepTherapyTime(device, builder -> builder.addHistoryData(40, 50, 42, 45, 31, 69, 60, 50, 10, 20, 10, 20, 80, 70, 50));

        // Total sleep time 2 is written only for devices D and Nano, here with fifteen values.
        shamQuellDevice.updateTotalSleepTime2(device, builder -> builder.addHistoryData(69, 60, 50, 10, 20, 10, 20, 80, 70, 50, 40, 50, 42, 45, 31));

        shamQuellDevice.updateDeviceSettings(device, builder -> builder.isValid(true));

        shamQuellDevice.updateDeviceTraceData(device, Make.deviceTraceInformation()
                .timestamp(0x80BCDE19)
                .allResets((byte)0x03)
                .resetFlags((byte)0x01)
                .batteryChargePercent((byte)0x4A)
                .batteryVoltage((byte)0x28)
                .batteryAgeScalar((byte)0x78)
                .therapySessionCount((short)0xFFFE)
                .electrodeTripCount((byte)0x16)
                .lastSensationThresholdmA((byte)0x47)
                .lastTherapeuticIntensitymA((byte)0x35)
                .lastFinalStimulationIntensity((byte)0x3D)
                .lastImpedance((short)0x1388)
                .lastHighVoltage((byte)0x69)
                .lastHabituationRate((byte)0x04)
                .overnightTherapySetting((byte)OvernightTherapySettingType.DYNAMIC.value())
                .dosageSetting((byte)DosageSettingType.MANUAL.value())
                .circadianCompensationEnabled(true)
                .stimulationPattern((byte)StimulationPatternSettingType.BURST.value())
                .extendedStimulationPattern((byte)StimulationPatternSettingType.BURST.value())
                .stimulationPhaseDelay((byte)StimulationPhaseDelayType.DELAY_100_USEC.value())
                .reducedIntensity((byte)IntensityType.STANDARD.value())
                .trip(true)
                .i2cResets(true)
                .build()
        );

        // The second trace record sets only two fields for D, while the Nano device also sets four
        // end-of-therapy fields.
        shamQuellDevice.updateDeviceTrace2Data(device, Make.deviceTrace2Information()
                .secondPhaseOutOfCompliance((byte)0x0C)
                .endOfStimulationTemperature((byte)0x17)
                .build()
        );

        shamQuellDevice.updateActivityServiceStepsBy64(device, builder -> builder.addHistoryData(19, 18, 17, 16, 15, 14, 13, 12, 11, 10, 9, 8, 7, 6, 5));
        shamQuellDevice.updateActivityServiceWalkDuration(device, builder -> builder.addHistoryData(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 14, 14));
        shamQuellDevice.updateActivityServiceStrideDuration(device, builder -> builder.addHistoryData(2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13));
        shamQuellDevice.updateActivityServiceMinimumCOV(device, builder -> builder.addHistoryData(6, 4, 8, 9, 10, 11, 4, 14, 14, 15, 16, 17, 4, 19, 0));

        shamQuellDevice.updateTotalSleepTime(device, builder -> builder.addHistoryData(80, 80, 73, 79, 68, 92, 81, 82, 83, 84, 85, 86, 87, 88, 89));

        shamQuellDevice.updateSleepServiceTimeOnBack(device, builder -> builder.addHistoryData(1, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16));
        shamQuellDevice.updateSleepServiceTimeOnLeft(device, builder -> builder.addHistoryData(4, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16));
        shamQuellDevice.updateSleepServiceTimeOnRight(device, builder -> builder.addHistoryData(3, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16));
        shamQuellDevice.updateSleepServicePeriodicLegMovement2(device, builder -> builder.addHistoryData(3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17));
        shamQuellDevice.updateSleepServiceOutOfBed2(device, builder -> {
            builder.addTimeValues(4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14);
            builder.addCountValues(5, 6, 7, 8, 9, 10, 11, 12, 13);
        });
        shamQuellDevice.updateSleepServicePositionChanges(device, builder -> builder.addHistoryData(6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20));

        shamQuellDevice.updateSleepServiceSleepStatus(device, builder -> builder.addHistoryData(20, 32, 14, 63, 5, 0, 0, 18, 22, 19, 33, 40, 8, 9, 10));

        // Device status 2 for D sets only impedance 0 and a temperature range of 0 to 32.
        shamQuellDevice.updateDeviceStatus2(device, builder -> builder
                .impedance((byte)0)
                .minimumTemperature((byte)0)
                .maximumTemperature((byte)32));

        setupCommonCharacteristicsAndBringDeviceInRange(device);
    }

    /**
     * Builds the gatt version "Nano" fake device with model "QE-010" and software "first". It
     * repeats device D's characteristic set and fills more fields in settings, the second trace
     * record and device status 2.
     */
    private void createAndConfigureNanoDevice() {
        // This serial number has twenty digits, while the other four have ten, so any code reading
        // these fake devices has to accept both lengths.
        ShamBluetoothDevice device = Make.shamBluetoothDevice(
                shamProxyDeviceFactory,
                "serialNumber", "00000000000070101010",
                "address", "06:05:04:03:02:0E",
                "gattVersion", "Nano"
        );

        shamQuellDevice.updateDeviceInfoSerialNumber(device, device.getSerialNumber());
        shamQuellDevice.updateDeviceInfoManufacturerName(device, "ValraRel, Inc.");
        shamQuellDevice.updateDeviceInfoModelNumber(device, "QE-010");
        shamQuellDevice.updateDeviceInfoHardwareRevision(device, "Nano-A");
        shamQuellDevice.updateDeviceInfoFirmware(device, "1.0");
        shamQuellDevice.updateDeviceInfoSoftware(device, "first");
        // Besides the fields set for D, automatic on-skin start is also turned off.
        shamQuellDevice.updateDeviceSettings(device, builder -> {
            builder.dosageSetting(DosageSettingType.REGULAR.value());
            builder.normalizedTherapy(false);
            builder.temperatureCompensation(false);
            builder.automaticOnSkinStart(false);
        });
        shamQuellDevice.updateOtaChecksums(device, builder -> builder.entireImageChecksum(Make.byteArray(0x02, 0xFF, 0xFF)));
        shamQuellDevice.updateTotalTimeOnSkin(
                device,
                builder -> builder.addHistoryData(6, 5, 5, 9, 5, 6, 12, 13, 14, 15, 16, 17, 18, 19, 20)
        );
        shamQuellDevice.updateTotalTherapyTime(
                device,
                builder -> builder.addHistoryData(200, 201, 201, 203, 204, 205, 206, 207, 208, 209, 210, 211, 212, 213, 214)
        );

        shamQuellDevice.updateSleepTimeInBed(device, builder -> builder.addHistoryData(78, 80, 75, 255, 50, 55, 60, 57, 255, 255, 75, 82, 67, 50, 61, 72, 72, 255));
        shamQuellDevice.updateSleepServiceWakeAfterSleepOnset(device, builder -> builder.addHistoryData(3, 3, 4, 4, 10, 10, 12, 12, 14, 15, 15, 15, 18, 254, 253));
        shamQuellDevice.updateSleepServiceTotalSleepPeriodStart(device, builder -> builder.addHistoryData(30, 100, 166, 160, 162, 170, 170, 170, 160, 161, 162, 162, 160, 180));
        shamQuellDevice.updateSleepServiceTotalSleepPeriodEnd(device, builder -> builder.addHistoryData(210, 220, 212, 215, 200, 211, 212, 215, 220, 221, 200, 201, 188, 192));
        shamQuellDevice.updateSleepServiceTimeInBedStart(device, builder -> builder.addHistoryData(20, 80, 146, 140, 142, 150, 150, 160, 110, 141, 142, 162, 160, 180));
        shamQuellDevice.updateSleepServiceTimeInBedEnd(device, builder -> builder.addHistoryData(220, 230, 214, 217, 201, 211, 222, 225, 229, 222, 201, 202, 200, 195));
        shamQuellDevice.updateSleepServiceSleepTherapyTime(device, builder -> builder.addHistoryData(40, 50, 42, 45, 31, 69, 60, 50, 10, 20, 10, 20, 80, 70, 50));

        shamQuellDevice.updateTotalSleepTime2(device, builder -> builder.addHistoryData(69, 60, 50, 10, 20, 10, 20, 80, 70, 50, 40, 50, 42, 45, 31));

        shamQuellDevice.updateDeviceSettings(device, builder -> builder.isValid(true));

        shamQuellDevice.updateDeviceTraceData(device, Make.deviceTraceInformation()
                .timestamp(0x80BCDE19)
                .allResets((byte)0x03)
                .resetFlags((byte)0x01)
                .batteryChargePercent((byte)0x4A)
                .batteryVoltage((byte)0x28)
                .batteryAgeScalar((byte)0x78)
                .therapySessionCount((short)0xFFFE)
                .electrodeTripCount((byte)0x16)
                .lastSensationThresholdmA((byte)0x47)
                .lastTherapeuticIntensitymA((byte)0x35)
                .lastFinalStimulationIntensity((byte)0x3D)
                .lastImpedance((short)0x1388)
                .lastHighVoltage((byte)0x69)
                .lastHabituationRate((byte)0x04)
                .overnightTherapySetting((byte)OvernightTherapySettingType.DYNAMIC.value())
                .dosageSetting((byte)DosageSettingType.MANUAL.value())
                .circadianCompensationEnabled(true)
                .stimulationPattern((byte)StimulationPatternSettingType.BURST.value())
                .extendedStimulationPattern((byte)StimulationPatternSettingType.BURST.value())
                .stimulationPhaseDelay((byte)StimulationPhaseDelayType.DELAY_100_USEC.value())
                .reducedIntensity((byte)IntensityType.STANDARD.value())
                .trip(true)
                .i2cResets(true)
                .build()
        );

        // The end-of-therapy fields are cast from hex: (byte)0xF0 is -16 and (byte)0xAB is -85 as
        // signed Java bytes, while 0x03 and 0x63 stay 3 and 99.
        shamQuellDevice.updateDeviceTrace2Data(device, Make.deviceTrace2Information()
                .secondPhaseOutOfCompliance((byte)0x0C)
                .endOfStimulationTemperature((byte)0x17)
                .anodeVoltageAtEndOfTherapy((byte)0x03)
                .cathodeVoltageAtEndOfTherapy((byte)0xF0)
                .currentSettingAtEndOfTherapy((byte)0xAB)
                .percentChargeDeliveredAtEndOfTherapy((byte)0x63)
                .build()
        );

        shamQuellDevice.updateActivityServiceStepsBy64(device, builder -> builder.addHistoryData(19, 18, 17, 16, 15, 14, 13, 12, 11, 10, 9, 8, 7, 6, 5));
        shamQuellDevice.updateActivityServiceWalkDuration(device, builder -> builder.addHistoryData(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 14, 14));
        shamQuellDevice.updateActivityServiceStrideDuration(device, builder -> builder.addHistoryData(2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13));
        shamQuellDevice.updateActivityServiceMinimumCOV(device, builder -> builder.addHistoryData(6, 4, 8, 9, 10, 11, 4, 14, 14, 15, 16, 17, 4, 19, 0));

        shamQuellDevice.updateTotalSleepTime(device, builder -> builder.addHistoryData(80, 80, 73, 79, 68, 92, 81, 82, 83, 84, 85, 86, 87, 88, 89));
        shamQuellDevice.updateSleepServiceTimeOnBack(device, builder -> builder.addHistoryData(1, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16));
        shamQuellDevice.updateSleepServiceTimeOnLeft(device, builder -> builder.addHistoryData(4, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16));
        shamQuellDevice.updateSleepServiceTimeOnRight(device, builder -> builder.addHistoryData(3, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16));
        shamQuellDevice.updateSleepServicePeriodicLegMovement2(device, builder -> builder.addHistoryData(3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17));
        shamQuellDevice.updateSleepServiceOutOfBed2(device, builder -> {
            builder.addTimeValues(4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14);
            builder.addCountValues(5, 6, 7, 8, 9, 10, 11, 12, 13);
        });
        shamQuellDevice.updateSleepServicePositionChanges(device, builder -> builder.addHistoryData(6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20));

        shamQuellDevice.updateSleepServiceSleepStatus(device, builder -> builder.addHistoryData(20, 32, 14, 63, 5, 0, 0, 18, 22, 19, 33, 40, 8, 9, 10));

        // The Nano status 2 also fills the reserved bytes with 1 and 2, the three reset
        // program-counter addresses with 0, and the three debug bytes with 0.
        shamQuellDevice.updateDeviceStatus2(device, builder -> builder
                .impedance((byte)0)
                .minimumTemperature((byte)0)
                .maximumTemperature((byte)32)
                .reserved1((byte)1)
                .reserved2((byte)2)
                .pcAddrWdtTimerReset(0)
                .pcAddrAppFaultReset(0)
                .pcAddrHardFaultReset(0)
                .debugByte1((byte)0)
                .debugByte2((byte)0)
                .debugByte3((byte)0));

        setupCommonCharacteristicsAndBringDeviceInRange(device);
    }

    /**
     * Applies the values common to all five devices, then makes the device visible. Registration
     * and the known and in-range additions come only after every characteristic write, so the
     * device is complete by the time it is listed.
     */
    private void setupCommonCharacteristicsAndBringDeviceInRange(ShamBluetoothDevice device) {
        // Every fake device gets a connection delay value of 2000, passed to
        // ShamBluetoothDevice.setConnectionDelay.
        device.setConnectionDelay(2000L);

        // A last settings update sets auto restart, zero sleep sensitivity, regular overnight
        // therapy and the standard stimulation pattern. Device B's trace still records BURST,
        // because trace data and settings are separate characteristics.
        shamQuellDevice.updateDeviceSettings(device, builder -> builder
                .isAutoRestart(true)
                .sleepSensitivitySetting(0.0F)
                .overnightTherapySetting(OvernightTherapySettingType.REGULAR.value())
                .stimulationPatternSetting(StimulationPatternSettingType.STANDARD.value()));

        // Each device starts in the STANDBY_ON state: calibrated, off skin, full 100 battery
        // level, 10 sessions remaining, normal orientation and a temperature byte of 57.
        shamQuellDevice.updateDeviceStatus(device, builder -> builder
                .deviceState(DeviceStateType.STANDBY_ON.value())
                .calibrated(true)
                .onSkin(false)
                .reducedIntensity(false)
                .batteryLevel(100)
                .therapySessionsRemaining(10)
                .therapyElapsed(5)
                .sensationOrSessionDuration(60)
                .interTherapyTime(60)
                .deviceOrientation((byte)DeviceOrientationType.NORMAL.value())
                .temperature((byte)57)
                .onBodyStatus((byte)0));

        // Usage days take a thirteen-element list through historyData, the same values for every
        // device.
        shamQuellDevice.updateUsageDays(
                device,
                builder -> builder.historyData(ImmutableList.of(5, 7, 6, 8, 2, 2, 4, 6, 1, 0, 0, 4, 3)));

        // Days since first use is set to 14 for every device.
        shamQuellDevice.updateDaysSinceFirstUse(device, 14);

        // The device is registered with ShamQuellDevice first. ShamBluetooth then lists it as
        // known and in range, in that order.
        shamQuellDevice.registerDevice(device);
        shamBluetooth.addKnownDevice(device);
        shamBluetooth.addInRangeDevice(device);
    }
}
