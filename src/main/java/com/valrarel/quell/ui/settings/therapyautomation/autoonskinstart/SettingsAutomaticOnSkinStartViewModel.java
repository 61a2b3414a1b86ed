/*
 * Backs a one-row list whose single switch turns automatic on-skin therapy start on or off. The
 * constructor wires every signal. A command takes the requested Boolean, asks
 * DeviceSettingsUpdater to write it to the device, and bounds that write with a timeout. The
 * switch state follows the device value held in the app state, and the command's errors feed both
 * the alert signal and a re-emission of that device value. The getters only hand these objects
 * out, so they are ready before any binding.
 */
package com.valrarel.quell.ui.settings.therapyautomation.autoonskinstart;

import com.valrarel.quell.R;
import com.valrarel.quell.application.AppConstants;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.device.DeviceSettingsUpdater;
import com.valrarel.quell.device.NotAllowedException;
import com.valrarel.quell.rx.RxInputCommand;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.ui.list.ListViewModel;
import com.valrarel.quell.util.ActionHandler;
import com.valrarel.quell.util.UserInputCommand;

import javax.inject.Inject;

import rx.Observable;

import timber.log.Timber;

public class SettingsAutomaticOnSkinStartViewModel implements ListViewModel {

    private final AppContext appContext;

    private UserInputCommand<Void, Boolean> updateAutoOnSkinStartEnabledCommand;

    private Observable<Boolean> autoOnSkinStartEnabledSignal;

    private Observable<Throwable> autoOnSkinStartErrorAlertInfoSignal;

    @Inject
    public SettingsAutomaticOnSkinStartViewModel(final AppContext appContext,
                                                 final ActionHandler actionHandler,
                                                 final DeviceSettingsUpdater deviceSettingsUpdater) {

        this.appContext = appContext;

        // Runs once per user toggle; autoOnSkinStart is the switch's new value.
        RxInputCommand<Void, Boolean> rxInputCommand = new RxInputCommand<>(autoOnSkinStart -> {
            Timber.d("User requested updating normalized therapy (body position tracking) value to: " + autoOnSkinStart);

            Observable<Void> setResult = deviceSettingsUpdater.updateAutomaticOnSkinTherapyStart(
                    appContext.appStateHolder(),
                    appContext.deviceContext(),
                    autoOnSkinStart);

            // Bounds the device write by AppConstants.SAVE_SETTINGS_TIMEOUT, handing over a
            // NotAllowedException that carries the unable-to-save message.
            return actionHandler.actionWithTimeout(
                    setResult,
                    new NotAllowedException(R.string.unable_to_save_setting_message),
                    AppConstants.SAVE_SETTINGS_TIMEOUT);
        });

        updateAutoOnSkinStartEnabledCommand = new UserInputCommand<Void, Boolean>().command(rxInputCommand);


        // Null device values are dropped, so the switch only ever receives a real true or false,
        // and it receives nothing while the value is unknown.
        final Observable<Boolean> deviceNormalizedTherapySignal = appContext.appStateHolder()
                .deviceAutomaticOnSkinTherapyStartSignal()
                .filter(automaticOnSkinTherapy -> automaticOnSkinTherapy != null);

        // Re-emit the device value after a failed update so the switch reverts
        autoOnSkinStartEnabledSignal = Observable.merge(
                deviceNormalizedTherapySignal,
                deviceNormalizedTherapySignal.compose(
                        RxUtils.sample(updateAutoOnSkinStartEnabledCommand.command().errorsSignal()))
        );

        // This is the same error stream that triggers the switch revert, so one failure both shows
        // an alert and resets the switch.
        autoOnSkinStartErrorAlertInfoSignal = updateAutoOnSkinStartEnabledCommand.command().errorsSignal();
    }

    @Override
    public int numberOfRowsInList() {
        // Fixed at one row, which is why textForRowAtIndex returns the same title for any index.
        return 1;
    }

    public Observable<String> textForRowAtIndex(final int rowIndex) {
        return Observable.just(appContext.getString(R.string.settings_auto_on_skin_start_title));
    }

    @Override
    public Observable<Boolean> dataChangedSignal() {
        // This occurs when more data is added to the list. Right now there will never be more data.
        return Observable.never();
    }

    @Override
    public String getTestingLabel(final int rowIndex) {
        return "Automatic On Skin Start Switch Row";
    }

    public RxInputCommand<Void, Integer> itemClickCommand() {
        return null;
    }

    // data that will appear in the switch view
    public Observable<Boolean> autoOnskinStartEnabledSignal() {
        // Merges live device values with copies sampled on each command error. Example: the device
        // holds false, the user flips the switch to true, and the write fails. The error re-emits
        // false, and the switch goes back to off.
        return autoOnSkinStartEnabledSignal;
    }

    public UserInputCommand<Void, Boolean> updateAutomaticOnSkinTherapyStartEnabledCommand() {
        return updateAutoOnSkinStartEnabledCommand;
    }

    // Signal for listening for exceptions
    public Observable<Throwable> autoOnSkinStartErrorAlertInfoSignal() {
        return autoOnSkinStartErrorAlertInfoSignal;
    }
}
