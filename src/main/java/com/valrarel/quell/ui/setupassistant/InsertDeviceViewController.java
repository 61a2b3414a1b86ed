/*
 * Binds the insert-device layout to its view model. ButterKnife first fills the progress indicator
 * and continue button fields. Then RxUtils ties the indicator's visibility to the view model's
 * visibility signal and the button to the continue command. Both bindings are given the same
 * unbound signal.
 */
package com.valrarel.quell.ui.setupassistant;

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

public class InsertDeviceViewController implements ActivityViewController<InsertDeviceViewModel> {
    @BindView(R.id.progress_indicator)
    View progressIndicator;

    @BindView(R.id.continue_button)
    Button continueButton;

    @Inject
    public InsertDeviceViewController() {

    }

    @Override
    public void bind(Activity activity, View view, InsertDeviceViewModel viewModel, Observable<?> viewUnboundSignal) {
        // Must precede the RxUtils calls, which would otherwise receive null views.
        ButterKnife.bind(this, view);

        RxUtils.bindVisibility(viewModel.progressIndicatorVisibilitySignal(), progressIndicator, viewUnboundSignal);

        RxUtils.bindUserCommand(viewModel.continueUserCommand(), continueButton, viewUnboundSignal);
    }
}
