/*
 * Builds the event streams that decide when achievement sync runs. Local sync fires when the app
 * enters the background or when an achievements-updated notification arrives. Remote sync fires
 * when app context bootstrap completes, when the app enters the foreground, or when the account
 * status moves into a signed-in state. Each trigger event is then checked against the current
 * account state, and it is dropped unless the user is signed in at that moment.
 */
package com.valrarel.quell.monitors.gamification;

import com.valrarel.quell.account.AccountStatusType;
import com.valrarel.quell.background.ForegroundBackgroundMonitor;
import com.valrarel.quell.notification.NotificationCenter;
import com.valrarel.quell.notification.NotificationType;
import com.valrarel.quell.rx.RxUnit;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.state.AppStateHolder;

import javax.inject.Inject;

import rx.Observable;

public class AchievementsMonitorTriggers {
    private final ForegroundBackgroundMonitor foregroundBackgroundMonitor;
    private final NotificationCenter notificationCenter;

    @Inject
    public AchievementsMonitorTriggers(final ForegroundBackgroundMonitor foregroundBackgroundMonitor,
                                       final NotificationCenter notificationCenter) {
        this.foregroundBackgroundMonitor = foregroundBackgroundMonitor;
        this.notificationCenter = notificationCenter;
    }

    public Observable<RxUnit> syncLocalAchievementsTrigger(final AppStateHolder appStateHolder) {
        // Sync when the app enters background or achievements are updated, only while signed in.
        return Observable.merge(foregroundBackgroundMonitor.enteredBackgroundSignal(),
                achievementsUpdatedSignal()).flatMap(unit -> isSignedIn(appStateHolder));
    }

    /**
     * This uses the same gating as the local trigger: an event from any of the three sources
     * passes through isSignedIn, so events that arrive while signed out emit nothing.
     */
    public Observable<RxUnit> syncRemoteAchievementsTrigger(final AppStateHolder appStateHolder) {
        return Observable.merge(accountContextBootedSignal(),
                foregroundBackgroundMonitor.enteredForegroundSignal(),
                // User just signed in
                signedInSignal(appStateHolder))
                .flatMap(unit -> isSignedIn(appStateHolder));
    }

    private Observable<RxUnit> achievementsUpdatedSignal() {
        return notificationCenter.notificationSignal(NotificationType.ACHIEVEMENTS_UPDATED)
                .map(pair -> RxUnit.UNIT);
    }

    /**
     * take(1) reads only the present account state and completes, so with flatMap each trigger
     * event yields at most one unit, and none when signed out.
     */
    private Observable<RxUnit> isSignedIn(final AppStateHolder appStateHolder) {
        return appStateHolder.accountStateSignal()
                .take(1) // Only the current account state
                .filter(accountState -> accountState.status().isSignedInState())
                .map(accountState -> RxUnit.UNIT);
    }

    private Observable<RxUnit> signedInSignal(final AppStateHolder appStateHolder) {
        // Each element is a pair of the previous and the updated status, and a pair with either
        // side null maps to false.
        return appStateHolder.accountStatusSignal()
                .compose(RxUtils.combinePreviousWithStart(null))
                .map(previousAndUpdatedAccountStatus -> {
                    final AccountStatusType previousAccountStatus = previousAndUpdatedAccountStatus.first();
                    final AccountStatusType updatedAccountStatus = previousAndUpdatedAccountStatus.second();
                    if (previousAccountStatus != null && updatedAccountStatus != null) {
                        final boolean wasSignedIn = previousAccountStatus.isSignedInState();
                        final boolean isSignedIn = updatedAccountStatus.isSignedInState();

                        // Only a move from signed out to signed in gives true. Staying signed in,
                        // staying signed out, or signing out all give false, and false values are
                        // then dropped.
                        return wasSignedIn == false && isSignedIn == true;
                    } else {
                        return false;
                    }
                })
                .compose(RxUtils.ignore(false))
                .map(unused -> RxUnit.UNIT);
    }

    /**
     * The notification payload is discarded; only the fact that bootstrap completed is passed on
     * as a unit.
     */
    private Observable<RxUnit> accountContextBootedSignal() {
        return notificationCenter.notificationSignal(NotificationType.APP_CONTEXT_BOOTSTRAP_COMPLETED)
                .map(notification -> RxUnit.UNIT);
    }
}
