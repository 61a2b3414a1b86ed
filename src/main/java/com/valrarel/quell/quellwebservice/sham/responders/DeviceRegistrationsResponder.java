/*
 * Handles a POST registering a device. After the header check, it reads six attributes from the
 * JSON body and echoes them back as a "device_registrations" resource with status 201. Its id is
 * today's date as text. No sign-in is required, and it also updates a per-email counter in
 * QuellApiStorage.
 */
package com.valrarel.quell.quellwebservice.sham.responders;

import com.google.common.collect.ImmutableMap;
import com.valrarel.quell.quellwebservice.sham.QuellApiSettings;
import com.valrarel.quell.quellwebservice.sham.QuellApiStorage;

import fi.iki.elonen.NanoHTTPD;
import fi.iki.elonen.router.RouterNanoHTTPD;

import java.util.Map;

import org.joda.time.LocalDate;

public class DeviceRegistrationsResponder extends QuellUriResponder{
    @Override
    public NanoHTTPD.Response handlePost(RouterNanoHTTPD.UriResource uriResource,
                                         Map<String, String> urlParams,
                                         NanoHTTPD.IHTTPSession session,
                                         QuellApiStorage storage,
                                         QuellApiSettings settings) {

        // Check for content-type header
        NanoHTTPD.Response responseFromVerifyingContentType = verifyHeaders(session, true);
        // Only the header check can reject the request early; no user or URL id is checked here.
        if (responseFromVerifyingContentType != null) {
            return responseFromVerifyingContentType;
        } else {

            // Nothing here is wrapped in try, so a parse failure or a wrong JSON type in the casts
            // below propagates out of handlePost. This differs from the achievements POST, which
            // turns such errors into 500.
            Map<String, Object> jsonBody = parseJsonRequest(session);
            String email = (String) extractFromJsonMap(jsonBody, "data", "attributes", "email");
            String serialNumber = (String) extractFromJsonMap(jsonBody, "data", "attributes", "serial_number");
            String purchaseDate = (String) extractFromJsonMap(jsonBody, "data", "attributes", "purchase_date");
            String purchaseLocation = (String) extractFromJsonMap(jsonBody, "data", "attributes", "purchase_location");
            // The two preference flags must be JSON booleans; any other type fails the Boolean
            // cast.
            Boolean wantsTipsForSuccess = (Boolean) extractFromJsonMap(jsonBody, "data", "attributes", "wants_tips_for_success");
            Boolean wantsPromotionalOffers = (Boolean) extractFromJsonMap(jsonBody, "data", "attributes", "wants_promotional_offers");


            // ImmutableMap.Builder rejects null values, so all six attributes must be present and
            // non-null or build() throws. The id comes from LocalDate.now() in the default time
            // zone, so two registrations on the same day get the same id.
            ImmutableMap<String, Object> topDict = new ImmutableMap.Builder<String, Object>()
                    .put("data", new ImmutableMap.Builder<String, Object>()
                            .put("type", "device_registrations")
                            .put("id", LocalDate.now().toString())
                            .put("attributes", new ImmutableMap.Builder<String, Object>()
                                    .put("email", email)
                                    .put("serial_number", serialNumber)
                                    .put("purchase_date", purchaseDate)
                                    .put("purchase_location", purchaseLocation)
                                    .put("wants_tips_for_success", wantsTipsForSuccess)
                                    .put("wants_promotional_offers", wantsPromotionalOffers)
                                    .build())
                            .build())
                    .build();

            storage.setNumberOfPasswordResetRequests(email,
                    storage.getNumberOfPasswordResetRequests( email ) + 1);

            // The response echoes exactly the attributes read from the request.
            return newJsonResponse(NanoHTTPD.Response.Status.CREATED, topDict);
        }
    }
}
