/*
 * Turns a settings command's failures into single-button alerts. For each error the command emits,
 * a user-facing exception supplies its own title and message resource ids, and any other error is
 * swapped for a generic "unable to save setting" exception. The ids are resolved to text through
 * the injected AppContext when the error arrives.
 */
package com.valrarel.quell.ui.settings;

import com.valrarel.quell.R;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.device.NotAllowedException;
import com.valrarel.quell.exceptions.UserFacingException;
import com.valrarel.quell.ui.alert.ImmutableSingleButtonAlert;
import com.valrarel.quell.ui.alert.SingleButtonAlert;
import com.valrarel.quell.util.UserInputCommand;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class SettingsErrorHandler {

    private final AppContext appContext;

    @Inject public SettingsErrorHandler(AppContext appContext) {
        this.appContext = appContext;
    }

    /**
     * Only maps the command's errorsSignal, so nothing runs until the caller subscribes, and each
     * error emitted then yields exactly one alert.
     */
    public <T, F> Observable<SingleButtonAlert> singleButtonAlert(UserInputCommand<T, F> userInputCommand) {
        return userInputCommand.command().errorsSignal()
                .map(error -> {
                    UserFacingException userFacingException;
                    if (error instanceof UserFacingException) {
                        userFacingException = (UserFacingException) error;
                    } else {
                        userFacingException = new NotAllowedException(R.string.unable_to_save_setting_message);
                    }
                    // The OK button text comes from a shared string resource, whatever the error.
                    return ImmutableSingleButtonAlert.builder()
                            .title(appContext.getString(userFacingException.titleId()))
                            .message(appContext.getString(userFacingException.messageId()))
                            .buttonTitle(appContext.getString(R.string.ok))
                            .build();
                });
    }
}
