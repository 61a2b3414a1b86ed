/*
 * Answers profile questions from the profile summary and checks where the answers end up. The
 * first test starts from a bare activity, runs the account-only bootstrap, signs in through the
 * account manager and opens the profile. It picks a pain duration, goes back to see it ticked and
 * stored, then leaves the profile for the video library and waits for the upload. The other two
 * start with launchWithDeviceD and open the profile from the drawer. One checks the pain anatomy
 * list and stores two picks; the other shows that continuing from weather sensitivity leads to
 * rating pain.
 */
package com.valrarel.quell.ui.profile;

import static com.valrarel.quell.ui.settings.SettingsScreens.current;
import static com.valrarel.quell.ui.settings.SettingsScreens.idleFor;
import static com.valrarel.quell.ui.settings.SettingsScreens.launchWithDeviceD;
import static com.valrarel.quell.ui.settings.SettingsScreens.rowTitled;
import static com.valrarel.quell.ui.settings.SettingsScreens.tapMenu;
import static com.valrarel.quell.ui.settings.SettingsScreens.tapRow;
import static com.valrarel.quell.ui.settings.SettingsScreens.texts;
import static com.valrarel.quell.ui.settings.SettingsScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.google.common.collect.ImmutableSet;
import com.valrarel.quell.QuellAppRule;
import com.valrarel.quell.R;
import com.valrarel.quell.injection.TestingApplicationComponent;
import com.valrarel.quell.profile.PainAnatomy;
import com.valrarel.quell.profile.PainDuration;
import com.valrarel.quell.quellwebservice.sham.QuellApiUserProfile;
import com.valrarel.quell.ui.MainActivity;
import com.valrarel.quell.ui.ratepain.RatePainIntroFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A signed-in user answers a profile question from the profile summary: the answer is stored,
 * ticked on the summary and uploaded to the sham API's profiles route on leaving the profile.
 */
@RunWith(RobolectricTestRunner.class)
public class UserProfileSummaryTest {

    @Rule
    public QuellAppRule app = new QuellAppRule();

    @Test
    public void pickedPainDurationIsStoredTickedAndUploaded() throws Exception {
        TestingApplicationComponent c = app.component();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A non-null current screen means the activity has finished showing its first fragment.
        waitFor(() -> current(activity) != null);
        // Runs before signIn, which is given the state holder of the app context this bootstrap
        // sets up.
        c.appContextBootstrapper().bootstrapAppContextAccountOnly().subscribe();
        // The id is kept so the uploaded profile can be looked up on the sham server.
        int userId = c.quellApiServer().injectUser("profile@example.com", "secret1", true).userId();
        c.accountManager().signIn("profile@example.com", "secret1", c.appContext().appStateHolder())
                .toBlocking().subscribe();
        activity.getInjectorComponent().navigationCoordinator().handleNavigateToProfile().subscribe();
        waitFor(() -> activity.findViewById(R.id.pain_duration_cell) != null);

        activity.findViewById(R.id.pain_duration_cell).performClick();
        // The test waits for more than three rows, so the row at position 3 exists before it is
        // clicked.
        waitFor(() -> activity.findViewById(R.id.listview) != null
                && ((ListView) activity.findViewById(R.id.listview)).getChildCount() > 3);
        ListView options = activity.findViewById(R.id.listview);
        // Position 0 is the question; 3 is "1 to 3 years".
        options.performItemClick(options.getChildAt(3), 3, 3);
        // Runs the work the pick posted before going back to the summary.
        shadowOf(Looper.getMainLooper()).idle();
        activity.onBackPressed();
        waitFor(() -> activity.findViewById(R.id.pain_duration_cell) != null
                && activity.findViewById(R.id.pain_duration_cell).findViewById(R.id.checkmark).getVisibility() == View.VISIBLE);

        assertEquals(PainDuration.ONE_TO_THREE_YEARS,
                c.appRepository().retrieveUserProfile().toBlocking().first().painDuration().get());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.pain_duration_cell)
                .findViewById(R.id.checkmark).getVisibility());

        // Leaving the profile for the video library sends the upload, so the server copy is waited
        // for rather than read at once.
        activity.getInjectorComponent().navigationCoordinator().handleMenuRowTappedVideoLibrary().subscribe();
        waitFor(() -> c.quellApiServer().userProfile(userId) != null);
        QuellApiUserProfile uploaded = c.quellApiServer().userProfile(userId);
        // The server keeps the answer as the string "one-to-three-years", not the enum name.
        assertEquals("one-to-three-years", uploaded.painDuration().get());
    }

    @Test
    public void whereYouFeelPainShowsItsAnswersAndStoresTwoPicks() throws Exception {
        MainActivity activity = launchWithDeviceD(app);
        tapMenu(activity, R.id.drawer_profile);
        waitFor(() -> activity.findViewById(R.id.pain_anatomy_cell) != null);
        activity.findViewById(R.id.pain_anatomy_cell).performClick();
        waitFor(() -> activity.findViewById(R.id.listview) != null);
        // The 300 ms idle lets the rows lay out before they are counted.
        idleFor(300);

        // The question and its 11 answers are on screen at once, with no drag.
        ListView answers = activity.findViewById(R.id.listview);
        // 12 rows are expected: the question plus its 11 answers. On failure, the message lists
        // the texts that were shown.
        assertEquals(texts(answers).toString(), 12, answers.getChildCount());
        assertTrue(texts(answers).toString(), rowTitled(answers, "Other") != null);
        tapRow(activity, R.id.listview, "Lower back");
        tapRow(activity, R.id.listview, "Neck");

        // The stored answer is a set, so the two picks are compared without regard to order.
        assertEquals(ImmutableSet.of(PainAnatomy.LOWER_BACK, PainAnatomy.NECK), app.component().appRepository()
                .retrieveUserProfile().toBlocking().first().painAnatomy());
    }

    @Test
    public void continuingFromWeatherSensitivityFinishesTheProfile() throws Exception {
        MainActivity activity = launchWithDeviceD(app);
        tapMenu(activity, R.id.drawer_profile);
        waitFor(() -> activity.findViewById(R.id.weather_sensitivity_cell) != null);
        activity.findViewById(R.id.weather_sensitivity_cell).performClick();
        // The wait also needs continue_button, so the click below finds the button in place.
        waitFor(() -> current(activity) instanceof WeatherSensitivitySettingsFragment
                && activity.findViewById(R.id.continue_button) != null);

        // Weather sensitivity is the last profile step: continuing leads on to rating pain, not
        // to another profile question.
        activity.findViewById(R.id.continue_button).performClick();
        waitFor(() -> current(activity) instanceof RatePainIntroFragment);
    }
}
