/*
 * Builds the fixed list of drawer rows once, each pairing a menu resource id with the navigation
 * signal to run when that row is tapped. A tap arrives as a MenuItem through itemSelectedCommand,
 * which looks up the row by id and returns its signal, or an empty one if that row is already the
 * selected one. The selected id lives in a BehaviorSubject that only selectItem writes and the
 * view reads to check its row.
 */
package com.valrarel.quell.ui.mainmenu;

import android.content.Context;
import android.view.MenuItem;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.valrarel.quell.QuellEnvironment;
import com.valrarel.quell.R;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.injection.PerActivity;
import com.valrarel.quell.monitors.featurerules.AvailableFeatureType;
import com.valrarel.quell.rx.RxInputCommand;
import com.valrarel.quell.ui.NavigationCoordinator;
import com.valrarel.quell.ui.list.ListViewModel;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * Serves the drawer both to the view controller (selection, developer visibility) and to list
 * consumers (row count, testing labels).
 */
@PerActivity
public class MainMenuViewModel implements ListViewModel {

    private static final String TAG = MainMenuViewModel.class.getSimpleName();

    @Inject
    public MainMenuViewModel(AppContext appContext,
                             Context androidContext,
                             NavigationCoordinator navigationCoordinator,
                             QuellEnvironment quellEnvironment) {

        // Each handler signal is fetched from navigationCoordinator once, here, and the same
        // Observable is returned on every later tap of that row. The builder throws
        // IllegalStateException if rowId, signal or label were left unset.
        MainMenuViewModel.RowItem dashboardRow = ImmutableRowItem.builder()
                .rowId(R.id.drawer_dashboard)
                .handleClickSignal(navigationCoordinator.handleMenuRowTappedDashboard())
                .testingLabel("Dashboard Row")
                .build();

        MainMenuViewModel.RowItem therapyRow = ImmutableRowItem.builder()
                .rowId(R.id.drawer_coach)
                .handleClickSignal(navigationCoordinator.handleMenuRowTappedTherapyCoach())
                .testingLabel("Therapy Coach Row")
                .build();

        MainMenuViewModel.RowItem historyRow = ImmutableRowItem.builder()
                .rowId(R.id.drawer_history)
                .handleClickSignal(navigationCoordinator.handleNavigateToHistory())
                .testingLabel("History Row")
                .build();

        MainMenuViewModel.RowItem profileRow = ImmutableRowItem.builder()
                .rowId(R.id.drawer_profile)
                .handleClickSignal(navigationCoordinator.handleNavigateToProfile())
                .testingLabel("Profile Row")
                .build();

        // The choice between pain study and pain reporting is made lazily: each subscription to
        // this signal takes only the first feature set that availableFeaturesSignal gives it, then
        // switches to the matching coordinator signal.
        Observable<Void> painReportingTap = appContext.appStateHolder()
                .availableFeaturesSignal()
                .take(1)
                .flatMap(features -> {
                    if ( features.contains(AvailableFeatureType.PAIN_STUDY)) {
                        return navigationCoordinator.handleMenuRowTappedPainStudy();
                    }
                    else {
                        return navigationCoordinator.handleMenuRowTappedPainReporting();
                    }
                });

        MainMenuViewModel.RowItem painRow = ImmutableRowItem.builder()
                .rowId(R.id.drawer_pain_reporting)
                .handleClickSignal(painReportingTap)
                .testingLabel("Pain Reporting Row")
                .build();

        MainMenuViewModel.RowItem settingsRow = ImmutableRowItem.builder()
                .rowId(R.id.drawer_settings)
                .handleClickSignal(navigationCoordinator.handleMenuRowTappedSettings())
                .testingLabel("Settings Row")
                .build();

        MainMenuViewModel.RowItem videoRow = ImmutableRowItem.builder()
                .rowId(R.id.drawer_video_library)
                .handleClickSignal(navigationCoordinator.handleMenuRowTappedVideoLibrary())
                .testingLabel("Video Library Row")
                .build();

        MainMenuViewModel.RowItem supportRow = ImmutableRowItem.builder()
                .rowId(R.id.drawer_support)
                .handleClickSignal(navigationCoordinator.handleMenuRowTappedSupport())
                .testingLabel("Support Row")
                .build();

        MainMenuViewModel.RowItem storeRow = ImmutableRowItem.builder()
                .rowId(R.id.drawer_store)
                .handleClickSignal(navigationCoordinator.handleMenuRowTappedOnlineStore(appContext, androidContext))
                .testingLabel("Store Row")
                .build();

        MainMenuViewModel.RowItem developerRow = ImmutableRowItem.builder()
                .rowId(R.id.drawer_developer)
                .handleClickSignal(navigationCoordinator.handleMenuRowTappedDeveloper())
                .testingLabel("Developer Row")
                .build();

        // Ten rows in a fixed order; getNavViewRow scans them in this order and returns the first
        // row whose id matches.
        menuItems = ImmutableList.of(dashboardRow,
                therapyRow,
                historyRow,
                profileRow,
                painRow,
                settingsRow,
                videoRow,
                supportRow,
                storeRow,
                developerRow);

        // Starts with no value, so getValue() returns null until the first selectItem call.
        this.selectedItemIdSubject = BehaviorSubject.create();
        // selecting the row that is already selected does nothing
        this.itemSelectedCommand = new RxInputCommand<>(menuItem -> {
            // An id that matches no row yields EMPTY_ROW, whose signal completes without emitting.
            RowItem navViewRow = getNavViewRow(menuItem.getItemId());
            // The null check must come first, since comparing the Integer with the int rowId
            // unboxes it. Example: after selectItem(R.id.drawer_history), tapping History returns
            // Observable.empty(), while tapping Settings returns the settings row's signal.
            if (selectedItemIdSubject.getValue() != null &&
                    selectedItemIdSubject.getValue() == navViewRow.rowId()) {
                return Observable.empty();
            }
            else {
                // The command does not update the selected id itself; only selectItem does.
                return navViewRow.handleClickSignal();
            }
        });

        // Evaluated once at construction, so the developer row's visibility is fixed for this view
        // model's lifetime.
        this.developerRowVisibleSignal = Observable.just(!quellEnvironment.isAppStoreBuild());
    }

