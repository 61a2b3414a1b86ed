/*
 * ButterKnife binding for HistorySleepViewController that looks up each annotated view by id in
 * the source view, assigns it to the controller's field, and clears all of them again in unbind.
 * Construction does the binding; unbind may run only once afterwards.
 */
package com.valrarel.quell.ui.history.sleep;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrarel.quell.R;
import com.valrarel.quell.ui.dashboard.TapIconItem;
import com.valrarel.quell.ui.history.HistoryTabBarView;

public class HistorySleepViewController_ViewBinding implements Unbinder {
  /**
   * Holds the bound controller until unbind; null afterwards marks the bindings as cleared.
   */
  private HistorySleepViewController target;

  public HistorySleepViewController_ViewBinding(HistorySleepViewController target, View source) {
    this.target = target;

    // findOptionalViewAsType returns null when the id is absent, which is why the controller
    // null-checks the tab bar, icon items, bottom label and period buttons.
    target.tabBarView = Utils.findOptionalViewAsType(source, R.id.history_sleep_icon_bar, "field 'tabBarView'", HistoryTabBarView.class);
    target.therapyIconItem = Utils.findOptionalViewAsType(source, R.id.therapy_item, "field 'therapyIconItem'", TapIconItem.class);
    target.sleepIconItem = Utils.findOptionalViewAsType(source, R.id.sleep_item, "field 'sleepIconItem'", TapIconItem.class);
    target.activityIconItem = Utils.findOptionalViewAsType(source, R.id.activity_item, "field 'activityIconItem'", TapIconItem.class);
    target.painIconItem = Utils.findOptionalViewAsType(source, R.id.pain_item, "field 'painIconItem'", TapIconItem.class);
    // findRequiredView throws IllegalStateException naming the field when the id is missing, so
    // these views are never left null after binding.
    target.sleepNoData = Utils.findRequiredView(source, R.id.history_sleep_view_no_data, "field 'sleepNoData'");
    target.sleepData = Utils.findRequiredView(source, R.id.history_sleep_view_data, "field 'sleepData'");
    // The AsType variants also cast the found view to the given class, failing with a message
    // naming the field if the view has another type.
    target.topLeftTitleLabel = Utils.findRequiredViewAsType(source, R.id.top_left_title_label, "field 'topLeftTitleLabel'", TextView.class);
    target.topRightTitleLabel = Utils.findRequiredViewAsType(source, R.id.top_right_title_label, "field 'topRightTitleLabel'", TextView.class);
    target.topLeftSubtitleLabel = Utils.findRequiredViewAsType(source, R.id.top_left_subtitle_label, "field 'topLeftSubtitleLabel'", TextView.class);
    target.topRightSubtitleLabel = Utils.findRequiredViewAsType(source, R.id.top_right_subtitle_label, "field 'topRightSubtitleLabel'", TextView.class);
    target.bottomSubtitleLabel = Utils.findOptionalViewAsType(source, R.id.bottom_subtitle_label, "field 'bottomSubtitleLabel'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.sleep_history_bars_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.oneDayTimePeriodButton = Utils.findOptionalViewAsType(source, R.id.one_day_time_period_button, "field 'oneDayTimePeriodButton'", Button.class);
    target.oneWeekTimePeriodButton = Utils.findOptionalViewAsType(source, R.id.one_week_time_period_button, "field 'oneWeekTimePeriodButton'", Button.class);
    target.oneMonthTimePeriodButton = Utils.findOptionalViewAsType(source, R.id.one_month_time_period_button, "field 'oneMonthTimePeriodButton'", Button.class);
    target.threeMonthsTimePeriodButton = Utils.findOptionalViewAsType(source, R.id.three_months_time_period_button, "field 'threeMonthsTimePeriodButton'", Button.class);
  }

  @Override
  public void unbind() {
    HistorySleepViewController target = this.target;
    // A second unbind throws instead of silently passing, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind is detected as a repeat.
    this.target = null;

    // Nulling every field drops the controller's references to the view hierarchy; after this,
    // bind's view fields must not be used until ButterKnife binds again.
    target.tabBarView = null;
    target.therapyIconItem = null;
    target.sleepIconItem = null;
    target.activityIconItem = null;
    target.painIconItem = null;
    target.sleepNoData = null;
    target.sleepData = null;
    target.topLeftTitleLabel = null;
    target.topRightTitleLabel = null;
    target.topLeftSubtitleLabel = null;
    target.topRightSubtitleLabel = null;
    target.bottomSubtitleLabel = null;
    target.recyclerView = null;
    target.oneDayTimePeriodButton = null;
    target.oneWeekTimePeriodButton = null;
    target.oneMonthTimePeriodButton = null;
    target.threeMonthsTimePeriodButton = null;
  }
}
