/*
 * Read-only view of a connection's state and status, both as raw ints.
 */
package com.valrarel.quell.bluetooth;

public interface ConnectionStateInfo {
    int state();

    int status();
}
