/*
 * Wires the sleep history screen's views to its view model through Rx bindings that last until
 * destroyedSignal fires. bind first attaches the annotated fields to the inflated view, then casts
 * the generic view model to the sleep one and prepares its time-period commands. A single shared
 * reload stream drives both the bar list and a derived aggregate for the first bar, and that
 * aggregate feeds the title and period labels. Fields bound optionally are null-checked, so the
 * same controller works with layouts that omit the tab bar, bottom label or period buttons.
 */
package com.valrarel.quell.ui.history.sleep;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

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

public class HistorySleepViewController extends HistoryViewController {

    /**
     * Optional binding: null when the layout has no tab bar, which is what the check in bind
     * relies on; the four icon items below it are also optional but are used only inside that
     * check.
     */
    @BindView(R.id.history_sleep_icon_bar)
    HistoryTabBarView tabBarView;
    @BindView(R.id.therapy_item)
    TapIconItem therapyIconItem;
    @BindView(R.id.sleep_item)
    TapIconItem sleepIconItem;
    @BindView(R.id.activity_item)
    TapIconItem activityIconItem;
    @BindView(R.id.pain_item)
    TapIconItem painIconItem;

    /**
     * Required bindings from here on: a layout missing any of these ids fails during
     * ButterKnife.bind instead of leaving a null field.
     */
    @BindView(R.id.history_sleep_view_no_data)
    View sleepNoData;
    @BindView(R.id.history_sleep_view_data)
    View sleepData;

    @BindView(R.id.top_left_title_label)
    TextView topLeftTitleLabel;
    @BindView(R.id.top_right_title_label)
    TextView topRightTitleLabel;
    @BindView(R.id.top_left_subtitle_label)
    TextView topLeftSubtitleLabel;
    @BindView(R.id.top_right_subtitle_label)
    TextView topRightSubtitleLabel;
    @BindView(R.id.bottom_subtitle_label)
    TextView bottomSubtitleLabel;

    @BindView(R.id.sleep_history_bars_recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.one_day_time_period_button)
    Button oneDayTimePeriodButton;

    @BindView(R.id.one_week_time_period_button)
    Button oneWeekTimePeriodButton;

    @BindView(R.id.one_month_time_period_button)
    Button oneMonthTimePeriodButton;

    @BindView(R.id.three_months_time_period_button)
    Button threeMonthsTimePeriodButton;

    private AppContext appContext;

    @Inject
    public HistorySleepViewController(AppContext appContext) {
        this.appContext = appContext;
    }

    @Override
    public int layoutId() {
        return R.layout.history_sleep_view;
    }

