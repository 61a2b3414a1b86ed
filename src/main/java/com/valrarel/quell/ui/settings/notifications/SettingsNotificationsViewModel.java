package com.valrarel.quell.ui.settings.notifications;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.background.ForegroundBackgroundMonitor;
import com.valrarel.quell.permissions.AuthorizationStatusType;
import com.valrarel.quell.permissions.LocalPermissionManager;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.pushnotifications.PushNotificationService;
import com.valrarel.quell.rx.RxCommand;
import com.valrarel.quell.rx.RxInputCommand;
import com.valrarel.quell.rx.RxUnit;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.state.AppStateHolder;

import javax.inject.Inject;

import rx.Observable;

/**
 * Notification settings: a switch each for push, electrode and rate pain notifications, and a
 * warning banner, shown while the system does not allow this app's notifications, whose tap opens
 * the system settings. The switches can only be changed while notifications are allowed.
 */
public class SettingsNotificationsViewModel {

    private final Observable<Integer> warningBannerVisibilitySignal;
    private final RxCommand<Void> gotoSettingsCommand;

    private final Observable<Boolean> pushNotificationsEnabledSignal;
    private final RxInputCommand<Void, Boolean> pushNotificationsUpdateCommand;

    private final Observable<Boolean> electrodeEnabledSignal;
    private final RxInputCommand<Void, Boolean> electrodeUpdateCommand;

    private final Observable<Boolean> ratePainEnabledSignal;
    private final RxInputCommand<Void, Boolean> ratePainUpdateCommand;

    @Inject
    public SettingsNotificationsViewModel(AppContext appContext,
                                          AppRepository appRepository,
                                          PushNotificationService pushNotificationService,
                                          LocalPermissionManager localPermissionManager,
                                          ForegroundBackgroundMonitor foreground) {
        final AppStateHolder appStateHolder = appContext.appStateHolder();

        // The user may change the permission in the system settings while the app is in the
        // background, so it is read again on every return to the foreground.
        final Observable<Boolean> notificationsAllowedSignal = foreground.enteredForegroundSignal()
                .startWith(RxUnit.UNIT)
                .switchMap(unit -> localPermissionManager.notificationPermissionStatus())
                .map(status -> status == AuthorizationStatusType.AUTHORIZED)
                .distinctUntilChanged()
                .replay(1)
                .refCount();

        // The banner and the three update commands share one permission subscription. startWith
        // checks once right away, and switchMap drops an older query when the app returns to the
        // foreground again. distinctUntilChanged skips repeated equal statuses, and replay(1)
        // gives each new subscriber the latest status.
        warningBannerVisibilitySignal = notificationsAllowedSignal
                .compose(RxUtils.not())
                .compose(RxUtils.visibilitySignal());

        // Deferred so the system settings open only when the command runs, not at construction.
        // The command then completes without emitting.
        gotoSettingsCommand = new RxCommand<>(Observable.defer(() -> {
            localPermissionManager.openSystemSettingsForNotificationPermission();
            return Observable.<Void>empty();
        }));

        // Each update command takes notificationsAllowedSignal as its second argument, which keeps
        // the switches locked while notifications are not allowed.
        pushNotificationsEnabledSignal = appStateHolder.pushNotificationsEnabledSignal();
        // The in-memory state changes first so the switch follows at once; the push service is
        // told and re-registered before the setting is persisted.
        pushNotificationsUpdateCommand = new RxInputCommand<>(enabled -> {
            appStateHolder.updateState(builder -> builder.pushNotificationsEnabled(enabled));
            pushNotificationService.setUserPushNotificationsEnabled(enabled);
            pushNotificationService.updateRegistration();
            // The earlier steps take effect as soon as the function is called; only the
            // persistence result is returned to the command.
            return appRepository.persistPushNotificationsEnabled(enabled);
        }, notificationsAllowedSignal);

        electrodeEnabledSignal = appStateHolder.electrodeReplacementNotificationsEnabledSignal();
        // The local notifications are scheduled or cleared by the monitor that follows this state.
        electrodeUpdateCommand = new RxInputCommand<>(enabled -> {
            appStateHolder.updateState(builder -> builder.electrodeReplacementNotificationsEnabled(enabled));
            return appRepository.persistElectrodeNotificationsEnabled(enabled);
        }, notificationsAllowedSignal);

        ratePainEnabledSignal = appStateHolder.ratePainNotificationsEnabledSignal();
        // Same pattern as the electrode switch: the state is updated first, then persisted, with
        // no service call.
        ratePainUpdateCommand = new RxInputCommand<>(enabled -> {
            appStateHolder.updateState(builder -> builder.ratePainNotificationsEnabled(enabled));
            return appRepository.persistRatePainNotificationsEnabled(enabled);
        }, notificationsAllowedSignal);
    }

    public Observable<Integer> warningBannerVisibilitySignal() {
        return warningBannerVisibilitySignal;
    }

    public RxCommand<Void> gotoSettingsCommand() {
        return gotoSettingsCommand;
    }

    public Observable<Boolean> pushNotificationsEnabledSignal() {
        return pushNotificationsEnabledSignal;
    }

    public RxInputCommand<Void, Boolean> pushNotificationsUpdateCommand() {
        return pushNotificationsUpdateCommand;
    }

    public Observable<Boolean> electrodeEnabledSignal() {
        return electrodeEnabledSignal;
    }

    public RxInputCommand<Void, Boolean> electrodeUpdateCommand() {
        return electrodeUpdateCommand;
    }

    public Observable<Boolean> ratePainEnabledSignal() {
        return ratePainEnabledSignal;
    }

    public RxInputCommand<Void, Boolean> ratePainUpdateCommand() {
        return ratePainUpdateCommand;
    }
}
