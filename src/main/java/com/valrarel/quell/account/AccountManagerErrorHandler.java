/*
 * Turns web-service errors into AccountExceptions that carry the caller's title id. Every path
 * returns a failing Observable: known QuellWebServiceException types get a readable message, and
 * anything else is re-emitted as it came.
 */
package com.valrarel.quell.account;

import com.google.common.base.Joiner;
import com.google.common.collect.Lists;
import com.valrarel.quell.R;
import com.valrarel.quell.quellwebservice.QuellWebServiceException;
import com.valrarel.quell.quellwebservice.models.WebServiceError;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

import timber.log.Timber;

@Singleton
public class AccountManagerErrorHandler
{
    @Inject
    public AccountManagerErrorHandler() {}

    /**
     * defer builds the error Observable only when someone subscribes. The result is generic, so it
     * can replace a stream of any element type in onErrorResumeNext.
     */
    public <T> Observable<T> formatError(Throwable throwable, int titleId)
    {
        return Observable.defer(
                () -> {
                    if (throwable instanceof QuellWebServiceException)
                    {
                        final QuellWebServiceException webServiceException = (QuellWebServiceException) throwable;
                        // A VALIDATION_FAILED error with an empty list matches no branch and falls
                        // through, so the original exception is re-emitted.
                        if (webServiceException.errorType() == QuellWebServiceException.ErrorType.VALIDATION_FAILED &&
                                webServiceException.errors()
                                        .size() > 0)
                        {
                            // Each detail gets a full stop, and the details are joined with
                            // spaces. For example, "Email is taken" and "Password too short"
                            // become "Email is taken. Password too short."
                            List<String> transformed =
                                    Lists.transform(webServiceException.errors(), error -> error.detail() + ".");
                            String joinedMessage = Joiner.on(" ")
                                    .join(transformed);
                            return Observable.error(new AccountException(titleId, joinedMessage));
                        }
                        else if (webServiceException.errorType() == QuellWebServiceException.ErrorType.UNAUTHORIZED)
                        {
                            Timber.d("formatError: got UNAUTHORIZED");
                            // Whatever title the caller gave, the message is always the
                            // sign-in-failed text.
                            return Observable.error(new AccountException(titleId,
                                                                         R.string.sign_in_failed_message));
                        }
                        else if (webServiceException.errorType() == QuellWebServiceException.ErrorType.RESOURCE_CONFLICT)
                        {
                            Timber.d("formatError: got RESOURCE_CONFLICT");
                            // Only the first error's detail is used. With no errors, or a null
                            // first detail, the message falls back to a generic conflict resource.
                            if (webServiceException.errors()
                                    .isEmpty() || webServiceException.errors()
                                                          .get(0)
                                                          .detail() == null)
                            {
                                // Unknown error
                                return Observable.error(
                                        new AccountException(titleId, R.string.unknown_conflict_error));
                            }
                            else
                            {
                                final WebServiceError error = webServiceException.errors()
                                        .get(0);
                                return Observable.error(new AccountException(titleId, error.detail() + "."));
                            }
                        }
                        else if (webServiceException.errorType() == QuellWebServiceException.ErrorType.RESOURCE_NOT_FOUND)
                        {
                            return Observable.error(new AccountException(titleId,
                                                                         R.string.account_not_found_message));
                        }
                    }
                    // Reached for exceptions of other classes and for error types not matched
                    // above.
                    return Observable.error(throwable);
                });
    }
}
