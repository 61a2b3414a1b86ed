/*
 * Holds the state and actions behind the circadian settings screen. Two commands send a user's
 * choice to the device. The switch value goes out unchanged, while the picker hour goes through
 * the phase delay calculator first. Each send goes through actionHandler with a timeout and has
 * the saving text as spinner content. Two signals read the device's current values from app state
 * and undo the same hour shift. Each signal merges the device value with a copy sampled on that
 * command's errors. Everything is built once in the constructor and only read through getters.
 */
package com.valrarel.quell.ui.settings.therapyautomation.circadianadjustment;

import com.valrarel.quell.R;
import com.valrarel.quell.application.AppConstants;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.device.DeviceSettingsUpdater;
import com.valrarel.quell.device.NotAllowedException;
import com.valrarel.quell.rx.RxInputCommand;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.ui.ImmutableProgressDialogContent;
import com.valrarel.quell.util.ActionHandler;
import com.valrarel.quell.util.UserInputCommand;

import javax.inject.Inject;

import rx.Observable;

import timber.log.Timber;

public class SettingsCircadianCompensationViewModel {
    private final AppContext appContext;
    private final ActionHandler actionHandler;
    private final DeviceSettingsUpdater deviceSettingsUpdater;
    private final PhaseDelayTimeCalculator phaseDelayTimeCalculator;

    /**
     * Assigned once in the constructor and never reassigned in this class.
     */
    private UserInputCommand<Void, Boolean> circadianCompensationEnabledCommand;
    private UserInputCommand<Void, Integer> minSensationThresholdTimeCommand;

    private Observable<Boolean> circadianCompensationEnabledSignal;
    private Observable<Integer> minSensationThresholdTimeSignal;
    private Observable<Throwable> errorsSignal;

    @Inject
    public SettingsCircadianCompensationViewModel(
            AppContext appContext,
            ActionHandler actionHandler,
            DeviceSettingsUpdater deviceSettingsUpdater,
            PhaseDelayTimeCalculator phaseDelayTimeCalculator) {
        this.appContext = appContext;
        this.actionHandler = actionHandler;
        this.deviceSettingsUpdater = deviceSettingsUpdater;
        this.phaseDelayTimeCalculator = phaseDelayTimeCalculator;

        // One spinner content object, titled with the saving text, is given to both commands.
        ImmutableProgressDialogContent spinnerContent = ImmutableProgressDialogContent.builder()
                .titleId(R.string.device_saving_text)
                .build();

        circadianCompensationEnabledCommand = new UserInputCommand<Void, Boolean>()
                .spinnerContentSignal(Observable.just(spinnerContent))
                .command(new RxInputCommand<>(enabled -> {
                    Observable<Void> action = deviceSettingsUpdater.updateCircadianCompensation(
                            appContext.appStateHolder(),
                            appContext.deviceContext(),
                            enabled
                    );

                    // actionWithTimeout gets the device update, a NotAllowedException with the
                    // save-failed message and the shared save timeout, and the hour command below
                    // makes the same call.
                    return actionHandler.actionWithTimeout(action,
                            new NotAllowedException(R.string.unable_to_save_setting_message),
                            AppConstants.SAVE_SETTINGS_TIMEOUT);
                }));

        minSensationThresholdTimeCommand = new UserInputCommand<Void, Integer>()
                .spinnerContentSignal(Observable.just(spinnerContent))
                .command(new RxInputCommand<>(minSensationThresholdTime -> {
                    Timber.v("Executing minSensationThresholdTimeCommand with value %d", minSensationThresholdTime);
                    // The picker holds the minimum sensation hour, but the device receives the
                    // phase delay hour: picker hour 18 becomes (18 + 6) % 24 = 0, and picker hour
                    // 20 becomes 2.
                    int phaseDelayTime = phaseDelayTimeCalculator.phaseDelayTimeFromMinSensationThresholdTime(minSensationThresholdTime);
                    Observable<Void> action = deviceSettingsUpdater.updatePhaseDelayTime(
                            appContext.appStateHolder(),
                            appContext.deviceContext(),
                            phaseDelayTime
                    );

                    return actionHandler.actionWithTimeout(action,
                            new NotAllowedException(R.string.unable_to_save_setting_message),
                            AppConstants.SAVE_SETTINGS_TIMEOUT);
                }));

        // Null values from app state are dropped, so neither branch of the switch signal carries
        // null.
        Observable<Boolean> deviceCircadianCompensationEnabledSignal =
                appContext.appStateHolder().deviceCircadianCompensationSignal()
                        .filter(value -> value != null);

        Observable<Integer> deviceMinSensationThresholdTimeSignal =
                appContext.appStateHolder().devicePhaseDelayTimeSignal()
                        .filter(value -> value != null)
                        .map(phaseDelayTime -> phaseDelayTimeCalculator.minSensationThresholdTimeFromPhaseDelayTime(phaseDelayTime));

        // Re-emit the device value after a failed command so the UI reverts to it
        circadianCompensationEnabledSignal = Observable.merge(
                deviceCircadianCompensationEnabledSignal,
                deviceCircadianCompensationEnabledSignal
                        .compose(RxUtils.sample(circadianCompensationEnabledCommand.command().errorsSignal()))
        );

        // Same merge as the switch signal: the plain device hour plus a copy of it that each error
        // from the hour command drives through RxUtils.sample.
        minSensationThresholdTimeSignal = Observable.merge(
                deviceMinSensationThresholdTimeSignal,
                deviceMinSensationThresholdTimeSignal
                        .compose(RxUtils.sample(minSensationThresholdTimeCommand.command().errorsSignal()))
        );

        // Errors from both commands go into one stream, which the view controller sends to the
        // alert shower.
        errorsSignal = Observable.merge(
                circadianCompensationEnabledCommand.command().errorsSignal(),
                minSensationThresholdTimeCommand.command().errorsSignal()
        );
    }

    public Observable<Boolean> circadianCompensationEnabledSignal() {
        return circadianCompensationEnabledSignal;
    }

    public Observable<Integer> minSensationThresholdTimeSignal() {
        return minSensationThresholdTimeSignal;
    }

    public UserInputCommand<Void, Boolean> circadianCompensationEnabledCommand() {
        return circadianCompensationEnabledCommand;
    }

    public UserInputCommand<Void, Integer> minSensationThresholdTimeCommand() {
        return minSensationThresholdTimeCommand;
    }

    public Observable<Throwable> errorsSignal() {
        return errorsSignal;
    }
}
