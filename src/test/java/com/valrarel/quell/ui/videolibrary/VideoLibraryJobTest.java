/*
 * Robolectric test of the video library reached from the drawer after a launch with device D. The
 * test waits for the library's list to show the "Managing Pain" video and checks that a duration
 * text is shown. Tapping the row is then expected to start a browser view intent, which
 * Robolectric records instead of launching.
 */
package com.valrarel.quell.ui.videolibrary;

import static com.valrarel.quell.ui.settings.SettingsScreens.current;
import static com.valrarel.quell.ui.settings.SettingsScreens.launchWithDeviceD;
import static com.valrarel.quell.ui.settings.SettingsScreens.tapMenu;
import static com.valrarel.quell.ui.settings.SettingsScreens.tapRow;
import static com.valrarel.quell.ui.settings.SettingsScreens.texts;
import static com.valrarel.quell.ui.settings.SettingsScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.valrarel.quell.QuellAppRule;
import com.valrarel.quell.R;
import com.valrarel.quell.ui.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class VideoLibraryJobTest {

    @Rule
    public QuellAppRule app = new QuellAppRule();

    @Test
    public void videoChosenInTheLibraryOpensInTheBrowser() throws Exception {
        MainActivity activity = launchWithDeviceD(app);
        tapMenu(activity, R.id.drawer_video_library);
        waitFor(() -> current(activity) instanceof VideoLibraryFragment
                && texts(current(activity).getView()).contains("Managing Pain"));

        List<String> texts = texts(current(activity).getView());
        // The collected texts are the failure message, so a missing duration shows what was on
        // screen.
        assertTrue(texts.toString(), texts.contains("3:09"));
        tapRow(activity, R.id.listview, "Managing Pain");

        // Robolectric records started activities instead of running them; the intent is null if
        // nothing was started.
        Intent browse = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browse.getAction());
        // A prefix check on "http" also accepts https URLs.
        assertTrue(browse.getDataString(), browse.getDataString().startsWith("http"));
    }
}
