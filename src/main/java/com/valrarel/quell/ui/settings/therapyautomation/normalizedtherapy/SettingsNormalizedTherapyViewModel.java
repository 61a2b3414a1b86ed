/*
 * Serves as the one-row list model behind the body position adjustment switch. When a user toggles
 * it, the command asks the device settings updater to write the new value, under a save timeout.
 * The switch state comes from the device value held in app state, with nulls dropped. A failed
 * update also makes that state emit again. The command's error stream is exposed for alerts. The
 * title text, the row count and the never-changing data signal keep the list fixed at a single
 * row.
 */
package com.valrarel.quell.ui.settings.therapyautomation.normalizedtherapy;

import com.valrarel.quell.R;
import com.valrarel.quell.application.AppConstants;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.device.DeviceSettingsUpdater;
import com.valrarel.quell.device.NotAllowedException;
import com.valrarel.quell.rx.RxInputCommand;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.ui.list.ListViewModel;
import com.valrarel.quell.ui.settings.SettingsErrorHandler;
import com.valrarel.quell.util.ActionHandler;
import com.valrarel.quell.util.UserInputCommand;

import javax.inject.Inject;

import rx.Observable;

import timber.log.Timber;

public class SettingsNormalizedTherapyViewModel implements ListViewModel {

    @Override
    public String getTestingLabel(int position) {
        // Every position gets the same label, which fits a list of exactly one row.
        return "Body Position Adjustment Switch Row";
    }

    private final AppContext appContext;
    private UserInputCommand<Void, Boolean> updateNormalizedTherapyEnabledCommand;
    private Observable<Boolean> normalizedTherapyEnabledSignal;
    private Observable<Throwable> normalizedTherapyErrorAlertInfoSignal;

    @Inject
    public SettingsNormalizedTherapyViewModel(AppContext appContext,
                                              ActionHandler actionHandler,
                                              SettingsErrorHandler settingsErrorHandler,
                                              DeviceSettingsUpdater deviceSettingsUpdater) {
        this.appContext = appContext;

        // The input is the switch's new Boolean value. The Void result means subscribers see only
        // completion or an error.
        RxInputCommand<Void, Boolean> updateNormalizedTherapyEnabledCommand = new RxInputCommand<>(normalizedTherapyEnabled -> {
            Timber.d("User requested updating normalized therapy (body position tracking) value to: " + normalizedTherapyEnabled);
            Observable<Void> updateCommand = deviceSettingsUpdater.updateNormalizedTherapy(appContext.appStateHolder(),
                    appContext.deviceContext(),
                    normalizedTherapyEnabled);
            // The device update goes through actionWithTimeout, together with a
            // NotAllowedException carrying the unable-to-save message and the shared save timeout
            // constant.
            return actionHandler.actionWithTimeout(updateCommand,
                    new NotAllowedException(R.string.unable_to_save_setting_message),
                    AppConstants.SAVE_SETTINGS_TIMEOUT);
        });
        // The switch, the error alerts, the revert signal and the progress HUD all use this one
        // command() instance, so they observe the same executions.
        this.updateNormalizedTherapyEnabledCommand =
                new UserInputCommand<Void, Boolean>().command(updateNormalizedTherapyEnabledCommand);

        Observable<Boolean> normalizedTherapyEnabledSignal = appContext.appStateHolder()
                .deviceNormalizedTherapySignal()
                .filter(enabled -> enabled != null);
        // Re-emit the device value after a failed update so the switch reverts
        this.normalizedTherapyEnabledSignal = Observable.merge(normalizedTherapyEnabledSignal,
                normalizedTherapyEnabledSignal.compose(RxUtils.sample(this.updateNormalizedTherapyEnabledCommand.command().errorsSignal())));

        // This is the same error stream that drives the revert above. A failed toggle therefore
        // both resets the switch and shows an alert.
        normalizedTherapyErrorAlertInfoSignal = this.updateNormalizedTherapyEnabledCommand.command().errorsSignal();
    }

    public Observable<String> textForRowAtIndex(int index) {
        // The index is ignored, and the title is the same string resource the fragment uses for
        // its action bar.
        return Observable.just(appContext.getString(R.string.settings_body_position_adjustment_title));
    }

    public Observable<Boolean> normalizedTherapyEnabledSignal() {
        return normalizedTherapyEnabledSignal;
    }

    public UserInputCommand<Void, Boolean> updateNormalizedTherapyEnabledCommand() {
        return updateNormalizedTherapyEnabledCommand;
    }

    public Observable<Throwable> normalizedTherapyErrorAlertInfoSignal() {
        return normalizedTherapyErrorAlertInfoSignal;
    }

    @Override
    public Observable<Boolean> dataChangedSignal() {
        // Never emits, so the adapter is never told to reload. That suits a row count fixed at
        // one.
        return Observable.never();
    }

    public RxInputCommand<Void, Integer> itemClickCommand() {
        return null;
    }

    @Override
    public int numberOfRowsInList() {
        // The controller adds the header separator and footer straight to the ListView, so this
        // count leaves them out.
        return 1;
    }
}
