/*
 * Resolves the web session for the current account. A session already in the account state is
 * returned at once. Otherwise it loads the root locator, reads the stored session for the email
 * from the local repository, fetches the live session from the web service, and saves it and its
 * permissions into the account state. A missing stored session goes to SessionCleaner, which signs
 * the user out and ends in an error. The whole chain runs through the request queue under a label.
 */
package com.valrarel.quell.quellwebservice;

import com.google.common.base.Optional;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.valrarel.quell.quellwebservice.models.Session;
import com.valrarel.quell.rx.RxTimber;
import com.valrarel.quell.state.AppStateHolder;
import com.valrarel.quell.util.PriorityRequestQueue;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

import timber.log.Timber;

@Singleton
public class SessionLoader {
    private final WebServiceClient webServiceClient;
    private final PriorityRequestQueue requestQueue;
    private final RootLocatorLoader rootLocatorLoader;
    private final LocalRepository localRepository;
    private final SessionCleaner sessionCleaner;

    @Inject
    public SessionLoader(
            WebServiceClient webServiceClient,
            PriorityRequestQueue requestQueue,
            RootLocatorLoader rootLocatorLoader,
            LocalRepository localRepository,
            SessionCleaner sessionCleaner) {
        this.webServiceClient = webServiceClient;
        this.requestQueue = requestQueue;
        this.rootLocatorLoader = rootLocatorLoader;
        this.localRepository = localRepository;
        this.sessionCleaner = sessionCleaner;
        // The constructor also names the queue it was given, so the name is set before any request
        // is created.
        this.requestQueue.setName("SessionLoader");
    }

    public Observable<Session> loadSession(AppStateHolder appStateHolder) {
        // A null email makes the chain fall back to the email stored in the account state.
        return loadSession(null, appStateHolder);
    }

    public Observable<Session> loadSession(String email, AppStateHolder appStateHolder) {
        Observable<Session> observable = appStateHolder
                .accountStateSignal()
                .take(1)
                .<Session>flatMap(accountState -> {
                    // Precedence is: a cached session wins, then the email argument, then
                    // accountState.email(). For example, loadSession(null, holder) with no cached
                    // session uses the stored email.
                    final String lambdaEmail;
                    if (accountState.session().isPresent()) {
                        return Observable.just(accountState.session().get());
                    }
                    if (email != null) {
                        lambdaEmail = email;
                    } else {
                        lambdaEmail = accountState.email();
                    }
                    // A null email is only logged; the chain still continues and asks the local
                    // repository for a null email.
                    if (lambdaEmail == null) {
                        Timber.e("Expected a non-null email but got null!");
                    }
                    Timber.d("Need to load a session from the web service for %s", lambdaEmail);
                    // The root locator is loaded first because getSession needs it together with
                    // the stored session.
                    return rootLocatorLoader
                            .loadRootLocatorSignal(appStateHolder)
                            .flatMap(rootLocator -> localRepository
                                    .loadSession(lambdaEmail)
                                    .doOnSubscribe(RxTimber.d("Load session for %s", lambdaEmail))
                                    .flatMap(dbSession -> {
                                        if (dbSession == null) {
                                            return sessionCleaner.handleMissingSession(appStateHolder); // terminates observable
                                        }
                                        return webServiceClient
                                                .getSession(dbSession, rootLocator, appStateHolder)
                                                .doOnNext(session -> {
                                                    // Storing the session makes later calls return early
                                                    // at the cached-session check, and it replaces the
                                                    // state's permissions with the ones this session
                                                    // carries.
                                                    appStateHolder.updateAccountState(accountState1 -> {
                                                        accountState1.session(Optional.of(session));
                                                        accountState1.permissions(session.permissions());
                                                    });
                                                });
                                    })
                                    .doOnError(e -> {
                                        // This doOnError sits inside the root-locator flatMap. It
                                        // therefore reports failures of the local lookup, the
                                        // session fetch and the missing-session sign-out, but not
                                        // a failure to load the root locator.
                                        FirebaseCrashlytics.getInstance().log("E/SessionLoader Error loading session for " + lambdaEmail);
                                        FirebaseCrashlytics.getInstance().recordException(e);
                                    })
                            );
                });

        // Only the current account state is read, because of take(1) above, so one subscription
        // yields at most one session.
        return requestQueue.createRequest(observable, "Load Web Session");
    }
}
