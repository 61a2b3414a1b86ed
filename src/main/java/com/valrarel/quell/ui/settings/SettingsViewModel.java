package com.valrarel.quell.ui.settings;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.valrarel.quell.QuellEnvironment;
import com.valrarel.quell.R;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.bluetooth.SleepPositionTrackingLegType;
import com.valrarel.quell.monitors.featurerules.AvailableFeatureType;
import com.valrarel.quell.rx.RxInputCommand;
import com.valrarel.quell.ui.NavigationCoordinator;
import com.valrarel.quell.ui.list.DynamicListViewModel;
import com.valrarel.quell.util.ListUtils;

import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;

public class SettingsViewModel implements DynamicListViewModel<SettingsRowItem> {
    private static final String TAG = SettingsViewModel.class.getSimpleName();

    /**
     * Kept for the string lookups and app-state signals used by the make methods, which run inside
     * the row-building map after construction.
     */
    private final AppContext appContext;
    /**
     * replay(1).refCount() connects upstream on the first subscriber and gives later subscribers
     * the last list at once. It disconnects when the subscriber count reaches zero, after which a
     * new subscriber starts the chain over.
     */
    private final Observable<List<SettingsRowItem>> tableDataSignal;
    /**
     * Built from SettingsRowItem::handleClickSignal, so the row passed in as input maps to the
     * action observable that row carries.
     */
    private final RxInputCommand<Void, SettingsRowItem> itemClickCommand;
    private final Observable<String> appVersionSignal;
    private final Observable<String> copyrightSignal;

