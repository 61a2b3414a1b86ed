/*
 * Gives the attach-electrode screen two objects, both built once in the constructor. The first is
 * a progress-indicator visibility signal derived from the repository's skip-setup flag. The second
 * is a continue command that asks the navigation coordinator to move on. The getters return those
 * same objects on every call.
 */
package com.valrarel.quell.ui.setupassistant;

import android.view.View;

import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.rx.RxCommand;
import com.valrarel.quell.ui.NavigationCoordinator;
import com.valrarel.quell.util.UserCommand;

import javax.inject.Inject;

import rx.Observable;

public class AttachElectrodeViewModel {
    private final NavigationCoordinator navigationCoordinator;

    private UserCommand<Void> continueUserCommand;

    private Observable<Integer> progressIndicatorVisibilitySignal;

    @Inject
    public AttachElectrodeViewModel(NavigationCoordinator navigationCoordinator,
                                    AppRepository appRepository) {
        this.navigationCoordinator = navigationCoordinator;

        // The flag maps to a visibility constant: true gives View.GONE and false gives
        // View.VISIBLE, so the indicator is hidden whenever the flag emits true.
        progressIndicatorVisibilitySignal = appRepository.shouldSkipSetupAssistant()
                .map(shouldSkipSetupAssistant -> shouldSkipSetupAssistant ? View.GONE : View.VISIBLE);

        // defer postpones handleAttachElectrodeContinue until the command's observable is
        // subscribed, so building the view model navigates nowhere and each subscription gets a
        // fresh observable.
        continueUserCommand = new UserCommand<Void>().command(new RxCommand<>(Observable.defer(navigationCoordinator::handleAttachElectrodeContinue)));
    }

    public UserCommand<Void> continueUserCommand() {
        return continueUserCommand;
    }

    public Observable<Integer> progressIndicatorVisibilitySignal() {
        return progressIndicatorVisibilitySignal;
    }
}
