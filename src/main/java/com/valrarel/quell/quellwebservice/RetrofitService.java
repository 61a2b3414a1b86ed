/*
 * Declares the Retrofit HTTP endpoints the app calls on the web service, each returning an RxJava
 * Observable, plus the nested body classes that are serialized into requests and parsed from
 * responses. Apart from rootLocator, which uses the fixed path "/api", every call takes its
 * address through an @Url parameter, so the caller supplies the locator string at call time.
 * Retrofit resolves a relative locator against the client's base URL and uses an absolute one as
 * is. Authenticated calls carry the account email and token in the two header constants declared
 * below. Session creation, user creation, password reset, insights and quotes send no such
 * headers.
 */
package com.valrarel.quell.quellwebservice;

import com.google.gson.annotations.SerializedName;
import com.valrarel.quell.monitors.weather.WeatherNotificationType;
import com.valrarel.quell.profile.Gender;
import com.valrarel.quell.profile.MeasurementUnits;
import com.valrarel.quell.profile.MedicalCondition;
import com.valrarel.quell.profile.PainAnatomy;
import com.valrarel.quell.profile.PainDuration;
import com.valrarel.quell.profile.PainFrequency;
import com.valrarel.quell.profile.PainPattern;
import com.valrarel.quell.profile.PrePopulatedGoal;
import com.valrarel.quell.profile.WeatherFactor;
import com.valrarel.quell.profile.WeatherSensitivity;

import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import rx.Observable;

// This lives in the same package as WebServiceClient, which is the class that
// should provide hooks for the rest of the app into the actual web API.
public interface RetrofitService {
    /*
       Session management
     */

    @POST
    Observable<WebSession> createSession(
            @Url String locator,
            @Body WebSession body
    );

    /**
     * Each entry of the options map becomes one query parameter. Retrofit rejects a null map, key
     * or value, so a caller with no filter passes an empty map.
     */
    @GET
    Observable<List<WebSession>> getSessions(
            @Url String locator,
            @Header(EMAIL_HEADER) String email,
            @Header(TOKEN_HEADER) String token,
            @QueryMap() Map<String, String> options
    );

    /**
     * This is the only endpoint with a hard-coded path and no arguments, so it can be called
     * before any locator string is known. Its RootLocator response holds the locator paths for the
     * other resources.
     */
    @GET("/api")
    Observable<RootLocator> rootLocator();

    /**
     * Posts a User body but is parsed as a WebSession, so sign-up yields the same kind of object
     * as createSession, with its token and locator paths.
     */
    @POST
    Observable<WebSession> createUser(@Url String locator, @Body User body);

    /*
       Account management
     */

    @GET
    Observable<User> getUser(
            @Url String locator,
            @Header(EMAIL_HEADER) String email,
            @Header(TOKEN_HEADER) String token
    );

    /**
     * Has the same signature as updateNameRequest below. The two differ only in name, so the
     * locator passed in and the fields set on the User body decide what is changed.
     */
    @PUT
    Observable<User> updateEmailRequest(
            @Url String locator,
            @Header(EMAIL_HEADER) String email,
            @Header(TOKEN_HEADER) String token,
            @Body User body
    );

    @PUT
    Observable<User> updateNameRequest(
            @Url String locator,
            @Header(EMAIL_HEADER) String email,
            @Header(TOKEN_HEADER) String token,
            @Body User body
    );

    /**
     * Sends a Password body holding currentPassword and newPassword, and parses the response back
     * into the same class.
     */
    @PUT
    Observable<Password> changePasswordRequest(
            @Url String locator,
            @Header(EMAIL_HEADER) String email,
            @Header(TOKEN_HEADER) String token,
            @Body Password body
    );

    /**
     * Void has no instances, so any item this Observable emits is null; callers should react to
     * completion or error rather than to a value.
     */
    @DELETE
    Observable<Void> deleteUser(
            @Url String locator,
            @Header(EMAIL_HEADER) String email,
            @Header(TOKEN_HEADER) String token
    );

