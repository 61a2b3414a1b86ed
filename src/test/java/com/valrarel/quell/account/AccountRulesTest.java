/*
 * Each test runs against the testing component that QuellAppRule builds, with the sham API server
 * answering account requests. Two helpers carry most checks: formatted sends one error through
 * AccountManagerErrorHandler.formatError, and failure drains an observable and returns its single
 * error. Account state is read live from the app context's state holder, while the stored email
 * and session token come from the repositories, so tests can compare what the app holds with what
 * it saved.
 */
package com.valrarel.quell.account;

import static com.valrarel.quell.ui.settings.SettingsScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.common.collect.ImmutableList;
import com.valrarel.quell.QuellAppRule;
import com.valrarel.quell.R;
import com.valrarel.quell.exceptions.UserFacingException;
import com.valrarel.quell.monitors.AccountStatusPersistenceMonitor;
import com.valrarel.quell.quellwebservice.NetworkException;
import com.valrarel.quell.quellwebservice.QuellWebServiceException;
import com.valrarel.quell.quellwebservice.models.ImmutableWebServiceError;
import com.valrarel.quell.quellwebservice.models.WebServiceError;
import com.valrarel.quell.state.AccountState;
import com.valrarel.quell.state.AppStateHolder;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import rx.Observable;

/**
 * The rules the account jobs rest on: credential checks, how web service failures become the
 * messages the user sees, and which failures sign the user out.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountRulesTest {

    /**
     * Before each test it builds a fresh testing component, starts the sham server and bootstraps
     * the app; after it, it shuts these down, so users injected in one test do not reach the next.
     */
    @Rule
    public QuellAppRule app = new QuellAppRule();

    @Test
    public void validationAndUnauthorizedErrorsBecomeUserMessages() {
        // 422 with details: each detail gets a full stop, joined by spaces
        AccountException validation = (AccountException) formatted(new QuellWebServiceException(422,
                ImmutableList.of(error("Email taken"), error("Too short"))));
        assertEquals(R.string.sign_in_failed_title, validation.titleId());
        assertEquals("Email taken. Too short.", validation.getMessage());

        // 401: the wrong-credentials message
        assertEquals(R.string.sign_in_failed_message,
                ((AccountException) formatted(new QuellWebServiceException(401))).messageId());

        // 404: no such account
        assertEquals(R.string.account_not_found_message,
                ((AccountException) formatted(new QuellWebServiceException(404))).messageId());

        // a 422 without details, a 500 and a non-web failure pass through unchanged
        for (Throwable unchanged : ImmutableList.of(new QuellWebServiceException(422),
                new QuellWebServiceException(500), new IllegalStateException("boom"))) {
            // assertSame rather than assertEquals: these errors must come back as the very same
            // object.
            assertSame(unchanged, formatted(unchanged));
        }
    }

    @Test
    public void conflictsShowTheFirstDetailOrAGenericMessage() {
        AccountException withDetail = (AccountException) formatted(new QuellWebServiceException(409,
                ImmutableList.of(error("Already confirmed"), error("Ignored"))));
        // Only the first of the two details reaches the message, with a full stop added; the
        // second is dropped.
        assertEquals("Already confirmed.", withDetail.getMessage());

        assertEquals(R.string.unknown_conflict_error,
                ((AccountException) formatted(new QuellWebServiceException(409))).messageId());
        // A detail that is null counts as none, so the generic conflict message is used.
        assertEquals(R.string.unknown_conflict_error,
                ((AccountException) formatted(new QuellWebServiceException(409,
                        ImmutableList.of(error(null))))).messageId());
    }

    @Test
    public void aFailedSignInDoesNotSignOutTheCurrentAccount() {
        // The last argument true gives a confirmed account, as the CONFIRMED check below relies
        // on.
        app.component().quellApiServer().injectUser("ann@example.com", "password1", true);
        AccountManager accountManager = app.component().accountManager();
        // lastOrDefault(null) blocks until the sign-in finishes and returns null instead of
        // throwing if nothing is emitted.
        accountManager.signIn("ann@example.com", "password1", state()).toBlocking().lastOrDefault(null);
        // The token saved by this successful sign-in, kept to show that the failed attempt leaves
        // it untouched.
        String token = storedToken();

        // A wrong password on the same account; failure asserts that exactly one error is emitted.
        Throwable error = failure(accountManager.signIn("ann@example.com", "password2", state()));

        assertEquals(R.string.sign_in_failed_message, ((AccountException) error).messageId());
        assertEquals(AccountStatusType.CONFIRMED, accountState().status());
        assertTrue(accountState().session().isPresent());
        assertEquals(token, storedToken());
    }

    @Test
    public void anUnreachableServerIsReportedAsOfflineOrUnavailable() {
        // With the sham server stopped, each request fails, so only the fake reachability flag
        // decides which title is reported.
        app.component().quellApiServer().stop();
        AccountManager accountManager = app.component().accountManager();

        app.component().fauxReachabilityManager().setInternetReachable(false);
        assertEquals(R.string.no_internet_connection_title,
                ((NetworkException) failure(accountManager.signIn("ann@example.com", "password1", state()))).titleId());

        // Internet reachable but the server down: the title names the unreachable service instead
        // of the lost connection.
        app.component().fauxReachabilityManager().setInternetReachable(true);
        assertEquals(R.string.unable_to_reach_health_cloud_title,
                ((NetworkException) failure(accountManager.signIn("ann@example.com", "password1", state()))).titleId());
    }

    @Test
    public void resendingConfirmationToAConfirmedAccountMarksItConfirmed() {
        // false leaves the account unconfirmed, so the sign-in below yields UNCONFIRMED locally.
        app.component().quellApiServer().injectUser("ann@example.com", "password1", false);
        AccountManager accountManager = app.component().accountManager();
        accountManager.signIn("ann@example.com", "password1", state()).toBlocking().lastOrDefault(null);
        assertEquals(AccountStatusType.UNCONFIRMED, accountState().status());
        // Confirmed on the server only; the local state still says UNCONFIRMED until the resend
        // request finds out otherwise.
        app.component().quellApiServer().confirmUserAccount("ann@example.com");

        UserFacingException error = (UserFacingException) failure(accountManager.requestResendConfirmationEmail(state()));

        assertEquals(R.string.resend_confirmation_email_already_confirmed_title, error.titleId());
        assertEquals(AccountStatusType.CONFIRMED, accountState().status());
    }

    @Test
    public void anEmailChangedAndChangedBackIsStoredAsTheLastOne() throws Exception {
        // The monitor writes each account state change to the repository, so it is subscribed
        // before the updates below to see all of them.
        new AccountStatusPersistenceMonitor(app.component().appRepository())
                .persistAccountStatusChanges(state()).subscribe();

        // Switching back to the first email checks that a value equal to an earlier one is still
        // written as the newest.
        for (String email : new String[]{"ann@example.com", "bob@example.com", "ann@example.com"}) {
            state().updateAccountState(account -> account.email(email).status(AccountStatusType.CONFIRMED));
            // Polls until the repository holds this email, as the write may finish after
            // updateAccountState returns.
            waitFor(() -> email.equals(storedEmail()));
        }
    }

    private static WebServiceError error(String detail) {
        return ImmutableWebServiceError.builder().detail(detail).status("422").build();
    }

    private static Throwable formatted(Throwable throwable) {
        // Passes sign_in_failed_title as the title id and returns the one error the resulting
        // observable emits.
        return failure(new AccountManagerErrorHandler().formatError(throwable, R.string.sign_in_failed_title));
    }

    private static Throwable failure(Observable<?> observable) {
        // ignoreElements drops values and materialize turns the terminal event into a
        // notification; only an error one is kept, so a stream that completes normally gives an
        // empty list and fails the size check.
        List<Throwable> errors = observable.ignoreElements().materialize()
                .filter(notification -> notification.isOnError())
                .map(notification -> notification.getThrowable())
                .toList().toBlocking().single();
        assertEquals(1, errors.size());
        return errors.get(0);
    }

    private AppStateHolder state() {
        return app.component().appContext().appStateHolder();
    }

    private String storedEmail() {
        return app.component().appRepository().accountInformation().toBlocking().first().email();
    }

    private AccountState accountState() {
        // The first value the signal emits is taken as the current account state.
        return state().accountStateSignal().toBlocking().first();
    }

    private String storedToken() {
        return app.component().securePreferencesRepository().sessionTokenSignal().toBlocking().first();
    }
}
