package com.valrarel.quell.exceptions;

import android.content.Context;

import com.valrarel.quell.application.AppContext;

import java.util.Objects;

/**
 * Error that carries string resource ids for its title and message, so the UI can show it
 * localized.
 */
public abstract class UserFacingException extends Exception {
    public UserFacingException(String message) {
        super(message);
    }

    public UserFacingException() {
        super();
    }

    public abstract int titleId();
    public abstract int messageId();
    // Allow an instance to override the default exception message for a more detailed description
    // of what went wrong.

    @Override
    public int hashCode() {
        // Combines the same three parts that equals compares, keeping equal exceptions at equal
        // hash codes.
        return titleId() ^ messageId() ^ Objects.hashCode(getMessage());
    }

    @Override
    public boolean equals(Object obj) {
        // Equal only for the same concrete class, the same resource ids and the same override
        // message; a null obj is not equal.
        return obj != null && obj.getClass().equals(getClass())
            && ((UserFacingException)obj).titleId() == titleId()
            && ((UserFacingException)obj).messageId() == messageId()
            && Objects.equals(getMessage(), ((UserFacingException)obj).getMessage());
    }

    /**
     * An explicit message takes precedence over the localized default resource.
     */
    public String message(Context ctx) {
        return super.getMessage() != null ? super.getMessage() : ctx.getString(messageId());
    }

    public String message(AppContext ctx) {
        return super.getMessage() != null ? super.getMessage() : ctx.getString(messageId());
    }
}
