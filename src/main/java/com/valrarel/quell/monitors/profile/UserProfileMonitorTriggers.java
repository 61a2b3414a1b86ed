/*
 * Builds the event streams that decide when a user profile is synced or tagged. Raw events from
 * the foreground/background monitor, the notification center and the account state are each mapped
 * to RxUnit and logged. The two sync triggers pass an event on only if the account status, read
 * once when the event arrives, is a signed-in state. Methods that need account or profile state
 * take the AppStateHolder as an argument instead of storing one, so a single instance can serve
 * any holder.
 */
package com.valrarel.quell.monitors.profile;

import com.valrarel.quell.account.AccountStatusType;
import com.valrarel.quell.background.ForegroundBackgroundMonitor;
import com.valrarel.quell.notification.NotificationCenter;
import com.valrarel.quell.notification.NotificationType;
import com.valrarel.quell.rx.RxUnit;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.state.AppStateHolder;
import com.valrarel.quell.time.Duration;

import javax.inject.Inject;

import rx.Observable;

import timber.log.Timber;

public class UserProfileMonitorTriggers {

    private final ForegroundBackgroundMonitor foregroundBackgroundMonitor;
    private final NotificationCenter notificationCenter;

    @Inject
    public UserProfileMonitorTriggers(
            ForegroundBackgroundMonitor foregroundBackgroundMonitor,
            NotificationCenter notificationCenter
    ) {
        this.foregroundBackgroundMonitor = foregroundBackgroundMonitor;
        this.notificationCenter = notificationCenter;
    }

    /**
     * Local sync fires when the app enters the background or profile editing finishes, and then
     * only while the user is signed in.
     */
    public Observable<RxUnit> syncLocalProfileTrigger(AppStateHolder appStateHolder) {
        return Observable.merge(backgroundedSignal(), editingProfileDidFinishSignal())
                .flatMap((ignored) -> isSignedIn(appStateHolder));
    }

    /**
     * Remote sync fires when app bootstrap completes, when the app returns to the foreground, or
     * when the user moves into a signed-in state. An event that arrives while the user is signed
     * out emits nothing.
     */
    public Observable<RxUnit> syncRemoteProfileTrigger(AppStateHolder appStateHolder) {
        return Observable.merge(appContextBootedSignal(), foregroundedSignal(), signedInSignal(appStateHolder))
                .flatMap((ignored) -> isSignedIn(appStateHolder));
    }

    private Observable<RxUnit> signedInSignal(AppStateHolder appStateHolder) {
        // Emits only on a transition into a signed-in state, not while the user merely stays
        // signed in.
        return appStateHolder.accountStatusSignal()
                .compose(RxUtils.combinePreviousWithStart(null))
                .map((previousCurrentTuple) -> {
                    final AccountStatusType prev = previousCurrentTuple.first();
                    final AccountStatusType current = previousCurrentTuple.second();
                    boolean userSigningIn = false;
                    // A null previous status, possible with the null start value given above,
                    // never counts as signing in.
                    if (prev != null && current != null) {
                        boolean prevStateSignedIn = prev.isSignedInState();
                        boolean currentStateSignedIn = current.isSignedInState();
                        // Signed out to signed in gives true. Signed in to signed in, or signed in
                        // to signed out, gives false.
                        userSigningIn = !prevStateSignedIn && currentStateSignedIn;
                    }
                    return userSigningIn;
                })
                .compose(RxUtils.ignore(false))
                .map(ignored -> RxUnit.UNIT)
                .doOnNext(ignored -> Timber.v("User profile monitor event: user signed in"));
    }

    /**
     * Profile changes are throttled by the given duration, while background events pass through
     * unthrottled. Unlike the sync triggers, this one applies no sign-in check.
     */
    public Observable<RxUnit> tagProfileTrigger(AppStateHolder appStateHolder, Duration throttleAfterTagProfileChangeDuration) {
        return Observable.merge(
                userProfileChangedSignal(appStateHolder)
                        .compose(RxUtils.throttleThrottle(
                                throttleAfterTagProfileChangeDuration.time(),
                                throttleAfterTagProfileChangeDuration.units()
                        )),
                backgroundedSignal()
        );
    }

    private Observable<RxUnit> userProfileChangedSignal(AppStateHolder appStateHolder) {
        // Any later emission counts as a modification, because nothing here compares profile
        // contents.
        return appStateHolder.userProfileSignal()
             // Skip first value present at subscription time
             .skip(1)
             .map(ignored -> RxUnit.UNIT)
             .doOnNext(unit -> Timber.v("User profile monitor event: profile was modified"));
    }

    private Observable<RxUnit> backgroundedSignal() {
        return foregroundBackgroundMonitor.enteredBackgroundSignal()
                .doOnNext((unit) -> Timber.v("User profile monitor event: app entered background"));
    }

    private Observable<RxUnit> foregroundedSignal() {
        return foregroundBackgroundMonitor.enteredForegroundSignal()
                .doOnNext((unit) -> Timber.v("User profile monitor event: app entered foreground"));
    }

    private Observable<RxUnit> editingProfileDidFinishSignal() {
        return notificationCenter.notificationSignal(NotificationType.EDITING_PROFILE_DID_FINISH)
                .map((o) -> RxUnit.UNIT)
                .doOnNext(unit -> Timber.v("User profile monitor event: local profile may have been updated"));
    }

    private Observable<RxUnit> appContextBootedSignal() {
        return notificationCenter.notificationSignal(NotificationType.APP_CONTEXT_BOOTSTRAP_COMPLETED)
                .map((o) -> RxUnit.UNIT)
                .doOnNext(val -> Timber.v("User profile monitor event: app context bootstrap completed"));
    }

    /**
     * take(1) reads the current status once and completes, so each inner stream of the callers'
     * flatMap ends. A signed-out status is filtered away instead of raising an error.
     */
    private Observable<RxUnit> isSignedIn(AppStateHolder appStateHolder) {
        return appStateHolder.accountStatusSignal()
                .take(1)
                .doOnNext((accountStatusType) -> {
                    String condition = accountStatusType.isSignedInState() ? "signed in" : "not signed in";
                    Timber.v("User profile monitor condition: user is %s", condition);
                })
                .filter(AccountStatusType::isSignedInState)
                .map((ignored) -> RxUnit.UNIT);
    }
}
