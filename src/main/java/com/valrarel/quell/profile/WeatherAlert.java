/*
 * Two constants, INVALID and TOGGLE, with no serialized names or fields.
 */
package com.valrarel.quell.profile;

public enum WeatherAlert {
    INVALID,
    TOGGLE
}
