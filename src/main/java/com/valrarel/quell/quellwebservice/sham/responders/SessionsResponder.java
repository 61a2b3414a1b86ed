/*
 * Handles the sessions collection: POST signs a user in against QuellApiStorage, and GET returns
 * the caller's current session. Both methods run the inherited header check first. POST then
 * matches the email and password from the JSON body against the stored user, while GET resolves
 * the caller through currentUser. Both build the session object with the inherited session
 * builders. A one-shot flag on the settings object can make the next sign-in fail with a 400 error
 * document.
 */
package com.valrarel.quell.quellwebservice.sham.responders;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.valrarel.quell.quellwebservice.sham.QuellApiSettings;
import com.valrarel.quell.quellwebservice.sham.QuellApiStorage;
import com.valrarel.quell.quellwebservice.sham.QuellApiUser;

import fi.iki.elonen.NanoHTTPD;
import fi.iki.elonen.router.RouterNanoHTTPD;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class SessionsResponder extends QuellUriResponder {
    @Override
    public NanoHTTPD.Response handlePost(
            RouterNanoHTTPD.UriResource uriResource,
            Map<String, String> urlParams,
            NanoHTTPD.IHTTPSession request,
            QuellApiStorage storage,
            QuellApiSettings settings) {
        Timber.d("API server got a sign in request");
        NanoHTTPD.Response err = verifyHeaders(request, true);
        if (err != null) {
            return err;
        }

        // The forced error is checked before the body is parsed, so it fires whatever the body
        // contains. Clearing the flag first means only one sign-in fails, and the next proceeds
        // normally.
        if (settings.errorOnNextSignInUser) {
            settings.errorOnNextSignInUser = false;
            ImmutableMap<String, Object> errPayload = new ImmutableMap.Builder<String, Object>()
                    .put("errors", ImmutableList.of(new ImmutableMap.Builder<String, Object>()
                            .put("detail", "Some crazy error was encountered")
                            .put("status", "400")
                            .build()))
                    .build();
            return status400(errPayload);
        }

        Map<String, Object> inputMap = parseJsonRequest(request);

        // Both credentials are read from data.attributes of the parsed body, and the casts expect
        // strings there.
        String email = (String) extractFromJsonMap(inputMap, "data", "attributes", "email");
        String password = (String) extractFromJsonMap(inputMap, "data", "attributes", "password");
        QuellApiUser user = storage.userByEmail(email);
        // An unknown email and a wrong password both get the same bodiless 401, so the reply does
        // not show which of the two checks failed.
        if (user == null) {
            Timber.d("User not found with this email address: %s", email);
            return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.UNAUTHORIZED,
                    "application/vnd.api+json; version=2", null);
        }
        if (!password.equals(user.password())) {
            Timber.d("Attempted to sign in with invalid password for user: %s", email);
            return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.UNAUTHORIZED,
                    "application/vnd.api+json; version=2", null);
        }
        // On success the reply is the session document from buildSession, sent with 201 Created.
        ImmutableMap<String, Object> payload = buildSession(user, storage);
        return newJsonResponse(NanoHTTPD.Response.Status.CREATED, payload);
    }

    @Override
    public NanoHTTPD.Response handleGet(
            RouterNanoHTTPD.UriResource uriResource,
            Map<String, String> urlParams,
            NanoHTTPD.IHTTPSession request,
            QuellApiStorage storage,
            QuellApiSettings settings) {
        NanoHTTPD.Response err = verifyHeaders(request, true);
        if (err != null) {
            return err;
        }
        QuellApiUser user = currentUser(request, storage);
        if (user == null) {
            Timber.e("Attempted to get session for user but user is not signed in.");
            return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.UNAUTHORIZED,
                    "application/vnd.api+json; version=2", null);
        }

        // The filter query parameter becomes a predicate that is tested against the signed-in user
        // alone.
        String filterParam = request.getParms().get("filter");
        boolean userPasses = parseUserRequestFilters(filterParam).apply(user);

        // The data list is therefore either one element (the caller's session) or empty when the
        // filter excludes the caller. Either way the status is 200, never 404.
        List<ImmutableMap<String, Object>> resultsObject = userPasses ? ImmutableList.of(buildSessionData(user, storage)) : Collections.<ImmutableMap<String, Object>>emptyList();

        ImmutableMap<String, Object> payload = new ImmutableMap.Builder<String, Object>()
                .put("data", resultsObject)
                .build();

        return newJsonResponse(NanoHTTPD.Response.Status.OK, payload);
    }
}
