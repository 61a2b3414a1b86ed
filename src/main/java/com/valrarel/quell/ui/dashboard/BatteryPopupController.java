/*
 * Controls the battery popup. It supplies the popup's layout and overlay ids, and binds its
 * percentage and sessions-remaining text views to signals from the dashboard icon view model. bind
 * binds the views from itemView first, then attaches the text signals and passes along the
 * parent's unbind signal.
 */
package com.valrarel.quell.ui.dashboard;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrarel.quell.R;
import com.valrarel.quell.rx.RxUtils;

import rx.Observable;

public class BatteryPopupController extends PopupController {

    @SuppressWarnings("unused")
    private static final String TAG = BatteryPopupController.class.getSimpleName();

    @BindView(R.id.battery_popup_percent) TextView batteryPopupPercent;
    @BindView(R.id.battery_popup_sessions) TextView batteryPopupSessions;

    @Override
    protected Integer overlayId() {
        return R.id.battery_popup_transparent_overlay;
    }

    @Override
    public void bind(View itemView,
                     PopupViewModel popupViewModel,
                     Observable<?> parentUnbindSignal) {
        // The popup view model must be a DashboardIconViewModel, or the cast throws
        // ClassCastException.
        DashboardIconViewModel iconViewModel = (DashboardIconViewModel) popupViewModel;
        // Must come before the text bindings, because the TextView fields stay null until the
        // views are bound.
        ButterKnife.bind(this, itemView);
        RxUtils.bindTextView(iconViewModel.batteryLevelTextSignal(), batteryPopupPercent, parentUnbindSignal);
        RxUtils.bindTextView(iconViewModel.therapySessionsRemainingTextSignal(), batteryPopupSessions, parentUnbindSignal);
    }

    @Override
    protected int layoutId() {
        return R.layout.view_battery_popup;
    }
}
