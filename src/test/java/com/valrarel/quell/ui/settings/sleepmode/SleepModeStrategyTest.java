/*
 * Checks SleepModeStrategy against the app state's available features, without any screen. Each
 * signal is read with toBlocking().first() after a state update. With only AUTO_RESTART available,
 * three sleep modes are offered with the standard header and footer. With DYNAMIC_SLEEP_MODE,
 * DYNAMIC is added and the extended header and footer are used.
 */
package com.valrarel.quell.ui.settings.sleepmode;

import static org.junit.Assert.assertEquals;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.valrarel.quell.QuellAppRule;
import com.valrarel.quell.R;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.bluetooth.OvernightTherapySettingType;
import com.valrarel.quell.monitors.featurerules.AvailableFeatureType;
import com.valrarel.quell.ui.settings.SinglePickEnum;
import com.valrarel.quell.ui.settings.SinglePickOption;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The sleep mode screen's options, header and footer follow the device's dynamic sleep mode
 * feature, and the current choice is the device's overnight therapy setting.
 */
@RunWith(RobolectricTestRunner.class)
public class SleepModeStrategyTest {

    @Rule
    public QuellAppRule app = new QuellAppRule();

    /**
     * Maps the first emission of the ordered options to their values. Because an ImmutableList is
     * returned, equality checks both the elements and their order.
     */
    private List<SinglePickEnum> values(SleepModeStrategy strategy) {
        List<SinglePickOption> options = strategy.orderedSettingsInfoSignal().toBlocking().first();
        ImmutableList.Builder<SinglePickEnum> values = ImmutableList.builder();
        for (SinglePickOption option : options) {
            values.add(option.value());
        }
        return values.build();
    }

    @Test
    public void dynamicSleepModeIsOfferedOnlyWhenTheDeviceHasTheFeature() {
        AppContext appContext = app.component().appContext();
        // The second constructor argument is null; the test uses only the signals read below.
        SleepModeStrategy strategy = new SleepModeStrategy(appContext, null);

        // The feature set is replaced with AUTO_RESTART alone, so DYNAMIC_SLEEP_MODE is absent.
        appContext.appStateHolder().updateState(b -> b.availableFeatures(ImmutableSet.of(AvailableFeatureType.AUTO_RESTART)));
        assertEquals(ImmutableList.of(OvernightTherapySettingType.BEDTIME, OvernightTherapySettingType.GENTLE,
                OvernightTherapySettingType.REGULAR), values(strategy));
        // The emitted layout id is cast to int, so the primitive overload of assertEquals compares
        // it with the resource id.
        assertEquals(R.layout.settings_sleep_mode_list_footer, (int) strategy.footerLayoutIdSignal().toBlocking().first());
        assertEquals(appContext.getString(R.string.settings_sleep_mode_header), strategy.headerTextSignal().toBlocking().first());

        // The same strategy instance is reused, so its signals must follow the new state rather
        // than the state at construction.
        appContext.appStateHolder().updateState(b -> b.availableFeatures(ImmutableSet.of(AvailableFeatureType.DYNAMIC_SLEEP_MODE)));
        assertEquals(ImmutableList.of(OvernightTherapySettingType.BEDTIME, OvernightTherapySettingType.GENTLE,
                OvernightTherapySettingType.REGULAR, OvernightTherapySettingType.DYNAMIC), values(strategy));
        assertEquals(R.layout.settings_extended_sleep_mode_list_footer, (int) strategy.footerLayoutIdSignal().toBlocking().first());
        assertEquals(appContext.getString(R.string.settings_extended_sleep_mode_header), strategy.headerTextSignal().toBlocking().first());
    }

}
