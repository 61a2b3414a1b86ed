/*
 * Looks up the failure overlay's two buttons in the source view and assigns them to the
 * controller's fields, then nulls them again on unbind. ButterKnife.bind in the controller creates
 * this binding.
 */
package com.valrarel.quell.ui.overlay.calibration;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrarel.quell.R;

public class CalibrationFailureOverlayViewController_ViewBinding implements Unbinder {
  private CalibrationFailureOverlayViewController target;

  public CalibrationFailureOverlayViewController_ViewBinding(
      CalibrationFailureOverlayViewController target, View source) {
    this.target = target;

    // Throws if source lacks the id or the view is not a Button, so the layout must contain both
    // ids.
    target.closeButton = Utils.findRequiredViewAsType(source, R.id.close_bottom_button, "field 'closeButton'", Button.class);
    target.repeatCalibrationButton = Utils.findRequiredViewAsType(source, R.id.repeat_calibration_button, "field 'repeatCalibrationButton'", Button.class);
  }

  @Override
  public void unbind() {
    CalibrationFailureOverlayViewController target = this.target;
    // target is cleared on the first call, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeButton = null;
    target.repeatCalibrationButton = null;
  }
}
