/*
 * Backs the account settings screen: a fixed list of email and password rows, a flag for hiding
 * the resend-confirmation button, and two confirm-then-run commands, one to resend the
 * confirmation email and one to delete the account. The constructor builds all of these once from
 * app state, the account manager and the action handler. The list methods read rows by index
 * through ListViewUtils.getRow with EMPTY_ROW as the extra argument, and row clicks run through
 * itemClickCommand, which is tied to whether the CHANGE_EMAIL_AND_PASSWORD feature is available.
 */
package com.valrarel.quell.ui.settings.account;

import com.google.common.collect.ImmutableList;
import com.valrarel.quell.R;
import com.valrarel.quell.account.AccountException;
import com.valrarel.quell.account.AccountManager;
import com.valrarel.quell.account.AccountStatusType;
import com.valrarel.quell.application.AppConstants;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.monitors.featurerules.AvailableFeatureType;
import com.valrarel.quell.rx.RxCommand;
import com.valrarel.quell.rx.RxInputCommand;
import com.valrarel.quell.state.AccountState;
import com.valrarel.quell.ui.ImmutableProgressDialogContent;
import com.valrarel.quell.ui.NavigationCoordinator;
import com.valrarel.quell.ui.alert.ImmutableSingleButtonAlert;
import com.valrarel.quell.ui.alert.SingleButtonAlert;
import com.valrarel.quell.ui.list.ListViewModel;
import com.valrarel.quell.ui.list.ListViewUtils;
import com.valrarel.quell.util.ActionHandler;
import com.valrarel.quell.util.ImmutableConfirmationContent;
import com.valrarel.quell.util.ListUtils;
import com.valrarel.quell.util.UserCommand;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

import timber.log.Timber;

@SuppressWarnings({"WeakerAccess", "Guava"})
public class SettingsAccountInfoViewModel implements ListViewModel {

    private final AppContext appContext;
    private final AccountManager accountManager;
    private final ActionHandler actionHandler;
    // Its detail and click signals complete without emitting, and its label resolves from
    // R.string.blank, so using it shows nothing and triggers no navigation.
    private final TitleDetailRowItem EMPTY_ROW = ImmutableTitleDetailRowItem.builder()
            .textId(R.string.blank)
            .testingLabel("")
            .detailTextSignal(Observable.empty())
            .handleClickSignal(Observable.empty())
            .available(true)
            .build();
    // Fixed at construction; nothing changes it afterwards, which is why dataChangedSignal never
    // emits.
    private final List<TitleDetailRowItem> rows;
    // These three are assigned only in the constructor and then returned as they are by their
    // accessors.
    private Observable<Boolean> resendConfirmationEmailButtonHiddenSignal;
    private UserCommand<SingleButtonAlert> resendConfirmationEmailUserCommand;
    private UserCommand<SingleButtonAlert> deleteAccountUserCommand;
    private final Observable<Boolean> canChangeAccountDetailsSignal;

