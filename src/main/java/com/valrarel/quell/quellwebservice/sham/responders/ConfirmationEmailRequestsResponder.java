/*
 * Handles POST requests asking for a confirmation email and only builds a status response. After
 * the header check it requires a signed-in user whose id matches the URL. An already-confirmed
 * account gets 409, and a one-shot error switch in QuellApiSettings can force a single 500.
 * Otherwise it answers 201 with an empty "confirmation_email_requests" resource. Both error bodies
 * use an errors array whose entries hold a detail and the status code as a string.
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

public class ConfirmationEmailRequestsResponder extends QuellUriResponder
{


    @Override
    protected NanoHTTPD.Response handlePost(RouterNanoHTTPD.UriResource uriResource,
                                            Map<String, String> urlParams,
                                            NanoHTTPD.IHTTPSession session,
                                            QuellApiStorage storage,
                                            QuellApiSettings settings)
    {
        // Headers are checked with true, as for the other request-body endpoints, before any user
        // lookup.
        NanoHTTPD.Response responseFromVerifyingContentType = verifyHeaders(session, true );
        if(responseFromVerifyingContentType != null)
        {
            return responseFromVerifyingContentType;
        }else
        {
            QuellApiUser currentUser = currentUser( session, storage );
            if(!userIsSignedIn(currentUser))
            {
                return status401();
            }else if(!requestIsForSignedInUser(currentUser, urlParams))
            {
                // doesn't appear to be requesting its own ID
                return status404();
            }else if(currentUser.isConfirmed())
            {
                // The confirmed check comes before the error switch, so a confirmed user gets 409
                // and the switch stays armed for a later request.
                ImmutableMap<String, Object> errorDetails = new ImmutableMap.Builder<String, Object>()
                        .put("detail", "No email necessary - your account has already been confirmed.")
                        .put("status", "409")
                        .build();
                ImmutableList<ImmutableMap<String, Object>> errors = ImmutableList.of(errorDetails);
                ImmutableMap<String, Object> topDict = new ImmutableMap.Builder<String, Object>()
                        .put("errors", errors)
                        .build();
                return newJsonResponse(NanoHTTPD.Response.Status.CONFLICT, topDict);
            }else if(settings.errorOnNextCreateConfirmationEmail)
            {
                // The switch is cleared before the response is built, so only one request fails
                // and the following one can succeed.
                settings.errorOnNextCreateConfirmationEmail = false;
                ImmutableMap<String, Object> errorDetails = new ImmutableMap.Builder<String, Object>()
                        .put("detail", "Some crazy error was encountered!")
                        .put("status", "500")
                        .build();
                ImmutableList<ImmutableMap<String, Object>> errors = ImmutableList.of(errorDetails);
                ImmutableMap<String, Object> topDict = new ImmutableMap.Builder<String, Object>()
                        .put("errors", errors)
                        .build();
                return newJsonResponse(NanoHTTPD.Response.Status.INTERNAL_ERROR, topDict);
            }else
            {
                // Success carries an empty attributes map. The shown code changes no storage or
                // user state.
                ImmutableMap<String, Object> topDict = new ImmutableMap.Builder<String, Object>()
                        .put("data", new ImmutableMap.Builder<String, Object>()
                                .put("type", "confirmation_email_requests")
                                .put("attributes", new ImmutableMap.Builder<String, Object>().build())
                                .build())
                        .build();
                return newJsonResponse(NanoHTTPD.Response.Status.CREATED, topDict);
            }
        }
    }


}