    @Inject
    public SettingsViewModel(AppContext appContext, NavigationCoordinator navigationCoordinator, QuellEnvironment environment) {
        this.appContext = appContext;

        // take(1) emits the first features value at once. Only after it completes does concat
        // subscribe to the second copy, whose debounce passes a value once 500 ms go by with no
        // newer one; three sets arriving 100 ms apart yield only the last. If the source replays
        // its current set to that second subscription, the repeat arrives 500 ms later and
        // distinctUntilChanged, comparing by equals, drops it so the rows are not rebuilt.
        tableDataSignal = Observable.concat(
                appContext.appStateHolder().availableFeaturesSignal().take(1),
                appContext.appStateHolder().availableFeaturesSignal().debounce(500, TimeUnit.MILLISECONDS))
                .distinctUntilChanged()
                .map(availableFeatures -> {
                    // Built anew for every distinct features set, with fresh detail-text streams
                    // from the make methods; list order is display order within a section. Each
                    // action is wrapped in Observable.defer, so the navigation method runs only
                    // when the click observable is subscribed, not when the row is built. The
                    // stimulation pattern row shows if either the basic or the extended selection
                    // feature is present. The account row reads accountStateSignal at tap time,
                    // inside its defer.
                    List<SettingsRowItem> settingsRowItems = ImmutableList.of(

                            ImmutableSettingsRowItem.builder()
                                    .textId(R.string.settings_stimulation_pattern_title)
                                    .detailTextSignal(makeStimulationPatternDetailTextSignal())
                                    .handleClickSignal(Observable.defer(navigationCoordinator::handleSettingsStimPatternTapped))
                                    .testingLabel("Stimulation Pattern Row")
                                    .available(availableFeatures.contains(AvailableFeatureType.BASIC_STIMULATION_PATTERN_SELECTION) || availableFeatures.contains(AvailableFeatureType.EXTENDED_STIMULATION_PATTERN_SELECTION))
                                    .sectionIndex(0)
                                    .build(),

                            ImmutableSettingsRowItem.builder()
                                    .textId(R.string.settings_therapy_dose_title)
                                    .detailTextSignal(makeTherapyDoseDetailTextSignal())
                                    .handleClickSignal(Observable.defer(navigationCoordinator::handleSettingsTherapyDoseTapped))
                                    .testingLabel("Therapy Dose Row")
                                    .available(availableFeatures.contains(AvailableFeatureType.DOSAGE_SETTING))
                                    .sectionIndex(0)
                                    .build(),

                            ImmutableSettingsRowItem.builder()
                                    .textId(R.string.settings_therapy_automation_title)
                                    .detailTextSignal(Observable.empty())
                                    .handleClickSignal(Observable.defer(navigationCoordinator::handleSettingsTherapyAutomationTapped))
                                    .testingLabel("Therapy Automation Row")
                                    .available(true)
                                    .sectionIndex(0)
                                    .build(),

                            ImmutableSettingsRowItem.builder()
                                    .textId(R.string.settings_device_button_title)
                                    .detailTextSignal(makeDeviceButtonDetailTextSignal())
                                    .handleClickSignal(Observable.defer(navigationCoordinator::handleSettingsDeviceButtonTapped))
                                    .testingLabel("Device Button Row")
                                    .available(availableFeatures.contains(AvailableFeatureType.DISABLE_DEVICE_BUTTON))
                                    .sectionIndex(0)
                                    .build(),

                            ImmutableSettingsRowItem.builder()
                                    .textId(R.string.settings_electrode_title)
                                    .detailTextSignal(Observable.empty())
                                    .handleClickSignal(Observable.defer(navigationCoordinator::handleShowElectrodeDateReplacedInputScreen))
                                    .testingLabel("Electrode Row")
                                    .available(true)
                                    .sectionIndex(0)
                                    .build(),

                            ImmutableSettingsRowItem.builder()
                                    .textId(R.string.settings_calibration_title)
                                    .detailTextSignal(Observable.empty())
                                    .handleClickSignal(Observable.defer(navigationCoordinator::handleSettingsCalibrationTapped))
                                    .testingLabel("Calibration Row")
                                    .available(availableFeatures.contains(AvailableFeatureType.IN_APP_CALIBRATION))
                                    .sectionIndex(0)
                            .build(),

                            ImmutableSettingsRowItem.builder()
                                    .textId(R.string.settings_auto_restart_title)
                                    .detailTextSignal(makeAutoRestartDetailTextSignal())
                                    .handleClickSignal(Observable.defer(navigationCoordinator::handleSettingsAutoRestartTapped))
                                    .testingLabel("Auto Restart Row")
                                    .available(availableFeatures.contains(AvailableFeatureType.AUTO_RESTART))
                                    .sectionIndex(0)
                                    .build(),

                            ImmutableSettingsRowItem.builder()
                                    .textId(R.string.settings_intensity_display_title)
                                    .detailTextSignal(makeIntensityDisplayDetailTextSignal())
                                    .handleClickSignal(Observable.defer(navigationCoordinator::handleNavigateToSettingsIntensityDisplay))
                                    .testingLabel("Intensity Display Row")
                                    .available(availableFeatures.contains(AvailableFeatureType.THERAPY_CONTROL))
                                    .sectionIndex(0)
                                    .build(),

                            ImmutableSettingsRowItem.builder()
                                    .textId(R.string.settings_sleep_position_tracking_title)
                                    .detailTextSignal(makeSleepPositionTrackingDetailTextSignal())
                                    .handleClickSignal(Observable.defer(navigationCoordinator::handleSettingsSleepPositionTrackingTapped))
                                    .testingLabel("Sleep Position Tracking Row")
                                    .available(availableFeatures.contains(AvailableFeatureType.SLEEP_POSITION_TRACKING))
                                    .sectionIndex(1)
                                    .build(),

                            ImmutableSettingsRowItem.builder()
                                    .textId(R.string.settings_lights_out_title)
                                    .detailTextSignal(Observable.empty())
                                    .handleClickSignal(Observable.defer(navigationCoordinator::handleSettingsLightsOutTapped))
                                    .testingLabel("Lights Out Row")
                                    .available(availableFeatures.contains(AvailableFeatureType.LIGHTS_OUT))
                                    .sectionIndex(1)
                                    .build(),

                            ImmutableSettingsRowItem.builder()
                                    .textId(R.string.settings_sleep_mode_title)
                                    .detailTextSignal(makeSleepModeDetailTextSignal())
                                    .handleClickSignal(Observable.defer(navigationCoordinator::handleSettingsSleepModeTapped))
                                    .testingLabel("Sleep Mode Row")
                                    .available(true)
                                    .sectionIndex(1)
                                    .build(),

                            ImmutableSettingsRowItem.builder()
                                    .textId(R.string.settings_account_title)
                                    .detailTextSignal(Observable.empty())
                                    .handleClickSignal(Observable.defer(() -> navigationCoordinator.handleSettingsAccountTapped(appContext.appStateHolder().accountStateSignal())))
                                    .testingLabel("Account Row")
                                    .available(true)
                                    .sectionIndex(2)
                                    .build(),

                            ImmutableSettingsRowItem.builder()
                                    .textId(R.string.settings_notifications_title)
                                    .detailTextSignal(Observable.empty())
                                    .handleClickSignal(Observable.defer(navigationCoordinator::handleNavigateToSettingsNotifications))
                                    .testingLabel("Notifications Row")
                                    .available(true)
                                    .sectionIndex(2)
                                    .build(),

                            ImmutableSettingsRowItem.builder()
                                    .textId(R.string.pairing_header)
                                    .detailTextSignal(Observable.empty())
                                    .handleClickSignal(Observable.defer(navigationCoordinator::handleSettingsPairingTapped))
                                    .testingLabel("Pairing Row")
                                    .available(true)
                                    .sectionIndex(2)
                                    .build(),

                            ImmutableSettingsRowItem.builder()
                                    .textId(R.string.device_registration_title)
                                    .detailTextSignal(Observable.empty())
                                    .handleClickSignal(Observable.defer(navigationCoordinator::handleSettingsDeviceRegistrationTapped))
                                    .testingLabel("Device Registration Row")
                                    .available(true)
                                    .sectionIndex(2)
                                    .build()
                    );

                    // SettingsRowItem::available is the predicate, so the flags above alone decide
                    // which rows show. Seven rows are set true outright: therapy automation,
                    // electrode, sleep mode, account, notifications, pairing and device
                    // registration. The other eight hinge on the features set, so an empty set
                    // leaves only those seven.
                    return ListUtils.filter(
                            settingsRowItems,
                            SettingsRowItem::available);
                })
                .replay(1)
                .refCount();

        // Same command for all rows; the tapped row itself chooses which navigation action runs.
        itemClickCommand = new RxInputCommand<>(SettingsRowItem::handleClickSignal);

        // Read once here, so the footer text never changes for the life of this view model.
        appVersionSignal = Observable.just(environment.versionString());
        // The year comes from Calendar once, at construction, and is the single format argument. A
        // screen kept open across a year change keeps showing the old year.
        copyrightSignal = Observable.just(String.format(appContext.getString(R.string.copyright),
                Calendar.getInstance().get(Calendar.YEAR)));
    }

