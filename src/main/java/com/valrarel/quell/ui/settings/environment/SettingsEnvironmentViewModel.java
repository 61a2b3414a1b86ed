/*
 * Builds the reactive state for the environment settings screen from the account status in
 * AppStateHolder. Being signed in sets availability, which picks the enabled-flag source, the
 * spacer and prompt visibility, and the toggle command's second argument. Toggling updates
 * in-memory state and persists it through AppRepository, while the prompt's link navigates to
 * account creation.
 */
package com.valrarel.quell.ui.settings.environment;

import com.valrarel.quell.R;
import com.valrarel.quell.account.AccountStatusType;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.rx.RxInputCommand;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.state.AppStateHolder;
import com.valrarel.quell.ui.NavigationCoordinator;

import java.util.Locale;

import javax.inject.Inject;

import rx.Observable;

public class SettingsEnvironmentViewModel {
    
    private Observable<Boolean> weatherNotificationsAvailabilitySignal;
    private Observable<Boolean> weatherNotificationsEnabledSignal;
    private RxInputCommand<Void, Boolean> weatherNotificationsEnabledCommand;
    
    private Observable<Integer> topSpacerVisibilitySignal;
    private Observable<Integer> signInPromptVisibilitySignal;
    private Observable<String> signInPromptHtmlTextSignal;
    private RxInputCommand<Void, String> signInPromptLinkClickCommand;

    @Inject
    public SettingsEnvironmentViewModel(
            AppContext appContext,
            AppRepository appRepository,
            NavigationCoordinator navigationCoordinator) {
        AppStateHolder appStateHolder = appContext.appStateHolder();
        // replay(1).refCount() shares one subscription to accountStatusSignal among all derived
        // signals and hands late subscribers the latest value. Once the last subscriber leaves, it
        // unsubscribes upstream.
        weatherNotificationsAvailabilitySignal = appStateHolder
                .accountStatusSignal()
                .map(AccountStatusType::isSignedInState)
                .replay(1)
                .refCount();
        // Weather notifications only count as enabled while signed in
        weatherNotificationsEnabledSignal = weatherNotificationsAvailabilitySignal
                .switchMap(hasAccount -> {
                    // switchMap drops the previous inner source on each change. After sign-out,
                    // false is emitted and the stored flag is ignored; after sign-in, the stored
                    // flag is followed again.
                    if (hasAccount) {
                        return appStateHolder.weatherNotificationsEnabledSignal();
                    } else {
                        return Observable.just(false);
                    }
                });
        // defer builds the text per subscriber, so the strings and the default Locale are read
        // when bound rather than when the view model is created.
        signInPromptHtmlTextSignal = Observable.defer(() -> {
            String enableNotificationsLink = String.format(Locale.getDefault(),
                    "<a href=\"%s\">%s</a>",
                    "action://create-account",
                    appContext.getString(R.string.create_account_or_sign_in));
            String formattedPromptText = appContext.getString(
                    R.string.settings_environment_sign_in_prompt,
                    enableNotificationsLink);
            return Observable.just(formattedPromptText);
        });
        topSpacerVisibilitySignal = weatherNotificationsAvailabilitySignal
                .compose(RxUtils.visibilitySignal());
        // The availability is negated before the visibility mapping, so for any account state the
        // prompt gets the opposite input to the spacer.
        signInPromptVisibilitySignal = weatherNotificationsAvailabilitySignal
                .compose(RxUtils.not())
                .compose(RxUtils.visibilitySignal());
        // The clicked link string is ignored, so any click navigates to account creation.
        signInPromptLinkClickCommand = new RxInputCommand<>((String s) ->
                navigationCoordinator.navigateToSettingsCreateAccountCreateView());
        weatherNotificationsEnabledCommand = new RxInputCommand<>(
                enabled -> {
                    // In-memory state changes before the repository call, and that call's result
                    // is what the command returns.
                    appStateHolder.updateState(
                            builder -> builder.weatherNotificationsEnabled(enabled));
                    return appRepository.persistWeatherNotificationsEnabled(enabled);
                },
                weatherNotificationsAvailabilitySignal);
    }

    public Observable<Boolean> weatherNotificationsAvailabilitySignal() {
        return weatherNotificationsAvailabilitySignal;
    }

    public Observable<Boolean> weatherNotificationsEnabledSignal() {
        return weatherNotificationsEnabledSignal;
    }

    public RxInputCommand<Void, Boolean> weatherNotificationsEnabledCommand() {
        return weatherNotificationsEnabledCommand;
    }

    public Observable<Integer> topSpacerVisibilitySignal() {
        return topSpacerVisibilitySignal;
    }

    public Observable<Integer> signInPromptVisibilitySignal() {
        return signInPromptVisibilitySignal;
    }

    public Observable<String> signInPromptHtmlTextSignal() {
        return signInPromptHtmlTextSignal;
    }

    public RxInputCommand<Void, String> signInPromptLinkClickCommand() {
        return signInPromptLinkClickCommand;
    }
}
