/*
 * Builds test fixtures: fake Bluetooth devices with their services and characteristics, random
 * primitive, enum, date and collection values, and prefilled builders for device, history,
 * profile, web-service and UI models. Most device helpers take alternating key/value varargs.
 * buildMap turns these into a map, and a key that is missing or mapped to null falls back to a
 * default. Random helpers draw from one shared Random unless they create their own, so results
 * differ between runs. Builder-returning helpers set their defaults first, so a caller can
 * override single fields before calling build().
 */
package com.valrarel.quell.util;

import android.graphics.Color;
import android.os.ParcelUuid;
import android.view.View;

import com.google.common.base.Joiner;
import com.google.common.base.Optional;
import com.google.common.collect.Collections2;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Maps;
import com.valrarel.quell.R;
import com.valrarel.quell.account.AccountStatusType;
import com.valrarel.quell.account.ImmutableAccountInformation;
import com.valrarel.quell.achievements.AchievementType;
import com.valrarel.quell.achievements.ImmutableAchievement;
import com.valrarel.quell.bluetooth.BluetoothCommon;
import com.valrarel.quell.bluetooth.CalibrationExitCodeType;
import com.valrarel.quell.bluetooth.CharacteristicIdentifier;
import com.valrarel.quell.bluetooth.DeviceOrientationType;
import com.valrarel.quell.bluetooth.DeviceStateType;
import com.valrarel.quell.bluetooth.DosageSettingType;
import com.valrarel.quell.bluetooth.ImmutableCharacteristicIdentifier;
import com.valrarel.quell.bluetooth.ImmutableCharacteristicInfo;
import com.valrarel.quell.bluetooth.ImmutableCharacteristicWrittenInfo;
import com.valrarel.quell.bluetooth.ImmutableDeviceHistoryInformation;
import com.valrarel.quell.bluetooth.ImmutableDeviceSettingsInformation;
import com.valrarel.quell.bluetooth.ImmutableDeviceStatus2Information;
import com.valrarel.quell.bluetooth.ImmutableDeviceStatusInformation;
import com.valrarel.quell.bluetooth.ImmutableDeviceTrace2Information;
import com.valrarel.quell.bluetooth.ImmutableDeviceTraceInformation;
import com.valrarel.quell.bluetooth.ImmutablePackedCharacteristicInfo;
import com.valrarel.quell.bluetooth.ImmutablePairedDeviceInfo;
import com.valrarel.quell.bluetooth.ImmutableStimulationIntensityInfo;
import com.valrarel.quell.bluetooth.ImmutableTimeSyncInformation;
import com.valrarel.quell.bluetooth.IntensityType;
import com.valrarel.quell.bluetooth.OvernightTherapySettingType;
import com.valrarel.quell.bluetooth.SleepPositionTrackingLegType;
import com.valrarel.quell.bluetooth.StimCodeType;
import com.valrarel.quell.bluetooth.StimulationPatternSettingType;
import com.valrarel.quell.bluetooth.StimulationPhaseDelayType;
import com.valrarel.quell.bluetooth.TherapyCodeType;
import com.valrarel.quell.bluetooth.TimeSyncInformation;
import com.valrarel.quell.bluetooth.api.BluetoothGattService;
import com.valrarel.quell.bluetooth.api.sham.ShamBluetoothDevice;
import com.valrarel.quell.bluetooth.api.sham.ShamBluetoothGattCharacteristic;
import com.valrarel.quell.bluetooth.api.sham.ShamBluetoothGattService;
import com.valrarel.quell.bluetooth.api.sham.ShamProxyDeviceFactory;
import com.valrarel.quell.history.DailyHistoryValueSourceType;
import com.valrarel.quell.history.DeviceHistoryPeriodType;
import com.valrarel.quell.history.HistoryDisplayType;
import com.valrarel.quell.history.HistoryRecordDescriptorRegistry;
import com.valrarel.quell.history.HistoryRecordType;
import com.valrarel.quell.history.HistoryTrendType;
import com.valrarel.quell.history.ImmutableAggregateActivityInformation;
import com.valrarel.quell.history.ImmutableAggregatePainInformation;
import com.valrarel.quell.history.ImmutableAggregateSleepInformation;
import com.valrarel.quell.history.ImmutableAggregateTherapyInformation;
import com.valrarel.quell.history.ImmutableDailyHistoryValue;
import com.valrarel.quell.history.ImmutableHistoryAuditEntry;
import com.valrarel.quell.history.ImmutableTrendDetail;
import com.valrarel.quell.history.ImmutableTrendInformation;
import com.valrarel.quell.history.TrendDetail;
import com.valrarel.quell.injection.ApplicationComponent;
import com.valrarel.quell.localnotifications.ImmutableLocalNotificationConfig;
import com.valrarel.quell.localnotifications.NotificationRepeatIntervalType;
import com.valrarel.quell.monitors.location.ImmutableLocation;
import com.valrarel.quell.monitors.weather.ImmutableWeatherNotification;
import com.valrarel.quell.monitors.weather.ImmutableWeatherNotificationRequest;
import com.valrarel.quell.monitors.weather.WeatherNotificationType;
import com.valrarel.quell.persistence.models.DailyHistoryRecord;
import com.valrarel.quell.persistence.models.DailyHistoryRecordBuilder;
import com.valrarel.quell.persistence.models.HistoryUpdateRecordBuilder;
import com.valrarel.quell.profile.Gender;
import com.valrarel.quell.profile.ImmutableUserProfile;
import com.valrarel.quell.profile.MeasurementUnits;
import com.valrarel.quell.profile.MedicalCondition;
import com.valrarel.quell.profile.PainAnatomy;
import com.valrarel.quell.profile.PainDuration;
import com.valrarel.quell.profile.PainFrequency;
import com.valrarel.quell.profile.PainPattern;
import com.valrarel.quell.profile.WeatherFactor;
import com.valrarel.quell.profile.WeatherSensitivity;
import com.valrarel.quell.quellwebservice.models.ImmutableRootLocator;
import com.valrarel.quell.quellwebservice.models.ImmutableSession;
import com.valrarel.quell.quellwebservice.models.ImmutableUser;
import com.valrarel.quell.quellwebservice.sham.ImmutableQuellApiDeviceHistoryAuditEntry;
import com.valrarel.quell.rating.ImmutableRatingInfo;
import com.valrarel.quell.rating.RatingEntryType;
import com.valrarel.quell.rx.RxCommand;
import com.valrarel.quell.state.AppState;
import com.valrarel.quell.state.AppStateHolder;
import com.valrarel.quell.state.DeviceStateHolder;
import com.valrarel.quell.state.ImmutableAccountState;
import com.valrarel.quell.state.ImmutableAppState;
import com.valrarel.quell.state.ImmutableElectrodeLifeInfo;
import com.valrarel.quell.time.DateRange;
import com.valrarel.quell.time.ImmutableDateRange;
import com.valrarel.quell.ui.deviceregistration.ImmutableQuellWebServiceDeviceRegistration;
import com.valrarel.quell.ui.multipick.ImmutableMultiPickRowItem;
import com.valrarel.quell.ui.settings.ImmutableSinglePickOption;
import com.valrarel.quell.ui.settings.ImmutableSinglePickRowItem;
import com.valrarel.quell.ui.settings.SinglePickEnum;
import com.valrarel.quell.ui.settings.SinglePickOption;
import com.valrarel.quell.ui.therapycoach.ImmutableCalendarDayInfo;
import com.valrarel.quell.ui.therapycoach.dynamiccontentcard.ImmutableCbtInsight;
import com.valrarel.quell.ui.therapycoach.dynamiccontentcard.ImmutableQuote;
import com.valrarel.quell.ui.videolibrary.ImmutableVideoRowItem;

import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import rx.Observable;
import rx.functions.Func0;

/**
 * Only static members; the sole state is the shared random source, which every helper using it
 * advances.
 */
public class Make {
    /**
     * Unseeded and shared by most helpers below; a few methods use their own Random instances or
     * the default source of Collections.shuffle instead.
     */
    private static Random random = new Random();

