package com.valrarel.quell.ui.settings;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;
import com.valrarel.quell.QuellAppRule;
import com.valrarel.quell.R;
import com.valrarel.quell.account.AccountStatusType;
import com.valrarel.quell.bluetooth.ImmutablePairedDeviceInfo;
import com.valrarel.quell.injection.TestingApplicationComponent;
import com.valrarel.quell.state.ImmutableAccountState;
import com.valrarel.quell.ui.MainActivity;
import com.valrarel.quell.ui.dashboard.DashboardFragment;

import org.joda.time.DateTime;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func0;

/**
 * Drives the settings, support and developer screens the way a user reaches them: the app is
 * paired with one of the simulated devices and onboarded the way the app stores it, MainActivity
 * starts on the dashboard (which connects the device), and screens are opened from the main menu
 * and their list rows. The other screen tests share its waits, taps and the onboarded state.
 */
public final class SettingsScreens {

    /** Simulated device "D": classic firmware 2.1. */
    public static final String SERIAL_D = "2400001236";
    /** Simulated device "A": classic firmware 1.0.59. */
    public static final String SERIAL_A = "2400001233";

    /**
     * Holds static helpers only.
     */
    private SettingsScreens() {
    }

    /**
     * Stores what pairing and onboarding leave behind (the paired device, the account skipped and
     * every onboarding step done), so MainActivity opens on the dashboard.
     */
    public static void persistOnboarded(QuellAppRule app, String serial, String address) {
        TestingApplicationComponent c = app.component();
        // Each write is subscribed with blocking, so it finishes before the next one and before an
        // activity starts. The activity picks its first screen from these values.
        c.appRepository().persistPairedDeviceInfo(ImmutablePairedDeviceInfo.builder()
                .serialNumber(serial).hardwareAddress(address).build()).toBlocking().subscribe();
        c.appRepository().persistAccountState(ImmutableAccountState.builder().email("")
                .status(AccountStatusType.SKIPPED).signedOutAlertLastShownAt(new DateTime(0)).build())
                .toBlocking().subscribe();
        c.appRepository().persistSkipUserProfile(true).toBlocking().subscribe();
        c.appRepository().bypassGoals();
        c.appRepository().bypassOnboardingRatePain();
        c.appRepository().bypassDeviceRegistration();
        c.appRepository().bypassSetupAssistant();
    }

    public static MainActivity launchOnDashboard(QuellAppRule app, String serial, String address) throws Exception {
        TestingApplicationComponent c = app.component();
        persistOnboarded(app, serial, address);
        // setup() takes the activity through create, start and resume.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The available features are empty until the device reports them. Settings rows depend on
        // them, so opening a screen any earlier could show the wrong rows.
        waitFor(() -> current(activity) instanceof DashboardFragment
                && c.appContext().deviceStateHolder() != null
                && !c.appContext().appStateHolder().availableFeaturesSignal().toBlocking().first().isEmpty());
        return activity;
    }

    public static MainActivity launchWithDeviceD(QuellAppRule app) throws Exception {
        return launchOnDashboard(app, SERIAL_D, "06:05:04:03:02:0D");
    }

    public static MainActivity launchWithDeviceA(QuellAppRule app) throws Exception {
        return launchOnDashboard(app, SERIAL_A, "06:05:04:03:02:0A");
    }

    /** Taps an entry of the main menu's navigation drawer. */
    public static void tapMenu(MainActivity activity, int itemId) throws Exception {
        NavigationView navigationView = activity.findViewById(R.id.navigation_view);
        // Runs the item's action the way a tap on the menu would. The idle that follows lets the
        // fragment change run.
        navigationView.getMenu().performIdentifierAction(itemId, 0);
        idleFor(300);
    }

    /** Taps the list row whose title reads {@code title}, in the list view with id {@code listId}. */
    public static void tapRow(MainActivity activity, int listId, String title) throws Exception {
        ListView list = activity.findViewById(listId);
        View row = rowTitled(list, title);
        assertTrue("no row " + title + " in " + texts(list), row != null);
        // performItemClick takes the adapter position, not the child index.
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        idleFor(300);
    }

    public static View rowTitled(ListView list, String title) {
        // Only rows laid out as children are searched, so a row scrolled out of view is not found.
        // The screen tests use a tall screen configuration.
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            TextView titleView = child.findViewById(R.id.list_item_title_text);
            // contentEquals compares the CharSequence as shown, styled or not, without calling
            // toString on it.
            if (titleView != null && title.contentEquals(titleView.getText())) {
                return child;
            }
        }
        return null;
    }

    /** The detail text shown beside a row's title. */
    public static String detailOf(ListView list, String title) {
        View row = rowTitled(list, title);
        return row == null ? null : ((TextView) row.findViewById(R.id.list_item_detail_text)).getText().toString();
    }

    /** Texts of the visible text views under {@code view}, in screen order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collectTexts(view, texts);
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        // Views that are invisible or gone are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out of the list.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The visible text view under {@code view} showing exactly {@code text}, or null. */
    public static View findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Returns the first match found depth-first.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A finger put down on the middle of {@code target}, as {@code container} receives it. */
    public static void touch(View container, View target) {
        int[] location = new int[2];
        target.getLocationOnScreen(location);
        long t = SystemClock.uptimeMillis();
        // The point is the target's centre in screen coordinates. Only a down event is sent, never
        // an up, so this presses without completing a tap.
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN,
                location[0] + target.getWidth() / 2f, location[1] + target.getHeight() / 2f, 0);
        container.dispatchTouchEvent(down);
        down.recycle();
    }

    public static Fragment current(MainActivity activity) {
        return activity.getFragmentManager().findFragmentById(R.id.content_frame);
    }

    public static void idleFor(int ms) throws InterruptedException {
        // Idles the main looper once for each 50 ms of real time, plus once at the end.
        // idleFor(300) sleeps six times and idles seven times, while anything under 50 ms only
        // idles once.
        for (int i = 0; i < ms / 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until {@code condition} holds, for at most 15 seconds. */
    public static void waitFor(Func0<Boolean> condition) throws InterruptedException {
        // The 15 seconds are measured on the wall clock.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.call() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The last idle and the final check let a condition that became true on the last pass
        // succeed. Otherwise the test fails with "timed out".
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.call());
    }
}
