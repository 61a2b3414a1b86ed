/*
 * ButterKnife binder that, at construction, looks up five required views by id in the source view
 * and assigns them to the controller's fields. unbind clears those fields. The three gait rows are
 * not handled here because the controller finds them itself.
 */
package com.valrarel.quell.ui.history.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrarel.quell.R;
import com.valrarel.quell.ui.history.DotGraphView;
import com.valrarel.quell.ui.history.HistoryDetailRowView;

public class HistoryActivityDetailViewController_ViewBinding implements Unbinder {
  private HistoryActivityDetailViewController target;

  public HistoryActivityDetailViewController_ViewBinding(HistoryActivityDetailViewController target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view has the
    // wrong type.
    target.timePeriodLabel = Utils.findRequiredViewAsType(source, R.id.time_period_text_label, "field 'timePeriodLabel'", TextView.class);
    target.daysRecordedLabel = Utils.findRequiredViewAsType(source, R.id.days_recorded_label, "field 'daysRecordedLabel'", TextView.class);
    target.dotGraphView = Utils.findRequiredViewAsType(source, R.id.dot_graph_view, "field 'dotGraphView'", DotGraphView.class);
    target.stepCountRow = Utils.findRequiredViewAsType(source, R.id.step_count_row, "field 'stepCountRow'", HistoryDetailRowView.class);
    target.timeWalkingRow = Utils.findRequiredViewAsType(source, R.id.time_walking_row, "field 'timeWalkingRow'", HistoryDetailRowView.class);
  }

  @Override
  public void unbind() {
    HistoryActivityDetailViewController target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timePeriodLabel = null;
    target.daysRecordedLabel = null;
    target.dotGraphView = null;
    target.stepCountRow = null;
    target.timeWalkingRow = null;
  }
}
