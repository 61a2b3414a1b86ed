/*
 * Connects a HistoryPainViewController to the views of an inflated layout, and later disconnects
 * them. The constructor finds each view by resource id under the given source view and writes it
 * straight into the controller's fields. unbind nulls every one of those fields so the controller
 * stops holding the views. Binding must come first, and unbind may run only once for each binding.
 */
package com.valrarel.quell.ui.history.pain;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrarel.quell.R;
import com.valrarel.quell.ui.dashboard.TapIconItem;
import com.valrarel.quell.ui.history.HistoryTabBarView;

public class HistoryPainViewController_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the controller. It is set to null there, which is how a second
   * unbind is detected.
   */
  private HistoryPainViewController target;

  public HistoryPainViewController_ViewBinding(HistoryPainViewController target, View source) {
    this.target = target;

    // Optional lookups leave the field null when the layout lacks that id, so the controller must
    // null-check these fields. The required lookups below throw instead, with the quoted field
    // name in the message.
    target.tabBarView = Utils.findOptionalViewAsType(source, R.id.history_pain_icon_bar, "field 'tabBarView'", HistoryTabBarView.class);
    target.therapyIconItem = Utils.findOptionalViewAsType(source, R.id.therapy_item, "field 'therapyIconItem'", TapIconItem.class);
    target.sleepIconItem = Utils.findOptionalViewAsType(source, R.id.sleep_item, "field 'sleepIconItem'", TapIconItem.class);
    target.activityIconItem = Utils.findOptionalViewAsType(source, R.id.activity_item, "field 'activityIconItem'", TapIconItem.class);
    target.painIconItem = Utils.findOptionalViewAsType(source, R.id.pain_item, "field 'painIconItem'", TapIconItem.class);
    target.painNoData = Utils.findRequiredView(source, R.id.history_pain_view_no_data, "field 'painNoData'");
    target.painData = Utils.findRequiredView(source, R.id.history_pain_view_data, "field 'painData'");
    target.topTitleLabel = Utils.findRequiredViewAsType(source, R.id.top_title_label, "field 'topTitleLabel'", TextView.class);
    target.bottomSubtitleLabel = Utils.findOptionalViewAsType(source, R.id.bottom_subtitle_label, "field 'bottomSubtitleLabel'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.pain_history_bars_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.oneDayTimePeriodButton = Utils.findOptionalViewAsType(source, R.id.one_day_time_period_button, "field 'oneDayTimePeriodButton'", Button.class);
    target.oneWeekTimePeriodButton = Utils.findOptionalViewAsType(source, R.id.one_week_time_period_button, "field 'oneWeekTimePeriodButton'", Button.class);
    target.oneMonthTimePeriodButton = Utils.findOptionalViewAsType(source, R.id.one_month_time_period_button, "field 'oneMonthTimePeriodButton'", Button.class);
    target.threeMonthsTimePeriodButton = Utils.findOptionalViewAsType(source, R.id.three_months_time_period_button, "field 'threeMonthsTimePeriodButton'", Button.class);
  }

  @Override
  public void unbind() {
    HistoryPainViewController target = this.target;
    // A repeated unbind finds target already null and fails loudly here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding drops its own reference to the
    // controller as well.
    this.target = null;

    target.tabBarView = null;
    target.therapyIconItem = null;
    target.sleepIconItem = null;
    target.activityIconItem = null;
    target.painIconItem = null;
    target.painNoData = null;
    target.painData = null;
    target.topTitleLabel = null;
    target.bottomSubtitleLabel = null;
    target.recyclerView = null;
    target.oneDayTimePeriodButton = null;
    target.oneWeekTimePeriodButton = null;
    target.oneMonthTimePeriodButton = null;
    target.threeMonthsTimePeriodButton = null;
  }
}
