package com.valrarel.quell.application;

import com.google.common.collect.ImmutableSet;
import com.valrarel.quell.time.Duration;
import com.valrarel.quell.time.ImmutableDuration;

import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * App-wide timing constants and the model numbers that identify the nano form factor.
 */
public class AppConstants {

    /**
     * Model numbers reported by nano devices; any other model number is a classic device.
     */
    public static final Set<String> QUELL_NANO_MODEL_NUMBERS = ImmutableSet.of("QE-010");

    /**
     * Shortest time a spinner is shown, so a fast action does not just flash it.
     */
    public static final Duration MIN_SPINNER_TIME = ImmutableDuration.of(1, TimeUnit.SECONDS);

    /**
     * The confirmation email, pain rating and sleep tracking screens hold their spinners for 2 s,
     * twice the general 1 s.
     */
    public static final Duration CONFIRMATION_EMAIL_MIN_SPINNER_TIME = ImmutableDuration.of(2, TimeUnit.SECONDS);

    public static final Duration RATE_PAIN_SUBMISSION_MIN_SPINNER_TIME = ImmutableDuration.of(2, TimeUnit.SECONDS);

    public static final Duration SLEEP_POSITION_TRACKING_MIN_SPINNER_TIME = ImmutableDuration.of(2, TimeUnit.SECONDS);

    /**
     * Timeouts for app-control commands written to the device and for saving device settings.
     */
    public static final Duration APP_CONTROL_COMMAND_TIMEOUT = ImmutableDuration.of(10, TimeUnit.SECONDS);

    /**
     * Starting sleep position tracking gets 20 s, double the 10 s allowed for other app-control
     * commands.
     */
    public static final Duration START_SLEEP_POSITION_TRACKING_TIMEOUT = ImmutableDuration.of(20, TimeUnit.SECONDS);

    /**
     * Matches APP_CONTROL_COMMAND_TIMEOUT at 10 s.
     */
    public static final Duration SAVE_SETTINGS_TIMEOUT = ImmutableDuration.of(10, TimeUnit.SECONDS);

    /**
     * A whole web request may span more than one HTTP exchange, so it gets more time than the
     * read, write and connect timeouts of a single call.
     */
    public static final Duration WEB_REQUEST_TIMEOUT = ImmutableDuration.of(60, TimeUnit.SECONDS);

    /**
     * This is the limit for one call. Two calls that each hit 30 s use up the whole 60 s
     * WEB_REQUEST_TIMEOUT.
     */
    public static final Duration HTTP_READ_WRITE_CONNECT_TIMEOUT = ImmutableDuration.of(30, TimeUnit.SECONDS);

    /**
     * The device halts calibration when no heartbeat came within the last 500 ms, so heartbeats are
     * sent well inside that window.
     */
    public static final Duration CALIBRATION_HEARTBEAT_INTERVAL = ImmutableDuration.of(250, TimeUnit.MILLISECONDS);

    /**
     * Quiet time after the last sync event before history data is synced with the server.
     */
    public static final Duration CLOUD_SYNC_DELAY = ImmutableDuration.of(1, TimeUnit.MINUTES);
}
