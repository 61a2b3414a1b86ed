/*
 * Converts data in both directions between the app's immutable domain objects and the mutable
 * RetrofitService transfer objects that travel to and from the web service. Methods that return a
 * RetrofitService type create a fresh object and assign its public fields one by one from the
 * domain value. Methods that return a domain type feed the transfer object's fields into the
 * matching Immutable builder. Coded values cross as plain values and come back through valueOf on
 * the enum-like type. The list variants run the single-item converter on each element, and the
 * methods share no state, so they can be called in any order.
 */
package com.valrarel.quell.quellwebservice;

import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.collect.Collections2;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.valrarel.quell.achievements.Achievement;
import com.valrarel.quell.achievements.AchievementType;
import com.valrarel.quell.achievements.ImmutableAchievement;
import com.valrarel.quell.bluetooth.DeviceTrace2Information;
import com.valrarel.quell.bluetooth.DeviceTraceInformation;
import com.valrarel.quell.bluetooth.ImmutableDeviceTraceInformation;
import com.valrarel.quell.history.DailyHistoryValue;
import com.valrarel.quell.history.DailyHistoryValueSourceType;
import com.valrarel.quell.history.HistoryAuditEntry;
import com.valrarel.quell.history.HistoryRecordDescriptorRegistry;
import com.valrarel.quell.history.HistoryRecordType;
import com.valrarel.quell.history.ImmutableDailyHistoryValue;
import com.valrarel.quell.history.ImmutableHistoryAuditEntry;
import com.valrarel.quell.monitors.weather.ImmutableWeatherNotification;
import com.valrarel.quell.monitors.weather.WeatherNotification;
import com.valrarel.quell.monitors.weather.WeatherNotificationRequest;
import com.valrarel.quell.profile.ImmutableUserProfile;
import com.valrarel.quell.profile.MedicalCondition;
import com.valrarel.quell.profile.PainAnatomy;
import com.valrarel.quell.profile.PrePopulatedGoal;
import com.valrarel.quell.profile.UserProfile;
import com.valrarel.quell.profile.WeatherFactor;
import com.valrarel.quell.quellwebservice.models.ImmutableSession;
import com.valrarel.quell.quellwebservice.models.ImmutableUser;
import com.valrarel.quell.quellwebservice.models.Session;
import com.valrarel.quell.quellwebservice.models.User;
import com.valrarel.quell.rating.ImmutableRatingInfo;
import com.valrarel.quell.rating.RatingEntryType;
import com.valrarel.quell.rating.RatingInfo;
import com.valrarel.quell.ui.deviceregistration.ImmutableQuellWebServiceDeviceRegistration;
import com.valrarel.quell.ui.deviceregistration.QuellWebServiceDeviceRegistration;
import com.valrarel.quell.ui.therapycoach.dynamiccontentcard.CbtInsight;
import com.valrarel.quell.ui.therapycoach.dynamiccontentcard.ImmutableCbtInsight;
import com.valrarel.quell.ui.therapycoach.dynamiccontentcard.ImmutableQuote;
import com.valrarel.quell.ui.therapycoach.dynamiccontentcard.Quote;
import com.valrarel.quell.util.ByteUtils;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

/**
 * Holds only static methods and no fields, so nothing is cached or carried between calls and the
 * class is never instantiated for its work.
 */
class WebServiceTransformer {