    /**
     * Creates a fake GATT service. It accepts "uuid" (a UUID) and "characteristics" (a collection
     * of fake characteristics), and adds each characteristic in iteration order. With no
     * characteristics the service is empty.
     */
    public static ShamBluetoothGattService shamBluetoothGattService(Object... namedParameters) {
        Map<String, Object> args = buildMap(namedParameters);

        // The fallback argument to or() is evaluated before the call, so a random UUID is
        // generated even when "uuid" is given; only the given one is used then.
        UUID uuid =
                Optional.fromNullable((UUID) args.get("uuid")).or(uuid());

        //noinspection unchecked
        Collection<ShamBluetoothGattCharacteristic> characteristics =
                Optional.fromNullable((Collection<ShamBluetoothGattCharacteristic>) args.get("characteristics"))
                        .or(ImmutableList.of());

        ShamBluetoothGattService service = new ShamBluetoothGattService(uuid);
        for (ShamBluetoothGattCharacteristic characteristic : characteristics) {
            service.addCharacteristic(characteristic);
        }
        return service;
    }

    /**
     * Creates a fake characteristic bound to a service. The characteristic only records its owning
     * service here and is not added to that service's characteristic list, so callers such as
     * assignDiscoverableServices add it themselves.
     */
    public static ShamBluetoothGattCharacteristic shamBluetoothGattCharacteristic(Object... namedParameters) {
        Map<String, Object> args = buildMap(namedParameters);

        UUID uuid = Optional.fromNullable((UUID) args.get("uuid")).or(uuid());

        // As with the UUID, the default service is built eagerly on every call, even when
        // "service" is supplied; each default is a new empty service with a random UUID.
        ShamBluetoothGattService service =
                Optional.fromNullable((ShamBluetoothGattService) args.get("service"))
                        .or(shamBluetoothGattService());

        return new ShamBluetoothGattCharacteristic(uuid, service);
    }

    /**
     * Pulls the proxy factory from the injected component and delegates, so tests holding a
     * component need not fetch the factory themselves.
     */
    public static ShamBluetoothDevice shamBluetoothDevice(ApplicationComponent injector, Object... namedParameters) {
        ShamProxyDeviceFactory shamProxyDeviceFactory = injector.shamProxyDeviceFactory();

        return shamBluetoothDevice(shamProxyDeviceFactory, namedParameters);
    }

    /**
     * Builds a fake device from named parameters: "address", "serialNumber",
     * "advertisedServiceUuids", "connectionDelay", "discoverServicesDelay", and either an explicit
     * "discoverableServicesAndCharacteristics" list or a "gattVersion" that selects one. Values
     * must have the cast types shown (String, List, Long), or a ClassCastException is thrown. For
     * example, an Integer passed for a delay fails the Long cast.
     */
    public static ShamBluetoothDevice shamBluetoothDevice(ShamProxyDeviceFactory shamProxyDeviceFactory,
                                                          Object... namedParameters) {
        Map<String, Object> args = buildMap(namedParameters);

        ShamBluetoothDevice bluetoothDevice = new ShamBluetoothDevice();
        // An absent address falls back to an all-zero hardware address string.
        if (args.get("address") != null) {
            bluetoothDevice.setAddress((String) args.get("address"));
        } else {
            bluetoothDevice.setAddress("00:00:00:00:00:00");
        }

        // An absent serial number falls back to a fixed ten-character placeholder.
        if (args.get("serialNumber") != null) {
            bluetoothDevice.setSerialNumber((String) args.get("serialNumber"));
        } else {
            bluetoothDevice.setSerialNumber("0000000123");
        }

        // Without an explicit list the device advertises a single service, the UUID
        // BluetoothCommon gives for the advertised service, wrapped as a ParcelUuid.
        if (args.get("advertisedServiceUuids") != null) {
            //noinspection unchecked
            bluetoothDevice.setAdvertisedServiceUuids((List<ParcelUuid>) args.get("advertisedServiceUuids"));
        } else {
            bluetoothDevice.setAdvertisedServiceUuids(
                    ImmutableList.of(new ParcelUuid(BluetoothCommon.quellAdvertisedServiceUuid()))
            );
        }

        // The delays are only set when given, so otherwise the device keeps whatever defaults its
        // own class defines.
        if (args.get("connectionDelay") != null) {
            bluetoothDevice.setConnectionDelay((Long) args.get("connectionDelay"));
        }

        if (args.get("discoverServicesDelay") != null) {
            bluetoothDevice.setDiscoverServicesDelay((Long) args.get("discoverServicesDelay"));
        }

        List<CharacteristicIdentifier> discoverableServicesAndCharacteristics;
        // An explicit identifier list takes precedence; "gattVersion" is only read when that list
        // is absent, so passing both ignores the version.
        if (args.get("discoverableServicesAndCharacteristics") != null) {
            //noinspection unchecked
            discoverableServicesAndCharacteristics =
                    (List<CharacteristicIdentifier>) args.get("discoverableServicesAndCharacteristics");
        } else {
            String gattVersion;
            if (args.get("gattVersion") != null) {
                gattVersion = (String) args.get("gattVersion");
            } else {
                // "A" is the default, so a call with no parameters at all yields the services of
                // gattDefinitionA.
                gattVersion = "A";
            }

            // An unknown label throws from servicesAndCharacteristicsForGatt before any service is
            // built.
            discoverableServicesAndCharacteristics = servicesAndCharacteristicsForGatt(gattVersion);
        }

        // Services are attached before the proxy is created, so the factory receives a device
        // whose discoverable services, address and serial number are already set.
        assignDiscoverableServices(discoverableServicesAndCharacteristics, bluetoothDevice);

        // The proxy is stored on the device it was created from, so device and proxy reference
        // each other.
        bluetoothDevice.setProxyDevice(shamProxyDeviceFactory.createProxyDevice(bluetoothDevice));

        return bluetoothDevice;
    }

    /**
     * Groups characteristic identifiers by service UUID and installs one fake service per UUID.
     * For example, (S1,C1), (S1,C2), (S2,C3) become service S1 holding C1 and C2 and service S2
     * holding C3. Grouping uses a HashMap, so service order follows hash order, not input order;
     * characteristic order inside each service follows the input. A repeated identifier yields two
     * characteristics with the same UUID.
     */
    private static void assignDiscoverableServices(
            List<CharacteristicIdentifier> discoverableServicesAndCharacteristics, ShamBluetoothDevice bluetoothDevice) {
        Map<UUID, List<UUID>> serviceToCharacteristicsMap = new HashMap<>();
        for (CharacteristicIdentifier characteristicIdentifier : discoverableServicesAndCharacteristics) {
            // The first sighting of a service UUID creates its list; later identifiers with the
            // same service append to it.
            if (serviceToCharacteristicsMap.get(characteristicIdentifier.service()) == null) {
                serviceToCharacteristicsMap.put(characteristicIdentifier.service(), new ArrayList<>());
            }

            serviceToCharacteristicsMap.get(characteristicIdentifier.service())
                    .add(characteristicIdentifier.characteristic());
        }

        // Collections2.transform returns a lazy view, so the lambda runs only when the view is
        // iterated. The ArrayList copy below iterates it once, building each service exactly once;
        // iterating the view again would build fresh service objects.
        Collection<ShamBluetoothGattService> shamServices =
                Collections2.transform(serviceToCharacteristicsMap.keySet(), (UUID serviceUuid) -> {
                    List<UUID> characteristicUuids = serviceToCharacteristicsMap.get(serviceUuid);

                    // The service is created first so each characteristic can be constructed with
                    // a reference to it and then added back, keeping both directions consistent.
                    ShamBluetoothGattService shamService = shamBluetoothGattService("uuid", serviceUuid);
                    for (ShamBluetoothGattCharacteristic shamCharacteristic :
                            Collections2.transform(characteristicUuids, (UUID characteristicUuid) ->
                                    shamBluetoothGattCharacteristic("uuid", characteristicUuid,
                                            "service", shamService))) {
                        shamService.addCharacteristic(shamCharacteristic);
                    }
                    return shamService;
                });
        // Copying into an ArrayList materialises the lazy view, fixing the service instances the
        // device holds.
        bluetoothDevice.setDiscoverableServices(new ArrayList<>(shamServices));
    }

    /**
     * Maps a version label to its GATT definition. Matching is exact and case-sensitive, so "a" or
     * "nano" throw like any unknown label.
     */
    private static List<CharacteristicIdentifier> servicesAndCharacteristicsForGatt(String gattVersion) {
        if (gattVersion.equals("A")) {
            return BluetoothCommon.gattDefinitionA();
        } else if (gattVersion.equals("B")) {
            return BluetoothCommon.gattDefinitionB();
        } else if (gattVersion.equals("C")) {
            return BluetoothCommon.gattDefinitionC();
        } else if (gattVersion.equals("D")) {
            return BluetoothCommon.gattDefinitionD();
        } else if (gattVersion.equals("Nano")) {
            return BluetoothCommon.gattDefinitionNano();
        } else {
            throw new RuntimeException("Unknown gatt version: " + gattVersion);
        }
    }

