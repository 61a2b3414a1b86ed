package com.valrarel.quell.quellwebservice.sham.responders;

import com.google.common.base.Charsets;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.base.Splitter;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;
import com.google.common.io.BaseEncoding;
import com.google.common.io.Files;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.valrarel.quell.quellwebservice.sham.GsonAdaptersQuellApiUserProfile;
import com.valrarel.quell.quellwebservice.sham.GsonAdaptersQuellApiWeatherNotification;
import com.valrarel.quell.quellwebservice.sham.ImmutableQuellApiServerRequestFilter;
import com.valrarel.quell.quellwebservice.sham.QuellApiServer;
import com.valrarel.quell.quellwebservice.sham.QuellApiServerRequestFilter;
import com.valrarel.quell.quellwebservice.sham.QuellApiSettings;
import com.valrarel.quell.quellwebservice.sham.QuellApiStorage;
import com.valrarel.quell.quellwebservice.sham.QuellApiUser;

import fi.iki.elonen.NanoHTTPD;
import fi.iki.elonen.router.RouterNanoHTTPD;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.joda.time.DateTime;

import rx.subjects.Subject;

import timber.log.Timber;

/**
 * Base of every route responder of the sham API server. nanolets makes one instance per request
 * and passes the route's init parameters (storage first, then settings); this class unpacks them,
 * applies the shared switches in settings (manual control, slow responses) and hands the request
 * to the handleX method of its HTTP verb. The JSON:API helpers the responders share live here too.
 */
public abstract class QuellUriResponder implements RouterNanoHTTPD.UriResponder {

    /**
     * Auth headers as NanoHTTPD hands them over (names lower-cased); both values are Base64.
     */
    private static final String EMAIL_HEADER = "x-user-email";
    private static final String TOKEN_HEADER = "x-user-token";

    /**
     * A filter reads property.comparator=value, e.g. ended_on.gte=2020-01-01; the value may itself
     * hold dots, as an email does.
     */
    private static final Pattern FILTER_PATTERN = Pattern.compile("([^.=]+)\\.([^.=]+)=(.*)");

    /**
     * Read through this type, nested objects become maps, arrays become lists and numbers become
     * Double.
     */
    private static final Type JSON_MAP_TYPE = new TypeToken<Map<String, Object>>() {}.getType();

    /**
     * nullSafe() writes a null DateTime as JSON null and reads null back without calling parse.
     */
    private static final TypeAdapter<DateTime> DATE_TIME_ADAPTER = new TypeAdapter<DateTime>() {
        @Override
        public void write(JsonWriter out, DateTime value) throws IOException {
            out.value(value.toString());
        }

        @Override
        public DateTime read(JsonReader in) throws IOException {
            return DateTime.parse(in.nextString());
        }
    }.nullSafe();

    /**
     * Shared by every responder instance. Gson is thread-safe, so concurrent requests can use it
     * together.
     */
    private static final Gson GSON = new GsonBuilder()
            .registerTypeAdapterFactory(new GsonAdaptersQuellApiUserProfile())
            .registerTypeAdapterFactory(new GsonAdaptersQuellApiWeatherNotification())
            .registerTypeAdapter(DateTime.class, DATE_TIME_ADAPTER)
            .create();

    /**
     * HTTP statuses that NanoHTTPD's Status enum lacks, such as 422.
     */
    public static class StatusCode implements NanoHTTPD.Response.IStatus {
        private final int requestStatus;
        private final String description;

        public StatusCode(int requestStatus, String description) {
            this.requestStatus = requestStatus;
            this.description = description;
        }

        /**
         * Written after "HTTP/1.1" in the status line, so it carries the code as well.
         */
        @Override
        public String getDescription() {
            return requestStatus + " " + description;
        }

        @Override
        public int getRequestStatus() {
            return requestStatus;
        }
    }

    // The request body can be read from the socket only once, so it is kept for later calls.
    private boolean bodyRead = false;
    /**
     * Meaningful only once bodyRead is true. It is null when the request had no body.
     */
    private String postData;

    /**
     * Every verb goes through respond(), so the shared switches in settings apply to all of them.
     */
    @Override
    public NanoHTTPD.Response get(RouterNanoHTTPD.UriResource uriResource, Map<String, String> urlParams, NanoHTTPD.IHTTPSession session) {
        return respond(uriResource, urlParams, session);
    }

