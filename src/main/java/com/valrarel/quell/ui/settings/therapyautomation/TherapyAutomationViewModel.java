/*
 * Supplies the rows of the therapy automation settings list from app state. The constructor turns
 * the available-features signal into a shared, replayed list of up to four rows. Each row carries
 * a title resource, a detail text signal built by one of the make methods, a deferred navigation
 * action and an availability flag. The list binding reads rowsSignal, selectItemCommand and
 * headerViewLayoutIds, and the command routes a selected row to that row's own click signal.
 */
package com.valrarel.quell.ui.settings.therapyautomation;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.valrarel.quell.R;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.monitors.featurerules.AvailableFeatureType;
import com.valrarel.quell.rx.RxInputCommand;
import com.valrarel.quell.ui.NavigationCoordinator;
import com.valrarel.quell.ui.list.DynamicListViewModel;
import com.valrarel.quell.ui.settings.ImmutableSettingsRowItem;
import com.valrarel.quell.ui.settings.SettingsRowItem;
import com.valrarel.quell.util.ListUtils;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;

/**
 * View model for the therapy automation settings fragment.
 */
public class TherapyAutomationViewModel implements DynamicListViewModel<SettingsRowItem> {

    private static final String TAG = TherapyAutomationViewModel.class.getSimpleName();

    /**
     * Maps a selected row to that row's handleClickSignal, so each row item defines its own
     * navigation.
     */
    private final RxInputCommand<Void, SettingsRowItem> itemClickCommand;
    private final Observable<List<SettingsRowItem>> tableDataSignal;
    private final AppContext appContext;

    @Inject
    public TherapyAutomationViewModel(AppContext appContext,
                               NavigationCoordinator navigationCoordinator) {
        // appContext is stored first because the make methods read it, and they run inside the map
        // below. In the pipeline, concat subscribes to the debounced stream only after take(1)
        // completes. Debounce forwards a value only after 500 ms pass with no newer one, so a
        // burst of changes yields just the last set. distinctUntilChanged then drops a set equal
        // to the previous one, for example when the source repeats the set take(1) already
        // delivered, so the rows are not rebuilt for it.
        this.appContext = appContext;
        // First feature set immediately, later changes debounced
        tableDataSignal = Observable
                .concat(
                        appContext.appStateHolder().availableFeaturesSignal().take(1),
                        appContext.appStateHolder().availableFeaturesSignal().debounce(500, TimeUnit.MILLISECONDS)
                )
                .distinctUntilChanged()
                .map(availableFeatures -> {
                    // All four rows go in section 1 and are rebuilt, with new detail signals, for
                    // each distinct feature set. Observable.defer means a navigation method runs
                    // when its click signal is subscribed, once per subscription, not while the
                    // rows are built.
                    List<SettingsRowItem> items = ImmutableList.of(
                            ImmutableSettingsRowItem
                                    .builder()
                                    .textId(R.string.settings_circadian_compensation_title)
                                    .detailTextSignal(makeCircadianCompensationDetailTextSignal())
                                    .handleClickSignal(Observable.defer(
                                            navigationCoordinator::handleTherapyAutomationCircadianCompensationTapped
                                    ))
                                    .testingLabel("Circadian Compensation Row")
                                    .available(availableFeatures.contains(AvailableFeatureType.CIRCADIAN_COMPENSATION))
                                    .sectionIndex(1)
                                    .build(),

                            ImmutableSettingsRowItem
                                    .builder()
                                    .textId(R.string.settings_body_position_adjustment_title)
                                    .detailTextSignal(makeBodyPositionAdjustmentDetailTextSignal())
                                    .handleClickSignal(Observable.defer(
                                            navigationCoordinator::handleTherapyAutomationBodyPositionAdjustmentTapped
                                    ))
                                    .testingLabel("Body Position Adjustment Row")
                                    .available(availableFeatures.contains(AvailableFeatureType.NORMALIZED_THERAPY))
                                    .sectionIndex(1)
                                    .build(),

                            ImmutableSettingsRowItem
                                    .builder()
                                    .textId(R.string.settings_auto_on_skin_start_title)
                                    .detailTextSignal(makeAutomaticOnSkinStartDetailTextSignal())
                                    .handleClickSignal(Observable.defer(
                                            navigationCoordinator::handleTherapyAutomationAutoOnSkinStartTapped
                                    ))
                                    .testingLabel("Automatic On Skin Start Row")
                                    .available(availableFeatures.contains(AvailableFeatureType.AUTOMATIC_ON_SKIN_START))
                                    .sectionIndex(1)
                                    .build(),

                            ImmutableSettingsRowItem
                                    .builder()
                                    .textId(R.string.settings_environment_title)
                                    .detailTextSignal(makeEnvironmentDetailTextSignal())
                                    .handleClickSignal(Observable.defer(
                                            navigationCoordinator::handleSettingsEnvironmentTapped
                                    ))
                                    .testingLabel("Environment Row")
                                    .available(true)
                                    .sectionIndex(1)
                                    .build()
                    );
                    // Drops rows whose feature is absent, and the Environment row is always kept.
                    // For example, a set holding only AUTOMATIC_ON_SKIN_START leaves the Automatic
                    // On Skin Start and Environment rows. replay(1).refCount() then shares one
                    // upstream subscription while any subscriber remains and hands the latest list
                    // to late subscribers.
                    return ListUtils.filter(items, SettingsRowItem::available);
                })
                .replay(1)
                .refCount();
        itemClickCommand = new RxInputCommand<>(SettingsRowItem::handleClickSignal);
    }

