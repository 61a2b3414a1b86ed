/*
 * Enumerates four day states: completed, not completed, today, and no data.
 */
package com.valrarel.quell.ui.therapycoach;

public enum CalendarDayState {
    COMPLETED,
    NOT_COMPLETED,
    TODAY,
    NO_DATA
}
