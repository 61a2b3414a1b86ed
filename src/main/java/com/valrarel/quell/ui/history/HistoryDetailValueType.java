package com.valrarel.quell.ui.history;

/**
 * Marker type that bounds HistoryDetailViewModel's value parameter.
 */
public interface HistoryDetailValueType {
    // marker interface to make sure subclasses are wired up correctly
}
