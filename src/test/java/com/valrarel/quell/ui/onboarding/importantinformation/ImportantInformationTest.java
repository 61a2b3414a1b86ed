/*
 * Checks that the important information screen, opened from the support row after onboarding,
 * hides both the continue button and the progress indicator.
 */
package com.valrarel.quell.ui.onboarding.importantinformation;

import static com.valrarel.quell.ui.onboarding.OnboardingScreens.launch;
import static com.valrarel.quell.ui.onboarding.OnboardingScreens.persistPairedDevice;
import static com.valrarel.quell.ui.onboarding.OnboardingScreens.view;
import static com.valrarel.quell.ui.onboarding.OnboardingScreens.waitForScreen;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.valrarel.quell.QuellAppRule;
import com.valrarel.quell.R;
import com.valrarel.quell.ui.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImportantInformationTest {

    @Rule
    public QuellAppRule app = new QuellAppRule();

    @Test
    public void outsideOnboardingTheWarningsShowNeitherContinueNorProgress() throws Exception {
        // A paired device means the welcome screen, and so onboarding's start, is behind the user.
        persistPairedDevice(app);
        // The stored paired device makes launch skip the welcome screen.
        MainActivity activity = launch();

        // The screen is opened as the support row would open it, not through the onboarding flow.
        activity.getInjectorComponent().navigationCoordinator().handleSupportRowTappedImportantInformation().subscribe();

        waitForScreen(activity, ImportantInformationFragment.class);
        // GONE rather than INVISIBLE is required, so neither view takes up layout space.
        assertEquals(View.GONE, view(activity, R.id.continue_button).getVisibility());
        assertEquals(View.GONE, view(activity, R.id.progress_indicator).getVisibility());
    }
}
