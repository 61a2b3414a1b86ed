/*
 * On construction, looks up the continue button in the source view and stores it on the target.
 * unbind clears that field and drops the target reference, and a second unbind throws
 * IllegalStateException because the reference is already null.
 */
package com.valrarel.quell.ui.checkbattery;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrarel.quell.R;

public class CheckBatteryViewController_ViewBinding implements Unbinder {
  private CheckBatteryViewController target;

  public CheckBatteryViewController_ViewBinding(CheckBatteryViewController target, View source) {
    this.target = target;

    target.continueButton = Utils.findRequiredViewAsType(source, R.id.continue_button, "field 'continueButton'", Button.class);
  }

  @Override
  public void unbind() {
    CheckBatteryViewController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.continueButton = null;
  }
}
