package com.valrarel.quell.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.valrarel.quell.QuellAppRule;
import com.valrarel.quell.R;
import com.valrarel.quell.ui.onboarding.welcome.WelcomeScreenFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Rule
    public QuellAppRule app = new QuellAppRule();

    @Test
    public void aFreshInstallOpensOnTheWelcomeScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling the main looper runs posted work, such as the fragment transaction, before the
        // screen is looked up.
        shadowOf(Looper.getMainLooper()).idle();

        Fragment screen = activity.getFragmentManager().findFragmentById(R.id.content_frame);
        // A fresh install has nothing stored, so onboarding starts at welcome.
        assertTrue(screen instanceof WelcomeScreenFragment);
        TextView continueButton = screen.getView().findViewById(R.id.continue_button);
        // isShown() also requires every ancestor to be visible.
        assertTrue(continueButton.isShown());
        assertEquals("Continue", continueButton.getText().toString());
        // The developer skip stays hidden, and the welcome screen hides the action bar.
        assertEquals(View.GONE, screen.getView().findViewById(R.id.skip_onboarding_button).getVisibility());
        assertFalse(activity.getSupportActionBar().isShowing());
    }
}
