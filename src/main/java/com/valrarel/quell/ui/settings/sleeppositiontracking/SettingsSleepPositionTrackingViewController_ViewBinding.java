/*
 * ButterKnife binding that assigns the controller's five view fields from a root view and clears
 * them on unbind. The constructor looks up each id under the source view, checking that it is
 * present and of the right type, and keeps the target so unbind can null its fields; unbind can
 * run once per instance.
 */
package com.valrarel.quell.ui.settings.sleeppositiontracking;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrarel.quell.R;

public class SettingsSleepPositionTrackingViewController_ViewBinding implements Unbinder {
  private SettingsSleepPositionTrackingViewController target;

  public SettingsSleepPositionTrackingViewController_ViewBinding(
      SettingsSleepPositionTrackingViewController target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has a different type, and the
    // quoted field name goes into that error message.
    target.trackingStartedExplanation = Utils.findRequiredViewAsType(source, R.id.sleep_position_tracking_started_explanation, "field 'trackingStartedExplanation'", TextView.class);
    target.indicateLegExplanation = Utils.findRequiredViewAsType(source, R.id.sleep_position_tracking_indicate_leg_explanation, "field 'indicateLegExplanation'", TextView.class);
    target.leftLegButton = Utils.findRequiredViewAsType(source, R.id.sleep_position_tracking_left_button, "field 'leftLegButton'", ToggleButton.class);
    target.rightLegButton = Utils.findRequiredViewAsType(source, R.id.sleep_position_tracking_right_button, "field 'rightLegButton'", ToggleButton.class);
    target.startTrackingButton = Utils.findRequiredViewAsType(source, R.id.sleep_position_tracking_start_tracking_button, "field 'startTrackingButton'", Button.class);
  }

  @Override
  public void unbind() {
    SettingsSleepPositionTrackingViewController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so a second unbind hits the check
    // above and throws.
    this.target = null;

    target.trackingStartedExplanation = null;
    target.indicateLegExplanation = null;
    target.leftLegButton = null;
    target.rightLegButton = null;
    target.startTrackingButton = null;
  }
}
