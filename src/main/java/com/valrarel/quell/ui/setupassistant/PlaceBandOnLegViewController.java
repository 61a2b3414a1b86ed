/*
 * Connects the place-band-on-leg layout to its view model. bind looks up three views with
 * ButterKnife. It then ties the progress indicator's visibility to the view model's signal and the
 * continue button to the continue command. Finally it fills the second explanation text from the
 * view model.
 */
package com.valrarel.quell.ui.setupassistant;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrarel.quell.R;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.ui.ActivityViewController;

import javax.inject.Inject;

import rx.Observable;

public class PlaceBandOnLegViewController implements ActivityViewController<PlaceBandOnLegViewModel>{
    @BindView(R.id.progress_indicator)
    View progressIndicator;

    @BindView(R.id.explanation2)
    TextView explanationText2;

    @BindView(R.id.continue_button)
    Button doneButton;

    @Inject
    public PlaceBandOnLegViewController() {

    }

    @Override
    public void bind(Activity activity, View view, PlaceBandOnLegViewModel viewModel, Observable<?> viewUnboundSignal) {
        // Fills all three fields; every line below depends on them.
        ButterKnife.bind(this, view);

        RxUtils.bindVisibility(viewModel.progressIndicatorVisibilitySignal(), progressIndicator, viewUnboundSignal);

        // doneButton is the view with id continue_button, so this wires the continue command to
        // that button.
        RxUtils.bindUserCommand(viewModel.continueUserCommand(), doneButton, viewUnboundSignal);

        // The text is set once here; a change in the view model afterwards reaches the view only
        // if bind runs again.
        explanationText2.setText(viewModel.sentence2Text());
    }
}
