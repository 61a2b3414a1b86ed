/*
 * Fills the controller's two button fields from a view by resource id, and clears both fields on
 * unbind.
 */
package com.valrarel.quell.ui.overlay.signedout;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrarel.quell.R;

public class SignedOutAlertViewController_ViewBinding implements Unbinder {
  private SignedOutAlertViewController target;

  public SignedOutAlertViewController_ViewBinding(SignedOutAlertViewController target, View source) {
    this.target = target;

    // The quoted field name appears in the error raised when the id is missing from the view or is
    // not a Button.
    target.closeButton = Utils.findRequiredViewAsType(source, R.id.close_button, "field 'closeButton'", Button.class);
    target.okButton = Utils.findRequiredViewAsType(source, R.id.ok_button, "field 'okButton'", Button.class);
  }

  @Override
  public void unbind() {
    SignedOutAlertViewController target = this.target;
    // A second unbind() throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeButton = null;
    target.okButton = null;
  }
}