    // Device Trace
    public static RetrofitService.DeviceTraceEntry webDeviceTraceEntry(
            final DeviceTraceInformation deviceTraceInformation1,
            final DeviceTrace2Information deviceTraceInformation2,
            final String quellSerialNumber,
            final DateTime readFromDeviceAt) {
        // Every numeric field of the first trace block goes through ByteUtils.getInt, or getLong
        // for the timestamp, to fit the web entry's fields. Serial number and read time come from
        // the caller, not from either trace block.
        final RetrofitService.DeviceTraceEntry webDeviceTraceEntry = new RetrofitService.DeviceTraceEntry();
        webDeviceTraceEntry.serialNumber = quellSerialNumber;
        webDeviceTraceEntry.readFromDeviceAt = readFromDeviceAt;
        webDeviceTraceEntry.timestamp = ByteUtils.getLong(deviceTraceInformation1.timestamp());
        webDeviceTraceEntry.deviceResets = ByteUtils.getInt(deviceTraceInformation1.allResets());
        webDeviceTraceEntry.resetFlags = ByteUtils.getInt(deviceTraceInformation1.resetFlags());
        webDeviceTraceEntry.batteryChargePercent = ByteUtils.getInt(deviceTraceInformation1.batteryChargePercent());
        webDeviceTraceEntry.batteryVoltage = ByteUtils.getInt(deviceTraceInformation1.batteryVoltage());
        webDeviceTraceEntry.batteryAgeScalar = ByteUtils.getInt(deviceTraceInformation1.batteryAgeScalar());
        webDeviceTraceEntry.therapySessionCount = ByteUtils.getInt(deviceTraceInformation1.therapySessionCount());
        webDeviceTraceEntry.electrodeTripCount = ByteUtils.getInt(deviceTraceInformation1.electrodeTripCount());
        webDeviceTraceEntry.lastSensationThresholdMa = ByteUtils.getInt(deviceTraceInformation1.lastSensationThresholdmA());
        webDeviceTraceEntry.lastTherapeuticIntensityMa = ByteUtils.getInt(deviceTraceInformation1.lastTherapeuticIntensitymA());
        webDeviceTraceEntry.lastFinalStimulationIntensity = ByteUtils.getInt(deviceTraceInformation1.lastFinalStimulationIntensity());
        webDeviceTraceEntry.lastImpedance = ByteUtils.getInt(deviceTraceInformation1.lastImpedance());
        webDeviceTraceEntry.lastHighVoltage = ByteUtils.getInt(deviceTraceInformation1.lastHighVoltage());
        webDeviceTraceEntry.lastHabituationRate = ByteUtils.getInt(deviceTraceInformation1.lastHabituationRate());
        webDeviceTraceEntry.overnightTherapySetting = ByteUtils.getInt(deviceTraceInformation1.overnightTherapySetting());
        webDeviceTraceEntry.dosageSetting = ByteUtils.getInt(deviceTraceInformation1.dosageSetting());
        // Booleans go out as 1 for true and 0 for false. deviceTraceEntry reads them back with ==
        // 1, so any other incoming number becomes false.
        webDeviceTraceEntry.circadianCompensationEnabled = deviceTraceInformation1.circadianCompensationEnabled() ? 1 : 0;
        webDeviceTraceEntry.stimulationPattern = ByteUtils.getInt(deviceTraceInformation1.stimulationPattern());
        webDeviceTraceEntry.extendedStimulationPattern = ByteUtils.getInt(deviceTraceInformation1.extendedStimulationPattern());
        webDeviceTraceEntry.stimulationPhaseDelay = ByteUtils.getInt(deviceTraceInformation1.stimulationPhaseDelay());
        webDeviceTraceEntry.reducedIntensity = ByteUtils.getInt(deviceTraceInformation1.reducedIntensity());
        webDeviceTraceEntry.trip = deviceTraceInformation1.trip() ? 1 : 0;
        webDeviceTraceEntry.i2cResets = deviceTraceInformation1.i2cResets() ? 1 : 0;
        // The second trace block is optional. When it is null, its six fields are never assigned
        // and keep the web entry's own initial values.
        if (deviceTraceInformation2 != null) {
            webDeviceTraceEntry.secondPhaseOutOfCompliance = ByteUtils.getInt(deviceTraceInformation2.secondPhaseOutOfCompliance());
            webDeviceTraceEntry.endOfStimulationTemperature = ByteUtils.getInt(deviceTraceInformation2.endOfStimulationTemperature());
            webDeviceTraceEntry.anodeVoltageAtEndOfTherapy = ByteUtils.getInt(deviceTraceInformation2.anodeVoltageAtEndOfTherapy());
            webDeviceTraceEntry.cathodeVoltageAtEndOfTherapy = ByteUtils.getInt(deviceTraceInformation2.cathodeVoltageAtEndOfTherapy());
            webDeviceTraceEntry.currentSettingAtEndOfTherapy = ByteUtils.getInt(deviceTraceInformation2.currentSettingAtEndOfTherapy());
            // Only the first trace block has a reverse conversion, so these six values go one way
            // and deviceTraceEntry does not restore them.
            webDeviceTraceEntry.percentChargeDeliveredAtEndOfTherapy = ByteUtils.getInt(deviceTraceInformation2.percentChargeDeliveredAtEndOfTherapy());
        }
        return webDeviceTraceEntry;
    }

