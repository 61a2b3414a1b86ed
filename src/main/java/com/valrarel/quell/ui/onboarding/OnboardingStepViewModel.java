/*
 * Turns an OnboardingStepStrategy into the streams and commands that the step's view controller
 * binds. These are the skip-button visibility, the next-button text resolved through AppContext,
 * and the two button commands.
 */
package com.valrarel.quell.ui.onboarding;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.rx.RxCommand;
import com.valrarel.quell.rx.RxUtils;

import javax.inject.Inject;

import rx.Observable;

public class OnboardingStepViewModel {
    private final AppContext appContext;
    private final OnboardingStepStrategy strategy;
    private final RxCommand<Void> skipButtonCommand;
    private final RxCommand<Void> nextButtonCommand;

    @Inject
    public OnboardingStepViewModel(final AppContext appContext,
                                   final OnboardingStepStrategy strategy) {
        this.appContext = appContext;
        this.strategy = strategy;
        // The commands are fetched once here, so every call to the getters below returns these
        // same two instances.
        skipButtonCommand = strategy.skipButtonCommand();
        nextButtonCommand = strategy.nextButtonCommand();
    }

    public int stepTitleId() {
        return strategy.stepTitleId();
    }

    public Observable<Integer> skipButtonVisibilitySignal() {
        // hasSkipButton is read when this method is called, not at subscription;
        // RxUtils.visibilitySignal turns that boolean into a visibility value.
        return Observable.just(strategy.hasSkipButton())
                .compose(RxUtils.visibilitySignal());
    }

    public Observable<String> nextButtonTextSignal() {
        // Emits one string: the strategy's resource id resolved through appContext when
        // subscribed.
        return Observable.just(strategy.nextButtonTitleId())
                .map(appContext::getString);
    }

    public RxCommand<Void> skipButtonCommand() {
        return skipButtonCommand;
    }

    public RxCommand<Void> nextButtonCommand() {
        return nextButtonCommand;
    }
}
