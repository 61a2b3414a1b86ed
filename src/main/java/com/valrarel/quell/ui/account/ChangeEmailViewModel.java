/*
 * Turns text typed as a new email address into a change-email command for the view. Each keystroke
 * arrives through emailTextChanged and lands in a subject. The validator's verdict on that subject
 * enables or disables the command. Running the command takes one snapshot of the account's current
 * email and the latest typed text, and sends the change request through the action handler with a
 * timeout and a minimum spinner time. On success it then emits a fixed success alert. The view
 * also reads a navigation signal to run after the change.
 */
package com.valrarel.quell.ui.account;

import com.valrarel.quell.R;
import com.valrarel.quell.account.AccountCredentialsValidator;
import com.valrarel.quell.account.AccountException;
import com.valrarel.quell.account.AccountManager;
import com.valrarel.quell.application.AppConstants;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.rx.RxCommand;
import com.valrarel.quell.rx.RxTimber;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.state.AccountState;
import com.valrarel.quell.ui.ImmutableProgressDialogContent;
import com.valrarel.quell.ui.NavigationCoordinator;
import com.valrarel.quell.ui.alert.ImmutableSingleButtonAlert;
import com.valrarel.quell.ui.alert.SingleButtonAlert;
import com.valrarel.quell.util.ActionHandler;
import com.valrarel.quell.util.UserCommand;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.BehaviorSubject;

import timber.log.Timber;

public class ChangeEmailViewModel {

    /**
     * Seeded with "" so the validator and combineLatest have a value before the user types
     * anything; later values replace it and are never accumulated.
     */
    private final BehaviorSubject<String> newEmailSubject = BehaviorSubject.create("");
    private final UserCommand<SingleButtonAlert> changeEmailUserCommand;
    private final Observable<Void> handleEmailChangeCompletedSignal;


    @Inject
    public ChangeEmailViewModel(
            AppContext appContext,
            AccountManager accountManager,
            AccountCredentialsValidator accountCredentialsValidator,
            NavigationCoordinator navigationCoordinator,
            ActionHandler actionHandler
    ) {
        // The address currently held in account state, used as the old address in the request.
        Observable<String> accountEmailSignal = appContext
                .appStateHolder()
                .accountStateSignal()
                .map(AccountState::email);

        Observable<Boolean> isValidEmailSignal = accountCredentialsValidator
                .isValidEmailAddress(newEmailSubject);

        SingleButtonAlert alert = ImmutableSingleButtonAlert.builder()
                .title(appContext.getString(R.string.success))
                .message(appContext.getString(R.string.email_changed_successfully_message))
                .buttonTitle(appContext.getString(R.string.ok))
                .build();

        // take(1) freezes one (old, new) pair per execution; without it, every later keystroke or
        // account-state change would fire combineLatest again and send another request.
        // actionWithTimeout also receives the change-email-failed exception, the web request
        // timeout and the minimum spinner time. cast types the request's output as alerts.
        // concatWith appends the success alert only after the request completes, so an error ends
        // the stream before the alert.
        Observable<SingleButtonAlert> changeEmailSignal = actionHandler.actionWithTimeout(
                Observable
                        .combineLatest(
                                accountEmailSignal.doOnNext(RxTimber::d),
                                newEmailSubject.doOnNext(RxTimber::d),
                                ImmutableEmailAddresses::of
                        )
                        .take(1)
                        .flatMap(emailAddresses -> {
                            Timber.d(
                                    "Changing users email address from %s to %s",
                                    emailAddresses.oldAddr(),
                                    emailAddresses.newAddr()
                            );
                            return accountManager.requestChangeEmail(
                                    emailAddresses.oldAddr(),
                                    emailAddresses.newAddr(),
                                    appContext.appStateHolder()
                            );
                        }),
                new AccountException(
                        R.string.change_email_failed_title,
                        R.string.change_email_failed_message
                ),
                AppConstants.WEB_REQUEST_TIMEOUT,
                AppConstants.MIN_SPINNER_TIME
        )
                .cast(SingleButtonAlert.class)
                .concatWith(Observable.just(alert));

        ImmutableProgressDialogContent spinnerMessage = ImmutableProgressDialogContent.builder()
                .titleId(R.string.changing_email_spinner_message)
                .build();

        // The command's enabled state follows isValidEmailSignal, whose events are logged under
        // the tag "command". The spinner always shows the same changing-email message.
        changeEmailUserCommand = new UserCommand<SingleButtonAlert>()
                .spinnerContentSignal(Observable.just(spinnerMessage))
                .command(new RxCommand(
                                changeEmailSignal,
                                isValidEmailSignal.compose(RxUtils.logEvents("command"))
                        )
                );

        // Built once here, so every caller of handleEmailChangeCompletedSignal gets the same
        // Observable instance.
        handleEmailChangeCompletedSignal = navigationCoordinator.handleEmailChangedSuccessfully();
    }

    public void emailTextChanged(String emailText) {
        newEmailSubject.onNext(emailText);
    }

    public UserCommand<SingleButtonAlert> changeEmailUserCommand() {
        return changeEmailUserCommand;
    }

    public Observable<Void> handleEmailChangeCompletedSignal() {
        return handleEmailChangeCompletedSignal;
    }

    /**
     * Pairs the old and new address for one request. ImmutableEmailAddresses.of receives them in
     * combineLatest order: account email first, typed text second.
     */
    public interface EmailAddresses {

        String oldAddr();
        String newAddr();
    }
}
