/*
 * Unpairs as one Rx chain. After a 1500 ms timer signal completes, it clears every known local
 * notification, unpairs the repository and resets the app context at the same time. Only after
 * that does it subscribe to the navigation coordinator's unpair event. An error anywhere except
 * the notification branch ends the chain and is logged.
 */
package com.valrarel.quell.device;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.injection.PerActivity;
import com.valrarel.quell.localnotifications.LocalNotificationHelper;
import com.valrarel.quell.localnotifications.LocalNotificationManager;
import com.valrarel.quell.monitors.TimerSignalFactory;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.ui.NavigationCoordinator;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;

import timber.log.Timber;

@PerActivity
public class UnpairingHelper {

    private final static String TAG = UnpairingHelper.class.getSimpleName();

    private final AppContext appContext;
    private final NavigationCoordinator navigationCoordinator;
    private final AppRepository appRepository;
    private final TimerSignalFactory timerSignalFactory;
    private final LocalNotificationManager localNotificationManager;
    private final LocalNotificationHelper localNotificationHelper;

    @Inject
    public UnpairingHelper(AppContext appContext,
                           NavigationCoordinator navigationCoordinator,
                           AppRepository appRepository,
                           TimerSignalFactory timerSignalFactory,
                           LocalNotificationManager localNotificationManager,
                           LocalNotificationHelper localNotificationHelper) {

        this.appContext = appContext;
        this.navigationCoordinator = navigationCoordinator;
        this.appRepository = appRepository;
        this.timerSignalFactory = timerSignalFactory;
        this.localNotificationManager = localNotificationManager;
        this.localNotificationHelper = localNotificationHelper;
    }

    /**
     * handleUnpairEvent is called while the chain is being assembled, but its observable is
     * subscribed only after the merge completes, so navigation waits for all three teardown
     * signals.
     */
    public Observable<Void> unpair() {
        Observable<Void> initiateUnpairSideEffect = navigationCoordinator.handleUnpairEvent();

        // With no notification IDs this stream completes at once, and a failure to clear any
        // notification is logged and swallowed so it cannot stop the unpairing.
        Observable<Void> unpairingSignal =
                Observable.from(localNotificationHelper.allNotificationIDs())
                        .flatMap(localNotificationManager::clearLocalNotification)
                        .doOnError(error -> Timber.e(error, "Error while clearing notifications"))
                        .onErrorResumeNext(Observable.empty());
        // concatWith starts the merge only after the timer completes; if the repository or context
        // signal errors, the merge errors and the navigation step never runs.
        return timerSignalFactory.completeAfter(1500, TimeUnit.MILLISECONDS)
                .concatWith(Observable.merge(
                        unpairingSignal,
                        appRepository.unpair(),
                        appContext.reset()))
                .concatWith(initiateUnpairSideEffect)
                .doOnError(error -> Timber.e(error, "Error unpairing:"));
    }
}
