/*
 * Backs the create-account and sign-in screen with reactive state. Four BehaviorSubjects hold the
 * mode flags and the typed credentials, and the setters push values into them. Every text,
 * visibility and command is derived from those subjects once, in the constructor. Display signals
 * map the mode flags to strings, resource ids or View visibility constants. Commands take a
 * snapshot of the current values when they run, through take(1) or defer. The main command enables
 * itself from field validity, runs sign in or account creation through the action handler, and
 * then either navigates or emits a success alert.
 */
package com.valrarel.quell.ui.account;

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
import com.valrarel.quell.ui.ImmutableProgressDialogContent;
import com.valrarel.quell.ui.NavigationCoordinator;
import com.valrarel.quell.ui.ProgressDialogContent;
import com.valrarel.quell.ui.alert.ImmutableSingleButtonAlert;
import com.valrarel.quell.ui.alert.SingleButtonAlert;
import com.valrarel.quell.util.ActionHandler;
import com.valrarel.quell.util.UserCommand;

import java.util.Locale;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * State and commands of the create account screen, which works in two modes: creating a new
 * account, or signing in to an existing one ("have account"). Inside onboarding a success moves on
 * to the next onboarding step and the user may skip; outside onboarding (from settings) a success
 * emits an alert, after which the view controller navigates.
 */
public class CreateAccountViewModel {

    /**
     * Both hrefs are embedded in the fineprint HTML and compared verbatim in
     * fineprintLinkClickCommand, so a change to either value takes effect in both places.
     */
    private static final String TERMS_OF_USE_LINK = "action://terms-of-use";
    private static final String PRIVACY_POLICY_LINK = "action://privacy-policy";

    /**
     * Start values are onboarding mode, creating a new account, and empty fields. A
     * BehaviorSubject replays its latest value to each new subscriber, so a view that binds late
     * still receives the current state, and the setters may be called before or after binding.
     */
    private final BehaviorSubject<Boolean> onboardingSubject = BehaviorSubject.create(true);
    private final BehaviorSubject<Boolean> haveAccountSubject = BehaviorSubject.create(false);
    private final BehaviorSubject<String> emailAddressSubject = BehaviorSubject.create("");
    private final BehaviorSubject<String> passwordSubject = BehaviorSubject.create("");

    /**
     * Built once and shared by every subscriber; because each subject has a start value, each
     * signal emits as soon as it is subscribed.
     */
    private final Observable<String> viewTitleTextSignal;
    private final Observable<String> viewIntroTitleTextSignal;
    private final Observable<String> viewIntroTextSignal;
    private final Observable<Integer> createAccountOrSignInButtonTextSignal;
    private final Observable<String> continueButtonTextSignal;
    private final Observable<Integer> skipButtonVisibilitySignal;
    private final Observable<Integer> progressIndicatorVisibilitySignal;
    private final Observable<Integer> fineprintVisibilitySignal;
    private final Observable<Integer> forgotPasswordVisibilitySignal;
    private final Observable<String> fineprintTextSignal;

    /**
     * Navigation and mode commands; the create-or-sign-in command also carries the credentials
     * validity signal and the spinner content.
     */
    private final UserCommand<Void> showInfoCommand;
    private final UserCommand<Void> skipCreateAccountCommand;
    private final UserCommand<Void> switchToCreateAccountOrSignInCommand;
    private final UserCommand<Void> forgotPasswordCommand;
    private final RxInputCommand<Void, String> fineprintLinkClickCommand;
    private final UserCommand<SingleButtonAlert> createOrSignInUserCommand;

