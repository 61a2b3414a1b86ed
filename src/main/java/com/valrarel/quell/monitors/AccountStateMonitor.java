/*
 * Turns an account-state stream into a stream of true values, one each time the status changes to
 * a value that isSignedInState accepts.
 */
package com.valrarel.quell.monitors;

import com.valrarel.quell.account.AccountStatusType;
import com.valrarel.quell.state.AccountState;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class AccountStateMonitor {

    @Inject
    public AccountStateMonitor() { }

    public Observable<Boolean> userSignedInOrConfirmedMonitor(Observable<AccountState> accountStateSignal) {
        // Deduplication runs before the filter, so a move between two signed-in statuses still
        // emits.
        return accountStateSignal
                .map(AccountState::status)
                .distinctUntilChanged()
                .filter(AccountStatusType::isSignedInState)
                .map(accountStatusType -> true);
    }

}