    /**
     * Maps each auto-restart Boolean to the on or off string. null is checked first because
     * unboxing it in the ternary would throw, and it yields the blank string instead. Repeated
     * values are not deduplicated.
     */
    private Observable<String> makeAutoRestartDetailTextSignal() {
        return appContext.appStateHolder()
                .deviceAutoRestartSignal()
                .map(enabled -> {
                    if (enabled != null) {
                        return enabled ? appContext.getString(R.string.on) : appContext.getString(R.string.off);
                    }
                    else {
                        return appContext.getString(R.string.blank);
                    }
                });
    }

    /**
     * The null check must come before the switch, since switching on a null enum throws
     * NullPointerException. null and any value outside the four cases both fall through to the
     * blank string.
     */
    private Observable<String> makeSleepModeDetailTextSignal() {
        return appContext.appStateHolder()
                .deviceOvernightTherapySettingSignal()
                .map(overnightTherapySettingType -> {
                    if (overnightTherapySettingType != null) {
                        switch (overnightTherapySettingType) {
                            case REGULAR:
                                return appContext.getString(R.string.regular_overnight_setting_text);
                            case BEDTIME:
                                return appContext.getString(R.string.bedtime_overnight_setting_text);
                            case GENTLE:
                                return appContext.getString(R.string.gentle_overnight_setting_text);
                            case DYNAMIC:
                                return appContext.getString(R.string.dynamic_overnight_setting_text);
                        }
                    }
                    return appContext.getString(R.string.blank);
                });
    }

    /**
     * Only null and UNDEFINED give the undefined text; every other leg value gives the same
     * defined text, so which leg is set is not shown here.
     */
    private Observable<String> makeSleepPositionTrackingDetailTextSignal() {
        return appContext.appStateHolder().sleepPositionTrackingLegSignal()
                .map(sleepPositionTrackingLegType -> {
                    if (sleepPositionTrackingLegType == null || sleepPositionTrackingLegType == SleepPositionTrackingLegType.UNDEFINED) {
                        return appContext.getString(R.string.sleep_position_tracking_undefined);
                    }
                    return appContext.getString(R.string.sleep_position_tracking_defined);
                });
    }

