/*
 * Finds the fragment's progress indicator and continue button in the inflated view and stores them
 * in its fields. The Utils lookups throw when an id is absent, or when the continue view is not a
 * Button. unbind clears both fields again.
 */
package com.valrarel.quell.ui.pairing;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrarel.quell.R;

public class PairingSuccessFragment_ViewBinding implements Unbinder {
  private PairingSuccessFragment target;

  public PairingSuccessFragment_ViewBinding(PairingSuccessFragment target, View source) {
    this.target = target;

    target.progressIndicator = Utils.findRequiredView(source, R.id.progress_indicator, "field 'progressIndicator'");
    target.continueButton = Utils.findRequiredViewAsType(source, R.id.continue_button, "field 'continueButton'", Button.class);
  }

  @Override
  public void unbind() {
    PairingSuccessFragment target = this.target;
    // Each binding can be unbound once. The target is nulled just below, so a second call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references keeps the fragment from holding a torn-down view hierarchy.
    target.progressIndicator = null;
    target.continueButton = null;
  }
}
