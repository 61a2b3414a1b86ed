/*
 * Fills the view fields of a HistoryTherapyViewController from an inflated view and clears them
 * again. The constructor looks up each view by resource id. An optional lookup leaves its field
 * null when the layout lacks that id, while a required lookup throws, with the field name in the
 * message, so a layout missing a required view fails at bind time. unbind() may be called once; it
 * drops the controller reference and nulls every field the constructor set.
 */
package com.valrarel.quell.ui.history.therapy;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrarel.quell.R;
import com.valrarel.quell.ui.dashboard.TapIconItem;
import com.valrarel.quell.ui.history.HistoryTabBarView;

public class HistoryTherapyViewController_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind(); it also serves as the flag that the
   * bindings were already cleared.
   */
  private HistoryTherapyViewController target;

  @UiThread
  public HistoryTherapyViewController_ViewBinding(HistoryTherapyViewController target, View source) {
    this.target = target;

    target.tabBarView = Utils.findOptionalViewAsType(source, R.id.history_therapy_icon_bar, "field 'tabBarView'", HistoryTabBarView.class);
    target.therapyIconItem = Utils.findOptionalViewAsType(source, R.id.therapy_item, "field 'therapyIconItem'", TapIconItem.class);
    target.sleepIconItem = Utils.findOptionalViewAsType(source, R.id.sleep_item, "field 'sleepIconItem'", TapIconItem.class);
    target.activityIconItem = Utils.findOptionalViewAsType(source, R.id.activity_item, "field 'activityIconItem'", TapIconItem.class);
    target.painIconItem = Utils.findOptionalViewAsType(source, R.id.pain_item, "field 'painIconItem'", TapIconItem.class);
    // The required views are the two data panels, both top labels and the recycler view; the
    // controller uses them without null checks.
    target.therapyNoData = Utils.findRequiredView(source, R.id.history_therapy_view_no_data, "field 'therapyNoData'");
    target.therapyData = Utils.findRequiredView(source, R.id.history_therapy_view_data, "field 'therapyData'");
    target.topTitleLabel = Utils.findRequiredViewAsType(source, R.id.top_title_label, "field 'topTitleLabel'", TextView.class);
    target.topSubtitleLabel = Utils.findRequiredViewAsType(source, R.id.top_subtitle_label, "field 'topSubtitleLabel'", TextView.class);
    target.bottomSubtitleLabel = Utils.findOptionalViewAsType(source, R.id.bottom_subtitle_label, "field 'bottomSubtitleLabel'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.therapy_history_bars_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.oneDayTimePeriodButton = Utils.findOptionalViewAsType(source, R.id.one_day_time_period_button, "field 'oneDayTimePeriodButton'", Button.class);
    target.oneWeekTimePeriodButton = Utils.findOptionalViewAsType(source, R.id.one_week_time_period_button, "field 'oneWeekTimePeriodButton'", Button.class);
    target.oneMonthTimePeriodButton = Utils.findOptionalViewAsType(source, R.id.one_month_time_period_button, "field 'oneMonthTimePeriodButton'", Button.class);
    target.threeMonthsTimePeriodButton = Utils.findOptionalViewAsType(source, R.id.three_months_time_period_button, "field 'threeMonthsTimePeriodButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryTherapyViewController target = this.target;
    // A second call throws IllegalStateException instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the views, so the controller no longer holds references into the
    // view tree.
    target.tabBarView = null;
    target.therapyIconItem = null;
    target.sleepIconItem = null;
    target.activityIconItem = null;
    target.painIconItem = null;
    target.therapyNoData = null;
    target.therapyData = null;
    target.topTitleLabel = null;
    target.topSubtitleLabel = null;
    target.bottomSubtitleLabel = null;
    target.recyclerView = null;
    target.oneDayTimePeriodButton = null;
    target.oneWeekTimePeriodButton = null;
    target.oneMonthTimePeriodButton = null;
    target.threeMonthsTimePeriodButton = null;
  }
}
