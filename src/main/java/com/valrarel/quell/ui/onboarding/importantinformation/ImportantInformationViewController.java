/*
 * Connects the important-information layout to its view model. bind first has ButterKnife resolve
 * the five annotated views. It then drives the visibility of the progress indicator and the
 * continue button from the same view-model signal. Taps on the continue button are routed to the
 * view model's continue user command. Finally the three prepared tip texts are copied into the
 * bullet views. Every Rx binding is given the same unbindSignal.
 */
package com.valrarel.quell.ui.onboarding.importantinformation;

import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrarel.quell.R;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.ui.ViewController;
import com.valrarel.quell.ui.onboarding.BulletTextView;

import javax.inject.Inject;

import rx.Observable;

public class ImportantInformationViewController implements ViewController<ImportantInformationViewModel> {

    @BindView(R.id.progress_indicator) View progressIndicator;

    @BindView(R.id.continue_button) Button continueButton;

    @BindView(R.id.important_information_tip1) BulletTextView important_information_tip1;
    @BindView(R.id.important_information_tip2) BulletTextView important_information_tip2;
    @BindView(R.id.important_information_tip3) BulletTextView important_information_tip3;

    @Inject
    public ImportantInformationViewController() { }

    @Override
    public void bind(
            final View fragmentView,
            final ImportantInformationViewModel viewModel,
            final Observable<?> unbindSignal)
    {
        // This must run before any other line here, because the annotated fields stay null until
        // ButterKnife assigns them.
        ButterKnife.bind(this, fragmentView);
        RxUtils.bindVisibility(viewModel.onboardingComponentsVisibilitySignal(), progressIndicator, unbindSignal);
        RxUtils.bindVisibility(viewModel.onboardingComponentsVisibilitySignal(), continueButton, unbindSignal);

        RxUtils.bindUserCommand(viewModel.continueUserCommand(), continueButton, unbindSignal);
        // The tips are set once rather than subscribed to. The view model builds them as fixed
        // CharSequence values in its constructor.
        important_information_tip1.setText(viewModel.important_information_tip1());
        important_information_tip2.setText(viewModel.important_information_tip2());
        important_information_tip3.setText(viewModel.important_information_tip3());
    }
}
