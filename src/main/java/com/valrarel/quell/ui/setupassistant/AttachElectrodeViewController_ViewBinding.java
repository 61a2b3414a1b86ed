/*
 * Finds the controller's two views inside a root view when constructed, and clears those fields
 * again on unbind; ButterKnife.bind creates it.
 */
package com.valrarel.quell.ui.setupassistant;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrarel.quell.R;

public class AttachElectrodeViewController_ViewBinding implements Unbinder {
  private AttachElectrodeViewController target;

  public AttachElectrodeViewController_ViewBinding(AttachElectrodeViewController target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent, and the button lookup also checks its type; the
    // quoted text names the field in the error.
    target.progressIndicator = Utils.findRequiredView(source, R.id.progress_indicator, "field 'progressIndicator'");
    target.continueButton = Utils.findRequiredViewAsType(source, R.id.continue_button, "field 'continueButton'", Button.class);
  }

  @Override
  public void unbind() {
    AttachElectrodeViewController target = this.target;
    // A second unbind fails here; target is nulled before the fields so this check holds on any
    // later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressIndicator = null;
    target.continueButton = null;
  }
}
