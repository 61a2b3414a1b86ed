/*
 * Holds the state and actions behind the one-row auto-restart screen. The constructor derives a
 * clean enabled signal from the app state holder and wraps the device update in a timed command.
 * From that command's errors it builds both an extra source for the switch value and a stream of
 * alerts. The accessors only return these fields, so every caller shares the same observables and
 * command.
 */
package com.valrarel.quell.ui.settings.autorestart;

import com.valrarel.quell.R;
import com.valrarel.quell.application.AppConstants;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.device.DeviceSettingsUpdater;
import com.valrarel.quell.device.NotAllowedException;
import com.valrarel.quell.exceptions.UserFacingException;
import com.valrarel.quell.rx.RxInputCommand;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.ui.alert.ImmutableSingleButtonAlert;
import com.valrarel.quell.ui.alert.SingleButtonAlert;
import com.valrarel.quell.ui.list.ListViewModel;
import com.valrarel.quell.util.ActionHandler;
import com.valrarel.quell.util.UserInputCommand;

import javax.inject.Inject;

import rx.Observable;

import timber.log.Timber;

public class SettingsAutoRestartViewModel implements ListViewModel {
    private final AppContext appContext;

    private Observable<SingleButtonAlert> autoRestartErrorAlertInfoSignal;
    private Observable<Boolean> autoRestartEnabledSignal;
    private UserInputCommand<Void, Boolean> updateAutoRestartEnabledCommand;

    @Inject
    public SettingsAutoRestartViewModel(AppContext appContext,
                                        DeviceSettingsUpdater deviceSettingsUpdater,
                                        ActionHandler actionHandler) {
        this.appContext = appContext;

        // Example: incoming true, null, false gives true, false, because null maps to false and
        // distinctUntilChanged drops the repeated false.
        Observable<Boolean> autoRestartSignal  = appContext.appStateHolder().deviceAutoRestartSignal()
                .map(autoRestartEnabled -> autoRestartEnabled == null ? false : autoRestartEnabled) // a missing value counts as disabled
                .distinctUntilChanged();

        RxInputCommand<Void, Boolean> updateAutoRestartEnabledCommand = new RxInputCommand<>(autoRestartEnabled -> {
            Timber.d("User requested updating AutoRestart value to: "+autoRestartEnabled);
            // Each request sends the new value to the device through the updater, using the
            // current state holder and device context.
            Observable<Void> action = deviceSettingsUpdater.updateAutoRestartEnabled(appContext.appStateHolder(), appContext.deviceContext(), autoRestartEnabled);
            // The action is handed to actionWithTimeout together with a NotAllowedException
            // carrying the unable-to-save message and the save-settings timeout constant.
            return actionHandler.actionWithTimeout(action, new NotAllowedException(R.string.unable_to_save_setting_message),
                        AppConstants.SAVE_SETTINGS_TIMEOUT, null);

        });

        this.updateAutoRestartEnabledCommand = new UserInputCommand<Void, Boolean>()
                .command(updateAutoRestartEnabledCommand);

        // The switch value comes from the stored state plus a second copy of it passed through
        // RxUtils.sample keyed on the command's errors, so this signal is also tied to failed
        // updates.
        this.autoRestartEnabledSignal = Observable.merge(
                autoRestartSignal,
                autoRestartSignal.compose(RxUtils.sample(updateAutoRestartEnabledCommand.errorsSignal()))
        );

        // Any error that is not a UserFacingException is replaced with a NotAllowedException
        // holding the unable-to-save message, so every alert has a title id and a message id to
        // resolve.
        this.autoRestartErrorAlertInfoSignal = this.updateAutoRestartEnabledCommand.command().errorsSignal().map(e -> {
            UserFacingException exception;
            if (e instanceof  UserFacingException) exception = (UserFacingException) e;
            else exception = new NotAllowedException(R.string.unable_to_save_setting_message);

            return ImmutableSingleButtonAlert.builder()
                    .title(appContext.getString(exception.titleId()))
                    .message(appContext.getString(exception.messageId()))
                    .buttonTitle(appContext.getString(R.string.ok))
                    .build();
        });
    }

    /**
     * The index is ignored: every row gets the auto-restart title, and numberOfRowsInList reports
     * one row.
     */
    public Observable<String> textForRowAtIndex(int i) {
        return Observable.just(appContext.getString(R.string.settings_auto_restart_title));
    }

    @Override
    public Observable<Boolean> dataChangedSignal() {
        // The row count is fixed at one, so the list has no changes to signal.
        return Observable.never();
    }

    @Override
    public int numberOfRowsInList() {
        return 1;
    }

    public RxInputCommand<Void, Integer> itemClickCommand() {
        return null;
    }

    @Override
    public String getTestingLabel(int modelRow) {
        return "Auto Restart Switch Row";
    }

    public Observable<Boolean> autoRestartEnabledSignal() {
        return autoRestartEnabledSignal;
    }

    public UserInputCommand<Void, Boolean> updateAutoRestartEnabledCommand() {
        return updateAutoRestartEnabledCommand;
    }

    public Observable<SingleButtonAlert> autoRestartErrorAlertInfoSignal() {
        return autoRestartErrorAlertInfoSignal;
    }
}
