/*
 * Declares accessors for a rating entry; userID, value and entryType are primitive ints, never
 * null.
 */
package com.valrarel.quell.quellwebservice.sham;

import org.joda.time.DateTime;

public interface QuellApiRatingEntry {
    DateTime enteredAt();
    int userID();
    int value();
    int entryType();
    String platform();
    String platformVersion();
    String timeZone();
}
