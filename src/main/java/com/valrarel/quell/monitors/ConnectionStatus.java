package com.valrarel.quell.monitors;

/**
 * Connection status for an individual peripheral.
 */
public enum ConnectionStatus {

    /**
     * No connection.
     */
    NONE(0),

    /**
     * Looking for the peripheral.
     */
    LOOKING(1),

    /**
     * Connecting with the peripheral.
     */
    CONNECTING(2),

    /**
     * Connected with the peripheral and ready.
     */
    READY(3);

    /**
     * The numeric code follows the order of the constants from 0 to 3, but it is not read anywhere
     * in this enum.
     */
    private final int value;
    ConnectionStatus(final int newValue) {
        value = newValue;
    }

}
