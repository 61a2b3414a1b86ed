/*
 * Binds the therapy detail layout to the view model. ButterKnife first fills the view fields from
 * the root. Each label or row is then fed by one view model signal, and the lifecycle signal is
 * passed along with every binding. Rows are keyed by TherapyDetailValueType, so the view model's
 * per-value lookups supply their title, value and alert text.
 */
package com.valrarel.quell.ui.history.therapy;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrarel.quell.R;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.ui.ActivityViewController;
import com.valrarel.quell.ui.history.HistoryDetailRowView;

import javax.inject.Inject;

import rx.Observable;

public class HistoryTherapyDetailViewController
        implements ActivityViewController<HistoryTherapyDetailViewModel> {
    /**
     * Assigned by the generated view binding when ButterKnife.bind runs; they are null before
     * that.
     */
    @BindView(R.id.time_period_text_label) TextView timePeriodLabel;
    @BindView(R.id.days_recorded_label) TextView daysRecordedLabel;
    @BindView(R.id.sessions_row) HistoryDetailRowView sessionsRow;
    @BindView(R.id.sessions_statistics_row) HistoryDetailRowView sessionsStatisticsRow;
    @BindView(R.id.utilization_row) HistoryDetailRowView utilizationRow;
    @BindView(R.id.therapy_time_row) HistoryDetailRowView therapyTimeRow;

    @Inject
    public HistoryTherapyDetailViewController() {
    }

    @Override
    public void bind(final Activity activity,
                     final View root,
                     final HistoryTherapyDetailViewModel viewModel,
                     final Observable<?> lifecycleSignal) {
        // Must come first, since every binding below reads these view fields.
        ButterKnife.bind(this, root);

        RxUtils.bindTextView(viewModel.timePeriodTextSignal(),
                timePeriodLabel, lifecycleSignal);
        RxUtils.bindTextView(viewModel.daysRecordedTextSignal(),
                daysRecordedLabel, lifecycleSignal);
        RxUtils.bindVisibility(viewModel.daysRecordedVisibilitySignal(),
                daysRecordedLabel, lifecycleSignal);
        // SESSIONS fills the row alone, and both other value slots are left null.
        RxUtils.bindDetailCellToValues(sessionsRow,
                TherapyDetailValueType.SESSIONS, null, null,
                viewModel, lifecycleSignal);
        // One row shows FEWEST_SESSIONS and MOST_SESSIONS side by side, with the middle slot left
        // null.
        RxUtils.bindDetailCellToValues(sessionsStatisticsRow,
                TherapyDetailValueType.FEWEST_SESSIONS, null,
                TherapyDetailValueType.MOST_SESSIONS,
                viewModel, lifecycleSignal);
        RxUtils.bindDetailCellToValues(utilizationRow,
                TherapyDetailValueType.UTILIZATION, null, null,
                viewModel, lifecycleSignal);
        RxUtils.bindDetailCellToValues(therapyTimeRow,
                TherapyDetailValueType.THERAPY_TIME, null, null,
                viewModel, lifecycleSignal);
        // The statistics row uses FEWEST_SESSIONS's visibility, which the view model sets to GONE
        // for DAILY periods and VISIBLE otherwise.
        RxUtils.bindVisibility(viewModel.visibilitySignalForValue(TherapyDetailValueType.FEWEST_SESSIONS),
                sessionsStatisticsRow, lifecycleSignal);
        RxUtils.bindVisibility(viewModel.visibilitySignalForValue(TherapyDetailValueType.UTILIZATION),
                utilizationRow, lifecycleSignal);
        // Therapy time shows only while the TOTAL_THERAPY_TIME record type is among the available
        // therapy history types.
        RxUtils.bindVisibility(viewModel.visibilitySignalForValue(TherapyDetailValueType.THERAPY_TIME),
                therapyTimeRow, lifecycleSignal);
    }
}
