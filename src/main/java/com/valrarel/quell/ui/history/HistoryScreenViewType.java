/*
 * Names the four history screens; HistoryTabBarView switches on it to decide which tab icon to
 * highlight.
 */
package com.valrarel.quell.ui.history;

public enum HistoryScreenViewType {
    THERAPY,
    SLEEP,
    ACTIVITY,
    PAIN
}
