/*
 * Looks up the required calibration container in the source view and stores it on the controller,
 * then clears it on unbind. A second unbind throws IllegalStateException because the target
 * reference is set to null the first time.
 */
package com.valrarel.quell.ui.overlay.calibration;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrarel.quell.R;

public class DeviceCalibrationViewController_ViewBinding implements Unbinder {
  private DeviceCalibrationViewController target;

  public DeviceCalibrationViewController_ViewBinding(DeviceCalibrationViewController target,
      View source) {
    this.target = target;

    // ButterKnife throws here if the id is missing from the source view or the view is not a
    // ViewGroup.
    target.containerView = Utils.findRequiredViewAsType(source, R.id.calibration_container, "field 'containerView'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    DeviceCalibrationViewController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerView = null;
  }
}
