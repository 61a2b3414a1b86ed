/*
 * Chooses the detail layout: activity rows only, or gait rows added.
 */
package com.valrarel.quell.ui.history.activity;

public enum ActivityDetailViewType {
    ACTIVITY_ONLY,
    GAIT_AND_ACTIVITY
}
