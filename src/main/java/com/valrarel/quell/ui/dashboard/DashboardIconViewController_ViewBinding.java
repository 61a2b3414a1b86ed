/*
 * Looks up the four TapIconItem views of the icon bar by id for DashboardIconViewController when
 * constructed, and nulls them on unbind.
 */
package com.valrarel.quell.ui.dashboard;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrarel.quell.R;

public class DashboardIconViewController_ViewBinding implements Unbinder {
  private DashboardIconViewController target;

  public DashboardIconViewController_ViewBinding(DashboardIconViewController target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view is not a TapIconItem, so the
    // bound layout must contain all four.
    target.therapyCoachIconItem = Utils.findRequiredViewAsType(source, R.id.coach_item, "field 'therapyCoachIconItem'", TapIconItem.class);
    target.batteryIconItem = Utils.findRequiredViewAsType(source, R.id.battery_item, "field 'batteryIconItem'", TapIconItem.class);
    target.painIconItem = Utils.findRequiredViewAsType(source, R.id.pain_item, "field 'painIconItem'", TapIconItem.class);
    target.electrodeIconItem = Utils.findRequiredViewAsType(source, R.id.electrode_item, "field 'electrodeIconItem'", TapIconItem.class);
  }

  @Override
  public void unbind() {
    DashboardIconViewController target = this.target;
    // The binding can be cleared only once: target is nulled next, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.therapyCoachIconItem = null;
    target.batteryIconItem = null;
    target.painIconItem = null;
    target.electrodeIconItem = null;
  }
}
