/*
 * Looks up the five views of a ThirtyDayProgressDetailsViewController inside a root view and
 * stores them in its fields, then clears them again on unbind. The constructor fails as soon as
 * any id is missing or has the wrong type. unbind nulls every field and can run only once per
 * binding.
 */
package com.valrarel.quell.ui.therapycoach;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrarel.quell.R;

public class ThirtyDayProgressDetailsViewController_ViewBinding implements Unbinder {
  private ThirtyDayProgressDetailsViewController target;

  public ThirtyDayProgressDetailsViewController_ViewBinding(
      ThirtyDayProgressDetailsViewController target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, when the view is absent or not of
    // the given class, so a layout lacking any of these ids fails here rather than later on first
    // use.
    target.avgDailySessionsValue = Utils.findRequiredViewAsType(source, R.id.avg_daily_sessions_value, "field 'avgDailySessionsValue'", TextView.class);
    target.avgDailySessionsLabel = Utils.findRequiredViewAsType(source, R.id.avg_daily_sessions_label, "field 'avgDailySessionsLabel'", TextView.class);
    target.therapyLayout = Utils.findRequiredViewAsType(source, R.id.therapy_layout, "field 'therapyLayout'", RelativeLayout.class);
    target.calendarTitleLabel = Utils.findRequiredViewAsType(source, R.id.calendar_title, "field 'calendarTitleLabel'", TextView.class);
    target.thirtyDayProgressCalendarView = Utils.findRequiredViewAsType(source, R.id.progress_calendar_view, "field 'thirtyDayProgressCalendarView'", ThirtyDayProgressCalendarView.class);
  }

  @Override
  public void unbind() {
    ThirtyDayProgressDetailsViewController target = this.target;
    // A second call throws, because the first call has already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avgDailySessionsValue = null;
    target.avgDailySessionsLabel = null;
    target.therapyLayout = null;
    target.calendarTitleLabel = null;
    target.thirtyDayProgressCalendarView = null;
  }
}
