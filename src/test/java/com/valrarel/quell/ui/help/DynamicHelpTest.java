/*
 * Checks the help screens on a device launched through SettingsScreens. One test opens help from
 * the dashboard menu and reads the rendered paragraph views and the user manual link. The other
 * asks DynamicHelpViewModel directly for every HelpScreenType and checks that each renders into
 * one section with non-empty paragraphs and no leftover template tags.
 */
package com.valrarel.quell.ui.help;

import static com.valrarel.quell.ui.settings.SettingsScreens.current;
import static com.valrarel.quell.ui.settings.SettingsScreens.launchWithDeviceD;
import static com.valrarel.quell.ui.settings.SettingsScreens.texts;
import static com.valrarel.quell.ui.settings.SettingsScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valrarel.quell.QuellAppRule;
import com.valrarel.quell.R;
import com.valrarel.quell.ui.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Help screens: their text comes from the Mustache templates in assets/templates, rendered with
 * the context each screen's builder gives and split into one paragraph per line.
 */
@RunWith(RobolectricTestRunner.class)
public class DynamicHelpTest {

    /**
     * Supplies the component whose view model and app state the second test reads.
     */
    @Rule
    public QuellAppRule app = new QuellAppRule();

    @Test
    public void tappingHelpOnTheDashboardShowsTheHelpTextAndUserManualLink() throws Exception {
        MainActivity activity = launchWithDeviceD(app);

        shadowOf(activity).clickMenuItem(R.id.help);
        // The fragment can be current before its paragraphs are added, so the wait also requires
        // at least one child.
        waitFor(() -> current(activity) instanceof DynamicHelpFragment
                && ((ViewGroup) activity.findViewById(R.id.dynamic_help_content_paragraphs)) != null
                && ((ViewGroup) activity.findViewById(R.id.dynamic_help_content_paragraphs)).getChildCount() > 0);

        ViewGroup paragraphs = activity.findViewById(R.id.dynamic_help_content_paragraphs);
        List<String> shown = texts(paragraphs);
        // Every child has to yield one text, so no paragraph view lacks text.
        assertEquals(paragraphs.getChildCount(), shown.size());
        // Each paragraph ends with a period, so no line was cut off when the text was split.
        assertTrue(shown.toString(), shown.stream().allMatch(p -> p.trim().endsWith(".")));

        TextView link = activity.findViewById(R.id.dynamic_help_content_user_manual_link);
        assertEquals("User Manual", link.getText().toString().trim());
        // The link text must carry a URLSpan; only the first span is checked against the classic
        // user manual URL.
        URLSpan[] spans = ((Spanned) link.getText()).getSpans(0, link.length(), URLSpan.class);
        assertEquals(activity.getString(R.string.user_manual_url_classic), spans[0].getURL());
    }

    @Test
    public void everyRegisteredHelpScreenRendersItsTemplateIntoParagraphs() throws Exception {
        launchWithDeviceD(app);
        // The ready-for-therapy context reads the device's auto-restart setting, known once the
        // device's settings have been read.
        waitFor(() -> app.component().appContext().appStateHolder().appStateSignal().toBlocking().first()
                .deviceAutoRestart() != null);
        // Taken from the component, so it shares the app state that the wait above filled in.
        DynamicHelpViewModel viewModel = app.component().dynamicHelpViewModel();

        for (HelpScreenType type : HelpScreenType.values()) {
            // toList collects the whole signal, so the signal has to complete; the 10-second
            // timeout makes a signal that never completes fail the test instead of hanging it.
            List<HelpViewSection> sections = viewModel.contentSignal(type)
                    .timeout(10, TimeUnit.SECONDS).toList().toBlocking().single();
            // The type name is the assertion message, so a failure names the screen.
            assertEquals(type.name(), 1, sections.size());
            List<String> paragraphs = sections.get(0).bodyParagraphs();
            assertFalse(type.name(), paragraphs.isEmpty());
            for (String paragraph : paragraphs) {
                // A leftover "{{" means a template tag was not filled in from the context.
                assertTrue(type + ": " + paragraphs, !paragraph.trim().isEmpty() && !paragraph.contains("{{"));
            }
        }
    }
}