    /**
     * switchMap subscribes to the extended-pattern signal when the features set contains
     * EXTENDED_STIMULATION_PATTERN_SELECTION, and to the basic one otherwise, dropping the
     * previous inner subscription on each features emission. The distinctUntilChanged after it
     * suppresses a repeat when a new features emission re-subscribes to a source that re-emits the
     * same setting. This subscribes to availableFeaturesSignal separately from the row stream.
     */
    private Observable<String> makeStimulationPatternDetailTextSignal() {
        return appContext.appStateHolder().availableFeaturesSignal()
                .switchMap(availableFeatures -> {
                    return availableFeatures.contains(AvailableFeatureType.EXTENDED_STIMULATION_PATTERN_SELECTION)
                            ? appContext.appStateHolder().deviceExtendedStimulationPatternSettingSignal()
                            : appContext.appStateHolder().deviceStimulationPatternSettingSignal();
                })
                .distinctUntilChanged()
                .map(stimulationPatternSettingType -> {
                    // BURST shows the alternative-pattern title. null, guarded before the switch,
                    // and any unlisted value give blank.
                    if (stimulationPatternSettingType != null) {
                        switch (stimulationPatternSettingType) {
                            case STANDARD:
                                return appContext.getString(R.string.stimulation_pattern_standard_setting_title);
                            case BURST:
                                return appContext.getString(R.string.stimulation_pattern_alternative_setting_title);
                            case SENSITIVE:
                                return appContext.getString(R.string.stimulation_pattern_sensitive_setting_title);
                            case HIGH_FREQUENCY:
                                return appContext.getString(R.string.stimulation_pattern_high_frequency_setting_title);
                        }
                    }
                    return appContext.getString(R.string.blank);
                });
    }

    /**
     * MANUAL, LOW, REGULAR and HIGH each get their own string. null is guarded before the switch
     * and, like any other value, yields the blank string.
     */
    private Observable<String> makeTherapyDoseDetailTextSignal() {
        return appContext.appStateHolder()
                .deviceDosageSettingSignal()
                .map(dosageSettingType -> {
                    if (dosageSettingType != null) {
                        switch (dosageSettingType) {
                            case MANUAL:
                                return appContext.getString(R.string.therapy_dose_manual_string);
                            case LOW:
                                return appContext.getString(R.string.therapy_dose_low_string);
                            case REGULAR:
                                return appContext.getString(R.string.therapy_dose_regular_string);
                            case HIGH:
                                return appContext.getString(R.string.therapy_dose_high_string);
                        }
                    }
                    return appContext.getString(R.string.blank);
                });
    }

    /**
     * The source reports whether the button is disabled, so true maps to the disabled title and
     * false to the enabled title; null gives blank.
     */
    private Observable<String> makeDeviceButtonDetailTextSignal() {
        return appContext.appStateHolder().deviceButtonDisabledSignal()
                .map(disabled -> {
                    if (disabled != null) {
                        return disabled ? appContext.getString(R.string.settings_disabled_title) : appContext.getString(R.string.settings_enabled_title);
                    }
                    return appContext.getString(R.string.blank);
                });
    }

    /**
     * Same on/off/blank mapping as auto restart. Here null is also checked before the ternary
     * unboxes the Boolean.
     */
    private Observable<String> makeIntensityDisplayDetailTextSignal() {
        return appContext.appStateHolder().displayTherapyIntensityEnabledSignal()
                .map(enabled -> {
                    if (enabled != null) {
                        return enabled ? appContext.getString(R.string.on) : appContext.getString(R.string.off);
                    }
                    return appContext.getString(R.string.blank);
                });
    }


    /**
     * Keys match the sectionIndex values set on the rows (0, 1, 2). A new map is built on every
     * call.
     */
    @Override
    public Map<Integer, Integer> headerViewLayoutIds() {

        return ImmutableMap.<Integer, Integer>builder()
                .put(0, R.layout.settings_header_device_settings)
                .put(1, R.layout.settings_header_sleep_settings)
                .put(2, R.layout.settings_header_your_account)
                .build();
    }

    /**
     * Returns the same shared stream on every call, so all subscribers join the one replayed
     * chain.
     */
    @Override
    public Observable<List<SettingsRowItem>> rowsSignal() {
        return tableDataSignal;
    }

    /**
     * Returns the one command built in the constructor, so every selection goes through the same
     * instance.
     */
    @Override
    public RxInputCommand<Void, SettingsRowItem> selectItemCommand() {
        return itemClickCommand;
    }

    /**
     * Emits the version string fixed at construction once, then completes.
     */
    public Observable<String> appVersionSignal() {
        return appVersionSignal;
    }
    public Observable<String> copyrightSignal() {
        return copyrightSignal;
    }

}
