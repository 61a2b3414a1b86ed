/*
 * Supplies the stimulation pattern picker with its rows, current value, header text, footer layout
 * and the write for a chosen pattern, all derived from the app state's available feature set. The
 * constructor builds every signal once. A list of extended patterns drives both the rows and the
 * header, while a separate flag for extended selection support decides which device setting is
 * read and which updater call writes. persistSelection reads that flag once per selection.
 */
package com.valrarel.quell.ui.settings.stimulationpattern;

import com.google.common.collect.ImmutableList;
import com.valrarel.quell.R;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.bluetooth.StimulationPatternSettingType;
import com.valrarel.quell.device.DeviceSettingsUpdater;
import com.valrarel.quell.monitors.featurerules.AvailableFeatureType;
import com.valrarel.quell.ui.list.RowViewHolder;
import com.valrarel.quell.ui.settings.ImmutableSinglePickOption;
import com.valrarel.quell.ui.settings.SinglePickEnum;
import com.valrarel.quell.ui.settings.SinglePickOption;
import com.valrarel.quell.ui.settings.SinglePickStrategy;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

import timber.log.Timber;

public class StimulationPatternStrategy implements SinglePickStrategy {
    private final Observable<SinglePickEnum> currentSettingSignal;
    private final Observable<List<SinglePickOption>> orderedSettingsSignal;
    private final AppContext appContext;
    private final DeviceSettingsUpdater deviceSettingsUpdater;
    private final Observable<Integer> footerLayoutIdSignal;
    private final Observable<String> headerTextSignal;

    /**
     * Holds STANDARD and SENSITIVE when extended selection is available, then HIGH_FREQUENCY and
     * BURST when their own features are; it is empty when none of these three features is present.
     */
    private final Observable<ArrayList<StimulationPatternSettingType>> extendedStimulationPatternOptionsSignal;
    /**
     * True exactly when EXTENDED_STIMULATION_PATTERN_SELECTION is in the feature set.
     */
    private final Observable<Boolean> deviceSupportsExtendedStimPatternSignal;

