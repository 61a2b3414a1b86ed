/*
 * Holds the current and new password text, and builds the change-password command from them. The
 * command is enabled only while both values pass validation. Running it snapshots both values
 * once, and sends the change request through the action handler with a timeout and a minimum
 * spinner time. On success it then emits a fixed success alert. The view controller feeds text in
 * through the two change methods, and after showing an alert it subscribes to
 * handlePasswordChangeCompletedSignal.
 */
package com.valrarel.quell.ui.account;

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

import timber.log.Timber;

public class ChangePasswordViewModel {

    /**
     * Both subjects start at "" so combineLatest below emits before either field is edited.
     */
    private final BehaviorSubject<String> currentPasswordSubject = BehaviorSubject.create("");
    private final BehaviorSubject<String> newPasswordSubject = BehaviorSubject.create("");
    private final Observable<Void> handlePasswordChangeCompletedSignal;
    private final UserCommand<SingleButtonAlert> changePasswordUserCommand;


    @Inject
    public ChangePasswordViewModel(
            AppContext appContext,
            AccountCredentialsValidator accountCredentialsValidator,
            NavigationCoordinator navigationCoordinator,
            AccountManager accountManager,
            ActionHandler actionHandler
    ) {
        // Both values go through the same isValidPassword rule, and the command is enabled only
        // when both pass; a valid current password with an invalid new one yields false.
        Observable<Boolean> isValidPasswordSignal = Observable.combineLatest(
                accountCredentialsValidator.isValidPassword(currentPasswordSubject),
                accountCredentialsValidator.isValidPassword(newPasswordSubject),
                (isValidCurrent, isValidNew) -> isValidCurrent && isValidNew
        );

        SingleButtonAlert alert = ImmutableSingleButtonAlert.builder()
                .title(appContext.getString(R.string.success))
                .message(appContext.getString(R.string.password_changed_successfully_message))
                .buttonTitle(appContext.getString(R.string.ok))
                .build();

        // take(1) freezes one pair of passwords per execution, so later edits don't trigger
        // another request. Only a fixed debug message is logged, never the passwords. concatWith
        // adds the success alert only after the request completes, so a failure never reaches it.
        Observable<SingleButtonAlert> changePasswordSignal = actionHandler.actionWithTimeout(
                Observable
                        .combineLatest(
                                currentPasswordSubject,
                                newPasswordSubject,
                                ImmutablePasswords::of
                        )
                        .take(1)
                        .flatMap(passwords -> {
                            Timber.d("Changing user's password");
                            return accountManager.requestChangePassword(
                                    passwords.oldPassword(),
                                    passwords.newPassword(),
                                    appContext.appStateHolder()
                            );
                        }),
                new AccountException(
                        R.string.change_password_failed_title,
                        R.string.change_password_failed_message
                ),
                AppConstants.WEB_REQUEST_TIMEOUT,
                AppConstants.MIN_SPINNER_TIME
        )
                .cast(SingleButtonAlert.class)
                .concatWith(Observable.just(alert));

        ImmutableProgressDialogContent spinnerMessage = ImmutableProgressDialogContent.builder()
                .titleId(R.string.changing_password_spinner_message)
                .build();

        // Built once, so every caller receives the same Observable instance.
        handlePasswordChangeCompletedSignal = navigationCoordinator.handlePasswordChangedSuccessfully();
        // The RxCommand couples the request stream with the validity signal that enables it; the
        // spinner always shows the same changing-password message.
        changePasswordUserCommand = new UserCommand<SingleButtonAlert>()
                .command(new RxCommand(changePasswordSignal, isValidPasswordSignal))
                .spinnerContentSignal(Observable.just(spinnerMessage));
    }


    public void currentPasswordChanged(String password) {
        currentPasswordSubject.onNext(password);
    }


    public void newPasswordChanged(String password) {
        newPasswordSubject.onNext(password);
    }


    public UserCommand<SingleButtonAlert> changePasswordUserCommand() {
        return changePasswordUserCommand;
    }


    public Observable<Void> handlePasswordChangeCompletedSignal() {
        return handlePasswordChangeCompletedSignal;
    }


    /**
     * Pairs the current and new password for one request. ImmutablePasswords.of receives them in
     * combineLatest order: current subject first, new subject second.
     */
    public interface Passwords {

        String oldPassword();

        String newPassword();
    }
}
