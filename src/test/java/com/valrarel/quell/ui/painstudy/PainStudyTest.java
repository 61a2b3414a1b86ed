/*
 * Checks the pain study feature two ways. The first test creates a study member on the sham API
 * server, seeds an onboarded app with Bluetooth off and signs in. It waits for PAIN_STUDY to
 * appear, opens the study screen from the menu and rates 7, then checks the single rating entry
 * uploaded with the platform details. The second test evaluates PainStudyFeatureRule directly on
 * copies of the app state whose account permissions allow, forbid or omit pain study entries.
 */
package com.valrarel.quell.ui.painstudy;

import static com.valrarel.quell.ui.settings.SettingsScreens.current;
import static com.valrarel.quell.ui.settings.SettingsScreens.persistOnboarded;
import static com.valrarel.quell.ui.settings.SettingsScreens.touch;
import static com.valrarel.quell.ui.settings.SettingsScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.android.material.navigation.NavigationView;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.valrarel.quell.QuellAppRule;
import com.valrarel.quell.R;
import com.valrarel.quell.injection.TestingApplicationComponent;
import com.valrarel.quell.monitors.featurerules.AvailableFeatureType;
import com.valrarel.quell.monitors.featurerules.PainStudyFeatureRule;
import com.valrarel.quell.quellwebservice.sham.QuellApiRatingEntry;
import com.valrarel.quell.quellwebservice.sham.QuellApiUser;
import com.valrarel.quell.rating.RatingEntryType;
import com.valrarel.quell.state.AppState;
import com.valrarel.quell.state.ImmutableAccountState;
import com.valrarel.quell.ui.MainActivity;
import com.valrarel.quell.ui.dashboard.DashboardFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PainStudyTest {

    @Rule
    public QuellAppRule app = new QuellAppRule();

    @Test
    public void studyMemberRatesPainFromTheMenuAndTheRatingIsUploaded() throws Exception {
        TestingApplicationComponent c = app.component();
        // The password given here is the one used to sign in below.
        QuellApiUser user = c.quellApiServer().injectUser("study@example.com", "password1", true);
        // This permission on the server is what the signed-in account must carry for PAIN_STUDY to
        // become available.
        c.quellApiServer().setHasCanCreatePainStudyEntryPermission(user, true);
        persistOnboarded(app, "2400001235", "06:05:04:03:02:0C");
        // The sham device's Bluetooth is turned off before the activity starts.
        c.shamQuellDevice().disableBluetooth();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> current(activity) instanceof DashboardFragment);
        // Signing in happens only after the dashboard is up, so the menu gains the feature while
        // the app is running.
        c.accountManager().signIn("study@example.com", "password1", c.appContext().appStateHolder()).toBlocking().subscribe();
        // take(1) reads the current feature set once per poll, so the wait keeps polling until
        // sign-in has produced PAIN_STUDY.
        waitFor(() -> c.appContext().appStateHolder().availableFeaturesSignal().take(1).toBlocking().single()
                .contains(AvailableFeatureType.PAIN_STUDY));

        // The main menu's pain row opens the study screen for a study member.
        NavigationView menu = activity.findViewById(R.id.navigation_view);
        // Invokes the menu item as a tap in the drawer would, without opening the drawer.
        menu.getMenu().performIdentifierAction(R.id.drawer_pain_reporting, 0);
        waitFor(() -> current(activity) instanceof PainStudyFragment);
        View screen = current(activity).getView();
        View submit = screen.findViewById(R.id.submit);
        // Submit starts disabled, so a rating has to be chosen before anything can be sent.
        assertTrue(!submit.isEnabled());

        // touch acts on the ratings container at the child tagged "7"; the entry checked below
        // must then carry the value 7.
        touch(screen.findViewById(R.id.ratings_container), screen.findViewWithTag("7"));
        waitFor(submit::isEnabled);
        submit.performClick();

        // The upload completes asynchronously, so the wait polls the sham server until an entry
        // exists.
        waitFor(() -> !c.quellApiServer().findMatchingRatingEntriesForUser(user.userId(), null).isEmpty());
        // Copied into a list so its size and first element can be read.
        List<QuellApiRatingEntry> entries = new ArrayList<>(
                c.quellApiServer().findMatchingRatingEntriesForUser(user.userId(), null));
        assertEquals(1, entries.size());
        QuellApiRatingEntry entry = entries.get(0);
        assertEquals(7, entry.value());
        assertEquals(RatingEntryType.PAIN.value(), entry.entryType());
        // Platform and version must come from the app's environment, the same source the test
        // reads them from.
        assertEquals(c.quellEnvironment().platform(), entry.platform());
        assertEquals(c.quellEnvironment().platformVersion(), entry.platformVersion());
        // After submitting, the app must return to the dashboard.
        waitFor(() -> current(activity) instanceof DashboardFragment);
    }

    @Test
    public void painStudyFeatureFollowsTheAccountPermission() {
        // The rule is built on its own and given states directly, so no sign-in or server is
        // involved.
        PainStudyFeatureRule rule = new PainStudyFeatureRule(new com.valrarel.quell.account.Permissions());
        // The app's current state, which carries no permission for pain study entries, is the base
        // for all three cases.
        AppState state = app.component().appContext().appStateHolder().appStateSignal().take(1).toBlocking().single();
        assertEquals(Collections.singleton(AvailableFeatureType.PAIN_STUDY),
                rule.evaluate(withPermission(state, true), ImmutableList.of()));
        assertTrue(rule.evaluate(withPermission(state, false), ImmutableList.of()).isEmpty());
        // Unchanged state, with no permission entry at all, must yield no features, the same as an
        // explicit false.
        assertTrue(rule.evaluate(state, ImmutableList.of()).isEmpty());
    }

    private static AppState withPermission(AppState state, boolean allowed) {
        // Copies the whole state and replaces only the account's permissions with a one-entry map,
        // so any other permissions in the state are dropped.
        return com.valrarel.quell.state.ImmutableAppState.builder().from(state)
                .accountState(ImmutableAccountState.builder().from(state.accountState())
                        .permissions(ImmutableMap.of("can_create_pain_study_entry", allowed)).build())
                .build();
    }
}
