/*
 * Keeps the registration form's state in behavior subjects, which always hold a current value:
 * onboarding mode, empty text, today's date and both contact choices off. Views push edits through
 * setters and input commands and read values back through the signal getters. The register command
 * combines the six form values once, sends them to the account manager under a timeout, persists
 * the skip flag, and then branches on the onboarding mode read at that moment. The fragment calls
 * setOnboarding before binding, so the mode is in place before any command can read it.
 */
package com.valrarel.quell.ui.deviceregistration;

import android.view.View;

import com.valrarel.quell.R;
import com.valrarel.quell.account.AccountCredentialsValidator;
import com.valrarel.quell.account.AccountException;
import com.valrarel.quell.account.AccountManager;
import com.valrarel.quell.application.AppConstants;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.rx.RxCommand;
import com.valrarel.quell.rx.RxInputCommand;
import com.valrarel.quell.state.AccountState;
import com.valrarel.quell.state.AppStateHolder;
import com.valrarel.quell.time.Clock;
import com.valrarel.quell.ui.ImmutableProgressDialogContent;
import com.valrarel.quell.ui.NavigationCoordinator;
import com.valrarel.quell.ui.alert.ImmutableSingleButtonAlert;
import com.valrarel.quell.ui.alert.SingleButtonAlert;
import com.valrarel.quell.util.ActionHandler;
import com.valrarel.quell.util.UserCommand;

