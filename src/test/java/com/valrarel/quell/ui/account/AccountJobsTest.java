/*
 * Drives each account job through MainActivity's screens against the sham QuellApiServer: sign in,
 * create account, password reset, change email and password, loading a stored session, signing out
 * and the delete confirmation. Each test seeds the server with injectUser and reaches its screen
 * through openAccountScreen, signInThroughTheScreen or launch, which persists device, account,
 * token and bypass settings before building the activity. It then types into fields, idles the
 * main looper and clicks. Outcomes are read from three places: the server's records, the first
 * value of the account state signal and the stored session token. Alerts are compared as "title /
 * message" strings that leave out the progress spinner, and error paths dismiss each alert before
 * the next submit.
 */
package com.valrarel.quell.ui.account;

import static com.valrarel.quell.ui.settings.SettingsScreens.current;
import static com.valrarel.quell.ui.settings.SettingsScreens.findText;
import static com.valrarel.quell.ui.settings.SettingsScreens.idleFor;
import static com.valrarel.quell.ui.settings.SettingsScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.valrarel.quell.QuellAppRule;
import com.valrarel.quell.R;
import com.valrarel.quell.account.AccountStatusType;
import com.valrarel.quell.bluetooth.ImmutablePairedDeviceInfo;
import com.valrarel.quell.injection.TestingApplicationComponent;
import com.valrarel.quell.quellwebservice.sham.QuellApiServer;
import com.valrarel.quell.quellwebservice.sham.QuellApiUser;
import com.valrarel.quell.state.AccountState;
import com.valrarel.quell.state.ImmutableAccountState;
import com.valrarel.quell.ui.MainActivity;
import com.valrarel.quell.ui.NavigationCoordinator;
import com.valrarel.quell.ui.dashboard.DashboardFragment;

import org.joda.time.DateTime;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import rx.subjects.Subject;

