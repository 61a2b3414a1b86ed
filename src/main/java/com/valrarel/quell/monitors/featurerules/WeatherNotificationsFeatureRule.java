/*
 * Feature rule that reports weather notifications as available or not, using only a flag in the
 * app state.
 */
package com.valrarel.quell.monitors.featurerules;

import com.google.common.collect.ImmutableSet;
import com.valrarel.quell.bluetooth.CharacteristicIdentifier;
import com.valrarel.quell.state.AppState;

import java.util.Collection;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class WeatherNotificationsFeatureRule implements FeatureAvailabilityRule {

    @Inject
    public WeatherNotificationsFeatureRule() {
    }

    @Override
    public Collection<AvailableFeatureType> evaluate(final AppState appState,
                                                     final Collection<CharacteristicIdentifier> availableCharacteristics) {
        // Only the app state decides, and availableCharacteristics is never read, so the result is
        // the same whatever characteristics are passed in.
        if (appState.weatherNotificationsEnabled()) {
            return ImmutableSet.of(AvailableFeatureType.WEATHER_NOTIFICATIONS);
        }
        // Returns an empty set, not null, when the rule grants nothing.
        return ImmutableSet.of();
    }
}
