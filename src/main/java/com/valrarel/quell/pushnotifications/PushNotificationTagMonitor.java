/*
 * Keeps push-notification tag groups in step with app state. Three streams build (tag set, group
 * name) pairs from the user profile, the connected device and the account status, and
 * updatePushNotificationTags merges them. Each pair is written to PushNotificationService at once,
 * but registration is updated only after the pairs stop arriving for the debounce window.
 * PushNotificationTagger computes the tag values.
 */
package com.valrarel.quell.pushnotifications;

import com.google.common.base.Optional;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.monitors.ConnectionStatus;
import com.valrarel.quell.monitors.profile.UserProfileMonitorTriggers;
import com.valrarel.quell.profile.UserProfile;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.state.AppStateHolder;
import com.valrarel.quell.time.ImmutableDuration;
import com.valrarel.quell.util.Tuple2;

import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.schedulers.Schedulers;

@Singleton
public class PushNotificationTagMonitor {

    private final AppContext appContext;
    private final PushNotificationService pushNotificationService;
    private final PushNotificationTagger pushNotificationTagger;
    private final UserProfileMonitorTriggers userProfileMonitorTriggers;
    /**
     * Read when updatePushNotificationTags builds its chain, so changing it later does not affect
     * a chain that is already built.
     */
    public int tagUpdateDebounceTimeInMs = 200;

    @Inject
    public PushNotificationTagMonitor(AppContext appContext,
                                      PushNotificationService pushNotificationService,
                                      PushNotificationTagger pushNotificationTagger,
                                      UserProfileMonitorTriggers userProfileMonitorTriggers) {
        this.appContext = appContext;
        this.pushNotificationService = pushNotificationService;
        this.pushNotificationTagger = pushNotificationTagger;
        this.userProfileMonitorTriggers = userProfileMonitorTriggers;
    }

    /**
     * The returned stream is cold and emits no items. Each subscription runs defer again, and so
     * does each resubscription made by retry after an error. Either way, the three signal methods
     * build fresh shared chains, and the subscriber never sees the error.
     */
    public Observable<Void> updatePushNotificationTags() {
        return Observable
                .defer(() -> Observable.merge(
                    this.profileTagsSignal(),
                    this.hardwareTagsSignal(),
                    this.accountTagsSignal()
                ))
                .doOnNext(tagGroupTuple -> {
                    Set<String> tags = tagGroupTuple.first();
                    String tagGroup = tagGroupTuple.second();
                    // Every pair is applied here, before the debounce, so the debounce drops none
                    // of them; for example, age and gender pairs arriving 50 ms apart are both
                    // set.
                    this.pushNotificationService.setTags(tags, tagGroup);
                })
                .debounce(tagUpdateDebounceTimeInMs, TimeUnit.MILLISECONDS)
                .doOnNext((tagGroupTuple) -> {
                    // Runs only after no pair has arrived for tagUpdateDebounceTimeInMs, so six
                    // profile groups changing together cost one registration update.
                    this.pushNotificationService.updateRegistration();
                })
                .ignoreElements()
                .cast(Void.class)
                .retry();
    }

    /**
     * replay(1).autoConnect() lets the six branches share one upstream subscription and gives
     * branches that subscribe late the latest profile. Each branch's distinctUntilChanged drops a
     * pair equal, by Tuple2's equals, to that branch's previous one, so a profile edit re-sends
     * only the groups it changed.
     */
    private Observable<Tuple2<Set<String>, String>> profileTagsSignal() {
        AppStateHolder appStateHolder = this.appContext.appStateHolder();
        // Profiles pass only as RxUtils.sample allows, gated by the tag-profile trigger built with
        // a 20-second duration. Work then moves to the computation scheduler.
        Observable<UserProfile> sharedUserProfileSignal = appStateHolder.userProfileSignal()
                .compose(RxUtils.sample(this.userProfileMonitorTriggers.tagProfileTrigger(
                        appStateHolder,
                        ImmutableDuration.of(20, TimeUnit.SECONDS))))
                .observeOn(Schedulers.computation())
                .replay(1)
                .autoConnect();
        return Observable.merge(
                sharedUserProfileSignal
                        .flatMap(this.pushNotificationTagger::ageTags)
                        .distinctUntilChanged(),
                sharedUserProfileSignal
                        .flatMap(this.pushNotificationTagger::genderTags)
                        .distinctUntilChanged(),
                sharedUserProfileSignal
                        .flatMap(this.pushNotificationTagger::medicalConditionTags)
                        .distinctUntilChanged(),
                sharedUserProfileSignal
                        .flatMap(this.pushNotificationTagger::painDurationTags)
                        .distinctUntilChanged(),
                sharedUserProfileSignal
                        .flatMap(this.pushNotificationTagger::painPatternTags)
                        .distinctUntilChanged(),
                sharedUserProfileSignal
                        .flatMap(this.pushNotificationTagger::goalsIncompleteTags)
                        .distinctUntilChanged()
        );
    }

    /**
     * Each device value is followed only while the status is READY. Otherwise switchMap moves to
     * never(), and combineLatest keeps the last values it has. hardwareTags runs once all four
     * values exist and again whenever one changes, always with non-null arguments.
     */
    private Observable<Tuple2<Set<String>, String>> hardwareTagsSignal() {
        AppStateHolder appStateHolder = this.appContext.appStateHolder();
        // Replayed so that each of the four branches gets the current connection state even if it
        // subscribes after that state was emitted.
        Observable<Boolean> sharedConnectedSignal = appStateHolder.connectionStatusSignal()
                .map(connectionStatus -> connectionStatus == ConnectionStatus.READY)
                .replay(1)
                .autoConnect();
        // Because each branch drops repeats, a reconnect that reports the same four values does
        // not recompute the tags.
        return Observable.combineLatest(
                    sharedConnectedSignal
                            .switchMap(connected ->
                                    connected ?
                                            appStateHolder.deviceModelNumberSignal() :
                                            Observable.never()
                            )
                            .filter(modelNumber -> modelNumber != null)
                            .distinctUntilChanged(),
                    sharedConnectedSignal
                            .switchMap(connected ->
                                    connected ?
                                            appStateHolder.deviceSerialNumberSignal() :
                                            Observable.never()
                            )
                            .filter(serialNumber -> serialNumber != null)
                            .distinctUntilChanged(),
                    sharedConnectedSignal
                            .switchMap(connected ->
                                    connected ?
                                            appStateHolder.deviceFirmwareRevisionSignal() :
                                            Observable.never()
                            )
                            .filter(firmwareRevision -> firmwareRevision != null)
                            .distinctUntilChanged(),
                    sharedConnectedSignal
                            .switchMap(connected ->
                                    connected ?
                                            appStateHolder.daysSinceFirstUseSignal() :
                                            Observable.never()
                            )
                            .<Optional<Integer>>filter(Optional::isPresent)
                            .map(Optional::get)
                            .distinctUntilChanged(),
                    this.pushNotificationTagger::hardwareTags
            )
            .flatMap(obj -> obj)
            .distinctUntilChanged();
    }

    /**
     * Recomputes only when the status changes; switchMap abandons any unfinished computation for
     * the previous status.
     */
    private Observable<Tuple2<Set<String>, String>> accountTagsSignal() {
        AppStateHolder appStateHolder = this.appContext.appStateHolder();
        return appStateHolder.accountStatusSignal()
                .distinctUntilChanged()
                .switchMap(this.pushNotificationTagger::accountTags);
    }
}
