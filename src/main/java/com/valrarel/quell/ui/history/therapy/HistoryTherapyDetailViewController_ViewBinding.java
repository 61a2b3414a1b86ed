/*
 * ButterKnife binding for the therapy detail controller. The constructor looks up each view by id
 * and assigns it to the matching field. unbind nulls those fields and the stored target, so a
 * second call to unbind fails.
 */
package com.valrarel.quell.ui.history.therapy;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrarel.quell.R;
import com.valrarel.quell.ui.history.HistoryDetailRowView;

public class HistoryTherapyDetailViewController_ViewBinding implements Unbinder {
  private HistoryTherapyDetailViewController target;

  public HistoryTherapyDetailViewController_ViewBinding(HistoryTherapyDetailViewController target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class.
    target.timePeriodLabel = Utils.findRequiredViewAsType(source, R.id.time_period_text_label, "field 'timePeriodLabel'", TextView.class);
    target.daysRecordedLabel = Utils.findRequiredViewAsType(source, R.id.days_recorded_label, "field 'daysRecordedLabel'", TextView.class);
    target.sessionsRow = Utils.findRequiredViewAsType(source, R.id.sessions_row, "field 'sessionsRow'", HistoryDetailRowView.class);
    target.sessionsStatisticsRow = Utils.findRequiredViewAsType(source, R.id.sessions_statistics_row, "field 'sessionsStatisticsRow'", HistoryDetailRowView.class);
    target.utilizationRow = Utils.findRequiredViewAsType(source, R.id.utilization_row, "field 'utilizationRow'", HistoryDetailRowView.class);
    target.therapyTimeRow = Utils.findRequiredViewAsType(source, R.id.therapy_time_row, "field 'therapyTimeRow'", HistoryDetailRowView.class);
  }

  @Override
  public void unbind() {
    HistoryTherapyDetailViewController target = this.target;
    // The target is cleared on the first unbind, so this guard makes any repeat call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that the guard above trips on any re-entry.
    this.target = null;

    target.timePeriodLabel = null;
    target.daysRecordedLabel = null;
    target.sessionsRow = null;
    target.sessionsStatisticsRow = null;
    target.utilizationRow = null;
    target.therapyTimeRow = null;
  }
}
