/*
 * Models a one-row settings list whose switch turns the device button on or off. It reads the
 * stored "button disabled" flag from app state and inverts it for display. It writes each toggle
 * back through the device settings updater, under a save timeout. When a write fails, the switch
 * is fed the stored value again, and the error is offered to the screen as a single-button alert.
 */
package com.valrarel.quell.ui.settings.devicebutton;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.valrarel.quell.R;
import com.valrarel.quell.application.AppConstants;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.device.DeviceSettingsUpdater;
import com.valrarel.quell.device.NotAllowedException;
import com.valrarel.quell.rx.RxInputCommand;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.ui.alert.SingleButtonAlert;
import com.valrarel.quell.ui.list.DynamicListViewModel;
import com.valrarel.quell.ui.list.ImmutableTitleAndSwitchRowItem;
import com.valrarel.quell.ui.list.TitleAndSwitchRowItem;
import com.valrarel.quell.ui.settings.SettingsErrorHandler;
import com.valrarel.quell.util.ActionHandler;
import com.valrarel.quell.util.UserInputCommand;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

import timber.log.Timber;

public class SettingsDeviceButtonViewModel implements DynamicListViewModel<TitleAndSwitchRowItem> {
    private final Observable<List<TitleAndSwitchRowItem>> rowsSignal;
    private final Observable<SingleButtonAlert> errorAlertInfoSignal;

    @Inject
    public SettingsDeviceButtonViewModel(
            AppContext appContext,
            DeviceSettingsUpdater deviceSettingsUpdater,
            ActionHandler actionHandler,
            SettingsErrorHandler settingsErrorHandler) {

        // The device setting gets written with whether the button should be *disabled*,
        // so we need to invert it here to get "button enabled"
        final Observable<Boolean> deviceButtonReadEnabledSignal = appContext.appStateHolder()
                .deviceButtonDisabledSignal()
                .map(disabled -> disabled == null ? null : !disabled);

        final RxInputCommand<?, Boolean> toggleActionCommand = new RxInputCommand<>(newEnabled ->
            Observable.defer(() -> {
                Timber.d("User requested updating device button disabled value to: " + newEnabled);
                return actionHandler.actionWithTimeout(
                        deviceSettingsUpdater.updateDeviceButtonSetting(appContext.appStateHolder(), appContext.deviceContext(), !newEnabled),
                        new NotAllowedException(R.string.unable_to_save_setting_message),
                        AppConstants.SAVE_SETTINGS_TIMEOUT,
                        null);
            }));

        final UserInputCommand toggleSwitchUserCommand = new UserInputCommand().command(toggleActionCommand);

        // The first source mirrors the stored value. The second is keyed to the command's errors
        // signal, so after a failed write the switch is given the stored value again instead of
        // keeping the position the user chose.
        final Observable<Boolean> switchValueSignal = Observable.merge(
                deviceButtonReadEnabledSignal,
                deviceButtonReadEnabledSignal.compose(RxUtils.sample(toggleSwitchUserCommand.command().errorsSignal())));

        // The list is fixed at one row and is emitted once. All changing state sits in the row's
        // switch signal and command.
        rowsSignal = Observable.just(ImmutableList.of(
                ImmutableTitleAndSwitchRowItem.builder()
                        .titleId(R.string.settings_device_button_switch_title)
                        .testingLabel("Device Button Switch Row")
                        .currentSwitchValueSignal(switchValueSignal)
                        .toggleSwitchUserCommand(toggleSwitchUserCommand)
                        .build()
        ));

        // defer asks the error handler for its alert observable separately for each subscriber,
        // not while the constructor runs.
        errorAlertInfoSignal = Observable.defer(() -> settingsErrorHandler.singleButtonAlert(toggleSwitchUserCommand));
    }

    @Override public Map<Integer, Integer> headerViewLayoutIds() {
        // Position 0 maps to the section separator layout, so the single row sits under a
        // separator.
        return ImmutableMap.of(
                0, R.layout.list_view_section_separator);
    }

    @Override public Observable<List<TitleAndSwitchRowItem>> rowsSignal() {
        return rowsSignal;
    }

    @Override public RxInputCommand<Void, TitleAndSwitchRowItem> selectItemCommand() {
        // Tapping the row does nothing, because all input goes through the switch. Each call
        // returns a new no-op command.
        return new RxInputCommand<>(rowItem -> Observable.empty());
    }

    public Observable<SingleButtonAlert> errorAlertInfoSignal() {
        return errorAlertInfoSignal;
    }
}
