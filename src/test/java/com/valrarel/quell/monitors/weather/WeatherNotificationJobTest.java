/*
 * Runs the whole app under Robolectric to check the weather overlay from start to finish. The
 * helper stores a confirmed account with a session token, turns weather notifications on, and
 * places a location stamped with the fake clock's current time. The sham web server is primed with
 * the answer before MainActivity starts. Each test then waits for the overlay dialog and clicks
 * one of its buttons. With device D the overlay offers the increase-therapy button, and the click
 * sends the temporary high-dose command to the sham device. With device A only a close button is
 * shown.
 */
package com.valrarel.quell.monitors.weather;

import static com.valrarel.quell.ui.settings.SettingsScreens.SERIAL_A;
import static com.valrarel.quell.ui.settings.SettingsScreens.SERIAL_D;
import static com.valrarel.quell.ui.settings.SettingsScreens.findText;
import static com.valrarel.quell.ui.settings.SettingsScreens.current;
import static com.valrarel.quell.ui.settings.SettingsScreens.persistOnboarded;
import static com.valrarel.quell.ui.settings.SettingsScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.view.View;

import com.google.common.base.Optional;
import com.valrarel.quell.QuellAppRule;
import com.valrarel.quell.R;
import com.valrarel.quell.account.AccountStatusType;
import com.valrarel.quell.bluetooth.api.sham.ShamBluetoothDevice;
import com.valrarel.quell.device.VirtualButtonCommandWriter;
import com.valrarel.quell.injection.TestingApplicationComponent;
import com.valrarel.quell.monitors.location.ImmutableLocation;
import com.valrarel.quell.quellwebservice.sham.QuellApiUser;
import com.valrarel.quell.state.ImmutableAccountState;
import com.valrarel.quell.ui.MainActivity;
import com.valrarel.quell.ui.dashboard.DashboardFragment;

import org.joda.time.DateTime;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Weather notifications for a signed-in user with a paired device and a fresh location: the app
 * asks the web API after start-up and shows the overlay of the type it answers.
 */
@RunWith(RobolectricTestRunner.class)
public class WeatherNotificationJobTest {

    /**
     * Supplies the testing component whose sham server, sham device, repositories, fake clock and
     * location manager the tests and the helper all reach through app.component().
     */
    @Rule
    public QuellAppRule app = new QuellAppRule();

    @Test
    public void increaseTherapyAnswerShowsTheOverlayWhoseButtonRaisesTherapyOnTheDevice() throws Exception {
        TestingApplicationComponent c = app.component();
        // Primed before the activity is built, because the weather post goes out during start-up.
        c.quellApiServer().setNextWeatherNotificationType("increase-therapy");
        signedInWithWeatherNotificationsAndALocation(SERIAL_D, "06:05:04:03:02:0D");

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The dashboard is awaited first; the overlay is then awaited separately because it
        // arrives after the server's answer.
        waitFor(() -> current(activity) instanceof DashboardFragment);
        waitFor(() -> overlayView(R.id.increase_therapy_button) != null);
        // A single post shows that one start-up asked the server exactly once.
        assertEquals(1, c.quellApiServer().countOfWeatherNotificationPosts());
        assertNotNull(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                "Today's weather may affect your pain."));

        overlayView(R.id.increase_therapy_button).performClick();
        ShamBluetoothDevice device = c.shamQuellDevice().findRegisteredDeviceBySerialNumber(SERIAL_D);
        // The command reaches the sham device asynchronously, so the test polls for it instead of
        // checking once.
        waitFor(() -> device.lastVirtualButtonCommand()
                == VirtualButtonCommandWriter.AppControlValueVirtualButtonTemporaryHighDoseTherapy);
        // The overlay closes by itself once the button has done its work.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aDeviceWithoutTheDosageOverrideGetsTheMessageOnlyOverlayWhichCloses() throws Exception {
        // Device A's firmware 1.0.59 predates the temporary dosage override.
        app.component().quellApiServer().setNextWeatherNotificationType("increase-therapy");
        signedInWithWeatherNotificationsAndALocation(SERIAL_A, "06:05:04:03:02:0A");

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> overlayView(R.id.close_button) != null);
        // With no dosage override on this device the overlay is the message-only style, so the
        // increase button must be absent.
        assertNull(overlayView(R.id.increase_therapy_button));
        overlayView(R.id.close_button).performClick();
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    private void signedInWithWeatherNotificationsAndALocation(String serial, String address) {
        TestingApplicationComponent c = app.component();
        // The sham server issues the user's email and auth token, which the stored account state
        // and session token below reuse so the app counts as signed in.
        QuellApiUser user = c.quellApiServer().injectUser("ann@example.com", "password1", true);
        persistOnboarded(app, serial, address);
        // The CONFIRMED status matters here: the rules test shows that a SKIPPED account does not
        // trigger a weather request.
        c.appRepository().persistAccountState(ImmutableAccountState.builder().email(user.email())
                .status(AccountStatusType.CONFIRMED).signedOutAlertLastShownAt(new DateTime(0)).build())
                .toBlocking().subscribe();
        c.securePreferencesRepository().persistSessionToken(user.authToken()).toBlocking().subscribe();
        c.appRepository().persistWeatherNotificationsEnabled(true).toBlocking().subscribe();
        // elapsedRealtimeNanos comes from the fake clock's current value, so the location is brand
        // new when the app starts and passes the freshness check.
        c.fauxLocationManager().setLocation(ImmutableLocation.builder().latitude(40.7).longitude(-74.0)
                .elapsedRealtimeNanos(Optional.of(c.fakeClock().elapsedRealtimeNanos()))
                .accuracy(Optional.of(10f)).build());
    }

    /**
     * Returns null both before any dialog exists and after the latest one is dismissed, so waitFor
     * conditions can poll it safely at either stage.
     */
    private static View overlayView(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? null : dialog.getWindow().getDecorView().findViewById(id);
    }
}
