/*
 * Robolectric test of the coach's dynamic content card inside the running app. The test loads one
 * quote into the fake API server, launches with device D and waits for the quote to be synced into
 * the repository. It then sets the day of use by rewriting the profile's usage start date. On a
 * quote day the card shows the synced quote and its author. On day 1 the card changes, while the
 * coach stays open, to a rate-pain card whose button opens RatePainFragment.
 */
package com.valrarel.quell.ui.therapycoach.dynamiccontentcard;

import static com.valrarel.quell.ui.settings.SettingsScreens.current;
import static com.valrarel.quell.ui.settings.SettingsScreens.launchWithDeviceD;
import static com.valrarel.quell.ui.settings.SettingsScreens.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.google.common.collect.ImmutableList;
import com.valrarel.quell.QuellAppRule;
import com.valrarel.quell.R;
import com.valrarel.quell.profile.ImmutableUserProfile;
import com.valrarel.quell.quellwebservice.sham.ImmutableQuellApiQuote;
import com.valrarel.quell.ui.MainActivity;
import com.valrarel.quell.ui.ratepain.RatePainFragment;

import org.joda.time.DateTime;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The therapy coach's dynamic content card: the day of use picks the card, quotes come from the
 * web API once synced, and a card's button opens its screen.
 */
@RunWith(RobolectricTestRunner.class)
public class DynamicContentCardTest {

    @Rule
    public QuellAppRule app = new QuellAppRule();

    @Test
    public void coachShowsTheServersQuoteOnAQuoteDayAndTheRatePainCardOpensRatePain() throws Exception {
        app.component().quellApiServer().setQuotes(ImmutableList.of(ImmutableQuellApiQuote.builder()
                .body("Rest is part of the work.").author("Ann Lee").uploadedAt(new DateTime(2020, 1, 2, 0, 0)).build()));
        MainActivity activity = launchWithDeviceD(app);
        // Waits for the sync, so the card shows the server's quote rather than bundled content.
        waitFor(() -> !app.component().appRepository().retrieveQuotes().toBlocking().first().isEmpty());

        setDayOfUse(5);
        activity.getInjectorComponent().navigationCoordinator().handleDashboardTappedTherapyCoach().subscribe();
        waitFor(() -> "\"Rest is part of the work.\"".equals(text(activity, R.id.quote_label)));
        assertEquals("- Ann Lee", text(activity, R.id.author_label));

        // The coach stays open here, so the card is expected to update in place when the day
        // changes.
        setDayOfUse(1);
        waitFor(() -> "Rate how you feel".equals(text(activity, R.id.title_label)));
        assertEquals("Rate Pain", text(activity, R.id.generic_button));
        activity.findViewById(R.id.generic_button).performClick();
        waitFor(() -> current(activity) instanceof RatePainFragment);
    }

    /**
     * The start date is today minus (day - 1), counting today as day 1: day 5 gives a start four
     * days before the fake clock's today, and day 1 gives today. Every other profile field is
     * copied from the current profile.
     */
    private void setDayOfUse(int day) {
        app.component().appContext().appStateHolder().updateAccountState(account -> account.userProfile(
                ImmutableUserProfile.builder().from(account.build().userProfile())
                        .quellUsageStartDate(app.component().fakeClock().today().minusDays(day - 1)).build()));
    }

    /**
     * Returns null when the view is absent, so the wait conditions can call equals safely before
     * the card appears.
     */
    private static String text(MainActivity activity, int id) {
        View view = activity.findViewById(id);
        return view == null ? null : ((TextView) view).getText().toString();
    }
}
