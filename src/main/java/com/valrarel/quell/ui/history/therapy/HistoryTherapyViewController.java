/*
 * Wires the therapy history screen to its view model. After filling the layout's view fields, it
 * pushes view model signals into the alpha, visibility and text of those views, and routes taps on
 * icon items and period buttons into view model commands. Each reload signal restarts aggregation
 * for index 0, and that one result feeds the headline, description and period labels while the bar
 * list gets the reload signal itself. Whole groups of bindings are skipped when a key optional
 * view is absent from the layout.
 */
package com.valrarel.quell.ui.history.therapy;

import android.app.Activity;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrarel.quell.R;
import com.valrarel.quell.application.AppContext;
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
import rx.functions.Func1;

public class HistoryTherapyViewController extends HistoryViewController {

    @BindView(R.id.history_therapy_icon_bar)
    @Nullable
    HistoryTabBarView tabBarView;

    @BindView(R.id.therapy_item)
    @Nullable
    TapIconItem therapyIconItem;

    @BindView(R.id.sleep_item)
    @Nullable
    TapIconItem sleepIconItem;

    @BindView(R.id.activity_item)
    @Nullable
    TapIconItem activityIconItem;

    @BindView(R.id.pain_item)
    @Nullable
    TapIconItem painIconItem;

    @BindView(R.id.history_therapy_view_no_data)
    View therapyNoData;

    @BindView(R.id.history_therapy_view_data)
    View therapyData;

    @BindView(R.id.top_title_label)
    TextView topTitleLabel;
    @BindView(R.id.top_subtitle_label)
    TextView topSubtitleLabel;
    @BindView(R.id.bottom_subtitle_label)
    @Nullable
    TextView bottomSubtitleLabel;

    @BindView(R.id.therapy_history_bars_recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.one_day_time_period_button)
    @Nullable
    Button oneDayTimePeriodButton;
    @BindView(R.id.one_week_time_period_button)
    @Nullable
    Button oneWeekTimePeriodButton;
    @BindView(R.id.one_month_time_period_button)
    @Nullable
    Button oneMonthTimePeriodButton;
    @BindView(R.id.three_months_time_period_button)
    @Nullable
    Button threeMonthsTimePeriodButton;

    private AppContext appContext;

    @Inject
    public HistoryTherapyViewController(AppContext appContext) {
        super();
        this.appContext = appContext;
    }

    @Override
    public int layoutId() {
        return R.layout.history_therapy_view;
    }

