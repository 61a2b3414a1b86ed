/*
 * Turns a single alert type into the title text, detail text and icon resource shown on the alert
 * detail screen. A BehaviorSubject holds the current type, and setAlertType replaces it. Each of
 * the three signals maps that type through its own switch and drops repeated results with
 * distinctUntilChanged. Because the subject replays its latest value, a view that subscribes late
 * still gets the current title, detail and icon right away.
 */
package com.valrarel.quell.ui.dashboard.alertbar;

import com.valrarel.quell.R;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.monitors.statusalerts.StatusAlertType;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class AlertDetailViewModel {

    /**
     * Starts at NONE, which no switch below lists, so before setAlertType is called subscribers
     * get the blank string and the blank drawable.
     */
    private final BehaviorSubject<StatusAlertType> alertTypeSubject =
            BehaviorSubject.create(StatusAlertType.NONE);

    private final Observable<String> alertTitleSignal;
    private final Observable<String> alertDetailSignal;
    private final Observable<Integer> alertIconSignal;

    @Inject
    public AlertDetailViewModel(AppContext appContext) {

        // Exposed only as an Observable so the mapped signals can read types but cannot push them;
        // setAlertType is the only way in.
        Observable<StatusAlertType> alertTypeSignal = alertTypeSubject.asObservable();

        // Skin warnings get their own title; all six therapy-halted types share one title; any
        // other type, including NONE, maps to the blank string.
        alertTitleSignal = alertTypeSignal.map(alertType -> {
            switch (alertType) {
                case STATUS_ALERT_SKIN_WARNING:
                    return appContext.getString(R.string.time_to_air_skin);
                case STATUS_ALERT_THERAPY_HALTED_COMPLIANCE:
                case STATUS_ALERT_THERAPY_HALTED_ELECTRODE_OFF:
                case STATUS_ALERT_THERAPY_HALTED_ELECTRODE_SHUNT:
                case STATUS_ALERT_THERAPY_HALTED_ELECTRODE_PEEL:
                case STATUS_ALERT_THERAPY_HALTED_OVERLOAD:
                case STATUS_ALERT_THERAPY_HALTED_LOW_BATTERY:
                    return appContext.getString(R.string.therapy_halted);
                default:
                    return appContext.getString(R.string.blank);
            }
        }).distinctUntilChanged();

        // Unlike the title and icon, each therapy-halted type has its own explanation string here,
        // so this signal tells the halted causes apart.
        alertDetailSignal = alertTypeSignal.map(alertType -> {
            switch (alertType) {
                case STATUS_ALERT_SKIN_WARNING:
                    return appContext.getString(R.string.time_to_air_skin_explanation);
                case STATUS_ALERT_THERAPY_HALTED_COMPLIANCE:
                    return appContext.getString(R.string.therapy_halted_compliance_explanation);
                case STATUS_ALERT_THERAPY_HALTED_ELECTRODE_OFF:
                    return appContext.getString(R.string.therapy_halted_electrode_off_explanation);
                case STATUS_ALERT_THERAPY_HALTED_ELECTRODE_SHUNT:
                    return appContext.getString(R.string.therapy_halted_electrode_shunt_explanation);
                case STATUS_ALERT_THERAPY_HALTED_ELECTRODE_PEEL:
                    return appContext.getString(R.string.therapy_halted_electrode_peel_explanation);
                case STATUS_ALERT_THERAPY_HALTED_OVERLOAD:
                    return appContext.getString(R.string.therapy_halted_overload_explanation);
                case STATUS_ALERT_THERAPY_HALTED_LOW_BATTERY:
                    return appContext.getString(R.string.therapy_halted_electrode_low_battery_explanation);
                default:
                    return appContext.getString(R.string.blank);
            }
        }).distinctUntilChanged();

        // Emits drawable resource ids, not drawables. As with the title, the six halted types
        // share one icon and unknown types get R.drawable.blank.
        alertIconSignal = alertTypeSignal.map(alertType -> {
            switch (alertType) {
                case STATUS_ALERT_SKIN_WARNING:
                    return R.drawable.icon_air_out_skin;
                case STATUS_ALERT_THERAPY_HALTED_COMPLIANCE:
                case STATUS_ALERT_THERAPY_HALTED_ELECTRODE_OFF:
                case STATUS_ALERT_THERAPY_HALTED_ELECTRODE_SHUNT:
                case STATUS_ALERT_THERAPY_HALTED_ELECTRODE_PEEL:
                case STATUS_ALERT_THERAPY_HALTED_OVERLOAD:
                case STATUS_ALERT_THERAPY_HALTED_LOW_BATTERY:
                    return R.drawable.icon_therapy_halted;
                default:
                    return R.drawable.blank;
            }
        }).distinctUntilChanged();
    }

    /**
     * Every mapped signal that is subscribed receives this type. A null would make each switch
     * throw NullPointerException inside its map.
     */
    public void setAlertType(StatusAlertType alertType) {
        alertTypeSubject.onNext(alertType);
    }

    public Observable<String> alertTitleSignal() {
        return alertTitleSignal;
    }

    public Observable<String> alertDetailSignal() {
        return alertDetailSignal;
    }

    public Observable<Integer> alertIconSignal() {
        return alertIconSignal;
    }
}
