/*
 * Writes account state to the AppRepository whenever one of five tracked fields changes: email,
 * status, permissions, and the last-shown time and show count of the signed-out alert. Writes run
 * one after another in emission order. Each failed write is logged to Timber and Crashlytics. The
 * returned stream carries no items.
 */
package com.valrarel.quell.monitors;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.state.AccountState;
import com.valrarel.quell.state.AppStateHolder;
import com.valrarel.quell.util.ImmutableTuple;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

import timber.log.Timber;

@Singleton
public class AccountStatusPersistenceMonitor {

    private final AppRepository appRepository;

    @Inject
    public AccountStatusPersistenceMonitor(
            AppRepository appRepository
    ) {
        this.appRepository = appRepository;
    }

    public Observable<Void> persistAccountStatusChanges(AppStateHolder appStateHolder) {
        // skip(1) drops the first state, so the value present at subscription is not written back;
        // only later changes are persisted.
        return appStateHolder.accountStateSignal()
                .skip(1)
                // Only persist on the parameters we care about (email, status, permissions
                // and the signed-out alert details)
                .distinctUntilChanged(accountState -> ImmutableTuple.builder()
                        .first(accountState.email())
                        .second(accountState.status())
                        .third(accountState.permissions())
                        .fourth(accountState.signedOutAlertLastShownAt())
                        .fifth(accountState.signedOutAlertShownCount())
                        .build())
                // call persist every time the account state changes
                .concatMap(accountState -> appRepository.persistAccountState(accountState)
                        .doOnError(exception -> {
                            Timber.e(exception, "Error persisting AccountStatus changes");
                            FirebaseCrashlytics.getInstance().log("E/AccountStatusPersistenceMonitor Error persist AccountStatus changes.");
                            FirebaseCrashlytics.getInstance().recordException(exception);
                        })
                        .onErrorResumeNext(RxUtils::omNomNom))

                .onErrorResumeNext(RxUtils::omNomNom)
                // We return a Void -> so this is never really used anyway.
                .ignoreElements()
                .cast(Void.class);
    }

}
