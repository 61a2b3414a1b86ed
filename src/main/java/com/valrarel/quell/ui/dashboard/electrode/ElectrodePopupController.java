/*
 * Wires the electrode popup layout to an ElectrodeStatusDetailViewModel. After ButterKnife fills
 * the view fields from the inflated popup, two container layouts take their visibility from
 * complementary hidden flags and a text view shows the remaining-days text. Four buttons trigger
 * two commands, and each binding is given the view lifecycle end signal.
 */
package com.valrarel.quell.ui.dashboard.electrode;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrarel.quell.R;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.ui.dashboard.PopupController;
import com.valrarel.quell.ui.dashboard.PopupViewModel;

import rx.Observable;

public class ElectrodePopupController extends PopupController {

    @BindView(R.id.electrode_status_view)
    ConstraintLayout electrodeView;

    @BindView(R.id.electrode_time_to_replace_view)
    ConstraintLayout timeToReplaceView;

    @BindView(R.id.replace_in_days)
    TextView replaceInDays;

    @BindView(R.id.set_date_button)
    Button setDateButton;

    @BindView(R.id.i_replaced_it_button)
    Button iReplacedItButton;

    @BindView(R.id.order_more_button)
    Button orderMoreButton;

    @BindView(R.id.time_to_replace_order_more_button)
    Button timeToReplaceOrderMoreButton;

    @Override
    protected int layoutId() {
        // This layout must contain all seven views bound in bind().
        return R.layout.view_popup_electrode_container;
    }

    @Override
    protected Integer overlayId() {
        // Overlay view id handed to the base controller.
        return R.id.popup_transparent_overlay;
    }

    @Override
    public void bind(
            View popupView,
            PopupViewModel popupViewModel,
            Observable<?> viewLifecycleEndSignal) {
        // Must run first, because the bindings below read the view fields that this call assigns.
        ButterKnife.bind(this, popupView);
        // The cast throws ClassCastException if the controller is given any other PopupViewModel.
        ElectrodeStatusDetailViewModel electrodePopupViewModel = (ElectrodeStatusDetailViewModel) popupViewModel;

        // electrodeView follows the replace-now flag, which is composed from the flag driving
        // timeToReplaceView. With daysRemaining at 0, statusDetailViewHiddenSignal emits true
        // while this flag is derived from it through RxUtils.not().
        RxUtils.bindVisibility(electrodePopupViewModel.replaceNowDetailViewHiddenSignal()
                        .compose(RxUtils.visibilitySignal()),
                this.electrodeView,
                viewLifecycleEndSignal);

        RxUtils.bindVisibility(electrodePopupViewModel.statusDetailViewHiddenSignal()
                        .compose(RxUtils.visibilitySignal()),
                this.timeToReplaceView,
                viewLifecycleEndSignal);

        RxUtils.bindTextView(
                electrodePopupViewModel.electrodeReplaceDaysTextSignal(),
                this.replaceInDays,
                viewLifecycleEndSignal
        );

        // The set-date and I-replaced-it buttons both run the same calendar command, and the next
        // two buttons both run the store command.
        RxUtils.bindCommand(electrodePopupViewModel.electrodeOpenedCalendarTappedCommand(), this.setDateButton, viewLifecycleEndSignal);
        RxUtils.bindCommand(electrodePopupViewModel.electrodeOpenedCalendarTappedCommand(), this.iReplacedItButton, viewLifecycleEndSignal);
        RxUtils.bindCommand(electrodePopupViewModel.electrodeStoreTappedCommand(), this.orderMoreButton, viewLifecycleEndSignal);
        RxUtils.bindCommand(electrodePopupViewModel.electrodeStoreTappedCommand(), this.timeToReplaceOrderMoreButton, viewLifecycleEndSignal);
    }
}
