/*
 * Supplies the API root locator. It reuses the copy held in the account state when there is one;
 * otherwise it fetches the locator from the web service and stores it in that state first. The
 * chain is handed to the request queue and delivers its result on the IO scheduler.
 */
package com.valrarel.quell.quellwebservice;

import com.google.common.base.Optional;
import com.valrarel.quell.quellwebservice.models.RootLocator;
import com.valrarel.quell.state.AccountState;
import com.valrarel.quell.state.AppStateHolder;
import com.valrarel.quell.util.PriorityRequestQueue;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.schedulers.Schedulers;

@Singleton
public class RootLocatorLoader {
    private final WebServiceClient quellWebServiceClient;
    private final PriorityRequestQueue requestQueue;

    @Inject
    public RootLocatorLoader(
            WebServiceClient quellWebServiceClient,
            PriorityRequestQueue requestQueue
    ) {
        this.quellWebServiceClient = quellWebServiceClient;
        this.requestQueue = requestQueue;
    }

    /**
     * take(1) reads the current account state only once, so later state changes, including the
     * update made below, do not start the lookup again.
     */
    public Observable<RootLocator> loadRootLocatorSignal(AppStateHolder appStateHolder) {
        Observable<RootLocator> observable = appStateHolder
                .accountStateSignal()
                .take(1)
                .flatMap(accountState -> {
                    if (accountState.rootLocator().isPresent()) {
                        return Observable.just(accountState.rootLocator().get());
                    } else {
                        // After the fetched locator is stored, the value is read back from the
                        // account state signal. States where it is still absent are skipped, so
                        // the emitted locator is the one the state now holds.
                        return quellWebServiceClient.rootLocator()
                                .doOnNext(rootLocator -> appStateHolder.updateAccountState(
                                        accountStateBuilder -> accountStateBuilder
                                                .rootLocator(Optional.of(rootLocator))
                                ))
                                .flatMap(rootLocator -> appStateHolder.accountStateSignal()
                                        .map(AccountState::rootLocator)
                                        .filter(Optional::isPresent)
                                        .map(Optional::get)
                                        .take(1)
                                );
                    }
                })
                .observeOn(Schedulers.io());

        // The chain is lazy: nothing is read or fetched until the Observable the queue returns is
        // subscribed to.
        return requestQueue.createRequest(observable, "Load API Root Locator");
    }
}
