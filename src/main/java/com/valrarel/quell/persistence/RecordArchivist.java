package com.valrarel.quell.persistence;

import com.valrarel.quell.state.AppStateHolder;
import com.valrarel.quell.time.Clock;

import org.joda.time.LocalDate;

import javax.inject.Inject;

import rx.Observable;

import timber.log.Timber;

/**
 * Trims the stored history update records at most once a day, when the app goes to the background.
 */
public class RecordArchivist {

    private final Clock clock;
    private final AppRecordPersistence appRecordPersistence;

    @Inject
    public RecordArchivist(Clock clock, AppRecordPersistence appRecordPersistence) {
        this.clock = clock;
        this.appRecordPersistence = appRecordPersistence;
    }

    /**
     * Purges the redundant records read before today unless that already happened today, then
     * records today as the account's last archive date. Completes without emitting.
     */
    public Observable<Void> backgroundAction(AppStateHolder appStateHolder) {
        // take(1) reads the current state once. The update below then cannot start another run,
        // and the Observable completes.
        return appStateHolder.accountStateSignal()
                .take(1)
                .flatMap(accountState -> {
                    // Read at subscription, not when backgroundAction is called.
                    final LocalDate today = clock.today();
                    // Example: a last archive date of yesterday purges. Today or any later date
                    // skips.
                    if (!accountState.lastArchived().isBefore(today)) {
                        return Observable.<Void>empty();
                    }
                    Timber.d("Archiving history update records (last archived %s)", accountState.lastArchived());
                    // The date is saved only when the purge completes, so a failed purge is tried
                    // again the next time.
                    return appRecordPersistence.purgeRedundantHistoryUpdateRecordsBefore(today)
                            .doOnCompleted(() -> appStateHolder.updateAccountState(builder -> builder.lastArchived(today)));
                });
    }
}