    public static DeviceTraceInformation deviceTraceEntry(
            final RetrofitService.DeviceTraceEntry retrofitDtr) {
        // Rebuilds only the first trace block, narrowing each widened field back with a Java cast
        // that keeps the low bits. For example, 200 cast to byte becomes -56, which is the same
        // bit pattern, and 300 becomes 44, silently losing the high bits. The timestamp is
        // narrowed from long to int in the same way.
        return ImmutableDeviceTraceInformation.builder()
                .timestamp((int)retrofitDtr.timestamp)
                .allResets((byte)retrofitDtr.deviceResets)
                .resetFlags((byte)retrofitDtr.resetFlags)
                .batteryChargePercent((byte)retrofitDtr.batteryChargePercent)
                .batteryVoltage((byte)retrofitDtr.batteryVoltage)
                .batteryAgeScalar((byte)retrofitDtr.batteryAgeScalar)
                .therapySessionCount((short)retrofitDtr.therapySessionCount)
                .electrodeTripCount((byte)retrofitDtr.electrodeTripCount)
                .lastSensationThresholdmA((byte)retrofitDtr.lastSensationThresholdMa)
                .lastTherapeuticIntensitymA((byte)retrofitDtr.lastTherapeuticIntensityMa)
                .lastFinalStimulationIntensity((byte)retrofitDtr.lastFinalStimulationIntensity)
                .lastImpedance((short)retrofitDtr.lastImpedance)
                .lastHighVoltage((byte)retrofitDtr.lastHighVoltage)
                .lastHabituationRate((byte)retrofitDtr.lastHabituationRate)
                .overnightTherapySetting((byte)retrofitDtr.overnightTherapySetting)
                .dosageSetting((byte)retrofitDtr.dosageSetting)
                .circadianCompensationEnabled(retrofitDtr.circadianCompensationEnabled == 1)
                .stimulationPattern((byte)retrofitDtr.stimulationPattern)
                .extendedStimulationPattern((byte)retrofitDtr.extendedStimulationPattern)
                .stimulationPhaseDelay((byte)retrofitDtr.stimulationPhaseDelay)
                .reducedIntensity((byte)retrofitDtr.reducedIntensity)
                .trip(retrofitDtr.trip == 1)
                .i2cResets(retrofitDtr.i2cResets == 1)
                .build();
    }

    // Daily History Values
    public static List<DailyHistoryValue> dailyHistoryValues(final List<RetrofitService.DailyHistoryValue> retrofitDhvs) {
        // Lists.transform returns a lazy view, not a copy. apply runs again on every element
        // access, so the valueOf and registry lookups, and any exception they throw, happen when
        // the caller reads the list rather than here. Changes to the source list also show
        // through. The other list methods in this class copy eagerly instead.
        return Lists.transform(retrofitDhvs, new Function<RetrofitService.DailyHistoryValue, DailyHistoryValue>() {
            @Override public DailyHistoryValue apply(final RetrofitService.DailyHistoryValue entry) {
                // Every value built here is marked with the SERVER source, whatever the incoming
                // entry says. Local code can use this to tell server-supplied values apart from
                // others.
                return ImmutableDailyHistoryValue.builder()
                        .descriptor(HistoryRecordDescriptorRegistry.byType(HistoryRecordType.valueOf(entry.valueType)))
                        .endedOn(entry.endedOn)
                        .readFromDeviceAt(entry.readFromDeviceAt)
                        .value(entry.value)
                        .closed(entry.closed)
                        .source(DailyHistoryValueSourceType.SERVER)
                        .serialNumber(entry.serialNumber)
                        .build();
            }
        });
    }

