/*
 * Receives one history audit entry per POST and validates the request in stages. It rejects an
 * entry that matches one already stored for the same user; otherwise it stores the entry and
 * echoes its fields back. handlePost drives the checks and the response, unpackHistoryAuditEntry
 * converts the JSON attributes, and isDuplicateHistoryAuditEntry scans the user's earlier entries
 * in the shared QuellApiStorage. Every call also bumps a running submission count kept in storage.
 */
package com.valrarel.quell.quellwebservice.sham.responders;

import com.google.common.collect.Collections2;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;
import com.valrarel.quell.history.HistoryRecordType;
import com.valrarel.quell.quellwebservice.sham.ImmutableQuellApiDeviceHistoryAuditEntry;
import com.valrarel.quell.quellwebservice.sham.QuellApiDeviceHistoryAuditEntry;
import com.valrarel.quell.quellwebservice.sham.QuellApiSettings;
import com.valrarel.quell.quellwebservice.sham.QuellApiStorage;
import com.valrarel.quell.quellwebservice.sham.QuellApiUser;

import fi.iki.elonen.NanoHTTPD.IHTTPSession;
import fi.iki.elonen.NanoHTTPD.Response;
import fi.iki.elonen.router.RouterNanoHTTPD.UriResource;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

import timber.log.Timber;

public class HistoryAuditEntriesResponder extends QuellUriResponder {


    @Override
    public Response handlePost(UriResource uriResource, Map<String, String> urlParams, IHTTPSession session, QuellApiStorage quellApiStorage, QuellApiSettings quellApiSettings) {
        // Counted before any check, so rejected requests (bad headers, signed out, duplicates)
        // also raise the count that is logged below.
        quellApiStorage.countOfHistoryAuditEntriesSubmitted += 1;


        // Checks run in this order, and each one returns at once: headers, sign-in (401), JSON
        // body (400), URL user matching the signed-in user (404), then data.type (400).
        Response headerErrorResponse = verifyHeaders(session, true);
        if (headerErrorResponse != null) {
            return headerErrorResponse;
        }

        QuellApiUser user = currentUser(session, quellApiStorage);

        if ( ! userIsSignedIn(user)) {
            return status401();
        }

        Map<String, Object> json = parseJsonRequest(session);
        if (json == null) {
            return status400();
        }

        if ( ! requestIsForSignedInUser(user, urlParams)) {
            return status404();
        }
        String receivedType = extractFromJsonMap(json, "data", "type");
        if ( ! receivedType.equals("history_audit_entries")) {
            return status400();
        }

        Map<String, Object> attributes = extractFromJsonMap(json, "data", "attributes");
        // The user id passed in comes from the session, not the request body, so any user id a
        // client puts in the body is ignored.
        QuellApiDeviceHistoryAuditEntry historyAuditEntry = unpackHistoryAuditEntry(attributes, user.userId());

        Timber.d("Posted history of type %s (count is now: %d)", historyAuditEntry.entryType().name(), quellApiStorage.countOfHistoryAuditEntriesSubmitted);

        // A duplicate gets 409 Conflict with an empty errors list and is not inserted. Resending a
        // stored entry therefore leaves the stored entries unchanged, apart from the submission
        // count.
        if (isDuplicateHistoryAuditEntry(historyAuditEntry, user.userId(), quellApiStorage)) {
            ImmutableMap<String, Object> responseJson =
                new ImmutableMap.Builder<String, Object>()
                    .put("errors", Collections.emptyList())
                    .build();
            return newJsonResponse(Response.Status.CONFLICT, responseJson);
        }

        quellApiStorage.insertHistoryAuditEntry(historyAuditEntry);

        // ISODateTimeFormat.dateTime prints readAt with milliseconds and a zone offset, keeping
        // the instant that was parsed.
        DateTimeFormatter dateTimeFormatter = ISODateTimeFormat.dateTime();
        Map<String, Object> attributesDictValue = new HashMap<>();
        attributesDictValue.put("uuid", historyAuditEntry.uuid());
        // entry_type is echoed as the enum's value(), the reverse of the
        // HistoryRecordType.valueOf(int) used when unpacking.
        attributesDictValue.put("entry_type", historyAuditEntry.entryType().value());
        attributesDictValue.put("read_at", dateTimeFormatter.print(historyAuditEntry.readAt()));
        attributesDictValue.put("time_zone", historyAuditEntry.timeZone());
        attributesDictValue.put("date_str", historyAuditEntry.dateString());
        attributesDictValue.put("serial_number", historyAuditEntry.serialNumber());
        attributesDictValue.put("value", historyAuditEntry.value());

        // Optional fields are added only when present. The response uses the camelCase keys
        // platformVersion and firmwareVersion, although the request reads platform_version and
        // firmware_version.
        if (historyAuditEntry.platform() != null) {
            attributesDictValue.put("platform", historyAuditEntry.platform());
        }

        if (historyAuditEntry.platformVersion() != null) {
            attributesDictValue.put("platformVersion", historyAuditEntry.platformVersion());
        }

        if (historyAuditEntry.firmwareVersion() != null) {
            attributesDictValue.put("firmwareVersion", historyAuditEntry.firmwareVersion());
        }


        ImmutableMap<String, Object> responseJson =
                new ImmutableMap.Builder<String, Object>()
                .put("data",
                        new ImmutableMap.Builder<String, Object>()
                        .put("type", "history_audit_entries")
                        .put("attributes", ImmutableMap.<String, Object>copyOf(attributesDictValue))
                        .build())
                .build();

        return newJsonResponse(Response.Status.CREATED, responseJson);
    }

