/*
 * Picks which user-facing error to show for a failure.
 */
package com.valrarel.quell.exceptions;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class UserFacingExceptionBuilder {

    @Inject
    public UserFacingExceptionBuilder() {

    }

    /**
     * Returns the error itself if it is already a UserFacingException; otherwise returns the given
     * default.
     */
    public UserFacingException build(Throwable error, UserFacingException defaultError) {
        return error instanceof UserFacingException ? (UserFacingException)error : defaultError;

    }
}