    // History Audit Entries
    public static RetrofitService.HistoryAuditEntry webHistoryAuditEntry(final HistoryAuditEntry entry) {
        // Outbound audit entry. The local key becomes the uuid, and the descriptor's record type
        // is sent as its value. historyAuditEntry reverses each assignment.
        final RetrofitService.HistoryAuditEntry webEntry = new RetrofitService.HistoryAuditEntry();
        webEntry.uuid = entry.key();
        webEntry.entryType = entry.descriptor().type().value();
        webEntry.readAt = entry.readFromDeviceAt();
        webEntry.timeZone = entry.timeZone();
        // endedOn is sent as text through toString, which for a Joda LocalDate gives the ISO
        // year-month-day form that LocalDate.parse reads back in historyAuditEntry.
        webEntry.dateStr = entry.endedOn().toString();
        webEntry.serialNumber = entry.serialNumber();
        webEntry.value = entry.values();
        webEntry.latitude = entry.latitude();
        webEntry.longitude = entry.longitude();
        webEntry.platform = entry.platform();
        webEntry.platformVersion = entry.platformVersion();
        webEntry.firmwareVersion = entry.firmwareVersion();
        return webEntry;
    }

    /**
     * Mirrors webHistoryAuditEntry field for field. LocalDate.parse throws on a missing or
     * malformed dateStr, and valueOf fails on an unrecognised entryType, so one bad entry makes
     * this call fail rather than skipping the entry.
     */
    public static HistoryAuditEntry historyAuditEntry(final RetrofitService.HistoryAuditEntry webEntry) {
        return ImmutableHistoryAuditEntry.builder()
                .key(webEntry.uuid)
                .descriptor(HistoryRecordDescriptorRegistry.byType(HistoryRecordType.valueOf(webEntry.entryType)))
                .readFromDeviceAt(webEntry.readAt)
                .timeZone(webEntry.timeZone)
                .endedOn(LocalDate.parse(webEntry.dateStr))
                .serialNumber(webEntry.serialNumber)
                .values(webEntry.value)
                .latitude(webEntry.latitude)
                .longitude(webEntry.longitude)
                .platform(webEntry.platform)
                .platformVersion(webEntry.platformVersion)
                .firmwareVersion(webEntry.firmwareVersion)
                .build();
    }

    // Users
    public static RetrofitService.User webUser(final String emailAddress, final String password) {
        // Only the credentials are set. Fields the server fills in, such as id and confirmed, are
        // read back in user.
        final RetrofitService.User webUser = new RetrofitService.User();
        webUser.email = emailAddress;
        webUser.password = password;
        return webUser;
    }

    public static User user(final RetrofitService.User webUser) {
        // The server sends id as a string, which is parsed here. A null or non-numeric id throws
        // NumberFormatException, and a value beyond the int range fails the same way.
        return ImmutableUser.builder()
                .email(webUser.email)
                .confirmed(webUser.confirmed)
                .id(Integer.parseInt(webUser.id))
                .build();
    }

    // Sessions
    public static RetrofitService.WebSession webSession(final String emailAddress, final String password) {
        // The session request has the same shape as webUser: just the credentials. The token and
        // paths arrive only on the response.
        final RetrofitService.WebSession webSession = new RetrofitService.WebSession();
        webSession.email = emailAddress;
        webSession.password = password;
        return webSession;
    }

    public static Session session(final RetrofitService.WebSession webSession) {
        // Copies the session token, permissions and the server-given locator path for each
        // resource type, unchanged. Later requests depend on these values, so a field added to the
        // session response must also be copied here.
        return ImmutableSession.builder()
                .email(webSession.email)
                .token(webSession.token)
                .permissions(webSession.permissions)
                .userLocatorPath(webSession.userLocatorPath)
                .historyAuditEntriesLocatorPath(webSession.historyAuditEntriesLocatorPath)
                .dailyHistoryValuesLocatorPath(webSession.dailyHistoryValuesLocatorPath)
                .passwordLocatorPath(webSession.passwordLocatorPath)
                .confirmationEmailRequestsLocatorPath(webSession.confirmationEmailRequestsLocatorPath)
                .deviceTraceEntriesLocatorPath(webSession.deviceTraceEntriesLocatorPath)
                .ratingEntriesLocatorPath(webSession.ratingEntriesLocatorPath)
                .profilesLocatorPath(webSession.profilesLocatorPath)
                .weatherNotificationsLocatorPath(webSession.weatherNotificationsLocatorPath)
                .achievementsLocatorPath(webSession.achievementsLocatorPath)
                .build();
    }

