/*
 * Downloads daily history values for one record type from the server and hands them to
 * ServerDataSynchronizer to merge into local data. The repository first supplies the date range
 * that still needs syncing for that type. That range drives the web request, and each server
 * result is passed on together with the record type.
 */
package com.valrarel.quell.history;

import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.quellwebservice.QuellWebService;
import com.valrarel.quell.state.AppStateHolder;

import javax.inject.Inject;

import rx.Observable;

import timber.log.Timber;

public class ServerToLocalDataSynchronizer {

    private final QuellWebService quellWebService;
    private final ServerDataSynchronizer serverDataSynchronizer;
    private final AppRepository appRepository;

    @Inject
    public ServerToLocalDataSynchronizer(QuellWebService quellWebService,
                                         ServerDataSynchronizer serverDataSynchronizer,
                                         AppRepository appRepository) {
        this.quellWebService = quellWebService;
        this.serverDataSynchronizer = serverDataSynchronizer;
        this.appRepository = appRepository;
    }

    /**
     * Nested flatMaps keep the three steps in order for each emitted range. If the repository
     * emits no range, no request is made; if it emits several, each one gets its own request.
     * Errors from any step reach the subscriber unchanged, and no scheduler is chosen here.
     */
    public Observable<Void> syncDailyHistory(HistoryRecordDescriptor recordType,
                                             AppStateHolder appStateHolder) {
        return appRepository.retrieveSyncDateRangeForRecordOfType(recordType)
                .flatMap((dateRange) -> {
                        Timber.d("Going to request daily history values from %s (%s)", dateRange, recordType.name());
                        return quellWebService.requestDailyHistoryValues(dateRange,
                                                                         recordType,
                                                                         appStateHolder)
                                .flatMap((result) -> {
                                        Timber.d("Retrieved %d values from server (%s)", result.size(), recordType.name());
                                        return serverDataSynchronizer.syncDailyHistoryValuesFromServer(result, recordType);
                                });
                });
    }

}
