/*
 * While the account status is UNCONFIRMED, asks the AccountManager whether the email has been
 * confirmed, and marks the state CONFIRMED in the AppStateHolder once it has. Checks are triggered
 * in two ways. One is each later move into the foreground, which samples the latest account state.
 * The other is any change of email or status in a state that has an email and a status other than
 * NONE. Only one check runs at a time, and errors are logged and handled inside each check. The
 * returned stream carries no items; keeping the subscription open is what keeps monitoring alive.
 */
package com.valrarel.quell.monitors;

import android.util.Pair;

import com.valrarel.quell.account.AccountManager;
import com.valrarel.quell.account.AccountStatusType;
import com.valrarel.quell.background.ForegroundBackgroundMonitor;
import com.valrarel.quell.rx.RxTimber;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.state.AccountState;
import com.valrarel.quell.state.AppStateHolder;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

import timber.log.Timber;

@Singleton
public class AccountConfirmationMonitor {

    private final AccountManager accountManager;
    private final ForegroundBackgroundMonitor foregroundBackgroundMonitor;

    @Inject
    public AccountConfirmationMonitor(
            AccountManager accountManager,
            ForegroundBackgroundMonitor foregroundBackgroundMonitor
    ) {
        this.accountManager = accountManager;
        this.foregroundBackgroundMonitor = foregroundBackgroundMonitor;
    }

    public Observable<Void> monitorAccountConfirmationStatus(
            AppStateHolder appStateHolder
    ) {
        // The first value is dropped; each value after it prompts one sample of the account state
        // below.
        Observable<?> timeToCheckForegroundSignal = foregroundBackgroundMonitor
                .alreadyInOrWillEnterForegroundSignal()
                // notify on transition to the foreground, not just when it starts off already there
                .skip(1)
                .doOnNext(ph -> Timber.v("Detected transition to foreground"));


        // Excluded states are filtered out before deduplication, so a change between two excluded
        // states never counts. Keying on the status and email pair means changes to other
        // AccountState fields do not trigger a check.
        Observable<AccountState> timeToCheckEmailStatusSignal = appStateHolder.accountStateSignal()
                .filter(accountState -> accountState.email() != null &&
                        !accountState.status().equals(AccountStatusType.NONE))
                // only when the status or the email changes
                .distinctUntilChanged(accountState -> {
                    return Pair.create(accountState.status(), accountState.email());
                })
                .doOnNext(accountState -> {
                    Timber.v("AccountState has changed to: %s", accountState);
                });



        // Both triggers can fire for the same state, for example a status change arriving as the
        // app returns to the foreground; both then queue a check.
        return Observable.merge(
                appStateHolder.accountStateSignal()
                        .compose(RxUtils.sample(timeToCheckForegroundSignal))
                        .doOnNext(accountState -> {
                            Timber.d("sample on foregroundSignal sent next");
                        }),
                timeToCheckEmailStatusSignal
        )
                .doOnNext(appState -> Timber.d("timeToCheckStatusSignal sent: %s", appState))
                // any hypothetical state besides unconfirmed is fine
                .filter(accountState -> accountState.status().equals(AccountStatusType.UNCONFIRMED))
                // TODO - do we want/need to distinctUntilChanged on email, for example only if the
                // value has truly changed?
                .concatMap(accountState -> {
                    return accountManager
                            .checkAccountConfirmationStatus(
                                    accountState.email(),
                                    appStateHolder
                            )
                            .doOnSubscribe(
                                    RxTimber.v(
                                            "Going to check if the account has been confirmed yet. Currently: %s",
                                            accountState.status())
                            )
                            .doOnNext(confirmed -> Timber.v("Got result back from API (confirmed = %s)", confirmed))
                            .filter(confirmed -> confirmed)
                            .doOnNext(confirmed -> {
                                Timber.v(
                                        "Account has been confirmed so update the state holder");
                                // This update feeds back into accountStateSignal, but the new
                                // CONFIRMED state fails the UNCONFIRMED filter, so it starts no
                                // further check.
                                appStateHolder.updateAccountState(builder -> builder.status(AccountStatusType.CONFIRMED));
                            })
                            .doOnError(exception -> Timber.e(
                                    exception,
                                    "Error checking account confirmation status"
                            ))
                            .onErrorResumeNext(RxUtils::omNomNom)
                            .ignoreElements()    // Don't propagate the result, the update is a side effect
                            .cast(Void.class);
                });

    }

}
