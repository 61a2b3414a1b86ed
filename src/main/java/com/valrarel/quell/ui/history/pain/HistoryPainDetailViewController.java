/*
 * Connects the pain detail layout to HistoryPainDetailViewModel through reactive bindings. bind
 * first looks up the annotated views, then binds each label, the dot graph and the four detail
 * rows to view model signals. Every binding receives the same lifecycle observable. The pain level
 * row always has values bound but no visibility binding, while the sleep, activity and mood rows
 * each also follow a per-type visibility signal.
 */
package com.valrarel.quell.ui.history.pain;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrarel.quell.R;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.ui.ActivityViewController;
import com.valrarel.quell.ui.history.DotGraphView;
import com.valrarel.quell.ui.history.HistoryDetailRowView;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class HistoryPainDetailViewController implements ActivityViewController<HistoryPainDetailViewModel> {

    @BindView(R.id.time_period_text_label)
    TextView timePeriodLabel;

    @BindView(R.id.days_recorded_label)
    TextView daysRecordedLabel;

    @BindView(R.id.dot_graph_view)
    DotGraphView dotGraphView;

    @BindView(R.id.pain_level_row)
    HistoryDetailRowView painLevelRow;

    @BindView(R.id.sleep_interference_row)
    HistoryDetailRowView sleepInterferenceRow;

    @BindView(R.id.activity_interference_row)
    HistoryDetailRowView activityInterferenceRow;

    @BindView(R.id.mood_interference_row)
    HistoryDetailRowView moodInterferenceRow;

    /**
     * The constructor is empty; the view fields stay null until bind runs ButterKnife.
     */
    @Inject
    public HistoryPainDetailViewController() {
    }

    @Override
    public void bind(Activity activity, View containingView, HistoryPainDetailViewModel viewModel,
                     Observable<?> lifecycleObservable) {

        // Must run before the RxUtils calls below, since every view field they use is assigned
        // here.
        ButterKnife.bind(this, containingView);

        RxUtils.bindTextView(viewModel.timePeriodTextSignal(), timePeriodLabel, lifecycleObservable);
        RxUtils.bindTextView(viewModel.daysRecordedTextSignal(), daysRecordedLabel, lifecycleObservable);
        RxUtils.bindVisibility(viewModel.daysRecordedVisibilitySignal(), daysRecordedLabel,
                lifecycleObservable);
        // One Boolean per dot; the list is handed to DotGraphView.setDataPoints on each emission.
        Observable<List<Boolean>> dotDataPoints = viewModel.dotDataPointsSignal();
        RxUtils.bindViewUpdate(dotDataPoints, dotGraphView, lifecycleObservable,
                dotGraphView::setDataPoints);
        RxUtils.bindVisibility(viewModel.dotGraphVisibilitySignal(), dotGraphView, lifecycleObservable);

        // Passes null for both middle arguments on every row; the row's content is selected by the
        // PainDetailValueType.
        RxUtils.bindDetailCellToValues(painLevelRow, PainDetailValueType.PAIN, null, null,
                viewModel, lifecycleObservable);

        RxUtils.bindDetailCellToValues(sleepInterferenceRow, PainDetailValueType.SLEEP_INTERFERENCE, null, null,
                viewModel, lifecycleObservable);

        RxUtils.bindDetailCellToValues(activityInterferenceRow, PainDetailValueType.ACTIVITY_LEVEL_INTERFERENCE, null, null,
                viewModel, lifecycleObservable);

        RxUtils.bindDetailCellToValues(moodInterferenceRow, PainDetailValueType.MOOD_INTERFERENCE, null, null,
                viewModel, lifecycleObservable);

        // The pain row above has no matching visibility binding, so only these three rows can be
        // hidden by the view model.
        RxUtils.bindVisibility(viewModel.visibilitySignalForValue(PainDetailValueType.SLEEP_INTERFERENCE),
                sleepInterferenceRow, lifecycleObservable);

        RxUtils.bindVisibility(viewModel.visibilitySignalForValue(PainDetailValueType.ACTIVITY_LEVEL_INTERFERENCE),
                activityInterferenceRow, lifecycleObservable);
        RxUtils.bindVisibility(viewModel.visibilitySignalForValue(PainDetailValueType.MOOD_INTERFERENCE),
                moodInterferenceRow, lifecycleObservable);
    }
}
