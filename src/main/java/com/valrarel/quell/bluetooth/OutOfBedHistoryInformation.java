/*
 * Declares two integer lists, one of counts and one of time values.
 */
package com.valrarel.quell.bluetooth;

import java.util.List;

public interface OutOfBedHistoryInformation {
    List<Integer> countValues();
    List<Integer> timeValues();
}
