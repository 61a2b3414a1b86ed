/*
 * Derives the dashboard alert bar's state from the list of active alerts that StatusAlertModel
 * emits. Each signal maps that same list: visibility depends only on whether the list is empty,
 * while title and icon come from the first alert alone, so list order decides which alert the bar
 * shows. The tap command also acts on the first alert, through NavigationCoordinator. Unlike
 * AlertDetailViewModel, none of these signals drops repeats, so every list emission re-emits all
 * values.
 */
package com.valrarel.quell.ui.dashboard.alertbar;

import android.view.View;

import com.valrarel.quell.R;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.monitors.statusalerts.StatusAlertModel;
import com.valrarel.quell.monitors.statusalerts.StatusAlertType;
import com.valrarel.quell.rx.RxCommand;
import com.valrarel.quell.ui.NavigationCoordinator;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class StatusAlertViewModel {

    private Observable<Integer> showAlertBarSignal;
    private Observable<String> alertBarTitleSignal;
    private Observable<Integer> alertBarIconSignal;
    private RxCommand<Void> alertBarTappedCommand;

    @Inject
    public StatusAlertViewModel(
            AppContext appContext,
            NavigationCoordinator navigationCoordinator,
            StatusAlertModel statusAlertModel) {

        // Every derived signal and the tap command are built on this one observable.
        Observable<List<StatusAlertType>> alertsSignal = statusAlertModel.alertsSignal();

        // Emits View visibility constants as Integers for the visibility binding, GONE for an
        // empty list and VISIBLE otherwise.
        showAlertBarSignal = alertsSignal.map(alerts -> {
            if (alerts.isEmpty()) {
                return View.GONE;
            } else {
                return View.VISIBLE;
            }
        });

        alertBarTitleSignal = alertsSignal.map(alerts -> {
            if (alerts.isEmpty()) {
                // An empty list gives a literal empty string here, while an unknown first alert
                // falls to R.string.blank below.
                return "";
            }

            // Only the head of the list counts. For example, [STATUS_ALERT_SKIN_WARNING,
            // STATUS_ALERT_THERAPY_HALTED_OVERLOAD] gives the time_to_air_skin title.
            StatusAlertType alertType = alerts.get(0);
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
        });

        // Same rule as the title: blank drawable for an empty list, otherwise the icon for
        // alerts.get(0); the list above would give icon_air_out_skin.
        alertBarIconSignal = alertsSignal.map(alerts -> {
            if (alerts.isEmpty()) {
                return R.drawable.blank;
            }

            StatusAlertType alertType = alerts.get(0);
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
        });

        // Each run skips empty lists, then take(1) stops after the first non-empty one, so one tap
        // hands at most one alert (the first in that list) to handleAlertBarTapped. If the lists
        // it receives are empty, it keeps waiting instead of completing.
        alertBarTappedCommand = new RxCommand<>(() -> {
            return alertsSignal
                    .filter(alerts -> !alerts.isEmpty())
                    .take(1)
                    .flatMap(alerts -> navigationCoordinator.handleAlertBarTapped(alerts.get(0)));
        });
    }

    public Observable<Integer> showAlertBarSignal() {
        return showAlertBarSignal;
    }

    public Observable<String> alertBarTitleSignal() {
        return alertBarTitleSignal;
    }

    public Observable<Integer> alertBarIconSignal() {
        return alertBarIconSignal;
    }

    public RxCommand<Void> alertBarTappedCommand() {
        return alertBarTappedCommand;
    }
}
