/*
 * Wraps a virtual button command observable with a timeout and a minimum duration by handing it to
 * ActionHandler, taking both limits from a VBCommandTimingParameters value.
 */
package com.valrarel.quell.device;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.exceptions.UserFacingException;
import com.valrarel.quell.time.Duration;
import com.valrarel.quell.util.ActionHandler;

import javax.inject.Inject;

import rx.Observable;

public class VirtualButtonCommandSignalFactory {
    private final ActionHandler actionHandler;

    @Inject
    public VirtualButtonCommandSignalFactory(ActionHandler actionHandler) {
        this.actionHandler = actionHandler;
    }

    /// Generates an observable that Completes after a certain minimum interaction time.
    /// Ensures that the entire command-write completes with a certain timeout, using the given "timeout error" instance.
    public Observable<Void> commandSignalWithMinTime(AppContext appContext, Observable<Void> commandSignal, UserFacingException commandErrorTemplate) {
        return commandSignalWithMinTime(appContext, commandSignal, commandErrorTemplate, ImmutableVBCommandTimingParameters.builder().build());
    }

    public Observable<Void> commandSignalWithMinTime(AppContext appContext, Observable<Void> commandSignal, UserFacingException commandErrorTemplate, VBCommandTimingParameters timingParameters) {
        // Only the short minimum time and the short timeout are read, so the long variants of the
        // parameters have no effect on this path.
        Duration minCommandTime = timingParameters.minCommandTimeShort();
        Duration commandTimeout = timingParameters.commandTimeoutShort();

        // actionWithTimeout takes the timeout before the minimum time; both are Duration values,
        // so swapping them would still compile.
        return actionHandler.actionWithTimeout(commandSignal, commandErrorTemplate, commandTimeout, minCommandTime);
    }
}
