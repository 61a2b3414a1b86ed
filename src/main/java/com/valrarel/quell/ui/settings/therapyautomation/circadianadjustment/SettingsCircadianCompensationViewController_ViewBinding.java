/*
 * Looks up the switch and the number picker in a view by id, stores them in the controller's
 * fields, and clears those fields on unbind.
 */
package com.valrarel.quell.ui.settings.therapyautomation.circadianadjustment;

import android.view.View;
import android.widget.NumberPicker;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrarel.quell.R;

public class SettingsCircadianCompensationViewController_ViewBinding implements Unbinder {
  private SettingsCircadianCompensationViewController target;

  public SettingsCircadianCompensationViewController_ViewBinding(
      SettingsCircadianCompensationViewController target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, so the
    // layout must contain both widgets with these types.
    target.circadianAdjustmentSwitch = Utils.findRequiredViewAsType(source, R.id.circadian_adjustment_switch, "field 'circadianAdjustmentSwitch'", SwitchCompat.class);
    target.minSensationTimePicker = Utils.findRequiredViewAsType(source, R.id.min_sensation_time_picker, "field 'minSensationTimePicker'", NumberPicker.class);
  }

  @Override
  public void unbind() {
    SettingsCircadianCompensationViewController target = this.target;
    // A second unbind throws here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.circadianAdjustmentSwitch = null;
    target.minSensationTimePicker = null;
  }
}