    @Inject
    public CreateAccountViewModel(AppContext appContext,
                                  NavigationCoordinator navigationCoordinator,
                                  AppRepository appRepository,
                                  AccountManager accountManager,
                                  ActionHandler actionHandler,
                                  AccountCredentialsValidator credentialsValidator) {

        // distinctUntilChanged keeps a repeated setHaveAccount or setOnboarding call with an
        // unchanged value from re-emitting every text and visibility below. The commands read the
        // raw subjects instead, since they need only the current value.
        final Observable<Boolean> haveAccountSignal = haveAccountSubject.distinctUntilChanged();
        final Observable<Boolean> onboardingSignal = onboardingSubject.distinctUntilChanged();

        viewTitleTextSignal = haveAccountSignal.map(haveAccount -> appContext.getString(
                haveAccount ? R.string.sign_in_title : R.string.create_account_title));
        viewIntroTitleTextSignal = haveAccountSignal.map(haveAccount -> appContext.getString(
                haveAccount ? R.string.sign_in_intro_title : R.string.create_account_intro_title));
        viewIntroTextSignal = haveAccountSignal.map(haveAccount -> appContext.getString(
                haveAccount ? R.string.sign_in_intro : R.string.create_account_intro));

        // The switch button offers the other mode.
        createAccountOrSignInButtonTextSignal = haveAccountSignal.map(haveAccount ->
                haveAccount ? R.string.switch_to_create_account_button : R.string.switch_to_sign_in_button);
        // Unlike the switch button, which yields a resource id for the view to resolve, the title,
        // intro and continue signals emit resolved strings.
        continueButtonTextSignal = haveAccountSignal.map(haveAccount -> appContext.getString(
                haveAccount ? R.string.sign_in_button : R.string.create_account_button));

        // Skipping, and the onboarding progress dots, belong to onboarding only.
        skipButtonVisibilitySignal = onboardingSignal.map(onboarding -> onboarding ? View.VISIBLE : View.GONE);
        progressIndicatorVisibilitySignal = onboardingSignal.map(onboarding -> onboarding ? View.VISIBLE : View.GONE);

        // The terms apply to a new account; the forgotten password link to signing in.
        fineprintVisibilitySignal = haveAccountSignal.map(haveAccount -> haveAccount ? View.GONE : View.VISIBLE);
        forgotPasswordVisibilitySignal = haveAccountSignal.map(haveAccount -> haveAccount ? View.VISIBLE : View.GONE);

        // Deferred so the strings are read on subscription, in the current locale.
        fineprintTextSignal = Observable.defer(() -> Observable.just(appContext.getString(
                R.string.create_account_fineprint,
                String.format(Locale.getDefault(), "<a href=\"%s\">%s</a>",
                        TERMS_OF_USE_LINK, appContext.getString(R.string.terms_and_conditions_title)),
                String.format(Locale.getDefault(), "<a href=\"%s\">%s</a>",
                        PRIVACY_POLICY_LINK, appContext.getString(R.string.privacy_policy_title)))));

        // Takes the href of the tapped fineprint link and picks the matching navigation; for
        // example, PRIVACY_POLICY_LINK reaches handleShowingPrivacyPolicy.
        fineprintLinkClickCommand = new RxInputCommand<>((String link) -> {
            if (TERMS_OF_USE_LINK.equals(link)) {
                return navigationCoordinator.handleShowingTermsOfUse();
            } else if (PRIVACY_POLICY_LINK.equals(link)) {
                return navigationCoordinator.handleShowingPrivacyPolicy();
            }
            // Any other href completes at once, without emitting or navigating.
            return Observable.empty();
        });

        // Each command reads the mode when it runs, so it follows later mode changes.
        showInfoCommand = new UserCommand<Void>().command(new RxCommand<>(
                haveAccountSubject.take(1).switchMap(haveAccount -> haveAccount
                        ? navigationCoordinator.handleSignInInfoButtonClicked()
                        : navigationCoordinator.handleCreateAccountInfoButtonClicked())));

        // defer postpones the navigation call until the command runs, so building the view model
        // triggers no navigation.
        skipCreateAccountCommand = new UserCommand<Void>().command(new RxCommand<>(
                Observable.defer(navigationCoordinator::handleUserIntendsToSkipAccountCreation)));

        switchToCreateAccountOrSignInCommand = new UserCommand<Void>().command(new RxCommand<>(
                Observable.defer(() -> {
                    // getValue reads the current mode and the negation flips it, so true becomes
                    // false and the texts, fineprint, forgot-password link and button labels
                    // follow through haveAccountSignal. The empty result then completes the
                    // command at once.
                    haveAccountSubject.onNext(!haveAccountSubject.getValue());
                    return Observable.<Void>empty();
                })));

        // fromSettings is the inverse of the onboarding flag read at run time: onboarding true
        // passes false.
        forgotPasswordCommand = new UserCommand<Void>().command(new RxCommand<>(
                onboardingSubject.take(1).switchMap(onboarding ->
                        navigationCoordinator.handleForgotPasswordAction(/* fromSettings */ !onboarding))));

        // Both fields must be valid before the continue button is enabled.
        final Observable<Boolean> credentialsValidSignal = Observable.combineLatest(
                credentialsValidator.isValidEmailAddress(emailAddressSubject),
                credentialsValidator.isValidPassword(passwordSubject),
                (emailValid, passwordValid) -> emailValid && passwordValid);

        // The fields and the mode are taken once, when the command runs.
        final Observable<SingleButtonAlert> createOrSignInSignal = Observable.combineLatest(
                haveAccountSubject, onboardingSubject, emailAddressSubject, passwordSubject,
                (haveAccount, onboarding, emailAddress, password) -> {
                    // combineLatest over four BehaviorSubjects emits as soon as it is subscribed,
                    // and take(1) keeps only that first combination. The combiner therefore runs
                    // once per execution, with the values current at that moment, for example
                    // haveAccount false and onboarding true. It picks signIn or createAccount and
                    // the matching AccountException, and wraps the call with the web request
                    // timeout and the minimum spinner time.
                    final Observable<Void> action = actionHandler.actionWithTimeout(
                            haveAccount
                                    ? accountManager.signIn(emailAddress, password, appContext.appStateHolder())
                                    : accountManager.createAccount(emailAddress, password, appContext.appStateHolder()),
                            haveAccount
                                    ? new AccountException(R.string.sign_in_failed_title, R.string.sign_in_failed_message)
                                    : new AccountException(R.string.unable_to_create_account, R.string.unable_to_create_account_message),
                            AppConstants.WEB_REQUEST_TIMEOUT,
                            AppConstants.MIN_SPINNER_TIME);

                    // If the action errors, concatWith never subscribes to the navigation, so a
                    // failed call stays on this screen. ignoreElements and cast leave the command
                    // with only completion or the error.
                    if (onboarding) {
                        // Onboarding goes straight on to the next step and shows no alert.
                        return action
                                .concatWith(Observable.defer(() -> haveAccount
                                        ? navigationCoordinator.handleUserSignedIn()
                                        : navigationCoordinator.handleUserAccountCreated()))
                                .ignoreElements()
                                .cast(SingleButtonAlert.class);
                    }

                    // Outside onboarding the action's items are dropped and the alert is appended
                    // only after the action completes. The command therefore emits exactly one
                    // alert on success and none on failure, and defer reads the strings at that
                    // moment.
                    return action
                            .ignoreElements()
                            .cast(SingleButtonAlert.class)
                            .concatWith(Observable.defer(() -> Observable.just(ImmutableSingleButtonAlert.builder()
                                    .title(appContext.getString(haveAccount
                                            ? R.string.signed_in_title : R.string.account_created_title))
                                    .message(appContext.getString(haveAccount
                                            ? R.string.signed_in_message : R.string.account_created_message))
                                    .buttonTitle(appContext.getString(R.string.ok))
                                    .build())));
                })
                .take(1)
                .flatMap(signal -> signal);

        // Reads the mode once when the command runs, so a switch made before tapping continue is
        // reflected in the spinner title.
        final Observable<ProgressDialogContent> spinnerContentSignal = haveAccountSubject.take(1)
                .map(haveAccount -> ImmutableProgressDialogContent.builder()
                        .titleId(haveAccount ? R.string.signing_in_spinner_message : R.string.creating_account_spinner_message)
                        .build());

        // The validity signal updates on every setEmailAddress or setPassword call, while the
        // action reads the fields only when it runs.
        createOrSignInUserCommand = new UserCommand<SingleButtonAlert>()
                .command(new RxCommand<>(createOrSignInSignal, credentialsValidSignal))
                .spinnerContentSignal(spinnerContentSignal);
    }

