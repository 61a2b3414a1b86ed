/*
 * Binds the activity history screen's views to a HistoryActivityViewModel. bind casts the given
 * view model and sets up its time-period commands. It then derives one shared aggregate signal
 * from the reload signal and binds the labels, the data and no-data panels, the bars list, and the
 * optional picker, tab bar and period buttons. Every binding ends on disappearingSignal. Views
 * marked @Nullable exist only in some layouts, so their bindings are guarded by null checks.
 */
package com.valrarel.quell.ui.history.activity;

import android.app.Activity;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.collect.ImmutableBiMap;
import com.valrarel.quell.R;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.history.ActivityHistoryMetric;
import com.valrarel.quell.history.AggregateActivityInformation;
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

public class HistoryActivityViewController extends HistoryViewController {

    private final AppContext appContext;

    @Nullable
    @BindView(R.id.history_activity_icon_bar)
    HistoryTabBarView tabBarView;

    @BindView(R.id.activity_top_left_title_label)
    TextView topLeftTitleLabel;
    @BindView(R.id.activity_top_right_title_label)
    TextView topRightTitleLabel;

    @BindView(R.id.activity_top_left_subtitle_label)
    TextView topLeftSubtitleLabel;
    @BindView(R.id.activity_top_right_subtitle_label)
    TextView topRightSubtitleLabel;

    @Nullable
    @BindView(R.id.activity_history_popup_metric_picker)
    RadioGroup metricPicker;

    @Nullable
    @BindView(R.id.bottom_subtitle_label)
    TextView bottomSubtitleLabel;

    @Nullable
    @BindView(R.id.one_day_time_period_button)
    Button oneDayTimePeriodButton;

    @Nullable
    @BindView(R.id.one_week_time_period_button)
    Button oneWeekTimePeriodButton;

    @Nullable
    @BindView(R.id.one_month_time_period_button)
    Button oneMonthTimePeriodButton;

    @Nullable
    @BindView(R.id.three_months_time_period_button)
    Button threeMonthsTimePeriodButton;

    @BindView(R.id.activity_history_bars_recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.therapy_item)
    TapIconItem therapyIconItem;
    @BindView(R.id.sleep_item)
    TapIconItem sleepIconItem;
    @BindView(R.id.activity_item)
    TapIconItem activityIconItem;
    @BindView(R.id.pain_item)
    TapIconItem painIconItem;

    @BindView(R.id.history_activity_view_data)
    View activityData;

    @BindView(R.id.history_activity_view_no_data)
    View activityNoData;

    @Inject
    public HistoryActivityViewController(AppContext appContext) {
        this.appContext = appContext;
    }

    @Override
    public int layoutId() {
        return R.layout.history_activity_view;
    }