import org.joda.time.LocalDate;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * State and commands of the device registration form: the email address (prefilled from the
 * account), the paired device's serial number, the purchase date (today until picked), where the
 * device was bought and the two contact choices. Registering or skipping marks the onboarding step
 * done; inside onboarding both then move on, from settings a successful registration emits an
 * alert, after which {@link #handleRegistrationAcknowledgedSignal()} returns to settings.
 */
public class DeviceRegistrationViewModel {

    /**
     * Starts as true, so until setOnboarding is called the screen acts as onboarding: skip button
     * and indicator shown, and no success alert.
     */
    private final BehaviorSubject<Boolean> onboardingSubject = BehaviorSubject.create(true);
    private final BehaviorSubject<String> emailAddressSubject = BehaviorSubject.create("");
    private final BehaviorSubject<String> purchaseLocationSubject = BehaviorSubject.create("");
    /**
     * The clock is read once, in the constructor, so the default purchase date is the day this
     * view model was built, not the day the form is sent.
     */
    private final BehaviorSubject<LocalDate> purchaseDateSubject;
    private final BehaviorSubject<Boolean> tipsForSuccessSubject = BehaviorSubject.create(false);
    private final BehaviorSubject<Boolean> promotionalOffersSubject = BehaviorSubject.create(false);

    private final Observable<String> accountEmailAddressSignal;
    private final Observable<String> serialNumberSignal;
    private final Observable<Integer> onboardingVisibilitySignal;
    private final Observable<Void> handleRegistrationAcknowledgedSignal;

    /**
     * Each of the three input commands stores its input in the matching subject and completes
     * empty, emitting nothing.
     */
    private final RxInputCommand<Void, LocalDate> purchaseDateCommand;
    private final RxInputCommand<Void, Boolean> tipsForSuccessCommand;
    private final RxInputCommand<Void, Boolean> promotionalOffersCommand;
    /**
     * Its executions emit a SingleButtonAlert only for a registration made from settings;
     * onboarding executions emit nothing.
     */
    private final UserCommand<SingleButtonAlert> registerUserCommand;
    private final UserCommand<Void> skipUserCommand;

    @Inject
    public DeviceRegistrationViewModel(AppContext appContext,
                                       Clock clock,
                                       AccountCredentialsValidator credentialsValidator,
                                       AccountManager accountManager,
                                       ActionHandler actionHandler,
                                       NavigationCoordinator navigationCoordinator,
                                       AppRepository appRepository) {
        final AppStateHolder appStateHolder = appContext.appStateHolder();

        purchaseDateSubject = BehaviorSubject.create(clock.today());

        // Only the first known address is offered, so later account updates do not overwrite what
        // the user typed.
        accountEmailAddressSignal = appStateHolder.accountStateSignal()
                .map(AccountState::email)
                .filter(email -> email != null)
                .take(1);

        // A null persisted serial becomes "", which the enable check below treats as having no
        // paired device.
        serialNumberSignal = appStateHolder.persistedSerialNumberSignal()
                .map(serialNumber -> serialNumber == null ? "" : serialNumber);

        // Example: setOnboarding(false) emits false, which maps to View.GONE; each later
        // setOnboarding call emits again, so bound views follow the mode.
        onboardingVisibilitySignal = onboardingSubject.map(onboarding -> onboarding ? View.VISIBLE : View.GONE);

        purchaseDateCommand = new RxInputCommand<>(date -> {
            purchaseDateSubject.onNext(date);
            return Observable.empty();
        });
        tipsForSuccessCommand = new RxInputCommand<>(wanted -> {
            tipsForSuccessSubject.onNext(wanted);
            return Observable.empty();
        });
        promotionalOffersCommand = new RxInputCommand<>(wanted -> {
            promotionalOffersSubject.onNext(wanted);
            return Observable.empty();
        });

        // A registration needs a valid address and a paired device.
        final Observable<Boolean> canRegisterSignal = Observable.combineLatest(
                credentialsValidator.isValidEmailAddress(emailAddressSubject),
                serialNumberSignal.map(serialNumber -> !serialNumber.isEmpty()),
                (emailValid, hasSerialNumber) -> emailValid && hasSerialNumber);

        // The form is read once, when the command runs.
        final Observable<Void> registerSignal = Observable.combineLatest(
                emailAddressSubject, serialNumberSignal, purchaseDateSubject, purchaseLocationSubject,
                tipsForSuccessSubject, promotionalOffersSubject,
                (emailAddress, serialNumber, purchaseDate, purchaseLocation, tipsForSuccess, promotionalOffers) ->
                        accountManager.registerDevice(emailAddress, serialNumber, purchaseDate, purchaseLocation,
                                tipsForSuccess, promotionalOffers, appStateHolder))
                .take(1)
                .flatMap(registration -> registration);

        // The step counts as done only once the server has taken the registration.
        final Observable<Void> registeredSignal = actionHandler.actionWithTimeout(
                registerSignal,
                new AccountException(R.string.device_registration_error_title, R.string.device_registration_error_message),
                AppConstants.WEB_REQUEST_TIMEOUT,
                AppConstants.MIN_SPINNER_TIME)
                .concatWith(appRepository.persistSkipDeviceRegistration(true));

        // take(1) reads the mode current when the command starts, so a later setOnboarding does
        // not affect a registration already running. Because concatWith subscribes to the next
        // part only when the previous one completes, a failed or timed out registration stops the
        // chain: the skip flag is not persisted, and there is no navigation and no alert. Example
        // from settings: registeredSignal completes, its values are dropped, and then exactly one
        // alert is emitted.
        final Observable<SingleButtonAlert> registerAndContinueSignal = onboardingSubject.take(1)
                .switchMap(onboarding -> {
                    // The latest account state is read once and handed to the coordinator; its
                    // emissions are discarded, so the command result stays empty.
                    if (onboarding) {
                        // Onboarding moves on to the next step and shows no alert.
                        return registeredSignal
                                .concatWith(appStateHolder.accountStateSignal()
                                        .take(1)
                                        .flatMap(navigationCoordinator::handleDeviceRegistrationSuccess))
                                .ignoreElements()
                                .cast(SingleButtonAlert.class);
                    }
                    // The alert is built inside defer, so its strings are looked up only after
                    // registration and persistence complete, not when this flow is assembled.
                    return registeredSignal
                            .ignoreElements()
                            .cast(SingleButtonAlert.class)
                            .concatWith(Observable.defer(() -> Observable.just(ImmutableSingleButtonAlert.builder()
                                    .title(appContext.getString(R.string.device_registration_success_title))
                                    .message(appContext.getString(R.string.device_registration_success_message))
                                    .buttonTitle(appContext.getString(R.string.ok))
                                    .build())));
                });

        // The command is enabled only while the latest validator result is true and the serial
        // text is non-empty; combineLatest gives nothing until both sources have emitted, so a
        // valid address with serial "" yields false. Each run takes one snapshot of the form
        // through take(1) and subscribes to the registration observable that accountManager
        // returned.
        registerUserCommand = new UserCommand<SingleButtonAlert>()
                .command(new RxCommand<>(registerAndContinueSignal, canRegisterSignal))
                .spinnerContentSignal(Observable.just(ImmutableProgressDialogContent.builder()
                        .titleId(R.string.device_registration_spinner_message)
                        .build()));

        // Skipping is remembered, so onboarding does not ask again.
        skipUserCommand = new UserCommand<Void>().command(new RxCommand<>(
                Observable.defer(() -> appRepository.persistSkipDeviceRegistration(true)
                        .concatWith(appStateHolder.accountStateSignal()
                                .take(1)
                                .flatMap(navigationCoordinator::handleDeviceRegistrationSkipped)))));

        // defer postpones the coordinator call until subscription, so navigation happens only when
        // the alert flow concatenates it after the alert completes, never while the view model is
        // being built.
        handleRegistrationAcknowledgedSignal = Observable.defer(navigationCoordinator::handleSettingsRegisteredDevice);
    }

    // Mode

    public void setOnboarding(boolean isOnboarding) {
        // The value is emitted at once: visibility bindings update, and the next register
        // execution reads this mode.
        onboardingSubject.onNext(isOnboarding);
    }

    /**
     * Visibility of what belongs to onboarding only: the skip button and the progress indicator.
     */
    public Observable<Integer> onboardingVisibilitySignal() {
        return onboardingVisibilitySignal;
    }

    // Form

    public Observable<String> accountEmailAddressSignal() {
        return accountEmailAddressSignal;
    }

    public void setEmailAddress(String emailAddress) {
        emailAddressSubject.onNext(emailAddress);
    }

    public Observable<String> serialNumberSignal() {
        return serialNumberSignal;
    }

    public Observable<LocalDate> purchaseDateSignal() {
        // asObservable hides the subject, so views can read dates but not push them; picks must go
        // through purchaseDateCommand.
        return purchaseDateSubject.asObservable();
    }

    public RxInputCommand<Void, LocalDate> purchaseDateCommand() {
        return purchaseDateCommand;
    }

    public void setPurchaseLocation(String purchaseLocation) {
        purchaseLocationSubject.onNext(purchaseLocation);
    }

    public Observable<Boolean> tipsForSuccessSignal() {
        return tipsForSuccessSubject.asObservable();
    }

    public RxInputCommand<Void, Boolean> tipsForSuccessCommand() {
        return tipsForSuccessCommand;
    }

    public Observable<Boolean> promotionalOffersSignal() {
        return promotionalOffersSubject.asObservable();
    }

    public RxInputCommand<Void, Boolean> promotionalOffersCommand() {
        return promotionalOffersCommand;
    }

    // Commands

    public UserCommand<SingleButtonAlert> registerUserCommand() {
        return registerUserCommand;
    }

    public UserCommand<Void> skipUserCommand() {
        // The skip flow is deferred, so the flag is persisted and the account state read only when
        // the command runs; unlike register, it is built without an enable signal.
        return skipUserCommand;
    }

    /**
     * Returns to settings after the success alert of a registration made from settings.
     */
    public Observable<Void> handleRegistrationAcknowledgedSignal() {
        // Each subscription makes a new call to the coordinator, because the observable is
        // deferred.
        return handleRegistrationAcknowledgedSignal;
    }
}