    // Rating Entries
    public static RetrofitService.RatingEntry webRatingEntry(
            final RatingInfo ratingEntry,
            final String platform,
            final String platformVersion) {
        // platform and platformVersion come from the caller because RatingInfo does not hold them.
        final RetrofitService.RatingEntry webRatingEntry = new RetrofitService.RatingEntry();
        webRatingEntry.entryType = ratingEntry.entryType().value();
        webRatingEntry.value = ratingEntry.value();
        webRatingEntry.enteredAt = ratingEntry.enteredAt();
        webRatingEntry.timeZone = ratingEntry.timeZone();
        webRatingEntry.platform = platform;
        webRatingEntry.platformVersion = platformVersion;
        return webRatingEntry;
    }

    public static RatingInfo ratingEntry(final RetrofitService.RatingEntry webRatingEntry) {
        // The reverse conversion drops platform and platformVersion, so a round trip keeps only
        // type, value, time and time zone. An unrecognised entryType fails in valueOf.
        return ImmutableRatingInfo.builder()
                .entryType(RatingEntryType.valueOf(webRatingEntry.entryType))
                .value(webRatingEntry.value)
                .enteredAt(webRatingEntry.enteredAt)
                .timeZone(webRatingEntry.timeZone)
                .build();
    }

    // User Profiles
    public static RetrofitService.UserProfile webUserPofile(final UserProfile userProfile) {
        // Flattens the profile for sending. Each Optional becomes its value or null, and each
        // collection is copied into an ImmutableList. Guava's copyOf rejects null elements, so the
        // profile's collections must not contain nulls. userProfile undoes this mapping, turning
        // null back into absent.
        final RetrofitService.UserProfile webUserProfile = new RetrofitService.UserProfile();

        // orNull maps an absent Optional to null, so a field the user never filled in goes out as
        // null instead of holding a placeholder value.
        webUserProfile.birthYear = userProfile.birthYear().orNull();
        webUserProfile.gender = userProfile.gender().orNull();
        webUserProfile.heightCM = userProfile.heightCM().orNull();
        webUserProfile.weightKG = userProfile.weightKG().orNull();
        webUserProfile.measurementUnits = userProfile.measurementUnits().orNull();
        webUserProfile.demographicsUpdatedAt = userProfile.demographicsUpdatedAt().orNull();

        // A copy is made so the outgoing object does not share the profile's collection.
        webUserProfile.medicalHistory = ImmutableList.copyOf(userProfile.medicalHistory());
        webUserProfile.medicalHistoryUpdatedAt = userProfile.medicalHistoryUpdatedAt().orNull();

        webUserProfile.painAnatomy = ImmutableList.copyOf(userProfile.painAnatomy());
        webUserProfile.painAnatomyUpdatedAt = userProfile.painAnatomyUpdatedAt().orNull();

        webUserProfile.painDuration = userProfile.painDuration().orNull();
        webUserProfile.painDurationUpdatedAt = userProfile.painDurationUpdatedAt().orNull();
        webUserProfile.painPattern = userProfile.painPattern().orNull();
        webUserProfile.painPatternUpdatedAt = userProfile.painPatternUpdatedAt().orNull();
        webUserProfile.painFrequency = userProfile.painFrequency().orNull();
        webUserProfile.painFrequencyUpdatedAt = userProfile.painFrequencyUpdatedAt().orNull();

        webUserProfile.weatherSensitivity = userProfile.weatherSensitivity().orNull();
        webUserProfile.weatherFactors = ImmutableList.copyOf(userProfile.weatherFactors());
        webUserProfile.weatherSensitivityUpdatedAt = userProfile.weatherSensitivityUpdatedAt().orNull();

        // The updatedAt stamp for the four catastrophizing answers is one field. Those answers
        // travel and are timestamped as a group.
        webUserProfile.painCatastrophizingUpdatedAt = userProfile.painCatastrophizingUpdatedAt().orNull();
        webUserProfile.painCatastrophizingItsTerrible = userProfile.painCatastrophizingItsTerrible().orNull();
        webUserProfile.painCatastrophizingImAfraid = userProfile.painCatastrophizingImAfraid().orNull();
        webUserProfile.painCatastrophizingKeepThinkingAboutIt = userProfile.painCatastrophizingKeepThinkingAboutIt().orNull();
        webUserProfile.painCatastrophizingWantItToStop = userProfile.painCatastrophizingWantItToStop().orNull();

        // Only the goals picked from the preset list go here. A free-text goal is sent separately
        // as customGoal.
        webUserProfile.selectedGoals = ImmutableList.copyOf(userProfile.selectedGoals());
        webUserProfile.selectedGoalsUpdatedAt = userProfile.selectedGoalsUpdatedAt().orNull();
        webUserProfile.customGoal = userProfile.customGoal().orNull();
        webUserProfile.customGoalUpdatedAt = userProfile.customGoalUpdatedAt().orNull();
        webUserProfile.quellUsageStartDate = userProfile.quellUsageStartDate().orNull();

        return webUserProfile;
    }

