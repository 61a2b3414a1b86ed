/*
 * Binds the pain history screen's views to a HistoryPainViewModel. bind first attaches the
 * layout's views and casts the given model. It turns the model's reload signal into a shared
 * stream of aggregated pain data for index 0. Then it binds alpha, visibility, texts, tab icons
 * and period-button commands, each ended by destroyObservable. Some views are missing from certain
 * layouts, so the bottom label, the tab bar and the period buttons are each bound only when
 * present.
 */
package com.valrarel.quell.ui.history.pain;

import android.app.Activity;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrarel.quell.R;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.history.AggregatePainInformation;
import com.valrarel.quell.history.DeviceHistoryPeriodType;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.ui.dashboard.TapIconItem;
import com.valrarel.quell.ui.history.HistoryRecyclerViewBinding;
import com.valrarel.quell.ui.history.HistoryScreenViewType;
import com.valrarel.quell.ui.history.HistoryTabBarView;
import com.valrarel.quell.ui.history.HistoryViewController;
import com.valrarel.quell.ui.history.HistoryViewModel;

import javax.inject.Inject;

import rx.Observable;

/**
 * Extends HistoryViewController, which supplies bindTimePeriodButton and defines layoutId and bind
 * as the hooks a screen host calls.
 */
public class HistoryPainViewController extends HistoryViewController {
    private final AppContext appContext;

    //Views
    @BindView(R.id.one_day_time_period_button) Button oneDayTimePeriodButton;
    @BindView(R.id.one_week_time_period_button) Button oneWeekTimePeriodButton;
    @BindView(R.id.one_month_time_period_button) Button oneMonthTimePeriodButton;
    @BindView(R.id.three_months_time_period_button) Button threeMonthsTimePeriodButton;
    @BindView(R.id.pain_history_bars_recycler_view) RecyclerView recyclerView;
    /**
     * The fields below are set by ButterKnife.bind in bind. A view absent from the inflated layout
     * stays null.
     */
    @BindView(R.id.top_title_label) TextView topTitleLabel;
    @BindView(R.id.bottom_subtitle_label) TextView bottomSubtitleLabel;
    @BindView(R.id.history_pain_view_data) View painData;
    @BindView(R.id.history_pain_icon_bar) HistoryTabBarView tabBarView;
    @BindView(R.id.history_pain_view_no_data) View painNoData;
    @BindView(R.id.pain_item) TapIconItem painIconItem;
    @BindView(R.id.sleep_item) TapIconItem sleepIconItem;
    @BindView(R.id.therapy_item) TapIconItem therapyIconItem;
    @BindView(R.id.activity_item) TapIconItem activityIconItem;

    @Inject
    public HistoryPainViewController(AppContext appContext) {
        this.appContext = appContext;
    }

    @Override
    public int layoutId() {
        // The view IDs bound below must exist in this layout, except the ones the code checks for
        // null.
        return R.layout.history_pain_view;
    }

