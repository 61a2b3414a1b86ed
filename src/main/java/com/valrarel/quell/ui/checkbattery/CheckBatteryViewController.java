/*
 * Connects the check-battery layout to its view model. bind first attaches the annotated continue
 * button from the root view, then ties the view model's continue command to that button for the
 * given lifecycle.
 */
package com.valrarel.quell.ui.checkbattery;

import android.app.Activity;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrarel.quell.R;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.ui.ActivityViewController;

import javax.inject.Inject;

import rx.Observable;

public class CheckBatteryViewController implements ActivityViewController<CheckBatteryViewModel> {

    @BindView(R.id.continue_button)
    Button continueButton;

    @Inject
    public CheckBatteryViewController() {
    }

    @Override
    public void bind(
            Activity activity,
            View rootView,
            CheckBatteryViewModel viewModel,
            Observable<?> lifecycle
    ) {
        // This has to run first, because the next call reads continueButton, which is null until
        // it is bound.
        ButterKnife.bind(this, rootView);

        RxUtils.bindUserCommand(
                viewModel.continueUserCommand(),
                continueButton,
                lifecycle
        );
    }
}