    public static List<UserProfile> userProfiles(final List<RetrofitService.UserProfile> retrofitUserProfiles) {
        // Copies eagerly into an ImmutableList, so each profile is converted once, here. A null
        // element does not break the copy, because userProfile turns null into an empty profile
        // rather than returning null.
        return ImmutableList.copyOf(Lists.transform(retrofitUserProfiles, WebServiceTransformer::userProfile));
    }

    public static UserProfile userProfile(final RetrofitService.UserProfile webUserProfile) {
        // A missing profile yields a profile built with no fields set, not null. Callers always
        // get an object to read from.
        if (webUserProfile == null) {
            return ImmutableUserProfile.builder().build();
        } else {

			/*
            Remove null elements and convert properties with nullable values to Guava Optionals
			 */
            final Collection<MedicalCondition> medicalHistory = Collections2.filter(
                    Optional.fromNullable(webUserProfile.medicalHistory).or(Collections.<MedicalCondition>emptyList()), input -> input != null
            );
            // Same treatment as medicalHistory: a null list counts as empty and null entries are
            // filtered out. For example, [A, null, B] becomes [A, B].
            final Collection<PainAnatomy> painAnatomy = Collections2.filter(
                    Optional.fromNullable(webUserProfile.painAnatomy).or(Collections.<PainAnatomy>emptyList()), input -> input != null
            );
            // The weather factors get the same null-list and null-entry handling.
            final Collection<WeatherFactor> weatherFactors = Collections2.filter(
                    Optional.fromNullable(webUserProfile.weatherFactors).or(Collections.<WeatherFactor>emptyList()), input -> input != null
            );
            // The selected goals are filtered the same way before they reach the builder.
            final Collection<PrePopulatedGoal> selectedGoals = Collections2.filter(
                    Optional.fromNullable(webUserProfile.selectedGoals).or(Collections.<PrePopulatedGoal>emptyList()), input -> input != null
            );
            // Each nullable scalar is wrapped with fromNullable, so null becomes absent and any
            // other value becomes present. This is the reverse of the orNull calls in
            // webUserPofile, so absent fields stay absent across a round trip.
            return ImmutableUserProfile.builder()
                    .birthYear(Optional.fromNullable(webUserProfile.birthYear))
                    .gender(Optional.fromNullable(webUserProfile.gender))
                    .heightCM(Optional.fromNullable(webUserProfile.heightCM))
                    .weightKG(Optional.fromNullable(webUserProfile.weightKG))
                    .measurementUnits(Optional.fromNullable(webUserProfile.measurementUnits))
                    .demographicsUpdatedAt(Optional.fromNullable(webUserProfile.demographicsUpdatedAt))
                    .medicalHistory(medicalHistory)
                    .medicalHistoryUpdatedAt(Optional.fromNullable(webUserProfile.medicalHistoryUpdatedAt))
                    .painAnatomy(painAnatomy)
                    .painAnatomyUpdatedAt(Optional.fromNullable(webUserProfile.painAnatomyUpdatedAt))
                    .painDuration(Optional.fromNullable(webUserProfile.painDuration))
                    .painDurationUpdatedAt(Optional.fromNullable(webUserProfile.painDurationUpdatedAt))
                    .painPattern(Optional.fromNullable(webUserProfile.painPattern))
                    .painPatternUpdatedAt(Optional.fromNullable(webUserProfile.painPatternUpdatedAt))
                    .painFrequency(Optional.fromNullable(webUserProfile.painFrequency))
                    .painFrequencyUpdatedAt(Optional.fromNullable(webUserProfile.painFrequencyUpdatedAt))
                    .weatherSensitivity(Optional.fromNullable(webUserProfile.weatherSensitivity))
                    .weatherFactors(weatherFactors)
                    .weatherSensitivityUpdatedAt(Optional.fromNullable(webUserProfile.weatherSensitivityUpdatedAt))
                    .painCatastrophizingUpdatedAt(Optional.fromNullable(webUserProfile.painCatastrophizingUpdatedAt))
                    .painCatastrophizingItsTerrible(Optional.fromNullable(webUserProfile.painCatastrophizingItsTerrible))
                    .painCatastrophizingImAfraid(Optional.fromNullable(webUserProfile.painCatastrophizingImAfraid))
                    .painCatastrophizingKeepThinkingAboutIt(Optional.fromNullable(webUserProfile.painCatastrophizingKeepThinkingAboutIt))
                    .painCatastrophizingWantItToStop(Optional.fromNullable(webUserProfile.painCatastrophizingWantItToStop))
                    .selectedGoals(selectedGoals)
                    .selectedGoalsUpdatedAt(Optional.fromNullable(webUserProfile.selectedGoalsUpdatedAt))
                    .customGoal(Optional.fromNullable(webUserProfile.customGoal))
                    .customGoalUpdatedAt(Optional.fromNullable(webUserProfile.customGoalUpdatedAt))
                    .quellUsageStartDate(Optional.fromNullable(webUserProfile.quellUsageStartDate))
                    .build();
        }
    }

