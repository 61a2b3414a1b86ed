/*
 * Resolves the eight views the success controller uses from the source view and assigns them to
 * its fields: two buttons, the intensity container and value, and four sentence labels. unbind
 * nulls them all. The ids and types here must match the success layout, and unbind may run only
 * once per binding.
 */
package com.valrarel.quell.ui.overlay.calibration;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrarel.quell.R;

public class CalibrationSuccessOverlayViewController_ViewBinding implements Unbinder {
  private CalibrationSuccessOverlayViewController target;

  public CalibrationSuccessOverlayViewController_ViewBinding(
      CalibrationSuccessOverlayViewController target, View source) {
    // Kept so unbind knows which controller to clear; it is nulled by the first unbind.
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so a single absent
    // view stops the whole binding.
    target.closeButton = Utils.findRequiredViewAsType(source, R.id.close_bottom_button, "field 'closeButton'", Button.class);
    target.startTherapyButton = Utils.findRequiredViewAsType(source, R.id.start_therapy_button, "field 'startTherapyButton'", Button.class);
    // Looked up as a LinearLayout to match the field type; if the layout uses a different
    // container class, this lookup throws.
    target.intensityContainer = Utils.findRequiredViewAsType(source, R.id.therapy_intensity_container, "field 'intensityContainer'", LinearLayout.class);
    target.intensityValue = Utils.findRequiredViewAsType(source, R.id.therapy_intensity_value, "field 'intensityValue'", TextView.class);
    target.sentence2 = Utils.findRequiredViewAsType(source, R.id.calibration_success_sentence2, "field 'sentence2'", TextView.class);
    target.sentence3 = Utils.findRequiredViewAsType(source, R.id.calibration_success_sentence3, "field 'sentence3'", TextView.class);
    target.sentence4 = Utils.findRequiredViewAsType(source, R.id.calibration_success_sentence4, "field 'sentence4'", TextView.class);
    target.sentence5 = Utils.findRequiredViewAsType(source, R.id.calibration_success_sentence5, "field 'sentence5'", TextView.class);
  }

  @Override
  public void unbind() {
    CalibrationSuccessOverlayViewController target = this.target;
    // A repeated unbind throws IllegalStateException instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the controller outlive its view hierarchy without keeping
    // it reachable.
    target.closeButton = null;
    target.startTherapyButton = null;
    target.intensityContainer = null;
    target.intensityValue = null;
    target.sentence2 = null;
    target.sentence3 = null;
    target.sentence4 = null;
    target.sentence5 = null;
  }
}
