/*
 * Fills BatteryPopupController's two TextView fields from a source view by id, and clears them
 * again on unbind.
 */
package com.valrarel.quell.ui.dashboard;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrarel.quell.R;

public class BatteryPopupController_ViewBinding implements Unbinder {
  private BatteryPopupController target;

  public BatteryPopupController_ViewBinding(BatteryPopupController target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or is not a TextView.
    target.batteryPopupPercent = Utils.findRequiredViewAsType(source, R.id.battery_popup_percent, "field 'batteryPopupPercent'", TextView.class);
    target.batteryPopupSessions = Utils.findRequiredViewAsType(source, R.id.battery_popup_sessions, "field 'batteryPopupSessions'", TextView.class);
  }

  @Override
  public void unbind() {
    BatteryPopupController target = this.target;
    // unbind may run only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.batteryPopupPercent = null;
    target.batteryPopupSessions = null;
  }
}
