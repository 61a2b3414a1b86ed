/*
 * Exposes device history as a list of integers.
 */
package com.valrarel.quell.bluetooth;

import java.util.List;

public interface DeviceHistoryInformation {
    List<Integer> historyData();
}
