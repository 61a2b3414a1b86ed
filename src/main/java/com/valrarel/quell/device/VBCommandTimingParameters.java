/*
 * Holds timing limits for a virtual button command as an Immutables value; only the short minimum
 * command time is an abstract attribute, the long minimum is fixed at two seconds, and both
 * timeouts return the same app-wide control command timeout.
 */
package com.valrarel.quell.device;

import com.valrarel.quell.application.AppConstants;
import com.valrarel.quell.time.Duration;
import com.valrarel.quell.time.ImmutableDuration;

import org.immutables.value.Value;

import java.util.concurrent.TimeUnit;

@Value.Immutable
abstract class VBCommandTimingParameters {
    public abstract Duration minCommandTimeShort();

    public Duration minCommandTimeLong() { return ImmutableDuration.of(2, TimeUnit.SECONDS); }

    public Duration commandTimeoutShort() { return AppConstants.APP_CONTROL_COMMAND_TIMEOUT; }

    public Duration commandTimeoutLong() { return AppConstants.APP_CONTROL_COMMAND_TIMEOUT; }
}
