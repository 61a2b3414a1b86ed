/*
 * Runs an HTTP server on a fixed port that lets debug tools drive the fake Bluetooth stack:
 * callers map request paths to handlers with registerPost, and serve parses each request's query
 * string as JSON and passes it to the handler registered for the exact URI. Every POST gets an
 * empty 200 text response whatever the handler does, and unknown paths go to a handler that only
 * logs.
 */
package com.valrarel.quell.bluetooth.api.sham;

import com.google.common.base.Optional;

import fi.iki.elonen.NanoHTTPD;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * A debug HTTP server that passes the JSON of incoming POST
 * requests to the handler registered for the request path.
 */
@Singleton
public class ShamBluetoothHttpServer extends NanoHTTPD{
    private static final int PORT = 8081;
    private Map<String, HttpRequestHandler> postRouteMap = new HashMap<>();

    @Inject
    public ShamBluetoothHttpServer() {
        super(null, PORT);
    }

    @Override
    public void start() {
        Timber.i("Starting Debug API Server on port: %d", PORT);
        try {
            // A failure to open the socket is printed and swallowed, so callers get no exception.
            super.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void registerPost(String path, HttpRequestHandler handler) {
        // Registering the same path again replaces the earlier handler.
        postRouteMap.put(path, handler);
    }

    private HttpRequestHandler defaultPostHandler() {
        return request -> {
            Timber.e("Received request but no handler is registered ");
        };
    }

    @Override
    public Response serve(IHTTPSession session) {
        Timber.d("Handling response for: "+ session.getMethod() + "with params: " + session.getParms());

        HashMap<String, String> files = new HashMap<>();
        try {
            session.parseBody(files);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ResponseException e) {
            e.printStackTrace();
        }

        // If the query string is not valid JSON, the handler receives the empty object made above.
        String query = session.getQueryParameterString();
        JSONObject json = new JSONObject();
        try {
            json = new JSONObject(query);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // This check comes after the body is parsed, so non-POST requests are still read before
        // they are rejected.
        if (!session.getMethod().equals(Method.POST)) {
            throw new RuntimeException("POST only! No handler for request type: " + session.getMethod().toString());
        }
        HttpRequestHandler handler = Optional.fromNullable(postRouteMap.get(session.getUri())).or(defaultPostHandler());

        try {
            handler.handleRequest(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return newFixedLengthResponse(Response.Status.OK, "text/plain","");
    }

    public interface HttpRequestHandler {
        void handleRequest(JSONObject parameters) throws JSONException;
    }
}
