/*
 * Builds the activity history detail screen after the view model reports which view type to use.
 * It inflates one of two layouts into the base view and wires view model signals to the labels,
 * the dot graph and the detail rows until disposeSignal fires. The activity-only layout gets only
 * the shared bindings. The gait-and-activity layout adds three more rows that are looked up by
 * hand.
 */
package com.valrarel.quell.ui.history.activity;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrarel.quell.R;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.ui.ActivityViewController;
import com.valrarel.quell.ui.history.DotGraphView;
import com.valrarel.quell.ui.history.HistoryDetailRowView;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class HistoryActivityDetailViewController implements ActivityViewController<HistoryActivityDetailViewModel> {

    @BindView(R.id.time_period_text_label)
    TextView timePeriodLabel;
    @BindView(R.id.days_recorded_label)
    TextView daysRecordedLabel;

    @BindView(R.id.dot_graph_view)
    DotGraphView dotGraphView;

    HistoryDetailRowView stepCadenceRow;
    HistoryDetailRowView strideVariabilityRow;
    @BindView(R.id.step_count_row)
    HistoryDetailRowView stepCountRow;
    @BindView(R.id.time_walking_row)
    HistoryDetailRowView timeWalkingRow;
    HistoryDetailRowView timeWearingDeviceRow;

    @Inject
    HistoryActivityDetailViewController() {
    }

    @Override
    public void bind(Activity activity, View baseView,
                     HistoryActivityDetailViewModel viewModel, Observable<?> disposeSignal) {
        // take(1) means a layout is inflated only once even if the signal emits again, and
        // observeOn moves the inflation onto the main thread because it touches views.
        viewModel.detailViewTypeSignal()
                .take(1)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(detailViewType -> {
                    ViewGroup containerView = (ViewGroup) baseView;
                    LayoutInflater inflater = activity.getLayoutInflater();
                    // With attachToRoot set to true, inflate returns the container, so the later
                    // bindings search the whole base view.
                    switch (detailViewType) {
                        case ACTIVITY_ONLY:
                            bindForShared(
                                    inflater.inflate(R.layout.fragment_history_activity_detail__activity_only, containerView, true),
                                    viewModel, disposeSignal);
                            break;
                        case GAIT_AND_ACTIVITY:
                            bindForGaitAndActivity(
                                    inflater.inflate(R.layout.fragment_history_activity_detail__gait_and_activity, containerView, true),
                                    viewModel, disposeSignal);
                            break;
                    }
                }).publish().connect();
    }

    private void bindForShared(View view, HistoryActivityDetailViewModel viewModel, Observable<?> disposeSignal) {
        // Fills the five @BindView fields through the generated binder. Both layouts must contain
        // these ids, or the required-view lookups throw.
        ButterKnife.bind(this, view);

        RxUtils.bindTextView(viewModel.timePeriodTextSignal(), timePeriodLabel, disposeSignal);
        RxUtils.bindTextView(viewModel.daysRecordedTextSignal(), daysRecordedLabel, disposeSignal);
        RxUtils.bindVisibility(viewModel.daysRecordedVisibilitySignal(), daysRecordedLabel, disposeSignal);

        RxUtils.bindViewUpdate(viewModel.dotDataPointsSignal(), dotGraphView, disposeSignal, dotGraphView::setDataPoints);
        RxUtils.bindVisibility(viewModel.dotGraphVisibilitySignal(), dotGraphView, disposeSignal);

        RxUtils.bindDetailCellToValues(stepCountRow, ActivityDetailValueType.STEP_COUNT, null, null, viewModel, disposeSignal);
        RxUtils.bindDetailCellToValues(timeWalkingRow, ActivityDetailValueType.TIME_WALKING, null, null, viewModel, disposeSignal);
    }

    private void bindForGaitAndActivity(View view, HistoryActivityDetailViewModel viewModel, Observable<?> disposeSignal) {
        bindForShared(view, viewModel, disposeSignal);

        // This runs on the container after the shared binding, using ids that exist only in the
        // gait layout.
        stepCadenceRow = (HistoryDetailRowView)view.findViewById(R.id.step_cadence_row);
        strideVariabilityRow = (HistoryDetailRowView)view.findViewById(R.id.stride_variability_row);
        timeWearingDeviceRow = (HistoryDetailRowView)view.findViewById(R.id.time_wearing_device_row);

        RxUtils.bindDetailCellToValues(stepCadenceRow, ActivityDetailValueType.STEP_CADENCE, null, null, viewModel, disposeSignal);
        RxUtils.bindDetailCellToValues(strideVariabilityRow, ActivityDetailValueType.STRIDE_VARIABILITY, null, null, viewModel, disposeSignal);
        RxUtils.bindDetailCellToValues(timeWearingDeviceRow, ActivityDetailValueType.TIME_WEARING_QUELL, null, null, viewModel, disposeSignal);
    }
}
