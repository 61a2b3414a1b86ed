/*
 * Holds a pair of int ids, one for the title and one for the message, and returns them through the
 * overridden UserFacingException accessors.
 */
package com.valrarel.quell.rating;

import com.valrarel.quell.exceptions.UserFacingException;

public class RatingEntryException extends UserFacingException {

    private final int titleId;
    private final int messageId;

    public RatingEntryException(int titleId, int messageId) {
        super(null);
        this.titleId = titleId;
        this.messageId = messageId;
    }

    @Override
    public int titleId() {
        return titleId;
    }

    @Override
    public int messageId() {
        return messageId;
    }
}