    @Override
    public void bind(
            Activity context,
            View view,
            HistoryViewModel viewModel,
            Observable<?> destroyedSignal
    ) {
        // Must come first, because every field used below is null until ButterKnife fills it from
        // this view.
        ButterKnife.bind(this, view);
        // Passing any other HistoryViewModel subtype throws ClassCastException here.
        HistorySleepViewModel sleepViewModel = (HistorySleepViewModel) viewModel;
        // Runs before the getSetTimePeriodTo... commands are read further down.
        sleepViewModel.setupTimePeriodCommands();

        RxUtils.bindAlpha(sleepViewModel.noDataAlphaSignal(), sleepNoData, destroyedSignal);
        RxUtils.bindAlpha(sleepViewModel.dataAlphaSignal(), sleepData, destroyedSignal);
        RxUtils.bindVisibility(sleepViewModel.noDataVisibilitySignal(), sleepNoData, destroyedSignal);
        RxUtils.bindVisibility(sleepViewModel.dataVisibilitySignal(), sleepData, destroyedSignal);

        // replay(1).refCount() lets the recycler binding and the aggregate below share one
        // upstream subscription, gives a late subscriber the latest reload at once, and
        // disconnects upstream when both have unsubscribed.
        Observable reloadHistoryBarsSignal = sleepViewModel.shouldReloadHistoryBarsSignal().replay(1).refCount();

        // Re-aggregate the first bar's history every time the bars reload
        Observable yMaxThresholdSignal = reloadHistoryBarsSignal
                .switchMap(ignored -> sleepViewModel.aggregateHistoryForIndex(0))
                .replay(1).refCount();
        // Receives the shared reload stream, so the bars and the first-bar aggregate react to the
        // same reload events.
        HistoryRecyclerViewBinding.bind(
                recyclerView,
                viewModel,
                reloadHistoryBarsSignal,
                context,
                destroyedSignal);

        // Both title labels derive their text from the same cached first-bar aggregate rather than
        // starting their own aggregation.
        RxUtils.bindTextView(
                sleepViewModel.topLeftTextSignal(yMaxThresholdSignal),
                topLeftTitleLabel,
                destroyedSignal
        );
        RxUtils.bindTextView(
                sleepViewModel.topRightTextSignal(yMaxThresholdSignal),
                topRightTitleLabel,
                destroyedSignal
        );
        RxUtils.bindTextView(
                sleepViewModel.topLeftLabelSignal(),
                topLeftSubtitleLabel,
                destroyedSignal
        );
        RxUtils.bindTextView(
                sleepViewModel.topRightLabelSignal(),
                topRightSubtitleLabel,
                destroyedSignal
        );
        // Optional field: in layouts without a bottom subtitle the current-period text is never
        // bound.
        if (bottomSubtitleLabel != null) {
            RxUtils.bindTextView(
                    sleepViewModel.currentPeriodTextSignal(yMaxThresholdSignal),
                    bottomSubtitleLabel,
                    destroyedSignal
            );
        }

        // Besides the tab bar, the icon items dereferenced below must also exist in the layout, or
        // these calls throw NullPointerException.
        if (tabBarView != null) {
            tabBarView.setSelectedTab(HistoryScreenViewType.SLEEP);

            // The sleep item gets no command because it is the tab already selected.
            RxUtils.bindCommand(sleepViewModel.therapyButtonTappedCommand(), therapyIconItem, destroyedSignal);
            RxUtils.bindCommand(sleepViewModel.activityButtonTappedCommand(), activityIconItem, destroyedSignal);
            RxUtils.bindCommand(sleepViewModel.painButtonTappedCommand(), painIconItem, destroyedSignal);

            RxUtils.bindViewUpdate(sleepViewModel.activityIconVisibilitySignal(),
                    activityIconItem,
                    destroyedSignal,
                    activityIconItem::setVisibility);
            RxUtils.bindViewUpdate(sleepViewModel.painIconVisibilitySignal(),
                    painIconItem,
                    destroyedSignal,
                    painIconItem::setVisibility);

            // The same iconInfoSignal method serves all four items, chosen by screen type, so each
            // icon shows the state of its own history screen.
            RxUtils.bindViewUpdate(sleepViewModel.iconInfoSignal(HistoryScreenViewType.THERAPY),
                    therapyIconItem.iconView(),
                    destroyedSignal,
                    therapyIconItem.iconView()::setIconInfo);
            RxUtils.bindViewUpdate(sleepViewModel.iconInfoSignal(HistoryScreenViewType.SLEEP),
                    sleepIconItem.iconView(),
                    destroyedSignal,
                    sleepIconItem.iconView()::setIconInfo);
            RxUtils.bindViewUpdate(sleepViewModel.iconInfoSignal(HistoryScreenViewType.ACTIVITY),
                    activityIconItem.iconView(),
                    destroyedSignal,
                    activityIconItem.iconView()::setIconInfo);
            RxUtils.bindViewUpdate(sleepViewModel.iconInfoSignal(HistoryScreenViewType.PAIN),
                    painIconItem.iconView(),
                    destroyedSignal,
                    painIconItem.iconView()::setIconInfo);
        }

        // Only the one-day button is checked; a layout that has it must also have the week, month
        // and three-month buttons.
        if (oneDayTimePeriodButton != null) {
            RxUtils.bindCommand(sleepViewModel.getSetTimePeriodToDailyCommand(),
                    oneDayTimePeriodButton, false, destroyedSignal);
            RxUtils.bindCommand(sleepViewModel.getSetTimePeriodToWeeklyCommand(),
                    oneWeekTimePeriodButton, false, destroyedSignal);
            RxUtils.bindCommand(sleepViewModel.getSetTimePeriodToMonthyCommand(),
                    oneMonthTimePeriodButton, false, destroyedSignal);
            RxUtils.bindCommand(sleepViewModel.getSetTimePeriodToQuarterlyCommand(),
                    threeMonthsTimePeriodButton, false, destroyedSignal);

            // Each button is paired with the period type it selects, in the same order as the
            // commands bound above.
            bindTimePeriodButton(sleepViewModel, oneDayTimePeriodButton, DeviceHistoryPeriodType.DAILY, destroyedSignal);
            bindTimePeriodButton(sleepViewModel, oneWeekTimePeriodButton, DeviceHistoryPeriodType.WEEKLY, destroyedSignal);
            bindTimePeriodButton(sleepViewModel, oneMonthTimePeriodButton, DeviceHistoryPeriodType.MONTHLY, destroyedSignal);
            bindTimePeriodButton(sleepViewModel, threeMonthsTimePeriodButton, DeviceHistoryPeriodType.QUARTERLY, destroyedSignal);
        }

        // The update action does nothing, so this binding only keeps the detail signal subscribed
        // until the screen is destroyed; any effect comes from the signal itself.
        RxUtils.bindViewUpdate(sleepViewModel.showDetailSignal(),
                view,
                destroyedSignal,
                ignored -> {});
    }

}
