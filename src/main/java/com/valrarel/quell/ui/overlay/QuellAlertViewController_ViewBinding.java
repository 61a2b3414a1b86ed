/*
 * Finds the close button in the source view and assigns it to the controller; unbind clears it.
 */
package com.valrarel.quell.ui.overlay;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrarel.quell.R;

public class QuellAlertViewController_ViewBinding implements Unbinder {
  private QuellAlertViewController target;

  public QuellAlertViewController_ViewBinding(QuellAlertViewController target, View source) {
    this.target = target;

    target.closeButton = Utils.findRequiredViewAsType(source, R.id.close_button, "field 'closeButton'", Button.class);
  }

  @Override
  public void unbind() {
    QuellAlertViewController target = this.target;
    // target is nulled on the first unbind, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeButton = null;
  }
}
