/*
 * Records the first dashboard visit once. It reads the current initial-visit date from the
 * AppStateHolder. Only when that date is null does it persist the clock's current time through
 * AppRepository; otherwise it completes without writing.
 */
package com.valrarel.quell.application;

import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.state.AppStateHolder;
import com.valrarel.quell.time.Clock;

import javax.inject.Inject;

import org.joda.time.DateTime;

import rx.Observable;

public class BootupTaskManager {
    private final AppRepository appRepository;
    private final Clock clock;

    @Inject
    public BootupTaskManager(AppRepository appRepository, Clock clock) {
        this.appRepository = appRepository;
        this.clock = clock;
    }

    public Observable<Void> persistDashboardInitialVisit(AppStateHolder appStateHolder) {
        // take(1) checks just the current value, so later emissions of the date cannot start
        // further writes.
        return appStateHolder.dashboardInitialVisitDateSignal()
                             .take(1)
                             .switchMap(dashboardDateInitialVisit -> {
                                 if (dashboardDateInitialVisit == null) {
                                     DateTime today = clock.now();
                                     return appRepository.persistDashboardInitialVisitDate(today, appStateHolder);
                                 } else {
                                     return Observable.empty();
                                 }
                             });
    }
}
