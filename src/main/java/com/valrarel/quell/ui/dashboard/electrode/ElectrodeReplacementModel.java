/*
 * Holds the date the electrodes were last replaced and derives from it how many days remain until
 * replacement is recommended, fourteen days after that date. The date comes from the shared app
 * state. Saving writes it to the repository and, once that write completes, copies it into the app
 * state, which pushes it through both signals. The class is singleton-scoped, so one shared
 * life-info stream serves all subscribers.
 */
package com.valrarel.quell.ui.dashboard.electrode;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.state.ElectrodeLifeInfo;
import com.valrarel.quell.state.ImmutableElectrodeLifeInfo;
import com.valrarel.quell.time.Clock;
import com.valrarel.quell.time.TimeIntervalBeacon;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.Days;
import org.joda.time.LocalDate;

import rx.Observable;

@Singleton
public class ElectrodeReplacementModel {
    private final AppContext appContext;
    private final Observable<ElectrodeLifeInfo> electrodeLifeInfoSignal;
    private final Observable<LocalDate> electrodeReplacedDateSignal;
    private final AppRepository appRepository;

    @Inject
    public ElectrodeReplacementModel(
            AppContext appContext,
            TimeIntervalBeacon timeIntervalBeacon,
            Clock clock,
            AppRepository appRepository) {
        this.appContext = appContext;
        this.appRepository = appRepository;

        this.electrodeReplacedDateSignal = appContext.appStateHolder().electrodeReplacedDateSignal();
        // Re-evaluate the remaining days whenever the date changes and once per day change
        this.electrodeLifeInfoSignal =
                electrodeReplacedDateSignal
                        .mergeWith(electrodeReplacedDateSignal.compose(RxUtils.sample(timeIntervalBeacon.dayChangedSignal())))
                        .map(date -> {
                            // A missing replacement date passes on as null life info rather than
                            // an error; ElectrodeStatusDetailViewModel turns null into its
                            // not-available text.
                            if (date == null) {
                                return null;
                            }

                            // Example: a replacement date D gives D+14. With today at D+10,
                            // daysRemaining is 4; at D+16 it is -2, so overdue values are
                            // negative.
                            LocalDate recommendedReplacementDate = date.plusDays(14);
                            int daysRemaining = Days.daysBetween(clock.today(), recommendedReplacementDate).getDays();
                            return (ElectrodeLifeInfo) ImmutableElectrodeLifeInfo.builder()
                                    .recommendedReplacementDate(recommendedReplacementDate)
                                    .daysRemaining(daysRemaining)
                                    .build();
                        })
                        .replay(1)
                        .refCount();
    }

    /**
     * The stream is shared through replay(1).refCount(). While any subscriber is attached, a new
     * subscriber gets the last computed life info at once; once all subscribers leave, the
     * upstream is dropped.
     */
    public Observable<ElectrodeLifeInfo> electrodeLifeInfoSignal() {
        return this.electrodeLifeInfoSignal;
    }

    public Observable<LocalDate> electrodeReplacementDateSignal() {
        return this.electrodeReplacedDateSignal;
    }

    /**
     * The app state is updated only after the persist observable completes. If the write errors,
     * the state stays unchanged and the error reaches the subscriber.
     */
    public Observable<Void> saveElectrodeReplacedDate(LocalDate dateReplaced) {
        return this.appRepository.persistElectrodeDateReplaced(dateReplaced).doOnCompleted(() -> {
            this.appContext.appStateHolder().updateState(immutableAppState ->
                    immutableAppState.electrodeReplacedDate(dateReplaced));
        });
    }
}