    @Override
    public NanoHTTPD.Response put(RouterNanoHTTPD.UriResource uriResource, Map<String, String> urlParams, NanoHTTPD.IHTTPSession session) {
        return respond(uriResource, urlParams, session);
    }

    @Override
    public NanoHTTPD.Response post(RouterNanoHTTPD.UriResource uriResource, Map<String, String> urlParams, NanoHTTPD.IHTTPSession session) {
        return respond(uriResource, urlParams, session);
    }

    /**
     * There is no handleDelete, so DELETE, like any method other than GET, POST and PUT, ends in
     * 405.
     */
    @Override
    public NanoHTTPD.Response delete(RouterNanoHTTPD.UriResource uriResource, Map<String, String> urlParams, NanoHTTPD.IHTTPSession session) {
        return respond(uriResource, urlParams, session);
    }

    @Override
    public NanoHTTPD.Response other(String method, RouterNanoHTTPD.UriResource uriResource, Map<String, String> urlParams, NanoHTTPD.IHTTPSession session) {
        return respond(uriResource, urlParams, session);
    }

    /**
     * Subclasses override only the verbs their route supports. The default answers 405.
     */
    protected NanoHTTPD.Response handleGet(RouterNanoHTTPD.UriResource uriResource,
                                           Map<String, String> urlParams,
                                           NanoHTTPD.IHTTPSession session,
                                           QuellApiStorage storage,
                                           QuellApiSettings settings) {
        return methodNotAllowed(session);
    }

    protected NanoHTTPD.Response handlePost(RouterNanoHTTPD.UriResource uriResource,
                                            Map<String, String> urlParams,
                                            NanoHTTPD.IHTTPSession session,
                                            QuellApiStorage storage,
                                            QuellApiSettings settings) {
        return methodNotAllowed(session);
    }

    protected NanoHTTPD.Response handlePut(RouterNanoHTTPD.UriResource uriResource,
                                           Map<String, String> urlParams,
                                           NanoHTTPD.IHTTPSession session,
                                           QuellApiStorage storage,
                                           QuellApiSettings settings) {
        return methodNotAllowed(session);
    }

