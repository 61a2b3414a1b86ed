/*
 * Supplies the per-step content that OnboardingStepViewModel reads: the title and next-button
 * string ids, whether a skip button exists, and the commands the two buttons run.
 */
package com.valrarel.quell.ui.onboarding;

import com.valrarel.quell.rx.RxCommand;

public interface OnboardingStepStrategy
{
    int stepTitleId();

    boolean hasSkipButton();

    int nextButtonTitleId();

    RxCommand<Void> skipButtonCommand();

    RxCommand<Void> nextButtonCommand();
}
