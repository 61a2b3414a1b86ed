/*
 * Holds the command behind the account-created screen's button; running the command hands control
 * to the navigation coordinator.
 */
package com.valrarel.quell.ui.account;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.rx.RxCommand;
import com.valrarel.quell.ui.NavigationCoordinator;
import com.valrarel.quell.util.UserCommand;

import javax.inject.Inject;

import rx.Observable;

public class AccountCreatedViewModel {

    private final AppContext appContext;
    private final NavigationCoordinator navigationCoordinator;

    private final UserCommand<Void> acknowledgeConfirmationEmailReminderCommand;

    @Inject
    public AccountCreatedViewModel(
            AppContext appContext,
            NavigationCoordinator navigationCoordinator
    ) {
        this.appContext = appContext;
        this.navigationCoordinator = navigationCoordinator;

        // Observable.defer calls handleUserNotifiedAboutAccountConfirmation again on each
        // subscription. Each execution of the command therefore asks for a fresh navigation
        // instead of reusing an observable made at construction.
        acknowledgeConfirmationEmailReminderCommand = new UserCommand<Void>().command(new RxCommand(Observable.defer(
                navigationCoordinator::handleUserNotifiedAboutAccountConfirmation
        )));
    }

    public UserCommand<Void> acknowledgeConfirmationEmailReminderCommand() {
        return acknowledgeConfirmationEmailReminderCommand;
    }

}