    /**
     * Detail text for the circadian compensation row: true gives the on string, false gives off,
     * and null gives the blank string. An unknown device state therefore shows blank rather than
     * off.
     */
    private Observable<String> makeCircadianCompensationDetailTextSignal() {
        return appContext
                .appStateHolder()
                .deviceCircadianCompensationSignal()
                .map(aBoolean -> {
                    if (aBoolean != null) {
                        return appContext.getString(aBoolean ? R.string.on : R.string.off);
                    } else {
                        return appContext.getString(R.string.blank);
                    }
                });
    }

    /**
     * Uses the same on, off or blank mapping as the circadian row, driven by the device normalized
     * therapy flag.
     */
    private Observable<String> makeBodyPositionAdjustmentDetailTextSignal() {
        return appContext
                .appStateHolder()
                .deviceNormalizedTherapySignal()
                .map(aBoolean -> {
                    if (aBoolean != null) {
                        return appContext.getString(aBoolean ? R.string.on : R.string.off);
                    } else {
                        return appContext.getString(R.string.blank);
                    }
                });
    }

    /**
     * Uses the same mapping, driven by the device automatic on-skin therapy start flag.
     */
    private Observable<String> makeAutomaticOnSkinStartDetailTextSignal() {
        return appContext
                .appStateHolder()
                .deviceAutomaticOnSkinTherapyStartSignal()
                .map(aBoolean -> {
                    if (aBoolean != null) {
                        return appContext.getString(aBoolean ? R.string.on : R.string.off);
                    } else {
                        return appContext.getString(R.string.blank);
                    }
                });
    }

    /**
     * combineLatest emits nothing until both the weather notification signal and the account
     * status signal have produced a value, then recomputes whenever either changes. A signed-out
     * account or an unknown flag shows blank; otherwise the text is on or off.
     */
    private Observable<String> makeEnvironmentDetailTextSignal() {
        return Observable.combineLatest(appContext.appStateHolder().weatherNotificationsEnabledSignal(),
                appContext.appStateHolder().accountStatusSignal(),
                (aBoolean, accountStatusType) -> {
                    if (aBoolean == null || !accountStatusType.isSignedInState()) {
                        return appContext.getString(R.string.blank);
                    } else {
                        return appContext.getString(aBoolean ? R.string.on : R.string.off);
                    }
                });
    }

    /**
     * Maps section indexes 0 to 3 to the same separator layout, although the rows built here use
     * only section 1.
     */
    @Override
    public Map<Integer, Integer> headerViewLayoutIds() {
        return ImmutableMap.<Integer, Integer>builder()
                .put(0, R.layout.list_view_section_separator)
                .put(1, R.layout.list_view_section_separator)
                .put(2, R.layout.list_view_section_separator)
                .put(3, R.layout.list_view_section_separator)
                .build();
    }

    /**
     * Returns the same shared pipeline on every call, so all subscribers see the one replayed
     * list.
     */
    @Override
    public Observable<List<SettingsRowItem>> rowsSignal() {
        return tableDataSignal;
    }

    @Override
    public RxInputCommand<Void, SettingsRowItem> selectItemCommand() {
        return itemClickCommand;
    }

}
