/*
 * Formats event and user-property names and hands them to Firebase Analytics, with event
 * attributes packed into a Bundle. Every event also carries a buildVariant parameter taken from
 * the injected environment. User-property names are cleaned the same way as event names.
 */
package com.valrarel.quell.util;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valrarel.quell.QuellEnvironment;

import java.util.Collections;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

/**
 * Provides a Facade interface to the Firebase Analytics framework for the purpose of
 * logging analytics events to Firebase.
 */
@Singleton
public class QuellAnalytics {
    private FirebaseAnalytics firebaseAnalytics;
    private QuellEnvironment quellEnvironment;

    @Inject
    public QuellAnalytics(QuellEnvironment quellEnvironment, FirebaseAnalytics analytics) {
        this.quellEnvironment = quellEnvironment;
        this.firebaseAnalytics = analytics;
    }

    public void logCustom(String eventName) {
        // An empty map is passed so the event still gets the buildVariant parameter.
        logCustom(eventName, Collections.emptyMap());
    }

    public void logCustom(String eventName, Map<String, Object> eventAttributes) {
        // Each non-word character becomes an underscore, so "Pulse Start!" is logged as
        // "Pulse_Start_".
        String formattedEventName = formatName(eventName);
        Timber.d("Logging Custom Fabric Event: %s", formattedEventName);
        Bundle eventParams = createEventParams(eventAttributes);
        firebaseAnalytics.logEvent(formattedEventName, eventParams);
    }

    public void setUserProperty(String userPropertyName, String userPropertyValue) {
        String formattedUserPropertyName = formatName(userPropertyName);
        Timber.d("Setting Custom Firebase User Property: %s", formattedUserPropertyName);
        firebaseAnalytics.setUserProperty(formattedUserPropertyName, userPropertyValue);
    }

    public void setUserProperty(String userPropertyName, boolean userPropertyValue) {
        // Booleans are sent as the strings "True" or "False", and pass through the same name
        // formatting as string values.
        String userPropertyValueString = userPropertyValue ? "True" : "False";
        this.setUserProperty(userPropertyName, userPropertyValueString);
    }

    private String formatName(String name) {
        // \w matches letters, digits and underscore. Everything else, including spaces and
        // hyphens, is replaced one for one, so the length never changes.
        return name.replaceAll("[^\\w]", "_");
    }

    private Bundle createEventParams(Map<String, Object> eventAttributes) {
        Bundle eventParams = new Bundle();

        // The loop runs before buildVariant is added, so that key overwrites any caller attribute
        // with the same name.
        for (String key : eventAttributes.keySet()) {
            Object val = eventAttributes.get(key);
            // Every Number, integer or not, is stored as a float, so a long such as 16777217 loses
            // precision. Other values go through toString, so each value must be non-null.
            if (val instanceof Number) {
                Number numVal = (Number) val;
                eventParams.putFloat(key, numVal.floatValue());
            } else {
                eventParams.putString(key, val.toString());
            }
        }

        // Add the constant value for the build variant.
        eventParams.putString("buildVariant", buildVariant());

        return eventParams;
    }

    /**
     * Checks App Store, then Developer, then Simulated Bluetooth, and takes the first match. If
     * none matches, the string stays empty.
     */
    private String buildVariant() {
        String buildVariant = "";

        if (quellEnvironment.isAppStoreBuild()) {
            buildVariant = "App Store";
        } else if (quellEnvironment.isDeveloperBuild()) {
            buildVariant = "Developer";
        } else if (quellEnvironment.isSimulatedBluetoothBuild()) {
            buildVariant = "Simulated Bluetooth";
        }

        return buildVariant;
    }
}
