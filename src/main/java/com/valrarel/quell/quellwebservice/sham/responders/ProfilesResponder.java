/*
 * Stores and returns a per-user profile in the shared QuellApiStorage. POST parses the request
 * body with Gson into a QuellApiUserProfile and saves it under the signed-in user's id. GET reads
 * the profile for the id in the URL and returns it as a one-element data list, or an empty list
 * when none is stored. Both methods first run the same header, sign-in and URL-owner checks.
 */
package com.valrarel.quell.quellwebservice.sham.responders;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valrarel.quell.quellwebservice.sham.QuellApiSettings;
import com.valrarel.quell.quellwebservice.sham.QuellApiStorage;
import com.valrarel.quell.quellwebservice.sham.QuellApiUser;
import com.valrarel.quell.quellwebservice.sham.QuellApiUserProfile;

import fi.iki.elonen.NanoHTTPD.IHTTPSession;
import fi.iki.elonen.NanoHTTPD.Response;
import fi.iki.elonen.NanoHTTPD.ResponseException;
import fi.iki.elonen.router.RouterNanoHTTPD.UriResource;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

import timber.log.Timber;

public class ProfilesResponder extends QuellUriResponder {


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

        QuellApiUserProfile deserializedProfile;
        try {
            // The body is parsed directly with Gson here. Only IOException and ResponseException
            // from reading it are caught, and both become 500.
            String requestJson = extractPostData(session);
            Timber.v("Received JSON: %s", requestJson);
            JsonObject payload = new JsonParser().parse(requestJson).getAsJsonObject();
            JsonObject data = payload.get("data").getAsJsonObject();

            String type = data.get("type").getAsString();
            if ( ! type.equals("profiles")) {
                Timber.e("Wrong datatype in request: %s", type);
                return status400();
            }

            JsonObject attributes = data.getAsJsonObject("attributes");
            // Gson maps the attributes object onto QuellApiUserProfile; a null result, such as
            // when attributes is absent, gives 400.
            deserializedProfile = gson().fromJson(attributes, QuellApiUserProfile.class);
            if (deserializedProfile == null) {
                return status400();
            }
            Timber.v("Deserialized profile: %s", deserializedProfile);
        }
        catch (IOException | ResponseException error) {
            error.printStackTrace();
            return status500();
        }

        // deserializedProfile is non-null by this point, so the merge returns it and the stored
        // profile is replaced whole, not field by field.
        QuellApiUserProfile masterProfile = mergeUserProfiles(deserializedProfile, quellApiStorage.getUserProfile(user.userId()));

        Timber.v("Merged profile: %s", masterProfile);

        quellApiStorage.insertUserProfile(masterProfile, user.userId());

        ImmutableMap<String, Object> responseJson =
            new ImmutableMap.Builder<String, Object>()
                .put("data",
                        new ImmutableMap.Builder<String, Object>()
                                .put("type", "profiles")
                                .put("attributes", masterProfile)
                                .build())
                .build();

        return newJsonResponse(Response.Status.CREATED, responseJson);
    }

    /**
     * The new profile wins outright. The old one is used only when the new one is null, and null
     * comes back when both are.
     */
    private QuellApiUserProfile mergeUserProfiles(QuellApiUserProfile newProfile, QuellApiUserProfile oldProfile) {
        if (newProfile != null) {
            return newProfile;
        } else if (oldProfile != null) {
            return oldProfile;
        }
        return null;
    }

    @Override
    public Response handleGet(UriResource uriResource, Map<String, String> urlParams, IHTTPSession session, QuellApiStorage quellApiStorage, QuellApiSettings quellApiSettings) {
        // Counted before validation, so rejected GETs are counted too.
        quellApiStorage.countOfProfileGets += 1;

        Response headerErrorResponse = verifyHeaders(session, false);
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


        // A limit query parameter must be present, though its value is not used here.
        if ( ! session.getParms().containsKey("limit")) {
            Timber.e("Missing required request parameter: limit");
            return status400();
        }

        // Integer.valueOf throws NumberFormatException for a non-numeric id.
        Integer userIdToGet = Integer.valueOf(urlParams.get("id"));

        QuellApiUserProfile foundProfile = quellApiStorage.getUserProfile(userIdToGet);

        ImmutableMap<String, Object> responseJson;

        // Both outcomes return 200; a missing profile gives an empty data list rather than 404.
        if (foundProfile != null) {
            responseJson = new ImmutableMap.Builder<String, Object>()
                    .put("data",
                            ImmutableList.of(
                                    new ImmutableMap.Builder<String, Object>()
                                            .put("type", "profiles")
                                            .put("id", userIdToGet)
                                            .put("attributes", foundProfile)
                                            .build()))
                    .build();
        } else {
            responseJson = new ImmutableMap.Builder<String, Object>()
                .put("data", Collections.emptyList())
                .build();
        }

        return newJsonResponse(Response.Status.OK, responseJson);
    }
}
