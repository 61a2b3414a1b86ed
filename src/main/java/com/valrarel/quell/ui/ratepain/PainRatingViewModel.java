/*
 * Defines what a rating screen binds to: text and resource-id signals, the selected score, back
 * and submit commands, and setters for the score and the onboarding mode.
 */
package com.valrarel.quell.ui.ratepain;

import com.valrarel.quell.util.UserCommand;

import rx.Observable;

public interface PainRatingViewModel {

    Observable<Void> beginSignal();

    Observable<String> titleSignal();

    UserCommand<Void> cancelButtonCommand();

    UserCommand<Void> submitButtonCommand();

    /**
     * Resource ids come as Integer signals, so each implementation supplies its own drawable and
     * strings.
     */
    Observable<Integer> cancelButtonImageIdSignal();

    Observable<Integer> submitButtonTextIdSignal();

    Observable<Integer> promptLabelStringIdSignal();

    Observable<Integer> minLabelStringIdSignal();

    Observable<Integer> maxLabelStringIdSignal();

    Observable<Integer> selectedScoreSignal();

    void setScore(Integer score);

    void setOnboarding(boolean onboarding);
}
