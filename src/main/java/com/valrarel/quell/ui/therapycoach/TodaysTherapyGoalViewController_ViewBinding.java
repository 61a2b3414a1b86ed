/*
 * Fills the controller's two widget fields from a root view by id and expected type, and clears
 * them again in unbind(). Both lookups happen in the constructor, so a missing or mistyped view
 * fails at bind time.
 */
package com.valrarel.quell.ui.therapycoach;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrarel.quell.R;

public class TodaysTherapyGoalViewController_ViewBinding implements Unbinder {
  private TodaysTherapyGoalViewController target;

  public TodaysTherapyGoalViewController_ViewBinding(TodaysTherapyGoalViewController target,
      View source) {
    this.target = target;

    target.avgDailySessions = Utils.findRequiredViewAsType(source, R.id.avg_daily_sessions, "field 'avgDailySessions'", TextView.class);
    target.therapyGoalProgressView = Utils.findRequiredViewAsType(source, R.id.therapy_goal_progress_view, "field 'therapyGoalProgressView'", TherapyGoalProgressView.class);
  }

  @Override
  public void unbind() {
    TodaysTherapyGoalViewController target = this.target;
    // Nulling target after this check makes unbind() one-shot; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avgDailySessions = null;
    target.therapyGoalProgressView = null;
  }
}
