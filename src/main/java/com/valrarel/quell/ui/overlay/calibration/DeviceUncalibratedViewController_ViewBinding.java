/*
 * Looks up the two buttons of a DeviceUncalibratedViewController inside a source view and assigns
 * them to its fields, then clears those fields on unbind.
 */
package com.valrarel.quell.ui.overlay.calibration;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrarel.quell.R;

public class DeviceUncalibratedViewController_ViewBinding implements Unbinder {
  private DeviceUncalibratedViewController target;

  public DeviceUncalibratedViewController_ViewBinding(DeviceUncalibratedViewController target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view with this id is missing or is not a Button, and the
    // quoted field name goes into that error message.
    target.unpairButton = Utils.findRequiredViewAsType(source, R.id.unpair_button, "field 'unpairButton'", Button.class);
    target.videoButton = Utils.findRequiredViewAsType(source, R.id.video_button, "field 'videoButton'", Button.class);
  }

  @Override
  public void unbind() {
    DeviceUncalibratedViewController target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.unpairButton = null;
    target.videoButton = null;
  }
}