    /**
     * The DeviceRegistration body carries its own email and serialNumber fields, separate from the
     * email sent in the header.
     */
    @POST
    Observable<DeviceRegistration> createDeviceRegistration(
            @Url String locator,
            @Header(EMAIL_HEADER) String email,
            @Header(TOKEN_HEADER) String token,
            @Body DeviceRegistration body
    );

    /**
     * ConfirmationEmailRequest has no fields besides its type, so the POST itself is the request
     * and the body only names the resource kind.
     */
    @POST
    Observable<ConfirmationEmailRequest> createConfirmationEmailRequest(
            @Url String locator,
            @Header(EMAIL_HEADER) String email,
            @Header(TOKEN_HEADER) String token,
            @Body ConfirmationEmailRequest body
    );

    /**
     * Sends no auth headers, so it works without a session; only the email in the body identifies
     * the account.
     */
    @POST
    Observable<PasswordReset> createPasswordReset(
            @Url String locator,
            @Body PasswordReset body
    );

    /*
       Daily history values
     */
    @GET
    Observable<List<DailyHistoryValue>> getDailyHistoryValues(
            @Url String locator,
            @Header(EMAIL_HEADER) String email,
            @Header(TOKEN_HEADER) String token,
            @QueryMap() Map<String, String> options
    );

    /*
        CBT Insights
     */
    @GET
    Observable<List<CbtInsight>> getCbtInsights(@Url String locator);

    @POST
    Observable<UserProfile> createUserProfile(
            @Url String locator,
            @Header(EMAIL_HEADER) String email,
            @Header(TOKEN_HEADER) String token,
            @Body UserProfile userProfile
    );

    /**
     * Returns a List, so callers must handle an empty result as well as more than one profile.
     */
    @GET
    Observable<List<UserProfile>> getUserProfiles(
            @Url String locator,
            @Header(EMAIL_HEADER) String email,
            @Header(TOKEN_HEADER) String token,
            @QueryMap() Map<String, String> options
    );

    @POST
    Observable<Achievement> createAchievement(
            @Url String locator,
            @Header(EMAIL_HEADER) String email,
            @Header(TOKEN_HEADER) String token,
            @Body Achievement achievement
    );

    /**
     * Unlike the history and profile lookups, this takes no query map, so any narrowing has to be
     * part of the locator string.
     */
    @GET
    Observable<List<Achievement>> getAchievements(
            @Url String locator,
            @Header(EMAIL_HEADER) String email,
            @Header(TOKEN_HEADER) String token
    );

    /*
       Quotes
     */
    @GET
    Observable<List<Quote>> getQuotes(@Url String locator);

    /*
       Support CSVs
     */
    @POST
    Observable<DeviceTraceEntry> createDeviceTraceEntry(
            @Url String locator,
            @Header(EMAIL_HEADER) String email,
            @Header(TOKEN_HEADER) String token,
            @Body DeviceTraceEntry entry
    );

    @POST
    Observable<HistoryAuditEntry> createHistoryAuditEntry(
            @Url String locator,
            @Header(EMAIL_HEADER) String email,
            @Header(TOKEN_HEADER) String token,
            @Body HistoryAuditEntry entry
    );

    /**
     * The RatingEntry body pairs an entryType code with a value, plus the entry time and platform
     * details.
     */
    @POST
    Observable<RatingEntry> createRatingEntry(
        @Url String locator,
        @Header(EMAIL_HEADER) String email,
        @Header(TOKEN_HEADER) String token,
        @Body RatingEntry entry
    );

    @POST
    Observable<WeatherNotification> createWeatherNotification(
        @Url String locator,
        @Header(EMAIL_HEADER) String email,
        @Header(TOKEN_HEADER) String token,
        @Body WeatherNotification entry
    );

    // Endpoint class definitions:
    class RootLocator {
        /**
         * Each field holds a locator path string parsed from the "/api" response; a key missing
         * from the response leaves its field null.
         */
        public String sessionsLocatorPath;
        public String usersLocatorPath;
        public String deviceRegistrationsLocatorPath;
        public String cbtInsightsLocatorPath;
        public String passwordsLocatorPath;
        public String quotesLocatorPath;
    }

