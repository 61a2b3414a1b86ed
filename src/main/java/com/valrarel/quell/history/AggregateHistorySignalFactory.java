/*
 * Wraps the aggregate history stream that DeviceHistorian builds for a starting range, period and
 * strategy into an Observable that emits that stream once. The inner stream is shared, so
 * subscribers reuse one underlying computation.
 */
package com.valrarel.quell.history;

import com.valrarel.quell.state.AppStateHolder;
import com.valrarel.quell.time.DateRange;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class AggregateHistorySignalFactory
{
    private final DeviceHistorian deviceHistorian;

    @Inject
    public AggregateHistorySignalFactory(DeviceHistorian deviceHistorian)
    {
        this.deviceHistorian = deviceHistorian;
    }

    /**
     * Generic over the aggregate type, so one method serves every strategy, for example the
     * activity strategy yielding AggregateActivityInformation.
     */
    public <A extends AggregateHistoryInformation> Observable<Observable<A>> aggregateSignalFrom(DateRange initialDateRange,
                                                                                                 DeviceHistoryPeriodType timePeriod,
                                                                                                 HistoryAggregationStrategy<A> aggregationStrategy,
                                                                                                 AppStateHolder appStateHolder)
    {
        // replay(1) with refCount makes every subscriber share one upstream subscription, and a
        // late subscriber gets the latest aggregate at once; when the last subscriber leaves, the
        // upstream subscription ends.
        return Observable.just(deviceHistorian.aggregateHistoryBar(initialDateRange,
                                                                   timePeriod,
                                                                   aggregationStrategy,
                                                                   appStateHolder)
                                       .replay(1)
                                       .refCount());
    }
}
