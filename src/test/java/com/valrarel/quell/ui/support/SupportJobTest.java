/*
 * Robolectric tests of the Support screen as reached from the drawer. Each test starts from
 * openSupport, which launches with device D through the SettingsScreens helpers, taps the drawer
 * item and waits for SupportFragment. Each test then taps a row by its label and checks the screen
 * it opens: a WebView's last loaded URL for documents, the device list's detail values, or the
 * contact screen's texts. The qualifiers give a 1400dp-tall screen, which leaves a ListView room
 * to lay out more of its rows at once.
 */
package com.valrarel.quell.ui.support;

import static com.valrarel.quell.ui.settings.SettingsScreens.current;
import static com.valrarel.quell.ui.settings.SettingsScreens.detailOf;
import static com.valrarel.quell.ui.settings.SettingsScreens.launchWithDeviceD;
import static com.valrarel.quell.ui.settings.SettingsScreens.tapMenu;
import static com.valrarel.quell.ui.settings.SettingsScreens.tapRow;
import static com.valrarel.quell.ui.settings.SettingsScreens.texts;
import static com.valrarel.quell.ui.settings.SettingsScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.ListView;

import com.valrarel.quell.QuellAppRule;
import com.valrarel.quell.R;
import com.valrarel.quell.ui.MainActivity;
import com.valrarel.quell.ui.support.contact.ContactFragment;
import com.valrarel.quell.ui.support.device.DeviceFragment;
import com.valrarel.quell.ui.support.legal.LegalFragment;
import com.valrarel.quell.ui.support.legal.WebViewOnlyFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Support as a user reaches it from the main menu: its legal documents, the paired device's
 * information and the contact details.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class SupportJobTest {

    /**
     * Supplies the application component that launchWithDeviceD starts from.
     */
    @Rule
    public QuellAppRule app = new QuellAppRule();

    /**
     * Shared entry point for every test, so each one begins on SupportFragment.
     */
    private MainActivity openSupport() throws Exception {
        MainActivity activity = launchWithDeviceD(app);
        tapMenu(activity, R.id.drawer_support);
        waitFor(() -> current(activity) instanceof SupportFragment);
        return activity;
    }

    /**
     * Reads what Robolectric's shadow WebView recorded as last loaded, which is null if nothing
     * was loaded; the cast assumes web_view is a WebView.
     */
    private String loadedUrl(MainActivity activity) {
        return shadowOf((WebView) activity.findViewById(R.id.web_view)).getLastLoadedUrl();
    }

    @Test
    public void legalDocumentOpensFromSupport() throws Exception {
        MainActivity activity = openSupport();

        // Rows are found by their visible label, so a changed label breaks the tap.
        tapRow(activity, R.id.support_list, "Legal");
        waitFor(() -> current(activity) instanceof LegalFragment);
        tapRow(activity, R.id.legal_list, "Privacy Policy");

        waitFor(() -> current(activity) instanceof WebViewOnlyFragment);
        // The expected URL is read from string resources, so the test follows changes to the
        // resource.
        assertEquals(activity.getString(R.string.privacy_policy_url), loadedUrl(activity));
    }

    @Test
    public void userManualOpensForTheModelOfThePairedDevice() throws Exception {
        MainActivity activity = openSupport();

        tapRow(activity, R.id.support_list, "User Manual");

        waitFor(() -> current(activity) instanceof WebViewOnlyFragment);
        // device D is a classic model (A4)
        assertEquals(activity.getString(R.string.user_manual_url_classic), loadedUrl(activity));
    }

    @Test
    public void deviceScreenShowsThePairedDevicesInformation() throws Exception {
        MainActivity activity = openSupport();

        tapRow(activity, R.id.support_list, "Device");
        waitFor(() -> current(activity) instanceof DeviceFragment);

        // The four values are waited for together, because each row can fill in at a different
        // time.
        ListView list = activity.findViewById(R.id.device_list);
        // each row shows "Loading…" until the device's value arrives
        waitFor(() -> "2.1".equals(detailOf(list, "Firmware Revision"))
                && "2400001236".equals(detailOf(list, "Serial Number"))
                && "A4".equals(detailOf(list, "Model Number"))
                && "HW-D".equals(detailOf(list, "Hardware Revision")));
    }

    @Test
    public void contactShowsTheSupportPhoneNumber() throws Exception {
        MainActivity activity = openSupport();

        tapRow(activity, R.id.support_list, "Contact Us");

        waitFor(() -> current(activity) instanceof ContactFragment);
        // texts gathers the text shown in the fragment's view tree; the phone number must be one
        // of them.
        assertTrue(texts(current(activity).getView()).contains(activity.getString(R.string.support_phone_number)));
    }
}