    /**
     * Serves both as the createSession request body and as the session returned by createSession,
     * getSessions and createUser. One class therefore holds the login fields together with the
     * token and locator paths sent back.
     */
    class WebSession {
        public String id;
        public String email;
        public String password;
        public String token;

        public String profilesLocatorPath;
        public String userLocatorPath;
        public String passwordLocatorPath;
        public String confirmationEmailRequestsLocatorPath;
        public String dailyHistoryValuesLocatorPath;
        public String achievementsLocatorPath;
        /**
         * The values are boxed Booleans, so looking up a permission name that is not in the map
         * gives null, not false.
         */
        public Map<String, Boolean> permissions;

        public String deviceTraceEntriesLocatorPath;
        public String historyAuditEntriesLocatorPath;
        public String ratingEntriesLocatorPath;
        public String weatherNotificationsLocatorPath;

        /**
         * The type string names the resource kind in the body; as a final field with an
         * initializer, it is the same on every instance.
         */
        final String type = "sessions";
    }

    class User {
        public String id;
        public String email;
        public String password;
        /**
         * Being a primitive, confirmed reads as false whenever the response leaves it out.
         */
        public boolean confirmed;

        final String type = "users";
    }

    class DeviceRegistration {
        /**
         * LocalDate holds a calendar date with no time or zone.
         */
        public LocalDate purchaseDate;
        public String purchaseLocation;
        public boolean wantsPromotionalOffers;
        public boolean wantsTipsForSuccess;
        public String email;
        public String serialNumber;

        /**
         * Unlike the final type fields in most other bodies, this one is non-final, so code can
         * assign a different value.
         */
        public String type = "device_registrations";
    }

    /**
     * All three fields are strings, including status.
     */
    class Error {
        public String status;
        public String title;
        public String detail;
    }

    class Password {
        public String currentPassword;
        public String newPassword;
        final String type = "passwords";
    }

    class ConfirmationEmailRequest {
        final String type = "confirmation_email_requests";
    }

    class PasswordReset {
        public String email;
        /**
         * This shares the type value "passwords" with Password, so the type string alone does not
         * tell the two bodies apart; the endpoint they are sent to does.
         */
        final String type = "passwords";
    }

    class DailyHistoryValue {
        public boolean closed;
        /**
         * valueType and closed are primitives and read as 0 and false when absent. value, latitude
         * and longitude are boxed, so they can be null.
         */
        public int valueType;
        public Integer value;
        public LocalDate endedOn;
        /**
         * readFromDeviceAt is a full DateTime with a zone, while endedOn is only a LocalDate.
         */
        public DateTime readFromDeviceAt;
        public Double latitude;
        public Double longitude;
        public String serialNumber;
        final String type = "daily_history_values";
    }

    class Achievement {
        public Integer quantity;
        public Integer achievementType;
        public DateTime dateAchieved;
        public String type = "achievements";
    }

    class CbtInsight {
        public String body;
        @SerializedName("uploaded_at")
        public DateTime uploadedAt;
        public String type = "cbt_insights";
    }

    class Quote {
        public String body;
        public String author;
        @SerializedName("uploaded_at")
        public DateTime uploadedAt;
        public String type = "quotes";
    }

    class UserProfile {
        /**
         * Answer fields are paired with ...UpdatedAt timestamps further down. All fields are
         * objects or boxed numbers, so any of them can be null.
         */
        public Gender gender;
        public Integer birthYear;
        /**
         * The JSON keys are pinned to "height_cm" and "weight_kg" rather than derived from the
         * Java names.
         */
        @SerializedName("height_cm")
        public Double heightCM;
        @SerializedName("weight_kg")
        public Double weightKG;
        public List<MedicalCondition> medicalHistory;
        public MeasurementUnits measurementUnits;
        public LocalDate quellUsageStartDate;

        public List<PainAnatomy> painAnatomy;
        public PainDuration painDuration;
        public PainFrequency painFrequency;
        public PainPattern painPattern;
        public WeatherSensitivity weatherSensitivity;

