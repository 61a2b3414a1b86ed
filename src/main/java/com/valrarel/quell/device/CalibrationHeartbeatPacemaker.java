/*
 * Produces an endless calibration heartbeat loop that alternately writes the HEARTBEAT virtual
 * button command to the device and waits a fixed interval.
 */
package com.valrarel.quell.device;

import com.valrarel.quell.application.AppConstants;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.monitors.TimerSignalFactory;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class CalibrationHeartbeatPacemaker {
    private final VirtualButtonCommandWriter virtualButtonCommandWriter;
    private final TimerSignalFactory timerSignalFactory;

    @Inject
    public CalibrationHeartbeatPacemaker(final VirtualButtonCommandWriter virtualButtonCommandWriter,
                                         final TimerSignalFactory timerSignalFactory) {
        this.virtualButtonCommandWriter = virtualButtonCommandWriter;
        this.timerSignalFactory = timerSignalFactory;
    }

    public Observable<Void> sendHeartbeats(final AppContext appContext) {
        // concat starts the timer only after the write completes, and repeat resubscribes only
        // after both complete. Heartbeats are therefore spaced by the interval plus the write
        // time. An error from either part ends the loop, since repeat does not resubscribe on
        // error.
        return Observable.concat(
                virtualButtonCommandWriter.writeCommand(
                        VirtualButtonCommandType.HEARTBEAT,
                        appContext.deviceContext()),
                timerSignalFactory.preciseCompleteAfter(AppConstants.CALIBRATION_HEARTBEAT_INTERVAL))
                .repeat();
    }
}
