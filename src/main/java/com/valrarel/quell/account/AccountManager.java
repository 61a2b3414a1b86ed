/*
 * Wraps the account calls of QuellWebService and keeps the shared AppStateHolder account state in
 * step with their results. Each method builds an Observable around a web call. Failures go through
 * AccountManagerErrorHandler.formatError, which turns them into titled errors, often
 * AccountExceptions. Every path of formatError ends in an error, so the state updates placed in
 * doOnCompleted or doOnNext run only after a successful call. Nothing happens until the caller
 * subscribes.
 */
package com.valrarel.quell.account;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableMap;
import com.valrarel.quell.R;
import com.valrarel.quell.quellwebservice.LocalRepository;
import com.valrarel.quell.quellwebservice.QuellWebService;
import com.valrarel.quell.quellwebservice.QuellWebServiceException;
import com.valrarel.quell.quellwebservice.models.User;
import com.valrarel.quell.rx.RxTimber;
import com.valrarel.quell.state.AppStateHolder;
import com.valrarel.quell.ui.deviceregistration.ImmutableQuellWebServiceDeviceRegistration;
import com.valrarel.quell.ui.deviceregistration.QuellWebServiceDeviceRegistration;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.LocalDate;

import rx.Observable;

import timber.log.Timber;

@Singleton
public class AccountManager
{
    private final QuellWebService quellWebService;
    private final AccountManagerErrorHandler accountManagerErrorHandler;
    private final LocalRepository localRepository;

    @Inject
    public AccountManager(QuellWebService quellWebService,
                          AccountManagerErrorHandler accountManagerErrorHandler,
                          LocalRepository localRepository) {
        this.quellWebService = quellWebService;
        this.accountManagerErrorHandler = accountManagerErrorHandler;
        this.localRepository = localRepository;
    }

    public Observable<Void> createAccount(String emailAddress, String password, AppStateHolder appStateHolder)
    {
        // take(1) keeps only the first emission and then completes.
        return quellWebService.createAccount(emailAddress, password, appStateHolder)
                .take(1)
                .onErrorResumeNext(throwable -> {
                    Timber.e(throwable, "Going to format a Health Cloud API error");
                    // The error becomes a user-facing error with the create-account title, so the
                    // doOnCompleted below never runs for a failed creation.
                    return accountManagerErrorHandler.formatError(throwable, R.string.unable_to_create_account);
                })
                .doOnCompleted(() -> {
                    Timber.i("(AccountManager) Account was created successfully! Email: %s", emailAddress);
                    // A newly created account has an unconfirmed email, so the state records
                    // UNCONFIRMED together with the address.
                    appStateHolder.updateAccountState(builder -> {
                        builder.email(emailAddress);
                        builder.status(AccountStatusType.UNCONFIRMED);
                    });
                });
    }

    public Observable<Void> deleteAccount(AppStateHolder appStateHolder)
    {
        // The delete-failure mapping comes before concatWith, so only web-service failures become
        // this fixed AccountException. An error from clearSession passes through unchanged.
        return quellWebService.deleteUser(appStateHolder)
                .take(1)
                .onErrorResumeNext(throwable ->
                                                   Observable.error(new AccountException(
                                                           R.string.delete_account_operation_failed_title,
                                                           R.string.delete_account_operation_failed_message)))
                .concatWith(localRepository.clearSession())
                .doOnCompleted(() ->
                {
                    // Runs only after both the remote delete and the local session clear have
                    // completed. It drops the session, email and permissions and marks the account
                    // DELETED.
                    Timber.i("(AccountManager) Successfully deleted user account, clearing account state.");
                    appStateHolder.updateAccountState(stateBuilder ->
                    {
                        stateBuilder.session(Optional.absent());
                        stateBuilder.email(null);
                        stateBuilder.status(AccountStatusType.DELETED);
                        stateBuilder.permissions(ImmutableMap.of());
                    });
                });
    }

    public Observable<Void> signIn(String emailAddress, String password, AppStateHolder appStateHolder)
    {
        // The user is fetched only after sign-in completes, and defer delays building that call
        // until then. The final onErrorResumeNext covers failures in both steps.
        return quellWebService.signIn(emailAddress, password, appStateHolder)
                .doOnSubscribe(() -> Timber.d("Attempt to sign in as %s", emailAddress))
                .doOnCompleted(() -> Timber.i("Signed in user with email address %s", emailAddress))
                .concatWith(Observable.defer(() -> quellWebService.retrieveUser(emailAddress, appStateHolder)
                        .doOnNext(user -> {
                            Timber.d("About to update the user's account state...");
                            appStateHolder.updateAccountState(stateBuilder -> {
                                // The server's confirmed flag decides between CONFIRMED and
                                // UNCONFIRMED.
                                final boolean confirmed = user.confirmed();
                                stateBuilder.status(
                                        confirmed ? AccountStatusType.CONFIRMED : AccountStatusType.UNCONFIRMED);
                                stateBuilder.email(emailAddress);
                            });
                        })
                        .doOnCompleted(() -> Timber.d("Completed Sign In Process"))
                        .ignoreElements()
                        .cast(Void.class)))
                .onErrorResumeNext(throwable ->
                                           accountManagerErrorHandler.formatError(throwable, R.string.sign_in_failed_title));
    }

