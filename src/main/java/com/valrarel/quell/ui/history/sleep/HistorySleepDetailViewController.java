/*
 * Connects the sleep detail layout to the view model's reactive signals. bind first attaches the
 * annotated view fields with ButterKnife, then ties each label, graph and row to a view-model
 * signal. Every binding gets untilEvent so it can end with that signal. For the rows, the three
 * value types passed to bindDetailCellToValues line up with the row's left, center and right value
 * containers, as the matching visibility bindings show. Each container's visibility is bound on
 * its own.
 */
package com.valrarel.quell.ui.history.sleep;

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

import javax.inject.Inject;

import rx.Observable;

public class HistorySleepDetailViewController implements ActivityViewController<HistorySleepDetailViewModel> {

	@Inject public HistorySleepDetailViewController() {
	}

	/**
	 * The bound fields are package-visible so the ButterKnife binding class can assign and clear
	 * them.
	 */
	@BindView(R.id.time_period_text_label) TextView timePeriodLabel;
	@BindView(R.id.nights_recorded_label) TextView nightsRecordedLabel;
	@BindView(R.id.dot_graph_view) DotGraphView dotGraphView;

	@BindView(R.id.primary_time_row) HistoryDetailRowView primaryTimeRow;
	@BindView(R.id.bed_times_row) HistoryDetailRowView bedTimesRow;
	@BindView(R.id.sleep_therapy_time_row) HistoryDetailRowView sleepTherapyTimeRow;

	@BindView(R.id.interruptions_section_header) TextView interruptionsSectionHeader;
	@BindView(R.id.time_awake_row) HistoryDetailRowView timeAwakeRow;

	@BindView(R.id.leg_movements_row) HistoryDetailRowView legMovementsRow;
	@BindView(R.id.body_position_section_header) TextView bodyPositionSectionHeader;
	@BindView(R.id.body_position_row) HistoryDetailRowView bodyPositionRow;
	@BindView(R.id.position_changes_row) HistoryDetailRowView positionChangesRow;


	@Override
	public void bind(Activity activity, View view, HistorySleepDetailViewModel viewModel, Observable<?> untilEvent) {
		// Must come first, since every binding below reads these fields and they are null before
		// this call.
		ButterKnife.bind(this, view);


		RxUtils.bindTextView(viewModel.timePeriodTextSignal(), timePeriodLabel, untilEvent);
		RxUtils.bindTextView(viewModel.nightsRecordedTextSignal(), nightsRecordedLabel, untilEvent);
		// The nights label takes its text and its visibility from two separate signals.
		RxUtils.bindVisibility(viewModel.nightsRecordedVisibilitySignal(), nightsRecordedLabel, untilEvent);

		// Each value emitted by the data-point signal is handed to the graph's setDataPoints.
		RxUtils.bindViewUpdate(viewModel.dotDataPointsSignal(), dotGraphView, untilEvent, dotGraphView::setDataPoints);
		RxUtils.bindVisibility(viewModel.dotGraphVisibilitySignal(), dotGraphView, untilEvent);

		// Single-value row: only the left type is given, so the center and right slots stay null.
		RxUtils.bindDetailCellToValues(primaryTimeRow,
				SleepDetailValueType.PRIMARY_TIME,
				null,
				null,
				viewModel,
				untilEvent);

		RxUtils.bindDetailCellToValues(bedTimesRow,
				SleepDetailValueType.ENTER_BED_TIME,
				null,
				SleepDetailValueType.EXIT_BED_TIME,
				viewModel,
				untilEvent);
		// The entry time sits in the left container and the exit time in the right, and each hides
		// on its own signal.
		RxUtils.bindVisibility(viewModel.visibilitySignalForValue(SleepDetailValueType.ENTER_BED_TIME), bedTimesRow.leftValueContainer(), untilEvent);
		RxUtils.bindVisibility(viewModel.visibilitySignalForValue(SleepDetailValueType.EXIT_BED_TIME), bedTimesRow.rightValueContainer(), untilEvent);

		// The section headers have visibility signals of their own, separate from the rows beneath
		// them.
		RxUtils.bindVisibility(viewModel.interruptionsLabelVisibilitySignal(), interruptionsSectionHeader, untilEvent);
		RxUtils.bindVisibility(viewModel.bodyPositionLabelVisibilitySignal(), bodyPositionSectionHeader, untilEvent);

		RxUtils.bindDetailCellToValues(sleepTherapyTimeRow,
				SleepDetailValueType.THERAPY_WHILE_SLEEPING,
				null,
				null,
				viewModel,
				untilEvent);

		RxUtils.bindDetailCellToValues(timeAwakeRow,
				SleepDetailValueType.TIME_AWAKE,
				null,
				SleepDetailValueType.OUT_OF_BED,
				viewModel,
				untilEvent);
		// Time awake is on the left and out-of-bed on the right, each with its own visibility.
		RxUtils.bindVisibility(viewModel.visibilitySignalForValue(SleepDetailValueType.TIME_AWAKE), timeAwakeRow.leftValueContainer(), untilEvent);
		RxUtils.bindVisibility(viewModel.visibilitySignalForValue(SleepDetailValueType.OUT_OF_BED), timeAwakeRow.rightValueContainer(), untilEvent);

		RxUtils.bindDetailCellToValues(legMovementsRow,
				SleepDetailValueType.LEG_MOVEMENTS,
				null,
				null,
				viewModel,
				untilEvent);

		// The only row using all three slots: on back on the left, left side in the center, right
		// side on the right.
		RxUtils.bindDetailCellToValues(bodyPositionRow,
				SleepDetailValueType.ON_BACK,
				SleepDetailValueType.ON_LEFT_SIDE,
				SleepDetailValueType.ON_RIGHT_SIDE,
				viewModel,
				untilEvent);
		RxUtils.bindVisibility(viewModel.visibilitySignalForValue(SleepDetailValueType.ON_BACK), bodyPositionRow.leftValueContainer(), untilEvent);
		RxUtils.bindVisibility(viewModel.visibilitySignalForValue(SleepDetailValueType.ON_LEFT_SIDE), bodyPositionRow.centerValueContainer(), untilEvent);
		RxUtils.bindVisibility(viewModel.visibilitySignalForValue(SleepDetailValueType.ON_RIGHT_SIDE), bodyPositionRow.rightValueContainer(), untilEvent);

		RxUtils.bindDetailCellToValues(positionChangesRow,
				SleepDetailValueType.POSITION_CHANGES,
				null,
				null,
				viewModel,
				untilEvent);
	}
}
