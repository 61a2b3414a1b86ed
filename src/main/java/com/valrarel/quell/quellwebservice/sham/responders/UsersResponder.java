/*
 * Creates accounts from a POSTed JSON body holding an email and a password. An address already in
 * storage is refused with a bodiless 409, and a malformed one gets a 422 error document. Otherwise
 * a user is added to QuellApiStorage, and the reply is the same kind of session document a sign-in
 * returns, with 201. UserResponder reuses the two static email checks for address changes. A
 * one-shot flag on the settings object can make the next creation fail with 400.
 */
package com.valrarel.quell.quellwebservice.sham.responders;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.valrarel.quell.quellwebservice.sham.QuellApiSettings;
import com.valrarel.quell.quellwebservice.sham.QuellApiStorage;
import com.valrarel.quell.quellwebservice.sham.QuellApiUser;

import fi.iki.elonen.NanoHTTPD;
import fi.iki.elonen.router.RouterNanoHTTPD;

import java.util.Map;
import java.util.regex.Pattern;

import timber.log.Timber;

public class UsersResponder extends QuellUriResponder {
    @Override
    public NanoHTTPD.Response handlePost(
            RouterNanoHTTPD.UriResource uriResource,
            Map<String, String> urlParams,
            NanoHTTPD.IHTTPSession request,
            QuellApiStorage storage,
            QuellApiSettings settings) {
        NanoHTTPD.Response err = verifyHeaders(request, true);
        if (err != null) {
            return err;
        }
        Map<String, Object> inputMap = parseJsonRequest(request);
        String email = (String) extractFromJsonMap(inputMap, "data", "attributes", "email");
        String password = (String) extractFromJsonMap(inputMap, "data", "attributes", "password");
        // The duplicate check runs before validation, so an existing address gets 409 even if it
        // would fail the pattern.
        QuellApiUser user = storage.userByEmail(email);
        if (user != null) {
            Timber.d("Already have a user with this email address: %s", email);
            return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.CONFLICT,
                    "application/vnd.api+json; version=2", null);
        }
        if (!isValidEmail(email)) {
            ImmutableMap<String, Object> payload = new ImmutableMap.Builder<String, Object>()
                    .put("errors", ImmutableList.of(new ImmutableMap.Builder<String, Object>()
                            .put("title", "is invalid")
                            .put("detail", "Email is invalid")
                            .put("status", "422")
                            .put("source", new ImmutableMap.Builder<String, Object>()
                                    .put("pointer", "/data/attributes/email")
                                    .build())
                            .build()))
                    .build();
            return status422(payload);
        }

        // The forced error is checked only after both email checks, so a duplicate or invalid
        // address still gets its own error, and the flag stays set until a request reaches this
        // point.
        if (settings.errorOnNextUserCreate) {
            settings.errorOnNextUserCreate = false;
            ImmutableMap<String, Object> errPayload = new ImmutableMap.Builder<String, Object>()
                    .put("errors", ImmutableList.of(new ImmutableMap.Builder<String, Object>()
                            .put("detail", "Some crazy error was encountered")
                            .put("status", "400")
                            .build()))
                    .build();
            return status400(errPayload);
        }

        user = storage.addNewUser(email, password, false);
        // The new user is answered with buildSession, the same document SessionsResponder returns
        // after a successful sign-in.
        ImmutableMap<String, Object> payload = buildSession(user, storage);
        return newJsonResponse(NanoHTTPD.Response.Status.CREATED, payload);
    }

    protected static boolean isValidEmail(String email) {
        // A missing email is accepted; callers treat it as "no email given".
        if (email == null) {
            return true;
        }
        Pattern emailPattern = Pattern.compile("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,4}");
        return emailPattern.matcher(email).matches();
    }

    protected static boolean isEmailAvailable(String email, QuellApiStorage storage) {
        // An address counts as free when storage returns no user for it.
        return storage.userByEmail(email) == null;
    }
}
