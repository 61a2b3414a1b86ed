/*
 * Uploads history audit entries that the server has not yet received, one request per entry, and
 * marks each entry synced once its upload finishes. The work runs only when the first account
 * status seen is a signed-in state; otherwise the returned Observable completes without emitting
 * or reading the repository. For each entry, the upload and the mark-as-synced step are chained in
 * order and handed to the request queue that the entry's descriptor supplies, so that queue
 * decides when each record type's work actually runs.
 */
package com.valrarel.quell.history;

import com.google.common.collect.ImmutableList;
import com.valrarel.quell.account.AccountStatusType;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.quellwebservice.QuellWebService;
import com.valrarel.quell.rx.RxTimber;
import com.valrarel.quell.state.AppStateHolder;

import java.util.Locale;

import javax.inject.Inject;

import rx.Observable;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class ServerHistoryDataSyncManager {

    private final AppRepository appRepository;
    private final QuellWebService quellWebService;

    @Inject
    public ServerHistoryDataSyncManager(AppRepository appRepository,
                                        QuellWebService quellWebService) {
        this.appRepository = appRepository;
        this.quellWebService = quellWebService;
    }

    /**
     * The returned Observable is cold: nothing is read or sent until it is subscribed, and the
     * whole chain, including the repository read, is subscribed on the io scheduler. An error from
     * any upload or repository step travels through the flatMaps to the subscriber and ends the
     * merged stream.
     */
    public Observable<Void> syncHistoryToServer(AppStateHolder appStateHolder) {
        // take(1) reads only the current status, so a later sign-in or sign-out neither starts nor
        // cancels this sync. A status that is not signed in is dropped by filter, and the chain
        // completes empty.
        return appStateHolder.accountStatusSignal()
                             .take(1)
                             .filter(AccountStatusType::isSignedInState)
                             .doOnNext(accountStatusType -> Timber.d("OK to do server sync because AccountState is: %s",
                                                                     accountStatusType))
                             .flatMap(accountStatus -> {
                                 // The repository emits a collection of entries that
                                 // Observable.from turns into single items; an empty collection
                                 // produces no uploads and no requests.
                                 return appRepository.retrieveHistoryAuditEntriesThatHaveNotBeenSyncedToTheServer()
                                                     .flatMap(entries -> {
                                                         // flatMap rather than concatMap subscribes to every
                                                         // entry's queued request without waiting for the
                                                         // previous one, so several entries can be pending at
                                                         // once unless the descriptor's queue serializes
                                                         // them.
                                                         return Observable.from(entries)
                                                                          .flatMap(entry -> {
                                                                              // concat subscribes to the mark step only after the
                                                                              // upload completes, so a failed upload leaves the
                                                                              // entry unmarked. The "Done uploading" log therefore
                                                                              // fires when the mark step is subscribed, right
                                                                              // after the upload finishes. Only the upload is
                                                                              // moved to io; the mark step runs on the thread that
                                                                              // delivered the upload's completion.
                                                                              Observable<Void> sendHistoryToServerObservable =
                                                                                      Observable.concat(
                                                                                              quellWebService.uploadHistoryAuditEntry(
                                                                                                                     entry,
                                                                                                                     appStateHolder)
                                                                                                             .subscribeOn(
                                                                                                                     Schedulers.io())
                                                                                                             .doOnSubscribe(
                                                                                                                     RxTimber.v(
                                                                                                                             "About to upload " +
                                                                                                                                     "HistoryAuditEntry " +
                                                                                                                                     "to server with " +
                                                                                                                                     "type %s",
                                                                                                                             entry.descriptor()
                                                                                                                                  .name())),
                                                                                              appRepository.markAsSyncedToServerAndRemoveIfFullySynced(
                                                                                                                   ImmutableList.of(
                                                                                                                           entry))
                                                                                                           .doOnSubscribe(
                                                                                                                   RxTimber.v(
                                                                                                                           "Done uploading %s " +
                                                                                                                                   "entry for %s, " +
                                                                                                                                   "marking as synced",
                                                                                                                           entry.descriptor()
                                                                                                                                .name(),
                                                                                                                           entry.endedOn()
                                                                                                                                .toString()))
                                                                                      );
                                                                              // Label handed to the queue with the request; a
                                                                              // descriptor whose name() returns SLEEP_TIME gives
                                                                              // "Remote sync send SLEEP_TIME".
                                                                              String requestName =
                                                                                      String.format(
                                                                                              Locale.getDefault(),
                                                                                              "Remote sync send %s",
                                                                                              entry.descriptor()
                                                                                                   .name());
                                                                              // createRequest receives the upload-then-mark
                                                                              // Observable before anything has subscribed to it,
                                                                              // so the queue controls when it runs; whatever it
                                                                              // returns is what the outer flatMap merges into the
                                                                              // result.
                                                                              return entry.descriptor()
                                                                                          .remotePushRequestQueue()
                                                                                          .createRequest(
                                                                                                  sendHistoryToServerObservable,
                                                                                                  requestName);
                                                                          });
                                                     });
                             })
                             .subscribeOn(Schedulers.io());
    }

}
