/*
 * Holds the lights-out screen's state and actions: three commands (save the automatic sleep onset
 * setting, send lights-out, send wake-up), a switch-state signal and an error-alert signal. All of
 * them are built once in the constructor from the injected dependencies. The view controller binds
 * to the public getters. The state and alert signals are derived from the commands' errorsSignal,
 * so the commands must exist before those signals are built.
 */
package com.valrarel.quell.ui.settings.lightsout;

import com.valrarel.quell.R;
import com.valrarel.quell.application.AppConstants;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.device.DeviceSettingsUpdater;
import com.valrarel.quell.device.NotAllowedException;
import com.valrarel.quell.device.VirtualButtonCommander;
import com.valrarel.quell.exceptions.UserFacingException;
import com.valrarel.quell.rx.RxCommand;
import com.valrarel.quell.rx.RxInputCommand;
import com.valrarel.quell.ui.NavigationCoordinator;
import com.valrarel.quell.ui.alert.ImmutableSingleButtonAlert;
import com.valrarel.quell.ui.alert.SingleButtonAlert;
import com.valrarel.quell.util.ActionHandler;
import com.valrarel.quell.util.UserCommand;
import com.valrarel.quell.util.UserInputCommand;

import javax.inject.Inject;

import rx.Observable;

@SuppressWarnings({"SameParameterValue", "unused", "FieldCanBeLocal"})
public class SettingsLightsOutViewModel {
    private final UserInputCommand<Void, Boolean> sleepOnsetDetectionCommand;
    private final UserCommand<Void> lightsOutCommand;
    private final UserCommand<Void> wakeUpCommand;
    private final Observable<Boolean> sleepOnsetDetectionEnabledSignal;
    private final Observable<SingleButtonAlert> errorAlertInfoSignal;

    //----------------------------------------------------------------------------------------------
    // dependencies

    private final AppContext appContext;
    private final DeviceSettingsUpdater deviceSettingsUpdater;
    private final ActionHandler actionHandler;
    private final NavigationCoordinator navigationCoordinator;
    private final VirtualButtonCommander virtualButtonCommander;

    //----------------------------------------------------------------------------------------------

    @Inject
    public SettingsLightsOutViewModel(AppContext appContext,
                                      DeviceSettingsUpdater deviceSettingsUpdater,
                                      ActionHandler actionHandler,
                                      VirtualButtonCommander virtualButtonCommander,
                                      NavigationCoordinator navigationCoordinator) {
        this.appContext = appContext;
        this.deviceSettingsUpdater = deviceSettingsUpdater;
        this.actionHandler = actionHandler;
        this.virtualButtonCommander = virtualButtonCommander;
        this.navigationCoordinator = navigationCoordinator;

        sleepOnsetDetectionCommand = new UserInputCommand<>();

        // Takes the switch's new Boolean and asks deviceSettingsUpdater to store it for the
        // current app state and device. That call is wrapped in actionWithTimeout with
        // SAVE_SETTINGS_TIMEOUT and a NotAllowedException carrying the unable-to-save message.
        sleepOnsetDetectionCommand.command(new RxInputCommand<>(sleepOnsetDetectionEnabled -> {
            final Observable<Void> sleepOnsetDetectionCommand = deviceSettingsUpdater.updateAutomaticSleepOnset(
                    appContext.appStateHolder(),
                    appContext.deviceContext(),
                    sleepOnsetDetectionEnabled);
            return actionHandler.actionWithTimeout(sleepOnsetDetectionCommand,
                    new NotAllowedException(R.string.unable_to_save_setting_message),
                    AppConstants.SAVE_SETTINGS_TIMEOUT,
                    null);
        }));

        lightsOutCommand = new UserCommand<>();
        // defer rebuilds the chain on every run, so appContext is read when the command executes
        // rather than once here. concatWith starts the navigation step only after the device call
        // completes, and an error from the device call ends the sequence before navigation.
        lightsOutCommand.command(new RxCommand(
                Observable.defer(() -> virtualButtonCommander.sleepTrackingLightsOut(appContext).concatWith(navigationCoordinator.handlSleepTrackingLightsOut()))
        ));

        wakeUpCommand = new UserCommand<>();
        // Same shape as lightsOutCommand, using the wake-up device call and its navigation step.
        wakeUpCommand.command(new RxCommand(
                Observable.defer(() -> virtualButtonCommander.sleepTrackingWakeUp(appContext).concatWith(navigationCoordinator.handlSleepTrackingWakeUp()))
        ));

        // Combines the stored device value with a replay of it on each save error. When the save
        // fails, sample emits the latest stored value received since the previous sample, so the
        // switch is given the device's value again. Null values are dropped.
        sleepOnsetDetectionEnabledSignal = appContext.appStateHolder().deviceAutomaticSleepOnsetSignal()
                .mergeWith(appContext.appStateHolder().deviceAutomaticSleepOnsetSignal()
                        .sample(sleepOnsetDetectionCommand.command().errorsSignal()))
                .filter(val -> val != null);

        // Only UserFacingException errors from the three commands become alerts, and others are
        // filtered out here. Each alert takes its title and message from the exception's string
        // ids and gets an OK button.
        errorAlertInfoSignal = Observable.merge(sleepOnsetDetectionCommand.command().errorsSignal(), lightsOutCommand.command().errorsSignal(), wakeUpCommand.command().errorsSignal())
                .filter(error -> error instanceof UserFacingException)
                .cast(UserFacingException.class).map(userFacingError ->
                        ImmutableSingleButtonAlert.builder()
                                .title(appContext.getString(userFacingError.titleId()))
                                .message(appContext.getString(userFacingError.messageId()))
                                .buttonTitle(appContext.getString(R.string.ok))
                                .build());
    }

    //----------------------------------------------------------------------------------------------
    // publics

    public Observable<Boolean> sleepOnsetDetectionEnabledSignal() {
        return sleepOnsetDetectionEnabledSignal;
    }

    public UserInputCommand<Void, Boolean> sleepOnsetDetectionCommand() {
        return sleepOnsetDetectionCommand;
    }

    public UserCommand<Void> lightsOutCommand() {
        return lightsOutCommand;
    }

    public UserCommand<Void> wakeUpCommand() {
        return wakeUpCommand;
    }

    public Observable<SingleButtonAlert> errorAlertInfoSignal() { return errorAlertInfoSignal; }

}
