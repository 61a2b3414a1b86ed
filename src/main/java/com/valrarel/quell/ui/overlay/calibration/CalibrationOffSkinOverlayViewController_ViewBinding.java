/*
 * Assigns the off-skin overlay's close and video buttons from the source view to the controller's
 * fields and clears them on unbind. The ids must be present in the inflated layout.
 */
package com.valrarel.quell.ui.overlay.calibration;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrarel.quell.R;

public class CalibrationOffSkinOverlayViewController_ViewBinding implements Unbinder {
  private CalibrationOffSkinOverlayViewController target;

  public CalibrationOffSkinOverlayViewController_ViewBinding(
      CalibrationOffSkinOverlayViewController target, View source) {
    this.target = target;

    // Throws if the id is missing from source or the view is not a Button.
    target.closeButton = Utils.findRequiredViewAsType(source, R.id.close_bottom_button, "field 'closeButton'", Button.class);
    target.videoButton = Utils.findRequiredViewAsType(source, R.id.video_button, "field 'videoButton'", Button.class);
  }

  @Override
  public void unbind() {
    CalibrationOffSkinOverlayViewController target = this.target;
    // The first unbind nulls target, so calling unbind again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeButton = null;
    target.videoButton = null;
  }
}