        public List<WeatherFactor> weatherFactors;
        public List<PrePopulatedGoal> selectedGoals;
        public String customGoal;
        /**
         * These four Integer scores share the single painCatastrophizingUpdatedAt timestamp below.
         */
        public Integer painCatastrophizingImAfraid;
        public Integer painCatastrophizingItsTerrible;
        public Integer painCatastrophizingKeepThinkingAboutIt;
        public Integer painCatastrophizingWantItToStop;

        public DateTime demographicsUpdatedAt;
        public DateTime medicalHistoryUpdatedAt;
        public DateTime customGoalUpdatedAt;
        public DateTime selectedGoalsUpdatedAt;

        public DateTime painAnatomyUpdatedAt;
        public DateTime painDurationUpdatedAt;
        public DateTime painFrequencyUpdatedAt;
        public DateTime weatherSensitivityUpdatedAt;
        public DateTime painPatternUpdatedAt;
        public DateTime painCatastrophizingUpdatedAt;

        public String type = "profiles";
    }


    String TOKEN_HEADER = "X-User-Token";
    String EMAIL_HEADER = "X-User-Email";

    /*
        Device Traces
     */
    class DeviceTraceEntry {
        /**
         * Every numeric field here is a primitive int, or long for timestamp, so an unset value
         * reads as 0 rather than null. Only readFromDeviceAt and serialNumber can be null.
         */
        public int percentChargeDeliveredAtEndOfTherapy;
        public int anodeVoltageAtEndOfTherapy;
        public int cathodeVoltageAtEndOfTherapy;
        public int therapySessionCount;
        public int reducedIntensity;
        public int trip;
        public int dosageSetting;
        public int endOfStimulationTemperature;
        public int electrodeTripCount;
        public int stimulationPattern;
        public int extendedStimulationPattern;
        public int i2cResets;
        public int overnightTherapySetting;
        public int stimulationPhaseDelay;
        public int lastTherapeuticIntensityMa;
        public DateTime readFromDeviceAt;
        public long timestamp;
        public int secondPhaseOutOfCompliance;
        public int lastFinalStimulationIntensity;
        public int lastSensationThresholdMa;
        public int lastImpedance;
        public int batteryAgeScalar;
        public int batteryChargePercent;
        public int lastHighVoltage;
        public int currentSettingAtEndOfTherapy;
        public int circadianCompensationEnabled;
        public int batteryVoltage;
        public int deviceResets;
        public int lastHabituationRate;
        public int resetFlags;
        public String serialNumber;

        final String type = "device_trace_entries";
    }

    /*
        History Audits
     */
    class HistoryAuditEntry {
        public int entryType;
        /**
         * A list lets one audit entry carry several integers; if the key is missing, the list is
         * null, not empty.
         */
        public List<Integer> value;
        public DateTime readAt;
        public Double latitude;
        public Double longitude;
        public String serialNumber;
        public String uuid;
        public String timeZone;
        public String platform;
        public String platformVersion;
        public String firmwareVersion;
        public String dateStr;

        final String type = "history_audit_entries";
    }

    class RatingEntry {
        public DateTime enteredAt;
        public String timeZone;
        public String platform;
        public String platformVersion;

        public Integer entryType;
        public Integer value;
        final String type = "rating_entries";
    }

    class WeatherNotification {
        public DateTime timestamp;

        /**
         * The Java name records the unit as seconds, while the JSON key stays "timezone_offset".
         */
        @SerializedName("timezone_offset")
        public Integer timezoneOffsetSeconds;
        public WeatherNotificationType notificationType;
        /**
         * Both thresholds are boxed Doubles, so either can be null.
         */
        public Double hotThresholdCelsius;
        public Double coldThresholdCelsius;

        public Double latitude;
        public Double longitude;

        public String platform;
        public String platformVersion;
        public String firmwareVersion;

        /**
         * Non-final, unlike the type field in most other bodies.
         */
        public String type = "weather_notifications";
    }
}
