/*
 * Checks how InitialFragmentChooserHelper picks the first screen from a paired device, the account
 * status and six skip flags. The expected order is welcome, pairing, account, device registration,
 * goals, profile, rate pain, setup assistant, and then the dashboard once every step is done or
 * skipped.
 */
package com.valrarel.quell.ui;

import static org.junit.Assert.assertEquals;

import com.valrarel.quell.account.AccountInformation;
import com.valrarel.quell.account.AccountStatusType;
import com.valrarel.quell.account.ImmutableAccountInformation;
import com.valrarel.quell.bluetooth.ImmutablePairedDeviceInfo;
import com.valrarel.quell.bluetooth.PairedDeviceInfo;
import com.valrarel.quell.ui.InitialFragmentChooser.FragmentType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InitialFragmentChooserTest {

    /**
     * Only the status varies between cases; the signed-out alert count stays fixed at 0.
     */
    private static AccountInformation account(AccountStatusType status) {
        return ImmutableAccountInformation.builder().status(status).signedOutAlertShownCount(0).build();
    }

    @Test
    public void theFirstUnfinishedOnboardingStepIsChosen() {
        // The helper is given null for its constructor argument, so these cases depend on the
        // method's arguments alone.
        InitialFragmentChooserHelper chooser = new InitialFragmentChooserHelper(null);
        PairedDeviceInfo paired = ImmutablePairedDeviceInfo.builder().hardwareAddress("00:11").serialNumber("10").build();
        AccountInformation none = account(AccountStatusType.NONE);
        AccountInformation skipped = account(AccountStatusType.SKIPPED);

        // Arguments: device, account, then the skip flags of welcome, profile, rate pain, setup
        // assistant, device registration and goals.
        assertEquals(FragmentType.WELCOME, chooser.chooseInitialFragment(paired, skipped, false, true, true, true, true, true));
        // With welcome done but no paired device, pairing comes before everything else.
        assertEquals(FragmentType.PAIRING, chooser.chooseInitialFragment(null, none, true, false, false, false, false, false));
        assertEquals(FragmentType.ACCOUNT, chooser.chooseInitialFragment(paired, none, true, false, false, false, false, false));
        // A skipped account counts as handled, so the next unfinished step, device registration,
        // is chosen.
        assertEquals(FragmentType.DEVICE_REGISTRATION, chooser.chooseInitialFragment(paired, skipped, true, false, false, false, false, false));
        // An unconfirmed account also gets past the account step. With registration done, goals
        // comes before profile even though profile is also unfinished.
        assertEquals(FragmentType.GOALS, chooser.chooseInitialFragment(paired, account(AccountStatusType.UNCONFIRMED), true, false, false, false, true, false));
        assertEquals(FragmentType.PROFILE, chooser.chooseInitialFragment(paired, skipped, true, false, false, false, true, true));
        assertEquals(FragmentType.RATE_PAIN, chooser.chooseInitialFragment(paired, skipped, true, true, false, false, true, true));
        assertEquals(FragmentType.SETUP_ASSISTANT, chooser.chooseInitialFragment(paired, skipped, true, true, true, false, true, true));
        // The dashboard is reached here with a confirmed account and every flag true.
        assertEquals(FragmentType.DASHBOARD, chooser.chooseInitialFragment(paired, account(AccountStatusType.CONFIRMED), true, true, true, true, true, true));
    }
}
