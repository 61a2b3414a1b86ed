/*
 * Finds the secondary label in the source view and assigns it to the controller; unbind clears
 * that field.
 */
package com.valrarel.quell.ui.overlay;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrarel.quell.R;

public class BluetoothDisabledViewController_ViewBinding implements Unbinder {
  private BluetoothDisabledViewController target;

  public BluetoothDisabledViewController_ViewBinding(BluetoothDisabledViewController target, View source) {
    this.target = target;

    target.secondaryLabel = Utils.findRequiredViewAsType(source, R.id.bluetooth_disabled_overlay_secondary_label, "field 'secondaryLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    BluetoothDisabledViewController target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.secondaryLabel = null;
  }
}
