/*
 * Does ButterKnife's view lookup for SettingsLightsOutViewController. The constructor finds the
 * two buttons and the switch by id in source and writes them to the controller's package-private
 * fields, and unbind clears them again.
 */
package com.valrarel.quell.ui.settings.lightsout;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrarel.quell.R;

public class SettingsLightsOutViewController_ViewBinding implements Unbinder {
  private SettingsLightsOutViewController target;

  @UiThread
  public SettingsLightsOutViewController_ViewBinding(SettingsLightsOutViewController target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent from source or the view is not of the given
    // type, and the quoted field name goes into that error.
    target.lightsOutButton = Utils.findRequiredViewAsType(source, R.id.lights_out_button, "field 'lightsOutButton'", Button.class);
    target.awakeButton = Utils.findRequiredViewAsType(source, R.id.awake_button, "field 'awakeButton'", Button.class);
    target.sleepOnsetDetectionSwitch = Utils.findRequiredViewAsType(source, R.id.sleep_onset_detection_switch, "field 'sleepOnsetDetectionSwitch'", SwitchCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsLightsOutViewController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind hits the check above and throws.
    this.target = null;

    target.lightsOutButton = null;
    target.awakeButton = null;
    target.sleepOnsetDetectionSwitch = null;
  }
}