    /**
     * Requests a reset email. Failures get the password-reset title, and success only logs.
     */
    public Observable<Void> sendPasswordResetFor(String emailAddress, AppStateHolder appStateHolder)
    {
        return quellWebService.requestPasswordResetFor(emailAddress, appStateHolder)
                .doOnCompleted(
                        RxTimber.i("Send password reset for user with email address: %s", emailAddress))
                .onErrorResumeNext(throwable ->
                                           accountManagerErrorHandler.formatError(throwable, R.string.password_reset_failed_title));
    }

    public Observable<Boolean> checkAccountConfirmationStatus(String emailAddress, AppStateHolder appStateHolder)
    {
        // A null or empty address gives an Observable that completes without emitting, so
        // subscribers receive no flag at all.
        if (emailAddress == null || emailAddress.isEmpty())
        {
            return Observable.empty();
        }

        return quellWebService.retrieveUser(emailAddress, appStateHolder)
                .map(User::confirmed);
    }

    /**
     * Even the already-confirmed case ends in an error, titled to say so, so the caller can tell
     * the user.
     */
    public Observable<Void> requestResendConfirmationEmail(AppStateHolder appStateHolder)
    {
        return quellWebService.requestResendConfirmationEmail(appStateHolder)
                .doOnCompleted(RxTimber.i("Requested confirmation email resent"))
                .onErrorResumeNext(throwable -> {
                    Timber.d("Problem sending confirmation email: %s %s", throwable.getMessage(), throwable.getClass().getName());
                    // RESOURCE_CONFLICT on this request is taken to mean that the email is already
                    // confirmed.
                    if (throwable instanceof QuellWebServiceException &&
                            ((QuellWebServiceException) throwable).errorType() ==
                                    QuellWebServiceException.ErrorType.RESOURCE_CONFLICT)
                    {
                        //It's already confirmed
                        Timber.d("It's a resource conflict!");
                        //At this point we can safely assume that the user has confirmed their account
                        appStateHolder.updateAccountState(builder -> builder.status(AccountStatusType.CONFIRMED));
                        // The state is set to CONFIRMED before the error is emitted, so it has
                        // already been updated when the subscriber sees the error.
                        return accountManagerErrorHandler.formatError(throwable, R.string.resend_confirmation_email_already_confirmed_title);
                    }

                    Timber.d("Not a resource conflict");
                    return accountManagerErrorHandler.formatError(throwable, R.string.resend_confirmation_email_failed_title);
                });
    }

    /**
     * The stored email is updated from the address in the server's reply, not from the
     * emailAddress argument. ignoreElements then drops the user so that only completion or an
     * error reaches the caller.
     */
    public Observable<Void> requestChangeEmail(String originalEmail, String emailAddress, AppStateHolder appStateHolder) {
        return quellWebService.changeEmail(emailAddress, appStateHolder)
                .doOnSubscribe(RxTimber.d("Changing users email from %s to %s", originalEmail, emailAddress))
                .onErrorResumeNext(throwable -> accountManagerErrorHandler.formatError(throwable, R.string.change_email_failed_title))
                .doOnNext(user -> {
                    appStateHolder.updateAccountState(stateBuilder -> stateBuilder.email(user.email()));
                })
                .ignoreElements()
                .cast(Void.class);
    }

    /**
     * Passes through the web call, adding only the change-password error title.
     */
    public Observable<Void> requestChangePassword(String oldPassword, String newPassword, AppStateHolder appStateHolder) {
        return quellWebService.changePassword(oldPassword, newPassword, appStateHolder)
                .onErrorResumeNext(throwable -> accountManagerErrorHandler.formatError(throwable, R.string.change_password_failed_title));
    }

    /**
     * allowContact is sent as the promotional-offers preference, and tipsForSuccess as the tips
     * preference.
     */
    public Observable<Void> registerDevice(String emailAddress, String serialNumber, LocalDate purchaseDate,
                                           String purchaseLocation, Boolean tipsForSuccess, Boolean allowContact,
                                           AppStateHolder appStateHolder)
    {
        QuellWebServiceDeviceRegistration
                deviceRegistration = ImmutableQuellWebServiceDeviceRegistration.builder()
                .emailAddress(emailAddress)
                .serialNumber(serialNumber)
                .purchaseDate(purchaseDate)
                .purchaseLocation(purchaseLocation)
                .wantsTipsForSuccess(tipsForSuccess)
                .wantsPromotionalOffers(allowContact)
                .build();

        // Any emitted value is dropped, so callers see only completion or a formatted error.
        return quellWebService.submitDeviceRegistration(deviceRegistration, appStateHolder)
                .doOnCompleted(RxTimber.i("Sent device registration for email address: %s and SN: %s",
                                          deviceRegistration.emailAddress(), deviceRegistration.serialNumber()))
                .onErrorResumeNext(throwable -> accountManagerErrorHandler.formatError(throwable, R.string.device_registration_error_title))
                .ignoreElements()
                .cast(Void.class);
    }
}
