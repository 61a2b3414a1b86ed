/*
 * Looks up the seven views of HistoryPainDetailViewController by resource id and assigns them to
 * its fields; unbind clears them again. The constructor does all lookups at once, and unbind may
 * be called only once per binding.
 */
package com.valrarel.quell.ui.history.pain;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrarel.quell.R;
import com.valrarel.quell.ui.history.DotGraphView;
import com.valrarel.quell.ui.history.HistoryDetailRowView;

/**
 * Keeps a reference to the controller only so that unbind can null its fields later.
 */
public class HistoryPainDetailViewController_ViewBinding implements Unbinder {
  private HistoryPainDetailViewController target;

  public HistoryPainDetailViewController_ViewBinding(HistoryPainDetailViewController target,
      View source) {
    this.target = target;

    // Each lookup is required: findRequiredViewAsType throws if the id is missing from the view
    // tree or the view is not of the given class, and the quoted field name appears in that error.
    target.timePeriodLabel = Utils.findRequiredViewAsType(source, R.id.time_period_text_label, "field 'timePeriodLabel'", TextView.class);
    target.daysRecordedLabel = Utils.findRequiredViewAsType(source, R.id.days_recorded_label, "field 'daysRecordedLabel'", TextView.class);
    target.dotGraphView = Utils.findRequiredViewAsType(source, R.id.dot_graph_view, "field 'dotGraphView'", DotGraphView.class);
    target.painLevelRow = Utils.findRequiredViewAsType(source, R.id.pain_level_row, "field 'painLevelRow'", HistoryDetailRowView.class);
    target.sleepInterferenceRow = Utils.findRequiredViewAsType(source, R.id.sleep_interference_row, "field 'sleepInterferenceRow'", HistoryDetailRowView.class);
    target.activityInterferenceRow = Utils.findRequiredViewAsType(source, R.id.activity_interference_row, "field 'activityInterferenceRow'", HistoryDetailRowView.class);
    target.moodInterferenceRow = Utils.findRequiredViewAsType(source, R.id.mood_interference_row, "field 'moodInterferenceRow'", HistoryDetailRowView.class);
  }

  @Override
  public void unbind() {
    HistoryPainDetailViewController target = this.target;
    // Guards against a second unbind; the target is nulled below, so a repeat call fails here
    // instead of touching the controller again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its reference before clearing the controller's view fields, so the
    // controller no longer holds those views after unbinding.
    this.target = null;

    target.timePeriodLabel = null;
    target.daysRecordedLabel = null;
    target.dotGraphView = null;
    target.painLevelRow = null;
    target.sleepInterferenceRow = null;
    target.activityInterferenceRow = null;
    target.moodInterferenceRow = null;
  }
}