    @Override
    public void bind(Activity activity, View rootView, HistoryViewModel viewModel, Observable<?> disappearingSignal) {
        // Must run first, since every bound view field is null until it does.
        ButterKnife.bind(this, rootView);

        // The cast throws if a different HistoryViewModel subtype is passed in.
        final HistoryActivityViewModel historyActivityViewModel = (HistoryActivityViewModel) viewModel;
        // Runs before any period command getter is read further down.
        historyActivityViewModel.setupTimePeriodCommands();

        // Shared so that the recycler binding and the aggregate chain below reuse one upstream
        // subscription.
        final Observable<Pair<Integer, Integer>> shouldReloadHistoryBarsSignal = historyActivityViewModel.shouldReloadHistoryBarsSignal()
                .replay(1)
                .refCount();

        // Each reload emission reloads the aggregate at index 0 and ignores the Pair payload.
        // switchMap abandons a load still in flight, and replay lets the top labels and bottom
        // subtitle share the result.
        final Observable<AggregateActivityInformation> aggregateActivityInformationSignal = shouldReloadHistoryBarsSignal
                .switchMap(shouldReloadData ->
                        historyActivityViewModel.aggregateHistoryForIndex(0))
                .replay(1)
                .refCount();

        // Each panel gets both an alpha binding and a visibility binding.
        RxUtils.bindAlpha(historyActivityViewModel.noDataAlphaSignal(),
                activityNoData,
                disappearingSignal);
        RxUtils.bindAlpha(historyActivityViewModel.dataAlphaSignal(),
                activityData,
                disappearingSignal);

        RxUtils.bindVisibility(historyActivityViewModel.noDataVisibilitySignal(),
                activityNoData,
                disappearingSignal);
        RxUtils.bindVisibility(historyActivityViewModel.dataVisibilitySignal(),
                activityData,
                disappearingSignal);

        HistoryRecyclerViewBinding.bind(recyclerView,
                viewModel,
                shouldReloadHistoryBarsSignal,
                activity,
                disappearingSignal);

        RxUtils.bindTextView(historyActivityViewModel.topLeftTextSignal(aggregateActivityInformationSignal),
                topLeftTitleLabel,
                disappearingSignal);

        RxUtils.bindTextView(historyActivityViewModel.topRightTextSignal(aggregateActivityInformationSignal),
                topRightTitleLabel,
                disappearingSignal);

        RxUtils.bindTextView(historyActivityViewModel.topLeftLabelSignal(),
                topLeftSubtitleLabel,
                disappearingSignal);

        RxUtils.bindTextView(historyActivityViewModel.topRightLabelSignal(),
                topRightSubtitleLabel,
                disappearingSignal);

        // The bimap maps in both directions: from a checked radio id to a metric for the command,
        // and from the current metric back to the id to check. It rejects duplicate ids and
        // duplicate metrics.
        final ImmutableBiMap<Integer, ActivityHistoryMetric> metricIdMap = ImmutableBiMap.<Integer, ActivityHistoryMetric>builder()
                .put(R.id.activity, ActivityHistoryMetric.ACTIVITY)
                .put(R.id.gait, ActivityHistoryMetric.GAIT)
                .build();

        // The picker and its command are bound only in layouts that include it.
        if (metricPicker != null) {
            RxUtils.bindVisibility(historyActivityViewModel.metricPickerVisibilitySignal(),
                    metricPicker,
                    disappearingSignal);
            RxUtils.bindRadioGroupCommand(historyActivityViewModel.changeMetricTypeCommand(),
                    metricPicker,
                    historyActivityViewModel.metricTypeSignal(),
                    metricIdMap,
                    disappearingSignal);
        }

        if (bottomSubtitleLabel != null) {
            RxUtils.bindTextView(historyActivityViewModel.currentPeriodTextSignal(aggregateActivityInformationSignal),
                    bottomSubtitleLabel,
                    disappearingSignal);
        }

        // The tab bar marks ACTIVITY as selected. Therapy, sleep and pain taps are bound as
        // commands, while the activity item only receives icon info.
        if (tabBarView != null) {
            tabBarView.setSelectedTab(HistoryScreenViewType.ACTIVITY);
            RxUtils.bindCommand(historyActivityViewModel.therapyButtonTappedCommand(), therapyIconItem, disappearingSignal);
            RxUtils.bindCommand(historyActivityViewModel.sleepButtonTappedCommand(), sleepIconItem, disappearingSignal);
            RxUtils.bindCommand(historyActivityViewModel.painButtonTappedCommand(), painIconItem, disappearingSignal);
            // Pain icon visibility is driven by the view model, separately from its icon info.
            RxUtils.bindViewUpdate(historyActivityViewModel.painIconVisibilitySignal(), painIconItem, disappearingSignal, painIconItem::setVisibility);

            RxUtils.bindViewUpdate(historyActivityViewModel.iconInfoSignal(HistoryScreenViewType.THERAPY),
                    therapyIconItem.iconView(),
                    disappearingSignal,
                    therapyIconItem.iconView()::setIconInfo);
            RxUtils.bindViewUpdate(historyActivityViewModel.iconInfoSignal(HistoryScreenViewType.SLEEP),
                    sleepIconItem.iconView(),
                    disappearingSignal,
                    sleepIconItem.iconView()::setIconInfo);
            RxUtils.bindViewUpdate(historyActivityViewModel.iconInfoSignal(HistoryScreenViewType.ACTIVITY),
                    activityIconItem.iconView(),
                    disappearingSignal,
                    activityIconItem.iconView()::setIconInfo);
            RxUtils.bindViewUpdate(historyActivityViewModel.iconInfoSignal(HistoryScreenViewType.PAIN),
                    painIconItem.iconView(),
                    disappearingSignal,
                    painIconItem.iconView()::setIconInfo);
        }

        // Only the one-day button is null-checked; the other three are used as present whenever it
        // is.
        if (oneDayTimePeriodButton != null) {
            RxUtils.bindCommand(historyActivityViewModel.getSetTimePeriodToDailyCommand(),
                    oneDayTimePeriodButton,
                    false,
                    disappearingSignal);
            RxUtils.bindCommand(historyActivityViewModel.getSetTimePeriodToWeeklyCommand(),
                    oneWeekTimePeriodButton,
                    false,
                    disappearingSignal);
            RxUtils.bindCommand(historyActivityViewModel.getSetTimePeriodToMonthyCommand(),
                    oneMonthTimePeriodButton,
                    false,
                    disappearingSignal);
            RxUtils.bindCommand(historyActivityViewModel.getSetTimePeriodToQuarterlyCommand(),
                    threeMonthsTimePeriodButton,
                    false,
                    disappearingSignal);

            // Each button is paired with its own period type.
            bindTimePeriodButton(historyActivityViewModel, oneDayTimePeriodButton, DeviceHistoryPeriodType.DAILY, disappearingSignal);
            bindTimePeriodButton(historyActivityViewModel, oneWeekTimePeriodButton, DeviceHistoryPeriodType.WEEKLY, disappearingSignal);
            bindTimePeriodButton(historyActivityViewModel, oneMonthTimePeriodButton, DeviceHistoryPeriodType.MONTHLY, disappearingSignal);
            bindTimePeriodButton(historyActivityViewModel, threeMonthsTimePeriodButton, DeviceHistoryPeriodType.QUARTERLY, disappearingSignal);
        }

        // The update action is empty, so every value emitted by showDetailSignal is ignored here.
        RxUtils.bindViewUpdate(historyActivityViewModel.showDetailSignal(),
                rootView,
                disappearingSignal,
                detailView -> {
                });
    }
}
