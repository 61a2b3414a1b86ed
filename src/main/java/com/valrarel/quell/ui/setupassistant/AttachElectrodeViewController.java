/*
 * Connects the attach-electrode layout to its view model. bind first looks up the views with
 * ButterKnife. It then ties the progress indicator's visibility to the view model's visibility
 * signal and the continue button to its continue command. Both bindings receive the same unbound
 * signal.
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

public class AttachElectrodeViewController implements ActivityViewController<AttachElectrodeViewModel> {
    @BindView(R.id.progress_indicator)
    View progressIndicator;

    @BindView(R.id.continue_button)
    Button continueButton;

    @Inject
    public AttachElectrodeViewController() {

    }

    @Override
    public void bind(Activity activity, View view, AttachElectrodeViewModel viewModel, Observable<?> viewUnboundSignal) {
        // Fills progressIndicator and continueButton, which the two RxUtils calls below read, so
        // this must come first.
        ButterKnife.bind(this, view);

        RxUtils.bindVisibility(viewModel.progressIndicatorVisibilitySignal(), progressIndicator, viewUnboundSignal);

        RxUtils.bindUserCommand(viewModel.continueUserCommand(), continueButton, viewUnboundSignal);
    }
}