    /**
     * Turns alternating key/value varargs into a map, e.g. ("uuid", u, "service", s) gives
     * {uuid=u, service=s}. Keys are converted with toString, so a null key throws
     * NullPointerException. A repeated key keeps its last value. Null values are stored, and
     * callers treat them the same as a missing key. An empty array yields an empty map.
     */
    private static Map<String, Object> buildMap(Object[] namedParameters) {
        Map<String, Object> map = new HashMap<>();
        // An odd count means a key without a value, e.g. ("uuid") alone, and is rejected before
        // any entry is read.
        if ((namedParameters.length % 2) != 0) {
            throw new IllegalArgumentException("Parameter list is not even");
        }
        for (int i = 0; i < namedParameters.length; i += 2) {
            // Keys sit at even indices and their values at the following odd index.
            map.put(namedParameters[i].toString(), namedParameters[i + 1]);
        }
        return map;
    }

    /**
     * Variant of shamBluetoothGattService that takes characteristic UUIDs rather than
     * characteristic objects, creating each characteristic bound to the new service and adding it.
     * The "characteristics" value is cast to List<UUID> unchecked, so wrong element types only
     * fail when the loop reads them.
     */
    public static BluetoothGattService shamGattService(Object... namedParameters) {
        Map<String, Object> args = buildMap(namedParameters);

        // Unlike the Optional form above, a random UUID is only generated when no "uuid" is given.
        UUID uuid = args.get("uuid") != null ? (UUID) args.get("uuid") : UUID.randomUUID();

        ShamBluetoothGattService service = new ShamBluetoothGattService(uuid);
        // Without "characteristics" the service has none.
        if (args.get("characteristics") != null) {
            List<UUID> characteristics = (List<UUID>) args.get("characteristics");
            for (UUID characteristic : characteristics) {
                service.addCharacteristic(shamGattCharacteristic(service,
                        "uuid", characteristic));
            }
        }
        return service;
    }

    /**
     * Creates a characteristic bound to the given service without adding it; shamGattService does
     * the adding.
     */
    private static ShamBluetoothGattCharacteristic shamGattCharacteristic(
            ShamBluetoothGattService service,
            Object... namedParameters) {
        Map<String, Object> args = buildMap(namedParameters);

        UUID uuid = args.get("uuid") != null ? (UUID) args.get("uuid") : UUID.randomUUID();

        return new ShamBluetoothGattCharacteristic(uuid, service);
    }

    /**
     * Returns three distinct words from the filler text, joined by single spaces in shuffled
     * order. Words keep any attached punctuation, such as a trailing comma or period.
     */
    public static String randomString() {
        String filler = "Lorem ipsum dolor sit amet, consectetur adipiscing elit, " +
                "sed do eiusmod tempor incididunt ut labore et dolore magna aliqua. " +
                "Ut enim ad minim veniam, quis nostrud exercitation ullamco laboris nisi ut aliquip ex ea commodo consequat. " +
                "Duis aute irure dolor in reprehenderit in voluptate velit esse cillum dolore eu fugiat nulla pariatur. " +
                "Excepteur sint occaecat cupidatat non proident, sunt in culpa qui officia deserunt mollit anim id est laborum.";
        // Splitting on single spaces and copying into a set drops repeated words, so each word
        // appears at most once. Matching is case-sensitive, so capitalised and lowercase forms
        // count as different words.
        Set<String> words = randomSubset(3, ImmutableSet.copyOf(filler.split(" ")));
        return Joiner.on(" ").join(words);
    }

    /**
     * Returns a long in [min, max], both ends included. For (0, 10), the remainder of nextLong()
     * by 11 lies in -10..10, its absolute value in 0..10, and adding min gives the result. min
     * must be strictly below max.
     */
    public static long randomLongInRange(long min, long max) {
        if (min >= max) {
            throw new RuntimeException(String.format(Locale.getDefault(), "Invalid range: %d - %d", min, max));
        }
        // nextLong() may be negative, so the remainder is made non-negative before offsetting
        //noinspection UnnecessaryLocalVariable
        long value = Math.abs(random.nextLong() % (max - min + 1)) + min;

        return value;
    }

    /**
     * Returns an int in [min, max], both ends included; for (0, 255), nextInt(256) gives 0..255.
     * Equal bounds are rejected even though they would name one value, as is any min above max.
     */
    public static int randomIntegerInRange(int min, int max) {
        if (min >= max) {
            throw new RuntimeException(String.format(Locale.getDefault(), "Invalid range: %d - %d", min, max));
        }
        int value = random.nextInt(max - min + 1) + min;

        return value;
    }

    /**
     * Returns a float in [min, max): nextFloat() lies in [0, 1), so max itself is never produced.
     * The check is written as !(min < max) so NaN bounds are also rejected.
     */
    private static float randomFloatInRange(float min, float max) {
        if (!(min < max)) {
            throw new RuntimeException(String.format(Locale.getDefault(), "Invalid range: %f - %f", min, max));
        }
        // Scales the unit draw by the width and shifts it, e.g. for (0, 100) a draw of 0.25 gives
        // 25.
        float value = random.nextFloat() * (max - min) + min;

        return value;
    }

    /**
     * Double counterpart of randomFloatInRange with the same half-open range and NaN rejection,
     * e.g. (-90, 90) never yields exactly 90.
     */
    private static double randomDoubleInRange(double min, double max) {
        if (!(min < max)) {
            throw new RuntimeException(String.format(Locale.getDefault(), "Invalid range: %f - %f", min, max));
        }
        double value = random.nextDouble() * (max - min) + min;

        return value;
    }

    public static boolean randomBoolean() {
        return random.nextBoolean();
    }

    /**
     * Each channel is drawn from 0..255 independently and packed by Color.rgb, which sets alpha to
     * fully opaque, so the result is a random opaque colour.
     */
    public static int color() {
        int r = Make.randomIntegerInRange(0, 255);
        int g = Make.randomIntegerInRange(0, 255);
        int b = Make.randomIntegerInRange(0, 255);
        int color = Color.rgb(r, g, b);
        return color;
    }

    /**
     * Picks a constant uniformly by index over getEnumConstants(); for a four-constant enum each
     * has probability one quarter.
     */
    public static <T extends Enum<?>> T randomEnum(Class<T> enumKlass) {
        int index = random.nextInt(enumKlass.getEnumConstants().length);
        return enumKlass.getEnumConstants()[index];
    }

    /**
     * Redraws until the result differs from invalid. The enum needs at least one other constant,
     * otherwise the loop never ends; with n constants each draw succeeds with probability (n-1)/n.
     */
    public static <T extends Enum<?>> T randomEnumExcept(Class<T> enumKlass, T invalid) {
        T value;
        do {
            value = randomEnum(enumKlass);
        } while (value.equals(invalid));
        return value;
    }

    /**
     * Calls factory a random number of times in [minCount, maxCount] and collects the results in a
     * set. Equal results collapse, so the set can be smaller than the number of calls: drawing the
     * same enum constant twice yields a one-element set. minCount must be below maxCount.
     */
    public static <T> Set<T> randomSet(int minCount, int maxCount, Func0<T> factory) {
        int desiredCount = Make.randomIntegerInRange(minCount, maxCount);
        // An ImmutableSet keeps first-insertion order and silently drops elements equal to one
        // already added.
        ImmutableSet.Builder<T> builder = ImmutableSet.builder();
        for (int i = 0; i < desiredCount; ++i) {
            builder.add(factory.call());
        }
        return builder.build();
    }

    /**
     * Always eight digits, since the range runs from the smallest to the largest eight-digit
     * number.
     */
    public static String serialNumber() {
        return Integer.toString(Make.randomIntegerInRange(10000000, 99999999));
    }

    /**
     * Builder with a random serial number and a fixed placeholder hardware address; callers may
     * override either before building.
     */
    public static ImmutablePairedDeviceInfo.Builder pairedDeviceInfo() {
        return ImmutablePairedDeviceInfo.builder()
                .serialNumber(serialNumber())
                .hardwareAddress("HW_ADDR");
    }

    /**
     * Returns a calendar in the default time zone with only hour and minute set. clear() first
     * resets every other field, so the date part is the cleared default rather than today.
     */
    public static Calendar timestamp(int hour, int minute) {
        Calendar calendar = new GregorianCalendar();
        calendar.clear();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        return calendar;
    }

    // AppState:

