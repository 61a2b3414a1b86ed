/*
 * Serves the insert-device screen with a progress-indicator visibility signal and a continue
 * command, both created in the constructor. The visibility comes from the repository's skip-setup
 * flag. The command calls the navigation coordinator's insert-device continue handler. Each getter
 * returns the same instance on every call.
 */
package com.valrarel.quell.ui.setupassistant;

import android.view.View;

import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.rx.RxCommand;
import com.valrarel.quell.ui.NavigationCoordinator;
import com.valrarel.quell.util.UserCommand;

import javax.inject.Inject;

import rx.Observable;

public class InsertDeviceViewModel {
    private final NavigationCoordinator navigationCoordinator;

    private UserCommand<Void> continueUserCommand;

    private Observable<Integer> progressIndicatorVisibilitySignal;

    @Inject
    public InsertDeviceViewModel(NavigationCoordinator navigationCoordinator,
                                 AppRepository appRepository) {
        this.navigationCoordinator = navigationCoordinator;

        // Example: the flag emits false, which gives View.VISIBLE; a later true gives View.GONE.
        progressIndicatorVisibilitySignal = appRepository.shouldSkipSetupAssistant()
                .map(shouldSkipSetupAssistant -> shouldSkipSetupAssistant ? View.GONE : View.VISIBLE);

        // Observable.defer calls handleInsertDeviceContinue only when the command's observable is
        // subscribed, not here in the constructor, and again on each new subscription.
        continueUserCommand = new UserCommand<Void>().command(new RxCommand<>(Observable.defer(navigationCoordinator::handleInsertDeviceContinue)));
    }

    public UserCommand<Void> continueUserCommand() {
        return continueUserCommand;
    }

    public Observable<Integer> progressIndicatorVisibilitySignal() {
        return progressIndicatorVisibilitySignal;
    }
}
