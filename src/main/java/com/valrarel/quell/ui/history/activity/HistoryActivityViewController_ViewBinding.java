/*
 * Wires a HistoryActivityViewController's view fields to views found by id inside a source view,
 * then clears them again. The constructor looks up each id with ButterKnife's Utils helpers and
 * assigns the result to the matching field. unbind nulls those same fields and drops the target
 * reference, so each binding is meant to be made once and cleared once.
 */
package com.valrarel.quell.ui.history.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrarel.quell.R;
import com.valrarel.quell.ui.dashboard.TapIconItem;
import com.valrarel.quell.ui.history.HistoryTabBarView;

public class HistoryActivityViewController_ViewBinding implements Unbinder {
  /**
   * Holds the bound controller until unbind runs; null afterwards marks the binding as already
   * cleared.
   */
  private HistoryActivityViewController target;

  public HistoryActivityViewController_ViewBinding(HistoryActivityViewController target,
      View source) {
    this.target = target;

    // Optional lookups leave the field null when the id is absent from source, so code using the
    // icon bar, icon items, period buttons, bottom label or metric picker must tolerate null. The
    // AsType helpers also check the found view against the given class.
    target.tabBarView = Utils.findOptionalViewAsType(source, R.id.history_activity_icon_bar, "field 'tabBarView'", HistoryTabBarView.class);
    target.therapyIconItem = Utils.findOptionalViewAsType(source, R.id.therapy_item, "field 'therapyIconItem'", TapIconItem.class);
    target.sleepIconItem = Utils.findOptionalViewAsType(source, R.id.sleep_item, "field 'sleepIconItem'", TapIconItem.class);
    target.activityIconItem = Utils.findOptionalViewAsType(source, R.id.activity_item, "field 'activityIconItem'", TapIconItem.class);
    target.painIconItem = Utils.findOptionalViewAsType(source, R.id.pain_item, "field 'painIconItem'", TapIconItem.class);
    // Required lookups throw when the id is missing, so source must contain both containers, all
    // four title and subtitle labels and the recycler view. The quoted string names the field in
    // that error.
    target.activityNoData = Utils.findRequiredView(source, R.id.history_activity_view_no_data, "field 'activityNoData'");
    target.activityData = Utils.findRequiredView(source, R.id.history_activity_view_data, "field 'activityData'");
    target.topLeftTitleLabel = Utils.findRequiredViewAsType(source, R.id.activity_top_left_title_label, "field 'topLeftTitleLabel'", TextView.class);
    target.topRightTitleLabel = Utils.findRequiredViewAsType(source, R.id.activity_top_right_title_label, "field 'topRightTitleLabel'", TextView.class);
    target.topLeftSubtitleLabel = Utils.findRequiredViewAsType(source, R.id.activity_top_left_subtitle_label, "field 'topLeftSubtitleLabel'", TextView.class);
    target.topRightSubtitleLabel = Utils.findRequiredViewAsType(source, R.id.activity_top_right_subtitle_label, "field 'topRightSubtitleLabel'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_history_bars_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.oneDayTimePeriodButton = Utils.findOptionalViewAsType(source, R.id.one_day_time_period_button, "field 'oneDayTimePeriodButton'", Button.class);
    target.oneWeekTimePeriodButton = Utils.findOptionalViewAsType(source, R.id.one_week_time_period_button, "field 'oneWeekTimePeriodButton'", Button.class);
    target.oneMonthTimePeriodButton = Utils.findOptionalViewAsType(source, R.id.one_month_time_period_button, "field 'oneMonthTimePeriodButton'", Button.class);
    target.threeMonthsTimePeriodButton = Utils.findOptionalViewAsType(source, R.id.three_months_time_period_button, "field 'threeMonthsTimePeriodButton'", Button.class);
    target.bottomSubtitleLabel = Utils.findOptionalViewAsType(source, R.id.bottom_subtitle_label, "field 'bottomSubtitleLabel'", TextView.class);
    target.metricPicker = Utils.findOptionalViewAsType(source, R.id.activity_history_popup_metric_picker, "field 'metricPicker'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    HistoryActivityViewController target = this.target;
    // A second unbind call throws instead of passing silently, because the first call already set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is copied to a local first, so the field can be cleared while the views are still
    // reached through the local.
    this.target = null;

    // Every field set in the constructor is reset here; a field added above must also be nulled
    // here, or the controller keeps holding that view after unbind.
    target.tabBarView = null;
    target.therapyIconItem = null;
    target.sleepIconItem = null;
    target.activityIconItem = null;
    target.painIconItem = null;
    target.activityNoData = null;
    target.activityData = null;
    target.topLeftTitleLabel = null;
    target.topRightTitleLabel = null;
    target.topLeftSubtitleLabel = null;
    target.topRightSubtitleLabel = null;
    target.recyclerView = null;
    target.oneDayTimePeriodButton = null;
    target.oneWeekTimePeriodButton = null;
    target.oneMonthTimePeriodButton = null;
    target.threeMonthsTimePeriodButton = null;
    target.bottomSubtitleLabel = null;
    target.metricPicker = null;
  }
}
