/*
 * Holds one command that, when run, follows the navigation coordinator's observable for
 * acknowledging the reset notice during onboarding. The sent-screen controller binds this command
 * to its continue button.
 */
package com.valrarel.quell.ui.account;

import com.valrarel.quell.rx.RxCommand;
import com.valrarel.quell.ui.NavigationCoordinator;

import javax.inject.Inject;

public class PasswordResetSentViewModel {

    private final RxCommand<Void> handleSignInButtonCommand;

    @Inject
    public PasswordResetSentViewModel(NavigationCoordinator navigationCoordinator) {
        // The navigation observable is fetched once here and reused for every execution of the
        // command.
        handleSignInButtonCommand = new RxCommand<>(
                navigationCoordinator.handlePasswordResetNotificationAcknowledgedWhileOnboarding()
        );
    }

    // API

    public RxCommand<Void> handleSignInButtonCommand() { return handleSignInButtonCommand; }
}