    // Weather Notifications
    public static RetrofitService.WeatherNotification webWeatherNotification(
            final WeatherNotificationRequest request,
            final String platform,
            final String platformVersion) {
        // Builds the notification request. Platform details come from the caller, and location,
        // time-zone offset, timestamp and the hot and cold thresholds come from the request
        // object.
        final RetrofitService.WeatherNotification notification = new RetrofitService.WeatherNotification();
        notification.platform = platform;
        notification.platformVersion = platformVersion;
        notification.firmwareVersion = request.firmwareVersion();
        notification.latitude = request.latitude();
        notification.longitude = request.longitude();
        notification.timezoneOffsetSeconds = request.timezoneOffsetSeconds();
        notification.timestamp = request.timestamp();
        notification.hotThresholdCelsius = request.hotThresholdCelsius();
        notification.coldThresholdCelsius = request.coldThresholdCelsius();
        return notification;
    }

    public static WeatherNotification weatherNotification(final RetrofitService.WeatherNotification weatherNotification) {
        // Only notificationType is read back from the response. None of the request fields are
        // carried into the result.
        return ImmutableWeatherNotification.builder()
                .notificationType(weatherNotification.notificationType)
                .build();
    }

    // Device Registration
    public static RetrofitService.DeviceRegistration webDeviceRegistraiton(final QuellWebServiceDeviceRegistration registration) {
        // The method's name is spelled as it is, so callers must use that exact spelling. Each
        // registration field maps one to one, with emailAddress sent as email.
        final RetrofitService.DeviceRegistration webDeviceRegistration = new RetrofitService.DeviceRegistration();
        webDeviceRegistration.email = registration.emailAddress();
        webDeviceRegistration.serialNumber = registration.serialNumber();
        webDeviceRegistration.purchaseDate = registration.purchaseDate();
        webDeviceRegistration.purchaseLocation = registration.purchaseLocation();
        webDeviceRegistration.wantsTipsForSuccess = registration.wantsTipsForSuccess();
        webDeviceRegistration.wantsPromotionalOffers = registration.wantsPromotionalOffers();
        return webDeviceRegistration;
    }

