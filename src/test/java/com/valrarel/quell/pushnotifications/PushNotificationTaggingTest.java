package com.valrarel.quell.pushnotifications;

import static com.valrarel.quell.ui.settings.SettingsScreens.launchWithDeviceD;
import static com.valrarel.quell.ui.settings.SettingsScreens.waitFor;
import static org.junit.Assert.assertEquals;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.common.collect.ImmutableSet;
import com.valrarel.quell.QuellAppRule;
import com.valrarel.quell.injection.TestingApplicationComponent;
import com.valrarel.quell.profile.Gender;
import com.valrarel.quell.profile.ImmutableUserProfile;
import com.valrarel.quell.profile.MedicalCondition;
import com.valrarel.quell.profile.PainDuration;
import com.valrarel.quell.ui.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The push-notification tags the app gives its user from the connected device, the account and
 * profile edits, as the push service receives them.
 */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTaggingTest {

    @Rule
    public QuellAppRule app = new QuellAppRule();

    @Test
    public void theUserIsTaggedFromTheConnectedDeviceTheSkippedAccountAndTheirProfile() throws Exception {
        TestingApplicationComponent c = app.component();
        FakeUrbanAirship airship = c.fakeUrbanAirship();
        MainActivity activity = launchWithDeviceD(app);

        // The account and device groups arrive separately, so both are waited for before
        // asserting.
        waitFor(() -> airship.tagsInGroup("account").contains("create-account-skipped")
                && !airship.tagsInGroup("quell").isEmpty());
        // Device D reports firmware 2.1, model "A4" (no model tag) and 7 to 29 days since first use.
        assertEquals(ImmutableSet.of("firmware-2.1", "first-month"), airship.tagsInGroup("quell"));
        // Nothing is in the profile yet, so goals are incomplete.
        assertEquals(ImmutableSet.of("goals-incomplete"), airship.tagsInGroup("profile-goals"));

        // The birth year comes from the fake clock, so the age is always 45 and lands in 40-49.
        int thisYear = c.fakeClock().now().getYear();
        c.appContext().appStateHolder().updateAccountState(account -> account.userProfile(
                ImmutableUserProfile.builder().from(account.build().userProfile())
                        .birthYear(thisYear - 45).gender(Gender.FEMALE)
                        .painDuration(PainDuration.ONE_TO_THREE_YEARS)
                        .addMedicalHistory(MedicalCondition.ARTHRITIS, MedicalCondition.HERNIATED_DISC).build()));
        // Profile edits are tagged at most every 20 seconds, and at once when the app goes to the
        // background.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        // The other profile groups are read once the age tag is there.
        waitFor(() -> airship.tagsInGroup("profile-age").contains("40-49"));
        assertEquals(ImmutableSet.of("female"), airship.tagsInGroup("profile-gender"));
        assertEquals(ImmutableSet.of("one-to-three-years"), airship.tagsInGroup("profile-pain-duration"));
        // There is one tag per medical condition, in lower case with hyphens.
        assertEquals(ImmutableSet.of("arthritis", "herniated-disc"), airship.tagsInGroup("profile-medical-conditions"));
        // The edit added no goal, so goals stay incomplete.
        assertEquals(ImmutableSet.of("goals-incomplete"), airship.tagsInGroup("profile-goals"));
    }
}
