/*
 * Carries a title id and a message id for a user-facing network error. Both are fixed at
 * construction and returned by the overridden accessors, and the superclass receives null.
 */
package com.valrarel.quell.quellwebservice;

import com.valrarel.quell.exceptions.UserFacingException;

public class NetworkException extends UserFacingException
{
    private final int titleId;
    private final int messageId;

    public NetworkException(int titleId, int messageId) {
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