    /**
     * The casts here take JSON numbers as Double, so each value element is converted with
     * Double::intValue, which truncates: [3.0, 7.9] becomes [3, 7]. Lists.transform returns a lazy
     * view over the doubles list rather than a copy. entry_type is truncated the same way before
     * HistoryRecordType.valueOf, and the user id comes from the caller.
     */
    private QuellApiDeviceHistoryAuditEntry unpackHistoryAuditEntry(Map<String, Object> attributes, int userId) {

        List<Double> doublesList = extractFromJsonMap(attributes, "value");
        List<Integer> integersList = Lists.transform(doublesList, Double::intValue);

        return ImmutableQuellApiDeviceHistoryAuditEntry.builder()
                .uuid(extractFromJsonMap(attributes, "uuid"))
                .entryType(HistoryRecordType.valueOf(((Double) extractFromJsonMap(attributes, "entry_type")).intValue()))
                .userId(userId)
                .readAt(DateTime.parse(extractFromJsonMap(attributes, "read_at")))
                .timeZone(extractFromJsonMap(attributes, "time_zone"))
                .dateString(extractFromJsonMap(attributes, "date_str"))
                .serialNumber(extractFromJsonMap(attributes, "serial_number"))
                .latitude(extractFromJsonMap(attributes, "latitude"))
                .longitude(extractFromJsonMap(attributes, "longitude"))
                .value(integersList)
                .platform(extractFromJsonMap(attributes, "platform"))
                .platformVersion(extractFromJsonMap(attributes, "platform_version"))
                .firmwareVersion(extractFromJsonMap(attributes, "firmware_version"))
                .build();
    }

    /**
     * Only entries already stored under the same user id are compared, so a user with no stored
     * entries never has a duplicate. A match needs the same readAt instant (isEqual ignores
     * differing zones), serial number, value list and entry type. uuid, time zone and the other
     * fields are ignored, so a resend with a fresh uuid still counts as a duplicate. Null stored
     * entries are skipped.
     */
    private static boolean isDuplicateHistoryAuditEntry(QuellApiDeviceHistoryAuditEntry historyAuditEntry, Integer userId, QuellApiStorage quellApiStorage) {

        if ( ! quellApiStorage.historyAuditEntries().containsKey(userId)) {
            return false;
        }
        Collection<QuellApiDeviceHistoryAuditEntry> priorHistoryAuditEntries = quellApiStorage.historyAuditEntries().get(userId);
        Collection<QuellApiDeviceHistoryAuditEntry> duplicateEntries = Collections2.filter(priorHistoryAuditEntries,
                input -> input != null
                    && input.readAt().isEqual(historyAuditEntry.readAt())
                    && input.serialNumber().equals(historyAuditEntry.serialNumber())
                    && input.value().equals(historyAuditEntry.value())
                    && input.entryType().equals(historyAuditEntry.entryType()));
        return ! duplicateEntries.isEmpty();
    }

}
