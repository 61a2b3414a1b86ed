/*
 * Holds the state and commands behind the password reset screen. Two BehaviorSubjects hold the
 * email, which starts empty, and the onboarding flag, which starts true. The send command reads
 * the current email once and asks AccountManager to send the reset, wrapped in a timeout and
 * minimum spinner time, and the validator's result on the email stream is built into it. What
 * follows success depends on the onboarding flag read at execution: onboarding moves on to the
 * coordinator's reset-sent navigation and emits nothing, while the other path emits one
 * confirmation alert.
 */
package com.valrarel.quell.ui.account;

import android.view.View;

import com.valrarel.quell.R;
import com.valrarel.quell.account.AccountCredentialsValidator;
import com.valrarel.quell.account.AccountException;
import com.valrarel.quell.account.AccountManager;
import com.valrarel.quell.application.AppConstants;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.rx.RxCommand;
import com.valrarel.quell.ui.ImmutableProgressDialogContent;
import com.valrarel.quell.ui.NavigationCoordinator;
import com.valrarel.quell.ui.alert.ImmutableSingleButtonAlert;
import com.valrarel.quell.ui.alert.SingleButtonAlert;
import com.valrarel.quell.util.ActionHandler;
import com.valrarel.quell.util.UserCommand;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.BehaviorSubject;

import static rx.Observable.defer;
import static rx.Observable.just;

public class PasswordResetViewModel {

    private final AppContext appContext;
    /**
     * Starts as an empty string so the validator and emailAddressSignal have a value before
     * anything is typed.
     */
    private final BehaviorSubject<String> emailAddressSubject;
    /**
     * Defaults to true until setOnboarding replaces it; subscribers reading with take(1) see only
     * the value present when they subscribe.
     */
    private final BehaviorSubject<Boolean> onboardingSubject;
    private final UserCommand<SingleButtonAlert> sendPasswordResetCommand;

    // for onboarding
    private final Observable<Integer> onboardingButtonVisibilitySignal;

    // for post onboarding
    private final UserCommand<Void> goBackCommand;

    // Constructor

    @Inject
    public PasswordResetViewModel(
            AppContext appContext,
            ActionHandler actionHandler,
            AccountManager accountManager,
            NavigationCoordinator navigationCoordinator,
            AccountCredentialsValidator credentialsValidator) {
        this.appContext = appContext;

        this.onboardingSubject = BehaviorSubject.create(true);
        this.emailAddressSubject = BehaviorSubject.create("");

        // Raw Observable of the validator's result for each email value, handed to the RxCommand
        // alongside the send action.
        final Observable emailAddressValidResultSignal = credentialsValidator
                .isValidEmailAddress(emailAddressSubject);

        // Spinner content is built once, so its message string is resolved at construction.
        final ImmutableProgressDialogContent progressContent = ImmutableProgressDialogContent.builder()
                .titleId(R.string.password_reset_title)
                .message(appContext.getString(R.string.sending_password_reset_message))
                .build();

        // take(1) reads only the latest email, so typing after execution starts does not change
        // the request. The AccountException with the failure title and message is passed along
        // with the timeout and minimum spinner time constants.
        final Observable<Void> passwordResetSentSignal = actionHandler
                .actionWithTimeout(
                        emailAddressSignal()
                            .take(1)
                            .switchMap(emailAddress -> accountManager.sendPasswordResetFor(
                                    emailAddress,
                                    appContext.appStateHolder())),
                        new AccountException(
                                R.string.password_reset_failed_title,
                                R.string.password_reset_failed_message),
                        AppConstants.WEB_REQUEST_TIMEOUT,
                        AppConstants.MIN_SPINNER_TIME
                );

        // The flag is read once per execution, so the path is fixed when the command runs.
        // Example: after setOnboarding(false), a successful execution sends the reset and then
        // emits one alert with the sent title, explanation and an OK button.
        final Observable<SingleButtonAlert> singleButtonAlertSignal = isOnboardingSignal()
                .take(1)
                .switchMap(isOnboarding -> {
                    if (isOnboarding) {
                        // The reset-sent navigation starts only after the reset observable
                        // completes; ignoreElements plus cast yields an alert-typed observable
                        // that emits nothing, so no alert reaches the menu handler.
                        return passwordResetSentSignal
                                .concatWith(navigationCoordinator.handlePasswordResetSent())
                                .ignoreElements()
                                .cast(SingleButtonAlert.class);
                    }
                    else {
                        // defer builds the alert only once the reset completes, and concatWith
                        // never subscribes to it if the reset errors, so a failed send shows no
                        // confirmation.
                        return passwordResetSentSignal
                                .ignoreElements()
                                .cast(SingleButtonAlert.class)
                                .concatWith(defer(() -> just(ImmutableSingleButtonAlert.builder()
                                        .title(appContext.getString(R.string.password_reset_sent_title))
                                        .message(appContext.getString(R.string.password_reset_message_sent_explanation))
                                        .buttonTitle(appContext.getString(R.string.ok))
                                        .build())));
                    }
                });

        // The spinner content is a one-item signal, so the same title and message show on every
        // run.
        this.sendPasswordResetCommand = new UserCommand<SingleButtonAlert>()
                .command(new RxCommand<>(singleButtonAlertSignal, emailAddressValidResultSignal))
                .spinnerContentSignal(just(progressContent));

        // Re-emits on each setOnboarding: true maps to View.VISIBLE and false to View.GONE.
        this.onboardingButtonVisibilitySignal =
                isOnboardingSignal().map(isOnboarding -> isOnboarding ? View.VISIBLE : View.GONE);

        // defer makes the coordinator call happen at each execution rather than once at
        // construction.
        this.goBackCommand = new UserCommand<Void>()
                .command(new RxCommand<>(
                        defer(navigationCoordinator::handlePasswordResetNotificationAcknowledgedFromSettings)
                ));
    }

    // Api -- onboarding

    public void setOnboarding(boolean isOnboarding) {
        // Must be called before the controller binds, since its take(1) reads only the current
        // value; the fragment calls this in onCreateView.
        onboardingSubject.onNext(isOnboarding);
    }

    public Observable<Boolean> isOnboardingSignal() {
        // asObservable hides the subject so callers can read the flag but not push new values.
        return onboardingSubject.asObservable();
    }

    public Observable<Integer> onboardingButtonVisibilitySignal() {
        return onboardingButtonVisibilitySignal;
    }

    // for reset sent
    public UserCommand<SingleButtonAlert> sendPasswordResetCommand() {
        return sendPasswordResetCommand;
    }

    // Api -- not onboarding

    public UserCommand<Void> goBackCommand() {
        return goBackCommand;
    }

    //Apis --Both
    public void setEmailAddress(String emailAddress) {
        // Fed by the text field binding on each change; the send command reads only the latest
        // value.
        this.emailAddressSubject.onNext(emailAddress);
    }

    public Observable<String> emailAddressSignal() {
        // Emits the current email at once on subscription, then each later change.
        return emailAddressSubject.asObservable();
    }
}
