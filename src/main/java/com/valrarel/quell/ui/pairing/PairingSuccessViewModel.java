/*
 * Backs the pairing-success screen. The constructor wraps the coordinator's continue handler in an
 * RxCommand, and derives the button label and the progress indicator's visibility from
 * AppRepository.shouldSkipSetupAssistant(). The getters only return these final fields, so every
 * caller shares the same command and observables.
 */
package com.valrarel.quell.ui.pairing;

import android.view.View;

import com.valrarel.quell.R;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.rx.RxCommand;
import com.valrarel.quell.ui.NavigationCoordinator;

import javax.inject.Inject;

import rx.Observable;

public class PairingSuccessViewModel {
    @Inject
    public PairingSuccessViewModel(NavigationCoordinator navigationCoordinator,
                                   AppRepository appRepository,
                                   AppContext appContext) {
        this.appRepository = appRepository;
        this.appContext = appContext;
        // defer postpones the call to handlePairingSuccessContinue until something subscribes,
        // instead of making it once at construction.
        continueButtonCommand = new RxCommand<>(Observable.defer(navigationCoordinator::handlePairingSuccessContinue));
        // The string is resolved on each emission. true gives the done_button text; false gives
        // the pairing_success_continue_button text.
        continueButtonTextSignal = appRepository.shouldSkipSetupAssistant().map(shouldSkip -> shouldSkip ? appContext.getString(R.string.done_button) : appContext.getString(R.string.pairing_success_continue_button));
        // The two signals call shouldSkipSetupAssistant() separately. For example, true hides the
        // indicator with GONE, so it takes no layout space, and false shows it with VISIBLE.
        progressIndicatorVisibilitySignal = appRepository.shouldSkipSetupAssistant().map(shouldSkip -> shouldSkip ? View.GONE : View.VISIBLE);
    }

    private final AppRepository appRepository;
    private final AppContext appContext;

    private final RxCommand<Void> continueButtonCommand;
    private final Observable<Integer> progressIndicatorVisibilitySignal;
    private final Observable<String> continueButtonTextSignal;

    public Observable<Integer> progressIndicatorVisibilitySignal() {
        return progressIndicatorVisibilitySignal;
    }

    public Observable<String> continueButtonTextSignal() {
        return continueButtonTextSignal;
    }

    public RxCommand<Void> getContinueButtonCommand() {
        return continueButtonCommand;
    }
}
