package com.valrarel.quell.ui.onboarding;

import static com.valrarel.quell.ui.settings.SettingsScreens.current;
import static com.valrarel.quell.ui.settings.SettingsScreens.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.valrarel.quell.QuellAppRule;
import com.valrarel.quell.R;
import com.valrarel.quell.bluetooth.ImmutablePairedDeviceInfo;
import com.valrarel.quell.ui.MainActivity;

import org.robolectric.Robolectric;

/**
 * What the onboarding tests do as a user: launch MainActivity, look at the screen in content_frame,
 * tap and type into its views, and wait (bounded) for the app's main-thread and io work to land
 * (the waits are SettingsScreens').
 */
public final class OnboardingScreens {

    /**
     * This is the serial number the registration screen is expected to show.
     */
    public static final String SERIAL_NUMBER = "10";

    private OnboardingScreens() {
    }

    public static MainActivity launch() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the main-thread work posted during setup, so the first screen is attached.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The state pairing leaves behind: the device's serial number and address (and welcome skipped). */
    public static void persistPairedDevice(QuellAppRule app) {
        app.component().appRepository().persistPairedDeviceInfo(ImmutablePairedDeviceInfo.builder()
                .hardwareAddress("00:11:22:33:44:55")
                .serialNumber(SERIAL_NUMBER)
                .build()).toBlocking().subscribe();
    }

    public static <T extends Fragment> T waitForScreen(MainActivity activity, Class<T> type)
            throws InterruptedException {
        // The view is required too, since looking up ids before the fragment's view exists would
        // fail.
        waitFor(() -> type.isInstance(current(activity)) && current(activity).getView() != null);
        return type.cast(current(activity));
    }

    public static View view(MainActivity activity, int id) {
        // Looks only inside the current fragment's view, so a matching id on another screen is
        // never found.
        return current(activity).getView().findViewById(id);
    }

    public static String text(MainActivity activity, int id) {
        return ((TextView) view(activity, id)).getText().toString();
    }

    public static void tap(MainActivity activity, int id) {
        View view = view(activity, id);
        // performClick fires even on hidden or disabled views, so this assertion ensures only what
        // a user could tap gets tapped.
        assertTrue(view.getResources().getResourceEntryName(id) + " is shown",
                view.isShown() && view.isEnabled());
        view.performClick();
        // Runs the click's posted work before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void type(MainActivity activity, int id, String text) {
        ((TextView) view(activity, id)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
