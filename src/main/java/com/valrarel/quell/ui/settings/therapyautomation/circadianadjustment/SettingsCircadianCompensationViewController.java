/*
 * Wires the circadian settings layout to its view model. bind first looks up the switch and hour
 * picker, then limits the picker to hours 0 to 23 and shows them through the injected 12-hour
 * formatter. It links each widget both ways with a command and a signal from the view model, and
 * sends view model errors to an alert. The unbind signal ends all three links. The formatter field
 * must be injected before bind runs.
 */
package com.valrarel.quell.ui.settings.therapyautomation.circadianadjustment;

import android.app.Activity;
import android.view.View;
import android.widget.NumberPicker;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrarel.quell.R;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.ui.ActivityViewController;
import com.valrarel.quell.ui.ProgressHudShower;
import com.valrarel.quell.ui.alert.AlertShower;
import com.valrarel.quell.ui.util.ViewUtils;

import javax.inject.Inject;

import rx.Observable;

public class SettingsCircadianCompensationViewController implements
        ActivityViewController<SettingsCircadianCompensationViewModel> {

    private final ProgressHudShower progressHudShower;
    private final AlertShower alertShower;
    /**
     * Set by field injection after construction, so it is still null inside the constructor.
     */
    @Inject HourOfDayFormatter hourOfDayFormatter;

    @BindView(R.id.circadian_adjustment_switch) SwitchCompat circadianAdjustmentSwitch;
    @BindView(R.id.min_sensation_time_picker) NumberPicker minSensationTimePicker;

    @Inject
    public SettingsCircadianCompensationViewController(
            ProgressHudShower progressHudShower,
            AlertShower alertShower) {
        this.progressHudShower = progressHudShower;
        this.alertShower = alertShower;
    }

    @Override
    public void bind(Activity activity, View view, SettingsCircadianCompensationViewModel viewModel, Observable<?> unbindSignal) {
        // Must run first so the switch and picker fields are filled before the lines below use
        // them.
        ButterKnife.bind(this, view);
        // The range 0 to 23 matches the hour values that the formatter and the phase delay
        // calculator work with.
        minSensationTimePicker.setMinValue(0);
        minSensationTimePicker.setMaxValue(23);
        minSensationTimePicker.setFormatter(hourOfDayFormatter);
        ViewUtils.fixNumberPicker(minSensationTimePicker);

        RxUtils.bindSwitchViewCommand(
                viewModel.circadianCompensationEnabledCommand(),
                circadianAdjustmentSwitch,
                viewModel.circadianCompensationEnabledSignal(),
                unbindSignal
        );

        RxUtils.bindNumberPickerCommand(
                viewModel.minSensationThresholdTimeCommand(),
                minSensationTimePicker,
                viewModel.minSensationThresholdTimeSignal(),
                unbindSignal
        );

        RxUtils.bindErrorsSignalToAlertShower(
                viewModel.errorsSignal(),
                alertShower,
                activity,
                unbindSignal
        );
    }
}
