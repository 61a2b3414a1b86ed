/*
 * Fetches dynamic content through the web service, using the app context's state holder, and
 * stores each result in the repository.
 */
package com.valrarel.quell.monitors.gamification;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.quellwebservice.QuellWebService;

import javax.inject.Inject;

import rx.Observable;

public class DynamicContentSyncManager {
    private QuellWebService quellWebService;
    private AppRepository appRepository;
    private AppContext appContext;

    @Inject
    public DynamicContentSyncManager(QuellWebService quellWebService,
                                     AppRepository appRepository,
                                     AppContext appContext) {
        this.quellWebService = quellWebService;
        this.appRepository = appRepository;
        this.appContext = appContext;
    }

    public Observable<Void> syncDynamicContentFromServer() {
        // Each emitted tuple is stored as its first and second parts. ignoreElements then drops
        // the storage results, so callers see only completion or an error, and the cast to Void
        // never receives an item.
        return quellWebService.requestDynamicContent(appContext.appStateHolder())
                .flatMap(dynamicContentTuple -> appRepository.persistDynamicContent(dynamicContentTuple.first(), dynamicContentTuple.second()))
                .ignoreElements()
                .cast(Void.class);
    }
}
