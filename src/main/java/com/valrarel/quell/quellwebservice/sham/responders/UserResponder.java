/*
 * Serves one user record addressed by id: GET returns it, and PUT changes its email address. Both
 * methods run the header check, resolve the caller with currentUser and answer 401 when nobody is
 * signed in. Only the caller's own record is reachable. GET compares the path id with the caller's
 * id itself, while PUT uses requestIsForSignedInUser, and a mismatch gets 404. PUT reuses
 * UsersResponder's email validity and availability checks and then writes the change through
 * QuellApiStorage.updateUserEmailAddress.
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

import timber.log.Timber;

public class UserResponder extends QuellUriResponder {
    @Override
    public NanoHTTPD.Response handleGet(
            RouterNanoHTTPD.UriResource uriResource,
            Map<String, String> urlParams,
            NanoHTTPD.IHTTPSession request,
            QuellApiStorage storage,
            QuellApiSettings settings) {
        NanoHTTPD.Response err = verifyHeaders(request, false);
        if (err != null) {
            return err;
        }
        QuellApiUser user = currentUser(request, storage);
        if (user == null) {
            return status401();
        }
        // The id path segment is parsed into an int before the storage lookup. For example, a path
        // id of "7" looks up user 7.
        int requestUserId = Integer.valueOf(urlParams.get("id"));

        QuellApiUser requestedUser = storage.userById(requestUserId);
        // An unknown id and another user's id both get the same bodiless 404, so the reply does
        // not show whether that other user exists.
        if (requestedUser == null || user.userId() != requestedUser.userId()) {
            return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND,
                    "application/vnd.api+json; version=2", null);
        }

        // The GET document adds a relationships block whose history_audit_entries link comes from
        // the stored user. The id is sent as a string, in JSON:API style.
        ImmutableMap<String, Object> payload = new ImmutableMap.Builder<String, Object>()
                .put("data", new ImmutableMap.Builder<String, Object>()
                        .put("type", "users")
                        .put("id", String.valueOf(requestedUser.userId()))
                        .put("attributes", new ImmutableMap.Builder<String, Object>()
                                .put("email", requestedUser.email())
                                .put("confirmed", requestedUser.isConfirmed())
                                .build())
                        .put("relationships", new ImmutableMap.Builder<String, Object>()
                                .put("history_audit_entries", new ImmutableMap.Builder<String, Object>()
                                        .put("links", new ImmutableMap.Builder<String, Object>()
                                                .put("related", requestedUser.historyAuditEntriesLocatorPath())
                                                .build())
                                        .build())
                                .build())
                        .build())
                .build();

        return newJsonResponse(NanoHTTPD.Response.Status.OK, payload);
    }

    @Override
    public NanoHTTPD.Response handlePut(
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
        if (!userIsSignedIn(user)) {
            return status401();
        }
        if (!requestIsForSignedInUser(user, urlParams)) {
            return status404();
        }
        // The body is parsed only after both the sign-in check and the ownership check have
        // passed.
        String requestedEmail = (String) extractFromJsonMap(parseJsonRequest(request), "data", "attributes", "email");
        // isValidEmail returns true for null, so a body with no email gets through this check.
        if (!UsersResponder.isValidEmail(requestedEmail)) {
            Timber.d("Requested email is not valid! - %s", requestedEmail);

            // The source pointer names the email attribute so that a client can attach the message
            // to that field.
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

            return newJsonResponse(new QuellUriResponder.StatusCode(422, "Unprocessable Entity"), payload);
        }

        // The lookup does not exclude the caller, so resending the caller's current address is
        // answered with "already taken" rather than treated as no change.
        if (!UsersResponder.isEmailAvailable(requestedEmail, storage)) {
            Timber.d("Requested email is not available! - %s", requestedEmail);

            ImmutableMap<String, Object> payload = new ImmutableMap.Builder<String, Object>()
                    .put("errors", ImmutableList.of(new ImmutableMap.Builder<String, Object>()
                            .put("title", "is already taken")
                            .put("detail", "Email is already taken")
                            .put("status", "422")
                            .put("source", new ImmutableMap.Builder<String, Object>()
                                    .put("pointer", "/data/attributes/email")
                                    .build())
                            .build()))
                    .build();

            return newJsonResponse(new QuellUriResponder.StatusCode(422, "Unprocessable Entity"), payload);
        }

        // A null email skips the update, so the reply just echoes the unchanged record.
        if (requestedEmail != null) {
            // The storage update is keyed by the old address, which is read from user before the
            // reassignment below. The returned record is what the reply reports.
            QuellApiUser updatedUser = storage.updateUserEmailAddress(user.email(), requestedEmail);
            Timber.d("Successfully updated users email address from %s to %s", user.email(), requestedEmail);
            // user is replaced only after the log line, so the log still shows the old address as
            // the source of the change.
            user = updatedUser;
        }

        // The PUT reply carries only email and confirmed, without the relationships block that GET
        // sends.
        ImmutableMap<String, Object> attributes = new ImmutableMap.Builder<String, Object>()
                .put("email", user.email())
                .put("confirmed", user.isConfirmed())
                .build();

        ImmutableMap<String, Object> payload = new ImmutableMap.Builder<String, Object>()
                .put("data", new ImmutableMap.Builder<String, Object>()
                        .put("type", "users")
                        .put("id", String.valueOf(user.userId()))
                        .put("attributes", attributes)
                        .build())
                .build();

        return newJsonResponse(NanoHTTPD.Response.Status.OK, payload);
    }
}
