package com.valrarel.quell.quellwebservice.sham.responders;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.valrarel.quell.quellwebservice.sham.ImmutableQuellApiRatingEntry;
import com.valrarel.quell.quellwebservice.sham.QuellApiRatingEntry;
import com.valrarel.quell.quellwebservice.sham.QuellApiSettings;
import com.valrarel.quell.quellwebservice.sham.QuellApiStorage;
import com.valrarel.quell.quellwebservice.sham.QuellApiUser;

import fi.iki.elonen.NanoHTTPD.IHTTPSession;
import fi.iki.elonen.NanoHTTPD.Response;
import fi.iki.elonen.router.RouterNanoHTTPD.UriResource;

import java.util.Map;

import org.joda.time.DateTime;

import timber.log.Timber;

/**
 * Handles POSTs of rating entries for the signed-in user. Each request is checked in this order:
 * headers, sign-in, URL id, any injected error, then the JSON body; an accepted entry is stored and
 * echoed back with status 201.
 */
public class RatingEntriesResponder extends QuellUriResponder {


    @Override
    public Response handlePost(UriResource uriResource, Map<String, String> urlParams, IHTTPSession session, QuellApiStorage quellApiStorage, QuellApiSettings quellApiSettings) {
        Response headerErrorResponse = verifyHeaders(session, true);
        if (headerErrorResponse != null) {
            return headerErrorResponse;
        }

        QuellApiUser user = currentUser(session, quellApiStorage);

        if ( ! userIsSignedIn(user)) {
            return status401();
        }

        if ( ! requestIsForSignedInUser(user, urlParams)) {
            return status404();
        }

        // Test hook: the flag makes exactly one upload fail with 500 and is cleared before
        // returning, so the next upload proceeds normally.
        if (quellApiSettings.errorOnNextRatingEntryUpload) {
            quellApiSettings.errorOnNextRatingEntryUpload = false;
            ImmutableMap<String, Object> responseJson =
                new ImmutableMap.Builder<String, Object>()
                    .put("errors", ImmutableList.of(
                            new ImmutableMap.Builder<String, Object>()
                                    .put("detail", "Some crazy error was encountered!")
                                    .put("status", "500")
                                    .build()
                        )
                    )
                    .build();
            Timber.d("Cannot create rating entry. Fake server error. Returning error: %s", responseJson);
            return newJsonResponse(Response.Status.INTERNAL_ERROR, responseJson);
        }

        Map<String, Object> json = parseJsonRequest(session);
        if (json == null) {
            return status400();
        }
        String receivedType = extractFromJsonMap(json, "data", "type");
        if ( ! "rating_entries".equals(receivedType)) {
            Timber.e("Wrong datatype in request: %s", receivedType);
            return status400();
        }

        QuellApiRatingEntry ratingEntry;
        try {
            ratingEntry = unpackRatingEntry(extractFromJsonMap(json, "data", "attributes"), user.userId());
        } catch (RuntimeException parsingError) {
            // A missing or malformed attribute fails here rather than being stored.
            parsingError.printStackTrace();
            return status500();
        }

        quellApiStorage.insertRatingEntry(ratingEntry);
        Timber.d("Posted rating entry of type %d for user %d", ratingEntry.entryType(), ratingEntry.userID());

        ImmutableMap<String, Object> responseJson =
            new ImmutableMap.Builder<String, Object>()
                .put("data",
                        new ImmutableMap.Builder<String, Object>()
                                .put("type", "rating_entries")
                                .put("attributes",
                                        new ImmutableMap.Builder<String, Object>()
                                                .put("entered_at", ratingEntry.enteredAt().toString())
                                                .put("time_zone", ratingEntry.timeZone())
                                                .put("platform", ratingEntry.platform())
                                                .put("platform_version", ratingEntry.platformVersion())
                                                .put("entry_type", ratingEntry.entryType())
                                                .put("value", ratingEntry.value())
                                                .build())
                                .build())
                .build();

        return newJsonResponse(Response.Status.CREATED, responseJson);
    }

    /**
     * JSON numbers arrive as Double, so entry_type and value are truncated to int.
     */
    private QuellApiRatingEntry unpackRatingEntry(Map<String, Object> attributes, int userId) {
        return ImmutableQuellApiRatingEntry.builder()
                .userID(userId)
                .enteredAt(DateTime.parse(extractFromJsonMap(attributes, "entered_at")))
                .timeZone(extractFromJsonMap(attributes, "time_zone"))
                .platform(extractFromJsonMap(attributes, "platform"))
                .platformVersion(extractFromJsonMap(attributes, "platform_version"))
                .entryType(extractIntegerFromJsonMaps(attributes, "entry_type"))
                .value(extractIntegerFromJsonMaps(attributes, "value"))
                .build();
    }

}
