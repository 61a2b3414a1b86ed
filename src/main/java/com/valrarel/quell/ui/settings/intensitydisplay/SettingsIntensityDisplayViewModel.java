/*
 * Holds the state and actions for a one-row list with a switch for the intensity display setting.
 * The constructor builds three streams at once: the current stored value from the app state
 * holder, a command that persists a requested value under a timeout, and alerts derived from that
 * command's errors. The view controller subscribes to these through the getters. The remaining
 * overrides fix the list shape to a single row with a constant title and no reloads.
 */
package com.valrarel.quell.ui.settings.intensitydisplay;

import com.valrarel.quell.R;
import com.valrarel.quell.application.AppConstants;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.device.NotAllowedException;
import com.valrarel.quell.exceptions.UserFacingException;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.rx.RxInputCommand;
import com.valrarel.quell.ui.alert.ImmutableSingleButtonAlert;
import com.valrarel.quell.ui.alert.SingleButtonAlert;
import com.valrarel.quell.ui.list.ListViewModel;
import com.valrarel.quell.util.ActionHandler;
import com.valrarel.quell.util.UserInputCommand;

import javax.inject.Inject;

import rx.Observable;

import timber.log.Timber;

public class SettingsIntensityDisplayViewModel implements ListViewModel {
    private final AppContext appContext;

    private Observable<Boolean> intensityDisplayEnabledSignal;
    private UserInputCommand<Void, Boolean> updateIntensityDisplayEnabledCommand;
    private Observable<SingleButtonAlert> intensityDisplayErrorAlertInfoSignal;

    @Inject
    public SettingsIntensityDisplayViewModel(AppContext appContext,
                                  AppRepository appRepository,
                                  ActionHandler actionHandler) {
        this.appContext = appContext;

        // A null stored value is read as false, and distinctUntilChanged drops repeats, so the
        // switch only sees actual changes, e.g. null then false yields a single false.
        intensityDisplayEnabledSignal = appContext.appStateHolder().displayTherapyIntensityEnabledSignal()
                .map(value -> value == null ? false : value)
                .distinctUntilChanged();

        // The command input is the Boolean the switch asks for. The persist action is passed to
        // actionWithTimeout with SAVE_SETTINGS_TIMEOUT and a NotAllowedException carrying the
        // save-failed message.
        RxInputCommand<Void, Boolean> actionCommand = new RxInputCommand<>((valueToPersist) -> {
            Timber.d("User requested updating Intensity Display value to: " + valueToPersist);
            Observable<Void> action = appRepository.persistDisplayTherapyIntensityEnabled(valueToPersist, appContext.appStateHolder());
            return actionHandler.actionWithTimeout(action, new NotAllowedException(R.string.unable_to_save_setting_message), AppConstants.SAVE_SETTINGS_TIMEOUT, null);
        });
        updateIntensityDisplayEnabledCommand = new UserInputCommand<Void, Boolean>().command(actionCommand);


        // Any error that is not a UserFacingException is replaced by the generic save-failed
        // exception, so every error still maps to an alert with title, message and an OK button.
        intensityDisplayErrorAlertInfoSignal = updateIntensityDisplayEnabledCommand
                .command().errorsSignal()
                .map(error -> {
                    UserFacingException exception;
                    if (error instanceof UserFacingException) {
                        exception = (UserFacingException) error;
                    } else {
                        exception = new NotAllowedException(R.string.unable_to_save_setting_message);
                    }

                    return ImmutableSingleButtonAlert.builder()
                            .title(appContext.getString(exception.titleId()))
                            .message(appContext.getString(exception.messageId()))
                            .buttonTitle(appContext.getString(R.string.ok))
                            .build();
                });
    }

    public RxInputCommand<Void, Integer> itemClickCommand() {
        return null;
    }

    @Override
    public int numberOfRowsInList() {
        // Exactly one row, matching textForRowAtIndex, which ignores its index.
        return 1;
    }

    @Override
    public Observable<Boolean> dataChangedSignal() {
        // never() emits nothing, so the list is not asked to reload after its first layout.
        return Observable.never();
    }

    public Observable<String> textForRowAtIndex(int index) {
        return Observable.just(appContext.getString(R.string.settings_intensity_display_row));
    }

    @Override
    public String getTestingLabel(int index) {
        // The same label is returned for every index, which fits the single row.
        return "Intensity Display Switch Row";
    }

    public Observable<Boolean> intensityDisplayEnabledSignal() {
        return intensityDisplayEnabledSignal;
    }

    public UserInputCommand<Void, Boolean> updateIntensityDisplayEnabledCommand() {
        return updateIntensityDisplayEnabledCommand;
    }

    public Observable<SingleButtonAlert> intensityDisplayErrorAlertInfoSignal() {
        return intensityDisplayErrorAlertInfoSignal;
    }
}