    /**
     * Only operator chains are assembled here; the app state is not subscribed to until a consumer
     * subscribes to one of the returned signals.
     */
    @Inject
    public StimulationPatternStrategy(AppContext appContext,
                                       DeviceSettingsUpdater deviceSettingsUpdater) {
        this.appContext = appContext;
        this.deviceSettingsUpdater = deviceSettingsUpdater;

        // Example: features {EXTENDED_STIMULATION_PATTERN_SELECTION, STIMULATION_PATTERN_BURST}
        // give [STANDARD, SENSITIVE, BURST], and STIMULATION_PATTERN_HIGH_FREQUENCY alone gives
        // [HIGH_FREQUENCY]. distinctUntilChanged compares lists with equals, so a feature update
        // that yields the same list emits nothing further.
        extendedStimulationPatternOptionsSignal = appContext.appStateHolder().availableFeaturesSignal()
                .map(availableFeatureTypes -> {
                    ArrayList<StimulationPatternSettingType> options = new ArrayList<>();
                    if (availableFeatureTypes.contains(AvailableFeatureType.EXTENDED_STIMULATION_PATTERN_SELECTION)) {
                        options.add(StimulationPatternSettingType.STANDARD);
                        options.add(StimulationPatternSettingType.SENSITIVE);
                    }
                    if (availableFeatureTypes.contains(AvailableFeatureType.STIMULATION_PATTERN_HIGH_FREQUENCY)) {
                        options.add(StimulationPatternSettingType.HIGH_FREQUENCY);
                    }
                    if (availableFeatureTypes.contains(AvailableFeatureType.STIMULATION_PATTERN_BURST)) {
                        options.add(StimulationPatternSettingType.BURST);
                    }
                    return options;
                })
                .distinctUntilChanged();

        deviceSupportsExtendedStimPatternSignal = appContext.appStateHolder().availableFeaturesSignal()
                .map(availableFeatureTypes -> availableFeatureTypes.contains(AvailableFeatureType.EXTENDED_STIMULATION_PATTERN_SELECTION))
                .distinctUntilChanged();


        // switchMap drops the old device setting source whenever the flag changes, so only the
        // source matching the flag feeds the current value; because the flag is deduplicated, a
        // switch happens only on a real change.
        this.currentSettingSignal = deviceSupportsExtendedStimPatternSignal
                .switchMap(supportsExtendedStims -> {
                    if (supportsExtendedStims) {
                        return appContext.appStateHolder().deviceExtendedStimulationPatternSettingSignal();
                    }
                    return appContext.appStateHolder().deviceStimulationPatternSettingSignal();
                });

        this.orderedSettingsSignal = extendedStimulationPatternOptionsSignal.map(options -> {
            // Without any extended pattern features, offer only the standard and alternative patterns
            if (options.size() == 0) {
                return ImmutableList.of(
                        ImmutableSinglePickOption.builder()
                                .textId(R.string.stimulation_pattern_standard_setting_title)
                                .subtextId(R.string.stimulation_pattern_standard_setting_description)
                                .testingLabel("Standard Row")
                                .value(StimulationPatternSettingType.STANDARD)
                                .build(),
                        ImmutableSinglePickOption.builder()
                                .textId(R.string.stimulation_pattern_alternative_setting_title)
                                .subtextId(R.string.stimulation_pattern_alternative_setting_description)
                                .testingLabel("Alternative Row")
                                .value(StimulationPatternSettingType.BURST)
                                .build()
                );
            }

            // Rows come in a fixed order, standard, alternative (BURST), sensitive, high
            // frequency, whatever the list order is. For example [STANDARD, SENSITIVE,
            // HIGH_FREQUENCY] gives standard, sensitive, high frequency, and [HIGH_FREQUENCY]
            // alone gives a single high-frequency row with no standard row.
            ImmutableList.Builder builder = ImmutableList.builder();
            if (options.contains(StimulationPatternSettingType.STANDARD)) {
                builder.add(
                        ImmutableSinglePickOption.builder()
                                .textId(R.string.stimulation_pattern_standard_setting_title)
                                .subtextId(R.string.stimulation_pattern_standard_setting_description)
                                .testingLabel("Standard Row")
                                .value(StimulationPatternSettingType.STANDARD)
                                .build()
                );
            }
            if (options.contains(StimulationPatternSettingType.BURST)) {
                builder.add(
                        ImmutableSinglePickOption.builder()
                                .textId(R.string.stimulation_pattern_alternative_setting_title)
                                .subtextId(R.string.stimulation_pattern_alternative_setting_description)
                                .testingLabel("Alternative Row")
                                .value(StimulationPatternSettingType.BURST)
                                .build()
                );
            }
            if (options.contains(StimulationPatternSettingType.SENSITIVE)) {
                builder.add(
                        ImmutableSinglePickOption.builder()
                                .textId(R.string.stimulation_pattern_sensitive_setting_title)
                                .subtextId(R.string.stimulation_pattern_sensitive_setting_description)
                                .testingLabel("Sensitive Row")
                                .value(StimulationPatternSettingType.SENSITIVE)
                                .build()
                );
            }
            if (options.contains(StimulationPatternSettingType.HIGH_FREQUENCY)) {
                builder.add(
                        ImmutableSinglePickOption.builder()
                                .textId(R.string.stimulation_pattern_high_frequency_setting_title)
                                .subtextId(R.string.stimulation_pattern_high_frequency_setting_description)
                                .testingLabel("High Frequency Row")
                                .value(StimulationPatternSettingType.HIGH_FREQUENCY)
                                .build());
            }
            return builder.build();
        });

        // A fixed single value, since the footer never depends on features.
        footerLayoutIdSignal = Observable.just(R.layout.settings_stimulation_pattern_footer);

        // Example: [] gives the basic header; [STANDARD, SENSITIVE, HIGH_FREQUENCY, BURST] gives
        // the high-frequency text; [HIGH_FREQUENCY] gives the high-frequency-without-burst text;
        // [STANDARD, SENSITIVE] or [BURST] fall through to the without-high-frequency text.
        headerTextSignal = extendedStimulationPatternOptionsSignal.map(options -> {
            if (options.isEmpty()) {
                return appContext.getString(R.string.settings_stim_pattern_header_text);
            } else if (options.contains(StimulationPatternSettingType.HIGH_FREQUENCY)) {
                if (options.contains(StimulationPatternSettingType.BURST)) {
                    return appContext.getString(R.string.settings_extended_high_frequency_stim_pattern_header_text);
                } else {
                    return appContext.getString(R.string.settings_extended_high_frequency_without_burst_stim_pattern_header_text);
                }
            }
            return appContext.getString(R.string.settings_extended_stim_without_high_freq_header_string);
        })
        .distinctUntilChanged();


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
        // take(1) fixes the write path to the flag at selection time, so a later change of feature
        // set cannot start a second write through the other updater method.
        return deviceSupportsExtendedStimPatternSignal
                .take(1)
                .switchMap(supportsExtendedStims -> {
                    // The cast expects one of the StimulationPatternSettingType values that the
                    // rows carry; any other SinglePickEnum would throw ClassCastException here.
                    StimulationPatternSettingType stimulationPatternSettingType = (StimulationPatternSettingType) singlePickEnum;
                    Timber.d("Update to type: %s", stimulationPatternSettingType);
                    if (supportsExtendedStims) {
                        return deviceSettingsUpdater.updateExtendedStimulationPatternSetting(
                                appContext.appStateHolder(),
                                appContext.deviceContext(),
                                stimulationPatternSettingType);
                    }
                    return deviceSettingsUpdater.updateStimulationPatternSetting(
                    appContext.appStateHolder(),
                            appContext.deviceContext(),
                    stimulationPatternSettingType);
                });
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
        // Every row uses the two-line title and detail holder, which suits rows that each carry
        // both a title and a subtext; the unchecked cast returns it as whatever subtype the caller
        // asks for.
        return (Class<V>) RowViewHolder.TitleDetailRow2Lines.class;
    }
}
