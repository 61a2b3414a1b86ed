/*
 * Signs the user out after a session failure: it wipes stored account data and the local session,
 * resets the in-memory account state, then fails with an error. handleUnauthorizedError does this
 * only for UNAUTHORIZED web service errors on requests that opt in. handleMissingSession does it
 * when no stored session exists.
 */
package com.valrarel.quell.quellwebservice;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.valrarel.quell.account.AccountStatusType;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.quellwebservice.models.Session;
import com.valrarel.quell.state.AppStateHolder;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class SessionCleaner {
    private final AppRepository appRepository;
    private final LocalRepository localRepository;

    @Inject
    public SessionCleaner(AppRepository appRepository,
                          LocalRepository localRepository) {
        this.appRepository = appRepository;
        this.localRepository = localRepository;
    }

    /**
     * The generic result lets this act as the error fallback of an Observable of any element type.
     * Every path ends in an error and none emits items.
     */
    public <T> Observable<T> handleUnauthorizedError(
            Throwable error,
            RequestOptions requestOptions,
            AppStateHolder appStateHolder
    ) {
        // Any other error type, or a request not flagged to sign out, is passed on unchanged and
        // no cleanup runs.
        if (!requestOptions.signOutWhenUnauthorized() ||
                !(error instanceof QuellWebServiceException)) {
            return Observable.error(error);
        }

        QuellWebServiceException quellWebServiceException = (QuellWebServiceException) error;
        if (quellWebServiceException.errorType() != QuellWebServiceException.ErrorType.UNAUTHORIZED) {
            return Observable.error(error);
        }

        return clearSession(error, appStateHolder);
    }

    public Observable<Session> handleMissingSession(AppStateHolder appStateHolder) {
        // Creates a fresh RuntimeException as the terminal error, so subscribers see the same
        // failure path as an unauthorized sign-out.
        return clearSession(new RuntimeException("No session could be located"), appStateHolder);
    }

    private <T> Observable<T> clearSession(
            Throwable error,
            AppStateHolder appStateHolder
    ) {
        // defer postpones the state change until the concatenated sequence reaches it, after both
        // repository clears, instead of running it when clearSession is called.
        Observable<T> updateState = Observable.defer(() -> {
            appStateHolder.updateAccountState(builder -> {
                builder.session(Optional.absent());
                builder.email(null);
                builder.status(AccountStatusType.SIGNED_OUT);
                builder.permissions(ImmutableMap.of());
            });
            return Observable.empty();
        });

        // Clears stored account data and state, then terminates with the given error
        ImmutableList<Observable<?>> observables = ImmutableList.of(
                appRepository.clearAccountInformation(),
                localRepository.clearSession(),
                updateState,
                Observable.error(error)
        );
        // concat subscribes to each step only after the previous one completes; if a clear step
        // fails, its error ends the sequence and the later steps are skipped. The concatMap to
        // empty drops any items the clear steps emit, so subscribers see only the final error.
        return Observable
                .concat(Observable.from(observables))
                .concatMap(ignored -> Observable.empty());
    }
}
