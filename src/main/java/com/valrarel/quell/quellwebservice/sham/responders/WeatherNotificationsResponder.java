/*
 * Accepts a weather notification posted for the signed-in user and echoes it back with a
 * notification type chosen in advance through the settings. The body's data.type must be
 * weather_notifications. Its data.attributes are deserialized with the inherited Gson, copied
 * through the immutable builder with settings.nextWeatherNotificationType, and returned with 201.
 * Storage counts each POST that reaches this method, and the queued type is reset after each
 * successful reply.
 */
package com.valrarel.quell.quellwebservice.sham.responders;

import com.google.common.collect.ImmutableMap;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valrarel.quell.quellwebservice.sham.ImmutableQuellApiWeatherNotification;
import com.valrarel.quell.quellwebservice.sham.QuellApiSettings;
import com.valrarel.quell.quellwebservice.sham.QuellApiStorage;
import com.valrarel.quell.quellwebservice.sham.QuellApiUser;
import com.valrarel.quell.quellwebservice.sham.QuellApiWeatherNotification;

import fi.iki.elonen.NanoHTTPD;
import fi.iki.elonen.router.RouterNanoHTTPD;

import java.io.IOException;
import java.util.Map;

import timber.log.Timber;

public class WeatherNotificationsResponder extends QuellUriResponder {
    @Override
    public NanoHTTPD.Response handlePost(
            RouterNanoHTTPD.UriResource uriResource,
            Map<String, String> urlParams,
            NanoHTTPD.IHTTPSession request,
            QuellApiStorage storage,
            QuellApiSettings settings) {
        // The count is taken before the header and sign-in checks, so requests those checks reject
        // are counted as well.
        storage.countOfWeatherNotificationPosts++;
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

        QuellApiWeatherNotification requestNotification;
        try {
            String json = extractPostData(request);
            Timber.v("Received JSON: %s", json);
            JsonElement parsedJson = new JsonParser().parse(json);
            JsonObject requestObject = parsedJson.getAsJsonObject()
                    .get("data").getAsJsonObject();
            // A body of any other type is refused with 400 before its attributes are read.
            String type = requestObject.get("type").getAsString();
            if (!type.equals("weather_notifications")) {
                Timber.e("Wrong datatype in request: %s", type);
                return status400();
            }
            // getAsJsonObject returns null when attributes is absent. Gson then returns null for
            // that input, which ends in the 400 below.
            requestObject = requestObject.getAsJsonObject("attributes");
            requestNotification = gson().fromJson(requestObject, QuellApiWeatherNotification.class);
            if (requestNotification == null) {
                return status400();
            }
            Timber.v("Deserialized weather notification request: %s", requestNotification);
        } catch (IOException | NanoHTTPD.ResponseException e) {
            e.printStackTrace();
            return status500();
        }

        // from copies every field of the request, and notificationType then overrides whatever the
        // client sent, so the reply's type always comes from settings.
        QuellApiWeatherNotification responseNotification = ImmutableQuellApiWeatherNotification.builder()
                .from(requestNotification)
                .notificationType(settings.nextWeatherNotificationType)
                .build();
        // The queued notification type applies to one response only.
        settings.nextWeatherNotificationType = "none";

        // The reply's data holds only the type and the attributes, with no id.
        ImmutableMap<String, Object> payload = new ImmutableMap.Builder<String, Object>()
                .put("data", new ImmutableMap.Builder<String, Object>()
                        .put("type", "weather_notifications")
                        .put("attributes", responseNotification)
                        .build())
                .build();
        return newJsonResponse(NanoHTTPD.Response.Status.CREATED, payload);
    }
}
