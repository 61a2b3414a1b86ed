/*
 * Works out the account information to start from: either the in-memory AccountState or the record
 * stored in AppRepository. A stored record with status NONE is cleared before it is passed on. Any
 * failure is logged to Timber and Crashlytics and replaced by a fresh NONE account, after the
 * stored information is cleared.
 */
package com.valrarel.quell.account;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.state.AccountState;

import javax.inject.Inject;

import rx.Observable;

import timber.log.Timber;

public class AccountInformationLoader
{

    private final AppRepository appRepository;

    @Inject
    public AccountInformationLoader(
            AppRepository appRepository)
    {
        this.appRepository = appRepository;
    }

    /**
     * We can get passed in the account information we should use as part of sign in actions.
     * If it is not passed in, then we need to find it from the database.
     *
     * If we have to go to the database and the stored status is NONE, then clear the stored account information
     * and treat it like there hasn't been any sign in action.
     */
    public Observable<AccountInformation> loadOrSanitize(AccountState accountState)
    {
        // defer runs the status check again on each subscription. An exception thrown while
        // choosing a branch, such as a null accountState, becomes an onError, so it reaches the
        // fallback below.
        return Observable.defer(
                () -> {
                    // Any status other than NONE counts as a sign-in result that is already in
                    // memory, so it is copied field by field without touching the disk.
                    if (accountState.status() != AccountStatusType.NONE)
                    {
                        return Observable.<AccountInformation>just(ImmutableAccountInformation.builder()
                                                       .status(accountState.status())
                                                       .email(accountState.email())
                                                       .permissions(accountState.permissions())
                                                       .signedOutAlertShownCount(accountState.signedOutAlertShownCount())
                                                       .signedOutAlertLastShownAt(accountState.signedOutAlertLastShownAt())
                                                       .build())
                                .doOnSubscribe(
                                        () -> Timber.d(
                                                "InitialFragmentChooser - extracted account information from passed in AccountState: %s",
                                                accountState));
                    }
                    return appRepository.accountInformation()
                            .doOnSubscribe(() -> Timber.d("Load the account information from disk"))
                            .doOnNext(accountInformation -> Timber.d(
                                    "InitialFragmentChooser - loaded the account information from disk: %s",
                                    accountInformation))
                            .flatMap(accountInformation -> {
                                // A stored NONE means that no account choice was made, so leftover
                                // stored fields are wiped.
                                if (accountInformation.status().equals(AccountStatusType.NONE))
                                {
                                    // With concatWith, the loaded record is emitted only after
                                    // clearing has completed. cast just gives the clearing stream
                                    // the element type that concatenation needs.
                                    return appRepository.clearAccountInformation()
                                            .cast(AccountInformation.class)
                                            .concatWith(Observable.just(accountInformation));
                                }
                                return Observable.just(accountInformation);
                            });
                })
                .doOnError(
                        throwable -> {
                            Timber.e(throwable, "Problem loading account info");
                            FirebaseCrashlytics.getInstance()
                                    .log("E/AccountInformationLoader Error loading account - going to treat like no account choice made");
                            // The null check keeps the log message itself from throwing when no
                            // state was passed in.
                            final String message = accountState == null ? "No initial account state" :
                                    "Initial account state: " + accountState;
                            FirebaseCrashlytics.getInstance().log("E/AccountInformationLoader " + message);
                            FirebaseCrashlytics.getInstance().recordException(throwable);
                        })
                .onErrorResumeNext(throwable ->
                {
                    // merge subscribes to the clearing stream and the default record together, so
                    // unlike the NONE branch above, the NONE default may be emitted before
                    // clearing finishes.
                    return Observable.merge(
                            appRepository.clearAccountInformation()
                                    .cast(AccountInformation.class),
                            Observable.just(
                                    ImmutableAccountInformation.builder()
                                            .status(AccountStatusType.NONE)
                                            .signedOutAlertLastShownAt(null)
                                            .signedOutAlertShownCount(0)
                                            .build()));
                });
    }
}
