/*
 * Read-only location fix: required latitude and longitude, plus optional fix time, accuracy and
 * provider.
 */
package com.valrarel.quell.monitors.location;

import com.google.common.base.Optional;

public interface Location {

    double latitude();

    double longitude();

    Optional<Long> elapsedRealtimeNanos();

    Optional<Float> accuracy();

    Optional<String> provider();
}
