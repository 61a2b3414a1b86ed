/*
 * Merges the connection status with the skin and therapy-halted detector streams into one stream
 * of active-alert lists. The stream is built once in the constructor from the app state holder's
 * signals. Each list stays empty unless the connection is READY.
 */
package com.valrarel.quell.monitors.statusalerts;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.monitors.ConnectionStatus;
import com.valrarel.quell.state.AppStateHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class StatusAlertModel {
    private final Observable<List<StatusAlertType>> alertsSignal;

    @Inject
    public StatusAlertModel(AppContext appContext, SkinAlertDetector skinAlertDetector, TherapyHaltedAlertDetector therapyHaltedAlertDetector) {
        AppStateHolder appStateHolder = appContext.appStateHolder();
        // Emits nothing until all three sources have emitted; after that, every emission from any
        // of them yields a fresh list.
        alertsSignal = Observable.combineLatest(
                appStateHolder.connectionStatusSignal(),
                skinAlertDetector.detectSkinWarning(appStateHolder),
                therapyHaltedAlertDetector.detectTherapyHaltedWarning(appStateHolder),
                (connectionStatus, detectStatusSkinWarningAlert, detectTherapyHaltedAlert) -> {
                    List<StatusAlertType> alerts = new ArrayList<>();
                    if (connectionStatus == ConnectionStatus.READY) {
                        // NONE entries are left out, so a list holds zero, one or two alerts, skin
                        // first; e.g. READY with a skin warning and NONE for therapy gives
                        // [STATUS_ALERT_SKIN_WARNING].
                        if (detectStatusSkinWarningAlert != StatusAlertType.NONE) {
                            alerts.add(detectStatusSkinWarningAlert);
                        }
                        if (detectTherapyHaltedAlert != StatusAlertType.NONE) {
                            alerts.add(detectTherapyHaltedAlert);
                        }
                    }
                    return alerts;
                });
    }

    public Observable<List<StatusAlertType>> alertsSignal() {
        return alertsSignal;
    }
}