    public static QuellWebServiceDeviceRegistration deviceRegistration(final RetrofitService.DeviceRegistration webDeviceRegistration) {
        // The exact inverse of webDeviceRegistraiton, so a registration round-trips with all six
        // fields kept.
        return ImmutableQuellWebServiceDeviceRegistration.builder()
                .emailAddress(webDeviceRegistration.email)
                .serialNumber(webDeviceRegistration.serialNumber)
                .purchaseDate(webDeviceRegistration.purchaseDate)
                .purchaseLocation(webDeviceRegistration.purchaseLocation)
                .wantsTipsForSuccess(webDeviceRegistration.wantsTipsForSuccess)
                .wantsPromotionalOffers(webDeviceRegistration.wantsPromotionalOffers)
                .build();
    }

    // Achievements
    public static RetrofitService.Achievement webAchievement(final Achievement achievement) {
        final RetrofitService.Achievement webAchievement = new RetrofitService.Achievement();
        // The type goes out through getValue and comes back in achievement through
        // AchievementType.valueOf. The two must stay in step, or the incoming conversion will
        // fail.
        webAchievement.achievementType = achievement.achievementType().getValue();
        webAchievement.dateAchieved = achievement.dateAchieved();
        // Quantity is optional. When it is absent it is sent as null.
        webAchievement.quantity = achievement.quantity().orNull();
        return webAchievement;
    }

    public static Achievement achievement(final RetrofitService.Achievement retrofitAchievement) {
        // A stepwise builder is used so quantity is set only when present. This leaves it unset on
        // a null, matching the null sent by webAchievement for an absent quantity.
        final ImmutableAchievement.Builder builder = ImmutableAchievement.builder();
        builder.achievementType(AchievementType.valueOf(retrofitAchievement.achievementType));
        builder.dateAchieved(retrofitAchievement.dateAchieved);
        // Skipping the call on null avoids handing null to the builder's quantity setter, so a
        // missing quantity stays unset.
        if (retrofitAchievement.quantity != null) {
            builder.quantity(retrofitAchievement.quantity);
        }
        return builder.build();
    }

    public static List<Achievement> achievements(final List<RetrofitService.Achievement> webAchievements) {
        // Unlike dailyHistoryValues, this copies eagerly. All valueOf lookups run now, and the
        // result does not change if the source list changes later.
        return ImmutableList.copyOf(Lists.transform(webAchievements, WebServiceTransformer::achievement));
    }

    // Quotes
    public static Quote quote(final RetrofitService.Quote webQuote) {
        // Copies author, body and upload time unchanged. A quote has no other fields to map.
        return ImmutableQuote.builder()
                .author(webQuote.author)
                .body(webQuote.body)
                .uploadedAt(webQuote.uploadedAt)
                .build();
    }

    public static List<Quote> quotes(final List<RetrofitService.Quote> webQuotes) {
        // The conversion is eager, like achievements, so every quote is built before the method
        // returns.
        return ImmutableList.copyOf(Lists.transform(webQuotes, WebServiceTransformer::quote));
    }

    // CBT Insights
    public static CbtInsight cbtInsight(final RetrofitService.CbtInsight webInsight) {
        // A CBT insight is a quote without an author: just the body and upload time.
        return ImmutableCbtInsight.builder()
                .body(webInsight.body)
                .uploadedAt(webInsight.uploadedAt)
                .build();
    }

    public static List<CbtInsight> cbtInsights(final List<RetrofitService.CbtInsight> webInsights) {
        // Copies the converted insights into an ImmutableList, so every element is converted once,
        // at call time.
        return ImmutableList.copyOf(Lists.transform(webInsights, WebServiceTransformer::cbtInsight));
    }
}
