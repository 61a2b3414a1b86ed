/*
 * Dagger factory for SinglePickViewController. It pulls an AlertShower and a ProgressHudShower
 * from its providers and passes them to the constructor.
 */
package com.valrarel.quell.ui.settings;

import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.valrarel.quell.R;
import com.valrarel.quell.application.AppConstants;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.device.NotAllowedException;
import com.valrarel.quell.exceptions.UserFacingException;
import com.valrarel.quell.rx.RxInputCommand;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.ui.alert.ImmutableSingleButtonAlert;
import com.valrarel.quell.ui.alert.SingleButtonAlert;
import com.valrarel.quell.ui.list.DynamicListViewModel;
import com.valrarel.quell.ui.list.RowViewHolder;
import com.valrarel.quell.util.ActionHandler;
import com.valrarel.quell.util.UserInputCommand;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class SinglePickViewModel implements DynamicListViewModel<SinglePickRowItem> {

    private final SinglePickStrategy singlePickStrategy;
    private final AppContext appContext;

    private final Observable<List<SinglePickOption>> tableDataSignal;
    private final Observable<List<SinglePickRowItem>> rowsSignal;
    private final UserInputCommand<SinglePickOption, SinglePickRowItem> itemClickCommand;
    private final Observable<SingleButtonAlert> settingUpdateErrorAlertSignal;
    private final Observable<SinglePickOption> selectedSettingSignal;

    public SinglePickViewModel(SinglePickStrategy singlePickStrategy,
                               AppContext appContext,
                               ActionHandler actionHandler) {
        this.singlePickStrategy = singlePickStrategy;
        this.appContext = appContext;

        // defer calls the strategy only when someone subscribes. replay(1).refCount() keeps one
        // upstream subscription while there are subscribers and hands the latest list to late
        // subscribers.
        tableDataSignal = Observable.defer(singlePickStrategy::orderedSettingsInfoSignal)
                .replay(1).refCount();
        // Lists.transform is a lazy view, so each get() runs the function again and builds a fresh
        // row item with new color signal chains.
        rowsSignal = tableDataSignal.map(settingsInfo ->
            Lists.transform(settingsInfo, settingInfo ->
                            ImmutableSinglePickRowItem.builder()
                                    .option(settingInfo)
                                    .textId(settingInfo.textId())
                                    .subtextId(settingInfo.subtextId())
                                    .textColorSignal(textColorSignalForRow(settingInfo.value()))
                                    .backgroundColorSignal(backgroundColorSignalForRow(settingInfo.value()))
                                    .testingLabel(settingInfo.testingLabel())
                                    .build()
                    )
        );

        // For each current value, this finds the option whose value equals it in the latest list,
        // or null when none matches. switchMap drops the lookup for a superseded value, and a new
        // list emission repeats the lookup.
        Observable<SinglePickOption> currentSettingSignal = Observable.defer(singlePickStrategy::currentSettingSignal)
                .switchMap(currentSetting ->
                                tableDataSignal.map(settings ->
                                        Iterables.find(settings, option -> option.value().equals(currentSetting), null)
                                )
                )
                        .replay(1).refCount();

        // concat emits the tapped option before the save is subscribed, so the row is highlighted
        // at once. ignoreElements discards whatever the save emits, leaving only completion or an
        // error, and the cast only fixes the element type.
        RxInputCommand<SinglePickOption, SinglePickRowItem> rxClickCommand = new RxInputCommand<>(rowItem -> {
            SinglePickOption option = rowItem.option();

            return Observable.concat(
                    Observable.just(option),
                    actionHandler.actionWithTimeout(
                            singlePickStrategy.persistSelection(option.value()),
                                    new NotAllowedException(R.string.unable_to_save_setting_message),
                                    AppConstants.SAVE_SETTINGS_TIMEOUT,
                                    null /* no key */).ignoreElements().cast(SinglePickOption.class)
                    );
            }
        );

        // The selectItemUserCommand wrapper is what the view controller gives to the progress HUD.
        itemClickCommand = new UserInputCommand<SinglePickOption, SinglePickRowItem>()
                .command(rxClickCommand);

        // A UserFacingException keeps its own title and message ids. Any other error becomes a
        // NotAllowedException with unable_to_save_setting_message, so every error produces an
        // alert with an OK button.
        settingUpdateErrorAlertSignal = itemClickCommand.command().errorsSignal()
                .map(e -> {
                    UserFacingException userFacingException =
                            (e instanceof UserFacingException)
                                    ? (UserFacingException) e
                                    : new NotAllowedException(R.string.unable_to_save_setting_message);

                    return ImmutableSingleButtonAlert.builder()
                            .title(appContext.getString(userFacingException.titleId()))
                            .message(appContext.getString(userFacingException.messageId()))
                            .buttonTitle(appContext.getString(R.string.ok))
                            .build();
                });

        // Start from the current setting, emit a clicked item right away, and fall back
        // to the current setting again when saving the selection fails.
        selectedSettingSignal = Observable.merge(
                currentSettingSignal,
                itemClickCommand.command().executionSignalsSignal().flatMap(executionSignal -> executionSignal),
                currentSettingSignal.compose(RxUtils.sample(itemClickCommand.command().errorsSignal()))
        ).replay(1).refCount();
    }

    @Override
    public Map<Integer, Integer> headerViewLayoutIds() {
        return Collections.emptyMap();
    }

    @Override
    public Observable<List<SinglePickRowItem>> rowsSignal() {
        return rowsSignal;
    }

    @Override
    public RxInputCommand<SinglePickOption, SinglePickRowItem> selectItemCommand() {
        // Returns the inner Rx command, while selectItemUserCommand returns its wrapper.
        return itemClickCommand.command();
    }

    public UserInputCommand<SinglePickOption, SinglePickRowItem> selectItemUserCommand() {
        return this.itemClickCommand;
    }

    public Observable<String> headerTextSignal() {
        return singlePickStrategy.headerTextSignal();
    }

    public Observable<Integer> footerLayoutIdSignal() {
        // Passed through from the strategy; the view controller uses only the first value and
        // treats null as no footer.
        return singlePickStrategy.footerLayoutIdSignal();
    }

    public Observable<SingleButtonAlert> settingUpdateErrorAlertSignal() {
        return settingUpdateErrorAlertSignal;
    }

    public <V extends RowViewHolder.TitleDetailRow> Class<V> rowViewHolderClass() {
        return singlePickStrategy.rowViewHolderClass();
    }

    // Private

    private Observable<Boolean> isSelectedSignalForRow(Object value) {
        // Maps the selected option to its value, or to null when the current-setting lookup found
        // no option, and compares it with this row's value. It emits again on every selection
        // emission.
        return selectedSettingSignal
                .map(option -> option == null ? null : option.value())
                .map(spe -> spe == value);
    }

    private Observable<Integer> textColorSignalForRow(Object value) {
        // A selected row gets primary_white text, and any other row gets secondary_dark_blue text.
        return isSelectedSignalForRow(value)
                .map(isSelected -> isSelected ? appContext.getColor(R.color.primary_white) : appContext.getColor(R.color.secondary_dark_blue));
    }

    private Observable<Integer> backgroundColorSignalForRow(Object value) {
        // Background colors are the reverse: primary_brand_color when the row is selected,
        // primary_white otherwise.
        return isSelectedSignalForRow(value)
                .map(isSelected -> isSelected ? appContext.getColor(R.color.primary_brand_color) : appContext.getColor(R.color.primary_white));
    }
}
