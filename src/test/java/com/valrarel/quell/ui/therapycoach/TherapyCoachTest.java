/*
 * Robolectric tests of the therapy coach screen, reached through the navigation coordinator's
 * dashboard-coach route in openCoach. The checks read views in the window's decor view.
 * countImages counts the ImageViews under the achievement icons. text reads single TextViews, and
 * titles walks the achievements list with collectTexts to gather titles in layout order. One test
 * leaves the achievement list for the coach and goes back up, then checks that the same list
 * fragment has no duplicate cards. Another test goes through the goal screens and compares the
 * stored UserProfile and goal flag with what the coach's goal card shows.
 */
package com.valrarel.quell.ui.therapycoach;

import static com.valrarel.quell.ui.settings.SettingsScreens.current;
import static com.valrarel.quell.ui.settings.SettingsScreens.findText;
import static com.valrarel.quell.ui.settings.SettingsScreens.idleFor;
import static com.valrarel.quell.ui.settings.SettingsScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.common.collect.ImmutableSet;
import com.valrarel.quell.QuellAppRule;
import com.valrarel.quell.R;
import com.valrarel.quell.profile.PrePopulatedGoal;
import com.valrarel.quell.profile.UserProfile;
import com.valrarel.quell.ui.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The therapy coach as the dashboard's coach icon opens it, and the goals set from its goal card.
 */
@RunWith(RobolectricTestRunner.class)
public class TherapyCoachTest {

    @Rule
    public QuellAppRule app = new QuellAppRule();

    @Test
    public void coachShowsItsCardsAndListsTheSevenAchievements() throws Exception {
        MainActivity activity = openCoach();
        // The decor view is the window's root, so findViewById searches every visible fragment.
        View screen = activity.getWindow().getDecorView();

        assertEquals(7, countImages(screen.findViewById(R.id.achievement_icons)));
        assertEquals("0 of 7 badges earned", text(screen, R.id.achievements_progress_label));
        assertEquals("Calendar", text(screen, R.id.calendar_day_title));
        assertEquals("1", text(screen, R.id.calendar_day_value));
        assertNotNull(screen.findViewById(R.id.dynamic_content_layout));
        assertEquals("Set Goals", text(screen, R.id.set_goal_button));

        screen.findViewById(R.id.view_achievements_button).performClick();
        // Waits for the list view and its seven titles together, because the titles can appear
        // after the list does.
        waitFor(() -> activity.findViewById(R.id.my_achievements_list) != null
                && titles(activity).size() == 7);

        List<String> titles = titles(activity);
        assertEquals(7, titles.size());
        assertEquals("Calibration Not Done", titles.get(0));
        assertEquals("Therapy Streak", titles.get(6));
    }

    @Test
    public void returningToTheAchievementListKeepsOneCardPerAchievement() throws Exception {
        MainActivity activity = openCoach();
        activity.findViewById(R.id.view_achievements_button).performClick();
        // The list fragment is kept so that, after going up, the test can check it is the same
        // instance rather than a new one.
        waitFor(() -> current(activity) instanceof MyAchievementsDetailFragment && titles(activity).size() == 7);
        Fragment list = current(activity);

        activity.getInjectorComponent().navigationCoordinator().handleDashboardTappedTherapyCoach().subscribe();
        waitFor(() -> current(activity) instanceof TherapyCoachFragment);
        // Going up from the coach is expected to bring back the list fragment saved above.
        activity.getInjectorComponent().quellFragmentManager().up(activity);
        waitFor(() -> current(activity) == list && list.getView() != null);
        // Gives pending work time to run before counting, so cards that are added late are counted
        // too.
        idleFor(1000);

        assertEquals(7, titles(activity).size());
        // One child fragment per achievement: seven, where cards added again on return would give
        // fourteen.
        assertEquals(7, list.getChildFragmentManager().getFragments().size());
    }

    @Test
    public void goalsPickedFromTheCoachAreStoredAndShownOnItsGoalCard() throws Exception {
        // A user past onboarding: the goal screens return to the coach.
        app.component().appRepository().persistSkipSetupAssistant().toBlocking().subscribe();
        MainActivity activity = openCoach();

        activity.findViewById(R.id.set_goal_button).performClick();
        waitFor(() -> findText(activity.getWindow().getDecorView(), "Sleep better") != null);
        // The wait above guarantees that findText finds the goal tile here, so the click does not
        // hit null.
        findText(activity.getWindow().getDecorView(), "Sleep better").performClick();
        activity.findViewById(R.id.continue_button).performClick();
        waitFor(() -> activity.findViewById(R.id.custom_goal_edit_text) != null);
        ((TextView) activity.findViewById(R.id.custom_goal_edit_text)).setText("Walk the dog");
        activity.findViewById(R.id.continue_button).performClick();
        // The custom goal is shown wrapped in literal double quotes, while the stored value below
        // has none.
        waitFor(() -> activity.findViewById(R.id.custom_goal) != null
                && "\"Walk the dog\"".equals(text(activity.getWindow().getDecorView(), R.id.custom_goal)));

        UserProfile stored = app.component().appRepository().retrieveUserProfile().toBlocking().first();
        assertEquals(ImmutableSet.of(PrePopulatedGoal.SLEEP_BETTER), stored.selectedGoals());
        // get() on the Optional throws if no custom goal was stored.
        assertEquals("Walk the dog", stored.customGoal().get());

        View screen = activity.getWindow().getDecorView();
        assertEquals("\"Walk the dog\"", text(screen, R.id.custom_goal));
        assertNotNull(findText(screen.findViewById(R.id.tile_container_view), "Sleep better"));
        // After goals are set from the coach, the repository also records that the goal step can
        // be skipped.
        assertTrue(app.component().appRepository().skipGoals().toBlocking().first());
    }

    /**
     * Waits for any fragment before navigating, then for seven achievement icons, so callers get a
     * coach whose cards are filled in.
     */
    private MainActivity openCoach() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> current(activity) != null);
        activity.getInjectorComponent().navigationCoordinator().handleDashboardTappedTherapyCoach().subscribe();
        waitFor(() -> activity.findViewById(R.id.set_goal_button) != null
                && countImages(activity.findViewById(R.id.achievement_icons)) == 7);
        return activity;
    }

    /**
     * Titles come back in the depth-first order collectTexts visits, which is layout order, so
     * index 0 is the top card.
     */
    private static List<String> titles(MainActivity activity) {
        List<String> titles = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView().findViewById(R.id.my_achievements_list),
                R.id.achievement_title, titles);
        return titles;
    }

    /**
     * Throws if no view has the id or if that view is not a TextView.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Counts ImageViews depth first. A null view or a view that is neither an ImageView nor a
     * ViewGroup counts 0. A layout holding seven ImageViews, nested at any depth, gives 7.
     */
    private static int countImages(View view) {
        if (view instanceof android.widget.ImageView) {
            return 1;
        }
        int count = 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                count += countImages(((ViewGroup) view).getChildAt(i));
            }
        }
        return count;
    }

    /**
     * Pre-order walk: a parent is visited before its children, so texts fill in top to bottom. The
     * view must not be null, because getId is called on it first.
     */
    private static void collectTexts(View view, int id, List<String> texts) {
        if (view.getId() == id && view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), id, texts);
            }
        }
    }
}