    /**
     * The only writer of the selected id; the view's checked row follows it through
     * selectedItemIdSignal.
     */
    public void selectItem(int resId) {
        selectedItemIdSubject.onNext(resId);
    }

    /**
     * Late subscribers get the latest selected id at once, as BehaviorSubject replays it.
     */
    public Observable<Integer> selectedItemIdSignal() {
        return selectedItemIdSubject.asObservable();
    }

    public RxInputCommand<Void, MenuItem> itemSelectedCommand() {
        return itemSelectedCommand;
    }

    // fallback for ids that match no menu row
    private static final MainMenuViewModel.RowItem EMPTY_ROW = ImmutableRowItem.builder()
            .rowId(0)
            .handleClickSignal(Observable.empty())
            .testingLabel("")
            .build();

    // RowItem is immutable, construct once and store here
    private final List<MainMenuViewModel.RowItem> menuItems;
    /**
     * Holds the selected row's resource id; it drives both the view's checked row and the
     * command's skip check.
     */
    private final BehaviorSubject<Integer> selectedItemIdSubject;
    private final RxInputCommand<Void, MenuItem> itemSelectedCommand;
    private final Observable<Boolean> developerRowVisibleSignal;

    @Override
    public int numberOfRowsInList() {
        // Always ten, as the list is fixed at construction.
        return menuItems.size();
    }

    @Override
    public String getTestingLabel(int itemId) {
        // Ids that match no row return EMPTY_ROW's label.
        return getNavViewRow(itemId).testingLabel();
    }

    private MainMenuViewModel.RowItem getNavViewRow(int itemResId) {
        // Linear search over the ten rows, with EMPTY_ROW as the default so callers never receive
        // null.
        return Iterables.find(menuItems, object -> object.rowId() == itemResId, EMPTY_ROW);
    }

    @Override
    public Observable<Boolean> dataChangedSignal() {
        // The rows never change after construction, so this signal never emits.
        return Observable.never();
    }

    public Observable<Boolean> developerRowVisibleSignal() {
        return developerRowVisibleSignal;
    }

    /**
     * The data each drawer row needs: its menu resource id, a label for tests and the signal to
     * run when it is tapped.
     */
    public interface RowItem {

        int rowId();

        String testingLabel();

        Observable<Void> handleClickSignal();
    }
}
