/*
 * Connects the skip and continue buttons of an onboarding step layout to an
 * OnboardingStepViewModel. ButterKnife first fills the two button fields from the view. The view
 * model's visibility, text and command streams are then bound to those buttons until untilDetach
 * emits.
 */
package com.valrarel.quell.ui.onboarding;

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

public class OnboardingStepViewController implements ActivityViewController<OnboardingStepViewModel>
{
    @BindView(R.id.skip_button)
    Button skipButton;

    @BindView(R.id.continue_button)
    Button nextButton;

    @Inject
    public OnboardingStepViewController()
    {
    }

    @Override
    public void bind(Activity activity, View view, OnboardingStepViewModel viewModel, Observable<?> untilDetach)
    {
        // This must come first, because skipButton and nextButton stay null until ButterKnife
        // fills them, and the RxUtils bindings below use both.
        ButterKnife.bind(this, view);

        RxUtils.bindVisibility(viewModel.skipButtonVisibilitySignal(), skipButton, untilDetach);
        RxUtils.bindTextView(viewModel.nextButtonTextSignal(), nextButton, untilDetach);
        RxUtils.bindCommand(viewModel.skipButtonCommand(), skipButton, untilDetach);
        RxUtils.bindCommand(viewModel.nextButtonCommand(), nextButton, untilDetach);
    }
}
