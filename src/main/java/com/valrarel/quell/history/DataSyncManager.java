/*
 * Runs one history sync with the server: it uploads local history first, then downloads server
 * history only if the account currently allows it.
 */
package com.valrarel.quell.history;

import com.valrarel.quell.rx.RxTimber;
import com.valrarel.quell.state.AppStateHolder;

import javax.inject.Inject;

import rx.Observable;

public class DataSyncManager {
    private final ServerHistoryDataSyncManager serverHistoryDataSyncManager;
    private final ServerToLocalHistoryDataSyncManager serverToLocalHistoryDataSyncManager;

    @Inject
    public DataSyncManager(ServerHistoryDataSyncManager serverHistoryDataSyncManager, ServerToLocalHistoryDataSyncManager serverToLocalHistoryDataSyncManager) {
        this.serverHistoryDataSyncManager = serverHistoryDataSyncManager;
        this.serverToLocalHistoryDataSyncManager = serverToLocalHistoryDataSyncManager;
    }

    public Observable<Void> syncHistoryDataServer(AppStateHolder appStateHolder) {
        Observable<Void> uploadHistoryDataToServer = serverHistoryDataSyncManager.syncHistoryToServer(appStateHolder)
                .doOnCompleted(RxTimber.v("All finished syncing history data to server"));

        Observable<Void> downloadServerHistoryToLocal = serverToLocalHistoryDataSyncManager.syncServerHistoryWithLocalHistory(appStateHolder);

        // concat subscribes to the download step only after the upload completes, and not at all
        // if the upload errors. The permission is read once. When it is true, it is switched off
        // before downloading, so the next sync skips the download unless something sets it again.
        // When it is false, the sequence just completes.
        return Observable.concat(
                uploadHistoryDataToServer,
                appStateHolder.accountIsAllowedToDownloadHistorySignal()
                        .take(1)
                        .filter(is -> is)
                        .doOnNext(nothing -> appStateHolder.updateAccountState(accountState -> accountState.isAllowedToDownloadHistory(false)))
                        .flatMap(nothing -> downloadServerHistoryToLocal))
                .doOnSubscribe(RxTimber.v("Going to sync some new data with the server"));
    }
}
