/*
 * Holds the two commands of the skip-warning screen. Going back simply defers to the navigation
 * coordinator. Acknowledging the warning first writes SKIPPED into the shared account state, then
 * waits for the account state signal to report it before navigating on.
 */
package com.valrarel.quell.ui.account;

import com.valrarel.quell.account.AccountStatusType;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.rx.RxCommand;
import com.valrarel.quell.ui.NavigationCoordinator;
import com.valrarel.quell.util.UserCommand;

import javax.inject.Inject;

import rx.Observable;

public class AccountCreationSkippedViewModel {

    private final AppContext appContext;
    private final NavigationCoordinator navigationCoordinator;

    private final UserCommand<Void> goBackCommand;
    private final UserCommand<Void> acknowledgeSkippedAccountCreationWarningCommand;

    @Inject
    public AccountCreationSkippedViewModel(
            AppContext appContext,
            NavigationCoordinator navigationCoordinator
    ) {
        this.appContext = appContext;
        this.navigationCoordinator = navigationCoordinator;

        goBackCommand = new UserCommand<Void>()
                .command(new RxCommand(Observable.defer(navigationCoordinator::handleUserCancelsAccountSkip)));

        // Everything inside defer runs again on each subscription, so each press rewrites the
        // state and waits afresh.
        acknowledgeSkippedAccountCreationWarningCommand = new UserCommand<Void>()
                .command(new RxCommand(
                        Observable.defer(() -> {
                            // The lambda maps the current account state to one whose status is
                            // SKIPPED. The signal below is filtered for SKIPPED and cut to its
                            // first match, so navigation fires at most once per execution. If
                            // SKIPPED is never reported, the command never navigates.
                            appContext.appStateHolder().updateAccountState(
                                    accountState -> accountState.status(AccountStatusType.SKIPPED)
                            );
                            // Navigate only once the skipped status has been stored
                            return appContext.appStateHolder().accountStateSignal()
                                    .filter(accountState -> accountState.status().equals(AccountStatusType.SKIPPED))
                                    .take(1).
                                    flatMap(ignored -> navigationCoordinator.handleUserNotifiedAboutAccountSkipping());
                        })
                ));
    }

    public UserCommand<Void> goBackCommand() {
        return goBackCommand;
    }

    public UserCommand<Void> acknowledgeSkippedAccountCreationWarningCommand() {
        return acknowledgeSkippedAccountCreationWarningCommand;
    }

}
