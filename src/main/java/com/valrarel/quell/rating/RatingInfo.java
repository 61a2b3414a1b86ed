/*
 * Read-only view of one rating: kind, value, entry time and zone.
 */
package com.valrarel.quell.rating;

import org.joda.time.DateTime;

public interface RatingInfo {
    RatingEntryType entryType();
    Integer value();
    DateTime enteredAt();
    String timeZone();
}