    @Inject
    public SettingsAccountInfoViewModel(AppContext appContext,
                                        AccountManager accountManager,
                                        ActionHandler actionHandler,
                                        NavigationCoordinator coordinator) {
        this.appContext = appContext;
        this.accountManager = accountManager;
        this.actionHandler = actionHandler;

        // load the row detail signal
        Observable<String> emailSignal = appContext.appStateHolder().accountStateSignal()
                .map(AccountState::email);
        // The password is never read; the row always shows the same obscured placeholder string.
        Observable<String> passwordSignal = Observable.just(appContext.getString(R.string.obscured_password));

        // Both rows are built with available true, so the filter keeps both and numberOfRowsInList
        // returns 2; a row marked unavailable would be dropped and later indexes would shift down
        // by one.
        rows = ListUtils.filter(ImmutableList.of(ImmutableTitleDetailRowItem.builder()
                        .textId(R.string.create_account_email_hint)
                        .testingLabel("Email Row")
                        .detailTextSignal(emailSignal)
                        .handleClickSignal(Observable.defer(coordinator::handleChangeEmailClicked))
                        .available(true)
                        .build(),
                ImmutableTitleDetailRowItem.builder()
                        .textId(R.string.password_title)
                        .testingLabel("Password Row")
                        .detailTextSignal(passwordSignal)
                        .handleClickSignal(Observable.defer(coordinator::handleChangePasswordClicked))
                        .available(true)
                        .build()
        ), TitleDetailRowItem::available);

        // Emits true only for CONFIRMED; distinctUntilChanged turns a run such as two
        // non-confirmed statuses followed by CONFIRMED into just false, then true.
        resendConfirmationEmailButtonHiddenSignal = appContext.appStateHolder()
                .accountStatusSignal()
                .map(type -> type == AccountStatusType.CONFIRMED)
                .distinctUntilChanged();

        ImmutableProgressDialogContent resendSpinnerContent =
                ImmutableProgressDialogContent.builder()
                .titleId(R.string.resending_confirmation_email_spinner_text)
                .build();
        resendConfirmationEmailUserCommand =
                new UserCommand<SingleButtonAlert>()
                .command(new RxCommand(Observable.defer(() -> {
                    Timber.d("Proceed with re-emailing the user");
                    Observable<Void> resendSignal = accountManager.requestResendConfirmationEmail(appContext.appStateHolder());
                    ImmutableSingleButtonAlert alert = ImmutableSingleButtonAlert.builder()
                            .buttonTitle(appContext.getString(R.string.ok))
                            .title(appContext.getString(R.string.confirm_email_sent_dialog_title))
                            .message(appContext.getString(R.string.confirm_email_sent_dialog_message))
                            .build();
                    // The failure exception, request timeout and minimum spinner time are handed
                    // to actionWithTimeout together; the cast only changes the element type so the
                    // success alert can be appended.
                    return actionHandler.actionWithTimeout(resendSignal,
                            new AccountException(R.string.resend_confirmation_email_failed_title,
                                    R.string.resend_confirmation_email_failed_message),
                            AppConstants.WEB_REQUEST_TIMEOUT, AppConstants.CONFIRMATION_EMAIL_MIN_SPINNER_TIME)
                            .cast(SingleButtonAlert.class)
                            .concatWith(Observable.just(alert));
                })))
                .confirmationContentSignal(Observable.defer(() -> Observable.just(ImmutableConfirmationContent.builder()
                        .confirmationLabel(appContext.getString(R.string.resend_button_text))
                        .dismissLabel(appContext.getString(R.string.dismiss_label))
                        .title(appContext.getString(R.string.confirm_email_dialog_title))
                        .message(appContext.getString(R.string.confirm_email_dialog_message))
                        .destructive(false)
                        .build())
                ))
                .spinnerContentSignal(Observable.just(resendSpinnerContent));

        ImmutableProgressDialogContent deleteSpinnerContent =
                ImmutableProgressDialogContent.builder()
                .titleId(R.string.deleting_account_spinner_text)
                .build();
        // Follows the same shape as the resend command: a confirmation, then a spinner while the
        // deferred deletion runs, then an acknowledgement alert that is emitted only if deletion
        // completes.
        deleteAccountUserCommand =
                new UserCommand<SingleButtonAlert>()
                .command(new RxCommand(Observable.defer(() -> {
                    Timber.d("Proceed with deleting user account");
                    Observable<Void> accountDeletionSignal = accountManager.deleteAccount(appContext.appStateHolder());

                    Observable<Void> deleteSignal = actionHandler.actionWithTimeout(accountDeletionSignal,
                            new AccountException(R.string.delete_account_operation_failed_title,
                                    R.string.delete_account_operation_failed_message),
                            AppConstants.WEB_REQUEST_TIMEOUT, AppConstants.CONFIRMATION_EMAIL_MIN_SPINNER_TIME);
                    ImmutableSingleButtonAlert alert = ImmutableSingleButtonAlert.builder()
                            .buttonTitle(appContext.getString(R.string.ok))
                            .title(appContext.getString(R.string.acknowledge_account_deleted_dialog_title))
                            .message(appContext.getString(R.string.acknowledge_account_deleted_dialog_message))
                            .build();
                    return deleteSignal
                            .cast(SingleButtonAlert.class)
                            .concatWith(Observable.just(alert));
                })))
                .confirmationContentSignal(Observable.defer(() -> Observable.just(ImmutableConfirmationContent.builder()
                        .confirmationLabel(appContext.getString(R.string.confirm_delete_account_button_text))
                        .dismissLabel(appContext.getString(R.string.cancel_button))
                        .title(appContext.getString(R.string.confirm_delete_account_title))
                        .message(appContext.getString(R.string.confirm_delete_account_dialog_message))
                        .destructive(true)
                        .build())
                ))
                .spinnerContentSignal(Observable.just(deleteSpinnerContent));

        // Emits true whenever the current available features include CHANGE_EMAIL_AND_PASSWORD,
        // and each RxInputCommand from itemClickCommand takes it as its second argument.
        this.canChangeAccountDetailsSignal = appContext.appStateHolder().availableFeaturesSignal()
                .map(feature -> feature.contains(AvailableFeatureType.CHANGE_EMAIL_AND_PASSWORD));
    }

    @Override
    public int numberOfRowsInList() {
        return rows.size();
    }

    @Override
    public String getTestingLabel(int index) {
        return ListViewUtils.getRow(index, rows, EMPTY_ROW).testingLabel();
    }

    @Override
    public Observable<Boolean> dataChangedSignal() {
        // The rows never change after construction, so no change is ever signalled.
        return Observable.never();
    }

    public Observable<String> textForRowAtIndex(int rowIndex) {
        // The string id becomes text at call time and is wrapped in a single-item signal, unlike
        // the detail text, which stays live.
        TitleDetailRowItem row = ListViewUtils.getRow(rowIndex, rows, EMPTY_ROW);
        return Observable.just(appContext.getString(row.textId()));
    }

    public Observable<String> detailTextForRowAtIndex(int rowIndex) {
        return ListViewUtils.getRow(rowIndex, rows, EMPTY_ROW).detailTextSignal();
    }

    public Observable<Boolean> resendConfirmationEmailButtonHiddenSignal() {
        return resendConfirmationEmailButtonHiddenSignal;
    }

    public UserCommand<SingleButtonAlert> resendConfirmationEmailUserCommand() {
        return resendConfirmationEmailUserCommand;
    }

    public UserCommand<SingleButtonAlert> deleteAccountUserCommand() {
        return deleteAccountUserCommand;
    }

    // In case no row is selected, nothing is handled and an error is not caused
    public RxInputCommand<Void, Integer> itemClickCommand() {
        // Each call builds a new command; the row's click signal, and through it the coordinator's
        // navigation, is picked only when an index comes in.
        return new RxInputCommand<>(rowIndex ->
                ListViewUtils.getRow(rowIndex, rows, EMPTY_ROW).handleClickSignal(),
                canChangeAccountDetailsSignal);
    }

    // Describes one list row; the rows here are built through ImmutableTitleDetailRowItem
    // builders, and available decides whether a row survives the constructor's filter.
    interface TitleDetailRowItem {
        int textId();
        String testingLabel();
        Observable<String> detailTextSignal();
        Observable<Void> handleClickSignal();
        boolean available();
    }

}