    @Override
    public void bind(Activity activity, View rootView, HistoryViewModel historyViewModel, Observable<?> destroyObservable) {
        // Must run before any view field is read, or every bound view is still null.
        ButterKnife.bind(this, rootView);
        // bind only accepts a HistoryPainViewModel. Any other HistoryViewModel throws
        // ClassCastException here.
        HistoryPainViewModel historyPainViewModel = ((HistoryPainViewModel) historyViewModel);
        // Runs before the period buttons below ask the model for its time-period commands.
        historyPainViewModel.setupTimePeriodCommands();

        // replay(1).refCount() lets the recycler binding and the aggregate query share one
        // subscription to the reload signal.
        Observable<Pair<Integer, Integer>> shouldReloadRecyclerViewSignal = historyPainViewModel.shouldReloadHistoryBarsSignal()
                .replay(1).refCount();

        // The reload pair's values are ignored. Each reload cancels the previous query through
        // switchMap and asks for index 0 again. The result is shared by the title and subtitle
        // texts.
        Observable<AggregatePainInformation> aggregatePainInformationSignal = shouldReloadRecyclerViewSignal
                .switchMap(queryAndTimePair -> historyPainViewModel
                        .aggregateHistoryForIndex(0))
                .replay(1).refCount();

        // The no-data and data panels each get their own alpha and visibility stream from the
        // model, so they can cross-fade.
        RxUtils.bindAlpha(historyPainViewModel.noDataAlphaSignal(), painNoData, destroyObservable);
        RxUtils.bindAlpha(historyPainViewModel.dataAlphaSignal(), painData, destroyObservable);

        RxUtils.bindVisibility(historyPainViewModel.noDataVisibilitySignal(), painNoData, destroyObservable);
        RxUtils.bindVisibility(historyPainViewModel.dataVisibilitySignal(), painData, destroyObservable);

        // The recycler reloads its bars from the same shared reload signal that drives the
        // aggregate text above.
        HistoryRecyclerViewBinding.bind(recyclerView, historyViewModel, shouldReloadRecyclerViewSignal,
                activity, destroyObservable);

        // Average pain level during the selected time period
        Observable<String> painScoreInCurrentPeriodTextSignal = historyPainViewModel
                .painScoreInCurrentPeriodTextSignal(aggregatePainInformationSignal);
        RxUtils.bindTextView(painScoreInCurrentPeriodTextSignal, topTitleLabel, destroyObservable);

        // The bottom label is not present in every layout
        if (bottomSubtitleLabel != null) {
            // Date range text
            Observable<String> currentPeriodTitleSignal = historyPainViewModel
                    .currentPeriodTextSignal(aggregatePainInformationSignal);
            RxUtils.bindTextView(currentPeriodTitleSignal, bottomSubtitleLabel, destroyObservable);
        }

        // When the tab bar exists, the four icon items are used without their own null checks, so
        // they must come from the same layout.
        if (tabBarView != null) {
            tabBarView.setSelectedTab(HistoryScreenViewType.PAIN);
            // The pain icon gets no command, because PAIN is the selected tab on this screen.
            RxUtils.bindCommand(historyPainViewModel.therapyButtonTappedCommand(), therapyIconItem, destroyObservable);
            RxUtils.bindCommand(historyPainViewModel.sleepButtonTappedCommand(), sleepIconItem, destroyObservable);
            RxUtils.bindCommand(historyPainViewModel.activityButtonTappedCommand(), activityIconItem, destroyObservable);

            Observable<Integer> activityItemVisibleSignal = historyPainViewModel
                .activityIconVisibilitySignal();
            // The model decides whether the activity tab shows at all. Its integer is passed
            // straight to setVisibility.
            RxUtils.bindViewUpdate(activityItemVisibleSignal, activityIconItem, destroyObservable, activityIconItem::setVisibility);


            // Each tab icon receives icon info from the model for its own screen type, updated
            // until destroy.
            RxUtils.bindViewUpdate(historyPainViewModel.iconInfoSignal(HistoryScreenViewType.THERAPY), therapyIconItem.iconView(), destroyObservable, therapyIconItem.iconView()::setIconInfo);

            RxUtils.bindViewUpdate(historyPainViewModel.iconInfoSignal(HistoryScreenViewType.SLEEP), sleepIconItem.iconView(), destroyObservable, sleepIconItem.iconView()::setIconInfo);

            RxUtils.bindViewUpdate(historyPainViewModel.iconInfoSignal(HistoryScreenViewType.ACTIVITY), activityIconItem.iconView(), destroyObservable, activityIconItem.iconView()::setIconInfo);

            RxUtils.bindViewUpdate(historyPainViewModel.iconInfoSignal(HistoryScreenViewType.PAIN), painIconItem.iconView(), destroyObservable, painIconItem.iconView()::setIconInfo);
        }

        // The other three period buttons are assumed present whenever the one-day button is.
        if (oneDayTimePeriodButton != null) {
            RxUtils.bindCommand(historyPainViewModel.getSetTimePeriodToDailyCommand(), oneDayTimePeriodButton, false, destroyObservable);
            RxUtils.bindCommand(historyPainViewModel.getSetTimePeriodToWeeklyCommand(), oneWeekTimePeriodButton, false, destroyObservable);
            RxUtils.bindCommand(historyPainViewModel.getSetTimePeriodToMonthyCommand(), oneMonthTimePeriodButton, false, destroyObservable);
            RxUtils.bindCommand(historyPainViewModel.getSetTimePeriodToQuarterlyCommand(), threeMonthsTimePeriodButton, false, destroyObservable);
            // Ties each button to its period type through the inherited helper, alongside the
            // command binding above.
            bindTimePeriodButton(historyPainViewModel, oneDayTimePeriodButton, DeviceHistoryPeriodType.DAILY, destroyObservable);
            bindTimePeriodButton(historyPainViewModel, oneWeekTimePeriodButton, DeviceHistoryPeriodType.WEEKLY, destroyObservable);
            bindTimePeriodButton(historyPainViewModel, oneMonthTimePeriodButton, DeviceHistoryPeriodType.MONTHLY, destroyObservable);
            bindTimePeriodButton(historyPainViewModel, threeMonthsTimePeriodButton, DeviceHistoryPeriodType.QUARTERLY, destroyObservable);
        }

        //view command
        RxUtils.bindViewUpdate(historyPainViewModel.showDetailSignal(), rootView, destroyObservable,
                ignored -> {
                });
    }
}