    public static AppStateHolder appStateHolder() {
        // Wraps a state built from the bare builder of appState(), with no fields set here.
        return appStateHolder(appState().build());
    }

    public static AppStateHolder appStateHolder(AppState appState) {
        return new AppStateHolder(appState);
    }

    // Bluetooth devices:

    public static DeviceStateHolder deviceStateHolder() {
        return new DeviceStateHolder();
    }

    // DeviceStatusInformation:

    public static ImmutableDeviceStatusInformation.Builder deviceStatusInformation() {
        // Builder prefilled with a neutral status: flags false, counters zero, device state
        // THERAPY, OK therapy, stim and calibration codes, and undefined leg and orientation. Enum
        // values are stored as their numeric value(), cast to byte where the field is a byte.
        // Tests override only the fields they exercise.
        return ImmutableDeviceStatusInformation.builder()
                .batteryLevel(0)
                .batteryOutOfSync(false)
                .therapySessionsRemaining(0)
                .deviceState(DeviceStateType.THERAPY.value())
                .calibrated(false)
                .onSkin(false)
                .reducedIntensity(false)
                .skinAlert(false)
                .recumbentNow(false)
                .userWithinTSP(false)
                .muscleTwitchNow(false)
                .walkingNow(false)
                .therapyElapsed(0)
                .therapyCode(TherapyCodeType.OK.value())
                .stimCode(StimCodeType.OK.value())
                .nextTherapy(0)
                .onSkinTime(0)
                .sensationOrSessionDuration(17)
                .sensationIntensity(34)
                .appliedIntensity(51)
                .stimulationIntensity(100)
                .toesUpConfigured(false)
                .toesUpLeg((byte) SleepPositionTrackingLegType.UNDEFINED.value())
                .deviceOrientation((byte) DeviceOrientationType.UNDEFINED.value())
                .lightsOutVBReceived(false)
                .wakeUpVBReceived(false)
                .calibrationExitCode(CalibrationExitCodeType.OK.value())
                .interTherapyTime(60)
                .onBodyStatus((byte) 0)
                .temperature((byte) 0);
    }

    public static ImmutableDeviceStatus2Information.Builder deviceStatus2Information() {
        // Builder with a fixed placeholder for every field; bytes written in hex are stored as
        // Java signed bytes, so 0xff is kept as -1 and 0x78 as 120.
        return ImmutableDeviceStatus2Information.builder()
                .impedance((byte) 0)
                .minimumTemperature((byte) 0)
                .maximumTemperature((byte) 0xff)
                .reserved1((byte) 0x78)
                .reserved2((byte) 0x78)
                .pcAddrWdtTimerReset(0)
                .pcAddrAppFaultReset(0)
                .pcAddrHardFaultReset(0)
                .debugByte1((byte) 0)
                .debugByte2((byte) 0)
                .debugByte3((byte) 0);
    }

    public static ImmutableDeviceSettingsInformation.Builder deviceSettingsInformation() {
        // Builder with defaults: boolean options off except isValid, bedtime overnight therapy,
        // standard patterns and regular dosage, each enum stored as its numeric value().
        return ImmutableDeviceSettingsInformation.builder()
                .sleepSensitivitySetting(0.0f)
                .isAutoRestart(false)
                .overnightTherapySetting(OvernightTherapySettingType.BEDTIME.value())
                .stimulationPatternSetting(StimulationPatternSettingType.STANDARD.value())
                .extendedStimulationPatternSetting(StimulationPatternSettingType.STANDARD.value())
                .interphaseDelaySetting(0)
                .automaticSleepOnset(false)
                .isValid(true)
                .dosageSetting(DosageSettingType.REGULAR.value())
                .circadianCompensation(false)
                .phaseDelayTime((byte) 18)
                .deviceButtonDisabled(false)
                .normalizedTherapy(false)
                .temperatureCompensation(false)
                .automaticOnSkinStart(false);
    }

    // Quell device API:
    public static ImmutablePackedCharacteristicInfo.Builder packedCharacteristicInfo() {
        // Random service and characteristic UUIDs with a one-byte payload of zero.
        return ImmutablePackedCharacteristicInfo.builder()
                .characteristicUuid(UUID.randomUUID())
                .serviceUuid(UUID.randomUUID())
                .data(new byte[1]);
    }

    /**
     * Uses a random identifier from characteristicIdentifier() and status 0.
     */
    public static ImmutableCharacteristicWrittenInfo.Builder characteristicWrittenInfo() {
        return ImmutableCharacteristicWrittenInfo.builder()
                .characteristicIdentifier(characteristicIdentifier())
                .status(0);
    }

    /**
     * Random identifier; the overload below takes its arguments in the order service, then
     * characteristic.
     */
    public static CharacteristicIdentifier characteristicIdentifier() {
        return ImmutableCharacteristicIdentifier.builder()
                .characteristic(UUID.randomUUID())
                .service(UUID.randomUUID())
                .build();
    }

    public static CharacteristicIdentifier characteristicIdentifier(UUID service, UUID characteristic) {
        return ImmutableCharacteristicIdentifier.builder()
                .characteristic(characteristic)
                .service(service)
                .build();
    }

    /**
     * Leaves secondsSinceUnixEpoch unset; the overload below sets all three fields.
     */
    public static TimeSyncInformation timeSyncInformation(int secondsUntilEndOfDay, int secondsUntilEndOfNight) {
        return ImmutableTimeSyncInformation.builder()
                .secondsUntilEndOfDay(secondsUntilEndOfDay)
                .secondsUntilEndOfNight(secondsUntilEndOfNight).build();
    }

    public static TimeSyncInformation timeSyncInformation(int secondsUntilEndOfDay, int secondsUntilEndOfNight,
                                                          int secondsSinceUnixEpoch) {
        return ImmutableTimeSyncInformation.builder()
                .secondsUntilEndOfDay(secondsUntilEndOfDay)
                .secondsUntilEndOfNight(secondsUntilEndOfNight)
                .secondsSinceUnixEpoch(secondsSinceUnixEpoch)
                .build();
    }

    /**
     * Casting truncates toward zero before delegating to the int overload, e.g. 3599.9 becomes
     * 3599 and -0.5 becomes 0.
     */
    public static TimeSyncInformation timeSyncInformation(double secondsUntilEndOfDay, double secondsUntilEndOfNight,
                                                          int secondsSinceUnixEpoch) {
        return timeSyncInformation((int) secondsUntilEndOfDay,
                (int) secondsUntilEndOfNight,
                secondsSinceUnixEpoch);
    }

    // Times:

