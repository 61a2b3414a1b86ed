/*
 * Decides whether device settings may be saved right now, emitting a single true or failing with a
 * NotAllowedException that carries the message to show. A connection check and an app-state check
 * run side by side, and whichever produces a result first decides the answer.
 */
package com.valrarel.quell.device;

import com.valrarel.quell.R;
import com.valrarel.quell.monitors.ConnectionStatus;
import com.valrarel.quell.monitors.featurerules.AvailableFeatureType;
import com.valrarel.quell.state.AppStateHolder;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
class SettingsUpdateAllowed {

    @Inject
    public SettingsUpdateAllowed() {}

    public Observable<Boolean> check(AppStateHolder appState) {
        // Emits nothing while the status is READY; the first other status becomes an error, so
        // this side can only refuse, never allow.
        final Observable<Boolean> isConnected = appState.connectionStatusSignal()
                .filter(connectionStatus -> connectionStatus != ConnectionStatus.READY)
                .take(1)
                .flatMap(object -> {
                    NotAllowedException exception = new NotAllowedException(R.string.unable_to_save_without_connection_message);
                    return Observable.error(exception);
                });

        final Observable<Boolean> appLevelAllowedSignal = appState.appStateSignal().flatMap(state -> {
            if (state.availableFeatures()
                    .contains(AvailableFeatureType.ALWAYS_ALLOW_SETTINGS_CHANGES)) {
                // This feature skips the therapy, calibration and battery checks entirely.
                return Observable.just(true);
            }
            // Only allow if everything is valid
            return Observable.just(state)
                    .filter(appStateChecker -> {
                        // A state with no device state or no battery level yet yields nothing, so
                        // the check waits for a later, complete state instead of deciding.
                        return (appStateChecker.deviceState() != null) && (appStateChecker.deviceBatteryLevel() != null);
                    })
                    .flatMap(appStateChecker -> {
                        switch (appStateChecker.deviceState()) {
                            case THERAPY:
                                return Observable.error(new NotAllowedException(R.string.unable_to_save_while_in_therapy_message));
                            case CALIBRATION:
                                return Observable.error(new NotAllowedException(R.string.unable_to_save_while_in_calibration_message));
                            // Any other device state falls through to the battery check.
                            default:
                        }
                        // A level of 9 or below is refused and 10 or above passes; for example, 9
                        // gives the low-battery error and 10 gives true.
                        if (appStateChecker.deviceBatteryLevel() <= 9) {
                            return Observable.error(new NotAllowedException(R.string.unable_to_save_while_low_battery_message));
                        } else {
                            return Observable.just(true);
                        }
                    });
        });

        // take(1) keeps only the first outcome, and a merged error ends the stream at once, so a
        // refusal from either side wins if it arrives first.
        return Observable.merge(isConnected, appLevelAllowedSignal).take(1);
    }
}