    @Override
    public void bind(Activity activity, View view, HistoryViewModel viewModel, Observable<?> destructionSignal) {
        // This must run first, because every view field used below is null until it is filled from
        // the inflated view.
        ButterKnife.bind(this, view);

        // The cast throws ClassCastException if any other HistoryViewModel subclass is passed in,
        // so this controller must only be paired with the therapy view model.
        final HistoryTherapyViewModel therapyViewModel = (HistoryTherapyViewModel)viewModel;

        // Called before any of the command getters further down is read.
        therapyViewModel.setupTimePeriodCommands();

        RxUtils.bindAlpha(therapyViewModel.noDataAlphaSignal(),
                therapyNoData,
                destructionSignal);

        RxUtils.bindAlpha(therapyViewModel.dataAlphaSignal(),
                therapyData,
                destructionSignal);

        RxUtils.bindVisibility(therapyViewModel.noDataVisibilitySignal(), therapyNoData, destructionSignal);
        RxUtils.bindVisibility(therapyViewModel.dataVisibilitySignal(), therapyData, destructionSignal);

        // replay(1).refCount() shares one upstream subscription between the bars pipeline below
        // and the recycler binding, and gives a late subscriber the latest reload value; the
        // upstream is dropped once all subscribers leave.
        final Observable shouldReloadHistoryBars =
                therapyViewModel.shouldReloadHistoryBarsSignal()
                        .replay(1)
                        .refCount();

        // switchMap ignores the pair and, on each reload, drops any aggregation still running
        // before starting aggregateHistoryForIndex(0); if a second reload arrives before the first
        // result, only the second reaches the labels. Sharing means the label signals reuse one
        // aggregation.
        final Observable barsViewData =
                shouldReloadHistoryBars.switchMap((Func1<Pair, Observable>) pair -> therapyViewModel.aggregateHistoryForIndex(0))
                        .replay(1)
                        .refCount();


        // recycler view
        HistoryRecyclerViewBinding.bind(recyclerView, viewModel, shouldReloadHistoryBars, activity, destructionSignal);


        // labels
        final Observable<String> sessionHeadlineStringSignal =
                therapyViewModel.therapySessionsInCurrentPeriodCountTextSignal(barsViewData);

        // The headline is derived from the shared bars data, so it changes only after an
        // aggregation emits.
        RxUtils.bindTextView(
                sessionHeadlineStringSignal,
                topTitleLabel,
                destructionSignal);

        final Observable<String> sessionDescriptionStringSignal =
                therapyViewModel.therapySessionsInCurrentPeriodDescriptionTextSignal(barsViewData);

        RxUtils.bindTextView(sessionDescriptionStringSignal, topSubtitleLabel, destructionSignal);

        // When the label is absent, the period text signal is never requested, so no subscription
        // is made for it.
        if (bottomSubtitleLabel != null) { // only present in some layouts
            Observable<String> periodLabelText = therapyViewModel.currentPeriodTextSignal(barsViewData);

            RxUtils.bindTextView(
                    periodLabelText,
                    bottomSubtitleLabel,
                    destructionSignal);
        }


        // The tab bar marks the icon layout: inside this block the four icon items are
        // dereferenced without their own null checks, so any layout that has the tab bar must also
        // contain all four items.
        if (tabBarView != null) {
            tabBarView.setSelectedTab(HistoryScreenViewType.THERAPY);

            // Only the other three tabs get tap commands; the therapy item gets none, and its tab
            // is the one already selected above.
            RxUtils.bindCommand(therapyViewModel.sleepButtonTappedCommand(), sleepIconItem, destructionSignal);
            RxUtils.bindCommand(therapyViewModel.activityButtonTappedCommand(), activityIconItem, destructionSignal);
            RxUtils.bindCommand(therapyViewModel.painButtonTappedCommand(), painIconItem, destructionSignal);

            Observable<Integer> activityIconVisibility = therapyViewModel.activityIconVisibilitySignal();
            // The Integer is passed straight to setVisibility, so the view model must emit
            // View.VISIBLE, INVISIBLE or GONE.
            RxUtils.bindViewUpdate(activityIconVisibility, activityIconItem, destructionSignal, activityIconItem::setVisibility);

            Observable<Integer> painIconVisibility = therapyViewModel.painIconVisibilitySignal();
            RxUtils.bindViewUpdate(painIconVisibility, painIconItem, destructionSignal, painIconItem::setVisibility);

            // Each icon item receives the icon info for its own screen type, and the bound target
            // is that item's inner icon view.
            RxUtils.bindViewUpdate(therapyViewModel.iconInfoSignal(HistoryScreenViewType.THERAPY),
                    therapyIconItem.iconView(),
                    destructionSignal,
                    therapyIconItem.iconView()::setIconInfo);

            RxUtils.bindViewUpdate(therapyViewModel.iconInfoSignal(HistoryScreenViewType.SLEEP),
                    sleepIconItem.iconView(),
                    destructionSignal,
                    sleepIconItem.iconView()::setIconInfo);

            RxUtils.bindViewUpdate(therapyViewModel.iconInfoSignal(HistoryScreenViewType.ACTIVITY),
                    activityIconItem.iconView(),
                    destructionSignal,
                    activityIconItem.iconView()::setIconInfo);

            RxUtils.bindViewUpdate(therapyViewModel.iconInfoSignal(HistoryScreenViewType.PAIN),
                    painIconItem.iconView(),
                    destructionSignal,
                    painIconItem.iconView()::setIconInfo);
        }

        // Only the daily button is null-checked, so the week, month and quarter buttons must be
        // present whenever it is; commands are bound first, then each button is tied to its period
        // type.
        if (oneDayTimePeriodButton != null) {
            RxUtils.bindCommand(therapyViewModel.getSetTimePeriodToDailyCommand(), oneDayTimePeriodButton, false, destructionSignal);
            RxUtils.bindCommand(therapyViewModel.getSetTimePeriodToWeeklyCommand(), oneWeekTimePeriodButton, false, destructionSignal);
            RxUtils.bindCommand(therapyViewModel.getSetTimePeriodToMonthyCommand(), oneMonthTimePeriodButton, false, destructionSignal);
            RxUtils.bindCommand(therapyViewModel.getSetTimePeriodToQuarterlyCommand(), threeMonthsTimePeriodButton, false, destructionSignal);

            bindTimePeriodButton(therapyViewModel, oneDayTimePeriodButton, DeviceHistoryPeriodType.DAILY, destructionSignal);
            bindTimePeriodButton(therapyViewModel, oneWeekTimePeriodButton, DeviceHistoryPeriodType.WEEKLY, destructionSignal);
            bindTimePeriodButton(therapyViewModel, oneMonthTimePeriodButton, DeviceHistoryPeriodType.MONTHLY, destructionSignal);
            bindTimePeriodButton(therapyViewModel, threeMonthsTimePeriodButton, DeviceHistoryPeriodType.QUARTERLY, destructionSignal);
        }

        // show detail
        RxUtils.bindSignalToView(therapyViewModel.showDetailSignal(), view, destructionSignal);
    }
}
