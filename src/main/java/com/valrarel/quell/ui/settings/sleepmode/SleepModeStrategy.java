/*
 * Supplies the sleep mode picker with its options, current value, header, footer and save action.
 * A single flag derived from the app's available features decides whether the dynamic option, the
 * extended footer and the extended header appear. The current value comes straight from the
 * device's overnight therapy setting. A selection is saved by passing it to DeviceSettingsUpdater
 * with the app state holder and device context. All signals are built once in the constructor and
 * returned as the same instances on each call.
 */
package com.valrarel.quell.ui.settings.sleepmode;

import com.google.common.collect.ImmutableList;
import com.valrarel.quell.R;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.bluetooth.OvernightTherapySettingType;
import com.valrarel.quell.device.DeviceSettingsUpdater;
import com.valrarel.quell.monitors.featurerules.AvailableFeatureType;
import com.valrarel.quell.ui.list.RowViewHolder;
import com.valrarel.quell.ui.settings.ImmutableSinglePickOption;
import com.valrarel.quell.ui.settings.SinglePickEnum;
import com.valrarel.quell.ui.settings.SinglePickOption;
import com.valrarel.quell.ui.settings.SinglePickStrategy;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class SleepModeStrategy implements SinglePickStrategy {

    /**
     * Kept so persistSelection can reach the state holder and device context, and so the header
     * can be read through getString.
     */
    private final AppContext appContext;
    private final DeviceSettingsUpdater deviceSettingsUpdater;
    /**
     * Built once in the constructor; every getter returns these same Observable instances.
     */
    private final Observable<SinglePickEnum> currentSettingSignal;
    private final Observable<List<SinglePickOption>> orderedSettingsSignal;
    private final Observable<Integer> footerLayoutIdSignal;
    private final Observable<String> headerTextSignal;

    @Inject
    public SleepModeStrategy(AppContext appContext, DeviceSettingsUpdater deviceSettingsUpdater) {
        this.appContext = appContext;
        this.deviceSettingsUpdater = deviceSettingsUpdater;
        // True when the available features include DYNAMIC_SLEEP_MODE. distinctUntilChanged drops
        // repeats, so feature sets {A}, {A, B}, {A} without that feature give one false and no
        // further emissions.
        Observable<Boolean> isDeviceGen2Signal = appContext.appStateHolder().availableFeaturesSignal()
                .map(availableFeatures -> availableFeatures.contains(AvailableFeatureType.DYNAMIC_SLEEP_MODE))
                .distinctUntilChanged();

        // cast emits an error if the setting signal carries a value that is not a SinglePickEnum.
        currentSettingSignal = appContext.appStateHolder()
                .deviceOvernightTherapySettingSignal()
                .cast(SinglePickEnum.class);

        // Rebuilds the whole list on each flag change. The order is Bedtime, Gentle, Regular, with
        // Dynamic added last only when the flag is true, so the list has 3 or 4 rows.
        orderedSettingsSignal = isDeviceGen2Signal.map(isGen2 -> {
                                                ImmutableList.Builder<SinglePickOption> builder = ImmutableList.builder();
                                                builder.add(ImmutableSinglePickOption.builder()
                                                                                        .textId(R.string.bedtime_overnight_setting_text)
                                                                                        .testingLabel("Bedtime Only Row")
                                                                                        .value(OvernightTherapySettingType.BEDTIME)
                                                                                        .build());
                                                builder.add(ImmutableSinglePickOption.builder()
                                                                                        .textId(R.string.gentle_overnight_setting_text)
                                                                                        .testingLabel("Gentle Overnight Row")
                                                                                        .value(OvernightTherapySettingType.GENTLE)
                                                                                        .build());
                                                builder.add(ImmutableSinglePickOption.builder()
                                                                                        .textId(R.string.regular_overnight_setting_text)
                                                                                        .testingLabel("Regular Row")
                                                                                        .value(OvernightTherapySettingType.REGULAR)
                                                                                        .build());
                                                // Dynamic is appended after Regular, so the first
                                                // three positions are the same either way.
                                                if (isGen2) {
                                                    builder.add(ImmutableSinglePickOption.builder()
                                                                                            .textId(R.string.dynamic_overnight_setting_text)
                                                                                            .testingLabel("Dynamic Sleep Row")
                                                                                            .value(OvernightTherapySettingType.DYNAMIC)
                                                                                            .build());
                                                }
                                                return builder.build();
                                            });
        // Chooses the extended footer layout when the flag is true and the plain one when it is
        // false.
        footerLayoutIdSignal = isDeviceGen2Signal.map(isGen2 -> {
                                                if (isGen2) {
                                                    return R.layout.settings_extended_sleep_mode_list_footer;
                                                } else {
                                                    return R.layout.settings_sleep_mode_list_footer;
                                                }
                                            });
        // Resolves the string on each emission, not once, so the text follows the flag's current
        // value.
        headerTextSignal = isDeviceGen2Signal.map(isGen2 -> {
            if (isGen2) {
                return appContext.getString(R.string.settings_extended_sleep_mode_header);
            } else {
                return appContext.getString(R.string.settings_sleep_mode_header);
            }
        });
    }

    @Override
    public Observable<SinglePickEnum> currentSettingSignal() {
        return currentSettingSignal;
    }

    @Override
    public Observable<List<SinglePickOption>> orderedSettingsInfoSignal() {
        return orderedSettingsSignal;
    }

    @Override
    public Observable<Void> persistSelection(SinglePickEnum singlePickEnum) {
        // The cast throws ClassCastException for any SinglePickEnum that is not an
        // OvernightTherapySettingType; the values in the option list are all of that type.
        OvernightTherapySettingType overnightTherapySettingType = (OvernightTherapySettingType) singlePickEnum;
        // Returns the updater's Observable unchanged, so callers see its completion or error
        // directly.
        return deviceSettingsUpdater.updateSleepMode(appContext.appStateHolder(),
                                                    appContext.deviceContext(),
                                                    overnightTherapySettingType);
    }

    @Override
    public Observable<String> headerTextSignal() {
        return headerTextSignal;
    }

    @Override
    public Observable<Integer> footerLayoutIdSignal() {
        return footerLayoutIdSignal;
    }

    @Override
    public <V extends RowViewHolder.TitleDetailRow> Class<V> rowViewHolderClass() {
        // The cast is unchecked: TitleDetailRow.class is returned whatever V the caller asks for.
        return (Class<V>) RowViewHolder.TitleDetailRow.class;
    }
}
