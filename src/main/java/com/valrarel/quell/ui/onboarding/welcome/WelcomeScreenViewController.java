/*
 * Wires the welcome layout's two buttons once ButterKnife has resolved them. The continue button
 * runs the view model's start command. The skip button runs its skip-onboarding command, and its
 * visibility follows the view model's signal. All three bindings share one unbindSignal.
 */
package com.valrarel.quell.ui.onboarding.welcome;

import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrarel.quell.R;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.ui.ViewController;

import javax.inject.Inject;

import rx.Observable;

public class WelcomeScreenViewController implements ViewController<WelcomeScreenViewModel> {

    @BindView(R.id.continue_button) Button continueButton;
    @BindView(R.id.skip_onboarding_button) Button skipOnboardingButton;

    @Inject
    public WelcomeScreenViewController() {

    }

    @Override
    public void bind(
            final View fragmentView,
            final WelcomeScreenViewModel viewModel,
            final Observable<?> unbindSignal)
    {
        ButterKnife.bind(this, fragmentView);

        RxUtils.bindCommand(viewModel.startButtonCommand(), continueButton, unbindSignal);
        RxUtils.bindCommand(viewModel.skipOnboardingCommand(), skipOnboardingButton, unbindSignal);
        // The view model's signal emits only View.GONE, so the skip button stays hidden even
        // though its command is bound.
        RxUtils.bindVisibility(viewModel.showSkipOnboardingSignal(), skipOnboardingButton, unbindSignal);
    }
}
