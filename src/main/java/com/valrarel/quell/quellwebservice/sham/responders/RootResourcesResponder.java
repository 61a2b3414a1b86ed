/*
 * Answers a GET on the API root with a fixed JSON document that points clients at each collection
 * path. The headers are checked first, and any rejection from that check is returned as the reply.
 * Otherwise a constant tree of nested maps is built and handed to the inherited JSON helper with
 * status 200. Storage and settings are accepted but never read, so the body doesn't depend on
 * server state.
 */
package com.valrarel.quell.quellwebservice.sham.responders;

import com.google.common.collect.ImmutableMap;
import com.valrarel.quell.quellwebservice.sham.QuellApiSettings;
import com.valrarel.quell.quellwebservice.sham.QuellApiStorage;

import fi.iki.elonen.NanoHTTPD;
import fi.iki.elonen.router.RouterNanoHTTPD;

import java.util.Map;

public class RootResourcesResponder extends QuellUriResponder {

    @Override
    public NanoHTTPD.Response handleGet(
            RouterNanoHTTPD.UriResource uriResource,
            Map<String, String> urlParams,
            NanoHTTPD.IHTTPSession request,
            QuellApiStorage storage,
            QuellApiSettings settings) {
        // The header check runs before anything is built, and any non-null response from it is
        // returned unchanged, so a rejected request never receives the resource map.
        NanoHTTPD.Response err = verifyHeaders(request, false);
        if (err != null) {
            return err;
        }

        // The maps form a JSON:API-style document: a self link of /api, then a data object of type
        // resources with id root, whose relationships each hold only a related link. Adding a
        // collection means adding one more entry with the same three-level shape: name, then
        // links, then related. ImmutableMap.Builder throws at build time on a duplicate key, so
        // each relationship name must be distinct.
        ImmutableMap<String, Object> payload = new ImmutableMap.Builder<String, Object>()
                .put("links", new ImmutableMap.Builder<String, Object>()
                        .put("self", "/api")
                        .build())
                .put("data", new ImmutableMap.Builder<String, Object>()
                        .put("type", "resources")
                        .put("id", "root")
                        .put("relationships", new ImmutableMap.Builder<String, Object>()
                                .put("users", new ImmutableMap.Builder<String, Object>()
                                        .put("links", new ImmutableMap.Builder<String, Object>()
                                                .put("related", "/api/users")
                                                .build())
                                        .build())
                                .put("sessions", new ImmutableMap.Builder<String, Object>()
                                        .put("links", new ImmutableMap.Builder<String, Object>()
                                                .put("related", "/api/sessions")
                                                .build())
                                        .build())
                                .put("passwords", new ImmutableMap.Builder<String, Object>()
                                        .put("links", new ImmutableMap.Builder<String, Object>()
                                                .put("related", "/api/passwords")
                                                .build())
                                        .build())
                                .put("device_registrations", new ImmutableMap.Builder<String, Object>()
                                        .put("links", new ImmutableMap.Builder<String, Object>()
                                                .put("related", "/api/device_registrations")
                                                .build())
                                        .build())
                                .put("quotes", new ImmutableMap.Builder<String, Object>()
                                        .put("links", new ImmutableMap.Builder<String, Object>()
                                                .put("related", "/api/quotes")
                                                .build())
                                        .build())
                                .put("cbt_insights", new ImmutableMap.Builder<String, Object>()
                                        .put("links", new ImmutableMap.Builder<String, Object>()
                                                .put("related", "/api/cbt_insights")
                                                .build())
                                        .build())
                                .build())
                        .build())
                .build();

        // Because nothing in the payload comes from the request, storage or settings, every
        // request that passes the header check gets the same body.
        return newJsonResponse(NanoHTTPD.Response.Status.OK, payload);
    }
}