    // Mode

    public void setOnboarding(boolean isOnboarding) {
        // Drives the skip and progress visibility and the fromSettings flag of the forgot-password
        // route.
        onboardingSubject.onNext(isOnboarding);
    }

    public void setHaveAccount(boolean haveAccount) {
        // The title, intro and button texts, fineprint and forgot-password visibility all follow
        // this value. A value equal to the current one is filtered out by distinctUntilChanged.
        haveAccountSubject.onNext(haveAccount);
    }

    // Input

    public void setEmailAddress(String emailAddress) {
        // Feeds both the validity check and the snapshot that createOrSignInUserCommand takes when
        // it runs.
        emailAddressSubject.onNext(emailAddress);
    }

    public void setPassword(String password) {
        passwordSubject.onNext(password);
    }

    // Texts and visibility

    public Observable<String> viewTitleTextSignal() {
        return viewTitleTextSignal;
    }

    public Observable<String> viewIntroTitleTextSignal() {
        return viewIntroTitleTextSignal;
    }

    public Observable<String> viewIntroTextSignal() {
        return viewIntroTextSignal;
    }

    /**
     * Emits a string resource id rather than text, so the view resolves it.
     */
    public Observable<Integer> createAccountorSignInButtonTextSignal() {
        return createAccountOrSignInButtonTextSignal;
    }

    public Observable<String> continueButtonTextSignal() {
        return continueButtonTextSignal;
    }

    /**
     * Emits View.VISIBLE or View.GONE, ready to pass to View.setVisibility.
     */
    public Observable<Integer> skipButtonVisibilitySignal() {
        return skipButtonVisibilitySignal;
    }

    public Observable<Integer> progressIndicatorVisibilitySignal() {
        return progressIndicatorVisibilitySignal;
    }

    public Observable<Integer> fineprintVisibilitySignal() {
        return fineprintVisibilitySignal;
    }

    public Observable<Integer> forgotPasswordVisibilitySignal() {
        return forgotPasswordVisibilitySignal;
    }

    public Observable<String> fineprintTextSignal() {
        return fineprintTextSignal;
    }

    // Commands

    public UserCommand<Void> showInfoCommand() {
        return showInfoCommand;
    }

    public UserCommand<Void> skipCreateAccountCommand() {
        return skipCreateAccountCommand;
    }

    public UserCommand<Void> switchToCreateAccountOrSignInCommand() {
        return switchToCreateAccountOrSignInCommand;
    }

    public UserCommand<Void> forgotPasswordCommand() {
        return forgotPasswordCommand;
    }

    /**
     * Input is the href of the tapped fineprint link.
     */
    public RxInputCommand<Void, String> fineprintLinkClickCommand() {
        return fineprintLinkClickCommand;
    }

    /**
     * Emits one SingleButtonAlert after each successful run outside onboarding; inside onboarding
     * it only completes or fails.
     */
    public UserCommand<SingleButtonAlert> createOrSignInUserCommand() {
        return createOrSignInUserCommand;
    }
}
