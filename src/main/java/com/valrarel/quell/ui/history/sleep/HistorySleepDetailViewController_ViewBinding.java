/*
 * Connects the view controller's view fields to views in a layout and later disconnects them. The
 * constructor looks up each id under source and assigns the typed view into the target's field; a
 * missing view or one of the wrong type makes the lookup fail with the quoted field name in its
 * message. unbind nulls every one of those fields and the stored target, so calling it again
 * throws IllegalStateException.
 */
package com.valrarel.quell.ui.history.sleep;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrarel.quell.R;
import com.valrarel.quell.ui.history.DotGraphView;
import com.valrarel.quell.ui.history.HistoryDetailRowView;

public class HistorySleepDetailViewController_ViewBinding implements Unbinder {
  /**
   * Holds the controller while bindings are live; null means unbind has already run.
   */
  private HistorySleepDetailViewController target;

  public HistorySleepDetailViewController_ViewBinding(HistorySleepDetailViewController target,
      View source) {
    this.target = target;

    // Every id must exist under source with the given type, because each lookup here is a required
    // one.
    target.timePeriodLabel = Utils.findRequiredViewAsType(source, R.id.time_period_text_label, "field 'timePeriodLabel'", TextView.class);
    target.nightsRecordedLabel = Utils.findRequiredViewAsType(source, R.id.nights_recorded_label, "field 'nightsRecordedLabel'", TextView.class);
    target.dotGraphView = Utils.findRequiredViewAsType(source, R.id.dot_graph_view, "field 'dotGraphView'", DotGraphView.class);
    target.primaryTimeRow = Utils.findRequiredViewAsType(source, R.id.primary_time_row, "field 'primaryTimeRow'", HistoryDetailRowView.class);
    target.bedTimesRow = Utils.findRequiredViewAsType(source, R.id.bed_times_row, "field 'bedTimesRow'", HistoryDetailRowView.class);
    target.sleepTherapyTimeRow = Utils.findRequiredViewAsType(source, R.id.sleep_therapy_time_row, "field 'sleepTherapyTimeRow'", HistoryDetailRowView.class);
    target.interruptionsSectionHeader = Utils.findRequiredViewAsType(source, R.id.interruptions_section_header, "field 'interruptionsSectionHeader'", TextView.class);
    target.timeAwakeRow = Utils.findRequiredViewAsType(source, R.id.time_awake_row, "field 'timeAwakeRow'", HistoryDetailRowView.class);
    target.legMovementsRow = Utils.findRequiredViewAsType(source, R.id.leg_movements_row, "field 'legMovementsRow'", HistoryDetailRowView.class);
    target.bodyPositionSectionHeader = Utils.findRequiredViewAsType(source, R.id.body_position_section_header, "field 'bodyPositionSectionHeader'", TextView.class);
    target.bodyPositionRow = Utils.findRequiredViewAsType(source, R.id.body_position_row, "field 'bodyPositionRow'", HistoryDetailRowView.class);
    target.positionChangesRow = Utils.findRequiredViewAsType(source, R.id.position_changes_row, "field 'positionChangesRow'", HistoryDetailRowView.class);
  }

  @Override
  public void unbind() {
    HistorySleepDetailViewController target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is cleared before the fields, so any later unbind call reaches the check
    // above.
    this.target = null;

    // Nulling each field drops the controller's references to the layout's views after unbinding.
    target.timePeriodLabel = null;
    target.nightsRecordedLabel = null;
    target.dotGraphView = null;
    target.primaryTimeRow = null;
    target.bedTimesRow = null;
    target.sleepTherapyTimeRow = null;
    target.interruptionsSectionHeader = null;
    target.timeAwakeRow = null;
    target.legMovementsRow = null;
    target.bodyPositionSectionHeader = null;
    target.bodyPositionRow = null;
    target.positionChangesRow = null;
  }
}
