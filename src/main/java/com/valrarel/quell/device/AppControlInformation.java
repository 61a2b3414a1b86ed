/*
 * Declares a single integer virtual button command for implementers to supply.
 */
package com.valrarel.quell.device;

public interface AppControlInformation {
    int virtualButtonCommand();
}