    public static DateTime time() {
        // Draws a random instant between the two parsed UTC bounds, both included, by picking
        // epoch milliseconds with randomLongInRange. The result carries the default time zone,
        // since DateTime(long) uses it.
        DateTime earliest = time("1970-01-01 00:00:01 UTC");
        DateTime latest = time("2037-01-01 00:00:00 UTC");
        long millis = Make.randomLongInRange(earliest.getMillis(), latest.getMillis());
        return new DateTime(millis);
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss ZONE", where ZONE is the text after the last space. That token
     * is looked up in TimeZoneMap and then removed before parsing in that zone. A string without
     * any space makes substring(-1) throw.
     */
    public static DateTime time(String datetime) {
        // The leading space is kept so the replace in getTime removes the separator together with
        // the zone name, leaving only the date and time text.
        String timezoneWithSpace = datetime.substring(datetime.lastIndexOf(' '));
        // The trimmed token, such as UTC, is the lookup key; which labels resolve is decided by
        // TimeZoneMap.
        DateTimeZone zone = TimeZoneMap.getTimeZone(timezoneWithSpace.trim());
        return getTime(datetime, timezoneWithSpace, zone);
    }

    /**
     * Same parsing as time(String), except that the zone comes from TimeZoneMap's simulator
     * lookup.
     */
    public static DateTime timeOnSimulator(String datetime) {
        String timezoneWithSpace = datetime.substring(datetime.lastIndexOf(' '));
        DateTimeZone zone = TimeZoneMap.getTimeZoneSimulator(timezoneWithSpace.trim());
        return getTime(datetime, timezoneWithSpace, zone);
    }

    /**
     * Shared by both parsers. A null zone from the lookup is reported together with the full
     * input. replace removes every occurrence of the zone suffix, not only the last one.
     */
    private static DateTime getTime(String datetime, String timezoneWithSpace, DateTimeZone zone) {
        if (zone == null) {
            throw new RuntimeException("Must specify time zone in: " + datetime);
        }

        DateTimeFormatter format = DateTimeFormat
                .forPattern("yyyy-MM-dd HH:mm:ss")
                .withZone(zone);
        // The formatter is bound to the zone, so the wall-clock text is read as local time there,
        // and the resulting DateTime keeps that zone.
        return DateTime.parse(datetime.replace(timezoneWithSpace, ""), format);
    }

    public static LocalDate date(String datetime) {
        // Parses the text with Joda's default local-date parser.
        return LocalDate.parse(datetime);
    }

    /**
     * Picks year, month and day independently within fixed ranges and lets the calendar normalise
     * impossible combinations.
     */
    public static LocalDate date(DateTimeZone zone) {
        // Every month can draw up to day 31, so short months overflow and are handled by the
        // lenient step below.
        int day = Make.randomIntegerInRange(1, 31);
        int month = Make.randomIntegerInRange(1, 12);
        int year = Make.randomIntegerInRange(1970, 2037);

        // The calendar starts at the current instant in the given zone; set() replaces only year,
        // month and day, so the time of day stays the current one.
        GregorianCalendar calendar = new GregorianCalendar(zone.toTimeZone());
        // Calendar months are zero-based, hence month - 1: a drawn month of 1 becomes index 0.
        calendar.set(year, month - 1, day);
        // Lenient mode rolls an out-of-range day forward, e.g. day 31 in a 28-day February becomes
        // the 3rd of the next month. Fields are only resolved when getTime() is read below, so
        // this still applies after set().
        calendar.setLenient(true);

        return new LocalDate(calendar.getTime());
    }

    /**
     * Same as date(DateTimeZone) using Joda's default zone.
     */
    public static LocalDate date() {
        return date(DateTimeZone.getDefault());
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" as UTC and rethrows a parse failure unchecked, so callers need
     * not handle ParseException.
     */
    public static Date javaUtcDate(String datetime) {
        // Created per call, so no parsing state is shared between calls.
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Without this the text would be read in the JVM's default zone.
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        Date date;
        try {
            date = simpleDateFormat.parse(datetime);
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
        return date;
    }

    public static Date javaDateUtcMidnight(String justDate) {
        // Delegates a date-only string to DateUtils.
        return DateUtils.stringToJavaDateAtUtcMidnight(justDate);
    }

    // UUIDs:

    public static UUID uuid() {
        // Random version-4 UUID; not repeatable across runs.
        return UUID.randomUUID();
    }

    // History device data:

    public static byte[] unitializedByteArray(int size) {
        // Fills every byte with 0xff, stored as signed -1; size 0 gives an empty array.
        byte[] array = new byte[size];
        for (int i = 0; i < size; ++i) {
            array[i] = (byte) 0xff;
        }
        return array;
    }

    public static List<Integer> uninitializedHistoryList(int size) {
        // Integer counterpart, but each entry is the int 255 rather than -1, since no byte cast
        // happens.
        ArrayList<Integer> values = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            values.add(0xff);
        }
        return values;
    }

    public static ImmutableAppState.Builder appState() {
        return ImmutableAppState.builder();
    }

    public static ImmutableAccountState.Builder accountState() {
        // Random account status and email; other fields stay unset.
        return ImmutableAccountState.builder()
                .status(Make.randomEnum(AccountStatusType.class))
                .email(randomAccountEmail());
    }

    private static String randomAccountEmail() {
        // %05d pads the draw to five digits, so 100 gives "user00100" before the fixed domain.
        return String.format(Locale.getDefault(), "user%05d@example.com",
                Make.randomIntegerInRange(100, 10000));
    }

    public static String authToken() {
        // A random UUID's string form, different on each call.
        return uuid().toString();
    }

    public static ImmutableDeviceHistoryInformation.Builder deviceHistoryInformation() {
        return ImmutableDeviceHistoryInformation.builder();
    }

    public static ImmutableCharacteristicInfo.Builder characteristicInfo() {
        // Random UUIDs, the current time and a fixed value; the overload below takes both UUIDs
        // from an identifier instead.
        return ImmutableCharacteristicInfo.builder()
                .serviceUUID(Make.uuid())
                .characteristicUUID(Make.uuid())
                .updatedAt(DateTime.now())
                .value("foo");
    }

    public static ImmutableCharacteristicInfo.Builder characteristicInfo(CharacteristicIdentifier characteristicIdentifier) {
        return ImmutableCharacteristicInfo.builder()
                .serviceUUID(characteristicIdentifier.service())
                .characteristicUUID(characteristicIdentifier.characteristic())
                .updatedAt(DateTime.now())
                .value("foo");
    }

    public static List<Integer> historyDataArrayWithRandomValuesUsingMax(int valueCeiling) {
        // Uses a default length of 91 entries.
        return historyDataArrayWithRandomValuesUsingMax(valueCeiling, 91);
    }

    /**
     * Each entry is uniform in [0, valueCeiling), never the ceiling itself. A ceiling of zero or
     * less makes nextInt throw, and size 0 yields an empty list.
     */
    public static List<Integer> historyDataArrayWithRandomValuesUsingMax(int valueCeiling, int size) {
        ImmutableList.Builder<Integer> builder = ImmutableList.builder();
        for (int i = 0; i < size; ++i) {
            builder.add(random.nextInt(valueCeiling));
        }
        return builder.build();
    }

    public static String nullByteString() {
        // Ten zero bytes decoded as UTF-8 give a string of ten NUL characters, length 10.
        byte[] bytes = {0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00};
        String string = null;
        try {
            // UTF-8 is a charset every Java platform must support, so the catch only satisfies the
            // checked exception.
            string = new String(bytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
        return string;
    }

    /**
     * Returns an array of the given size whose leading entries are the values cast to byte, with
     * the rest left zero. The cast keeps the low eight bits, e.g. 0x1FF becomes -1. Passing more
     * values than size throws ArrayIndexOutOfBoundsException.
     */
    public static byte[] byteArray(int size, int... values) {
        byte[] result = new byte[size];
        for (int i = 0; i < values.length; ++i) {
            result[i] = (byte) values[i];
        }
        return result;
    }

    public static List<Integer> ascendingArrayValues(int count, int start){
        List<Integer> result = new ArrayList<Integer> (count);
        for (int i = 0; i < count; ++i) {
            // Element i is start * (i + 1) masked to its low eight bits, so values wrap past 255:
            // count 3 and start 100 yield 100, 200 and 44 (300 & 0xFF).
            result.add(((start * i + start) & 0xFF));
        }
        return result;
    }

    // History Audit Table:
    public static ImmutableHistoryAuditEntry.Builder historyAuditEntry(HistoryRecordType descriptorType) {
        // Fixed values apart from a random key and the current read time; the descriptor comes
        // from the registry entry for the given type.
        return ImmutableHistoryAuditEntry.builder()
                .key(uuid().toString())
                .descriptor(HistoryRecordDescriptorRegistry.byType(descriptorType))
                .values(ImmutableList.of(0, 1, 2, 3))
                .endedOn(date("2015-06-07"))
                .timeZone("EDT")
                .readFromDeviceAt(DateTime.now())
                .serialNumber("ABVD1345");
    }

    public static ImmutableDailyHistoryValue.Builder dailyHistoryValue(HistoryRecordType descriptorType) {
        // Same descriptor lookup; the value is marked closed and sourced from the device.
        return ImmutableDailyHistoryValue.builder()
                .descriptor(HistoryRecordDescriptorRegistry.byType(descriptorType))
                .value(23)
                .endedOn(date("2015-06-07"))
                .source(DailyHistoryValueSourceType.DEVICE)
                .readFromDeviceAt(DateTime.now())
                .serialNumber("12345")
                .closed(true);
    }

    public static DailyHistoryRecordBuilder dailyHistoryRecord() {
        // Record of type DEVICE_USAGE ending today: endedOn holds today at UTC midnight,
        // endedOnStr its ISO text, and readFromDeviceAt the current epoch milliseconds.
        return new DailyHistoryRecordBuilder()
                .key(uuid().toString())
                .type(HistoryRecordType.DEVICE_USAGE.value())
                .endedOn(DateUtils.localDateToJavaDateAtUtcMidnight(LocalDate.now()))
                .endedOnStr(LocalDate.now().toString())
                .readFromDeviceAt(DateTime.now().getMillis())
                .serialNumber("12345")
                .value(9)
                .closed(false);
    }

    public static HistoryUpdateRecordBuilder historyUpdateRecord() {
        // Same shape for an update record, carrying the eight values one through eight and marked
        // as saved neither locally nor to the cloud.
        return new HistoryUpdateRecordBuilder()
                .key(uuid().toString())
                .type(HistoryRecordType.DEVICE_USAGE.value())
                .readFromDeviceAt(DateTime.now().getMillis())
                .timeZone("EDT")
                .endedOn(DateUtils.localDateToJavaDateAtUtcMidnight(LocalDate.now()))
                .dateStr(LocalDate.now().toString())
                .serialNumber("12345")
                .values(new int[]{1, 2, 3, 4, 5, 6, 7, 8})
                .savedLocally(false)
                .savedToCloud(false);
    }

    public static DateRange dateRange(LocalDate startDate, LocalDate endDate) {
        return ImmutableDateRange.of(startDate, endDate);
    }

    public static DateRange dateRange(String startDate, String endDate) {
        // Both strings are parsed as ISO dates.
        return dateRange(LocalDate.parse(startDate), LocalDate.parse(endDate));
    }

    /**
     * Redraws both dates until the end is not before the start; an equal pair is accepted. About
     * half of the draws succeed, so the loop usually ends within a few passes.
     */
    public static DateRange dateRange() {
        LocalDate startDate;
        LocalDate endDate;
        do {
            startDate = Make.date();
            endDate = Make.date();
        } while (endDate.isBefore(startDate));

        return ImmutableDateRange.of(startDate, endDate);
    }

    /**
     * Only the end date is redrawn, so the start must lie within the years date() draws from. A
     * later start can never be matched and the loop would not end.
     */
    public static DateRange dateRangeWithStartDate(String startDateString) {
        LocalDate startDate = LocalDate.parse(startDateString);
        LocalDate endDate;
        do {
            endDate = Make.date();
        } while (endDate.isBefore(startDate));

        return ImmutableDateRange.of(startDate, endDate);
    }

    public static ImmutableAggregateSleepInformation.Builder aggregateSleepInformation() {
        // Each aggregate builder gets its own random range, a zero entry count and a weekly
        // period; the three below follow the same pattern using daysWithEntry.
        return ImmutableAggregateSleepInformation.builder()
                .dateRange(Make.dateRange())
                .dateRangeOnly(false)
                .nightsWithEntry(0)
                .historyPeriod(DeviceHistoryPeriodType.WEEKLY);
    }

    public static ImmutableAggregateTherapyInformation.Builder aggregateTherapyInformation() {
        return ImmutableAggregateTherapyInformation.builder()
                .dateRange(Make.dateRange())
                .dateRangeOnly(false)
                .daysWithEntry(0)
                .historyPeriod(DeviceHistoryPeriodType.WEEKLY);
    }

    public static ImmutableAggregatePainInformation.Builder aggregatePainInformation() {
        return ImmutableAggregatePainInformation.builder()
                .dateRange(Make.dateRange())
                .dateRangeOnly(false)
                .daysWithEntry(0)
                .historyPeriod(DeviceHistoryPeriodType.WEEKLY);
    }

    public static ImmutableAggregateActivityInformation.Builder aggregateActivityInformation() {
        return ImmutableAggregateActivityInformation.builder()
                .dateRange(Make.dateRange())
                .dateRangeOnly(false)
                .daysWithEntry(0)
                .historyPeriod(DeviceHistoryPeriodType.WEEKLY);
    }

    public static DailyHistoryRecordBuilder dailyHistoryRecord(DailyHistoryRecord dailyHistoryRecord) {
        // Copies every field from the record but assigns a fresh key, so the copy does not share
        // the original's key.
        return new DailyHistoryRecordBuilder().from(dailyHistoryRecord).key(uuid().toString());
    }

    public static ImmutableSession.Builder webServiceSession() {
        // Placeholder session with a fixed email, token, two permissions and one locator path per
        // resource.
        return ImmutableSession.builder()
                .email("foo@bar.com")
                .token("auth token")
                .permissions(ImmutableMap.of(
                        "some permission", true,
                        "another permission", false
                ))
                .userLocatorPath("/api/users")
                .historyAuditEntriesLocatorPath("/api/history_audit_entries")
                .dailyHistoryValuesLocatorPath("/api/daily_history_values")
                .passwordLocatorPath("/api/passwords")
                .confirmationEmailRequestsLocatorPath("/api/confirmations_email_requests")
                .deviceTraceEntriesLocatorPath("/api/device_trace_entries")
                .ratingEntriesLocatorPath("/api/rating_entries")
                .profilesLocatorPath("/api/profiles")
                .weatherNotificationsLocatorPath("/api/weather_notifications")
                .achievementsLocatorPath("/api/achievements");
    }

    public static ImmutableRootLocator.Builder rootLocator() {
        // Placeholder root locator whose paths are descriptive text rather than real paths.
        return ImmutableRootLocator.builder()
                .usersLocatorPath("users path")
                .sessionsLocatorPath("sessions path")
                .passwordsLocatorPath("passwords path")
                .deviceRegistrationsLocatorPath("device registrations path")
                .quotesLocatorPath("quotes path")
                .cbtInsightsLocatorPath("cbt insights path");
    }

    public static ImmutableUser.Builder user() {
        return ImmutableUser.builder()
                .email("user@domain.com")
                .id(42)
                .confirmed(false);
    }

    public static ImmutableDeviceTraceInformation.Builder deviceTraceInformation() {
        // Fixed distinct values per field. Casting to byte wraps values above 127, so 131 and 141
        // are stored as -125 and -115.
        return ImmutableDeviceTraceInformation.builder()
                .timestamp(11)
                .allResets((byte) 9)
                .resetFlags((byte) 7)
                .batteryChargePercent((byte) 41)
                .batteryVoltage((byte) 51)
                .batteryAgeScalar((byte) 61)
                .therapySessionCount((short) 71)
                .electrodeTripCount((byte) 81)
                .lastSensationThresholdmA((byte) 91)
                .lastTherapeuticIntensitymA((byte) 101)
                .lastFinalStimulationIntensity((byte) 111)
                .lastImpedance((short) 121)
                .lastHighVoltage((byte) 131)
                .lastHabituationRate((byte) 141)
                .overnightTherapySetting((byte) OvernightTherapySettingType.DYNAMIC.value())
                .dosageSetting((byte) DosageSettingType.REGULAR.value())
                .circadianCompensationEnabled(true)
                .stimulationPattern((byte) StimulationPatternSettingType.STANDARD.value())
                .extendedStimulationPattern((byte) StimulationPatternSettingType.STANDARD.value())
                .stimulationPhaseDelay((byte) StimulationPhaseDelayType.DELAY_30_USEC.value())
                .reducedIntensity((byte) IntensityType.REDUCED.value())
                .trip(true)
                .i2cResets(true);
    }

    public static ImmutableDeviceTrace2Information.Builder deviceTrace2Information() {
        // Fixed values; two of the bytes are negative.
        return ImmutableDeviceTrace2Information.builder()
                .secondPhaseOutOfCompliance((byte) 12)
                .endOfStimulationTemperature((byte) 23)
                .anodeVoltageAtEndOfTherapy((byte) 3)
                .cathodeVoltageAtEndOfTherapy((byte) -16)
                .currentSettingAtEndOfTherapy((byte) -85)
                .percentChargeDeliveredAtEndOfTherapy((byte) 99);
    }

    /**
     * Adds the same reference count times, so mutating a mutable element affects every position;
     * count 0 yields an empty list.
     */
    public static <T> List<T> mutableListWithValue(int count, T value) {
        List<T> result = new ArrayList<>(count);
        for (int i = 0; i < count; ++i) {
            result.add(value);
        }
        return result;
    }

    public static <T> List<T> listWithValue(int count, T value) {
        // ImmutableList.copyOf rejects nulls, so a null value with a positive count throws
        // NullPointerException.
        return ImmutableList.copyOf(mutableListWithValue(count, value));
    }

    public static <T> List<T> mutableList(T... elements) {
        // Copies the arguments in order into a growable ArrayList, unlike Arrays.asList, which is
        // fixed-size.
        List<T> list = new ArrayList<>();
        for (int i = 0; i < elements.length; ++i) {
            list.add(elements[i]);
        }
        return list;
    }

    public static ImmutableUserProfile.Builder userProfile() {
        // Random profile where most scalar fields pass through pickWithProbability with 0.9, so
        // each may be absent independently. The candidate is computed before the pick, so random
        // draws happen even for absent fields. Enum fields exclude INVALID. Medical history and
        // pain anatomy take 0 to 3 entries and weather factors 0 to 2 draws. Each catastrophizing
        // answer is always present, in 0..4.
        return ImmutableUserProfile.builder()
                .birthYear(Make.pickWithProbability(Make.randomIntegerInRange(1900, 2000), 0.9))
                .gender(Make.pickWithProbability(Make.randomEnumExcept(Gender.class, Gender.INVALID), 0.9))
                .heightCM(Make.pickWithProbability(Make.randomDoubleInRange(50.0, 250.0), 0.9))
                .weightKG(Make.pickWithProbability(Make.randomDoubleInRange(50.0, 250.0), 0.9))
                .measurementUnits(Make.pickWithProbability(Make.randomEnumExcept(MeasurementUnits.class, MeasurementUnits.INVALID), 0.9))
                .demographicsUpdatedAt(Make.pickWithProbability(Make.time(), 0.9))
                .medicalHistory(Make.medicalHistory(0, 3))
                .medicalHistoryUpdatedAt(Make.pickWithProbability(Make.time(), 0.9))
                .painAnatomy(Make.painAnatomy(0, 3))
                .painAnatomyUpdatedAt(Make.pickWithProbability(Make.time(), 0.9))
                .painDuration(Make.pickWithProbability(Make.randomEnumExcept(PainDuration.class, PainDuration.INVALID), 0.9))
                .painDurationUpdatedAt(Make.pickWithProbability(Make.time(), 0.9))
                .painPattern(Make.pickWithProbability(Make.randomEnumExcept(PainPattern.class, PainPattern.INVALID), 0.9))
                .painPatternUpdatedAt(Make.pickWithProbability(Make.time(), 0.9))
                .painFrequency(Make.pickWithProbability(Make.randomEnumExcept(PainFrequency.class, PainFrequency.INVALID), 0.9))
                .painFrequencyUpdatedAt(Make.pickWithProbability(Make.time(), 0.9))
                .weatherSensitivity(Make.pickWithProbability(Make.randomEnumExcept(WeatherSensitivity.class, WeatherSensitivity.INVALID), 0.9))
                .weatherFactors(Make.randomSet(0, 2, () -> Make.randomEnumExcept(WeatherFactor.class, WeatherFactor.INVALID)))
                .weatherSensitivityUpdatedAt(Make.pickWithProbability(Make.time(), 0.9))
                .painCatastrophizingItsTerrible(Make.randomIntegerInRange(0, 4))
                .painCatastrophizingImAfraid(Make.randomIntegerInRange(0, 4))
                .painCatastrophizingKeepThinkingAboutIt(Make.randomIntegerInRange(0, 4))
                .painCatastrophizingWantItToStop(Make.randomIntegerInRange(0, 4))
                .painCatastrophizingUpdatedAt(Make.pickWithProbability(Make.time(), 0.9));
    }

    public static ImmutableQuellWebServiceDeviceRegistration.Builder deviceRegistration() {
        // Fixed contact and store values with a random purchase date.
        return ImmutableQuellWebServiceDeviceRegistration.builder()
                .emailAddress("foo@bar.com")
                .serialNumber("0000012345")
                .purchaseDate(date())
                .purchaseLocation("shop.example")
                .wantsTipsForSuccess(true)
                .wantsPromotionalOffers(true);
    }

    /**
     * Returns up to size elements chosen without repetition. The superset is copied, shuffled with
     * Collections' own random source, and the first min(size, superset size) elements are taken.
     * Asking for 5 of a 3-element set gives all 3, and size 0 gives an empty set. A negative size
     * makes subList throw.
     */
    public static <T> Set<T> randomSubset(int size, Set<T> superset) {
        int subsetSize = Math.min(size, superset.size());
        ArrayList<T> valueList = new ArrayList<>(superset);
        // Shuffling a copy leaves the caller's set untouched and also works when that set is
        // immutable.
        Collections.shuffle(valueList);
        return ImmutableSet.copyOf(valueList.subList(0, subsetSize));
    }

    public static Set<MedicalCondition> medicalHistory(int minCount, int maxCount) {
        // The drawn count, e.g. 2 from (0, 3), becomes the subset size, capped by the number of
        // valid values.
        int desiredCount = Make.randomIntegerInRange(minCount, maxCount);
        return randomSubset(desiredCount, MedicalCondition.validValues());
    }

    public static Set<PainAnatomy> painAnatomy(int minCount, int maxCount) {
        int desiredCount = Make.randomIntegerInRange(minCount, maxCount);
        return randomSubset(desiredCount, PainAnatomy.validValues());
    }

    public static PainDuration painDuration() {
        // A one-element subset amounts to picking one valid value uniformly.
        Set<PainDuration> singleValueSet = Make.randomSubset(1, PainDuration.validValues());
        // anyObject receives a set of at most one element, so the value it returns is the one
        // drawn.
        return SetUtils.<PainDuration>anyObject(singleValueSet);
    }

    public static PainPattern painPattern() {
        Set<PainPattern> singleValueSet = Make.randomSubset(1, PainPattern.validValues());
        return SetUtils.<PainPattern>anyObject(singleValueSet);
    }

    public static PainFrequency painFrequency() {
        Set<PainFrequency> singleValueSet = Make.randomSubset(1, PainFrequency.validValues());
        return SetUtils.<PainFrequency>anyObject(singleValueSet);
    }

    public static WeatherSensitivity weatherSensitivity() {
        Set<WeatherSensitivity> singleValueSet = Make.randomSubset(1, WeatherSensitivity.validValues());
        return SetUtils.<WeatherSensitivity>anyObject(singleValueSet);
    }

    public static Set<WeatherFactor> weatherFactors(int minCount, int maxCount) {
        // Same count-then-subset scheme as medicalHistory, over the valid weather factors.
        int desiredCount = Make.randomIntegerInRange(minCount, maxCount);
        return randomSubset(desiredCount, WeatherFactor.validValues());
    }

    public static Throwable error() {
        // Each call returns a new TestingException instance.
        return new TestingException();
    }

    public static ImmutableRatingInfo.Builder ratingInfo() {
        // Pain rating of 5 entered now.
        return ImmutableRatingInfo.builder()
                .entryType(RatingEntryType.PAIN)
                .value(5)
                .enteredAt(DateTime.now())
                .timeZone("EDT");
    }

    public static byte byteFromString(String bitsByte) {
        // Parses a binary string, e.g. "10000001" is 129, which the cast stores as -127; any digit
        // other than 0 or 1 throws NumberFormatException.
        return (byte) Integer.parseInt(bitsByte, 2);
    }

    public static <T> UserCommand<T> userCommand() {
        // The default command wraps an observable that completes without emitting.
        return userCommand(Observable.<T>empty());
    }

    public static <T> UserCommand<T> userCommand(Observable<T> observable) {
        return new UserCommand<T>().command(new RxCommand(observable));
    }

    public static byte[] randomDataOfSize(int numBytes) {
        byte[] randomData = new byte[numBytes];
        // Fills all numBytes bytes from the shared random source.
        random.nextBytes(randomData);
        return randomData;
    }

    /**
     * Keeps the value when a draw from 1..100 is below probability * 100. With 0.9 the threshold
     * is 90, so draws 1 through 89 keep the value and 90 through 100 give absent; a probability of
     * 0 always gives absent.
     */
    public static <T> Optional<T> pickWithProbability(T value, double probability) {
        boolean shouldPick = Make.randomIntegerInRange(1, 100) < probability * 100;
        return shouldPick ? Optional.of(value) : Optional.absent();
    }

    public static ImmutableLocation.Builder location() {
        // Latitude lies in [-90, 90) and longitude in [-180, 180), since both use the half-open
        // double helper.
        double latitude = randomDoubleInRange(-90.0, 90.0);
        double longitude = randomDoubleInRange(-180.0, 180.0);
        return location(latitude, longitude);
    }

    public static ImmutableLocation.Builder location(double latitude, double longitude) {
        return ImmutableLocation.builder().latitude(latitude).longitude(longitude);
    }

    public static ImmutableStimulationIntensityInfo.Builder stimulationIntensityInfo() {
        // Every intensity field is preset to -1.
        return ImmutableStimulationIntensityInfo.builder()
                .sensationDuration(-1)
                .sensationIntensity(-1)
                .appliedIntensity(-1)
                .stimulationIntensity(-1);
    }

    public static DeviceHistoryPeriodType historyPeriod() {
        // Draws an index below the number of constants and maps it with the type's own
        // valueOf(int).
        return DeviceHistoryPeriodType.valueOf(random.nextInt(DeviceHistoryPeriodType.values().length));
    }

    /**
     * Builds a trend for each given type with prior value and delta fixed at 3 and a random
     * HistoryTrendType. A type is kept when nextInt(10) returns 1..9, so each is left out with
     * probability one in ten and the map may be empty. A repeated type keeps its last entry.
     */
    public static Map<HistoryDisplayType, TrendDetail> trendsForTypes(HistoryDisplayType... trendTypes) {
        Map<HistoryDisplayType, TrendDetail> trendMap = Maps.newHashMap();
        for (HistoryDisplayType trendType : trendTypes) {
            if (random.nextInt(10) > 0) {
                trendMap.put(trendType, trendDetail(trend(), 3f, 3f));
            }
        }
        return ImmutableMap.copyOf(trendMap);
    }

    public static Map<HistoryDisplayType, TrendDetail> therapyTrends() {
        // This and the following group helpers only fix which display types are passed to
        // trendsForTypes.
        return trendsForTypes(HistoryDisplayType.SESSIONS, HistoryDisplayType.UTILIZATION,
                HistoryDisplayType.THERAPY_TIME);
    }

    public static Map<HistoryDisplayType, TrendDetail> sleepTrends() {
        return trendsForTypes(HistoryDisplayType.SLEEP_TIME, HistoryDisplayType.TIME_IN_BED);
    }

    public static Map<HistoryDisplayType, TrendDetail> activityTrends() {
        return trendsForTypes(HistoryDisplayType.WALK_DURATION);
    }

    public static Map<HistoryDisplayType, TrendDetail> painTrends() {
        return trendsForTypes(HistoryDisplayType.PAIN, HistoryDisplayType.SLEEP_INTERFERENCE,
                HistoryDisplayType.ACTIVITY_LEVEL_INTERFERENCE, HistoryDisplayType.MOOD_INTERFERENCE);
    }

    private static HistoryTrendType trend() {
        // Same index-to-constant mapping as historyPeriod.
        return HistoryTrendType.valueOf(random.nextInt(HistoryTrendType.values().length));
    }

    public static ImmutableTrendInformation.Builder trendInformation() {
        // The text gets a five-digit random suffix, and both colours come from color(), so they
        // are opaque.
        return ImmutableTrendInformation.builder()
                .text("trendText" + randomIntegerInRange(10000, 99999))
                .iconId(randomIntegerInRange(100, 1000))
                .color(color())
                .priorAggregateValue(randomFloatInRange(0, 1000))
                .delta(randomFloatInRange(0, 100))
                .deltaColor(color());
    }

    public static TrendDetail trendDetail(HistoryTrendType trend, Float priorValue, Float delta) {
        // Built immediately, unlike most helpers here, which return builders.
        return ImmutableTrendDetail.builder().trend(trend).priorValue(priorValue).delta(delta).build();
    }

    public static ImmutableQuellApiDeviceHistoryAuditEntry.Builder quellApiHistoryAuditEntry() {
        // One timestamp feeds both readAt and dateString, so the date text matches the read time's
        // day in that DateTime's zone.
        DateTime timestamp = time();
        // userId comes from a new Random and can be any int, negative ones included; entryType
        // uses the uniform pick of historyRecordType.
        return ImmutableQuellApiDeviceHistoryAuditEntry.builder()
                .uuid(uuid().toString())
                .entryType(historyRecordType())
                .userId(new Random().nextInt())
                .value(ImmutableList.of(1, 2, 3))
                .serialNumber(serialNumber())
                .readAt(timestamp)
                .timeZone("EST")
                .dateString(timestamp.toString("yyyy-MM-dd"));
    }

    /**
     * Uniform pick over all record types, using its own Random rather than the shared field.
     */
    private static HistoryRecordType historyRecordType() {
        List<HistoryRecordType> all = Arrays.asList(HistoryRecordType.values());
        int count = all.size();
        Random random = new Random();
        int which = random.nextInt(count);
        return all.get(which);
    }

    public static ImmutableElectrodeLifeInfo.Builder electrodeLifeInfo() {
        // daysRemaining ranges over -100..100, so negative remaining days occur too.
        return ImmutableElectrodeLifeInfo.builder()
                .recommendedReplacementDate(date())
                .daysRemaining(randomIntegerInRange(-100, 100));
    }

    public static ImmutableLocalNotificationConfig.Builder notificationConfig() {
        // id in 1..1000, a random fire time and any repeat interval.
        return ImmutableLocalNotificationConfig.builder()
                .id(randomIntegerInRange(1, 1000))
                .fireDate(time())
                .repeatInterval(randomEnum(NotificationRepeatIntervalType.class));
    }

    public static ImmutableAchievement achievement(AchievementType achievementType) {
        // Returns a built achievement with a quantity in 10..70 and a random date.
        return ImmutableAchievement.builder()
                .achievementType(achievementType)
                .quantity(randomIntegerInRange(10, 70))
                .dateAchieved(time())
                .build();
    }

    public static ImmutableCalendarDayInfo calendarDayInfo(int dayOfMonth, boolean isInCurrentMonth, LocalDate date) {
        return ImmutableCalendarDayInfo.builder()
                .dayOfMonth(dayOfMonth)
                .isInCurrentMonth(isInCurrentMonth)
                .date(date)
                .build();
    }

    public static <T> ImmutableMultiPickRowItem.Builder<T> multiPickRowItem(T value) {
        // Each signal is a one-item observable: white background, hidden switch and brand title
        // colour; title and testing label are empty.
        return ImmutableMultiPickRowItem.<T>builder()
                .value(value)
                .title("")
                .sectionIndex(0)
                .testingLabel("")
                .backgroundColorSignal(Observable.just(R.color.primary_white))
                .switchVisibilitySignal(Observable.just(View.GONE))
                .titleColorSignal(Observable.just(R.color.secondary_brand_color));
    }

    public static ImmutableSinglePickOption.Builder singlePickOption(SinglePickEnum value) {
        // Zero text resource id and an empty testing label.
        return ImmutableSinglePickOption.builder().testingLabel("").textId(0).value(value);
    }

    public static ImmutableSinglePickRowItem.Builder singlePickRowItem(SinglePickOption option) {
        // Text id 0 and subtext id 1, with one-item colour signals.
        return ImmutableSinglePickRowItem.builder()
                .textId(0)
                .subtextId(1)
                .testingLabel("")
                .textColorSignal(Observable.just(R.color.primary_brand_color))
                .backgroundColorSignal(Observable.just(R.color.primary_white))
                .option(option)
                ;
    }

    public static ImmutableVideoRowItem.Builder videoRowItem() {
        // Empty strings and a zero thumbnail id throughout.
        return ImmutableVideoRowItem.builder().testingLabel("").titleText("").url("").thumbnailId(0).thumbnailOverlayText("");
    }

    public static ImmutableQuote.Builder quote() {
        // Author and body are each three random filler words.
        return ImmutableQuote.builder()
                .author(randomString())
                .body(randomString())
                .uploadedAt(time());
    }

    public static ImmutableWeatherNotification.Builder weatherNotification() {
        // Any notification type except INVALID.
        return ImmutableWeatherNotification.builder()
                .notificationType(randomEnumExcept(WeatherNotificationType.class, WeatherNotificationType.INVALID));
    }

    public static ImmutableWeatherNotificationRequest.Builder weatherNotificationRequest() {
        // Builds a random location only to copy its coordinates into the request.
        ImmutableLocation location = location().build();
        int offsetHours = randomIntegerInRange(-12, 12);
        // Whole-hour offsets, e.g. -5 hours give -18000 seconds; the range -12..12 allows at most
        // 43200 seconds either way.
        int offsetSeconds = offsetHours * 60 * 60;
        // Hot and cold thresholds are drawn independently from [0, 100), so the hot threshold can
        // come out below the cold one.
        return ImmutableWeatherNotificationRequest.builder()
                .timestamp(time())
                .timezoneOffsetSeconds(offsetSeconds)
                .firmwareVersion("firmware version")
                .latitude(location.latitude())
                .longitude(location.longitude())
                .hotThresholdCelsius(randomDoubleInRange(0.0, 100.0))
                .coldThresholdCelsius(randomDoubleInRange(0.0, 100.0));
    }

    public static ImmutableCbtInsight.Builder cbtInsight() {
        // Body of three filler words and a random upload time.
        return ImmutableCbtInsight.builder()
            .body(randomString())
            .uploadedAt(time());
    }

    public static ImmutableAccountInformation.Builder accountInfo() {
        // Zero alert count with the email explicitly set to null.
        return ImmutableAccountInformation.builder()
                .signedOutAlertShownCount(0)
                .email(null);
    }

    public static String modelNumber() {
        // Fixed model string.
        return "Quack";
    }
}
