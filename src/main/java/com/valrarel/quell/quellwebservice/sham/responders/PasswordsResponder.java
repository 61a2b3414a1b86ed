/*
 * Serves two password actions against the shared QuellApiStorage. POST starts a reset for the
 * account named by the email in the body, needs no sign-in, and bumps a per-email count of reset
 * requests. PUT changes the signed-in user's password once the current password matches. A
 * one-shot flag in QuellApiSettings can make the next change request fail with a simulated 500.
 */
package com.valrarel.quell.quellwebservice.sham.responders;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.valrarel.quell.quellwebservice.sham.QuellApiSettings;
import com.valrarel.quell.quellwebservice.sham.QuellApiStorage;
import com.valrarel.quell.quellwebservice.sham.QuellApiUser;

import fi.iki.elonen.NanoHTTPD;
import fi.iki.elonen.NanoHTTPD.IHTTPSession;
import fi.iki.elonen.NanoHTTPD.Response;
import fi.iki.elonen.router.RouterNanoHTTPD.UriResource;

import java.util.Map;

import org.joda.time.LocalDate;

import timber.log.Timber;

public class PasswordsResponder extends QuellUriResponder {

    @Override
    public Response handlePost(UriResource uriResource, Map<String, String> urlParams, IHTTPSession session, QuellApiStorage quellApiStorage, QuellApiSettings quellApiSettings) {
        Response headerErrorResponse = verifyHeaders(session, true);
        if (headerErrorResponse != null) {
            return headerErrorResponse;
        }

        Map<String, Object> json = parseJsonRequest(session);
        // The email is read from data.attributes.email, and the user is looked up by that address
        // rather than from the session.
        String email = extractFromJsonMap(json, "data", "attributes", "email");


        QuellApiUser user = quellApiStorage.userByEmail(email);

        if (user == null) {
            Timber.d("User not found with this email address: %s", email);
            // An unknown email gets 404 with no body, built directly with NanoHTTPD instead of the
            // JSON helper. The reset count is left unchanged.
            return NanoHTTPD.newFixedLengthResponse(Response.Status.NOT_FOUND, "application/vnd.api+json; version=2", null);
        }

        ImmutableMap<String, Object> responseJson =
            new ImmutableMap.Builder<String, Object>()
                .put("data",
                        new ImmutableMap.Builder<String, Object>()
                                .put("type", "passwords")
                                .put("id", LocalDate.now().toString())
                                .put("attributes",
                                        new ImmutableMap.Builder<String, Object>()
                                                .put("email", user.email())
                                                .build())
                                .build())
                .build();

        // A read then write of the per-email counter, done only for known users and after the
        // response is built. The key is the email as posted, not user.email().
        int numberOfResets = quellApiStorage.getNumberOfPasswordResetRequests(email);
        quellApiStorage.setNumberOfPasswordResetRequests(email, numberOfResets + 1);

        return newJsonResponse(Response.Status.CREATED, responseJson);
    }



    /**
     * Checks run in this order: headers, sign-in (401), URL user matching the signed-in user
     * (404), the simulated-error flag, then the current password.
     */
    @Override
    protected Response handlePut(UriResource uriResource, Map<String, String> urlParams, IHTTPSession session, QuellApiStorage quellApiStorage, QuellApiSettings quellApiSettings) {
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

        Map<String, Object> json = parseJsonRequest(session);
        String currentPassword = extractFromJsonMap(json, "data", "attributes", "current_password");
        String newPassword = extractFromJsonMap(json, "data", "attributes", "new_password");

        // The flag is cleared before answering, so only one request fails per setting. It is
        // checked before the password, so that request gets 500 even with a wrong current
        // password.
        if (quellApiSettings.errorOnNextChangePasswordRequest) {
            quellApiSettings.errorOnNextChangePasswordRequest = false;
            ImmutableMap<String, Object> responseJson =
                new ImmutableMap.Builder<String, Object>()
                    .put("errors", ImmutableList.of(
                            ImmutableMap.builder()
                                    .put("detail", "Some crazy error was encountered!")
                                    .put("status", "500")
                                    .build()
                        )
                    )
                    .build();
            Timber.d("Cannot change password. Fake server error. Returning error: %s", responseJson);

            return newJsonResponse(Response.Status.INTERNAL_ERROR, responseJson);
        }

        // An exact string comparison with the stored password. A mismatch returns 422 with an
        // error whose source pointer names current_password, and the password is not changed.
        if ( ! currentPassword.equals(user.password())) {
            ImmutableMap<String, Object> responseJson =
                new ImmutableMap.Builder<String, Object>()
                    .put("errors", ImmutableList.of(
                        new ImmutableMap.Builder<String, Object>()
                            .put("title", "is invalid")
                            .put("detail", "Current password is invalid")
                            .put("status", "422")
                            .put("source", new ImmutableMap.Builder<String, Object>()
                                    .put("pointer", "/data/attributes/current_password")
                                    .build())
                            .build()
                        )
                    )
                    .build();
            Timber.d("Cannot change password. Current password is invalid. Returning error: %s", responseJson);
            return status422(responseJson);
        }

        // The update is keyed by the signed-in user's email, and new_password is passed on as
        // sent, with no checks on its content here.
        quellApiStorage.updateUsersPassword(user.email(), newPassword);

        // Success returns 200 with an empty attributes object, so the new password is never
        // echoed.
        ImmutableMap<String, Object> responseJson =
                new ImmutableMap.Builder<String, Object>()
                        .put("data",
                                new ImmutableMap.Builder<String, Object>()
                                        .put("type", "passwords")
                                        .put("id", LocalDate.now().toString())
                                        .put("attributes",
                                                new ImmutableMap.Builder<String, Object>()
                                                        .build())
                                        .build())
                        .build();

        return newJsonResponse(Response.Status.OK, responseJson);
    }

}