    private NanoHTTPD.Response respond(RouterNanoHTTPD.UriResource uriResource,
                                       Map<String, String> urlParams,
                                       NanoHTTPD.IHTTPSession session) {
        QuellApiStorage storage = uriResource.initParameter(0, QuellApiStorage.class);
        QuellApiSettings settings = uriResource.initParameter(1, QuellApiSettings.class);
        NanoHTTPD.Method method = session.getMethod();
        Timber.d("Sham API server got %s %s", method, session.getUri());
        // The finally below also runs for the 503 and 405 returns, so every POST or PUT body is
        // drained.
        try {
            // Manual control is waited out first. A test can then set serverStopped while a
            // request is held and have it answered 503 instead of handled.
            waitForManualControl(method, session.getUri(), settings);
            if (settings.slowToRespond) {
                waitForSlowResponse(settings);
            }
            // Checked after both waits, so a stop during a slow wait also ends in 503.
            if (settings.serverStopped) {
                return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.SERVICE_UNAVAILABLE,
                        QuellApiServer.MIME_TYPE, null);
            }
            switch (method) {
                case GET:
                    return handleGet(uriResource, urlParams, session, storage, settings);
                case POST:
                    return handlePost(uriResource, urlParams, session, storage, settings);
                case PUT:
                    return handlePut(uriResource, urlParams, session, storage, settings);
                default:
                    return methodNotAllowed(session);
            }
        } finally {
            // A body left unread would be taken as the start of the next request on a kept-alive
            // connection.
            if (!bodyRead && (method == NanoHTTPD.Method.POST || method == NanoHTTPD.Method.PUT)) {
                try {
                    extractPostData(session);
                } catch (IOException | NanoHTTPD.ResponseException e) {
                    Timber.w(e, "Unable to read unused request body");
                }
            }
        }
    }

    /**
     * A subject registered for this method and path holds the request until the test emits a
     * value or completes it; an error from the subject fails the request. It serves one request
     * only.
     */
    private static void waitForManualControl(NanoHTTPD.Method method, String path, QuellApiSettings settings) {
        // The subject is taken and cleared under the settings lock, so of two concurrent matching
        // requests only one is held.
        Subject<?, ?> subject;
        synchronized (settings) {
            subject = settings.manualControlSubject(method.name(), path);
            if (subject != null) {
                settings.clearManualControlSubject(method.name(), path);
            }
        }
        if (subject != null) {
            Timber.d("Holding %s %s under manual control", method, path);
            // Blocks this request's server thread.
            subject.toBlocking().firstOrDefault(null);
        }
    }

    /**
     * Waits slowResponseDelay seconds, one more than the app's 30 second timeouts by default, or
     * until the server is stopped.
     */
    private static void waitForSlowResponse(QuellApiSettings settings) {
        // The end is fixed before the loop, so changing slowResponseDelay mid-wait does not affect
        // this request.
        long end = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(settings.slowResponseDelay);
        Timber.d("Responding slowly, in %d seconds", settings.slowResponseDelay);
        try {
            // Polling every 100 ms lets a stop end the wait within about a tenth of a second.
            while (!settings.serverStopped && System.currentTimeMillis() < end) {
                Thread.sleep(100);
            }
        } catch (InterruptedException e) {
            // Restores the interrupt flag for the server thread. The request is then answered at
            // once.
            Thread.currentThread().interrupt();
        }
    }

    // Headers

    /**
     * Returns null when the request accepts the JSON:API media type and, when contentTypeRequired,
     * also sends it; otherwise the error response to return. Only the start of Content-Type is
     * compared, since OkHttp appends a charset to request bodies.
     */
    protected NanoHTTPD.Response verifyHeaders(NanoHTTPD.IHTTPSession session, boolean contentTypeRequired) {
        Map<String, String> headers = session.getHeaders();
        // A missing Accept header counts as not accepting the media type.
        String accept = headers.get("accept");
        if (!isApiMediaType(accept)) {
            Timber.e("Request does not accept %s: %s", QuellApiServer.MIME_TYPE, accept);
            return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_ACCEPTABLE,
                    QuellApiServer.MIME_TYPE, null);
        }
        // Read for every request, but checked only when contentTypeRequired.
        String contentType = headers.get("content-type");
        if (contentTypeRequired && !isApiMediaType(contentType)) {
            Timber.e("Request content type is not %s: %s", QuellApiServer.MIME_TYPE, contentType);
            return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.UNSUPPORTED_MEDIA_TYPE,
                    QuellApiServer.MIME_TYPE, null);
        }
        return null;
    }

    private static boolean isApiMediaType(String headerValue) {
        // A prefix match, so MIME_TYPE followed by "; charset=UTF-8" passes.
        return headerValue != null && headerValue.startsWith(QuellApiServer.MIME_TYPE);
    }

    // Signed-in user

    /**
     * The user whose email and token the request's Base64 auth headers carry, or null when either
     * is missing or they do not match a stored user.
     */
    protected QuellApiUser currentUser(NanoHTTPD.IHTTPSession session, QuellApiStorage storage) {
        // A header that is missing or not Base64 gives null, which counts as signed out.
        String email = decodeHeader(session.getHeaders().get(EMAIL_HEADER));
        String token = decodeHeader(session.getHeaders().get(TOKEN_HEADER));
        if (email == null || token == null) {
            Timber.d("Request carries no auth headers");
            return null;
        }
        QuellApiUser user = storage.userByEmail(email);
        // A known email is not enough. The decoded token must equal the user's stored token
        // exactly.
        if (user == null || !token.equals(user.authToken())) {
            Timber.d("Auth headers do not match a user: %s", email);
            return null;
        }
        return user;
    }

    private static String decodeHeader(String value) {
        if (value == null) {
            return null;
        }
        try {
            // trim() drops surrounding whitespace before decoding. The decoded bytes are read as
            // UTF-8.
            return new String(BaseEncoding.base64().decode(value.trim()), Charsets.UTF_8);
        } catch (IllegalArgumentException e) {
            Timber.e("Auth header is not Base64: %s", value);
            return null;
        }
    }

    protected boolean userIsSignedIn(QuellApiUser user) {
        return user != null;
    }

    /**
     * True when the route's :id is the signed-in user's id.
     */
    protected boolean requestIsForSignedInUser(QuellApiUser user, Map<String, String> urlParams) {
        // A null user throws NullPointerException, so call this only after userIsSignedIn. The id
        // is compared as text, so "007" does not match user 7.
        return String.valueOf(user.userId()).equals(urlParams.get("id"));
    }

    // Sessions

    /**
     * The session document answered to sign-in and sign-up.
     */
    protected ImmutableMap<String, Object> buildSession(QuellApiUser user, QuellApiStorage storage) {
        return new ImmutableMap.Builder<String, Object>()
                .put("data", buildSessionData(user, storage))
                .build();
    }

    /**
     * One session resource: email, token and permissions as attributes, and each of the user's
     * locator paths as a relationship link, which the client reads back as key_locator_path.
     */
    protected ImmutableMap<String, Object> buildSessionData(QuellApiUser user, QuellApiStorage storage) {
        // JSON:API requires resource ids to be strings, hence String.valueOf.
        return new ImmutableMap.Builder<String, Object>()
                .put("type", "sessions")
                .put("id", String.valueOf(user.userId()))
                .put("attributes", new ImmutableMap.Builder<String, Object>()
                        .put("email", user.email())
                        .put("token", user.authToken())
                        .put("permissions", storage.getPermissions(user.userId()))
                        .build())
                .put("relationships", new ImmutableMap.Builder<String, Object>()
                        .put("user", relatedLink(user.locatorPath()))
                        .put("profiles", relatedLink(user.profilesLocatorPath()))
                        .put("password", relatedLink(user.passwordLocatorPath()))
                        .put("confirmation_email_requests", relatedLink(user.confirmationEmailRequestsLocatorPath()))
                        .put("daily_history_values", relatedLink(user.dailyHistoryValuesLocatorPath()))
                        .put("achievements", relatedLink(user.achievementsLocatorPath()))
                        .put("device_trace_entries", relatedLink(user.deviceTraceEntriesLocatorPath()))
                        .put("history_audit_entries", relatedLink(user.historyAuditEntriesLocatorPath()))
                        .put("rating_entries", relatedLink(user.ratingEntriesLocatorPath()))
                        .put("weather_notifications", relatedLink(user.weatherNotificationsLocatorPath()))
                        .build())
                .build();
    }

    /**
     * Example: the path /users/7 gives {"links": {"related": "/users/7"}}.
     */
    private static ImmutableMap<String, Object> relatedLink(String path) {
        return ImmutableMap.<String, Object>of("links", ImmutableMap.of("related", path));
    }

    // Filters

    /**
     * Parses the "filter" query parameter, e.g. value_type.eq=3,ended_on.gte=2020-01-01; a null or
     * empty parameter gives no filters.
     */
    protected static List<QuellApiServerRequestFilter> parseRequestFilters(String filterString) {
        if (filterString == null || filterString.isEmpty()) {
            return Collections.emptyList();
        }
        ImmutableList.Builder<QuellApiServerRequestFilter> filters = ImmutableList.builder();
        // The parameter is split on every comma, so a value cannot contain one. A trailing comma
        // leaves an empty piece, which is rejected below.
        for (String filter : Splitter.on(',').split(filterString)) {
            Matcher matcher = FILTER_PATTERN.matcher(filter);
            if (!matcher.matches()) {
                // Thrown rather than skipped, so a malformed filter is never silently ignored.
                throw new RuntimeException("Malformed request filter: " + filter);
            }
            filters.add(ImmutableQuellApiServerRequestFilter.builder()
                    .property(matcher.group(1))
                    .comparatorType(QuellApiServerRequestFilter.ComparatorType.fromComparisonStr(matcher.group(2)))
                    .value(matcher.group(3))
                    .build());
        }
        return filters.build();
    }

    /**
     * Users can be filtered only by email equality; no filters at all match every user.
     */
    protected static Predicate<QuellApiUser> parseUserRequestFilters(String filterString) {
        List<Predicate<QuellApiUser>> predicates = Lists.transform(parseRequestFilters(filterString), filter -> {
            if (filter.property().equals("email")
                    && filter.comparatorType() == QuellApiServerRequestFilter.ComparatorType.EQUALS) {
                // Exact, case-sensitive comparison.
                return user -> user.email().equals(filter.value());
            }
            // Any other property or comparator is rejected rather than ignored.
            throw new RuntimeException(String.format(Locale.US, "Unknown user filter: %s", filter));
        });
        return Predicates.and(predicates);
    }

    // Request body

    /**
     * The raw request body. NanoHTTPD keeps a POST body in memory but writes a PUT body to a
     * temporary file, so both are read here.
     */
    protected String extractPostData(NanoHTTPD.IHTTPSession session) throws IOException, NanoHTTPD.ResponseException {
        // bodyRead is set before parsing, so a failed parse is not retried, and later calls return
        // null.
        if (!bodyRead) {
            bodyRead = true;
            Map<String, String> files = new HashMap<>();
            session.parseBody(files);
            String contentFile = files.get("content");
            postData = contentFile != null
                    ? Files.asCharSource(new File(contentFile), Charsets.UTF_8).read()
                    : files.get("postData");
        }
        return postData;
    }

    /**
     * The request body as a JSON object, with numbers as Double; null when there is no body or it
     * cannot be read or parsed.
     */
    protected Map<String, Object> parseJsonRequest(NanoHTTPD.IHTTPSession session) {
        // A null body makes fromJson return null rather than an error.
        try {
            return gson().fromJson(extractPostData(session), JSON_MAP_TYPE);
        } catch (IOException | NanoHTTPD.ResponseException | JsonParseException e) {
            Timber.e(e, "Unable to parse JSON request body");
            return null;
        }
    }

    /**
     * Follows the keys down through nested objects, e.g. ("data", "attributes", "email"); null
     * when a key is missing or the map itself is null.
     */
    @SuppressWarnings("unchecked")
    protected static <T> T extractFromJsonMap(Map<String, Object> jsonMap, String... keys) {
        // With no keys, the map itself is returned.
        Object value = jsonMap;
        for (String key : keys) {
            // A non-map value partway down, e.g. a string under "data", also gives null rather
            // than an exception.
            if (!(value instanceof Map)) {
                return null;
            }
            value = ((Map<String, Object>) value).get(key);
        }
        // Unchecked cast. A value of another type fails with ClassCastException where the caller
        // assigns it, not here.
        return (T) value;
    }

    /**
     * JSON numbers arrive as Double; a missing value throws NullPointerException.
     */
    protected static int extractIntegerFromJsonMaps(Map<String, Object> jsonMap, String... keys) {
        // Example: 3.0 gives 3. A fraction is truncated, so 3.9 also gives 3.
        Number value = extractFromJsonMap(jsonMap, keys);
        return value.intValue();
    }

    /**
     * Same null rule as extractIntegerFromJsonMaps. Values beyond 2^53 have already lost precision
     * as Double.
     */
    protected static long extractLongFromJsonMaps(Map<String, Object> jsonMap, String... keys) {
        Number value = extractFromJsonMap(jsonMap, keys);
        return value.longValue();
    }

    // Responses

    /**
     * Reads and writes Joda DateTimes as ISO 8601 strings and the Immutables types through their
     * generated adapters.
     */
    protected static Gson gson() {
        return GSON;
    }

    /**
     * Null values in the payload are left out, as Gson skips nulls by default.
     */
    protected static NanoHTTPD.Response newJsonResponse(NanoHTTPD.Response.IStatus status, Map<String, Object> payload) {
        String json = gson().toJson(payload);
        Timber.v("Sham API server responds %s: %s", status.getDescription(), json);
        return NanoHTTPD.newFixedLengthResponse(status, QuellApiServer.MIME_TYPE, json);
    }

    /**
     * These status helpers send no body but still set the JSON:API content type.
     */
    protected static NanoHTTPD.Response status400() {
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.BAD_REQUEST, QuellApiServer.MIME_TYPE, null);
    }

    protected static NanoHTTPD.Response status400(Map<String, Object> payload) {
        return newJsonResponse(NanoHTTPD.Response.Status.BAD_REQUEST, payload);
    }

    protected static NanoHTTPD.Response status401() {
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.UNAUTHORIZED, QuellApiServer.MIME_TYPE, null);
    }

    protected static NanoHTTPD.Response status404() {
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND, QuellApiServer.MIME_TYPE, null);
    }

    protected static NanoHTTPD.Response status422(Map<String, Object> payload) {
        return newJsonResponse(new StatusCode(422, "Unprocessable Entity"), payload);
    }

    protected static NanoHTTPD.Response status500() {
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.INTERNAL_ERROR, QuellApiServer.MIME_TYPE, null);
    }

    /**
     * Logged as an error so that a route missing a handler shows up in the logs.
     */
    private static NanoHTTPD.Response methodNotAllowed(NanoHTTPD.IHTTPSession session) {
        Timber.e("Sham API server has no %s handler for %s", session.getMethod(), session.getUri());
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.METHOD_NOT_ALLOWED, QuellApiServer.MIME_TYPE, null);
    }
}
