/*
 * Holds the increase-therapy overlay's two commands and the signal that says when to dismiss it.
 * The close command finishes at once with one unit. The increase command asks the device for
 * temporary high-dose therapy and emits one unit when that request completes. dismissOverlaySignal
 * starts with false and turns true once, on the first unit from either command or when the
 * connection leaves READY.
 */
package com.valrarel.quell.ui.overlay.weather;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.device.VirtualButtonCommander;
import com.valrarel.quell.monitors.ConnectionStatus;
import com.valrarel.quell.rx.RxCommand;
import com.valrarel.quell.rx.RxUnit;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.ui.overlay.FullScreenOverlayViewModel;

import javax.inject.Inject;

import rx.Observable;

import timber.log.Timber;

public class WeatherNotificationViewModel
        implements
                FullScreenOverlayViewModel
{

    private final RxCommand<RxUnit> closeCommand;
    private final RxCommand<RxUnit> increaseTherapyCommand;
    private final Observable<Boolean> dismissOverlaySignal;

    @Inject
    public WeatherNotificationViewModel (final AppContext appContext,
                                         final VirtualButtonCommander virtualButtonCommander)
    {
        closeCommand = new RxCommand<>(() -> Observable.just(RxUnit.UNIT));
        // ignoreElements discards the device call's own values, and cast only retypes the
        // now-empty stream. concatWith adds a single UNIT after completion. On error the failure
        // is logged and no UNIT follows, so a failed request does not dismiss the overlay.
        increaseTherapyCommand = new RxCommand<>(() -> {
            return virtualButtonCommander.temporaryHighDoseTherapy(appContext)
                    .doOnError(e -> Timber.e(e, "Got error while attempting to increase therapy"))
                    .ignoreElements().cast(RxUnit.class).concatWith(Observable.just(RxUnit.UNIT));

        });
        // Emits when the connection status leaves READY
        Observable<RxUnit> connectionIssueOccurredSignal =
                appContext.appStateHolder().connectionStatusSignal()
                          .compose(RxUtils.combinePreviousWithStart(null)).filter(
                        t -> t.unpack((p, v) -> p != null && v != null)).map(
                        t -> t.unpack(
                                (p, v) -> p.equals(ConnectionStatus.READY) && !v.equals(
                                        ConnectionStatus.READY))).compose(
                        RxUtils.ignore(false)).map(b -> RxUnit.UNIT);
        // flatMap unwraps each execution's inner observable so its UNIT reaches merge. take(1)
        // means only the first trigger counts, so later clicks or drops change nothing.
        // startWith(false) gives subscribers an initial not-dismissed value. Example: the status
        // goes from READY to any other status; the connection signal emits; the result is false
        // then true.
        dismissOverlaySignal = Observable.merge(
                closeCommand.executionSignalsSignal().flatMap(o -> o),
                increaseTherapyCommand.executionSignalsSignal().flatMap(o -> o),
                connectionIssueOccurredSignal).map(u -> true).take(1).startWith(false);
    }


    @Override
    public Observable<Boolean> dismissOverlaySignal () {
        return dismissOverlaySignal;
    }


    public RxCommand<RxUnit> closeCommand () {
        return closeCommand;
    }


    public RxCommand<RxUnit> increaseTherapyCommand () {
        return increaseTherapyCommand;
    }

}