/**
 * The account jobs as a user runs them through the screens, against the sham web API.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * Gives each test its own component, with the sham server, the reachability stub and the
     * repositories the helpers read.
     */
    @Rule
    public QuellAppRule app = new QuellAppRule();

    // Sign in, create account and their error paths (onboarding screen)

    @Test
    public void signingInStoresTheSessionAndMovesOnToDeviceRegistration() throws Exception {
        server().injectUser("ann@example.com", "password1", true);
        MainActivity activity = openAccountScreen(true);

        submit(activity, "ann@example.com", "password1");

        // When the device registration email field appears, sign-in has finished and onboarding
        // has moved on a step.
        waitFor(() -> activity.findViewById(R.id.device_registration_email_textfield) != null);
        AccountState state = accountState();
        assertEquals(AccountStatusType.CONFIRMED, state.status());
        assertEquals("ann@example.com", state.email());
        // The token kept in secure preferences must be the very token the sham server issued for
        // this user.
        assertEquals(server().userByEmail("ann@example.com").authToken(), storedToken());
    }

    @Test
    public void signInFailuresShowWhyAndLeaveTheUserSignedOut() throws Exception {
        server().injectUser("ann@example.com", "password1", true);
        MainActivity activity = openAccountScreen(true);

        // wrong password: the server answers 401
        submit(activity, "ann@example.com", "password2");
        assertEquals("Unable to Sign In / The email or password is incorrect.", waitForAlert());
        dismissAlerts();

        // server error on the next sign in
        server().registerErrorOnNextSignIn();
        submit(activity, "ann@example.com", "password1");
        // A server error on sign-in shows the same title and text as a wrong password, so the user
        // cannot tell the two apart.
        assertEquals("Unable to Sign In / The email or password is incorrect.", waitForAlert());
        dismissAlerts();

        // no network: the server cannot be reached and reachability says offline
        server().stop();
        // The server is stopped and reachability is also set to offline; together they produce the
        // no-internet alert rather than the sign-in one.
        app.component().fauxReachabilityManager().setInternetReachable(false);
        submit(activity, "ann@example.com", "password1");
        assertEquals("No Internet Connection / Check your internet connection and try again.", waitForAlert());
        // The server is started again so later requests in this test can reach it; this alert is
        // never dismissed.
        server().start();

        // After all three failures, status is still NONE and no token was stored.
        assertEquals(AccountStatusType.NONE, accountState().status());
        assertNull(storedToken());
    }

    @Test
    public void creatingAnAccountMakesAnUnconfirmedUserAndShowsAccountCreated() throws Exception {
        MainActivity activity = openAccountScreen(false);

        submit(activity, "new@example.com", "password1");

        // In create mode, a successful submit leads to a screen whose continue_button reads
        // "Continue", which is the sign the request went through.
        waitFor(() -> "Continue".equals(textOf(activity, R.id.continue_button)));
        assertFalse(server().userByEmail("new@example.com").isConfirmed());
        assertEquals(AccountStatusType.UNCONFIRMED, accountState().status());
        assertEquals("new@example.com", accountState().email());
    }

    @Test
    public void creatingAnAccountShowsTheServersReasonWhenRefused() throws Exception {
        server().injectUser("taken@example.com", "password1", true);
        MainActivity activity = openAccountScreen(false);

        // The first refusal comes from the email's format and the second from the email already
        // being used; both show the server's own reason.
        submit(activity, "not-an-email", "password1");
        assertEquals("Unable to Create Account / Email is invalid.", waitForAlert());
        dismissAlerts();

        submit(activity, "taken@example.com", "password1");
        assertEquals("Unable to Create Account / That email address is already in use.", waitForAlert());
        // After both refusals, status is still NONE.
        assertEquals(AccountStatusType.NONE, accountState().status());
    }

    @Test
    public void forgottenPasswordSendsAResetThenLeadsBackToSignIn() throws Exception {
        server().injectUser("ann@example.com", "password1", true);
        MainActivity activity = openAccountScreen(true);

        clickText(activity, "Forgot password?");
        waitFor(() -> activity.findViewById(R.id.password_reset_email_textfield) != null);
        ((TextView) activity.findViewById(R.id.password_reset_email_textfield)).setText("ann@example.com");
        // Idling after setText lets the text change be handled before Send is clicked.
        idle();
        clickText(activity, "Send");

        // the reset-sent screen: a Sign In button and no sign-in form
        waitFor(() -> "Sign In".equals(textOf(activity, R.id.continue_button))
                && activity.findViewById(R.id.password_reset_email_textfield) == null
                && activity.findViewById(R.id.create_account_email_textfield) == null);
        // Exactly one reset request was recorded for the email, so the Send click fired once.
        assertEquals(1, server().numberOfPasswordResetRequestsForEmail("ann@example.com"));

        // The Sign In button on the reset-sent screen returns to the account form in sign-in mode,
        // which the label check confirms.
        activity.findViewById(R.id.continue_button).performClick();
        waitFor(() -> activity.findViewById(R.id.create_account_email_textfield) != null);
        assertEquals("Sign In", textOf(activity, R.id.continue_button));
    }

    @Test
    public void leavingTheResetScreenBeforeTheResetIsSentLeavesNoAlertBehind() throws Exception {
        server().injectUser("ann@example.com", "password1", true);
        MainActivity activity = openAccountScreen(true);
        // Opens the reset screen directly through navigation rather than through the "Forgot
        // password?" link.
        navigation(activity).handleForgotPasswordAction(/* fromSettings */ true).subscribe();
        waitFor(() -> activity.findViewById(R.id.password_reset_email_textfield) != null);
        // The subject returned here is completed at the call after the back press. The server
        // records the reset only after that, which is what the next wait checks.
        Subject<Object, Object> reset = server().manualControlForNextRequest("POST", "/api/passwords");
        ((TextView) activity.findViewById(R.id.password_reset_email_textfield)).setText("ann@example.com");
        idle();
        clickText(activity, "Send");

        // the user goes back to sign in while the reset is still on its way
        activity.onBackPressed();
        waitFor(() -> activity.findViewById(R.id.password_reset_email_textfield) == null
                && activity.findViewById(R.id.create_account_email_textfield) != null);
        // Releases the held reset request after the user has already left the reset screen.
        reset.onCompleted();
        waitFor(() -> server().numberOfPasswordResetRequestsForEmail("ann@example.com") == 1);
        // The 2000 ms idle gives a late alert time to show before the test asserts that there is
        // none.
        idleFor(2000);

        assertNull(shownAlert());
    }

    // Signed-in jobs

    @Test
    public void changingTheEmailUpdatesTheServerAndTheAccount() throws Exception {
        MainActivity activity = signInThroughTheScreen();
        navigation(activity).handleChangeEmailClicked().subscribe();
        waitFor(() -> activity.findViewById(R.id.email_textfield) != null);

        ((TextView) activity.findViewById(R.id.email_textfield)).setText("bob@example.com");
        idle();
        clickText(activity, "Save");

        // The change reaches three places, all checked: the server's user, the account email and
        // the session's email.
        assertEquals("Success / Your email address has been changed.", waitForAlert());
        assertNotNull(server().userByEmail("bob@example.com"));
        assertEquals("bob@example.com", accountState().email());
        assertEquals("bob@example.com", accountState().session().get().email());
    }

    @Test
    public void changingThePasswordNeedsTheCurrentOne() throws Exception {
        MainActivity activity = signInThroughTheScreen();
        navigation(activity).handleChangePasswordClicked().subscribe();
        waitFor(() -> activity.findViewById(R.id.new_password_textfield) != null);

        ((TextView) activity.findViewById(R.id.current_password_textfield)).setText("wrongpass");
        ((TextView) activity.findViewById(R.id.new_password_textfield)).setText("password9");
        idle();
        clickText(activity, "Save");
        // A wrong current password is refused, and the server still has the old password.
        assertEquals("Unable to Change Password / Current password is invalid.", waitForAlert());
        assertEquals("password1", server().userByEmail("ann@example.com").password());
        dismissAlerts();

        ((TextView) activity.findViewById(R.id.current_password_textfield)).setText("password1");
        idle();
        clickText(activity, "Save");
        assertEquals("Success / Your password has been changed.", waitForAlert());
        assertEquals("password9", server().userByEmail("ann@example.com").password());
    }

    @Test
    public void theStoredSessionIsLoadedAtStart() throws Exception {
        launchSignedIn(true);

        // The session is loaded from storage after start-up, so the test waits for it before
        // reading it.
        waitFor(() -> accountState().session().isPresent());
        // The session keeps the user's locator path as the sham server reports it.
        assertEquals("/api/users/1", accountState().session().get().userLocatorPath());
        assertEquals(AccountStatusType.CONFIRMED, accountState().status());
    }

    @Test
    public void anInvalidSessionSignsOutAndTheOverlayLeadsToSignIn() throws Exception {
        server().injectUser("ann@example.com", "password1", true);
        // Starts with a token the server never issued, so the first authenticated request fails
        // and signs the user out.
        MainActivity activity = launch("ann@example.com", "stale-token", true);

        waitFor(() -> signedOutOverlayButton("Sign In") != null);
        // Signing out sets status to SIGNED_OUT and also deletes the stored token.
        assertEquals(AccountStatusType.SIGNED_OUT, accountState().status());
        assertNull(storedToken());

        signedOutOverlayButton("Sign In").performClick();
        waitFor(() -> activity.findViewById(R.id.create_account_email_textfield) != null);
        assertEquals("Sign In", textOf(activity, R.id.continue_button));
        // Clicking Sign In closes the overlay and opens the account form in sign-in mode.
        assertNull(signedOutOverlayButton("Sign In"));
    }

    @Test
    public void signingOutClearsTheSession() throws Exception {
        MainActivity activity = launchSignedIn(true);
        navigation(activity).handleMenuRowTappedDeveloper().subscribe();
        // The test waits for more than two rows, so the Sign Out row is rendered before clickText
        // searches for it.
        waitFor(() -> activity.findViewById(R.id.developer_list) != null
                && ((ListView) activity.findViewById(R.id.developer_list)).getChildCount() > 2);

        clickText(activity, "Sign Out");

        waitFor(() -> accountState().status() == AccountStatusType.SIGNED_OUT);
        assertFalse(accountState().session().isPresent());
        assertNull(storedToken());

        // the start screen for a signed-out, paired and onboarded user (the signed-out overlay
        // that shows a second later does not change the screen)
        waitFor(() -> current(activity) instanceof DashboardFragment
                && activity.findViewById(R.id.dashboard_title) != null);
    }

    @Test
    public void backingOutOfTheDeleteAccountConfirmationKeepsTheAccountAndItCanBeAskedAgain() throws Exception {
        MainActivity activity = launchSignedIn(true);
        // This navigation call takes the account state signal as its argument.
        navigation(activity).handleSettingsAccountTapped(
                app.component().appContext().appStateHolder().accountStateSignal()).subscribe();
        waitFor(() -> activity.findViewById(R.id.settings_account_info_delete_account_button) != null);
        String confirmation = "Delete Account? / This deletes your account and all of its data. This cannot be undone.";

        activity.findViewById(R.id.settings_account_info_delete_account_button).performClick();
        assertEquals(confirmation, waitForAlert());
        // the back key cancels the dialog without either button
        ShadowAlertDialog.getLatestAlertDialog().cancel();
        idle();
        assertNull(shownAlert());

        activity.findViewById(R.id.settings_account_info_delete_account_button).performClick();
        assertEquals(confirmation, waitForAlert());
        // Cancelling sent no delete: the confirmation opens again and the user is still on the
        // server.
        assertNotNull(server().userByEmail("ann@example.com"));
    }

    // Helpers

    private QuellApiServer server() {
        return app.component().quellApiServer();
    }

    private AccountState accountState() {
        // Blocks for the first value the account state signal gives, which is the current state.
        return app.component().appContext().appStateHolder().accountStateSignal().toBlocking().first();
    }

    private String storedToken() {
        // The first token value; tests expect null once no session is stored.
        return app.component().securePreferencesRepository().sessionTokenSignal().toBlocking().first();
    }

    private static NavigationCoordinator navigation(MainActivity activity) {
        return activity.getInjectorComponent().navigationCoordinator();
    }

    /** The create-account screen as onboarding shows it, in sign-in or create mode. */
    private MainActivity openAccountScreen(boolean signIn) throws Exception {
        // Builds the activity in its first-run state, then jumps to the account form through
        // navigation.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> activity.findViewById(R.id.content_frame) != null);
        // signIn picks sign-in mode when true and create mode when false; the form's email field
        // shows in both modes.
        navigation(activity).navigateToCreateAccountScreen(signIn).subscribe();
        waitFor(() -> activity.findViewById(R.id.create_account_email_textfield) != null);
        return activity;
    }

    /**
     * Signed in on the onboarding sign-in screen. (On the dashboard, start-up requests still in
     * flight with the old email when it changes get a 401 and sign the user out.)
     */
    private MainActivity signInThroughTheScreen() throws Exception {
        server().injectUser("ann@example.com", "password1", true);
        MainActivity activity = openAccountScreen(true);
        submit(activity, "ann@example.com", "password1");
        // Returns only once sign-in has finished, so callers begin on the device registration step
        // with a session.
        waitFor(() -> activity.findViewById(R.id.device_registration_email_textfield) != null);
        return activity;
    }

    private MainActivity launchSignedIn(boolean onDashboard) throws Exception {
        QuellApiUser user = server().injectUser("ann@example.com", "password1", true);
        // Launches with the token the server issued, so the session is valid.
        return launch(user.email(), user.authToken(), onDashboard);
    }

    /** Starts the app as after onboarding with a stored account and session token. */
    private MainActivity launch(String email, String token, boolean onDashboard) throws Exception {
        TestingApplicationComponent c = app.component();
        // Stores a paired device first, because the start screen depends on one being paired.
        c.appRepository().persistPairedDeviceInfo(ImmutablePairedDeviceInfo.builder()
                .serialNumber("2400001234").hardwareAddress("06:05:04:03:02:0B").build()).toBlocking().subscribe();
        c.appRepository().persistAccountState(ImmutableAccountState.builder().email(email)
                .status(AccountStatusType.CONFIRMED).signedOutAlertLastShownAt(new DateTime(0)).build())
                .toBlocking().subscribe();
        c.securePreferencesRepository().persistSessionToken(token).toBlocking().subscribe();
        // The profile, goals, pain rating and setup assistant are all skipped, so start-up goes
        // past onboarding.
        c.appRepository().persistSkipUserProfile(true).toBlocking().subscribe();
        c.appRepository().bypassGoals();
        c.appRepository().bypassOnboardingRatePain();
        c.appRepository().bypassSetupAssistant();
        // Device registration is skipped only for the dashboard; otherwise the app stops on the
        // registration screen, and that is the view waited for.
        if (onDashboard) {
            c.appRepository().bypassDeviceRegistration();
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The view that marks the chosen start screen; the helper returns only once it exists.
        int screen = onDashboard ? R.id.dashboard_title : R.id.device_registration_email_textfield;
        waitFor(() -> activity.findViewById(screen) != null);
        return activity;
    }

    /**
     * Fills both account fields, then idles so the text is handled before continue_button is
     * clicked.
     */
    private static void submit(MainActivity activity, String email, String password) {
        ((TextView) activity.findViewById(R.id.create_account_email_textfield)).setText(email);
        ((TextView) activity.findViewById(R.id.create_account_password_textfield)).setText(password);
        idle();
        activity.findViewById(R.id.continue_button).performClick();
    }

    private static String textOf(MainActivity activity, int id) {
        View view = activity.findViewById(id);
        // Gives null when the view is missing or is not a TextView, so it is safe to use in
        // waitFor before a screen exists.
        return view instanceof TextView ? ((TextView) view).getText().toString() : null;
    }

    /** Clicks the visible view showing exactly this text (a button label or a list row). */
    private static void clickText(MainActivity activity, String text) {
        View view = findText(activity.getWindow().getDecorView(), text);
        assertNotNull("no visible \"" + text + "\"", view);
        // A view that has a parent but cannot be clicked itself is treated as text inside a list
        // row.
        if (view.getParent() instanceof View && !view.isClickable()) {
            // a list row: click the row in its ListView
            View row = view;
            // Climbs from the text up to the ListView's direct child, the row that
            // getPositionForView accepts.
            while (!(row.getParent() instanceof ListView)) {
                row = (View) row.getParent();
            }
            ListView list = (ListView) row.getParent();
            int position = list.getPositionForView(row);
            // performItemClick runs the list's item click listener, as a tap on the row would.
            list.performItemClick(row, position, list.getItemIdAtPosition(position));
        } else {
            view.performClick();
        }
        // Runs the work the click posted before the caller checks its effects.
        idle();
    }

    private static View signedOutOverlayButton(String label) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // The first showing dialog that holds an ok_button is taken as the signed-out overlay;
            // only that dialog is searched for the label.
            if (dialog.isShowing() && dialog.getWindow().getDecorView().findViewById(R.id.ok_button) != null) {
                return findText(dialog.getWindow().getDecorView(), label);
            }
        }
        return null;
    }

    /** "title / message" of the alert on screen (not the progress spinner), or null. */
    private static String shownAlert() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // ProgressDialog extends AlertDialog, so it is excluded by name to leave out the
            // spinner; the first matching alert is returned.
            if (dialog.isShowing() && dialog instanceof AlertDialog && !(dialog instanceof ProgressDialog)) {
                return shadowOf((AlertDialog) dialog).getTitle() + " / " + shadowOf((AlertDialog) dialog).getMessage();
            }
        }
        return null;
    }

    private static String waitForAlert() throws Exception {
        waitFor(() -> shownAlert() != null);
        // Reads the alert again after the wait; the wait itself gives no value back.
        return shownAlert();
    }

    /**
     * Clicks the positive button of every showing alert except the spinner, then idles so the
     * clicks take effect.
     */
    private static void dismissAlerts() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog instanceof AlertDialog && !(dialog instanceof ProgressDialog)) {
                ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            }
        }
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
